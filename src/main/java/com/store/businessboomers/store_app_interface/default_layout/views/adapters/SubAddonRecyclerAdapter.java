/*
 * Shows the selectable options of one product add-on and enforces how many may be picked. When
 * MaximumChecks is 1, the rows act like radio buttons: a tap selects that row, clears the others
 * and redraws the list. Otherwise the rows act like checkboxes bounded by MinimumChecks and
 * MaximumChecks. Each VariantBean's selected flag holds the selection, onBindViewHolder reads it
 * to draw the check icon, and each handled tap reports the tapped option's price to the
 * OnItemClickListener. For a mandatory add-on, the first bind of row 0 preselects that row and
 * sends a broadcast.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;

public class SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Stays true until row 0 of a mandatory add-on has been bound once. If the add-on is not
     * mandatory it never changes.
     */
    private boolean IsFirstLoad;
    private final List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    private OnItemClickListener mItemClickListener;
    /**
     * The row tapped last. The single-choice pass keeps this row and clears every other one.
     */
    private int row_index;
    private final int MinimumChecks, MaximumChecks;
    private final boolean isMandatory;
    private final Context context;

    SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> variantBeans, int MinimumChecks, int MaximumChecks, boolean isMandatory, Context context) {
        this.variantBeans = variantBeans;
        this.MinimumChecks = MinimumChecks;
        this.MaximumChecks = MaximumChecks;
        this.isMandatory = isMandatory;
        this.context = context;
        IsFirstLoad = true;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_sub_addon, viewGroup, false);
        return new CellViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        holder.getItemViewType();
        final int sdk = android.os.Build.VERSION.SDK_INT;
        CellViewHolder mHolder = (CellViewHolder) holder;
        // A single-choice add-on uses the tags_selectable frame and a multi-choice one uses the
        // unchecked frame. In both cases the check icon follows the bean's selected flag.
        if (MaximumChecks == 1) {
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                mHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            } else {
                mHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            }
            if (!variantBeans.get(position).isSelected()) {
                mHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                mHolder.check_icon.setVisibility(View.VISIBLE);
            }
        } else {
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                //noinspection deprecation
                mHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                mHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            if (!variantBeans.get(position).isSelected()) {
                mHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                mHolder.check_icon.setVisibility(View.VISIBLE);
            }
        }
        PreferenceHelper storeHelper = new PreferenceHelper(context);


        String jsonObj = new Gson().toJson(variantBeans.get(position).getTranslations());
        String name = Utility.getTranslations(jsonObj, context).getName();
        // A non-zero price is appended to the name. For example, "Cheese" with price 2 shows
        // "Cheese (+", then the price formatted by Utils.PriceFormat, a space, the channel
        // currency from preferences, and ")".
        if (variantBeans.get(position).getPrice() != 0)
            mHolder.title.setText(name + " (+" + Utils.PriceFormat(variantBeans.get(position).getPrice()) + " " + storeHelper.getchannelCurrency() + ")");
        else
            mHolder.title.setText(name);


        holder.itemView.setOnClickListener(view -> {
            row_index = position;
            // Selected rows are counted only in multi-choice mode. In single-choice mode
            // countChecks stays 0.
            int countChecks = 0;
            if (MaximumChecks != 1) {
                for (int i = 0; i < variantBeans.size(); i++) {
                    if (variantBeans.get(i).isSelected()) {
                        countChecks++;
                    }
                }
            }
            // Blocks a deselect that would break a mandatory minimum. With MinimumChecks 1 and two
            // rows selected, tapping a selected row gives a count of 2, which is more than 1, so
            // the row is deselected. Tapping the remaining selected row then gives 1 <= 1 and is
            // ignored. In single-choice mode the count is 0, so a mandatory add-on's selected row
            // cannot be tapped off whenever MinimumChecks is 0 or more.
            if (isMandatory && countChecks <= MinimumChecks && variantBeans.get(position).isSelected()) {
                return;
            } else {

                if (variantBeans.get(position).isSelected()) {

                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mHolder.check_icon.setVisibility(View.INVISIBLE);
                    } else {
                        mHolder.check_icon.setVisibility(View.INVISIBLE);
                    }
                    variantBeans.get(position).setSelected(false);
                } else {
                    // With MaximumChecks 3 and three rows already selected, tapping a fourth row
                    // shows the maximum toast and leaves it unselected. The listener below is
                    // still called with that row's price.
                    if (countChecks == MaximumChecks) {
                        Toast.makeText(context, context.getString(R.string.maximum) + " " + MaximumChecks, Toast.LENGTH_SHORT).show();
                    } else {
                        if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mHolder.check_icon.setVisibility(View.VISIBLE);
                        } else {
                            mHolder.check_icon.setVisibility(View.VISIBLE);
                        }
                        variantBeans.get(position).setSelected(true);

                    }
                }
                // Keeps at most one row selected. notifyDataSetChanged then redraws the rows whose
                // flags were just cleared.
                if (MaximumChecks == 1) {
                    for (int i = 0; i < variantBeans.size(); i++) {
                        if (i != row_index) {
                            variantBeans.get(i).setSelected(false);
                        }
                    }
                }
            }
            if (MaximumChecks == 1)
                notifyDataSetChanged();

            // SetOnItemClickListener must be called before the first tap, because the listener is
            // used here without a null check. It is called for every tap that passes the minimum
            // guard, whether or not the selection changed.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));

        });

        // Only the last row hides its divider.
        if (position == getItemCount() - 1) {
            mHolder.view_layout.setVisibility(View.GONE);
        } else {
            mHolder.view_layout.setVisibility(View.VISIBLE);
        }

        // Runs once, on the first bind of row 0 of a mandatory add-on. It draws that row checked,
        // marks its bean selected and sends a broadcast through BroadcastHelper. Selections on
        // other rows are left as they are.
        if (IsFirstLoad) {
            if (position == 0) {
                if (isMandatory) {
                    IsFirstLoad = false;
                    if (MaximumChecks == 1) {
                        if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            //noinspection deprecation
                            mHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                        } else {
                            mHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                        }
                    } else {
                        if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            //noinspection deprecation
                            mHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                        } else {
                            mHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                        }
                    }

                    mHolder.check_icon.setVisibility(View.VISIBLE);
                    variantBeans.get(position).setSelected(true);
                    BroadcastHelper.sendInform(context, "setFirstItemsAddonssalesucre-multistore");
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        // A null option list yields zero rows.
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Receivers get either a row view with its layout position or a price string, depending on
     * which click path fires.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemClick(String price);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView title;
        private final RelativeLayout mainLayout;
        private final LinearLayout check_circle_layout;
        private final View view_layout;
        private final ImageView check_icon;


        CellViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            mainLayout = itemView.findViewById(R.id.mainLayout);
            check_circle_layout = itemView.findViewById(R.id.check_circle_layout);
            check_icon = itemView.findViewById(R.id.check_icon);
            view_layout = itemView.findViewById(R.id.view_layout);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Only when a listener is set, reports the layout position and then the literal
            // "value" in place of a price.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }

    }


}
