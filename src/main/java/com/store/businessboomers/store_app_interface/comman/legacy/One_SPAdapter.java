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
 * Spinner adapter. Text is set when the adapter holds strings, or when flagClass equals "other";
 * it comes from getItem(position).toString(). Any other flag on a list leaves the row text unset.
 */
public class One_SPAdapter extends ArrayAdapter<Object> {
	Activity activity;
	String flagClass;
	ArrayList<Object> data;
	Context context;
	String[] strings;

	public One_SPAdapter(Activity activity1, int textViewResourceId,ArrayList<Object> obj,String flagClass) {
		super(activity1, textViewResourceId, obj);
		this.activity =activity1;
		data=obj;
		this.flagClass = flagClass;
	}

	/**
	 * This constructor assigns strings only, and data stays null. Rows show these strings whatever
	 * the flag.
	 */
	public One_SPAdapter(Activity activity1, int textViewResourceId, String[] obj, String flagClass) {
		super(activity1, textViewResourceId, obj);
		this.activity =activity1;
		strings=obj;
		this.flagClass = flagClass;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated on every call; convertView is not reused.
		View row2=inflater.inflate(R.layout.sp_row, parent, false);
		TextView txt=(TextView)row2.findViewById(R.id.st_tv);

		// flagClass must be non-null for a list, or equals throws NullPointerException.
		if(strings != null || flagClass.equals("other")){
			txt.setText((getItem(position)).toString());
		}
		return row2;
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		
        return getCustomView(position, convertView, parent);
    }
	
	private View getCustomView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		View row2=inflater.inflate(R.layout.sp_row_nopadding, parent, false);
		TextView txt=(TextView)row2.findViewById(R.id.st_tv_no);

		if(strings != null || flagClass.equals("other")){
			txt.setText((getItem(position)).toString());
		}
		return row2;
    }

}
