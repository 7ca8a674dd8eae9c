/*
 * Lists one add-on's variants as tappable rows for a product screen, each titled with its
 * translated name and, when it costs extra, the formatted price and the channel currency. The
 * boolean passed to the constructor picks the mode. In single-choice mode a tap clears every other
 * variant and rebinds the whole list. In multiple-choice mode only the tapped row changes.
 * Selection lives in the VariantBean objects of the caller's list, which are flipped in place, and
 * each tap reports the variant's price to the listener set through SetOnItemClickListener.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang;

import java.util.List;

import org.json.JSONObject;

public class Two_SubAddonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in, so the selected flags set on its beans
     * here are what the caller later reads back.
     */
    private List<SingleProduct.AddonsBean.VariantBean> variantBeans;
    private boolean isMultiple_select;
    private Context context;
    /**
     * Position of the last tapped row, read only by the clearing loop of the single-choice tap
     * handler.
     */
    private int row_index;


    private OnItemClickListener mItemClickListener;

    /**
     * isMultiple_select fixes the mode for the adapter's lifetime, since this class has no setter
     * for it.
     */
    Two_SubAddonRecyclerAdapter(List<SingleProduct.AddonsBean.VariantBean> variantBeans, boolean isMultiple_select, Context context) {
        this.variantBeans = variantBeans;
        this.isMultiple_select = isMultiple_select;
        this.context = context;

    }

    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }


    @Override
    public int getItemCount() {
        return (null == variantBeans ? 0 : variantBeans.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        return new CellViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.two_list_item_sub_addon, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHolder.getItemViewType();
        final int sdk = android.os.Build.VERSION.SDK_INT;
        CellViewHolder mainHolder = (CellViewHolder) viewHolder;


        // Single choice variants
        if (!isMultiple_select) {
            // View.setBackground only exists from API 16 (Jelly Bean), so older devices use
            // setBackgroundDrawable; both branches set the same drawable.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                mainHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            } else {
                mainHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tags_selectable));
            }


            // The icon is made INVISIBLE rather than GONE, so it keeps its space in the layout
            // whether or not the variant is selected.
            if (!variantBeans.get(i).isSelected()) {
                mainHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                mainHolder.check_icon.setVisibility(View.VISIBLE);

            }

        } else // Multiple choice variants
        {
            // Multiple-choice rows get a different background drawable, but the icon rule below is
            // the same as in single-choice mode.
            if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {

                mainHolder.check_circle_layout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
            } else {
                mainHolder.check_circle_layout.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
            }


            if (!variantBeans.get(i).isSelected()) {
                mainHolder.check_icon.setVisibility(View.INVISIBLE);
            } else {
                mainHolder.check_icon.setVisibility(View.VISIBLE);

            }


        }


        final PreferenceHelper tinyDB = new PreferenceHelper(context);
        // The translations are serialized with Gson and handed to Utility.getTranslations as JSON,
        // and the TransLang it returns supplies the display name.
        String json = new Gson().toJson(variantBeans.get(i).getTranslations());
        TransLang translationsBean = Utility.getTranslations(json, context);
        String name = translationsBean.getName();
        // A zero price shows the bare name. Any other price is appended in brackets: for a name
        // Cheese with price 2, the title reads "Cheese (+", then PriceFormat(2), a space, the
        // channel currency and ")".
        if (variantBeans.get(i).getPrice() != 0) {
            mainHolder.title.setText(name + " (+" + Utils.PriceFormat(variantBeans.get(i).getPrice()) + " " + tinyDB.getchannelCurrency() + ")");
        } else {
            mainHolder.title.setText(name);
        }

        // This replaces any click listener set earlier on this itemView and captures i, the
        // position at bind time, so it acts on that index of variantBeans.
        mainHolder.itemView.setOnClickListener(view -> {
            row_index = i;

            // In single choice mode only the tapped variant may stay selected
            if (!isMultiple_select) {

                // Every other variant is cleared before the tapped one is toggled. For example,
                // with three variants and index 1 selected, tapping index 0 clears 1, and then 0
                // becomes selected. Tapping the already selected row clears it, so single-choice
                // mode can end with none selected.
                for (int j = 0; j < variantBeans.size(); j++) {
                    if (j != row_index)
                        variantBeans.get(j).setSelected(false);

                }
            }

            if (variantBeans.get(i).isSelected()) {
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    mainHolder.check_icon.setVisibility(View.INVISIBLE);
                } else {
                    mainHolder.check_icon.setVisibility(View.INVISIBLE);
                }
                variantBeans.get(i).setSelected(false);


            } else {

                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    mainHolder.check_icon.setVisibility(View.VISIBLE);
                } else {
                    mainHolder.check_icon.setVisibility(View.VISIBLE);
                }
                variantBeans.get(i).setSelected(true);
            }

            // Only single-choice mode rebinds all rows, because other rows' flags may have
            // changed; in multiple mode the tapped row's icon was already set directly above.
            if (!isMultiple_select)
                notifyDataSetChanged();

            // There is no null check here, so SetOnItemClickListener must be called before any row
            // is tapped. The price is sent as text whether the tap selected or cleared the
            // variant.
            mItemClickListener.onItemClick(String.valueOf(variantBeans.get(i).getPrice()));


        });
        // No divider below the last row
        if (i == getItemCount() - 1) {
            // The divider is set both ways on every bind, because a recycled holder may arrive
            // with it hidden from an earlier last row.
            mainHolder.view_layout.setVisibility(View.GONE);
        } else {
            mainHolder.view_layout.setVisibility(View.VISIBLE);
        }

    }


    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * The tap handler set in onBindViewHolder calls only the String overload, while the holder's
     * own onClick calls both.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position);

        void onItemClick(String price);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView title;
        private RelativeLayout mainLayout;
        private ImageView check_icon;
        private LinearLayout check_circle_layout;
        private View view_layout;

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
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());

                mItemClickListener.onItemClick("value");
            }
        }


    }
}
