/*
 * Shows the signed-in user's saved addresses in a horizontal list, next to a form that adds a new
 * address or edits an existing one. The form has cascading country, city and area spinners and a
 * flag spinner for the phone key. onCreate fetches the addresses through GeneralPresenter and
 * loads the country tree once. Picking a country fills the city spinner from that cached tree, and
 * picking a city fills the area spinner. Each pick writes a shared field (country_id, city_id,
 * prov_id, phone_code), and input_check reads those fields to build an add body or an update
 * request, choosing by is_update. Update fills the form and leaves spinnerCity_name and
 * spinnerArea_name pending, for Load_City and loadProvinces to use once when the cascade reaches
 * them.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

import android.content.Context;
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
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcAddressBookViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_UserAddressAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class Two_AcAddressBookView extends AppCompatActivity {
    private TwoActivityAcAddressBookViewBinding binding;
    /**
     * Chooses between the update request and the add body in input_check. Update sets it to true,
     * and so does a failed update. getUserAddress, Delete, createAddress and a successful update
     * reset it to false.
     */
    boolean is_update;
    /**
     * ID of the address being edited, written by Update only when an entry in ListResponses has
     * the requested ID.
     */
    private String address_id;
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Maps each area name, as shown after title-casing, to its code, so the area listener can turn
     * a picked label back into prov_id.
     */
    private HashMap<String, String> HSProvinces;
    /**
     * Maps each city name of the current country to its code. It is rebuilt on every Load_City
     * call.
     */
    private HashMap<String, String> HScity;
    /**
     * City name left pending by Update. Load_City selects it when the city list is built and then
     * sets it back to null, so it is used only once.
     */
    private String spinnerCity_name;
    /**
     * Area name left pending by Update. loadProvinces normalises it, selects it and then sets it
     * back to null.
     */
    private String spinnerArea_name;
    private GeneralPresenter presenter;
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    /**
     * Latest address list from the server. Update searches it by ID, so it must hold the entry
     * being edited.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Static, but assigned again in every onCreate. All token and user-ID lookups go through it.
     */
    private static PreferenceHelper helper;
    private HashMap<String, String> HScountry;
    /**
     * Index 0 holds the placeholder text, so the country at response index i sits at spinner
     * position i + 1.
     */
    private ArrayList<String> country_array;
    /**
     * Holds the country adapter after Load_Country, but Load_City stores the city adapter in this
     * same field. After a country has been picked, it therefore refers to the city list.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Cached country tree from Load_Country. Load_City and loadProvinces index into it by response
     * position, so it must be loaded before either of them runs.
     */
    private GetCountriesModel items;
    /**
     * An empty country_id or city_id makes input_check refuse to save. prov_id may stay empty and
     * is sent as it is.
     */
    private String country_id = "";
    private String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    /**
     * Elapsed-realtime value of the last save click that was accepted, used by the 500 ms
     * debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Selected phone key plus "-". It is prefixed to the typed number on save and stays empty
     * until the flag spinner reports a selection.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited. UpdateFlag looks for it in flagsList.
     */
    private String PhoneCodeFound = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_ac_address_book_view);

        changeStatusBarColor();
        presenter = new GeneralPresenter(this);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        // A horizontal manager is installed only when the layout did not already set one.
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false
            );
            binding.addressesList.setLayoutManager(layoutManager);
        }
        // The address fetch is not gated on connectivity; the country load below is. When offline,
        // country_id stays empty, so input_check will block every save.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();

        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Toggles the form open and closed. It does not change is_update or the button label.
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

        // Clicks closer than 500 ms after the last accepted one are dropped. For example, an
        // accepted click at 10000 ms followed by one at 10300 ms gives 300 < 500, so the second is
        // ignored. Ignored clicks do not move the window.
        binding.btnSave.setOnClickListener(v -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            input_check();

        });

    }

    /**
     * From API 21 on, clearing the translucent flag and enabling system-bar backgrounds lets
     * setStatusBarColor take effect. Every branch applies R.color.black.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(MyApplication.res.getColor(R.color.black));
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.black));

            } else {
                window.setStatusBarColor(getResources().getColor(R.color.black));

            }
        }
    }

    /**
     * All three result views are hidden first, so only the one the response chooses becomes
     * visible. is_update is reset, so a reload leaves edit mode.
     */
    public void getUserAddress(String Access_token, String UserId) {
        is_update = false;
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);

        presenter.getAddress(Access_token, UserId, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int response_code) {

                // Casts the callback object to the address response type. Only the exact status
                // "failure" counts as an error; any other status is treated as success.
                UserAddressGetResponse responses = (UserAddressGetResponse) response;
                if (responses.getStatus().equals("failure")) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {
                    // A non-empty list replaces ListResponses and gets a new adapter. An empty one
                    // clears the four text fields and shows the no-address view.
                    if (responses.getResponse().size() > 0) {
                        ListResponses = responses.getResponse();
                        binding.addressesList.setVisibility(View.VISIBLE);

                        Two_UserAddressAdapter userAddressAdapter = new Two_UserAddressAdapter(Two_AcAddressBookView.this, Two_AcAddressBookView.this, ListResponses);
                        binding.addressesList.setAdapter(userAddressAdapter);
                    } else {
                        binding.etFirstName.setText("");
                        binding.etLastName.setText("");
                        binding.etStartFlat.setText("");
                        binding.etPhone.setText("");
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object failureResponse) {
                binding.error.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Deletes through the presenter and, on any status other than "failure", reloads the list so
     * the view matches the server. A "failure" status shows the address_delete message. A
     * transport failure shows the generic error.
     */
    public void Delete(String Access_token, String UserId, String AddressId) {
        is_update = false;
        presenter.deleteAddress(Access_token, UserId, AddressId, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int response_code) {

                UserAddressDeleteResponse responses = (UserAddressDeleteResponse) response;
                if (responses.getStatus().equals("failure")) {
                    Toast.makeText(Two_AcAddressBookView.this,
                            getResources().getString(R.string.address_delete)
                            , Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object failureResponse) {
                Toast.makeText(Two_AcAddressBookView.this, getResources().getString(R.string.error)
                        , Toast.LENGTH_LONG).show();


            }
        });

    }

    /**
     * One entry per country, in response order, so a flag spinner position equals a response
     * index.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();

    /**
     * Selects every flag whose key equals PhoneCodeFound. The loop does not break, so if two
     * countries share a key the last one wins. If flagsList is still empty, nothing changes and
     * phone_code keeps its value.
     */
    private void UpdateFlag() {
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";
                }
            }
        }
    }


    /**
     * Switches to edit mode, relabels the button, opens the form and copies the entry with the
     * matching ID into the fields. The search stops at the first match. With no match, only the
     * mode, the label and the form visibility change.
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
                // The stored number includes the phone key. Every occurrence of the key with its "-"
                // is removed before the number is shown, and the key drives the flag spinner.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals( "")){
                    // For example, key "44" and stored number "44-7700" leave "7700" in the field.
                    String getValue = ListResponses.get(i).getPhoneNumber()
                            .replace(ListResponses.get(i).getPhoneKey() + "-", "");
                    binding.etPhone.setText(getValue);
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();

                    UpdateFlag();

                }else {
                    // With no phone key, any "null-" text is removed from the stored number before
                    // it is shown.
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")){
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    }else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());

                    }
                }
                binding.etStartFlat.setText(ListResponses.get(i).getStreet());

                // Only the codes "EG" and "AE" map to a country name. Any other code leaves
                // position 0, the placeholder. indexOf gives -1 when the name is missing, and
                // country_array must already be built by Load_Country.
                int countryspinnerPosition = 0;

                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    countryspinnerPosition = country_array.indexOf("Egypt");

                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    countryspinnerPosition = country_array.indexOf("United Arab Emirates");
                }
                // The country listener installed in Load_Country reacts to a selection above 0 by
                // calling Load_City, which is where spinnerCity_name set below gets consumed.
                binding.etCountry.setSelection(countryspinnerPosition);
                int cityspinnerPosition = 0;

                if (ListResponses.get(i).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    // Looks the city up in whatever list country_spinnerArrayAdapter holds at this
                    // moment: the country list, or the city list once Load_City has run.
                    cityspinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(cityspinnerPosition);

                }
                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    // The area is compared against the lower-cased city. For example, city "Cairo"
                    // and area "cairo/nasr city" give "nasr city", which title-casing turns into
                    // "Nasr City".
                    String city = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    if (city != null && spinnerArea_name.contains(city)) {
                        spinnerArea_name = spinnerArea_name.replace(city + "/", "");

                        // Each word that starts with a lower-case letter gets that letter
                        // upper-cased. Words starting with an upper-case letter or a digit are
                        // left unchanged. Because \b splits at hyphens, "new-cairo" becomes
                        // "New-Cairo".
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                        }
                        spinnerArea_name = m.appendTail(buf).toString();

                    } else {
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                        }
                        spinnerArea_name = m.appendTail(buf).toString();

                    }
                    // Without an earlier loadProvinces call there is no adapter, so one is built
                    // over prov_array, which may be empty. getPosition then gives -1.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, prov_array);

                    }
                    int provinspinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(provinspinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged(); //For Data Refresh
                }
                break;

            }
        }
    }


    /**
     * True when the whole string is whitespace or empty, since matches needs a full match. A null
     * argument throws.
     */
    public boolean isEmpty(String str) {
        return str.matches("\\s*");
    }

    /**
     * Checks the fields in a fixed order: first name, last name, phone, country, city, street. It
     * stops at the first failure, scrolling to the field, showing a snackbar and shaking the
     * field. The area is not required.
     */
    private void input_check() {

        String FirstName = binding.etFirstName.getText().toString().trim();
        String LastName = binding.etLastName.getText().toString().trim();
        String StartFlat = binding.etStartFlat.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();

        // Trimmed names shorter than 3 characters are rejected. A blank name also fails the length
        // test, so the isEmpty check adds no extra case.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etFirstName);
            return;
        }

        if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etLastName);
            return;
        }
        // The trimmed number, without phone_code, must be 5 to 20 characters long. For example,
        // "1234" fails and "12345" passes.
        if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etPhone);
            return;
        }
        if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCountry);
            return;
        }
        if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCity);
            return;
        }
        if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etStartFlat);
            return;
        }

        Utils.hideKeyboard(Two_AcAddressBookView.this);

        // The edit path sends the address_id saved by Update, and the add path sends a new body.
        // Both put the city code in CityName and the area code in AreaCode.
        if (is_update) {
            UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
            //set parameters..
            updateAddressRequest.setFirstName(binding.etFirstName.getText().toString());
            updateAddressRequest.setLastName(binding.etLastName.getText().toString());
            updateAddressRequest.setCityName(city_id);
            updateAddressRequest.setCountryCode(country_id);
            updateAddressRequest.setAreaCode(prov_id);
            updateAddressRequest.setStreet(binding.etStartFlat.getText().toString());
            // Produces key-dash-number, for example "44-" + "7700" = "44-7700". This is the shape
            // Update strips when it shows the number again.
            updateAddressRequest.setPhoneNumber(phone_code + binding.etPhone.getText().toString());

            updateAddress(updateAddressRequest, address_id);

        } else {
            UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
            userAddressAddBody.setFirstName(FirstName);
            userAddressAddBody.setLastName(LastName);
            userAddressAddBody.setCityName(city_id);
            userAddressAddBody.setCountryCode(country_id);
            userAddressAddBody.setAreaCode(prov_id);
            userAddressAddBody.setStreet(StartFlat);
            userAddressAddBody.setPhoneNumber(phone_code + phone);

            createAddress(userAddressAddBody);

        }

    }

    /**
     * Fetches the country tree, caches it in items and, in one pass, builds flagsList,
     * country_array and HScountry. The country and flag spinners are wired only when the response
     * is non-empty and its first country has cities.
     */
    private void Load_Country() {

        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int response_code) {

                GetCountriesModel responseObject = (GetCountriesModel) object;
                // An empty response shows the country-load error. A first country with no cities
                // shows the city-load error. In both cases no spinner gets an adapter.
                if (!responseObject.getResponse().isEmpty()) {

                    if (!responseObject.getResponse().get(0).getCities().isEmpty()) {
                        items = responseObject;
                        flagsList.clear();
                        HScountry = new HashMap<>();
                        country_array = new ArrayList<>();
                        country_array.add(getString(R.string.country));
                        boolean getSavedObject = false;
                        // The saved customer data is parsed from preferences each time. A null
                        // result is tolerated by the checks in the loop.
                        CustomerDataAddressing customerData = new
                                Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);


                        for (int i = 0; i < items.getResponse().size(); i++) {


                            CountriesList countriesList = new CountriesList();
                            countriesList.setCode(items.getResponse().get(i).getPhoneKey());
                            // The flag name is built from the lower-cased country code, so "AE"
                            // becomes "flag_ae".
                            countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                            flagsList.add(countriesList);

                            String k = items.getResponse().get(i).getCode();
                            String v = "" + items.getResponse().get(i).getName();
                            country_array.add(v);
                            // Keyed by display name. Two countries with the same name keep only
                            // the later code.
                            HScountry.put(v, k);
                            if (customerData != null) {
                                if (customerData.getCountryCode() != null) {
                                    // Marks the saved country as present only when the saved code
                                    // is non-null and the saved name matches a listed name.
                                    if (v.equals(customerData.getCountryName())) {
                                        getSavedObject = true;
                                    }
                                }
                            }
                        }

                        binding.etFlag.setAdapter( new Countries_Adapter(Two_AcAddressBookView.this, R.layout.countries_spinner_items, flagsList));

                        // Every flag selection, including the one the spinner reports for its
                        // first item, overwrites phone_code. Without a later change, the first
                        // country's key is used.
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                phone_code = flagsList.get(position).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });


                        country_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, country_array);
                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                        // Restores the saved country, which makes the country listener load its
                        // cities.
                        if (getSavedObject) {
                            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerData.getCountryName());
                            binding.etCountry.setSelection(spinnerPosition);
                        }
                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                                String selItem = (String) parent.getItemAtPosition(position);
                                // Position 0, the placeholder, is ignored, so country_id keeps its
                                // previous value. position - 1 is the response index; for example,
                                // position 2 loads the cities of items index 1. city_id is cleared
                                // so that a new city must be picked.
                                if (position > 0) {
                                    country_id = HScountry.get(selItem);
                                    country_name = selItem;
                                    city_id = "";
                                    Load_City(position - 1);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                    } else {
                        Toast.makeText(Two_AcAddressBookView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toast.makeText(Two_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object failureResponse) {
                Toast.makeText(Two_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

            }
        });

    }


    //load city
    /////////////////////////////////////////////////////////////////////////////////////
    private void Load_City(int n) {
        // Builds the city list of response index n, with the placeholder at position 0, so city j
        // appears at position j + 1.
        final ArrayList<String> items_array = new ArrayList<>();
        items_array.clear();

        // A new map on each call means cities of a previously picked country cannot be matched.
        HScity = new HashMap<>();
        HScity.clear();
        items_array.add(getString(R.string.city));
        boolean getSavedObject = false;
        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        for (int i = 0; i < items.getResponse().get(n).getCities().size(); i++) {
            String k = items.getResponse().get(n).getCities().get(i).getCode();
            String v = items.getResponse().get(n).getCities().get(i).getName();
            items_array.add(v);
            HScity.put(v, k);
            if (customerData != null) {
                if (customerData.getCity() != null) {
                    if (v.equals(customerData.getCityName())) {
                        getSavedObject = true;
                    }
                }
            }

        }

        // The city adapter is kept in country_spinnerArrayAdapter, which later code such as Update
        // reads for city lookups.
        country_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this,
                R.layout.spinner_header, items_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (getSavedObject) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerData.getCityName());

            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String selItem = (String) parent.getItemAtPosition(position);
                // position - 1 is the city index inside country n. prov_id is cleared so that an
                // area from the previous city is not sent.
                if (position > 0) {
                    city_name = selItem;

                    city_id = HScity.get(selItem);
                    prov_id = "";

                    loadProvinces(n, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no saved city and no pending city, the dropdown opens to prompt for a choice.
        if (!getSavedObject && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // The pending city from Update is selected. If it is missing from this list (-1), the
        // dropdown opens instead. Setting it to null afterwards keeps a later country change from
        // reusing it.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);

            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }


    //////////////////////////////////////////////////////////////////////////////////////
    //load provinces
    //////////////////////////////////////////////////////////////////////////////////////////
    ArrayList<String> prov_array = new ArrayList<>();

    /**
     * prov_array is cleared and refilled in place, so any older adapter built over it sees the
     * same new items. When the city has no province list, only the placeholder is shown.
     */
    private void loadProvinces(int countyPosition, int cityPosition) {

        prov_array.clear();

        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));

        boolean getSavedObject = false;
        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);


        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String k = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String v = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                // For example, "cairo/maadi" becomes "maadi" and then "Maadi". Names without that
                // prefix are only title-cased.
                if (v.contains("cairo/")) {
                    v = v.replace("cairo/", "");
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(v);
                    StringBuffer buf = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                    }
                    v = m.appendTail(buf).toString();

                } else {
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(v);
                    StringBuffer buf = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                    }
                    v = m.appendTail(buf).toString();

                }
                prov_array.add(v);
                // Keyed by the title-cased label so that it matches what the area spinner returns.
                HSProvinces.put(v, k);

                if (customerData != null) {
                    if (customerData.getProvincesName() != null) {
                        if (v.equals(customerData.getProvincesName())) {
                            getSavedObject = true;
                        }
                    }
                }

            }


        }

        provinces_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this,
                R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        // Restores the saved area name when it appears among the new labels.
        if (getSavedObject) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerData.getProvincesName());

            binding.etProvinces.setSelection(spinnerPosition);
        }


        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String selItem = (String) parent.getItemAtPosition(position);

                // The placeholder at position 0 leaves prov_id unchanged.
                if (position > 0) {
                    prov_name = selItem;
                    prov_id = HSProvinces.get(selItem);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // spinnerArea_name is normalised the same way as the list entries. Everything up to the
        // last slash is removed. Title-casing a name that is already title-cased changes nothing.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {

            // For example, "cairo/nasr city": the greedy pattern drops everything through the last
            // slash, leaving "nasr city", which becomes "Nasr City".
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".*/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");

                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                }
                spinnerArea_name = m.appendTail(buf).toString();
            } else {
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                }
                spinnerArea_name = m.appendTail(buf).toString();
            }
        }
        // With no saved area and no pending area, the area dropdown opens to prompt for a choice.
        if (!getSavedObject && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // Selects the pending area, getting -1 when no label matches, and then clears it so it is
        // used only once.
        if (spinnerArea_name != null) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, prov_array);

            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged(); //For Data Refresh
            spinnerArea_name = null;
        }
    }

    ////////////////////////////////////////////////////////////////////////
    public void createAddress(UserAddressAddBody userAddressAddBody) {
        // Sends the add body. On success it reloads the list, clears the text fields, reloads the
        // countries and gives the city and area spinners empty adapters. country_id, city_id and
        // prov_id are not reset here.
        is_update = false;

        presenter.createAddress(userAddressAddBody, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int response_code) {
                // A "failure" status saved nothing: it is reported as an error and the form keeps
                // its input.
                if ("failure".equals(((UserAddressAddResponse) response).getStatus())) {
                    Toast.makeText(Two_AcAddressBookView.this,
                            getResources().getString(R.string.error)
                            , Toast.LENGTH_LONG).show();
                    return;
                }

                Toast.makeText(Two_AcAddressBookView.this,
                        getResources().getString(R.string.address_add)
                        , Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
                // Load_Country runs asynchronously. The empty adapters that follow leave the city
                // and area spinners blank until a country is picked again.
                Load_Country();
                final ArrayList<String> items_array = new ArrayList<>();
                country_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, items_array);
                binding.etCity.setAdapter(country_spinnerArrayAdapter);
                // A local list shadows the prov_array field, so the field's contents are left
                // unchanged.
                final ArrayList<String> prov_array = new ArrayList<>();
                provinces_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, prov_array);
                binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
            }

            @Override
            public void onResponseFailed(boolean isFailed, Object failureResponse) {

                Toast.makeText(Two_AcAddressBookView.this,
                        getResources().getString(R.string.error)
                        , Toast.LENGTH_LONG).show();

            }
        });


    }

    public void updateAddress(UpdateAddressRequest updateAddressRequest, String address_id) {

        // Success returns the form to add mode and restores the add label before reloading. Unlike
        // createAddress, the response status is not checked.
        presenter.updateAddress(updateAddressRequest, address_id, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int response_code) {
                is_update = false;
                binding.addAddress.setText(getResources().getString(R.string.add_address));

                Toast.makeText(Two_AcAddressBookView.this,
                        getResources().getString(R.string.address_update)
                        , Toast.LENGTH_LONG).show();
                getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                binding.etFirstName.setText("");
                binding.etLastName.setText("");
                binding.etStartFlat.setText("");
                binding.etPhone.setText("");
                Load_Country();
                final ArrayList<String> items_array = new ArrayList<>();
                country_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, items_array);
                binding.etCity.setAdapter(country_spinnerArrayAdapter);
                final ArrayList<String> prov_array = new ArrayList<>();
                provinces_spinnerArrayAdapter = new adapter_spinner(Two_AcAddressBookView.this, R.layout.spinner_header, prov_array);
                binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

            }

            @Override
            public void onResponseFailed(boolean isFailed, Object failureResponse) {

                // Edit mode is kept on failure, so the next save sends an update again with the
                // same address_id.
                is_update = true;

                Toast.makeText(Two_AcAddressBookView.this,
                        getResources().getString(R.string.error)
                        , Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * Spinner adapter whose position 0 is a disabled placeholder. In the dropdown, the placeholder
     * is drawn in DefaultPrimary and the other items in gray. The closed view is inflated from
     * spinner_text_start on each call.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        /**
         * The same list is passed to super, so getCustomView reads exactly the items the adapter
         * counts.
         */
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.gray));
            }
            return mView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is not reused; a new row is inflated for every call.
            return getCustomView(position, parent);
        }

        private View getCustomView(final int position, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(Two_AcAddressBookView.this);
            View mySpinner = inflater.inflate(R.layout.spinner_text_start, parent, false);
            TextView main_text = mySpinner.findViewById(R.id.spinner_textView);
            main_text.setText(arrayList.get(position));

            // The placeholder keeps the layout's own text colour. Enabled items are drawn in
            // black.
            if (isEnabled(position)) {

                main_text.setTextColor(getResources().getColor(R.color.black));

            }

            return mySpinner;
        }

        @Override
        public boolean isEnabled(int position) {
            // Position 0 is not selectable in the dropdown, so the user cannot pick the
            // placeholder text.
            if (position == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

}
