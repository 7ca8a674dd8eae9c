// Stand-in for the bug-report SDK's TextInputField: a free-text field of the report form.
package com.lorvevio.bug_report;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

public class TextInputField extends InputField {

    private boolean multiline;

    public TextInputField(String title) {
        super(title);
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    @Override
    View createView(Context context) {
        EditText editText = new EditText(context);
        editText.setHint(title);
        editText.setInputType(multiline
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                : InputType.TYPE_CLASS_TEXT);
        return editText;
    }

    @Override
    String read(View view) {
        return ((EditText) view).getText().toString();
    }
}
