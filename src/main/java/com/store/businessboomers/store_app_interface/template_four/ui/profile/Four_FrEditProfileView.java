/*
 * Loads the signed-in customer's profile, the country list and the saved addresses, then lets the
 * user edit name, phone, email, password and picture and submit an update. onActivityCreated
 * starts the three loads through the presenter. The profile callback fills the fields. The country
 * callback fills the flag spinner, whose selection sets the phone prefix. Save runs
 * validation_check, which either calls callUpdate at once or goes through checkPhoneNumber and
 * possibly the verification activity, whose result comes back in onActivityResult. The picked
 * image (encodedImage), the phone prefix (phone_code) and the loginOnProgress flag are shared
 * between these steps, and a successful update is written into PreferenceHelper before the screen
 * goes back.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.CountriesList;
import com.store.businessboomers.store_app_interface.comman.services.models.GetCountriesModel;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressDeleteResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.comman.ui.Countries_Adapter;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.FourAddressesMyProfile;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_PhoneVerificationActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class Four_FrEditProfileView extends Fragment implements View.OnClickListener {

    /**
     * Inflated in onCreateView; every view read or written here goes through this binding.
     */
    private FourFragmentEditProfileViewBinding binding;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    /**
     * Country phone key plus "-", set only by the spinner's selection listener and put in front of
     * the typed number in callUpdate; it stays null until a selection is reported.
     */
    private String phone_code;
    /**
     * Filled by Load_Country in the same order it is given to the spinner adapter, so a spinner
     * position indexes straight into this list.
     */
    private ArrayList<CountriesList> flagsList;
    /**
     * Base64 PNG of the last picked picture, set in onActivityResult; while it is null, callUpdate
     * sends an empty image string.
     */
    private String encodedImage;
    /**
     * Replaced by each address response before its status is checked.
     */
    private List<UserAddressGetResponse.ResponseBean> ListResponses;
    /**
     * Set true when Update starts and set false on each failure path, on success and when
     * verification is cancelled.
     */
    private boolean loginOnProgress = false;
    /**
     * One timestamp shared by all four clickable views, so a click on any of them within 500 ms of
     * the last accepted click is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Kept distinct from request code 1, which the image picker uses, so onActivityResult can tell
     * the two results apart.
     */
    private final int REQUEST_OTP = 200;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helper, presenter and empty lists are created here because onActivityCreated and the
        // callbacks use them straight after.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_edit_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        flagsList = new ArrayList<>();
        ListResponses = new ArrayList<>();


        // The layout manager is set now, and the adapter is attached later when the address
        // response arrives.
        binding.addressesList.setLayoutManager(new LinearLayoutManager(getActivity()));


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment is the listener for all four views, and onClick tells them apart by view
        // id.
        binding.ivProfileImage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.add.setOnClickListener(this);

        Load_Country();

        getUserProfileData();

        // Only the address request uses the access token, prefixed with "Bearer "; the profile
        // request uses the customer id alone.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

    }

    /**
     * Requests the profile by customer id. On success it fills the name and email fields and
     * stores the image path under "userProfile". It then serializes the response with Gson so that
     * hasKey can test whether "image" and "phoneNumber" were present. Gson leaves out null fields
     * by default, so a null value reads as a missing key.
     */
    private void getUserProfileData() {
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                // The response can arrive after the fragment is no longer visible; returning here
                // keeps the callback from touching the views then.
                if (!isVisible())
                    return;
                GetProfileResponse res = (GetProfileResponse) data;
                if (res == null)
                    return;


                binding.etFirstName.setText(res.getFirstName());
                binding.etSecoundName.setText(res.getLastName());
                binding.autoemailProfile.setText(res.getEmail());

                helper.addData("userProfile", res.getImage());


                Gson gson = new Gson();
                String jsonInString = gson.toJson(res);

                try {
                    JSONObject jsonObj = new JSONObject(jsonInString);
                    // The picture and the upload view are shown only when the key exists and the
                    // value is not empty and not the literal "Error"; every other case hides the
                    // upload view.
                    if (hasKey(jsonObj, "image")) {
                        binding.upload.setVisibility(View.VISIBLE);

                        if (res.getImage() != null && !res.getImage().equals("") && !res.getImage().equals("Error")) {

                            // The stored value is a relative path, joined to the base address from
                            // Utils.
                            Glide.with(getActivity()).load(Utils.getImageURL() + res.getImage()).into(binding.ivProfileImage);
                        } else {
                            binding.upload.setVisibility(View.GONE);
                        }
                    } else {
                        binding.upload.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    JSONObject jsonObj = new JSONObject(jsonInString);
                    // Removes any country prefix before display. "null-0123" becomes "0123"
                    // through the first branch. "44-7700900000" becomes "7700900000" by cutting
                    // after the first "-". A value with no dash is shown unchanged. With no key at
                    // all, the phone saved in the helper is shown.
                    if (hasKey(jsonObj, "phoneNumber")) {
                        String aux = res.getPhoneNumber();
                        if (res.getPhoneNumber().contains("null-")) {

                            binding.etTelephone.setText(res.getPhoneNumber().replace("null-", ""));
                        } else if (res.getPhoneNumber().contains("-")) {
                            aux = res.getPhoneNumber().substring(res.getPhoneNumber().indexOf("-") + 1);
                            binding.etTelephone.setText(aux);
                        } else {
                            binding.etTelephone.setText(res.getPhoneNumber());
                        }

                    } else {
                        binding.etTelephone.setText(helper.getPhone());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                if (getActivity() == null) {
                    return;
                }
                // A 401 that is not a thrown error means the session has ended: the user is signed
                // out, the sign-in screen is opened and the host activity is finished. Other
                // failures are ignored.
                if (!isThrowable && ((Response) response).code() == 401) {
                    Toast.makeText(getActivity(), getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
                    helper.signOutUSer();
                    Intent intent = new Intent(getActivity(), Four_AcMainSignIn.class);
                    startActivity(intent);
                    Objects.requireNonNull(getActivity()).finish();
                }
            }
        });

    }

    /**
     * Returns false for a null object, so callers need no separate null check.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onClick(View v) {
        // Every case applies the same 500 ms debounce. With an accepted click at 10000 ms, a click
        // at 10300 ms gives 300 < 500 and is dropped, while a click at 10600 ms is accepted and
        // becomes the new mark.
        switch (v.getId()) {
            case R.id.add:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Adding an address is left to whatever receives this broadcast.
                BroadcastHelper.sendInform(getActivity(), "openAddAddressFragment");
                break;
            case R.id.btnCancel:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The broadcast goes out before the back press, so receivers learn of the exit
                // first; the hardware Back key in onResume does the same.
                BroadcastHelper.sendInform(getActivity(), "editProfilePressedBack");
                getActivity().onBackPressed();
                break;
            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validation_check();
                break;
            case R.id.ivProfileImage:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image comes back in onActivityResult under request code 1.
                startActivityForResult(intent, 1);
                break;

        }

    }

    /**
     * Hides both the list and the empty-state view first, so only the view that matches the new
     * result is shown again. A "success" status with items attaches an adapter that holds this
     * fragment, so rows can call Delete. A "success" status with no items shows noAddress. Any
     * other status, or a failed request, leaves both views hidden.
     */
    private void getUserAddress(String auth_token, String UserId) {

        binding.addressesList.setVisibility(View.GONE);
        binding.noAddress.setVisibility(View.GONE);

        presenter.getAddress(auth_token, UserId, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                UserAddressGetResponse res = (UserAddressGetResponse) data;
                ListResponses = res.getResponse();

                if (res.getStatus().equals("success")) {

                    if (ListResponses.size() > 0) {

                        binding.addressesList.setVisibility(View.VISIBLE);
                        FourAddressesMyProfile adapter = new FourAddressesMyProfile(getActivity(), Four_FrEditProfileView.this, res.getResponse());
                        binding.addressesList.setAdapter(adapter);
                    } else {
                        binding.addressesList.setVisibility(View.GONE);
                        binding.noAddress.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
            }
        });
    }

    /**
     * Deletes one address. A "failure" status shows a toast. Any other status reloads the list
     * with the current token and user id, so the removed row disappears.
     */
    public void Delete(String auth_token, String UserId, String AddressID) {

        presenter.deleteAddress(auth_token, UserId, AddressID, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                UserAddressDeleteResponse res = (UserAddressDeleteResponse) data;

                if (res.getStatus().equals("failure")) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.address_delete), Toast.LENGTH_LONG).show();
                } else {

                    getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the flag spinner only when the country list is not empty and the first country's city
     * list is not empty; only index 0 is checked for cities. Each country gives its phone key and
     * a flag name built from its lowercased code, so code "US" gives "flag_us". Either empty case,
     * and a failed request, show a toast instead.
     */
    private void Load_Country() {

        presenter.getCheckOutCountry(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                GetCountriesModel response;
                response = (GetCountriesModel) data;

                if (!response.getResponse().isEmpty()) {

                    List<GetCountriesModel.ResponseBean> responseBean = response.getResponse();
                    if (!responseBean.get(0).getCities().isEmpty()) {

                        for (int i = 0; i < response.getResponse().size(); i++) {
                            CountriesList sppiner = new CountriesList();
                            sppiner.setCode(response.getResponse().get(i).getPhoneKey());
                            String code_flag = "flag_" + response.getResponse().get(i).getCode().toLowerCase();
                            sppiner.setFlag(code_flag);
                            // Entries are appended and the list is never cleared, so each
                            // successful load adds to what is already there.
                            flagsList.add(sppiner);
                        }

                        Countries_Adapter flagsAdapter = new Countries_Adapter(getActivity(), R.layout.countries_spinner_items, flagsList);

                        binding.etFlag.setAdapter(flagsAdapter);
                        binding.etFlag.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View v, int position, long id) {
                                // For a country whose phone key is "44", phone_code becomes "44-".
                                phone_code = flagsList.get(position).getCode() + "-";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                    } else {
                        Toast.makeText(getActivity(), getString(R.string.failed_to_load_city), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                Toast.makeText(getActivity(), getString(R.string.failed_to_load_country), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * "\\s*" must match the whole string, so this is true for "" and for strings made only of
     * whitespace.
     */
    public boolean isEmpty(String s) {
        return (s.matches("\\s*"));
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its message, shakes that
     * field and stops. The order is: trimmed first name of at least 3 characters; trimmed last
     * name of at least 3; a phone of exactly 11 characters when mobile login is "true"; a
     * non-empty email that matches the pattern; a password of at least 7 characters. When all
     * pass, the keyboard is hidden and either the OTP path or a direct update is taken.
     */
    private void validation_check() {
        if (binding.etFirstName.getText().toString().trim().length() >= 3 && !isEmpty(binding.etFirstName.getText().toString().trim())) {
            if (binding.etSecoundName.getText().toString().trim().length() >= 3 && !isEmpty(binding.etSecoundName.getText().toString().trim())) {
                // The length is taken from the untrimmed text, so "01234567890" passes while the
                // same digits with a trailing space do not.
                if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {

                    Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();

                    Utils.showShakeError(getActivity(),binding.etTelephone);
                } else {
                    if (binding.autoemailProfile.getText().length() == 0) {
                        binding.autoemailProfile.setError(getString(R.string.field_is_required));
                        Utils.showShakeError(getActivity(), binding.autoemailProfile);
                    } else {
                        if (!binding.autoemailProfile.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+")) {

                            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                            Utils.showShakeError(getActivity(),binding.autoemailProfile);
                        } else {
                            // Length is measured before trimming, although callUpdate sends the
                            // trimmed password.
                            if (!(binding.password.getText().length() >= 7)) {

                                Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                                }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                                Utils.showShakeError(getActivity(),binding.password);
                            } else {
                                Utils.hideKeyboard(getActivity());
                                if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && helper.getOtpStatus()) {
                                    checkPhoneNumber();
                                } else {
                                    callUpdate();
                                }
                            }
                        }

                    }
                }

            } else {
                Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
                }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(getActivity(), binding.etSecoundName);
            }
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), view -> {
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        }
    }

    /**
     * Reads the trimmed fields and joins phone_code to the number, so "44-" plus "7700900000"
     * sends "44-7700900000", the form getUserProfileData splits on "-". A picked image is sent as
     * a PNG data URI, and the two company values are sent empty.
     */
    void callUpdate() {

        String first = binding.etFirstName.getText().toString().trim();
        String last = binding.etSecoundName.getText().toString().trim();
        String phone = binding.etTelephone.getText().toString().trim();
        String email = binding.autoemailProfile.getText().toString().trim();
        String pass = binding.password.getText().toString().trim();

        if (encodedImage != null) {
            Update(first,last,phone_code + phone,email,"data:image/png;base64," + encodedImage,"","",pass);
        } else {
            Update(first,last,phone_code + phone,email,"","","",pass);
        }
    }


    /**
     * Handles two request codes. For code 1 with RESULT_OK, it opens and decodes the picked image,
     * closes the stream, previews the bitmap and stores its Base64 form; if the stream cannot be
     * opened or the decode gives null, it returns early and leaves encodedImage as it was. For
     * REQUEST_OTP, success submits the update and any other result clears loginOnProgress.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            InputStream imageStream = null;
            try {
                imageStream = getActivity().getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            if (imageStream == null) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            try {
                // The stream is closed after decoding, whether or not decoding produced a bitmap.
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            binding.ivProfileImage.setImageBitmap(bitmap);
            encodedImage = encodeImage(bitmap);
        }

        if (requestCode == REQUEST_OTP) {
            if (resultCode == Activity.RESULT_OK) {
                callUpdate();
            } else {
                loginOnProgress = false;
            }
        }
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT breaks the output
     * into lines.
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Sends the stored current password from the helper together with the new one, plus the
     * literal "u" and the prefixed phone. Only a response code of 200 counts as success; then the
     * new values are saved to the helper, a toast and the back broadcast go out, and the back
     * press is posted 200 ms later.
     */
    private void Update(final String first, final String last, final String phone, final String email, String img, final String companyName, final String companyCode, final String password) {
        loginOnProgress = true;
        presenter.setUserUpdate(new User_Update_Send(first, last, email, img,
                companyName, companyCode, helper.getPassword(), password, "u", phone), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                Profile_Update resource = (Profile_Update) data;
                // A body code other than 200 is treated as a failure, and nothing is saved to the
                // helper.
                if (resource.getCode() != 200) {
                    if (getActivity() == null) {
                        return;
                    }
                    loginOnProgress = false;
                    Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                helper.setFirst_Name(first);
                helper.setLast_Name(last);
                helper.setEmail(email);
                helper.setPhone(phone);
                helper.setPassword(password);
                helper.setCompany(companyName);
                helper.setCompanyCode(companyCode);
                // Stored biometric credentials are replaced only when a biometric user name is
                // already saved, so biometric login keeps working with the new email and password.
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(password);
                }
                helper.addData("userProfile", resource.getImage());
                if (getActivity() == null) {
                    loginOnProgress = false;
                    return;
                }

                final Handler handler = new Handler();
                loginOnProgress = false;
                Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                BroadcastHelper.sendInform(getActivity(), "editProfilePressedBack");
                // The activity is checked again inside the delayed task because the fragment can
                // be detached during the 200 ms wait.
                handler.postDelayed(() -> {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                if (getActivity() == null) {
                    return;
                }
                if (!isThrowable) {
                    Response error = (Response) response;
                    if (error.code() == 401) {
                        Toast.makeText(getActivity(), getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                    } else {
                        loginOnProgress = false;
                        Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                loginOnProgress = false;
                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the trimmed number without phone_code, the device id and the customer id. Code 405
     * submits the update at once. Code 406 opens the verification screen with the number under
     * "editPhone", and its result returns through onActivityResult as REQUEST_OTP. Any other code
     * shows the server's message.
     */
    private void checkPhoneNumber() {
        Utils.hideKeyboards(getActivity());
        presenter.validatePhoneForOtp(binding.etTelephone.getText().toString().trim(), Utility.getUuId(getActivity()), String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                OtpResponse loginResponse = (OtpResponse) data;
                int intValue = loginResponse.getCode();
                if (intValue == 405) {
                    callUpdate();
                } else if (intValue == 406) {
                    Toast.makeText(getContext(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), Four_PhoneVerificationActivity.class);
                    intent.putExtra("editPhone", binding.etTelephone.getText().toString().trim());
                    startActivityForResult(intent, REQUEST_OTP);
                } else {
                    loginOnProgress = false;
                    Toast.makeText(getContext(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                loginOnProgress = false;
                Toast.makeText(getContext(), getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // to get back press in fragment
        if (getView() == null) {
            return;
        }

        // The root view must be focusable and focused to receive key events; the listener acts
        // only on the Back key's ACTION_UP, consumes it, and returns false for every other key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    BroadcastHelper.sendInform(getActivity(), "editProfilePressedBack");
                    getActivity().onBackPressed();
                    return true;
                }
            }
            return false;
        });


    }
}
