/*
 * Runs the settings screen: language and currency pickers, a theme picker, app version, cache and
 * data clearing, and rating or reporting an issue. onCreate sets up the preference helper and
 * presenter, decides whether the theme row shows, then initialize() asks the presenter for locales
 * and exchange rates and binds every click target to onClick. Each presenter result either fills a
 * spinner through load_spinner or load_currency_spinner, or shows a single plain text value, or
 * hides the row. A confirmed language or currency choice stores the new value and relaunches
 * One_MainActivityView with finishAffinity, and a theme choice relaunches Splash_View the same
 * way. The static active flag, set in onStart and cleared in onStop, gates spinner building.
 */
package com.store.businessboomers.store_app_interface.template_one.ui;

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
import com.store.businessboomers.store_app_interface.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import store_app_interface.Constant;

public class One_AcSettingsView extends AppCompatActivity implements View.OnClickListener {


    private PreferenceHelper helper;
    private RelativeLayout layout_theme;
    private ProgressBar progressBar,progressBarCurrency;
    private TextView tvLanguage,tvCurrency;
    private Spinner mySpinner,spcurrency;
    /**
     * Map each spinner label back to a code: display name to locale code for languages, and
     * currency code to itself for currencies, so a selected label can be turned into a stored
     * value.
     */
    private HashMap<String, String> hashMaplocales,hashMaplocalesCurrency;
    /**
     * Index of the stored language in the locale response, which sits at spinner index pos + 1
     * because of the hint row, and spinner index of the stored currency; both start at -1, meaning
     * nothing is matched.
     */
    int pos=-1,pos_currency=-1;
    /**
     * Static so it describes the activity's started state; true only between onStart and onStop,
     * and read by both spinner loaders before they touch views.
     */
    static boolean active = false;
    private GeneralPresenter presenter;
    /**
     * Locale code of the last language picked in the language spinner, looked up in
     * hashMaplocales.
     */
    private String local_code = "";
    /**
     * Time in SystemClock.elapsedRealtime() of the last accepted click; onClick ignores taps that
     * come within 500 ms of it.
     */
    private long mLastClickTime = 0;
    private TextView theme_name;
    private LinearLayout theme_background;


    /**
     * Removes the app cache directory and everything in it through deleteDir; any exception is
     * printed and swallowed, so the caller always goes on.
     */
    static public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first: every child is deleted before its directory, and the first child that
     * fails to delete stops the walk and returns false. A plain file is deleted directly, and null
     * or a path that is neither file nor directory gives false.
     */
    static public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_activity_ac_settings_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        layout_theme = (RelativeLayout)findViewById(R.id.layout_theme);

            // The theme row is shown only when the stored email, compared case-insensitively,
            // contains one of two fixed staff addresses; a null or empty email hides it.
            if (helper.getEmail()!=null) {
                if (!helper.getEmail().equals("")) {
                    if (helper.getEmail().toLowerCase().contains("staff.one@shop.example")
                            || helper.getEmail().toLowerCase().contains("staff.two@shop.example")) {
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

        // A demo build type shows the theme row whatever the email check decided.
        if(Constant.type == ConstantEnum.Type.demo)
            layout_theme.setVisibility(View.VISIBLE);

        changeStatusBarColor();
        initialize();
    }




    /**
     * On API 21 and up, removes the translucent status bar flag and lets the window draw the
     * system bar background, so the status bar takes its colour from the window rather than being
     * see-through.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void initialize() {
        // The locale result decides the language row: more than one locale fills the spinner,
        // exactly one shows its name as plain text, and none or a null result hides both.
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestCode) {
                progressBar.setVisibility(View.GONE);
                Locales locales = (Locales) data;
                if (locales != null && locales.getResponse() != null && locales.getResponse().size() > 1) {
                    load_spinner(locales);
                    tvLanguage.setVisibility(View.GONE);
                    mySpinner.setVisibility(View.VISIBLE);
                }else if (locales != null && locales.getResponse() != null && locales.getResponse().size() == 1) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.VISIBLE);
                    // With a single locale, only the first word of its name is shown, so a name
                    // such as "English US" appears as "English"; a name with no space is shown
                    // whole.
                    if(locales.getResponse().get(0).getName()!=null&&locales.getResponse().get(0).getName().contains(" ")) {
                        String[] lang = locales.getResponse().get(0).getName().split(" ");

                        tvLanguage.setText(lang[0]);
                    }
                    else{
                        if(locales.getResponse().get(0).getName()!=null)
                        tvLanguage.setText(locales.getResponse().get(0).getName());


                    }
                } else {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isItemReady, Object Message) {
                // isItemReady false hides the language row without a message; true keeps the row
                // and shows a failure toast. The progress bar is hidden either way.
                if (!isItemReady)
                {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }
                else{
                    Toast.makeText(One_AcSettingsView.this, getString(R.string.failedlocal), Toast.LENGTH_LONG).show();
                }
                progressBar.setVisibility(View.GONE);

            }
        });
        //        region Get Currency
        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int requestCode) {
                progressBarCurrency.setVisibility(View.GONE);
                Exchaneg_Rate_Model rate_model = (Exchaneg_Rate_Model) data;
                // With two or more exchange rates the currency spinner is built; with one rate, or
                // none, or a null result, the stored channel currency is shown as plain text
                // instead.
                if (rate_model != null && rate_model.get_embedded() != null && rate_model.get_embedded().getItems().size() > 1) {
                    load_currency_spinner(rate_model);
                    tvCurrency.setVisibility(View.GONE);
                    spcurrency.setVisibility(View.VISIBLE);

                }else if (rate_model != null && rate_model.get_embedded() != null && rate_model.get_embedded().getItems().size() == 1) {
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());
                }else {
                    spcurrency.setVisibility(View.GONE);
                    tvCurrency.setVisibility(View.VISIBLE);
                    tvCurrency.setText(helper.getchannelCurrency());

                }
            }

            @Override
            public void onResponseFailed(boolean isItemReady, Object Message) {
                // Any currency failure shows a toast and hides the currency progress bar, leaving
                // the spinner and text in their layout state.
                Toast.makeText(One_AcSettingsView.this, getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();

                progressBarCurrency.setVisibility(View.GONE);

            }
        });


//        endregion
        //Version Name
        ((TextView) findViewById(R.id.version)).setText(Utility.returnVersionName(this));
        theme_background = findViewById(R.id.theme_background);
        theme_name = findViewById(R.id.theme_name);
        TextView tv_CountrySelect =  findViewById(R.id.country_select);
        RelativeLayout header =  findViewById(R.id.header);


        // Stored theme codes "0" to "4" pick the label and background; a null or empty code is
        // shown as the default theme, and any other code leaves the layout's own label and
        // background.
        if(helper.getTheme()!=null&&!helper.getTheme().equals("")) {
            if (helper.getTheme().equals("0")) {
                theme_name.setText(getString(R.string.defTheme));
                // When GlobalClass.isOnline is set the colour comes from MyApplication.res,
                // otherwise from this activity's own resources.
                if (GlobalClass.isOnline) {
                    theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

                } else {

                    theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
                }
            } else if (helper.getTheme().equals("1")) {
                theme_name.setText(getString(R.string.light));
                theme_background.setBackgroundResource(R.drawable.one_log_border);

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
        }else{
            theme_name.setText(getString(R.string.defTheme));
            if (GlobalClass.isOnline) {
                theme_background.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            } else {
                theme_background.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            }

        }
        ImageView back_image = (ImageView) findViewById(R.id.back_image);
        mySpinner = (Spinner) findViewById(R.id.spLanguage);
        spcurrency = (Spinner) findViewById(R.id.spcurrency);
        tvLanguage = (TextView) findViewById(R.id.tvLanguage);
        tvCurrency =  findViewById(R.id.tvCurrency);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBarCurrency =  findViewById(R.id.progressBarCurrency);
        // Both language views start hidden; the locale callback decides which, if any, becomes
        // visible.
        mySpinner.setVisibility(View.GONE);
        tvLanguage.setVisibility(View.GONE);

        RelativeLayout layout_change_language = (RelativeLayout) findViewById(R.id.change_language_layout);
        LinearLayout start_chat = (LinearLayout) findViewById(R.id.start_chat);
        TextView layout_rateApp = (TextView) findViewById(R.id.layout_rateApp);
        TextView layout_clear_cache = (TextView) findViewById(R.id.layout_clear_cache);
        TextView layout_clear_data = (TextView) findViewById(R.id.layout_clear_data);
        // All of these clicks go to the one onClick below, which switches on the view id.
        layout_change_language.setOnClickListener(this);
        back_image.setOnClickListener(this);
        start_chat.setOnClickListener(this);
        layout_theme.setOnClickListener(this);
        layout_rateApp.setOnClickListener(this);
        layout_clear_cache.setOnClickListener(this);
        layout_clear_data.setOnClickListener(this);

    }

    /**
     * Builds the language spinner only while the activity is started. Index 0 is a hint entry, so
     * each locale sits one place after its position in the response, and the stored language is
     * preselected at pos + 1.
     */
    private void load_spinner(Locales locales) {
        if (active) {
            ArrayList<String> arrayList = new ArrayList<>();
            hashMaplocales = new HashMap<>();
            arrayList.add(getString(R.string.select_language));

            boolean select = false;
            for (int i = 0; i < locales.getResponse().size(); i++) {

                // The stored language is matched by exact locale code; if several locales share
                // it, the last one wins.
                if (helper.getlanguage()!=null&&locales.getResponse().get(i).getCode().equals(helper.getlanguage())) {
                    pos = i;
                    select = true;
                }
                arrayList.add(locales.getResponse().get(i).getName());
                // Names are the map keys, so two locales with the same display name keep only the
                // later code.
                hashMaplocales.put(locales.getResponse().get(i).getName(), locales.getResponse().get(i).getCode());
            }

            ArrayAdapter<String> arrayAdapter = new One_AcSettingsView.Adapter_spinner(this,
                    R.layout.spinner_item, arrayList);

            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            mySpinner.setAdapter(arrayAdapter);

            if (select) {
                mySpinner.setSelection(pos + 1);
            }



            mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos1, long id) {
                    String item = (String) parent.getItemAtPosition(pos1);
                    // Skips the hint row and the already selected language, which also ignores the
                    // callback fired when setSelection(pos + 1) is applied. For example, with the
                    // stored language at response index 1 the spinner starts at 2, and only a tap
                    // on 1, 3 and so on changes anything.
                    if (pos1 > 0 && pos1 != pos + 1) {
                        local_code = hashMaplocales.get(item);
                        // The check is a substring test on the lowercased code, and "ar" is tested
                        // before "en", so a code containing both goes the Arabic way; a code
                        // containing neither changes nothing.
                        if (local_code.toLowerCase().contains("ar")) {
                            Utility.setLocale(One_AcSettingsView.this, "ar");
                            helper.addData("LANGUAGE_CODE", "ar");
                            helper.setlanguage(local_code);
                            // The new locale only takes effect after the main screen is
                            // relaunched; finishAffinity closes this activity and the others in
                            // its task below it.
                            Intent reg = new Intent(One_AcSettingsView.this, One_MainActivityView.class);
                            startActivity(reg);
                            finishAffinity();
                        } else if (local_code.toLowerCase().contains("en")) {
                            Utility.setLocale(One_AcSettingsView.this, "en");
                            helper.addData("LANGUAGE_CODE", "en");
                            helper.setlanguage(local_code);
                            Intent reg = new Intent(One_AcSettingsView.this, One_MainActivityView.class);
                            startActivity(reg);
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
     * Builds the currency spinner only while the activity is started, from the distinct source and
     * target codes across all exchange rates, after a hint at index 0. For rates USD to EGP and
     * USD to SAR the list is hint, USD, EGP, SAR.
     */
    private void load_currency_spinner(Exchaneg_Rate_Model exchaneg_rate_model) {

        if (active) {
            ArrayList<String> arrayList = new ArrayList<>();
            hashMaplocalesCurrency = new HashMap<>();
            arrayList.add(getString(R.string.select_Currency));

            boolean select = false;
            for (int i = 0; i < exchaneg_rate_model.get_embedded().getItems().size(); i++) {

                // contains keeps each code once even when it appears in several rates, so the
                // spinner list and its map stay in step.
                if(!arrayList.contains(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode())) {
                    arrayList.add(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode(), exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                }
                if(!arrayList.contains(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                    arrayList.add(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    hashMaplocalesCurrency.put(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode(), exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode());

                }
            }

            // pos_currency is a direct spinner index because the hint is already in arrayList;
            // with the list above and a stored EGP it becomes 2.
            if(helper.getchannelCurrency()!=null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).equals(helper.getchannelCurrency())) {
                        pos_currency = i;
                        select = true;
                    }
                }

            }

            ArrayAdapter<String> arrayAdapter = new One_AcSettingsView.Adapter_spinner(this,
                    R.layout.spinner_item, arrayList);

            arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
            spcurrency.setAdapter(arrayAdapter);

            if (select) {
                spcurrency.setSelection(pos_currency);
            }



            spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos1, long id) {
                    String item = (String) parent.getItemAtPosition(pos1);
                    // Ignores the hint and the current currency, which also skips the callback
                    // fired by the initial setSelection(pos_currency).
                    if (pos1 > 0 && pos1 != pos_currency) {

                        // Column names handed to Utils.UpdateCurrencySP with each rate update.
                        String[] columns = new String[]{"SubTotal", "ShippingFee"};

                        // Labelled so the nested search below can leave both loops as soon as a
                        // usable rate is found.
                        rates:
                        for (int i = 0; i < exchaneg_rate_model.get_embedded().getItems().size(); i++) {
                            // First case: the picked code is the source of a rate whose target is
                            // the current channel currency. Its ratio goes in the first rate
                            // argument with true and 1. For example, with current EGP and a USD to
                            // EGP rate, picking USD lands here.
                            if (hashMaplocalesCurrency.get(item).equals(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode())
                                    && exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {

                                helper.setchannelCurrency(hashMaplocalesCurrency.get(item));
                                pos_currency = pos1;
                                Utils.UpdateCurrencyDB(One_AcSettingsView.this, exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), 0, 0, true,1);
                                Utils.UpdateCurrencySP(One_AcSettingsView.this, columns, exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), 0, 0, true,1);
                                break;
                            }else if (hashMaplocalesCurrency.get(item).equals(exchaneg_rate_model.get_embedded().getItems().get(i).getTargetCurrency().getCode()) ) {
                                if(exchaneg_rate_model.get_embedded().getItems().get(i).getSourceCurrency().getCode().equals(helper.getchannelCurrency())){
                                    Utils.UpdateCurrencyDB(One_AcSettingsView.this, 0, 0, exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), false, 0);
                                    Utils.UpdateCurrencySP(One_AcSettingsView.this, columns, 0, 0, exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), false, 0);

                                    pos_currency = pos1;
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(item));
                                    break;
                                }
                                // Otherwise a second rate whose target is the current currency is
                                // looked up, and both ratios go to the update with false and 2.
                                // With rates USD to EGP and USD to SAR and current EGP, picking
                                // SAR uses index 0 for EGP and index 1 for SAR.
                                for (int y = 0;y<exchaneg_rate_model.get_embedded().getItems().size();y++){
                                    if(exchaneg_rate_model.get_embedded().getItems().get(y).getTargetCurrency().getCode().equals(helper.getchannelCurrency())){
                                        Utils.UpdateCurrencyDB(One_AcSettingsView.this, exchaneg_rate_model.get_embedded().getItems().get(y).getRatio(), exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), 0, false, 2);
                                        Utils.UpdateCurrencySP(One_AcSettingsView.this, columns, exchaneg_rate_model.get_embedded().getItems().get(y).getRatio(), exchaneg_rate_model.get_embedded().getItems().get(i).getRatio(), 0, false, 2);
                                        pos_currency = pos1;
                                        helper.setchannelCurrency(hashMaplocalesCurrency.get(item));
                                        break rates;


                                    }

                                }
                            }
                        }
                        // The main screen is relaunched after any change, and also when no rate
                        // matched, in which case the stored currency is left as it was.
                        Intent reg = new Intent(One_AcSettingsView.this, One_MainActivityView.class);
                        startActivity(reg);
                        finishAffinity();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }


    @Override
    public void onClick(View v) {
        // Each branch except the theme row drops a tap that comes within 500 ms of the last
        // accepted one, so double taps don't open two dialogs or finish twice.
        switch (v.getId()) {

            case R.id.back_image:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;
            case R.id.change_language_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                    mLastClickTime = SystemClock.elapsedRealtime();

            case R.id.start_chat:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.layout_clear_cache:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The cache is cleared only when the dialog reports choice 1, and a success toast
                // follows.
                Utility.ClearCashDialogue(this, R.style.DialogAnimation, pos -> {
                    if (pos == 1) {
                        deleteCache(One_AcSettingsView.this);
                        Toast.makeText(One_AcSettingsView.this, getString(R.string.clearCashSuccess), Toast.LENGTH_LONG).show();


                    }
                });
                break;
            case R.id.layout_clear_data:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // State 0 is the confirm button and state 1 is cancel. Confirm clears the cache
                // directory, the three local databases and the "StoreAPP" preferences, then the
                // whole app data.
                AlertDialog.Companion.warrning(this, getString(R.string.warning), getString(R.string.cleardata_warning), getString(R.string.clear), getString(R.string.Cancels), "warning", true, state -> {
                        if (state == 0) {
                            AlertDialog.Companion.cancelDialog();
                            deleteCache(One_AcSettingsView.this);
                            ClearDB();
                            SharedPreferences preferences1 = getSharedPreferences("StoreAPP", MODE_PRIVATE);
                            preferences1.edit().clear().apply();
                            clearAppData();

                        } else if (state == 1) {
                            AlertDialog.Companion.cancelDialog();
                        }
                });
                break;

            case R.id.layout_rateApp:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Choice 1 opens the app's store page and choice 2 starts an issue report email.
                Utility.RateAppDialogue(this, R.style.DialogAnimation, i -> {

                    if (i == 1) {
                        // The market URI is tried first; if no app can handle it,
                        // ActivityNotFoundException falls back to the web address of the same
                        // listing.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        if (Build.VERSION.SDK_INT >= 21) {
                            // The store page opens in its own task and history entry;
                            // FLAG_ACTIVITY_NEW_DOCUMENT needs API 21, so older versions get only
                            // the other two flags.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        } else {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NO_HISTORY);
                        }
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    } else if (i == 2) {
                        // The subject carries the app name so reports can be told apart; the
                        // chooser lets the user pick the mail app.
                        String name = getString(R.string.app_name);
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@shop.example"});
                        email.putExtra(Intent.EXTRA_SUBJECT, name + " Report An Issue");
                        email.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");

                        email.setType("text/plain");

                        startActivity(Intent.createChooser(email, "Send mail using..."));
                    }

                });
                break;

            case R.id.layout_theme:
                // This branch records the click time but does not check it, so a theme tap is
                // never dropped by the debounce.
                mLastClickTime = SystemClock.elapsedRealtime();
                Utility.ThemeDialogue(this, R.style.DialogAnimation, i -> {

                    // Dialog choices 1 to 5 only change this screen's label and background; any
                    // choice then restarts the app from the splash screen.
                    if (i == 1) {
                        theme_name.setText(getString(R.string.defTheme));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);

                    } else if (i == 2) {
                        theme_name.setText(getString(R.string.light));
                        theme_background.setBackgroundResource(R.color.white);

                    } else if(i == 3) {
                        theme_name.setText(getString(R.string.from_egypt));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);

                    }else if(i == 4) {
                        theme_name.setText(getString(R.string.temp_two));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);

                    }
                    else if(i == 5) {
                        theme_name.setText(getString(R.string.temp_three));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);

                    }
                    // NEW_TASK with CLEAR_TOP and then finishAffinity leave the splash screen as
                    // the one running screen of a fresh start.
                    Intent i2 = new Intent(One_AcSettingsView.this, Splash_View.class);
                    i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i2);
                    finishAffinity();
                });
                break;
        }
    }


    /**
     * Empties the wishlist, recently viewed and cart databases in turn; each adapter is opened
     * before clear and closed after it.
     */
    private void ClearDB()
    {
        DB_WishList_Adapter dbAdapter = new DB_WishList_Adapter(this);
        dbAdapter.openDB();
        dbAdapter.clear();
        dbAdapter.close();

        DBRecentViewAdapter databaseAdapter = new DBRecentViewAdapter(One_AcSettingsView.this);
        databaseAdapter.openDB();
        databaseAdapter.clear();
        databaseAdapter.close();


        DB_Cart_Adapter db=new DB_Cart_Adapter(One_AcSettingsView.this);
        db.openDB();
        db.clear();
        db.close();



    }

    /**
     * Wipes all of the app's user data. Any exception, including one from the shell command, is
     * printed and ignored.
     */
    private void clearAppData() {
        try {
            // clearApplicationUserData exists from KitKat on; older versions run the package
            // manager clear command on this package instead.
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) Objects.requireNonNull(getSystemService(ACTIVITY_SERVICE))).clearApplicationUserData(); // note: it has a return value!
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
     * Spinner adapter for both pickers in which row 0 is a hint: it cannot be chosen and is
     * coloured apart from the real entries.
     */
    public class Adapter_spinner extends ArrayAdapter<String> {

        /**
         * The same list passed to the superclass, read by getCustomView to set each row's text.
         */
        ArrayList<String> arrayList;
        private Adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        /**
         * Drop-down rows: the hint row takes the primary colour, from MyApplication.res when
         * online and from local resources otherwise, and every other row is gray.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // Set the hint text color
                if (GlobalClass.isOnline) {
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
                }
            }else {
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return view;
        }

        /**
         * Returning false for position 0 keeps the hint row from being chosen in the drop-down.
         */
        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return false;
            }

            return true;

        }

        /**
         * The closed spinner is drawn with the settings row layout rather than the drop-down
         * layout.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return getCustomView(position,parent);
        }

        /**
         * Inflates a new row each call and sets its text from arrayList. Enabled rows turn black,
         * and the hint keeps the layout's default text colour.
         */
        private View getCustomView(int position, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(One_AcSettingsView.this);
            View mySpinner = inflater.inflate(R.layout.one_spinner_settings, parent,false);
            TextView main_text = (TextView) mySpinner.findViewById(R.id.spinner_textView);
            main_text.setText(arrayList.get(position));
            if (isEnabled(position)) {
                main_text.setTextColor(MyApplication.res.getColor(R.color.black));
            }


            return mySpinner;

        }
    }

    /**
     * Marks the screen as started so presenter callbacks may build the spinners.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Cleared on stop so a result that arrives after this point builds no spinner.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
}
