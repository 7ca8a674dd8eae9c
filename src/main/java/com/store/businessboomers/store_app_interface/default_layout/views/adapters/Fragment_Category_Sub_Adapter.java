/*
 * Renders the second level of the category menu. Its rows come either from category-tree children
 * or from custom navigation-menu children, depending on which constructor built the adapter.
 * onBindViewHolder sets the title, decides whether the row gets a nested
 * Fragment_Category_Sub_Sub_Adapter and an arrow, loads an image only in tree mode, and sets two
 * click listeners. In tree mode a tap opens MainCategoryActivity with the parent's code attached.
 * In custom mode the item's URL type picks between that screen and CustomMenuWebViewActivity. One
 * adapter-wide timestamp limits all taps to one accepted tap per 500 ms.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Fragment_Category_Sub_Adapter.ViewHolder> {
    private Context context;
    /**
     * Only the tree constructor fills this list; the custom constructor leaves it null.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    /**
     * Only the custom-menu constructor fills this list, and getItemCount uses it whenever it is
     * non-null.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;

    /**
     * This is the parent category's code. In tree mode it is sent as the "mainTaxon" extra; in
     * custom mode it is stored, but the click paths do not read it.
     */
    String taxon;

    /**
     * This is tree mode: isCustomEnabled keeps the false value from its field initializer, which
     * runs before this body.
     */
    Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragmentCategoryModels, Context context, String taxon) {
        this.context = context;
        this.fragment_category_models = fragmentCategoryModels;
        this.taxon = taxon;
    }

    /**
     * This is custom-menu mode. The boolean selects which list onBindViewHolder reads, so passing
     * false here would make binds read the tree list, which stays null.
     */
    Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> fragmentCategoryModels, String taxon, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = fragmentCategoryModels;
        this.taxon = taxon;
        this.isCustomEnabled = isCustomEnabled;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * The field is declared after the constructors but initialized before either constructor body
     * runs, so only the second constructor can change it.
     */
    private boolean isCustomEnabled = false;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        String title = "";
        // Custom rows always use the translated name and show no count. Tree rows follow the same
        // default-or-translation rule as the top level, giving labels such as "Boots ( 4 )".
        if (isCustomEnabled) {
            title = Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()), context).getName();
            holder.binding.categoryName.setText(title);
        } else {
            String json = gson.toJson(fragment_category_models.get(position).getTranslations());
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (fragment_category_models.get(position).getName() != null) {
                    title = fragment_category_models.get(position).getName();
                }
            } else {
                title = Utility.getTranslations(json, context).getName();
            }
            holder.binding.categoryName.setText(title + " ( " + fragment_category_models.get(position).getCount() + " )");
        }
        // The nested list is hidden on every bind so a recycled row starts collapsed.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (isCustomEnabled) {
            if (ChildrenDTO.get(position).getChildren() != null) {
                // In custom mode, any non-empty child list gets a nested adapter in custom mode
                // and a visible arrow; no child counts are checked.
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    for (int i = 0; i < ChildrenDTO.get(position)
                            .getChildren().size(); i++) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.context));

                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Fragment_Category_Sub_Sub_Adapter mAdapter = new Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
                            holder.binding.subCategoryRecycler.setAdapter(mAdapter);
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
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // In tree mode, the arrow shows only if at least one child has a count above
                    // zero, the same rule as at the top level.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    for (int i = 0; i < fragment_category_models.get(position)
                            .getChildren().size(); i++) {
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(this.context));

                            if (fragment_category_models.get(position).getChildren() != null) {
                                Fragment_Category_Sub_Sub_Adapter mAdapter = new Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(mAdapter);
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
            // Images are loaded only in tree mode: the first image with the base URL, or the
            // bundled "noimage" placeholder. Custom rows load no image here.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
            }
        }
        String finalTitle = title;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A row with a visible arrow only toggles its nested list. Otherwise, custom rows
            // route by URL type and tree rows open their own category.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    // The category code is the part of the URL after the last '='
                    String url = ChildrenDTO.get(position).getUrl();
                    // A URL such as "products?taxon=42" gives a product_code of "42". A URL with
                    // no '=' makes lastIndexOf return -1, so the whole URL is sent.
                    intent.putExtra("product_code", url.substring(url.lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalTitle);
                    context.startActivity(intent);

                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalTitle);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalTitle);
                // Only tree mode passes the parent's code, so the category screen receives both
                // the child and its parent.
                intent.putExtra("mainTaxon", taxon);
                context.startActivity(intent);

            }
        });
        // A tap on the name follows the same routing as the row's non-expanding branch but never
        // toggles the nested list.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (isCustomEnabled) {
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    String url = ChildrenDTO.get(position).getUrl();
                    intent.putExtra("product_code", url.substring(url.lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalTitle);
                    context.startActivity(intent);

                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalTitle);
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalTitle);
                intent.putExtra("mainTaxon", taxon);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // The custom list is used when present; otherwise the tree list is expected to be set.
        if (ChildrenDTO != null) {
            return ChildrenDTO.size();
        } else {
            return fragment_category_models.size();

        }
    }

    /**
     * This one timestamp is shared by both listeners on every row, and starting at zero lets the
     * first tap through.
     */
    private long mLastClickTime = 0;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the generated binding so each bind can reach the row's views directly.
         */
        final ListItemsCategorySubOneBinding binding;

        ViewHolder(ListItemsCategorySubOneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
