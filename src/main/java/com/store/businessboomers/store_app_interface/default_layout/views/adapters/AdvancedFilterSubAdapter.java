/*
 * Lists the values of one filter entry as checkable rows. They are either the option values of
 * optionsResponses[main_pos] or the attribute values of attributeResponses[main_pos], as chosen by
 * IsOption. Each row shows a checked or unchecked box from the value's selected flag and a label
 * built from translations and the value's count. When thumbnails are enabled and the value has
 * one, the row also shows a Picasso-loaded image. A tap flips the value's selected flag in the
 * shared model and swaps the box drawable in place. The constructor used fixes which list and main
 * position are set, and IsOption has to agree with it.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListAdvancedFilterSubRowBinding;

import java.util.List;

import org.json.JSONObject;

public class AdvancedFilterSubAdapter extends RecyclerView.Adapter<AdvancedFilterSubAdapter.ViewHolder> {
    private Context context;
    private List<AdvancedFilterAttributeResponse> attributeResponses;
    private List<AdvancedFilterOptionsResponse> optionsResponses;
    /**
     * Picks the branch in onBindViewHolder and getItemCount; true reads optionsResponses, false
     * reads attributeResponses.
     */
    private boolean IsOption;
    /**
     * Only one of these is assigned, by whichever constructor ran; the other keeps its default of
     * 0.
     */
    private int PostionMainOption, PostionMainAttribute;
    /**
     * When false no row shows an image, even for values that have a thumbnail path.
     */
    private boolean isThumbnail;

    /**
     * Options form: attributeResponses stays null, so option must be true or binding and counting
     * throw NullPointerException.
     */
    public AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> model, Context context, boolean option, int main_pos, boolean isThumbnail) {
        this.context = context;
        this.optionsResponses = model;
        this.IsOption = option;
        this.PostionMainOption = main_pos;
        this.isThumbnail = isThumbnail;
    }

    /**
     * Attributes form: optionsResponses stays null, so option must be false for this instance to
     * work.
     */
    public AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> model, boolean option, int main_pos, boolean isThumbnail) {
        this.context = context;
        this.attributeResponses = model;
        this.IsOption = option;
        this.PostionMainAttribute = main_pos;
        this.isThumbnail = isThumbnail;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterSubRowBinding binding;

        ViewHolder(ListAdvancedFilterSubRowBinding v) {
            super(v.getRoot());
            this.binding = v;
        }
    }

    @NonNull
    @Override
    public AdvancedFilterSubAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ListAdvancedFilterSubRowBinding listManufacturerRowBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(listManufacturerRowBinding);
    }

    private boolean hasKey(JSONObject jObj, String key) {
        return jObj != null && jObj.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PreferenceHelper pref = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Read once per bind; below API 16 setBackgroundDrawable is called because
        // View.setBackground only exists from API 16 on.
        final int sdk = Build.VERSION.SDK_INT;
        String title = "";
        if (IsOption) {

            // The box is set from the model on every bind, so a recycled holder shows its new
            // value's state rather than whatever the last tap left on it.
            if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }

            // The value's own translations decide whether the default or the translated label is
            // used.
            String Json = gson.toJson(optionsResponses.get(PostionMainOption).getOption_values().get(position).getTranslations());

            if (Utility.getTranslations(Json, context).isSetDefault()) {
                // Default fallback takes the name of the parent option at PostionMainOption, with
                // null turned into "".
                title = optionsResponses.get(PostionMainOption).getName() != null ? optionsResponses.get(PostionMainOption).getName() : "";
            } else {
                title = Utility.getTranslations(Json, context).getName();
            }
            // Worked label with title "Red" and count 12: with a thumbnail shown the text is "( 12
            // )" and the image stands in for the name; without one it is "Red ( 12 )".
            if (isThumbnail) {
                // A null or empty path hides the image view, which also clears an image left on a
                // recycled holder.
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail() != null && !optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // The stored path is appended to Utils.getImageURL(); the placeholder shows
                    // while the image loads.
                    Picasso.get().load(Utils.getImageURL() + optionsResponses.get(PostionMainOption).getOption_values().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("(" + " " + optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(title + " " + "(" + " " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(title + " " + "(" + " " + String.valueOf(optionsResponses.get(PostionMainOption).getOption_values().get(position).getCount()) + " )");
            }
            // No notify call and no broadcast follow the toggle, so the choice lives only in the
            // shared value objects and the drawable swapped here.
            holder.itemView.setOnClickListener(v -> {
                if (optionsResponses.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    optionsResponses.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });

        } else {


            // Mirrors the option branch, reading the values of the attribute at
            // PostionMainAttribute instead.
            if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }

            } else {
                if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }

            }
            // Translations of the attribute value pick between default and translated label.
            String Json = gson.toJson(attributeResponses.get(PostionMainAttribute).getValues().get(position).getTranslations());

            if (Utility.getTranslations(Json, context).isSetDefault()) {
                // Default fallback uses the parent attribute's name, or "" when it is null.
                title = attributeResponses.get(PostionMainAttribute).getName() != null ? attributeResponses.get(PostionMainAttribute).getName() : "";
            } else {
                title = Utility.getTranslations(Json, context).getName();
            }
            // Same label rules as options: a shown thumbnail leaves only the count, e.g. "( 5 )";
            // otherwise "Size ( 5 )" for title "Size" and count 5.
            if (isThumbnail) {
                // Hiding on a null or empty path keeps recycled rows from showing a stale image.
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail() != null && !attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    // Picasso loads into thumbnailIv asynchronously, with the placeholder shown
                    // until the image arrives.
                    Picasso.get().load(Utils.getImageURL() + attributeResponses.get(PostionMainAttribute).getValues().get(position).getThumbnail()).placeholder(R.drawable.placeholder_image)
                            .into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("(" + " " + attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(title + " " + "(" + " " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(title + " " + "(" + " " + String.valueOf(attributeResponses.get(PostionMainAttribute).getValues().get(position).getCount()) + " )");
            }
            // The tap toggles the attribute value's flag and the box drawable directly, with
            // nothing rebound or sent.
            holder.itemView.setOnClickListener(v -> {
                if (attributeResponses.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }

                } else {
                    attributeResponses.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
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
        // Item count is the size of the chosen entry's value list, so an empty list gives zero
        // rows and an out-of-range main_pos throws IndexOutOfBoundsException.
        if (IsOption)
            return optionsResponses.get(PostionMainOption).getOption_values().size();
        else
            return attributeResponses.get(PostionMainAttribute).getValues().size();
    }


}
