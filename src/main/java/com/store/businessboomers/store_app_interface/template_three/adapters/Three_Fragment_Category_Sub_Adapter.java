/*
 * Shows one level of category rows in a RecyclerView, fed by one of two list types: custom
 * navigation menu entries or store category entries with product counts. For each row,
 * onBindViewHolder sets the title and decides whether a nested list of child rows exists. If it
 * does, it shows an arrow and attaches a Three_Fragment_Category_Sub_Sub_Adapter to the nested
 * RecyclerView. Tapping such a row expands or collapses that nested list. Tapping any other row,
 * or the row's name, opens a category screen or a web page screen. One adapter-wide timestamp
 * debounces all of these taps.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubOneBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Which list drives the rows depends on the constructor used; getItemCount and onBindViewHolder
 * both follow that choice.
 */
public class Three_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Adapter.ViewHolder> {

    private Context context;
    /**
     * Category rows, set only by the second constructor; each row has a name, translations, a
     * product count, images, a code and children.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    /**
     * Custom menu rows, set only by the first constructor; getItemCount counts this list whenever
     * it is non-null.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;
    /**
     * Shared by every row's listeners, so a tap anywhere within 500 ms of the last accepted tap is
     * ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Passed on as the "mainTaxon" extra when a category row opens its screen.
     */
    String taxon;
    /**
     * Selects the menu branch in every branch point of binding and clicking; stays false for the
     * category constructor.
     */
    private boolean isCustomEnabled = false;


    /**
     * Menu constructor: the caller's flag, not the list type, decides whether binding reads
     * ChildrenDTO.
     */
    Three_Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> fragment_category_models, String taxon,boolean isCustomPage) {
        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.isCustomEnabled = isCustomPage;
        this.taxon = taxon;
    }

    /**
     * Category constructor: leaves isCustomEnabled false, so every bind and click reads
     * fragment_category_models.
     */
    Three_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models, Context context, String taxon) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon = taxon;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubOneBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object rather than throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    /**
     * Views are recycled, so every visibility this method sets is set again on each bind. The
     * click lambdas capture the position value passed to this bind.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        new PreferenceHelper(context);
        String title1="";
        // Menu rows show only the translated name, with no count and no image load.
        if (isCustomEnabled) {
            final String customTitle;
            customTitle = Utility.getTranslations(new Gson().toJson(ChildrenDTO.get(position).getTranslations()), context).getName();
            holder.binding.categoryName.setText(customTitle);
            title1 = customTitle;
        } else {
            String data = new Gson().toJson(fragment_category_models.get(position).getTranslations());

            // When the translation lookup marks the default as set, the entry's own name is used,
            // and null falls back to "". Otherwise the translated name is used.
            if (Utility.getTranslations(data, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null) {
                    title1 = fragment_category_models.get(position).getName();
                } else {
                    title1 = "";
                }
            } else {
                title1 = Utility.getTranslations(data, context).getName();

            }

            // For example, a name "Shoes" with count 12 displays as "Shoes ( 12 )".
            holder.binding.categoryName.setText(title1+" ( "+String.valueOf(fragment_category_models.get(position).getCount())+" )");
        }
        final String title = title1;

        // The nested list starts collapsed on each bind, so a recycled view never shows another
        // row's expanded state.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        // For a non-empty children list, the loop runs once per child and each pass sets the same
        // layout manager and a new adapter over the whole list. The arrow ends up visible after at
        // least one pass.
        if (isCustomEnabled) {
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren() != null) {

                            Three_Fragment_Category_Sub_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(), context,true);
                            holder.binding.subCategoryRecycler.setAdapter(adapter);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }
            } else {

                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
        }
        else {
            if (fragment_category_models.get(position).getChildren()!=null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // The arrow starts hidden and is shown only if some child has a count above
                    // zero. The nested adapter still gets the full children list, including
                    // children with zero counts.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        if (fragment_category_models.get(position).getChildren().get(i).getCount()>0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {

                                Three_Fragment_Category_Sub_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(adapter);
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

            // The first image path is appended to the base image URL. A row with no images loads
            // the bundled placeholder drawable.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide
                        .with(context)
                        .load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0))
                        .into(holder.binding.categoryPic);
            } else {
                Glide.with(context)
                        .load(R.drawable.noimage)
                        .into(holder.binding.categoryPic);
            }
        }

        // The arrow's visibility, set during binding, decides what a tap does: expand or collapse
        // when children exist, otherwise navigate.
        holder.binding.mainCategoryLayout.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Rows with sub categories expand or collapse instead of opening a page
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                // Toggles between GONE and VISIBLE on each accepted tap.
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);

                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomEnabled) {
                    // Only "taxon", "static_page" and "external_link" URL types lead anywhere; any
                    // other type makes the tap do nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        // The code is the text after the last "=": "list?code=shirts" gives
                        // "shirts". A URL with no "=" gives lastIndexOf -1, plus 1 is 0, so the
                        // whole URL is used.
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", title);
                        context.startActivity(intent);
                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page")
                            || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        // The web view screen receives the URL type and raw URL under "pageType"
                        // and "pageCode", and the title under "title". The category screen instead
                        // reads it under "tittle".
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    }
                } else {
                    // Category rows also pass the parent taxon so the opened screen receives
                    // "mainTaxon".
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", title);
                    intent.putExtra("mainTaxon", taxon);
                    context.startActivity(intent);
                }
            }
        });

        // A tap on the name always navigates, even when the row has children. It shares the
        // debounce timestamp with the row listener.
        holder.binding.categoryName.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", title);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page")
                        || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", title);
                intent.putExtra("mainTaxon", taxon);
                context.startActivity(intent);
            }
        });

    }

    /**
     * ChildrenDTO is checked first, so the menu constructor always counts menu entries.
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
     * Holds the inflated binding so binding code reaches row views by field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubOneBinding binding;

        ViewHolder(ListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
