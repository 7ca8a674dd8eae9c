/*
 * Takes address requests from the view, hands them to an interactor it builds for itself, and
 * passes the interactor's results back to the view. Every method except Update forwards directly,
 * and Update does nothing.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class Fr_EG_FrDeliveryPresenter implements Fr_EG_IFrDeliveryPresenter {

    private Fr_EG_IFrDeliveryInteractor interactor;
    /**
     * Holds the view that created this presenter; results are relayed to it through the presenter
     * interface.
     */
    private Fr_EG_IFrDeliveryPresenter Ipresenter;

    Fr_EG_FrDeliveryPresenter(Fr_EG_FrDeliverToView frDeliverToView) {
    // Passing this makes this presenter the interactor's callback target. It also means the
    // interactor's adapter field stays unset.
    interactor = new Fr_EG_FrDeliveryInteractor(this);
    Ipresenter = frDeliverToView;
    }
    @Override
    public void getUserAddress(String token,String USerId) {
        interactor.getUserAddress(token,USerId);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressGetResponse) {
        Ipresenter.GetAddressMethod(userAddressGetResponse);
    }

    @Override
    public void showMessage(String message) {
        Ipresenter.showMessage(message);
    }

    @Override
    public void onComplete() {
        Ipresenter.onComplete();
    }

    @Override
    public void Update(int pos) {

    }

}
