package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.store.businessboomers.store_app_interface.R;

import java.util.List;

/**
 * Spinner adapter whose row 0 is the prompt ("Country", "City"), as the address forms build their
 * lists. The prompt cannot be picked from the drop-down and is drawn in the primary colour there;
 * the choices are drawn in gray. The row layouts must have a TextView as their root.
 */
public class AdapterSpinner extends ArrayAdapter<String> {

    public AdapterSpinner(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(getContext().getResources().getColor(position == 0 ? R.color.DefaultPrimary : R.color.gray));
        return view;
    }
}
