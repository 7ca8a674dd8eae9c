/*
 * Static helpers used across the store app's screens: locale and connectivity checks, confirmation
 * dialogs, progress and snackbar helpers, small string parsers, and converters that turn several
 * server product shapes into GenericProductModelResponse lists. The dialog helpers report the
 * user's choice through DialogClicks.onChose with small integer codes and stay silent when the
 * user cancels. Most converters send translation JSON through getTranslations, which picks the
 * entry for the language stored in PreferenceHelper. Facebook login runs from the callback that
 * iniFacebook registers, through a Graph "me" request, into sendLoginData. sendLoginData posts a
 * SocailLoginModel through GeneralPresenter and stores the returned user in PreferenceHelper. The
 * class has no fields, so all shared state lives in PreferenceHelper: the saved theme, recent
 * searches, the pending popup, the cancel reason and the login data.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.GenericProductModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.comman.services.models.SocailLoginModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.VariantPrice;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TransLang;
import com.store.businessboomers.store_app_interface.comman.services.models.translation_text.TranslationModel;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Every member is static, so callers use Utility.method(...) without an instance. Each dialog
 * helper builds a new dialog on every call and keeps no reference to it after show(), so the
 * listeners inside the dialog are the only code that can close it.
 */
public class Utility {

    /**
     * The whole string is lowercased and used as the language, so "EN" becomes "en". "en_US"
     * becomes the language "en_us" and is not split into a language and a region. The
     * Configuration of this context's Resources is changed in place, its layout direction with the
     * language (right to left for Arabic).
     */
    public static void setLocale(Context context, String lang) {
        Resources resources = context.getResources();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The Configuration returned by getConfiguration is changed directly and then passed back
        // to updateConfiguration with the current display metrics, so the new locale takes effect
        // on this Resources object at once.
        Configuration conf = resources.getConfiguration();
        conf.locale = new Locale(lang.toLowerCase());
        conf.setLayoutDirection(conf.locale);
        resources.updateConfiguration(conf, dm);
    }

    /**
     * Reads only the active network and also returns true while that network is still connecting,
     * unlike isNetworkAvailable, which needs isConnected. A null active network gives false.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @SuppressWarnings("deprecation")
    public static Locale getCurrentLocale(Context context) {
        // From API 24 the configuration holds a LocaleList, and index 0 is the highest-priority
        // locale. Older releases have only the single deprecated locale field, and the annotation
        // on this method silences the warning about it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return context.getResources().getConfiguration().getLocales().get(0);
        else
            return context.getResources().getConfiguration().locale;
    }

    /**
     * Reads the stream line by line in the platform default charset and joins the lines with '\n',
     * so every line, the last one included, ends with '\n'. The input "a\r\nb" gives "a\nb\n", and
     * an empty stream gives "".
     */
    public static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            // An IOException in the middle of reading is only printed, and the text read up to
            // that point is still returned.
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed in finally whether or not reading failed, so the caller
                // must not use it again after this call.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Guards against a null ConnectivityManager and then accepts only an active network that is
     * fully connected. A network that is still connecting gives false here.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (conn != null) {
            networkInfo = conn.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Logout confirmation. tvYes calls onChose(1) and then dismisses, and tvCancel only dismisses,
     * so the listener never hears about a cancel. style is a window animation resource applied to
     * this dialog's window before it is shown.
     */
    public static void LogoutDialogue(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        // Inflating with a null parent means the root layout params of the layout are ignored, and
        // the AlertDialog provides the container through setView.
        final View deleteDialogView = factory.inflate(R.layout.dialog_logout, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        // onChose(1) runs before dismiss(), so the listener runs while the dialog is still on
        // screen.
        deleteDialogView.findViewById(R.id.tvYes).setOnClickListener(v -> {
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        // The window exists once create() has returned, so requireNonNull passes here. Setting
        // windowAnimations before show() makes the entry animation use the given style.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Same yes and cancel contract as LogoutDialogue, with the clear-cart layout. Only tvYes
     * reaches the listener, with code 1.
     */
    public static void ClearCart(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_clear_cart, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        deleteDialogView.findViewById(R.id.tvYes).setOnClickListener(v -> {
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Confirmation for cancelling or returning an order. orderStatus must not be null: exactly
     * "return" selects the return message, and any other value selects the cancel message.
     */
    @SuppressLint("SetTextI18n")
    public static void cancelOrder(Context context, String orderStatus, int style, final DialogClicks dialogueChose) {
        PreferenceHelper helper = new PreferenceHelper(context);
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_cancel_order, null);
        TextView cancelMessage = deleteDialogView.findViewById(R.id.cancelMessage);
        if (orderStatus.equals("return")) {
            cancelMessage.setText(context.getResources().getString(R.string.return_order_dialog));
        } else {
            cancelMessage.setText(context.getResources().getString(R.string.cancel_order_dialog));
        }

        EditText et_notes = deleteDialogView.findViewById(R.id.et_notes);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        // The text typed in the notes field is passed to setCancelReason before onChose(1) fires,
        // and an empty field passes an empty string. Cancel stores nothing and calls no listener.
        deleteDialogView.findViewById(R.id.confirm).setOnClickListener(v -> {
            helper.setCancelReason(et_notes.getText().toString());
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Clear-cache confirmation with the same contract: code 1 on tvYes and a silent dismiss on
     * tvCancel.
     */
    public static void ClearCashDialogue(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_clear_cache, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        deleteDialogView.findViewById(R.id.tvYes).setOnClickListener(v -> {
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Reuses the clear-cache layout as an information box. Both buttons only dismiss, there is no
     * listener parameter, and the animation is always R.style.DialogAnimation rather than a style
     * chosen by the caller.
     */
    public static void InternetDialogue(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_clear_cache, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        deleteDialogView.findViewById(R.id.tvYes).setOnClickListener(v -> dialog.dismiss());
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    /**
     * Two outcomes reach the listener: 1 for rateNow and 2 for reportIssue. close dismisses
     * without sending a code.
     */
    public static void RateAppDialogue(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_rate_app, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        deleteDialogView.findViewById(R.id.rateNow).setOnClickListener(v -> {
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.reportIssue).setOnClickListener(v -> {
            dialogueChose.onChose(2);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Theme picker with five options that are stored in PreferenceHelper as the strings "0" to
     * "4". The listener gets the stored value plus one, so choosing the option stored as "2" calls
     * onChose(3).
     */
    public static void ThemeDialogue(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_theme, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        PreferenceHelper helper = new PreferenceHelper(context);
        CheckBox defaultbutton = deleteDialogView.findViewById(R.id.defaultbutton);
        CheckBox lightbutton = deleteDialogView.findViewById(R.id.lightbutton);
        CheckBox frbutton = deleteDialogView.findViewById(R.id.frbutton);
        CheckBox twobutton = deleteDialogView.findViewById(R.id.twobutton);
        CheckBox threebutton = deleteDialogView.findViewById(R.id.threebutton);
        // check the saved theme
        if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {
                    defaultbutton.setChecked(true);
                } else if (helper.getTheme().equals("1")) {
                    lightbutton.setChecked(true);
                } else if (helper.getTheme().equals("2")) {
                    frbutton.setChecked(true);
                } else if (helper.getTheme().equals("3")) {
                    twobutton.setChecked(true);
                } else if (helper.getTheme().equals("4")) {
                    threebutton.setChecked(true);
                }
            } else {
                defaultbutton.setChecked(true);
            }
        } else {
            defaultbutton.setChecked(true);
        }
        // The dialog is created before the listeners below so that each lambda can capture it and
        // dismiss it.
        final AlertDialog dialog = builder.create();

        // Each option has two click targets, its row layout and its check box, and both run the
        // same body. A change to one option's behaviour therefore has to be made in both places.
        // handleThemeDialogueClick holds the same mapping in one method.
        deleteDialogView.findViewById(R.id.defaultbuttonLayout).setOnClickListener(v -> {
            // onChose runs before setTheme is called, so the listener is notified before the new
            // value is passed to PreferenceHelper.
            dialogueChose.onChose(1);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(true);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("0");
            dialog.dismiss();
        });


        deleteDialogView.findViewById(R.id.defaultbutton).setOnClickListener(v -> {
            dialogueChose.onChose(1); lightbutton.setChecked(false);
            defaultbutton.setChecked(true);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("0");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.lightbuttonLayout).setOnClickListener(v -> {dialogueChose.onChose(2);
            lightbutton.setChecked(true);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("1");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.lightbutton).setOnClickListener(v -> {
            dialogueChose.onChose(2);
            lightbutton.setChecked(true);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("1");
            dialog.dismiss();});
        // The remaining rows follow the same offset between the listener code and the stored
        // value: code 3 with "2", code 4 with "3" and code 5 with "4".
        deleteDialogView.findViewById(R.id.frbuttonLayout).setOnClickListener(v -> {dialogueChose.onChose(3);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(true);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("2");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.frbutton).setOnClickListener(v -> {
            dialogueChose.onChose(3);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(true);
            twobutton.setChecked(false);
            threebutton.setChecked(false);
            helper.setTheme("2");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.twobuttonLayout).setOnClickListener(v -> {dialogueChose.onChose(4);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(true);
            threebutton.setChecked(false);
            helper.setTheme("3");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.twobutton).setOnClickListener(v -> {
            dialogueChose.onChose(4);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(true);
            threebutton.setChecked(false);
            helper.setTheme("3");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.threebuttonLayout).setOnClickListener(v -> {dialogueChose.onChose(5);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(true);
            helper.setTheme("4");
            dialog.dismiss();});
        deleteDialogView.findViewById(R.id.threebutton).setOnClickListener(v -> {dialogueChose.onChose(5);
            lightbutton.setChecked(false);
            defaultbutton.setChecked(false);
            frbutton.setChecked(false);
            twobutton.setChecked(false);
            threebutton.setChecked(true);
            helper.setTheme("4");
            dialog.dismiss();});
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * The ThemeDialogue row handler for ThemeDialogClickListener: the clicked row or check box
     * picks theme 0 to 4, then onChose(theme + 1), the boxes, setTheme and dismiss, as above.
     */
    public static void handleThemeDialogueClick(DialogClicks dialogueChose, CheckBox defaultbutton, CheckBox lightbutton, CheckBox frbutton, CheckBox twobutton, CheckBox threebutton, PreferenceHelper helper, AlertDialog dialog, View v) {
        int id = v.getId();
        // Any view id not listed here, including the default row and the default box, falls
        // through to 0. For example, a click on R.id.twobutton gives theme 3, calls onChose(4),
        // checks only twobutton and stores "3".
        int theme = (id == R.id.lightbuttonLayout || id == R.id.lightbutton) ? 1
                : (id == R.id.frbuttonLayout || id == R.id.frbutton) ? 2
                : (id == R.id.twobuttonLayout || id == R.id.twobutton) ? 3
                : (id == R.id.threebuttonLayout || id == R.id.threebutton) ? 4 : 0;
        dialogueChose.onChose(theme + 1);
        // Each box is set from a comparison, so exactly one box ends up checked, whatever the
        // boxes showed before.
        lightbutton.setChecked(theme == 1);
        defaultbutton.setChecked(theme == 0);
        frbutton.setChecked(theme == 2);
        twobutton.setChecked(theme == 3);
        threebutton.setChecked(theme == 4);
        helper.setTheme(String.valueOf(theme));
        dialog.dismiss();
    }

    /**
     * Clear-data confirmation: code 1 on tvYes and a silent dismiss on tvCancel.
     */
    public static void ClearDataDialogue(Context context, int style, final DialogClicks dialogueChose) {
        LayoutInflater factory = LayoutInflater.from(context);
        final View deleteDialogView = factory.inflate(R.layout.dialog_clear_data, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(deleteDialogView);
        final AlertDialog dialog = builder.create();
        deleteDialogView.findViewById(R.id.tvYes).setOnClickListener(v -> {
            dialogueChose.onChose(1);
            dialog.dismiss();
        });
        deleteDialogView.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show() and later
     * hideProgress. Unlike showProgressDialog, it uses R.style.ProgressTheme and the generic
     * Loading text, and cancelable controls only whether back and outside taps can cancel it.
     */
    public static ProgressDialog generateProgressDialog(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.ProgressTheme);
        dialog.setMessage(context.getString(R.string.Loading));
        dialog.setCancelable(cancelable);
        return dialog;
    }


    /**
     * Shows the dialog at once and makes it not cancelable, so only hideProgress or dismiss() can
     * close it. The call goes from a resource id to a string to a dialog through the two private
     * overloads.
     */
    public static ProgressDialog showProgressDialog(Context context, int messageId) {
        return showProgressDialog(context, messageId, false);
    }

    private static ProgressDialog showProgressDialog(Context context, int messageId, boolean cancelable) {
        String message = context.getString(messageId);
        return showProgressDialog(context, message, cancelable);
    }

    private static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Cancelling by an outside touch and by the back button are switched on or off together by
        // the same flag.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * Accepts null and a dialog that is already dismissed, so it can be called from every
     * completion path without a check by the caller.
     */
    public static void hideProgress(ProgressDialog dialog) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Only oldPass is trimmed, and confirmPsw is compared exactly as given and with case. For
     * example, (" abc ", "abc") gives true and ("abc", " abc") gives false.
     */
    public static boolean stringMatch(String oldPass, String confirmPsw) {
        if (oldPass.trim().equals(confirmPsw)) {
            return true;
        } else {
            return false;
        }
    }

    /*multipart*/
    public static RequestBody createPartFromString(String part) {
        // Wraps a plain string as a request body with the MultipartBody.FORM media type, so it can
        // be sent as a text field in a multipart request.
        return RequestBody.create(MultipartBody.FORM, part);
    }

    /**
     * Returns everything before the first space, so "abc def" gives "abc". With no space, indexOf
     * returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static String getDateFromString(String comingDate) {
        return comingDate.substring(0, comingDate.indexOf(" "));
    }

    /**
     * Returns everything before the first "T", so "abcTxyz" gives "abc". Without a "T", the call
     * throws StringIndexOutOfBoundsException.
     */
    public static String getDateFromString2(String comingDate) {
        String d = comingDate.substring(0, comingDate.indexOf("T"));
        return d;

    }

    public static String getTimeFromString(String comingDate) {
        // Takes the text between the first "T" and the first "+", so "aTbc+d" gives "bc". With no
        // "T" the start index is -1 + 1 = 0, and "ab+c" gives "ab". With no "+", or with a "+"
        // before the "T", substring throws.
        String s = comingDate.substring(comingDate.indexOf("T") + 1, comingDate.indexOf("+"));

        return s;
    }

    /**
     * A narrowing cast that is then boxed. Precision beyond float is lost, so 0.1 becomes the
     * nearest float, and values whose magnitude is above Float.MAX_VALUE become infinity.
     */
    public static Float convertDoubleToFloat(double d) {
        return (float) d;
    }

    /**
     * Confirmation dialog on the payment layout. submit starts the button's progress animation,
     * dismisses the dialog and only then calls onChose(1). The close button dismisses without a
     * code.
     */
    public static void customDialogForDemoApp(Context mContext, int style, final DialogClicks dialogClicks) {
        LayoutInflater factory = LayoutInflater.from(mContext);
        final View deleteDialogView = factory.inflate(R.layout.fragment_store_confirm_payment, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(deleteDialogView);
        ImageButton imgClose = deleteDialogView.findViewById(R.id.ibCloseDialouge);
        CircularProgressButton submit = deleteDialogView.findViewById(R.id.submit);
        final AlertDialog dialog = builder.create();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit.startAnimation();
                dialog.dismiss();
                dialogClicks.onChose(1);
            }
        });
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = style;
        dialog.show();
    }


    /**
     * Long snackbar attached to the given view. Its message text is restyled to white, 18 sp and
     * centred.
     */
    public static void ShowSnake(View _context, Context context, String success_txt) {
        Snackbar snackbar = Snackbar.make(_context, success_txt, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        // snackbar_text is the Material library's id for the message TextView inside the snackbar
        // view, so this lookup depends on that library's layout.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        snackbar.show();

    }

    /**
     * Same snackbar styling as ShowSnake, but with red text and the localized no-connection
     * message read from the Context.
     */
    public static void NOConnecting(View _context, Context context) {
        Snackbar snackbar = Snackbar.make(_context, context.getString(R.string.pf_no_connection), Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        snackbar.show();

    }

    /**
     * Scans every network the system reports, not only the active one, and returns true at the
     * first one whose state is CONNECTED. A null manager or a null array gives false.
     */
    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A null object gives false instead of throwing, so getTranslations can test keys without a
     * null check of its own.
     */
    public static boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /**
     * Plain Dialog with the empty-state layout. The title and message are set as given, and back
     * or outside taps close it.
     */
    public static void showDialog(String title, String message, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_dialog_empty);
        TextView dialogTitle = dialog.findViewById(R.id.empty_dialog_title);
        TextView dialogMessage = dialog.findViewById(R.id.empty_dialog_message);
        dialogTitle.setText(title);
        dialogMessage.setText(message);
        // The transparent window background leaves only the layout's own drawing visible around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Adds a search term to the stored list unless an equal string is already there. The
     * comparison is exact and case-sensitive. When the list goes over 100 entries, its first
     * (oldest) element is removed before the list is saved as JSON.
     */
    public static void addRecentSearch(String search, Context mContext) {
        PreferenceHelper helper = new PreferenceHelper(mContext);
        // The stored list is copied into a new ArrayList, so the add and remove below work on a
        // mutable list that this method owns.
        ArrayList<String> objects = new ArrayList<>(helper.getRecentSearchList());
        //skip if the search is already saved
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i).equals(search)) {
                return;
            }
        }
        objects.add(search);
        Gson gson = new Gson();
        // Each call adds at most one term, so the size can reach 101 at most and one removal
        // brings it back to 100. For example, 100 stored terms plus a new one make 101, index 0 is
        // dropped and 100 are saved.
        if (objects.size() > 100) {
            objects.remove(0);
        }
        helper.setRecentSearch(gson.toJson(objects));

    }

    /*get the required localization text depending on the selected language*/
    public static TransLang getTranslations(String transLang, Context mContext) {
        // The same JSON is read twice. Gson maps it into TranslationModel for the values, and a
        // JSONObject is used only to test whether the language key is present.
        Gson gson = new Gson();
        // The language comes from a PreferenceHelper built on MyApplication.context, and the
        // mContext argument is not used for it.
        PreferenceHelper helper = new PreferenceHelper(MyApplication.context);
        TranslationModel model = gson.fromJson(transLang, TranslationModel.class);
        TransLang transLang1 = new TransLang();
        if (helper.getlanguage() != null) {
            try {
                JSONObject jsonObject = new JSONObject(transLang);
                // Only the exact stored values "en_US" and "ar_EG" are handled. Any other value,
                // such as "en", sets the default flag on an otherwise empty TransLang.
                switch (helper.getlanguage()) {
                    case "en_US":
                        // When the key is present but maps to null, transLang1 stays a fresh,
                        // empty TransLang with the default flag unset. When the key is absent, the
                        // flag is set.
                        if (hasKey(jsonObject, "en_US")) {
                            //get the current language
                            if (model.getEn_US() != null) {
                                transLang1 = model.getEn_US();
                            }
                        } else {
                            transLang1.setSetDefault(true);
                        }

                        break;
                    case "ar_EG":
                        if (hasKey(jsonObject, "ar_EG")) {
                            if (model.getAr_EG() != null) {
                                transLang1 = model.getAr_EG();
                            }
                        } else {
                            transLang1.setSetDefault(true);
                        }
                        break;
                    default:
                        transLang1.setSetDefault(true);
                        break;
                }
            } catch (JSONException e) {
                // If JSONObject cannot parse the text, the exception is printed and the fresh
                // TransLang is returned with the default flag unset.
                e.printStackTrace();
            }
        } else {
            transLang1.setSetDefault(true);
        }
        return transLang1;
    }

    /**
     * Returns the Settings.Secure ANDROID_ID string. "0" is returned only when the lookup throws.
     */
    public static String getUuId(Activity activity) {
        String deviceId = "0";
        try {
            deviceId = Settings.Secure.getString(
                    activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {

        }
        return deviceId;
    }

    /**
     * Shows the promotional popup only while PreferenceHelper still holds popup data, but the
     * content comes from the popData argument. The dialog cannot be cancelled by back or outside
     * taps, so it closes only through cancelIv or when the image fails to load.
     */
    public static void show_PopUpDialog(StoreIdentityResponse.Popup popData, Activity activity, PreferenceHelper helper) {
        if (helper.getPopData() != null) {
            @SuppressLint("InflateParams")
            View layout = activity.getLayoutInflater().inflate(R.layout.pop_up_dialog, null);
            TextView popTitle = layout.findViewById(R.id.popTitle);
            ImageView popIv = layout.findViewById(R.id.popIv);
            ImageView cancelIv = layout.findViewById(R.id.cancelIv);
            ProgressBar progressBarload = layout.findViewById(R.id.progressBarload);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(layout);
            builder.setCancelable(false);
            AlertDialog dialogCustom;
            dialogCustom = builder.create();

            // The image URL is Utils.getImageURL() followed by the popup's image path. Both
            // listener methods return false, so Glide still delivers the image or the error
            // drawable to popIv. The listener only hides the spinner and, on failure, dismisses
            // the dialog.
            Glide.with(activity)
                    .load(Utils.getImageURL() + popData.getImg())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBarload.setVisibility(View.GONE);
                            dialogCustom.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(popIv);


            // The title view keeps the text from its layout when the popup title is null or empty.
            if (popData.getTitle() != null && !popData.getTitle().isEmpty()) {
                popTitle.setText(popData.getTitle());
            }
            cancelIv.setOnClickListener(view -> dialogCustom.dismiss());
            // A tap anywhere on the layout is routed by the exact, case-sensitive link type.
            // "External" opens the URL in CustomMenuWebViewActivity, "Product" opens
            // MainCategoryActivity for one product code, and "Collection" opens the same activity
            // with a filter. A null or other link type does nothing, and no branch dismisses the
            // dialog.
            layout.setOnClickListener(view -> {
                if (popData.getLinkType() != null) {
                    if (popData.getLinkType().equals("External")) {
                        if (popData.getUrl() != null) {
                            // open in web view
                            Intent intent = new Intent(activity, CustomMenuWebViewActivity.class);
                            intent.putExtra("pageType", "external_link");
                            intent.putExtra("pageCode", popData.getUrl());
                            intent.putExtra("title", popData.getUrl());
                            activity.startActivity(intent);
                        }
                    } else if (popData.getLinkType().equals("Product")) {
                        if (popData.getProduct().getProductCode() != null) {
                            //Handle single Product page open
                            Intent in = new Intent(activity, MainCategoryActivity.class);
                            in.putExtra("productDetails", "productDetails");
                            in.putExtra("tittle", "productDetails");
                            in.putExtra("product_code", popData.getProduct().getProductCode());
                            activity.startActivity(in);
                        }
                    } else if (popData.getLinkType().equals("Collection")) {
                        // Handle Collection page open
                        Intent in = new Intent(activity, MainCategoryActivity.class);
                        in.putExtra("productDetails", "Collection");
                        // In the Collection branch the product_code extra carries the Gson JSON of
                        // popData.getFilter(), and productDetails is set to "Collection".
                        in.putExtra("product_code", new Gson().toJson(popData.getFilter()));
                        in.putExtra("tittle", activity.getString(R.string.category));
                        activity.startActivity(in);

                    }
                }
            });
            // show() runs before setPoPData(null), so the stored data is cleared even if the image
            // later fails and the dialog is dismissed.
            dialogCustom.show();

            //clear the saved popup so it is shown only once
            helper.setPoPData(null);
        }
    }

    public static String parseCode(String message) {
        // Finds stand-alone runs of exactly four digits and keeps the last one. For example, "code
        // 1234 or 5678" gives "5678". "12345" gives "", because \b needs an edge or a non-word
        // character on both sides of the four digits.
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }

    /**
     * Joins the localized version label and a fixed version string written in the code, with a
     * space between them. It does not read the installed package's version.
     */
    public static String returnVersionName(Context mContext) {
        return mContext.getString(R.string.version_text) + " 3.4.8.6.1";
    }
    public static void printJson(String s, Object jsonResponseString) {

    }


    /**
     * Returns the first variant whose option value codes are all found among the selected
     * VariantPrice codes, or null if there is none. For each variant, count is the number of pairs
     * (option value, selected entry) with equal codes, and it is compared with the number of
     * option values.
     */
    public static SingleProduct.VariantsBeanX updateVariantForOption(ArrayList<VariantPrice> mVarintPrice, SingleProduct singleProductItem) {
        for (int i = 0; i < singleProductItem.getVariants().size(); i++) {
            int count = 0;
            for (int j = 0; j < singleProductItem.getVariants().get(i).getOptionValues().size(); j++) {
                for (int k = 0; k < mVarintPrice.size(); k++) {
                    // For example, a variant with option codes A and B and the selections A and B
                    // gives count 2, which equals 2, so that variant is returned. A code listed
                    // twice in mVarintPrice counts twice. A variant with no option values matches
                    // at once, because 0 equals 0.
                    if (singleProductItem.getVariants().get(i).getOptionValues().get(j).getValue().getCode().equals(mVarintPrice.get(k).getCode())) {
                        count++;


                    }
                }
            }
            if (singleProductItem.getVariants().get(i).getOptionValues().size() == count) {
                return singleProductItem.getVariants().get(i);
            }

        }
        return null;
    }


    /**
     * Converts associated products into GenericProductModelResponse items in the same order. For
     * each variant it copies the code, the original and current price, the stock as text and the
     * tracking flag, and passes the variant's translations through getTranslations. Each product
     * gets its translated name and description, its flags, its first image path and its raw name.
     */
    public static List<GenericProductModelResponse> ssociatedLikeProductGeneric(Context mContext, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProducts) {
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < associatedProducts.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();

            // Variants are converted in order, and a product with an empty variant list gets an
            // empty variants list.
            for (int j = 0; j < associatedProducts.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(associatedProducts.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                // Only index 0 of the prices list is read, so an empty prices list throws
                // IndexOutOfBoundsException.
                inodeOptionValuesBean.setOriginalPrice(associatedProducts.get(i).getVariants().get(j).getPrices().get(0).getOriginal_price());
                inodeOptionValuesBean.setPrice(associatedProducts.get(i).getVariants().get(j).getPrices().get(0).getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(associatedProducts.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(associatedProducts.get(i).getVariants().get(j).isTracked());
                // The image list of variant 0 is copied onto every variant of the product, not
                // each variant's own list, and only when that list is non-null and non-empty.
                if (associatedProducts.get(i).getVariants().get(0).getImages() != null) {
                    if (!associatedProducts.get(i).getVariants().get(0).getImages().isEmpty()) {
                        variantsBean.setImages(associatedProducts.get(i).getVariants().get(0).getImages());
                    }
                }
                // The translations are turned back into JSON so getTranslations can pick the entry
                // for the stored language. It is called once for the name and again for the
                // description, and it parses the JSON each time.
                String get_Translation = gson.toJson(associatedProducts.get(i).getVariants().get(j).getTranslations());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                variantsBeanList.add(variantsBean);
            }

            genericProductModelResponse.setVariants(variantsBeanList);
            String get_Translation = gson.toJson(associatedProducts.get(i).getTranslations());
            TransLang transLang = new TransLang();
            transLang.setName(getTranslations(get_Translation, mContext).getName());
            transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setAverageRating(associatedProducts.get(i).getRating());
            genericProductModelResponse.setBestseller(associatedProducts.get(i).isBestseller());
            genericProductModelResponse.setFeatured(associatedProducts.get(i).isFeatured());
            genericProductModelResponse.setLimitedQuantity(associatedProducts.get(i).isLimited_quantity());
            // Only the first product image path is kept, and with an empty list the images field
            // is not set at all.
            if (!associatedProducts.get(i).getImages().isEmpty()) {
                genericProductModelResponse.setImages(associatedProducts.get(i).getImages().get(0).getPath());
            }
            genericProductModelResponse.setDiscounted(associatedProducts.get(i).isDiscounted());
            genericProductModelResponse.setNewX(associatedProducts.get(i).isNewX());
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setName(associatedProducts.get(i).getName());
            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    /**
     * Same mapping as ssociatedLikeProductGeneric, applied to filter products, with two
     * differences: variant images are not copied, and addonsCheck is copied while limited quantity
     * is not.
     */
    public static List<GenericProductModelResponse> productsLikeProductGeneric(Context mContext, List<FilterModelResponse.ProductsBean> associatedProducts) {
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < associatedProducts.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();


            for (int j = 0; j < associatedProducts.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(associatedProducts.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                // The price comes from index 0 of each variant's prices list, so an empty list
                // throws IndexOutOfBoundsException.
                inodeOptionValuesBean.setOriginalPrice(associatedProducts.get(i).getVariants().get(j).getPrices().get(0).getOriginal_price());
                inodeOptionValuesBean.setPrice(associatedProducts.get(i).getVariants().get(j).getPrices().get(0).getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(associatedProducts.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(associatedProducts.get(i).getVariants().get(j).isTracked());
                String get_Translation = gson.toJson(associatedProducts.get(i).getVariants().get(j).getTranslations());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                variantsBeanList.add(variantsBean);
            }
            genericProductModelResponse.setVariants(variantsBeanList);

            String get_Translation = gson.toJson(associatedProducts.get(i).getTranslations());
            TransLang transLang = new TransLang();
            transLang.setName(getTranslations(get_Translation, mContext).getName());
            transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setAverageRating(associatedProducts.get(i).getRating());
            genericProductModelResponse.setBestseller(associatedProducts.get(i).isBestseller());
            genericProductModelResponse.setFeatured(associatedProducts.get(i).isFeatured());
            genericProductModelResponse.setAddonsCheck(associatedProducts.get(i).getAddonsCheck());
            if (!associatedProducts.get(i).getImages().isEmpty()) {
                genericProductModelResponse.setImages(associatedProducts.get(i).getImages().get(0).getPath());
            }
            genericProductModelResponse.setDiscounted(associatedProducts.get(i).isDiscounted());
            genericProductModelResponse.setNewX(associatedProducts.get(i).isNewX());
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setName(associatedProducts.get(i).getName());
            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    /**
     * Converts bestseller items from the home page. Here prices is a single object rather than a
     * list. The product's name and description come straight from its translation object, with the
     * short description used as the description, instead of going through getTranslations, while
     * the variant translations still go through it.
     */
    public static List<GenericProductModelResponse> BestSellerProductGeneric(Context mContext, List<HomePageMultiFilter.ItemsBean.BestsellerBean> associatedProducts) {
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < associatedProducts.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();
            for (int j = 0; j < associatedProducts.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(associatedProducts.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                inodeOptionValuesBean.setOriginalPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getOriginalPrice());
                inodeOptionValuesBean.setPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(associatedProducts.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(associatedProducts.get(i).getVariants().get(j).isTracked());
                String get_Translation = gson.toJson(associatedProducts.get(i).getVariants().get(j).getTranslation());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                // As in ssociatedLikeProductGeneric, the image list of variant 0 is copied onto
                // each variant.
                if (associatedProducts.get(i).getVariants().get(0).getImages() != null) {
                    if (!associatedProducts.get(i).getVariants().get(0).getImages().isEmpty()) {
                        variantsBean.setImages(associatedProducts.get(i).getVariants().get(0).getImages());
                    }
                }
                variantsBeanList.add(variantsBean);
            }
            genericProductModelResponse.setVariants(variantsBeanList);
            TransLang transLang = new TransLang();
            transLang.setName(associatedProducts.get(i).getTranslation().getName());
            transLang.setDescription(associatedProducts.get(i).getTranslation().getShortDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setAverageRating(associatedProducts.get(i).getAverageRating());
            genericProductModelResponse.setBestseller(associatedProducts.get(i).isBestseller());
            genericProductModelResponse.setFeatured(associatedProducts.get(i).isFeatured());
            // The main image is the last image whose type is exactly "MainImage", and with none
            // the index stays 0, so the first image is used. For example, the types [null,
            // MainImage, Gallery, MainImage] give index 3. A null or empty image list stores an
            // empty string.
            if (associatedProducts.get(i).getImages() != null && !associatedProducts.get(i).getImages().isEmpty()) {
                int index = 0;
                for (int j = 0; j < associatedProducts.get(i).getImages().size(); j++) {
                    if (associatedProducts.get(i).getImages().get(j).getType() != null) {
                        if (associatedProducts.get(i).getImages().get(j).getType().equals("MainImage")) {
                            index = j;
                        }
                    }
                }
                genericProductModelResponse.setImages(associatedProducts.get(i).getImages().get(index).getPath());
            } else {
                genericProductModelResponse.setImages("");
            }

            genericProductModelResponse.setNewX(associatedProducts.get(i).isNewX());
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setName(associatedProducts.get(i).getTranslation().getName());
            genericProductModelResponse.setAddonsCheck(associatedProducts.get(i).getAddonsCheck());
            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    /**
     * Same mapping as BestSellerProductGeneric, applied to featured items: a single price object,
     * the product translation used directly, the last-MainImage rule and an empty string when
     * there are no images.
     */
    public static List<GenericProductModelResponse> featureProductGeneric(Context mContext, List<HomePageMultiFilter.ItemsBean.FeaturedBean> associatedProducts) {
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < associatedProducts.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();
            for (int j = 0; j < associatedProducts.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(associatedProducts.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                inodeOptionValuesBean.setOriginalPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getOriginalPrice());
                inodeOptionValuesBean.setPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(associatedProducts.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(associatedProducts.get(i).getVariants().get(j).isTracked());

                String get_Translation = gson.toJson(associatedProducts.get(i).getVariants().get(j).getTranslation());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                if (associatedProducts.get(i).getVariants().get(0).getImages() != null) {
                    if (!associatedProducts.get(i).getVariants().get(0).getImages().isEmpty()) {
                        variantsBean.setImages(associatedProducts.get(i).getVariants().get(0).getImages());
                    }
                }
                variantsBeanList.add(variantsBean);
            }
            genericProductModelResponse.setVariants(variantsBeanList);
            TransLang transLang = new TransLang();
            transLang.setName(associatedProducts.get(i).getTranslation().getName());
            transLang.setDescription(associatedProducts.get(i).getTranslation().getShortDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setAverageRating(associatedProducts.get(i).getAverageRating());
            genericProductModelResponse.setBestseller(associatedProducts.get(i).isBestseller());
            genericProductModelResponse.setFeatured(associatedProducts.get(i).isFeatured());
            if (associatedProducts.get(i).getImages() != null && !associatedProducts.get(i).getImages().isEmpty()) {
                int index = 0;
                for (int j = 0; j < associatedProducts.get(i).getImages().size(); j++) {
                    if (associatedProducts.get(i).getImages().get(j).getType() != null) {
                        if (associatedProducts.get(i).getImages().get(j).getType().equals("MainImage")) {
                            index = j;
                        }
                    }
                }
                genericProductModelResponse.setImages(associatedProducts.get(i).getImages().get(index).getPath());
            } else {
                genericProductModelResponse.setImages("");
            }

            genericProductModelResponse.setNewX(associatedProducts.get(i).isNewX());
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setName(associatedProducts.get(i).getTranslation().getName());
            genericProductModelResponse.setAddonsCheck(associatedProducts.get(i).getAddonsCheck());
            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    /**
     * Same mapping as BestSellerProductGeneric for new-arrival items. The difference is that the
     * images of variant 0 are copied when the product's own image list, not the variant's, is
     * non-null and non-empty.
     */
    public static List<GenericProductModelResponse> newArrivalProductGeneric(Context mContext, List<HomePageMultiFilter.ItemsBean.NewBean> associatedProducts) {
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < associatedProducts.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();
            for (int j = 0; j < associatedProducts.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(associatedProducts.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                inodeOptionValuesBean.setOriginalPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getOriginalPrice());
                inodeOptionValuesBean.setPrice(associatedProducts.get(i).getVariants().get(j).getPrices().getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(associatedProducts.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(associatedProducts.get(i).getVariants().get(j).isTracked());
                String get_Translation = gson.toJson(associatedProducts.get(i).getVariants().get(j).getTranslation());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                if (associatedProducts.get(i).getImages() != null && !associatedProducts.get(i).getImages().isEmpty()) {
                    variantsBean.setImages(associatedProducts.get(i).getVariants().get(0).getImages());
                }
                variantsBeanList.add(variantsBean);
            }
            genericProductModelResponse.setVariants(variantsBeanList);
            TransLang transLang = new TransLang();
            transLang.setName(associatedProducts.get(i).getTranslation().getName());
            transLang.setDescription(associatedProducts.get(i).getTranslation().getShortDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setAverageRating(associatedProducts.get(i).getAverageRating());
            genericProductModelResponse.setBestseller(associatedProducts.get(i).isBestseller());

            if (associatedProducts.get(i).getImages() != null && !associatedProducts.get(i).getImages().isEmpty()) {
                int index = 0;
                for (int j = 0; j < associatedProducts.get(i).getImages().size(); j++) {
                    if (associatedProducts.get(i).getImages().get(j).getType() != null) {
                        if (associatedProducts.get(i).getImages().get(j).getType().equals("MainImage")) {
                            index = j;
                        }
                    }
                }
                genericProductModelResponse.setImages(associatedProducts.get(i).getImages().get(index).getPath());
            } else {
                genericProductModelResponse.setImages("");
            }

            genericProductModelResponse.setNewX(associatedProducts.get(i).isNewX());
            genericProductModelResponse.setCode(associatedProducts.get(i).getCode());
            genericProductModelResponse.setName(associatedProducts.get(i).getTranslation().getName());
            genericProductModelResponse.setAddonsCheck(associatedProducts.get(i).getAddonsCheck());
            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    //generic response
    public static List<GenericProductModelResponse> customProductGeneric(Context mContext, List<FilterModelResponse.ProductsBean> productsBeansList) {
        // Filter products mapped as in productsLikeProductGeneric, except that the product image
        // follows the last-MainImage rule with an empty-string fallback, and addonsCheck is not
        // copied.
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < productsBeansList.size(); i++) {
            GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
            List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();
            for (int j = 0; j < productsBeansList.get(i).getVariants().size(); j++) {
                GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
                variantsBean.setCode(productsBeansList.get(i).getVariants().get(j).getCode());
                GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
                inodeOptionValuesBean.setOriginalPrice(productsBeansList.get(i).getVariants().get(j).getPrices().get(0).getOriginal_price());
                inodeOptionValuesBean.setPrice(productsBeansList.get(i).getVariants().get(j).getPrices().get(0).getPrice());
                variantsBean.setPrices(inodeOptionValuesBean);
                variantsBean.setStock(String.valueOf(productsBeansList.get(i).getVariants().get(j).getStock()));
                variantsBean.setTracked(productsBeansList.get(i).getVariants().get(j).isTracked());
                String get_Translation = gson.toJson(productsBeansList.get(i).getVariants().get(j).getTranslations());
                TransLang transLang = new TransLang();
                transLang.setName(getTranslations(get_Translation, mContext).getName());
                transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
                variantsBean.setTranslation(transLang);
                variantsBeanList.add(variantsBean);
            }
            genericProductModelResponse.setVariants(variantsBeanList);
            String get_Translation = gson.toJson(productsBeansList.get(i).getTranslations());
            TransLang transLang = new TransLang();
            transLang.setName(getTranslations(get_Translation, mContext).getName());
            transLang.setDescription(getTranslations(get_Translation, mContext).getDescription());
            genericProductModelResponse.setTranslation(transLang);
            genericProductModelResponse.setCode(productsBeansList.get(i).getCode());
            genericProductModelResponse.setAverageRating(productsBeansList.get(i).getRating());
            genericProductModelResponse.setBestseller(productsBeansList.get(i).isBestseller());
            genericProductModelResponse.setFeatured(productsBeansList.get(i).isFeatured());

            if (productsBeansList.get(i).getImages() != null && !productsBeansList.get(i).getImages().isEmpty()) {
                int index = 0;
                for (int j = 0; j < productsBeansList.get(i).getImages().size(); j++) {
                    if (productsBeansList.get(i).getImages().get(j).getType() != null) {
                        if (productsBeansList.get(i).getImages().get(j).getType().equals("MainImage")) {
                            index = j;
                        }
                    }
                }
                genericProductModelResponse.setImages(productsBeansList.get(i).getImages().get(index).getPath());
            } else {
                genericProductModelResponse.setImages("");
            }

            genericProductModelResponse.setDiscounted(productsBeansList.get(i).isDiscounted());
            genericProductModelResponse.setNewX(productsBeansList.get(i).isNewX());
            genericProductModelResponse.setCode(productsBeansList.get(i).getCode());
            genericProductModelResponse.setName(productsBeansList.get(i).getName());

            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }

    public static List<GenericProductModelResponse> filterProductGeneric(Context mContext, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        // Builds exactly one variant per product from its single variant object, so every output
        // item holds a one-element variants list. The variant translation carries only the variant
        // name, and no product-level translation is set.
        List<GenericProductModelResponse> intGenericModel = new ArrayList<>();
        Gson gson = new Gson();
        Utility.printJson("dasdasdasd",productsBeansList);
        for (int i = 0; i < productsBeansList.size(); i++) {
           GenericProductModelResponse genericProductModelResponse = new GenericProductModelResponse();
           List<GenericProductModelResponse.VariantsBean> variantsBeanList = new ArrayList<>();

            GenericProductModelResponse.VariantsBean variantsBean = new GenericProductModelResponse.VariantsBean();
            // getVariant() and getImage() are read without null checks, so each product must carry
            // both objects.
            variantsBean.setCode(productsBeansList.get(i).getVariant().getCode());
            GenericProductModelResponse.VariantsBean.PricesBean inodeOptionValuesBean = new GenericProductModelResponse.VariantsBean.PricesBean();
            inodeOptionValuesBean.setOriginalPrice(productsBeansList.get(i).getVariant().getOriginalPrice());
            inodeOptionValuesBean.setPrice(productsBeansList.get(i).getVariant().getPrice());
            variantsBean.setPrices(inodeOptionValuesBean);
            variantsBean.setStock(String.valueOf(productsBeansList.get(i).getVariant().getStock()));
            variantsBean.setTracked(productsBeansList.get(i).getVariant().getTracked());


            // The variant's image list holds only the product image path and is set only when that
            // path is not null. The same path also becomes the product image.
            List<String> variantsImagesList = new ArrayList<>();
            if (productsBeansList.get(i).getImage().getPath() != null) {
                variantsImagesList.add(productsBeansList.get(i).getImage().getPath());
                variantsBean.setImages(variantsImagesList);
            }

            TransLang transLang = new TransLang();
            transLang.setName(productsBeansList.get(i).getVariant().getName());
            variantsBean.setTranslation(transLang);
            variantsBeanList.add(variantsBean);
            genericProductModelResponse.setVariants(variantsBeanList);

            genericProductModelResponse.setCode(productsBeansList.get(i).getCode());
            // intValue truncates the rating toward zero, so 4.7 becomes 4.
            genericProductModelResponse.setAverageRating(productsBeansList.get(i).getRating().intValue());
            genericProductModelResponse.setBestseller(productsBeansList.get(i).getBestseller());
            genericProductModelResponse.setFeatured(productsBeansList.get(i).getFeatured());
            genericProductModelResponse.setLimitedQuantity(productsBeansList.get(i).getLimitedQuantity());

            if (productsBeansList.get(i).getImage().getPath() != null) {
                genericProductModelResponse.setImages(productsBeansList.get(i).getImage().getPath());
            }

            genericProductModelResponse.setDiscounted(productsBeansList.get(i).getDiscounted());
            genericProductModelResponse.setNewX(productsBeansList.get(i).getNewX());

            genericProductModelResponse.setCode(productsBeansList.get(i).getCode());
            genericProductModelResponse.setName(productsBeansList.get(i).getName());

            intGenericModel.add(genericProductModelResponse);
        }
        return intGenericModel;
    }


    /**
     * Registers a login callback on the shared LoginManager. The callbacks fire only when the
     * hosting activity passes its activity results to this same CallbackManager. A successful
     * login fetches the profile through a Graph "me" request and passes it to sendLoginData with
     * the login type "FACEBOOK".
     */
    public static void iniFacebook(Activity activity, CallbackManager callbackManager) {
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The access token and its application id are read here and captured by the Graph
                // callback. The application id, not a user id, is what gets sent as the
                // identifier.
                String token = loginResult.getAccessToken().getToken();
                String identifier = loginResult.getAccessToken().getApplicationId();
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            try {

                                // getString throws JSONException when a field is absent, for
                                // example when email permission was not granted. The exception is
                                // printed, a login failure message is shown and no login data is
                                // sent.
                                String first_name = object.getString("first_name");
                                String last_name = object.getString("last_name");
                                String email = object.getString("email");

                                sendLoginData(activity, email, token, first_name, last_name, identifier, "FACEBOOK");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                            }

                        });
                Bundle parameters = new Bundle();
                // first_name, last_name and email are requested explicitly here so that the
                // getString calls in the callback can find them.
                parameters.putString("fields", "id,first_name,last_name,email");
                request.setParameters(parameters);
                // The request runs asynchronously, so this method returns before the profile
                // arrives and sendLoginData runs later, from the callback.
                request.executeAsync();

            }

            // A cancelled login is ignored: no message is shown and sendLoginData is not called.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {
                // Errors appear only as a short toast with the SDK's message.
                Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
                Utility.printJson("dsadasdasda", exception.toString());
            }
        });
    }

    /**
     * Sends the social identity to the server through GeneralPresenter.socialLogin and, on
     * success, writes the returned user into PreferenceHelper. The last parameter is stored as the
     * login type, which is why iniFacebook passes "FACEBOOK" there.
     */
    private static void sendLoginData(Activity activity, String email, String token, String first_name, String last_name, String identifier, String google) {
        PreferenceHelper helper = new PreferenceHelper(activity);
        GeneralPresenter presenter = new GeneralPresenter(activity);
        Utils.hideKeyboard(activity);
        SocailLoginModel socailLoginModel = new SocailLoginModel();
        socailLoginModel.setAccessToken(token);
        socailLoginModel.setEmail(email);
        socailLoginModel.setFirstName(first_name);
        socailLoginModel.setLastName(last_name);
        socailLoginModel.setIdentifier(identifier);
        socailLoginModel.setLoginType(google);
        presenter.socialLogin(socailLoginModel, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object dataResponse, int requestCode) {
                // The response is cast to LoginModel. The shop user id is stored twice, through
                // addData with an empty key and through setUser_ID.
                LoginModel model = (LoginModel) dataResponse;
                helper.addData("", String.valueOf(model.getShopUserId()));
                helper.setUser_ID(String.valueOf(model.getShopUserId()));
                helper.setEmail(model.getEmail());
                helper.setFirst_Name(model.getFirstName());
                helper.setcustomer_id(model.getCustomerId());
                helper.setLast_Name(model.getLastName());
                helper.setPhone(model.getPhoneNumber());
                // The JWT is replaced only when the server returns one, so a null token leaves any
                // stored token in place.
                if (model.getToken() != null) {
                    helper.setJWT_token(model.getToken());
                }
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a thread that has one. The close_Sign broadcast goes out 200 ms after the
                // preference writes above.
                new Handler().postDelayed(() -> {
                    // notify that the sign-in screen can close
                    BroadcastHelper.sendInform(activity, "close_Sign");
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                // A throwable failure shows the connection error, an HTTP 401 the wrong-credentials
                // message. Other failures show the generic login failure message.
                if (isThrowable) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.Internal_error), Toast.LENGTH_LONG).show();
                    return;

                }
                // A failure object that is not a throwable is cast to a Retrofit Response to read
                // its HTTP status code.
                if (((Response) object).code() == 401) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * True only when the stored Facebook id and the stored Google value are both non-null and
     * non-empty. If either one is missing, the result is false.
     */
    public static Boolean checkSupportSocialLogin(Activity activity) {
        PreferenceHelper helper = new PreferenceHelper(activity);
        return !(helper.getFacebookID() == null || helper.getFacebookID().isEmpty()) &&
                !(helper.getGoogle() == null || helper.getGoogle().isEmpty());
    }

    public static void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }
        // Sends a Graph DELETE on /me/permissions to revoke the app's permissions, then logs out
        // of LoginManager in the callback whatever the response was.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * The number is appended to the WhatsApp send URL exactly as given, with no encoding.
     */
    public static void openWhatsApp(PreferenceHelper helper, Activity activity, String number) {
        String smsNumber;

        if (helper.getData("country_code").equals("EGP")) {
            smsNumber = "https://api.whatsapp.com/send?phone=" + number;
        } else {
            smsNumber = "https://api.whatsapp.com/send?phone=" + number;
        }
        try {
            PackageManager packageManager = activity.getPackageManager();
            // getPackageInfo throws NameNotFoundException when com.whatsapp is not installed. That
            // skips the intent and shows a fixed English toast instead. When the app is installed,
            // ACTION_VIEW on the URL starts the matching activity.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent waIntent = new Intent(Intent.ACTION_VIEW);
            waIntent.setData(Uri.parse(smsNumber));
            activity.startActivity(waIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
