/*
 * Lets a signed-in user edit their profile. On creation it shows the stored avatar, opens a
 * loading dialog and asks Fr_EG_SetMethods for the user's data; the answer comes back through
 * GetMethodResponse, showMessage or onComplete, which fill the fields and close the dialog.
 * Tapping the image opens the gallery, and onActivityResult keeps the chosen picture as Base64 PNG
 * text in encodedImage. Save runs validation_check, and if every check passes, Update sends a
 * Retrofit request. On success Update writes the new values to PreferenceHelper and returns to
 * Fr_EG_AcProfileView. onClick and Update share the loading dialog and the login_OnPorgress flag.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.GetProfileResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.Profile_Update;
import com.store.businessboomers.store_app_interface.comman.services.models.User_Update_Send;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_IgetMethodResponse;
import com.store.businessboomers.store_app_interface.from_egypt.ui.interactors.Fr_EG_SetMethods;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fr_EG_FrEditProfileView extends AppCompatActivity implements View.OnClickListener,Fr_EG_IgetMethodResponse {
    private FrEgFragmentFrEditProfileViewBinding binding;
    /**
     * Only Update sets this to true, and each of its outcomes sets it back to false. onClick reads
     * it right after validation_check to decide whether to close the dialog it just opened.
     */
    private boolean login_OnPorgress = false;
    /**
     * Shared by the back, cancel, save and image taps, so a tap within 500 ms of any earlier
     * accepted tap is dropped. For example, save at 10000 ms followed by back at 10300 ms ignores
     * the back tap.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    /**
     * Stays null until a picture is picked, so the update request then sends an empty image.
     */
    private String encodedImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fr_eg_fragment_fr_edit_profile_view);
        helper = new PreferenceHelper(Fr_EG_FrEditProfileView.this);

        // Shows the avatar path saved by an earlier session straight away, before the server data
        // arrives. Glide uses the placeholder while loading and on error.
        if(helper.getData("userProfile")!=null
                && !helper.getData("userProfile").equals("")) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image);
            Glide.with(this).load(Utils.getImageURL()+helper.getData("userProfile")).apply(options).into(binding.ivProfileImage);
        }
        //fill the fields
        AlertDialog.Companion.loading(this,getString(R.string.loading),getString(R.string.pleasewait),false);
        Fr_EG_SetMethods methods=new Fr_EG_SetMethods(this);
        methods.GetUserInfo("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(), String.valueOf(helper.getcustomer_id()));

        binding.save.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);


        changeStatusBarColor();

        // Back and cancel do the same thing: reopen the profile screen and finish this one.
        binding.back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent editProfile = new Intent(Fr_EG_FrEditProfileView.this, Fr_EG_AcProfileView.class);
                startActivity(editProfile);
                finish();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                Intent editProfile = new Intent(Fr_EG_FrEditProfileView.this, Fr_EG_AcProfileView.class);
                startActivity(editProfile);
                finish();
            }
        });
    }
    /**
     * Runs only on Lollipop and later. It takes the status bar colour from MyApplication.res when
     * GlobalClass.isOnline is set, and from this activity's resources otherwise.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if(GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars. The immersive
            // flag hides the navigation bar until the user swipes it back.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.save:
                // Preventing multiple clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The loading dialog is shown before validation so that it already covers the
                // screen when Update is reached. A failed check closes it again.
                AlertDialog.Companion.loading(this,getString(R.string.loading),getString(R.string.pleasewait),false);
                validation_check();
                // Update runs synchronously up to enqueue, so the flag is true here only when
                // every check passed and a request is in flight. In that case Update's callback
                // closes the dialog; otherwise it is closed here.
                if (!login_OnPorgress) {
                    AlertDialog.Companion.cancelDialog();
                }
                break;
            case R.id.ivProfileImage:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Request code 1 is the one onActivityResult waits for.
                Intent CoverIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(CoverIntent, 1);
                break;
        }
    }

    /**
     * Matches strings made only of whitespace, including "". Callers pass trimmed text, so in
     * practice only "" matches.
     */
    public boolean isEmpty(String s) {
        return s.matches("\\s*");
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a snackbar and a shake.
     * First and last name need at least 3 characters after trimming; for example, "  Al " trims to
     * "Al", which has length 2 and fails. The phone must be exactly 11 characters, but only when
     * login by mobile is "true". The email must be non-empty and match the pattern. The password
     * needs at least 7 characters.
     */
    private void validation_check() {

        if (binding.etFirstName.getText().toString().trim().length() < 3 || isEmpty(binding.etFirstName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.fnameRequire),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etFirstName);
            return;
        } else if (binding.etSecoundName.getText().toString().trim().length() < 3 || isEmpty(binding.etSecoundName.getText().toString().trim())) {
            Snackbar.make(binding.getRoot(), getString(R.string.lnameRequire),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etSecoundName);
            return;


        } else if (helper.getLoginByMobile() != null && helper.getLoginByMobile().equals("true") && (binding.etTelephone.getText().length() != 11 || isEmpty(binding.etTelephone.getText().toString().trim()))) {
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etTelephone);
            return;
        } else if (binding.autoemailProfile.getText().length() == 0) {
            binding.autoemailProfile.setError(getString(R.string.field_is_required));
            Utils.showShakeError(this, binding.autoemailProfile);
            return;

        } else if (!(binding.autoemailProfile.getText().toString().trim().matches("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"))) {
           Snackbar.make(binding.getRoot(), getString(R.string.miss_email), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.autoemailProfile);
            return;
        } else if (binding.password.getText().length() < 7) {
            Snackbar.make(binding.getRoot(),
                    getString(R.string.password_6_chr),
                    Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.password);
            return;
        } else {

            Utils.hideKeyboard(this);
                String fname = binding.etFirstName.getText().toString().trim();
                String lname=binding.etSecoundName.getText().toString().trim();
                String mobilephone = binding.etTelephone.getText().toString().trim();
                String emailString = binding.autoemailProfile.getText().toString().trim();
                String passeoed = binding.password.getText().toString().trim();
                // A picked image goes out as a PNG data URI; an empty string means no new image.
                if(encodedImage!=null) {
                    Update(fname,lname,mobilephone, emailString, passeoed, "data:image/png;base64,"+encodedImage);
                }else{
                    Update(fname,lname,mobilephone, emailString, passeoed, "");
                }


        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a gallery result with RESULT_OK is handled, so a cancelled pick leaves encodedImage
        // unchanged.
        if(requestCode==1 && resultCode== Activity.RESULT_OK){
            Uri imageUri= data.getData();
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(imageUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
        }
            if (inputStream == null) {
                return;
            }
            // decodeStream returns null for data it cannot decode. The stream is closed before
            // that null check either way.
            Bitmap bitmapImage= BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmapImage == null) {
                return;
            }
            binding.ivProfileImage.setImageBitmap(bitmapImage);
            encodedImage=encodeImage(bitmapImage);
        }

    }
    /**
     * Android ignores the quality value for lossless PNG. Base64.DEFAULT wraps its output into
     * lines.
     */
    private String encodeImage(Bitmap bm){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG,100,byteArrayOutputStream);
        byte[] bytes=byteArrayOutputStream.toByteArray();
        String encodedImage= Base64.encodeToString(bytes,Base64.DEFAULT);
        return encodedImage;
    }
    /**
     * The request body carries the new values, the stored old password, the new password and the
     * literal "u". The account is identified by helper.getEmail(), which is still the email saved
     * before this change.
     */
    private void Update(final String first_Name, final String last_Name, final String phone, final String email, final String password,String image) {

        login_OnPorgress = true;
        ApiInterface service = DataServiceGenerator.createService(ApiInterface.class);
        Call<Profile_Update> call = service.Update_User("Bearer " + helper.getAccess_token(), "Bearer " + helper.getJWT_token(),
                new User_Update_Send(first_Name, last_Name, email, image, "", "", helper.getPassword(), password, "u", phone), helper.getEmail());

        call.enqueue(new Callback<Profile_Update>() {
            @Override
            public void onResponse(Call<Profile_Update> call, Response<Profile_Update> response) {
                if (response.isSuccessful() && response.body().getCode() == 200) {

                    AlertDialog.Companion.cancelDialog();
                    helper.setFirst_Name(first_Name);
                    helper.setLast_Name(last_Name);
                    helper.setEmail(email);
                    helper.setPhone(phone);
                    helper.setPassword(password);
                    // Saved biometric credentials are overwritten only if some already exist, so
                    // biometric sign-in follows the new email and password.
                    if (helper.getBiometricUserName() != null && !helper.getBiometricUserName().equals("")) {
                        helper.setBiometricUserName(email);
                        helper.setBiometricPassword(password);
                    }

                            if(response.body().getCode() == 200){
                    // The server's image path replaces the stored one, so the next onCreate loads
                    // the new avatar.
                    helper.addData("userProfile",response.body().getImage());
                }



                    Handler handler = new Handler();
                    Bitmap bitmapDone = BitmapFactory.decodeResource(getResources(), R.drawable.correct_white);

                            login_OnPorgress = false;
                            Toast.makeText(Fr_EG_FrEditProfileView.this,  getString(R.string.date_updated), Toast.LENGTH_SHORT).show();
                            Intent intent=new Intent(Fr_EG_FrEditProfileView.this, Fr_EG_AcProfileView.class);
                            startActivity(intent);
                            finish();

                } else {

                    // Both an unsuccessful HTTP response and a body code other than 200 end here.
                    login_OnPorgress = false;
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(Fr_EG_FrEditProfileView.this, getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Profile_Update> call, Throwable t) {
                login_OnPorgress = false;
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(Fr_EG_FrEditProfileView.this,  getString(R.string.update_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,Fr_EG_AcProfileView.class));
        finish();
        super.onBackPressed();
    }

    @Override
    public void GetMethodResponse(Object getResponse) {
        if(getResponse!=null) {
            GetProfileResponse getResponse1 = (GetProfileResponse) getResponse;
            binding.etFirstName.setText(getResponse1.getFirstName());
            binding.etSecoundName.setText(getResponse1.getLastName());
            binding.etTelephone.setText(getResponse1.getPhoneNumber());
            binding.autoemailProfile.setText(getResponse1.getEmail());
            // The image path is saved so that the next onCreate can show it before this call
            // returns.
            helper.addData("userProfile",getResponse1.getImage());
            Glide.with(Fr_EG_FrEditProfileView.this).load(Utils.getImageURL()+getResponse1.getImage()).into(binding.ivProfileImage);
        }
        AlertDialog.Companion.cancelDialog();


    }

    /**
     * Ignores the message argument and always shows the authority-expired text, signs the user out
     * and opens the sign-in screen. This activity is not finished here.
     */
    @Override
    public void showMessage(String message) {
        Toast.makeText(this, getString(R.string.authority_expire), Toast.LENGTH_LONG).show();
        AlertDialog.Companion.cancelDialog();
        helper.signOutUSer();
        startActivity(new Intent(this, Fr_EG_AcMainSignIn.class));
    }

    @Override
    public void onComplete() {
        AlertDialog.Companion.cancelDialog();
    }
}
