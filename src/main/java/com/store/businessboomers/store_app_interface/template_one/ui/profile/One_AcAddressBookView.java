/*
 * Shows the signed-in user's saved addresses in a horizontal list, with a form to add a new
 * address or edit an existing one. On every resume it fetches the addresses through RxJava and the
 * country, city and province tree for the branch through a Retrofit callback. That tree fills
 * cascading spinners: choosing a country builds the city list, and choosing a city builds the
 * province list, with each choice recording the code sent to the server. Update prefills the form
 * from a listed address and leaves pending city and area names, which Load_City and loadProvinces
 * each apply once to restore the selection. Save validates the fields in a fixed order and then
 * posts either an add or an update, depending on is_update, reloading the list on success. Spinner
 * entries are looked up by their display text through name-to-code maps, and index 0 of every
 * spinner is a disabled hint.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.store.businessboomers.store_app_interface.databinding.FragmentOneAcAddressBookViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_UserAddressAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class One_AcAddressBookView extends Fragment {
    /**
     * Used for the list fetch in getUserAddress and for Delete; the add, update and country calls
     * build their own service through DataServiceGenerator.createService.
     */
    private Retrofit retrofit;
    private ApiInterface apiInterface;

    /**
     * Static, so every instance of this fragment shares it; initialize replaces it on each resume
     * with one bound to the current activity.
     */
    private static PreferenceHelper helper;

    /**
     * Addresses from the last successful fetch. Update searches it by address ID, and initialize
     * resets it to an empty list on every resume.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * ID of the address being edited. Update sets it from the matched entry and input_check passes
     * it to updateAddress.
     */
    private String address_id;


    /**
     * Full country tree from the last country load; Load_City and loadProvinces index into it with
     * the spinner position minus one, because position 0 is the hint.
     */
    private GetCountriesModel items;
    /**
     * Country display names with the hint string at index 0, so entry n+1 is country n of items;
     * both are built in the same loop, which keeps that offset.
     */
    private ArrayList<String> country_array;
    /**
     * Holds the country adapter after Load_Country, but Load_City reassigns it to the city
     * adapter, so later getPosition calls through it search the city list.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;

    /**
     * Each map goes from display name to code for one level. A name that appears twice keeps the
     * code of its last entry. The province map is keyed by the title-cased name that the spinner
     * shows.
     */
    private HashMap<String, String> HScountry, HScity, HSProvinces;

    //full phone code
    private String PhoneCodeFound = "";
    /**
     * Pending names set by Update. Load_City and loadProvinces select them once and then set them
     * to null; while one is set, its dropdown opens only if the name is missing from the list.
     */
    private String spinnerCity_name;
    private String spinnerArea_name;

    // Update
    boolean is_update;
        //flags
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    // countery code

    private String country_id = "";
    /**
     * Codes and names of the current spinner choices. Choosing a country clears city_id and
     * choosing a city clears prov_id, so a code from another branch of the tree is not kept.
     * input_check requires country_id and city_id but not prov_id.
     */
    private String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    /**
     * Time of the last accepted Save tap, in SystemClock.elapsedRealtime milliseconds.
     */
    private long mLastClickTime = 0;
    /**
     * Phone key of the chosen flag plus "-", prepended to the typed number on save; it stays empty
     * until a flag is selected or restored by UpdateFlag.
     */
    private String phone_code = "";

    FragmentOneAcAddressBookViewBinding binding;

    /**
     * Holds the list-fetch subscriptions so that onDestroyView can cancel any still running before
     * the bound views go away.
     */
    private final CompositeDisposable addressDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // All views of the layout are reached through this binding, which the rest of the class
        // uses after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_one__ac_address_book_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that a pending list result does not reach views that are being
        // torn down.
        addressDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the addresses and countries are refetched and the click
        // listeners replaced each time the fragment returns to the foreground.
        initialize();
    }

    public void initialize()
    {
        retrofit = DataServiceGenerator.getClient();
        apiInterface = retrofit.create(ApiInterface.class);

        helper = new PreferenceHelper(getActivity());

        // A fresh empty list, so Update cannot match an address from before this resume until the
        // fetch returns.
        ListResponses = new ArrayList<>();
        // The layout manager is set only when missing, because the RecyclerView keeps it across
        // resumes.
        if (binding.addressesList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressesList.setLayoutManager(layoutManager);
        }


        // The address list is requested even offline; only the country load is gated by the
        // connectivity check.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
        if (ConnectivityReceiver.isConnected()) {
            // Until this load succeeds the country and flag spinners have no entries, so
            // country_id stays empty and input_check stops at the country step.
            Load_Country();

        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
        }






        // Toggles the form's visibility; Update opens the form without toggling it.
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Stored before validation, so a tap that input_check rejects also starts a new
                // 500 ms window.
                mLastClickTime = SystemClock.elapsedRealtime();
                input_check();

            }
        });



    }

    public void getUserAddress(String access_token, String UserId) {

        // Any list reload leaves edit mode. The list, error and empty views are hidden first, and
        // the result then shows one of them again.
        is_update = false;
        binding.addressesList.setVisibility(View.GONE);
        binding.error.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);
        apiInterface.AddressGet("application/json", access_token, UserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressGetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can cancel this request.
                        addressDisposables.add(d);
                    }

                    @Override
                    public void onNext(UserAddressGetResponse getResponse) {
                        // The status string is checked before the list. A successful but empty
                        // list shows the empty-state view and clears the name, street and phone
                        // fields.
                        if (getResponse.getStatus().equals("failure")) {
                            binding.error.setVisibility(View.VISIBLE);
                        } else if (getResponse.getResponse().size() > 0) {
                            ListResponses = getResponse.getResponse();
                            binding.addressesList.setVisibility(View.VISIBLE);
                            // A new adapter is built on each fetch and given this fragment along
                            // with the list.
                            One_UserAddressAdapter userAddressAdapter = new One_UserAddressAdapter(getActivity(), One_AcAddressBookView.this, ListResponses);
                            binding.addressesList.setAdapter(userAddressAdapter);
                        } else {
                            binding.etFirstName.setText("");
                            binding.etLastName.setText("");
                            binding.etStartFlat.setText("");
                            binding.etPhone.setText("");

                            binding.noAddress.setVisibility(View.VISIBLE);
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
     * Leaves edit mode. A reply with status "failure" shows the address_delete message; any other
     * status reloads the list through getUserAddress, using the saved token and user ID rather
     * than the arguments.
     */
    public void Delete(String access_token, String UserId, String AddressID) {
        is_update = false;

        apiInterface.AddressDelete("application/json", access_token, UserId, AddressID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserAddressDeleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserAddressDeleteResponse getResponse) {
                        if (getResponse.getStatus().equals("failure")) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                        } else {
                            getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Selects the flag whose phone key equals PhoneCodeFound and sets phone_code from it. Flag
     * spinner positions line up with flagsList because its adapter is built from that list. The
     * loop does not stop at a match, so with a repeated key the last match wins; with no match,
     * neither the spinner nor phone_code changes.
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
     * pos is compared with the address ID, not a list index. Edit mode, the button label and the
     * open form are set first; if no entry has that ID, nothing else changes.
     */
    public void Update(int pos) {


        is_update = true;
        binding.addAddress.setText(getResources().getString(R.string.update_address));
        if (binding.add.getVisibility() == View.GONE) {
            binding.add.setVisibility(View.VISIBLE);
        }
        String PostionCountery = "";
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == pos) {
                address_id = String.valueOf(pos);
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                // With a key such as "12", the stored "12-345678" is shown as "345678" and the
                // flag with key "12" is selected.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // The stored number carries the phone key, so every occurrence of the key with
                    // its "-" is removed before the number is shown; the key is then used to select
                    // the matching flag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                } else {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                }
                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // Only the codes EG and AE are mapped to a country name. Any other code selects
                // index 0, the hint, which the country listener ignores, so country_id keeps its
                // previous value.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    PostionCountery = "Egypt";
                    // indexOf gives -1 when the name is not in country_array.
                    int spinnerPosition = country_array.indexOf(PostionCountery);
                    binding.etCountry.setSelection(spinnerPosition);


                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    PostionCountery = "United Arab Emirates";
                    int spinnerPosition = country_array.indexOf(PostionCountery);
                    binding.etCountry.setSelection(spinnerPosition);

                } else {
                    binding.etCountry.setSelection(0);

                }


                if(ListResponses.get(i).getCityInfo() != null)
                {
                    // The name is kept in spinnerCity_name for Load_City. Here it is looked up in
                    // whatever list country_spinnerArrayAdapter holds at this moment, the city
                    // list after Load_City has run and the country list before. If it is not
                    // found, the city dropdown is opened for a manual pick.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();


                    int spinnerPositionCity = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPositionCity);

                    if (spinnerPositionCity < 0) {
                        binding.etCity.performClick();
                    }
                }
                if(ListResponses.get(i).getAreaInfo() != null)
                {


                    // The lowercase city name plus "/" is stripped, and then every word starting
                    // with a lowercase letter is capitalised. Example: city "North", area
                    // "north/old town" gives "old town" and then "Old Town".
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    String productNameToLowerCase = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();
                    if (productNameToLowerCase != null && spinnerArea_name.contains(productNameToLowerCase)) {
                        spinnerArea_name = spinnerArea_name.replace(productNameToLowerCase + "/", "");
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        matcher.appendTail(result);
                        spinnerArea_name = result.toString();
                    } else {
                        // No city prefix is present, so the name is only title-cased: "east side"
                        // becomes "East Side".
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        matcher.appendTail(result);
                        spinnerArea_name = result.toString();
                    }

                    // An adapter over prov_array is created if loadProvinces has not run yet, so
                    // getPosition has something to search; with an empty list it returns -1.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    // spinnerArea_name stays set, so when loadProvinces runs it normalises the
                    // name again, selects it in the freshly built province list and then clears
                    // it.
                    int spinnerPositionProvinces = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPositionProvinces);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }
                // Stops at the first entry with the matching ID.
                return;
            }
        }


    }

    /**
     * True for an empty string or one of whitespace only; the callers pass trimmed text.
     */
    public boolean isEmpty(String text) {
        if (text.matches("\\s*")) {
            return true;
        }
        return false;
    }

    /**
     * Checks first name, last name, phone, country, city and street in that order. The first
     * failing check scrolls to its field, shows its message and shakes it, and nothing is sent.
     * Names and street need at least 3 characters after trimming. The province is not checked, so
     * prov_id may be sent empty.
     */
    private void input_check() {
        String firstname = binding.etFirstName.getText().toString().trim();

        String lastName = binding.etLastName.getText().toString().trim();

        String street = binding.etStartFlat.getText().toString().trim();


        String phone = binding.etPhone.getText().toString().trim();

        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim()) == true) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        } else if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim()) == true) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etLastName);
        } else if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etPhone);
        } else if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etCountry);
        } else if (city_id == null || city_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCity);

            Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etCity);
        }
        else if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim()) == true) {
            Utils.scrollToView(binding.scrollView, binding.etStartFlat);

            Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(getActivity(), binding.etStartFlat);

        } else {
            Utils.hideKeyboard(getActivity());
            // is_update is set by Update and cleared by getUserAddress, Delete, createAddress and
            // a successful updateAddress.
            if (is_update) {
                // The update request takes the field text as typed, without the trimming applied
                // to the add body below.
                UpdateAddressRequest updateAddressRequest = new UpdateAddressRequest();
                updateAddressRequest.setFirstName(binding.etFirstName.getText().toString());
                updateAddressRequest.setLastName(binding.etLastName.getText().toString());
                updateAddressRequest.setCityName(city_id);
                updateAddressRequest.setCountryCode(country_id);
                updateAddressRequest.setAreaCode(prov_id);
                updateAddressRequest.setStreet(binding.etStartFlat.getText().toString());
                // phone_code already ends in "-": key "12" and number "345678" give "12-345678".
                // With no flag chosen, the number is sent without a prefix.
                updateAddressRequest.setPhoneNumber(phone_code + binding.etPhone.getText().toString());
                updateAddress(updateAddressRequest, address_id);
            } else {
                UserAddressAddBody userAddressAddBody = new UserAddressAddBody();
                userAddressAddBody.setFirstName(firstname);
                userAddressAddBody.setLastName(lastName);
                userAddressAddBody.setCityName(city_id);
                userAddressAddBody.setCountryCode(country_id);
                userAddressAddBody.setStreet(street);
                userAddressAddBody.setAreaCode(prov_id);
                userAddressAddBody.setPhoneNumber(phone_code + phone);
                createAddress(userAddressAddBody);
            }
        }
    }

    /**
     * Shows a blocking loading dialog and requests the country tree for the saved branch. An
     * unsuccessful HTTP response only closes the dialog; a network failure closes it and shows a
     * toast.
     */
    private void Load_Country() {
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        Call<GetCountriesModel> call = DataServiceGenerator.createService(ApiInterface.class).get_checkout_country(helper.getBranchID());
        call.enqueue(new Callback<GetCountriesModel>() {
            @Override
            public void onResponse(@NonNull Call<GetCountriesModel> call, @NonNull Response<GetCountriesModel> response) {

                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();

                    // Needs at least one country, and the first country must have cities;
                    // otherwise a toast is shown and no spinner is set up. The city lists of the
                    // other countries are not checked here.
                    if (!response.body().getResponse().isEmpty()) {
                        if (!response.body().getResponse().get(0).getCities().isEmpty()) {
                            items = response.body();
                            HScountry = new HashMap<>();
                            country_array = new ArrayList<>();
                            country_array.add(getString(R.string.country));
                            Gson gson1 = new Gson();
                            // Saved customer data from preferences is used only to preselect the
                            // country whose name equals the saved country name, and the match is
                            // tried only when the saved country code is non-null.
                            CustomerDataAddressing customerData = gson1.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                            Boolean countryFound = false;
                            // Cleared so that a reload on resume does not append duplicates, which
                            // keeps flagsList positions aligned with items.
                            flagsList.clear();
                            for (int i = 0; i < items.getResponse().size(); i++) {


                                CountriesList flag = new CountriesList();
                                flag.setCode(items.getResponse().get(i).getPhoneKey());
                                // The flag entry holds the phone key and a name built from the
                                // lowercase country code, so code "XY" gives "flag_xy".
                                flag.setFlag("flag_"+items.getResponse().get(i).getCode().toLowerCase());
                                flagsList.add(flag);

                                String code = items.getResponse().get(i).getCode();
                                String name = items.getResponse().get(i).getName() + "";
                                country_array.add(name);
                                HScountry.put(name, code);
                                if (customerData != null) {
                                    if (customerData.getCountryCode() != null) {
                                        if (name.equals(customerData.getCountryName())) {
                                            countryFound = true;
                                        }
                                    }
                                }

                            }
                            binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                            binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Any flag choice, including the first entry, sets phone_code;
                                    // flag position 0 is a real country, because flagsList has no
                                    // hint row.
                                    phone_code = flagsList.get(i).getCode() + "-";
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                            // The hint string at index 0 is drawn and disabled by adapter_spinner.
                            country_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, country_array);
                            country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                            // getPosition finds the saved name because countryFound was set only
                            // for a name that was added to country_array.
                            if (countryFound) {
                                int spinnerPositionCity = country_spinnerArrayAdapter.getPosition(customerData.getCountryName());
                                binding.etCountry.setSelection(spinnerPositionCity);
                            }

                            binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String selectVal = (String) parent.getItemAtPosition(position);
                                    if (position > 0) {
                                        country_id = HScountry.get(selectVal);
                                        country_name = selectVal;
                                        city_id = "";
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
                } else {
                    // An unsuccessful HTTP response leaves the spinners as they were, with no
                    // message.
                    AlertDialog.Companion.cancelDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCountriesModel> call, @NonNull Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the city list for country index postion with the hint at 0, installs it on etCity
     * through country_spinnerArrayAdapter, preselects the saved customer city by name, then
     * applies any pending spinnerCity_name from Update.
     */
    private void Load_City(int postion) {

        ArrayList<String> array = new ArrayList<>();
        array.clear();
        HScity = new HashMap<>();
        HScity.clear();

        array.add(getString(R.string.city));
        Gson gson = new Gson();
        CustomerDataAddressing customerData = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        Boolean cityFound = false;
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String code = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();
            array.add(name);
            HScity.put(name, code);
            // The saved city is matched by name, and only when the saved city object is non-null.
            if (customerData != null) {
                if (customerData.getCity() != null) {
                    if (name.equals(customerData.getCityName())) {
                        cityFound = true;
                    }
                }
            }
        }
        country_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (cityFound) {
            int spinnerPositionCity = country_spinnerArrayAdapter.getPosition(customerData.getCityName());
            binding.etCity.setSelection(spinnerPositionCity);
        }
        // Position n above 0 stores the city name and code, clears prov_id and loads the provinces
        // of city n-1 in the same country.
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectVal = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    city_name = selectVal;
                    city_id = HScity.get(selectVal);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With neither a saved city match nor a pending name, the city dropdown opens so the user
        // picks a city right away.
        if (!cityFound) {
            if (spinnerCity_name == null) {
                binding.etCity.performClick();
            }
        }
        // A pending name from Update overrides the saved-city preselection, and the dropdown opens
        // if the name is not in the list. Clearing it means a later country change behaves as a
        // normal pick.
        if (spinnerCity_name != null) {
            int spinnerPositionCity = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPositionCity);

            if (spinnerPositionCity < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }

    }

    /**
     * Cleared and refilled in place by loadProvinces, so any adapter built over it, including the
     * fallback one made in Update, sees the new contents.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * Replaced by each loadProvinces call; Update only creates one when it is still null.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;

    /**
     * Builds the province list for city city_counter of country counter_counter, with the hint at
     * 0 and each name title-cased for display and lookup. A null province list leaves only the
     * hint. It then preselects the saved province and applies any pending spinnerArea_name.
     */
    private void loadProvinces(int counter_counter, int city_counter) {

        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        Boolean provFound = false;
        Gson gson = new Gson();
        CustomerDataAddressing customerData = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        if (items.getResponse().get(counter_counter).getCities().get(city_counter).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(counter_counter).getCities().get(city_counter).getProvinces().size(); i++) {
                String code = items.getResponse().get(counter_counter).getCities().get(city_counter).getProvinces().get(i).getCode();
                String name = items.getResponse().get(counter_counter).getCities().get(city_counter).getProvinces().get(i).getName();
                String StringName = "";
                // Only the literal lowercase prefix "cairo/" is stripped; any other prefix stays
                // and is title-cased too, since the slash ends a word: "north/old town" becomes
                // "North/Old Town".
                if (name.contains("cairo/")) {
                    name = name.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer result = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    matcher.appendTail(result);
                    StringName = result.toString();
                } else {
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer result = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    matcher.appendTail(result);
                    StringName = result.toString();
                }


                prov_array.add(StringName);
                // Keyed by the displayed, title-cased name, so the listener's lookup by spinner
                // text finds the code.
                HSProvinces.put(StringName, code);
                if (customerData != null) {
                    if (customerData.getProvincesName() != null) {
                        // The saved province name is compared with the title-cased text, not the
                        // raw server name.
                        if (StringName.equals(customerData.getProvincesName())) {
                            provFound = true;
                        }
                    }

                }
            }
        }




        // A new adapter over the shared prov_array is built each call and replaces the previous
        // one on etProvinces.
        provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (provFound) {
            int spinnerPositionCity = provinces_spinnerArrayAdapter.getPosition(customerData.getProvincesName());
            binding.etProvinces.setSelection(spinnerPositionCity);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectVal = (String) parent.getItemAtPosition(position);
                // Position 0, the hint, leaves prov_id as it was, which is empty after a city
                // change.
                if (position > 0) {
                    prov_name = selectVal;
                    prov_id = HSProvinces.get(selectVal);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".*/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer result = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                matcher.appendTail(result);
                spinnerArea_name = result.toString();
            } else {
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer result = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                matcher.appendTail(result);
                spinnerArea_name = result.toString();
            }
        }
        // As with cities, the dropdown opens only when there is neither a saved match nor a
        // pending area name.
        if (!provFound) {
            if (spinnerArea_name == null) {
                binding.etProvinces.performClick();
            }
        }
        // The pending area is selected, at -1 if it is absent from the list, and then cleared so
        // it is applied only once.
        if (spinnerArea_name != null) {
            int spinnerPositionCity = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPositionCity);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new adapter_spinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();

            spinnerArea_name = null;
        }

    }


    /**
     * On success the list is reloaded, which also resets update mode, and the text fields are
     * cleared. Spinner selections stay as they were. A reply with status "failure" saved nothing
     * and is shown as an error.
     */
    public void createAddress(UserAddressAddBody userAddressAddBody) {
        // Leaves edit mode before sending, so a failed add still leaves the form in add mode.
        is_update = false;
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        Call<UserAddressAddResponse> call = DataServiceGenerator.createService(ApiInterface.class).AddressAdd("application/json", "Bearer " + helper.getAccess_token(), userAddressAddBody, helper.getUser_ID());
        call.enqueue(new Callback<UserAddressAddResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserAddressAddResponse> call, @NonNull Response<UserAddressAddResponse> response) {

                // "failure".equals also accepts a null status as success. The dialog is closed
                // before the isAdded check so it is dismissed even if the fragment has detached,
                // while getResources and the toast need an attached fragment.
                if (response.isSuccessful() && !"failure".equals(response.body().getStatus())) {
                    AlertDialog.Companion.cancelDialog();
                    if (!isAdded()) return;
                    Toast.makeText(getActivity(), getResources().getString(R.string.address_add), Toast.LENGTH_LONG).show();
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

                    binding.etFirstName.setText("");
                    binding.etLastName.setText("");
                    binding.etStartFlat.setText("");
                    binding.etPhone.setText("");
                } else {
                    AlertDialog.Companion.cancelDialog();
                    if (!isAdded()) return;
                    Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserAddressAddResponse> call, @NonNull Throwable t) {
                AlertDialog.Companion.cancelDialog();
                if (!isAdded()) return;
                Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Any HTTP-successful response counts as saved: edit mode ends, the button label is reset, the
     * list is reloaded and the text fields are cleared. On an unsuccessful response or a network
     * failure, is_update stays true, so the next Save sends another update for the same
     * address_id.
     */
    public void updateAddress(UpdateAddressRequest updateAddressRequest, String address_id) {

        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        Call<UpdateAddressResponse> call = DataServiceGenerator.createService(ApiInterface.class).updateAddress("application/json", "Bearer " + helper.getAccess_token(), updateAddressRequest, helper.getUser_ID(), address_id);
        call.enqueue(new Callback<UpdateAddressResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateAddressResponse> call, @NonNull Response<UpdateAddressResponse> response) {

                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    binding.addAddress.setText(getResources().getString(R.string.add_address));
                    is_update = false;
                    Toast.makeText(getActivity(), getResources().getString(R.string.address_update), Toast.LENGTH_LONG).show();
                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

                    binding.etFirstName.setText("");
                    binding.etLastName.setText("");
                    binding.etStartFlat.setText("");
                    binding.etPhone.setText("");

                } else {
                    is_update = true;
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateAddressResponse> call, @NonNull Throwable t) {
                AlertDialog.Companion.cancelDialog();
                is_update = true;
                Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Spinner adapter that treats position 0 as a hint. It is an inner, non-static class because
     * it uses the fragment's getActivity and getResources, so its views need the fragment to be
     * attached.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList;

        private adapter_spinner(@NonNull Context context, int resource, @NonNull ArrayList<String> arrayList) {
            super(context, resource, arrayList);
            this.arrayList = arrayList;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view;
            view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // Set the disable item text color
                tv.setTextColor(getResources().getColor(R.color.OnePrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
            return view;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, parent);


        }

        /**
         * Inflates a fresh one_spinner_text_start row on each call, without reusing convertView.
         * Selectable rows turn black, while the hint keeps the layout's own colour.
         */
        private View getCustomView(int position, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View row = inflater.inflate(R.layout.one_spinner_text_start, parent, false);
            TextView language = (TextView) row.findViewById(R.id.spinner_textView);
            language.setText(arrayList.get(position));

            if (isEnabled(position)) {
                language.setTextColor(getResources().getColor(R.color.black));
            }

            return row;
        }


        @Override
        public boolean isEnabled(int position) {
            if (position == 0) {
                // Disable the first (hint) item of the Spinner
                return false;
            } else {
                return true;
            }
        }
    }

}
