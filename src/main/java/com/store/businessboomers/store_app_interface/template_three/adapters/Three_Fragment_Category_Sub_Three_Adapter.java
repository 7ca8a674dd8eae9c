/*
 * Renders the level below Three_Fragment_Category_Sub_Sub_Adapter, which creates it with its row's
 * children, from either Category_Model or CustomMenuModel lists depending on the constructor.
 * Category rows whose children include one with a positive count get an arrow and a nested list
 * driven by Three_Fragment_Category_Sub_Four_Adapter; custom rows build no nested list. A row tap
 * toggles that list when the arrow shows and otherwise navigates, and a name tap always navigates,
 * to Three_MainCategoryActivity or CustomMenuWebViewActivity. One timestamp debounces taps across
 * all rows.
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
import com.store.businessboomers.store_app_interface.databinding.ListItemsCategorySubThreeBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Each instance fills one list. The two-argument constructor sets fragment_category_models, and
 * the three-argument one sets ChildrenDTO. isCustomEnabled picks which list bind and click code
 * reads.
 */
public class Three_Fragment_Category_Sub_Three_Adapter extends RecyclerView.Adapter<Three_Fragment_Category_Sub_Three_Adapter.ViewHolder> {
    private Context context;
    private List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models;
    /**
     * Holds the elapsedRealtime milliseconds of the last accepted tap, shared by both listeners on
     * all rows; taps within 500 ms of it are ignored.
     */
    private long mLastClickTime = 0;
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> ChildrenDTO;
    private boolean isCustomEnabled = false;


    Three_Fragment_Category_Sub_Three_Adapter(List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX> fragment_category_models, Context context) {
        this.context = context;
        this.fragment_category_models = fragment_category_models;
    }
    /**
     * Custom mode items supply a URL type and URL for navigation and show neither count nor image.
     */
    Three_Fragment_Category_Sub_Three_Adapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO.ChildrenDTO.ChildrenDTOx.ChildrenDTOxx> fragment_category_models, Context context,boolean isCustomEnabled) {
        this.context = context;
        this.ChildrenDTO = fragment_category_models;
        this.isCustomEnabled=isCustomEnabled;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row view itself.
        ListItemsCategorySubThreeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_items_category_sub_three,
                parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemsCategorySubThreeBinding binding;

        ViewHolder(ListItemsCategorySubThreeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    /**
     * Sets name, arrow, nested list and image on a possibly recycled holder, then installs the two
     * tap listeners.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        holder.binding.mainCategoryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        String name = "";
        Gson gson=new Gson();
        if (isCustomEnabled) {
            // Translations are turned back into JSON with Gson because Utility.getTranslations
            // parses a JSON string.
            name= Utility.getTranslations(gson.toJson(ChildrenDTO.get(position).getTranslations()),context).getName();
            holder.binding.categoryName.setText(name);
        } else {
            String translatioNs=gson.toJson(fragment_category_models.get(position).getTranslations());

                // With isSetDefault the model's own name wins; a null model name leaves the label
                // blank apart from the count.
                if (Utility.getTranslations(translatioNs,context).isSetDefault()){
                    if(fragment_category_models.get(position).getName()!=null) {
                        name = fragment_category_models.get(position).getName();
                    }
                }else {
                    name = Utility.getTranslations(translatioNs, context).getName();
                }
            // Label format example: name Shirts with count 4 shows "Shirts ( 4 )".
            holder.binding.categoryName.setText(name + " ( " + fragment_category_models.get(position).getCount() + " )");
        }
        // Custom mode sets no arrow, nested list or image in this method, so the arrow keeps
        // whatever visibility the view already had.
        if (!isCustomEnabled) {
            if (fragment_category_models.get(position).getChildren() != null) {
                if (!fragment_category_models.get(position).getChildren().isEmpty()) {
                    // Hidden and detached before rebuilding, so a reused holder drops another
                    // position's sub-list. The arrow comes back only if a child qualifies.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                    holder.binding.subCategoryRecycler.setAdapter(null);
                    for (int i = 0; i < fragment_category_models.get(position).getChildren().size(); i++) {

                        // A child qualifies with a count above zero, but the Four adapter still
                        // receives the whole list; for counts [0, 0, 2] it is installed on the
                        // third pass.
                        if (fragment_category_models.get(position).getChildren().get(i).getCount() > 0) {
                            holder.binding.subCategoryRecycler.setHasFixedSize(true);
                            holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                            if (fragment_category_models.get(position).getChildren() != null) {
                                Three_Fragment_Category_Sub_Four_Adapter cartCategorySubFourFragment = new Three_Fragment_Category_Sub_Four_Adapter(fragment_category_models.get(position).getChildren(), context);
                                holder.binding.subCategoryRecycler.setAdapter(cartCategorySubFourFragment);
                            }
                            holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    // Empty children, like null children in the next branch, leave the arrow
                    // hidden, so the row acts as a leaf and a tap navigates.
                    holder.binding.categoryArrow.setVisibility(View.GONE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
            }
            // The first image path is appended to Utils.getImageURL(); an empty list loads the
            // noimage drawable.
            if (!fragment_category_models.get(position).getImages().isEmpty()) {
                Glide.with(context).load(Utils.getImageURL() + fragment_category_models.get(position).getImages().get(0)).into(holder.binding.categoryPic);
            } else {
                Glide.with(context).load(R.drawable.noimage).into(holder.binding.categoryPic);

            }
        }
        // An effectively final copy is needed for the lambdas; it is passed as the opened screen's
        // title.
        String finalName1 = name;
        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A visible arrow means the row is expandable, so the tap only shows or hides the
            // nested list.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {  if (isCustomEnabled){
                // For taxon items the product code is the URL text after its last '='; for
                // example, "list?code=hats" gives "hats". Without '=', the index is -1 and the
                // whole URL is sent.
                if (ChildrenDTO.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", ChildrenDTO.get(position).getUrl().substring(ChildrenDTO.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", finalName1);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalName1);
                    context.startActivity(intent);
                }
            }else {
                // Category mode opens the category screen with the model's code as product_code.
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName1);
                context.startActivity(intent);
            }}
        });
        // The name tap always navigates, even on expandable rows, and shares the debounce
        // timestamp with the row tap.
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
                    intent.putExtra("tittle", finalName1);
                    context.startActivity(intent);
                } else if (ChildrenDTO.get(position).getUrlType().equals("static_page")||ChildrenDTO.get(position).getUrlType().equals("external_link")) {
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", ChildrenDTO.get(position).getUrlType());
                    intent.putExtra("pageCode", ChildrenDTO.get(position).getUrl());
                    intent.putExtra("title", finalName1);
                    context.startActivity(intent);
                }
            }else {
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", fragment_category_models.get(position).getCode());
                intent.putExtra("tittle", finalName1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list the constructor set, tested by ChildrenDTO being
        // non-null.
        if (ChildrenDTO!=null){
            return ChildrenDTO.size();
        }else {
            return fragment_category_models.size();
        }

    }
}
