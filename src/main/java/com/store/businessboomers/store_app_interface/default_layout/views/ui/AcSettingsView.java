/*
 * Builds a settings screen that lets the user switch language, currency and theme, rate the app,
 * report an issue, clear the cache or wipe all stored data. onCreate decides whether the theme row
 * shows, tints the status bar, then calls initialize, which asks the presenter for locales and
 * exchange rates and fills two spinners from the replies. Both spinner builders run only while the
 * static active flag is set, which is true from onStart to onStop. Picking a new language or
 * currency saves the choice and restarts the main screen with finishAffinity, and a theme pick
 * restarts from the splash screen. onClick routes every button, and all but the theme row ignore
 * taps within 500 ms of the last one.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;
import com.store.businessboomers.store_app_interface.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import store_app_interface.Constant;

public class AcSettingsView extends AppCompatActivity implements View.OnClickListener {

    /**
     * Wraps the app's saved preferences; it is read for the email, theme, language and channel
     * currency, and written when the language or currency changes.
     */
    private PreferenceHelper helper;
    private Spinner mySpinner, spcurrency;
    /**
     * hashMaplocales maps each locale's display name to its code, so a later locale with the same
     * name overwrites the earlier code; hashMaplocalesCurrency maps each currency code to itself.
     */
    private HashMap<String, String> hashMaplocales, hashMaplocalesCurrency;
    private GeneralPresenter presenter;
    private ProgressBar progressBar, progressBarCurrency;
    private TextView tvLanguage, tvCurrency;
    /**
     * pos is the index of the saved language in the locale list, so its spinner row is pos + 1,
     * while pos_currency is a spinner row index directly because the currency list already holds
     * the placeholder; -1 means no match yet.
     */
    int pos = -1, pos_currency = -1;
    private LinearLayout theme_background;
    private TextView theme_name;
    private RelativeLayout layout_theme;
    // time of the last accepted click, used to ignore quick repeated clicks
    private long mLastClickTime = 0;

    /**
     * Static, so it is shared by every instance of this screen; the spinner builders use it to
     * skip filling spinners once the screen has stopped.
     */
    static boolean active = false;

    /**
     * Code of the locale the user just picked in the language spinner, kept so the branch that
     * follows can test it.
     */
    private String local_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_settings_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);

        layout_theme = (RelativeLayout) findViewById(R.id.layout_theme);

        // The theme row shows in demo builds; otherwise it shows only when the saved email,
        // lowercased, contains one of two fixed tester addresses, and a null or empty email hides
        // it.
        if (Constant.type == ConstantEnum.Type.demo) layout_theme.setVisibility(View.VISIBLE);
        else{
            if (helper.getEmail() != null) {
                if (!helper.getEmail().equals("")) {
                    if (helper.getEmail().toLowerCase().contains("first.tester@store.example") || helper.getEmail().toLowerCase().contains("second.tester@store.example"))
                        layout_theme.setVisibility(View.VISIBLE);
                    else layout_theme.setVisibility(View.GONE);
                } else layout_theme.setVisibility(View.GONE);
            } else layout_theme.setVisibility(View.GONE);
        }

        if (Constant.type == ConstantEnum.Type.demo) layout_theme.setVisibility(View.VISIBLE);

        // The status bar is coloured before initialize so it already has the primary dark colour
        // when the rest of the screen is set up.
        changeStatusBarColor();
        initialize();

    }

    /**
     * From Lollipop on, clears the translucent status flag and lets the window draw the bar
     * background, so setStatusBarColor takes effect; older versions keep the default bar.
     */
    private void changeStatusBarColor() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline is set, colours come from MyApplication.res, otherwise
            // from this activity's own resources; the same choice repeats wherever the primary
            // colours are read in this class.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }

    }

    /**
     * Starts both network requests first, then wires up the views; the callbacks hide the progress
     * bars and switch between spinner and plain text based on how many entries came back.
     */
    private void initialize() {

        // Locale reply: two or more entries fill the spinner, exactly one shows its name as plain
        // text, and none or a null reply hides both views.
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {

                progressBar.setVisibility(View.GONE);
                Locales locales = (Locales) data;
                if (locales != null && locales.getResponse() != null && locales.getResponse().size() > 1) {
                    load_spinner(locales);
                    tvLanguage.setVisibility(View.GONE);
                    mySpinner.setVisibility(View.VISIBLE);
                } else if (locales != null && locales.getResponse() != null && locales.getResponse().size() == 1) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.VISIBLE);
                    // A single locale's name is cut at its first space, so a name like "English
                    // (United States)" shows as "English"; a name with no space shows whole, and a
                    // null name leaves the text unchanged.
                    if (locales.getResponse().get(0).getName() != null && locales.getResponse().get(0).getName().contains(" ")) {
                        String[] s = locales.getResponse().get(0).getName().split(" ");
                        tvLanguage.setText(s[0]);
                    } else if (locales.getResponse().get(0).getName() != null) {
                        tvLanguage.setText(locales.getResponse().get(0).getName());
                    }
                } else {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResponseFailed(boolean status, Object data) {
                // A false status hides the language views without a message, while a true status
                // shows the failure toast; the progress bar is hidden in both cases.
                if (!status) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                } else
                    Toast.makeText(AcSettingsView.this, getString(R.string.failedlocal), Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);

            }
        });

        // Currency reply: two or more rate items fill the currency spinner; one item, none or a
        // null reply shows the saved channel currency as plain text instead. A failure only shows
        // a toast.
        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {

                progressBarCurrency.setVisibility(View.GONE);
                Exchaneg_Rate_Model exchaneg_rate_model = (Exchaneg_Rate_Model) data;
                if (exchaneg_rate_model != null && exchaneg_rate_model.get_embedded() != null && exchaneg_rate_model.get_embedded().getItems().size() > 1) {
                    load_currency_spinner(exchaneg_rate_model);
                    tvCurrency.setVisibility(View.GONE);
                    spcurrency.setVisibility(View.VISIBLE);
                } else if (exchaneg_rate_model != null && exchaneg_rate_model.get_embedded() != null && exchaneg_rate_model.get_embedded().getItems().size() == 1) {
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                } else {
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                }

            }

            @Override
            public void onResponseFailed(boolean status, Object data) {
                Toast.makeText(AcSettingsView.this, getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();
                progressBarCurrency.setVisibility(View.GONE);

            }
        });

        // The version label shows whatever Utility.returnVersionName gives for this app.
        TextView version = (TextView) findViewById(R.id.version);
        version.setText(Utility.returnVersionName(this));

        theme_background = (LinearLayout) findViewById(R.id.theme_background);
        theme_name = (TextView) findViewById(R.id.theme_name);


        TextView country_select = (TextView) findViewById(R.id.country_select);
        RelativeLayout header = (RelativeLayout) findViewById(R.id.header);


        // The header and the country title use the primary colour from the same resource source
        // that changeStatusBarColor chose.
        if (GlobalClass.isOnline) {
            country_select.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            country_select.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        // Saved theme values "0" to "4" pick the name and swatch colour; null or empty falls back
        // to the default theme, and any other value leaves both views as the layout set them.
        if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {
                    theme_name.setText(getString(R.string.defTheme));
                    if (GlobalClass.isOnline)
                        theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    else
                        theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                } else if (helper.getTheme().equals("1")) {
                    theme_name.setText(getString(R.string.light));
                    theme_background.setBackgroundResource(R.color.white);
                } else if (helper.getTheme().equals("2")) {
                    theme_name.setText(getString(R.string.from_egypt));
                    theme_background.setBackgroundResource(R.color.DefaultPrimary);
                } else if (helper.getTheme().equals("3")) {
                    theme_name.setText(getString(R.string.temp_two));
                    theme_background.setBackgroundResource(R.color.black);
                } else if (helper.getTheme().equals("4")) {
                    theme_name.setText(getString(R.string.temp_three));
                    theme_background.setBackgroundResource(R.color.black);
                }

            } else {
                theme_name.setText(getString(R.string.defTheme));
                if (GlobalClass.isOnline)
                    theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            }
        } else {
            theme_name.setText(getString(R.string.defTheme));
            if (GlobalClass.isOnline)
                theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            else
                theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        // These lookups are the views the presenter callbacks above write to, so they must stay
        // inside this method.
        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        mySpinner = (Spinner) findViewById(R.id.spLanguage);
        spcurrency = (Spinner) findViewById(R.id.spcurrency);
        tvLanguage = (TextView) findViewById(R.id.tvLanguage);
        tvCurrency = (TextView) findViewById(R.id.tvCurrency);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarCurrency = (ProgressBar) findViewById(R.id.progressBarCurrency);

        // Both language views start hidden so nothing shows until the locale reply decides between
        // spinner and text.
        mySpinner.setVisibility(View.GONE);
        tvLanguage.setVisibility(View.GONE);

        RelativeLayout changeLanguageLayout = (RelativeLayout) findViewById(R.id.change_language_layout);
        LinearLayout startChat = (LinearLayout) findViewById(R.id.start_chat);

        TextView rateAppLay = (TextView) findViewById(R.id.layout_rateApp);
        TextView clearCacheLay = (TextView) findViewById(R.id.layout_clear_cache);
        TextView clearDataLay = (TextView) findViewById(R.id.layout_clear_data);

        // Every button routes to onClick, which tells them apart by view id.
        changeLanguageLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        startChat.setOnClickListener(this);
        layout_theme.setOnClickListener(this);

        rateAppLay.setOnClickListener(this);
        clearCacheLay.setOnClickListener(this);
        clearDataLay.setOnClickListener(this);

    }


    /**
     * Builds the language list with a placeholder at row 0, then each locale name, and preselects
     * the saved language so the spinner opens on it.
     */
    private void load_spinner(Locales locales) {

        // Skipped when the screen is not between onStart and onStop, so a late reply leaves the
        // spinner empty.
        if (active) {

            final ArrayList<String> list = new ArrayList<>();
            // A fresh map on every call, so names from an earlier reply do not remain.
            hashMaplocales = new HashMap<>();
            list.add(getString(R.string.select_language));
            boolean isset = false;

            for (int i = 0; i < locales.getResponse().size(); i++) {

                // Example: locales English "en" and Arabic "ar" with saved language "ar" gives pos
                // = 1, and the spinner row selected is 2 because of the placeholder.
                if (helper.getlanguage() != null && locales.getResponse().get(i).getCode().equals(helper.getlanguage())) {
                    pos = i;
                    isset = true;
                }

                list.add(locales.getResponse().get(i).getName());
                hashMaplocales.put(locales.getResponse().get(i).getName(), locales.getResponse().get(i).getCode());

            }

            Adapter_spinner dataAdapter = new Adapter_spinner(this, R.layout.spinner_item, list);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            mySpinner.setAdapter(dataAdapter);

            // With no match, no selection is made and the spinner shows the placeholder row.
            if (isset) {
                mySpinner.setSelection(pos + 1);
            }

            mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // The selected row's text is the display name, and hashMaplocales turns it
                    // back into a locale code.
                    String label = (String) adapterView.getItemAtPosition(i);

                    // Row 0 is the placeholder and row pos + 1 is the current language, so the
                    // call that setSelection itself triggers, and any re-pick of the same
                    // language, does nothing.
                    if (i > 0 && i != pos + 1) {

                        local_code = hashMaplocales.get(label);

                        // The "ar" test runs first, so a code containing both "ar" and "en" counts
                        // as Arabic; a code containing neither saves nothing and does not restart.
                        if (Objects.requireNonNull(local_code).toLowerCase().contains("ar")) {

                            Utility.setLocale(AcSettingsView.this, "ar");
                            helper.addData("LANGUAGE_CODE", "ar");
                            helper.setlanguage(local_code);

                            // After the locale and both language preferences are saved, the main
                            // screen is started and finishAffinity closes this task's activities
                            // so every screen is rebuilt in the new language.
                            Intent intent = new Intent(AcSettingsView.this, MainActivityView.class);
                            startActivity(intent);
                            finishAffinity();

                        } else if (local_code.toLowerCase().contains("en")) {

                            Utility.setLocale(AcSettingsView.this, "en");
                            helper.addData("LANGUAGE_CODE", "en");
                            helper.setlanguage(local_code);

                            Intent intent = new Intent(AcSettingsView.this, MainActivityView.class);
                            startActivity(intent);
                            finishAffinity();

                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }

    }

    /**
     * Fills the currency spinner with every distinct source and target code from the rate items,
     * after a placeholder, and selects the saved channel currency.
     */
    private void load_currency_spinner(Exchaneg_Rate_Model exchaneg_rate_model) {
        if (active) {

            final ArrayList<String> list = new ArrayList<>();
            hashMaplocalesCurrency = new HashMap<>();
            list.add(getString(R.string.select_Currency));
            boolean isset = false;

            // Example: items USD to EGP and EUR to EGP give the list placeholder, USD, EGP, EUR;
            // list.contains keeps EGP from being added twice.
            for (int i = 0; i < exchaneg_rate_model.get_embedded().getItems().size(); i++) {

                if (!list.contains(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode())) {
                    list.add(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode(), exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode());

                }

                if (!list.contains(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                    list.add(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode(), exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode());

                }


            }

            // pos_currency is the list index itself; with saved currency EGP in the example above
            // it becomes 2. If no code matches, isset stays false and no row is preselected.
            if (helper.getchannelCurrency() != null) {

                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).equals(helper.getchannelCurrency())) {
                        pos_currency = i;
                        isset = true;
                    }

                }

            }

            Adapter_spinner dataAdapter = new Adapter_spinner(this, R.layout.spinner_item, list);

            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            spcurrency.setAdapter(dataAdapter);

            if (isset) {
                spcurrency.setSelection(pos_currency);
            }

            spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // The label is the currency code, since the list holds codes and the map
                    // returns the same code.
                    String label = (String) adapterView.getItemAtPosition(i);

                    // Ignores the placeholder row and the row of the current currency, which also
                    // keeps the preselection from causing a restart.
                    if (i > 0 && i != pos_currency) {

                        // Passed to Utils.UpdateCurrencySP along with the rates.
                        String[] Keys = {"SubTotal", "ShippingFee"};

                        pairs:
                        for (int j = 0; j < exchaneg_rate_model.get_embedded().getItems().size(); j++) {

                            // Items are scanned in order and the first fitting one wins. Here the
                            // chosen code L is the source and the current currency C is the
                            // target, so that item's ratio goes as the first rate argument with
                            // true and mode 1.
                            if (hashMaplocalesCurrency.get(label).equals(exchaneg_rate_model.get_embedded().getItems().get(j).getSourceCurrency().getCode()) && exchaneg_rate_model.get_embedded().getItems().get(j).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {

                                helper.setchannelCurrency(hashMaplocalesCurrency.get(label));
                                pos_currency = i;

                                Utils.UpdateCurrencyDB(AcSettingsView.this, exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), 0, 0, true, 1);
                                Utils.UpdateCurrencySP(AcSettingsView.this, Keys, exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), 0, 0, true, 1);

                                break;

                            } else if (hashMaplocalesCurrency.get(label).equals(exchaneg_rate_model.get_embedded().getItems().get(j).getTargetCurrency().getCode())) {

                                // L is this item's target. If C is its source, the ratio goes as
                                // the third rate argument with false and mode 0.
                                if (exchaneg_rate_model.get_embedded().getItems().get(j).getSourceCurrency().getCode().equals(helper.getchannelCurrency())) {

                                    Utils.UpdateCurrencyDB(AcSettingsView.this, 0, 0, exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), false, 0);
                                    Utils.UpdateCurrencySP(AcSettingsView.this, Keys, 0, 0, exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), false, 0);
                                    pos_currency = i;
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(label));
                                    break;

                                } else {

                                    // L is the target but C is not this item's source, so the
                                    // first item k whose target is C is found and both ratios, k's
                                    // then j's, are passed with mode 2. If no k exists, the j scan
                                    // goes on with the next item.
                                    for (int k = 0; k < exchaneg_rate_model.get_embedded().getItems().size(); k++) {

                                        if (exchaneg_rate_model.get_embedded().getItems().get(k).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                            Utils.UpdateCurrencyDB(AcSettingsView.this, exchaneg_rate_model.get_embedded().getItems().get(k).getRatio(), exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), 0, false, 2);
                                            Utils.UpdateCurrencySP(AcSettingsView.this, Keys, exchaneg_rate_model.get_embedded().getItems().get(k).getRatio(), exchaneg_rate_model.get_embedded().getItems().get(j).getRatio(), 0, false, 2);
                                            pos_currency = i;
                                            helper.setchannelCurrency(hashMaplocalesCurrency.get(label));
                                            // This break leaves both the k loop and the j
                                            // loop.
                                            break pairs;

                                        }

                                    }

                                }

                            }

                        }

                        // The main screen restarts after any real pick, even if no rate item
                        // matched and nothing was saved.
                        Intent i_main = new Intent(AcSettingsView.this, MainActivityView.class);
                        startActivity(i_main);
                        finishAffinity();

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }

    }

    /**
     * Removes the app's cache directory and everything in it; a failure is only printed, so the
     * caller cannot tell whether it worked.
     */
    public static void deleteCache(Context context) {

        try {

            File dir = context.getCacheDir();
            deleteDir(dir);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes depth first so each directory is empty before its own delete. It returns false for
     * null, for a path that is neither file nor directory, or at the first child that cannot be
     * removed, leaving later children in place.
     */
    public static boolean deleteDir(File dir) {

        if (dir != null && dir.isDirectory()) {

            String[] children = dir.list();
            for (String child : children) {

                boolean success = deleteDir(new File(dir, child));
                if (!success) return false;

            }
            // Reached only after every child has been deleted.
            return dir.delete();

        } else if (dir != null && dir.isFile())

            return dir.delete();
        else return false;

    }

    /**
     * Every case except the theme row ignores a tap that comes within 500 ms of the last accepted
     * one, measured with elapsedRealtime so clock changes do not affect it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Has no statements of its own and no break, so a tap on it runs the language row's
            // code below, which only updates the debounce time.
            case R.id.start_chat:


            case R.id.change_language_layout:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                break;

            case R.id.back_image:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                finish();

                break;

            // Records the tap time but does not check it, so repeated taps each open a theme
            // dialog.
            case R.id.layout_theme:

                mLastClickTime = SystemClock.elapsedRealtime();

                // The dialog passes 1 to 5, matching saved theme values "0" to "4" in order; the
                // labels change here, but this callback writes no preference.
                Utility.ThemeDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int pos) {

                        if (pos == 1) {

                            theme_name.setText(getString(R.string.defTheme));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);

                        } else if (pos == 2) {

                            theme_name.setText(getString(R.string.light));
                            theme_background.setBackgroundResource(R.color.white);

                        } else if (pos == 3) {

                            theme_name.setText(getString(R.string.from_egypt));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);

                        } else if (pos == 4){

                            theme_name.setText(getString(R.string.temp_two));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);

                        } else if (pos == 5){

                            theme_name.setText(getString(R.string.temp_three));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);

                        }

                        // CLEAR_TOP with NEW_TASK and finishAffinity restart the app from the
                        // splash screen, so the chosen theme applies to every screen.
                        Intent intent = new Intent(AcSettingsView.this, Splash_View.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();

                    }
                });


                break;

            case R.id.layout_rateApp:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Status 1 opens the app's store page and status 2 opens an email chooser for
                // reporting an issue; any other status does nothing.
                Utility.RateAppDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int status) {
                        if (status == 1) {
                            // The market scheme with this package's id opens the listing in an
                            // installed store app.
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY keeps the store page out of the back stack, and
                            // MULTIPLE_TASK with NEW_DOCUMENT on API 21 and up opens it as a
                            // separate task, so back returns to this app.
                            if (Build.VERSION.SDK_INT >= 21) {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            } else {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            }
                            // if couldn't go to play store go to web play store using link with googel play
                            try {
                                // When no app handles the market scheme, ActivityNotFoundException
                                // is caught and the same listing opens over HTTP in a browser.
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        } else if (status == 2) {
                            // The subject is the app name followed by a fixed suffix, and the body
                            // starts with a fixed prompt.
                            String appName = getString(R.string.app_name);
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            // The intent does not have a URI, so declare the "text/plain" MIME type
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@store.example"});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " Report An Issue"); // app name
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");
                            emailIntent.setType("text/plain");
                            startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
                        }
                    }
                });
                break;

            case R.id.layout_clear_cache:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only a dialog result of 1 deletes the cache and shows the success toast.
                Utility.ClearCashDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int status) {
                        if (status == 1) {
                            deleteCache(AcSettingsView.this);
                            Toast.makeText(AcSettingsView.this, getString(R.string.clearCashSuccess), Toast.LENGTH_LONG).show();
                        }
                    }
                });

                break;

            case R.id.layout_clear_data:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Shows a warning with Clear and Cancel buttons; the lambda gets 0 for Clear and 1
                // for Cancel.
                AlertDialog.Companion.warrning(
                        this,
                        getString(R.string.warning),
                        getString(R.string.cleardata_warning),
                        getString(R.string.clear),
                        getString(R.string.Cancels),
                        "warning",
                        true,
                        selection -> {
                            // Order matters: the dialog is closed first, then cache, the four
                            // local tables and the "StoreAPP" preferences are cleared, and
                            // clearAppData comes last because it wipes the app's data.
                            if (selection == 0) {
                                AlertDialog.Companion.cancelDialog();
                                deleteCache(AcSettingsView.this);
                                ClearDB();
                                final SharedPreferences sharedPreferences = getSharedPreferences("StoreAPP", MODE_PRIVATE);
                                sharedPreferences.edit().clear().apply();
                                clearAppData();
                            } else if (selection == 1) {
                                AlertDialog.Companion.cancelDialog();
                            }
                        }
                );
                break;
        }
    }

    /**
     * Clears the wishlist, recent views, cart and compare tables, each opened, cleared and closed
     * in turn so no handle stays open.
     */
    private void ClearDB() {

        DB_WishList_Adapter helper = new DB_WishList_Adapter(this);
        helper.openDB();
        helper.clear();
        helper.close();

        DBRecentViewAdapter helper2 = new DBRecentViewAdapter(this);
        helper2.openDB();
        helper2.clear();
        helper2.close();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(this);
        db_cart_adapter.openDB();
        db_cart_adapter.clear();
        db_cart_adapter.close();

        DB_Compare_Adapter compare_adapter = new DB_Compare_Adapter(this);
        compare_adapter.openDB();
        compare_adapter.clear();
        compare_adapter.close();

    }

    /**
     * From KitKat on, ActivityManager.clearApplicationUserData removes all app data and the
     * process is killed. Older versions run "pm clear" with this package name. Any exception is
     * printed and ignored.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE))).clearApplicationUserData(); // note: it has a return value!

            } else {
                // Used only below KitKat, where clearApplicationUserData is not available.
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Together with onStop, keeps active true only while the screen is visible, which is what the
     * spinner builders check.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Spinner adapter whose row 0 is a placeholder that cannot be picked, shown in the primary
     * colour, while real entries use other colours.
     */
    public class Adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private Adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        /**
         * In the open list the placeholder row gets the primary colour and every other row gets
         * gray.
         */
        @Override
        public View getDropDownView(int position, View convertView,ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;

            // Only the placeholder's colour depends on isOnline; the gray for other rows always
            // comes from MyApplication.res.
            if(position==0){
                if (GlobalClass.isOnline)
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            }
            else {
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return view;
        }

        /**
         * The closed spinner inflates a new row each time through getCustomView, ignoring
         * convertView.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position,parent);
        }

        /**
         * Returning false for row 0 keeps the placeholder from being picked in the open list, so
         * the listeners only see it as the initial selection.
         */
        @Override
        public boolean isEnabled(int position) {
            if(position==0)    return false;
            else    return true;
        }

        /**
         * Sets the row text from the list and colours enabled rows black; the placeholder keeps
         * the spinner_item layout's own text colour.
         */
        private View getCustomView(int position, ViewGroup parent) {
            View view=LayoutInflater.from(AcSettingsView.this).inflate(R.layout.spinner_item,parent,false);
            TextView vid=(TextView)view.findViewById(R.id.spinner_textView);
            vid.setText(arrayList.get(position));
            if(isEnabled(position)){
                vid.setTextColor(MyApplication.res.getColor(R.color.black));
            }

            return view;
        }

    }

}
