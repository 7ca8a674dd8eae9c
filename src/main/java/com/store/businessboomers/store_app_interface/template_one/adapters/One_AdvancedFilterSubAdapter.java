/*
 * Lists the selectable values of one filter group as rows, each with a checkbox drawable, an
 * optional thumbnail and a "name ( count )" label. The adapter runs in one of two modes fixed at
 * construction. Option mode reads the option_values of the FilterOptionSelectionModel at
 * PostionMainOption, and attribute mode reads the values of the FilterAttributeSelectionModel at
 * PostionMainAttribute; IsOption picks the mode in both getItemCount and onBindViewHolder. Tapping
 * a row flips the selected flag on the model object itself, so whoever owns the list sees the
 * choice, and it sends a broadcast so listeners can react.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterAttributeSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterOptionSelectionModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.OneListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class One_AdvancedFilterSubAdapter extends RecyclerView.Adapter<One_AdvancedFilterSubAdapter.ViewHolder> {
    /**
     * Set only by the attribute-mode constructor; it stays null in option mode, where it is never
     * read.
     */
    private  List<FilterAttributeSelectionModel> attributeResponses;
    /**
     * Set only by the option-mode constructor; it stays null in attribute mode, where it is never
     * read.
     */
    private  List<FilterOptionSelectionModel> optionsResponses;
    /**
     * True for option mode; it decides which list and which group index every bind and count uses.
     */
    private boolean IsOption;
    private Context context;
    /**
     * Index of the group inside attributeResponses whose values this adapter shows; it must be a
     * valid index or getItemCount throws.
     */
    private int PostionMainAttribute;
    /**
     * Index of the group inside optionsResponses whose option_values this adapter shows; it must
     * be a valid index or getItemCount throws.
     */
    private int PostionMainOption;
    /**
     * When true, rows whose value has a non-empty thumbnail show the image and drop the name from
     * the label.
     */
    private boolean isThumbnail;

    /**
     * Option-mode constructor: IsOption must be true here, since passing false would make the
     * adapter read the null attribute list.
     */
    public One_AdvancedFilterSubAdapter(List<FilterOptionSelectionModel> optionsResponses, Context context,boolean IsOption,int PostionMain,boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = optionsResponses;
        this.IsOption = IsOption;
        this.PostionMainOption = PostionMain;
        this.isThumbnail =isThumbnail;

    }
    /**
     * Attribute-mode constructor: IsOption must be false here, since passing true would make the
     * adapter read the null option list.
     */
    public One_AdvancedFilterSubAdapter(Context context, List<FilterAttributeSelectionModel> attributeResponses,boolean IsOption,int PostionMain,boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = attributeResponses;
        this.IsOption = IsOption;
        this.PostionMainAttribute = PostionMain;
        this.isThumbnail =isThumbnail;

    }
    @NonNull
    @Override
    public One_AdvancedFilterSubAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Each row is a data-binding layout, and the binding is kept in the ViewHolder so its
        // views are looked up only once.
        OneListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.one_list_advanced_filter_sub_row, parent, false);
        return new One_AdvancedFilterSubAdapter.ViewHolder(binding);
    }
    private boolean hasKey(JSONObject jsonObject, String key){
        return jsonObject != null && jsonObject.has(key);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Read once per bind and captured by the click listeners below.
        final int sdk = android.os.Build.VERSION.SDK_INT;
        Utility.printJson("optionsResponsesTest",optionsResponses);
        if (IsOption){


            // The checkbox is drawn from the model's current flag; because holders are recycled,
            // both states have to be set explicitly.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getSelected())
            {
                // setBackground exists only from API 16 (JELLY_BEAN), so older devices use the
                // deprecated setBackgroundDrawable.
                if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.checked_box) );
                }
                else
                {
                    holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.checked_box ));
                }
            }else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.unchecked) );
                }
                else
                {
                    holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.unchecked ));
                }
            }
            String NameStr = optionsResponses.get(PostionMainOption).getOption_values().get(position).getName();
            // Example: a name of "Red" and a count of 4 give "Red ( 4 )"; with thumbnails on and a
            // thumbnail path present, the image is loaded and the label is only "( 4 )".
            if (isThumbnail){
                // With a thumbnail shown, the label only carries the count
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()!=null
                        && !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The thumbnail is a relative path appended to Utils.getImageURL(), and
                    // Picasso shows the placeholder until the image arrives.
                    Picasso.get().load(Utils.getImageURL()+optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( "+optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()+" )");

                }else {
                    // Hidden explicitly so that a recycled holder which showed an image earlier
                    // does not keep it.
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(NameStr+" ( "+optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()+" )");
                }
            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(NameStr+" ( "+optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()+" )");
            }



            // The listener captures this bind's position; a tap changes the model and redraws only
            // this row's checkbox, without notifying the adapter.
            holder.itemView.setOnClickListener(view -> {
                // The broadcast is sent on every tap, before the flag changes, whether the tap
                // selects or deselects.
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getSelected())
                {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.unchecked) );
                    }
                    else
                    {
                        holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.unchecked ));
                    }
                }else {

                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);

                    if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.checked_box) );
                    }
                    else
                    {
                        holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.checked_box ));
                    }
                }
            });

        }else {
            // Attribute mode mirrors the option branch above, reading getValues() of the group at
            // PostionMainAttribute.
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getSelected())
            {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.checked_box) );
                }
                else
                {
                    holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.checked_box ));
                }
            }else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.unchecked) );
                }
                else
                {
                    holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.unchecked ));
                }
            }
            String NameStr = attributeResponses.get(PostionMainAttribute).getValues().get(position).getName();
            if (this.isThumbnail){
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()!=null
                        && !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get().load(Utils.getImageURL()+attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( "+attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()+" )");

                }else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(NameStr+" ( "+attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()+" )");
                }
            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(NameStr+" ( "+attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()+" )");
            }

            // The same toggle as in option mode, applied to the attribute value object.
            holder.itemView.setOnClickListener(view -> {
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getSelected())
                {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.unchecked) );
                    }
                    else
                    {
                        holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.unchecked ));
                    }
                }else {

                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);

                    if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.binding.colorChecked.setBackgroundDrawable( ContextCompat.getDrawable(context,R.drawable.checked_box) );
                    }
                    else
                    {
                        holder.binding.colorChecked.setBackground( ContextCompat.getDrawable(context, R.drawable.checked_box ));
                    }
                }
            });

        }

        // The last row has no divider
        if(position == getItemCount()-1) {
            holder.binding.view.setVisibility(View.GONE);
        } else {
            // Reset explicitly for recycled holders that were last drawn as the final row.
            holder.binding.view.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public int getItemCount() {
        // The row count is the size of the chosen group's value list, so an empty list shows no
        // rows.
        if (IsOption) return optionsResponses.get(PostionMainOption).getOption_values().size();
        else return attributeResponses.get(PostionMainAttribute).getValues().size();
    }


    /**
     * Holds the row binding so onBindViewHolder can reach its views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final OneListAdvancedFilterSubRowBinding binding;

        ViewHolder(@NonNull OneListAdvancedFilterSubRowBinding binds) {
            super(binds.getRoot());
            binding = binds;
        }
    }}
