/*
 * Builds a settings screen where the user switches language and currency, picks a theme, rates the
 * app, and wipes cached or stored data. On creation it styles the window, binds views, shows the
 * saved theme, and asks GeneralPresenter for locales and exchange rates. Each response either
 * fills a spinner through Adapter_spinner, shows a single label, or hides the control. Choosing a
 * new language or currency stores it through PreferenceHelper, empties StaticDataSave, and
 * restarts the main screen, while a theme choice restarts at the splash screen. The static active
 * flag, true between onStart and onStop, gates spinner setup, and the click guards share
 * mLastClickTime.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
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
import com.store.businessboomers.store_app_interface.default_layout.viewModels.SettingsCurrencyVM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import store_app_interface.Constant;

/**
 * Activity that also serves as the click listener for the settings rows; the back arrow uses its
 * own anonymous listener.
 */
public class Fr_EG_AcSettingsView extends AppCompatActivity implements View.OnClickListener {
    private  Spinner mySpinner, spcurrency;
    private PreferenceHelper helper;
    /**
     * languagePosition holds the raw index of the stored language in the locale response, while
     * currencyPosition holds a spinner position that already counts the hint row at 0; both stay
     * -1 until a stored value matches.
     */
    int languagePosition=-1,currencyPosition=-1;
    /**
     * Maps each locale display name shown in the language spinner to its locale code, so a
     * selected label can be turned back into a code.
     */
    private HashMap<String, String> hashMaplocales;
    /**
     * Maps each currency code to itself; it is rebuilt on every call to load_currency_spinner and
     * is read by the selection listener.
     */
    private HashMap<String, String> hashMaplocalesCurrency;
    private GeneralPresenter presenter;
    private TextView tvLanguage , tvCurrency ,theme_name;
    private ProgressBar progressBar , progressBarCurrency;
    private  RelativeLayout layout_theme;

    private  LinearLayout theme_background;
    /**
     * Code of the locale picked last in the language spinner; it stays empty until the user picks
     * a language other than the stored one.
     */
    private String local_code = "";
    /**
     * Shared by the back arrow and every guarded case in onClick, so a tap on any of them within
     * 500 ms of an earlier guarded tap is ignored.
     */
    private long mLastClickTime = 0;
    private ImageView back;

    /**
     * Empties the app's cache directory through deleteDir; any exception is printed and swallowed,
     * so the caller learns nothing about failures.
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
     * Deletes depth first: each child is removed before its parent, and the first child that fails
     * aborts the walk with false, leaving the rest in place. A plain file is deleted directly, and
     * null or a path that is neither file nor directory gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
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
     * Keeps the red, green and blue channels and scales only alpha by ratio, rounding to the
     * nearest int; opaque white with ratio 0.5 gives alpha round(127.5) = 128, so ARGB(128, 255,
     * 255, 255).
     */
    private int getColorWithAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }


    /**
     * Sets the layout, creates the presenter and preference helper, decides whether the theme row
     * is shown, then colours the status bar and hands the rest of the setup to initialize.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_eg_activity_ac_settings_view);
        presenter = new GeneralPresenter(this);
        // On API 21 and above the window may draw outside its bounds and the navigation bar is
        // hidden in immersive mode.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        helper = new PreferenceHelper(this);
        layout_theme=(RelativeLayout)findViewById(R.id.layout_theme);
        // The theme row is visible for the demo build type; otherwise it is shown only when the
        // stored email contains one of two fixed addresses, and it is hidden for a null or empty
        // email.
        if(Constant.type== ConstantEnum.Type.demo)
        {
            layout_theme.setVisibility(View.VISIBLE);
        }else{
            if(helper.getEmail()!=null) {
                if (!helper.getEmail().equals("")) {
                    if (helper.getEmail().toLowerCase().contains("tester.a@shop.example") || helper.getEmail().toLowerCase().contains("tester.b@shop.example")) {
                        layout_theme.setVisibility(View.VISIBLE);
                    } else {
                        layout_theme.setVisibility(View.GONE);
                    }
                }else{
                    layout_theme.setVisibility(View.GONE);
                }
            }
            else{
                layout_theme.setVisibility(View.GONE);
            }
        }
        if(Constant.type== ConstantEnum.Type.demo)
        {
            layout_theme.setVisibility(View.VISIBLE);
        }

        changeStatusBarColor();
        initialize();
    }

    /**
     * Makes the status bar opaque and paints it with the primary dark colour, taken from
     * MyApplication.res when GlobalClass.isOnline is set and from this activity's own resources
     * otherwise.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(this.getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * Starts the locale and currency requests, binds the remaining views, paints the logo, country
     * label and theme preview, and wires the click listeners.
     */
    private void initialize() {

        // The callback hides the language progress bar and picks the control by response size: a
        // spinner for two or more locales, a plain label for exactly one, and neither for none or
        // a null response.
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                progressBar.setVisibility(View.GONE);
                Locales locales = (Locales) object;
                // if there is more than one language show language spinner
                if (locales != null && locales.getResponse() != null && locales.getResponse().size() > 1) {
                    load_spinner(locales);
                    tvLanguage.setVisibility(View.GONE);
                    mySpinner.setVisibility(View.VISIBLE);
                }
                // if there is only one language show only its name without spinner
                else if (locales != null && locales.getResponse() != null && locales.getResponse().size() == 1) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.VISIBLE);
                    // Only the first word of a name containing a space is shown, so a locale named
                    // "English US" appears as "English".
                    if (locales.getResponse().get(0).getName() != null && locales.getResponse().get(0).getName().contains(" ")) {
                        String country = locales.getResponse().get(0).getName();
                        String name[] = country.split(" ");
                        tvLanguage.setText(name[0]);
                    } else if (locales.getResponse().get(0).getName() != null) {
                        tvLanguage.setText(locales.getResponse().get(0).getName());
                    }
                } else {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkError, Object object) {
                // A failure that is not a network error hides both language controls silently; a
                // network error shows a toast instead. The progress bar is hidden in both cases.
                if (!isNetworkError) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                } else {
                    Toast.makeText(Fr_EG_AcSettingsView.this, getString(R.string.failedlocal), Toast.LENGTH_LONG).show();

                }
                progressBar.setVisibility(View.GONE);
            }
        });

        SettingsCurrencyVM settingsCurrencyVM = ViewModelProviders.of(this).get(SettingsCurrencyVM.class);

        // More than one rate item fills the currency spinner; one item, no items, or a missing
        // embedded block shows the stored channel currency as a label instead.
        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                progressBarCurrency.setVisibility(View.GONE);
                Exchaneg_Rate_Model exchaneg_rate_model = (Exchaneg_Rate_Model) object;
                if (exchaneg_rate_model != null && exchaneg_rate_model.get_embedded()!= null && exchaneg_rate_model.get_embedded().getItems().size() > 1) {
                    load_currency_spinner(exchaneg_rate_model);
                    tvCurrency.setVisibility(View.GONE);
                    spcurrency.setVisibility(View.VISIBLE);
                }else if(exchaneg_rate_model!=null && exchaneg_rate_model.get_embedded()!=null &&exchaneg_rate_model.get_embedded().getItems().size() == 1){
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                }else{
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkError, Object object) {
                // Any currency failure, network or not, only shows a toast and hides the progress
                // bar, leaving the controls as they were.
                Toast.makeText(Fr_EG_AcSettingsView.this, getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();
                progressBarCurrency.setVisibility(View.GONE);
            }
        });

        TextView version = (TextView) this.findViewById(R.id.version);
        version.setText(Utility.returnVersionName(this));

        theme_background=(LinearLayout)findViewById(R.id.theme_background);
        theme_name =(TextView)findViewById(R.id.theme_name);
        TextView country_select = (TextView) findViewById(R.id.country_select);
         ImageView logo=(ImageView)findViewById(R.id.logo);
        // Gives the logo a half-transparent white background through getColorWithAlpha.
        int baseColor =  Color.WHITE;
         float alphaPercent = (float) 50 / 100;
        int newColor = getColorWithAlpha(baseColor, alphaPercent);
        logo.setBackgroundColor(newColor);
        if (GlobalClass.isOnline) {
            country_select.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            country_select.setTextColor(this.getResources().getColor(R.color.DefaultPrimary));
        }
        // Stored theme values "0" to "4" map to a name and a preview colour; a null or empty value
        // falls back to the default theme, and any other value leaves both views unchanged.
        if(helper.getTheme()!=null){
            if(!helper.getTheme().equals("")){
                if(helper.getTheme().equals("0")) {
                    theme_name.setText(getString(R.string.defTheme));
                    if (GlobalClass.isOnline) {
                        theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        theme_background.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
                    }
                }else if(helper.getTheme().equals("1")) {
                    theme_name.setText(getString(R.string.light));
                    theme_background.setBackgroundResource(R.color.white);
                }else if(helper.getTheme().equals("2")){
                    theme_name.setText(getString(R.string.from_egypt));
                    theme_background.setBackgroundResource(R.color.DefaultPrimary);
                }else if(helper.getTheme().equals("3")){
                    theme_name.setText(getString(R.string.temp_two));
                    theme_background.setBackgroundResource(R.color.black);
                }else if(helper.getTheme().equals("4")){
                    theme_name.setText(getString(R.string.temp_three));
                    theme_background.setBackgroundResource(R.color.black);
                }
            }else{
                theme_name.setText(getString(R.string.defTheme));
                if (GlobalClass.isOnline) {
                    theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    theme_background.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
                }
            }
        }else{
            theme_name.setText(getString(R.string.defTheme));
            if (GlobalClass.isOnline) {
                theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                theme_background.setBackgroundColor(this.getResources().getColor(R.color.DefaultPrimary));
            }
        }

        mySpinner = (Spinner) findViewById(R.id.spLanguage);
        spcurrency = (Spinner) findViewById(R.id.spcurrency);
        tvLanguage = (TextView) findViewById(R.id.tvLanguage);
        tvCurrency = (TextView) findViewById(R.id.tvCurrency);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarCurrency = (ProgressBar) findViewById(R.id.progressBarCurrency);
        back = (ImageView) findViewById(R.id.back);

        // Both language controls start hidden, and only the locale response makes one of them
        // visible.
        mySpinner.setVisibility(View.GONE);
        tvLanguage.setVisibility(View.GONE);

            LinearLayout change_language = (LinearLayout) findViewById(R.id.change_language_layout);
            LinearLayout start_chat = (LinearLayout) findViewById(R.id.start_chat);
            TextView rate = (TextView) findViewById(R.id.layout_rateApp);
            TextView clear_cash = (TextView) findViewById(R.id.layout_clear_cache);
            TextView clear_data = (TextView) findViewById(R.id.layout_clear_data);


            change_language.setOnClickListener(this);
            start_chat.setOnClickListener(this);
            layout_theme.setOnClickListener(this);
            rate.setOnClickListener(this);
            clear_cash.setOnClickListener(this);
            clear_data.setOnClickListener(this);
            // Guarded against double taps; it closes this screen and opens the main screen again.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // preventing double, using threshold of 500 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }

                    mLastClickTime = SystemClock.elapsedRealtime();
                    finish();
                    Intent intent = new Intent(Fr_EG_AcSettingsView.this, Fr_EG_MainActivityView.class);
                    startActivity(intent);
                }
            });

        }

    /**
     * Builds the language spinner only while the activity is started. Row 0 holds a hint, so
     * locale i from the response sits at spinner position i + 1.
     */
    private void load_spinner(Locales body) {
        if (active) {
            ArrayList<String> list = new ArrayList<>();
            hashMaplocales = new HashMap<>();
            list.add(getString(R.string.select_language));
            boolean isselected = false;
            // While adding each name, it records the index of the locale whose code equals the
            // stored language; if several match, the last one wins.
            for (int i = 0; i < body.getResponse().size(); i++) {
                if (helper.getlanguage() != null) {
                    if (body.getResponse().get(i).getCode().equals(helper.getlanguage())) {
                        languagePosition = i;
                        isselected = true;
                    }
                }
                list.add(body.getResponse().get(i).getName());
                hashMaplocales.put(body.getResponse().get(i).getName(), body.getResponse().get(i).getCode());
            }
            ArrayAdapter<String> dataAdapter2 = new Adapter_spinner(Fr_EG_AcSettingsView.this, R.layout.fr_eg_spinner_item, list);
            dataAdapter2.setDropDownViewResource(R.layout.fr_eg_spinner_item);
            mySpinner.setAdapter(dataAdapter2);
            // The + 1 skips the hint row; with the stored language at response index 2, the
            // spinner selects position 3.
            if (isselected) {
                mySpinner.setSelection(languagePosition + 1);
            }
            mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String selectedItem = (String) adapterView.getItemAtPosition(i);

                    // setSelection fires onItemSelected for the preselected row, so the hint row
                    // and the already stored language are both ignored here and only a real change
                    // goes further.
                    if (i > 0) {

                        if (i != (languagePosition + 1)) {
                            local_code = hashMaplocales.get(selectedItem);

                            // Codes are tested for "ar" before "en", so a code containing both
                            // lands in the Arabic branch; a code containing neither changes
                            // nothing and does not restart.
                            if (local_code.toLowerCase().contains("ar")) {
                                Utility.setLocale(Fr_EG_AcSettingsView.this, "ar");
                                helper.addData("LANGUAGE_CODE", "ar");
                                // Both the "LANGUAGE_CODE" entry and the language setting are
                                // written, then the default Locale and the resources configuration
                                // are switched so new screens load strings for the chosen
                                // language.
                                helper.setlanguage(local_code);
                                Locale locale = new Locale("ar");
                                Locale.setDefault(locale);
                                Configuration config = new Configuration();
                                config.locale = locale;
                                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                                // The cached home rows are dropped too, as a currency change does.
                                StaticDataSave.clearList();
                                // Finishes every activity in this task, then starts the main
                                // screen with CLEAR_TOP so it is built again under the new locale.
                                Intent intent = new Intent(Fr_EG_AcSettingsView.this, Fr_EG_MainActivityView.class);
                                finishAffinity();
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();


                            } else if (local_code.toLowerCase().contains("en")) {
                                Utility.setLocale(Fr_EG_AcSettingsView.this, "en");
                                helper.addData("LANGUAGE_CODE", "en");
                                helper.setlanguage(local_code);
                                Locale locale = new Locale("en");
                                Locale.setDefault(locale);
                                Configuration config = new Configuration();
                                config.locale = locale;
                                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                                StaticDataSave.clearList();

                                Intent intent = new Intent(Fr_EG_AcSettingsView.this, Fr_EG_MainActivityView.class);
                                finishAffinity();
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            }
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
     * Builds the currency spinner only while the activity is started, from the source and target
     * codes of every rate item. Row 0 is a hint, and currencyPosition is a direct spinner
     * position.
     */
    private void load_currency_spinner(Exchaneg_Rate_Model body) {
        if (active) {
            ArrayList<String> list = new ArrayList<>();
            hashMaplocalesCurrency = new HashMap<>();
            list.add(getString(R.string.select_Currency));
            boolean isselected = false;
            // Each code is added once in first-seen order; items USD→EGP and EUR→EGP give the rows
            // hint, USD, EGP, EUR.
            for (int i = 0; i < body.get_embedded().getItems().size(); i++) {
                if (!list.contains(body.get_embedded().getItems().get(i).getSourceCurrency().getCode())) {
                    list.add(body.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(body.get_embedded().getItems().get(i).getSourceCurrency().getCode(), body.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                }
                    if (!list.contains(body.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                        list.add(body.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                        hashMaplocalesCurrency.put(body.get_embedded().getItems().get(i).getTargetCurrency().getCode(), body.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    }
            }
            // Finds the row equal to the stored channel currency; in the example above, a stored
            // EGP gives currencyPosition 2.
            if (helper.getchannelCurrency() != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(helper.getchannelCurrency())) {
                        currencyPosition = i;
                        isselected = true;
                    }
                }
            }
            ArrayAdapter<String> dataAdapter2 = new Adapter_spinner(Fr_EG_AcSettingsView.this, R.layout.fr_eg_spinner_item, list);
            dataAdapter2.setDropDownViewResource(R.layout.fr_eg_spinner_item);
            spcurrency.setAdapter(dataAdapter2);
            if (isselected) {
                spcurrency.setSelection(currencyPosition);
            }
            spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String selectedItem = (String) adapterView.getItemAtPosition(position);

                    if (position > 0) {

                        // Skips the hint row and the current currency, which also covers the call
                        // fired by the initial setSelection.
                        if (position != currencyPosition) {
                            // The label lets the nested search below leave both loops once a chain
                            // of two rates has been used.
                            rates:
                            for (int i = 0; i < body.get_embedded().getItems().size(); i++) {
                                String symbols[] = {"SubTotal", "ShippingFee"};
                                // Direct rate from the chosen currency to the current one: with
                                // current EGP and item USD→EGP at ratio 50, choosing USD passes 50
                                // as the first rate with flag true and mode 1 to both update
                                // helpers.
                                if (hashMaplocalesCurrency.get(selectedItem).equals(body.get_embedded().getItems().get(i).getSourceCurrency().getCode()) && body.get_embedded().getItems().get(i).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItem));
                                    currencyPosition = position;
                                    Utils.UpdateCurrencyDB(Fr_EG_AcSettingsView.this, body.get_embedded().getItems().get(i).getRatio(), 0, 0, true, 1);
                                    Utils.UpdateCurrencySP(Fr_EG_AcSettingsView.this, symbols, body.get_embedded().getItems().get(i).getRatio(), 0, 0, true, 1);
                                    break;
                                } else if (hashMaplocalesCurrency.get(selectedItem).equals(body.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                                    if (body.get_embedded().getItems().get(i).getSourceCurrency().getCode().equals(helper.getchannelCurrency())) {
                                        Utils.UpdateCurrencyDB(Fr_EG_AcSettingsView.this, 0, 0, body.get_embedded().getItems().get(i).getRatio(), false, 0);
                                        Utils.UpdateCurrencySP(Fr_EG_AcSettingsView.this, symbols, 0, 0, body.get_embedded().getItems().get(i).getRatio(), false, 0);
                                        currencyPosition = position;
                                        helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItem));
                                        break;
                                    } else {
                                        // No direct rate: another item whose target is the current
                                        // currency supplies the first rate and item i the second,
                                        // with mode 2. With current EGP, items USD→EGP (50) and
                                        // USD→EUR (0.9), choosing EUR passes 50 and 0.9.
                                        for (int z = 0; z < body.get_embedded().getItems().size(); z++) {
                                            if (body.get_embedded().getItems().get(z).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                                Utils.UpdateCurrencyDB(Fr_EG_AcSettingsView.this, body.get_embedded().getItems().get(z).getRatio(), body.get_embedded().getItems().get(i).getRatio(), 0, false, 2);
                                                Utils.UpdateCurrencySP(Fr_EG_AcSettingsView.this, symbols, body.get_embedded().getItems().get(z).getRatio(), body.get_embedded().getItems().get(i).getRatio(), 0, false, 2);
                                                currencyPosition = position;
                                                helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItem));
                                                break rates;
                                            }
                                        }

                                    }

                                }

                            }
                            //To clear big list to clear all cached data
                            StaticDataSave.clearList();

                            // Runs after the search whether or not any rate matched, so the main
                            // screen is restarted even when the stored currency was left
                            // unchanged.
                            Intent intent = new Intent(Fr_EG_AcSettingsView.this, Fr_EG_MainActivityView.class);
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
     * Dispatches taps on the settings rows. Each guarded case drops a tap that comes within 500 ms
     * of the last recorded one, then records the new time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_language_layout:
                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

            // This case only records the tap time and does nothing else.
            case R.id.start_chat:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                break;

            case R.id.layout_clear_cache:
                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Asks for confirmation first; only button 1 deletes the cache directory and shows
                // the success toast.
                Utility.ClearCashDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int buttonNumber) {
                        if (buttonNumber == 1) {
                            deleteCache(Fr_EG_AcSettingsView.this);

                            Toast.makeText(Fr_EG_AcSettingsView.this,
                                    Fr_EG_AcSettingsView.this.getString(R.string.clearCashSuccess),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
                break;
            case R.id.layout_clear_data:
                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Button 0 of this warning runs the full wipe and button 1 only closes the dialog;
                // any other value does nothing.
                AlertDialog.Companion.warrning(this, getString(R.string.warning),
                        getString(R.string.cleardata_warning),
                        getString(R.string.clear),
                        getString(R.string.Cancels),
                        "warning",
                        true, new DialogClicks() {
                            @Override
                            public void onChose(int buttonNumber) {
                                if (buttonNumber == 0) {
                                    // The dialog is closed first, then the cache, the four local
                                    // tables and the "StoreAPP" preferences are emptied before the
                                    // system-level clear, so they are already gone even if that
                                    // last step throws and is swallowed.
                                    AlertDialog.Companion.cancelDialog();
                                    //clear cash
                                    deleteCache(Fr_EG_AcSettingsView.this);
                                    //clear db
                                    ClearDB();
                                    //clear sharedPreference
                                    SharedPreferences prefs = getSharedPreferences("StoreAPP", Context.MODE_PRIVATE);
                                    prefs.edit().clear().apply();
                                    //clear all app data
                                    clearAppData();
                                } else if (buttonNumber == 1) {
                                    AlertDialog.Companion.cancelDialog();
                                }
                            }
                        });
                break;
            case R.id.layout_rateApp:
                // preventing double, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Button 1 opens the app's store listing and button 2 opens a mail chooser for an
                // issue report; other buttons do nothing.
                Utility.RateAppDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int buttonNumber) {
                        if (buttonNumber == 1) {
                           Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // Open the store listing without keeping it in the history
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            } else {
                                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            }
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        } else if (buttonNumber == 2) {
                            // Builds a plain-text mail with a fixed recipient and a subject
                            // prefixed by the app name, and lets the user pick the mail app.
                            String applicationName = getString(R.string.app_name);
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@shop.example"});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName + " Report An Issue");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");

                            emailIntent.setType("text/plain");
                            startActivity(Intent.createChooser(emailIntent, "Send mail using..."));

                        }

                    }
                });

                break;
            case R.id.layout_theme:
                // Unlike the other rows, this one records the tap time without checking it, so it
                // is never blocked by the guard.
                mLastClickTime = SystemClock.elapsedRealtime();
                Utility.ThemeDialogue(this, R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int buttonNumber) {
                        // Buttons 1 to 5 update the theme name and preview colour before the
                        // restart below.
                        if (buttonNumber == 1) {
                            theme_name.setText(getString(R.string.defTheme));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        }else if(buttonNumber==2){
                            theme_name.setText(getString(R.string.light));
                            theme_background.setBackgroundResource(R.color.white);
                        }
                        else if(buttonNumber==3){
                            theme_name.setText(getString(R.string.from_egypt));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        }
                        else if(buttonNumber==4){
                            theme_name.setText(getString(R.string.temp_two));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        }else if(buttonNumber==5){
                            theme_name.setText(getString(R.string.temp_three));
                            theme_background.setBackgroundResource(R.color.DefaultPrimary);
                        }
                        // Any choice, including a button outside 1 to 5, restarts the app at the
                        // splash screen in a new task and finishes every activity of this one.
                        Intent intent = new Intent(Fr_EG_AcSettingsView.this, Splash_View.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();

                    }
                });
                break;

            default:
                break;
        }

    }
    /**
     * Opens, clears and closes the wishlist, recent-view, cart and compare tables one after
     * another, so each is released before the next is opened.
     */
    private void ClearDB() {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(this);
        adapter.openDB();
        adapter.clear();
        adapter.close();
        DBRecentViewAdapter adapterRecent = new DBRecentViewAdapter(this);
        adapterRecent.openDB();
        adapterRecent.clear();
        adapterRecent.close();
        DB_Cart_Adapter adapterCart = new DB_Cart_Adapter(this);
        adapterCart.openDB();
        adapterCart.clear();
        adapterCart.close();
        DB_Compare_Adapter adapterCompare = new DB_Compare_Adapter(this);
        adapterCompare.openDB();
        adapterCompare.clear();
        adapterCompare.close();
    }
    /**
     * From API 19 the system call wipes all of the app's data; older versions run the package
     * manager clear command. Any exception is printed and swallowed.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= 19 ) {
                ((ActivityManager)getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear "+packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Static, so it is shared by all instances of this screen; the spinner loaders read it to skip
     * building adapters when a response arrives while the screen is stopped.
     */
    static boolean active;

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
     * Spinner adapter whose row 0 is a disabled hint and whose other rows are selectable choices.
     */
    public class   Adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private Adapter_spinner(@NonNull Context context, int resource, @NonNull ArrayList<String> objects) {
            super(context, resource, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            // Drop-down rows reuse the base view, which is cast to TextView. The hint row gets the
            // primary colour, from MyApplication.res or this activity's resources depending on
            // GlobalClass.isOnline, and every other row is grey.
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // Set the disable item text color
                if (GlobalClass.isOnline) {
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));

                } else {
                    tv.setTextColor(Fr_EG_AcSettingsView.this.getResources().getColor(R.color.DefaultPrimary));
                }
            } else {
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return view;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * Inflates a new row on every call without reusing convertView, fills spinner_textView
         * from the list, and colours only enabled rows black, so the hint keeps the layout's own
         * colour.
         */
        private View getCustomView(final int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(Fr_EG_AcSettingsView.this);
            final View row = inflater.inflate(R.layout.fr_eg_spinner_item, parent, false);
            TextView spinner_textView = (TextView) row.findViewById(R.id.spinner_textView);
            spinner_textView.setText(arrayList.get(position));

            if (isEnabled(position)) {
                spinner_textView.setTextColor(MyApplication.res.getColor(R.color.black));
            }

            return row;
        }

        /**
         * Only position 0 is disabled, so the hint can be shown but never picked from the
         * drop-down.
         */
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return false;
            } else {
                return true;
            }
        }
    }
}
