/*
 * Shows an addon's variants as a checkable list. Each variant's selected flag lives on the variant
 * object itself, so the selection is held in the caller's list. In single-select mode a tap clears
 * every other variant and rebinds the whole list. In multiple-select mode taps toggle rows
 * independently. After each tap, the listener set through SetOnItemClickListener receives the
 * tapped variant's price as a string, so it must be set before any row can be tapped.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

import org.json.JSONObject;

public class Three_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    /**
     * True lets several variants be selected at once. False keeps at most one selected.
     */
    private boolean isMultiple_select = false;
    /**
     * Position of the most recently tapped row.
     */
    private int row_index;
    private OnItemClickListener mItemClickListener;

    Three_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> variantBeans, boolean isMultiple_select, Context context) {
        this.variantBeans = variantBeans;
        this.isMultiple_select = isMultiple_select;
        this.context = context;
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View postLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_sub_addon, viewGroup, false);
        return new CellViewHolder(postLayoutView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        viewHolder.getItemViewType();
        int i = android.os.Build.VERSION.SDK_INT;

        CellViewHolder holder = (CellViewHolder) viewHolder;

        // The check icon follows the variant's selected flag in both modes. INVISIBLE keeps the
        // icon's space so the title does not shift.
        if (!isMultiple_select) {
            if (variantBeans.get(position).isSelected()) {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.VISIBLE);
                }
            } else {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (variantBeans.get(position).isSelected()) {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.VISIBLE);
                }
            } else {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                }

            }
        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Resolves the display name the same way as elsewhere: Gson serializes the translations to
        // JSON and Utility.getTranslations parses it.
        String name = Utility.getTranslations((new Gson().toJson(variantBeans.get(position).getTranslations())), context).getName();
        holder.title.setText(name);

        holder.itemView.setOnClickListener(view -> {

            // Example in single-select mode with three rows and row 0 selected: tapping row 2
            // clears row 0, sets row 2, and the full rebind hides row 0's icon. In multiple-select
            // mode row 0 would stay selected.
            row_index = position;
            if (!isMultiple_select) {
                for (int i1 = 0; i1 < variantBeans.size(); i1++) {
                    if (i1 != row_index) {
                        variantBeans.get(i1).setSelected(false);
                    }
                }
            }
            // Tapping a selected row deselects it, so single-select mode can end with nothing
            // selected.
            if (variantBeans.get(position).isSelected()) {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                }
                variantBeans.get(position).setSelected(false);
            } else {
                if (i < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.VISIBLE);
                }
                variantBeans.get(position).setSelected(true);
            }
            if (!isMultiple_select) {
                // A full refresh is needed here because the other rows were changed only in the
                // data, not in their views.
                notifyDataSetChanged();
            }
            // Throws if no listener was set. The price is sent whether the row was just selected
            // or deselected.
            mItemClickListener.onItemClick((String.valueOf(variantBeans.get(position).getPrice())));

        });

        // Only the last row hides view_layout. The other rows set it visible again, since recycled
        // views may have hidden it.
        if (position == getItemCount() - 1) {
            holder.view_layout.setVisibility(View.GONE);
        } else {
            holder.view_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * The price overload is the one the row tap handler calls.
     */
    public interface OnItemClickListener {
        void onItemClick(String price);

        void onItemClick(View v, int position);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        private RelativeLayout mainLayout;
        private ImageView check_icon;
        private View view_layout;

        CellViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            check_icon = itemView.findViewById(R.id.check_icon);
            view_layout = itemView.findViewById(R.id.view_layout);
            // The row click listener set in onBindViewHolder replaces this one on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }
}
