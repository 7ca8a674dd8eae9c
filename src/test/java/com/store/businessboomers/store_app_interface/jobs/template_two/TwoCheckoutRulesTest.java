package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** What the address step (T10) and the confirm step (T13) refuse. */
public class TwoCheckoutRulesTest extends TwoScreens {

    private Two_AcMainPaymentView atAddress() throws Exception {
        Two_AcMainPaymentView pay = startCheckout();
        fillAddress(pay);
        return pay;
    }

    /** A phone that is not 11 digits, or no first name, keeps the user on the address form. */
    @Test
    public void addressNeedsNameAndMobile() throws Exception {
        Two_AcMainPaymentView pay = atAddress();
        type(pay, R.id.et_phone, "1001234567");
        tap(pay.findViewById(R.id.next));
        StoreHost.waitUntil(() -> snackbar(pay) != null, WAIT);
        assertEquals(app.getString(R.string.miss_phone), snackbar(pay));
        type(pay, R.id.et_phone, "01001234567");
        type(pay, R.id.et_FirstName, " ");
        tap(pay.findViewById(R.id.next));
        StoreHost.waitUntil(() -> app.getString(R.string.miss_firstname).equals(snackbar(pay)), WAIT);
        assertNull(onTop(pay, R.id.contentFragment, R.id.shippingMethodRecycler));
    }

    /** Where the store asks for its terms (identity allowConditionTerms), they must be accepted. */
    @Test
    public void termsMustBeAccepted() throws Exception {
        Two_AcMainPaymentView pay = atAddress();
        ((CheckBox) pay.findViewById(R.id.terms_check_box)).setChecked(false);
        tap(pay.findViewById(R.id.next));
        StoreHost.waitUntil(() -> app.getString(R.string.acceptTerms).equals(snackbar(pay)), WAIT);
        assertNull(onTop(pay, R.id.contentFragment, R.id.shippingMethodRecycler));
    }
}
