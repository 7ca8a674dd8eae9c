/*
 * Binds one level of a nested category menu into a RecyclerView, from either a Category_Model
 * child list or a CustomMenuModel child list, depending on which constructor built it. Each row
 * shows a translated name. Rows with qualifying children get an arrow and a nested list driven by
 * Three_Fragment_Category_Sub_Three_Adapter, which renders the next level down. Tapping such a row
 * expands or collapses that list; tapping any other row, or the name on any row, opens
 * Three_MainCategoryActivity for a category or CustomMenuWebViewActivity for a page. Both tap
 * handlers on every row share one debounce timestamp.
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubTwoBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Each instance fills one list field. The two-argument constructor sets fragment_category_models
 * and leaves ChildrenDTO null, and the three-argument one does the reverse. isCustomEnabled
 * selects which list the bind and click code reads.
 */
public class Three_Fragment_Category_Sub_Sub_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Sub_Adapter.ViewHolder> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models;
    /**
     * Holds the SystemClock.elapsedRealtime milliseconds of the last accepted tap, shared by both
     * listeners on all rows, so a tap on any row within 500 ms of it is dropped. Starting at 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> ChildrenDTO;
    /**
     * This is true only when the three-argument constructor is passed true. Bind and click code
     * branch on this flag, not on which list is null.
     */
    private boolean isCustomEnabled = false;

    /**
     * Category mode: rows show an item count and an image, and only children with a positive count
     * make a row expandable.
     */
    Three_Fragment_Category_Sub_Sub_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }
    /**
     * Custom menu mode: items carry a URL type and URL used for navigation, and rows show no count
     * or image.
     */
    Three_Fragment_Category_Sub_Sub_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx> fragment_category_models, Context context,boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.isCustomEnabled=isCustomEnabled;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ListItemsCategorySubTwoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_two,
                    parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubTwoBinding binding;

        ViewHolder(ListItemsCategorySubTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    private boolean hasKey(JSONObject object, String key){
        return object != null && object.has(key);}

    /**
     * Everything visible is set or reset here, because RecyclerView reuses holders across
     * positions. The listeners are installed last so they capture the computed name.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        Gson gson=new Gson();
        // Starts empty, so a default-translation category whose model name is null shows only the
        // count.
        String name="";
        if (isCustomEnabled) {
            // The translations object is serialised back to JSON with Gson because
            // Utility.getTranslations takes a JSON string plus the context.
            name= Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()),context).getName();
            holder.binding.categoryName.setText(name);
        } else {
            String translatioNs=gson.toJson(fragment_category_models.get(position).getTranslations());
                // When the lookup reports isSetDefault, the model's own name is used instead of
                // the translated name.
                if (Utility.getTranslations(translatioNs,context).isSetDefault()){
                    if(fragment_category_models.get(position).getName()!=null) {
                        name = fragment_category_models.get(position).getName();
                    }
                }else {
                    name = Utility.getTranslations(translatioNs, context).getName();
                }
            // Category rows append the product count; for example, name Shoes with count 12 shows
            // "Shoes ( 12 )".
            holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");
        }
        // Clears arrow, nested list and adapter left from a previous position, so a row without
        // children never shows another row's sub-list.
        holder.binding.categoryArrow.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setVisibility(View.GONE);
        holder.binding.subCategoryRecycler.setAdapter(null);
        if (isCustomEnabled) {
            if (ChildrenDTO.get(position).getChildren() != null) {
                if (!ChildrenDTO.get(position).getChildren().isEmpty()) {
                    // Any child at all makes a custom row expandable. Every pass installs the same
                    // nested adapter over the whole children list, so the result equals a single
                    // pass.
                    for (int i = 0; i < ChildrenDTO.get(position).getChildren().size(); i++) {

                        holder.binding.subCategoryRecycler.setHasFixedSize(true);
                        holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                        if (ChildrenDTO.get(position).getChildren() != null) {
                            Three_Fragment_Category_Sub_Three_Adapter cartCategorySubFourFragment = new Three_Fragment_Category_Sub_Three_Adapter(ChildrenDTO.get(position).getChildren(), context,true);
                            holder.binding.subCategoryRecycler.setAdapter(cartCategorySubFourFragment);
                        }
                        holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                    }

                }
            }
        }else {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // Only children with a count above zero qualify, yet the nested adapter
                    // receives the full list. For child counts [0, 3], the first pass does nothing
                    // and the second sets the adapter and shows the arrow.
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Three_Fragment_Category_Sub_Three_Adapter cartCategorySubFourFragment = new Three_Fragment_Category_Sub_Three_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(cartCategorySubFourFragment);
                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }
            // The first image path is appended to Utils.getImageURL(); an empty image list loads
            // the noimage drawable instead.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL()+fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);

            }
        }
        // Copied into an effectively final local because Java lambdas can capture only such
        // variables; it becomes the opened screen's title.
        String finalName = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // A visible arrow marks the row as expandable, so the tap only toggles the
                    // nested list instead of navigating.
                    if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                        if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                        } else {
                            holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (isCustomEnabled){
                            // For taxon items the product code is the URL text after its last '=';
                            // for example, "catalog?code=shirts" yields "shirts". A URL without
                            // '=' gives lastIndexOf -1, so the whole URL is sent.
                            if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                                intent.putExtra("productDetails", "Category");
                                intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                                intent.putExtra("tittle", finalName);
                                context.startActivity(intent);
                            }else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                                Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                                intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                                intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                                intent.putExtra("title", finalName);
                                context.startActivity(intent);
                            }
                        }else {
                            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                            intent.putExtra("productDetails", "Category");
                            intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                            intent.putExtra("tittle", finalName);
                            context.startActivity(intent);
                        }

                    }
                }
        );
        // The name tap skips the expand check and always navigates, even on expandable rows.
        holder.binding.categoryName.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (isCustomEnabled){
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalName);
                    context.startActivity(intent);
                }else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalName);
                    context.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list the constructor set, tested by ChildrenDTO being non-null.
        if (ChildrenDTO!=null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }

    }
}
