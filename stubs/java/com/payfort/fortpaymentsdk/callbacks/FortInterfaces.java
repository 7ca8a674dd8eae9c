// Stand-in for the PayFort SDK's FortInterfaces: the callback that hears how a transaction ended.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public final class FortInterfaces {

    private FortInterfaces() {
    }

    public interface OnTnxProcessed {

        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
    }
}
