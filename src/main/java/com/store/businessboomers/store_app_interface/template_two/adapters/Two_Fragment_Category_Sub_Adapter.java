/*
 * Binds second-level category rows for the template-two category screen. It works in one of two
 * modes, fixed by which constructor built it: a custom navigation menu list (ChildrenDTO) or the
 * store's category tree (fragment_category_models). Each row shows a translated name; in category
 * mode it also shows the product count and the first image. Rows with children get a nested
 * Two_Fragment_Category_Sub_Sub_Adapter list that starts hidden and is toggled by tapping the row
 * while the arrow shows. Otherwise a tap opens Two_MainCategoryActivity, or in menu mode a web
 * view, and both tap listeners share one debounce timestamp across all rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemsCategorySubOneBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Two_Fragment_Category_Sub_Adapter extends RecyclerView.Adapter<Two_Fragment_Category_Sub_Adapter.ViewHolder> {
    /**
     * Code of the top-level category, passed on as the "mainTaxon" extra only by the category-mode
     * click handlers.
     */
    String taxon;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime(). It is shared by every row
     * and both listeners, so a tap anywhere within 500 ms of the previous accepted one is dropped.
     */
    private long mLastClickTime = 0;
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models;
    /**
     * Menu-mode rows; stays null when the category-tree constructor is used, which getItemCount
     * relies on to choose the list.
     */
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> ChildrenDTO;
    /**
     * Selects the branch in onBindViewHolder and in both click handlers; only the menu constructor
     * sets it to true.
     */
    private boolean isCustomEnabled = false;

    /**
     * Menu-mode constructor: rows come from a custom navigation menu's children and
     * fragment_category_models stays null, so while isCustomEnabled is true every row access goes
     * through ChildrenDTO.
     */
    Two_Fragment_Category_Sub_Adapter(Context context, List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO> fragment_category_models, String mainTaxon, boolean customMenu) {

        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.taxon = mainTaxon;
        isCustomEnabled = customMenu;
    }


    /**
     * Category-tree constructor: isCustomEnabled stays false and ChildrenDTO stays null.
     */
    Two_Fragment_Category_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> fragment_category_models,
                                      Context context, String mainTaxon) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
        this.taxon = mainTaxon;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        TwoListItemsCategorySubOneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_items_category_sub_one, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        new PreferenceHelper(context);

        Gson gson = new Gson();
        String json;
       // Starts empty so that a null model name gives a blank label; the final value is captured
       // below as the title for the launched screen.
       String name="";
        if (isCustomEnabled){
            // Menu rows show only the translated name, with no count and no image.
            name= Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()),context).getName();
            holder.binding.categoryName.setText(name);
        }else {
         // Translations are serialized with Gson so Utility.getTranslations can read them as JSON
         // text.
         json = gson.toJson(fragment_category_models.get(position).getTranslations());
        // When the translation is flagged as default, the model's own name is shown; otherwise the
        // translated name is shown.
        if (Utility.getTranslations(json,context).isSetDefault()) {
            if (fragment_category_models.get(position).getName() != null) {
                name = fragment_category_models.get(position).getName();
            }
        } else {
            name= Utility.getTranslations(json,context).getName();
        }
            // Category rows append the product count, e.g. name "Shoes" with count 12 gives "Shoes
            // ( 12 )".
            holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");
        }


        // Every bind starts with the nested list collapsed, so a recycled holder does not keep the
        // previous row's expanded state.
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        if (isCustomEnabled){
            if (ChildrenDTO.get(position).getChildren()!=null) {

                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    // In menu mode any non-empty child list shows the arrow and attaches a nested
                    // adapter over all children; the adapter is built with the menu flag true so
                    // it reads menu children.
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {
                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Two_Fragment_Category_Sub_Sub_Adapter topFragmentDrinksCategoryFourAdapter = new Two_Fragment_Category_Sub_Sub_Adapter(ChildrenDTO.get(position).getChildren(), context,true);
                            holder.binding.subCategoryRecycler.setAdapter(topFragmentDrinksCategoryFourAdapter);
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
                    // The arrow is hidden first and shown only if at least one child has a
                    // positive count. For example, children with counts 0 and 3 show the arrow and
                    // a nested list holding both children, while all-zero counts leave the row as
                    // a plain link that navigates on tap.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Two_Fragment_Category_Sub_Sub_Adapter topFragmentDrinksCategoryFourAdapter = new Two_Fragment_Category_Sub_Sub_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(topFragmentDrinksCategoryFourAdapter);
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
            // Only category mode loads a picture: the first image path is appended to the base
            // from Utils.getImageURL(), and an empty image list falls back to the noimage
            // drawable.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);
            }

        }

        // Copy of name that the click lambdas can capture, since name is reassigned above.
        String finalName = name;

        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A visible arrow means this row owns a nested list, so a row tap only expands or
            // collapses it; rows without an arrow navigate instead.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                if (isCustomEnabled){
                    // A menu entry of type "taxon" opens the category screen, using the text after
                    // the last "=" in its URL as the code. For example, "list?code=shoes" gives
                    // "shoes"; a URL with no "=" is passed whole because lastIndexOf returns -1.
                    // URL types other than the three checked here do nothing.
                    if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                        Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                        intent.putExtra("productDetails", "Category");
                        intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                        intent.putExtra("tittle", finalName);
                        context.startActivity(intent);

                    } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                        // Static pages and external links both go to the web view, which receives
                        // the raw URL and its type.
                        Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                        intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                        intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                        intent.putExtra("title", finalName);
                        context.startActivity(intent);
                    }

                }else {
                    // Category-mode navigation passes the category code together with the
                    // top-level taxon.
                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                    intent.putExtra("tittle", finalName);
                    intent.putExtra("mainTaxon",taxon);
                    context.startActivity(intent);
                }


            }
        });

        // Tapping the name always navigates, even on rows whose arrow is showing, so on those rows
        // the name opens the category while the rest of the row toggles the nested list.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled){
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {

                    Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalName);
                    context.startActivity(intent);

                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page") || ChildrenDTO.get(position).getUrlType().equals("external_link")) {

                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalName);
                    context.startActivity(intent);
                }

            }else {

                Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                intent.putExtra("mainTaxon",taxon);
                context.startActivity(intent);
            }

        });

    }

    @Override
    public int getItemCount() {

        // A non-null ChildrenDTO marks menu mode; otherwise the category list is counted.
        if (ChildrenDTO!=null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }

    }

    /**
     * Keeps the data binding for one row so each bind reaches its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final  TwoListItemsCategorySubOneBinding binding;

        ViewHolder(TwoListItemsCategorySubOneBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;

        }
    }
}
