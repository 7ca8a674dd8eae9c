/*
 * Hosts the payment SDK's PayActivity as soon as it is created and turns its numeric result code
 * into a toast, a broadcast or a delayed confirmation before closing itself. The billing extras
 * come from the customer JSON and payment token stored in PreferenceHelper. Codes 6 and 8 show a
 * feedback view and, after a two-second Rx delay, broadcast "onlinePaymentConfirm" and finish.
 * Codes 5 and 7 broadcast an error string, and the other handled codes show a toast and finish.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.paymob.acceptsdk.PayActivity;
import com.paymob.acceptsdk.ToastMaker;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDataAddressing;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Three_LoadPayment extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult so that only
     * PayActivity results are handled.
     */
    static final int ACCEPT_PAYMENT_REQUEST = 10;
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_payment);

        helper = new PreferenceHelper(this);
        // Passing false turns off both the SDK's alerts and its save-card option, because both
        // extras take the same argument.
        startPayActivityNoToken(false);
    }

    private void startPayActivityNoToken(Boolean showAlerts) {

        Intent intent = new Intent(this, PayActivity.class);
        putNormalExtras(intent);

        // The card is saved by default even though the save-card option is hidden when showAlerts
        // is false.
        intent.putExtra("save_card_default", true);
        intent.putExtra("show_alerts", showAlerts);
        intent.putExtra("show_save_card", showAlerts);

        intent.putExtra("theme_color", 0x8033B5E5);
        startActivityForResult(intent, ACCEPT_PAYMENT_REQUEST);
    }

    private void putNormalExtras(Intent intent) {
        // The customer address is stored as JSON in preferences and parsed with Gson; the street
        // value fills building, floor and apartment, and the city value fills both city and state.
        CustomerDataAddressing addressing = new Gson().fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        intent.putExtra("first_name", addressing.getFirstName());
        intent.putExtra("last_name", addressing.getLastName());
        intent.putExtra("building", addressing.getStreet());
        intent.putExtra("floor", addressing.getStreet());
        intent.putExtra("apartment", addressing.getStreet());
        intent.putExtra("city", addressing.getCity());
        intent.putExtra("state", addressing.getCity());
        intent.putExtra("country", addressing.getCountryCode());
        intent.putExtra("email", addressing.getEmail());
        intent.putExtra("phone_number", addressing.getPhoneNumber());
        // The postal code and language are fixed values and are not read from the stored customer
        // data.
        intent.putExtra("postal_code", "0000");
        intent.putExtra("language", "en");
        intent.putExtra("payment_key", helper.getPaymentToken());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data may be null, so extras is null in that case.
        Bundle extras = data != null ? data.getExtras() : null;

        // Result codes as returned by the PayActivity
        if (requestCode == ACCEPT_PAYMENT_REQUEST) {

            // Code 1 closes the activity with no message or broadcast; a result code not listed
            // here, such as 0, leaves the activity open.
            if (resultCode == 1) {
                this.finish();
            } else if (resultCode == 2) {
                // Whichever argument is missing, the transaction cannot go on.
                ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
                this.finish();
            } else if (resultCode == 3) {

                // String.valueOf turns a missing reason into the text "null", so the equals check
                // below simply falls to the generic error toast.
                String errorReason = String.valueOf(extras.getString("transaction_error_reason"));
                if (errorReason.equals("contact cart issuing bank")) {
                    ToastMaker.displayLongToast(this, "Error on your cart information ");
                    this.finish();
                } else {
                    ToastMaker.displayLongToast(this, "Transaction error try again! ");
                    this.finish();
                }
            } else if (resultCode == 4) {
                ToastMaker.displayLongToast(this, "Error on your cart information ");
                this.finish();
            } else if (resultCode == 5) {

                // Codes 5 and 7 both send the same error broadcast, so listeners cannot tell them
                // apart.
                BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                this.finish();
            } else if (resultCode == 6) {
                // Codes 6 and 8 keep the activity open, show the feedback view and let receiver()
                // finish it about two seconds later.
                TextView textView_transactionFeedback = findViewById(R.id.show);
                textView_transactionFeedback.setVisibility(View.VISIBLE);
                receiver();
            } else if (resultCode == 7) {
                BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                this.finish();
            } else if (resultCode == 8) {
                TextView textView_transactionFeedback = findViewById(R.id.show);
                textView_transactionFeedback.setVisibility(View.VISIBLE);
                receiver();
            } else if (resultCode == 9) {
                ToastMaker.displayShortToast(this, "User canceled 3-d scure verification!!");
                this.finish();
            } else if (resultCode == 10) {
                ToastMaker.displayLongToast(this, "User canceled 3-d scure verification - Parsing Issue!!");
                this.finish();
            }
        }
    }

    private void receiver() {
        // Emits one item, delays it two seconds, and delivers it on the main thread, so the
        // broadcast and finish() in onComplete run on the UI thread after the pause.
        getObservable()
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        // The value of the item is ignored; this observable only drives the timed completion.
        return Observable.just("observ");
    }

    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String o) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // Completion, not onNext, triggers the confirmation broadcast and closes the
                // activity; an error is swallowed in onError and the activity stays open.
                BroadcastHelper.sendInform(Three_LoadPayment.this, "onlinePaymentConfirm");
                Three_LoadPayment.this.finish();
            }
        };
    }
}
