/*
 * Starts the card-payment SDK's PayActivity as soon as it is created and fills the launch intent
 * from the customer JSON and payment token held in PreferenceHelper. When the SDK returns,
 * onActivityResult maps its result code to a toast, a BroadcastHelper broadcast, or both, and in
 * most cases finishes. For codes 6 and 8 it instead reveals the show view and, two seconds later
 * on the main thread, broadcasts "onlinePaymentConfirm" and finishes. A different request code, or
 * a result code outside 1 to 10, leaves this activity open with nothing done.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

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

public class Fr_EG_LoadPayment extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult to
     * recognise the SDK's reply.
     */
    final static int ACCEPT_PAYMENT_REQUEST = 10;
    private PreferenceHelper helper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fr_eg_activity_load_payment);
        helper = new PreferenceHelper(this);
        // Passing false turns off both the SDK's alerts and its save-card option;
        // save_card_default is sent as true regardless.
        startPayActivityNoToken(false);
    }
    private void startPayActivityNoToken(Boolean showSaveCard) {
        Intent pay_intent = new Intent(this, PayActivity.class);
        putNormalExtras(pay_intent);
        pay_intent.putExtra("save_card_default", true);
        // show_alerts and show_save_card both take the single flag, so this method cannot set them
        // differently.
        pay_intent.putExtra("show_alerts", showSaveCard);
        pay_intent.putExtra("show_save_card", showSaveCard);
        pay_intent.putExtra("theme_color", 0x8033B5E5);
        startActivityForResult(pay_intent, ACCEPT_PAYMENT_REQUEST);
    }

    private void putNormalExtras(Intent pay_intent) {
        Gson gson = new Gson();
        // Requires a customer JSON object to be stored already; Gson returns null for a null
        // string, and the getter calls below would then throw NullPointerException.
        CustomerDataAddressing customerAddressing = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);
        pay_intent.putExtra("first_name", customerAddressing.getFirstName());
        pay_intent.putExtra("last_name", customerAddressing.getLastName());
        pay_intent.putExtra("building",customerAddressing.getStreet());
        pay_intent.putExtra("floor", customerAddressing.getStreet());
        pay_intent.putExtra("apartment", customerAddressing.getStreet());
        pay_intent.putExtra("city", customerAddressing.getCity());
        pay_intent.putExtra("state", customerAddressing.getCity());
        pay_intent.putExtra("country", customerAddressing.getCountryCode());
        pay_intent.putExtra("email", customerAddressing.getEmail());
        pay_intent.putExtra("phone_number", customerAddressing.getPhoneNumber());
        pay_intent.putExtra("postal_code", "0000");
        pay_intent.putExtra("language", "en");
        // The payment token must be in preferences before this activity starts, since it is read
        // only here, at launch time.
        pay_intent.putExtra("payment_key", helper.getPaymentToken());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null, for example when the launched activity ends without setting a result
        // intent, and extras is then null too.
        Bundle extras = data != null ? data.getExtras() : null;


        if(requestCode == ACCEPT_PAYMENT_REQUEST) {
            // Result codes returned by the payment SDK activity
            switch (resultCode) {
                case 1:
                    finish();
                    break;
                case 2:
                    // Whichever argument is missing, the transaction cannot go on.
                    ToastMaker.displayLongToast(this,"Your transaction cannot be completed");
                    finish();
                    break;
                // String.valueOf turns a missing reason into the text "null", which falls to the
                // generic retry message; only an exact match of the bank phrase gets the
                // card-information message.
                case 3:
                    String cc = String.valueOf(extras.getString("transaction_error_reason"));
                    if(cc.equals("contact cart issuing bank")){
                        ToastMaker.displayLongToast(this,"Error on your cart information ");
                        finish();
                    }
                    else {
                        ToastMaker.displayLongToast(this," Transaction error try again! ");
                        finish();
                    }
                    break;
                case 4:
                    ToastMaker.displayLongToast(this,"Error on your cart information ");
                    finish();
                    break;
                case 5:
                    // Codes 5 and 7 send the same broadcast and finish without showing a toast
                    // here.
                    BroadcastHelper.sendInform(this,"payment_errorsalesucre-multistore");
                    finish();
                    break;
                case 6:
                    // Codes 6 and 8 keep the activity open: they reveal the show view and leave
                    // receiver to finish it after a delay.
                    TextView show = findViewById(R.id.show);
                    show.setVisibility(View.VISIBLE);

                    receiver();
                    break;
                case 7:
                    BroadcastHelper.sendInform(this,"payment_errorsalesucre-multistore");
                    finish();
                    break;
                case 8:
                    TextView show2 = findViewById(R.id.show);
                    show2.setVisibility(View.VISIBLE);
                    receiver();
                    break;
                case 9:
                    ToastMaker.displayShortToast(this,"User canceled 3-d scure verification!!");
                    finish();
                    break;
                case 10:
                    ToastMaker.displayLongToast(this,"User canceled 3-d scure verification - Parsing Issue!!");
                    finish();
                    break;
            }
        }
    }
    private void receiver(){
        // Observable.just emits one item and completes, and delay shifts both by 2 seconds. The
        // work is scheduled on the io scheduler and observed on the main thread, so onComplete can
        // broadcast and finish there.
        getObservable().delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }
    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    /**
     * Only onComplete acts; the emitted value is ignored and onError does nothing.
     */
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

            @Override
            public void onComplete(){
                // This runs for result codes 6 and 8, about two seconds after the SDK's result
                // arrived.
                BroadcastHelper.sendInform(Fr_EG_LoadPayment.this,"onlinePaymentConfirm");
                finish();
            }
        };
    }
}
