/*
 * Confirms a phone number by one-time code, either before sign-up or for a number changed from the
 * profile. Without an "editPhone" extra, the user types a number, checkPhoneNumber sends it to
 * validatePhoneForOtp, and the response code either goes straight to registration or opens the
 * code page. With the extra, the screen opens on the code page for that number and sends the
 * stored customer id with each request. checkOtp submits the four-digit code, and a 408 response
 * either returns RESULT_OK to the caller or opens registration with the number. A 45-second
 * countdown, restarted after each number check, blocks the resend link until it ends.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.sign_in;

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
import com.store.businessboomers.store_app_interface.databinding.TwoActivityPhoneVerificationBinding;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Two_PhoneVerificationActivity extends AppCompatActivity implements View.OnClickListener {
    TwoActivityPhoneVerificationBinding binding;
    GeneralPresenter presenter;
    CountDownTimer countDownTimer;
    private PreferenceHelper helper;

    /**
     * In edit-profile mode this holds the number from the extra, and that number is what checkOtp
     * sends. Sign-up mode reads the field instead.
     */
    String phoneNumber;
    /**
     * Set only when a non-empty "editPhone" extra arrives. It decides whether requests carry the
     * customer id and where a verified code leads.
     */
    boolean comeEditProfile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_phone_verification);

        helper = new PreferenceHelper(this);

        presenter = new GeneralPresenter(this);
        binding.phoneBtnNext.setOnClickListener(this);
        binding.nextOtpClick.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.cancelVerify.setOnClickListener(this);

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            phoneNumber = extra.getString("editPhone", null);
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                comeEditProfile = true;
                binding.etPhone.setText(phoneNumber);
                binding.displayPhoneTv.setText(phoneNumber);
                // In edit-profile mode the code page and its countdown appear at once, without a
                // number check from this screen first.
                displayVerifyPage();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phoneBtnNext:
            // The resend link calls the same number check as the next button. In edit-profile mode
            // the field already holds the number from the extra.
            case R.id.countDownTv:
                if (comeEditProfile) checkPhoneNumber(String.valueOf(helper.getcustomer_id()));
                else checkPhoneNumber(null);
                break;
            case R.id.nextOtpClick:
                if (comeEditProfile)
                    checkOtp(phoneNumber, String.valueOf(helper.getcustomer_id()));
                else checkOtp(binding.etPhone.getText().toString().trim(), null);
                break;
            case R.id.cancelVerify:
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Cancels any running timer first, so only one countdown ever updates the link. Ticks come
     * each second as mm:ss, for example 44,980 ms left gives 44 seconds and shows "00:44". Because
     * the span is 45 seconds, the minute part stays 0. When the countdown ends the link reads
     * resend and can be tapped again.
     */
    public void HandlingTime() {
        stopTimer();
        binding.countDownTv.setClickable(false);
        long TIME_OUT = TimeUnit.SECONDS.toMillis(45);
        try {
            countDownTimer = new CountDownTimer(TIME_OUT, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;
                    long minute = seconds / 60;
                    seconds = seconds % 60;
                    String timeConvert = String.format("%02d:%02d", minute, seconds);
                    binding.countDownTv.setText(timeConvert);
                }

                @Override
                public void onFinish() {
                    binding.countDownTv.setText(R.string.resend);
                    binding.countDownTv.setClickable(true);
                }
            }.start();
        } catch (Exception ignore) {

        }
    }

    public void stopTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void checkPhoneNumber(String userId) {
        Utils.hideKeyboards(this);
        // Only exactly 11 characters pass. Length is measured after trimming.
        if (binding.etPhone.getText().toString().trim().length() != 11) {
            Utils.scrollToView(binding.etPhone, binding.etPhone);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.etPhone);
        } else {
            presenter.validatePhoneForOtp(binding.etPhone.getText().toString().trim(), Utility.getUuId(this), userId, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object baseResponse, int date) {
                    OtpResponse callResponse = (OtpResponse) baseResponse;
                    Toast.makeText(Two_PhoneVerificationActivity.this, callResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // The countdown restarts on every successful reply, whatever the code. For
                    // 406, displayVerifyPage restarts it again, and the stopTimer call at the
                    // start of HandlingTime cancels the earlier one.
                    HandlingTime();
                    switch (callResponse.getCode()) {
                        // 405 skips the code step and opens registration with the number. 406
                        // shows the number on the code page and switches to it. Any other code
                        // only shows the server message.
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
                public void onResponseFailed(boolean networkFailure, Object error) {
                    Toast.makeText(Two_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    private void checkOtp(String phone, String userId) {
        Utils.hideKeyboards(this);
        // Only a code of exactly four characters is sent. Anything else scrolls to the code view,
        // shows a snackbar and shakes the view.
        if (binding.otpView.getText().toString().length() != 4 || TextUtils.isEmpty(binding.otpView.getText().toString())) {
            Utils.scrollToView(binding.otpView, binding.otpView);
            Snackbar.make(binding.getRoot(), getString(R.string.miss_code), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), view -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
            Utils.showShakeError(this, binding.otpView);
        } else {
            presenter.sendOtp(phone, Objects.requireNonNull(binding.otpView.getText()).toString().trim(), userId, true, new GeneralCallBack() {
                @Override
                public void dataResponse(Object baseResponse, int date) {
                    OtpResponse callResponse = (OtpResponse) baseResponse;
                    Toast.makeText(Two_PhoneVerificationActivity.this, callResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    // Only code 408 moves on. Any other code leaves the user on the code page with
                    // the server message shown.
                    if (callResponse.getCode() == 408) {
                        if (comeEditProfile) returnEditProfile();
                        else openRegisterWithPhoneView();
                    }
                }

                @Override
                public void onResponseFailed(boolean networkFailure, Object error) {
                    Toast.makeText(Two_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    void displayVerifyPage() {
        binding.verifyLinear.setVisibility(View.VISIBLE);
        binding.phoneLinear.setVisibility(View.GONE);
        HandlingTime();
    }

    /**
     * Hands the trimmed number over as "phoneNumber", which the registration screen puts into its
     * phone field and locks. finish removes this screen, so Back from registration does not return
     * here.
     */
    private void openRegisterWithPhoneView() {
        Intent intent = new Intent(this, Two_FrRegisterView.class);
        intent.putExtra("phoneNumber", binding.etPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    private void returnEditProfile() {
        // The result intent carries no data. The caller learns only that the new number was
        // verified.
        setResult(RESULT_OK, new Intent());
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update the link once the screen is gone.
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
