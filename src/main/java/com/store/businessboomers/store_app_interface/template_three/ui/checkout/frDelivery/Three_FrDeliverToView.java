/*
 * Runs the delivery step of checkout: it collects shipping details and optional billing details,
 * then hands them to GeneralPresenter.input_check when Next is pressed. The form is prefilled from
 * a customer JSON kept in PreferenceHelper, and signed-in users also get a strip of saved
 * addresses that can overwrite the fields. Load_Country fetches a country tree into items, and
 * spinner listeners cascade country to city to area through Load_City and loadProvinces, recording
 * zero-based positions plus id and name strings. The selected area's coordinates are drawn on a
 * map, and a camera-idle listener sets IsLocationValid from whether the map center lies inside
 * that polygon. The sign-in link can start biometric login, which on success clears the selections
 * and runs initialize again.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AdapterSpinner;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.store_app_interface.comman.interfaces.Mapping;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_UserAddressAdapter;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_Addressing;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_three.ui.home.Three_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The overrides further down come from these interfaces; this same instance is given to the map
 * fragment, the biometric builder, Three_FrDeliveryPresenter and Three_UserAddressAdapter as their
 * callback target.
 */
public class Three_FrDeliverToView extends Fragment implements View.OnClickListener, Three_Addressing, Mapping, Three_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    private FragmentDeliverToViewBinding binding;
    private PreferenceHelper helper;
    /**
     * Firebase messaging token, filled in asynchronously by onCreateView; it stays "" if Play
     * services are missing, the task fails, or Next is pressed before the task completes.
     */
    String tokenDevice = "";
    private GeneralPresenter presenter;
    /**
     * Stays true until UpdateMap first animates a live map to a polygon; that first move prefers
     * the stored user coordinates at zoom 13 over fitting the polygon bounds.
     */
    boolean firstTimePolygon = true;
    /**
     * Country tree from the last successful Load_Country response; it stays null until a response
     * arrives with a non-empty country list whose first country has cities, and Next refuses to
     * continue while it is null.
     */
    private GetCountriesModel items;
    /**
     * One entry per country, in the same order as items.getResponse(); the flag spinners have no
     * header row, so flag position i is country i.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    private ArrayList<String> country_array;
    private ArrayList<String> billing_country_array;
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Shared area list: loadProvinces clears and refills it, and Update may wrap it in an adapter
     * before any areas are loaded.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * These maps go from display name to code, so two entries with the same name keep only the
     * code of the later one.
     */
    private HashMap<String, String> HScountry;
    private HashMap<String, String> HSbillingCountry;
    private HashMap<String, String> HScity;
    private HashMap<String, String> HSProvinces;
    private HashMap<String, String> HSbillingCity;
    private HashMap<String, String> HSBillingProvinces;
    /**
     * Ids and names set by the spinner listeners; changing a parent resets the child id to "" but
     * keeps the child name, and ClearData resets all of them.
     */
    private String country_id = "";
    private String city_id = "";
    private String billing_country_id = "";
    private String billing_city_id = "";
    private String prov_id = "";
    private String billing_prov_id = "";
    private String country_name = "";
    private String city_name = "";
    private String billing_country_name = "";
    private String billing_city_name = "";
    private String prov_name = "";
    private String billing_prov_name = "";
    /**
     * A single debounce timestamp shared by the back, Next, sign-in and terms buttons, so a tap on
     * one also blocks a quick tap on another.
     */
    private long mLastClickTime = 0;
    /**
     * Static, so other classes can read the last terms checkbox state recorded by Next.
     */
    public static boolean termsChecked;
    /**
     * Phone key of the selected flag with "-" appended; phone_code stays null until a flag is
     * chosen or UpdateFlag finds a match.
     */
    private String phone_code_billing = "", phone_code;
    private GoogleMap mMap;
    private List<LatLng> polygonStatic;
    private boolean IsLocationValid, IsLocationRequired;
    /**
     * Phone key to select in the shipping flag spinner, taken from the stored phone prefix or from
     * a saved address.
     */
    private String PhoneCodeFound;
    /**
     * Billing phone key returned by presenter.initViews and matched against flagsList in
     * UpdateFlag.
     */
    private String PhoneCodeFoundBilling = "";
    /**
     * Latitude and longitude of the map center as strings, rewritten on every camera-idle event;
     * both stay "" until the map first settles.
     */
    private String userLat = "";
    private String userLong = "";
    /**
     * Zero-based indexes into items, one less than the spinner position because index 0 of each
     * spinner is a header; Next reads them, so they start at the first country, city and area.
     */
    private int countrySelectedPostion = 0;
    private int citySelectedPostion = 0;
    private int areaSelectedPostion = 0;
    /**
     * Set to this only on the signed-in path of initialize, and passed to the address adapter as
     * its callback.
     */
    private Three_FrDeliverToView threeFrDeliverToView;
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Pending names set by Update; Load_City and loadProvinces select them when they rebuild their
     * lists, then set them back to null.
     */
    private String spinnerCity_name;
    private String spinnerArea_name;
    /**
     * Request code passed with the location permission request.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    private int Token_Loop;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public Three_FrDeliverToView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deliver_to_view, container, false);
        // The helper and presenter must exist before initialize, which reads preferences and calls
        // presenter.initViews.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // Geofencing is on only when the stored value is exactly "true"; null or any other text
        // turns it off, and then UpdateMap marks every area valid.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }
        if (Utils.IsGMSfound(getActivity())) {
            // Asynchronous token fetch; if the task fails, tokenDevice keeps its previous value.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    tokenDevice = task.getResult();
                }
            });
        }

        return binding.getRoot();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Keeps the map for UpdateMap, which skips drawing while this field is still null.
        mMap = googleMap;
        Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
        // While the map is touched, the scroll view is told not to take the gesture, so dragging
        // pans the map and not the page; requireNonNull throws if no map fragment is in the
        // layout.
        Objects.requireNonNull((CustomMapFragment)mapFragment).setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        LocationManager locationManager = (LocationManager)requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // The blue-dot layer and the last GPS fix are used only with fine-location permission;
        // without it, location stays null and the fallback camera move below is skipped.
        if (ContextCompat.checkSelfPermission(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // Every camera stop records the center; the polygon check runs only when geofencing is on
        // and UpdateMap has left a non-empty polygon, and otherwise IsLocationValid keeps whatever
        // UpdateMap last set.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                // Mark whether the map center lies inside the delivery area polygon
                if (IsLocationRequired
                        && polygonStatic != null && !polygonStatic.isEmpty()) {
                    // The geodesic flag makes the polygon edges follow great circles instead of
                    // straight lines on the projected map.
                    if (PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true)) {
                        binding.locationImageCorrect.setVisibility(View.VISIBLE);
                        binding.locationImageError.setVisibility(View.GONE);
                        IsLocationValid = true;
                    } else {
                        binding.locationImageCorrect.setVisibility(View.GONE);
                        binding.locationImageError.setVisibility(View.VISIBLE);
                        IsLocationValid = false;
                    }
                }
            }
        });
        // Stored user coordinates win over the device fix, and both use zoom 15; parseDouble
        // throws if a stored value is not numeric.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("")
                && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        } else {
            if (location != null && mMap != null) {
                // A fix with either coordinate exactly 0 is treated as unusable, so a reading at
                // latitude 30.0 and longitude 0.0 does not move the camera.
                if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                }
            }
        }

    }

    @Override
    public void getPermissionCallBack() {
        // Shows the map only when Play services are present, but scrolls to the map view either
        // way.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    private void TriggerMap() {
        // The container becomes visible before the map is ready; if no map fragment is found, it
        // stays visible with no onMapReady callback.
        binding.mapContainer.setVisibility(View.VISIBLE);
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void initialize() {
        // A null user id counts as a guest: the sign-in prompt is shown and no saved addresses are
        // loaded.
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing state = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(state.getFirstName());
                binding.etLastName.setText(state.getLastName());
                binding.etEmail.setText(state.getEmail());
                // The stored phone is split at its first "-": "20-1001234567" fills the field with
                // "1001234567" and keeps "20" as the code to match against flagsList.
                if (state.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText((state.getPhoneNumber().substring(state.getPhoneNumber().indexOf("-") + 1)));
                    PhoneCodeFound = state.getPhoneNumber().substring(0, state.getPhoneNumber().indexOf("-"));
                    // On the first run flagsList is still empty, so nothing is selected yet;
                    // Load_Country calls UpdateFlag again once the flags are filled in.
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(state.getPhoneNumber());
                }
                binding.etStartFlat.setText(state.getStreet());
                binding.etNotes.setText(state.getNote());
            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            // For signed-in users the loader stays visible until onComplete hides it after the
            // saved-address request finishes.
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing state = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(state.getFirstName());
                binding.etLastName.setText(state.getLastName());
                binding.etEmail.setText(state.getEmail());
                if (state.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText((state.getPhoneNumber().substring(state.getPhoneNumber().indexOf("-") + 1)));
                    PhoneCodeFound = state.getPhoneNumber().substring(0, state.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(state.getPhoneNumber());
                }
                binding.etStartFlat.setText(state.getStreet());
                binding.etNotes.setText(state.getNote());
            }
            // Must be set before LoadUserAddress, because setupRecyclerView passes this field to
            // the adapter.
            threeFrDeliverToView = this;
            LoadUserAddress();
        }
        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);
        View imageBack = binding.appBar.findViewById(R.id.btnBack);
        // The back button ignores taps within 500 ms of the last handled tap, pops the activity's
        // fragment back stack, and then broadcasts a fixed action string.
        imageBack.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Delsalesucre-multistore");
        });
        // initViews gets the shared checkout views and returns the billing phone key; the
        // UpdateFlag calls earlier in this method therefore still see the previous value of
        // PhoneCodeFoundBilling.
        PhoneCodeFoundBilling = presenter.initViews(getActivity(), binding.appBar, binding.next, binding.header, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.layoutLocation, binding.layoutShipping, binding.layoutPayment, binding.layoutComplete, binding.etNotes, binding.saveAddressBox);
        // Shows the billing section only while the checkbox is ticked; Next passes the same
        // checked state to input_check.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });

        // Replaces the saved-address list with an empty one, so onComplete and Update always have
        // a non-null list even before any response.
        ListResponses = new ArrayList<>();

        Animation viewHolderAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(viewHolderAnimation);
        // Online, the country load also triggers the map. Offline, a snackbar is shown and the map
        // is still triggered, but the spinners stay empty and items stays null, so Next only shows
        // a toast.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},PERMISSIONS_REQUEST);
                }
            }
        }
    }


    /**
     * Returns a 300 ms rotation animator for the view, from one angle to the other in degrees; the
     * caller must start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Next ignores taps within 500 ms of the last handled tap, records the terms checkbox in
        // the static flag, and hands every field value and view to the presenter for checks and
        // submission.
        if (id == R.id.next) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            String stringTermsChecked = String.valueOf(binding.termsCheckBox.isChecked());
            if (stringTermsChecked.equals("false")) {
                termsChecked = false;
            } else {
                termsChecked = true;
            }
            // Without a loaded country tree, the lookups below would index into nothing, so the
            // step stops with a toast.
            if (items == null) {
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                return;
            }
            // A city without areas passes no coordinates.
            List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
            presenter.input_check(binding.checkbox,
                    getActivity(),
                    binding.scrollView,
                    binding.getRoot(),
                    binding.etFirstName,
                    binding.etLastName,
                    binding.etEmail,
                    binding.etPhone,
                    binding.etCountry,
                    binding.etCity,
                    binding.etStartFlat,
                    binding.etFirstName.getText().toString().trim(),
                    binding.etLastName.getText().toString().trim(),
                    binding.etEmail.getText().toString().trim(),
                    binding.etStartFlat.getText().toString().trim(),
                    binding.etPhone.getText().toString().trim(),
                    binding.etNotes.getText().toString().trim(),
                    binding.checkbox.isChecked(),
                    IsLocationRequired, IsLocationValid,
                    binding.saveAddressBox.isChecked(),
                    binding.billingEtFirstName,
                    binding.billingEtLastName,
                    binding.billingEtPhone,
                    binding.billingEtCountry,
                    binding.billingEtCity,
                    binding.billingEtStartFlat,
                    phone_code,
                    phone_code_billing,
                    userLat,
                    userLong,
                    tokenDevice,
                    areas != null && areaSelectedPostion < areas.size() ? areas.get(areaSelectedPostion).getCoords() : new ArrayList<>(),
                    binding.billingEtFirstName.getText().toString().trim(),
                    binding.billingEtLastName.getText().toString().trim(),
                    binding.billingEtStartFlat.getText().toString().trim(),
                    binding.billingEtPhone.getText().toString().trim(),
                    country_id, city_id, billing_country_id,
                    billing_city_id, prov_id, billing_prov_id,
                    country_name, city_name, billing_country_name,
                    billing_city_name, prov_name, billing_prov_name, helper.getIsAddressingEmailRequired());
        } else if (id == R.id.signInClick) {
            // Sign-in uses the same 500 ms debounce; on API 23 and above, and only when a
            // biometric user name is stored, a dialog offers fingerprint or normal sign-in.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                    AlertDialog.Companion.warrning(requireActivity(),
                            getString(R.string.sign_in_with),
                            "", getString(R.string.finger_print), getString(R.string.user_credentials),
                            "question", true, i -> {
                                // Choice 0 starts the biometric prompt with this fragment as its
                                // callback and closes the dialog, and choice 1 opens the sign-in
                                // screen.
                                if (i == 0) {
                                    new BiometricManager.BiometricBuilder(getContext())
                                            .setTitle(getString(R.string.app_name))
                                            .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                            .setDescription(getString(R.string.biometric_description))
                                            .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                            .build()
                                            .authenticate(this);
                                    AlertDialog.Companion.cancelDialog();
                                } else if (i == 1) {
                                    AlertDialog.Companion.cancelDialog();
                                    startActivity(new Intent(getActivity(), Three_AcMainSignIn.class));
                                }
                            });

                } else {
                    startActivity(new Intent(getActivity(), Three_AcMainSignIn.class));
                }
            } else {
                startActivity(new Intent(getActivity(), Three_AcMainSignIn.class));
            }
        } else if (id == R.id.terms_link) {
            // The terms link uses a longer 1000 ms debounce and opens the static page only when a
            // terms page is stored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                Intent intent = new Intent(getActivity(), Three_AcStaticPagesDetails.class);
                intent.putExtra("pageDetails", helper.getTermsPage());
                intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        // RestartIntent runs before super.onResume, and the "set_deliver_to" broadcast is sent on
        // every resume, not only the first.
        Utils.RestartIntent(getActivity());
        super.onResume();
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");
    }

    private void Load_Country() {
        // The request is made only while the fragment is attached, but the map setup at the end of
        // this method runs at once either way, before any response.
        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object responseMessage, int status) {
                    GetCountriesModel countriesModel = (GetCountriesModel) responseMessage;
                    Utility.printJson("countriesCountnttn", countriesModel);
                    // A response that arrives after the fragment stops being visible is dropped,
                    // so items stays as it was.
                    if (!isVisible())
                        return;
                    if (!countriesModel.getResponse().isEmpty()) {
                        // Only the first country is checked for cities; later countries with no
                        // cities are accepted and give an empty city list.
                        if (!countriesModel.getResponse().get(0).getCities().isEmpty()) {
                            items = countriesModel;
                            if (getActivity() != null) {
                                HScountry = new HashMap<>();
                                HSbillingCountry = new HashMap<>();
                                country_array = new ArrayList<>();
                                billing_country_array = new ArrayList<>();
                                // Both country lists start with a header at index 0, so spinner
                                // position p is country index p - 1 in items.
                                country_array.add(getString(R.string.country));
                                billing_country_array.add(getString(R.string.country));
                                Gson gson = new Gson();
                                boolean mContains = false;
                                // Parses the stored customer JSON to find which country name to
                                // preselect; mContains is set only when the stored country code is
                                // non-null and a name matches exactly.
                                CustomerDataAddressing state = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                                flagsList.clear();
                                for (int i = 0; i < items.getResponse().size(); i++) {
                                    CountriesList list = new CountriesList();
                                    list.setCode(items.getResponse().get(i).getPhoneKey());
                                    // The flag resource name is "flag_" plus the lower-cased
                                    // country code, which Countries_Adapter uses to pick an image.
                                    list.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                    flagsList.add(list);
                                    String key = items.getResponse().get(i).getCode();
                                    String value = items.getResponse().get(i).getName() + "";
                                    country_array.add(value);
                                    billing_country_array.add(value);
                                    HScountry.put(value, key);
                                    HSbillingCountry.put(value, key);
                                    if (state != null && state.getCountryCode() != null) {
                                        if (value.equals(state.getCountryName())) {
                                            mContains = true;
                                        }
                                    }
                                }

                                binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // The shipping flag stores its phone key with a trailing
                                        // "-", so a key of 44 becomes "44-", ready to prefix the
                                        // number.
                                        phone_code = flagsList.get(position).getCode() + "-";
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });

                                binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        phone_code_billing = flagsList.get(position).getCode() + "-";
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });

                                // Runs after both flag spinners have adapters, so the selection by
                                // stored phone key can now land.
                                UpdateFlag();

                                country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                // Preselecting the stored country makes the listener below run
                                // when the selection is delivered, which loads that country's
                                // cities.
                                if (mContains) {
                                    int spinnerPosition = country_spinnerArrayAdapter.getPosition(state.getCountryName());
                                    binding.etCountry.setSelection(spinnerPosition);
                                }

                                binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        String key = (String) adapterView.getItemAtPosition(position);
                                        // The header row is ignored, so choosing it keeps the
                                        // previous country id and name. A real choice clears
                                        // city_id and rebuilds the cities for index position - 1.
                                        if (position > 0) {
                                            country_id = HScountry.get(key);
                                            country_name = key;
                                            city_id = "";
                                            Load_City(position - 1);
                                            countrySelectedPostion = position - 1;
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });


                                ArrayAdapter<String> billing_country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                billing_country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                binding.billingEtCountry.setAdapter(billing_country_spinnerArrayAdapter);
                                // The billing country is preselected only when the shipping
                                // country matched, and then by the stored billing display name;
                                // getPosition gives -1 if that name is missing.
                                if (mContains) {
                                    int spinnerPostion = billing_country_spinnerArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                    binding.billingEtCountry.setSelection(spinnerPostion);
                                }
                                binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        String key = (String) adapterView.getItemAtPosition(position);
                                        if (position > 0) {
                                            billing_country_id = HSbillingCountry.get(key);
                                            billing_country_name = key;
                                            billing_city_id = "";
                                            // Same header rule as shipping: position 1 is index 0,
                                            // and billing_city_id is cleared before the billing
                                            // cities are rebuilt.
                                            BillingLoad_City(position - 1);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object responseMessage) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });
        }
        // The map is shown and fine-location permission requested here, so the request is made
        // whenever Play services are present, whatever the country response.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},PERMISSIONS_REQUEST);
            }
        }
    }

    private void Load_City(int postion) {
        // postion is the country index in items, so the city spinner's position p maps to city
        // index p - 1.
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        city_array.add(getString(R.string.city));
        Gson gson = new Gson();
        boolean mContains = false;
        // Parses the stored customer JSON again, this time to preselect the stored city by name.
        CustomerDataAddressing state = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String key = items.getResponse().get(postion).getCities().get(i).getCode();
            String value = items.getResponse().get(postion).getCities().get(i).getName();
            city_array.add(value);
            HScity.put(value, key);
            if (state != null && state.getCity() != null) {
                if (value.equals(state.getCityName())) {
                    mContains = true;
                }
            }
        }
        // The field named for the country adapter now holds the city adapter; Update relies on
        // this to look up city positions.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (mContains) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(state.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String key = (String) adapterView.getItemAtPosition(position);
                // A real city choice clears prov_id and rebuilds the areas for this country index
                // and city index position - 1; the header row is ignored.
                if (position > 0) {
                    city_name = key;
                    city_id = HScity.get(key);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                    citySelectedPostion = position - 1;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // With no stored city to select and no pending name from Update, the dropdown is opened so
        // the user picks a city.
        if (!mContains && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A pending city name from Update is selected here; getPosition returns -1 when the name
        // is absent, and then the dropdown opens. The name is cleared so later country changes do
        // not reuse it.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);
            if (spinnerPosition < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }

    private void loadProvinces(int countyPosition, int cityPosition) {
        // Rebuilds the shared area list in place, so any adapter made from prov_array sees the new
        // rows.
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();
        boolean mContains = false;
        CustomerDataAddressing state = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> pro = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces();
        // A city with a null area list gives only the header row.
        if (pro != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String key = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String values = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String value;
                // Capitalize the first letter of each word of the area name
                if (values.contains("cairo/")) {
                    values = values.replace("cairo/", "");
                    // The pattern changes only a lowercase first letter after a word boundary, so
                    // words that start with a digit or a capital stay as they are.
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(values);
                    StringBuffer result = new StringBuffer();

                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    value = matcher.appendTail(result).toString();
                } else {
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(values);
                    StringBuffer result = new StringBuffer();

                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    value = matcher.appendTail(result).toString();
                }
                prov_array.add(value);
                // Display names, after the rewrite above, map to area codes; two areas that end up
                // with the same display name keep the later code.
                HSProvinces.put(value, key);
                if (state != null && state.getProvincesName() != null) {
                    if (value.equals(state.getProvincesName())) {
                        mContains = true;
                    }
                }
            }
        }
        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // The area is preselected when the rewritten name equals the stored area name in the
        // customer JSON.
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        if (mContains) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(state.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String key = (String) adapterView.getItemAtPosition(position);
                // A real area choice records its name and code and, with Play services, draws its
                // polygon; areaSelectedPostion is position - 1 so Next can send that area's
                // coordinates.
                if (position > 0) {
                    prov_name = key;
                    prov_id = HSProvinces.get(key);
                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, countyPosition, cityPosition);
                    }
                    areaSelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // A pending area name from Update has everything up to its last slash removed and is then
        // capitalized, so "giza/dokki" becomes "Dokki", which matches the rewritten spinner rows.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer result = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(result).toString();
            } else {
                Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer result = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                }
                spinnerArea_name = matcher.appendTail(result).toString();
            }

        }
        // With no stored area and no pending name, the dropdown opens so the user must choose an
        // area.
        if (!mContains && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        // Selects the pending area by name, refreshes the adapter, and clears the pending name so
        // later city changes do not reselect it.
        if (spinnerArea_name != null) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPosition);
            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
    }

    private void UpdateMap(int areaPosistion, int countyPosition, int cityPosition) {
        // Each area change removes the previous polygon and any other overlays before the new one
        // is drawn.
        if(mMap != null)
        mMap.clear();
        if (IsLocationRequired) {
            // An area with no coordinates puts no limit on location: it is marked valid at once,
            // and the polygon is emptied so the camera-idle check is skipped.
            if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords() == null ||
                    items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().isEmpty()) {
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if (polygonStatic != null)
                    polygonStatic.clear();
            } else {
                // A new list is built for each area, so the camera-idle listener always tests
                // against the current area's points.
                polygonStatic = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().size(); i++) {
                    double lat = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLat();
                    double lon = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(lat, lon));
                    polygonOptions.add(new LatLng(lat, lon));
                    builder.include(new LatLng(lat, lon));
                }

                // The location counts as invalid until a camera-idle event finds the map center
                // inside the new polygon.
                IsLocationValid = false;
                LatLngBounds bounds = builder.build();
                // Fits the polygon bounds with 15 pixels of padding around the edges.
                CameraUpdate updater = CameraUpdateFactory.newLatLngBounds(bounds, 15);
                if (mMap != null) {
                    // Only the first polygon drawn on a live map may go to the stored user
                    // coordinates at zoom 13; every later area change fits that area's bounds.
                    if (firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("")
                                && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            mMap.animateCamera(updater);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(updater);
                    }
                }
                // The area is drawn with a 3 pixel red outline over a partly transparent fill.
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.strokeWidth(3);
                polygonOptions.fillColor(Color.parseColor("#7759CF5E"));
                if(mMap != null)
                mMap.addPolygon(polygonOptions);
            }
        } else {
            // With geofencing off, every area is accepted and the correct-location icon is shown.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }

    }

    /**
     * Builds the billing city list for one country index, with the same header offset as shipping,
     * and preselects from the stored billing values, not from the customer JSON.
     */
    private void BillingLoad_City(int postion) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        boolean mContains = false;
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String key = items.getResponse().get(postion).getCities().get(i).getCode();
            String value = items.getResponse().get(postion).getCities().get(i).getName();
            city_array.add(value);
            HSbillingCity.put(value, key);
            if (helper.getBilling_City_Name() != null) {
                // A match is found by comparing each city code with the stored billing city value,
                // and the selection then uses the stored billing display name.
                if (key.equals(helper.getBilling_City_Name())) {
                    mContains = true;
                }
            }
        }
        ArrayAdapter<String> billing_city_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        billing_city_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(billing_city_spinnerArrayAdapter);
        if (mContains) {
            int spinnerPosition = billing_city_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }
        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                String key = (String) adapterView.getItemAtPosition(i);
                // A real billing city choice clears billing_prov_id and rebuilds the billing areas
                // for index i - 1.
                if (i > 0) {
                    billing_city_id = HSbillingCity.get(key);
                    billing_city_name = key;
                    billing_prov_id = "";
                    loadBillingProvinces(postion, i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // With no stored billing city, the dropdown opens so the user picks one.
        if (!mContains) {
            binding.billingEtCity.performClick();
        }
    }

    private void loadBillingProvinces(int countyPosition, int cityPosition) {
        // A local list keeps the billing areas apart from the shared shipping prov_array.
        ArrayList<String> prov_array = new ArrayList<>();
        prov_array.clear();
        prov_array.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        boolean mContains = false;
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> pro = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces();
        if (pro != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String key = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String values = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String value;
                // Billing area names get the same prefix removal and word capitalizing as the
                // shipping areas, so both spinners show the same text.
                if (values.contains("cairo/")) {
                    values = values.replace("cairo/", "");
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(values);
                    StringBuffer result = new StringBuffer();

                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    value = matcher.appendTail(result).toString();
                } else {
                    Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(values);
                    StringBuffer result = new StringBuffer();

                    while (matcher.find()) {
                        matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                    }
                    value = matcher.appendTail(result).toString();
                }
                prov_array.add(value);
                HSBillingProvinces.put(value, key);
                if (helper.getBilling_proviance_name() != null) {
                    if (helper.getBilling_proviance_name() != null) {
                        if (value.equals(helper.getBilling_proviance_name())) {
                            mContains = true;
                        }
                    }
                }
            }
        }
        ArrayAdapter<String> bill_provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        bill_provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(bill_provinces_spinnerArrayAdapter);
        // The billing area is preselected by the stored billing area name, which has to match the
        // rewritten display text.
        if (mContains) {
            int spinnerPosition = bill_provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String key = (String) adapterView.getItemAtPosition(position);
                if (position > 0) {
                    billing_prov_name = key;
                    billing_prov_id = HSBillingProvinces.get(key);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With no stored billing area, the dropdown opens for the user to choose.
        if (!mContains) {
            binding.billingEtProvinces.performClick();
        }
    }


    @Override
    public void getCallBack() {
        // Fills name and email from static fields that Three_AcMainPaymentView holds.
        binding.etEmail.setText(Three_AcMainPaymentView.email);
        binding.etFirstName.setText(Three_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(Three_AcMainPaymentView.getFamilyName);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse body) {
        // A null response list becomes empty, so onComplete and Update can run on it without null
        // checks.
        ListResponses = body.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);
    }

    @Override
    public void showMessage(String s) {
        // The literal "null" message also shows a failure toast; every message hides the
        // saved-address strip.
        if (s.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
        // Hides the loader once the address request finishes, and hides the strip when no saved
        // addresses came back.
        binding.loader.setVisibility(View.GONE);
        if (ListResponses.isEmpty()) {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.loader.setVisibility(View.GONE);
        }
        if (ListResponses.isEmpty()) {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Selects the flag whose phone key equals the stored code and sets the phone prefix directly,
     * not waiting for the spinner listener. There is no break, so if two countries share a key,
     * the last one wins.
     */
    private void UpdateFlag() {
        if (PhoneCodeFound != null && !PhoneCodeFound.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFound)) {
                    binding.etFlag.setSelection(i);
                    phone_code = flagsList.get(i).getCode() + "-";
                }
            }
        }
        // The billing flag is matched the same way, using the key returned by presenter.initViews.
        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFoundBilling)) {
                    binding.etBillingflag.setSelection(i);
                    phone_code_billing = flagsList.get(i).getCode() + "-";
                }
            }
        }
    }

    @Override
    public void Update(int id) {
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                // The phone key and "-" are stripped from the stored number, so key "20" with
                // "20-1001234567" shows "1001234567"; without a key, a literal "null-" prefix is
                // removed.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }
                }
                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // The stored account email overrides the field when one is kept, because the saved
                // address does not supply it here.
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }
                // Only the codes EG and AE are mapped to a spinner row. Any other code selects the
                // header at 0, which the country listener ignores, and indexOf gives -1 if the
                // display name is absent.
                int spinnerPosition = 0;
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPosition = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerPosition = country_array.indexOf("United Arab Emirates");
                }
                binding.etCountry.setSelection(spinnerPosition);
                if (ListResponses.get(i).getCityInfo() != null) {
                    // The city name is kept as a pending selection for Load_City, which runs after
                    // the country listener fires, and is also tried at once against the current
                    // city adapter.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    int spinnerCityPosistion = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerCityPosistion);
                    if (spinnerCityPosistion < 0) {
                        binding.etCity.performClick();
                    }
                }
                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    // Strip the "city/" prefix from the area name, then capitalize each word
                    String removeCityNAme = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    if (removeCityNAme != null && spinnerArea_name.contains(removeCityNAme)) {
                        spinnerArea_name = spinnerArea_name.replace(removeCityNAme + "/", "");
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(result).toString();
                    } else {
                        Matcher matcher = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer result = new StringBuffer();

                        while (matcher.find()) {
                            matcher.appendReplacement(result, matcher.group(1).toUpperCase() + matcher.group(2));
                        }
                        spinnerArea_name = matcher.appendTail(result).toString();
                    }

                    // If no area list has been built yet, a fallback adapter over the shared
                    // prov_array is created so the lookup below has something to search.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    // The area is selected in the current list if it is present; spinnerArea_name
                    // stays set, so loadProvinces selects it again after the city list is rebuilt.
                    int spinnerAreasPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerAreasPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void getUserAddress(String access_token, String user_id) {

    }

    private void LoadUserAddress() {
        // A new presenter is made per request with this fragment as its view; the access token is
        // sent with a "Bearer " prefix along with the user id.
        Three_FrDeliveryPresenter frDeliveryPresenter = new Three_FrDeliveryPresenter(this);
        frDeliveryPresenter.getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }


    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> addressList) {
        // Both the layout manager and the adapter are set only once, so a later call with a
        // different list does not replace the adapter.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        if (binding.addressRecycler.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(layoutManager);
        }
        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            // The adapter gets threeFrDeliverToView, which initialize sets only for signed-in
            // users, the only path that loads addresses.
            Three_UserAddressAdapter adapter = new Three_UserAddressAdapter(getActivity(), threeFrDeliverToView, addressList);
            binding.addressRecycler.setAdapter(adapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Device without biometric hardware: only a toast is shown.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // No fingerprint enrolled: OK opens fingerprint enrollment on API 28 and above, or
        // security settings below that; Cancel only closes the dialog.
        AlertDialog.Companion.warrning(requireActivity(),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels),
                "warning", true, i -> {
                    if (i == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= 28) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (i == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onAuthenticationSuccessful() {
        // A loading dialog is shown before login; it is closed here only when the stored user name
        // or password is empty.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait),false);
        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            if (helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            } else {
                AlertDialog.Companion.cancelDialog();
            }
        } else {
            AlertDialog.Companion.cancelDialog();
        }

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    /**
     * Logs in with the presenter; on success the form is reset and rebuilt.
     */
    public void Login(final String email, String Password) {
        presenter.loginUser(email, Password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseMessage, int status) {
                ClearData();
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object responseMessage) {
                // isThrowable separates a request that threw from a server rejection, so each gets
                // its own message.
                if (isThrowable) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Clears every chosen id and name, the country lists and the saved addresses, then runs
     * initialize again, so the layout and prefill follow whatever user state the preferences now
     * hold.
     */
    private void ClearData() {
        country_id = "";
        city_id = "";
        billing_country_id = "";
        billing_city_id = "";
        prov_id = "";
        billing_prov_id = "";
        country_name = "";
        city_name = "";
        billing_country_name = "";
        billing_city_name = "";
        prov_name = "";
        billing_prov_name = "";
        country_array.clear();
        billing_country_array.clear();
        ListResponses.clear();
        initialize();
    }
}
