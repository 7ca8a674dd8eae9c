package com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart;

import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import java.util.ArrayList;

/**
 * Cart contents loaded by MyCartGeneric.LoadCartOnline.
 */
public interface MyCartInterface {
    /**
     * Called with the loaded cart: whether an item is out of stock, the promotion total, whether
     * purchase is disabled, and the items, add-ons and adjustments.
     */
    void returnedData(boolean isOutOfStockFound, int promotionTotal, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> items, ArrayList<Online_MyCart_Model.AddonsBean> addons, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustments);
}
