/*
 * Shows the user's saved addresses in a horizontal list and runs an add/edit form whose country,
 * city and province spinners are filled from a countries payload fetched per branch. onCreate
 * starts the address fetch and the country load. Picking a country fills cities through Load_City,
 * and picking a city fills provinces through loadProvinces; each list keeps a hint at index 0 and
 * a name-to-code map. Update fills the form for one address and leaves city and area names in
 * fields that Load_City and loadProvinces read once and clear. Saving validates the form, then
 * sends an add or an update request depending on is_update, and each successful change reloads the
 * list.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAcAddressBookViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.UserAddressAddVM;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Form state lives in fields, so the spinner listeners, the network callbacks and the public
 * Update method work through them rather than through parameters; RxJava results are delivered on
 * the main thread through observeOn.
 */
public class Fr_EG_AcAddressBookView extends AppCompatActivity {
    private ActivityFrEgAcAddressBookViewBinding binding;
    private ApiInterface apiInterface;
    private Retrofit retrofit;
    /**
     * Static, so every new instance of the activity replaces it in onCreate; it supplies the
     * token, user ID, branch ID and saved customer data used by the requests.
     */
    private static PreferenceHelper helper;
    /**
     * Addresses from the last non-empty fetch, searched by ID in Update. It keeps its old content
     * when a fetch returns no addresses or fails.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Flag entries in the same order as the countries in items, so flag spinner index i is country
     * i. It is only appended to, in Load_Country, and never cleared.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Countries payload kept from Load_Country; Load_City and loadProvinces index into it by
     * position, so they need it loaded first.
     */
    private GetCountriesModel items;
    /**
     * Display-name-to-code maps for the three spinners; when two entries share a name, the last
     * code put wins.
     */
    private HashMap<String, String> HScountry, HScity, HSProvinces;
    /**
     * Holds the country adapter at first, but Load_City replaces it with the city adapter, which
     * is why Update looks city names up through this field.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Country names with the hint string at index 0, so country spinner position p maps to items
     * entry p - 1.
     */
    private ArrayList<String> country_array;
    /**
     * Names left by Update for the next Load_City or loadProvinces run; each is set back to null
     * once it has been used.
     */
    private String spinnerArea_name, spinnerCity_name;
    /**
     * Codes sent in the request; an empty string means nothing chosen, which input_check rejects
     * for country and city but not for the province.
     */
    private String country_id = "";
    private String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    /**
     * ID of the entry being edited, set by Update and sent by updateAddress.
     */
    private String address_id;
    /**
     * Time of the last accepted save tap in elapsedRealtime milliseconds, used for the 500 ms
     * debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Phone key followed by "-", prefixed to the typed number on save; empty until a flag is
     * selected.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited, used by UpdateFlag to reselect the matching flag.
     */
    private String PhoneCodeFound = "";
    /**
     * True while the form edits an existing address; input_check uses it to choose updateAddress
     * over createAddress.
     */
    boolean is_update;
    /**
     * Created lazily in Update over prov_array; loadProvinces builds its own adapter over the same
     * list.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Province names with the hint at index 0, cleared and refilled by loadProvinces.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    UserAddressAddVM model;
    /**
     * Order matters here: binding, Retrofit and helper must exist before getUserAddress and
     * Load_Country use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fr__eg__ac_address_book_view);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        // A horizontal manager is set only if the layout has not already provided one.
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            binding.addressesList.setLayoutManager(layoutManager);
        }
        // The address fetch does not wait for the connectivity check below; when offline its own
        // onError shows the error view.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

        // Without a connection the country spinners are never filled, so country_id stays empty
        // and saving stops at the country check.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();

        } else {
            // The Close action has an empty handler, so tapping it only dismisses the bar.
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles the form's visibility; it does not reset is_update or the button
                // label that Update sets.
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
                // Taps within 500 ms of the last accepted one are dropped, e.g. after a tap at
                // 10,000 ms a tap at 10,300 ms is ignored and one at 10,600 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                input_check();
            }
        });

    }

    /**
     * Reloads the address list. The list, error and empty views are all hidden first, so the
     * result decides which one is shown again; any reload also ends edit mode, so the next save
     * creates a new address.
     */
    public void getUserAddress(String Token, String UserId) {
        is_update = false;
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);

        // The request runs on the io scheduler and results come back on the main thread, where the
        // views are changed.
        apiInterface.AddressGet("application/json", Token, UserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserAddressGetResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserAddressGetResponse getResponse) {
                // A status of "failure" shows the error view and leaves the old adapter in place
                // but hidden.
                if (getResponse.getStatus().equals("failure")) {
                    binding.error.setVisibility(View.VISIBLE);
                } else {

                    if (getResponse.getResponse().size() > 0) {
                        ListResponses = getResponse.getResponse();
                        binding.addressesList.setVisibility(View.VISIBLE);
                        // A new adapter is built over the fresh list on every non-empty reload.
                        Fr_EG_UserAddressAdapter adapter = new Fr_EG_UserAddressAdapter(Fr_EG_AcAddressBookView.this, Fr_EG_AcAddressBookView.this, ListResponses);
                        binding.addressesList.setAdapter(adapter);
                    } else {
                        // With no addresses the form text is cleared and the empty-state view is
                        // shown, while ListResponses keeps its previous content.
                        binding.etFirstName.setText("");
                        binding.etLastName.setText("");
                        binding.etStartFlat.setText("");
                        binding.etPhone.setText("");
                        binding.noAddress.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.error.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes one address and reloads the list on success; a reply with status "failure" shows the
     * address_delete message and leaves the list as it is.
     */
    public void Delete(String Token, String UserId, String AddressID) {
        is_update = false;
        apiInterface.AddressDelete("application/json", Token, UserId, AddressID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserAddressDeleteResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserAddressDeleteResponse getResponse) {
                if (getResponse.getStatus().equals("failure")) {
                    Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Selects the flag whose phone key equals PhoneCodeFound and sets phone_code to that key plus
     * "-". The loop does not stop at a match, so with duplicate keys the last one wins; while
     * flagsList is still empty nothing changes.
     */
    private void UpdateFlag(){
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
     * Fills the form from the address whose ID matches and switches saving to update mode. Only
     * the first match is used; with no match only the mode, label and form visibility change.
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

                if (ListResponses.get(i).getPhoneKey()!=null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // The stored number carries the phone key. The key with its "-" is removed
                    // before the number is shown, and the key is kept for reselecting the flag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                }else {
                    // Without a stored key, a number saved while the flag code was null carries a
                    // literal "null-" from string concatenation, which is removed for display,
                    // e.g. "null-5551234" shows as "5551234".
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));

                    }else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }
                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());

                // Only the codes "EG" and "AE" map to a country, by name through country_array, so
                // Load_Country must have run; any other code keeps position 0, the hint. Selecting
                // a different country fires the country listener, whose Load_City run reads
                // spinnerCity_name set below.
                int spinnerPosition = 0;
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPosition = country_array.indexOf("Egypt");
                }
                else if (ListResponses.get(i).getCountryCode().equals("AE")){
                    spinnerPosition = country_array.indexOf("United Arab Emirates");
                }

                binding.etCountry.setSelection(spinnerPosition);

                if (ListResponses.get(i).getCityInfo() != null) {

                    // Kept in the field so the Load_City run triggered by the country selection
                    // can select it as well.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();

                    // Looked up in the adapter held right now, which is the city list from the
                    // last Load_City or still the country list; a miss returns -1 and the dropdown
                    // is opened so the user picks.
                    int cityPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(cityPosition);

                    if (cityPosition < 0) {
                        binding.etCity.performClick();
                    }
                }

                if (ListResponses.get(i).getAreaInfo() != null) {

                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();


                    // The area name is checked against the lowercased city name and loses a
                    // "city/" prefix when it contains it, e.g. city "Cairo" and area "cairo/maadi"
                    // give "maadi".
                    String cityUpper = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    if (cityUpper != null && spinnerArea_name.contains(cityUpper)) {
                        //if contains name of city

                        spinnerArea_name = spinnerArea_name.replace(cityUpper+"/","");
                        // Uppercases the first lowercase letter of each word, e.g. "maadi" becomes
                        // "Maadi" and "new cairo" becomes "New Cairo", the same form loadProvinces
                        // uses for prov_array entries.
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();

                        while (m.find()) {
                            m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(buf);

                        spinnerArea_name = buf.toString();

                    } else {
                        //if not contains name of city

                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);
                        StringBuffer buf = new StringBuffer();

                        while (m.find()) {
                            m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(buf);

                        spinnerArea_name = buf.toString();


                    }

                    // prov_array may still hold provinces from an earlier loadProvinces run; if it
                    // is empty or lacks the name, getPosition returns -1.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new adapter_spinner(this, R.layout.spinner_header, prov_array);

                    }

                    // The pending area name stays in spinnerArea_name, so the loadProvinces run
                    // triggered by the city selection normalises and selects it again and then
                    // clears it.
                    int AreaPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);

                    binding.etProvinces.setSelection(AreaPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }

                break;
            }
        }
    }

    /**
     * True for an empty or whitespace-only string, because "\\s*" must match the whole input: ""
     * and "   " count as empty, " a " does not. A null argument throws.
     */
    public boolean isEmpty(String inputString) {
        String eMailStr = inputString;
        return eMailStr.matches("\\s*");
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure by scrolling to the
     * field, showing a snackbar and shaking it. Names and street need at least 3 characters after
     * trimming, the phone 5 to 20, and a country and a city must have been chosen; the province is
     * not checked, so prov_id may be empty.
     */
    private void input_check() {


        String fn = binding.etFirstName.getText().toString().trim();
        String ln = binding.etLastName.getText().toString().trim();
        String ln2 = binding.etStartFlat.getText().toString().trim();
        String ph = binding.etPhone.getText().toString().trim();


        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etFirstName);

        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etLastName);

        }
        else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etPhone);
        }
         else if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);

            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCountry);
        }  else if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);

            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etCity);

        } else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etStartFlat);
        }
        else {
            Utils.hideKeyboard(this);

            // is_update picks the request type; the update body takes the raw field text, while
            // the add body takes the trimmed values read at the top.
            if (is_update){

                UpdateAddressRequest request = new UpdateAddressRequest();
                request.setFirstName(binding.etFirstName.getText().toString());
                request.setLastName(binding.etLastName.getText().toString());
                request.setCityName(city_id);
                request.setCountryCode(country_id);
                request.setAreaCode(prov_id);
                request.setStreet(binding.etStartFlat.getText().toString());
                // phone_code already ends in "-", e.g. "971-" plus "501234" gives "971-501234",
                // which Update later splits back using the stored phone key.
                request.setPhoneNumber(phone_code+binding.etPhone.getText().toString());
                updateAddress(request,address_id);

            }else {
                UserAddressAddBody UserAddressAddBody = new UserAddressAddBody();
                UserAddressAddBody.setFirstName(fn);
                UserAddressAddBody.setLastName(ln);
                UserAddressAddBody.setCityName(city_id);
                UserAddressAddBody.setCountryCode(country_id);
                UserAddressAddBody.setAreaCode(prov_id);
                UserAddressAddBody.setStreet(ln2);
                UserAddressAddBody.setPhoneNumber(phone_code + ph);

                createAddress(UserAddressAddBody);

            }



        }

    }

    /**
     * Fetches the countries for the stored branch, builds the flag and country spinners and
     * preselects the country saved in the customer data. The blocking loading dialog is dismissed
     * on every path; an unsuccessful HTTP reply dismisses it without any message.
     */
    private void Load_Country() {
        AlertDialog.Companion.loading(Fr_EG_AcAddressBookView.this, getString(R.string.loading), getString(R.string.pleasewait), false);

        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<GetCountriesModel> call = service.get_checkout_country(helper.getBranchID());
        call.enqueue(new Callback<GetCountriesModel>() {
            @Override
            public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();

                    // Only the first country's city list is checked; if it is empty the whole
                    // payload is rejected with the city-load message.
                    if (!response.body().getResponse().isEmpty()) {

                        if (!response.body().getResponse().get(0).getCities().isEmpty()) {
                            items = response.body();
                            HScountry = new HashMap<>();

                            country_array = new ArrayList<>();
                            country_array.add(getString(R.string.country));

                            boolean current = false;

                            // The saved customer data decides which country is preselected; when
                            // the stored string is null, Gson returns null and nothing is
                            // preselected.
                            CustomerDataAddressing object = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                            for (int i = 0; i < items.getResponse().size(); i++) {

                                CountriesList countriesList = new CountriesList();

                                countriesList.setCode(items.getResponse().get(i).getPhoneKey());
                                // Flag drawable names come from the lowercased country code, e.g.
                                // code "EG" gives "flag_eg".
                                countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                flagsList.add(countriesList);

                                String code = items.getResponse().get(i).getCode();
                                // The empty-string concatenation turns a null name into "null"
                                // instead of failing on it.
                                String name = "" + items.getResponse().get(i).getName();
                                country_array.add(name);
                                // With duplicate names HScountry keeps the last code, but the name
                                // still appears twice in country_array.
                                HScountry.put(name, code);

                                // current is set only when the saved country name is in the list,
                                // so the getPosition lookup below finds it.
                                if (object!=null && object.getCountryCode() != null && name.equals(object.getCountryName())) {
                                    current = true;
                                }
                            }

                            Spinner spinner = binding.etFlag;
                            Countries_Adapter mCustomAdapter = new Countries_Adapter(Fr_EG_AcAddressBookView.this, R.layout.countries_spinner_items, flagsList);
                            spinner.setAdapter(mCustomAdapter);

                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                    // Choosing a flag sets the phone prefix; flag spinner index
                                    // arg2 is also the flagsList index.
                                    phone_code = flagsList.get(arg2).getCode() + "-";
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });


                            // Uses the hint-aware adapter, so the hint at position 0 cannot be
                            // picked from the dropdown.
                            country_spinnerArrayAdapter = new adapter_spinner(Fr_EG_AcAddressBookView.this, R.layout.spinner_header, country_array);
                            country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                            if (current) {
                                int spinnerPosition = country_spinnerArrayAdapter.getPosition(object.getCountryName());
                                binding.etCountry.setSelection(spinnerPosition);
                            }

                            binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String item = (String) parent.getItemAtPosition(position);
                                    int id_country = position;
                                    // Position 0 is the hint and is ignored; position p loads the
                                    // cities of items entry p - 1, e.g. position 3 uses entry 2.
                                    // city_id is reset so a city from the previous country cannot
                                    // be saved.
                                    if (position > 0) {
                                        country_id = HScountry.get(item);
                                        country_name = item;
                                        city_id = "";
                                        Load_City(id_country - 1);
                                    }


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            Toast.makeText(Fr_EG_AcAddressBookView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(Fr_EG_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    }

                } else {
                    AlertDialog.Companion.cancelDialog();
                }

            }

            @Override
            public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_AcAddressBookView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the city spinner for items entry postion, preselecting the saved customer city or the
     * name Update left in spinnerCity_name, and opening the dropdown when neither applies or the
     * pending name is missing. It replaces country_spinnerArrayAdapter with the city adapter.
     */
    private void Load_City(int postion) {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        HScity = new HashMap<>();
        HScity.clear();
        list.add(getString(R.string.city));

        boolean current_city = false;

        CustomerDataAddressing object = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {

            String id_city = items.getResponse().get(postion).getCities().get(i).getCode();
            String name_city = items.getResponse().get(postion).getCities().get(i).getName();
            list.add(name_city);
            HScity.put(name_city, id_city);

            // current_city records that the saved city name appears in this country's list.
            if (object!=null && object.getCity() != null && name_city.equals(object.getCityName())) {
                current_city = true;
            }

        }

        country_spinnerArrayAdapter = new adapter_spinner(this, R.layout.spinner_header, list);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (current_city) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(object.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }

        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // City spinner position p is city p - 1 of the country; prov_id is reset before
                // the provinces reload.
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(item);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // With no saved and no pending city the dropdown opens at once so the user picks a city.
        if (!current_city && spinnerCity_name == null) {
            binding.etCity.performClick();
        }

        // A pending name from Update is selected after the saved city and so replaces it; it is
        // then cleared so later country changes do not reuse it.
        if (spinnerCity_name != null) {
            int cityPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(cityPosition);

            if (cityPosition < 0) {
                binding.etCity.performClick();
            }

            spinnerCity_name = null;
        }
    }

    /**
     * Refills prov_array and HSProvinces for one city, normalising each name by dropping a
     * "cairo/" prefix and capitalising words, then preselects the saved province or the pending
     * area name from Update. A city whose province list is null gets only the hint.
     */
    private void loadProvinces(int countyPosition, int cityPosition) {
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));

        boolean current_prov = false;

        CustomerDataAddressing object = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {


                String id_city = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String name_city = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String n_name = "";

                // e.g. "cairo/nasr city" becomes "Nasr City"; other names are only capitalised, so
                // "giza/dokki" becomes "Giza/Dokki".
                if (name_city.contains("cairo/")) {
                    //if contains name of city
                    n_name = name_city.replace("cairo/", "");
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(n_name);
                    StringBuffer buf = new StringBuffer();

                    while (m.find()) {
                        m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(buf);

                    n_name = buf.toString();

                } else {
                    //if not contains name of city
                    n_name = name_city;

                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(n_name);
                    StringBuffer buf = new StringBuffer();

                    while (m.find()) {
                        m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(buf);

                    n_name = buf.toString();
                }

                String curr = n_name;

                prov_array.add(n_name);
                // The map key is the shown, normalised name, so HSProvinces.get on the selected
                // item returns its code.
                HSProvinces.put(n_name, id_city);

                // Compared after normalisation, so the saved province name must already be in the
                // capitalised form to match.
                if (object!=null && object.getProvincesName() != null && curr.equals(object.getProvincesName())) {
                    current_prov = true;
                }
            }
        }

        // A new adapter over the shared prov_array, so the adapter built lazily in Update sees the
        // same list.
        ArrayAdapter<String> adapter = new adapter_spinner(this, R.layout.spinner_header, prov_array);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(adapter);

        if (current_prov) {
            int spinnerPosition = adapter.getPosition(object.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // The hint at position 0 is ignored, leaving prov_id as the city listener reset
                // it.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {

            if (spinnerArea_name.contains("/")) {

                // Everything up to the last "/" is dropped. The result goes through the same
                // capitalisation as the province names so it can match a prov_array entry.
                spinnerArea_name = spinnerArea_name.replaceAll(".*/", "");
                spinnerArea_name = spinnerArea_name.replace("/","");
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();

                while (m.find()) {
                    m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(buf);

                spinnerArea_name = buf.toString();

            } else {

                // Without a slash the name is only capitalised; a name that is already capitalised
                // stays unchanged, since only lowercase first letters match.
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer buf = new StringBuffer();

                while (m.find()) {
                    m.appendReplacement(buf, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(buf);

                spinnerArea_name = buf.toString();


            }

        }

        // The dropdown opens only when there is neither a saved province nor a pending name.
        if (!current_prov && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // A name missing from prov_array gives position -1; the name is cleared either way, so it
        // applies only once.
        if (spinnerArea_name != null) {
            int AreaPosition = adapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(AreaPosition);
            adapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
    }

    /**
     * The loading dialog is dismissed on every path. On success the list is reloaded and the form
     * cleared. On failure, or a reply with status "failure", the entered values stay for a retry.
     */
    public void createAddress(UserAddressAddBody body) {

        is_update = false;

        AlertDialog.Companion.loading(Fr_EG_AcAddressBookView.this, getString(R.string.loading), getString(R.string.pleasewait), false);

        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        // The user ID goes with the body, and the token is read from PreferenceHelper at call
        // time.
        Call<UserAddressAddResponse> call = service.AddressAdd("application/json", "Bearer " + helper.getAccess_token(), body, helper.getUser_ID());
        call.enqueue(new Callback<UserAddressAddResponse>() {
            @Override
            public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                // Only an exact status of "failure" is rejected; a null status counts as success.
                if (response.isSuccessful() && !"failure".equals(response.body().getStatus())) {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                    // Only the text fields are cleared; spinner choices and their codes stay for
                    // the next entry.
                    binding.etFirstName.setText("");
                    binding.etLastName.setText("");
                    binding.etStartFlat.setText("");
                    binding.etPhone.setText("");
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the edited address for address_id. Success is judged by the HTTP status alone; on
     * success the form leaves edit mode and is cleared, and on any failure is_update stays true so
     * the next save sends the update again.
     */
    public void updateAddress(UpdateAddressRequest body,String address_id){

        AlertDialog.Companion.loading(Fr_EG_AcAddressBookView.this, getString(R.string.loading), getString(R.string.pleasewait), false);


        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<UpdateAddressResponse> call = service.updateAddress("application/json", "Bearer " + helper.getAccess_token(), body, helper.getUser_ID(),address_id);
        call.enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();

                    // Restores the add label that Update replaced.
                    binding.addAddress.setText(getResources().getString(R.string.add_address));

                    is_update = false;
                    Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                    binding.etFirstName.setText("");
                    binding.etLastName.setText("");
                    binding.etStartFlat.setText("");
                    binding.etPhone.setText("");
                } else {
                    is_update = true;
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                is_update = true;
                Toast.makeText(Fr_EG_AcAddressBookView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }


        /**
         * Spinner adapter whose item 0 is a disabled hint: the dropdown colours it apart from the
         * others, and the closed spinner shows items in a custom layout whose text comes from
         * arrayList by position.
         */
        public class adapter_spinner extends ArrayAdapter<String> {

        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList = objects;
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Uses the default drop-down view, cast to a TextView, and only recolours it.
            View view = super.getDropDownView(position, convertView, parent);

            TextView tv = (TextView) view;
            if (position == 0) {
                // Hint item uses the primary colour
                tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
            return view;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a fresh view on every call; convertView is not reused.
            View v = getCustomView(position, parent);
            return v;
        }

        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(Fr_EG_AcAddressBookView.this);
            // Inflate without attaching to the parent
            View view = layoutInflater.inflate(R.layout.spinner_text_start, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.spinner_textView);
            textView.setText(arrayList.get(position));
            // The hint keeps the layout's own text colour, and every other item is shown in black.
            if (isEnabled(position)) {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            return view;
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


}
