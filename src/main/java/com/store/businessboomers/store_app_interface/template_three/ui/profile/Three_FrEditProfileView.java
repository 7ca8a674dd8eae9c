/*
 * Lets a signed-in user edit their profile: onCreateView asks the presenter for the stored user's
 * details and fills the form, a tap on the picture opens the gallery, and onActivityResult keeps
 * the chosen picture as Base64 text. The save button runs validation_check, which calls Update
 * only when every field passes. Update sends the form to the presenter and, on success, writes the
 * new values into PreferenceHelper and returns to the previous screen after a short delay. The
 * preference key "userProfile" holds the server image path; this view writes it after each fetch
 * and each save, and Three_FrMyProfileView reads it to show the picture. A 401 while loading signs
 * the user out and opens the sign-in screen.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.profile;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import retrofit2.Response;

import store_app_interface.Constant;

public class Three_FrEditProfileView extends Fragment implements View.OnClickListener {

    private FragmentFrEditProfileViewBinding binding;
    private PreferenceHelper helper;
    private boolean login_OnPorgress = false;
    /**
     * Shared by both click targets, so a tap on either is dropped if any handled tap came less
     * than 500 ms earlier.
     */
    private long mLastClickTime = 0;
    /**
     * Null until a picture is picked; while it stays null, validation_check sends an empty image
     * string.
     */
    private String encodedImage;
    GeneralPresenter presenter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the request below starts, so both the callback and onActivityCreated can
        // use binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_edit_profile_view, container, false);
        binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));
         helper = new PreferenceHelper(getActivity());
        presenter=new GeneralPresenter(getContext());
        // The customer id comes from PreferenceHelper; the reply may arrive after the user has
        // left the screen, hence the guards in both callbacks.
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int statusCode) {
                // Drops the reply when the fragment is no longer shown, so binding and Glide are
                // not touched on a view that is gone.
                if (!isVisible()) {
                    return;}

                // The presenter hands back an Object; this cast expects a GetProfileResponse on
                // success.
                GetProfileResponse userDetailsResponse=(GetProfileResponse)o;
                if (userDetailsResponse!=null){
                    binding.etFirstName.setText(userDetailsResponse.getFirstName());
                    binding.etSecoundName.setText(userDetailsResponse.getLastName());
                    binding.etTelephone.setText(userDetailsResponse.getPhoneNumber());
                    binding.autoemailProfile.setText(userDetailsResponse.getEmail());
                    // Company name and code come from preferences, not from the server reply, and
                    // onActivityCreated only makes these fields visible for the raya type.
                    binding.companyName.setText(helper.getCompany());
                    binding.companyCode.setText(helper.getCompanyCode());
                    // Caches the server image path so the profile summary, and later openings of
                    // this screen, can show the picture before any fetch.
                    helper.addData("userProfile",userDetailsResponse.getImage());
                    // The picture URL is built by appending the stored path to
                    // Utils.getImageURL().
                    Glide.with(getActivity()).load(Utils.getImageURL()+userDetailsResponse.getImage()).into(binding.ivProfileImage);}
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                if (getActivity() == null) {
                    return;
                }
                // A non-throwable failure carries the retrofit Response. A 401 means the session
                // expired, so stored credentials are cleared and the sign-in screen replaces this
                // activity. Any other failure leaves the form unfilled and shows no message.
                if (!isThrowable && ((Response) o).code() == 401){
                    Toast.makeText(getActivity(), getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
                    helper.signOutUSer();
                    Intent intent = new Intent(getActivity(), Three_AcMainSignIn.class);
                    startActivity(intent);
                    Objects.requireNonNull(getActivity()).finish();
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

        if (Constant.type == ConstantEnum.Type.raya) {
            binding.companyCode.setVisibility(View.VISIBLE);
            binding.companyName.setVisibility(View.VISIBLE);
        }


        // Shows the cached picture at once; the fetch started in onCreateView replaces it when its
        // reply arrives.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL()+helper.getData("userProfile"))
                    .into(binding.ivProfileImage);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivProfileImage:
                // Debounce: after a handled tap at 1000 ms, a tap at 1300 ms gives 300 < 500 and
                // is ignored, while a tap at 1600 ms opens the gallery.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
                break;
            case R.id.btnSave:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;

                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validation_check();


                break;
        }

    }

    /**
     * True for an empty string or one made only of whitespace, because the pattern \s* must match
     * the whole string.
     */
    public boolean isEmpty(String str) {
        return str.matches("\\s*");
    }

    /**
     * Checks the fields in order and stops at the first failure. It shows a snackbar, or an inline
     * error for a blank email, and shakes the field. Only when every check passes does it start
     * the button animation and call Update.
     */
    private void validation_check() {
        // A first name needs at least 3 characters after trimming; "  Al " trims to "Al" and
        // fails.
        if (binding.etFirstName.getText().toString().trim().length() < 3 ||
                isEmpty(binding.etFirstName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
            return;
        }
        if (binding.etSecoundName.getText().toString().trim().length() < 3 ||
                isEmpty(binding.etSecoundName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etSecoundName);
            return;
        } else if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") &&
                (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {
            // Reached only when the login-by-mobile flag is the string "true" and the untrimmed
            // phone text is not exactly 11 characters or is blank; for other users the phone is
            // not checked.
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etTelephone);
            return;
        } else if (binding.autoemailProfile.getText().length() == 0) {
            // A blank email gets an inline error on the field instead of a snackbar.
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
            return;
        } else if (!binding.autoemailProfile.getText().toString().trim().
                matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+")) {
            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
            return;
        } else if (binding.password.getText().length() < 7) {
            // Fewer than 7 characters in the password field blocks the save, so a password must be
            // typed on every edit.
            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.password);
            return;
        } else {


            Utils.hideKeyboard(getActivity());
            binding.btnSave.startAnimation();
            String fname = binding.etFirstName.getText().toString().trim();
            String lname = binding.etSecoundName.getText().toString().trim();
            String phone = binding.etTelephone.getText().toString().trim();
            String email = binding.autoemailProfile.getText().toString().trim();
            String password = binding.password.getText().toString().trim();
            String companyname = binding.companyName.getText().toString().trim();
            String companyCode = binding.companyCode.getText().toString().trim();
            // A picked picture is sent as a PNG data URI; without one, an empty string is sent for
            // the image.
            if (encodedImage != null) {
                Update(fname, lname, phone, email, "data:image/png;base64," + encodedImage, companyname, companyCode, password);
            } else {
                Update(fname, lname, phone, email, "", companyname, companyCode, password);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Handles only a successful result of the gallery pick started in onClick with code 1; a
        // cancelled pick leaves encodedImage as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri selectedImage = imageReturnedIntent.getData();
            InputStream imageStream = null;
            try {
                imageStream = getActivity().getContentResolver().openInputStream(selectedImage);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            if (imageStream == null) {
                return;
            }
            // Decodes the image at full size; a stream that is not a decodable image yields null,
            // and the pick is then ignored.
            final Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            binding.ivProfileImage.setImageBitmap(bitmap);
            // Kept for validation_check, which sends it on the next save.
            encodedImage = encodeImage(bitmap);
        }

    }

    private String encodeImage(Bitmap bm) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the bytes.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        String encImage = Base64.encodeToString(b, 0);

        return encImage;
    }


    /**
     * Sends both the password stored in PreferenceHelper and the one typed now. Every failure path
     * that still has an activity reverts the button animation started in validation_check, and
     * success ends it in the done state.
     */
    private void Update(final String fname, final String lname, final String phone, final String email,
                        String img, final String companyname, final String compancode, final String password) {
        login_OnPorgress = true;
        presenter.setUserUpdate( new User_Update_Send(fname,lname,email,img,companyname,compancode,
                helper.getPassword(),password,"u",phone),false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int statusCode) {
                // A reply that reaches here can still report failure in its own code field; any
                // code other than 200 counts as a failed update.
                Profile_Update profile_update=(Profile_Update)o;
                if (profile_update.getCode() != 200) {
                    if (getActivity() == null) {
                        return;
                    }
                    login_OnPorgress = false;
                    binding.btnSave.revertAnimation();
                    Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                // Local copies are updated only after the server accepts the change, so
                // preferences never hold values the server rejected.
                helper.setFirst_Name(fname);
                helper.setLast_Name(lname);
                helper.setEmail(email);
                helper.setPhone(phone);
                helper.setPassword(password);
                helper.setCompany(companyname);
                helper.setCompanyCode(compancode);
                // Stored biometric credentials are rewritten only when some already exist, which
                // keeps them in step with the new email and password.
                if (helper.getBiometricUserName()!=null && !helper.getBiometricUserName().equals("")){
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(password);
                }
                // The image path from the reply replaces the cached one that both profile views
                // read.
                helper.addData("userProfile",profile_update.getImage());
                if (getActivity() == null) {
                    login_OnPorgress = false;
                    return;
                }
                final Handler handler = new Handler();
                Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);
                binding.btnSave.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.DefaultPrimaryDark), b);
                login_OnPorgress = false;
                Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                // Leaves the screen 200 ms later so the done animation and toast can show first;
                // the null check covers the activity going away in that time.
                handler.postDelayed(() -> {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object o) {
                if (getActivity() == null) {
                    return;
                }
                // A 401 shows an authentication toast and then falls through to the same revert
                // and failure toast as a thrown error; any other HTTP code reverts and returns at
                // once.
                if (!isThrowable) {
                    Response<Profile_Update> updateResponse = (Response<Profile_Update>) o;
                    if (updateResponse.code() == 401) {
                        Toast.makeText(getActivity(), getString(R.string.error_in_authentication), Toast.LENGTH_SHORT).show();
                    } else {
                        login_OnPorgress = false;
                        binding.btnSave.revertAnimation();
                        Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();

            }
        });
    }

}
