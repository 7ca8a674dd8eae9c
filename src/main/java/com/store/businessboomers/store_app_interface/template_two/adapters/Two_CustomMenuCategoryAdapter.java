/*
 * Shows the store's navigation menu entries as rows, each with an icon chosen by the entry's
 * urlType and its translated name. An entry with children gets an arrow and a nested list built
 * with Two_Fragment_Category_Sub_Adapter. Tapping that row toggles the nested list's visibility.
 * Tapping a row without children opens MainCategoryActivity for "taxon" entries, or
 * CustomMenuWebViewActivity for static_page and external_link entries. All rows share one click
 * timestamp, so a tap within 500 ms of the last accepted tap anywhere in the list is ignored.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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

public class Two_CustomMenuCategoryAdapter extends RecyclerView.Adapter<Two_CustomMenuCategoryAdapter.ViewHolder> {
    private Handler handler = new Handler();
    private Context context;
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime(), shared by every row.
     * Starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;


    public Two_CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    public Two_CustomMenuCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCustomMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_custom_menu_row, parent, false);
        return new Two_CustomMenuCategoryAdapter.ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final Two_CustomMenuCategoryAdapter.ViewHolder holder, final int position) {
        // getUrlType() must not be null, since equals is called on it here and in the click
        // handler. Types other than the two page types get the category icon.
        if(category_models.get(position).getUrlType().equals("static_page")) {
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        }else if(category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        }else {
            Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // The translations are serialised to JSON with Gson and passed to Utility.getTranslations,
        // and the name is read from the result. The same string is reused as the screen title when
        // the row is tapped.
        String translation= Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()),context).getName();
        holder.binding.categoryName.setText(translation);

        // A null children list and an empty one are handled the same way. Both hide the arrow and
        // the nested list and detach its adapter, so a recycled row does not show another entry's
        // children.
        if (category_models.get(position).getChildren() != null) {
            if (!category_models.get(position).getChildren().isEmpty()) {
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                    if (category_models.get(position).getChildren() != null) {
                        // The code passed on is the text after the last '=' in the entry URL. For
                        // example, "...?taxon=shoes" gives "shoes"; a URL with no '=' gives
                        // lastIndexOf -1, so substring(0) passes the whole URL.
                        Two_Fragment_Category_Sub_Adapter sub_categoryAdapter = new Two_Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(),category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1),true);
                        holder.binding.subCategoryRecycler.setAdapter(sub_categoryAdapter);
                    }
                    // A visible arrow marks the row as expandable, and the click handler reads it
                    // to choose between expanding and navigating.
                    holder.binding.categoryArrow.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.categoryArrow.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                holder.binding.subCategoryRecycler.setAdapter(null);
            }

        } else {
            holder.binding.categoryArrow.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setVisibility(View.GONE);
            holder.binding.subCategoryRecycler.setAdapter(null);
        }

        holder.binding.mainCategoryLayout.setOnClickListener(view -> {
            // Debounce: with the last accepted tap at 10000 ms, a tap at 10300 ms is dropped (300
            // < 500) and one at 10600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Expandable rows only toggle their nested list and never start an activity.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }

            } else {

                // Taxon entries pass "Category", the code after the last '=' and the translated
                // name under the keys "productDetails", "product_code" and "tittle".
                if (category_models.get(position).getUrlType().equals("taxon")) {
                    Intent intent = new Intent(context, MainCategoryActivity.class);
                    intent.putExtra("productDetails", "Category");
                    intent.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1));
                    intent.putExtra("tittle", translation);
                    context.startActivity(intent);
                }else if(category_models.get(position).getUrlType().equals("static_page") || category_models.get(position).getUrlType().equals("external_link")){
                    Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                    intent.putExtra("pageType", category_models.get(position).getUrlType());
                    intent.putExtra("pageCode", category_models.get(position).getUrl());
                    intent.putExtra("title", translation);
                    context.startActivity(intent);
                }
            }
        });

        // Applies the pending binding changes now instead of on the next frame, so the row is
        // measured with its new content.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return category_models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemCustomMenuRowBinding binding;

        ViewHolder(ListItemCustomMenuRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
