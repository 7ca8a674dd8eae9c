/*
 * Runs the delivery-address step of checkout. It collects the contact details and address, plus an
 * optional separate billing address, and picks a map point that can be checked against the
 * selected area's polygon. The form is then passed to GeneralPresenter.input_check. One countries
 * response (items) drives the cascading choices: a country choice loads its cities, a city choice
 * loads its areas, and an area choice redraws the map polygon. Each pick also records a code, a
 * name and a zero-based index in shared fields that Next reads. Signed-in users also get a
 * horizontal list of saved addresses, and tapping one refills the form through Update. Guests can
 * sign in with stored biometric credentials or through the sign-in screen.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.store.businessboomers.store_app_interface.databinding.FragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.UserAddressAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.AcStaticPagesDetails;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fragment is its own listener for clicks, map readiness, biometric results, address callbacks
 * (Update, getCallBack) and saved-address results (GetAddressMethod, showMessage, onComplete).
 */
public class FrDeliverToView extends Fragment implements View.OnClickListener, Addressing, Mapping, IFrDeliveryPresenter, BiometricCallback, OnMapReadyCallback {
    /**
     * Static, so it is shared by every instance. It is rewritten from the terms checkbox on each
     * accepted Next tap, and other classes can read it without a reference to the fragment.
     */
    public static boolean termsChecked;
    private FragmentDeliverToViewBinding binding;
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    private PreferenceHelper helper;
    /**
     * Each map links a spinner display name to its code. A map is rebuilt whenever its list
     * reloads. Two entries with the same name keep only the last code, because put overwrites.
     */
    private HashMap<String, String> HScity, HScountry, HSProvinces;
    private HashMap<String, String> HSbillingCountry, HSbillingCity, HSBillingProvinces;
    /**
     * Each ID stays empty until the user picks a row past the hint row. A parent change resets the
     * child ID, and ClearData resets them all.
     */
    private String country_id = "", city_id = "", billing_country_id = "", billing_city_id = "";
    private ArrayList<String> billing_country_array;
    private ArrayList<String> country_array;
    private GeneralPresenter presenter;
    /**
     * The countries response. It stays null until Load_Country receives a non-empty list whose
     * first country has cities while the fragment is visible. All the position fields below index
     * into it.
     */
    private GetCountriesModel items;
    /**
     * One debounce timestamp is shared by the back button and every onClick case. A tap on any of
     * them blocks the others for 500 ms, or for 1000 ms on the terms link.
     */
    private long mLastClickTime = 0;
    /**
     * phone_code and phone_code_billing hold the chosen dial code with a trailing "-". The
     * PhoneCodeFound fields hold a code parsed from stored data that UpdateFlag tries to select.
     * spinnerCity_name and spinnerArea_name are names from a saved address, kept until the
     * matching list is built.
     */
    private String phone_code, PhoneCodeFound, phone_code_billing = "", PhoneCodeFoundBilling = "", spinnerArea_name, spinnerCity_name;
    String tokenDevice = "";
    ArrayAdapter<String> provinces_spinnerArrayAdapter;
    private String prov_id = "", billing_prov_id = "", country_name = "", city_name = "";
    private String billing_country_name = "", billing_city_name = "", prov_name = "", billing_prov_name = "";
    /**
     * Zero-based indices into items. Each is the spinner position minus one, because row 0 of
     * every spinner is a hint. For example, spinner row 3 is stored as 2.
     */
    private int countrySelectedPostion = 0, citySelectedPostion = 0, areaSelectedPostion = 0;

    private GoogleMap mMap;
    private String userLat = "";
    private String userLong = "";
    /**
     * IsLocationRequired comes from the geofence preference. IsLocationValid is set by UpdateMap
     * and by the camera-idle check, and Next passes both to input_check.
     */
    private boolean IsLocationRequired, IsLocationValid;
    /**
     * Vertices of the selected area's polygon. When it is null or empty, the camera-idle handler
     * makes no containment test.
     */
    private List<LatLng> polygonStatic;
    /**
     * Only the first polygon shown may centre on the user's saved location. Later area changes
     * always fit the polygon bounds.
     */
    boolean firstTimePolygon = true;
    private int Token_Loop;
    /**
     * One entry per country, in response order, so a flag spinner index equals a response index.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();
    ArrayList<String> prov_array = new ArrayList<>();
    /**
     * Saved addresses of a signed-in user. Update searches it by ID and onComplete checks whether
     * it is empty.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Set to this only for signed-in users, and handed to UserAddressAdapter when the address list
     * is built.
     */
    private FrDeliverToView frDeliverToView;


    /**
     * Request code sent with the fine-location permission request.
     */
    public static final int PERMISSIONS_REQUEST = 6969;

    @SuppressLint("DefaultLocale")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before setHintEmailOptional and initialize, because both touch
        // its views.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_deliver_to_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        setHintEmailOptional();
        initialize();
        // The geofence preference is stored as text. Only the exact string "true" turns the
        // location check on, and null or anything else turns it off.
        if (helper.getAllow_Geofence() != null && helper.getAllow_Geofence().equals("true")) {
            IsLocationRequired = true;

        } else {
            IsLocationRequired = false;
        }

        // The messaging token is fetched only when Google services are present, and the fetch runs
        // in the background. Until it succeeds, or forever if it fails, tokenDevice stays "" and
        // that empty value goes to input_check.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {


                        @Override
                        public void onComplete(@NonNull Task<String> task) {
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
        // The map fragment is a CustomMapFragment whose listener tells the scroll view not to
        // intercept the touch. This lets a drag pan the map instead of scrolling the page.
        // requireNonNull throws if no map fragment is present.
        mMap = googleMap;

        Fragment frag = getChildFragmentManager().findFragmentById(R.id.map);
        ((CustomMapFragment) Objects.requireNonNull(frag)).setListener(() -> binding.scrollView.requestDisallowInterceptTouchEvent(true));
        LocationManager locationManager = (LocationManager)
                requireActivity().getSystemService(Context.LOCATION_SERVICE);
        Location myLocation = null;
        // The my-location layer and the last GPS fix are used only when fine location is granted.
        // Otherwise myLocation stays null and only a saved position can move the camera.
        if (ContextCompat.checkSelfPermission(requireActivity(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);

            myLocation = locationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        // Each time the camera settles, its centre becomes the delivery point, kept as decimal
        // strings. Validity is re-tested only when geofencing is on and a polygon exists.
        // Otherwise IsLocationValid keeps whatever UpdateMap set.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                userLat = String.valueOf(mMap.getCameraPosition().target.latitude);
                userLong = String.valueOf(mMap.getCameraPosition().target.longitude);
                if (IsLocationRequired) {
                    if (polygonStatic != null && !polygonStatic.isEmpty()) {
                        // With geodesic true, the polygon edges follow great-circle arcs. The
                        // centre counts as valid only if it falls inside them.
                        IsLocationValid = PolyUtil.containsLocation(mMap.getCameraPosition().target, polygonStatic, true);
                        if (IsLocationValid) {
                            binding.locationImageCorrect.setVisibility(View.VISIBLE);
                            binding.locationImageError.setVisibility(View.GONE);
                        } else {
                            binding.locationImageCorrect.setVisibility(View.GONE);
                            binding.locationImageError.setVisibility(View.VISIBLE);
                        }
                    }
                }


            }
        });
        // A saved user position wins over the GPS fix, at zoom 15. Both strings go through
        // Double.parseDouble, which throws NumberFormatException on non-numeric text.
        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 15));
        } else if (myLocation != null) {
            // A fix whose latitude or longitude is exactly 0 is treated as absent and leaves the
            // camera where it is.
            if (mMap != null && myLocation.getLatitude() != 0 && myLocation.getLongitude() != 0) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 15));
            }
        }


    }

    /**
     * Redraws the overlay for one area. Called from the area listener with zero-based area,
     * country and city indices.
     */
    @SuppressLint("DefaultLocale")
    private void UpdateMap(int areaPosistion, int countyPosition, int cityPosition) {
        if (mMap != null) {
            // Removes the previous area's polygon, and anything else drawn on the map, before a
            // new one is added.
            mMap.clear();
        }
        if (IsLocationRequired) {
            // The area has coordinates. The same points feed the containment list, the drawn
            // polygon and the camera bounds, so all three agree.
            if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords() != null && !items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().isEmpty()) {
                polygonStatic = new ArrayList<>();
                PolygonOptions rectangle = new PolygonOptions();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().size(); i++) {
                    polygonStatic.add(new LatLng(items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLat(),
                            items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLng()));
                    rectangle.add(new LatLng(items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLat(),
                            items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLng()));
                    builder.include(new LatLng(items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLat()
                            , items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(areaPosistion).getCoords().get(i).getLng()));

                }
                // Validity is reset until the next camera-idle check tests the new polygon. The
                // camera move below ends in such an idle event.
                IsLocationValid = false;

                LatLngBounds bounds = builder.build();
                // Padding is in pixels. For a four-point area, the camera fits all four vertices
                // with a 15 px margin.
                int padding = 15;
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

                if (mMap != null) {
                    // On the first polygon, a saved user position is shown at zoom 13 if there is
                    // one, otherwise the area bounds. From then on, every area change fits the new
                    // bounds.
                    if (firstTimePolygon) {
                        if (helper.getUserLat() != null && !helper.getUserLat().equals("") && helper.getUserLng() != null && !helper.getUserLng().equals("")) {
                            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(helper.getUserLat()), Double.parseDouble(helper.getUserLng())), 13));
                        } else {
                            if (mMap != null) {
                                mMap.animateCamera(cu);
                            }
                        }
                        firstTimePolygon = false;
                    } else {
                        mMap.animateCamera(cu);
                    }
                }

                rectangle.strokeColor(Color.RED);
                rectangle.strokeWidth(3f);
                // The fill is an ARGB hex string, so 0x77 is the alpha and the area stays
                // half-see-through over the map.
                rectangle.fillColor(Color.parseColor("#7759CF5E"));
                if (mMap != null) {
                    mMap.addPolygon(rectangle);
                }
            } else {
                // area without a polygon: any location is accepted
                binding.locationImageCorrect.setVisibility(View.VISIBLE);
                binding.locationImageError.setVisibility(View.GONE);
                IsLocationValid = true;
                // Emptying the list makes the camera-idle handler skip its test, so the true set
                // above stays in force.
                if (polygonStatic != null) {
                    polygonStatic.clear();
                }
            }
        } else {
            // With geofencing off, every map point is accepted and the correct-location icon is
            // shown.
            binding.locationImageCorrect.setVisibility(View.VISIBLE);
            binding.locationImageError.setVisibility(View.GONE);
            IsLocationValid = true;
        }
    }

    /**
     * Reveals the map when Google services are present. Either way, it then scrolls the page to
     * the map section.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void getPermissionCallBack() {
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
        }
        Utils.scrollToView(binding.scrollView, binding.viewMap);
    }

    /**
     * Shows the map container and its hint, then asks for the map in the background. onMapReady
     * runs when the map is ready. Each call that finds the fragment requests the map again.
     */
    private void TriggerMap() {
        binding.mapContainer.setVisibility(View.VISIBLE);
        binding.mapTextHint.setVisibility(View.VISIBLE);
        CustomMapFragment customMapFragment = (CustomMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (customMapFragment != null) {
            customMapFragment.getMapAsync(this);
        }

    }

    /**
     * Splits on sign-in state. Guests see the sign-in prompt. Signed-in users see the
     * saved-address area with a loader, and their addresses are requested. Both prefill from
     * stored customer JSON, then wire listeners, initialise shared views and load countries or
     * show an offline message. ClearData calls it again after login.
     */
    private void initialize() {
        if (helper.getUser_ID() == null) {
            binding.signAccount.setVisibility(View.VISIBLE);
            binding.lowertext.setVisibility(View.VISIBLE);
            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
                binding.etFirstName.setText(customerDataAddressing.getFirstName());
                binding.etLastName.setText(customerDataAddressing.getLastName());
                binding.etEmail.setText(customerDataAddressing.getEmail());
                // A stored phone "code-number" is split at the first "-". For example,
                // "20-1001234567" puts "1001234567" in the field and "20" in PhoneCodeFound. On a
                // first run flagsList may still be empty, and Load_Country calls UpdateFlag again
                // once flags exist.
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


        } else {
            binding.signAccount.setVisibility(View.GONE);
            binding.lowertext.setVisibility(View.GONE);

            binding.addAddressLayout.setVisibility(View.VISIBLE);
            binding.recyclerLayout.setVisibility(View.VISIBLE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.addressRecyclerLayout.setVisibility(View.VISIBLE);

            if (helper.getCustomerDataObject() != null) {
                Gson gson = new Gson();
                CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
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
            // Only the signed-in branch sets this reference, which setupRecyclerView gives to the
            // address adapter.
            frDeliverToView = this;

            LoadUserAddress();
        }

        binding.termsLink.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.signInClick.setOnClickListener(this);

        // The back button is debounced. It pops the activity's framework fragment back stack and
        // then broadcasts a close message.
        binding.appBar.findViewById(R.id.btnBack).setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
            mLastClickTime = SystemClock.elapsedRealtime();

            requireActivity().getFragmentManager().popBackStack();
            BroadcastHelper.sendInform(getActivity(), "Close_Delsalesucre-multistore");
        });

        // initViews sets up the shared header, step indicators, terms and billing views. Its
        // return value becomes the billing dial code that UpdateFlag later selects.
        PhoneCodeFoundBilling = presenter.initViews(getActivity(), binding.appBar, binding.next, binding.header, binding.termsAgree, binding.termsCheckBox, binding.termsLink, binding.billingaddress, binding.checkbox, binding.billingEtFirstName, binding.billingEtLastName, binding.billingEtPhone, binding.billingEtStartFlat, binding.layoutLocation, binding.layoutShipping, binding.layoutPayment, binding.layoutComplete, binding.etNotes, binding.saveAddressBox);


        // The billing section is visible only while its checkbox is checked. Next also saves that
        // state to preferences.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.billingaddress.setVisibility(View.VISIBLE);
            } else {
                binding.billingaddress.setVisibility(View.GONE);
            }
        });

        // Reset on every initialize run, including the one after login. Update and onComplete read
        // this list.
        ListResponses = new ArrayList<>();


        Animation slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(slideAnimation);
        // When online, loading countries also shows the map. When offline, a snackbar with a
        // do-nothing close action appears, and the map and permission request still go ahead, so a
        // location can be picked without country data.
        if (ConnectivityReceiver.isConnected()) {
            Load_Country();


        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {

                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();

            if (Utils.IsGMSfound(getActivity())) {
                TriggerMap();
                if (ContextCompat.checkSelfPermission(requireActivity(),
                        android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                            PERMISSIONS_REQUEST);
                }
            }
        }

    }

    /**
     * Builds a 300 ms rotation of target from one angle to another. The caller must start the
     * animator.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from,
                                               final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's ID. Each branch debounces against the shared
        // mLastClickTime.
        switch (view.getId()) {
            case R.id.next: {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Copies the terms checkbox into the static flag. The string comparison gives the
                // same result as the boolean itself.
                if (String.valueOf(binding.termsCheckBox.isChecked()).equals("false")) {
                    termsChecked = false;
                } else {
                    termsChecked = true;
                }


                // Saves the billing checkbox to preferences as the text "true" or "false".
                if (binding.checkbox.isChecked()) {
                    helper.setIsBillingChecked("true");
                } else {
                    helper.setIsBillingChecked("false");

                }


                // Without a countries response, stop here. The next statement dereferences items.
                if (items == null) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                    return;
                }
                // input_check does the validation and submission. The selected country and city
                // indices must point into items; a city without areas passes no coordinates.
                List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> areas = items.getResponse().get(countrySelectedPostion).getCities().get(citySelectedPostion).getProvinces();
                // Sends every field, ID, name and flag to the presenter. The coordinates are those
                // of the selected area. For example, country 0, city 2 and area 1 send the
                // coordinates of provinces.get(1) of city 2. An empty list is sent when the city
                // has no areas or the index is beyond them.
                presenter.input_check(binding.checkbox, getActivity(), binding.scrollView,
                        binding.getRoot(), binding.etFirstName, binding.etLastName,
                        binding.etEmail, binding.etPhone, binding.etCountry, binding.etCity,
                        binding.etStartFlat, binding.etFirstName.getText().toString().trim(),
                        binding.etLastName.getText().toString().trim(), binding.etEmail.getText().toString().trim(),
                        binding.etStartFlat.getText().toString().trim(), binding.etPhone.getText().toString().trim(),
                        binding.etNotes.getText().toString().trim(), binding.checkbox.isChecked(), IsLocationRequired, IsLocationValid,
                        binding.saveAddressBox.isChecked(),
                        binding.billingEtFirstName,
                        binding.billingEtLastName, binding.billingEtPhone,
                        binding.billingEtCountry, binding.billingEtCity, binding.billingEtStartFlat,
                        phone_code, phone_code_billing, userLat, userLong, tokenDevice,
                        areas != null && areaSelectedPostion < areas.size() ? areas.get(areaSelectedPostion).getCoords() : new ArrayList<>(),
                        binding.billingEtFirstName.getText().toString().trim(),
                        binding.billingEtLastName.getText().toString().trim(),
                        binding.billingEtStartFlat.getText().toString().trim(),
                        binding.billingEtPhone.getText().toString().trim(), country_id, city_id,
                        billing_country_id, billing_city_id, prov_id, billing_prov_id,
                        country_name, city_name, billing_country_name, billing_city_name, prov_name, billing_prov_name, helper.getIsAddressingEmailRequired());
            }

            break;

            // On Android M and later, with a stored biometric user name, a dialog offers
            // fingerprint (0) or credentials (1). Choice 0 starts biometric authentication with
            // this fragment as the callback, and choice 1 opens the sign-in screen. In every other
            // case the sign-in screen opens directly.
            case R.id.signInClick: {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {

                        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.sign_in_with), "", getString(R.string.finger_print), getString(R.string.user_credentials), "question", true, which -> {
                            if (which == 0) {
                                new BiometricManager.BiometricBuilder(getContext())
                                        .setTitle(getString(R.string.app_name))
                                        .setSubtitle(getString(R.string.biometric_subtitle) + " " + getString(R.string.app_name) + " " + getString(R.string.biometric_subtitleAccount))
                                        .setDescription(getString(R.string.biometric_description))
                                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                                        .build()
                                        .authenticate(this);
                                AlertDialog.Companion.cancelDialog();
                            } else if (which == 1) {
                                AlertDialog.Companion.cancelDialog();
                                startActivity(new Intent(getActivity(), AcMainSignIn.class));
                            }


                        });

                    } else {

                        startActivity(new Intent(getActivity(), AcMainSignIn.class));

                    }

                } else {
                    startActivity(new Intent(getActivity(), AcMainSignIn.class));

                }

            }
            break;
            case R.id.terms_link: {
                // The terms link uses a longer, 1000 ms debounce. It opens the static-page screen
                // only when a terms page is stored, and does nothing otherwise.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;
                mLastClickTime = SystemClock.elapsedRealtime();
                if (helper.getTermsPage() != null && !helper.getTermsPage().equals("")) {
                    Intent intent = new Intent(getActivity(), AcStaticPagesDetails.class);
                    intent.putExtra("pageDetails", helper.getTermsPage());
                    intent.putExtra("pageTitle", getActivity().getResources().getString(R.string.terms));
                    startActivity(intent);
                }
                break;
            }
        }

    }

    @Override
    public void onAuthenticationCancelled() {

    }

    /**
     * Shows a blocking loading dialog, then logs in with the stored biometric user name and
     * password. If either is missing, the dialog is dismissed and nothing else happens.
     */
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

    @Override
    public void onAuthenticationHelp(int i, CharSequence charSequence) {

    }

    @Override
    public void onSdkVersionNotSupported() {

    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        // The device cannot do biometrics, so a toast is shown.
        Toast.makeText(getActivity(), getString(R.string.biometric_error_hardware_not_supported), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        // Offers enrolment. OK opens fingerprint enrolment on API 28 and later, or security
        // settings before that, and Cancel just closes the dialog.
        AlertDialog.Companion.warrning(requireActivity(), getString(R.string.biometric_enroll), getString(R.string.biometric_error_fingerprint_not_available), getString(R.string.ok), getString(R.string.Cancels), "warning", true, which -> {
            if (which == 0) {
                AlertDialog.Companion.cancelDialog();
                if (android.os.Build.VERSION.SDK_INT >= 28) {

                    startActivity((new Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL)));
                } else {
                    startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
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
    public void onBiometricAuthenticationInternalError(String s) {

    }

    @Override
    public void onAuthenticationFailed() {

    }

    @Override
    public void onAuthenticationError(int i, CharSequence charSequence) {

    }

    /**
     * On success, ClearData wipes every selection and runs initialize again, so the form is
     * rebuilt for the now signed-in state. On failure, a thrown error shows a generic
     * login-failure toast, and a server rejection shows the wrong-credentials toast.
     */
    public void Login(final String email, String password) {
        presenter.loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int requestCode) {
                ClearData();

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object responseString) {
                if (isThrowable) {
                    Toast.makeText(getActivity(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getActivity(), getString(R.string.userorpasswordWrong), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Resets all IDs and names, empties both country lists and the saved addresses, then rebuilds
     * through initialize. country_array and billing_country_array must already exist, which
     * happens only after Load_Country has built them.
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
    public void onResume() {
        // Utils.RestartIntent runs before super.onResume. Each resume then broadcasts
        // "set_deliver_to".
        Utils.RestartIntent(getActivity());
        super.onResume();

        BroadcastHelper.sendInform(getActivity(), "set_deliver_to");

    }

    /**
     * Requests checkout countries only while the fragment is attached, and the reply is used only
     * while it is visible. The country spinners are built with a hint at row 0. For example, a
     * response [A, B] gives rows [hint, A, B], and picking B (row 2) calls Load_City(1) and sets
     * countrySelectedPostion to 1.
     */
    private void Load_Country() {
        if (isAdded()) {

            presenter.getCheckOutCountry(true, new GeneralCallBack() {
                @SuppressLint("SetTextI18n")
                @Override
                public void dataResponse(Object object, int requestCode) {
                    GetCountriesModel model = ((GetCountriesModel) object);

                    Utility.printJson("countriesCountnttn", model);
                    if (isVisible()) {
                        // An empty country list shows the country error. A first country without
                        // cities shows the city error and leaves items untouched.
                        if (!model.getResponse().isEmpty()) {
                            if (!model.getResponse().get(0).getCities().isEmpty()) {
                                items = model;
                                if (getActivity() != null) {
                                    HScountry = new HashMap<>();
                                    HSbillingCountry = new HashMap<>();
                                    country_array = new ArrayList<>();
                                    billing_country_array = new ArrayList<>();
                                    country_array.add(getString(R.string.country));
                                    billing_country_array.add(getString(R.string.country));
                                    boolean selected = false;

                                    Gson gson = new Gson();

                                    // With no stored customer JSON, Gson returns null, and the
                                    // matching below is skipped.
                                    CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                                    // Cleared before refilling so a reload does not append
                                    // duplicate flags.
                                    flagsList.clear();
                                    for (int i = 0; i < items.getResponse().size(); i++) {
                                        CountriesList model1 = new CountriesList();
                                        model1.setCode(items.getResponse().get(i).getPhoneKey());
                                        // The flag resource name comes from the lower-cased
                                        // country code. For example, code "AE" gives "flag_ae".
                                        model1.setFlag("flag_" + items.getResponse().get(i).getCode().toLowerCase());

                                        flagsList.add(model1);
                                        String code = items.getResponse().get(i).getCode();
                                        String name = items.getResponse().get(i).getName() + "";

                                        country_array.add(name);
                                        billing_country_array.add(name);


                                        HScountry.put(name, code);
                                        HSbillingCountry.put(name, code);
                                        // Marks a preselect only when the stored country code is
                                        // present and the stored country name equals a listed
                                        // name.
                                        if (customerDataAddressing != null) {
                                            if (customerDataAddressing.getCountryCode() != null && name.equals(customerDataAddressing.getCountryName())) {
                                                selected = true;
                                            }
                                        }
                                    }
                                    binding.etFlag.setAdapter(new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList));
                                    binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                            // Stores the dial code with a trailing "-", matching
                                            // the "code-number" form that initialize splits.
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

                                    // flagsList is filled now, so stored dial codes can finally be
                                    // selected.
                                    UpdateFlag();

                                    // The shipping country adapter is kept in a field. Load_City
                                    // later replaces it with the city adapter, and Update reads
                                    // whichever list it holds.
                                    country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, country_array);
                                    country_spinnerArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                                    // Selects the stored country by its display name.
                                    if (selected) {
                                        int spinnerPostion = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCountryName());
                                        binding.etCountry.setSelection(spinnerPostion);
                                    }
                                    binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String selectedPerson = (String) parent.getItemAtPosition(position);

                                            // Row 0 is the hint and is ignored. A real country
                                            // clears the city ID, resets the city and area indices
                                            // and loads that country's cities.
                                            // countrySelectedPostion is set only after Load_City
                                            // returns.
                                            if (position > 0) {
                                                country_id = HScountry.get(selectedPerson);
                                                country_name = selectedPerson;
                                                city_id = "";
                                                citySelectedPostion = 0;
                                                areaSelectedPostion = 0;
                                                Load_City(position - 1);

                                                countrySelectedPostion = position - 1;
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });

                                    ArrayAdapter<String> billingCountryArrayAdapter = new AdapterSpinner(getActivity(), R.layout.fr_eg_spinner_header, billing_country_array);
                                    billingCountryArrayAdapter.setDropDownViewResource(R.layout.fr_eg_spinner_item);
                                    binding.billingEtCountry.setAdapter(billingCountryArrayAdapter);
                                    // Billing preselection reuses the shipping match flag but
                                    // looks up the billing country name saved in preferences.
                                    if (selected) {
                                        int spinnerPostion = billingCountryArrayAdapter.getPosition(helper.getBilling_Country_NameShow());
                                        binding.billingEtCountry.setSelection(spinnerPostion);
                                    }
                                    binding.billingEtCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            String selectedPerson = (String) parent.getItemAtPosition(position);

                                            // Same as shipping: a real billing country clears the
                                            // billing city ID and loads that country's cities into
                                            // the billing spinner.
                                            if (position > 0) {
                                                billing_country_id = HSbillingCountry.get(selectedPerson);
                                                billing_country_name = selectedPerson;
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


                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object responseString) {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            });


        }

        // Runs right after the request is sent, without waiting for its reply. With Google
        // services, the map is shown and fine location is requested if not yet granted.
        if (Utils.IsGMSfound(getActivity())) {
            TriggerMap();
            if (ContextCompat.checkSelfPermission(requireActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSIONS_REQUEST);
            }
        }
    }

    /**
     * postion is the zero-based country index. The spinner shows a hint then city names. The
     * stored city is selected when its name matches, and otherwise the dropdown opens. A pending
     * city from Update takes priority and is used up.
     */
    private void Load_City(int postion) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        HScity = new HashMap<>();
        HScity.clear();
        arrayList.add(getString(R.string.city));
        Gson gson = new Gson();

        boolean citiesValidator = false;
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String code = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();
            arrayList.add(name);


            HScity.put(name, code);
            if (customerDataAddressing != null) {
                // The match needs a non-null stored city value, but the comparison uses the stored
                // city name.
                if (customerDataAddressing.getCity() != null && name.equals(customerDataAddressing.getCityName())) {
                    citiesValidator = true;
                }
            }
        }


        // Reuses the country adapter field for cities. From here on, Update looks up city names in
        // this adapter.
        country_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arrayList);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);
        if (citiesValidator) {
            int spinnerPostion = country_spinnerArrayAdapter.getPosition(customerDataAddressing.getCityName());
            binding.etCity.setSelection(spinnerPostion);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedPerson = (String) parent.getItemAtPosition(position);

                // A real city records its name and code, clears the area ID, builds that city's
                // areas and then stores the zero-based city index.
                if (position > 0) {
                    city_name = selectedPerson;
                    city_id = HScity.get(selectedPerson);
                    prov_id = "";
                    loadProvinces(postion, position - 1);
                    citySelectedPostion = position - 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With nothing to preselect, the dropdown opens so the user is prompted for a city.
        if (!citiesValidator && spinnerCity_name == null) {
            binding.etCity.performClick();
        }
        // A city pending from Update is selected by name. getPosition gives -1 for an unknown
        // name, and then the dropdown opens. The name is then cleared so later loads do not reuse
        // it.
        if (spinnerCity_name != null) {
            int spinnerPostion = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPostion);
            if (spinnerPostion < 0) {
                binding.etCity.performClick();
            }
            spinnerCity_name = null;
        }
    }

    /**
     * Builds the area spinner for one country and city. Each area name loses a "cairo/" prefix and
     * is title-cased. For example, "cairo/nasr city" becomes "Nasr City". The map key and the
     * spinner row use this edited name, so lookups by row text work.
     */
    private void loadProvinces(int countyPosition, int cityPosition) {
        prov_array.clear();

        HSProvinces = new HashMap<>();
        HSProvinces.clear();
        prov_array.add(getString(R.string.prov));
        Gson gson = new Gson();

        boolean Areavalidator = false;
        CustomerDataAddressing customerDataAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        // With no provinces list, the spinner holds only the hint row.
        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {

            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String code = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                // capitalise the first letter of every word
                Matcher m;
                if (name.contains("cairo/")) {
                    name = name.replace("cairo/", "");
                    // The pattern matches each word starting with a lower-case letter and
                    // upper-cases that letter. Words starting with a digit or capital are left as
                    // they are, so "10th district" becomes "10th District".
                    m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(sb);
                    name = sb.toString();
                } else {
                    m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(sb);
                    name = sb.toString();

                }


                // prov_array is a shared field that is cleared and refilled, so the adapter built
                // on it and any adapter Update made see the same list.
                prov_array.add(name);


                HSProvinces.put(name, code);
                if (customerDataAddressing != null) {
                    if (customerDataAddressing.getProvincesName() != null && name.equals(customerDataAddressing.getProvincesName())) {
                        Areavalidator = true;
                    }
                }
            }
        }

        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
        provinces_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(provinces_spinnerArrayAdapter);
        // Selects the stored area when its name matches one of the edited names.
        if (Areavalidator) {
            int spinnerPostion = provinces_spinnerArrayAdapter.getPosition(customerDataAddressing.getProvincesName());
            binding.etProvinces.setSelection(spinnerPostion);
        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedPerson = (String) parent.getItemAtPosition(position);

                // A real area records its name and code and, with Google services, redraws the
                // polygon before saving the zero-based area index for Next.
                if (position > 0) {
                    prov_name = selectedPerson;
                    prov_id = HSProvinces.get(selectedPerson);
                    if (Utils.IsGMSfound(getActivity())) {
                        UpdateMap(position - 1, countyPosition, cityPosition);
                    }
                    areaSelectedPostion = position - 1;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Normalises a pending area name from Update the same way as the list. The greedy pattern
        // removes everything up to the last "/", so "city/old town" becomes "old town" and then
        // "Old Town".
        if (spinnerArea_name != null && !spinnerArea_name.equals("")) {
            if (spinnerArea_name.contains("/")) {
                spinnerArea_name = spinnerArea_name.replaceAll(".+/", "");
                spinnerArea_name = spinnerArea_name.replace("/", "");
                Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(sb);
                spinnerArea_name = sb.toString();
            } else {
                Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                }
                m.appendTail(sb);
                spinnerArea_name = sb.toString();

            }
        }
        // With no stored or pending area, the dropdown opens to prompt a choice.
        if (!Areavalidator && spinnerArea_name == null) {
            binding.etProvinces.performClick();
        }
        // Selects the pending area by its normalised name, refreshes the adapter and clears the
        // name so a later city change does not reselect it.
        if (spinnerArea_name != null) {
            int spinnerPostion = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPostion);

            if (provinces_spinnerArrayAdapter == null) {
                provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
            }
            provinces_spinnerArrayAdapter.notifyDataSetChanged();
            spinnerArea_name = null;
        }
    }

    /**
     * Builds the billing city spinner for a zero-based country index. Unlike shipping, the stored
     * billing value is matched against city codes, while the preselect uses the stored billing
     * display name. The dropdown opens when nothing matches.
     */
    @SuppressLint("SetTextI18n")
    private void BillingLoad_City(int postion) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        boolean cityValidator = false;


        arrayList.add(getString(R.string.city));

        HSbillingCity = new HashMap<>();
        HSbillingCity.clear();
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {
            String code = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();
            arrayList.add(name);


            HSbillingCity.put(name, code);
            if (helper.getBilling_City_Name() != null && code.equals(helper.getBilling_City_Name())) {
                cityValidator = true;

            }
        }

        ArrayAdapter<String> spinnerCityArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arrayList);
        spinnerCityArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtCity.setAdapter(spinnerCityArrayAdapter);
        if (cityValidator) {
            int spinnerPostion = spinnerCityArrayAdapter.getPosition(helper.getBilling_City_NameShow());
            binding.billingEtCity.setSelection(spinnerPostion);
        }
        binding.billingEtCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedPerson = (String) parent.getItemAtPosition(position);

                // A real billing city records its code and name, clears the billing area ID and
                // builds that city's billing areas.
                if (position > 0) {
                    billing_city_id = HSbillingCity.get(selectedPerson);
                    billing_city_name = selectedPerson;
                    billing_prov_id = "";
                    loadBillingProvinces(postion, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (!cityValidator) {
            binding.billingEtCity.performClick();
        }
    }

    /**
     * Builds the billing area spinner with the same "cairo/" removal and title-casing as shipping.
     * It preselects the stored billing area name. Unlike shipping, it neither updates the map nor
     * tracks an index.
     */
    private void loadBillingProvinces(int countyPosition, int cityPosition) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        boolean BillingAreavalidator = false;
        arrayList.add(getString(R.string.prov));
        HSBillingProvinces = new HashMap<>();
        HSBillingProvinces.clear();
        if (items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces() != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String code = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();


                Matcher m;

                if (name.contains("cairo/")) {
                    name = name.replace("cairo/", "");
                    m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(sb);
                    name = sb.toString();
                } else {
                    m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(name);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    }
                    m.appendTail(sb);
                    name = sb.toString();

                }

                arrayList.add(name);


                HSBillingProvinces.put(name, code);


                // The stored billing area name is compared with the edited name, so it matches
                // only if it was stored in that title-cased form.
                if (helper.getBilling_proviance_name() != null && helper.getBilling_proviance_name() != null && name.equals(helper.getBilling_proviance_name())) {
                    BillingAreavalidator = true;

                }
            }
        }
        ArrayAdapter<String> spinnerCityArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, arrayList);
        spinnerCityArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.billingEtProvinces.setAdapter(spinnerCityArrayAdapter);
        if (BillingAreavalidator) {
            int spinnerPostion = spinnerCityArrayAdapter.getPosition(helper.getBilling_proviance_name());
            binding.billingEtProvinces.setSelection(spinnerPostion);
        }
        binding.billingEtProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedPerson = (String) parent.getItemAtPosition(position);

                if (position > 0) {
                    billing_prov_name = selectedPerson;
                    billing_prov_id = HSBillingProvinces.get(selectedPerson);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the billing area dropdown when no stored area was found.
        if (!BillingAreavalidator) {
            binding.billingEtProvinces.performClick();
        }
    }

    @Override
    public void getCallBack() {
        binding.etEmail.setText(AcMainPaymentView.email);
        binding.etFirstName.setText(AcMainPaymentView.getGivenName);
        binding.etLastName.setText(AcMainPaymentView.getFamilyName);
    }

    @Override
    public void getUserAddress(String access_token, String userID) {

    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressGetResponse) {
        ListResponses = userAddressGetResponse.getResponse();
        if (ListResponses == null) ListResponses = new ArrayList<>();
        setupRecyclerView(ListResponses);
    }

    @Override
    public void showMessage(String message) {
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
     * Selects the flag whose code equals the parsed shipping code, and likewise for billing,
     * setting the matching "code-" prefix. If several entries match, the last one wins. With an
     * empty flagsList, nothing changes.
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
                binding.etFirstName.setText(ListResponses.get(i).getFirstName());
                binding.etLastName.setText(ListResponses.get(i).getLastName());

                // With a phone key, the key and its "-" are removed from the stored number to leave
                // the local part. Without one, a literal "null-" prefix is stripped.
                if (ListResponses.get(i).getPhoneKey() != null && !ListResponses.get(i).getPhoneKey().equals("")) {
                    // For example, key "971" and number "971-501234567" leave "501234567", and the
                    // flag for "971" is selected.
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
                // The email comes from preferences, not from the saved address.
                if (helper.getEmail() != null) {
                    binding.etEmail.setText(helper.getEmail());
                }
                // Only codes "EG" and "AE" pick a country, by their list names "Egypt" and "United
                // Arab Emirates". Any other code selects row 0, the hint. indexOf returns -1 when
                // the name is absent.
                int spinnerPostion = 0;
                if (ListResponses.get(i).getCountryCode().equals("EG")) {
                    spinnerPostion = country_array.indexOf("Egypt");
                } else if (ListResponses.get(i).getCountryCode().equals("AE")) {
                    spinnerPostion = country_array.indexOf("United Arab Emirates");
                }
                binding.etCountry.setSelection(spinnerPostion);
                if (ListResponses.get(i).getCityInfo() != null) {


                    // Kept as pending so Load_City can select it when the country's cities are
                    // built. The lookup below uses whatever list the shared adapter holds at this
                    // moment, and opens the dropdown when the name is not found.
                    spinnerCity_name = ListResponses.get(i).getCityInfo().getName();

                    spinnerPostion = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
                    binding.etCity.setSelection(spinnerPostion);
                    if (spinnerPostion < 0) {

                        binding.etCity.performClick();
                    }

                }
                if (ListResponses.get(i).getAreaInfo() != null) {

                    // If the area name contains the lower-cased city name, the "city/" prefix is
                    // removed, and the rest is title-cased to match the list. For example, city
                    // "Old Town" and area "old town/north" give "North". loadProvinces applies the
                    // pending name again when the areas are rebuilt.
                    spinnerArea_name = ListResponses.get(i).getAreaInfo().getName();
                    String cityname = spinnerCity_name == null ? null : spinnerCity_name.toLowerCase();

                    if (cityname != null && spinnerArea_name.contains(cityname)) {
                        spinnerArea_name = spinnerArea_name.replace(cityname + "/", "");
                        Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(sb);
                        spinnerArea_name = sb.toString();
                    } else {
                        Matcher m = Pattern.compile("\\b([a-z])([\\w]*)").matcher(spinnerArea_name);
                        StringBuffer sb = new StringBuffer();
                        while (m.find()) {
                            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                        }
                        m.appendTail(sb);
                        spinnerArea_name = sb.toString();

                    }


                    // Creates an adapter over the shared area list if none exists yet, so the
                    // lookup below has something to search.
                    if (provinces_spinnerArrayAdapter == null) {
                        provinces_spinnerArrayAdapter = new AdapterSpinner(getActivity(), R.layout.spinner_header, prov_array);
                    }
                    spinnerPostion = provinces_spinnerArrayAdapter.getPosition(spinnerArea_name);
                    binding.etProvinces.setSelection(spinnerPostion);
                    provinces_spinnerArrayAdapter.notifyDataSetChanged();

                }


                return;
            }
        }
    }

    private void LoadUserAddress() {
        // The fragment acts as the presenter's IFrDeliveryPresenter, and the request carries a
        // Bearer token header built from the stored access token and the user ID.
        FrDeliveryPresenter deliveryPresenter = new FrDeliveryPresenter(this);
        deliveryPresenter.getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

    }


    /**
     * Sets a horizontal layout once and creates the adapter only on the first call. Later calls
     * leave the existing adapter and its list in place. A null list becomes empty.
     */
    void setupRecyclerView(List<UserAddressGetResponse.ResponseBean> arrayList) {
        if (arrayList == null) arrayList = new ArrayList<>();
        if (binding.addressRecycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.addressRecycler.setLayoutManager(linearLayoutManager);
        }

        if (binding.addressRecycler.getAdapter() == null) {
            binding.addressRecycler.setNestedScrollingEnabled(true);
            UserAddressAdapter userAddressAdapter = new UserAddressAdapter(getActivity(), frDeliverToView, arrayList);
            binding.addressRecycler.setAdapter(userAddressAdapter);
            binding.addressRecycler.setVisibility(View.VISIBLE);
        }

    }

    void setHintEmailOptional() {
        // The email hint is changed only when email is optional. Next also passes the same
        // requirement flag to input_check.
        if (!helper.getIsAddressingEmailRequired()) {
            binding.etEmail.setHint(R.string.EmailOptional);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }
}
