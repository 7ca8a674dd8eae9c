/*
 * Verifies a phone number with a one-time code in two steps on one screen. The phone step sends an
 * 11-character number to the presenter, and the verify step sends a 4-character code with that
 * number. Server codes choose the route: 405 after the number check, or 408 after the code check
 * for a new user, opens FrRegisterView with the number; 406 switches to the code step; 408 in edit
 * mode returns RESULT_OK. When launched with editPhone, the activity starts in edit mode on the
 * code step and sends the stored customer id. A 45-second timer locks the resend control between
 * requests.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.OtpResponse;
import com.store.businessboomers.store_app_interface.databinding.ActivityPhoneVerificationBinding;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PhoneVerificationActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPhoneVerificationBinding binding;
    /**
     * At most one timer runs at a time, because HandlingTime cancels the old one before starting
     * another.
     */
    CountDownTimer countDownTimer;
    private PreferenceHelper helper;
    GeneralPresenter presenter;
    /**
     * Set only from the editPhone extra; in edit mode checkOtp sends this value instead of the
     * field's text.
     */
    String phoneNumber;
    /**
     * True only when a non-empty editPhone extra arrived. It decides which customer id is sent and
     * where an accepted code leads.
     */
    boolean comeEditProfile = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_phone_verification);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        registerClickListener();
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            phoneNumber = extras.getString("editPhone");
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                comeEditProfile = true;
                binding.etPhone.setText(phoneNumber);
                binding.displayPhoneTv.setText(phoneNumber);
                // Edit mode skips the phone step and starts the resend countdown at once; no
                // request is sent here.
                displayVerifyPage();

            }
        }
    }

    private void registerClickListener() {
        binding.phoneBtnNext.setOnClickListener(this);
        binding.nextOtpClick.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.cancelVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
            case R.id.cancelVerify:
                finish();
                break;
            case R.id.phoneBtnNext:
            // The resend control reuses the phone check, so resending sends the field's number
            // again. It is unclickable while the timer runs.
            case R.id.countDownTv:
                if (comeEditProfile) {
                    // In edit mode the stored customer id is sent as a string; for a new user null
                    // is sent.
                    checkPhoneNumber(String.valueOf(helper.getcustomer_id()));
                }else {
                    checkPhoneNumber(null);
                }
                break;
            case R.id.nextOtpClick:
                if (comeEditProfile) {
                    checkOtp(phoneNumber,String.valueOf(helper.getcustomer_id()));
                }else {
                    // A new user's number is read from the field and trimmed, as in
                    // checkPhoneNumber.
                    checkOtp(binding.etPhone.getText().toString().trim(),null);
                }
                break;
        }
    }

    /**
     * Restarts a 45-second countdown, shown in countDownTv as mm:ss, and keeps the resend control
     * disabled until onFinish restores the resend label and clickability.
     */
    public void HandlingTime() {

        stopTimer();
        binding.countDownTv.setClickable(false);
        try
        {
            // 45 s becomes 45000 ms, counted down in 1000 ms ticks.
            long millisInFuture = TimeUnit.SECONDS.toMillis(45);

            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For example, 44000 ms left gives 44 s, so minute 0 and second 44, shown as
                    // 00:44. Within 45 s the minute is always 0.
                    long seconds = millisUntilFinished / 1000;
                    long minute = seconds / 60;
                    long second = seconds % 60;

                    String timeLeftText;
                    timeLeftText = String.format("%02d:%02d", minute, second);
                    binding.countDownTv.setText(timeLeftText);
                }

                @Override
                public void onFinish() {
                    binding.countDownTv .setText(R.string.resend);
                    binding.countDownTv.setClickable(true);
                }
            }.start();
        }
        catch (Exception ignored){}
    }

    public void stopTimer()
    {
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
        }
    }

    /**
     * customerId is null for a new user and the stored id in edit mode.
     */
    private void checkPhoneNumber(String customerId){
        Utils.hideKeyboards(this);
        // Requires exactly 11 characters after trimming.
        if (binding.etPhone.getText().toString().trim().length() == 11) {
            // The device id from Utility.getUuId goes with the trimmed number; the final true is
            // passed as it stands.
            presenter.validatePhoneForOtp(binding.etPhone.getText().toString().trim(), Utility.getUuId(this),customerId,true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object response, int id) {
                    OtpResponse apiResponse = (OtpResponse) response;
                    Toast.makeText(PhoneVerificationActivity.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Any successful reply restarts the timer, whatever its code; codes other than
                    // 405 and 406 only show the server message.
                    HandlingTime();
                    switch (apiResponse.getCode()){
                        case 405:
                           openRegisterWithPhoneView();
                            break;
                        case 406:
                            binding.displayPhoneTv.setText(binding.etPhone.getText().toString().trim());
                                  displayVerifyPage();
                            break;
                    }
                }

                @Override
                public void onResponseFailed(boolean connectionError, Object failureResponse) {
                    Toast.makeText(PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // A length other than 11 sends nothing. The screen scrolls to the field, shows the
            // missing-phone snackbar and shakes the field.
            Utils.scrollToView(binding.etPhone,binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this,binding.etPhone);
        }
    }

    private void checkOtp(String phone,String customerId) {
        Utils.hideKeyboards(this);
        // The untrimmed code must be exactly 4 characters before it is trimmed and sent.
        if (binding.otpView.getText().toString().length() == 4 && !TextUtils.isEmpty(binding.otpView.getText().toString())) {
            presenter.sendOtp(phone,Objects.requireNonNull(binding.otpView.getText()).toString().trim(), customerId,true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object response, int id) {
                    OtpResponse apiResponse = (OtpResponse) response;
                    Toast.makeText(PhoneVerificationActivity.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    switch (apiResponse.getCode()){
                        // Only 408 moves on; any other code shows the message and stays on the
                        // code step.
                        case 408:
                            if(comeEditProfile){
                                returnEditProfile();
                            }else{
                                openRegisterWithPhoneView();
                            }
                            break;
                    }
                }

                @Override
                public void onResponseFailed(boolean connectionError, Object failureResponse) {
                    Toast.makeText(PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Utils.scrollToView(binding.otpView,binding.otpView);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_code), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> { })
                    .setActionTextColor(getResources().getColor(android.R.color.white))
                    .show();
            Utils.showShakeError(this,binding.otpView);
        }
    }

     /**
      * Swaps the phone step for the code step and starts the resend countdown.
      */
     void displayVerifyPage() {
         binding.verifyLinear.setVisibility(View.VISIBLE);
         binding.phoneLinear.setVisibility(View.GONE);
         HandlingTime();
    }

    private void openRegisterWithPhoneView(){
        Intent intent = new Intent(this, FrRegisterView.class);
        // Passes the trimmed number under phoneNumber, where FrRegisterView shows it locked; this
        // screen then closes.
        intent.putExtra("phoneNumber", binding.etPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }
    private void returnEditProfile(){
        // Edit mode ends with RESULT_OK and an intent that carries no extras.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancelling stops onTick from writing to the views after the activity is destroyed.
        stopTimer();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also cancels the timer here, since going back finishes the activity.
        stopTimer();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
