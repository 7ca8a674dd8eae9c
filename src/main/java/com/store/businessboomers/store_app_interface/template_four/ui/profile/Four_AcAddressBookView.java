/*
 * Shows a form for adding a customer address and sends it to the server through GeneralPresenter.
 * One fetched countries response is cached in items, and it feeds three linked spinners: choosing
 * a country fills the city spinner, and choosing a city fills the province spinner. Each list is
 * located by index in that cached response. Where the customer data saved in preferences has a
 * matching name, the spinners pre-select it. The chosen codes are kept in country_id, city_id and
 * prov_id, and Save reads them when it validates the form and builds the request. After a
 * successful save, and when the back key is pressed, the fragment sends the
 * "addAddressPressedBack" broadcast before leaving.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

import android.content.Context;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FourAddNewAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Four_AcAddressBookView extends Fragment {
    private FourAddNewAddressBinding binding;
    /**
     * Static, yet reassigned in each onCreateView. The three loaders read the saved customer JSON
     * from it to find default selections.
     */
    private static PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Holds the country adapter first, but Load_City later stores the city adapter here. After a
     * country is picked, this field refers to the city list.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    private ArrayList<String> country_array;
    /**
     * The whole countries response, including nested cities and provinces. Load_City and
     * loadProvinces index into it, so they work only after Load_Country has succeeded.
     */
    private GetCountriesModel items;
    /**
     * Each of the three maps goes from a displayed name to its code. If two entries share a name,
     * the later put overwrites the earlier one, so both names resolve to the last code.
     */
    private HashMap<String, String> HSCountry;
    private HashMap<String, String> HSProvinces;
    private HashMap<String, String> HSCity;
    /**
     * Only read and reset to null in this class. When it is non-null, Load_City selects this name
     * instead of opening the city dropdown.
     */
    private String spinnerCity_name;
    private String spinnerArea_name;
    /**
     * Load_Country appends to this list without clearing it. Its positions match the flag
     * spinner's positions, because the same list backs that adapter.
     */
    private ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * The empty string means "not chosen". input_check rejects an empty country_id or city_id, but
     * allows an empty prov_id.
     */
    private String country_id = "", city_id = "", prov_id = "";
    private long mLastClickTime = 0;
    /**
     * Holds the selected phone key plus "-". It stays empty until the flag spinner reports a
     * selection.
     */
    private String phone_code = "";
    /**
     * One shared list that loadProvinces clears and refills. A province adapter built earlier
     * still points at this same list object.
     */
    ArrayList<String> prov_array = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.four_add_new_address,
                container, false);
        // Both objects are created before any load or save can run, and the later callbacks depend
        // on them.
        presenter = new GeneralPresenter(getActivity());
        helper = new PreferenceHelper(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no connection nothing is fetched, so the spinners stay empty and Save always fails
        // at the country check.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
        }
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps within 500 ms of the last accepted tap. For example, taps at 1000,
                // 1300 and 1600 ms: 1300 is dropped (300 < 500), and 1600 is accepted (600 since
                // 1000). Only accepted taps update mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                input_check();
            }
        });
    }

    /**
     * Matches the whole string, so it is true only for "" or whitespace. For the trimmed inputs
     * passed here, that means only "", which the length checks already reject.
     */
    public boolean isEmpty(String s) {
        return (s.matches("\\s*"));
    }

    /**
     * Checks the fields in this order: first name, last name, phone, country, city, street. It
     * stops at the first failure, scrolls to that field, shows a message and shakes the field. A
     * province is optional.
     */
    private void input_check() {
        String fName, lName, street, phone;
        fName = binding.etFirstName.getText().toString().trim();
        lName = binding.etLastName.getText().toString().trim();

        street = binding.etStartFlat.getText().toString().trim();
        phone = binding.etPhone.getText().toString().trim();


        // A name needs at least 3 characters after trimming, so "Al" is rejected.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etLastName);
        } else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etPhone);
        } else if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etCountry);
        } else if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etCity);
        } else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {})
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etStartFlat);
        } else {
            Utils.hideKeyboard(getActivity());
            UserAddressAddBody model = new UserAddressAddBody();
            model.setFirstName(fName);
            model.setLastName(lName);
            // The city code is sent through setCityName, and the country code through
            // setCountryCode.
            model.setCityName(city_id);
            model.setCountryCode(country_id);
            model.setAreaCode(prov_id);
            model.setStreet(street);
            // The selected key and the typed number are joined. For example, key "44" becomes
            // "44-", and with "7700900123" the result is "44-7700900123".
            model.setPhoneNumber(phone_code + phone);
            createAddress(model);
        }
    }

    private void Load_Country() {
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int tag_id) {
                // The response can arrive after the fragment has been detached. Without this
                // guard, getString would throw.
                if (!isAdded()) return;
                GetCountriesModel response = (GetCountriesModel) o;
                // A list is built only if the response has countries and the first country has
                // cities; otherwise a toast is shown. Later countries are not checked here.
                if (!response.getResponse().isEmpty()) {
                    if (!response.getResponse().get(0).getCities().isEmpty()) {
                        CountriesList countriesList = null;
                        items = response;
                        HSCountry = new HashMap<>();
                        country_array = new ArrayList<>();
                        boolean select_default_country = false;
                        // The hint sits at index 0, so a spinner position is the response index
                        // plus 1.
                        country_array.add(getString(R.string.country));
                        // Parsed from the saved preference JSON. It can be null, so each use below
                        // checks it first.
                        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject(),
                                CustomerDataAddressing.class);
                        for (int j = 0; j < items.getResponse().size(); j++) {
                            countriesList = new CountriesList();
                            countriesList.setCode(items.getResponse().get(j).getPhoneKey());
                            // The flag resource name is built from the lowercased code; for
                            // example, "US" becomes "flag_us".
                            countriesList.setFlag("flag_" + items.getResponse().get(j).getCode().toLowerCase());
                            flagsList.add(countriesList);

                            String id = items.getResponse().get(j).getCode();
                            String name = "" + items.getResponse().get(j).getName();
                            country_array.add(name);
                            HSCountry.put(name, id);
                            // The match is made on the country name, even though the null guard
                            // tests the country code.
                            if (customerData != null && customerData.getCountryCode() != null &&
                                    name.equals(customerData.getCountryName())) {

                                select_default_country = true;
                            }
                        }
                        binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));

                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The flag spinner has no hint row, so its position i indexes
                                // flagsList directly.
                                phone_code = flagsList.get(i).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                        adapter_spinner dataAdapter = new adapter_spinner(getActivity(),
                                R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter = dataAdapter;
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                        // The default country is found by name in the adapter and then selected.
                        if (select_default_country) {
                            int position_of_default = country_spinnerArrayAdapter.getPosition(customerData.getCountryName());
                            binding.etCountry.setSelection(position_of_default);
                        }

                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                String country_name = (String) parent.getItemAtPosition(position);
                                // Position 0 is the hint, so selecting it leaves the current
                                // country_id as it is.
                                if (position > 0) {
                                    country_id = HSCountry.get(country_name);
                                    // Clears the city so that a new country requires a new city
                                    // choice. prov_id is left as is until a city is picked.
                                    city_id = "";
                                    // Turns the spinner position into a response index; for
                                    // example, position 3 loads items index 2.
                                    Load_City(position - 1);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                if (!isAdded()) return;
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * postion is the country's index in items, not its spinner position.
     */
    private void Load_City(final int postion) {
        // Each call starts with a new list and map, with the hint at index 0, so no cities remain
        // from a previous country.
        ArrayList<String> array = new ArrayList<String>();
        array.clear();
        HSCity = new HashMap<String, String>();
        HSCity.clear();
        array.add(getString(R.string.city));

        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject(),
                CustomerDataAddressing.class);
        boolean select_default_city = false;
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String id = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();
            array.add(name);
            HSCity.put(name, id);

            // The default city is matched by name, while the guard tests getCity.
            if (customerData != null && customerData.getCity() != null &&
                    name.equals(customerData.getCityName())) {
                select_default_city = true;
            }

        }
        // The city adapter is stored in the country adapter field, overwriting it.
        country_spinnerArrayAdapter = new adapter_spinner(getActivity(),
                R.layout.spinner_header, array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (select_default_city) {
            int position_of_default = country_spinnerArrayAdapter.getPosition(customerData.getCityName());
            binding.etCity.setSelection(position_of_default);
        }

        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    city_id = HSCity.get(name);
                    prov_id = "";
                    // Passes the country index, plus the city's index in that country, found as
                    // position minus 1 for the hint.
                    loadProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // If there is no default and no pending name, the dropdown opens by itself so the user
        // picks a city next.
        if (!select_default_city && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // Applies a pending city name once. getPosition returns -1 when the name is absent, and
        // then the dropdown is opened instead. The name is cleared afterwards.
        if (spinnerCity_name != null) {

            int position_spinner = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(position_spinner);
            if (position_spinner < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }

    }

    /**
     * Both indexes refer to items, one for the country and one for the city within it, as passed
     * by the city listener.
     */
    private void loadProvinces(final int _index_countres, final int _index_city) {
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject(),
                CustomerDataAddressing.class);
        boolean select_default_prov = false;
        // A city with a null province list ends up with only the hint entry.
        if (items.getResponse().get(_index_countres).getCities().get(_index_city).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(_index_countres).getCities().get(_index_city).getProvinces().size(); i++) {
                String id = items.getResponse().get(_index_countres).getCities().get(_index_city).getProvinces().get(i).getCode();
                String name = items.getResponse().get(_index_countres).getCities().get(_index_city).getProvinces().get(i).getName();

                // The "cairo/" prefix is removed, and then the name is title-cased. For example,
                // "cairo/new town" becomes "new town" and then "New Town".
                if (name.contains("cairo/")) {
                    name = name.replace("cairo/", "");
                    // The pattern matches each word that starts with a lowercase letter, and the
                    // replacement uppercases that first letter. For example, "nasr city" becomes
                    // "Nasr City"; "ABC" is left unchanged.
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    StringBuffer result = new StringBuffer();
                    Matcher matcher = pattern.matcher(name);
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    matcher.appendTail(result);
                    name = result.toString();
                } else {
                    // Uses the same title-casing, but without removing a prefix.
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                    StringBuffer result = new StringBuffer();
                    Matcher matcher = pattern.matcher(name);
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    matcher.appendTail(result);
                    name = result.toString();
                }
                prov_array.add(name);

                // The map is keyed by the converted name, so lookups and default matches must use
                // that form.
                HSProvinces.put(name, id);

                // A saved province matches only if it is stored in the same title-cased form.
                if (customerData != null && customerData.getProvincesName() != null &&
                        name.equals(customerData.getProvincesName())) {
                    select_default_prov = true;
                }


            }
        }


        provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(),
                R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (select_default_prov) {
            int position_of_default = provinces_spinnerArrayAdapter.getPosition(customerData.getProvincesName());
            binding.etProvinces.setSelection(position_of_default);
        }

        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                // The hint row is skipped, so prov_id stays "" as reset by the city listener.
                if (position > 0) {
                    prov_id = HSProvinces.get(name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            // The greedy ".+//" removes everything up to the last "//", and then any slashes left
            // are removed. For example, "region//new town" becomes "new town" and then "New Town".
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+//", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                StringBuffer result = new StringBuffer();
                Matcher matcher = pattern.matcher(spinnerArea_name);
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                matcher.appendTail(result);
                spinnerArea_name = result.toString();
            } else {
                // Title-cases the pending name in the same way as the province names, so that
                // getPosition can find it.
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                StringBuffer result = new StringBuffer();
                Matcher matcher = pattern.matcher(spinnerArea_name);
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                matcher.appendTail(result);
                spinnerArea_name = result.toString();
            }
        }

        // Opens the province dropdown when there is neither a default nor a pending name.
        if (!select_default_prov && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // Selects the pending province, refreshes the list, and clears the name so it is used only
        // once.
        if (spinnerArea_name != null) {

            int position_spinner_provinces = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(position_spinner_provinces);

            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(),
                        R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }

    }


    /**
     * Posts the address. Only a response whose status is "success" shows the toast and leaves the
     * screen.
     */
    public void createAddress(UserAddressAddBody model) {
        presenter.createAddress(model, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int tag_id) {
                if (!isAdded()) return;
                UserAddressAddResponse response = (UserAddressAddResponse) o;
                // Any other status is ignored silently, and the form stays open.
                if (response.getStatus().equals("success")) {
                    Toast.makeText(getActivity(),
                            getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                    // The broadcast is sent before going back, so that a receiver listening for it
                    // can react.
                    BroadcastHelper.sendInform(getActivity(), "addAddressPressedBack");
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                // Skips the toast once the fragment is detached, because getResources would throw.
                if (!isAdded()) return;
                Toast.makeText(getActivity(),
                        getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The view can be null at this point, and the key listener needs it.
        if (getView() == null) {
            return;
        }

        // The root view must be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of Back is handled, so a single press triggers one broadcast and one
            // back action. Returning true consumes the key.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "addAddressPressedBack");
                getActivity().onBackPressed();
                return true;
            }
            return false;
        });
    }

    /**
     * Treats row 0 as a hint that cannot be chosen, with its own colour in the dropdown and in the
     * closed view.
     */
    public class adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId,
                                ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            // Keeps the same list object it was given, so getCustomView reads the list's current
            // contents.
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            View mView = super.getDropDownView(position, cnvtView, prnt);
            TextView tv = (TextView) mView;
            // In the dropdown, the hint row uses the primary colour and real entries are gray.
            if (position == 0) {
                tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
            return mView;
        }

        @Override
        public View getView(int postion, View convertView, ViewGroup parent) {
            return getCustomView(postion, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater layoutInflator = LayoutInflater.from(getActivity());
            View mySpinner = layoutInflator.inflate(R.layout.spinner_text_start, parent, false);
            TextView main_text = mySpinner.findViewById(R.id.spinner_textView);
            main_text.setText(arrayList.get(position));
            // The hint is not enabled, so it keeps the layout's text colour; real entries turn
            // black.
            if (isEnabled(position)) {
                main_text.setTextColor(getResources().getColor(R.color.black));
            }

            return mySpinner;
        }

        @Override
        public boolean isEnabled(int pos) {
            // Returning false for position 0 stops the hint from being chosen in the dropdown,
            // although it is still shown as the initial selection.
            if (pos == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

}
