/*
 * Fills a list of custom navigation menu rows. Each row gets an icon chosen by its url type and a
 * translated title. When the entry has children, it also gets an arrow and a nested list built by
 * Three_Fragment_Category_Sub_Adapter. onBindViewHolder sets up the views and then attaches a tap
 * handler that either folds the nested list open or shut or starts a screen for the entry. The
 * last tap time is held once for the whole adapter, so the half-second double-tap guard covers all
 * rows together.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.ListItemCustomMenuRowBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.List;

import org.json.JSONObject;

public class Three_CustomMenuCategoryAdapter extends RecyclerView.Adapter<Three_CustomMenuCategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Elapsed-realtime stamp in milliseconds of the last accepted tap on any row; the starting 0
     * lets the first tap through.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler();
    private List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> category_models;


    public Three_CustomMenuCategoryAdapter(List<CustomMenuModel.ResponseDTO.NavigationMenuDTO> CategoryModels, Context context) {
        this.context = context;
        this.category_models = CategoryModels;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCustomMenuRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_custom_menu_row, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The url type picks the icon: static_page and external_link each get their own drawable,
        // and any other type gets the category icon. The type is compared with equals on the model
        // value, so it must not be null.
        if (category_models.get(position).getUrlType().equals("static_page")) {
            Glide.with(context).load(R.drawable.open_webview).into(holder.binding.categoryPic);
        } else if (category_models.get(position).getUrlType().equals("external_link")) {
            Glide.with(context).load(R.drawable.open_external).into(holder.binding.categoryPic);
        } else {
            Glide.with(context).load(R.drawable.b84_category_active).into(holder.binding.categoryPic);
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // The translations are turned back into JSON with Gson and passed to
        // Utility.getTranslations. The name it returns is the row label and is also the title
        // handed to the screen a tap opens.
        String name = Utility.getTranslations(new Gson().toJson(category_models.get(position).getTranslations()), context).getName();

        holder.binding.categoryName.setText(name);

        // The arrow and nested list are set up only for a non-empty children list. For null or
        // empty children both are hidden and the nested adapter is detached, so a reused row does
        // not keep the previous entry's children.
        if (category_models.get(position).getChildren() != null) {
            if (!category_models.get(position).getChildren().isEmpty()) {
                for (int i = 0; i < category_models.get(position).getChildren().size(); i++) {
                    holder.binding.subCategoryRecycler.setHasFixedSize(true);
                    holder.binding.subCategoryRecycler.setLayoutManager(new LinearLayoutManager(context));
                    if (category_models.get(position).getChildren() != null) {
                        // The code passed to the nested adapter is the url text after its last
                        // '='. A url ending in 'code=shoes' gives 'shoes'. With no '=',
                        // lastIndexOf returns -1, so substring starts at 0 and the whole url is
                        // used.
                        Three_Fragment_Category_Sub_Adapter adapter = new Three_Fragment_Category_Sub_Adapter(context, category_models.get(position).getChildren(), category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1), true);
                        holder.binding.subCategoryRecycler.setAdapter(adapter);
                    }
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
            // Taps within 500 ms of the last accepted one are dropped. With a tap accepted at
            // 10000 ms, one at 10300 ms is ignored and one at 10600 ms goes through.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A visible arrow means the row has children, so the tap only toggles the nested list.
            // Otherwise the url type picks the target, and a type other than taxon, static_page or
            // external_link does nothing.
            if (holder.binding.categoryArrow.getVisibility() == View.VISIBLE) {
                if (holder.binding.subCategoryRecycler.getVisibility() == View.VISIBLE) {
                    holder.binding.subCategoryRecycler.setVisibility(View.GONE);
                } else {
                    holder.binding.subCategoryRecycler.setVisibility(View.VISIBLE);
                }
            } else if (category_models.get(position).getUrlType().equals("taxon")) {
                // Taxon entries open the category screen with the code cut from the url the same
                // way as for the nested adapter.
                Intent intent = new Intent(context, Three_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getUrl().substring(category_models.get(position).getUrl().lastIndexOf("=") + 1));
                intent.putExtra("tittle", name);
                context.startActivity(intent);
            } else if (category_models.get(position).getUrlType().equals("static_page") || category_models.get(position).getUrlType().equals("external_link")) {
                // Static pages and external links both go to the web view screen, which receives
                // the raw url type and url to tell them apart.
                Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", category_models.get(position).getUrlType());
                intent.putExtra("pageCode", category_models.get(position).getUrl());
                intent.putExtra("title", name);
                context.startActivity(intent);
            }


        });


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
