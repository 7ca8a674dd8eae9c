package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPrintInvoice;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrShippingMethods;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Checkout in AcMainPaymentView, a guest with one chef's knife (320 EGP) in the cart: address
 * (J12), shipping (J13), payment method (J14), confirm a cash-on-delivery order (J15), the invoice
 * (J24) and the payment-failed screen (J25).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
        Screens.addToCart("chef-knife");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private static String cartOnStore() throws Exception {
        return Screens.storeApi("v3/carts/" + Screens.prefs().getCart_ID());
    }

    /** J12: the delivery address goes to the store's cart and the shipping step follows. */
    @Test
    public void addressLeadsToShipping() throws Exception {
        AcMainPaymentView pay = Screens.checkout();
        assertTrue(Screens.step(pay) instanceof FrDeliverToView);
        Screens.fillAddress(pay, "01001234567");

        Screens.waitForStep(pay, FrShippingMethods.class);
        assertTrue(cartOnStore().contains("\"checkoutState\":\"addressed\""));
        assertTrue(Screens.prefs().getCustomerDataObject().contains("12 Abbas St"));
    }

    /** J12: a phone number of the wrong length keeps the user on the address step. */
    @Test
    public void shortPhoneNumberIsRefused() throws Exception {
        AcMainPaymentView pay = Screens.checkout();
        Screens.fillAddress(pay, "0100123");
        StoreHost.idle();

        assertEquals(pay.getString(R.string.miss_phone), Screens.snackbar(pay));
        assertTrue(Screens.step(pay) instanceof FrDeliverToView);
        assertTrue(cartOnStore().contains("\"checkoutState\":\"cart\""));
    }

    /** J13: the chosen shipping method is set on the cart and the payment step follows. */
    @Test
    public void shippingMethodLeadsToPayment() throws Exception {
        AcMainPaymentView pay = Screens.checkout();
        Screens.fillAddress(pay, "01001234567");
        Screens.waitForStep(pay, FrShippingMethods.class);
        Screens.pickAndNext(pay, R.id.shippingMethodRecycler, R.id.shippingName, "Express delivery");

        Screens.waitForStep(pay, FrPaymentView.class);
        assertTrue(cartOnStore().contains("\"checkoutState\":\"shipping_selected\""));
        assertEquals("75", ((TextView) Screens.inStep(pay, R.id.shipping_payment)).getText().toString());
    }

    /** J14: the payment step lists the store's methods; the chosen one leads to confirmation. */
    @Test
    public void paymentMethodLeadsToConfirmation() throws Exception {
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");

        assertTrue(cartOnStore().contains("\"checkoutState\":\"payment_selected\""));
        assertEquals("cash_on_delivery", Screens.prefs().getPaymentCode());
    }

    /** J15: the confirmation step lists the knife with its price in pounds. */
    @Test
    public void confirmationRowShowsThePriceInPounds() throws Exception {
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");
        RecyclerView rows = Screens.inStep(pay, R.id.fragment_item_confirm_recycler);
        StoreHost.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 10000);

        assertEquals("320", ((TextView) Screens.row(rows, 0).findViewById(R.id.item_new_price)).getText().toString());
    }

    /** J15: confirming a cash-on-delivery order places it and shows its number. */
    @Test
    public void confirmPlacesTheOrder() throws Exception {
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");
        Screens.pause(600);
        Screens.inStep(pay, R.id.confirm).performClick();

        Screens.waitForStep(pay, FrPrintInvoice.class);
        String number = ((TextView) Screens.inStep(pay, R.id.tvOrderNumber)).getText().toString();
        assertEquals("000000001", number);
        String order = cartOnStore();
        assertTrue(order.contains("\"checkoutState\":\"completed\""));
    }

    /** J24: the invoice is downloaded from the store and opened; Back to store empties the cart. */
    @Test
    public void invoiceIsDownloadedAndBackToStoreClearsTheCart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");
        Screens.pause(600);
        Screens.inStep(pay, R.id.confirm).performClick();
        Screens.waitForStep(pay, FrPrintInvoice.class);

        Screens.pause(600);
        Screens.inStep(pay, R.id.btnPrintInvoice).performClick();
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "000000001_invoice.pdf");
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        Intent view = shadowOf(pay).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        Screens.pause(600);
        Screens.inStep(pay, R.id.btnBackToStore).performClick();
        StoreHost.waitUntil(pay::isFinishing, 10000);
        assertEquals(0, MainCategoryActivity.Cart_Size_Check(pay));
    }

    /** J25: a failed payment shows the failure screen with the order's number and drops the cart. */
    @Test
    public void paymentErrorScreenShowsTheOrder() throws Exception {
        String cartId = Screens.prefs().getCart_ID();
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), AcMainPaymentView.class);
        failed.putExtra("status", "payment_error");
        AcMainPaymentView pay = StoreHost.open(AcMainPaymentView.class, failed);

        assertTrue(Screens.step(pay) instanceof FrMarchentError);
        assertEquals(cartId, ((TextView) Screens.inStep(pay, R.id.tvOrderNumber)).getText().toString());
        assertEquals(0, MainCategoryActivity.Cart_Size_Check(pay));

        Screens.pause(600);
        Screens.inStep(pay, R.id.btnBackToStore).performClick();
        StoreHost.waitUntil(pay::isFinishing, 10000);
    }
}
