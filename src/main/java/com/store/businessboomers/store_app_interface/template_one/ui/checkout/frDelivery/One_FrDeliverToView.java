/*
 * Drives the delivery-address step of checkout: it prefills contact fields from stored customer
 * data, fetches the branch's countries with their cities and areas, and chains spinners so that
 * picking a country fills the city list and picking a city fills the area list, with a parallel
 * chain for an optional billing address. Picking an area can draw that area's polygon on a Google
 * map, and each time the camera settles its centre becomes the delivery point and, when geofencing
 * is on, is tested against the polygon. The load-shipping button hands every field, selection and
 * the area's coordinates to the shared presenter's input check. Shipping methods then arrive
 * through a broadcast that the fragment registers for in onResume, after which the next button
 * moves on to payment, gated on the terms box when terms are enabled. Signed-in users also see
 * their saved addresses, and choosing one refills the form through Update, which leaves pending
 * city and area names for the spinner chain to consume.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.store_app_interface.comman.helpers.AdapterSpinner;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.interfaces.Mapping;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_FrDeliveryAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_UserAddressAdapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_Addressing;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.One_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as click listener for its four buttons, as the map-ready and biometric callback, as the
 * view for the saved-address presenter and as the callback target for the address adapter and host
 * activity; the fields below are shared state read and written by the spinner listeners, the map
 * callbacks and the click handler.
 */
public class One_FrDeliverToView extends Fragment implements View.OnClickListener, One_Addressing,
        Mapping, One_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {

    /*views*/
    private OneFragmentDeliverToViewBinding binding;
    /*end*/


    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * Pending area name set by Update; loadProvinces normalises it, selects it in the freshly
     * built area list and then sets it back to null, so it applies to one area list only.
     */
    private String spinnerArea_name;
    /**
     * Pending city name set by Update; Load_City selects it in the new city list and clears it,
     * and Update also reads it to strip a city prefix from the area name.
     */
    private String spinnerCity_name;
    /**
     * Saved addresses of the signed-in user; Update searches it by address ID and onComplete
     * checks it for emptiness to hide the address list.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Holds one entry per country in response order, so position i in either flag spinner is
     * flagsList.get(i); UpdateFlag scans it to find a phone key.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * Holds the hint text at index 0 followed by country names in response order, so spinner
     * position p matches response index p - 1; for example position 3 is
     * items.getResponse().get(2).
     */
    private ArrayList<String> country_array;
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Holds the country adapter after Load_Country, but Load_City replaces it with the city
     * adapter, so Update's city lookup searches whichever list was assigned last.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    private ArrayList<String> billing_country_array;
    /**
     * Codes and names of the current shipping and billing selections; they start empty, a parent
     * change clears the child id (country clears city_id, city clears prov_id), and all of them
     * are passed to input_check.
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
    private PreferenceHelper helper;
    /**
     * One timestamp shared by every button and the back button, so any click within 500 ms of the
     * previous accepted click is dropped; for example next accepted at 1000 ms blocks a sign-in
     * click at 1300 ms but not one at 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Selected shipping phone key with a trailing dash, for example "20-"; set by the flag spinner
     * or UpdateFlag and null until either runs.
     */
    private String phone_code;
    private String phone_code_billing = "";
    /**
     * Billing phone key returned by the presenter's view setup; UpdateFlag uses it to preselect
     * the billing flag.
     */
    private String PhoneCodeFoundBilling = "";
    private GetCountriesModel items;
    /**
     * Shipping phone key taken from the part of the stored phone before the first dash, or from a
     * saved address's key.
     */
    private String PhoneCodeFound;
    /**
     * Shipping methods shown in the delivery list; the Receiver replaces it with the list returned
     * by load_shipping.
     */
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private ShippingGeneric shipping;
    private One_FrDeliveryAdapter adapter;
    private GeneralPresenter presenter;
    /**
     * Map camera target as decimal strings; both stay empty until the first camera-idle event, and
     * input_check receives them as they are.
     */
    private String userLat = "";
    private String userLong = "";
    private One_FrDeliverToView frDeliverToView;
    private int Token_Loop;
    private int Token_Loop_Shipping;
    /**
     * Set from the geofence preference being exactly "true"; when false, any area counts as valid
     * and no polygon is drawn.
     */
    private boolean IsLocationRequired;
    /**
     * Whether the current pin is acceptable; UpdateMap sets it on each area choice and the
     * camera-idle listener updates it against the polygon, and it starts false.
     */
    private boolean IsLocationValid;
    private GoogleMap mMap;
    /**
     * Vertices of the selected area's polygon; null or empty makes the camera-idle check skip the
     * containment test and leave IsLocationValid unchanged.
     */
    private List<LatLng> polygonStatic;
    /**
     * These maps go from the displayed name to its code, so the spinner listeners can turn the
     * chosen text back into a code; a repeated name keeps the code of its last occurrence.
     */
    private HashMap<String, String> HSbillingCountry;
    private HashMap<String, String> HSProvinces;
    private HashMap<String, String> HSbillingCity;
    private HashMap<String, String> HScountry;
    private HashMap<String, String> HScity;
    private HashMap<String, String> HSBillingProvinces;
    /**
     * Firebase messaging token, left empty until the token task succeeds and always empty when
     * Google services are missing.
     */
    String tokenDevice = "";
    private Shipping_Method_Model itemsShipping;
    private Receiver receiver;
    /**
     * Guards unregistering in onDestroy so only a receiver that onResume registered is removed.
     */
    private boolean isReciverRegistered = false;
    /**
     * Zero-based response indexes of the chosen country, city and area, used by the load-shipping
     * click to find the area coordinates; each defaults to 0.
     */
    private int countrySelectedPostion = 0;
    private int citySelectedPostion = 0;
    private int areaSelectedPostion = 0;
    /**
     * Makes only the first drawn polygon prefer the saved user position for the camera; later
     * polygons always fit their own bounds.
     */
    boolean firstTimePolygon = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_deliver_to_view, container, false);

        // The preference helper and presenter must exist before initialize, which reads
        // preferences and wires views through the presenter.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        initialize();

        // Any value other than the string "true", including null, turns the geofence requirement
        // off.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }

        if (Utils.IsGMSfound(getActivity())) {
            // The token arrives asynchronously and only a successful task stores it, so a failure
            // leaves tokenDevice empty.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) tokenDevice = task.getResult();
                    });
        }

        return binding.getRoot();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // When the custom map fragment's listener fires, the scroll view stops intercepting touch
        // events, so drags on the map pan the map instead of scrolling the form.
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment).setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));

        // Getting LocationManager object from System Service LOCATION_SERVICE
        Location myLocation = null;
        LocationManager locationManager = (LocationManager) requireActivity()
                .getSystemService(Context.LOCATION_SERVICE);

        // The my-location layer and the last GPS fix are used only when fine location is granted;
        // without it myLocation stays null and only saved coordinates can move the camera.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            myLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        }

        // Each time the camera stops, its centre becomes the delivery point; with geofencing on
        // and a polygon loaded, the tick or error icon and IsLocationValid follow whether that
        // centre lies inside.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {

                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);

                if (IsLocationRequired) {
                    if (polygonStatic != null && !polygonStatic.isEmpty()) {
                        // The geodesic flag makes the containment test follow great-circle edges
                        // between the vertices rather than straight lines on the projected map.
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

            }
        });

        // Saved user coordinates win over the device fix; a fix at latitude or longitude 0 is
        // treated as missing, and with neither the camera stays where the map opened, at zoom 15
        // otherwise.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        } else {
            if (myLocation != null && mMap != null && myLocation.getLatitude() != 0 && myLocation.getLongitude() != 0) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15));
            }

        }


    }

    /**
     * Shows the map again (when Google services exist) and scrolls the form so the map view is on
     * screen.
     */
    @Override
    public void getPermissionCallBack() {
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }

        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    /**
     * Reveals the map container and hint, then asks the map fragment for its map, which leads to
     * onMapReady; without the fragment nothing further happens.
     */
    private void TriggerMap() {

        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);

        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

    }

    /**
     * Prefills the form, wires listeners and starts the country load; it runs from onCreateView
     * and again from ClearData after a biometric login, so every step here must tolerate running
     * twice.
     */
    private void initialize() {

        shipping = new ShippingGeneric(getActivity(), helper, presenter);
        //----------- for view
        if (helper.getUser_ID() == null) {

            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject()
                        , CustomerDataAddressing.class);

                binding.etFirstName.setText(customerData.getFirstName());
                binding.etLastName.setText(customerData.getLastName());
                binding.etEmail.setText(customerData.getEmail());
                // A stored phone such as "20-12345" is split at the first dash: the field gets
                // "12345" and PhoneCodeFound gets "20"; UpdateFlag has no effect yet when
                // flagsList is still empty, so Load_Country calls it again after filling the list.
                if (customerData.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerData.getPhoneNumber().substring(customerData.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerData.getPhoneNumber().substring(0, customerData.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerData.getPhoneNumber());
                }

                binding.etStartFlat.setText(customerData.getStreet());
                binding.etNotes.setText(customerData.getNote());
            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);

            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject()
                        , CustomerDataAddressing.class);

                binding.etFirstName.setText(customerData.getFirstName());
                binding.etLastName.setText(customerData.getLastName());
                binding.etEmail.setText(customerData.getEmail());
                if (customerData.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerData.getPhoneNumber().substring(customerData.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerData.getPhoneNumber().substring(0, customerData.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerData.getPhoneNumber());
                }

                binding.etStartFlat.setText(customerData.getStreet());
                binding.etNotes.setText(customerData.getNote());
            }
            // Set before LoadUserAddress so that setupRecyclerView, run when the addresses arrive,
            // gives the adapter this fragment as its callback target.
            frDeliverToView = this;
            LoadUserAddress();
        }


        //----------- for view
        binding.termsLink.setOnClickListener(this);
        binding.loadShipping.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);

        // Back is debounced like the other buttons, then pops the activity's framework back stack
        // and broadcasts a close message to the host.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Delsalesucre-multistore");

        });

        // Besides wiring the terms, notes and billing widgets, the presenter returns the billing
        // phone key that UpdateFlag later matches against flagsList.
        PhoneCodeFoundBilling = presenter.initViewsInTempOne(
                getActivity(),
                binding.appBar,
                binding.termsAgree,
                binding.etNotes,
                binding.termsCheckBox,
                binding.termsLink,
                binding.billingaddress,
                binding.checkbox,
                binding.billingEtFirstName,
                binding.billingEtLastName,
                binding.billingEtPhone,
                binding.billingEtStartFlat,
                binding.saveAddressBox
        );

        // The checkbox only toggles the billing section; the same checked state is read again when
        // the form is submitted.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.billingaddress.setVisibility(View.VISIBLE);

            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }

        });

        ListResponses = new ArrayList<>();
        // With no email prefilled, the host activity is asked for account data, which it returns
        // through getCallBack; the cast requires the host to be One_AcMainPaymentView, otherwise
        // it throws.
        if (binding.etEmail.getText().toString().matches("")) {
            One_AcMainPaymentView activity = ((One_AcMainPaymentView) getActivity());
            if (activity != null) {
                activity.getAddCallBack();
            }
        }

        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(myAnim);

        // Online, Load_Country fetches the countries and starts the map itself; offline, the map
        // and permission request happen here, items stays null and the load-shipping button only
        // reports that countries failed to load.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {

            });

            snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
            snackbar.show();

            if (Utils.IsGMSfound(getActivity())) {

                TriggerMap();

                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSIONS_REQUEST);

                }

            }

        }

        // The delivery list scrolls horizontally and gets its adapter only when the Receiver
        // handles a shipping load.
        final LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        binding.deliveryRecycler.setLayoutManager(layout);
        binding.deliveryRecycler.setHasFixedSize(true);
        arrayList = new ArrayList<>();
        adapter = new One_FrDeliveryAdapter(arrayList, getActivity());

    }

    @Override
    public void onClick(View view) {
        // Each case starts with the shared 500 ms debounce, so the first accepted click also
        // blocks the other buttons for that window.
        switch (view.getId()) {
            case R.id.loadShipping:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();



                if (items == null) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    return;
                }
                // The selected country and city indexes must point into the countries response.
                // The area's coords are looked up before input_check runs; a city without areas
                // passes none. With the defaults of 0, the first country, city and area are used.
                List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
                // Widgets are passed so the presenter can mark fields and scroll to errors, and
                // trimmed texts, selected ids and names, coordinates and the token are passed as
                // the values to check and send.
                presenter.input_check(
                        binding.checkbox,
                        getActivity(), binding.scrollView,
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
                        IsLocationRequired,
                        IsLocationValid,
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
                        tokenDevice, areas != null && areaSelectedPostion < areas.size() ? areas.get(areaSelectedPostion).getCoords() : new ArrayList<>(),
                        binding.billingEtFirstName.getText().toString().trim(),
                        binding.billingEtLastName.getText().toString().trim(),
                        binding.billingEtStartFlat.getText().toString().trim(),
                        binding.billingEtPhone.getText().toString().trim(),
                        country_id,
                        city_id,
                        billing_country_id,
                        billing_city_id,
                        prov_id,
                        billing_prov_id,
                        country_name,
                        city_name,
                        billing_country_name,
                        billing_city_name,
                        prov_name,
                        billing_prov_name
                        ,helper.getIsAddressingEmailRequired());


                break;
            case R.id.next:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // With terms enabled the terms box must be checked before selectPayment runs,
                // otherwise a snackbar asks for acceptance; with terms disabled or the preference
                // unset, payment selection runs directly.
                if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {

                    if (String.valueOf(binding.termsCheckBox.isChecked()).equals("true")) {
                        shipping.selectPayment();
                    } else {
                        Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.close), view1 -> {

                                });

                        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
                        snackbar.show();
                    }
                } else {
                    shipping.selectPayment();

                }

                break;
            case R.id.signInClick:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // On API 23 and up with a stored biometric user name, a dialog offers fingerprint
                // (choice 0, which authenticates with this fragment as callback) or credentials
                // (choice 1, which opens sign-in); otherwise sign-in opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (helper.getBiometricUserName() == null || helper.getBiometricUserName().equals("")) {
                        startActivity(new Intent(getActivity(), One_AcMainSignIn.class));

                    } else {
                        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.sign_in_with), "", getString(R.string.finger_print), getString(R.string.user_credentials),
                                "question", true,
                                which -> {
                                    if (which == 0) {
                                        new BiometricManager.BiometricBuilder(getContext())
                                                .setTitle(getString(R.string.app_name))
                                                .setSubtitle(getString(R.string.biometric_subtitle)
                                                        + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                                .setDescription(getString(R.string.biometric_description))
                                                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                                .build()
                                                .authenticate(One_FrDeliverToView.this);

                                        AlertDialog.Companion.cancelDialog();
                                    } else if (which == 1) {
                                        AlertDialog.Companion.cancelDialog();
                                        startActivity(new Intent(getActivity(), One_AcMainSignIn.class));

                                    }
                                });
                    }
                } else {
                    startActivity(new Intent(getActivity(), One_AcMainSignIn.class));

                }

                break;

            case R.id.terms_link:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // The terms page opens only when a non-empty terms page is stored; its content and
                // title go to the static page screen as extras.
                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    Intent i = new Intent(getActivity(), One_AcStaticPagesDetails.class);
                    i.putExtra("pageDetails", helper.getTermsPage());
                    i.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));

                    startActivity(i);

                }
                break;

        }
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onResume() {

        // The restart check runs before super.onResume.
        Utils.RestartIntent(getActivity());

        super.onResume();

        // The receiver is created and registered once per fragment instance, because the null
        // check skips later resumes; onDestroy unregisters it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            getActivity().registerReceiver(receiver, filter);
            isReciverRegistered = true;
        }

        // Announces to the host that the deliver-to step is showing.
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // intentionally does not call super
    }

    /**
     * Returns true for an empty or all-whitespace string, for example "" and "  " give true and "
     * a" gives false; a null argument throws.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Requests the branch's countries and, on success, fills the flag spinners and both country
     * spinners and preselects the stored country; each country choice then cascades into the city
     * load.
     */
    private void Load_Country() {
        // The request is skipped when the fragment is detached, because the dialog and strings
        // need the activity.
        if (isAdded()) {
            AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
            ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);

            Call<GetCountriesModel> call = service.get_checkout_country(helper.getBranchID());
            call.enqueue(new Callback<GetCountriesModel>() {
                @Override
                public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                    // Results are applied only while the fragment is visible, and the list must
                    // contain at least one country whose first entry has at least one city; each
                    // failure case shows its own toast.
                    if (response.isSuccessful()) {
                        if (isVisible()) {
                            AlertDialog.Companion.cancelDialog();

                            if (!response.body().getResponse().isEmpty()) {
                                if (!response.body().getResponse().get(0).getCities().isEmpty()) {
                                    items = response.body();

                                    if (getActivity() != null) {

                                        HScountry = new HashMap<>();
                                        HSbillingCountry = new HashMap<>();
                                        country_array = new ArrayList<>();
                                        billing_country_array = new ArrayList<>();

                                        country_array.add(getString(R.string.country));
                                        billing_country_array.add(getString(R.string.country));

                                        // Set when any country name equals the stored customer's
                                        // country name and a country code is stored, and used to
                                        // preselect both the shipping and billing country.
                                        boolean Flag_Found = false;
                                        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject()
                                                , CustomerDataAddressing.class);

                                        flagsList.clear();
                                        for (int i = 0; i < items.getResponse().size(); i++) {
                                            CountriesList list = new CountriesList();
                                            list.setCode(items.getResponse().get(i).getPhoneKey());
                                            // The flag resource name is "flag_" plus the
                                            // lowercased country code, for example code "AE" gives
                                            // "flag_ae".
                                            list.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                            flagsList.add(list);
                                            String country_code = items.getResponse().get(i).getCode();
                                            String country_name = "" + items.getResponse().get(i).getName();
                                            country_array.add(country_name);
                                            billing_country_array.add(country_name);

                                            HScountry.put(country_name, country_code);
                                            HSbillingCountry.put(country_name, country_code);

                                            if (customerData != null && customerData.getCountryCode() != null && country_name.equals(customerData.getCountryName())) {
                                                Flag_Found = true;
                                            }
                                        }

                                        Countries_Adapter adapterCurrency = new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList);
                                        binding.etFlag.setAdapter(adapterCurrency);

                                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                // Stores the chosen flag's phone key with a dash
                                                // appended, so "20" becomes "20-".
                                                phone_code = flagsList.get(i).getCode() + "-";

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });

                                        binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));

                                        binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                phone_code_billing = flagsList.get(i).getCode() + "-";

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });

                                        // Runs again now that flagsList is full, so keys found
                                        // earlier in initialize finally select their flags.
                                        UpdateFlag();

                                        country_spinnerArrayAdapter = new AdapterSpinner(
                                                getActivity(),
                                                R.layout.spinner_header,
                                                country_array
                                        );
                                        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);


                                        // getPosition finds the stored name in country_array,
                                        // which includes the hint, so the returned position
                                        // already accounts for it.
                                        if (Flag_Found) {
                                            int spinnerCountryPosition = country_spinnerArrayAdapter.getPosition(customerData.getCountryName());
                                            binding.etCountry.setSelection(spinnerCountryPosition);
                                        }


                                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                String spinner_name = (String) parent.getItemAtPosition(position);
                                                // Position 0 is the hint row and is ignored;
                                                // otherwise the id comes from HScountry, the city id
                                                // is cleared and cities load for response index
                                                // position - 1.
                                                if (position > 0) {
                                                    country_id = HScountry.get(spinner_name);
                                                    country_name = spinner_name;
                                                    city_id = "";
                                                    Load_City(position - 1);
                                                    countrySelectedPostion=position-1;
                                                }
                                                //--------------

                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                        ArrayAdapter<String> Biller_spinnerArrayAdapter = new AdapterSpinner(
                                                getActivity(),
                                                R.layout.spinner_header,
                                                billing_country_array
                                        );

                                        Biller_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                                        binding.billingEtCountry.setAdapter(Biller_spinnerArrayAdapter);


                                        // The billing preselection reuses the shipping country's
                                        // found flag but selects the stored billing country
                                        // display name, which getPosition returns as -1 when it is
                                        // absent.
                                        if (Flag_Found) {
                                            int spinnerBillerCountryPosition = Biller_spinnerArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                            binding.billingEtCountry.setSelection(spinnerBillerCountryPosition);
                                        }


                                        binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                                String spinner_country = (String) parent.getItemAtPosition(position);
                                                if (position > 0) {
                                                    billing_country_id = HSbillingCountry.get(spinner_country);
                                                    billing_country_name = spinner_country;
                                                    billing_city_id = "";
                                                    BillingLoad_City(position - 1);
                                                }
                                                //------------------------------------------------------------


                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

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
                    } else {
                        AlertDialog.Companion.cancelDialog();

                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                    }

                }


                @Override
                public void onFailure(Call<GetCountriesModel> call, Throwable t) {

                    AlertDialog.Companion.cancelDialog();

                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                }
            });

        }

        // The map is shown and location permission requested straight away, without waiting for
        // the countries response.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST);

            }

        }
    }

    /**
     * Rebuilds the city spinner for one country index, preselecting the stored customer's city or
     * a pending name from Update, and chains each choice into the area load.
     */
    private void Load_City(int postion) {

        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));

        HScity = new HashMap<>();

        boolean Flag_Found = false;
        HScity.clear();
        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject()
                , CustomerDataAddressing.class);

        // Codes go into HScity keyed by city name, with the hint at index 0, so city spinner
        // position q is city index q - 1.
        for (int i1 = 0; i1 < items.getResponse().get(postion).getCities().size(); i1++) {
            String city_code = items.getResponse().get(postion).getCities().get(i1).getCode();
            String city_name = items.getResponse().get(postion).getCities().get(i1).getName();

            city_array.add(city_name);
            HScity.put(city_name, city_code);
            // A match needs a non-null stored city and compares the list name with the stored city
            // name.
            if (customerData != null && customerData.getCity() != null && city_name.equals(customerData.getCityName())) {
                Flag_Found = true;
            }


        }

        country_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(),
                R.layout.spinner_header,
                city_array
        );
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (Flag_Found) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerData.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }


        // A real choice stores name and code, clears the area id and loads areas for the same
        // country index and city index position - 1, also keeping that city index for the
        // load-shipping click.
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //-------------------------------------------------------------
                String spinner_city = (String) parent.getItemAtPosition(position);
                if (position > 0) {
                    city_name = spinner_city;
                    city_id = HScity.get(spinner_city);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                    citySelectedPostion=position-1;
                }
                //----------------------------- to load province of selected city ---------------
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // With no stored match and nothing pending, the dropdown is opened so the user must pick a
        // city.
        if (Flag_Found == false && spinnerCity_name == null) {
            binding.etCity.performClick();

        }
        // A pending name not in the list gives position -1, and the dropdown is opened instead;
        // the name is cleared either way.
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
     * Rebuilds the area spinner for one country and city, with names normalised for display, and
     * preselects the stored area or a pending name from Update.
     */
    private void loadProvinces(int countyPosition, int cityPosition) {
        prov_array = new ArrayList<>();
        prov_array.clear();

        prov_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<>();
        boolean Flag_Found = false;
        HSProvinces.clear();
        CustomerDataAddressing customerData = new Gson().fromJson(helper.getCustomerDataObject()
                , CustomerDataAddressing.class);

        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String province_code = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String province_name = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();

                // Names lose every "cairo/" and each word starting with a lowercase letter is
                // capitalised, for example "cairo/new cairo" becomes "New Cairo" and "5th
                // settlement" becomes "5th Settlement"; the replacement text holds only word
                // characters, so appendReplacement meets no dollar sign or backslash.
                if (province_name.contains("cairo/")) {
                    province_name = province_name.replace("cairo/", "");

                    Pattern pattern = Pattern
                            .compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(province_name);
                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher.group(1)
                                .toUpperCase() + matcher.group(2));
                    }

                    province_name = matcher.appendTail(buffer).toString();

                } else {
                    Pattern pattern = Pattern
                            .compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(province_name);
                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher.group(1)
                                .toUpperCase() + matcher.group(2));
                    }

                    province_name = matcher.appendTail(buffer).toString();
                }

                prov_array.add(province_name);
                // The map key is the normalised name shown in the spinner, so the listener's
                // lookup by displayed text finds the code.
                HSProvinces.put(province_name, province_code);
                if (customerData != null && customerData.getProvincesName() != null && province_name.equals(customerData.getProvincesName())) {
                    Flag_Found = true;
                }
            }
        }


        provinces_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(),
                R.layout.spinner_header,
                prov_array
        );
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (Flag_Found) {
            int spinnerAreaPostion = provinces_spinnerArrayAdapter.getPosition(customerData.getProvincesName());
            binding.etProvinces.setSelection(spinnerAreaPostion);
        }


        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //------------------------------------------------------------
                String spinner_province = (String) parent.getItemAtPosition(position);
                // A real choice stores the area name and code, redraws the map polygon when Google
                // services exist and keeps the zero-based area index for the load-shipping click.
                if (position > 0) {
                    //to auto complete province
                    prov_name = spinner_province;
                    prov_id = HSProvinces.get(spinner_province);

                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, countyPosition, cityPosition);
                    }
                    areaSelectedPostion=position-1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A pending name goes through the same capitalisation as the list; a name such as "/nasr"
        // survives the greedy removal because nothing precedes its slash, and the following
        // replace turns it into "nasr" before it becomes "Nasr".
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                // Greedy match: everything up to and including the last '/' is dropped, so a
                // single-slash prefix goes too.
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern pattern = Pattern
                        .compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buffer, matcher
                            .group(1).toUpperCase()
                            + matcher.group(2));

                }
                spinnerArea_name = matcher.appendTail(buffer)
                        .toString();

            } else {

                Pattern pattern = Pattern
                        .compile("\\b([a-z])([\\w]*)");
                Matcher matcher = pattern.matcher(spinnerArea_name);
                StringBuffer buffer = new StringBuffer();
                while (matcher.find()) {
                    matcher.appendReplacement(buffer, matcher
                            .group(1).toUpperCase()
                            + matcher.group(2));

                }
                spinnerArea_name = matcher.appendTail(buffer)
                        .toString();


            }
        }

        // With no stored match and nothing pending, the dropdown opens so an area must be chosen.
        if (Flag_Found == false && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // The new adapter is already set, so the pending name is looked up in the fresh area list;
        // a name not found gives -1.
        if (spinnerArea_name != null) {
            int spinnerAreaPostion = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerAreaPostion);

            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(
                        getActivity(),
                        R.layout.spinner_header,
                        prov_array
                );
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }

    }

    /**
     * Fills the billing city spinner for one country index and chains each choice into the billing
     * area load; it has no pending-name handling.
     */
    private void BillingLoad_City(int postion) {

        ArrayList<String> BillingCity_array = new ArrayList<>();
        BillingCity_array.clear();
        BillingCity_array.add(getString(R.string.city));

        boolean Flag_Found = false;
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        for (int i1 = 0; i1 < items.getResponse().get(postion).getCities().size(); i1++) {
            String BillingCity_code = items.getResponse().get(postion).getCities().get(i1).getCode();
            String BillingCity_name = items.getResponse().get(postion).getCities().get(i1).getName();

            BillingCity_array.add(BillingCity_name);
            HSbillingCity.put(BillingCity_name, BillingCity_code);
            // The stored billing city value is compared with each city code, while the
            // preselection below searches for the stored billing city display name.
            if (helper.getBilling_City_Name() != null && BillingCity_code.equals(helper.getBilling_City_Name())) {
                Flag_Found = true;
            }
        }

        ArrayAdapter<String> Billing_City_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(),
                R.layout.spinner_header,
                BillingCity_array
        );
        Billing_City_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(Billing_City_spinnerArrayAdapter);

        if (Flag_Found) {
            int spinnerPosition = Billing_City_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }


        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String spinner_billing_city = (String) parent.getItemAtPosition(position);

                if (position > 0) {
                    billing_city_id = HSbillingCity.get(spinner_billing_city);
                    billing_city_name = spinner_billing_city;
                    billing_prov_id = "";
                    loadBillingProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Without a stored match the billing city dropdown opens to prompt a choice.
        if (Flag_Found == false) {
            binding.billingEtCity.performClick();
        }
    }

    /**
     * Fills the billing area spinner with the same name normalisation as the shipping list;
     * billing choices never touch the map.
     */
    private void loadBillingProvinces(int countyPosition, int cityPosition) {
        ArrayList<String> Billing_prov_array = new ArrayList<>();
        Billing_prov_array.clear();
        Billing_prov_array.add(getString(R.string.prov));

        boolean Flag_Found = false;
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();

        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String Billing_province_code = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();

                String Billing_province_name = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();

                // Same rule as the shipping list, for example "cairo/new cairo" gives "New Cairo",
                // so stored billing area names must be in this form to match.
                if (Billing_province_name.contains("cairo/")) {
                    Billing_province_name = Billing_province_name.replace("cairo/", "");

                    Pattern pattern = Pattern
                            .compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(Billing_province_name);
                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher
                                .group(1).toUpperCase()
                                + matcher.group(2));
                    }

                    Billing_province_name = matcher.appendTail(buffer)
                            .toString();

                } else {

                    Pattern pattern = Pattern
                            .compile("\\b([a-z])([\\w]*)");

                    Matcher matcher = pattern.matcher(Billing_province_name);
                    StringBuffer buffer = new StringBuffer();
                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher
                                .group(1).toUpperCase()
                                + matcher.group(2));
                    }

                    Billing_province_name = matcher.appendTail(buffer)
                            .toString();

                }

                Billing_prov_array.add(Billing_province_name);


                HSBillingProvinces.put(Billing_province_name, Billing_province_code);
                if (helper.getBilling_proviance_name() != null && helper.getBilling_proviance_name() != null
                        && Billing_province_name.equals(helper.getBilling_proviance_name())) {
                    Flag_Found = true;


                }
            }
        }

        ArrayAdapter<String> Billing_provinces_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(),
                R.layout.spinner_header,
                Billing_prov_array
        );
        Billing_provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(Billing_provinces_spinnerArrayAdapter);

        if (Flag_Found) {
            int spinnerPosition = Billing_provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }


        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //-------------------------------------------------------------
                String spinner_billing_province = (String) parent.getItemAtPosition(position);

                if (position > 0) {

                    billing_prov_name = spinner_billing_province;
                    //to auto complete province
                    billing_prov_id = HSBillingProvinces.get(spinner_billing_province);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Without a stored match the billing area dropdown opens to prompt a choice.
        if (Flag_Found == false) {
            binding.billingEtProvinces.performClick();
        }

    }

    /**
     * Fills email and names from the host activity's static fields, the answer to the
     * getAddCallBack request made in initialize.
     */
    @Override
    public void getCallBack() {
        binding.etEmail.setText(One_AcMainPaymentView.email);
        binding.etFirstName.setText(One_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(One_AcMainPaymentView.getFamilyName);
    }

    /**
     * A null address list becomes an empty one, so the later emptiness checks in onComplete and
     * Update never see null from here.
     */
    @Override
    public void GetAddressMethod(UserAddressGetResponse response) {

        ListResponses = response.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);

    }

    /**
     * The literal text "null" gets a failure toast; every message hides the saved-address section.
     */
    @Override
    public void showMessage(String error_message) {

        if (error_message.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {

            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the loader and, when no addresses came back, the saved-address section as well.
     */
    @Override
    public void onComplete() {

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
     * Clears the map and, with geofencing on, draws the chosen area's polygon and moves the camera
     * to it; without geofencing, or for an area with no coordinates, the pin counts as valid at
     * once.
     */
    private void UpdateMap(int areaPosistion, int countyPosition, int cityPosition) {
        if (mMap != null) {
            mMap.clear();
        }

        if (IsLocationRequired) {

            // An area without coordinates accepts any pin, and clearing the old polygon makes the
            // camera-idle check skip the test.
            if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces()
                    .get(areaPosistion).getCoords() == null
                    || items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces()
                    .get(areaPosistion).getCoords().isEmpty()) {

                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);

                IsLocationValid = true;

                if (polygonStatic != null) {
                    polygonStatic.clear();
                }

            } else {

                // A fresh list replaces the old vertices, and the same points feed the drawn
                // polygon and the bounds used for the camera.
                polygonStatic = new ArrayList<>();
                PolygonOptions options = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces()
                        .get(areaPosistion).getCoords().size(); i++) {
                    Double lat = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces()
                            .get(areaPosistion).getCoords().get(i).getLat();
                    Double lng = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces()
                            .get(areaPosistion).getCoords().get(i).getLng();

                    polygonStatic.add(new LatLng(lat, lng));

                    options.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));

                }

                // The pin is invalid until the next camera-idle event finds it inside the new
                // polygon.
                IsLocationValid = false;

                LatLngBounds bounds = builder.build();
                // Here 15 is the padding in pixels around the polygon's bounds, not a zoom level.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 15);

                if (mMap != null) {
                    // The first polygon prefers the saved user position at zoom 13 when both
                    // coordinates are stored; every later polygon fits its own bounds.
                    if (firstTimePolygon) {

                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            // fit the polygon bounds
                            mMap.animateCamera(cu);
                        }

                        firstTimePolygon = false;

                    } else {
                        mMap.animateCamera(cu);

                    }
                }

                // Red three-pixel outline with a fill colour parsed from an ARGB hex string.
                options.strokeColor(Color.RED);
                options.strokeWidth(3);
                options.fillColor(Color.parseColor("#7759CF5E"));

                if (mMap != null) {
                    mMap.addPolygon(options);
                }
            }
        } else {

            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);

            IsLocationValid = true;
        }
    }

    /**
     * Selects the flag whose key equals the found shipping and billing keys and stores each with a
     * trailing dash; if a key appears twice, the last matching entry wins, and an empty flagsList
     * leaves both untouched.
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
        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals("")) {
            for (int i = 0; i < flagsList.size(); i++) {
                if (flagsList.get(i).getCode() != null && flagsList.get(i).getCode().equals(PhoneCodeFoundBilling)) {
                    binding.etBillingflag.setSelection(i);
                    phone_code_billing = flagsList.get(i).getCode() + "-";

                }
            }
        }

    }

    /**
     * Refills the form from the saved address with the given ID: name, phone, street and email,
     * then the country selection and pending city and area names that the spinner chain consumes
     * when it next rebuilds.
     */
    @Override
    public void Update(int id) {

        int spinnerCountryPosition = 0;
        int spinnerAreaPostion = 0;
        int spinnerCityPostion = 0;

        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                // Every occurrence of the phone key with its "-" is removed from the number, not
                // only a leading one.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // With key "20" and number "20-12345" the field gets "12345"; the key also
                    // selects the flag through UpdateFlag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {

                    // Without a key, a "null-" left in the stored number is removed, for example
                    // "null-12345" becomes "12345".
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }

                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }

                // Only the codes "EG" and "AE" map to a country name; any other code keeps
                // position 0, the hint row, and a name missing from country_array gives -1.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerCountryPosition = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerCountryPosition = country_array.indexOf("United Arab Emirates");
                }

                binding.etCountry.setSelection(spinnerCountryPosition);

                // The city is looked up in whichever list country_spinnerArrayAdapter holds at
                // this moment; a position below 0 opens the city dropdown.
                if (ListResponses.get(i).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();

                    spinnerCityPostion = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerCityPostion);
                    if (spinnerCityPostion < 0) {
                        binding.etCity.performClick();
                    }
                }

                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();

                    // spinnerCity_name is set just above, still pending from earlier, or null when
                    // no city is known; then no prefix is removed.
                    String removeLowerPart = spinnerCity_name == null ? null :
                            spinnerCity_name.toLowerCase();

                    // With city "Cairo", area "cairo/new cairo" loses "cairo/" and becomes "New
                    // Cairo"; an area that only contains "cairo" without the slash, such as "new
                    // cairo", is just capitalised.
                    if (removeLowerPart != null && spinnerArea_name.contains(removeLowerPart)) {

                        spinnerArea_name = spinnerArea_name.replace(removeLowerPart + "/", "");

                        Pattern pattern = Pattern
                                .compile("\\b([a-z])([\\w]*)");

                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buffer = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buffer, matcher
                                    .group(1).toUpperCase()
                                    + matcher.group(2));
                        }

                        spinnerArea_name = matcher.appendTail(buffer)
                                .toString();

                    } else {

                        Pattern pattern = Pattern
                                .compile("\\b([a-z])([\\w]*)");

                        Matcher matcher = pattern.matcher(spinnerArea_name);
                        StringBuffer buffer = new StringBuffer();
                        while (matcher.find()) {
                            matcher.appendReplacement(buffer, matcher
                                    .group(1).toUpperCase()
                                    + matcher.group(2));
                        }

                        spinnerArea_name = matcher.appendTail(buffer)
                                .toString();
                    }

                    // Creates an adapter over the current province labels when no area list has
                    // been built yet, so the lookup below has a list to search.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(
                                getActivity(),
                                R.layout.spinner_header,
                                prov_array
                        );
                    }

                    spinnerAreaPostion = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerAreaPostion);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Requests the signed-in user's addresses with a bearer token; results return through
     * GetAddressMethod, showMessage and onComplete.
     */
    private void LoadUserAddress() {
        new One_FrDeliveryPresenter(this).getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }

    /**
     * The layout manager and adapter are set only once, so a later call keeps the first adapter
     * and its list.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> arrayList) {

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }

        if (binding.addressRecycler.getLayoutManager() == null) {

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

            binding.addressRecycler.setLayoutManager(linearLayoutManager);
        }

        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            One_UserAddressAdapter addressAdapter = new One_UserAddressAdapter(getActivity(), frDeliverToView, arrayList);
            binding.addressRecycler.setAdapter(addressAdapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing here; the request is made by LoadUserAddress through its own presenter.
     */
    @Override
    public void getUserAddress(String token, String userId) {
    }

    /**
     * Only reports missing hardware; the user can still sign in with credentials.
     */
    @Override
    public void onBiometricAuthenticationNotSupported() {

        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {

        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels),
                "warning", true,
                which -> {
                    if (which == 0) {
                        AlertDialog.Companion.cancelDialog();
                        // From API 28 the fingerprint enrolment screen opens, on older versions
                        // the general security settings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));

                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));

                        }
                    } else if (which == 1) {
                        AlertDialog.Companion.cancelDialog();

                    }
                });

    }

    /**
     * These biometric callbacks leave the form as it is.
     */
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

    /**
     * Shows a loading dialog and signs in with the stored biometric credentials; when either the
     * user name or the password is missing, the dialog is closed and nothing else happens.
     */
    @Override
    public void onAuthenticationSuccessful() {
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        if (helper.getBiometricUserName() == null || helper.getBiometricUserName().equals("")) {
            AlertDialog.Companion.cancelDialog();

        } else {
            if (helper.getBiometricPassword() == null || helper.getBiometricPassword().equals("")) {
                AlertDialog.Companion.cancelDialog();

            } else {
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            }
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    /**
     * A successful login resets the form through ClearData; a thrown error and a rejected login
     * show different toasts.
     */
    public void Login(final String username, String password) {

        presenter.loginUser(username, password, false, new GeneralCallBack() {

            @Override
            public void dataResponse(Object data, int action) {
                ClearData();
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object data) {

                if (isThrowable) {

                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();

                }

            }
        });


    }

    /**
     * Clears every selection and the country and address lists, then runs initialize again, which
     * rebuilds the form for the now signed-in state and reloads countries when online.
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

    /**
     * Unregisters only a receiver that onResume registered, then tells the host to refresh its
     * counts.
     */
    @Override
    public void onDestroy() {

        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        BroadcastHelper.sendInform(getActivity(), "CountUpdatesalesucre-multistore");
        super.onDestroy();
    }

    // receive broadcast
    private class Receiver extends BroadcastReceiver {

        /**
         * Reacts only to the load-shipping message in the extra: it asks the shipping helper for
         * methods, and the Trigger callback attaches a new adapter over arrayList, shows the
         * delivery list and next button, relabels the load button and scrolls to the list.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                if (mn.equals("LOAD_SHAPINGsalesucre-multistore")) {

                    // arrayList takes the list returned by load_shipping, which the Trigger
                    // callback then wraps in the new adapter.
                    arrayList = shipping.load_shipping(new CallProcess() {
                        @Override
                        public void Trigger() {
                            adapter = new One_FrDeliveryAdapter(arrayList, getActivity());

                            binding.deliveryRecycler.setAdapter(adapter);

                            binding.loadShipping.setText(getResources().getString(R.string.updateinfo));
                            binding.deliveryTxt.setVisibility(View.VISIBLE);
                            binding.deliveryRecycler.setVisibility(View.VISIBLE);
                            binding.nextLayout.setVisibility(View.VISIBLE);
                            binding.next.setVisibility(View.VISIBLE);

                            Utils.scrollToView(binding.scrollView, binding.deliveryRecycler);

                        }
                    });
                }
            }
        }
    }

}
