/*
 * Shows category names in a RecyclerView in one of two modes, chosen by which constructor was
 * used. Each name comes from the category's translations, or from its raw name when the
 * translation says to use the default. In category-list mode the row whose code matches the
 * selected code shows a marker, and a tap makes that row the selected one, redraws every row and
 * reports the code to the listener. In home mode a tap opens the category activity with the code
 * and name. Both modes share one 500 ms tap debounce.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoListHomeTaxonsBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;

import java.util.List;

import org.json.JSONObject;

public class Two_HomeTaxonsAdapter extends RecyclerView.Adapter<Two_HomeTaxonsAdapter.ViewHolder> {

    /**
     * Set only by the list-mode constructor and called only in that mode.
     */
    listnerView listnerView;
    public Context context;
    private List<Category_Model.ChildrenBeanXXXX> category_models;
    private long mLastClickTime = 0;
    private Handler handler = new Handler();
    /**
     * Code of the selected category; null marks no row.
     */
    String taxonCheckedId;

    private Two_FrListProductOfCategoryView two_frListProductOfCategoryView;
    private Two_FrHomePageView two_frHomePageView;

    public Two_HomeTaxonsAdapter(Context context, List<Category_Model.ChildrenBeanXXXX> category_models, Two_FrListProductOfCategoryView two_frListProductOfCategoryView, listnerView listnerView, String itemCode) {
        this.context = context;
        this.category_models = category_models;
        this.two_frListProductOfCategoryView = two_frListProductOfCategoryView;
        this.listnerView = listnerView;
        taxonCheckedId = itemCode;
    }

    /**
     * Home-mode constructor: the list-view fragment, listener and selected code all stay null.
     */
    public Two_HomeTaxonsAdapter(Context context, List<Category_Model.ChildrenBeanXXXX> category_models, Two_FrHomePageView two_frHomePageView) {
        this.context = context;
        this.category_models = category_models;
        this.two_frHomePageView = two_frHomePageView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListHomeTaxonsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_list_home_taxons, parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @SuppressLint({"SetJavaScriptEnabled", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Translations are serialised to JSON for Utility.getTranslations; a null raw name becomes
        // an empty string.
        String translations = new Gson().toJson(category_models.get(position).getTranslations());
        String taxonName = "";
        if (Utility.getTranslations(translations, context).isSetDefault())
            taxonName = category_models.get(position).getName() != null ? category_models.get(position).getName() : "";
        else
            taxonName = Utility.getTranslations(translations, context).getName();
        holder.binding.name.setText(taxonName);

        // The list-view fragment is checked first; if both fragments are null no tap listener is
        // attached.
        if (two_frListProductOfCategoryView != null) {
            if (taxonCheckedId != null) {
                // Both branches set the marker because rows share one view type and holders are
                // recycled across positions.
                if (category_models.get(position).getCode().equals(taxonCheckedId)) {
                    holder.binding.viewCat.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.viewCat.setVisibility(View.GONE);
                }
            } else {
                holder.binding.viewCat.setVisibility(View.GONE);
            }
            holder.binding.layout.setOnClickListener(view1 -> {
                // Tapping the already selected row shows its marker even when the tap is then
                // ignored by the debounce.
                if (category_models.get(position).getCode().equals(taxonCheckedId)) {
                    holder.binding.viewCat.setVisibility(View.VISIBLE);
                }
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The selection is updated before notifyDataSetChanged so the rebind hides the old
                // marker and shows the new one; only then is the listener told.
                taxonCheckedId = category_models.get(position).getCode();
                notifyDataSetChanged();
                listnerView.categoryListner(category_models.get(position).getCode());

            });
        } else if (two_frHomePageView != null) {
            // Effectively final copy so the tap lambda can send the shown name as the title.
            String finalTaxonName = taxonName;
            holder.binding.layout.setOnClickListener(view -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(context, Two_MainCategoryActivity.class);
                // The extras carry the category code and the displayed name as the title to the
                // category activity.
                intent.putExtra("productDetails", "Category");
                intent.putExtra("product_code", category_models.get(position).getCode());
                intent.putExtra("tittle", finalTaxonName);
                context.startActivity(intent);
            });
        }


        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return category_models == null ? 0 : category_models.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, so any holder may be rebound at any position.
        return super.getItemViewType(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListHomeTaxonsBinding binding;

        public ViewHolder(TwoListHomeTaxonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped category's code, although the parameter is named slug.
     */
    public interface listnerView {
        void categoryListner(String slug);
    }
}
