/*
 * Loads the available shipping methods through GeneralPresenter and later sends the chosen one
 * back. load_shipping fills a list in its callback and stores the first method's price and code in
 * static fields. selectPayment reads those fields to save the fee in PreferenceHelper and call
 * sendShipping. The statics are shared by all instances, so selectPayment uses whatever values
 * were last stored there.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.CallProcess;
import com.store.businessboomers.store_app_interface.comman.services.models.Shipping_Method_Model;

import java.util.ArrayList;
import java.util.Objects;

public class ShippingGeneric {
    private Context context;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * Static and null until a shipping load succeeds outside template 4; selectPayment does
     * nothing while it is null.
     */
    public static String method_price;
    public static String method_code;

    public ShippingGeneric(Context context, PreferenceHelper helper, GeneralPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.helper = helper;
    }

    ////////////////////// THis module for load shipping method data /////////////////////////////////////////
    public ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> load_shipping(CallProcess callProcess) {
        ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList = new ArrayList<>();
        presenter.getShipping(true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int flag) {
                AlertDialog.Companion.cancelDialog();
                if (arrayList != null) {
                    arrayList.clear();
                }
                // requireNonNull throws for a null body before any shipments are read.
                Shipping_Method_Model response = (Shipping_Method_Model) data;
                Objects.requireNonNull(response);
                // Only the first shipment's methods are used. An empty shipment list, or an empty
                // method list in the first shipment, shows the shipingempty toast and never
                // triggers callProcess.
                if (!response.getShipments().isEmpty() && !response.getShipments().get(0).getMethods().isEmpty()) {
                    arrayList.addAll(response.getShipments().get(0).getMethods());
                    // Template 4 keeps the list but leaves method_price and method_code unchanged,
                    // so no method is picked by default there.
                    if (MyApplication.templateNumber != 4) {
                        method_price = String.valueOf(response.getShipments().get(0).getMethods().get(0).getPrice());
                        method_code = String.valueOf(response.getShipments().get(0).getMethods().get(0).getCode());
                    }

                    callProcess.Trigger();

                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.shipingempty), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object errorData) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getResources().getString(R.string.shipingempty), Toast.LENGTH_LONG).show();

            }
        });
        return arrayList;
    }

    //////////////////////Select payment Generic /////////////////////////////////////////
    public void selectPayment() {
        // Nothing is sent or stored while no price has been recorded.
        if (method_price != null) {
            helper.setShippingFee(method_price);
            // Template 4 uses the sendShipping overload that takes a callback, here an empty one;
            // other templates use the overload without it.
            if (MyApplication.templateNumber == 4) {
                presenter.sendShipping(method_code, method_price, true, () -> {
                });
            } else {
                presenter.sendShipping(method_code, method_price, true);
            }
            Utils.hideKeyboard(context);
        }
    }
}
