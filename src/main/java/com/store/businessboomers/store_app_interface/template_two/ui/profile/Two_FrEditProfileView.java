/*
 * Shows and edits the signed-in customer's profile. On creation it fetches the profile from the
 * server, fills the form and caches the image name in preferences. Save runs validation_check,
 * which either sends the update directly through callUpdate and Update or first runs
 * checkPhoneNumber. A phone check that needs verification opens the verification screen and
 * resumes in onActivityResult under REQUEST_OTP. A gallery pick also returns through
 * onActivityResult and leaves a Base64 PNG in encodedImage for the next update.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_PhoneVerificationActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import retrofit2.Response;

/**
 * Handles clicks for both the image and the save button through the single onClick switch,
 * registered in onActivityCreated.
 */
public class Two_FrEditProfileView extends Fragment implements View.OnClickListener {

    private PreferenceHelper helper;
    private TwoFragmentFrEditProfileViewBinding binding;
    /**
     * Base64 text of the last picked image; stays null until a pick succeeds and is kept across
     * later saves.
     */
    private String encodedImage;
    private String path;
    GeneralPresenter presenter;
    private boolean login_OnPorgress = false;
    /**
     * One timestamp shared by both buttons, so a tap on the image within 500 ms of a save tap is
     * ignored too, e.g. save at 10,000 ms and image at 10,300 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Request code for the phone verification screen, distinct from the gallery's request code 1
     * so onActivityResult can tell the two apart.
     */
    private final int REQUEST_OTP = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and returned at the end; onActivityCreated relies on it and
        // on helper already being set.
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_edit_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        // The profile request starts before the view is returned, so its callback may arrive at
        // any later point.
        presenter.getUserInfo(String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {

                // Results arriving while the fragment is not visible are dropped, leaving the form
                // empty for that load.
                if (isVisible()
                ) {
                    GetProfileResponse response = (GetProfileResponse) data;

                    if (response != null) {
                        binding.etFirstName.setText(response.getFirstName());
                        binding.etSecoundName.setText(response.getLastName());
                        binding.etTelephone.setText(response.getPhoneNumber());
                        binding.autoemailProfile.setText(response.getEmail());
                        binding.companyName.setText(helper.getCompany());
                        binding.companyCode.setText(helper.getCompanyCode());
                        // Caching the image name lets onActivityCreated show the picture at once
                        // on the next visit, before this request returns.
                        helper.addData("userProfile", response.getImage());
                        Glide.with(getActivity())
                                .load(Utils.getImageURL() + response.getImage())
                                .into(binding.ivProfileImage);

                    }
                }

            }

            @Override
            public void onResponseFailed(boolean check, Object msg) {
                if (getActivity() == null) {
                    return;
                }
                // A 401 means the session is no longer accepted. Stored login data is cleared,
                // sign-in is opened and this activity is finished, so Back does not return here.
                if (!check && ((Response) msg).code() == 401) {
                    Toast.makeText(getActivity(),
                            getString(R.string.authority_expire),
                            Toast.LENGTH_LONG).show();
                    helper.signOutUSer();

                    Intent intent = new Intent(getActivity(), Two_AcMainSignIn.class);
                    startActivity(intent);
                    requireActivity().finish();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both null and empty cached values skip loading, so no request is made for the bare base
        // URL.
        if (helper.getData("userProfile") != null  && !helper.getData("userProfile").equals("")){
            Glide.with(getActivity())
                    .load(Utils.getImageURL()+ helper.getData("userProfile"))
                    .into(binding.ivProfileImage);
        }

        binding.ivProfileImage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // mis-clicking prevention
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                validation_check();
                break;
            case R.id.ivProfileImage:
                // mis-clicking prevention
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // ACTION_PICK on the external images collection returns a content Uri, read in
                // onActivityResult under request code 1.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);

                break;
        }
    }

    /**
     * Returns true for an empty string or one made only of whitespace; a null argument would
     * throw.
     */
    public boolean isEmpty(String str) {
        return str.matches("\\s*");
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message and one shake
     * show per tap. The phone rule applies only when the stored login-by-mobile flag is the string
     * "true".
     */
    private void validation_check() {
        // Trimming first means "  Al  " counts as length 2 and is rejected.
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_SHORT)
                    .setAction(getString(R.string.close), view -> {

                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        } else if (binding.etSecoundName.getText().toString().trim().length() < 3 || isEmpty(binding.etSecoundName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_SHORT)
                    .setAction(getString(R.string.close), view -> {

                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etSecoundName);
        } else if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {

                Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_SHORT)
                        .setAction(getString(R.string.close), view -> {

                        })
                        .setActionTextColor(getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(getActivity(), binding.etTelephone);


        } else if (binding.autoemailProfile.getText().length() == 0) {
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (!(binding.autoemailProfile.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"))) {

                Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_SHORT)
                        .setAction(getString(R.string.close), view -> {

                        })
                        .setActionTextColor(getResources().getColor(android.R.color.white)).show();
                Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (binding.password.getText().length() < 7) {
            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_SHORT)
                    .setAction(getString(R.string.close), view -> {
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.password);
        } else {
            Utils.hideKeyboard(getActivity());
            // The button animation started here is reverted or finished by every later outcome
            // path.
            binding.btnSave.startAnimation();
            // OTP is checked only for mobile logins whose stored OTP status is set; all other
            // accounts go straight to the update.
            if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && helper.getOtpStatus()){
                checkPhoneNumber();
            }else {
                callUpdate();
            }

        }

    }

    /**
     * Form values are read at call time, so after OTP returns the current field contents are sent.
     * encodedImage is only set by a gallery pick; without one an empty string is sent in the
     * image slot.
     */
    void callUpdate(){
        String firstName = binding.etFirstName.getText().toString().trim();
        String lastName = binding.etSecoundName.getText().toString().trim();
        String telephone = binding.etTelephone.getText().toString().trim();
        String email = binding.autoemailProfile.getText().toString().trim();
        String password = binding.password.getText().toString().trim();
        String Company_name = binding.companyName.getText().toString().trim();
        String Company_code = binding.companyCode.getText().toString().trim();

        if (encodedImage != null) {
            Update(firstName, lastName, telephone, email, "data:image/png;base64," + encodedImage , Company_name, Company_code, password);
        } else {
            Update(firstName, lastName, telephone, email, "", Company_name, Company_code, password);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any failure while reading the picked image returns early, leaving encodedImage and the
        // shown picture as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // Resolves the picked image's file path into the path field; the image bytes are read
            // through the content resolver below.
            path = getPathFromCameraData(data, getActivity());
            Uri uri = data.getData();
            InputStream iStream = null;
            try {
                iStream = getActivity().getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            if (iStream == null) {
                return;
            }
            // A failure to open the stream is logged and the pick is dropped.
            Bitmap bitmap = BitmapFactory.decodeStream(iStream);
            try {
                iStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            binding.ivProfileImage.setImageBitmap(bitmap);
            // Encoding happens once per pick, so callUpdate sends this same image on each later
            // save.
            encodedImage = encodeImage(bitmap);
        }

        // A verified phone resumes the update with the current field values; a cancelled or failed
        // verification stops the spinner without saving.
        if (requestCode == REQUEST_OTP) {
            if (resultCode == Activity.RESULT_OK) {
                callUpdate();
            } else {
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
            }
        }

    }

    /**
     * Compresses the whole bitmap in memory, so a large photo produces a large string in the
     * request.
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG, as the data URL that carries it says. Base64.DEFAULT adds line breaks to the
        // encoded text.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Queries the media DATA column for the picked Uri. It returns null when the cursor is null,
     * has no row or lacks that column, and closes the cursor before returning.
     */
    public static String getPathFromCameraData(Intent data, Context mContext) {
        Uri selectedImage = data.getData();

        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = mContext.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        boolean hasRow = cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        // getColumnIndex returns -1 for a missing column; the check avoids reading index -1.
        String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();
        return picturePath;
    }

    /**
     * Sends the update and, on success, mirrors the new values into preferences, marks the button
     * done and leaves the screen after 200 ms.
     */
    private void Update(final String First_Name, final String last_name, final String phone, final String email, String Image, final String Company_name, final String Company_code, final String password) {

        login_OnPorgress = true;
        // The stored password from helper and the newly typed password are both sent, in that
        // order.
        presenter.setUserUpdate(new User_Update_Send(First_Name, last_name, email, Image, Company_name, Company_code, helper.getPassword(), password, "u", phone), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                Profile_Update update = (Profile_Update) data;
                // The HTTP call can succeed while the body reports another code; any code other
                // than 200 counts as failure and no local data changes.
                if (update.getCode() != 200) {
                    if (getActivity() == null) {
                        return;
                    }
                    login_OnPorgress = false;
                    binding.btnSave.revertAnimation();
                    Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                    return;
                }
                // Stored profile values are overwritten only when the body reports code 200.
                helper.setFirst_Name(First_Name);
                helper.setLast_Name(last_name);
                helper.setEmail(email);
                helper.setPhone(phone);
                helper.setPassword(password);
                helper.setCompany(Company_name);
                helper.setCompanyCode(Company_code);
                // Biometric credentials are refreshed only when some were saved before, so they
                // keep matching the new email and password.
                if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")){
                    helper.setBiometricUserName(email);
                    helper.setBiometricPassword(password);
                }

                // Stores the image name returned by the server so onActivityCreated shows the
                // updated picture on the next visit.
                helper.addData("userProfile", update.getImage());
                // Preferences are already saved by this point, so a detached fragment only skips
                // the UI feedback.
                if (getActivity() == null) {
                    login_OnPorgress = false;
                    return;
                }

                // A no-argument Handler posts to the looper of the thread running this callback.
                Handler handler = new Handler();
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.correct_white);
                binding.btnSave.doneLoadingAnimation(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.DefaultPrimaryDark), icon);
                login_OnPorgress = false;
                Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                // The activity is checked again inside the delayed task because the fragment may
                // be detached during the 200 ms wait.
                handler.postDelayed(() -> {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }, 200);
            }

            @Override
            public void onResponseFailed(boolean check, Object msg) {
                if (getActivity() == null) {
                    return;
                }
                // A 401 shows the authentication message and then falls through to the common
                // failure steps below, so two toasts appear; other HTTP errors take the early
                // return.
                if (!check) {
                    if (((Response) msg).code() == 401) {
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

    private void checkPhoneNumber() {
        Utils.hideKeyboards(getActivity());
        presenter.validatePhoneForOtp(binding.etTelephone.getText().toString().trim(), Utility.getUuId(getActivity()), String.valueOf(helper.getcustomer_id()), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                OtpResponse response = (OtpResponse) data;
                // Code 405 saves straight away; 406 shows the server message and opens
                // verification with the typed phone; any other code stops the spinner and shows
                // the message.
                switch (response.getCode()) {
                    case 405:
                        callUpdate();
                        break;
                    case 406:
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getContext(), Two_PhoneVerificationActivity.class);
                        intent.putExtra("editPhone", binding.etTelephone.getText().toString().trim());
                        // Uses REQUEST_OTP so the result comes back to this fragment's
                        // onActivityResult, which decides whether to save.
                        startActivityForResult(intent, REQUEST_OTP);
                        break;
                    default:
                        login_OnPorgress = false;
                        binding.btnSave.revertAnimation();
                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onResponseFailed(boolean check, Object msg) {
                // A failed phone check always ends the save attempt without calling the update.
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
                Toast.makeText(getContext(), getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
