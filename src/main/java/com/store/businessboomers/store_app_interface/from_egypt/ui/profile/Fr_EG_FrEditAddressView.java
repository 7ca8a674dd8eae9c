/*
 * Lets the user edit one saved delivery address and send the changes to the server. On create it
 * starts two async requests: one fetches the user's addresses and fills the form with the entry
 * whose ID equals the profile screen's addressID, and the other (only when connected) loads
 * countries. The country list feeds both the phone-key flag spinner and a cascade of spinners: a
 * country pick builds the city list from the cached response, and a city pick builds the province
 * list. Spinner listeners write the shared country_id, city_id, prov_id and phone_code fields,
 * which input_check reads to validate and build the update request. Either request may finish
 * first, so UpdateFlag runs after each one to match the address's phone key to a flag.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.Context;
import android.content.Intent;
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

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressRequest;
import com.store.businessboomers.store_app_interface.comman.services.models.UpdateAddressResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEgFrEditAddressViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.UserAddressAddVM;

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

public class Fr_EG_FrEditAddressView extends AppCompatActivity {

    FragmentFrEgFrEditAddressViewBinding binding;
    UserAddressAddVM model;
    /**
     * One entry per country, in the same order as the countries response, so a flag spinner
     * position is also an index into items. It is only ever appended to.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * When non-null, Load_City selects this city name once and then clears it; while null, the
     * city dropdown opens by itself unless a saved city matched.
     */
    private String spinnerCity_name;
    private String spinnerArea_name;
    private Retrofit retrofit;
    private ApiInterface apiInterface;
    /**
     * Cached countries response. Load_City and loadProvinces index into it with spinner positions
     * minus one, and no further network call is made.
     */
    private GetCountriesModel items;
    private ArrayList<String> country_array;
    /**
     * Display-name to code maps for the three spinners. They are keyed by name, so two entries
     * with the same name keep only the last code.
     */
    private HashMap<String, String> HScountry;
    private HashMap<String, String> HScity;
    private HashMap<String, String> HSProvinces;
    /**
     * Selection state that the spinner listeners write and input_check reads. An empty string
     * means nothing has been chosen yet.
     */
    private String country_id = "", city_id = "", country_name = "", city_name = "", prov_name = "", prov_id = "";

    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Static, but replaced with a new instance on every onCreate.
     */
    private static PreferenceHelper helper;
    private ArrayAdapter<String> country_spinnerArrayAdapter;

    /**
     * Shared by the cancel and back buttons, so a tap on either one debounces the other for 500
     * ms.
     */
    private long mLastClickTime = 0;
    /**
     * Prefix of the form "key-" put before the phone number on save. The flag spinner listener or
     * UpdateFlag sets it, and it stays empty if neither has run.
     */
    private String phone_code = "";
    /**
     * Phone key of the address being edited, kept as a string so UpdateFlag can match it against
     * flag codes whichever response arrives last.
     */
    private String PhoneCodeFound = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fr__eg__fr_edit_address_view);
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);
        helper = new PreferenceHelper(this);
        ListResponses = new ArrayList<>();
        // The first argument is the full Authorization value. The request is sent whatever the
        // connectivity, and the form fills in later from the callback.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
        // Countries load only when online. Offline the spinners stay empty, so input_check always
        // stops at the country check.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        }
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                input_check();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that come within 500 ms of the last accepted one. For example, a tap
                // at 1000 ms is accepted, one at 1300 ms is ignored, and one at 1600 ms is
                // accepted (600 ≥ 500).
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens a new profile screen and finishes this one, instead of only finishing.
                Intent intent = new Intent(Fr_EG_FrEditAddressView.this, Fr_EG_AcProfileView.class);
                startActivity(intent);
                finish();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Fr_EG_FrEditAddressView.this, Fr_EG_AcProfileView.class);
                startActivity(intent);
                finish();

            }
        });
        changeStatusBarColor();
    }

    /**
     * From API 21 on, sets the status bar color, taking it from MyApplication.res when
     * GlobalClass.isOnline is set and from this activity's resources otherwise (the same color id
     * in both cases). It then lets the window extend under the system bars and hides navigation in
     * immersive mode.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Looks in flagsList for the code that equals PhoneCodeFound, selects that spinner row and
     * sets phone_code. It does nothing until both the address key and the flags are loaded. The
     * loop does not break, so the last match wins. For example, with PhoneCodeFound "20" and codes
     * ["1","20"], row 1 is selected and phone_code becomes "20-".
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
     * Subscribes on the io scheduler and delivers on the main thread, so onNext can write to the
     * views directly.
     */
    public void getUserAddress(String pinId, String userid) {
        apiInterface.AddressGet("application/json", pinId, userid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserAddressGetResponse SubCategoryResponse) {
                        // Any status other than "failure" counts as success. An empty list leaves
                        // the form blank.
                        if (!SubCategoryResponse.getStatus().equals("failure")) {
                            if (SubCategoryResponse.getResponse().size() > 0) {
                                ListResponses = SubCategoryResponse.getResponse();
                                // Fills the form from the address tapped on the profile screen;
                                // the stored number's "key-" is left to the flag spinner.
                                for (int i = 0; i < ListResponses.size(); i++) {
                                    // Skips every address except the one whose ID matches the
                                    // profile screen's static addressID.
                                    if (ListResponses.get(i).getID() != Fr_EG_AcProfileView.addressID)
                                        continue;
                                    binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                                    binding.etLastName.setText(ListResponses.get(i).getLastName());
                                    // Removes every "key-" occurrence from the stored number. For
                                    // example, key 20 and "20-1001234567" give "1001234567".
                                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                                    binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                                    PhoneCodeFound = String.valueOf(ListResponses.get(i).getPhoneKey());
                                    UpdateFlag();
                                }
                            }
                        }

                    }

                    // An error leaves the form as it is and shows no message.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * matches needs the whole string to fit, so "" and "   " return true while " a" returns false.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, scrolling to it,
     * showing a snackbar and shaking it. Names and street need at least 3 trimmed characters, the
     * phone needs 5 to 20, and a country and a city must be chosen. A province is not required, so
     * prov_id may be sent empty.
     */
    private void input_check() {
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etFirstName);
        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etLastName);
        } else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etPhone);
        } else if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etCountry);
        } else if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etCity);
        } else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this, binding.etStartFlat);
        } else {
            UpdateAddressRequest addressAddRequest = new UpdateAddressRequest();
            // The request gets the untrimmed text, although validation used the trimmed text.
            addressAddRequest.setFirstName(binding.etFirstName.getText().toString());
            addressAddRequest.setLastName(binding.etLastName.getText().toString());
            // The city, country and area fields receive codes from the maps, not the display
            // names.
            addressAddRequest.setCityName(city_id);
            addressAddRequest.setCountryCode(country_id);
            addressAddRequest.setAreaCode(prov_id);
            addressAddRequest.setStreet(binding.etStartFlat.getText().toString());
            // For example, "20-" and "1001234567" give "20-1001234567", the same shape
            // getUserAddress strips on load. With an empty phone_code, the number is sent without
            // a prefix.
            addressAddRequest.setPhoneNumber(phone_code + binding.etPhone.getText().toString());
            // The static addressID from the profile screen picks which address the server updates.
            updateAddress(addressAddRequest, String.valueOf(Fr_EG_AcProfileView.addressID));
        }
    }


    /**
     * Shows the loading dialog, then sends the request async through a service from createService
     * rather than the retrofit field. A 2xx reply shows a toast and returns to the profile screen.
     * Any other reply or a network failure closes the dialog, shows an error toast and leaves the
     * form open for another try.
     */
    public void updateAddress(UpdateAddressRequest updateAddressRequest, String address_id) {
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        ApiInterface apiService =
                DataServiceGenerator.createService(ApiInterface.class);
        Call<UpdateAddressResponse> call = apiService.updateAddress("application/json", "Bearer " + helper.getAccess_token(), updateAddressRequest, helper.getUser_ID(), address_id);
        call.enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(Call<UpdateAddressResponse> call, Response<UpdateAddressResponse> response) {
                // Only the HTTP code is checked; the body's status is not read.
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_FrEditAddressView.this, getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Fr_EG_FrEditAddressView.this, Fr_EG_AcProfileView.class);
                    startActivity(intent);
                    finish();
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_FrEditAddressView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateAddressResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_FrEditAddressView.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Opens the profile screen before the default handling finishes this activity.
        Intent intent = new Intent(Fr_EG_FrEditAddressView.this, Fr_EG_AcProfileView.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Fetches the countries for the stored branch ID. It continues only if the list is non-empty
     * and its first country has cities. It then builds the flag list, the country names with a
     * hint row at index 0, and the name-to-code map, and preselects the customer's saved country
     * when its name is in the list.
     */
    private void Load_Country() {
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        DataServiceGenerator.createService(ApiInterface.class).get_checkout_country(helper.getBranchID()).enqueue(new Callback<GetCountriesModel>() {
            @Override
            public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    if (!response.body().getResponse().isEmpty()) {
                        if (!response.body().getResponse().get(0).getCities().isEmpty()) {
                            items = response.body();
                            HScountry = new HashMap<>();
                            country_array = new ArrayList<>();
                            // Index 0 is the hint, so spinner position p maps to items index p-1,
                            // and adapter_spinner disables row 0.
                            country_array.add(getString(R.string.country));
                            // Customer data is stored as JSON in preferences. A null result skips
                            // saved-country matching.
                            CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                            boolean isFound = false;
                            for (int ii = 0; ii < items.getResponse().size(); ii++) {
                                CountriesList countryLoad = new CountriesList();
                                countryLoad.setCode(items.getResponse().get(ii).getPhoneKey());
                                // The flag name is built from the lowercased country code.
                                countryLoad.setFlag("flag_" + items.getResponse().get(ii).getCode().toLowerCase());
                                flagsList.add(countryLoad);
                                String code = items.getResponse().get(ii).getCode();
                                String name = "" + items.getResponse().get(ii).getName();
                                country_array.add(name);
                                HScountry.put(name, code);
                                // The guard checks the saved country code, but the match compares
                                // the country name.
                                if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null) {
                                    if (name.equals(customerDataAddressing.getCountryName())) {
                                        isFound = true;
                                    }
                                }
                            }
                            // The flag spinner has no hint row, so its positions line up with
                            // flagsList and items one to one.
                            binding.etFlag.setAdapter(new Countries_Adapter(Fr_EG_FrEditAddressView.this, R.layout.countries_spinner_items, flagsList));
                            binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                    // Picking a flag by hand replaces the prefix taken from the
                                    // stored address.
                                    phone_code = flagsList.get(position).getCode() + "-";
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                            // Covers the case where the address arrived before the countries did.
                            UpdateFlag();
                            country_spinnerArrayAdapter = new adapter_spinner(Fr_EG_FrEditAddressView.this, R.layout.spinner_header, country_array);
                            country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                            // Selecting the saved country fires the listener set below when the
                            // layout runs, which loads that country's cities. isFound guarantees
                            // the position is at least 1.
                            if (isFound) {
                                int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                binding.etCountry.setSelection(spinnerPosition);
                            }

                            binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String item = (String) parent.getItemAtPosition(position);
                                    // Ignores the hint row. A real pick clears city_id so a city
                                    // from the old country cannot pass validation.
                                    if (position > 0) {
                                        country_id = HScountry.get(item);
                                        country_name = item;
                                        city_id = "";
                                        // Turns the spinner position into an items index. For
                                        // example, position 3 gives items index 2, the third
                                        // country.
                                        Load_City(position - 1);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            Toast.makeText(Fr_EG_FrEditAddressView.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(Fr_EG_FrEditAddressView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A non-2xx reply only closes the dialog, with no message.
                    AlertDialog.Companion.cancelDialog();
                }
            }

            @Override
            public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_FrEditAddressView.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * postion is the country's index in items. Builds the city list with a hint row from the
     * cached data, binds it, and preselects the saved city by name. Otherwise it opens the
     * dropdown to prompt a pick.
     */
    private void Load_City(int postion) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.add(getString(R.string.city));
        HScity = new HashMap<>();
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean isFound = false;
        for (int ii = 0; ii < items.getResponse().get(postion).getCities().size(); ii++) {
            String code = items.getResponse().get(postion).getCities().get(ii).getCode();
            String name = items.getResponse().get(postion).getCities().get(ii).getName();
            city_array.add(name);
            HScity.put(name, code);
            // The guard checks getCity, but the match compares getCityName.
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null) {
                if (name.equals(customerDataAddressing.getCityName()))
                    isFound = true;
            }

        }
        // Reuses the country_spinnerArrayAdapter field, so from here on it holds the city adapter.
        country_spinnerArrayAdapter = new adapter_spinner(Fr_EG_FrEditAddressView.this, R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (isFound) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(item);
                    // A new city invalidates any province picked before.
                    prov_id = "";

                    // Passes the country index and the city's items index (position - 1).
                    loadProvinces(postion, position - 1);


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // If there is no saved match and no pending name, the dropdown opens so the user must
        // choose.
        if (!isFound && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A pending city name is selected if it is in the list. If not (position -1), the dropdown
        // opens. Either way the name is used once and then cleared.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);
            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }

    }

    /**
     * postion is the country index and position is the city index. A null province list leaves
     * only the hint row. Each name loses every "cairo/" occurrence and gets capitalized before it
     * is used as a display name and map key.
     */
    private void loadProvinces(int postion, int position) {
        ArrayList<String> province_array = new ArrayList<>();
        province_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<>();

        CustomerDataAddressing cD = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean isFound = false;
        if (items.getResponse().get(postion).getCities().get(position).getProvinces() != null) {
            for (int k = 0; k < items.getResponse().get(postion).getCities().get(position).getProvinces().size(); k++) {
                String code = items.getResponse().get(postion).getCities().get(position).getProvinces().get(k).getCode();
                String name = items.getResponse().get(postion).getCities().get(position).getProvinces().get(k).getName();

                String area_name;

                if (name.contains("cairo/")) {
                    name = name.replace("cairo/", "");
                }
                // Capitalize the first letter of each word
                Pattern pattern = Pattern.compile("\\b([a-z])([\\w]*)");
                // Capitalizes a lowercase letter at each word boundary. For example, "new city"
                // becomes "New City" and "el-abc" becomes "El-Abc", because the hyphen is a
                // boundary. Group 2 holds only word characters, so appendReplacement finds no $ or
                // \ to interpret.
                Matcher matcher = pattern.matcher(name);
                StringBuffer sb = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(sb, matcher.group(1).toUpperCase()
                            + matcher.group(2));
                }
                matcher.appendTail(sb);
                area_name = sb.toString();

                province_array.add(area_name);
                HSProvinces.put(area_name, code);
                // The saved province name is compared with the capitalized name, not the raw one.
                if (cD != null && cD.getProvincesName() != null) {
                    if (area_name.equals(cD.getProvincesName()))
                        isFound = true;
                }
            }
        }
        ArrayAdapter<String> dataAdapter = new adapter_spinner(Fr_EG_FrEditAddressView.this, R.layout.spinner_header, province_array);
        dataAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(dataAdapter);
        // Selecting the saved province fires the listener below, which sets prov_id.
        if (isFound) {
            int spinnerPosition = dataAdapter.getPosition(cD.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                // This is the only place prov_id gets a value. It stays empty if no province is
                // picked.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // As for cities: with no saved match and no pending name, the dropdown opens.
        if (!isFound && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        if (spinnerArea_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (spinnerPosition < 0) {
                binding.etProvinces.performClick();
            }
            spinnerArea_name = null;
        }

    }

    /**
     * ArrayAdapter whose row 0 is a hint: it cannot be picked and it gets the primary color in the
     * dropdown. The closed view is inflated from spinner_text_start and shows real picks in black.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);

            arrayList = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The cast needs the dropdown item layout's root to be a TextView, since ArrayAdapter
            // was given only a resource id.
            View mView = super.getDropDownView(position, convertView, parent);
            TextView mTextView = (TextView) mView;
            if (position == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.DefaultPrimary)); //Hint
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.gray)); //Items Name
            }
            return mView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call and ignores convertView.
            return getCustomView(position, parent);
        }

        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater mInflater = LayoutInflater.from(Fr_EG_FrEditAddressView.this);
            View mView = mInflater.inflate(R.layout.spinner_text_start, parent, false);
            TextView textView = (TextView) mView.findViewById(R.id.spinner_textView);
            textView.setText(arrayList.get(position));
            // Row 0 keeps the layout's own text color, so the hint looks different from a real
            // pick.
            if (isEnabled(position)) {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            return mView;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for row 0 stops the dropdown from accepting the hint as a choice.
            return position != 0;
        }
    }

}
