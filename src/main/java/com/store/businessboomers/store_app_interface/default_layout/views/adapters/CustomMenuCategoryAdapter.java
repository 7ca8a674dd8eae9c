/*
 * Builds the custom navigation menu. Each row shows an icon chosen by URL type and a translated
 * name, and, when the entry has children, a nested list backed by Fragment_Category_Sub_Adapter.
 * The row's arrow visibility marks it as expandable: a tap then shows or hides the nested list
 * instead of navigating. Rows without children open a destination: taxon entries go to
 * MainCategoryActivity with the code taken after the last '=' in the URL, and static_page or
 * external_link entries go to CustomMenuWebViewActivity. Taps on all rows share one 500 ms
 * debounce through mLastClickTime.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.ListItemCustomMenuRowBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class CustomMenuCategoryAdapter extends RecyclerView.Adapter<CustomMenuCategoryAdapter.ViewHolder> {
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;
    private Context context;
    /**
     * Timestamp from SystemClock.elapsedRealtime() of the last accepted row tap, shared by all
     * rows.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();


    public CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCustomMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_custom_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getUrlType() must be non-null, since equals is called on it. Any type other than the two
        // page types gets the category icon.
        if (category_models.get(position).getUrlType().equals("static_page")) {
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        } else if (category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }

        PreferenceHelper helper = new PreferenceHelper(context);
        // The translations are serialised to JSON and resolved to the current language's name. The
        // same name is reused as the title extra in the click handler.
        String ch_name = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()),context).getName();
        holder.binding.categoryName.setText(ch_name);

        // The nested list is set up only when children is non-null and non-empty; both other cases
        // hide the arrow and the nested list and detach its adapter.
        if (category_models.get(position).getChildren()!=null){
            if (!category_models.get(position).getChildren().isEmpty()) {
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {

                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                    if (category_models.get(position).getChildren() != null) {
                        // The code is the URL text after the last '='. For example, "x?code=shoes"
                        // gives "shoes"; with no '=' lastIndexOf returns -1, so substring(0) keeps
                        // the whole URL.
                        Fragment_Category_Sub_Adapter adapter = new Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(), category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1),true);
                        holder.binding.subCategoryRecycler.setAdapter(adapter);
                    }
                    // A visible arrow is what the click handler reads to decide between expanding
                    // the row and navigating.
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);

                }


            } else {
                // Detaching the adapter keeps a recycled row from showing the previous entry's
                // children.
                holder.binding.categoryArrow.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setAdapter(null);
            }
        }

        else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setAdapter(null);
        }

        holder.binding.mainCategoryLayout.setOnClickListener(v -> {


            // Ignores a tap that comes less than 500 ms after the last accepted tap on any row.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            // Expandable rows only toggle the nested list between VISIBLE and GONE and never
            // navigate.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else {

                // Taxon entries open MainCategoryActivity in category mode; URL types other than
                // taxon, static_page and external_link do nothing when tapped.
                if (category_models.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", ch_name);
                    context.startActivity(intent);
                } else if (category_models.get(position).getUrlType().equals("static_page") || category_models.get(position).getUrlType().equals("external_link")) {
                    // Page entries pass the full URL, not the text after '=', together with the
                    // URL type, so the web view activity can tell static pages from external
                    // links.
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", category_models.get(position).getUrlType());
                    intent.putExtra("pageCode", category_models.get(position).getUrl());
                    intent.putExtra("title", ch_name);
                    context.startActivity(intent);
                }

            }

        });
        // Applies pending data-binding changes immediately, so the row is measured and drawn with
        // this position's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemCustomMenuRowBinding binding;

        ViewHolder(final ListItemCustomMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
