/*
 * Launches the Paymob Accept SDK's PayActivity as soon as it is created, then turns its result
 * into a toast, a broadcast or a delayed confirmation before closing. putNormalExtras fills the
 * intent with the saved customer data and the stored payment key. onActivityResult branches on the
 * result code. Codes 6 and 8 reveal R.id.show and call receiver, which broadcasts
 * onlinePaymentConfirm two seconds later and finishes. Codes 1 to 5, 7, 9 and 10 finish right
 * away.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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

public class Four_LoadPayment extends AppCompatActivity {

    //paymob

    static final int ACCEPT_PAYMENT_REQUEST = 10;
    private PreferenceHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_payment);

        helper = new PreferenceHelper(this);
// Payment starts with no user input. Passing false hides the alerts and the save-card option.
startPayActivityNoToken(false);
    }

    private void startPayActivityNoToken(Boolean saveCard) {
        Intent i = new Intent(this, PayActivity.class);

        putNormalExtras(i);

        // save_card_default is always true, while show_alerts and show_save_card follow the
        // argument.
        i.putExtra("save_card_default", true);
        i.putExtra("show_alerts", saveCard);
        i.putExtra("show_save_card", saveCard);
        i.putExtra("theme_color", 0x8033B5E5);

        // The result returns to onActivityResult under this request code, which is checked there
        // before any branch runs.
        startActivityForResult(i, ACCEPT_PAYMENT_REQUEST);
    }


    private void putNormalExtras(Intent i) {
        Gson gson = new Gson();

        // The customer record is stored as JSON in preferences and parsed with Gson into
        // CustomerDataAddressing, whose getters fill the extras below.
        CustomerDataAddressing customerFullDataModel = gson.fromJson(helper.getCustomerDataObject(), CustomerDataAddressing.class);

        i.putExtra("first_name",    customerFullDataModel.getFirstName());
        i.putExtra("last_name",     customerFullDataModel.getLastName());
        // building, floor and apartment all take the street value, and state takes the city.
        i.putExtra("building",      customerFullDataModel.getStreet());
        i.putExtra("floor",         customerFullDataModel.getStreet());
        i.putExtra("apartment",     customerFullDataModel.getStreet());
        i.putExtra("city",          customerFullDataModel.getCity());
        i.putExtra("state",         customerFullDataModel.getCity());
        i.putExtra("country",       customerFullDataModel.getCountryCode());
        i.putExtra("email",         customerFullDataModel.getEmail());
        i.putExtra("phone_number",  customerFullDataModel.getPhoneNumber());
        i.putExtra("postal_code",  "0000");

        i.putExtra("language", "en");

        // Put the payment_key of yours.

        i.putExtra("payment_key", helper.getPaymentToken());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // extras is null when no intent comes back. The key checks at the end test for that before
        // reading it.
        Bundle extras = data != null ? data.getExtras() : null;
        if (requestCode == ACCEPT_PAYMENT_REQUEST) {
            if(resultCode == 1){
                finish();

            } else if (resultCode == 2) {
                // Whichever argument is missing, the transaction cannot go on.
                ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
                finish();
            } else if (resultCode== 3) {
                // String.valueOf turns a missing reason into the text "null", so that case falls
                // to the generic error toast.
                if (String.valueOf(extras.getString("transaction_error_reason")).equals("contact cart issuing bank")) {
                    ToastMaker.displayLongToast(this, "Error on your cart information ");
                    finish();
                } else {
                    ToastMaker.displayLongToast(this, "Transaction error try again! ");
                    finish();
                }
            } else if (resultCode == 4) {
                // Two long toasts are queued: the SDK's message, then a fixed card-information
                // notice.
                ToastMaker.displayLongToast(this, extras.getString("data.message"));
                ToastMaker.displayLongToast(this, "Error on your cart information ");
                finish();
            } else if (resultCode == 5) {
                // Codes 5 and 7 report by broadcast rather than by toast.
                BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                finish();
            } else if (resultCode == 6) {
                // Codes 6 and 8 keep the activity open; receiver finishes it after its delay.
                TextView errorTxt =  findViewById(R.id.show);
                errorTxt.setVisibility(View.VISIBLE);

                receiver();
            } else if (resultCode == 7) {
                BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                finish();
            } else if (resultCode == 8) {
                TextView errorTxt =  findViewById(R.id.show);
                errorTxt.setVisibility(View.VISIBLE);
                receiver();
            } else if (resultCode == 9) {
                ToastMaker.displayShortToast(this, "User canceled 3-d scure verification!!");
                finish();
            } else if (resultCode == 10) {
                ToastMaker.displayLongToast(this, "User canceled 3-d scure verification - Parsing Issue!!");
                finish();

            }

            // These checks run after the code branches. Any result carrying raw_pay_response or
            // transaction_error_reason also shows that text and calls finish, codes 6 and 8
            // included.
            if(extras!=null&&extras.containsKey("raw_pay_response")){
                ToastMaker.displayLongToast(this,extras.getString("raw_pay_response"));
                finish();
            }
            if(extras!=null&& extras.containsKey("transaction_error_reason")){
                ToastMaker.displayLongToast(this,extras.getString("transaction_error_reason"));
                finish();
            }

        }
    }

    // waits two seconds, then confirms the online payment and closes
    private void receiver() {
        // just emits one item and then completes. delay holds both for two seconds on RxJava's
        // computation scheduler, and observeOn moves the callbacks to the main thread, where
        // finish runs.
        getObservable()
                .delay(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        // The emitted value is never read; only completion matters.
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

            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Four_LoadPayment.this, "onlinePaymentConfirm");
                finish();
            }
        };
    }
}
