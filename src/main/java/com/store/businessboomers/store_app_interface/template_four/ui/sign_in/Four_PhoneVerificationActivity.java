/*
 * Two-step phone verification. The phone panel checks an eleven-character number and asks the
 * server to send a code. The code panel then checks a four-character code with the server. A
 * server code on each reply chooses the next step: showing the code panel, opening registration
 * with the number filled in, or returning RESULT_OK to an edit-profile caller. comeEditProfile,
 * set from the "editPhone" extra, switches which phone and customer id are sent. A 45-second
 * countdown keeps the resend text disabled until it ends.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.sign_in;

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

public class Four_PhoneVerificationActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPhoneVerificationBinding binding;
    CountDownTimer countDownTimer;
    /**
     * Holds the "editPhone" extra, which is sent as the phone in edit-profile mode.
     */
    String phoneNumber;
    GeneralPresenter presenter;
    boolean comeEditProfile = false;

    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification);

        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);

        binding.phoneBtnNext.setOnClickListener(this);
        binding.nextOtpClick.setOnClickListener(this);
        binding.countDownTv.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.cancelVerify.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // In edit-profile mode the number is already known, so the phone panel is skipped and
            // the countdown starts at once.
            phoneNumber = extras.getString("editPhone");
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                // from Edit profile
                comeEditProfile = true;
                binding.etPhone.setText(phoneNumber);
                binding.displayPhoneTv.setText(phoneNumber);
                displayVerifyPage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The countdown text shares this case, so tapping it once it shows resend repeats the
            // phone check and asks for a new code.
            case R.id.countDownTv:
            case R.id.phoneBtnNext:
                if (comeEditProfile) {
                    // The customer id is sent only in edit-profile mode; new users send null.
                    checkPhoneNumber(String.valueOf(helper.getcustomer_id()));
                } else {
                    checkPhoneNumber(null);
                }
                break;

            case R.id.nextOtpClick:
                if (comeEditProfile) {
                    // Edit-profile mode sends the number from the extras, and other users send the
                    // trimmed field text.
                    checkOtp(phoneNumber, String.valueOf(helper.getcustomer_id()));
                } else {
                    checkOtp(binding.etPhone.getText().toString().trim(), null);
                }
                break;

            case R.id.cancel:
            case R.id.cancelVerify:
                finish();
                break;
        }
    }

    public void HandlingTime() {
        // Cancelling any running timer first keeps two timers from writing to the same text view.
        stopTimer();
        binding.countDownTv.setClickable(false);
        try {
            long minutes = 45;
            // 45 is converted with TimeUnit.SECONDS, giving a 45000 ms countdown that ticks every
            // 1000 ms.
            long milliseconds = TimeUnit.SECONDS.toMillis(minutes);
            countDownTimer = new CountDownTimer(milliseconds, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // With 44999 ms left: seconds 44, minutes 0, seconds stays 44, shown as
                    // "00:44".
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    seconds = seconds % 60;
                    String secondsStr = String.format("%02d:%02d", minutes, seconds);

                    binding.countDownTv.setText(String.valueOf(secondsStr));
                }

                @Override
                public void onFinish() {
                    // The countdown text becomes clickable again only here, when the timer ends.
                    binding.countDownTv.setText(R.string.resend);
                    binding.countDownTv.setClickable(true);
                }
            }.start();
        } catch (Exception e) {

        }
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void checkPhoneNumber(String customerId) {
        Utils.hideKeyboards(this);

        // The trimmed number must be exactly 11 characters; a 10-digit number shows the snackbar
        // and shake and sends no request.
        if (binding.etPhone.getText().toString().trim().length() != 11) {
            Utils.scrollToView(binding.etPhone, binding.etPhone);

            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.miss_phone), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), (v) -> {

                    });

            snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
            snackbar.show();
            Utils.showShakeError(this, binding.etPhone);
            return;
        }

        presenter.validatePhoneForOtp(binding.etPhone.getText().toString().trim(), Utility.getUuId(this), customerId, true,
                new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object data, int responseCode) {
                        OtpResponse response = (OtpResponse) data;
                        Toast.makeText(Four_PhoneVerificationActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        // The countdown restarts on every successful reply, before and whatever
                        // the server code is.
                        HandlingTime();

                        switch (response.getCode()) {
                            // Code 405 leads to registration with this number; code 406 shows the
                            // code panel with the number displayed. Other codes only show the
                            // server message.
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
                    public void onResponseFailed(boolean error, Object responseCode) {
                        Toast.makeText(Four_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkOtp(String phone, String customerId) {
        Utils.hideKeyboards(this);
        // The code must be exactly four characters; shorter, longer or empty input shows the
        // snackbar and is not sent.
        if (binding.otpView.getText().toString().length() != 4 || TextUtils.isEmpty(binding.otpView.getText().toString())) {
            Utils.scrollToView(binding.otpView, binding.otpView);
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.miss_code), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), (v) -> {

                    });

            snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
            snackbar.show();
            Utils.showShakeError(this, binding.otpView);
            return;
        }

        presenter.sendOtp(phone, Objects.requireNonNull(binding.otpView.getText()).toString().trim(), customerId, true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int responseCode) {
                OtpResponse response = (OtpResponse) data;
                Toast.makeText(Four_PhoneVerificationActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();

                // Only code 408 ends the flow; other codes just show the server's message and
                // leave the code panel open.
                if (response.getCode() == 408) {
                    if (comeEditProfile) {
                        returnEditProfile();
                    } else {
                        openRegisterWithPhoneView();
                    }
                }
            }

            @Override
            public void onResponseFailed(boolean error, Object responseCode) {
                Toast.makeText(Four_PhoneVerificationActivity.this, getString(R.string.frame_load_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void displayVerifyPage() {
        // Swaps the phone panel for the code panel and starts the resend countdown.
        binding.verifyLinear.setVisibility(View.VISIBLE);
        binding.phoneLinear.setVisibility(View.GONE);
        HandlingTime();
    }

    private void openRegisterWithPhoneView() {
        Intent intent = new Intent(this, Four_FrRegisterView.class);
        // Four_FrRegisterView reads this trimmed number as "phoneNumber" and locks its phone
        // field; finish removes this screen from the back stack.
        intent.putExtra("phoneNumber", binding.etPhone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    private void returnEditProfile() {
        // The caller only learns success from RESULT_OK; the intent carries no extras.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its callbacks from updating views after the activity is
        // destroyed.
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also cancels the countdown as the screen closes.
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
