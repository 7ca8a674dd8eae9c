/*
 * Adapter for one level of a category tree, fed by either a category list or a custom navigation
 * menu; the constructor chosen fixes which list is read. For each row it writes a translated
 * title, and in category mode also a product count and a picture. When a row has children it fills
 * a nested RecyclerView with Fragment_Category_Sub_Three_Adapter and shows an arrow. Tapping such
 * a row folds the nested list open or shut; tapping any other row, or any row's name, opens a
 * product or web page screen. All rows share one click timestamp, so the adapter ignores any tap
 * within 500 ms of the last one it accepted.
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubTwoBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<Fragment_Category_Sub_Sub_Adapter.ViewHolder> {
    private Context context;
    /**
     * Menu-mode items. Only the three-argument constructor sets this, so getItemCount treats a
     * non-null value as menu mode.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO;
    /**
     * Category-mode items, set only by the two-argument constructor.
     */
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    /**
     * Picks which list onBindViewHolder reads and which click path runs. It stays false with the
     * two-argument constructor.
     */
    private boolean isCustomEnabled=false;
    /**
     * Elapsed-realtime millis of the last accepted tap. Every row and both listeners of this
     * adapter share it, so one tap blocks taps on all rows for 500 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Category mode: ChildrenDTO stays null and isCustomEnabled stays false.
     */
    Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }

    /**
     * Menu mode: despite the parameter name, the list is stored in ChildrenDTO, and the flag
     * passed picks the bind branch.
     */
    Fragment_Category_Sub_Sub_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> fragment_category_models, Context context, boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.isCustomEnabled =isCustomEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemsCategorySubTwoBinding binding;
        // attachToParent is false because RecyclerView adds the row view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_two, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list that is non-null gives the row count, so a null ChildrenDTO falls back to the
        // category list.
        if (ChildrenDTO != null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }
    }

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(final Fragment_Category_Sub_Sub_Adapter.ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        String tittle;
        // Row views are recycled, so the background, arrow, nested list visibility and nested
        // adapter are reset first. Without this, a row with no children could show the arrow or
        // list left by a row bound earlier.
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        Gson gson = new Gson();
        if (isCustomEnabled){
             // Menu mode: Gson serializes the translations, Utility.getTranslations parses them,
             // and its name becomes the title as is, with no count.
             tittle =Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()),context).getName();
            holder.binding.categoryName.setText(tittle);
        }else {
            String category_translations = gson.toJson(fragment_category_models.get(position).getTranslations());
            // If the parsed translation reports isSetDefault, the model's own name is used, or ""
            // when that is null. Otherwise the translated name is used.
            if (Utility.getTranslations(category_translations, context).isSetDefault()) {
                if(fragment_category_models.get(position).getName()!= null){
                    tittle = fragment_category_models.get(position).getName();
                }else{
                    tittle = "";
                }
            } else {
                tittle = Utility.getTranslations(category_translations, context).getName();
            }
             // Category mode appends the product count, so name "Shoes" with count 12 shows "Shoes
             // ( 12 )".
             holder.binding.categoryName.setText(tittle + " ( " + String.valueOf(fragment_category_models.get(position).getCount()) + " )");
        }
        if (isCustomEnabled){
            // Menu mode: any non-empty children list gets a nested Sub_Three adapter in menu mode,
            // plus the arrow. A null or empty list keeps the arrow hidden. The loop repeats the
            // same setup once per child, so the outcome equals a single pass.
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Fragment_Category_Sub_Three_Adapter adapter = new Fragment_Category_Sub_Three_Adapter(ChildrenDTO.get(position).getChildren(), context, true);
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
        }else {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // Category mode shows the nested list only if at least one child has a count
                    // above zero. For example, child counts 0 and 3 show the arrow, while all zero
                    // leaves it hidden from the reset. The nested adapter still gets the whole
                    // children list, zero-count children included.
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        if ((fragment_category_models.get(position).getChildren().get(i).getCount() > 0)) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Fragment_Category_Sub_Three_Adapter adapter = new Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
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

            // The first image path is appended to Utils.getImageURL(), and an empty list loads the
            // noimage drawable. Menu mode loads no picture.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
            }
        }
        String finalTittle = tittle;
        // Row tap: a visible arrow marks a row with a nested list, so the tap folds that list open
        // or shut instead of navigating. Otherwise it opens the target screen.
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Debounce: if the last accepted tap was at 1000 ms, a tap at 1300 ms is dropped and
            // one at 1600 ms is accepted.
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
                    // "taxon" passes the text after the URL's last '=' as product_code, so
                    // "...code=shoes" gives "shoes". With no '=', lastIndexOf returns -1 and the
                    // whole URL is passed.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        String URL = ChildrenDTO.get(position).getUrl();
                        intent.putExtra("product_code", URL.substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalTittle);
                        context.startActivity(intent);

                    }else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")){
                        // static_page and external_link pass the raw url as pageCode, and the
                        // title goes under key "title" here but "tittle" for MainCategoryActivity.
                        // Any other url type does nothing.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalTittle);
                        context.startActivity(intent);
                    }
                }else {
                    // Category mode always navigates by the model's code.
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalTittle);
                    context.startActivity(intent);
                }

            }
        });

        // A name tap skips the arrow check, so it navigates even when the row has children. It
        // shares the row tap's debounce timestamp.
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


    /**
     * Keeps the generated binding so binding code reaches the row's views through its fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubTwoBinding binding;

        ViewHolder(ListItemsCategorySubTwoBinding categoryBinding) {
            super(categoryBinding.getRoot());
            binding = categoryBinding;
        }
    }
}
