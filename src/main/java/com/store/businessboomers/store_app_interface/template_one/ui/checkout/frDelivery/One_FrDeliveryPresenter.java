/*
 * Passes requests for the user's delivery addresses from the view to One_FrDeliveryInteractor and
 * relays the interactor's results back to the view unchanged.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class One_FrDeliveryPresenter implements One_IFrDeliveryPresenter {


    private One_IFrDeliveryPresenter Ipresenter;
    /**
     * Created during field initialisation with this presenter as its listener, so it exists before
     * the constructor body runs.
     */
    private One_IFrDeliveryInteractor interactor = new One_FrDeliveryInteractor(this);




    /**
     * The view is stored through the presenter interface, so One_FrDeliverToView must implement
     * it; the interactor's results are forwarded to this view.
     */
    One_FrDeliveryPresenter( One_FrDeliverToView ipresenter ) {

        Ipresenter = ipresenter;
    }


    @Override
    public void getUserAddress(String access_token, String user_id) {
        interactor.getUserAddress(access_token,user_id);
    }

    @Override
    public void Update(int pos) {
    }


    @Override
    public void GetAddressMethod(UserAddressGetResponse getResponse) {
        Ipresenter.GetAddressMethod(getResponse);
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
