/*
 * Runs the delivery-address step of checkout. It fills the name, email, phone and street fields
 * from a stored customer JSON, or from a saved address the signed-in user taps, and drives
 * cascading country, city and area spinners built from one countries response. Picking an area
 * with coordinates draws its polygon, and each time the camera stops, its centre is tested against
 * that polygon to set IsLocationValid. Next passes every field, the selected ids and names, the
 * camera coordinates, the area polygon and the push token to GeneralPresenter.input_check. Guests
 * may sign in by password or by fingerprint, which replays stored credentials and rebuilds the
 * form.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery;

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

import com.an.biometric.BiometricCallback;
import com.an.biometric.BiometricManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.Addressing;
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
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.interfaces.Mapping;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_UserAddressAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Four_FrDeliverToView extends Fragment implements View.OnClickListener, Addressing, Mapping, IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    private FourFragmentDeliverToViewBinding binding;
    private PreferenceHelper helper;
    private GetCountriesModel items;
    private ArrayList<String> country_array;
    private ArrayList<String> billing_country_array;
    /**
     * Geofence switch, set in onCreateView from the stored allow flag. When it is false, UpdateMap
     * marks every area valid and the camera-idle listener skips its containment test, so
     * IsLocationValid stays true.
     */
    private boolean IsLocationRequired;
    /**
     * Whether the map centre counts as inside the selected area. UpdateMap sets it to false when
     * it draws a polygon and to true when there is none. After a polygon is drawn, only the
     * camera-idle listener can make it true again. It is handed to input_check unchanged.
     */
    private boolean IsLocationValid;
    /**
     * Set to this fragment only on the signed-in path of initialize and then handed to the address
     * adapter in setupRecyclerView, so for guests it stays null.
     */
    private Four_FrDeliverToView frDeliverToView;
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "",country_name="",city_name="",billing_country_name="",billing_city_name="",prov_name="",billing_prov_name="";
    /**
     * Each map goes from the display name shown in a spinner row to the code sent to the server.
     * The maps are keyed by name, so if two entries share a name, only the code of the last one
     * put survives.
     */
    private HashMap<String, String> HScountry,HSbillingCountry, HScity, HSbillingCity,HSProvinces,HSBillingProvinces;
    /**
     * One timestamp shared by all three buttons in onClick, so a tap on one also blocks the
     * others. For example, a tap on Next 300 ms after the terms link is dropped because it falls
     * inside Next's 500 ms window.
     */
    private long mLastClickTime = 0;
    private String phone_code_billing = "";
    /**
     * Holds the country adapter after Load_Country, but each Load_Country later call to Load_City
     * stores the city adapter in this same field. Update relies on that when it looks up a city
     * name with getPosition.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Phone keys to preselect in the two flag spinners. PhoneCodeFound comes from the stored
     * customer data or a tapped saved address, and PhoneCodeFoundBilling is the value returned by
     * presenter.initViews.
     */
    private String PhoneCodeFound, PhoneCodeFoundBilling = "";
    /**
     * Push token filled in asynchronously by onCreateView. It stays empty when the token task
     * fails or the services are absent, and is sent to input_check as is.
     */
    String tokenDevice = "";
    private GeneralPresenter presenter;
    /**
     * City name that Update leaves for Load_City, so that the country selection Update makes can
     * reload the cities and then select this one. Load_City sets it back to null once used.
     */
    private String spinnerCity_name;
    /**
     * Request code sent with the fine-location permission request, so the result can be matched to
     * it.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * Static, so it outlives this fragment instance. It is refreshed from the terms checkbox on
     * every Next tap that passes the click debounce.
     */
    public static boolean termsChecked = false;
    private GoogleMap mMap;
    /**
     * These three positions index straight into items, as the spinner row minus one to skip the
     * hint row at row 0. They start at 0, so before any choice they point at the first country,
     * city and area.
     */
    private int countrySelectedPostion = 0;
    private int citySelectedPostion = 0;
    private int areaSelectedPostion = 0;
    /**
     * Camera target of the most recent idle event, stored as decimal strings. Both stay empty
     * until the map has settled at least once, and they go to input_check in that form.
     */
    private String userLat = "";
    private String userLong = "";

    /**
     * True until UpdateMap first draws a polygon. On that first draw a saved user location, if
     * present, wins over the polygon's bounds, so the camera does not jump away from it.
     */
    boolean firstTimePolygon=true;
    /**
     * Flag rows built in the same order as items.getResponse(), so an index in either flag spinner
     * is also a country index.
     */
    ArrayList<CountriesList> flagsList  = new ArrayList<>();
    /**
     * Selected phone key with a trailing "-". For example, key "+20" gives "+20-". It stays null
     * until a flag row is selected or UpdateFlag finds a matching key.
     */
    private String phone_code;
    private int Token_Loop;
    /**
     * Shared area row list. loadProvinces clears and refills this same object rather than
     * replacing it, so provinces_spinnerArrayAdapter and Update both see the current rows.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * Area name that Update leaves for loadProvinces, which normalises it the same way as the row
     * names, selects it and then clears it.
     */
    private String spinnerArea_name;
    /**
     * Vertices of the area polygon last drawn, used by the camera-idle containment test. It is
     * null before any polygon is drawn and emptied when the chosen area has no coordinates.
     */
    private List<LatLng> polygonStatic;

    /**
     * Inflates the binding and creates the preference helper and presenter before initialize,
     * because initialize reads both straight away. It then sets the geofence switch and starts the
     * push token request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_deliver_to_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        initialize();
        // Geofencing is on only when the stored flag is exactly the string "true". A null or any
        // other value turns it off.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;
        } else {
            IsLocationRequired = false;
        }

        // The token is requested only when Utils.IsGMSfound passes. The listener keeps the result
        // only on success, so a failure leaves tokenDevice empty.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                tokenDevice = task.getResult();
                            }
                        }
                    });
        }
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Called through getMapAsync from TriggerMap. The touch listener on CustomMapFragment
        // stops the surrounding scroll view from taking drag gestures, so the user can pan the map
        // inside the scrolling form.
        mMap = googleMap;


        ((CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).setListener(
                () -> binding.scrollView.requestDisallowInterceptTouchEvent(true));

        LocationManager locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        Location myLocation = null;
        // The location layer and the last known GPS fix are used only when fine-location
        // permission is already granted. Otherwise myLocation stays null and only a saved location
        // can move the camera.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            myLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        }

        // Every camera stop records the new centre as the user's chosen point, so the submitted
        // coordinates are wherever the map was left, not the device position.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

            @Override
            public void onCameraIdle() {

                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                // The test runs only with geofencing on and a non-empty polygon. An area without
                // coordinates empties polygonStatic, which leaves the true that UpdateMap already
                // set untouched.
                if (IsLocationRequired && polygonStatic != null && !polygonStatic.isEmpty()) {
                    // The geodesic flag makes the polygon edges follow great-circle arcs when
                    // PolyUtil decides whether the centre is inside.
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


        // move the camera to the saved user location, else to the last known location
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            // The stored latitude and longitude must parse as doubles. Double.parseDouble throws
            // on any non-numeric text, such as a stray space.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        } else {
            // A fix with a latitude or longitude of exactly 0 is treated as no fix, and the camera
            // is left where it is.
            if (myLocation != null && mMap != null && myLocation.getLatitude() != 0 && myLocation.getLongitude() != 0) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15));
            }
        }
    }


    /**
     * Draws the geofence for one area and resets IsLocationValid. The arguments are item indexes
     * (spinner row minus one), in the order area, country, city. It is called from the area
     * spinner listener only when Utils.IsGMSfound passes.
     */
    private void UpdateMap(int areaPosistion,int countyPosition,int cityPosition) {
        if (mMap != null) {
            // Clearing first removes the previous area's polygon, so only the current area is ever
            // drawn.
            mMap.clear();
        }

        if (IsLocationRequired) {
            // An area with null or empty coordinates has no fence, so it counts as valid straight
            // away. Clearing polygonStatic makes the camera-idle listener skip its test until
            // another area is chosen.
            if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords() == null || items.getResponse().get(countyPosition).
                    getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().isEmpty()) {
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if (!(polygonStatic == null)) {
                    polygonStatic.clear();
                }

            } else {
                // Each vertex goes into three places: polygonStatic for the containment test, the
                // PolygonOptions for drawing, and the bounds builder for the camera. For example,
                // an area with four corners adds four LatLng to each.
                polygonStatic = new ArrayList<>();
                PolygonOptions polygon = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().size(); i++) {

                    double st = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLat();
                    double lt = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(st, lt));
                    polygon.add(new LatLng(st, lt));
                    builder.include(new LatLng(st, lt));
                }
                // A newly drawn fence starts as invalid, so the user must move the map centre
                // inside it before IsLocationValid turns true.
                IsLocationValid = false;
                // This branch runs only with at least one coordinate, which
                // LatLngBounds.Builder.build() needs. The second argument is a 15-pixel padding
                // around the bounds, not a zoom level.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 15);
                if (mMap != null) {
                    if (firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            // On the first polygon only, a saved user location takes priority and
                            // is shown at zoom 13. Later area changes always fit the camera to the
                            // new polygon.
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            mMap.animateCamera(cu);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }

                // Red 3-pixel outline over a fill colour that includes an alpha component.
                polygon.strokeColor(Color.RED);
                polygon.strokeWidth(3);
                polygon.fillColor(Color.parseColor("#7759CF5E"));
                if (mMap != null) {
                    mMap.addPolygon(polygon);
                }
            }
        } else {
            // With geofencing off, any point is accepted, and no polygon is drawn.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }

    /**
     * Shows the map when the map services are present, then scrolls the form to the map view
     * whether or not the map was shown.
     */
    @Override
    public void getPermissionCallBack() {
        if (Utils.IsGMSfound(getActivity())) {
            // show map with permission
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    /**
     * Reveals the map container and hint, then asks the child map fragment for its map, which
     * leads to onMapReady. If the fragment is not found, the container shows but no map callback
     * follows.
     */
    private void TriggerMap() {
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);
        // find map
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Builds the form in one of two modes, keyed on whether a user id is stored: guest, showing
     * the sign-in prompt, or signed in, showing the saved-address list and loading it. Both modes
     * prefill from the stored customer JSON, wire the buttons, let presenter.initViews set up the
     * shared views, then load countries or show an offline notice. ClearData calls it again after
     * a fingerprint login.
     */
    private void initialize() {
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                String json = helper.getCustomerDataObject();
                CustomerDataAddressing customerDataAddressing = gson.fromJson(json, CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                // The stored phone is split at its first "-". For example, "+20-01001234567" puts
                // "01001234567" in the field and keeps "+20" as the key. A number without "-" is
                // shown whole and no flag is preselected.
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    // On a first run flagsList is still empty, so this pass selects nothing. The
                    // key takes effect when Load_Country fills flagsList and calls UpdateFlag
                    // again.
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());
                }

                binding.etStartFlat.setText(customerDataAddressing.getStreet());

                binding.etNotes.setText(customerDataAddressing.getNote());
            }
        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                String json = helper.getCustomerDataObject();
                CustomerDataAddressing customerDataAddressing = gson.fromJson(json, CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else {
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());
                }

                binding.etStartFlat.setText(customerDataAddressing.getStreet());

                binding.etNotes.setText(customerDataAddressing.getNote());
            }
            // The adapter needs this reference before LoadUserAddress fills the list through
            // setupRecyclerView.
            frDeliverToView = this;
            LoadUserAddress();
        }

        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);

        // presenter.initViews receives the header, terms, billing and step-indicator views. Its
        // return value is kept as the billing phone key for UpdateFlag.
        PhoneCodeFoundBilling = presenter.initViews(getActivity(), binding.appBar, binding.next, binding.header, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.layoutLocation, binding.layoutShipping, binding.layoutPayment, binding.layoutComplete, binding.etNotes, binding.saveAddressBox);
        // show address in billing address
        binding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        binding.billingaddress.setVisibility(View.VISIBLE);
                    } else {
                        binding.billingaddress.setVisibility(View.GONE);
                    }
                }
        );

        // Starts empty so onComplete and Update can use the list before any addresses arrive.
        ListResponses = new ArrayList<>();


        Animation slide = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);

        binding.viewHolder.startAnimation(slide);

        // make sure internet connected

        if (ConnectivityReceiver.isConnected()) {
            // Load_Country also shows the map and requests location permission, so the offline
            // branch below repeats those steps, because it does not call Load_Country.
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();

            // Offline, the map is still shown and permission requested, but no countries are
            // loaded. As a result items stays null, and Next stops at its null check.
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                //  Permission required
                // check Locations Granular
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);

                }
            }
        }

    }




    /**
     * Returns a 300 ms rotation animator from one angle to another without starting it. The caller
     * must call start().
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Handles the terms link, Next and sign-in. Each branch first applies the shared
     * mLastClickTime debounce: 1000 ms for terms, 500 ms for the other two.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        int viewId = view.getId();
        if (viewId == R.id.terms_link) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the terms page only when a page value is stored. An empty or null value
                // makes the tap do nothing.
                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    intent = new Intent(getActivity(), Four_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", helper.getTermsPage());
                    intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                    startActivity(intent);
                }

        } else if (viewId == R.id.next) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Sets termsChecked to the checkbox state. The string comparison is equivalent to
                // !isChecked().
                if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                    termsChecked = false;
                } else {
                    termsChecked = true;
                }

                // The billing choice is stored as the string "true" or "false" before validation
                // runs.
                if (binding.checkbox.isChecked()) {
                    helper.setIsBillingChecked("true");
                } else {
                    helper.setIsBillingChecked("false");
                }

                // This check must come before the areas lookup below, which dereferences items.
                // items stays null until a countries response with at least one city arrives.
                if (items == null) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    return;
                }
                // countrySelectedPostion, citySelectedPostion and areaSelectedPostion start at 0.
                // Until the user picks from the spinners, the first country, city and area
                // coordinates are the ones passed. A city without areas passes no coordinates.
                List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
                // All validation and submission happen in input_check. The geofence pair, the
                // camera point, the token and the coordinates of the selected area travel with the
                // form fields. Ids and names are those last set by the spinner listeners, or empty
                // strings if none fired.
                presenter.input_check(binding.checkbox, getActivity(),
                        binding.scrollView, binding.getRoot(), binding.etFirstName,
                        binding.etLastName, binding.etEmail,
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
                        phone_code, phone_code_billing, userLat, userLong, tokenDevice,
                        areas != null && areaSelectedPostion < areas.size() ? areas.get(areaSelectedPostion).getCoords() : new ArrayList<>(), // polygon Coords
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
                        helper.getIsAddressingEmailRequired());
        } else if (viewId == R.id.signInClick) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The fingerprint option is offered only on API 23 and up, and only when a
                // biometric user name is stored. Otherwise the tap goes straight to the sign-in
                // screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                        // Choice 0 starts the fingerprint prompt with this fragment as its
                        // callback. Choice 1 closes the dialog and opens the password sign-in
                        // screen.
                        AlertDialog.Companion.warrning(
                                requireActivity(),
                                getString(R.string.sign_in_with),
                                "",
                                getString(R.string.finger_print),
                                getString(R.string.user_credentials),
                                "question",
                                true,
                                choice -> {
                                    if (choice == 0) {
                                        new BiometricManager.BiometricBuilder(getContext())
                                                .setTitle(getString(R.string.app_name))
                                                .setSubtitle(getString(R.string.biometric_subtitle)+" "+getString(R.string.app_name)+" "+getString(R.string.biometric_subtitleAccount))
                                                .setDescription(getString(R.string.biometric_description))
                                                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                                .build()
                                                .authenticate(this);
                                        AlertDialog.Companion.cancelDialog();

                                    } else if (choice == 1) {
                                        AlertDialog.Companion.cancelDialog();

                                        startActivity(new Intent(getActivity(), Four_AcMainSignIn.class));
                                    }
                                });
                    } else {

                        startActivity(new Intent(getActivity(), Four_AcMainSignIn.class));
                    }
                } else {

                    startActivity(new Intent(getActivity(), Four_AcMainSignIn.class));
                }
        }


    }

    @Override
    public void onResume() {
        // Utils.RestartIntent runs before super.onResume. The "set_deliver_to" broadcast is sent
        // on every resume, not only the first.
        Utils.RestartIntent(getActivity());
        super.onResume();
        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");
    }

    /**
     * Requests the checkout countries and, on success, builds the flag spinners and the country
     * spinners for delivery and billing, wiring their selection to Load_City and BillingLoad_City.
     * Map display and the location permission request follow, whatever the response, once
     * Utils.IsGMSfound passes.
     */
    private void Load_Country() {
        // The request is sent only while attached. Even when it is skipped, the map block at the
        // end of this method still runs.
        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object responseBody, int LoopCount) {

                    GetCountriesModel countries = (GetCountriesModel) responseBody;
                    Utility.printJson("countriesCountnttn", countries); /// to log retrieved data
                // A response that arrives after the fragment is hidden is dropped entirely,
                // including the failure toasts below.
                if (isVisible()) {

                    // items is assigned only when there is at least one country and the first
                    // country has cities. Other countries may still have an empty city list.
                    if(!countries.getResponse().isEmpty()){
                        if(!countries.getResponse().get(0).getCities().isEmpty()){
                            items =countries;
                            if (getActivity() != null) {

                                HScountry = new HashMap<>();
                                HSbillingCountry = new HashMap<>();

                                country_array = new ArrayList<>();
                                billing_country_array = new ArrayList<>();

                                boolean found = false;
                                country_array.add( getString(R.string.country));
                                billing_country_array.add( getString(R.string.country));
                                Gson gson = new Gson();
                                String json = helper.getCustomerDataObject();
                                CustomerDataAddressing customerDataAddressing = gson.fromJson(json, CustomerDataAddressing.class);
                                flagsList.clear();
                                for (int i = 0; i < items.getResponse().size(); i++) {
                                    CountriesList countriesList = new CountriesList();
                                    countriesList.setCode(items.getResponse().get(i).getPhoneKey());
                                    // The flag resource name is built from the lowercased country
                                    // code. For example, code "EG" gives "flag_eg".
                                    countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());
                                    flagsList.add(countriesList);

                                    String key = items.getResponse().get(i).getCode();
                                    String value = items.getResponse().get(i).getName()+ "";
                                    country_array.add(value);
                                    billing_country_array.add(value);
                                    HScountry.put(value, key);
                                    HSbillingCountry.put(value, key);
                                    // The saved country is matched by display name, and only when
                                    // the saved country code is non-null. A json of null makes
                                    // Gson return null, which skips the match.
                                    if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null) {

                                        if (value.equals(customerDataAddressing.getCountryName())) {
                                            found = true;
                                        }
                                    }
                                }


                                binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                        phone_code = flagsList.get(arg2).getCode() + "-";
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });

                                binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                    @Override
                                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                        phone_code_billing = flagsList.get(arg2).getCode() + "-";
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> arg0) {

                                    }
                                });
                                // Now that flagsList is filled, the phone keys found earlier can
                                // select their flags.
                                UpdateFlag();


                                // Creating adapter for spinner
                                country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                // Drop down layout style - list view with radio button
                                country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                // attaching data adapter to spinner
                                binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                // The spinner lists start with the hint row, so the adapter
                                // position of a name is its item index plus one.
                                if (found) {

                                    int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                    binding.etCountry.setSelection(spinnerPosition);


                                }
                                binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // On selecting a spinner item
                                        String item = parent.getItemAtPosition(position).toString();

                                        // Row 0 is the hint and is ignored. For rows [hint, A, B],
                                        // picking B at row 2 stores B's code and name, clears
                                        // city_id, and loads the cities of item index 1.
                                        if (position > 0) {
                                            country_id = HScountry.get(item);
                                            country_name=item;
                                            city_id = "";
                                            Load_City(position - 1);
                                            countrySelectedPostion = position - 1;
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });



                                ArrayAdapter<String> billing_country_arrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                // Drop down layout style - list view with radio button
                                billing_country_arrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                // attaching data adapter to spinner
                                binding.billingEtCountry.setAdapter(billing_country_arrayAdapter);

                                // The billing country is preselected with the same found flag as
                                // delivery, though it looks up a separately stored billing display
                                // name.
                                if (found) {
                                    int billing_spinnerPosition = billing_country_arrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                    binding.billingEtCountry.setSelection(billing_spinnerPosition);
                                }

                                binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // On selecting a spinner item
                                        String item = parent.getItemAtPosition(position).toString();

                                        if (position > 0) {
                                            billing_country_id = HSbillingCountry.get(item);
                                            billing_country_name=item;
                                            billing_city_id = "";
                                            BillingLoad_City(position - 1);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });



                            }
                        }else{
                            Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();

                        }

                    }else{
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                    }
                }
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object responseBodyOrThrowable) {

                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

                }

            });

        }
        // This runs on every call, even when the fragment is not attached.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            //  Permission required
            // check Locations Granular
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);

            }
        }

    }


    /**
     * Fills the delivery city spinner for item index postion and wires it to loadProvinces. The
     * new adapter is stored in country_spinnerArrayAdapter. Preselection uses the stored customer
     * city, or the name Update left in spinnerCity_name. When neither applies, or the name is not
     * found, the dropdown is opened for the user.
     */
    private void Load_City(final int postion) {
        final ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        HScity = new HashMap<>();
        HScity.clear();
        boolean found = false;
        city_array.add(getString(R.string.city));
        Gson gson = new Gson();
        String json = helper.getCustomerDataObject();
        // A missing stored JSON makes Gson return null, so no city is preselected from it.
        CustomerDataAddressing customerDataAddressing = gson.fromJson(json, CustomerDataAddressing.class);
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String key = items.getResponse().get(postion).getCities().get(i).getCode();
            String value = items.getResponse().get(postion).getCities().get(i).getName();

            city_array.add(value);
            HScity.put(value, key);
            // The match runs only when the stored city field is non-null, and compares display
            // names.
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null) {

                if (value.equals(customerDataAddressing.getCityName())) {
                    found = true;
                }
            }
        }

        // Creating adapter for spinner
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        // Drop down layout style - list view with radio button
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (found) {

            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);

        }

        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();


                // Picking a city clears prov_id and reloads the areas. The captured country index
                // postion, together with the chosen city index, addresses the areas in items.
                if (position > 0) {
                    city_name=item;

                    city_id = HScity.get(item);
                    prov_id = "";

                    loadProvinces(postion,position - 1);
                    citySelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // Opens the city dropdown when neither stored data nor Update named a city, so the user is
        // prompted to choose one.
        if (!found && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A name from Update takes priority. getPosition returns -1 if the name is not in this
        // country's list, and then the dropdown is opened instead.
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
     * Fills the delivery area spinner for one country and city, with normalised display names.
     * Picking an area updates the map and the position used for the polygon sent on Next.
     * Preselection uses the stored customer area or the name Update left in spinnerArea_name,
     * normalised the same way.
     */
    private void loadProvinces(int countyPosition,int cityPosition) {
        prov_array.clear();
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        boolean found = false;
        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();
        String json = helper.getCustomerDataObject();
        CustomerDataAddressing customerDataAddressing = gson.fromJson(json, CustomerDataAddressing.class);
        // A city whose area list is null gets only the hint row.
        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String key = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String value = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String valueFixes = value;
                // The prefix is dropped and every word starting with a lowercase letter is
                // capitalised. For example, "cairo/nasr city" becomes "nasr city", then "Nasr
                // City". Other names are only capitalised, so "el-maadi" becomes "El-Maadi".
                if (value.contains("cairo/")) {
                    String replaced = value.replace("cairo/", "");
                    String pattern = "\\b([a-z])([\\w]*)";

                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(replaced);
                    StringBuffer appendTo = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(appendTo,
                                m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(appendTo);
                    valueFixes = appendTo.toString();
                } else {
                    String pattern = "\\b([a-z])([\\w]*)";

                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(value);
                    StringBuffer appendTo = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(appendTo,
                                m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(appendTo);
                    valueFixes = appendTo.toString();
                }
                // The map is keyed by the normalised name, so ids are looked up by the text the
                // spinner shows.
                prov_array.add(valueFixes);
                HSProvinces.put(valueFixes, key);
                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null) {

                    if (valueFixes.equals(customerDataAddressing.getProvincesName())) {
                        found = true;
                    }
                }
            }
        }






        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        // Drop down layout style - list view with radio button
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (found) {

            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);

        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // prov_id and prov_name come from the chosen row. areaSelectedPostion is set after
                // the map is updated, and Next uses it to pick the polygon coordinates.
                if (position > 0) {
                    prov_name=item;
                    prov_id = HSProvinces.get(item);
                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position-1,countyPosition,cityPosition);
                    }
                    areaSelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // The greedy ".+/" removes everything up to the last slash. For example, "giza/dokki"
        // becomes "dokki", then "Dokki". A leading slash with nothing before it is not matched by
        // the regex, so the second replace removes it.
        if (spinnerArea_name != null&&!spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                    /*strip the path prefix and the slashes from the area name */
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                String pattern = "\\b([a-z])([\\w]*)";

                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(spinnerArea_name);
                StringBuffer appendTo = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(appendTo,
                            m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(appendTo);
                spinnerArea_name = appendTo.toString();
            } else {
                String pattern = "\\b([a-z])([\\w]*)";

                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(spinnerArea_name);
                StringBuffer appendTo = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(appendTo,
                            m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(appendTo);
                spinnerArea_name = appendTo.toString();

            }
        }
        // Without a stored match or a name from Update, the area dropdown opens for the user.
        if (!found && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }

        // getPosition returns -1 when the normalised name is not among the current rows. The name
        // is cleared afterwards, so it is applied only once.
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
     * Fills the billing city spinner for item index postion and wires it to loadBillingProvinces.
     * The adapter is local, so the delivery spinners and Update are unaffected. The dropdown opens
     * whenever no stored billing city matches.
     */
    private void BillingLoad_City(final int postion) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add( getString(R.string.city));
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        boolean found = false;
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String key = items.getResponse().get(postion).getCities().get(i).getCode();
            String value = items.getResponse().get(postion).getCities().get(i).getName();

            city_array.add(value);
            HSbillingCity.put(value, key);
            // The match compares each city code with the stored billing city value, but the
            // selection then looks up the separately stored display name.
            if (helper.getBilling_City_Name() != null) {

                if (key.equals(helper.getBilling_City_Name())) {
                    found = true;
                }
            }
        }

        // Creating adapter for spinner
        ArrayAdapter<String> country_arrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, city_array);
        // Drop down layout style - list view with radio button
        country_arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        binding.billingEtCity.setAdapter(country_arrayAdapter);

        if (found) {
            int spinnerPosition = country_arrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);
        }

        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                if (position > 0) {
                    billing_city_id = HSbillingCity.get(item);
                    billing_city_name=item;
                    billing_prov_id = "";

                    loadBillingProvinces(postion,position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // Unlike Load_City, there is no handoff name, so the billing dropdown opens every time no
        // stored billing city matched.
        if (!found) {
            binding.billingEtCity.performClick();
        }


    }


    /**
     * Fills the billing area spinner with the same name normalisation as loadProvinces. It matches
     * the stored billing area name against the normalised names and opens the dropdown when
     * nothing matches.
     */
    private void loadBillingProvinces(int countyPosition,int cityPosition) {
        ArrayList<String> provinceArray = new ArrayList<>();
        provinceArray.clear();
        provinceArray.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        boolean found = false;
        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String key = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String value = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                String valueFixes = value;
                if (value.contains("cairo/")) {
                    String replaced = value.replace("cairo/", "");
                    String pattern = "\\b([a-z])([\\w]*)";

                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(replaced);
                    StringBuffer appendTo = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(appendTo,
                                m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(appendTo);
                    valueFixes = appendTo.toString();
                } else {
                    String pattern = "\\b([a-z])([\\w]*)";

                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(value);
                    StringBuffer appendTo = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(appendTo,
                                m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(appendTo);
                    valueFixes = appendTo.toString();
                }

                provinceArray.add(valueFixes);
                HSBillingProvinces.put(valueFixes, key);
                if (helper.getBilling_proviance_name() != null) {
                    if (helper.getBilling_proviance_name() != null) {

                        if (valueFixes.equals(helper.getBilling_proviance_name())) {
                            found = true;
                        }
                    }
                }

            }
        }



        ArrayAdapter<String> billing_provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, provinceArray);
        // Drop down layout style - list view with radio button
        billing_provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        // attaching data adapter to spinner
        binding.billingEtProvinces.setAdapter(billing_provinces_spinnerArrayAdapter);

        if (found) {
            int spinnerPosition = billing_provinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = parent.getItemAtPosition(position).toString();

                // Billing area choices only record an id and a name. They do not redraw the map or
                // change the geofence state.
                if (position > 0) {
                    billing_prov_name=item;
                    billing_prov_id = HSBillingProvinces.get(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        if (!found) {
            binding.billingEtProvinces.performClick();
        }


    }

    @Override
    public void getCallBack() {
        // Copies the email and given and family names from static fields on the payment activity
        // into the delivery fields.
        binding.etEmail.setText(Four_AcMainPaymentView.email);
        binding.etFirstName.setText(Four_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(Four_AcMainPaymentView.getFamilyName);
    }


    @Override
    public void GetAddressMethod(UserAddressGetResponse getAddressResponse) {
        // A null list in the response becomes an empty list, so onComplete and Update can call
        // size and isEmpty on it.
        ListResponses = getAddressResponse.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);
    }

    @Override
    public void showMessage(String message) {
        // Both branches hide the saved-address list. Only the literal text "null" also shows the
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
        // Hides the loader. The address list is hidden again if no saved addresses arrived.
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
     * Selects each flag spinner from its stored phone key and rebuilds the matching phone_code or
     * phone_code_billing string with "-". The loops check every row, so if two countries share a
     * key, the later row is the one left selected. An empty or null key leaves its spinner alone.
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
     * Fills the form from the saved address whose ID equals id, stopping at the first match. It
     * sets the country spinner directly, then leaves spinnerCity_name and spinnerArea_name for
     * Load_City and loadProvinces to apply when the cascading listeners reload those lists.
     */
    @Override
    public void Update(int id) {
        int spinnerPosition = 0;

        for (int i = 0; i < ListResponses.size(); i++) {
            if (ListResponses.get(i).getID() == id) {
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // Every occurrence of the phone key with its "-" is removed from the stored
                    // number. For example, key "+20" and number "+20-01001234567" leave
                    // "01001234567". The key then drives the flag spinner through UpdateFlag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();
                } else {
                    // Without a phone key, a literal "null-" prefix is removed. For example,
                    // "null-01001234567" shows as "01001234567".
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
                // Only the codes EG and AE are mapped, to their country names. Any other code
                // leaves position 0, which selects the hint row and loads no cities.
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPosition = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerPosition = country_array.indexOf("United Arab Emirates");
                }
                binding.etCountry.setSelection(spinnerPosition);
                // This selection uses whatever adapter country_spinnerArrayAdapter holds now,
                // normally the city list of the previously loaded country. The name stays in
                // spinnerCity_name so Load_City can select it after the country change.
                if (ListResponses.get(i).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPosition);
                    if (spinnerPosition < 0) {
                        binding.etCity.performClick();
                    }
                }
                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();

                    // Lowercasing the city name lets it match the stored area prefix. For example,
                    // city "Cairo" and area "cairo/nasr city" give "nasr city", then "Nasr City".
                    String cityForCairo = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();
                    if (cityForCairo != null && spinnerArea_name.contains(cityForCairo)) {

                            /*remove the city prefix from the area name */
                        spinnerArea_name = spinnerArea_name.replace(cityForCairo + "/", "");


                        String pattern = "\\b([a-z])([\\w]*)";

                        Pattern r = Pattern.compile(pattern);
                        Matcher m = r.matcher(spinnerArea_name);
                        StringBuffer appendTo = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(appendTo,
                                    m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(appendTo);
                        spinnerArea_name = appendTo.toString();
                    } else {
                        String pattern = "\\b([a-z])([\\w]*)";

                        Pattern r = Pattern.compile(pattern);
                        Matcher m = r.matcher(spinnerArea_name);
                        StringBuffer appendTo = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(appendTo,
                                    m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(appendTo);
                        spinnerArea_name = appendTo.toString();
                    }

                    // The adapter is created on demand if no area list has been built yet, so
                    // getPosition has something to search.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    private void LoadUserAddress() {
        // Sends the stored access token as a Bearer header together with the stored user id, with
        // this fragment as the presenter's view.
        new Four_FrDeliveryPresenter(this).getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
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
        // Shows a blocking loading dialog, then signs in with the stored biometric credentials. If
        // either the user name or the password is null or empty, the dialog is closed instead.
        AlertDialog.Companion.loading(
                requireActivity(),
                getString(R.string.loading),
                getString(R.string.pleasewait),
                false
        );

        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            if (helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals("")) {
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            }else{
                AlertDialog.Companion.cancelDialog();

            }
        }else{
            AlertDialog.Companion.cancelDialog();

        }

    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {

        // Offers to open device settings when no fingerprint is enrolled. On API 28 and up it
        // opens fingerprint enrollment, and on older versions the general security settings.
        AlertDialog.Companion.warrning(
                requireActivity(),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok),
                getString(R.string.Cancels),
                "warning",
                true,
                choice -> {
                    if (choice == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        } else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (choice == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    /**
     * Signs in through GeneralPresenter with the given credentials. A success resets the form
     * through ClearData. A failure shows a login-failed toast when a throwable was raised, and a
     * wrong-credentials toast otherwise.
     */
    public void Login(final String email, String password) {
        presenter.loginUser(email,
                password, false, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object responseBody, int LoopCount) {
                        ClearData();
                    }

                    @Override
                    public void onResponseFailed(boolean isThrowable, Object responseBodyOrThrowable) {
                        if(isThrowable){
                            Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                        }else{
                            Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();

                        }
                    }
                });

    }

    /**
     * Empties every selected id and name and the cached lists, then runs initialize again. That
     * re-reads the stored user id, so the form is rebuilt in guest or signed-in mode from the
     * current preferences.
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

    @Override
    public void getUserAddress(String bearerToken, String customerId) {

    }

    /**
     * Shows saved addresses in a horizontal list. The layout manager and the adapter are each
     * created only when missing. A later call with a different list leaves the existing adapter
     * and its list in place.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> getSlidersResponse) {

        if (getSlidersResponse == null) {
            getSlidersResponse = new ArrayList<>();
        }

        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(linearLayoutManager);
        }

        if (binding.addressRecycler.getAdapter() == null) {
            // Nested scrolling is switched on with the first adapter, so the horizontal list
            // scrolls inside the form's scroll view.
            binding.addressRecycler.setNestedScrollingEnabled(true);

            Four_UserAddressAdapter categoriesRecyclerViewAdapter = new Four_UserAddressAdapter(getActivity(), frDeliverToView, getSlidersResponse);
            binding.addressRecycler.setAdapter(categoriesRecyclerViewAdapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
