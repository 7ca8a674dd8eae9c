/*
 * Submits a coupon code through MyCartGeneric.Send_Coupon and reports the outcome to the caller's
 * callback as true or false, showing a toast when the code is empty or rejected. The constructor's
 * context is used for both the request and the toasts.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_MethodCallBack;

class Two_DialogCoupon {
    private Context context;
    private Dialog coupon_dialog;
    Two_DialogCoupon(Context context){
        this.context=context;
    }
    void Show_coupon_dialog(String coupon_code, Two_MethodCallBack methodCallBack){
        // An empty code is never sent, and the callback is not invoked in that case.
        if (coupon_code.length()>=1) {
            // Only status decides the result; number and total from the reply are ignored.
            MyCartGeneric.Send_Coupon(context, coupon_code, (status, number, total) -> {
                if (status)
                    methodCallBack.getCallBack(true);
                else {
                    methodCallBack.getCallBack(false);
                    Toast.makeText(context, context.getString(R.string.couldntusecoupon), Toast.LENGTH_SHORT).show();
                }
            });

        } else
            Toast.makeText(context, context.getString(R.string.empty_coupon), Toast.LENGTH_SHORT).show();
    }

    private void dismiss(){
        if (coupon_dialog!=null && coupon_dialog.isShowing()) {
            coupon_dialog.dismiss();
            // Clearing the reference makes a later call do nothing.
            coupon_dialog=null;
        }
    }
}
