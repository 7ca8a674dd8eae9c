/*
 * Settings screen activity that fetches the store's languages and currencies through the
 * GeneralPresenter and shows each as a spinner when there are several choices or as a plain label
 * otherwise. Picking a new language stores it and restarts the main activity. Picking a new
 * currency finds a rate between the current and chosen currency, passes it to the Utils currency
 * updaters, stores the new currency and restarts the main activity. The same screen offers a theme
 * picker (shown only in demo builds or for two fixed account emails), a rate-or-report dialog,
 * cache clearing and a full data wipe. The static active flag, set in onStart and cleared in
 * onStop, gates spinner filling so late network results do not touch a stopped screen.
 */
package com.store.businessboomers.store_app_interface.template_three.ui;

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

public class Three_AcSettingsView extends AppCompatActivity implements View.OnClickListener {
    /**
     * True only between onStart and onStop; load_spinner and load_currency_spinner do nothing
     * while it is false. Being static, it is shared by every instance of this activity.
     */
    static boolean active = false;

    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private ProgressBar progressBar, progressBarCurrency;
    private Spinner mySpinner, spcurrency;
    /**
     * hashMaplocales maps a language's display name to its locale code; hashMaplocalesCurrency
     * maps each currency code to itself. When two locales share a name, the later put wins.
     */
    private HashMap<String, String> hashMaplocales, hashMaplocalesCurrency;
    private TextView tvLanguage, tvCurrency;
    /**
     * pos and pos_currency start at -1, which marks that no current language or currency has been
     * found yet.
     */
    int pos=-1,pos_currency=-1;
    /**
     * Code of the language last picked in the spinner, read from hashMaplocales by display name.
     */
    private String local_code = "";
    private RelativeLayout layout_theme;
    private TextView theme_name;
    private LinearLayout theme_background;
    /**
     * elapsedRealtime of the last accepted click; most onClick cases drop a click less than 500 ms
     * later. Example: accepted at 10,000 ms, a tap at 10,300 ms gives 300 < 500 and returns early.
     */
    private long mLastClickTime = 0;

    /**
     * Deletes the whole cache directory tree; any exception is printed and swallowed, and the
     * boolean from deleteDir is ignored, so a partial delete is silent.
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
     * Depth first: every child is deleted before its parent, because File.delete fails on a
     * non-empty directory. It stops at the first child that cannot be deleted and returns false,
     * leaving that child and any later ones in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // The directory itself, here the cache root too, is removed once it is empty.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            // Null input or a path that is neither a file nor a directory (for example one that no
            // longer exists) counts as a failure.
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_settings_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);

        // Theme row: visible in demo builds; otherwise visible only when the stored email,
        // lowercased, contains one of two fixed addresses. A null or empty email hides it.
        layout_theme = findViewById(R.id.layout_theme);
        if (Constant.type == ConstantEnum.Type.demo) {
            layout_theme.setVisibility(View.VISIBLE);
        } else {
            if (helper.getEmail() != null) {
                if (!helper.getEmail().equals("")) {
                    if (helper.getEmail().toLowerCase().contains("team.lead@store.example") || helper.getEmail().toLowerCase().contains("theme.admin@store.example")) {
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

        // Demo builds show the theme row whatever the email checks above decided.
        if (Constant.type == ConstantEnum.Type.demo) {
            layout_theme.setVisibility(View.VISIBLE);
        }

        // Status bar colour is set before initialize wires the views and starts the two network
        // requests.
        changeStatusBarColor();
        initialize();
    }

    private void changeStatusBarColor() {
        // Window.setStatusBarColor exists from API 21; the translucent flag must be cleared and
        // the system bar background flag added for the colour to be drawn.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // When GlobalClass.isOnline, colours are read from MyApplication.res instead of this
            // activity's resources; the same split recurs throughout the screen.
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    private void initialize() {
        // Both callbacks below use progressBar, mySpinner, tvLanguage and the currency views,
        // which are only looked up later in this method, so they depend on running after
        // initialize returns.
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int from) {
                progressBar.setVisibility(View.GONE);
                Locales locales = (Locales) object;
                // More than one locale fills the spinner; exactly one shows the label; none or a
                // null response hides both.
                if (locales != null && locales.getResponse() != null && locales.getResponse().size() > 1) {
                    load_spinner(locales);
                    tvLanguage.setVisibility(View.GONE);
                    mySpinner.setVisibility(View.VISIBLE);
                } else if (locales != null && locales.getResponse() != null && locales.getResponse().size() == 1) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.VISIBLE);

                    // Only the first space-separated word of a single locale name is shown, e.g.
                    // "English (US)" is shown as "English".
                    if (locales.getResponse().get(0).getName() != null && (locales.getResponse().get(0).getName().contains(" "))) {
                        String[] arrTemp;
                        arrTemp = locales.getResponse().get(0).getName().split(" ");
                        tvLanguage.setText(arrTemp[0]);
                    } else {
                        if (locales.getResponse().get(0).getName() != null) {
                            tvLanguage.setText(locales.getResponse().get(0).getName());
                        }
                    }

                } else {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean isFailure, Object object) {
                // isFailure false hides both language widgets quietly; true keeps them as they are
                // and shows a toast. The spinner is hidden in either case.
                if (!isFailure) {
                    mySpinner.setVisibility(View.GONE);
                    tvLanguage.setVisibility(View.GONE);
                } else {
                    Toast.makeText(Three_AcSettingsView.this, getString(R.string.failedlocal), Toast.LENGTH_LONG).show();
                }
                progressBar.setVisibility(View.GONE);
            }
        });

        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int from) {
                progressBarCurrency.setVisibility(View.GONE);
                Exchaneg_Rate_Model exchaneg_rate_model = (Exchaneg_Rate_Model) object;
                // Several rate items fill the currency spinner; one item, none or a null model
                // falls back to the label showing the stored channel currency.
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
            public void onResponseFailed(boolean isFailure, Object object) {
                // On failure only the toast is shown and the progress bar hidden; the currency
                // widgets keep whatever visibility they had.
                Toast.makeText(Three_AcSettingsView.this, getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();
                progressBarCurrency.setVisibility(View.GONE);
            }
        });

        TextView version = findViewById(R.id.version);
        version.setText(Utility.returnVersionName(this));

        theme_background = findViewById(R.id.theme_background);
        theme_name = findViewById(R.id.theme_name);
        TextView country_select_text = findViewById(R.id.country_select);
        RelativeLayout header = findViewById(R.id.header);
        if (GlobalClass.isOnline) {
            country_select_text.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        } else {
            country_select_text.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            header.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        // Stored theme codes "0" to "4" choose the label and swatch colour; null or empty counts
        // as "0", and any other value leaves the layout's defaults.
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

        /*back*/
        ImageView back = findViewById(R.id.back_image);
        mySpinner = findViewById(R.id.spLanguage);
        spcurrency = findViewById(R.id.spcurrency);
        tvLanguage = findViewById(R.id.tvLanguage);
        tvCurrency = findViewById(R.id.tvCurrency);

        progressBar = findViewById(R.id.progressBar);
        progressBarCurrency = findViewById(R.id.progressBarCurrency);

        // Both language widgets start hidden until the locale response decides which one to show.
        mySpinner.setVisibility(View.GONE);
        tvLanguage.setVisibility(View.GONE);

        RelativeLayout change_language = findViewById(R.id.change_language_layout);
        LinearLayout start_chat = findViewById(R.id.start_chat);
        TextView rate_app = findViewById(R.id.layout_rateApp);
        TextView clear_cache = findViewById(R.id.layout_clear_cache);
        TextView clear_data = findViewById(R.id.layout_clear_data);

        // All clickable rows share this activity as listener; onClick dispatches on the view id.
        change_language.setOnClickListener(this);
        back.setOnClickListener(this);
        start_chat.setOnClickListener(this);
        layout_theme.setOnClickListener(this);
        rate_app.setOnClickListener(this);
        clear_cache.setOnClickListener(this);
        clear_data.setOnClickListener(this);
    }

    /*fill language spinner*/
    private void load_spinner(final Locales locales) {
        // Entry 0 is the prompt, so locale i sits at spinner position i + 1, while pos keeps the
        // locale index. Example: locales [en, ar] with stored language "ar" gives pos = 1 and
        // selects position 2.
        if (active) {
            ArrayList<String> hashMapList = new ArrayList<>();
            hashMaplocales = new HashMap<>();
            hashMapList.add(getString(R.string.select_language));
            boolean isExist = false;
            for (int i = 0; i < locales.getResponse().size(); i++) {
                if (helper.getlanguage() != null) {
                    if (locales.getResponse().get(i).getCode().equals(helper.getlanguage())) {
                        pos = i;
                        isExist = true;
                    }
                }
                hashMapList.add(locales.getResponse().get(i).getName());
                hashMaplocales.put(locales.getResponse().get(i).getName(), locales.getResponse().get(i).getCode());
            }
            ArrayAdapter<String> dataAdapter = new Adapter_spinner(this, R.layout.spinner_item, hashMapList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            mySpinner.setAdapter(dataAdapter);
            if (isExist) {
                // The listener is attached after this selection; the check position != pos + 1
                // below makes a callback for this preselected entry do nothing.
                mySpinner.setSelection(pos + 1);
            }
            mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String name = (String) parent.getItemAtPosition(position);
                    // Position 0 is the disabled prompt and is ignored.
                    if (position > 0) {
                        if (position != pos + 1) {
                            local_code = hashMaplocales.get(name);
                            // Matching is by substring and "ar" is tested first: "en_US" leads to
                            // English, a code with "ar" anywhere leads to Arabic, and a code with
                            // neither does nothing at all, with no restart.
                            if (Objects.requireNonNull(local_code).toLowerCase().contains("ar")) {
                                Utility.setLocale(Three_AcSettingsView.this, "ar");
                                // Both the short code ("ar" or "en") under LANGUAGE_CODE and the
                                // full locale code via setlanguage are stored before the restart
                                // reads them.
                                helper.addData("LANGUAGE_CODE", "ar");
                                helper.setlanguage(local_code);
                                Intent intent = new Intent(Three_AcSettingsView.this, Three_MainActivityView.class);
                                startActivity(intent);
                                // finishAffinity closes this and every activity beneath it in the
                                // task, so only the freshly started main activity remains and is
                                // rebuilt in the new locale.
                                finishAffinity();
                            } else if (local_code.toLowerCase().contains("en")) {
                                Utility.setLocale(Three_AcSettingsView.this, "en");
                                helper.addData("LANGUAGE_CODE", "en");
                                helper.setlanguage(local_code);
                                Intent intent = new Intent(Three_AcSettingsView.this, Three_MainActivityView.class);
                                startActivity(intent);
                                finishAffinity();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /*fill currency spinner*/
    private void load_currency_spinner(final Exchaneg_Rate_Model currency) {
        // Every source and target code across the rate items is added once, in first-seen order,
        // after the prompt. Example: items USD→EUR and USD→EGP give [prompt, USD, EUR, EGP].
        if (active) {
            ArrayList<String> hashMapList = new ArrayList<>();
            hashMaplocalesCurrency = new HashMap<>();
            hashMapList.add(getString(R.string.select_Currency));
            boolean isExist = false;
            for (int i = 0; i < currency.get_embedded().getItems().size(); i++) {
                if (!hashMapList.contains(currency.get_embedded().getItems().get(i).getSourceCurrency().getCode())) {
                    hashMapList.add(currency.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(currency.get_embedded().getItems().get(i).getSourceCurrency().getCode(), currency.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                }

                if (!hashMapList.contains(currency.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                    hashMapList.add(currency.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    hashMaplocalesCurrency.put(currency.get_embedded().getItems().get(i).getTargetCurrency().getCode(), currency.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                }
            }

            // Unlike pos, pos_currency is a spinner position that already counts the prompt, so it
            // is used without + 1; the loop scans the whole list and the last match wins.
            if (helper.getchannelCurrency() != null) {
                for (int i = 0; i < hashMapList.size(); i++) {
                    if (hashMapList.get(i).equals(helper.getchannelCurrency())) {
                        pos_currency = i;
                        isExist = true;
                    }
                }
            }
            ArrayAdapter<String> dataAdapter = new Adapter_spinner(this, R.layout.spinner_item, hashMapList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item);
            spcurrency.setAdapter(dataAdapter);
            if (isExist) {
                spcurrency.setSelection(pos_currency);
            }

            spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String name = (String) parent.getItemAtPosition(position);
                    if (position > 0) {
                        // Choosing the currency already in use returns at once with no conversion
                        // and no restart.
                        if (position != pos_currency) {
                            // Stored price fields passed to UpdateCurrencySP alongside the
                            // database update.
                            String[] attr = {"SubTotal", "ShippingFee"};

                            // find the exchange rate between the current and the chosen currency and convert stored prices
                            rates:
                            for (int i = 0; i < currency.get_embedded().getItems().size(); i++) {
                                // Three ways to find a rate: an item converting chosen→current
                                // (mode 1 with its ratio); an item whose target is the chosen code
                                // and whose source is current (mode 0, ratio passed third); or,
                                // through a shared source, that item's ratio plus the ratio of any
                                // item targeting the current code (mode 2). Example: items USD→EUR
                                // 0.9 and USD→EGP 48, current EUR, chosen EGP: item 1 targets EGP
                                // with source USD, so ratio_source = 48; the inner search finds
                                // USD→EUR, ratio_target = 0.9, mode 2.
                                if (hashMaplocalesCurrency.get(name).equals(currency.get_embedded().getItems().get(i).getSourceCurrency().getCode())
                                        && currency.get_embedded().getItems().get(i).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                    Double ratio = currency.get_embedded().getItems().get(i).getRatio();
                                    // In this case the new currency is stored before the Utils
                                    // updates; in the other two cases it is stored after them.
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(name));
                                    pos_currency = position;

                                    Utils.UpdateCurrencyDB(Three_AcSettingsView.this, ratio, 0d, 0d, true, 1);
                                    Utils.UpdateCurrencySP(Three_AcSettingsView.this, attr, ratio, 0d, 0d, true, 1);

                                    // This break ends the rates loop, the innermost loop at this
                                    // point.
                                    break;
                                } else if (hashMaplocalesCurrency.get(name).equals(currency.get_embedded().getItems().get(i).getTargetCurrency().getCode())) {
                                    Double ratio_source = currency.get_embedded().getItems().get(i).getRatio();
                                    if (currency.get_embedded().getItems().get(i).getSourceCurrency().getCode().equals(helper.getchannelCurrency())) {
                                        Utils.UpdateCurrencyDB(Three_AcSettingsView.this, 0d, 0d, ratio_source, false, 0);
                                        Utils.UpdateCurrencySP(Three_AcSettingsView.this, attr, 0d, 0d, ratio_source, false, 0);
                                        pos_currency = position;
                                        helper.setchannelCurrency(hashMaplocalesCurrency.get(name));
                                        break;
                                    }
                                    // If no item targets the current currency, nothing is updated
                                    // and the outer loop moves on to the next item.
                                    for (int c = 0; c < currency.get_embedded().getItems().size(); c++) {
                                        if (currency.get_embedded().getItems().get(c).getTargetCurrency().getCode().equals(helper.getchannelCurrency())) {
                                            Double ratio_target = currency.get_embedded().getItems().get(c).getRatio();
                                            Utils.UpdateCurrencyDB(Three_AcSettingsView.this, ratio_target, ratio_source, 0d, false, 2);
                                            Utils.UpdateCurrencySP(Three_AcSettingsView.this, attr, ratio_target, ratio_source, 0d, false, 2);
                                            pos_currency = position;
                                            helper.setchannelCurrency(hashMaplocalesCurrency.get(name));
                                            // This break leaves both the inner search and the
                                            // outer loop.
                                            break rates;
                                        }
                                    }
                                }
                            }
                            // The restart runs whether or not any rate matched; when none did, the
                            // stored currency and prices stay as they were.
                            Intent intent = new Intent(Three_AcSettingsView.this, Three_MainActivityView.class);
                            startActivity(intent);
                            finishAffinity();
                        } else {
                            return;
                        }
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
        switch (v.getId()) {
            case R.id.layout_rateApp:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Response 1 opens the app's store listing; response 2 opens a mail chooser to
                // report an issue; any other response does nothing.
                Utility.RateAppDialogue(this, R.style.DialogAnimation, response -> {
                    if (response == 1) {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store page off the back stack, and from API 21
                        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task entry.
                        if (Build.VERSION.SDK_INT >= 21) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Used when no installed app handles the market: scheme; the same
                            // listing is opened as a web page instead.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                    } else if (response == 2) {
                        String app_name = getString(R.string.app_name);
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The recipient, a subject built from the app name and a body prefix are
                        // pre-filled; createChooser lets the user pick the mail app.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@store.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, app_name + " Report An Issue");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");
                        emailIntent.setType("text/plain");
                        startActivity(Intent.createChooser(emailIntent, "Send mail using..."));
                    }
                });
                break;
            case R.id.start_chat:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            case R.id.change_language_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                break;
            case R.id.back_image:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                finish();
                break;
            case R.id.layout_theme:
                mLastClickTime = SystemClock.elapsedRealtime();
                // Dialog responses 1 to 5 show the same labels as stored theme codes "0" to "4" in
                // initialize. Whatever the response, the app then restarts at the splash screen
                // with the task cleared.
                Utility.ThemeDialogue(this, R.style.DialogAnimation, response -> {
                    if (response == 1) {
                        theme_name.setText(getString(R.string.defTheme));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);
                    } else if (response == 2) {
                        theme_name.setText(getString(R.string.light));
                        theme_background.setBackgroundResource(R.color.white);
                    } else if (response == 3) {
                        theme_name.setText(getString(R.string.from_egypt));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);
                    } else if (response == 4) {
                        theme_name.setText(getString(R.string.temp_two));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);
                    } else if (response == 5) {
                        theme_name.setText(getString(R.string.temp_three));
                        theme_background.setBackgroundResource(R.color.DefaultPrimary);
                    }

                    Intent i = new Intent(Three_AcSettingsView.this, Splash_View.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finishAffinity();
                });
                break;
            case R.id.layout_clear_cache:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Utility.ClearCashDialogue(this, R.style.DialogAnimation, response -> {
                    // Only response 1 clears the cache; the success toast is shown without
                    // checking what deleteDir returned.
                    if (response == 1) {
                        deleteCache(Three_AcSettingsView.this);
                        Toast.makeText(Three_AcSettingsView.this, getString(R.string.clearCashSuccess), Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.layout_clear_data:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // actionType 0 is the clear button and 1 the cancel button; any other value leaves
                // the dialog alone.
                AlertDialog.Companion.warrning((Context) this, getString(R.string.warning), getString(R.string.cleardata_warning),
                        getString(R.string.clear), getString(R.string.Cancels),
                        "warning", true, actionType -> {
                            if (actionType == 0) {
                                AlertDialog.Companion.cancelDialog();
                                // Wipe order: cache files, the three local tables, the "StoreAPP"
                                // preferences, then the system-level data clear. The earlier steps
                                // still take effect if clearAppData throws and only prints the
                                // error.
                                deleteCache(Three_AcSettingsView.this);
                                ClearDB();
                                SharedPreferences preferences = getSharedPreferences("StoreAPP", Context.MODE_PRIVATE);
                                preferences.edit().clear().apply();
                                clearAppData();
                            } else if (actionType == 1) {
                                AlertDialog.Companion.cancelDialog();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Each adapter is opened, cleared and closed in turn (wishlist, recent views, cart), so only
     * one is open at a time.
     */
    private void ClearDB() {
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(this);
        db_wishList_adapter.openDB();
        db_wishList_adapter.clear();
        db_wishList_adapter.close();

        DBRecentViewAdapter db_recent_view_adapter = new DBRecentViewAdapter(this);
        db_recent_view_adapter.openDB();
        db_recent_view_adapter.clear();
        db_recent_view_adapter.close();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(this);
        db_cart_adapter.openDB();
        db_cart_adapter.clear();
        db_cart_adapter.close();
    }

    /**
     * From API 19, ActivityManager.clearApplicationUserData erases all of the app's data and ends
     * its process; earlier versions run "pm clear" on the package instead. Any exception is
     * printed and ignored.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                Objects.requireNonNull((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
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
     * Spinner adapter for both lists in which position 0 is a disabled prompt and every other
     * entry is selectable.
     */
    public class Adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private Adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The drop-down row from ArrayAdapter is cast to TextView, which requires
            // spinner_item's root view to be a TextView.
            View v = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) v;
            if (position == 0) {
                if (GlobalClass.isOnline) {
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
                }
            } else {
                // Selectable entries are always gray, read from MyApplication.res whatever
                // GlobalClass.isOnline says.
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            }
            return v;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        /**
         * A new row is inflated on every call without reusing convertView; enabled entries are
         * shown in black, while the prompt keeps the layout's text colour.
         */
        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(Three_AcSettingsView.this);
            View row = inflater.inflate(R.layout.spinner_item, parent, false);
            TextView label = row.findViewById(R.id.spinner_textView);
            label.setText(arrayList.get(position));
            if (isEnabled(position)) {
                label.setTextColor(MyApplication.res.getColor(R.color.black));
            }
            return row;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling position 0 keeps the prompt from being picked in the drop-down list.
            return position != 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here results can fill the spinners again.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Network results arriving after this point no longer fill the spinners.
        active = false;
    }
}
