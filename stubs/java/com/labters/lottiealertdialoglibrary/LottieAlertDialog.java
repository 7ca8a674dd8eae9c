// Stand-in for LottieAlertDialog: a dialog with a title, a description and up to two buttons.
package com.labters.lottiealertdialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog (TYPE_LOADING) shows a spinner above its text. A button appears when its text is
 * set; tapping it calls its listener, or just dismisses the dialog when it has none. No animation
 * files are bundled, so other types show text only.
 */
public class LottieAlertDialog extends Dialog {

    private final Builder builder;

    private LottieAlertDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        // The library plays a Lottie animation for each dialog type, but this stub shows only a
        // plain ProgressBar, and only for TYPE_LOADING.
        if (builder.type == DialogTypes.TYPE_LOADING) {
            root.addView(new ProgressBar(context));
        }
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        if (builder.description != null) {
            TextView description = new TextView(context);
            description.setText(builder.description);
            description.setGravity(Gravity.CENTER);
            description.setPadding(0, padding / 2, 0, 0);
            root.addView(description);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, padding, 0, 0);
        addButton(buttons, builder.negativeText, builder.negativeButtonColor, builder.negativeTextColor,
                builder.negativeListener);
        addButton(buttons, builder.positiveText, builder.positiveButtonColor, builder.positiveTextColor,
                builder.positiveListener);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        setContentView(root);
    }

    private void addButton(LinearLayout row, String text, Integer buttonColor, Integer textColor,
                           final ClickListener listener) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        if (buttonColor != null) {
            button.setBackgroundColor(buttonColor);
        }
        if (textColor != null) {
            button.setTextColor(textColor);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        int margin = (int) (4 * getContext().getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        row.addView(button, params);
    }

    public static class Builder {

        private final Context context;
        private final int type;
        private String title;
        private String description;
        private String positiveText;
        private String negativeText;
        private Integer positiveButtonColor;
        private Integer positiveTextColor;
        private Integer negativeButtonColor;
        private Integer negativeTextColor;
        private ClickListener positiveListener;
        private ClickListener negativeListener;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveButtonColor(int color) {
            positiveButtonColor = color;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(int color) {
            negativeButtonColor = color;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        /**
         * The app never sets a third ("none") button's text, so its colours show nowhere.
         */
        public Builder setNoneButtonColor(int color) {
            return this;
        }

        public Builder setNoneTextColor(int color) {
            return this;
        }

        public Builder setPositiveListener(ClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(ClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public LottieAlertDialog build() {
            return new LottieAlertDialog(this);
        }
    }
}
