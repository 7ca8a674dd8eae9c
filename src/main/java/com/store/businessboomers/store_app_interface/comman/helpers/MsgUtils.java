/*
 * Shows a custom toast inflated from toast_custom for an activity, with the text chosen by a
 * numeric type code and the duration chosen by ToastLength.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;

public class MsgUtils {

    /**
     * Type codes for showToast. Only TOAST_TYPE_MESSAGE shows the caller's message; the others
     * replace it with a string resource.
     */
    public static final int TOAST_TYPE_MESSAGE = 1;
    public static final int TOAST_TYPE_INTERNAL_ERROR = 2;
    public static final int TOAST_TYPE_NO_NETWORK = 3;
    public static final int TOAST_TYPE_NO_SIZE_SELECTED = 5;

    public enum ToastLength {
        SHORT,
        LONG
    }

    /**
     * A null activity makes this a no-op. length must not be null, because a switch on a null enum
     * throws NullPointerException.
     */
    public static void showToast(Activity activity, int toastType, String message,
                           ToastLength length) {
        if (activity == null) {
            return;
        }
        // Inflate Toast
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_custom, (ViewGroup)activity.findViewById(R.id.toast_layout_root) );
        TextView text = (TextView) layout.findViewById(R.id.toast_text);
        ImageView imageView = (ImageView) layout.findViewById(R.id.toast_image);
        Toast toast = new Toast(activity);

        switch (length) {
            case SHORT:
                toast.setDuration(Toast.LENGTH_SHORT);
                break;
            case LONG:
                toast.setDuration(Toast.LENGTH_LONG);
                break;
        }

        // For example, type 3 shows the no-network string whatever message was passed, type 1
        // shows message, and a code with no case, such as 4, shows empty text.
        switch (toastType) {
            case TOAST_TYPE_NO_SIZE_SELECTED:
                message = activity.getString(R.string.Please_select_a_size);
                break;
            case TOAST_TYPE_INTERNAL_ERROR:
                message = activity.getString(R.string.Internal_error);
                break;
            case TOAST_TYPE_NO_NETWORK:
                message = activity.getString(R.string.No_network_connection);
                break;
            case TOAST_TYPE_MESSAGE:
                break;
            default:
                message = "";
                break;
        }

        text.setText(message);
        // The image view in the layout is always hidden, so every toast shows text only.
        imageView.setVisibility(View.GONE);
        toast.setView(layout);
        toast.show();
    }
}
