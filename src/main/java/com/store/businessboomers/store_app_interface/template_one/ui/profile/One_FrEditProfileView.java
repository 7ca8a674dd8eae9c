/*
 * Lets the signed-in user edit their profile: it loads the current profile from the server, fills
 * the form, checks the input on save, then sends an update and copies the accepted values into
 * PreferenceHelper. onCreate reads an optional picked image from the fragment arguments.
 * onCreateView creates the helper, opens a loading dialog and starts the fetch through
 * One_SetMethods. That fetch answers through GetMethodResponse, showMessage and onComplete, since
 * this fragment is the One_IgetMethodResponse callback. onActivityCreated relies on the helper
 * from onCreateView and wires the save and image taps.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.template_one.ui.interactors.One_SetMethods;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_FrEditProfileView extends Fragment implements View.OnClickListener, One_IgetMethodResponse {

    /**
     * Inflated in onCreateView and used afterwards by every lifecycle method and network callback.
     */
    private OneFragmentFrEditProfileViewBinding binding;
    /**
     * Picked image passed in through the arguments; it stays null when the fragment is opened
     * without arguments.
     */
    private Bitmap bitmap;
    /**
     * Set true when an update request starts and back to false when it ends, on success or
     * failure.
     */
    private boolean login_OnPorgress = false;
    private PreferenceHelper helper;
    /**
     * Base64 text of a picked image. When it is null, Update sends an empty image string.
     */
    private String codedImage;
    /**
     * Shared by both clickable views, so a tap on either within 500 ms of the last accepted tap on
     * either is ignored.
     */
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_fr_edit_profile_view, container, false);

        binding.btnSave.setBackgroundColor(MyApplication.res.getColor(R.color.one_Primary));
        helper = new PreferenceHelper(getActivity());

        // The dialog stays up until GetMethodResponse or onComplete calls cancelDialog.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);


        One_SetMethods setMethods = new One_SetMethods(this);
        // Both tokens are sent with a "Bearer " prefix, and the numeric customer id is sent as a
        // string.
        setMethods.GetUserInfo("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(), String.valueOf(helper.getcustomer_id()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.ivProfileImage.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Shows the image name cached from an earlier fetch or update while the new fetch runs;
        // the URL is Utils.getImageURL() followed by that name.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).into(binding.ivProfileImage);
        }

        // Shows the image that was picked and passed in through the arguments.
        if (bitmap != null) {
            binding.ivProfileImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments under the keys "encodedImage" and "bitmap"; the encoded form is what
        // gets uploaded, and the bitmap is only displayed.
        if (getArguments() != null) {
            codedImage = getArguments().getString("encodedImage");
            bitmap = getArguments().getParcelable("bitmap");

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Debounce: with taps at 1000 ms and 1300 ms the gap is 300 ms, below 500, so the
                // second tap returns before doing anything.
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

                // Does not open the gallery itself; it tells the host through a broadcast carrying
                // "openGallery".
                BroadcastHelper.sendInform(getActivity(), "openGallery");
                break;


        }
    }

    /**
     * True when the whole string is empty or only whitespace, because matches() needs \s* to cover
     * the entire input.
     */
    public boolean isEmpty(String str) {
        final Pattern pattern = Pattern.compile("\\s*");
        return (pattern.matcher(str)).matches();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its message and
     * shaking that field. Only input that passes every check reaches Update. For example, a first
     * name of "Al" fails the first check whatever the other fields hold.
     */
    private void validation_check() {
        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            // first name contains chars less than 3
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        // The Close action has an empty handler; tapping a Snackbar action
                        // dismisses the bar on its own.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etFirstName);
        } else if (binding.etSecoundName.getText().toString().trim().length() < 3 || isEmpty(binding.etSecoundName.getText().toString().trim())) {
            // last name contains chars less than 3
            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etSecoundName);
        } else if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {
            // Reached only when getLoginByMobile() is "true" and the untrimmed phone text is not
            // exactly 11 characters long; a 10-digit number, for example, lands here.
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.etTelephone);
        } else if (binding.autoemailProfile.getText().length() == 0) {
            // An empty email is reported through the field's own error instead of a Snackbar.
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (!binding.autoemailProfile.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
                + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+")) {
            // email is not correct
            Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.autoemailProfile);
        } else if (binding.password.getText().length() < 7) {
            // The length is counted on the untrimmed text, so a 6-character password is rejected.
            // The value sent at the save step is trimmed.
            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.password);

        } else if (binding.password.getText().length() < 7) {
            // Password is shorter than 7 characters
            Snackbar.make(binding.getRoot(), getString(R.string.password_6_chr), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(getActivity(), binding.password);
        } else {
            // All checks passed: the keyboard is hidden and the save button switches to its
            // progress animation until the callback ends it.
            Utils.hideKeyboard(getActivity());

            binding.btnSave.startAnimation();

            final String first = binding.etFirstName.getText().toString().trim();
            final String last = binding.etSecoundName.getText().toString().trim();
            final String telephone = binding.etTelephone.getText().toString().trim();
            final String email = binding.autoemailProfile.getText().toString().trim();
            final String password = binding.password.getText().toString().trim();
            // A picked image is sent as a PNG data URI, the "data:image/png;base64," prefix
            // followed by the encoded text.
            if (codedImage != null) {
                Update(first, last, telephone, email, "data:image/png;base64," + codedImage, password);
            } else {
                Update(first, last, telephone, email, "", password);

            }
        }
    }

    /**
     * Builds User_Update_Send from the new values, the stored password from helper.getPassword()
     * and the literal "u". The request is addressed by helper.getEmail(), which still holds the
     * old email because it is replaced only after success. The call is asynchronous, and Retrofit
     * on Android delivers both callbacks on the main thread.
     */
    private void Update(final String first, final String last, final String telephone, final String email, final String img, final String password) {
        login_OnPorgress = true;
        ApiInterface SERVICE = DataServiceGenerator.createService(ApiInterface.class);
        Call<Profile_Update> call = SERVICE.Update_User("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(), new User_Update_Send(first, last, email, img, "", "", helper.getPassword(), password, "u", telephone), helper.getEmail());
        call.enqueue(new Callback<Profile_Update>() {
            @Override
            public void onResponse(Call<Profile_Update> call, Response<Profile_Update> response) {
                // Success needs both an HTTP success status and a body code of 200; anything else
                // takes the failure branch.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    // Local preferences change only after the server accepts, so other screens
                    // show the saved values.
                    helper.setFirst_Name(first);
                    helper.setLast_Name(last);
                    helper.setEmail(email);
                    helper.setPhone(telephone);
                    helper.setPassword(password);
                    // Biometric credentials are replaced only when some were already stored, so
                    // biometric sign-in keeps working after the email or password changes.
                    if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                        helper.setBiometricUserName(email);
                        helper.setBiometricPassword(password);
                    }
                    // Caches the server's image name so later screens can build its URL.
                    helper.addData("userProfile", response.body().getImage());
                    // The preferences above are written even when the fragment has been detached;
                    // only the UI steps are skipped.
                    if (getActivity() == null) {
                        login_OnPorgress = false;
                        return;
                    }
                    // Going back 200 ms later leaves time for the done animation and the toast to
                    // appear before the screen closes.
                    final Handler handler = new Handler();
                    Bitmap done = BitmapFactory.decodeResource(getResources(),
                            R.drawable.correct_white);
                    binding.btnSave.doneLoadingAnimation(ContextCompat.getColor(requireActivity(), R.color.DefaultPrimaryDark), done);
                    login_OnPorgress = false;

                    Toast.makeText(getActivity(), getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because the fragment can detach during the delay.
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    }, 200);

                } else {
                    // The button animation is restored so the user can try saving again.
                    if (getActivity() == null) {
                        return;
                    }
                    login_OnPorgress = false;
                    binding.btnSave.revertAnimation();
                    Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Profile_Update> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                login_OnPorgress = false;
                binding.btnSave.revertAnimation();
                Toast.makeText(getActivity(), getString(R.string.update_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Receives the profile requested in onCreateView and fills the fields only when the fragment
     * is visible and the body is non-null. The password field is never filled, so every save needs
     * a password typed again. The loading dialog is dismissed in every case.
     */
    @Override
    public void GetMethodResponse(Object body) {
        if (isVisible() && body != null) {
            // The body is cast to GetProfileResponse, which is the type GetUserInfo answers with
            // here.
            GetProfileResponse model = (GetProfileResponse) body;
            binding.etFirstName.setText(model.getFirstName());
            binding.etSecoundName.setText(model.getLastName());
            binding.etTelephone.setText(model.getPhoneNumber());
            binding.autoemailProfile.setText(model.getEmail());

            // Caches the image name for onActivityCreated and for the profile view.
            helper.addData("userProfile", model.getImage());
            Glide.with(getActivity()).load(Utils.getImageURL() + model.getImage()).into(binding.ivProfileImage);

        }

        AlertDialog.Companion.cancelDialog();
    }

    @Override
    public void showMessage(String msg) {
        if (getActivity() == null) {
            return;
        }
        // Whatever msg holds, the user sees the authority_expire text.
        Toast.makeText(getActivity(),getString(R.string.authority_expire),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
        // Dismisses the loading dialog that onCreateView opened.
        AlertDialog.Companion.cancelDialog();

    }
}
