// Stand-in for the bug-report SDK's PickerInputField: a report-form field with a list of options.
package com.lorvevio.bug_report;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PickerInputField extends InputField {

    private final List<String> options = new ArrayList<>();

    public PickerInputField(String title) {
        super(title);
    }

    public void addOption(String option) {
        options.add(option);
    }

    @Override
    View createView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText(title);
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, options));
        row.addView(label);
        row.addView(spinner);
        return row;
    }

    @Override
    String read(View view) {
        return String.valueOf(((Spinner) ((LinearLayout) view).getChildAt(1)).getSelectedItem());
    }
}
