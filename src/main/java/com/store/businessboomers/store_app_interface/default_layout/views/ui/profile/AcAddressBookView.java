/*
 * Shows the signed-in user's saved addresses in a horizontal list and lets the user add, edit or
 * delete one through a form with linked country, city and province spinners. On create it requests
 * the address list and, when connected, the country catalog. Choosing a country fills the city
 * spinner from that catalog entry, and choosing a city fills the province spinner, each step
 * looking up its code in a name-to-code map. Save runs input_check, which posts a new address or
 * sends an update depending on is_update, which Update sets and getUserAddress, Delete and
 * createAddress clear. Update leaves spinnerCity_name and spinnerArea_name pending so Load_City
 * and loadProvinces can select them once their lists are rebuilt, and each successful change
 * reloads the list.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.ActivityAcAddressBookViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.UserAddressAddVM;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.UserAddressAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class AcAddressBookView extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and reassigned in each onCreate. It supplies the
     * access token, the user id and the saved customer JSON read by the loaders.
     */
    private static PreferenceHelper helper;
    private ActivityAcAddressBookViewBinding binding;
    private GeneralPresenter presenter;

    /**
     * Addresses from the last non-empty load, searched by id in Update. An empty server list does
     * not replace it, so it then keeps the earlier entries.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    UserAddressAddVM model;
    /**
     * One entry per catalog country holding its phone key and a flag drawable name, in the same
     * order as the etFlag spinner. Load_Country appends to it and never clears it.
     */
    ArrayList<CountriesList> flagsList=new ArrayList<>();


    /**
     * The last country catalog received. Load_City and loadProvinces index into it with spinner
     * positions minus one, so they need Load_Country to have succeeded first.
     */
    private GetCountriesModel items;
    /**
     * Display name to code maps for the three spinners. If two entries share a name, the later
     * code overwrites the earlier one.
     */
    private HashMap<String, String> HScountry;
    private HashMap<String, String> HScity;
    private HashMap<String, String> HSProvinces;

    /**
     * The hint string sits at index 0, followed by the names in catalog order, so a catalog index
     * is always the spinner position minus one.
     */
    private ArrayList<String> country_array;
    private String address_id;
     /**
      * Chooses between the update and create branches in input_check.
      */
     boolean is_update ;
    /**
     * Holds the country adapter after Load_Country, but Load_City replaces it with the city
     * adapter. After a country is chosen it therefore holds city names, which is what Update looks
     * city names up in.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Codes filled in by the spinner listeners. input_check requires country_id and city_id to be
     * non-empty, but prov_id may stay "".
     */
    private String country_id = "";
    private String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    /**
     * Time of the last accepted Save tap, measured on the elapsedRealtime clock.
     */
    private long mLastClickTime = 0;
    /**
     * Phone key plus "-", prefixed to the number on submit. It stays "" until a flag is selected,
     * and the number is then sent bare.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited. UpdateFlag matches it against flagsList.
     */
    private String PhoneCodeFound = "";
    /**
     * Names that Update leaves pending. Load_City and loadProvinces select them and then reset
     * them to null, so each is applied once.
     */
    private String spinnerCity_name;
    private String spinnerArea_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the generated binding, which every method uses to reach
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_address_book_view);
        presenter = new GeneralPresenter(this);
        //retrofit calling
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        //Recycler layout manger
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager horzontalLayout
                    = new LinearLayoutManager(AcAddressBookView.this, RecyclerView.HORIZONTAL, false);
            binding.addressesList.setLayoutManager(horzontalLayout);
        }

        // The address list is requested without the connectivity check that guards the country
        // load below.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

        // Without a connection the catalog is never loaded, so items, country_array and the
        // country spinner adapter stay unset.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the add button shows or hides the form.
                if (binding.add.getVisibility() == View.GONE) {
                    binding.add.setVisibility(View.VISIBLE);
                } else {
                    binding.add.setVisibility(View.GONE);

                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 500 ms of the last accepted tap are dropped. With taps at 1000, 1300
                // and 1600 ms, the 1300 tap is ignored and the 1600 tap runs, because
                // mLastClickTime changes only on accepted taps.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                input_check();
            }
        });

    }

    /**
     * Loads the user's saved addresses and shows them in the list.
     */
    public void getUserAddress(String token, String userId) {
         // Leaves update mode, so a save after a reload creates a new address.
         is_update = false;
        // All three result views are hidden first, so only the outcome of this request is shown.
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);

        presenter.getAddress(token, userId, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int tag) {
                UserAddressGetResponse userAddressGetResponse = (UserAddressGetResponse) response;
                // A "failure" status shows the error view and leaves the list hidden.
                if (userAddressGetResponse.getStatus().equals("failure")) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {
                    // A non-empty list replaces ListResponses and gets a new adapter each time.
                    if (userAddressGetResponse.getResponse().size() > 0) {
                        ListResponses = userAddressGetResponse.getResponse();

                        binding.addressesList.setVisibility(View.VISIBLE);
                        // show the addresses in the list
                        UserAddressAdapter UserAddressAdapter = new UserAddressAdapter(
                                AcAddressBookView.this,AcAddressBookView.this, ListResponses);
                        binding.addressesList.setAdapter(UserAddressAdapter);
                    } else {
                        // With no addresses the form fields are cleared and the empty-state view
                        // is shown. ListResponses keeps its earlier contents.
                        binding.etFirstName.setText("");
                        binding.etLastName.setText("");
                        binding.etStartFlat.setText("");
                        binding.etPhone.setText("");
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailure, Object tag) {
                // Network and other request failures both show the same error view.
                binding.error.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Deletes an address of the user and reloads the list on success.
     */
    public void Delete(String token, String userId, String address_id) {
         // Leaves update mode before deleting, so an edit in progress is no longer sent as an
         // update.
         is_update = false;
        presenter.deleteAddress(token, userId, address_id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int tag) {
                UserAddressDeleteResponse userAddressDeleteResponse = (UserAddressDeleteResponse) response;
                // On a "failure" status the address_delete message is shown as a toast. Any other
                // status reloads the list.
                if (userAddressDeleteResponse.getStatus().equals("failure")) {
                    Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailure, Object tag) {
                Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();

            }
        });
    }

    //update Flag by phone_code
    private void UpdateFlag() {
        // Linear search of flagsList for the stored phone key. The loop does not stop at a match,
        // so if several countries share a key, the last one ends up selected. With an empty
        // flagsList nothing changes.
        if (PhoneCodeFound != null && !PhoneCodeFound.equals(""))
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";

                }
            }
    }

    /**
     * Fills the form with the address of the given id so it can be edited.
     */
    public void Update(int id) {
         // From here on, Save sends an update for address_id instead of creating an address.
         is_update = true;
        binding.addAddress.setText(getResources().getString(R.string.update_address));
        if (binding.add.getVisibility() == View.GONE) {
            binding.add.setVisibility(View.VISIBLE);
        }
        // Reused for the country, city and province positions in turn.
        int Position = 0;
        // Finds the address by id and stops at the first match. With no match, only the mode, the
        // button text and the form visibility change.
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                address_id = String.valueOf(id);
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                //set phone_code and phone number
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // The stored number includes the phone key, and the key with its "-" is removed
                    // for display. UpdateFlag then selects the matching flag and sets phone_code.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();

                } else if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                } else {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                }
                binding.etStartFlat.setText(ListResponses.get(i).getStreet());

                //set country
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    Position = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    Position = country_array.indexOf("United Arab Emirates");
                }
                // If this changes the selection, the country listener runs Load_City, which then
                // applies the pending spinnerCity_name.
                binding.etCountry.setSelection(Position);
                //set city_name
                if (ListResponses.get(i).getCityInfo() != null) {
                    // The name stays pending for Load_City. getPosition returns -1 when the name
                    // is not in the current adapter, and the city spinner is then opened so the
                    // user can pick one.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    Position = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(Position);
                    if (Position < 0) {
                        binding.etCity.performClick();
                    }
                }

                //set provinces
                if (ListResponses.get(i).getAreaInfo() != null) {
                    // The area name is turned into its display form. When it contains the
                    // lowercased city name, the "city/" prefix is removed, and every word that
                    // starts with a lowercase letter is then capitalised. For city "Cairo" and
                    // area "cairo/new cairo", this gives "new cairo" and then "New Cairo".
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();

                    //get name of area by cleaning string
                    String city = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();
                    if (city != null && spinnerArea_name.contains(city)) {
                        spinnerArea_name = spinnerArea_name.replace(city + "/", "");
                        Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buffer = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(buffer).toString();
                    } else {
                        Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buffer = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(buffer).toString();
                    }
                    // If no province adapter exists yet, one is created over prov_array so the
                    // lookup has something to search. prov_array may be empty then, which gives
                    // -1.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AcAddressBookView.adapter_spinner(this, R.layout.spinner_header, prov_array);
                    }
                    // spinnerArea_name is left set, so loadProvinces processes and selects it
                    // again when the city listener runs.
                    Position = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(Position);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }

                break;
            }
        }
    }

    /**
     * The province adapter and its backing list. loadProvinces clears and refills prov_array in
     * place and then builds a new adapter over the same list.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    ArrayList<String> prov_array = new ArrayList<>();

    /**
     * Matches the whole string against \s*, so it is true for "" and for strings of only
     * whitespace.
     */
    public boolean isEmpty(String et_input) {
        return et_input.matches("\\s*");
    }

    /**
     * Checks the fields in a fixed order and stops at the first that fails: it scrolls to that
     * field, shows a snackbar and shakes the field. For example, a first name of "Al" (2
     * characters) fails before any other check runs.
     */
    private void input_check() {
        String first_value = binding.etFirstName.getText().toString().trim();
        String last_value = binding.etLastName.getText().toString().trim();
        String street_value = binding.etStartFlat.getText().toString().trim();
        String phone_value = binding.etPhone.getText().toString().trim();
        // Names need at least 3 characters after trimming.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {

            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etFirstName);
        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {

            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etLastName);
        } else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5
        ) {

            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etPhone);

        } else if (country_id == null || country_id.equals("")) {

            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etCountry);

        } else if (city_id == null || city_id.equals("")) {

            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etCity);

        } else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(AcAddressBookView.this, binding.etStartFlat);

        } else {
            // input is valid, hide keyboard and submit
            Utils.hideKeyboard(AcAddressBookView.this);
            // The update branch reads the names and the street from the fields again without
            // trimming, while the create branch sends the trimmed copies taken at the top.
            if (is_update) {

                UpdateAddressRequest request = new UpdateAddressRequest();

                request.setFirstName(binding.etFirstName.getText().toString());
                request.setLastName(binding.etLastName.getText().toString());
                request.setCityName(city_id);
                request.setCountryCode(country_id);
                request.setAreaCode(prov_id);
                request.setStreet(binding.etStartFlat.getText().toString());
                // The prefix and the number are joined directly. With phone_code "123-" and
                // "4567890" the value sent is "123-4567890"; with no flag chosen it is just the
                // number.
                request.setPhoneNumber(phone_code + binding.etPhone.getText().toString());
                // address_id is the one Update set when it found the address.
                updateAddress(request, address_id);

            } else {

                // collect all of the inputs and populate
                UserAddressAddBody UserAddressAddBody = new UserAddressAddBody();
                UserAddressAddBody.setFirstName(first_value);
                UserAddressAddBody.setLastName(last_value);
                UserAddressAddBody.setCityName(city_id);
                UserAddressAddBody.setCountryCode(country_id);
                UserAddressAddBody.setAreaCode(prov_id);
                UserAddressAddBody.setStreet(street_value);
                UserAddressAddBody.setPhoneNumber(phone_code + phone_value);
                createAddress(UserAddressAddBody);
            }
        }
    }

    /**
     * Loads the country catalog and builds the country spinner, the flag spinner and the
     * name-to-code map from it. The catalog is used only if it is non-empty and its first country
     * has at least one city.
     */
    private void Load_Country() {
        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int tag) {
                GetCountriesModel getCountriesModel = (GetCountriesModel) response;
                if (!getCountriesModel.getResponse().isEmpty()) {
                    // Only the first country's city list is checked here. Load_City reads the
                    // others directly.
                    if (!getCountriesModel.getResponse().get(0).getCities().isEmpty()) {
                        items = getCountriesModel;
                        HScountry = new HashMap<>();
                        country_array = new ArrayList<>();
                        // Hint item at index 0, so catalog entries start at position 1.
                        country_array.add(getString(R.string.country));
                        Gson gson = new Gson();
                        // The saved customer data from preferences is parsed as JSON. A catalog
                        // country whose name equals the saved country name is preselected below.
                        CustomerDataAddressing customerData = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                        boolean country_saved = false;

                        for (int i = 0; i < items.getResponse().size(); i++) {
                            CountriesList country = new CountriesList();
                            country.setCode(items.getResponse().get(i).getPhoneKey());
                            // The flag name is built from the lowercased country code, for example
                            // "EG" gives "flag_eg".
                            country.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                            flagsList.add(country);
                            String code = items.getResponse().get(i).getCode();
                            String country_name = "" + items.getResponse().get(i).getName();

                            country_array.add(country_name);
                            HScountry.put(country_name, code);
                            if (customerData != null && customerData.getCountryCode() != null)
                                if (country_name.equals(customerData.getCountryName()))
                                    country_saved = true;
                        }
                        binding.etFlag.setAdapter(new Countries_Adapter(AcAddressBookView.this, R.layout.countries_spinner_items, flagsList));
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                //get item at position
                                phone_code = flagsList.get(position).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        country_spinnerArrayAdapter = new adapter_spinner(AcAddressBookView.this, R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                        // Preselecting the saved country fires the country listener, which then
                        // loads the cities.
                        if (country_saved) {
                            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerData.getCountryName());
                            binding.etCountry.setSelection(spinnerPosition);
                        }

                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                //get item at position
                                String item = (String) parent.getItemAtPosition(position);
                                // Position 0 is the hint and is ignored. city_id is cleared so a
                                // city from the previous country cannot pass validation, and
                                // position 3 loads catalog index 2.
                                if (position > 0) {
                                    country_id = HScountry.get(item);
                                    country_name = item;
                                    city_id = "";
                                    Load_City(position - 1);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        // The catalog arrived, but its first country had no cities.
                        Toast.makeText(AcAddressBookView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailure, Object tag) {
                // Request failures show the same message as an empty catalog.
                Toast.makeText(AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the city spinner for the catalog country at index postion, with the hint at position
     * 0 and a new city name-to-code map.
     */
    private void Load_City(final int postion) {
        //Load city
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        city_array.add(getString(R.string.city));
        Gson gson = new Gson();
        // The saved customer's city is preselected when a catalog city name equals it. The guard
        // checks getCity, but the comparison uses getCityName.
        CustomerDataAddressing customerData = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean city_saved = false;
        for (int j = 0; j < items.getResponse().get(postion).getCities().size(); j++) {
            String code = items.getResponse().get(postion).getCities().get(j).getCode();
            String city_name = items.getResponse().get(postion).getCities().get(j).getName();

            city_array.add(city_name);
            HScity.put(city_name, code);
            if (customerData != null && customerData.getCity() != null) {
                if (city_name.equals(customerData.getCityName()))
                    city_saved = true;
            }
        }
        // From here on country_spinnerArrayAdapter holds the city list, which Update later
        // searches.
        country_spinnerArrayAdapter = new adapter_spinner(this, R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (city_saved) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerData.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //get item at position
                String item = (String) parent.getItemAtPosition(position);
                // The hint is ignored. A real city sets city_id, clears prov_id and loads the
                // provinces for this city, using position minus one as its index.
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(city_name);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // When there is nothing to preselect, neither a saved city nor a pending name from Update,
        // the drop-down is opened so the user picks a city.
        if (!city_saved && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A pending city from Update is selected. If it is missing (-1), the drop-down is opened.
        // It is then cleared so a later country change does not reapply it.
        if (spinnerCity_name != null) {
            int Position = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(Position);
            if (Position < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }

        //Ends loading city
    }
    //load Provinces

    private void loadProvinces(final int postion, int position) {
        //Load provinces
        prov_array.clear();
        // Rebuilds the province spinner for city index position of country postion. prov_array is
        // refilled in place and the code map is rebuilt.
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();
        CustomerDataAddressing customerData = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean prov_saved = false;
        String prov_name_Updated = "";
        // A city with no province list gets only the hint item.
        if (items.getResponse().get(postion).getCities().get(position).getProvinces() != null) {
            for (int j = 0; j < items.getResponse().get(postion).getCities().get(position).getProvinces().size(); j++) {
                String code = items.getResponse().get(postion).getCities().get(position).getProvinces().get(j).getCode();
                String area_name = items.getResponse().get(postion).getCities().get(position).getProvinces().get(j).getName();
                // Names with the "cairo/" prefix lose it, and every name is then capitalised word
                // by word. "cairo/nasr city" becomes "Nasr City" and "maadi" becomes "Maadi".
                if (area_name.contains("cairo/")) {
                    String rep = area_name.replace("cairo/", "");
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(rep);

                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    prov_name_Updated = matcher.appendTail(buffer).toString();
                } else {
                    Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(area_name);

                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    prov_name_Updated = matcher.appendTail(buffer).toString();
                }
                // The capitalised name is both the shown text and the map key, so prov_id lookups
                // depend on this exact form.
                prov_array.add(prov_name_Updated);
                HSProvinces.put(prov_name_Updated, code);
                // The saved province is preselected only if its name equals the capitalised form.
                if (customerData != null && customerData.getProvincesName() != null && prov_name_Updated.equals(customerData.getProvincesName()))
                    prov_saved = true;
            }
        }
        // A new adapter over the same prov_array replaces the field, which Update also reads.
        provinces_spinnerArrayAdapter = new adapter_spinner(this, R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (prov_saved) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerData.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //get item at position
                String item = (String) parent.getItemAtPosition(position);
                // The hint is ignored. A real choice sets prov_id from the map, and a name missing
                // from the map gives null.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(prov_name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Applies the same title-casing to the area name that Update left pending, so it can match
        // the display names built above. When the name contains "/", text up to the last "/" is
        // dropped first.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".*/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(buffer).toString();
            } else {
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buffer, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(buffer).toString();
            }
        }
        // With no saved or pending province, the drop-down is opened for the user.
        if (!prov_saved && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        // The pending area is selected, -1 when it is absent, and then cleared so it is applied
        // only once.
        if (spinnerArea_name != null) {
            int Position = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(Position);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AcAddressBookView.adapter_spinner(this, R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
        //Ends loading Area
    }

    /**
     * Spinner adapter whose position 0 is a hint: it is disabled, shown in the primary color in
     * the drop-down and left at the layout's default color when closed. Every other row is gray in
     * the drop-down and black when closed.
     */
    @SuppressLint("ResourceAsColor")
    public class adapter_spinner extends ArrayAdapter<String> {
        /**
         * The list passed in, not a copy, so getCustomView shows whatever that list holds at
         * display time.
         */
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The cast relies on ArrayAdapter building drop-down rows whose root is a TextView
            // when it is given no separate text view id.
            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            if (position == 0) {
                // The hint item uses the primary color
                mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }

            return mView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The closed view is inflated fresh on every call and never reuses convertView.
            return getCustomView(position, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {
            View spinnerView = LayoutInflater.from(AcAddressBookView.this).inflate(R.layout.spinner_text_start, parent, false);
            TextView spinnerTextView = spinnerView.findViewById(R.id.spinner_textView);
            spinnerTextView.setText(arrayList.get(position));
            // Only enabled rows, meaning every row except the hint, are set to black.
            if (isEnabled(position)) {
                spinnerTextView.setTextColor(AcAddressBookView.this.getResources().getColor(R.color.black));
            }
            return spinnerView;
        }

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

    /**
     * Sends a new address and reloads the list on success.
     */
    public void createAddress(UserAddressAddBody UserAddressAddBody) {
         // Leaves update mode before sending, since this always creates a new address.
         is_update = false;
        presenter.createAddress(UserAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int tag) {
                // A "failure" status saved nothing: it is reported as an error and the form keeps
                // its input. Any other status counts as success.
                if ("failure".equals(((UserAddressAddResponse) response).getStatus())) {
                    Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    return;
                }
                // On success the list is reloaded and the text fields are cleared. The spinner
                // choices and phone_code are kept for the next entry.
                Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailure, Object tag) {
                Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Sends the edited address with the given id and reloads the list on success.
     */
    public void updateAddress(UpdateAddressRequest request, String address_id) {
        // is_update stays true while the request runs, so a repeated Save would send another
        // update.
        presenter.updateAddress(request, address_id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int tag) {
                // Any response that arrives is handled as success: the screen returns to add mode,
                // restores the button text, reloads the list and clears the fields.
                is_update = false;
                binding.addAddress.setText(getResources().getString(R.string.add_address));
                Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
            }

            @Override
            public void onResponseFailed(boolean isNetworkFailure, Object tag) {
                // Update mode is kept, so saving again retries the update with the same
                // address_id.
                is_update = true;
                Toast.makeText(AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }
}
