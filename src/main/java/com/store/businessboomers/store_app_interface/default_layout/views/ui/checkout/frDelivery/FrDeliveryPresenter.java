/*
 * Passes address fetch requests from the delivery view to FrDeliveryInteractor and relays the
 * interactor's results, messages and completion back to that view unchanged.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class FrDeliveryPresenter implements IFrDeliveryPresenter {
    /**
     * The delivery view, which also implements IFrDeliveryPresenter and receives every relayed
     * result.
     */
    private IFrDeliveryPresenter Ipresenter;
    /**
     * Built in the field initializer with this, so it exists before the constructor assigns
     * Ipresenter.
     */
    private IFrDeliveryInteractor interactor = new FrDeliveryInteractor(this);

    FrDeliveryPresenter(FrDeliverToView frDeliverToView) {
        this.Ipresenter = frDeliverToView;

    }

    @Override
    public void getUserAddress(String accessToken, String UserId) {

        interactor.getUserAddress(accessToken, UserId);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressGetResponse) {
        Ipresenter.GetAddressMethod(userAddressGetResponse);
    }

    @Override
    public void showMessage(String s) {
        Ipresenter.showMessage(s);

    }

    @Override
    public void onComplete() {
        Ipresenter.onComplete();
    }

    /**
     * Required by the interface; it has no effect here.
     */
    @Override
    public void Update(int pos) {

    }
}
