/*
 * Feeds a list of CountriesList into spinner rows. getView and getDropDownView both go through
 * getRow, which reuses or inflates the row layout given to the constructor. getRow then fills that
 * row's flag ImageView and code TextView from the item at the given position. The layout must
 * contain flag_imageView and code_textView.
 */
package com.store.businessboomers.store_app_interface.comman.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;

import java.util.List;

/**
 * Spinner adapter for the phone-code pickers: each row shows the country's flag and its phone key
 * as "+20". The flag is the drawable named by getFlag ("flag_eg"); a country without such a
 * drawable shows no flag.
 */
public class Countries_Adapter extends ArrayAdapter<CountriesList> {

    /**
     * The layout inflated for both the closed spinner and its drop-down list.
     */
    private final int resource;

    public Countries_Adapter(@NonNull Context context, int resource, @NonNull List<CountriesList> countries) {
        super(context, resource, countries);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    private View getRow(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view in it must be set again below.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        CountriesList country = getItem(position);
        ImageView flag = row.findViewById(R.id.flag_imageView);
        TextView code = row.findViewById(R.id.code_textView);

        int flagId = 0;
        // getIdentifier returns 0 when no drawable has that name, and a null flag leaves flagId at
        // 0 too, so both cases fall to the empty image.
        if (country.getFlag() != null) {
            flagId = getContext().getResources().getIdentifier(country.getFlag(), "drawable", getContext().getPackageName());
        }
        if (flagId != 0) {
            flag.setImageResource(flagId);
        } else {
            // Clears the previous country's flag, which a recycled row may still show.
            flag.setImageDrawable(null);
        }
        code.setText(country.getCode());
        return row;
    }
}
