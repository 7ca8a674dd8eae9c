/*
 * Lists the values of one product filter as checkable rows. The list is either attribute values or
 * option values, depending on which constructor was used. IsOption decides which list
 * onBindViewHolder and getItemCount read, so it must be true only with the option-list constructor
 * and false only with the attribute-list one; the other list stays null. Each bind sets the
 * checkbox from the value's selected flag and shows the name with a count, or a thumbnail when one
 * exists. A tap calls BroadcastHelper.sendInform, flips that flag on the model object itself and
 * redraws the box, so the caller's list holds the picked state.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Two_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Two_AdvancedFilterSubAdapter.ViewHolder> {
    private Context context;
    /**
     * Attribute values; set only by the first constructor and null when the adapter was built with
     * option values.
     */
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses;
    /**
     * Option values; set only by the second constructor and null when the adapter was built with
     * attribute values.
     */
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses;
    /**
     * Selects the list to bind and count: true reads optionsResponses, false reads
     * attributeResponses.
     */
    private boolean IsOption;
    /**
     * When true, a row whose value has a non-empty thumbnail shows the image and only the count,
     * without the name.
     */
    private boolean isThumbnail;

    /**
     * Takes the Context first and the list second, while the option constructor takes them the
     * other way round. Both list parameters erase to List, so without the swapped order the two
     * constructors would have the same signature and would not compile.
     */
    public Two_AdvancedFilterSubAdapter(Context context,
                                        List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> model, boolean IsOption, boolean isThumbnail) {

        this.context = context;
        this.attributeResponses = model;
        this.IsOption = IsOption;
        this.isThumbnail=isThumbnail;
    }

    public Two_AdvancedFilterSubAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option_values, Context context,
                                        boolean IsOption, boolean isThumbnail) {

        this.context = context;
        this.optionsResponses = option_values;
        this.IsOption = IsOption;
        this.isThumbnail=isThumbnail;
    }

    /**
     * Inflates one row through data binding. The false flag leaves attaching the view to
     * RecyclerView.
     */
    @Override
    public Two_AdvancedFilterSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.two_list_advanced_filter_sub_row, parent, false);

        return new ViewHolder(binding);
    }

    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final Two_AdvancedFilterSubAdapter.ViewHolder holder, final int position) {

        // The API level is read once per bind and used by the lambdas below. Below JELLY_BEAN the
        // code falls back to setBackgroundDrawable, since View.setBackground only exists from API
        // 16.
        int sdk = Build.VERSION.SDK_INT;
        if (IsOption) {
            // Both the checked and the unchecked drawable are set explicitly because holders are
            // recycled. Setting only one state would let a row keep the box of the row it last
            // showed.
            if (optionsResponses.get(position).getSelected()) {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }
            String name=optionsResponses.get(position).getName();
            // Thumbnail mode applies only to values that actually have a thumbnail; the rest fall
            // through to the name-and-count text.
            if (isThumbnail)
            {
                // A null and an empty thumbnail are treated alike and both show text instead of an
                // image.
                if (optionsResponses.get(position).getThumbnail() != null && !optionsResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The full image URL is Utils.getImageURL() followed by the value's thumbnail
                    // path; placeholder_image shows while Picasso loads it.
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    // With an image the name is left out. For example, a count of 12 shows "( 12
                    // )", where the text branch below would show "Red ( 12 )".
                    holder.binding.name.setText( "( " + optionsResponses.get(position).getCount() + " )");
                } else {
                    // The image view is hidden explicitly so a recycled row that showed a
                    // thumbnail does not keep it.
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText( name+ " ( " + optionsResponses.get(position).getCount() + " )");
                }
            }
            else
            {
                // Outside thumbnail mode the image view is always hidden, for the same recycling
                // reason.
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText( name+ " ( " + optionsResponses.get(position).getCount() + " )");
            }
            // A new listener replaces the old one on every bind. It flips the model's selected
            // flag and swaps the drawable directly, without calling notifyItemChanged.
            holder.itemView.setOnClickListener(view1 -> {
                // The broadcast is sent before the flag changes, on every tap, whether the value
                // is being selected or cleared.
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");

                if (optionsResponses.get(position).getSelected()) {
                    optionsResponses.get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(
                                ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    optionsResponses.get(position).setSelected(true);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(
                                ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });
        } else {

            // The attribute branch repeats the option branch step for step, reading
            // attributeResponses instead.
            if (attributeResponses.get(position).getSelected()) {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }
            String name=attributeResponses.get(position).getName();
            if (isThumbnail)
            {
                if (attributeResponses.get(position).getThumbnail() != null && !attributeResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText( "( " + attributeResponses.get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText( name+ " ( " + attributeResponses.get(position).getCount() + " )");
                }
            }
            else
            {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText( name+ " ( " + attributeResponses.get(position).getCount() + " )");
            }
            // The tap handling mirrors the option-row listener: it broadcasts, then toggles the
            // flag on the attribute value and redraws the box.
            holder.itemView.setOnClickListener(view12 -> {
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
                if (attributeResponses.get(position).getSelected()) {
                    attributeResponses.get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(
                                ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    attributeResponses.get(position).setSelected(true);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(
                                ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });
        }
    }


    /**
     * Counts only the list matching IsOption; the other list is null in a correctly built adapter.
     */
    @Override
    public int getItemCount() {
        if (IsOption)
            return optionsResponses.size();
        else
            return attributeResponses.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
