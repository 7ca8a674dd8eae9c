/*
 * Binds one level of a nested category list, fed either by category-tree nodes or by custom
 * navigation-menu nodes depending on which constructor built the adapter. Each bound row shows a
 * localized name; category rows also show a product count and a picture. A row may hold an inner
 * RecyclerView driven by Two_Fragment_Category_Sub_Three_Adapter over that row's children. Tapping
 * the row expands or collapses that inner list when the arrow is shown, and otherwise opens a
 * category or web page screen; tapping the name always opens one. Both tap handlers share one time
 * stamp, so a tap on any row within 500 ms of the last accepted tap is dropped.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubTwoBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {
    /**
     * Category-tree rows, set only by the two-argument constructor and read by bind whenever
     * isCustomEnabled is false.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    /**
     * Custom-menu rows; whenever this is non-null, getItemCount returns its size instead of the
     * category list's.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO;
    /**
     * Chooses which list onBindViewHolder and the click handlers read; the category constructor
     * leaves it false.
     */
    private boolean isCustomEnabled = false;

    private Context context;
    /**
     * Elapsed-realtime of the last accepted tap, shared by both listeners of every row in this
     * adapter; starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * Category-mode constructor: ChildrenDTO stays null, so getItemCount uses this list, which
     * therefore must not be null.
     */
    Two_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_model,
                                          Context context) {

        this.context = context;
        this.fragment_category_models = fragment_category_model;
    }

    /**
     * Custom-menu constructor; passing true routes title, inner-list and click logic to the menu
     * nodes.
     */
    Two_Fragment_Category_Sub_Sub_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> fragment_category_model,
                                          Context context, boolean isCustomEnabled) {
        this.context = context;
        this.isCustomEnabled = isCustomEnabled;
        this.ChildrenDTO = fragment_category_model;
    }

    /**
     * Inflates the data-binding row layout unattached, since RecyclerView adds the row view
     * itself.
     */
    @Override
    public Two_Fragment_Category_Sub_Sub_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListItemsCategorySubTwoBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_items_category_sub_two, parent, false);
        return new Two_Fragment_Category_Sub_Sub_Adapter.ViewHolder(itemRowBinding);
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }


    /**
     * Fills a row in order: title, then inner list and arrow, then image for category rows, and
     * finally the two click listeners that capture this position and title.
     */
    @Override
    public void onBindViewHolder(final Two_Fragment_Category_Sub_Sub_Adapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

        // Title rule: custom rows use the translated name; category rows use their own name (empty
        // when null) if the translation is marked default, otherwise the translated name.
        // Translations are serialized with Gson so Utility.getTranslations can read them as JSON
        // text.
        String tittle = "";
        Gson gson = new Gson();
        if (isCustomEnabled) {

            String text = gson.toJson(ChildrenDTO.get(position).getTranslations());
            tittle = Utility.getTranslations(text, context).getName();
            holder.binding.categoryName.setText(tittle);
        } else {
            String text = gson.toJson(fragment_category_models.get(position).getTranslations());
            if (Utility.getTranslations(text, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null)
                    tittle = fragment_category_models.get(position).getName();
                else
                    tittle = "";

            } else {

                tittle = Utility.getTranslations(text, context).getName();
            }

            // Category rows display the count, e.g. name Shoes with count 12 shows "Shoes ( 12 )";
            // the count is not part of the title passed on click.
            holder.binding.categoryName.setText(tittle + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");

        }


        // A recycled holder may still carry a previous row's arrow, expanded list or inner
        // adapter, so every bind starts collapsed with no inner adapter before deciding anew.
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        // Custom rows show the arrow whenever they have at least one child; each loop pass
        // installs a fresh layout manager and a Sub_Three adapter over the full children list, so
        // the row ends with one such adapter.
        if (isCustomEnabled) {
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    for (int cat = 0; cat < ChildrenDTO.get(position).getChildren().size(); cat++) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Two_Fragment_Category_Sub_Three_Adapter category_sub_sub_adapter =
                                    new Two_Fragment_Category_Sub_Three_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                            holder.binding.subCategoryRecycler.setAdapter(category_sub_sub_adapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        } else {
            // Category rows need at least one child with a count above zero. For example, child
            // counts [0, 3] make the arrow visible, and the inner adapter receives both children.
            // Counts [0, 0] leave no arrow and no inner adapter, so a row tap navigates instead.
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    for (int cat = 0; cat < fragment_category_models.get(position).getChildren().size(); cat++) {
                        // only sub-categories that contain products get an expandable list
                        if (fragment_category_models.get(position).getChildren().get(cat).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                            if (fragment_category_models.get(position).getChildren() != null) {
                                Two_Fragment_Category_Sub_Three_Adapter category_sub_sub_adapter =
                                        new Two_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(category_sub_sub_adapter);
                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }


            // Glide loads the first image path appended to Utils.getImageURL(), or the noimage
            // drawable when the list is empty; custom rows skip image loading.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                        .into(holder.binding.categoryPic);
            } else {
                Glide.with(context)
                        .load(R.drawable.noimage)
                        .into(holder.binding.categoryPic);
            }
        }


        // Copied into an effectively final local so the lambdas below can capture it.
        String finalTittle = tittle;
        // Row tap: while the arrow is visible it only expands or collapses the inner list, so rows
        // with an inner list never navigate from here.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Stamped before acting, so a second tap within the window is dropped even if the
            // first one starts an activity.
            mLastClickTime = SystemClock.elapsedRealtime();
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }

            } else {

                // Menu nodes route by URL type: taxon opens the category screen, static_page or
                // external_link opens the web view with the raw URL and its type, and any other
                // type does nothing.
                if (isCustomEnabled) {
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        // For the code extracted below, a URL ending in "?code=shoes" yields
                        // "shoes"; with no '=' lastIndexOf gives -1, so the whole URL is passed.
                        Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // the category code is the part of the URL after the last '='
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().
                                lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalTittle);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalTittle);
                        context.startActivity(intent);
                    }

                } else {
                    // Category nodes pass their own code with the same extra keys the name-tap
                    // handler uses.
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);
                }
            }
        });

        // The name view has its own listener, so a tap on it does not reach the row listener and
        // never toggles the inner list; it always navigates, under the same shared debounce.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().
                            lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalTittle);
                    context.startActivity(intent);
                }

            } else {
                Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalTittle);
                context.startActivity(intent);
            }
        });

    }

    /**
     * The mode is read from whether ChildrenDTO is non-null, not from isCustomEnabled; the
     * category constructor leaves it null, so that list's size is returned.
     */
    @Override
    public int getItemCount() {
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();

        } else {
            return fragment_category_models.size();
        }
    }

    /**
     * Keeps the generated binding so bind reaches the row's views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListItemsCategorySubTwoBinding binding;

        ViewHolder(TwoListItemsCategorySubTwoBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }

    }

}
