/*
 * Supplies spinner rows: both the closed spinner and the open drop-down inflate a fresh row layout
 * and put the item's toString text into its TextView. ArrayAdapter keeps whatever list or array
 * was passed to super, so getItem reads from it in either case. The strings field and the flag
 * only decide whether that text is set at all.
 */
package com.store.businessboomers.store_app_interface.comman.legacy;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.R;

import java.util.ArrayList;

/**
 * Spinner adapter over either a list or a string array; strings are always shown, and the flag
 * decides whether row text is filled from the list.
 */
public class SPAdapter extends ArrayAdapter<Object> {
    ArrayList<Object> data;
    String[] strings;
    Activity activity;
    Context context;
    String flagClass;

    /**
     * Only this constructor sets data; the array form leaves data null and sets strings.
     */
    public SPAdapter(Activity activity, int resource, ArrayList<Object> data,String flag) {
        super(activity, resource, data);
        this.activity = activity;
        this.data = data;
        this.flagClass = flag;

    }
    public SPAdapter(Activity activity, int resource, String[] data,String flag) {
        super(activity, resource, data);
        this.activity = activity;
        this.strings = data;
        this.flagClass = flag;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.sp_row, parent, false);

        TextView textView = (TextView) v.findViewById(R.id.st_tv);
        // Text is set when the array constructor was used or the flag is "other"; otherwise the
        // row keeps the layout's default text. flagClass is dereferenced here, so the list
        // constructor needs a non-null flag or this throws a NullPointerException.
        if(strings != null || flagClass.equals("other")) {

            textView.setText(getItem(position).toString());
        }

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);

    }

    /**
     * Builds the closed-spinner row from sp_row_nopadding with the same text rule as the drop-down
     * row; only the layout and the TextView id differ.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.sp_row_nopadding, parent, false);

        TextView textView = (TextView) v.findViewById(R.id.st_tv_no);
        if(strings != null || flagClass.equals("other")) {
            textView.setText(getItem(position).toString());
        }
        return v;

    }

}
