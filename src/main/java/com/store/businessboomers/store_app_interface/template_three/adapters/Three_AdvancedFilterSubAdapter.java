/*
 * Shows one row per filter value, each with a check box, an optional thumbnail and a count, for
 * one of two value lists chosen when the adapter is built: option values or attribute values. The
 * IsOption flag decides which list getItemCount and onBindViewHolder read, so it must match the
 * list the constructor was given, because the other list stays null. The selected flag on each
 * model object is read when a row is bound and flipped when it is tapped. The caller holding the
 * list therefore sees the same selection. Every tap sends a broadcast and then redraws only that
 * row's check box.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListAdvancedFilterSubRowBinding;

import java.util.List;

public class Three_AdvancedFilterSubAdapter extends RecyclerView.Adapter<Three_AdvancedFilterSubAdapter.ViewHolder> {

    /**
     * Attribute values, set only by the first constructor; read only when IsOption is false.
     */
    private List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> attributeResponses;
    /**
     * Option values, set only by the second constructor; read only when IsOption is true.
     */
    private List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> optionsResponses;
    private Context context;
    /**
     * Chooses which of the two lists every bind, click and count uses.
     */
    private boolean IsOption;
    /**
     * When true, rows whose value has a non-empty thumbnail show the image in place of the name.
     */
    private boolean isThumbnail;

    /**
     * Constructor for attribute values; pass option as false, since getItemCount with true would
     * read the null option list.
     */
    public Three_AdvancedFilterSubAdapter(Context context, List<ProductAndFilterListModel.FilterDTO.AttributeDTO.ValuesDTO> model,
                                   boolean option, boolean isThumbnail) {
        this.context = context;
        attributeResponses = model;
        IsOption = option;
        this.isThumbnail = isThumbnail;
    }

    /**
     * Constructor for option values. Context and list swap places because both list types erase to
     * List, so the same parameter order would clash with the other constructor.
     */
    public Three_AdvancedFilterSubAdapter(List<ProductAndFilterListModel.FilterDTO.OptionsDTO.OptionValuesDTO> option,
                                   Context context, boolean option1, boolean isThumbnail) {
        this.context = context;
        optionsResponses = option;
        IsOption = option1;
        this.isThumbnail = isThumbnail;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoListAdvancedFilterSubRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.two_list_advanced_filter_sub_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PreferenceHelper helper = new PreferenceHelper(context);

        String name, thumbnail;
        // Held in a final local so the click lambdas below can use it.
        final int sdkVersion = Build.VERSION.SDK_INT;

        // Both branches run the same steps (check box, label, thumbnail, click toggle), each on
        // its own list.
        if (IsOption) {
            // The check box is set on every bind, checked or unchecked, so a recycled holder never
            // keeps the previous row's state.
            if (optionsResponses.get(position).getSelected()) {
                // setBackground exists only from API 16 (Jelly Bean), so older devices use the
                // deprecated setBackgroundDrawable.
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                            R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.checked_box));
                }
            } else {
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                            R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.unchecked));
                }
            }
            name = optionsResponses.get(position).getName();

            // With thumbnails on and an image present the label is only the count, e.g. "( 12 )".
            // Otherwise it is name plus count, e.g. "Red ( 12 )".
            if (isThumbnail) {
                // A null or empty thumbnail falls back to the text label and hides the image view.
                if (optionsResponses.get(position).getThumbnail() != null
                        && !optionsResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    thumbnail = optionsResponses.get(position).getThumbnail();
                    // The image URL is the base from Utils.getImageURL() with the value's relative
                    // path appended; the placeholder shows while it loads.
                    Picasso.get().load(Utils.getImageURL() + thumbnail).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + optionsResponses.get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + optionsResponses.get(position).getCount() + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + optionsResponses.get(position).getCount() + " )");
            }

            // The broadcast goes out before the toggle, in both directions. The model and the
            // check box change in place with no notify call, so the rest of the list is not
            // rebound.
            holder.itemView.setOnClickListener(view -> {
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
                // Flips the selected flag and swaps the drawable to match, e.g. a checked row
                // becomes unchecked.
                if (optionsResponses.get(position).getSelected()) {
                    optionsResponses.get(position).setSelected(false);

                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                                R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.unchecked));
                    }
                } else {
                    optionsResponses.get(position).setSelected(true);

                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                                R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.checked_box));
                    }
                }

            });
        } else {
            // Attribute branch: same check box logic as the option branch, driven by
            // attributeResponses.
            if (attributeResponses.get(position).getSelected()) {
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                            R.drawable.checked_box));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.checked_box));
                }
            } else {
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                    holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                            R.drawable.unchecked));
                } else {
                    holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                            R.drawable.unchecked));
                }
            }

            name = attributeResponses.get(position).getName();
            // Same label rule as for options: thumbnail present means count only, otherwise name
            // and count.
            if (isThumbnail) {
                if (attributeResponses.get(position).getThumbnail() != null
                        && !attributeResponses.get(position).getThumbnail().isEmpty()) {
                    holder.binding.thumbnailIv.setVisibility(View.VISIBLE);
                    thumbnail = attributeResponses.get(position).getThumbnail();
                    Picasso.get().load(Utils.getImageURL() + thumbnail).placeholder(R.drawable.placeholder_image).into(holder.binding.thumbnailIv);
                    holder.binding.name.setText("( " + attributeResponses.get(position).getCount() + " )");
                } else {
                    holder.binding.thumbnailIv.setVisibility(View.GONE);
                    holder.binding.name.setText(name + " ( " + attributeResponses.get(position).getCount() + " )");
                }
            } else {
                holder.binding.thumbnailIv.setVisibility(View.GONE);
                holder.binding.name.setText(name + " ( " + attributeResponses.get(position).getCount() + " )");
            }

            // The same broadcast as the option branch, followed by an in-place toggle of the
            // attribute value's selected flag.
            holder.itemView.setOnClickListener(view -> {
                BroadcastHelper.sendInform(context, "filterPickedsalesucre-multistore");
                if (attributeResponses.get(position).getSelected()) {
                    attributeResponses.get(position).setSelected(false);
                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                                R.drawable.unchecked));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.unchecked));
                    }
                } else {
                    attributeResponses.get(position).setSelected(true);

                    if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.binding.colorChecked.setBackgroundDrawable(ContextCompat.getDrawable(context,
                                R.drawable.checked_box));
                    } else {
                        holder.binding.colorChecked.setBackground(ContextCompat.getDrawable(context,
                                R.drawable.checked_box));
                    }
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        // The count comes only from the list picked by IsOption.
        if (IsOption) {
            return optionsResponses.size();
        } else {
            return attributeResponses.size();
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches each view directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListAdvancedFilterSubRowBinding binding;

        ViewHolder(TwoListAdvancedFilterSubRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
