/*
 * Runs the store app's settings screen, where the user picks a language, a currency and a theme,
 * rates the app, reports an issue by email, and clears the cache or all app data. onCreate decides
 * whether the theme row is visible, colours the status bar, then calls initialize, which asks
 * GeneralPresenter for locales and exchange rates and binds the rows. The presenter callbacks
 * build the two spinners through load_spinner and load_currency_spinner, which only run while the
 * static active flag, set in onStart and cleared in onStop, is true. Selections are written to
 * PreferenceHelper and then the task is relaunched at the main screen, or at the splash screen for
 * a theme change. The saved-position fields, the name-to-code maps and the shared click timestamp
 * are the state these handlers depend on.
 */
package com.store.businessboomers.store_app_interface.template_two.ui;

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

/**
 * A single activity handles every clickable row through onClick and switches on the view id.
 */
public class Two_AcSettingsView extends AppCompatActivity implements View.OnClickListener {

    /**
     * Row that opens the theme dialog; onCreate sets its visibility before any listener is
     * attached.
     */
    private RelativeLayout layout_theme;
    private TextView theme_name;
    private LinearLayout theme_background;
    /**
     * mySpinner holds locale names and spcurrency holds currency codes; each has the prompt string
     * at position 0.
     */
    private Spinner mySpinner,spcurrency;
    /**
     * pos is a locale index that does not count the spinner's prompt row, and starts at -1.
     * pos_currency is a spinner position that does count the prompt, and starts at -1 so no
     * position matches it until a currency is found.
     */
    int pos = -1, pos_currency = -1;
    /**
     * Maps each locale's display name, as shown in the spinner, to its locale code; it is rebuilt
     * on every load_spinner call, so two locales with the same name keep only the last code.
     */
    private HashMap<String, String> hashMaplocales;
    /**
     * Maps each currency code to itself, so a spinner label can be checked against the
     * exchange-rate items.
     */
    private HashMap<String, String> hashMaplocalesCurrency;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Code of the locale most recently picked in the language spinner; it stays empty until a pick
     * passes the guard.
     */
    private String local_code = "";
    /**
     * Each progress bar is hidden when its own presenter request returns, whether it succeeds or
     * fails.
     */
    private ProgressBar progressBar,progressBarCurrency;
    /**
     * Single-value labels shown in place of a spinner when there is nothing to choose between.
     */
    private TextView tvLanguage,tvCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_activity_ac_settings_view);

        // Preferences and the presenter are created before anything else, because the email check
        // below and initialize both read from them.
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        layout_theme = findViewById(R.id.layout_theme);
        // Demo builds always show the theme row; other builds show it only when the stored email
        // contains one of two fixed addresses, compared in lower case; a null, empty or other
        // email hides it.
        if (Constant.type == ConstantEnum.Type.demo) {
            layout_theme.setVisibility(View.VISIBLE);
        } else {
            if (helper.getEmail() != null) {
                if (!helper.getEmail().equals("")) {
                    if (helper.getEmail().toLowerCase().contains("developer@company.example")
                            || helper.getEmail().toLowerCase().contains("admin@company.example")) {
                        layout_theme.setVisibility(View.VISIBLE);
                    } else {
                        layout_theme.setVisibility(View.GONE);
                    }
                } else {
                    layout_theme.setVisibility(View.GONE);
                }
            } else {
                layout_theme.setVisibility(View.GONE);
            }
        }

        if (Constant.type == ConstantEnum.Type.demo) {
            layout_theme.setVisibility(View.VISIBLE);
        }
        // The status bar colour is set before initialize binds the views.
        changeStatusBarColor();
        initialize();
    }

    /**
     * Paints the status bar black on API 21 and later; older devices keep the window default.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Translucency must be cleared and system bar background drawing enabled, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // GlobalClass.isOnline only chooses which Resources object supplies the colour; both
            // branches look up the same colour id.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            else
                window.setStatusBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Fires both network requests first and then binds the remaining views and listeners. The
     * callbacks write to the spinners, labels and progress bars that are looked up further down
     * this method.
     */
    private void initialize() {
        // The language result picks one of three displays. With two or more locales, the spinner
        // is shown. With exactly one, a fixed label is shown. With none or a null response, both
        // are hidden.
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                progressBar.setVisibility(View.GONE);
                Locales locales = (Locales) data;
                if (locales != null && locales.getResponse() != null && locales.getResponse().size() > 1) {
                    load_spinner(locales);
                    tvLanguage.setVisibility(View.GONE);
                    mySpinner.setVisibility(View.VISIBLE);
                } else if (locales != null && locales.getResponse() != null && locales.getResponse().size() == 1){
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.VISIBLE);
                    // With a single locale, only the name's first word is shown; for example
                    // "English (US)" split on spaces shows "English". A name with no space is
                    // shown whole.
                    if (locales.getResponse().get(0).getName() != null && locales.getResponse().get(0).getName().contains(" ")){
                        String[] strings = locales.getResponse().get(0).getName().split(" ");
                        tvLanguage.setText(strings[0]);
                    } else {
                        if (locales.getResponse().get(0).getName() != null)
                            tvLanguage.setText(locales.getResponse().get(0).getName());
                    }
                } else  {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean status, Object data) {
                // A false status hides the language controls without a message; a true status
                // keeps them as they were and shows the failure toast.
                if (!status) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);

                } else {
                    Toast.makeText(Two_AcSettingsView.this,getString(R.string.failedlocal), Toast.LENGTH_LONG).show();
                }
                progressBar.setVisibility(View.GONE);
            }
        });
        // The currency result shows the spinner only when there are two or more rate items. With
        // one item, or with no data, the label shows the stored channel currency.
        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                progressBarCurrency.setVisibility(View.GONE);

                Exchaneg_Rate_Model exchaneg_rate_models = (Exchaneg_Rate_Model) data;
                if (exchaneg_rate_models != null && exchaneg_rate_models.get_embedded() != null && exchaneg_rate_models.get_embedded().getItems().size() > 1){
                    load_currency_spinner(exchaneg_rate_models);
                    tvCurrency.setVisibility(View.GONE);
                    spcurrency.setVisibility(View.VISIBLE);
                } else if (exchaneg_rate_models != null && exchaneg_rate_models.get_embedded() != null && exchaneg_rate_models.get_embedded().getItems().size() == 1){
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                } else  {
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                }
            }

            @Override
            public void onResponseFailed(boolean status, Object data) {
                // Any currency failure shows a toast, whatever the status flag, and leaves the
                // spinner and label unchanged.
                Toast.makeText(Two_AcSettingsView.this,getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();
                progressBarCurrency.setVisibility(View.GONE);
            }
        });

        TextView textView = findViewById(R.id.version);
        // Shows the app version name returned by Utility.
        textView.setText(Utility.returnVersionName(this));

        theme_background = findViewById(R.id.theme_background);
        theme_name = findViewById(R.id.theme_name);
        TextView country_select = findViewById(R.id.country_select);
        RelativeLayout header = findViewById(R.id.header);

        if (GlobalClass.isOnline) {
            country_select.setTextColor(MyApplication.res.getColor(R.color.black));
        } else {
            country_select.setTextColor(getResources().getColor(R.color.black));
        }

        // Stored theme values "0" to "4" each choose a label and a swatch colour. Any other
        // non-empty value leaves the layout defaults. A null or empty value is treated like "0".
        if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {
                    theme_name.setText(getString(R.string.defTheme));
                    if (GlobalClass.isOnline) {
                        theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                    }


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
                if (GlobalClass.isOnline) {
                    theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                }

            }

        } else {
            theme_name.setText(getString(R.string.defTheme));
            if (GlobalClass.isOnline) {
                theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            }

        }

        ImageView back_image = findViewById(R.id.back_image);
        // These lookups assign the fields the presenter callbacks use, so the callbacks depend on
        // these lines having already run.
        mySpinner = (Spinner) findViewById(R.id.spLanguage);
        spcurrency = (Spinner) findViewById(R.id.spcurrency);
        tvLanguage = (TextView) findViewById(R.id.tvLanguage);
        tvCurrency = (TextView) findViewById(R.id.tvCurrency);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarCurrency = (ProgressBar) findViewById(R.id.progressBarCurrency);
        // Both language controls start hidden, and only the locale callback reveals one of them.
        mySpinner.setVisibility(View.GONE);
        tvLanguage.setVisibility(View.GONE);
        RelativeLayout change_language_layout = findViewById(R.id.change_language_layout);
        LinearLayout start_chat = findViewById(R.id.start_chat);
        TextView layout_rateApp = findViewById(R.id.layout_rateApp);
        TextView layout_clear_cache = findViewById(R.id.layout_clear_cache);
        TextView layout_clear_data = findViewById(R.id.layout_clear_data);

        // Every row goes through the same onClick, which tells them apart by view id.
        change_language_layout.setOnClickListener(this);
        back_image.setOnClickListener(this);
        start_chat.setOnClickListener(this);
        layout_theme.setOnClickListener(this);
        layout_rateApp.setOnClickListener(this);
        layout_clear_cache.setOnClickListener(this);
        layout_clear_data.setOnClickListener(this);
    }

    /**
     * Fills the language spinner with the prompt followed by every locale name, and preselects the
     * locale whose code equals the stored language. It does nothing if the activity is not between
     * onStart and onStop.
     */
    private void load_spinner(Locales locales) {
        if (active) {
            ArrayList<String> paths = new ArrayList<String>();
            hashMaplocales = new HashMap<String, String>();
            boolean poschecked = false;

            // The prompt takes position 0, so locale index i appears at spinner position i + 1.
            paths.add(getString(R.string.select_language));
            for (int i = 0; i < locales.getResponse().size(); i++) {
                // If several locales share the stored code, the last one wins; for example, a
                // match at index 1 leaves pos at 1 and selects spinner position 2.
                if (helper.getlanguage() != null && locales.getResponse().get(i).getCode().equals(helper.getlanguage())) {
                    pos = i;
                    poschecked = true;
                }
                paths.add(locales.getResponse().get(i).getName());
                hashMaplocales.put(locales.getResponse().get(i).getName(), locales.getResponse().get(i).getCode());
            }


            Adapter_spinner adapter = new Adapter_spinner(this, R.layout.spinner_item, paths);

            adapter.setDropDownViewResource(R.layout.spinner_item);
            mySpinner.setAdapter(adapter);
            // When no locale matches, no selection is made, so the spinner stays on the prompt at
            // position 0.
            if (poschecked)
                mySpinner.setSelection(pos + 1);
            mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selected = (String) parent.getItemAtPosition(position);
                    // Android reports the initial selection to the listener once the adapter is
                    // set. Skipping position 0 (the prompt) and pos + 1 (the saved locale) stops
                    // that first event from switching the language and restarting the app.
                    if (position > 0 && position != pos + 1) {
                        local_code = hashMaplocales.get(selected);

                        // A code is matched by substring in lower case: anything containing "ar"
                        // switches to Arabic, and anything else containing "en" switches to
                        // English. A code containing neither changes nothing.
                        if (local_code.toLowerCase().contains("ar")) {
                            Utility.setLocale(Two_AcSettingsView.this, "ar");
                            helper.addData("LANGUAGE_CODE", "ar");
                            helper.setlanguage(local_code);
                            Intent intent = new Intent(Two_AcSettingsView.this, Two_MainActivityView.class);
                            startActivity(intent);
                            // finishAffinity closes every activity in this task after the main
                            // screen is started, so the app is rebuilt with the new locale.
                            finishAffinity();


                        } else if (local_code.toLowerCase().contains("en")) {
                            Utility.setLocale(Two_AcSettingsView.this, "en");
                            helper.addData("LANGUAGE_CODE", "en");
                            helper.setlanguage(local_code);
                            Intent intent = new Intent(Two_AcSettingsView.this, Two_MainActivityView.class);
                            startActivity(intent);
                            finishAffinity();

                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }


    }

    /**
     * Builds the currency spinner from the exchange-rate items. Its list holds the prompt and then
     * each source and target code, with duplicates dropped. It also preselects the stored channel
     * currency, and it does nothing while the activity is stopped.
     */
    private void load_currency_spinner(Exchaneg_Rate_Model exchaneg_rate_models) {
        if (active) {
            ArrayList<String> paths = new ArrayList<String>();
            hashMaplocalesCurrency = new HashMap<String, String>();
            boolean poschecked = false;

            paths.add(getString(R.string.select_Currency));
            // Codes are added in order of first appearance; for example, items USD→EGP and EUR→EGP
            // give [prompt, USD, EGP, EUR].
            for (int i = 0; i < exchaneg_rate_models.get_embedded().getItems().size(); i++) {
                if (!paths.contains(exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode())) {
                    paths.add(exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode(), exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                }

                if (!paths.contains(exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                    paths.add(exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode(), exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode());

                }
            }
            // Here pos_currency is a full spinner index that includes the prompt; in the example
            // above, a stored EGP gives 2.
            if (helper.getchannelCurrency() != null) {
                for (int i = 0; i < paths.size(); i++) {
                    if (paths.get(i).equals(helper.getchannelCurrency())) {
                        pos_currency = i;
                        poschecked = true;
                    }

                }
            }

            Adapter_spinner adapter = new Adapter_spinner(this, R.layout.spinner_item, paths);

            adapter.setDropDownViewResource(R.layout.spinner_item);
            spcurrency.setAdapter(adapter);
            // When the stored currency is missing from the list, no selection is made and the
            // prompt stays selected.
            if (poschecked)
                spcurrency.setSelection(pos_currency);
            spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selected = (String) parent.getItemAtPosition(position);
                    // The prompt and the already saved currency are ignored, which also filters
                    // out the event Android fires for the initial selection.
                    if (position > 0 && position != pos_currency) {
                        // These preference keys are passed to Utils.UpdateCurrencySP together with
                        // each conversion.
                        String[] PricesKey = new String[]{"SubTotal", "ShippingFee"};
                        // Each rate item is tried in order. The first case that matches updates
                        // the database and the preferences with that item's ratio, saves the new
                        // currency and its position, and ends the search.
                        rates:
                        for (int i = 0; i < exchaneg_rate_models.get_embedded().getItems().size(); i++) {
                            // Direct rate: the chosen code is this item's source and the current
                            // currency is its target. The ratio goes in the first argument, with
                            // the flag true and mode 1.
                            if (hashMaplocalesCurrency.get(selected).equals(exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode())
                                    && exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                helper.setchannelCurrency(hashMaplocalesCurrency.get(selected));
                                pos_currency = position;
                                Utils.UpdateCurrencyDB(Two_AcSettingsView.this,exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(), 0,0,true,1);
                                Utils.UpdateCurrencySP(Two_AcSettingsView.this,PricesKey,exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(), 0,0,true,1);
                                break;
                            }
                            // The chosen code is this item's target. If the current currency is
                            // the item's source, it is the reverse of a direct rate, so the ratio
                            // goes in the third argument with mode 0.
                            if (hashMaplocalesCurrency.get(selected).equals(exchaneg_rate_models.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                                if (exchaneg_rate_models.get_embedded().getItems().get(i).getSourceCurrency().getCode().equals(helper.getchannelCurrency())) {
                                    Utils.UpdateCurrencyDB(Two_AcSettingsView.this,0,0,exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(), false, 0);
                                    Utils.UpdateCurrencySP(Two_AcSettingsView.this,PricesKey,0, 0,exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(), false, 0);
                                    pos_currency = position;
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(selected));
                                    break;
                                } else {
                                    // Neither currency pairs directly, so the search looks for an
                                    // item j whose target is the current currency and passes both
                                    // ratios with mode 2. For example, with current EGP and items
                                    // USD→EGP (j) and USD→EUR (i), choosing EUR reaches this
                                    // branch.
                                    for (int j = 0; j < exchaneg_rate_models.get_embedded().getItems().size(); j++) {
                                        if (exchaneg_rate_models.get_embedded().getItems().get(j).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                            Utils.UpdateCurrencyDB(Two_AcSettingsView.this,exchaneg_rate_models.get_embedded().getItems().get(j).getRatio(), exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(),0,false,2);
                                            Utils.UpdateCurrencySP(Two_AcSettingsView.this,PricesKey,exchaneg_rate_models.get_embedded().getItems().get(j).getRatio(), exchaneg_rate_models.get_embedded().getItems().get(i).getRatio(),0,false,2);
                                            pos_currency = position;
                                            helper.setchannelCurrency(hashMaplocalesCurrency.get(selected));
                                            // The labelled break leaves the outer loop too, so no
                                            // later item can apply a second conversion.
                                            break rates;

                                        }

                                    }

                                }

                            }

                        }
                        // The main screen is relaunched for any selection that passes the guard,
                        // including one where no rate item matched.
                        Intent intent = new Intent(Two_AcSettingsView.this, Two_MainActivityView.class);
                        startActivity(intent);
                        finishAffinity();

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        }


    }

    /**
     * Time of the last accepted click, from the elapsedRealtime clock; all rows share it, so the
     * 500 ms guard applies across different buttons.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.change_language_layout:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
            case R.id.start_chat:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.back_image:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;
            // The theme row records the click time but does not check it, and it opens the theme
            // dialog on every tap.
            case R.id.layout_theme:
                mLastClickTime = SystemClock.elapsedRealtime();
                // The dialog's choice from 1 to 5 picks a label and swatch, and then any choice
                // relaunches the splash screen in a new, cleared task so the app starts over.
                Utility.ThemeDialogue(Two_AcSettingsView.this, R.style.DialogAnimation, new DialogClicks() {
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
                        } else if (pos == 4) {
                            theme_name.setText(getString(R.string.temp_two));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        } else if (pos == 5) {
                            theme_name.setText(getString(R.string.temp_three));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        }
                        Intent intent = new Intent(Two_AcSettingsView.this, Splash_View.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();

                    }
                });
                break;
            case R.id.layout_rateApp:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Utility.RateAppDialogue(Two_AcSettingsView.this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int pos) {
                        if (pos == 1) {
                            // Choice 1 opens the app's store page through the market URI scheme,
                            // using this package name as the id.
                            Uri uri = Uri.parse("market://details?id=" + Two_AcSettingsView.this.getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // FLAG_ACTIVITY_NEW_DOCUMENT only exists from API 21. NO_HISTORY keeps
                            // the store page off the back stack, and MULTIPLE_TASK lets it open as
                            // its own task.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            } else {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            }
                            // If no installed app handles the market scheme, startActivity throws
                            // ActivityNotFoundException, and the same page is opened as a web
                            // address instead.
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Two_AcSettingsView.this.getPackageName())));
                            }
                        } else if (pos == 2) {
                            // Choice 2 builds a plain-text email with a fixed recipient and a
                            // subject that starts with the app name, and lets the user pick the
                            // mail app from a chooser.
                            String appName = getString(R.string.app_name);
                            Intent email = new Intent(Intent.ACTION_SEND);
                            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@store.example"});
                            email.putExtra(Intent.EXTRA_SUBJECT, appName + " Report An Issue");
                            email.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");
                            /* Send it off to the Activity-Chooser */
                            email.setType("text/plain");
                            Two_AcSettingsView.this.startActivity(Intent.createChooser(email, "Send mail using..."));
                        }
                    }
                });
                break;
            case R.id.layout_clear_cache:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();
                // Choice 1 empties the cache directory. The success toast is shown whatever
                // deleteDir returned, because deleteCache does not report a result.
                Utility.ClearCashDialogue(Two_AcSettingsView.this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int pos) {
                        if (pos == 1) {
                            deleteCache(Two_AcSettingsView.this);
                            Toast.makeText(Two_AcSettingsView.this, getString(R.string.clearCashSuccess), Toast.LENGTH_LONG).show();

                        }
                    }
                });
                break;
            case R.id.layout_clear_data:
                /**Prevent multiple clicks */
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // In this warning dialog, position 0 is the clear button and position 1 is cancel;
                // in both cases the dialog is closed first.
                AlertDialog.Companion.warrning(Two_AcSettingsView.this,
                        getString(R.string.warning),
                        getString(R.string.cleardata_warning),
                        getString(R.string.clear),
                        getString(R.string.Cancels),
                        "warning",
                        true, pos -> {
                            if (pos == 0) {
                                AlertDialog.Companion.cancelDialog();
                                // Clearing goes from narrow to wide: cache files, then the
                                // wishlist, recent-view and cart tables, then the "StoreAPP"
                                // preferences, and finally all app data.
                                deleteCache(Two_AcSettingsView.this);
                                ClearDB();
                                // apply queues the preference write to run in the background, so
                                // the call returns at once, before clearAppData runs.
                                SharedPreferences sharedPreferences = getSharedPreferences("StoreAPP", MODE_PRIVATE);
                                sharedPreferences.edit().clear().apply();
                                clearAppData();
                            } else if (pos == 1) {
                                AlertDialog.Companion.cancelDialog();
                            }
                        });
                break;
        }
    }

    /**
     * Each table helper is opened, cleared and closed before the next one is created, so only one
     * of them is open at a time.
     */
    private void ClearDB() {
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(this);
        db_wishList_adapter.openDB();
        db_wishList_adapter.clear();
        db_wishList_adapter.close();

        DBRecentViewAdapter db_recent_adapter = new DBRecentViewAdapter(this);
        db_recent_adapter.openDB();

        db_recent_adapter.clear();
        db_recent_adapter.close();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(this);
        db_cart_adapter.openDB();
        db_cart_adapter.clear();
        db_cart_adapter.close();


    }

    private void clearAppData() {
        // On API 19 and later, ActivityManager.clearApplicationUserData wipes all of the app's
        // data and ends its process. Older devices run the package manager's clear command
        // instead. Any exception is only printed.
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE))).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empties the given context's cache directory through deleteDir; any exception is caught and
     * printed, so callers cannot tell whether it worked.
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
     * Deletes a file, or a directory tree depth-first, and returns true only if everything was
     * removed. A null or missing path returns false, and for the cache directory the directory
     * itself is deleted last.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Children must go first because File.delete only removes an empty directory. The
            // first failed child makes the method return false at once, leaving its later siblings
            // and the directory in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Spinner adapter for both the language and currency lists. Position 0 is the prompt, which
     * cannot be selected from the drop-down and is drawn in a different colour.
     */
    public class Adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private Adapter_spinner(Context context, int txtViewResourceId, ArrayList<String> objects) {
            super(context, txtViewResourceId, objects);
            arrayList = objects;
        }

        /**
         * In the open list, the prompt row is drawn in the primary colour and every other row in
         * gray.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            if (position == 0) {

                if (GlobalClass.isOnline) {
                    mTextView.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary));
                }
            } else {
                mTextView.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return mView;
        }

        /**
         * The closed spinner view is inflated fresh on every call, and convertView is ignored.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return getCustomView(position, parent);
        }

        /**
         * Sets the row text from the list passed to the constructor.
         */
        private View getCustomView(final int position, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(Two_AcSettingsView.this);


            View mView = inflater.inflate(R.layout.spinner_item, parent, false);

            TextView main_text = (TextView) mView.findViewById(R.id.spinner_textView);

            main_text.setText(arrayList.get(position));

            // Only rows after the prompt are turned black; the prompt keeps the layout's default
            // text colour.
            if (isEnabled(position)) {
                main_text.setTextColor(MyApplication.res.getColor(R.color.black));
            }

            return mView;
        }

        /**
         * Returning false for position 0 stops the user from picking the prompt in the open list.
         */
        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }
    }



    /**
     * Static, so it is shared by every instance of this activity. The spinner loaders check it to
     * avoid building an adapter for a response that arrives after onStop.
     */
    static boolean active = false;

    /**
     * Setting the flag here lets presenter responses that arrive while the screen is started fill
     * the spinners.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;

    }

    /**
     * Clearing the flag here makes presenter responses that arrive after the screen stops leave
     * the spinners untouched.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


}
