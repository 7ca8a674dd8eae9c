/*
 * Lets a signed-in customer enter a new delivery address, posts it to the server and then returns
 * to the profile screen. One request loads the countries for the stored branch. Each country holds
 * cities and each city holds provinces, and the country, city and province spinners cascade from
 * that single result held in items: a country pick builds the city list, and a city pick builds
 * the province list. Each list has a hint at row 0, so spinner row n maps to data index n - 1, and
 * name-to-code maps turn the chosen label back into the code that is sent. A saved customer
 * address read from preferences preselects rows whose names match it. Save runs the field checks
 * in a fixed order and only then builds the request body from the fields and the selected codes.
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
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.ActivityFrEgAddAddressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in fields: the loaded country tree, the name-to-code maps of the lists
 * currently shown, and the codes chosen so far, which the spinner listeners write and input_check
 * reads.
 */
public class Fr_EG_add_addressActivity extends AppCompatActivity {
    ActivityFrEgAddAddressBinding binding;
    /**
     * Holds the country adapter first, then is replaced by the city adapter once Load_City runs.
     */
    private ArrayAdapter<String> country_spinnerArrayAdapter;
    /**
     * Province label to code for the current city; rebuilt on each city pick and keyed by the
     * reformatted label shown in the list.
     */
    private HashMap<String, String> HSProvinces;
    /**
     * Country name to code; if two countries share a name, the later code wins.
     */
    private HashMap<String, String> HScountry;
    /**
     * City name to code for the current country; rebuilt on each country pick.
     */
    private HashMap<String, String> HScity;
    private ArrayList<String> country_array;
    /**
     * Whole country, city and province tree from Load_Country; Load_City and loadProvinces index
     * into it, so they must not run before it is set.
     */
    private GetCountriesModel items;
    private boolean login_OnPorgress = false;
    /**
     * Time of the last accepted back or cancel tap; both buttons share it, so a tap on either
     * within 500 ms of the other is ignored.
     */
    private long mLastClickTime = 0;
    private String country_id = "";
    private  String city_id = "";
    private String country_name = "";
    private String city_name = "";
    private String prov_name = "";
    private String prov_id = "";
    private String spinnerArea_name, spinnerCity_name;
    /**
     * Dial code of the chosen flag plus a dash, prefixed to the phone number; stays empty until
     * the flag spinner reports a selection.
     */
    private String phone_code = "";
    private String PhoneCodeFound = "";
    private List<UserAddressGetResponse.ResponseBean> ListResponses;

    private PreferenceHelper helper;
    /**
     * One entry per loaded country, in response order, feeding the flag spinner; that spinner has
     * no hint row, so its position indexes this list directly.
     */
    ArrayList<CountriesList> flagsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(Fr_EG_add_addressActivity.this,R.layout.activity_fr__eg_add_address);
        // Gives access to the stored branch, user id, access token and saved customer address used
        // below.
        helper = new PreferenceHelper(this);
        changeStatusBarColor();
        // Without a connection the countries are never requested, so the country list stays empty
        // and Save will stop at the country check.
        if (ConnectivityReceiver.isConnected()) {
                Load_Country();
        } else
            Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
        //Action bar button
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an accepted tap at 10,000 ms and another at 10,300 ms give a gap of
                // 300, under 500, so the second tap is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Starts the profile screen afresh and finishes this one, so the typed form is
                // discarded.
                Intent activityintent = new Intent(Fr_EG_add_addressActivity.this, Fr_EG_AcProfileView.class);
                startActivity(activityintent);
                finish();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent activityintent = new Intent(Fr_EG_add_addressActivity.this, Fr_EG_AcProfileView.class);
                startActivity(activityintent);
                finish();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save is not debounced; input_check either stops at the first bad field or sends
                // one request.
                input_check();
            }
        });
    }
    /**
     * True for an empty string or one made only of whitespace, since \s* must match the whole
     * string; a null argument throws.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Checks run top to bottom and return at the first failure, so only one field is flagged per
     * tap; each failure scrolls to the field, shows a snackbar and shakes the field. Province is
     * never checked, so an address can be sent with an empty area code.
     */
    private void input_check() {
        String fname = binding.etFirstName.getText().toString().trim();
        String lname = binding.etLastName.getText().toString().trim();
        String streethouse = binding.etStartFlat.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();

        // Trimmed length must be at least 3, so "  Al " (trimmed to "Al") is refused.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etFirstName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_firstname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(Fr_EG_add_addressActivity.this,binding.etFirstName);
            return;
        }

        if (binding.etLastName.getText().toString().trim().length() < 3 || isEmpty(binding.etLastName.getText().toString().trim())) {
            Utils.scrollToView(binding.scrollView, binding.etLastName);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_lastname), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(Fr_EG_add_addressActivity.this,binding.etLastName);
            return;
        }

        // Only the phone digits, without the dial code, are measured: 5 to 20 characters after
        // trimming, with no check on content.
        if (binding.etPhone.getText().toString().trim().length() > 20 || binding.etPhone.getText().toString().trim().length() < 5) {
            Utils.scrollToView(binding.scrollView, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(Fr_EG_add_addressActivity.this, binding.etPhone);
            return;
        }

        // country_id is set only by choosing a non-hint country row.
        if (country_id == null || country_id.equals("")) {
            Utils.scrollToView(binding.scrollView, binding.etCountry);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_country), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(Fr_EG_add_addressActivity.this, binding.etCountry);
            return;
        }

        // Cleared whenever the country changes, so a city left over from an earlier country can't
        // pass here.
        if (city_id == null || city_id.equals("")) {
                Utils.scrollToView(binding.scrollView, binding.etCity);
                Snackbar.make(binding.getRoot(), getString(R.string.miss_city), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), view -> { })
                        .setActionTextColor(getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(Fr_EG_add_addressActivity.this, binding.etCity);
                return;
        }

        if (binding.etStartFlat.getText().toString().trim().length() < 3 || isEmpty(binding.etStartFlat.getText().toString().trim())) {
                Utils.scrollToView(binding.scrollView, binding.etStartFlat);
                Snackbar.make(binding.getRoot(), getString(R.string.miss_street), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.close), view -> { })
                        .setActionTextColor(getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(Fr_EG_add_addressActivity.this, binding.etStartFlat);
                return;
        }

        Utils.hideKeyboard(Fr_EG_add_addressActivity.this);
        UserAddressAddBody UserAddressBody = new UserAddressAddBody();
        UserAddressBody.setFirstName(fname);
        UserAddressBody.setLastName(lname);
        // The city and area fields get the selected codes, not the names shown.
        UserAddressBody.setCityName(city_id);
        UserAddressBody.setCountryCode(country_id);
        UserAddressBody.setStreet(streethouse);
        UserAddressBody.setAreaCode(prov_id);
        // Example: flag key 20 and phone 1234567 give "20-1234567"; with no flag selection the
        // number is sent without a prefix.
        UserAddressBody.setPhoneNumber(phone_code +phone);
        createAddress(UserAddressBody);
    }

    private void Load_Country() {
        // The loading dialog stays up until one of the callbacks below closes it.
        AlertDialog.Companion.loading(this, getString(R.string.loading), getString(R.string.pleasewait), false);
        // Countries are requested for the branch saved in preferences; Retrofit runs the callback
        // on the main thread, so it may touch views.
        DataServiceGenerator.createService(ApiInterface.class).get_checkout_country(helper.getBranchID()).enqueue(new Callback<GetCountriesModel>() {
            @Override
            public void onResponse(Call<GetCountriesModel> call, Response<GetCountriesModel> response) {
                // The dialog is closed before the body is checked; an unsuccessful HTTP reply only
                // closes it and shows no message.
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    // An empty country list, or a first country with no cities, ends with a toast
                    // and no spinners set up; only the first country's cities are checked.
                    if (!response.body().getResponse().isEmpty() ){
                        if (!response.body().getResponse().get(0).getCities().isEmpty() ){
                            items = response.body();
                            HScountry = new HashMap<String, String>();

                            country_array = new ArrayList<>();
                            // Row 0 is the hint, so country row n is items entry n - 1.
                            country_array.add(getString(R.string.country));
                            boolean country_found = false;
                            Gson gson = new Gson();
                            // Saved customer address from preferences; may be null, which each
                            // comparison below guards against.
                            CustomerDataAddressing MyDataObject = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

                            for (int i = 0; i < items.getResponse().size(); i++) {
                                CountriesList dataModel = new CountriesList();
                                dataModel.setCode( items.getResponse().get(i).getPhoneKey());
                                // The flag drawable name is built from the lowercased country
                                // code; for example, code EG gives flag_eg.
                                dataModel.setFlag("flag_"+  items.getResponse().get(i).getCode().toLowerCase());
                                flagsList.add(dataModel);

                                String code = items.getResponse().get(i).getCode();
                                String name = "" + items.getResponse().get(i).getName();
                                country_array.add(name);
                                HScountry.put(name, code);
                                if (MyDataObject != null) {
                                    if (MyDataObject.getCountryCode() != null)
                                    {
                                        // Marks the saved country as present only when the saved
                                        // record also has a country code.
                                        if (name.equals(MyDataObject.getCountryName()))
                                            country_found = true;
                                    }
                                }


                            }

                            // flagsList is appended to without clearing, and Load_Country runs
                            // once from onCreate, so each country appears once.
                            binding.etFlag.setAdapter(new Countries_Adapter(Fr_EG_add_addressActivity.this, R.layout.countries_spinner_items, flagsList));

                            binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The flag list has no hint row, so position is used as the
                                    // index directly.
                                    phone_code = flagsList.get(position).getCode()+"-";
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                            // Hint row comes first; drop-down rows use the spinner_item layout.
                            country_spinnerArrayAdapter = new adapter_spinner(Fr_EG_add_addressActivity.this, R.layout.spinner_header, country_array);
                            country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
                            binding.etCountry.setAdapter(country_spinnerArrayAdapter);

                            if (country_found) {
                                // The row is found by the saved name, which already includes the
                                // hint offset; the spinner reports this selection to the listener
                                // set below on a later layout pass, and that listener builds the
                                // city list.
                                int spinnerPositionarea = country_spinnerArrayAdapter.getPosition(MyDataObject.getCountryName());
                                binding.etCountry.setSelection(spinnerPositionarea);
                            }


                            binding.etCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view,
                                                           int position, long id) {
                                    String item = (String) parent.getItemAtPosition(position);
                                    // Row 0 is the hint and is ignored; for example, row 2 stores
                                    // the second country's code and builds cities from items entry
                                    // 1.
                                    if (position > 0) {
                                        country_id = HScountry.get(item);
                                        country_name = item;
                                        // Clears the city so validation fails until a city of the
                                        // new country is chosen.
                                        city_id = "";
                                        Load_City(position - 1);

                                    }

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });





                        } else{
                            Toast.makeText(Fr_EG_add_addressActivity.this, getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                        }
                    } else{
                        Toast.makeText(Fr_EG_add_addressActivity.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                        return;
                    }
                }else {
                    AlertDialog.Companion.cancelDialog();
                }

            }

            @Override
            public void onFailure(Call<GetCountriesModel> call, Throwable t) {
                // A network or conversion failure closes the dialog and reports that countries
                // failed to load; nothing else is set, so the country list stays empty.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_add_addressActivity.this, getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Rebuilds the city spinner from the country at index postion, already shifted past the hint,
     * and wires it to build provinces; it reads items, so it is reached only after Load_Country
     * has filled it.
     */
    private void Load_City(int postion) {
        final ArrayList<String> city_array;
        city_array = new ArrayList<>();
        city_array.add(getString(R.string.city));
        HScity = new HashMap<String, String>();
        boolean city_found = false;

        Gson gson = new Gson();
        CustomerDataAddressing MyDataObject = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        for (int i = 0; i < items.getResponse().get(postion).getCities().size(); i++) {


            String code = items.getResponse().get(postion).getCities().get(i).getCode();
            String name = items.getResponse().get(postion).getCities().get(i).getName();

            city_array.add(name);
            HScity.put(name, code);

            if (MyDataObject != null) {
                if (MyDataObject.getCity() != null)
                {
                    // Preselection needs a saved city and a saved city name that equals this
                    // city's name.
                    if (name.equals(MyDataObject.getCityName()))
                    {
                        city_found = true;
                    }
                }
            }

        }


        // The city adapter replaces the country adapter in the shared field; the country spinner
        // keeps its own adapter through setAdapter.
        country_spinnerArrayAdapter = new adapter_spinner(Fr_EG_add_addressActivity.this, R.layout.spinner_header, city_array);
        country_spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etCity.setAdapter(country_spinnerArrayAdapter);

        if (city_found) {
            int spinnerPositionarea = country_spinnerArrayAdapter.getPosition(MyDataObject.getCityName());
            binding.etCity.setSelection(spinnerPositionarea);
        }
        binding.etCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                String item = (String) parent.getItemAtPosition(position);


                // Hint row ignored; city row n gives city index n - 1, passed together with the
                // country index captured from this method's argument.
                if (position > 0) {
                    city_name = item;
                    city_id = HScity.get(item);
                    // Getting details from City Level
                    prov_id = "";
                    loadProvinces(postion, position - 1 );

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




       // With no saved city matched, the city drop-down opens at once to prompt a choice.
       if (!city_found){
           if (spinnerCity_name == null)
           {
               binding.etCity.performClick();
           }
       }
        if (spinnerCity_name != null) {
            int spinnerPositionarea = country_spinnerArrayAdapter.getPosition(spinnerCity_name);
            binding.etCity.setSelection(spinnerPositionarea);
            if (spinnerPositionarea < 0)
                binding.etCity.performClick();
            spinnerCity_name = null;
        }


    }

    /**
     * Builds the province spinner for one city, addressed by country and city indexes already
     * shifted past their hint rows; a city with no province list yields only the hint row.
     */
    private void loadProvinces(int countyPosition, int cityPosition) {
        ArrayList<String> prov_array;
        ArrayAdapter<String> adapter;

        List<GetCountriesModel.ResponseBean.CitiesBean.AreasBean> provs;
        prov_array = new ArrayList<>();
        prov_array.add(getString(R.string.prov));
        HSProvinces = new HashMap<String, String>();


        boolean area_found = false;
        Gson gson = new Gson();
        CustomerDataAddressing MyDataObject = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        // May be null for a city without provinces; the loop below is then skipped.
        provs = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces();
        if (provs != null) {
            for (int i = 0; i < items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().size(); i++) {
                String code = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getCode();
                String name = items.getResponse().get(countyPosition).getCities().get(cityPosition).getProvinces().get(i).getName();
                // Capitalize the first letter of each word, dropping a "cairo/" prefix
                if (name.contains("cairo/"))
                {
                    // replace removes every occurrence of the prefix, not only a leading one.
                    String Newname = name.replace("cairo/", "");
                    // Matches each word that starts with a lowercase ASCII letter and uppercases
                    // that letter; words starting with a digit or a capital stay as they are.
                    // Example: "cairo/new cairo" becomes "new cairo" and then "New Cairo".
                    String pattern = "\\b([a-z]){1}([\\w]*)\\b";
                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(Newname);
                    StringBuffer sb = new StringBuffer();
                    // appendReplacement copies the text between matches, such as spaces and
                    // slashes, before each rebuilt word, and appendTail adds what follows the last
                    // match; the replacement is built from word characters only, so it never holds
                    // $ or \.
                    while (m.find())
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    m.appendTail(sb);
                    name = sb.toString();
                } else {
                    // Same capitalising as above, applied to names without the prefix.
                    String pattern = "\\b([a-z]){1}([\\w]*)\\b";
                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(name);
                    StringBuffer sb = new StringBuffer();
                    while (m.find())
                        m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2));
                    m.appendTail(sb);
                    name = sb.toString();
                }


                prov_array.add(name);
                // Keyed by the reformatted label, which is what the spinner returns on selection.
                HSProvinces.put(name, code);


                if (MyDataObject != null) {
                    if (MyDataObject.getProvincesName() != null)
                    {
                        // The saved province name must equal the reformatted label to be
                        // preselected.
                        if (name.equals(MyDataObject.getProvincesName()))
                        {
                            area_found = true;
                        }
                    }
                }

            }
        }

        adapter = new adapter_spinner(Fr_EG_add_addressActivity.this, R.layout.spinner_header, prov_array);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.etProvinces.setAdapter(adapter);
        if (area_found) {
            int spinnerPositionarea = adapter.getPosition(MyDataObject.getProvincesName());
            binding.etProvinces.setSelection(spinnerPositionarea);

        }
        binding.etProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                String item = (String) parent.getItemAtPosition(position);

                // Hint row ignored; prov_id stays empty until a real province is chosen.
                if (position > 0) {
                    prov_name = item;
                    prov_id = HSProvinces.get(item);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Without a saved match, the province drop-down opens at once.
        if (!area_found){
            if (spinnerArea_name == null)
            {
                binding.etProvinces.performClick();
            }
        }

        if (spinnerArea_name != null) {
            int spinnerPositionarea = country_spinnerArrayAdapter.getPosition(spinnerArea_name);
            binding.etProvinces.setSelection(spinnerPositionarea);

            if (spinnerPositionarea < 0)
                binding.etProvinces.performClick();
            spinnerArea_name = null;
        }

    }

    @Override
    public void onBackPressed() {
        // Opens the profile screen explicitly, as the back and cancel buttons do, before the
        // default back handling runs.
        Intent activityintent = new Intent(Fr_EG_add_addressActivity.this, Fr_EG_AcProfileView.class);
        startActivity(activityintent);
        finish();
        super.onBackPressed();
    }

    /**
     * Spinner adapter whose row 0 is a hint: that row can't be chosen in the drop-down and is
     * coloured differently there, and in the closed spinner it keeps the layout's default text
     * colour while real choices show in black.
     */
    public class adapter_spinner extends ArrayAdapter<String> {
        ArrayList<String> arrayList_;

        private adapter_spinner(Context context, int textViewResourceId, ArrayList<String> objects) {
            super(context, textViewResourceId, objects);
            arrayList_ = objects;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            View view = super.getDropDownView(position, convertView, parent);
            TextView tv = (TextView) view;
            if (position == 0) {
                // Hint item in the primary color
                tv.setTextColor(getResources().getColor(R.color.DefaultPrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.gray));
            }
            return view;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            View countriesspiner = getCustomView(position, parent);
            return countriesspiner;
        }

        private View getCustomView(int position, ViewGroup parent) {
            // Inflates a fresh row on each call without reusing convertView, and reads the label
            // from the list passed to the constructor.
            View countriesspiner = LayoutInflater.from(Fr_EG_add_addressActivity.this).inflate(R.layout.spinner_text_start, parent, false);
            TextView textView = countriesspiner.findViewById(R.id.spinner_textView);
            textView.setText(arrayList_.get(position));
            // Only the hint row is disabled, so it alone keeps the layout's own text colour.
            if (isEnabled(position))
                textView.setTextColor(getResources().getColor(R.color.black));
            return countriesspiner;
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

    /**
     * Sends the address as JSON with a Bearer access token and the stored user id. Every path
     * closes the loading dialog. On success it returns to the profile screen. On any failure, or a
     * reply with status "failure", it stays here with an error toast, so the form can be submitted
     * again.
     */
    public void createAddress(UserAddressAddBody UserAddressBody) {
        AlertDialog.Companion.loading(Fr_EG_add_addressActivity.this, getString(R.string.loading), getString(R.string.pleasewait), false);
        DataServiceGenerator.createService(ApiInterface.class)
                .AddressAdd("application/json",
                        "Bearer " + helper.getAccess_token(), UserAddressBody,
                        helper.getUser_ID())
                .enqueue(new Callback<UserAddressAddResponse>() {
                    @Override
                    public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                        // The status is compared with the constant first, so a null status counts
                        // as success; a successful reply is taken to have a body.
                        if (response.isSuccessful() && !"failure".equals(response.body().getStatus())) {
                            AlertDialog.Companion.cancelDialog();

                            Toast.makeText(Fr_EG_add_addressActivity.this,
                                    getResources().getString(R.string.address_add),
                                    Toast.LENGTH_LONG).show();

                            Intent activityintent = new Intent(Fr_EG_add_addressActivity.this, Fr_EG_AcProfileView.class);
                            startActivity(activityintent);
                            finish();
                        }else {
                            AlertDialog.Companion.cancelDialog();
                            Toast.makeText(Fr_EG_add_addressActivity.this,
                                    getResources().getString(R.string.error),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                        AlertDialog.Companion.cancelDialog();
                        Toast.makeText(Fr_EG_add_addressActivity.this,
                                getResources().getString(R.string.error),
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void changeStatusBarColor() {
        // Both checks test API level 21, so the two blocks run together.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour comes from the app-wide resources when GlobalClass.isOnline is set, and
            // otherwise from this screen's own resources.
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout extend under the system bars, and hides the navigation bar in
            // immersive mode, where a swipe from the edge shows it again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }



}
