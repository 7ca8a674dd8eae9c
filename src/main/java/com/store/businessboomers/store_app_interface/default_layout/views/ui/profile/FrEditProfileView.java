/*
 * Lets the signed-in user edit their profile. On creation it requests the stored profile through
 * GeneralPresenter, fills the form and caches the image path under the "userProfile" preference
 * key. Tapping the picture opens the gallery, and onActivityResult decodes the chosen image and
 * keeps it as Base64 PNG text in encodedImage. Tapping save runs validation_check, which calls
 * callUpdate directly or, when mobile login and OTP are both on, first calls checkPhoneNumber,
 * whose verification screen reports back through onActivityResult with REQUEST_OTP. callUpdate
 * hands the form to Update, which sends it, copies the saved values into PreferenceHelper on
 * success and leaves the screen shortly after.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.PhoneVerificationActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Response;

import store_app_interface.Constant;

public class FrEditProfileView extends Fragment implements View.OnClickListener {
    private FragmentFrEditProfileViewBinding binding;
    private PreferenceHelper helper;
    /**
     * Base64 text of the last picked image, without the data URL prefix. It stays null until a
     * picture is decoded, and while it is null callUpdate sends an empty image string.
     */
    private String encodedImage;
    GeneralPresenter presenter;
    /**
     * Set to true when Update sends a request. Set back to false when the update, the OTP step or
     * the phone check ends.
     */
    private boolean login_OnPorgress = false;
    //Prevent repeated clicks within 500ms
    private long mLastClickTime = 0;
    /**
     * Request code for PhoneVerificationActivity. It differs from the gallery's request code 1, so
     * onActivityResult can tell the two results apart.
     */
    private final int REQUEST_OTP = 200;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_edit_profile_view, container, false);
        binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        helper = new PreferenceHelper(getActivity());

        presenter = new GeneralPresenter(getContext());

        // The profile is fetched on every view creation, keyed by the customer id from preferences
        // turned into a string. The answer arrives in the callback below and may come after the
        // user has left.
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int ResponseCode) {
                // isVisible drops a response that arrives after the fragment is hidden, so no
                // views are filled and Glide is not called. The company name and code come from
                // preferences, not from the response.
                if (isVisible()) {
                    GetProfileResponse profileResponse = (GetProfileResponse) data;
                    if (profileResponse != null) {
                        binding.etFirstName.setText(profileResponse.getFirstName());
                        binding.etSecoundName.setText(profileResponse.getLastName());
                        binding.etTelephone.setText(profileResponse.getPhoneNumber());
                        binding.autoemailProfile.setText(profileResponse.getEmail());
                        binding.companyName.setText(helper.getCompany());
                        binding.companyCode.setText(helper.getCompanyCode());
                        // The cached path lets onActivityCreated and the profile summary screen
                        // show the picture before the next request. The full URL is
                        // Utils.getImageURL() followed by this path.
                        helper.addData("userProfile", profileResponse.getImage());
                        Glide.with(getActivity()).load(Utils.getImageURL() + profileResponse.getImage()).into(binding.ivProfileImage);
                    }
                }
            }


            @Override
            public void onResponseFailed(boolean Throwable, Object msg) {
                // A detached fragment has no activity for messages or for starting the sign-in
                // screen, so the failure is ignored.
                if (getActivity() == null) {
                    return;
                }
                // Only a 401 response counts as an expired session. It signs the user out and
                // replaces this activity with the sign-in screen. Other failures leave the form
                // empty.
                if(!Throwable && ((Response) msg).code() == 401){
                  Toast.makeText(getActivity(), getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
                helper.signOutUSer();
                Intent intent = new Intent(getActivity(), AcMainSignIn.class);
                startActivity(intent);
                getActivity().finish();
            }
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.ivProfileImage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // The company name and code fields become visible only for the raya type. Other types keep
        // the layout's own visibility, yet callUpdate still reads and sends their text.
        if( Constant.type == ConstantEnum.Type.raya){
            binding.companyCode.setVisibility(View.VISIBLE);
            binding.companyName.setVisibility(View.VISIBLE);
        }

        // The cached path is shown at once, so the picture appears before getUserInfo answers. A
        // missing or empty value skips loading.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).into(binding.ivProfileImage);
        }
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention
        if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        // Only accepted clicks move the timestamp. With clicks at 1000, 1300 and 1600 ms, the
        // second is ignored (300 < 500) and the third runs (600 ≥ 500).
        mLastClickTime = android.os.SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.ivProfileImage:
                // The gallery result comes back to onActivityResult with request code 1.
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Start the Intent
                startActivityForResult(intent1, 1);
                break;

            case R.id.btnSave:
                validation_check();
                break;
        }
    }

    /**
     * Matches strings that are empty or made only of whitespace. For example, "" and "  " give
     * true and " a" gives false.
     */
    public boolean isEmpty(String string)
    {
        return string.matches("\\s*");
    }

    private void validation_check() {
        // The checks run in order and stop at the first failure, which shows a Snackbar or a field
        // error and shakes that field. A trimmed first name such as "Al" (length 2) fails here.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        } else if (binding.etSecoundName.getText().toString().trim().length() < 3 || isEmpty(binding.etSecoundName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etSecoundName);
        } else if (helper.getLoginByMobile()!=null && helper.getLoginByMobile().equals("true") && (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etTelephone);
        } else if (binding.autoemailProfile.getText().length() == 0) {
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (!binding.autoemailProfile.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (binding.password.getText().length() < 7) {
            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.password);
        } else {
            Utils.hideKeyboard(getActivity());
            // The loading animation starts before either path. The failure branches later call
            // revertAnimation so save can be pressed again.
            binding.btnSave.startAnimation();
            // OTP verification runs only when the mobile-login preference is "true" and
            // getOtpStatus is set. Otherwise the update is sent at once.
            if(helper.getLoginByMobile()!=null && helper.getLoginByMobile().equals("true")&& helper.getOtpStatus()){
                checkPhoneNumber();
            }
            else{
                callUpdate();

            }
        }
    }

    /**
     * Reads the form text at call time. A direct save, a verified phone and a returning OTP screen
     * all send whatever the fields hold at that moment.
     */
    void callUpdate() {
        String firstName = binding.etFirstName.getText().toString().trim();
        String lastName = binding.etSecoundName.getText().toString().trim();
        String phone = binding.etTelephone.getText().toString().trim();
        String email = binding.autoemailProfile.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        String company = binding.companyName.getText().toString().trim();
        String companyCode =binding.companyCode.getText().toString().trim();
        // A picked image is sent as a PNG data URL. With no picked image an empty string takes its
        // place.
        if(encodedImage!=null){
            Update(firstName, lastName, phone, email, "data:image/png;base64,"+encodedImage ,company,companyCode,password);
        }else{
            Update(firstName, lastName, phone, email, "",company,companyCode,password);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A file that cannot be opened, a null stream or bytes that do not decode as an image
        // return early. In each case the previous encodedImage stays in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = data.getData();
            InputStream inputStream = null;
            try {
                inputStream = getActivity().getContentResolver().openInputStream(selectedImage);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            if (inputStream == null) {
                return;
            }
            // Transform bit Stream into Bitmap
            Bitmap Bmp = BitmapFactory.decodeStream(inputStream);
            try {
                // The stream is closed once decoding is done, whether or not a bitmap came out.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Bmp == null) {
                return;
            }
            binding.ivProfileImage.setImageBitmap(Bmp);
            encodedImage = encodeImage(Bmp);
        }
        // A cancelled or failed verification clears the in-progress flag and reverts the save
        // button.
        if (requestCode ==REQUEST_OTP) {
            if (resultCode == Activity.RESULT_OK) {
                callUpdate();
            }else{
                login_OnPorgress=false;
                binding.btnSave.revertAnimation();
            }

        }
    }

    /**
     * Compresses to PNG, as the data URL that carries it says. Base64.DEFAULT inserts line breaks
     * into the output string.
     */
    private String encodeImage(Bitmap Bmp) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        Bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    /**
     * Sends one update request and handles both outcomes. On success it stores the values passed
     * in, except the image path, which comes from the response.
     */
    private void Update(final String first_Name, final String last_Name, final String phone, final String email, String img, final String Company,final String companyCode,final String password) {

        login_OnPorgress = true;

        // The password held in preferences is passed before the newly typed one. The stored value
        // is replaced only after a successful response.
        presenter.setUserUpdate(new User_Update_Send(first_Name, last_Name, email,img ,Company,companyCode, helper.getPassword(), password,"u",phone), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int ResponseCode) {
                // Any body code other than 200 counts as failure, even though the call itself
                // succeeded.
                if (((Profile_Update) data).getCode() != 200) {
                    if (getActivity() == null) {
                        return;
                    }
                    login_OnPorgress = false;
                    binding.btnSave.revertAnimation();
                    Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                // Preferences are written before the detached check below. A successful update is
                // therefore stored even if the user has already left the screen.
                helper.setFirst_Name(first_Name);
                helper.setLast_Name(last_Name);
                helper.setEmail(email);
                helper.setPhone(phone);
                helper.setPassword(password);
                helper.setCompany(Company);
                helper.setCompanyCode(companyCode);
                // Biometric credentials are replaced only when a biometric user name was already
                // stored, keeping them in step with the new email and password.
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(password);
                }
                Profile_Update profileUpdate = (Profile_Update) data;
                if (profileUpdate.getCode() == 200) {
                    // The image path from the response replaces the cached "userProfile" value
                    // that both profile screens read.
                    helper.addData("userProfile", profileUpdate.getImage());
                }
                if (getActivity() == null) {
                    login_OnPorgress = false;
                    return;
                }
                // The handler posts to the calling thread's Looper. The 200 ms delay lets the done
                // animation and toast show before onBackPressed leaves the screen.
                final Handler handler = new Handler();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                binding.btnSave.doneLoadingAnimation(ContextCompat.getColor(getActivity(), R.color.DefaultPrimaryDark), bm);
                login_OnPorgress = false;
                Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may be gone when the delay ends, and the back press is then
                        // skipped.
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean Throwable, Object error) {
                if (getActivity() == null) {
                    return;
                }
                // When Throwable is false, error is cast to a retrofit Response so its HTTP code
                // can be read.
                if(!Throwable){
                    // A 401 first shows the authentication message. Every failure then reaches
                    // the generic failure handling below, once.
                    if (((Response) error).code() == 401) {
                        Toast.makeText(getActivity(), getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                    }
                }
              
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Asks the server about the entered phone, sending the device UUID and customer id. Code 405
     * sends the update at once, and 406 opens PhoneVerificationActivity and waits for REQUEST_OTP.
     * Any other code stops the save with the server's message.
     */
    private void checkPhoneNumber() {
        Utils.hideKeyboards(getActivity());
        presenter.validatePhoneForOtp(binding.etTelephone.getText().toString().trim(), Utility.getUuId(getActivity()), String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int ResponseCode) {
                OtpResponse res = (OtpResponse) data;
                switch (res.getCode()) {
                    case 405:// Verfied
                        callUpdate();
                        break;
                    case 406://Require Action
                        Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getContext(), PhoneVerificationActivity.class);
                        intent.putExtra("editPhone",binding.etTelephone.getText().toString().trim());
                        // The phone is passed under "editPhone". The result arrives in
                        // onActivityResult, where RESULT_OK continues to callUpdate.
                        startActivityForResult(intent, REQUEST_OTP);
                        break;
                    default:
                        login_OnPorgress = false;
                        binding.btnSave.revertAnimation();
                        Toast.makeText(getContext(), res.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onResponseFailed(boolean Throwable, Object error) {
                // A failed check stops the save and leaves the form as typed.
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
                Toast.makeText(getContext(), getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
