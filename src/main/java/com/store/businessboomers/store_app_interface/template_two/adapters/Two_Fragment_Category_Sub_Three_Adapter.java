/*
 * Binds the level below Two_Fragment_Category_Sub_Sub_Adapter, which creates this adapter for an
 * expandable row and passes that row's children. Rows come from either category-tree nodes or
 * custom-menu nodes, as picked by the constructor. Category rows show a name, a product count and
 * a picture, and may nest a Two_Fragment_Category_Sub_Four_Adapter over their own children;
 * custom-menu rows get only the translated name from bind. The tap handlers mirror the parent's:
 * expand or collapse when the arrow shows, otherwise open a category or web page screen, dropping
 * taps within 500 ms of the last accepted one.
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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubThreeBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    /**
     * Category-tree rows, passed in by the parent adapter as a category row's children.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * Custom-menu rows; when non-null, getItemCount returns their size.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;

    /**
     * Elapsed-realtime of the last accepted tap, shared by both listeners across all rows of this
     * adapter; 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    private Context context;
    private boolean isCustomEnabled = false;

    /**
     * Category-mode constructor; ChildrenDTO stays null, so the given list supplies the item count
     * and must not be null.
     */
    Two_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_model,
                                            Context context) {

        this.context = context;
        this.fragment_category_models = fragment_category_model;

    }

    /**
     * Built by the parent adapter with true for custom rows; the flag picks bind and click
     * branches, while the non-null list picks the item count.
     */
    Two_Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> fragment_category_model,
                                            Context context, boolean isCustomEnabled) {

        this.context = context;
        this.isCustomEnabled = isCustomEnabled;
        this.ChildrenDTO = fragment_category_model;

    }

    /**
     * Inflates the data-binding row layout unattached; RecyclerView attaches the row itself.
     */
    @Override
    public Two_Fragment_Category_Sub_Three_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListItemsCategorySubThreeBinding itemRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_items_category_sub_three, parent, false);
        return new Two_Fragment_Category_Sub_Three_Adapter.ViewHolder(itemRowBinding);
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }


    /**
     * Sets the title, then the inner list, arrow and image for category rows, and then installs
     * the two click listeners capturing this position and title.
     */
    @Override
    public void onBindViewHolder(final Two_Fragment_Category_Sub_Three_Adapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        // Stays empty unless a branch below sets it, and is what the click handlers pass on as the
        // screen title.
        String tittle = "";
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson = new Gson();
        // Custom rows take the translated name. Category rows take their own name (empty when
        // null) when the translation is marked default, otherwise the translated name.
        // Translations go through Gson so Utility.getTranslations can parse them as JSON.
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

            // Category rows show the count, e.g. "Bags ( 4 )" for name Bags and count 4; the
            // passed title omits it.
            holder.binding.categoryName.setText(tittle + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");

        }

        // Only category rows get an arrow decision, inner adapter and image here; custom rows get
        // none of these from this method.
        if (!isCustomEnabled) {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // For rows with children, the arrow and inner adapter are cleared first so a
                    // recycled holder does not keep a previous row's list; rows without children
                    // only get the arrow hidden.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    // The arrow and inner list appear only if some child has a count above zero.
                    // With child counts [2, 0], the Sub_Four adapter is installed over both
                    // children. With [0, 0], the row has no arrow, so a tap navigates.
                    for (int cat = 0; cat < fragment_category_models.get(position).getChildren().size(); cat++) {
                        // only sub-categories that contain products get an expandable list
                        if (fragment_category_models.get(position).getChildren().get(cat).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));

                            if (fragment_category_models.get(position).getChildren() != null) {
                                Two_Fragment_Category_Sub_Four_Adapter category_sub_sub_adapter =
                                        new Two_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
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


            // Glide loads Utils.getImageURL() plus the first image path, or the noimage drawable
            // when there are no images.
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


        // Effectively final copy so the lambdas below can capture the title.
        String finalTittle = tittle;
        // Row tap: with the arrow visible it only toggles the inner list; without it, it opens a
        // screen for this row.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // Stamped before any action, so a second tap within 500 ms is ignored even if an
            // activity is starting.
            mLastClickTime = SystemClock.elapsedRealtime();
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }

            } else {

                // Menu rows route by URL type: taxon opens the category screen, static_page or
                // external_link opens the web view, and other types do nothing.
                if (isCustomEnabled) {
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        // The code is the URL text after its last '=', e.g. "?code=bags" gives
                        // "bags"; a URL without '=' is passed whole, since lastIndexOf returns -1.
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
                    // Category rows pass their own code, using the same extra keys as the name-tap
                    // handler.
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);
                }
            }
        });

        // The name view's own listener takes taps on the name, so those never toggle the inner
        // list; they always navigate, under the shared 500 ms debounce.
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
     * Counts menu rows whenever ChildrenDTO is non-null, otherwise category rows.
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
     * Keeps the generated binding so bind can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TwoListItemsCategorySubThreeBinding binding;

        ViewHolder(TwoListItemsCategorySubThreeBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.binding = itemRowBinding;
        }

    }

}
