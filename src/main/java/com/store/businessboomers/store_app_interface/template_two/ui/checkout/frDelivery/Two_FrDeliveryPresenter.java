/*
 * Connects the delivery-address view to the interactor: it forwards fetch requests and passes
 * results, messages and completion straight back to the view.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class Two_FrDeliveryPresenter implements Two_IFrDeliveryPresenter {
    private Two_IFrDeliveryPresenter Ipresenter;
    /**
     * Field initializers run before the constructor body, so Ipresenter is still null here. The
     * interactor calls back only after a request has been made, and by then the constructor has
     * set it.
     */
    private Two_IFrDeliveryInteractor interactor =new Two_FrDeliveryInteractor(this);


    Two_FrDeliveryPresenter(Two_FrDeliverToView frDeliverToView) {
        Ipresenter=frDeliverToView;
    }

    @Override
    public void getUserAddress(String accessToken, String UserId) {
        interactor.getUserAddress(accessToken,UserId);
    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse userAddressGetResponse) {
        Ipresenter.GetAddressMethod(userAddressGetResponse);
    }

    @Override
    public void Update(int pos) {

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
