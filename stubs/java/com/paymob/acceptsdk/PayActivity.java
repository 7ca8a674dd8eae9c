// Stand-in for the Paymob Accept SDK's PayActivity: takes no payment and returns a transaction error.
package com.paymob.acceptsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result with the customer's details and payment key. No card form or gateway is
 * wired in, so it finishes at once with result code 3 and a transaction_error_reason, which the
 * LoadPayment screens answer with "Transaction error try again!".
 */
public class PayActivity extends Activity {

    static final int TRANSACTION_ERROR = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("transaction_error_reason", "card payment is not available in this build");
        setResult(TRANSACTION_ERROR, result);
        finish();
    }
}
