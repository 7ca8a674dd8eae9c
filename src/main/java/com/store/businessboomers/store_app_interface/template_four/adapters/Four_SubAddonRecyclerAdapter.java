/*
 * Renders the variants of one product add-on group as checkable rows and enforces the group's
 * selection limits when a row is tapped. Selection state lives on each VariantBean: binding only
 * copies isSelected into the check icon, and the click handler changes it. A maximum of 1 makes
 * the group single-select, so the tapped row stays selected, every other row is cleared and the
 * whole list is rebound. Otherwise rows toggle within the minimum and maximum counts, and the
 * listener from SetOnItemClickListener then gets the tapped variant's price as a string.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

public class Four_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    private OnItemClickListener mItemClickListener;
    private final Context context;
    private final int MinimumChecks;
    private final int MaximumChecks;
    private final boolean isMandatory;
    /**
     * Position of the last tapped row. The single-select pass uses it to decide which variant
     * stays selected.
     */
    private int row_index;
    /**
     * Cleared once the first row of a mandatory group has been auto-selected, so later rebinds of
     * position 0 do not run that step again.
     */
    private boolean IsFirstLoad = true;

    Four_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> Variants, int minimumChecks, int maximumChecks, boolean isMandatory, Context context) {
        this.variantBeans = Variants;
        this.MinimumChecks = minimumChecks;
        this.MaximumChecks = maximumChecks;
        this.isMandatory = isMandatory;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_sub_addon, viewGroup, false);
        return new CellViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Holder, final int position) {

        int viewType = Holder.getItemViewType();
        final CellViewHolder holder = (CellViewHolder) Holder;


        //**************************** Addons Section Start ***************************//
        final int sdk = Build.VERSION.SDK_INT;

        // Single-select groups get the tags_selectable background and multi-select groups get the
        // unchecked one. In both cases the check icon on top shows whether the variant is
        // selected.
        if (MaximumChecks == 1) {

            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            } else {
                holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            }

            if (!variantBeans.get(position).isSelected()) {
                holder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                holder.check_icon.setVisibility(View.VISIBLE);
            }

        } else {
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                holder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }
            if (!variantBeans.get(position).isSelected()) {
                holder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                holder.check_icon.setVisibility(View.VISIBLE);
            }

        }

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        String Name = Utility.getTranslations(new Gson().toJson(variantBeans.get(position).getTranslations()), context).getName();
        // A nonzero price is added after the name, e.g. a variant named Cheese with price 2 shows
        // "Cheese (+<formatted 2> <channel currency>)". A zero-price variant shows only its name.
        if (variantBeans.get(position).getPrice() != 0) {
            holder.title.setText(
                    Name +
                            " " +
                            "(+" + Utils.PriceFormat(variantBeans.get(position).getPrice()) + " " + preferenceHelper.getchannelCurrency() + ")");
        } else {
            holder.title.setText(Name);
        }


        holder.itemView.setOnClickListener(view -> {

            row_index = position;

            // Number of selected variants; only counted for multi-select groups
            int IsChecked = 0;
            if (MaximumChecks != 1) {


                for (int i = 0; i < variantBeans.size(); i++) {
                    if (variantBeans.get(i).isSelected()) {
                        IsChecked++;
                    }
                }
            }

            // In a mandatory group, a selected row cannot be unselected while the count is at or
            // below the minimum. Example: with minimum 1 and maximum 3 and one row selected, 1 <=
            // 1, so tapping that row returns early. With two rows selected, 2 > 1, so the tap
            // unselects it. Single-select groups keep the count at 0, so with a minimum of 0 or
            // more a selected row there can never be unselected.
            if (isMandatory && (IsChecked <= MinimumChecks)) {
                if (variantBeans.get(position).isSelected()) {
                    return;
                }
            }

            if (variantBeans.get(position).isSelected()) {

                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    holder.check_icon.setVisibility(View.INVISIBLE);
                }
                variantBeans.get(position).setSelected(false);
            } else {
                // Once the count reaches the maximum, selecting is refused with a toast, e.g.
                // maximum 3 with three rows already selected. In single-select groups the count is
                // 0 and the maximum is 1, so the tap always selects.
                if (IsChecked != MaximumChecks) {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.check_icon.setVisibility(View.VISIBLE);
                    } else {
                        holder.check_icon.setVisibility(View.VISIBLE);
                    }
                    variantBeans.get(position).setSelected(true);
                } else {
                    Toast.makeText(context, context.getString(R.string.maximum) + " " + MaximumChecks, Toast.LENGTH_SHORT).show();
                }
            }
            // Clears every variant except the tapped one, so only one stays selected in a
            // single-select group.
            if (MaximumChecks == 1) {

                for (int i = 0; i < variantBeans.size(); i++) {

                    if (i != row_index) {
                        variantBeans.get(i).setSelected(false);
                    }
                }

            }


            // Only single-select needs a full rebind, because other rows' icons changed. In a
            // multi-select tap only the tapped row's icon changed, and it was already updated
            // directly above.
            if (MaximumChecks == 1) {
                notifyDataSetChanged();
            }
            // Reached on every tap except the mandatory-minimum early return, including taps
            // refused at the maximum. It passes the tapped variant's own price, not a total, and
            // needs the listener to be set first.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(position).getPrice()));

        });


        // Hides the divider on the last row only.
        if (position == getItemCount() - 1) {
            holder.view_layout.setVisibility(View.GONE);
        } else {
            holder.view_layout.setVisibility(View.VISIBLE);
        }


        // On the first bind of position 0 in a mandatory group, the first variant is selected
        // ahead of time and a broadcast announces it. The selection is written to the bean, so
        // later rebinds keep showing it.
        if (IsFirstLoad && position == 0) {
            if (isMandatory) {
                IsFirstLoad = false;
                if (MaximumChecks == 1) {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    } else {
                        holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
                    }
                } else {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                }
                holder.check_icon.setVisibility(View.VISIBLE);
                variantBeans.get(position).setSelected(true);
                BroadcastHelper.sendInform(context,"setFirstItemsAddonssalesucre-multistore");
            }
        }
    }

    @Override
    public int getItemCount() {
        return variantBeans == null ? 0 : variantBeans.size();
    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * The holder's own click handler passes the view and layout position to the first callback.
     * The second callback receives a string value.
     */
    public interface OnItemClickListener {
       void onItemClick(View view, int position);
       void onItemClick(String value);

    }

    /**
     * Holds the title, check circle, check icon and divider views, looked up once for each
     * inflated row.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView title;
        private final RelativeLayout mainLayout;
        private final LinearLayout check_circle_layout;
        private final View view_layout;
        private final ImageView check_icon;

        CellViewHolder(View convertView) {
            super(convertView);
            title = convertView.findViewById(R.id.title);
            mainLayout = convertView.findViewById(R.id.mainLayout);
            check_circle_layout = convertView.findViewById(R.id.check_circle_layout);
            check_icon = convertView.findViewById(R.id.check_icon);
            view_layout = convertView.findViewById(R.id.view_layout);
            convertView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Forwards the click only when a listener has been set.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v,getLayoutPosition());
                mItemClickListener.onItemClick("value");
            }
        }
    }
}
