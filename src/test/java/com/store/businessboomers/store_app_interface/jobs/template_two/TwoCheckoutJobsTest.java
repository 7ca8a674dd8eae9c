package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_LoadPayment;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** T10-T15: checkout from the cart to the invoice. */
public class TwoCheckoutJobsTest extends TwoScreens {

    /**
     * T10-T13: a guest gives the address, picks express delivery and cash on delivery, sees the
     * totals and confirms; the invoice shows the stand-in's order number, and "back to store"
     * ends checkout with the cart emptied.
     */
    @Test
    public void guestOrdersCashOnDelivery() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Express delivery", "Cash on delivery");
        assertNotNull(findText(top(pay), "75"));
        assertNotNull(findText(top(pay), "439.80"));
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.tvOrderNumber) != null, WAIT);
        assertEquals("000000001", ((TextView) onTop(pay, R.id.contentFragment, R.id.tvOrderNumber)).getText().toString());

        tap(onTop(pay, R.id.contentFragment, R.id.btnBackToStore));
        assertEquals(app.getString(R.string.order_complete), lastToast());
        assertTrue(pay.isFinishing());
        assertTrue(helper.getCart_ID() == null || helper.getCart_ID().isEmpty());
    }

    /** T15: "print" on the invoice fetches the order's PDF and hands it to a PDF viewer. */
    @Test
    public void invoicePdfOpens() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Cash on delivery");
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.btnPrintInvoice) != null, WAIT);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(onTop(pay, R.id.contentFragment, R.id.btnPrintInvoice));
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, WAIT);
        Intent viewer = nextStarted(pay);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "000000001_invoice.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /**
     * T14: the stand-in store offers no online method, so the confirm step runs with a Paymob
     * ("we-accept") payment code as that method would leave it. Confirm opens the Paymob screen
     * with the customer's details; the card is declined, the payment-failed page shows, no order
     * is placed and "back to store" ends checkout.
     */
    @Test
    public void declinedOnlinePaymentShowsThePaymentFailedPage() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Bank transfer");
        helper.setPaymentCode("we-accept");
        String cart = helper.getCart_ID();
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        Intent load = nextStarted(pay);
        assertEquals(Two_LoadPayment.class.getName(), load.getComponent().getClassName());
        Two_LoadPayment loader = follow(load);
        Intent gateway = nextStarted(loader);
        assertEquals(PayActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals("Mona", gateway.getStringExtra("first_name"));
        assertEquals("+20-01001234567", gateway.getStringExtra("phone_number"));

        PayActivity paymob = Robolectric.buildActivity(PayActivity.class, gateway).setup().get();
        shadowOf(loader).receiveResult(gateway, shadowOf(paymob).getResultCode(), shadowOf(paymob).getResultIntent());
        assertTrue(loader.isFinishing());
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.btnBackToStore) != null, WAIT);
        assertEquals(cart, ((TextView) onTop(pay, R.id.contentFragment, R.id.tvOrderNumber)).getText().toString());
        assertEquals("unpaid", StoreHost.call("GET", "v3/orders/payment/status/" + cart, null).get("paymentStatus").getAsString());

        tap(onTop(pay, R.id.contentFragment, R.id.btnBackToStore));
        assertTrue(pay.isFinishing());
    }

    /**
     * T14: back on the Paymob screen ends it cancelled, with no result data; the app goes on and
     * the order stays unpaid.
     */
    @Test
    public void backOnThePaymobScreenLeavesTheOrderUnpaid() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Bank transfer");
        helper.setPaymentCode("we-accept");
        String cart = helper.getCart_ID();
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        Two_LoadPayment loader = follow(nextStarted(pay));
        Intent gateway = nextStarted(loader);
        shadowOf(loader).receiveResult(gateway, Activity.RESULT_CANCELED, null);
        assertEquals("unpaid", StoreHost.call("GET", "v3/orders/payment/status/" + cart, null).get("paymentStatus").getAsString());
    }

    /** T14 by Stripe: confirm hands the store's payment intent to Stripe's payment sheet. */
    @Test
    public void stripeOpensThePaymentSheet() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Bank transfer");
        helper.setPaymentCode("stripe");
        helper.addData("publishable_key", "pk_test_store");
        helper.addData("client_secret", "pi_store1_secret_abc");
        tap(onTop(pay, R.id.contentFragment, R.id.confirm));
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, WAIT);
        assertTrue(nextStarted(pay).getComponent().getClassName().startsWith("com.stripe.android.paymentsheet"));
    }

    /**
     * T12: the delivery-date picker outlives the confirmation screen being built again (as when
     * the activity is recreated) and reports the picked date to the new screen; a date that
     * arrives before the new screen has its time slots gives "Dates are not available" instead
     * of ending the app.
     */
    @Test
    public void dateBeforeTheRebuiltScreenHasItsSlots() throws Exception {
        Two_AcMainPaymentView pay = toConfirm("Standard delivery", "Cash on delivery");
        Two_FrConfirmation rebuilt = new Two_FrConfirmation();
        pay.getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, rebuilt).commitNow();
        rebuilt.onDateSet(null, 2030, 0, 7);
        assertEquals("Dates are not available", lastToast());
    }
}
