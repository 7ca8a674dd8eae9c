/*
 * Passes the delivery screen's address request to an interactor and relays each of its results to
 * the screen unchanged. The screen is held as Three_IFrDeliveryPresenter, so it must implement the
 * same callbacks that the interactor calls on this class.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class Three_FrDeliveryPresenter implements Three_IFrDeliveryPresenter {

    private Three_IFrDeliveryInteractor interactor;
    private Three_IFrDeliveryPresenter Ipresenter;

    Three_FrDeliveryPresenter(Three_FrDeliverToView frDeliverToView) {
        // Passing this lets the interactor call GetAddressMethod, showMessage and onComplete here,
        // and each of them forwards to the screen.
        interactor = new Three_FrDeliveryInteractor(this);
        Ipresenter = frDeliverToView;
    }


    @Override
    public void getUserAddress(String accessToken, String UserId) {
        interactor.getUserAddress(accessToken, UserId);
    }

    @Override
    public void Update(int type) {
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse GetResponse) {
        Ipresenter.GetAddressMethod(GetResponse);
    }

    @Override
    public void showMessage(String message) {
        Ipresenter.showMessage(message);
    }

    @Override
    public void onComplete() {
        Ipresenter.onComplete();
    }
}
