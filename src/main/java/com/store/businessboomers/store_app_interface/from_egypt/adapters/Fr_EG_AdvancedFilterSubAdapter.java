/*
 * Shows the values inside one chosen filter group as checkbox rows, in one of two modes fixed at
 * construction. Option mode reads optionsResponses.get(PostionMainOption).getOption_values();
 * attribute mode reads attributeResponses.get(PostionMainAttribute).getValues(). Each row gets a
 * checked or unchecked background from the value's selected flag, and shows either a thumbnail
 * with just the count or the translated name followed by the count. A tap flips the value's
 * selected flag in the shared model and swaps the background in place, with no notify call or
 * broadcast. The two constructors differ in argument order and in which list and index they fill.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterAttributeResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.AdvancedFilterOptionsResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class Fr_EG_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Fr_EG_AdvancedFilterSubAdapter.ViewHolder> {
    private Context context;
    /**
     * Picks which list and index every method uses; the list for the other mode stays null.
     */
    private boolean IsOption;
    /**
     * Index of the group in optionsResponses whose values become the rows; read only when IsOption
     * is true.
     */
    private int PostionMainOption;
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    /**
     * Index of the group in attributeResponses whose values become the rows; read only when
     * IsOption is false.
     */
    private int PostionMainAttribute;
    private List<AdvancedFilterAttributeResponse> attributeResponses;
    /**
     * When true, values with a non-null, non-empty thumbnail path show an image; values without
     * one fall back to the name text.
     */
    private  boolean isThumbnail;


    /**
     * Option-mode constructor, identified by the list coming first; it must be given isOption
     * true, because attributeResponses stays null.
     */
    public Fr_EG_AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> model, Context context, boolean isOption, int main_pos,boolean isThumbnail) {
        this.context = context;
        optionsResponses = model;

        IsOption = isOption;
        PostionMainOption = main_pos;
        this.isThumbnail=isThumbnail;
    }

    /**
     * Attribute-mode constructor, identified by Context coming first; it must be given isOption
     * false, because optionsResponses stays null.
     */
    public Fr_EG_AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> model, boolean isOption, int main_pos,boolean isThumbnail) {
        this.context = context;
        attributeResponses =model;

        IsOption = isOption;
        PostionMainAttribute = main_pos;
        this.isThumbnail=isThumbnail;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListAdvancedFilterSubRowBinding binding =DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_advanced_filter_sub_row,
                parent, false);
        return new ViewHolder(binding);
    }

    private boolean hasKey( JSONObject jsonObject,String key){
        return jsonObject!= null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        PreferenceHelper helper = new PreferenceHelper(context);
        Gson gson = new Gson();

        // Read once per bind. Below JELLY_BEAN, the older setBackgroundDrawable is used, and
        // setBackground otherwise, with the same drawable in both cases.
        int currentapiVersion = Build.VERSION.SDK_INT;
        String name = "";
        if (IsOption) {
            // The check state is reapplied on every bind so a recycled holder does not keep the
            // previous value's background.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }
            // The lookup uses the value's own translations. On the default path, the fallback is
            // the group's name from optionsResponses.get(PostionMainOption), or "" when that is
            // null, so every value in the group falls back to the same text.
            name = gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations());
            if (Utility.getTranslations(name, context).isSetDefault()) {
                name = "";
                if(optionsResponses.get(PostionMainOption).getName()!=null)
                    name = optionsResponses.get(PostionMainOption).getName();
            }else
                name=Utility.getTranslations(name,context).getName();

            // Example: name "Red" with count 4 gives "Red ( 4 )". When a thumbnail is present,
            // only "( 4 )" is shown next to the image.
            if(isThumbnail){
                if(optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()!=null && !this.optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The image URL is Utils.getImageURL() with the thumbnail path appended;
                    // placeholder_image shows until Picasso finishes loading.
                    Picasso.get()
                            .load(Utils.getImageURL() + this.optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + this.optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
                }else{
                    // Visibility is set in every branch because holders are reused between rows
                    // with and without images.
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");

                }
            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");

            }
            // Flips the model flag and redraws only this row's checkbox. Because position is
            // captured at bind, the handler always targets the value bound at that time.
            holder.itemView.setOnClickListener(v -> {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()){
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                }
                else{
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                    if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });
        } else {
            // Attribute branch: same steps as the option branch, but reading getValues() of the
            // group at PostionMainAttribute.
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }
            // As in option mode, the default fallback is the group's name from attributeResponses,
            // or "" when it is null, not a name of the value.
            name = gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations());
            if (Utility.getTranslations(name, context).isSetDefault()){
                name = "";
                if(attributeResponses.get(PostionMainAttribute).getName()!=null)
                    name = attributeResponses.get(PostionMainAttribute).getName();
            }else
                name=Utility.getTranslations(name,context).getName();

            // The same thumbnail rules apply: an image and count only when a non-empty path
            // exists, otherwise the name and count with the image hidden.
            if(isThumbnail){
                if(attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()!=null && !this.attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()){
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(Utils.getImageURL() + this.attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail())
                            .placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + this.attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");
                }else{
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
                }
            }else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
            }
            // Toggle with no adapter notification: the model flag and this row's background change
            // together, and other rows stay as they are.
            holder.itemView.setOnClickListener(v -> {

                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()){
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                }
                else{
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                    if (currentapiVersion < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });
        }
    }



    @Override
    public int getItemCount() {
        // The row count is the size of the chosen group's value list; the stored index must be
        // within the list and that value list must not be null.
        return IsOption ? optionsResponses.get(PostionMainOption).getOption_values().size() : (attributeResponses.get(PostionMainAttribute).getValues().size());
    }


    /**
     * Keeps the binding so binds and click handlers can reach the checkbox, thumbnail and name
     * views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        final FrEgListAdvancedFilterSubRowBinding binding;
        ViewHolder(FrEgListAdvancedFilterSubRowBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
