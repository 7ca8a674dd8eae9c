/*
 * Drives template one's checkout through the real screens against a local store host, asserting on
 * the widgets and on the store's copy of the order. Each test starts a fresh host, and the shared
 * helpers build on one another in flow order: `delivery` reaches the address form,
 * `fillAndLoadShipping` and `payment` advance it, `confirmStep` reaches confirmation and `invoice`
 * places a cash order. Every step clicks a control and then waits with `StoreHost.waitUntil` for
 * the next fragment or list to fill, because the screens load asynchronously. `orderOnStore` reads
 * the cart back from the store by the cart id the app keeps in its preferences.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.count;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.row;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneMarchentErrorBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentConfirmationBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentDeliverToViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrPrintInvoiceBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentPaymentViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_FrPaymentView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_LoadPayment;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_MarchentError;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Template one checkout: delivery, shipping, payment and coupon, confirm, invoice (O10-O17). */
@RunWith(RobolectricTestRunner.class)
public class OneCheckoutTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own host, so data written by one test, such as a placed order or a
        // coupon, cannot reach the next.
        StoreHost.start();
    }

    @After
    public void tearDown() {
        // Stops the host so the following test can start a fresh one.
        StoreHost.stop();
    }

    /** Home, a steel watch (2,750 EGP) into the cart, cart tab, checkout: the delivery step. */
    static One_AcMainPaymentView delivery() throws Exception {
        // The flow begins from a freshly opened home screen with an empty cart, and `addFromHome`
        // then puts the product in it by its display name.
        One_MainActivityView main = OneUi.home();
        OneCartTest.addFromHome(main, "Steel watch");
        OneFragmentMyCartViewBinding cart = OneCartTest.cartTab(main, 1);
        click(cart.checkoutLayout);
        // Checkout opens a new activity, so this waits for the launch to be recorded before
        // `follow` takes that intent and starts it.
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        One_AcMainPaymentView pay = follow(main, One_AcMainPaymentView.class);
        OneFragmentDeliverToViewBinding form = bindingOf(pay);
        // The country list is filled from the store after the form opens; `OneUi.choose` needs an
        // adapter, so callers may only fill the form once this wait has passed.
        StoreHost.waitUntil(() -> form.etCountry.getAdapter() != null, WAIT);
        return pay;
    }

    /**
     * The binding type is inferred from the caller's variable, so a caller that expects the wrong
     * step gets a `ClassCastException` at the assignment rather than here.
     */
    static <B extends androidx.databinding.ViewDataBinding> B bindingOf(One_AcMainPaymentView pay) {
        // Reads whichever fragment currently fills `contentFragment`, so the result depends on how
        // far the flow has moved.
        Fragment step = shown(pay, R.id.contentFragment);
        return DataBindingUtil.getBinding(step.getView());
    }

    /** A guest's delivery address in Cairo, then "load shipping". */
    static OneFragmentDeliverToViewBinding fillAndLoadShipping(One_AcMainPaymentView pay) throws Exception {
        OneFragmentDeliverToViewBinding form = bindingOf(pay);
        form.etFirstName.setText("Sara");
        form.etLastName.setText("Nabil");
        form.etEmail.setText("sara@shop.example");
        form.etPhone.setText("01001234567");
        form.etStartFlat.setText("9 Abbas St");
        OneUi.choose(form.etCountry, "Egypt");
        OneUi.choose(form.etCity, "Cairo");
        OneUi.choose(form.etProvinces, "Nasr City");
        click(form.loadShipping);
        // Shipping methods come back from the store after the address is sent, so a non-empty list
        // also shows that the request succeeded.
        StoreHost.waitUntil(() -> count(form.deliveryRecycler) > 0, WAIT);
        return form;
    }

    /** Picks the shipping method with this name, accepts the terms and goes on to payment. */
    static OneFragmentPaymentViewBinding payment(One_AcMainPaymentView pay, String method) throws Exception {
        OneFragmentDeliverToViewBinding form = fillAndLoadShipping(pay);
        // Clicks every row whose text includes the name, and the count is re-read each pass; if no
        // row matches, nothing is picked and the later waits run out.
        for (int i = 0; i < count(form.deliveryRecycler); i++) {
            View r = row(form.deliveryRecycler, i);
            if (OneUi.showsIn(r, method))
                click(r);
        }
        // `next` is refused without the terms, as `shippingNeedsTheTerms` checks, so this is set
        // before the click.
        form.termsCheckBox.setChecked(true);
        click(form.next);
        StoreHost.waitUntil(() -> shown(pay, R.id.contentFragment) instanceof One_FrPaymentView, WAIT);
        OneFragmentPaymentViewBinding b = bindingOf(pay);
        // Payment methods load after the step opens, so returning before this wait would hand
        // callers an empty list.
        StoreHost.waitUntil(() -> count(b.paymentMethodRecycler) > 0, WAIT);
        return b;
    }

    /** Picks the payment method with this name and goes on to the confirm step. */
    static OneFragmentConfirmationBinding confirmStep(One_AcMainPaymentView pay, OneFragmentPaymentViewBinding b,
                                                      String method) throws Exception {
        // Same matching rule as shipping: every row whose text includes the name gets clicked.
        for (int i = 0; i < count(b.paymentMethodRecycler); i++) {
            View r = row(b.paymentMethodRecycler, i);
            if (OneUi.showsIn(r, method))
                click(r);
        }
        click(b.next);
        StoreHost.waitUntil(() -> shown(pay, R.id.contentFragment) instanceof One_FrConfirmation, WAIT);
        OneFragmentConfirmationBinding c = bindingOf(pay);
        // The confirm page fills its item list after it appears; the totals tests read the page
        // only once it is filled.
        StoreHost.waitUntil(() -> count(c.fragmentItemConfirmRecycler) > 0, WAIT);
        return c;
    }

    /** The cart as the store keeps it for checkout (address, shipment, totals, order number). */
    static JsonObject orderOnStore(One_AcMainPaymentView pay) throws Exception {
        // Looks the order up by the cart id saved in the app's preferences, so it has to run
        // before anything clears that id, as `backToStoreEndsCheckout` does.
        return StoreHost.call("GET", "v5/checkouts/" + new PreferenceHelper(pay).getCart_ID(), null);
    }

    /** O10: the guest's address is stored on the cart and the store's shipping methods appear. */
    @Test
    public void deliveryAddressLoadsShippingMethods() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentDeliverToViewBinding form = fillAndLoadShipping(pay);

        // Exactly two shipping methods are expected, and the standard one may be in either row, so
        // both rows are checked.
        assertEquals(2, count(form.deliveryRecycler));
        assertTrue(OneUi.showsIn(row(form.deliveryRecycler, 0), "Standard delivery")
                || OneUi.showsIn(row(form.deliveryRecycler, 1), "Standard delivery"));
        // The address has to be on the store's cart as well as on screen, which proves that
        // loading shipping sent the form.
        JsonObject address = orderOnStore(pay).getAsJsonObject("shippingAddress");
        assertEquals("Sara", address.get("firstName").getAsString());
        assertEquals("9 Abbas St", address.get("street").getAsString());
    }

    /** O10 rule: a phone number of the wrong length is refused before anything is sent. */
    @Test
    public void deliveryRefusesShortPhone() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentDeliverToViewBinding form = bindingOf(pay);
        form.etFirstName.setText("Sara");
        form.etLastName.setText("Nabil");
        form.etEmail.setText("sara@shop.example");
        // Four digits, against the eleven used in the valid address, is what makes the phone check
        // fail.
        form.etPhone.setText("0100");
        form.etStartFlat.setText("9 Abbas St");
        OneUi.choose(form.etCountry, "Egypt");
        OneUi.choose(form.etCity, "Cairo");
        OneUi.choose(form.etProvinces, "Nasr City");
        click(form.loadShipping);

        // The message is looked up from the app's resources so the test follows the current
        // locale's text.
        assertTrue(OneUi.shows(pay, RuntimeEnvironment.getApplication().getString(R.string.miss_phone)));
        // No rows means the shipping request was never answered, which is what refusing before
        // sending should leave.
        assertEquals(0, count(form.deliveryRecycler));
    }

    /** O12: the chosen shipping method is sent to the store and the payment step opens. */
    @Test
    public void shippingMethodLeadsToPayment() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentPaymentViewBinding b = payment(pay, "Express delivery");

        assertEquals(2, count(b.paymentMethodRecycler));
        // The first shipment's method code has to match the row picked by its display name.
        assertEquals("express", orderOnStore(pay).getAsJsonArray("shipments").get(0)
                .getAsJsonObject().getAsJsonObject("method").get("code").getAsString());
    }

    /** O12 rule: without accepting the terms the payment step does not open. */
    @Test
    public void shippingNeedsTheTerms() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentDeliverToViewBinding form = fillAndLoadShipping(pay);
        // Any shipping row will do here; only the unchecked terms should block the step.
        click(row(form.deliveryRecycler, 0));
        form.termsCheckBox.setChecked(false);
        click(form.next);

        assertTrue(OneUi.shows(pay, RuntimeEnvironment.getApplication().getString(R.string.acceptTerms)));
        // The delivery fragment still filling the container shows the flow did not move on.
        assertTrue(shown(pay, R.id.contentFragment) instanceof One_FrDeliverToView);
    }

    /** O13: a valid coupon on the payment step lowers the order on the store and says so. */
    @Test
    public void couponOnPaymentStep() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentPaymentViewBinding b = payment(pay, "Standard delivery");
        // Clears earlier toasts so the wait below stops only on the coupon's own message.
        ShadowToast.reset();
        b.etCoupon.setText("WELCOME10");
        click(b.submit);
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        // Passing the toast text as the message shows what was really displayed if the check
        // fails.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(" -275 EGP"));
        // The toast's discount of 275 on the 2,750 subtotal appears on the store as -27500, one
        // hundred times the shown amount.
        assertEquals(-27500, orderOnStore(pay).get("promotionTotal").getAsInt());
    }

    /** O13 rule: an expired coupon is refused and the order keeps its total. */
    @Test
    public void expiredCouponIsRefused() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentPaymentViewBinding b = payment(pay, "Standard delivery");
        ShadowToast.reset();
        b.etCoupon.setText("SUMMER20");
        click(b.submit);
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.couldntusecoupon), ShadowToast.getTextOfLatestToast());
        // A total of zero means no discount was recorded on the order.
        assertEquals(0, orderOnStore(pay).get("promotionTotal").getAsInt());
    }

    /** Cash on delivery, confirmed: the invoice step. */
    static One_AcMainPaymentView invoice() throws Exception {
        One_AcMainPaymentView pay = delivery();
        // Goes through delivery, standard shipping, cash payment and confirm in one chain, then
        // waits for the invoice fragment.
        click(confirmStep(pay, payment(pay, "Standard delivery"), "Cash on delivery").confirm);
        StoreHost.waitUntil(() -> shown(pay, R.id.contentFragment) instanceof One_FrPrintInvoice, WAIT);
        return pay;
    }

    /** O14: cash on delivery, confirm: the order is placed and the invoice shows its number. */
    @Test
    public void confirmCashOnDeliveryPlacesOrder() throws Exception {
        One_AcMainPaymentView pay = invoice();

        OneFragmentFrPrintInvoiceBinding page = bindingOf(pay);
        JsonObject order = orderOnStore(pay);
        // The order state "new" is what tells a placed order apart from one still in "cart" state,
        // as the declined-card test checks.
        assertEquals("new", order.get("state").getAsString());
        assertEquals("cash_on_delivery", order.getAsJsonArray("payments").get(0).getAsJsonObject()
                .getAsJsonObject("method").get("code").getAsString());
        // Uses `contains` because the invoice label may wrap the number in other text.
        assertTrue(page.tvOrderNumber.getText().toString().contains(order.get("number").getAsString()));
    }

    /**
     * O14: the confirm step shows its rows in pounds (subtotal 2,750, Express delivery 75, 14% tax
     * 385) and a total that is their sum (3,210).
     */
    @Test
    public void confirmStepShowsTotalsInPounds() throws Exception {
        One_AcMainPaymentView pay = delivery();
        OneFragmentConfirmationBinding c = confirmStep(pay, payment(pay, "Express delivery"), "Cash on delivery");

        // Worked totals: 14% of the 2,750 subtotal is 385, and 2,750 + 75 + 385 = 3,210, each
        // shown with thousands separators.
        assertEquals("2,750", c.total.getText().toString());
        assertEquals("75", c.deliveryCharge.getText().toString());
        assertEquals("385", c.tax.getText().toString());
        assertEquals("3,210", c.totalAmount.getText().toString());
    }

    /** O16: "print" downloads the order's invoice from the store and opens it in a PDF viewer. */
    @Test
    public void printOpensTheInvoicePdf() throws Exception {
        One_AcMainPaymentView pay = invoice();
        // Storage permissions are granted before the click, so the download runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OneFragmentFrPrintInvoiceBinding page = bindingOf(pay);

        click(page.btnPrintInvoice);
        // The viewer is started only after the PDF finishes downloading, so this waits for the
        // launch.
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, WAIT);
        Intent viewer = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    /** O16: "back to store" ends checkout and forgets the finished order. */
    @Test
    public void backToStoreEndsCheckout() throws Exception {
        One_AcMainPaymentView pay = invoice();
        OneFragmentFrPrintInvoiceBinding page = bindingOf(pay);

        click(page.btnBackToStore);
        // `isFinishing` becomes true as soon as `finish()` is called, so no idling is needed
        // before the check.
        assertTrue(pay.isFinishing());
        // A cart id of null and an empty one both count as forgotten: null is turned into ""
        // before comparing.
        assertEquals("", new PreferenceHelper(pay).getCart_ID() == null ? "" : new PreferenceHelper(pay).getCart_ID());
        assertEquals(0, MainCategoryActivity.Cart_Size_Check(pay));
    }

    /**
     * The stand-in store with one more payment method: a Paymob card payment ("we-accept"), whose
     * gateway stand-in declines the card.
     */
    static void storeWithCardPayment() throws Exception {
        // Adds a card method of type "we-accept" to the store data before the host starts; the
        // test must call this in place of the default start, which `setUp` has already done.
        StoreHost.startWith(data -> data.getAsJsonArray("paymentMethods").add(JsonParser.parseString(
                "{\"code\":\"card\",\"type\":\"we-accept\",\"name\":{\"en_US\":\"Card\",\"ar_EG\":\"Card\"},"
                        + "\"description\":{\"en_US\":\"\",\"ar_EG\":\"\"},\"fee\":0}")));
    }

    /**
     * O15 and O17: an online (card) payment goes to the gateway, which declines it; the
     * payment-failed page shows the order's number, nothing is ordered, the cart is emptied and
     * "back to store" ends checkout.
     */
    @Test
    public void declinedCardPaymentShowsFailurePage() throws Exception {
        storeWithCardPayment();
        One_AcMainPaymentView pay = delivery();
        // Taken before checkout, because the cart id is what the failure page shows and what the
        // store is checked under afterwards.
        String cartId = new PreferenceHelper(pay).getCart_ID();
        click(confirmStep(pay, payment(pay, "Standard delivery"), "Card").confirm);
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, WAIT);
        One_LoadPayment card = follow(pay, One_LoadPayment.class);

        // The card screen starts the gateway for a result; this takes that intent so the test can
        // run the gateway itself.
        Intent toGateway = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), toGateway.getComponent().getClassName());
        PayActivity gateway = StoreHost.open(PayActivity.class, toGateway);
        // Passes the gateway's result code and data back to the card screen as its activity
        // result, which is what moves the flow on.
        shadowOf(card).receiveResult(toGateway, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        // Runs the pending work the result triggers, such as fragment changes and store calls,
        // before the checks below.
        StoreHost.idle();

        assertTrue(shown(pay, R.id.contentFragment) instanceof One_MarchentError);
        FragmentOneMarchentErrorBinding page = bindingOf(pay);
        // The failure page shows the cart id as its order number, because no order number was
        // issued.
        assertEquals(cartId, page.tvOrderNumber.getText().toString());
        // The cart's state is still "cart", which shows the declined payment placed no order.
        assertEquals("cart", StoreHost.call("GET", "v5/checkouts/" + cartId, null).get("state").getAsString());
        // The app's cart count is zero even though the store kept the cart.
        assertEquals(0, MainCategoryActivity.Cart_Size_Check(pay));
        click(page.btnBackToStore);
        assertTrue(pay.isFinishing());
    }
}
