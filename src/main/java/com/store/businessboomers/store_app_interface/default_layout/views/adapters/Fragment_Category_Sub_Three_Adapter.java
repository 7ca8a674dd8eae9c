/*
 * Adapter for the level below Fragment_Category_Sub_Sub_Adapter, with the same two modes and the
 * same click handling. The list-selecting constructor fixes whether category or custom menu items
 * are shown. Each row gets a translated title; category rows also get a count and a picture, and
 * those with a child of nonzero count get a nested Fragment_Category_Sub_Four_Adapter and an
 * arrow. Menu rows get only a title and navigation, with no nested level built. One click
 * timestamp shared by all rows debounces taps to one per 500 ms.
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubThreeBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private Context context;
    /**
     * Menu-mode items. A non-null value is what makes getItemCount count this list.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;
    /**
     * Category-mode items, set only by the two-argument constructor.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * Time of the last accepted tap, shared by every row and both listeners of this adapter.
     */
    private long mLastClickTime = 0;
    /**
     * Stays false unless the three-argument constructor passes true, and selects the bind and
     * click branches.
     */
    private boolean isCustomEnabled=false;

    Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    /**
     * Menu mode: the list is stored in ChildrenDTO under the parameter name of the category list.
     */
    Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> fragment_category_models, Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.isCustomEnabled =isCustomEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubThreeBinding binding;
        // The row is inflated without attaching, since RecyclerView adds it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_three, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(final Fragment_Category_Sub_Three_Adapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        String tittle;
        // Recycled rows get the white background again on each bind.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson = new Gson();
        if (isCustomEnabled){
            // Menu mode: the title is the name parsed from the Gson-serialized translations, shown
            // without a count.
            tittle =Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()),context).getName();
            holder.binding.categoryName.setText(tittle);
        }else {
            String category_translations = gson.toJson(fragment_category_models.get(position).getTranslations());
            // isSetDefault selects the model's own name ("" if null) over the translated name.
            if (Utility.getTranslations(category_translations, context).isSetDefault()) {
                if(fragment_category_models.get(position).getName()!= null){
                    tittle = fragment_category_models.get(position).getName();
                }else{
                    tittle = "";
                }
            } else {
                tittle = Utility.getTranslations(category_translations, context).getName();
            }
            // The count is shown in brackets, so name "Bags" with count 4 reads "Bags ( 4 )".
            holder.binding.categoryName.setText(tittle + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        }
        // Nested children are handled only in category mode; menu rows build no deeper list here.
        if (!isCustomEnabled) {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // On a non-empty children list the arrow and nested adapter are cleared before
                    // the scan. A recycled holder then shows them only if a child below qualifies.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);

                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                        // The first child with a count above zero sets up the nested list and
                        // arrow, and later qualifying children redo the same setup. For example,
                        // counts 0, 0, 5 show the arrow, and the Sub_Four adapter receives all
                        // three children.
                        if ((fragment_category_models.get(position).getChildren().get(i).getCount() > 0)) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Fragment_Category_Sub_Four_Adapter adapter = new Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(adapter);
                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null or empty children list hides the arrow.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);

            }

            // The first image is loaded from Utils.getImageURL() plus its path; with no images the
            // noimage drawable is shown.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
            }

        }
        String finalTittle = tittle;
        // Row tap: with the arrow visible it only folds the nested list open or shut; without it,
        // it navigates like a name tap.
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {

            // Taps less than 500 ms after the last accepted one are ignored, on this row or any
            // other.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomEnabled){
                    // For "taxon", product_code is the URL text after its last '=', so
                    // "...id=bags" gives "bags". If there is no '=', the index is -1 + 1 = 0 and
                    // the whole URL is sent.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        String URL = ChildrenDTO.get(position).getUrl();
                        intent.putExtra("product_code", URL.substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalTittle);
                        context.startActivity(intent);

                    }else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")){
                        // Web page types send the url type and the raw URL, with the title under
                        // "title"; url types other than the three handled do nothing.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalTittle);
                        context.startActivity(intent);
                    }
                }else {
                    // Category rows open MainCategoryActivity with the model's code.
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);

                }
            }
        });

        // A name tap always navigates, without checking the arrow, and shares the debounce
        // timestamp with the row tap.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (isCustomEnabled){
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    String URL = ChildrenDTO.get(position).getUrl();
                    intent.putExtra("product_code", URL.substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);

                }else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")){
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalTittle);
                    context.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(context, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalTittle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A non-null ChildrenDTO marks menu mode and supplies the count; otherwise the category
        // list's size is used.
        if (ChildrenDTO != null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }
    }

    /**
     * Keeps the generated binding so the bind step can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubThreeBinding binding;

        ViewHolder(ListItemsCategorySubThreeBinding categoryBinding) {
            super(categoryBinding.getRoot());
            binding = categoryBinding;
        }
    }
}
