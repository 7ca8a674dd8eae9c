/*
 * Collects the checkout delivery address, and an optional billing address, and passes the data to
 * GeneralPresenter.input_check when Next is tapped. Load_Country fetches a tree of countries,
 * their cities and each city's provinces into items. Choosing a country fills the city spinner,
 * and choosing a city fills the province spinner, through Load_City and loadProvinces and their
 * billing twins. When the Allow_Geofence preference is "true", the chosen province's coordinates
 * are drawn as a polygon on the map, and every time the camera stops its centre is checked against
 * that polygon. Signed-in users also get a row of saved addresses; Update copies one into the
 * form, leaving the city and area names in spinnerCity_name and spinnerArea_name for the list
 * builders to select and then clear.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery;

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
import android.widget.FrameLayout;
import android.widget.TextView;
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
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_UserAddressAdapter;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_Addressing;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;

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
 * Plays several callback roles at once: it receives the saved-address results from
 * Two_FrDeliveryPresenter (GetAddressMethod, showMessage, onComplete), the chosen address through
 * Update, the outcome of the fingerprint prompt, and the GoogleMap from getMapAsync.
 */
public class Two_FrDeliverToView extends Fragment implements View.OnClickListener, Two_Addressing, Mapping, Two_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    /**
     * Request code passed with the fine-location permission request in initialize and
     * Load_Country.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * Static, so one value is shared by every instance; it is rewritten from the terms check box
     * on each accepted Next click.
     */
    public static boolean termsChecked;
    /**
     * Selected codes and display names for the shipping and billing country, city and province. An
     * empty string means nothing has been chosen yet. A parent selection clears the child id: a
     * country clears city_id, and a city clears prov_id. ClearData sets all of them back to "".
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "",
            country_name = "", city_name = "", billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    /**
     * Country tree from the last good Load_Country response. It stays null until a response has a
     * non-empty country list whose first country has cities; until then Next shows a toast and
     * stops.
     */
    private GetCountriesModel items;
    /**
     * Null until onMapReady runs, so UpdateMap checks it before each use.
     */
    private GoogleMap mMap;
    /**
     * Set only on the signed-in branch of initialize, and handed to the saved-address adapter in
     * setupRecyclerView.
     */
    private Two_FrDeliverToView frDeliverToView;
    private GeneralPresenter presenter;
    /**
     * Each map goes from the text shown in a spinner to its code, and the spinner listeners look
     * the selected text up here. If two entries share a name, HashMap.put keeps the later code for
     * both rows.
     */
    private HashMap<String, String> HScountry, HSbillingCountry, HScity, HSbillingCity, HSProvinces, HSBillingProvinces;
    /**
     * Holds a different list at different times: the city placeholder set in initialize, then the
     * country list from Load_Country, then each city list from Load_City. Code that needs the
     * country positions therefore goes through country_array.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Replaced by every loadProvinces call. Update creates one over prov_array if none exists yet.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Row 0 of both lists is the "country" hint, so spinner position p stands for
     * items.getResponse().get(p - 1).
     */
    private ArrayList<String> country_array, billing_country_array;
    private PreferenceHelper helper;
    /**
     * phone_code and phone_code_billing hold the chosen dial code plus "-", for example code "12"
     * becomes "12-". phone_code has no initial value and stays null until a flag is selected or
     * UpdateFlag finds a match. userLat and userLong are the map centre as text, and stay "" until
     * the first camera-idle event.
     */
    private String phone_code, PhoneCodeFound, phone_code_billing = "", PhoneCodeFoundBilling = "", userLat = "", userLong = "";
    private TwoFragmentDeliverToViewBinding binding;
    /**
     * Vertices of the selected province. A null or empty list makes the camera-idle handler skip
     * the containment check, so IsLocationValid keeps whatever value it had.
     */
    private List<LatLng> polygonStatic;

    /**
     * IsLocationRequired mirrors the geofence preference. IsLocationValid starts false and becomes
     * true only when the camera centre lies inside the polygon, when the province has no
     * coordinates, or when no geofence is required.
     */
    private boolean IsLocationValid, IsLocationRequired;
    private int Token_Loop;
    /**
     * Messaging token for this device. It stays "" if the token request fails or has not finished,
     * and is passed to input_check as it is.
     */
    public String tokenDevice = "";

    /**
     * One timestamp shared by every button on this screen. A click that comes less than 500 ms
     * after any accepted click is dropped, whatever the button: a tap at 1000 ms followed by
     * another at 1300 ms gives 300 < 500, so the second tap is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Pending names set by Update. Load_City and loadProvinces select them when they rebuild their
     * lists, then set them back to null so each is used once.
     */
    private String spinnerCity_name, spinnerArea_name;
    /**
     * Zero-based indexes into items (spinner position minus the hint row), read on Next to find
     * the coordinates of the chosen province. Billing selections do not change them.
     */
    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;

    /**
     * Saved addresses of the signed-in user. initialize sets it to an empty list, GetAddressMethod
     * replaces it, and Update searches it by ID.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_deliver_to_view, container, false);
        // The helper and the presenter must exist before initialize runs, because initialize reads
        // both of them.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // Only the exact string "true" turns the polygon check on; null or any other value turns
        // it off.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }

        // The token is only requested when Utils.IsGMSfound reports true. The listener runs later;
        // on failure tokenDevice stays "" and the log call still runs.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            tokenDevice = task.getResult();
                        }
                        Utility.printJson("fitokeendaskdas", tokenDevice);
                    });
        }

        return binding.getRoot();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // While the map is being touched, the scroll view is asked not to intercept touch events,
        // so a drag pans the map instead of scrolling the form.
        CustomMapFragment mapFragment = (CustomMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment).setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        Location location;
        // The last GPS fix is read only when fine location is granted, and it can still be null
        // when the device has no stored fix.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            LocationManager locationManager = (LocationManager)
                    requireActivity().getSystemService(Context.LOCATION_SERVICE);
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } else {
            location = null;
        }
        // Each time the camera stops, its target becomes the delivery point, so the pin the user
        // sees is the centre of the map rather than a marker.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                // Validate that the map center lies within the selected area's polygon
                if (IsLocationRequired) {
                    // The check uses geodesic edges (the true argument), and it needs a non-empty
                    // polygon from UpdateMap.
                    if (polygonStatic != null && !polygonStatic.isEmpty()) {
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

        // Saved coordinates from preferences come before the device fix, and both are shown at
        // zoom 15. Double.parseDouble throws on text that is not a number.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") &&
                helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            LatLng getStoreLocation = new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng()));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getStoreLocation, 15.0f));

        } else {
            if (location != null && mMap != null) {
                // A fix is used only when neither coordinate is exactly 0.0.
                if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    LatLng getUserLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getUserLocation, 15.0f));
                }
            }
        }
    }

    @Override
    public void getPermissionCallBack() {
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    /**
     * Shows the map container and its hint, then asks for the map. Every call registers this
     * fragment again, so onMapReady can run more than once; it is reached from Load_Country, from
     * the offline branch of initialize and from getPermissionCallBack.
     */
    private void TriggerMap() {
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);

        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void initialize() {
        // Only a null user ID takes the guest branch, which shows the sign-in prompt. Both
        // branches fill the form from the stored customer data. initialize runs from onCreateView,
        // and runs again from ClearData after a fingerprint login.
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            // Stored customer data is JSON in CustomerDataAddressing form. The phone is split at
            // the first "-": "12-3456" puts "3456" in the phone field and makes "12" the code to
            // find. UpdateFlag can match nothing here while flagsList is still empty, so
            // Load_Country calls it again once the flags exist.
            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing address = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(address.getFirstName());
                binding.etLastName.setText(address.getLastName());
                binding.etEmail.setText(address.getEmail());
                if (address.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(address.getPhoneNumber().substring(address.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = address.getPhoneNumber().substring(0, address.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(address.getPhoneNumber());
                }
                binding.etStartFlat.setText(address.getStreet());
                binding.etNotes.setText(address.getNote());
            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            // The loader shown here stays visible until onComplete hides it.
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing address = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(address.getFirstName());
                binding.etLastName.setText(address.getLastName());
                binding.etEmail.setText(address.getEmail());
                if (address.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(address.getPhoneNumber().substring(address.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = address.getPhoneNumber().substring(0, address.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(address.getPhoneNumber());
                }
                binding.etStartFlat.setText(address.getStreet());
                binding.etNotes.setText(address.getNote());
            }


            frDeliverToView = Two_FrDeliverToView.this;

            // Starts the saved-address request. Its results come back later through
            // GetAddressMethod, showMessage and onComplete.
            LoadUserAddress();
        }

        // The presenter sets up the shared form widgets and returns the billing dial code;
        // UpdateFlag later looks that code up in flagsList.
        PhoneCodeFoundBilling = presenter.initViewsInTempOne(getActivity(), binding.appBar, binding.termsAgree, binding.etNotes, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox, binding.billingEtFirstName,
                binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.saveAddressBox);
        // These three views are handled by onClick below; the header buttons get their own
        // lambdas.
        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);
        // Back pops the platform fragment manager's back stack and then sends the broadcast
        // through BroadcastHelper; the 500 ms check is the shared debounce.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Delsalesucre-multistore");

        });

        // Opens the wish list and finishes the current activity.
        binding.appBar.findViewById(R.id.header_heart).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(getActivity(), Two_AcWishListView.class));
            getActivity().finish();
        });

        binding.appBar.findViewById(R.id.header_person).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A null or empty user ID sends the user to sign-in, and any other value to the
            // profile; the current activity is finished either way.
            if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                startActivity(new Intent(getActivity(), Two_AcProfileView.class));
                getActivity().finish();
            } else {
                startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
                getActivity().finish();
            }
        });

        // Both cart headers, with and without a count, open the main screen with "order_complete"
        // set to "visit_cart", and finishAffinity closes the activities below it in this task.
        binding.appBar.findViewById(R.id.header_cart_Nocount_layout).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();
        });

        binding.appBar.findViewById(R.id.header_cart_count_layout).setOnClickListener(view1 -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(getActivity(), Two_MainActivityView.class);
            intent.putExtra("order_complete", "visit_cart");
            startActivity(intent);
            getActivity().finishAffinity();
        });

        // The heart shows only when WISH_LIST is "1" and hides for any other non-empty value; null
        // or "" leaves the layout as it was.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.VISIBLE);
            } else {
                binding.appBar.findViewById(R.id.header_heart).setVisibility(View.GONE);
            }
        }

        FrameLayout cartCountLayout = binding.appBar.findViewById(R.id.header_cart_count_layout);
        FrameLayout cartNoLayout = binding.appBar.findViewById(R.id.header_cart_Nocount_layout);
        TextView cart_counter = binding.appBar.findViewById(R.id.cartcount);

        // An empty result from Size_Check shows the header without a count; anything else shows
        // the badge with the number from Cart_Size_Check.
        if (Utils.Size_Check(getActivity()).isEmpty()) {
            cartCountLayout.setVisibility(View.GONE);
            cartNoLayout.setVisibility(View.VISIBLE);
        } else {
            cartCountLayout.setVisibility(View.VISIBLE);
            cartNoLayout.setVisibility(View.GONE);
            cart_counter.setText(String.valueOf(Utils.Cart_Size_Check(getActivity())));
        }
        // The billing section is visible only while the check box is checked.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });
        ListResponses = new ArrayList<>();

        // Slides the form in from the bottom each time initialize runs.
        Animation aniFade = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(aniFade);
        // Online, the country list is fetched, and the shipping and billing city and province
        // spinners each get a one-row hint adapter, so they show a hint until a parent is picked.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
            ArrayList<String> arraySpinnerCity = new ArrayList<>();
            arraySpinnerCity.add(getString(R.string.city));
            country_spinnerArrayAdapter =
                    new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinnerCity);
            binding.etCity.setAdapter(country_spinnerArrayAdapter);

            ArrayList<String> arraySpinnerProvinces = new ArrayList<>();
            arraySpinnerProvinces.add(getString(R.string.prov));
            provinces_spinnerArrayAdapter =
                    new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinnerProvinces);
            binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

            ArrayList<String> arraySpinner1City = new ArrayList<>();
            arraySpinner1City.add(getString(R.string.city));
            ArrayAdapter<String> billing_city_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinner1City);
            binding.billingEtCity.setAdapter(billing_city_spinnerArrayAdapter);

            ArrayList<String> arraySpinnerProvincesBilling = new ArrayList<>();
            arraySpinnerProvincesBilling.add(getString(R.string.prov));
            ArrayAdapter<String> billing_provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinnerProvincesBilling);
            binding.billingEtProvinces.setAdapter(billing_provinces_spinnerArrayAdapter);

        } else {
            // Offline, only a snackbar is shown and the countries are not loaded. Its action
            // lambda is empty, so tapping it just closes the snackbar. The map is still revealed
            // and location permission still requested.
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {

                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch below applies the shared 500 ms debounce before doing anything.
        int id = view.getId();
        if (id == R.id.terms_link) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The terms page opens only when the terms page preference is set and not empty.
            if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                Intent intent = new Intent(getActivity(), Two_AcStaticPagesDetails.class);
                intent.putExtra("pageDetails", helper.getTermsPage());
                intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                startActivity(intent);
            }
        } else if (id == R.id.signInClick) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The fingerprint option is offered only on API 23 and above when a biometric user
            // name is stored; otherwise the sign-in screen opens directly. In the dialog, choice 0
            // is fingerprint and choice 1 is credentials.
            if (Build.VERSION.SDK_INT >= 23) {
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                    AlertDialog.Companion.warrning(requireActivity(), getString(R.string.sign_in_with), "", getString(R.string.finger_print), getString(R.string.user_credentials), "question", true, which -> {
                        if (which == 0) {
                            // The prompt reports back to this fragment, so a match arrives at
                            // onAuthenticationSuccessful.
                            new BiometricManager.BiometricBuilder(getContext())
                                    .setTitle(getString(R.string.app_name))
                                    .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " +
                                            getString(R.string.biometric_subtitleAccount))
                                    .setDescription(getString(R.string.biometric_description))
                                    .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                    .build()
                                    .authenticate(Two_FrDeliverToView.this);
                            // The choice dialog is closed as soon as the prompt has been started.
                            AlertDialog.Companion.cancelDialog();
                        } else if (which == 1) {
                            AlertDialog.Companion.cancelDialog();
                            //login
                            startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
                        }
                    });

                } else {
                    startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
                }
            } else {
                //Not Support FingerPrint
                startActivity(new Intent(getActivity(), Two_AcMainSignIn.class));
            }
        } else if (id == R.id.next) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Copies the check box state into the static flag before validation, so it is set even
            // when the submit stops early.
            if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                termsChecked = false;
            } else {
                termsChecked = true;
            }
            // Without a loaded country tree, the province lookup below has nothing to index, so
            // the submit stops here with a toast.
            if (items == null) {
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                return;
            }
            // All validation and submission happen in the presenter. The province coordinates
            // passed here are looked up from countrySelectedPostion, citySelectedPostion and
            // areaSelectedPostion. Those indexes start at 0, so when no choice has been made yet,
            // the coordinates of the first province of the first city of the first country are
            // passed. A city without areas passes none.
            List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
            // Passes the views, so the presenter can mark and scroll to bad fields, along with the
            // trimmed text, selected ids and names, dial codes, map centre, token and geofence
            // state. phone_code can still be null if no flag was ever selected.
            presenter.input_check(
                    binding.checkbox,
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
                    billing_prov_name,
                    helper.getIsAddressingEmailRequired()
            );
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onResume() {
        // Utils.RestartIntent runs before super.onResume, and every resume then sends the
        // "set_deliver_to" broadcast.
        Utils.RestartIntent(getActivity());
        super.onResume();
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");
    }

    /**
     * True when the whole string is empty or only whitespace: "" and "  \t" both give true, "a"
     * gives false. A null argument throws, because matches is called on it.
     */
    public boolean isEmpty(String inputString) {
        String pattern = "\\s*";
        /* Check whether string is empty or whitespace only */
        if (inputString.matches(pattern)) {
            return true;
        } else {
            return false;
        }
    }

    private void Load_Country() {
        // The request is sent only while the fragment is attached, with the loading dialog shown
        // and the branch ID from preferences. The map and permission step after this block runs
        // right after the request is queued, whatever the outcome.
        if (isAdded()) {
            AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
            ApiInterface apiService = DataServiceGenerator.createService(ApiInterface.class);
            Call<GetCountriesModel> call = apiService.get_checkout_country(helper.getBranchID());
            call.enqueue(new Callback<GetCountriesModel>() {
                @Override
                public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                    if (response.isSuccessful()) {
                        // If the fragment is no longer visible when the response arrives, the
                        // whole body is skipped, including the call that closes the loading
                        // dialog.
                        if (isVisible()) {
                            AlertDialog.Companion.cancelDialog();
                            // Both checks must pass before items is set: a non-empty country list
                            // and cities for the first country. Otherwise a country or city
                            // failure toast is shown and items keeps its old value.
                            if (!response.body().getResponse().isEmpty()) {
                                if (!response.body().getResponse().get(0).getCities().isEmpty()) {
                                    items = response.body();
                                    if (getActivity() != null) {
                                        HScountry = new HashMap<>();
                                        HSbillingCountry = new HashMap<>();
                                        country_array = new ArrayList<>();
                                        billing_country_array = new ArrayList<>();
                                        // Row 0 of each list is the "country" hint.
                                        country_array.add(getString(R.string.country));
                                        billing_country_array.add(getString(R.string.country));

                                        Gson gson = new Gson();
                                        boolean flag = false;
                                        // Gson returns null for null JSON, so address is null when
                                        // no customer data is stored.
                                        CustomerDataAddressing address = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                                        // flagsList is rebuilt with one entry per country in
                                        // response order and no hint row, so flag position i is
                                        // country i. The flag resource name is "flag_" plus the
                                        // lower-cased country code, for example "EG" gives
                                        // "flag_eg".
                                        flagsList.clear();
                                        for (int i = 0; i < items.getResponse().size(); i++) {
                                            CountriesList C = new CountriesList();
                                            C.setCode(items.getResponse().get(i).getPhoneKey());
                                            C.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                            flagsList.add(C);
                                            String value = items.getResponse().get(i).getCode();
                                            String key = items.getResponse().get(i).getName() + "";
                                            country_array.add(key);
                                            billing_country_array.add(key);
                                            HScountry.put(key, value);
                                            HSbillingCountry.put(key, value);
                                            // The guard checks that a saved country code exists,
                                            // but the match itself is on the country name.
                                            if (address != null && address.getCountryCode() != null && key.equals(address.getCountryName())) {
                                                flag = true;
                                            }
                                        }
                                        // Both flag spinners share flagsList. Any selection,
                                        // including the one the spinner makes on its own, stores
                                        // that country's code plus "-".
                                        binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int postion, long l) {
                                                phone_code = flagsList.get(postion).getCode() + "-";
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });

                                        binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items
                                                , flagsList));
                                        binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int postion, long l) {
                                                phone_code_billing = flagsList.get(postion).getCode() + "-";
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {
                                            }
                                        });

                                        // flagsList is filled now, so the dial codes found earlier
                                        // can finally select their flags.
                                        UpdateFlag();
                                        country_spinnerArrayAdapter =
                                                new AdapterSpinner(getActivity(), R.layout.spinner_header, country_array);
                                        country_spinnerArrayAdapter
                                                .setDropDownViewResource(R.layout.spinner_item);
                                        binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                        // Preselects the saved country. getPosition returns the
                                        // row index, which already counts the hint row.
                                        if (flag) {
                                            int spinnerPosition = country_spinnerArrayAdapter.getPosition(address.getCountryName());
                                            binding.etCountry.setSelection(spinnerPosition);
                                        }
                                        binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, final int country_position, long id) {
                                                String key = (String) parent.getItemAtPosition(country_position);
                                                // Position 0 is the hint and is ignored. Position p
                                                // picks items entry p - 1, so position 2 loads the
                                                // cities of the second country. city_id is cleared,
                                                // while prov_id keeps its value until a city is
                                                // picked.
                                                if (country_position > 0) {
                                                    country_id = HScountry.get(key);
                                                    country_name = key;
                                                    city_id = "";
                                                    Load_City(country_position - 1);
                                                    countrySelectedPostion = country_position - 1;
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                        ArrayAdapter<String> billing_country_spinnerArrayAdapter =
                                                new AdapterSpinner(getActivity(), R.layout.spinner_header, billing_country_array);
                                        billing_country_spinnerArrayAdapter
                                                .setDropDownViewResource(R.layout.spinner_item);
                                        binding.billingEtCountry.setAdapter(billing_country_spinnerArrayAdapter);

                                        // The billing preselection uses the same flag, which comes
                                        // from the saved shipping country name, but selects the
                                        // stored billing display name. getPosition gives -1 when
                                        // that name is not in the list.
                                        if (flag) {
                                            int spinnerPosition = billing_country_spinnerArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                            binding.billingEtCountry.setSelection(spinnerPosition);
                                        }
                                        binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                                                String key = (String) parent.getItemAtPosition(position);
                                                // Billing choices load billing cities only and leave
                                                // countrySelectedPostion untouched.
                                                if (position > 0) {
                                                    billing_country_id = HSbillingCountry.get(key);
                                                    billing_country_name = key;
                                                    billing_city_id = "";
                                                    BillingLoad_City(position - 1);
                                                }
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

                    } else if (response.code() == 401) {
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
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
        // This runs after the request is queued, without waiting for its result.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
            }
        }
    }

    /**
     * postion is the zero-based country index into items. Builds the city list behind a "city"
     * hint row, preselects the saved city, and opens the dropdown when there is nothing to
     * preselect.
     */
    private void Load_City(int postion) {
        ArrayList<String> arraySpinner = new ArrayList<>();
        arraySpinner.clear();
        HScity = new HashMap<>();
        HScity.clear();
        arraySpinner.add(getString(R.string.city));
        Gson gson = new Gson();
        boolean flag = false;
        CustomerDataAddressing address = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String value = items.getResponse().get(postion).getCities().get(i).getCode();
            String key = items.getResponse().get(postion).getCities().get(i).getName();
            arraySpinner.add(key);
            HScity.put(key, value);
            if (address != null) {
                // The guard checks the saved city field, but the match is on the saved city name.
                if (address.getCity() != null && key.equals(address.getCityName())) {
                    flag = true;
                }
            }
        }

        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinner);
        country_spinnerArrayAdapter
                .setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (flag) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(address.getCityName());
            binding.etCity.setSelection(spinnerPosition);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int city_position, long id) {
                String key = (String) parent.getItemAtPosition(city_position);
                // Position 0 is the hint. Position p picks city p - 1 of the country captured when
                // this list was built, clears prov_id and loads that city's provinces.
                if (city_position > 0) {
                    city_name = key;
                    city_id = HScity.get(key);
                    prov_id = "";
                    loadProvinces(postion, city_position - 1);
                    citySelectedPostion = city_position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With no saved match and no pending name, the dropdown opens on its own to ask for a
        // city.
        if (!flag && spinnerCity_name == null) {
            binding.etCity.performClick();
        }

        // A pending name from Update is selected, and the dropdown is opened when it is missing
        // (getPosition gives -1). It is then cleared so the next rebuild does not reuse it.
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
     * One CountriesList per country, in response order; empty until Load_Country succeeds, so
     * UpdateFlag finds nothing before then.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Shipping province names, cleared and refilled in place by loadProvinces.
     * provinces_spinnerArrayAdapter and the fallback adapter in Update both show this same list.
     */
    ArrayList<String> prov_array = new ArrayList<>();

    /**
     * Fills the province spinner for one city. Each name is title-cased: the pattern upper-cases
     * the first letter of every word that starts lower-case, so "old town" becomes "Old Town" and
     * "north-side" becomes "North-Side". A leading "cairo/" is also removed, so "cairo/old town"
     * gives "Old Town". HSProvinces is keyed by the title-cased text, so it matches what the
     * spinner shows.
     */
    private void loadProvinces(int countryPosition, int cityPosition) {
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        boolean flag = false;
        Gson gson = new Gson();
        CustomerDataAddressing address = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> provinces = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces();
        // A city with no province list gets the hint row only.
        if (provinces != null) {
            for (int i = 0; i < items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String value = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String key = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String key2 = "";
                if (key.contains("cairo/")) {
                    key2 = key.replace("cairo/", "");
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(key2);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(stringBuffer);
                    key = stringBuffer.toString();
                } else {
                    key2 = key;
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(key2);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(stringBuffer);
                    key = stringBuffer.toString();
                }
                prov_array.add(key);
                HSProvinces.put(key, value);
                if (address != null) {
                    // The saved province name is compared with the title-cased text, so it matches
                    // only when it is stored in that form.
                    if (address.getProvincesName() != null && key.equals(address.getProvincesName())) {
                        flag = true;
                    }
                }
            }
        }

        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter
                .setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (flag) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(address.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                String key = (String) parent.getItemAtPosition(position);
                // Position p stands for province p - 1. The map redraws only when Utils.IsGMSfound
                // reports true; areaSelectedPostion is updated either way, and Next reads it.
                if (position > 0) {
                    prov_name = key;
                    prov_id = HSProvinces.get(key);
                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, countryPosition, cityPosition);
                    }
                    areaSelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            // Cleans the pending area name before the lookup. The greedy ".+/" drops everything up
            // to the last slash that has at least one character before it: "zone/a/north" gives
            // "north", which becomes "North". In "/north" that pattern finds nothing, so the
            // replace of "/" that follows removes the slash instead.
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer stringBuffer = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(stringBuffer);
                spinnerArea_name = stringBuffer.toString();
            } else {
                Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher m = p.matcher(spinnerArea_name);
                StringBuffer stringBuffer = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(stringBuffer);
                spinnerArea_name = stringBuffer.toString();
            }
        }
        // With no saved match and no pending name, the dropdown opens on its own to ask for a
        // province.
        if (!flag && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // Selects the pending area, refreshes the adapter and clears the pending name so it is
        // used once.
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

    /**
     * Only the first polygon drawn may centre on the saved user coordinates, at zoom 13; every
     * later one fits the polygon's bounds.
     */
    boolean firstTimePolygon = true;

    /**
     * posistion is the zero-based province index inside the given country and city. The map is
     * cleared first, so only one province polygon is drawn at a time.
     */
    private void UpdateMap(int posistion, int country_position, int city_position) {
        if (mMap != null) {
            mMap.clear();
        }

        if (IsLocationRequired) {
            if (items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(posistion).getCoords() != null &&
                    !items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(posistion).getCoords().isEmpty()) {
                // polygonStatic is rebuilt even when the map is null, so the camera-idle check
                // still has the current vertices. IsLocationValid goes back to false until a
                // camera-idle event finds the centre inside.
                polygonStatic = new ArrayList<>();
                PolygonOptions polygon = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(posistion).getCoords().size(); i++) {
                    double lat = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(posistion).getCoords().get(i).getLat();
                    double lng = items.getResponse().get(country_position).getCities().get(city_position).getProvinces().get(posistion).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(lat, lng));
                    polygon.add(new LatLng(lat, lng));
                    builder.include(new LatLng(lat, lng));
                }
                IsLocationValid = false;
                LatLngBounds bounds = builder.build();
                int padding = 15; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                // Moving the camera fires a camera-idle event when it stops, and that event runs
                // the containment check against the new polygon.
                if (mMap != null) {
                    if (firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") &&
                                helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            LatLng getStoreLocation = new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng()));
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getStoreLocation, 13.0f));
                        } else {
                            mMap.animateCamera(cu);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }
                // Fixed stroke colour, stroke width and fill colour for the province outline.
                polygon.strokeColor(Color.RED);
                polygon.strokeWidth(3);
                polygon.fillColor(Color.parseColor("#7759CF5E"));
                if (mMap != null) {
                    mMap.addPolygon(polygon);
                }
            } else {
                // A province without coordinates has no area to check, so any point is accepted
                // and the old vertices are dropped.
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if (polygonStatic != null) {
                    polygonStatic.clear();
                }
            }
        } else {
            // Without a geofence requirement, the location always counts as valid.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }

    /**
     * Builds the billing city list for the zero-based country_position. Saved cities are matched
     * by city code against getBilling_City_Name, but selected by the display name from
     * getBilling_City_NameShow. Unlike the shipping list there is no pending name, and the
     * dropdown opens whenever nothing matched.
     */
    private void BillingLoad_City(int country_position) {
        ArrayList<String> arraySpinner = new ArrayList<>();
        arraySpinner.clear();
        arraySpinner.add(getString(R.string.city));
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();

        boolean flag = false;
        for (int i = 0; i < items.getResponse().get(country_position).getCities().size(); i++) {
            String value = items.getResponse().get(country_position).getCities().get(i).getCode();
            String key = items.getResponse().get(country_position).getCities().get(i).getName();
            arraySpinner.add(key);
            HSbillingCity.put(key, value);
            if (helper.getBilling_City_Name() != null && value.equals(helper.getBilling_City_Name())) {
                flag = true;
            }
        }
        ArrayAdapter<String> city_country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arraySpinner);
        city_country_spinnerArrayAdapter
                .setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(city_country_spinnerArrayAdapter);
        if (flag) {
            int spinnerPosition = city_country_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }
        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int city_position, long id) {
                String key = (String) parent.getItemAtPosition(city_position);
                // Position p picks city p - 1 of the captured country, clears billing_prov_id and
                // loads its provinces.
                if (city_position > 0) {
                    billing_city_id = (HSbillingCity.get(key));
                    billing_city_name = key;
                    billing_prov_id = "";
                    loadBillingProvinces(country_position, city_position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (!flag) {
            binding.billingEtCity.performClick();
        }

    }

    /**
     * Fills the billing province spinner for one city. The names are title-cased and stripped of
     * "cairo/" exactly as in loadProvinces, so both lists show the same text. Picking a row only
     * stores the name and code; it does not redraw the map or change areaSelectedPostion.
     */
    private void loadBillingProvinces(int countryPosition, int cityPosition) {
        ArrayList<String> array = new ArrayList<>();
        array.clear();
        array.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        boolean flag = false;
        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> provinces = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces();
        if (provinces != null) {
            for (int i = 0; i < items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String value = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String key = items.getResponse().get(countryPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String key2 = "";
                if (key.contains("cairo/")) {
                    key2 = key.replace("cairo/", "");
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(key2);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(stringBuffer);
                    key = stringBuffer.toString();
                } else {
                    key2 = key;
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(key2);
                    StringBuffer stringBuffer = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(stringBuffer);
                    key = stringBuffer.toString();
                }
                array.add(key);
                HSBillingProvinces.put(key, value);
                // The stored billing province name must equal the title-cased text to be
                // preselected.
                if (helper.getBilling_proviance_name() != null && helper.getBilling_proviance_name() != null && key.equals(helper.getBilling_proviance_name())) {
                    flag = true;
                }
            }
        }

        ArrayAdapter<String> provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, array);
        provinces_spinnerArrayAdapter
                .setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (flag) {
            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int city_position, long id) {
                String key = (String) parent.getItemAtPosition(city_position);
                if (city_position > 0) {
                    billing_prov_name = key;
                    billing_prov_id = HSBillingProvinces.get(key);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no saved match, the dropdown opens on its own to ask for a province.
        if (!flag) {
            binding.billingEtProvinces.performClick();
        }
    }

    @Override
    public void getCallBack() {
        binding.etEmail.setText(Two_AcMainPaymentView.email);
        binding.etFirstName.setText(Two_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(Two_AcMainPaymentView.getFamilyName);
    }

    @Override
    public void getUserAddress(String ApiKey, String UserID) {

    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse getResponse) {
        // A null list becomes an empty one, so Update and onComplete can read it.
        ListResponses = getResponse.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);
    }

    @Override
    public void showMessage(String message) {
        // Both branches hide the saved-address row; only the literal text "null" also shows the
        // failure toast.
        if (message.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }
    }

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
     * Selects the flags that match PhoneCodeFound and PhoneCodeFoundBilling and stores each code
     * plus "-". The loops do not stop at the first match, so if two countries share a code the
     * later one is selected. While flagsList is empty nothing changes.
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

    @Override
    public void Update(int id) {
        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                ////// -- Shipping To -- /////

                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // Every occurrence of the phone key with its "-" is removed from the number, and
                    // the key then selects the flag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {
                    // Without a phone key, a literal "null-" left in the number is removed, so
                    // "null-3456" shows as "3456".
                    if (ListResponses.get(i).getPhoneNumber().contains("null-")) {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    } else {
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                    }

                }

                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // The signed-in email from preferences replaces the email field only when it is
                // not null.
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }
                int spinnerPosition = 0;
                // Only the codes "EG" and "AE" are mapped to country display names. Any other code
                // leaves spinnerPosition at 0, the hint row, so no country or city list is loaded
                // for that address. The lookup goes through country_array, the country list, as
                // country_spinnerArrayAdapter may hold the city list by now.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPosition = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerPosition = country_array.indexOf("United Arab Emirates");
                }


                // Picking a real country row fires the country listener, which calls Load_City,
                // and Load_City then uses spinnerCity_name.
                binding.etCountry.setSelection(spinnerPosition);
                if (ListResponses.get(i).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    // Looks the city up in whatever list country_spinnerArrayAdapter holds right
                    // now; a name that is not there gives -1.
                    spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPosition);
                }

                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    // Area names in a saved address may carry the lower-case city name plus "/" as
                    // a prefix. That prefix is stripped and the rest title-cased so the name
                    // matches the display form used in prov_array. With no city known
                    // (spinnerCity_name null) no prefix is stripped.
                    String key = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();
                    String key2 = "";
                    if (key != null && spinnerArea_name.contains(key)) {
                        key2 = spinnerArea_name.replace(key + "/", "");
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(key2);
                        StringBuffer stringBuffer = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(stringBuffer);
                        spinnerArea_name = stringBuffer.toString();
                    } else {
                        key2 = spinnerArea_name;
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(key2);
                        StringBuffer stringBuffer = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(stringBuffer, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(stringBuffer);
                        spinnerArea_name = stringBuffer.toString();
                    }
                    // Creates an adapter over prov_array if no province list has been built yet.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();

                }

                // Only the first address with a matching ID is used.
                break;
            }
        }
    }

    private void LoadUserAddress() {
        // Sends the saved access token as a Bearer header together with the user ID.
        new Two_FrDeliveryPresenter(this).getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }

    /**
     * A null list becomes empty. The horizontal layout manager and the adapter are created only
     * once, so later calls leave the existing adapter and its list in place.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> listResponses) {
        if (listResponses == null) {
            listResponses = new ArrayList<>();
        }

        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(layoutManager);
        }
        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            Two_UserAddressAdapter mShareItemAdapter = new Two_UserAddressAdapter(getActivity(), frDeliverToView, listResponses);
            binding.addressRecycler.setAdapter(mShareItemAdapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok),
                getString(R.string.Cancels), "warning", true, which -> {
                    if (which == 0) {
                        AlertDialog.Companion.cancelDialog();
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
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onAuthenticationSuccessful() {
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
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

    /**
     * On success the form is rebuilt through ClearData. On failure, state true shows a general
     * login failure and false shows the wrong-credentials message.
     */
    public void Login(final String user, String password) {
        presenter.loginUser(user, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object returnedObject, int n) {
                ClearData();
            }

            @Override
            public void onResponseFailed(boolean state, Object responseObject) {
                if (state) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Clears every selected id and name, the country lists and the saved addresses, then runs
     * initialize again, so the screen is rebuilt from the current preferences, including the
     * signed-in branch when a user ID is now stored.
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
