/*
 * Places a cash-on-delivery order through checkout as a signed-in customer, reads its number from
 * the confirmation, then reaches My orders through the profile tab and finds that order's row. The
 * first test also opens the order's details, sends a cancellation with a reason and waits for the
 * cancel label to change. The second repeats the order and lookup with the NoPushToken shadow from
 * AccountJobsTest in place. In both, the row is found only by the order number the confirmation
 * shows, so that number must be read before leaving checkout.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.jobs.default_layout.AccountJobsTest;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_two.ui.my_orders.Two_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** T28: a customer's orders, an order's details and a cancellation request. */
public class TwoOrdersJobsTest extends TwoScreens {

    /**
     * Order, lookup and cancel must run in this sequence, since the orders row is found by the
     * number shown on confirmation.
     */
    @Test
    public void myOrdersDetailsAndCancel() throws Exception {
        signedIn(openHome(), "sara@mail.example", "secret12", "Sara", "Nabil");
        // toConfirm leads checkout to the confirm step with the named shipping method and payment
        // method chosen.
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Cash on delivery");
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        // The order number appears only once the order request is answered, so it is awaited
        // before it is read.
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.tvOrderNumber) != null, WAIT);
        String number = ((TextView) onTop(pay, R.id.contentFragment, R.id.tvOrderNumber)).getText().toString();

        // A new home screen is opened rather than going back from checkout, and the profile is
        // reached from its tab.
        Two_MainActivityView home = openHome();
        tap(home.findViewById(R.id.navigation_profile));
        Two_AcProfileView profile = follow(nextStarted(home));
        tap(profile.findViewById(R.id.layoutMyOrders));
        Intent started = nextStarted(profile);
        assertEquals(Two_AcMyOrderView.class.getName(), started.getComponent().getClassName());
        Two_AcMyOrderView orders = follow(started);
        tap(itemOf(waitForText(orders, number)).findViewById(R.id.view_details));
        waitForText(orders, "12 Abbas St, flat 3");
        // The cancel label is read before the tap, so the later assertion checks the text shown
        // before any request was sent.
        TextView cancel = (TextView) onTop(orders, R.id.container, R.id.orderCancel);
        String request = cancel.getText().toString();
        tap(cancel);
        ((EditText) latestDialog().findViewById(R.id.et_notes)).setText("Ordered by mistake");
        tap(latestDialog().findViewById(R.id.confirm));
        assertEquals("Request Cancellation", request);
        // contentEquals compares straight with the CharSequence the TextView holds; the same view
        // changes its label once the cancellation is answered.
        StoreHost.waitUntil(() -> "Cancelled".contentEquals(cancel.getText()), WAIT);
    }

    /** T28 rule: with no push token (device offline), My orders still lists the customer's order. */
    @Test
    @Config(shadows = AccountJobsTest.NoPushToken.class)
    public void myOrdersWithoutAPushToken() throws Exception {
        signedIn(openHome(), "sara@mail.example", "secret12", "Sara", "Nabil");
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Cash on delivery");
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.tvOrderNumber) != null, WAIT);
        String number = ((TextView) onTop(pay, R.id.contentFragment, R.id.tvOrderNumber)).getText().toString();

        Two_MainActivityView home = openHome();
        tap(home.findViewById(R.id.navigation_profile));
        Two_AcProfileView profile = follow(nextStarted(home));
        tap(profile.findViewById(R.id.layoutMyOrders));
        Two_AcMyOrderView orders = follow(nextStarted(profile));
        waitForText(orders, number);
        // A last idle runs whatever work is still queued after the order is found, so a failure it
        // causes still fails this test.
        StoreHost.idle();
    }
}
