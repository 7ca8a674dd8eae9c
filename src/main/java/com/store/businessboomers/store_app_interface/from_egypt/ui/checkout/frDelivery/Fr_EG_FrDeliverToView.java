/*
 * Runs the delivery-address step of checkout: it fills a form with the customer's saved details,
 * fetches a country list whose entries nest cities and then areas (the Provinces lists), and
 * chains three spinners so that picking a country rebuilds the cities and picking a city rebuilds
 * the areas, all read from the shared `items` response by index. A matching billing chain runs in
 * parallel on its own id and name fields. When the geofence preference is on, picking an area
 * draws its polygon on a Google Map, and each time the camera stops, the map's centre is tested
 * against that polygon to set IsLocationValid. Signed-in users also get a horizontal list of saved
 * addresses, and tapping one refills the form through Update. Tapping Next gathers every view, id,
 * name, coordinate and the Firebase token and hands them to GeneralPresenter.input_check.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AdapterSpinner;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.CustomMapFragment;
import com.store.businessboomers.store_app_interface.comman.interfaces.Mapping;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_UserAddressAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_Addressing;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.home.Fr_EG_AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener, the saved-address and map callbacks, the delivery presenter's
 * view, the biometric callback and the map-ready callback all at once, so every result from those
 * sources lands on the fields below.
 */
public class Fr_EG_FrDeliverToView extends Fragment implements View.OnClickListener, Fr_EG_Addressing, Mapping, Fr_EG_IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {

    /**
     * Adapter of the delivery area spinner. loadProvinces replaces it each time a city is chosen,
     * and Update builds one over prov_array when no city has been chosen yet.
     */
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    /**
     * One entry per country, in the same order as items.getResponse(), so flag index i and country
     * index i refer to the same country. Both the delivery and billing flag spinners read from
     * this list.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    /**
     * Area names shown in the delivery area spinner. Index 0 is the hint row and the rest follow
     * the city's Provinces order after capitalisation.
     */
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * Country response from the server. It stays null until Load_Country gets a non-empty list
     * whose first country has cities, and Next refuses to submit while it is null.
     */
    private GetCountriesModel items;
    /**
     * Area name waiting to be selected, set by Update. loadProvinces normalises it, selects it
     * once the area list exists and then sets it back to null.
     */
    private String spinnerArea_name;
    /**
     * Empty until a real spinner row is chosen. Choosing a new parent clears the child id (country
     * clears city_id, city clears prov_id), but the child name keeps its old value until a new
     * child is picked.
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "", prov_id = "", billing_prov_id = "";
    private String country_name = "", city_name = "", billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    /**
     * Map each displayed name to its code. Because the names are the keys, two entries with the
     * same name keep only the later code.
     */
    private HashMap<String, String> HScountry, HSbillingCountry, HScity, HSbillingCity, HSProvinces, HSBillingProvinces;
    private ArrayList<String> country_array, billing_country_array;
    /**
     * Assigned only on the signed-in path of initialize, just before the saved addresses are
     * requested, and passed to the address adapter as its callback.
     */
    private Fr_EG_FrDeliverToView frDeliverToView;
    private FrEgFragmentDeliverToViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Saved addresses of the signed-in user. GetAddressMethod replaces this list, and Update and
     * onComplete read it.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * One timestamp shared by the back, next, terms and sign-in handlers, so a tap on any of them
     * also delays the others. The delay is 500 ms, or 1000 ms for terms.
     */
    private long mLastClickTime = 0;
    /**
     * The permission requests below pass the literal 6969, which equals this constant.
     */
    public static final int PERMISSIONS_REQUEST = 6969;
    /**
     * phone_code_billing holds the chosen billing phone key with a trailing "-".
     * PhoneCodeFoundBilling is the key returned by presenter.initViewsInFromEgypt and is used by
     * UpdateFlag to preselect the billing flag.
     */
    private String phone_code_billing = "", PhoneCodeFoundBilling = "";    //FLAGS
    /**
     * Stays empty until the Firebase token task succeeds. If Next is tapped before that, or
     * without Play services, an empty token is submitted.
     */
    String tokenDevice = "";    //TOKEN
    /**
     * Zero-based indexes into items: each is the spinner position minus one for the hint row. The
     * billing chain keeps no positions of its own.
     */
    private int countrySelectedPostion =0 ,citySelectedPostion =0, areaSelectedPostion=0;
    private GoogleMap mMap;
    /**
     * Decimal strings of the camera target, written on each camera idle. They stay empty until the
     * map first settles.
     */
    private String userLat = "", userLong = "";
    /**
     * Vertices of the selected area. It is null until the first area with coordinates is drawn,
     * and is emptied when an area without coordinates is picked, which turns off the inside check
     * in onCameraIdle.
     */
    private List<LatLng> polygonStatic;
    /**
     * Phone key parsed from saved data or from a saved address. UpdateFlag turns it into a flag
     * selection and phone_code.
     */
    private String PhoneCodeFound;
    /**
     * City name waiting to be selected, set by Update and consumed and cleared by Load_City.
     */
    private String spinnerCity_name;
    /**
     * Chosen delivery phone key with a trailing "-", for example "20-". It stays null until a flag
     * is selected.
     */
    private String phone_code;
    /**
     * IsLocationRequired comes from the geofence preference. IsLocationValid starts false and is
     * set by UpdateMap and by the camera idle check.
     */
    private boolean IsLocationRequired, IsLocationValid;
    private int Token_Loop;
    /**
     * Static, so the value written on the last Next tap is visible to other code and outlives this
     * fragment instance.
     */
    public static boolean termsChecked;
    /**
     * Lets only the first polygon drawn prefer the saved user coordinate over fitting the area
     * bounds.
     */
    boolean firstTimePolygon = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before initialize, which reads and writes views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_deliver_to_view, container, false);

        // Both helpers have to be created before initialize, which reads preferences and calls the
        // presenter.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        initialize();
        // Only the exact string "true" enables the geofence. A null value or any other text leaves
        // IsLocationRequired false, and UpdateMap then marks every area as valid.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true"))
            IsLocationRequired = true;

        else
            IsLocationRequired = false;
        // Lets the window draw past the screen limits. The same flag is set again in onResume, in
        // the checkbox and touch handlers, and in hideKeyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The token is fetched only when Utils reports Play services present. Otherwise
        // tokenDevice stays empty.
        if (Utils.IsGMSfound(getActivity())) {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // A failed task leaves tokenDevice as the empty string.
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
        // Everything below needs mMap, and UpdateMap skips its map calls while mMap is null.
        mMap = googleMap;

        ((CustomMapFragment) Objects.requireNonNull(getChildFragmentManager()
                .findFragmentById(R.id.map)))
                .setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        final LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // The my-location layer and the last GPS fix are used only with fine-location permission.
        // Without it, location stays null and only a saved coordinate can move the camera.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // Each time the camera stops moving, its centre becomes the delivery coordinate, so the
        // user sets the point by panning the map under a fixed marker.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);

                // The inside test runs only when the geofence is on and an area polygon exists.
                // Otherwise IsLocationValid keeps whatever UpdateMap last set.
                if (IsLocationRequired && polygonStatic != null && !polygonStatic.isEmpty()) {
                    // The true argument makes PolyUtil treat the polygon edges as geodesic lines.
                    boolean IsInside = PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true);
                    if (IsInside) {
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
        // A saved coordinate wins over the last GPS fix, and both zoom to 15. A fix with latitude
        // or longitude exactly 0 counts as no fix, and the camera stays where it is.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {//saved user location
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15f));
        } else if (location != null && mMap != null && location.getLatitude() != 0 && location.getLongitude() != 0) {//user location
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));
        }
    }

    @Override
    public void getPermissionCallBack() {
        // Shows the map only when Play services are present, then scrolls the form so the map view
        // is on screen.
        if (Utils.IsGMSfound(getActivity()))
            TriggerMap();
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    /**
     * Makes the container visible and asks for the map asynchronously. onMapReady runs later, and
     * if the child fragment is not found nothing happens.
     */
    private void TriggerMap() {
        binding.mapContainer.setVisibility(View.VISIBLE);
        CustomMapFragment mapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Called from onCreateView and again from ClearData after a biometric login, so it must
     * rebuild every listener and list from scratch.
     */
    private void initialize() {
        // A null user id means a guest, who sees the sign-in prompt and gets no saved-address
        // list.
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                // The saved customer data is a JSON string in preferences and is parsed fresh on
                // each use.
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                // Splits at the first "-": "20-1001234567" puts "1001234567" in the field and "20"
                // in PhoneCodeFound. On the first run flagsList is still empty, so UpdateFlag
                // matches nothing until Load_Country calls it again.
                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(
                            customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());

                binding.etStartFlat.setText(customerDataAddressing.getStreet());
                binding.etNotes.setText(customerDataAddressing.getNote());
            }
        } else {
            // Signed-in users see the address section with its loader, and onComplete hides the
            // loader when the address request ends.
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());

                if (customerDataAddressing.getPhoneNumber().contains("-")) {
                    binding.etPhone.setText(
                            customerDataAddressing.getPhoneNumber().substring(customerDataAddressing.getPhoneNumber().indexOf("-") + 1));
                    PhoneCodeFound = customerDataAddressing.getPhoneNumber().substring(0, customerDataAddressing.getPhoneNumber().indexOf("-"));
                    UpdateFlag();
                } else
                    binding.etPhone.setText(customerDataAddressing.getPhoneNumber());
                binding.etStartFlat.setText(customerDataAddressing.getStreet());
                binding.etNotes.setText(customerDataAddressing.getNote());
            }
            // Must be set before LoadUserAddress, because setupRecyclerView passes this field to
            // the address adapter.
            frDeliverToView = this;

            LoadUserAddress();

        }

        // These three clicks go to onClick. The back button below has its own lambda.
        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);


        // Back is debounced by 500 ms, pops the activity's fragment back stack and then sends a
        // broadcast with a fixed action string.
        binding.back.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Delsalesucre-multistore");

        });

        // The presenter wires the terms, billing and save-address views itself and returns the
        // billing phone key that UpdateFlag preselects later.
        PhoneCodeFoundBilling = presenter.initViewsInFromEgypt(getActivity(), binding.next, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress
                , binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.saveAddressBox);
        // Every toggle re-applies the full-screen and hidden navigation flags before showing or
        // hiding the billing section.
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            if (isChecked) {
                binding.billingaddress.setVisibility(View.VISIBLE);

            } else {

                binding.billingaddress.setVisibility(View.GONE);
            }
        });

        // A non-null empty list lets onComplete and Update run before any addresses arrive.
        // GetAddressMethod replaces it later.
        ListResponses = new ArrayList<>();

        // With no email filled in, asks the host activity for account details, and getCallBack
        // later copies them in. The cast requires the host to be Fr_EG_AcMainPaymentView.
        if (binding.etEmail.getText().toString().matches("")) {
            Fr_EG_AcMainPaymentView mainActivity = (Fr_EG_AcMainPaymentView) getActivity();
            if (mainActivity != null) {
                mainActivity.getAddCallBack();
            }
        }


        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);

        binding.layoutLocation.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));

        // Online, Load_Country fetches countries and then sets up the map. Offline, only the map
        // is set up, items stays null, and Next shows the country-load error.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Asks for fine location using the same request code as PERMISSIONS_REQUEST.
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 6969);
                }
            }
        }


        // Re-applies full-screen mode on any touch. Returning false leaves the touch to the child
        // views.
        binding.viewHolder.setOnTouchListener((v, event) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            return false;
        });

    }

    /**
     * Builds a 300 ms rotation from one angle to another on the given view. The caller has to
     * start it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next://submit
                // Taps within 500 ms of the last debounced tap are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();

                // Copies the terms checkbox state into the static flag on every submit, before any
                // other check can return early.
                if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                    termsChecked = false;
                } else {
                    termsChecked = true;
                }

                // Without the country response, the position lookup below has nothing to index, so
                // submission stops here.
                if (items == null) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    return;
                }
                // The coordinates sent belong to the province at the stored country, city and area
                // positions. Each is the spinner index minus one for the hint row and stays 0
                // until a real entry is picked. A city without areas sends no coordinates.
                List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
                // Only gathers values: the views, trimmed texts, delivery and billing ids and
                // names, geofence flags, camera coordinate, token and area coordinates all go to
                // the presenter, together with the preference saying whether email is required.
                presenter.input_check(binding.checkbox, getActivity(), binding.scrollView, binding.getRoot(), binding.etFirstName, binding.etLastName,
                        binding.etEmail, binding.etPhone, binding.etCountry, binding.etCity, binding.etStartFlat,
                        binding.etFirstName.getText().toString().trim(), binding.etLastName.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                        binding.etStartFlat.getText().toString().trim(), binding.etPhone.getText().toString().trim(), binding.etNotes.getText().toString().trim(),
                        binding.checkbox.isChecked(), IsLocationRequired, IsLocationValid, binding.saveAddressBox.isChecked(), binding.billingEtFirstName, binding.billingEtLastName
                        , binding.billingEtPhone, binding.billingEtCountry, binding.billingEtCity, binding.billingEtStartFlat, phone_code, phone_code_billing,
                        userLat, userLong, tokenDevice,
                        areas != null && areaSelectedPostion < areas.size() ? areas.get(areaSelectedPostion).getCoords() : new ArrayList<>(),
                        binding.billingEtFirstName.getText().toString().trim(), binding.billingEtLastName.getText().toString().trim(), binding.billingEtStartFlat.getText().toString().trim(),
                        binding.billingEtPhone.getText().toString().trim(), country_id, city_id, billing_country_id, billing_city_id, prov_id, billing_prov_id,
                        country_name, city_name, billing_country_name, billing_city_name, prov_name, billing_prov_name, helper.getIsAddressingEmailRequired());



                break;

            // Uses a longer 1000 ms debounce and opens the static page only when a terms page is
            // stored, passing its content and a localised title.
            case R.id.terms_link:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    Intent intent = new Intent(getActivity(), Fr_EG_AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", helper.getTermsPage());
                    intent.putExtra("pageName", getActivity().getResources().getString(R.string.terms));
                    startActivity(intent);
                }
                break;
            // On API 23 and above with a stored biometric user name, the user chooses between
            // fingerprint and credentials. Otherwise the sign-in screen opens directly.
            case R.id.signInClick:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                if (Build.VERSION.SDK_INT >= 23) {
                    if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                        AlertDialog.Companion.warrning(requireActivity(),
                                getString(R.string.sign_in_with), "",
                                getString(R.string.finger_print),
                                getString(R.string.user_credentials),
                                "question", true, result -> {
                                    // Choice 0 starts the biometric prompt with this fragment as
                                    // its callback, and choice 1 opens the sign-in screen. Both
                                    // close the dialog.
                                    if (result == 0) {
                                        new BiometricManager.BiometricBuilder(getContext())
                                                .setTitle(getString(R.string.app_name))
                                                .setSubtitle(getString(R.string.biometric_subtitle) + " " +
                                                        getString(R.string.app_name) + " " +
                                                        getString(R.string.biometric_subtitleAccount))
                                                .setDescription(getString(R.string.biometric_description))
                                                .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                                .build()
                                                .authenticate(Fr_EG_FrDeliverToView.this);
                                        AlertDialog.Companion.cancelDialog();
                                    } else if (result == 1) {
                                        AlertDialog.Companion.cancelDialog();
                                        Intent signIn = new Intent(getActivity(), Fr_EG_AcMainSignIn.class);
                                        startActivity(signIn);
                                    }
                                });
                    } else {
                        Intent signIn = new Intent(getActivity(), Fr_EG_AcMainSignIn.class);

                        startActivity(signIn);
                    }
                } else {
                    Intent signIn = new Intent(getActivity(), Fr_EG_AcMainSignIn.class);
                    startActivity(signIn);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The view is null before onCreateView or after it is destroyed, and the key setup below
        // needs it.
        if (getView() == null) {
            return;
        }
        // The root view must hold focus to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Reacts on key release only, and finishes the whole activity instead of popping this
            // fragment.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                getActivity().finish();
                return true;
            }
            return false;
        });
    }

    /**
     * Requests countries only while the fragment is attached, but the map setup at the end runs
     * either way and before the response arrives.
     */
    private void Load_Country() {


        if (isAdded()) {
            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @Override
                public void dataResponse(final Object data, final int code) {
                    final GetCountriesModel getCountriesM = (GetCountriesModel) data;
                    // A response that arrives while the fragment is not visible is dropped,
                    // leaving items null.
                    if (isVisible())
                        if (!getCountriesM.getResponse().isEmpty()) {
                            if (!getCountriesM.getResponse().get(0).getCities().isEmpty()) {
                                // Stored before the spinners are built, because every spinner
                                // listener reads items by index.
                                items = getCountriesM;

                                if (getActivity() != null) {
                                    HScountry = new HashMap<>();
                                    HSbillingCountry = new HashMap<>();
                                    country_array = new ArrayList<>();
                                    billing_country_array = new ArrayList<>();

                                    // The hint at index 0 is why every listener ignores position 0
                                    // and subtracts one to get the item index.
                                    country_array.add(getString(R.string.country));
                                    billing_country_array.add(getString(R.string.country));

                                    // Gson returns null for a null string, which is why each later
                                    // use checks for null.
                                    CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                                    boolean FoundCountry = false;
                                    flagsList.clear();
                                    // Flag entry i takes the country's phone key and the drawable
                                    // name "flag_" plus the lower-cased code, so code "EG" gives
                                    // "flag_eg".
                                    for (int i = 0; i < items.getResponse().size(); i++) {
                                        CountriesList countriesList = new CountriesList();
                                        countriesList.setCode(items.getResponse().get(i).getPhoneKey());
                                        countriesList.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());

                                        flagsList.add(countriesList);
                                        String MC_ID = items.getResponse().get(i).getCode();
                                        String MC_Name_Ar = items.getResponse().get(i).getName() + "";

                                        country_array.add(MC_Name_Ar);
                                        billing_country_array.add(MC_Name_Ar);
                                        HScountry.put(MC_Name_Ar, MC_ID);
                                        HSbillingCountry.put(MC_Name_Ar, MC_ID);//save billing id

                                        // A saved country counts as found only if the saved data
                                        // has a country code and its country name equals this
                                        // display name.
                                        if (customerDataAddressing != null && customerDataAddressing.getCountryCode() != null)
                                            if (MC_Name_Ar.equals(customerDataAddressing.getCountryName()))
                                                FoundCountry = true;
                                    }

                                    // Selecting a flag sets phone_code to its key plus "-", so key
                                    // "20" becomes "20-".
                                    binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                    binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            phone_code = flagsList.get(position).getCode() + "-";
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    binding.etBillingflag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));//billing flag
                                    binding.etBillingflag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            phone_code_billing = flagsList.get(position).getCode() + "-";

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                    // Called again now that flagsList is filled, so the phone keys
                                    // found earlier can select their flags.
                                    UpdateFlag();

                                    country_spinnerArrayAdapter = new AdapterSpinner(
                                            getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                    country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.etCountry.setAdapter(country_spinnerArrayAdapter);
                                    // getPosition returns the row that includes the hint offset,
                                    // so the saved name selects the matching country row.
                                    if (FoundCountry) {

                                        int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                        binding.etCountry.setSelection(spinnerPosition);

                                    }
                                    binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String value = (String) parent.getItemAtPosition(position);
                                            // Position 0 is the hint, including the spinner's
                                            // initial selection, so nothing cascades until a real
                                            // country is chosen. A real choice clears city_id and
                                            // rebuilds the cities.
                                            if (position > 0) {   //first item is the hint
                                                country_id = HScountry.get(value);
                                                country_name = value;
                                                city_id = "";
                                                Load_City(position - 1);
                                                countrySelectedPostion = position - 1;
                                            }

                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                    ArrayAdapter<String> billing_country_spinnerArrayAdapter = new AdapterSpinner(
                                            getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                    billing_country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.billingEtCountry.setAdapter(billing_country_spinnerArrayAdapter);

                                    // Gated by whether the delivery country was found, but it
                                    // selects the billing name stored in preferences.
                                    if (FoundCountry) {
                                        int spinnerPosition = billing_country_spinnerArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                        binding.billingEtCountry.setSelection(spinnerPosition);
                                    }
                                    binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {//billing_country
                                            String value = (String) adapterView.getItemAtPosition(position);
                                            // Rebuilds the billing cities for the chosen country.
                                            // No index is stored for billing.
                                            if (position > 0) {   //first item is the hint
                                                billing_country_id = HSbillingCountry.get(value);
                                                billing_country_name = value;
                                                billing_city_id = "";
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

                // Any failure from the presenter shows the same country-load error.
                @Override
                public void onResponseFailed(boolean throwable, Object message) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });
        }
        // Runs whether or not the fragment is attached, so the map shows even while the countries
        // are still loading.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 6969);
            }
        }
    }

    /**
     * Receives the country's zero-based index and rebuilds the city spinner with a hint row at
     * index 0.
     */
    private void Load_City(final int position) {
        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));
        HScity = new HashMap<>();
        HScity.clear();

        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        boolean FoundCity = false;
        for (int i = 0; i < items.getResponse().get(position).getCities().size(); i++) {
            String MC_ID = items.getResponse().get(position).getCities().get(i).getCode();
            String MC_Name_Ar = items.getResponse().get(position).getCities().get(i).getName();

            city_array.add(MC_Name_Ar);
            HScity.put(MC_Name_Ar, MC_ID);

            // A saved city counts as found only if the saved city field is non-null and the saved
            // city name equals this name.
            if (customerDataAddressing != null && customerDataAddressing.getCity() != null)
                if (MC_Name_Ar.equals(customerDataAddressing.getCityName()))
                    FoundCity = true;

        }
        // This assigns the city adapter to the field named for countries, so after this call the
        // field holds the city list. Update relies on that to look up a city name.
        country_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(), R.layout.fr_eg_spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (FoundCity) {

            int spinnerPosition = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPosition);

        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int positions, long id) {
                String value = (String) parent.getItemAtPosition(positions);
                // A real choice clears prov_id and rebuilds the areas for this country and city,
                // both as zero-based indexes.
                if (positions > 0) {   //first item is the hint
                    city_name = value;
                    city_id = HScity.get(value);
                    prov_id = "";
                    loadProvinces(position, positions - 1);

                    citySelectedPostion = positions - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Opens the dropdown to prompt a choice when neither saved data nor Update supplied a
        // city.
        if (!FoundCity && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // Applies the city chosen in Update. An unknown name gives -1 from getPosition and opens
        // the dropdown, and the pending name is cleared so later rebuilds ignore it.
        if (spinnerCity_name != null) {
            int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPosition);
            if (spinnerPosition < 0)
                binding.etCity.performClick();
            spinnerCity_name = null;
        }
    }

    /**
     * Receives zero-based country and city indexes. The area list is rebuilt from items, with a
     * hint row at index 0.
     */
    private void loadProvinces(final int position, final int citypositions) {
        prov_array = new ArrayList<>();
        prov_array.clear();

        prov_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        boolean FoundProv = false;
        // A city with null Provinces leaves only the hint row.
        if (items.getResponse().get(position).getCities().get(citypositions).getProvinces() != null)
            for (int i = 0; i < items.getResponse().get(position).getCities().get(citypositions).getProvinces().size(); i++) {
                String P_ID = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(i).getCode();
                String P_Name = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(i).getName();


                // capitalize the first letter of each word
                if (P_Name.contains("cairo/")) {
                    P_Name = P_Name.replace("cairo/", "");

                    // Upper-cases the first letter of each word that starts with a lowercase
                    // letter. "el-obour" becomes "El-Obour", and words that start with a digit or
                    // capital stay unchanged.
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(P_Name);

                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }

                    P_Name = m.appendTail(sb).toString();
                    prov_array.add(P_Name);
                    // The capitalised name is the map key, so any lookup must use the capitalised
                    // form.
                    HSProvinces.put(P_Name, P_ID);
                } else {

                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(P_Name);

                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }

                    P_Name = m.appendTail(sb).toString();

                    prov_array.add(P_Name);
                    HSProvinces.put(P_Name, P_ID);
                }

                // Compares the capitalised name with the saved area name.
                if (customerDataAddressing != null && customerDataAddressing.getProvincesName() != null)
                    if (P_Name.equals(customerDataAddressing.getProvincesName()))
                        FoundProv = true;

            }
        provinces_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(), R.layout.fr_eg_spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);

        if (FoundProv) {

            int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPosition);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id1) {
                String value = (String) parent.getItemAtPosition(position1);
                // A real choice records the area, redraws the map when Play services are present
                // and stores the index that Next uses to pick coordinates.
                if (position1 > 0) {   //first item is the hint
                    prov_name = value;
                    prov_id = HSProvinces.get(value);
                    if (Utils.IsGMSfound(getActivity()))
                        UpdateMap(position1 - 1, position, citypositions);
                    areaSelectedPostion =  position1 - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Normalises the pending area name the same way as the list entries, so getPosition can
        // find it.
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {

            if (spinnerArea_name.contains("/")) {
                // Drops everything up to the last '/'. Example: "x//new cairo" or "x/new cairo"
                // becomes "new cairo", and then "New Cairo" below.
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                // Catches a slash the pattern leaves behind: ".+/" needs a character before the
                // slash, so "/abc" stays and this step turns it into "abc".
                spinnerArea_name = spinnerArea_name.replace("/", "");


                Pattern pp = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher mm = pp.matcher(spinnerArea_name);

                StringBuffer ssb = new StringBuffer();
                while (mm.find()) {
                    mm.appendReplacement(ssb, mm.group(1).toUpperCase() + mm.group(2));
                }

                spinnerArea_name = mm.appendTail(ssb).toString();
            } else {
                Pattern pp = Pattern.compile("\\b([a-z])([\\w]*)");
                Matcher mm = pp.matcher(spinnerArea_name);

                StringBuffer ssb = new StringBuffer();
                while (mm.find()) {
                    mm.appendReplacement(ssb, mm.group(1).toUpperCase() + mm.group(2));
                }

                spinnerArea_name = mm.appendTail(ssb).toString();
            }
        }
        // Opens the dropdown when no saved area matched and no pending name exists.
        if (!FoundProv && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        // Selects the pending area name and clears it, so rebuilding the list for another city
        // does not select it again.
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
     * Takes the area index, country index and city index in that order. mMap.clear removes the
     * previous polygon before a new one is drawn.
     */
    private void UpdateMap(int posistion, int position, int citypositions) {
        if (mMap != null)
            mMap.clear();

        if (IsLocationRequired) {
            // Draws a polygon only for areas that have coordinates, and every vertex goes into the
            // hit-test list, the drawn shape and the camera bounds.
            if (items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(posistion).getCoords() != null &&
                    !items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(posistion).getCoords().isEmpty()) {
                polygonStatic = new ArrayList<>();
                PolygonOptions polygonOptions = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (int i = 0; i < items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(posistion).getCoords().size(); i++) {

                    double Lat = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(posistion).getCoords().get(i).getLat();
                    double Lon = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(posistion).getCoords().get(i).getLng();
                    polygonStatic.add(new LatLng(Lat, Lon));

                    polygonOptions.add(new LatLng(Lat, Lon));

                    builder.include(new LatLng(Lat, Lon));

                }
                // A new polygon makes the location invalid until the next camera idle finds the
                // centre inside it.
                IsLocationValid = false;

                LatLngBounds bounds = builder.build();
                // The camera fits the polygon's bounds with 15 px of margin.
                int padding = 15; // offset from edges of the map in pixels
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

                if (mMap != null) {
                    // Only the first polygon prefers a saved coordinate, zooming to 13 there. Each
                    // later area fits its own bounds.
                    if (firstTimePolygon) {

                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {//saved user location
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13f));
                        } else {
                            mMap.animateCamera(cu);
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }


                // The outline is red and 3 px wide, with a fixed translucent fill.
                polygonOptions.strokeColor(Color.RED);
                polygonOptions.strokeWidth(3);
                polygonOptions.fillColor(Color.parseColor("#7759CF5E"));
                if (mMap != null)
                    mMap.addPolygon(polygonOptions);

            } else {
                // An area without coordinates counts as valid, and emptying polygonStatic switches
                // off the camera idle test.
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                if (polygonStatic != null)
                    polygonStatic.clear();
            }
        } else {
            // Without the geofence every area is valid, and the camera idle test never runs.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }

    }

    /**
     * Hides the soft keyboard from whichever view has focus, then re-applies full-screen mode.
     */
    void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Builds the billing city spinner for a zero-based country index, using the same hint-row
     * layout as Load_City.
     */
    private void BillingLoad_City(final int position) {

        ArrayList<String> city_array = new ArrayList<>();
        city_array.clear();
        city_array.add(getString(R.string.city));
        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        boolean FoundCity = false;
        for (int i = 0; i < items.getResponse().get(position).getCities().size(); i++) {
            String MC_ID = items.getResponse().get(position).getCities().get(i).getCode();
            String MC_Name_Ar = items.getResponse().get(position).getCities().get(i).getName();

            city_array.add(MC_Name_Ar);
            HSbillingCity.put(MC_Name_Ar, MC_ID);

            // Here the city code is compared with the stored billing city name, and the match is
            // then selected by the stored display name.
            if (helper.getBilling_City_Name() != null)
                if (MC_ID.equals(helper.getBilling_City_Name()))
                    FoundCity = true;

        }

        // A local adapter, so the field that Update uses for delivery cities stays untouched.
        ArrayAdapter<String> country_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(), R.layout.fr_eg_spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.billingEtCity.setAdapter(country_spinnerArrayAdapter);
        if (FoundCity) {

            int spinnerPosition = country_spinnerArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPosition);

        }
        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int positions, long id) {
                String value = (String) parent.getItemAtPosition(positions);
                // A real choice clears billing_prov_id and rebuilds the billing areas.
                if (positions > 0) {   //first item is the hint
                    billing_city_id = HSbillingCity.get(value);
                    billing_city_name = value;
                    billing_prov_id = "";
                    loadBillingProvinces(position, positions - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the dropdown whenever no stored billing city matched.
        if (!FoundCity) {
            binding.billingEtCity.performClick();
        }
    }

    /**
     * A local prov_array shadows the field, so the delivery area list is not touched.
     */
    private void loadBillingProvinces(final int position, int citypositions) {
        ArrayList<String> prov_array = new ArrayList<>();
        prov_array.clear();
        prov_array.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        boolean FoundProv = false;
        if (items.getResponse().get(position).getCities().get(citypositions).getProvinces() != null)
            for (int i = 0; i < items.getResponse().get(position).getCities().get(citypositions).getProvinces().size(); i++) {
                String P_ID = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(i).getCode();
                String P_Name = items.getResponse().get(position).getCities().get(citypositions).getProvinces().get(i).getName();

                // capitalize the first letter of each word
                if (P_Name.contains("cairo/")) {
                    P_Name = P_Name.replace("cairo/", "");

                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(P_Name);

                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }

                    P_Name = m.appendTail(sb).toString();

                    prov_array.add(P_Name);
                    HSBillingProvinces.put(P_Name, P_ID);
                } else {
                    Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                    Matcher m = p.matcher(P_Name);

                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }

                    P_Name = m.appendTail(sb).toString();

                    prov_array.add(P_Name);
                    HSBillingProvinces.put(P_Name, P_ID);
                }

                // Matches the capitalised name against the stored billing area name.
                if (helper.getBilling_proviance_name() != null)
                    if (helper.getBilling_proviance_name() != null)
                        if (P_Name.equals(helper.getBilling_proviance_name()))
                            FoundProv = true;

            }
        ArrayAdapter<String> BillingProvinces_spinnerArrayAdapter = new AdapterSpinner(
                getActivity(), R.layout.fr_eg_spinner_header, prov_array);
        BillingProvinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
        binding.billingEtProvinces.setAdapter(BillingProvinces_spinnerArrayAdapter);

        if (FoundProv) {

            int spinnerPosition = BillingProvinces_spinnerArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPosition);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = (String) parent.getItemAtPosition(position);
                // Records only the billing area's name and id. Billing areas do not affect the
                // map.
                if (position > 0) {   //first item is the hint
                    billing_prov_name = value;
                    billing_prov_id = HSBillingProvinces.get(value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the dropdown whenever no stored billing area matched.
        if (!FoundProv) {
            binding.billingEtProvinces.performClick();
        }
    }

    @Override
    public void getCallBack() {
        // Copies email and names from the host activity's static fields, answering the
        // getAddCallBack request made in initialize.
        binding.etEmail.setText(Fr_EG_AcMainPaymentView.email);
        binding.etFirstName.setText(Fr_EG_AcMainPaymentView.getGivenName);
        binding.etLastName.setText(Fr_EG_AcMainPaymentView.getFamilyName);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressGetResponse) {
        // A null response becomes an empty list, so later size and isEmpty calls do not fail.
        ListResponses = userAddressGetResponse.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);

    }

    @Override
    public void showMessage(String message) {
        // Only the literal text "null" shows the error toast. Every message hides the
        // saved-address section.
        if (message.equals("null")) {
            Toast.makeText(getActivity(), getString(R.string.failed_to_get_Address), Toast.LENGTH_SHORT).show();
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        } else {
            binding.addressRecyclerLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onComplete() {
        // Hides the loader when the address request ends, and hides the whole section when no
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
     * Scans the whole list without stopping, so if several countries share a phone key, the last
     * one is selected. With an empty flagsList nothing changes.
     */
    private void UpdateFlag() {

        if (PhoneCodeFound != null && !PhoneCodeFound.equals(""))
            for (int i = 0; i < flagsList.size(); i++) {

                if (flagsList.get(i).getCode() != null) {
                    if (flagsList.get(i).getCode().equals(PhoneCodeFound)) {

                        binding.etFlag.setSelection(i);
                        phone_code = flagsList.get(i).getCode() + "-";

                    }
                }
            }
        if (PhoneCodeFoundBilling != null && !PhoneCodeFoundBilling.equals(""))
            for (int i = 0; i < flagsList.size(); i++) {

                if (flagsList.get(i).getCode() != null) {
                    if (flagsList.get(i).getCode().equals(PhoneCodeFoundBilling)) {

                        binding.etBillingflag.setSelection(i);
                        phone_code_billing = flagsList.get(i).getCode() + "-";

                    }
                }
            }


    }

    @Override
    public void Update(int addressId) {
        for (int i = 0; i < ListResponses.size(); i++) {

            if (ListResponses.get(i).getID() == addressId) {

                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // Strips the phone key text and its "-" from the stored number before showing
                    // it, and keeps the key so UpdateFlag can select its flag.
                    binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace(ListResponses.get(i).getPhoneKey() + "-", ""));
                    PhoneCodeFound = ListResponses.get(i).getPhoneKey();
                    UpdateFlag();

                } else {

                    // Without a phone key, a stored number such as "null-100" is shown as "100".
                    if (ListResponses.get(i).getPhoneNumber().contains("null-"))
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber().replace("null-", ""));
                    else
                        binding.etPhone.setText(ListResponses.get(i).getPhoneNumber());
                }


                binding.etStartFlat.setText(ListResponses.get(i).getStreet());
                // The email comes from preferences, not from the saved address.
                if (helper.getEmail() != null)
                    binding.etEmail.setText(helper.getEmail());

                // Only the codes "EG" and "AE" map to a country name. Any other code leaves index
                // 0, the hint row. indexOf gives -1 when the name is not in the country list.
                int E_STRING = 0;
                if (ListResponses.get(i).getCountryCode().equals("EG"))
                    E_STRING = country_array.indexOf("Egypt");
                else if (ListResponses.get(i).getCountryCode().equals("AE"))
                    E_STRING = country_array.indexOf("United Arab Emirates");

                // If the country listener rebuilds the city list, Load_City selects the
                // spinnerCity_name set just below.
                binding.etCountry.setSelection(E_STRING);

                // Also tries the city right away on the current city adapter. An unknown name
                // gives -1 and opens the dropdown.
                if (ListResponses.get(i).getCityInfo() != null) {
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();
                    int spinnerPosition = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPosition);


                    if (spinnerPosition < 0)
                        binding.etCity.performClick();

                }


                if (ListResponses.get(i).getAreaInfo() != null) {
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();


                    // With no city name, the area name is capitalised without stripping a prefix.
                    String changeCase = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    // Removes the lower-cased city name plus "/": city "Cairo" and area
                    // "cairo/nasr city" give "nasr city", then "Nasr City".
                    if (changeCase != null && spinnerArea_name.contains(changeCase)) {
                        spinnerArea_name = spinnerArea_name.replace(changeCase + "/", "");


                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);

                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }

                        spinnerArea_name = m.appendTail(sb).toString();
                    } else {
                        Pattern p = Pattern.compile("\\b([a-z])([\\w]*)");
                        Matcher m = p.matcher(spinnerArea_name);

                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }

                        spinnerArea_name = m.appendTail(sb).toString();

                    }


                    // Before any city is chosen there is no area adapter, so one is built over the
                    // current area list. getPosition then usually returns -1.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);

                    }
                    // spinnerArea_name is left set, so loadProvinces selects it when the area list
                    // is rebuilt for the new city.
                    int spinnerPosition = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPosition);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();


                }


                break;
            }
        }


    }

    private void LoadUserAddress() {
        // Sends the stored access token as a Bearer header with the user id, and the presenter
        // reports back to this fragment.
        new Fr_EG_FrDeliveryPresenter(this).getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
    }

    @Override
    public void onAuthenticationSuccessful() {
        // Shows a blocking loader, then logs in with the stored biometric credentials. A missing
        // user name or password closes the loader instead.
        AlertDialog.Companion.loading(requireActivity(),
                getString(R.string.loading),
                getString(R.string.pleasewait), false);

        if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
            if (helper.getBiometricPassword() != null && !helper.getBiometricPassword().equals(""))
                Login(helper.getBiometricUserName(), helper.getBiometricPassword());
            else
                AlertDialog.Companion.cancelDialog();
        } else
            AlertDialog.Companion.cancelDialog();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Offers to open the device's fingerprint enrolment screen on API 28 and above, or the
        // security settings on older versions. Choice 1 just closes the dialog.
        AlertDialog.Companion.warrning(requireActivity(),
                getString(R.string.biometric_enroll),
                getString(R.string.biometric_error_fingerprint_not_available),
                getString(R.string.ok),
                getString(R.string.Cancels),
                "warning", true, result -> {
                    if (result == 0) {
                        AlertDialog.Companion.cancelDialog();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            startActivity(new Intent(Settings.ACTION_FINGERPRINT_ENROLL));
                        else {
                            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                        }
                    } else if (result == 1) {
                        AlertDialog.Companion.cancelDialog();
                    }
                });
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // Only the hardware-not-supported case tells the user anything among the biometric failure
        // callbacks shown here.
        Toast.makeText(getActivity(),
                getString(R.string.biometric_error_hardware_not_supported),
                Toast.LENGTH_LONG).show();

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
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void getUserAddress(String Token, String User_ID) {

    }

    public void Login(final String email, String password) {
        // On success, ClearData rebuilds the form for the now signed-in user. On failure, a thrown
        // error shows a generic message and any other failure shows the wrong-credentials message.
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                ClearData();

            }

            @Override
            public void onResponseFailed(boolean throwable, Object message) {
                if (throwable)
                    Toast.makeText(getActivity(),
                            getString(R.string.login_failed),
                            Toast.LENGTH_LONG).show();

                else
                    Toast.makeText(getActivity(),
                            getString(R.string.userorpasswordWrong),
                            Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Clears every id and name so that no selection from the guest form carries over, then re-runs
     * initialize. With a user id now stored, that shows saved addresses and loads countries again.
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
     * The layout manager and adapter are created only once. Later calls with a new list leave the
     * existing adapter, and the list it was built with, in place.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> response) {
        if (response == null) {
            response = new ArrayList<>();
        }
        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(manager);
        }
        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            Fr_EG_UserAddressAdapter rankingAdapter = new Fr_EG_UserAddressAdapter(getActivity(), frDeliverToView, response);
            binding.addressRecycler.setAdapter(rankingAdapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }
    }


}
