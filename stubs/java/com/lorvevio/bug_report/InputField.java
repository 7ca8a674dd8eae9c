// Stand-in for the bug-report SDK's input fields' common base: a titled field of the report form.
package com.lorvevio.bug_report;

import android.content.Context;
import android.view.View;

public abstract class InputField {

    final String title;

    protected InputField(String title) {
        this.title = title;
    }

    /**
     * The form row that asks for this field.
     */
    abstract View createView(Context context);

    /**
     * What the user entered in the row createView made.
     */
    abstract String read(View view);
}
