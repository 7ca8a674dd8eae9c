/*
 * Lets a signed-in user list, add, edit and delete saved delivery addresses. The form uses chained
 * country, city and province spinners built from one countries response. Choosing a country
 * rebuilds the city list, and choosing a city rebuilds the province list, resetting the dependent
 * ids each time. Update pre-fills the form and leaves pending city and area names in fields, which
 * the cascade reads and then clears. Saving validates the form and then creates or updates through
 * the presenter, depending on is_update. Each successful change reloads the list.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.profile;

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
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_UserAddressAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class Three_AcAddressBookView extends AppCompatActivity {
    /**
     * Id of the address being edited, set by Update and sent with the update request; null until
     * an address is picked for editing.
     */
    private String address_id;
    /**
     * Province adapter, rebuilt by loadProvinces; Update creates one over the shared prov_array if
     * no city has been chosen yet.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;

    private ActivityAcAddressBookViewBinding binding;
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    private static PreferenceHelper helper;
    /**
     * Addresses from the last successful fetch; Update searches this list by ID, so it must be
     * filled before Update is called.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    private GeneralPresenter presenter;
    /**
     * Chooses which request input_check sends: true after Update, false after a fetch, create or
     * delete, and set back to true when an update request fails so the next save retries the
     * update.
     */
    boolean is_update;


    private GetCountriesModel items;
    private ArrayList<String> country_array;
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Names waiting to be selected in the city and province spinners once their lists are built;
     * Load_City and loadProvinces select them and then set them to null.
     */
    private String spinnerArea_name,spinnerCity_name;
    /**
     * Each map goes from the display name shown in a spinner to the code sent to the server; a
     * repeated name keeps only the last code put.
     */
    private HashMap<String, String> HScountry;
  private HashMap<String, String> HSProvinces;
    private HashMap<String, String> HScity;
    /**
     * Empty until the user picks a country and city in the spinners; input_check rejects the form
     * while either is empty.
     */
    private String country_id = "", city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    /**
     * Time of the last accepted save tap on the elapsedRealtime clock, used to drop repeated taps.
     */
    private long mLastClickTime = 0;
    /**
     * One list instance reused by every province adapter; loadProvinces clears and refills it
     * rather than replacing it.
     */
    ArrayList<String> prov_array = new ArrayList<>();

    /**
     * Phone key and flag resource name for each country, in the order of the countries response;
     * etFlag positions index straight into this list.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Prefix for the saved phone number, stored as the key plus "-", for example "20-"; it stays
     * empty until a flag is selected.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited, which UpdateFlag matches against flagsList.
     */
    private String PhoneCodeFound = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, because every handler and callback reads
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_address_book_view);
        presenter = new GeneralPresenter(this);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        // A horizontal manager is set only when the layout has not already given the list a
        // manager.
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.addressesList.setLayoutManager(linearLayoutManager);
        }
        // Addresses are requested whether or not the device is online, but the country list below
        // is loaded only when it is.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows or hides the add/edit form on each tap.
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.add.getVisibility() == View.GONE) {
                    binding.add.setVisibility(View.VISIBLE);
                } else {
                    binding.add.setVisibility(View.GONE);
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The time is stored before validation runs, so a second tap within 500 ms is
                // ignored even when the first one failed validation.
                mLastClickTime = SystemClock.elapsedRealtime();
                input_check();

            }
        });

    }
    /**
     * Fetches the user's addresses and shows one of three states: the list, an error view or the
     * no-address view. All three are hidden first so that only the outcome of this request stays
     * visible. Authorization is the full header value, for example "Bearer " followed by the
     * token.
     */
    public void getUserAddress(String Authorization, String UseId) {
        // Any reload ends edit mode, so the next save creates a new address unless Update is
        // called again.
        is_update = false;
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);
        presenter.getAddress(Authorization, UseId, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request_code) {

                UserAddressGetResponse userAddressGetResponse = (UserAddressGetResponse) response;
                // A reply whose status is "failure" shows the error view and leaves ListResponses
                // as it was.
                if (userAddressGetResponse.getStatus().equals("failure")) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {
                    if (userAddressGetResponse.getResponse().size() > 0) {
                        // The list field is replaced before the adapter is built, so a later
                        // Update searches the same addresses the user sees.
                        ListResponses = userAddressGetResponse.getResponse();
                        binding.addressesList.setVisibility(View.VISIBLE);

                        Three_UserAddressAdapter adapter = new Three_UserAddressAdapter(Three_AcAddressBookView.this, Three_AcAddressBookView.this, ListResponses);
                        binding.addressesList.setAdapter(adapter);
                    } else {

                        // With no addresses saved, the form text fields are emptied and the
                        // no-address view is shown.
                        binding.etFirstName.setText("");
                        binding.etLastName.setText("");
                        binding.etStartFlat.setText("");

                        binding.etPhone.setText("");
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean is_error, Object response) {
                binding.error.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Asks the presenter to delete one address and, if the reply status is not "failure", reloads
     * the list. A "failure" status only shows the address_delete message.
     */
    public void Delete(String Authorization, String UseId, String AddressID) {
        is_update = false;
        presenter.deleteAddress(Authorization, UseId, AddressID, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request_code) {
                UserAddressDeleteResponse userAddressGetResponse = (UserAddressDeleteResponse) response;
                if (userAddressGetResponse.getStatus().equals("failure")) {
                    Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer "+helper.getAccess_token(),helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean is_error, Object response) {
                Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();

            }
        });
    }
    /**
     * Selects the flag whose phone key equals PhoneCodeFound and sets phone_code from it. When
     * several countries share a key, the last match wins, because the loop does not stop at the
     * first. With no saved key, the flag and the prefix are left unchanged.
     */
    private void UpdateFlag() {
        if ((PhoneCodeFound != null) && (!PhoneCodeFound.equals(""))) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";
                }

            }

        }

    }
    /**
     * Puts the form into edit mode for the address with the given ID and fills it from
     * ListResponses. It stops at the first match; an unknown ID changes only the button text and
     * the form visibility. The city and area names are handed to the spinner cascade through
     * spinnerCity_name and spinnerArea_name.
     */
    public void Update(int id) {
        is_update = true;
        binding.addAddress.setText(getResources().getString(R.string.update_address));

        if (binding.add.getVisibility() == View.GONE) {
            binding.add.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                address_id = String.valueOf(id);
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                // A saved key lets the number be shown without its prefix; for example, key "20"
                // and number "20-1001234567" show "1001234567".
                if ((ListResponses.get(i).getPhoneKey() != null) && (!ListResponses.get(i).getPhoneKey().equals(""))) {
                    // Shows the number with the saved key and its "-" removed and keeps the key so
                    // UpdateFlag can select the matching flag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();

                } else if ((ListResponses.get(i).getPhoneNumber().contains("null-"))) {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));

                } else {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                int countryPosition = 0;
                // Only "EG" and "AE" are mapped to a spinner row; any other code leaves position
                // 0, the "country" hint row, which the country listener ignores.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    countryPosition = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    countryPosition = country_array.indexOf("United Arab Emirates");
                }
                // Selecting a country row fires the country listener, which calls Load_City;
                // Load_City then selects spinnerCity_name once the city list exists.
                binding.etCountry.setSelection(countryPosition);
                if (ListResponses.get(i).getCityInfo() != null) {

                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    // After Load_City has run, country_spinnerArrayAdapter holds the city list, so
                    // this looks up a city name. getPosition returns -1 when the name is not in
                    // the list, and the city dropdown is then opened so the user can choose.
                    int position = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(position);
                    if (position < 0) {
                        binding.etCity.performClick();

                    }
                }
                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();

                    // The city name is lowercased because area names are compared against the
                    // lowercase form, for example "cairo/maadi".
                    String city_name = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    if (city_name != null && spinnerArea_name.contains(city_name)) {
                        // This drops the "city/" prefix and then upper-cases the first lowercase
                        // letter of each word: with city "Cairo" and area "cairo/new cairo", the
                        // result is "New Cairo". The same capitalising is done in loadProvinces,
                        // so the name matches a province entry.
                        spinnerArea_name = spinnerArea_name.replace(city_name + "/", "");
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer r = new StringBuffer();
                        while (m.find()) {
                            String match = m.group(1).toUpperCase() + m.group(2);
                            m.appendReplacement(r, match);
                        }
                        m.appendTail(r);

                        spinnerArea_name = r.toString();

                    } else {
                        // An area name without the city prefix is only capitalised; for example,
                        // "nasr city" becomes "Nasr City".
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer r = new StringBuffer();
                        while (m.find()) {
                            String match = m.group(1).toUpperCase() + m.group(2);
                            m.appendReplacement(r, match);
                        }
                        m.appendTail(r);

                        spinnerArea_name = r.toString();


                    }
                    // If no city has been picked yet, the province adapter may not exist, so one
                    // is made over the shared prov_array to look the name up.
                    if (provinces_spinnerArrayAdapter == null) {
                         provinces_spinnerArrayAdapter = new adapter_spinner(this,
                                R.layout.spinner_header, prov_array);


                    }
                    // This finds the capitalised area among the province entries, which
                    // loadProvinces also capitalises.
                    int position = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(position);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();

                }


                break;
            }


        }

    }


    /**
     * Returns true for an empty or all-whitespace string. Calling it with null throws a
     * NullPointerException.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Validates the form in a fixed order and stops at the first failure. The failure scrolls to
     * the field, shows a snackbar and shakes it. The order is first name, last name, phone,
     * country, city, then street. The province is not checked, so prov_id may be sent empty.
     */
    private void input_check() {

        String first_name = binding.etFirstName.getText().toString().trim();
        String last_name = binding.etLastName.getText().toString().trim();
        String street = binding.etStartFlat.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();


        // A name needs at least 3 characters after trimming; "Al" is rejected.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etFirstName);


        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etLastName);


        } else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etPhone);


        } else if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCountry);


        } else if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCity);


        } else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etStartFlat);


        } else {
            Utils.hideKeyboard(this);
            // is_update chooses between updating the address held in address_id and creating a new
            // one.
            if (is_update) {
                UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
                // The update request takes the field text untrimmed, while the add body below uses
                // the trimmed values read at the top.
                updateAddressRequest.setFirstName(binding.etFirstName.getText().toString());
                updateAddressRequest.setLastName(binding.etLastName.getText().toString());
                updateAddressRequest.setCityName(city_id);
                updateAddressRequest.setCountryCode(country_id);
                updateAddressRequest.setAreaCode(prov_id);
                updateAddressRequest.setStreet(binding.etStartFlat.getText().toString());
                // The saved number is the flag prefix joined to the typed digits, for example
                // "20-" and "1001234567" give "20-1001234567".
                updateAddressRequest.setPhoneNumber(phone_code + binding.etPhone.getText().toString());

                updateAddress(updateAddressRequest, address_id);


            } else {
                UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
                userAddressAddBody.setFirstName(first_name);
                userAddressAddBody.setLastName(last_name);
                userAddressAddBody.setCityName(city_id);
                userAddressAddBody.setCountryCode(country_id);
                userAddressAddBody.setAreaCode(prov_id);
                userAddressAddBody.setStreet(street);
                userAddressAddBody.setPhoneNumber(phone_code + phone);
                createAddress(userAddressAddBody);


            }


        }
    }

    /**
     * Loads the countries and wires up the flag and country spinners. It goes on only if at least
     * one country came back and the first country has cities. A saved billing profile whose
     * country name matches an entry preselects that country, which starts the city and province
     * cascade.
     */
    private void Load_Country() {

        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request_code) {

                GetCountriesModel getCountriesModel = (GetCountriesModel) response;
                if (!getCountriesModel.getResponse().isEmpty()) {
                    if (!getCountriesModel.getResponse().get(0).getCities().isEmpty()) {

                        items = getCountriesModel;
                        HScountry = new HashMap<>();
                        country_array = new ArrayList<>();
                        // Row 0 is a hint, so every country sits one row after its index in items;
                        // the listener subtracts 1 to get back to the index.
                        country_array.add(getString(R.string.country));
                        boolean go_to_the_first = false;

                         Gson gson = new Gson();
                        // This parses the saved customer data, which may give null; the loop
                        // checks for null before comparing names.
                        CustomerDataAddressing billing_userProfile = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                        for (int i = 0; i < items.getResponse().size(); i++) {
                            CountriesList countriesList = new CountriesList();
                            countriesList.setCode(items.getResponse().get(i).getPhoneKey());

                            // Flag names are built from the lowercased country code; for example,
                            // "EG" gives "flag_eg".
                            countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                            flagsList.add(countriesList);

                            String id = items.getResponse().get(i).getCode();

                            String name = items.getResponse().get(i).getName() + "";
                            country_array.add(name);
                            HScountry.put(name, id);

                            if (billing_userProfile != null) {

                                if ((billing_userProfile.getCountryCode() != null)) {
                                    if (name.equals(billing_userProfile.getCountryName())) {
                                        go_to_the_first = true;

                                    }

                                }

                            }

                        }
                       binding.etFlag.setAdapter(new Countries_Adapter(Three_AcAddressBookView.this, R.layout.countries_spinner_items, flagsList));
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // This replaces the phone prefix whenever a flag is picked,
                                // including the selection made by UpdateFlag.
                                phone_code = flagsList.get(position).getCode() + "-";

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                       country_spinnerArrayAdapter = new adapter_spinner(Three_AcAddressBookView.this,
                               R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                        if (go_to_the_first) {

                            // The profile's country name is looked up again by text to find its
                            // row; a match was found in the loop above.
                            int position = country_spinnerArrayAdapter.getPosition(billing_userProfile.getCountryName());

                            binding.etCountry.setSelection(position);


                        }

                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Get selected row data,
                                String selectedState = (String) parent.getItemAtPosition(position);
                                // The hint row at position 0 is ignored. A real pick stores the
                                // country code and clears city_id, so a city from another country
                                // cannot pass validation. It then builds that country's cities.
                                if (position > 0) {
                                    country_id = HScountry.get(selectedState);
                                    country_name = selectedState;
                                    city_id = "";
                                    Load_City(position - 1);


                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    } else {
                        Toast.makeText(Three_AcAddressBookView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();

                    }

                } else {
                    Toast.makeText(Three_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                }

            }



            @Override
            public void onResponseFailed(boolean is_error, Object response) {
                Toast.makeText(Three_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Builds the city spinner for the country at the given index in items, with a "city" hint at
     * row 0. The city listener reuses the same index to build provinces. This method replaces
     * country_spinnerArrayAdapter with the city adapter, so later lookups through that field
     * search city names.
     */
    private void Load_City(int postion) {

        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        city_array.add(getString(R.string.city));
        boolean go_to_the_first = false;
        Gson gson = new Gson();
        // The saved profile preselects its city when a city entry has the same name.
        CustomerDataAddressing billing_userProfile = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {

            String id = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();
            city_array.add(name);
            HScity.put(name, id);

            if (billing_userProfile != null) {

                if ((billing_userProfile.getCity() != null)) {
                    if (name.equals(billing_userProfile.getCityName())) {
                        go_to_the_first = true;

                    }

                }

            }

        }
       country_spinnerArrayAdapter = new adapter_spinner(Three_AcAddressBookView.this,
               R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);


        if (go_to_the_first) {

            int position = country_spinnerArrayAdapter.getPosition(billing_userProfile.getCityName());

            binding.etCity.setSelection(position);


        }


        // Picking a real city stores its code, clears prov_id and builds that city's provinces.
        // position - 1 makes up for the hint row, and postion is the country index captured from
        // this call.
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get selected row data,
                String selectedState = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    city_name = selectedState;
                    city_id = HScity.get(selectedState);
                    prov_id = "";
                    loadProvinces(postion, position - 1);



                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no saved city and no name pending from Update, the dropdown opens at once to prompt
        // a choice.
        if ((!go_to_the_first) && (spinnerCity_name == null)) {
            binding.etCity.performClick();

        }
        // A city name left by Update is selected here, or the dropdown opens when the name is not
        // found (position -1). It is then cleared so later country changes do not reselect it.
        if (spinnerCity_name != null) {
            int position = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(position);
            if (position < 0) {
                binding.etCity.performClick();

            }
            spinnerCity_name = null;


        }


    }

    /**
     * Rebuilds the province list for one city of one country, both given as indexes into items,
     * with a "prov" hint at row 0. Names are capitalised before being shown and used as map keys.
     * The saved profile and the pending area name are matched against that capitalised form. A
     * city without provinces gives a list holding only the hint.
     */
    private void loadProvinces(int countryPostion, int cityPostion) {

        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        boolean go_to_the_first = false;
        Gson gson = new Gson();
        CustomerDataAddressing billing_userProfile = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        if (items.getResponse().get(countryPostion).getCities().get(cityPostion).getProvinces() != null) {

            for (int i = 0; i < items.getResponse().get(countryPostion).getCities().get(cityPostion).getProvinces().size(); i++) {

                String id = items.getResponse().get(countryPostion).getCities().get(cityPostion).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countryPostion).getCities().get(cityPostion).getProvinces().get(i).getName();
                // The "cairo/" prefix is removed before capitalising; for example, "cairo/new
                // cairo" becomes "New Cairo".
                if (name.contains("cairo/")) {
                    String city_name = "cairo/";
                    name = name.replace(city_name, "");
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(name);
                    StringBuffer r = new StringBuffer();
                    while (m.find()) {
                        String match = m.group(1).toUpperCase() + m.group(2);
                        m.appendReplacement(r, match);
                    }
                    m.appendTail(r);

                    name = r.toString();


                } else {
                    // Names without that prefix are only capitalised; for example, "zamalek"
                    // becomes "Zamalek".
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(name);
                    StringBuffer r = new StringBuffer();
                    while (m.find()) {
                        String match = m.group(1).toUpperCase() + m.group(2);
                        m.appendReplacement(r, match);
                    }
                    m.appendTail(r);

                    name = r.toString();


                }
                prov_array.add(name);
                // The capitalised name is the key, so the listener below finds the code from the
                // text shown in the spinner.
                HSProvinces.put(name, id);

                if (billing_userProfile != null) {

                    if ((billing_userProfile.getProvincesName() != null)) {
                        if (name.equals(billing_userProfile.getProvincesName())) {
                            go_to_the_first = true;

                        }

                    }

                }

            }
        }

        provinces_spinnerArrayAdapter = new adapter_spinner(this,
                R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
       binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (go_to_the_first) {

            int position = provinces_spinnerArrayAdapter.getPosition(billing_userProfile.getProvincesName());

            binding.etProvinces.setSelection(position);


        }
       binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get selected row data,
                String selectedState = (String) parent.getItemAtPosition(position);
                // Only a real province row, not the hint, sets prov_name and prov_id.
                if (position > 0) {
                    prov_name = selectedState;
                    prov_id = HSProvinces.get(selectedState);


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A pending area name is normalised the same way as the list entries so that getPosition
        // can find it.
        if ((spinnerArea_name != null) && (!spinnerArea_name.equals(""))) {
            if (spinnerArea_name.contains("/")) {
                // The greedy pattern removes everything up to the last slash; for example,
                // "giza/dokki" becomes "dokki", which is then capitalised to "Dokki".
                spinnerArea_name = spinnerArea_name.replaceAll(".*/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer r = new StringBuffer();
                while (m.find()) {
                    String match = m.group(1).toUpperCase() + m.group(2);
                    m.appendReplacement(r, match);
                }
                m.appendTail(r);

                spinnerArea_name = r.toString();


            } else {
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer r = new StringBuffer();
                while (m.find()) {
                    String match = m.group(1).toUpperCase() + m.group(2);
                    m.appendReplacement(r, match);
                }
                m.appendTail(r);

                spinnerArea_name = r.toString();


            }
        }
        // With no saved province and no pending area name, the province dropdown opens to prompt a
        // choice.
        if ((!go_to_the_first) && (spinnerArea_name == null)) {
            binding.etProvinces.performClick();

        }
        // The pending area is selected and then cleared, so a later city change does not select it
        // again.
        if (spinnerArea_name != null) {
            int position = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(position);
            if (provinces_spinnerArrayAdapter == null) {
                 provinces_spinnerArrayAdapter = new adapter_spinner(this,
                        R.layout.spinner_header, prov_array);


            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;


        }


    }

    /**
     * Sends a new address and, unless the reply status is "failure", shows a success message,
     * reloads the list and empties the form. A "failure" status or a failed request keeps the
     * typed values so the user can try again.
     */
    public void createAddress(UserAddressAddBody UserAddressAddBody) {
        is_update = false;
        presenter.createAddress(UserAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request_code) {


                if ("failure".equals(((UserAddressAddResponse) response).getStatus())) {
                    Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");

                binding.etPhone.setText("");


            }

            @Override
            public void onResponseFailed(boolean is_error, Object response) {
                Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Sends the edited address for address_id. Any reply from the server leaves edit mode,
     * restores the add button text, reloads the list and clears the form. A failed request keeps
     * edit mode, so the next save tries the update again.
     */
    public void updateAddress(UpdateAddressRequest updateAddressRequest, String address_id) {
        presenter.updateAddress(updateAddressRequest, address_id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int request_code) {

                is_update = false;
                binding.addAddress.setText(getResources().getString(R.string.add_address));
                Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");

                binding.etPhone.setText("");


            }

            @Override
            public void onResponseFailed(boolean is_error, Object response) {
                is_update = true;
                Toast.makeText(Three_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Spinner adapter whose row 0 is a hint: the hint cannot be selected and is drawn in its own
     * colour in the dropdown. The closed spinner uses the spinner_text_start layout instead of the
     * layout passed to the constructor.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String>
                objects) {
            super(context, textViewResourceId, objects);
            // The same list object the caller passed is kept, so getCustomView reads the caller's
            // current entries.
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            // In the dropdown the hint row uses the primary colour and the selectable rows use
            // gray.
            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }



            return mView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {

            // A new view is inflated on each call, because convertView is not passed in; the text
            // is black only for selectable rows, while the hint keeps the layout's own colour.
            LayoutInflater inflater = LayoutInflater.from(Three_AcAddressBookView.this);
            View mSpinner = inflater.inflate(
                    R.layout.spinner_text_start, parent, false);
            TextView main_text = (TextView) mSpinner
                    .findViewById(R.id.spinner_textView);
            main_text.setText(arrayList.get(position));
            if (isEnabled(position)) {
                main_text.setTextColor(getResources().getColor(R.color.black));
            }
            return mSpinner;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabling row 0 stops the hint from being chosen in the dropdown.
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }

    }
}
