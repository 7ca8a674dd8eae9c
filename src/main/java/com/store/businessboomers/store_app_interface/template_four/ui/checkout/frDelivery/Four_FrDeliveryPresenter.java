/*
 * Connects the delivery-address view with its interactor. The view's request for addresses is
 * passed to the interactor, and results, messages and completion come back through the same
 * IFrDeliveryPresenter methods, which the view also implements.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery;

import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;

public class Four_FrDeliveryPresenter implements IFrDeliveryPresenter {

    private IFrDeliveryPresenter Ipresenter;
    private IFrDeliveryInteractor Iinteractor;

    /**
     * The interactor is built with this presenter, so its results reach the view through the
     * forwarding methods below.
     */
    Four_FrDeliveryPresenter(Four_FrDeliverToView fragment) {
        this.Ipresenter = fragment;
        this.Iinteractor = new Four_FrDeliveryInteractor(this);
    }


    @Override
    public void getUserAddress(String product_subt, String UserId) {

        Iinteractor.getUserAddress(product_subt, UserId);
    }

    @Override
    public void Update(int pos) {

    }

    @Override
    public void GetAddressMethod(UserAddressGetResponse favouriteResponse) {
        Ipresenter.GetAddressMethod(favouriteResponse);

    }

    @Override
    public void showMessage(String massage) {
        // The text is passed on unchanged, including the literal "null" the interactor sends for a
        // failure status.
        Ipresenter.showMessage(massage);

    }

    @Override
    public void onComplete() {
        Ipresenter.onComplete();
    }


}
