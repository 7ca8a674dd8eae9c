/*
 * Settings screen that loads the store's locales and currency exchange rates from the presenter
 * and applies a user's choice. A list with more than one entry is shown as a spinner and a single
 * entry as a plain label. A language or currency choice updates the saved preferences, a currency
 * choice can also rescale stored prices, and each choice broadcasts "openHomePage" so the host can
 * rebuild. The same screen shows the saved theme and opens dialogs to rate the app, clear the
 * cache or wipe all data, and the back key becomes a "backToMore" broadcast. The static active
 * flag, set in onStart and cleared in onStop, gates spinner building, while pos and pos_currency
 * remember the current selection so listeners can skip it.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.more;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Exchaneg_Rate_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;
import com.store.businessboomers.store_app_interface.databinding.FourSettingPageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Four_AcSettingsView extends Fragment implements View.OnClickListener {
    /**
     * Static, so one flag is shared by every instance of this fragment; the spinner loaders do
     * nothing while it is false, which includes responses that arrive after onStop.
     */
    static boolean active;

    private FourSettingPageBinding binding;

    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    /**
     * Index into the locale response list, not into the spinner; the spinner position is pos + 1
     * because the hint occupies spinner index 0. Stays -1 when no locale matches the saved
     * language.
     */
    int pos = -1;
    /**
     * Unlike pos, this is a spinner index that already counts the hint at 0, so it is passed to
     * setSelection unchanged.
     */
    int pos_currency = -1;

    private String local_code = "";

    /**
     * Maps each locale's display name to its code so the listener can turn the selected text back
     * into a code; if two locales share a name, the later code wins.
     */
    private HashMap<String, String> hashMaplocales;
    /**
     * Keys and values are the same currency code; the listener uses it only to look up the
     * selected text.
     */
    private HashMap<String, String> hashMaplocalesCurrency;
    /**
     * Shared timestamp for the 500 ms double-tap guard in onClick, so a recent click on any
     * guarded row also blocks the others.
     */
    private long mLastClickTime = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_setting_page, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both objects must exist before initialize runs, since it calls the presenter and reads
        // the helper right away.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getActivity());

        // The theme picker is only shown to a few internal accounts
        if (helper.getEmail() != null) {
            // A null or empty saved email hides the theme row, the same as an email that matches
            // neither entry below.
            if (!helper.getEmail().equals("")) {
                // The stored email is lower-cased and matched by substring, so any address
                // containing one of the listed strings qualifies.
                if (helper.getEmail().toLowerCase().contains("qa.first@shop.example")
                        || helper.getEmail().toLowerCase().contains("qa.second@shop.example")) {
                    binding.layoutTheme.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutTheme.setVisibility(View.GONE);
                }
            } else {
                binding.layoutTheme.setVisibility(View.GONE);
            }
        } else {
            binding.layoutTheme.setVisibility(View.GONE);
        }

        // Runs after the theme row's visibility is settled; initialize only attaches listeners and
        // never changes that visibility.
        initialize();
    }


    /**
     * Starts the locale and currency requests, then sets the theme label and click listeners
     * without waiting for them. The callbacks decide the final visibility of the language and
     * currency views whenever they arrive.
     */
    private void initialize(){
        presenter.getLocal(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int storeID) {
                // The response can arrive after the fragment is detached, where getString and the
                // views are no longer usable, so the callback does nothing then.
                if (!isAdded()) return;

                binding.progressBar.setVisibility(View.GONE);

                Locales data = (Locales) object;

                // More than one locale gives a spinner, exactly one gives a text label, and a null
                // or empty response hides both views.
                if (data != null && data.getResponse() != null && data.getResponse().size() > 1){
                    load_spinner(data);
                    binding.tvLanguage.setVisibility(View.GONE);
                    binding.spLanguage.setVisibility(View.VISIBLE);
                }else if (data != null && data.getResponse() != null && data.getResponse().size() == 1){
                    binding.spLanguage.setVisibility(View.GONE);
                    binding.tvLanguage.setVisibility(View.VISIBLE);

                    // Only the first word of a single locale's name is shown, e.g. "English (US)"
                    // becomes "English"; a null name leaves the label text unchanged.
                    if (data.getResponse().get(0).getName() != null && data.getResponse().get(0).getName().contains(" ")){

                        String[] splitLanguage = data.getResponse().get(0).getName().split(" ");
                        binding.tvLanguage.setText(splitLanguage[0]);
                    }else if (data.getResponse().get(0).getName() != null){
                        binding.tvLanguage.setText(data.getResponse().get(0).getName());
                    }
                }else {
                    binding.spLanguage.setVisibility(View.GONE);
                    binding.tvLanguage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseFailed(boolean TimeoutException, Object error) {
                if (!isAdded()) return;
                // A non-timeout failure hides both language views; a timeout instead shows a toast
                // and leaves them as they are.
                if (!TimeoutException) {
                    binding.spLanguage.setVisibility(View.GONE);
                    binding.tvLanguage.setVisibility(View.GONE);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failedlocal), Toast.LENGTH_LONG).show();
                }
                // The spinner's progress bar is hidden on both failure paths.
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        presenter.getCurrency(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int storeID) {
                if (!isAdded()) return;

                binding.progressBarCurrency.setVisibility(View.GONE);

                Exchaneg_Rate_Model data = (Exchaneg_Rate_Model) object;

                // Only a rate list with more than one item produces a spinner; one item, an empty
                // list or a null model all fall back to a label showing the saved channel
                // currency.
                if (data != null && data.get_embedded() != null && data.get_embedded().getItems().size() > 1){
                    load_currency_spinner(data);
                    binding.tvCurrency.setVisibility(View.GONE);
                    binding.spcurrency.setVisibility(View.VISIBLE);
                }else if (data != null && data.get_embedded() != null && data.get_embedded().getItems().size() == 1){
                    binding.spcurrency.setVisibility(View.GONE);
                    binding.tvCurrency.setVisibility(View.VISIBLE);
                    binding.tvCurrency.setText(helper.getchannelCurrency());
                }else {
                    binding.spcurrency.setVisibility(View.GONE);
                    binding.tvCurrency.setVisibility(View.VISIBLE);
                    binding.tvCurrency.setText(helper.getchannelCurrency());
                }
            }

            @Override
            public void onResponseFailed(boolean TimeoutException, Object error) {
                if (!isAdded()) return;
                Toast.makeText(getActivity(), getString(R.string.failedcurrency), Toast.LENGTH_LONG).show();
                binding.progressBarCurrency.setVisibility(View.GONE);
            }
        });


        // Saved theme codes "0" to "4" pick a label and swatch color; a null or empty code is
        // treated like "0", and any other value leaves both untouched.
        if (helper.getTheme() != null){
            if (!helper.getTheme().equals("")){
                if (helper.getTheme().equals("0")){
                    binding.themeName.setText(getString(R.string.defTheme));

                    // GlobalClass.isOnline decides whether the color comes from MyApplication.res
                    // or from this fragment's own resources.
                    if (GlobalClass.isOnline)
                        binding.themeBackground.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    else
                        binding.themeBackground.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

                }else if (helper.getTheme().equals("1")){
                    binding.themeName.setText(getString(R.string.light));

                    binding.themeBackground.setBackgroundResource(R.color.white);
                }else if (helper.getTheme().equals("2")){
                    binding.themeName.setText(getString(R.string.from_egypt));

                    binding.themeBackground.setBackgroundResource(R.color.DefaultPrimary);
                }else if (helper.getTheme().equals("3")){
                    binding.themeName.setText(getString(R.string.temp_two));

                    binding.themeBackground.setBackgroundResource(R.color.black);
                }else if (helper.getTheme().equals("4")){
                    binding.themeName.setText(getString(R.string.temp_three));

                    binding.themeBackground.setBackgroundResource(R.color.black);
                }
            }else {
                binding.themeName.setText(getString(R.string.defTheme));

                if (GlobalClass.isOnline)
                    binding.themeBackground.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    binding.themeBackground.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
            }
        }else {
            binding.themeName.setText(getString(R.string.defTheme));

            if (GlobalClass.isOnline)
                binding.themeBackground.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
            else
                binding.themeBackground.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        }

        // Both language views start hidden; only the locale callback makes one of them visible.
        binding.spLanguage.setVisibility(View.GONE);
        binding.tvLanguage.setVisibility(View.GONE);

        binding.changeLanguageLayout.setOnClickListener(this);
        binding.layoutTheme.setOnClickListener(this);
        binding.layoutRateApp.setOnClickListener(this);
        binding.layoutClearCache.setOnClickListener(this);
        binding.layoutClearData.setOnClickListener(this);
    }

    /**
     * Builds the language list as the hint followed by each locale name in response order. It also
     * marks the locale whose code equals the saved language, and wires a listener that applies a
     * new choice.
     */
    private void load_spinner(Locales data){
        if (active) {
            ArrayList<String> list = new ArrayList<>();

            hashMaplocales = new HashMap<>();

            list.add(getString(R.string.select_language));

            boolean isSelected = false;

            for (int i = 0; i < data.getResponse().size(); i++) {
                // With several matches the last one wins. Example: the saved code equals the code
                // of response item 1, so pos becomes 1 and the spinner preselects position 2.
                if (helper.getlanguage() != null && data.getResponse().get(i).getCode().equals(helper.getlanguage())){
                    pos = i;
                    isSelected = true;
                }
                list.add(data.getResponse().get(i).getName());
                hashMaplocales.put(data.getResponse().get(i).getName(), data.getResponse().get(i).getCode());
            }

            ArrayAdapter<String> adapter = new Adapter_spinner(getActivity(),R.layout.spinner_item, list);
            adapter.setDropDownViewResource(R.layout.four_spinner_item);
            binding.spLanguage.setAdapter(adapter);

            if (isSelected){
                // The spinner reports its current selection to the listener once it is attached,
                // and that report is skipped because it equals pos + 1 or is the hint at 0.
                binding.spLanguage.setSelection(pos + 1);
            }

            binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int mpos, long id) {
                    String selectedItemText = (String) parent.getItemAtPosition(mpos);

                    // If user change the default selection
                    // First item is disable and it is used for hint
                    if (mpos > 0 && mpos != pos + 1) {

                        // Codes are matched by substring, with the "ar" check first, so a code
                        // containing both strings is treated as Arabic. A code containing neither
                        // is ignored: nothing is saved and no broadcast is sent.
                        local_code = hashMaplocales.get(selectedItemText);

                        if (local_code.toLowerCase().contains("ar")) {

                            Utility.setLocale(getActivity(), "ar");
                            // LANGUAGE_CODE receives only the two-letter code, while setlanguage
                            // keeps the full code from the response so that load_spinner can match
                            // it next time.
                            helper.addData("LANGUAGE_CODE", "ar");
                            helper.setlanguage(local_code);
                            BroadcastHelper.sendInform(getActivity(), "openHomePage");
                        } else if (local_code.toLowerCase().contains("en")) {

                            Utility.setLocale(getActivity(), "en");
                            helper.addData("LANGUAGE_CODE", "en");
                            helper.setlanguage(local_code);

                            BroadcastHelper.sendInform(getActivity(), "openHomePage");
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
     * Gathers every distinct currency code that appears as a source or target in the rates, in
     * first-seen order after the hint. Example: USD→EGP and EUR→EGP give [hint, USD, EGP, EUR].
     * The listener then turns a new choice into a price conversion.
     */
    private void load_currency_spinner(Exchaneg_Rate_Model data){
        if (active) {
            ArrayList<String> list = new ArrayList<>();

            hashMaplocalesCurrency = new HashMap<>();

            list.add(getString(R.string.select_Currency));

            boolean isSelected = false;

            for (int i = 0; i < data.get_embedded().getItems().size(); i++) {
                if (!list.contains(data.get_embedded().getItems().get(i).getSourceCurrency().getCode())){
                    list.add(data.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                    hashMaplocalesCurrency.put(data.get_embedded().getItems().get(i).getSourceCurrency().getCode(), data.get_embedded().getItems().get(i).getSourceCurrency().getCode());
                }

                if (!list.contains(data.get_embedded().getItems().get(i).getTargetCurrency().getCode())){
                    list.add(data.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                    hashMaplocalesCurrency.put(data.get_embedded().getItems().get(i).getTargetCurrency().getCode(), data.get_embedded().getItems().get(i).getTargetCurrency().getCode());
                }
            }


            // The scan runs over the whole list, hint included, and the resulting index is already
            // a spinner position.
            if (helper.getchannelCurrency() != null) {
                for (int i = 0; i < list.size(); i++){
                    if (list.get(i).equals(helper.getchannelCurrency())){
                        pos_currency = i;
                        isSelected = true;
                    }
                }
            }

            ArrayAdapter<String> adapter = new Adapter_spinner(getActivity(),R.layout.spinner_item, list);
            adapter.setDropDownViewResource(R.layout.spinner_item);
            binding.spcurrency.setAdapter(adapter);

            if (isSelected){
                binding.spcurrency.setSelection(pos_currency);
            }

            binding.spcurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int mpos, long id) {
                    String selectedItemText = (String) parent.getItemAtPosition(mpos);

                    // If user change the default selection
                    // First item is disable and it is used for hint
                    if (mpos > 0 && mpos != pos_currency) {
                        // Column names passed to Utils.UpdateCurrencySP together with the rate
                        // values below.
                        String[] columns = {"SubTotal", "ShippingFee"};
                        // The label lets the inner search over j leave the outer loop as well; a
                        // plain break there would only end the j loop and the scan over i would
                        // continue.
                        rates:
                        for (int i = 0; i < data.get_embedded().getItems().size(); i++){
                            // First case: the chosen code is the source of a rate whose target is
                            // the current currency. That rate's ratio goes in the first rate slot
                            // with flag true and mode 1. The preference is updated before the
                            // Utils calls in this branch.
                            if (hashMaplocalesCurrency.get(selectedItemText).equals(data.get_embedded().getItems().get(i).getSourceCurrency().getCode()) && data.get_embedded().getItems().get(i).getTargetCurrency().getCode().equals(helper.getchannelCurrency())){
                                helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItemText));

                                pos_currency = mpos;

                                Utils.UpdateCurrencyDB(getActivity(),data.get_embedded().getItems().get(i).getRatio(), 0,0,true, 1);
                                Utils.UpdateCurrencySP(getActivity(), columns, data.get_embedded().getItems().get(i).getRatio(), 0, 0, true, 1);
                                break;
                            }else if (hashMaplocalesCurrency.get(selectedItemText).equals(data.get_embedded().getItems().get(i).getTargetCurrency().getCode())){
                                // Second case: item i converts straight from the current currency
                                // to the chosen one, so its ratio goes in the third rate slot with
                                // flag false and mode 0.
                                if (data.get_embedded().getItems().get(i).getSourceCurrency().getCode().equals(helper.getchannelCurrency())){
                                    Utils.UpdateCurrencyDB(getActivity(), 0, 0, data.get_embedded().getItems().get(i).getRatio(), false, 0);
                                    Utils.UpdateCurrencySP(getActivity(), columns, 0, 0, data.get_embedded().getItems().get(i).getRatio(), false, 0);

                                    pos_currency = mpos;
                                    helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItemText));
                                    break;
                                }

                                // Third case: neither rate links the two directly, so it looks for
                                // a rate j whose target is the current currency. It passes ratio j
                                // and ratio i with mode 2. Example: current EGP, chosen EUR, rates
                                // USD→EGP (j) and USD→EUR (i).
                                for (int j = 0; j < data.get_embedded().getItems().size(); j++){
                                    if (data.get_embedded().getItems().get(j).getTargetCurrency().getCode().equals(helper.getchannelCurrency())){
                                        Utils.UpdateCurrencyDB(getActivity(), data.get_embedded().getItems().get(j).getRatio(),  data.get_embedded().getItems().get(i).getRatio(), 0,false, 2);
                                        Utils.UpdateCurrencySP(getActivity(), columns, data.get_embedded().getItems().get(j).getRatio(),  data.get_embedded().getItems().get(i).getRatio(), 0,false, 2);

                                        helper.setchannelCurrency(hashMaplocalesCurrency.get(selectedItemText));

                                        pos_currency = mpos;
                                        break rates;
                                    }
                                }
                            }
                        }

                        // Broadcasts even if no case matched; the preference and stored prices are
                        // then unchanged, and pos_currency keeps its old value.
                        BroadcastHelper.sendInform(getActivity(), "openHomePage");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    /**
     * The rate, clear-cache and clear-data rows ignore a tap within 500 ms of the last recorded
     * click. The theme row records the time but does not check it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.layout_rateApp:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Dialog code 1 opens the app's store listing and code 2 starts a support e-mail;
                // any other code does nothing.
                Utility.RateAppDialogue(getActivity(), R.style.DialogAnimation, resposeCode -> {
                    if (resposeCode == 1) {
                        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices get
                        // just NO_HISTORY and MULTIPLE_TASK. With either set, the listing opens in
                        // its own task and is not kept in history.
                        if (Build.VERSION.SDK_INT >= 21) {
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
                            // No store app installed, open the web listing instead
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                        }

                    }else if (resposeCode == 2){
                        String appName = getString(R.string.app_name);
                        // ACTION_SEND with a text/plain type, wrapped in a chooser so the user
                        // picks the mail app.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@shop.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, appName + " Report An Issue");
                        intent.putExtra(Intent.EXTRA_TEXT, "Reporting an issue regarding: ");
                        intent.setType("text/plain");
                        startActivity(Intent.createChooser(intent, "Send mail using..."));
                    }

                });

                break;


            case R.id.layout_theme:
                mLastClickTime = SystemClock.elapsedRealtime();

                // Dialog codes 1 to 5 show the same labels as saved theme codes "0" to "4" in
                // initialize. The broadcast follows any code, including ones not listed.
                Utility.ThemeDialogue(getActivity(), R.style.DialogAnimation, resposeCode -> {
                    if (resposeCode == 1){
                        binding.themeName.setText(getString(R.string.defTheme));

                        binding.themeBackground.setBackgroundResource(R.color.DefaultPrimary);
                    }else if (resposeCode == 2){
                        binding.themeName.setText(getString(R.string.light));

                        binding.themeBackground.setBackgroundResource(R.color.white);
                    }else if (resposeCode == 3){
                        binding.themeName.setText(getString(R.string.from_egypt));

                        binding.themeBackground.setBackgroundResource(R.color.DefaultPrimary);
                    }else if (resposeCode == 4){
                        binding.themeName.setText(getString(R.string.temp_two));

                        binding.themeBackground.setBackgroundResource(R.color.DefaultPrimary);
                    }else if (resposeCode == 5){
                        binding.themeName.setText(getString(R.string.temp_three));

                        binding.themeBackground.setBackgroundResource(R.color.DefaultPrimary);
                    }

                    BroadcastHelper.sendInform(getActivity(), "openHomePage");
                });

                break;


            case R.id.layout_clear_cache:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only confirmation code 1 clears the cache and shows the toast.
                Utility.ClearCashDialogue(getActivity(), R.style.DialogAnimation, resposeCode -> {
                    if (resposeCode == 1){
                        deleteCache(getActivity());
                        Toast.makeText(getActivity(), getString(R.string.clearCashSuccess), Toast.LENGTH_LONG).show();
                    }
                });
                break;


            case R.id.layout_clear_data:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Code 0 confirms and code 1 cancels; both close the dialog first.
                AlertDialog.Companion.warrning((Context) Objects.requireNonNull(getActivity()), getString(R.string.warning), getString(R.string.cleardata_warning), getString(R.string.clear), getString(R.string.Cancels), "warning", true, responceCode -> {
                    if (responceCode == 0) {
                        AlertDialog.Companion.cancelDialog();
                        // Runs in order: cache files, then the local tables, then the "StoreAPP"
                        // preferences (mode 0 is MODE_PRIVATE), and last the system-level wipe.
                        deleteCache(getActivity());
                        ClearDB();
                        getActivity().getSharedPreferences("StoreAPP", 0).edit().clear().apply();

                        clearAppData();
                    } else if (responceCode == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
                break;
        }
    }


    /**
     * Exceptions are printed and swallowed, and deleteDir's result is ignored, so the caller's
     * success toast appears even if some files remain.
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
     * Deletes depth-first, emptying each folder before removing it, and stops at the first child
     * that cannot be removed, returning false. The starting directory is removed too; a null or
     * nonexistent path returns false.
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
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Each of the four local stores (wish list, recent views, cart, compare) is opened, cleared
     * and closed in turn, so none is left open.
     */
    private void ClearDB() {
        DB_WishList_Adapter db_wishList_adapter = new DB_WishList_Adapter(getActivity());
        db_wishList_adapter.openDB();
        db_wishList_adapter.clear();
        db_wishList_adapter.close();

        DBRecentViewAdapter db_recent_view_adapter = new DBRecentViewAdapter(getActivity());
        db_recent_view_adapter.openDB();
        db_recent_view_adapter.clear();
        db_recent_view_adapter.close();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
        db_cart_adapter.openDB();
        db_cart_adapter.clear();
        db_cart_adapter.close();

        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(getActivity());
        db_compare_adapter.openDB();
        db_compare_adapter.clear();
        db_compare_adapter.close();
    }

    /**
     * From API 19, ActivityManager.clearApplicationUserData wipes the app's data and ends its
     * process. Older versions run the "pm clear" shell command for this package instead. Any
     * exception is printed and ignored.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager) Objects.requireNonNull(getActivity().getSystemService(Context.ACTIVITY_SERVICE))).clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = getActivity().getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set before any response can build a spinner on a visible screen; cleared in onStop.
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }


    @Override
    public void onResume() {
        super.onResume();

        // No view exists when onCreateView was not run or returned null, so key handling is
        // skipped.
        if (getView() == null){
            return;
        }

        // The root view must be focusable and hold focus to receive key events. This is redone on
        // each resume because focus may have moved while paused.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP sends one broadcast per back press; returning true
                // consumes the key so the activity's default back handling does not also run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    BroadcastHelper.sendInform(getActivity(), "backToMore");
                    return true;
                } else
                    return false;
            }
        });
    }

    /**
     * Inner rather than static because it uses the fragment's getActivity and getResources.
     * Position 0 always holds the hint and cannot be selected.
     */
    public class Adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private Adapter_spinner(Context context, int textViewResourceId, ArrayList<String> object) {
            super(context, textViewResourceId, object);
            arrayList = object;

        }

        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The base drop-down row comes from the layout given to setDropDownViewResource, and
            // it is cast to TextView.
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // Hint item uses the primary color
                if (GlobalClass.isOnline)
                    tv.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                else
                    tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else
                tv.setTextColor(MyApplication.res.getColor(R.color.gray));
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed spinner shows a freshly inflated spinner_item row each time; convertView
            // is not reused.
            return getCustomView(position, parent);
        }


        private View getCustomView(final int position, ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.spinner_item, parent, false);

            TextView spinnerTextView = view.findViewById(R.id.spinner_textView);

            spinnerTextView.setText(arrayList.get(position));

            // Only selectable rows are colored black; the hint keeps the layout's default text
            // color.
            if (isEnabled(position))
                spinnerTextView.setTextColor(MyApplication.res.getColor(R.color.black));


            return view;
        }
    }
}
