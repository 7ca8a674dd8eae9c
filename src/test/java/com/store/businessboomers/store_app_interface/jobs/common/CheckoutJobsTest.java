package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrConfirmation;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPrintInvoice;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrShippingMethods;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

/**
 * J17 address, J18 shipping, J19 payment, J20 cash order, J21 online payment and J22 invoice, through
 * the default checkout (AcMainPaymentView's steps → GeneralPresenter, ShippingGeneric,
 * PaymentViewGeneric, CheckoutGenaric, PDFGeneric). Each step opens where the app resumes it
 * (the "status" extra), with the store's cart in the state the earlier steps leave.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PreferenceHelper prefs;
    private AcMainPaymentView checkout;
    private String cartId;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        prefs = StoreHost.signedInStore("0");
        cartId = StandIn.cart(null, "oxford-shirt-white-m", 1);
        prefs.setCart_ID(cartId);
        prefs.setSubTotal("45000");
        prefs.setCoupon("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private void open(String status) {
        Intent intent = new Intent(app, AcMainPaymentView.class);
        if (status != null)
            intent.putExtra("status", status);
        checkout = StoreHost.open(AcMainPaymentView.class, intent);
    }

    /** The view of the step on top (the checkout adds each step over the last). */
    private <F extends Fragment> View step(Class<F> type) {
        View found = null;
        for (Fragment f : checkout.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null)
                found = f.getView();
        return found;
    }

    private void waitForStep(Class<? extends Fragment> type) throws InterruptedException {
        StoreHost.waitUntil(() -> step(type) != null, 10000);
    }

    private String checkoutState() throws Exception {
        return StandIn.cartOnStore(cartId).get("checkoutState").getAsString();
    }

    private void pick(View form, int spinner) throws InterruptedException {
        Spinner s = form.findViewById(spinner);
        StoreHost.waitUntil(() -> s.getAdapter() != null && s.getAdapter().getCount() > 1, 10000);
        s.setSelection(1);
        StoreHost.idle();
    }

    private void fillAddress(View form, String phone) throws InterruptedException {
        pick(form, R.id.et_country);
        pick(form, R.id.et_city);
        pick(form, R.id.et_provinces);
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Sara");
        ((EditText) form.findViewById(R.id.et_LastName)).setText("Nabil");
        ((EditText) form.findViewById(R.id.et_email)).setText("sara@mail.example");
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_start_flat)).setText("9 Abbas Street");
        click(form.findViewById(R.id.next));
    }

    /** The address step filled in and sent: the checkout is at the shipping step. */
    private View toShipping() throws Exception {
        open(null);
        fillAddress(step(FrDeliverToView.class), "01001234567");
        waitForStep(FrShippingMethods.class);
        return step(FrShippingMethods.class);
    }

    /** Waits for a step's list of methods, then taps its "next". */
    private void next(View step, int list) throws InterruptedException {
        RecyclerView methods = step.findViewById(list);
        StoreHost.waitUntil(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() > 0, 10000);
        click(step.findViewById(R.id.next));
    }

    private View toPayment() throws Exception {
        next(toShipping(), R.id.shippingMethodRecycler);
        waitForStep(FrPaymentView.class);
        return step(FrPaymentView.class);
    }

    private View toConfirmation() throws Exception {
        next(toPayment(), R.id.payment_method_recycler);
        waitForStep(FrConfirmation.class);
        return step(FrConfirmation.class);
    }

    /** J17: the delivery address is sent for the cart and the shipping step opens. */
    @Test
    public void addressOpensShipping() throws Exception {
        toShipping();
        assertEquals("addressed", checkoutState());
        assertEquals("addressing", prefs.getCart_Status());
    }

    /** J17 rule: a phone number of the wrong length is refused before anything is sent. */
    @Test
    public void shortPhoneRefused() throws Exception {
        open(null);
        fillAddress(step(FrDeliverToView.class), "12");

        assertTrue(StandIn.shows(checkout, app.getString(R.string.miss_phone)));
        assertEquals("cart", checkoutState());
    }

    /** J18: the store's methods for the address are listed; "next" chooses one and opens payment. */
    @Test
    public void shippingChoiceOpensPayment() throws Exception {
        toPayment();
        assertEquals("shipping_selected", checkoutState());
        assertEquals("3000", prefs.getShippingFee());
    }

    /** J19: the amounts are shown in pounds; "next" chooses the payment method and opens the confirmation. */
    @Test
    public void paymentChoiceOpensConfirmation() throws Exception {
        View step = toPayment();
        assertEquals("450", ((TextView) step.findViewById(R.id.sub_payment)).getText().toString());
        assertEquals("480", ((TextView) step.findViewById(R.id.total_payment)).getText().toString());
        next(step, R.id.payment_method_recycler);

        waitForStep(FrConfirmation.class);
        assertEquals("payment_selected", checkoutState());
        assertEquals("cash_on_delivery", prefs.getPaymentCode());
    }

    /** J20: "confirm" places the cash-on-delivery order on the store and shows its number. */
    @Test
    public void confirmPlacesOrder() throws Exception {
        View step = toConfirmation();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        click(step.findViewById(R.id.confirm));

        waitForStep(FrPrintInvoice.class);
        String number = StoreHost.call("GET", "v3/orders/payment/status/" + cartId, null).get("orderNumber").getAsString();
        assertEquals("completed", checkoutState());
        assertEquals(number, ((TextView) step(FrPrintInvoice.class).findViewById(R.id.tvOrderNumber)).getText().toString());
    }

    /**
     * J21: a card payment by Stripe is checked with the store once Stripe's payment sheet says
     * "completed" (the store offers no gateway, so the sheet's answer is handed in as the sheet
     * hands it over); the store has nothing paid, so the payment-error step shows.
     */
    @Test
    public void unpaidOnlinePaymentShowsError() throws Exception {
        toConfirmation();
        Method result = AcMainPaymentView.class.getDeclaredMethod("onPaymentSheetResult",
                com.stripe.android.paymentsheet.PaymentSheetResult.class);
        result.setAccessible(true);
        result.invoke(checkout, com.stripe.android.paymentsheet.PaymentSheetResult.Completed.INSTANCE);

        waitForStep(FrMarchentError.class);
        assertEquals("payment_selected", checkoutState());
        assertEquals("unpaid", StoreHost.call("GET", "v3/orders/payment/status/" + cartId, null)
                .get("paymentStatus").getAsString());
    }

    /**
     * J21: when a gateway's payment page closes (LoadPayment tells the confirmation step
     * "onlinePaymentConfirm"), the payment is checked with the store; the store has nothing paid,
     * so the payment-error step shows.
     */
    @Test
    public void unpaidGatewayPaymentShowsError() throws Exception {
        toConfirmation();
        BroadcastHelper.sendInform(checkout, "onlinePaymentConfirm");

        waitForStep(FrMarchentError.class);
        assertEquals("payment_selected", checkoutState());
    }

    /** J22: "open invoice" downloads the order's PDF invoice and opens it in a PDF viewer. */
    @Test
    public void invoiceDownloadsAndOpens() throws Exception {
        StandIn.address(cartId, "sara@mail.example");
        StandIn.ship(cartId);
        StandIn.pay(cartId);
        String number = StoreHost.call("PUT", "v3/checkouts/complete/" + cartId, null).get("orderNumber").getAsString();
        prefs.addData("orderNumber", number);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        open("Complete_PDF");
        click(step(FrPrintInvoice.class).findViewById(R.id.btnPrintInvoice));

        StoreHost.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), number + "_invoice.pdf");
        assertTrue(pdf.length() > 0);
    }
}
