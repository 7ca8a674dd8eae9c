/*
 * Opens the Accept SDK payment screen as soon as the activity is created. It fills that screen's
 * intent from the customer profile and payment key saved in preferences. It then turns the result
 * code that screen returns into a toast, a broadcast or finishing. For codes 7 and 8 it shows a
 * message view and waits two seconds on an RxJava timer before broadcasting a confirmation and
 * closing. The PreferenceHelper field must be set before startPayActivityNoToken runs, because
 * putNormalExtras reads from it.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

public class One_LoadPayment extends AppCompatActivity {

    /**
     * Request code given to startActivityForResult; onActivityResult ignores any result whose
     * request code differs.
     */
    static final int ACCEPT_PAYMENT_REQUEST = 10;
    private PreferenceHelper helper;

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_payment);
        // Created before the payment screen is launched, since putNormalExtras reads the customer
        // JSON and the payment token through it.
        helper = new PreferenceHelper(this);
        startPayActivityNoToken(false);
    }

    /**
     * The one flag drives both the show_alerts and show_save_card extras; onCreate passes false,
     * so the payment screen gets false for both.
     */
    private void startPayActivityNoToken(@SuppressWarnings("SameParameterValue") final Boolean showSaveCard) {
        Intent intent = new Intent(this, PayActivity.class);
        putNormalExtras(intent);
        // THE DEFAULT PAYMENT STATE FOR SAVE CARD CHECKBOX
        intent.putExtra("save_card_default", true);
        intent.putExtra("show_alerts", showSaveCard);
        intent.putExtra("show_save_card", showSaveCard);
        intent.putExtra("theme_color", 0x8033B5E5);
        // The outcome comes back through onActivityResult with ACCEPT_PAYMENT_REQUEST as the
        // request code.
        startActivityForResult(intent, ACCEPT_PAYMENT_REQUEST);
    }


    private void putNormalExtras(Intent intent) {
        // The customer profile is kept in preferences as a JSON string and is parsed with Gson on
        // each call; its getters fill the name, address, contact and country extras below.
        CustomerDataAddressing customerDataAddressing = new Gson().fromJson(helper.getCustomerDataObject(),CustomerDataAddressing.class);

        intent.putExtra("first_name",customerDataAddressing.getFirstName());
        intent.putExtra("last_name",customerDataAddressing.getLastName());
        intent.putExtra("building", customerDataAddressing.getStreet());
        intent.putExtra("floor", customerDataAddressing.getStreet());
        intent.putExtra("apartment", customerDataAddressing.getStreet());
        intent.putExtra("city", customerDataAddressing.getCity());
        intent.putExtra("state", customerDataAddressing.getCity());
        intent.putExtra("country", customerDataAddressing.getCountryCode());
        intent.putExtra("email", customerDataAddressing.getEmail());
        intent.putExtra("phone_number", customerDataAddressing.getPhoneNumber());
        intent.putExtra("postal_code", "0000");
        intent.putExtra("language", "en");
        // The payment key is passed exactly as stored in preferences; no token is requested here.
        intent.putExtra("payment_key", helper.getPaymentToken());


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // extras is null when the payment screen returns no data intent; only branches 3 and 6
        // read from it.
        Bundle extras = data != null ? data.getExtras() : null;
        if (requestCode == ACCEPT_PAYMENT_REQUEST) {
            // Codes 1, 2, 5, 9 and 10 finish the activity at once. Codes 3, 4 and 6 only show a
            // toast and keep it open. Codes 7 and 8 finish after receiver's delay. Any other code
            // does nothing.
            if (resultCode == 1) {

                finish();
            } else if (resultCode == 2) {
                // Whichever argument is missing, the transaction cannot go on.
                ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
                finish();
            } else if (resultCode == 3) {
                String message = String.valueOf(extras.getString("transaction_error_reason"));
                // Only this exact reason text gets the card-information message. Any other reason
                // gets the generic retry message, including a missing one, which String.valueOf
                // turns into the text "null".
                if (message.equals("contact cart issuing bank")){
                    ToastMaker.displayLongToast(this, "Error on your cart information ");
                }else {
                    ToastMaker.displayLongToast(this, " Transaction error try again ");

                }
            }else if (resultCode == 4) {
                ToastMaker.displayLongToast(this, "Error on your cart information ");

            } else if (resultCode == 5) {
                // The failure is announced through BroadcastHelper with this action string, and
                // then this activity closes.
                BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                finish();
            } else if (resultCode == 6) {
                ToastMaker.displayLongToast(this, extras.getString("data.message"));
            } else if (resultCode == 7) {
                ((TextView) findViewById(R.id.show)).setVisibility(View.VISIBLE);
                // Codes 7 and 8 are handled the same way: reveal the show view, then let receiver
                // broadcast and finish after the delay.
                receiver();
            } else if (resultCode == 8) {
                ((TextView) findViewById(R.id.show)).setVisibility(View.VISIBLE);
                receiver();
            } else if (resultCode == 9) {
                ToastMaker.displayShortToast(this, "User canceled 3-d scure verification!!");
                finish();
            } else if (resultCode == 10) {
                ToastMaker.displayLongToast(this, "User canceled 3-d scure verification - Parsing Issue!!");
                finish();
            }
        }
    }

    /**
     * The single item is held back two seconds by delay, and observeOn hands delivery to the main
     * thread, so the observer's onComplete broadcasts and calls finish on the UI thread.
     */
    private void receiver() {
        getObservable()
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        // The emitted value is never read; only the completion that follows it is acted on.
        return Observable.just("observ");
    }

    private Observer<String> getObserver() {

        return new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String value) {
            }

            @Override
            public void onError(Throwable e) {
            }

            // Completion is the only signal handled: broadcast the confirmation action and close
            // the activity, while onError does nothing.
            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(One_LoadPayment.this, "onlinePaymentConfirm");
                finish();
            }
        };
    }
}
