/*
 * Lists the values under one chosen filter option or attribute as checkbox rows with counts,
 * optionally with thumbnails. The constructor used picks the mode: the option constructor stores
 * the options list and PostionMainOption, the attribute constructor stores the attributes list and
 * PostionMainAttribute, and IsOption tells every later method which pair to read while the other
 * list stays null. Each bind looks up the value at the row position inside the parent's nested
 * list, draws its checked state, label and thumbnail, and installs a click handler. That handler
 * toggles the value's selected flag and swaps the checkbox image in place without notifying the
 * adapter.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

public class Four_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Four_AdvancedFilterSubAdapter.ViewHolder> {

    private Context context;
    private List<AdvancedFilterOptionsResponse> advancedFilterOptionsResponseList;
    private List<AdvancedFilterAttributeResponse> advancedFilterAttributeResponseList;
    /**
     * Chooses the branch in onBindViewHolder and getItemCount; it must be true for objects built
     * with the option constructor and false for the attribute one, since only that constructor's
     * list is set.
     */
    private boolean IsOption;
    /**
     * Index of the parent option whose option values form the rows; it has to lie within the
     * options list or every lookup throws.
     */
    private int PostionMainOption;
    /**
     * Index of the parent attribute whose values form the rows, under the same bounds rule.
     */
    private int PostionMainAttribute;
    /**
     * When true, values with a non-empty thumbnail show the image and only the count as text.
     */
    private boolean isThumbnail;

    /**
     * Leaves the attribute list null and PostionMainAttribute at 0, so IsOption false would make
     * binding dereference a null list.
     */
    public Four_AdvancedFilterSubAdapter(List<AdvancedFilterOptionsResponse> advancedFilterOptionsResponseList, Context context, boolean IsOption, int PostionMainOption, boolean isThumbnail) {
        this.context = context;
        this.advancedFilterOptionsResponseList = advancedFilterOptionsResponseList;
        this.IsOption = IsOption;
        this.PostionMainOption = PostionMainOption;
        this.isThumbnail = isThumbnail;
    }

    /**
     * Leaves the options list null and PostionMainOption at 0, so this form needs IsOption false.
     */
    public Four_AdvancedFilterSubAdapter(Context context, List<AdvancedFilterAttributeResponse> advancedFilterAttributeResponseList, boolean IsOption, int PostionMainAttribute, boolean isThumbnail) {
        this.context = context;
        this.advancedFilterAttributeResponseList = advancedFilterAttributeResponseList;
        this.IsOption = IsOption;
        this.PostionMainAttribute = PostionMainAttribute;
        this.isThumbnail = isThumbnail;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListAdvancedFilterSubRowBinding binding;

        ViewHolder(ListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAdvancedFilterSubRowBinding listProductCategoryRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(listProductCategoryRowBinding);
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();

        // Read once per bind and reused inside the click handler for the same API-level choice.
        int sdk = android.os.Build.VERSION.SDK_INT;

        if (IsOption) {
            // The checkbox is drawn from the value's own selected flag on every bind, so a
            // recycled row shows the state of the item now bound to it.
            if (advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                // setBackground only exists from API 16 (JELLY_BEAN); older devices use
                // setBackgroundDrawable, which sets the same background.
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }

            // The translations of the option value, not of the parent, decide which branch of the
            // label logic runs.
            String translations = gson.toJson(advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getTranslations());

            String name = "";
            // In the default case the label is the parent option's name at PostionMainOption, not
            // the value's, and it stays empty if that name is null.
            if (Utility.getTranslations(translations, context).isSetDefault()) {
                if (advancedFilterOptionsResponseList.get(PostionMainOption).getName() != null) {
                    name = advancedFilterOptionsResponseList.get(PostionMainOption).getName();
                }
            } else {
                name = Utility.getTranslations(translations, context).getName();
            }

            // For example, thumbnail "a.png" with count 4 loads Utils.getImageURL() + "a.png" with
            // a placeholder shown until it arrives and sets the text to just "( 4 )"; without
            // thumbnail mode or a usable thumbnail the text becomes e.g. "Red ( 4 )".
            if (isThumbnail) {
                if (advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getThumbnail() != null &&
                        !advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);


                    Picasso.get().load(Utils.getImageURL() + advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getThumbnail()).
                            placeholder(R.drawable.placeholder_image).
                            into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getCount() + " )");

                } else {
                    // Hiding with GONE on every such bind matters because holders are reused, and
                    // a row that earlier showed an image would otherwise keep it.
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).getCount() + " )");
            }

            // The tap only flips the flag and swaps this row's drawable; no notify call or
            // broadcast happens, and the new flag is what later binds and other holders of the
            // list see.
            holder.itemView.setOnClickListener(v -> {
                if (advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).isSelected()) {
                    advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).setSelected(false);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().get(position).setSelected(true);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                    }
                }
            });
        } else {
            // Attribute mode mirrors option mode, reading getValues() of the attribute at
            // PostionMainAttribute instead of option_values.
            if (advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.checked_box));
                }
            } else {
                if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                }
            }

            String translations = gson.toJson(advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getTranslations());

            String name = "";
            if (Utility.getTranslations(translations, context).isSetDefault()) {
                // As in option mode, the default label is the parent attribute's name, empty when
                // that name is null.
                if (advancedFilterAttributeResponseList.get(PostionMainAttribute).getName() != null) {
                    name = advancedFilterAttributeResponseList.get(PostionMainAttribute).getName();
                }
            } else {
                name = Utility.getTranslations(translations, context).getName();
            }

            // Same thumbnail rule: an image plus "( count )" when a non-empty thumbnail exists,
            // otherwise the image hidden and "name ( count )".
            if (isThumbnail) {
                if (advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getThumbnail() != null &&
                        !advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);


                    Picasso.get().load(Utils.getImageURL() + advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getThumbnail()).
                            placeholder(R.drawable.placeholder_image).
                            into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getCount() + " )");

                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getCount() + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).getCount() + " )");
            }

            // Toggling changes the shared value object and this row's checkbox only, leaving other
            // rows untouched.
            holder.itemView.setOnClickListener(v -> {
                if (advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).isSelected()) {
                    advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).setSelected(false);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context, R.drawable.unchecked));
                    }
                } else {
                    advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().get(position).setSelected(true);
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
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
        // The row count is the size of the parent's nested list, e.g. a parent option with 6
        // option values gives 6 rows; an empty nested list gives none.
        if (IsOption) {
            return advancedFilterOptionsResponseList.get(PostionMainOption).getOption_values().size();
        } else {
            return advancedFilterAttributeResponseList.get(PostionMainAttribute).getValues().size();
        }
    }
}
