// Stand-in for the Paymob Accept SDK's PayActivity: takes no payment and returns the card's decline.
package com.paymob.acceptsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result with the customer's details and payment key. No card form or gateway is
 * wired in, so it finishes at once with result code 5, the declined payment, which the
 * LoadPayment screens send on to the payment-failed page.
 */
public class PayActivity extends Activity {

    static final int TRANSACTION_DECLINED = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("data.message", "card payment is not available in this build");
        setResult(TRANSACTION_DECLINED, result);
        finish();
    }
}
