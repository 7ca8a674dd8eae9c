// Stand-in for the PayFort SDK's FortCallBackManager: receives the payment screen's activity result.
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        /**
         * The stand-in SDK opens no payment screen, so no result ever has a payment to settle.
         */
        public static FortCallBackManager create() {
            return (requestCode, resultCode, data) -> {
            };
        }
    }
}
