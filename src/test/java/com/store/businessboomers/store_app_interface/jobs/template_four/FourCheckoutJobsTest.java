package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.base_class.BaseClass;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.components.InvoiceWebView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_LoadPayment;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMarchentError;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrShippingAndPayment;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** T4-15 to T4-19: template four's checkout, hosted in the main shell. */
@RunWith(RobolectricTestRunner.class)
public class FourCheckoutJobsTest {

    private Four_MainActivityView main;

    @Before
    public void setUp() throws Exception {
        // besides cash on delivery and bank transfer, the store offers two card gateways
        StoreHost.startWith(data -> {
            data.getAsJsonArray("paymentMethods").add(gateway("paymob_card", "we-accept", "Card (Paymob)"));
            data.getAsJsonArray("paymentMethods").add(gateway("payfort_card", "payfort", "Card (PayFort)"));
            JsonObject paysky = gateway("paysky_meeza", "paysky", "Meeza (PaySky)");
            paysky.add("configurations", JsonParser.parseString("{\"url\":\"upg/checkout/1\"}"));
            data.getAsJsonArray("paymentMethods").add(paysky);
            // and one Egyptian city that it lists without areas
            data.getAsJsonArray("countries").get(0).getAsJsonObject().getAsJsonArray("cities").add(JsonParser.parseString(
                    "{\"code\":\"obour\",\"name\":{\"en_US\":\"Obour\",\"ar_EG\":\"العبور\"},\"provinces\":[]}"));
        });
        StoreHost.signedInStore("5");
        main = FourShop.open();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** T4-15: checkout from the cart asks for the delivery address; "next" moves on. */
    @Test
    public void deliveryAddressLeadsToShippingAndPayment() throws Exception {
        View deliver = FourShop.deliverPage(main);
        FourShop.fillAddress(deliver);
        FourShop.click(deliver.findViewById(R.id.next));
        FourShop.waitPage(main, Four_FrShippingAndPayment.class);
        assertEquals("addressing", new PreferenceHelper(main).getCart_Status());
    }

    /**
     * T4-16, T4-17 and T4-19: shipping, then cash on delivery, then "confirm" places the order and
     * shows its number; "back to store" ends the order.
     */
    @Test
    public void cashOnDeliveryPlacesTheOrder() throws Exception {
        View confirm = FourShop.confirmPage(main, 0);
        // 2,750 + 14 % tax, free standard delivery from 1,000 EGP
        FourShop.waitText(confirm.findViewById(R.id.total), "3,135");
        assertEquals("Cash on delivery", text(confirm, R.id.payment_method));
        FourShop.click(confirm.findViewById(R.id.confirm));

        View invoice = FourShop.waitPage(main, Four_FrPrintInvoice.class).getView();
        PreferenceHelper prefs = new PreferenceHelper(main);
        assertTrue(prefs.getData("orderNumber").length() > 0);
        assertEquals(prefs.getData("orderNumber"), text(invoice, R.id.tvOrderNumber));
        FourShop.click(invoice.findViewById(R.id.btnPrintInvoice));
        assertEquals(InvoiceWebView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        FourShop.click(invoice.findViewById(R.id.btnBackToStore));
        FourShop.waitPage(main, Four_FrHomePageView.class);
        assertTrue(prefs.getCart_ID() == null || prefs.getCart_ID().isEmpty());
    }

    /**
     * T4-18: a Paymob card payment is handed to the gateway, which declines it; the payment-failed
     * page shows, the order stays unpaid and "back to store" goes home.
     */
    @Test
    public void paymobDeclineShowsThePaymentFailedPage() throws Exception {
        View confirm = FourShop.confirmPage(main, 2);
        String cart = new PreferenceHelper(main).getCart_ID();
        FourShop.click(confirm.findViewById(R.id.confirm));
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, FourShop.WAIT);
        Intent load = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_LoadPayment.class.getName(), load.getComponent().getClassName());

        Four_LoadPayment loading = StoreHost.open(Four_LoadPayment.class, load);
        Intent gateway = shadowOf(loading).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), gateway.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, gateway).setup().get();
        shadowOf(loading).receiveResult(gateway, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(loading.isFinishing());
        View failed = FourShop.waitPage(main, Four_FrMarchentError.class).getView();
        assertEquals(cart, text(failed, R.id.tvOrderNumber));
        assertEquals("unpaid", StoreHost.call("GET", "v3/orders/payment/status/" + cart, null).get("paymentStatus").getAsString());

        FourShop.click(failed.findViewById(R.id.btnBackToStore));
        FourShop.waitPage(main, Four_FrHomePageView.class);
    }

    /**
     * T4-18: Paymob reports a missing argument other than the payment key; the loading screen
     * says the transaction cannot be completed and closes instead of staying blank.
     */
    @Test
    public void paymobMissingArgumentClosesTheLoadingScreen() throws Exception {
        View confirm = FourShop.confirmPage(main, 2);
        FourShop.click(confirm.findViewById(R.id.confirm));
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, FourShop.WAIT);
        Four_LoadPayment loading = StoreHost.open(Four_LoadPayment.class, shadowOf(main).getNextStartedActivity());
        Intent gateway = shadowOf(loading).getNextStartedActivity();
        shadowOf(loading).receiveResult(gateway, 2, new Intent().putExtra("missing_argument_value", "first_name"));
        assertTrue(loading.isFinishing());
        assertEquals("Your transaction cannot be completed", ShadowToast.getTextOfLatestToast());
    }

    /** T4-18: PayFort gets no gateway set-up from the store, so nothing is charged or placed. */
    @Test
    public void payfortWithoutGatewaySetUpIsRefused() throws Exception {
        View confirm = FourShop.confirmPage(main, 3);
        FourShop.click(confirm.findViewById(R.id.confirm));
        StoreHost.waitUntil(() -> main.getString(R.string.error_in_authentication).equals(ShadowToast.getTextOfLatestToast()), FourShop.WAIT);
        assertEquals("payment", new PreferenceHelper(main).getCart_Status());
        assertTrue(FourShop.page(main) instanceof Four_FrConfirmation);
    }

    /** T4-18 by PaySky: "next" takes the store's page address and opens the summary, the loader gone. */
    @Test
    public void payskyReachesTheSummary() throws Exception {
        FourShop.confirmPage(main, 4);
        assertEquals("upg/checkout/1", new PreferenceHelper(main).getData("upgURL"));
        assertFalse(BaseClass.dialogIsActive());
    }

    /** T4-18 by Stripe: confirm hands the store's payment intent to Stripe's payment sheet. */
    @Test
    public void stripeOpensThePaymentSheet() throws Exception {
        View confirm = FourShop.confirmPage(main, 1);
        PreferenceHelper prefs = new PreferenceHelper(main);
        prefs.setPaymentCode("stripe");
        prefs.addData("publishable_key", "pk_test_store");
        prefs.addData("client_secret", "pi_store1_secret_abc");
        FourShop.click(confirm.findViewById(R.id.confirm));
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, FourShop.WAIT);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().startsWith("com.stripe.android.paymentsheet"));
    }

    /** T4-15: an address in a city the store lists without areas also moves on. */
    @Test
    public void cityWithoutAreasLeadsToShippingAndPayment() throws Exception {
        View deliver = FourShop.deliverPage(main);
        FourShop.fillAddress(deliver);
        FourShop.pick(deliver, R.id.et_city, "Obour");
        FourShop.click(deliver.findViewById(R.id.next));
        FourShop.waitPage(main, Four_FrShippingAndPayment.class);
    }

    /** Delivery rule: a phone number that isn't eleven digits keeps the user on the form. */
    @Test
    public void shortPhoneNumberIsRefused() throws Exception {
        View deliver = FourShop.deliverPage(main);
        FourShop.fillAddress(deliver);
        ((EditText) deliver.findViewById(R.id.et_phone)).setText("0100123");
        FourShop.click(deliver.findViewById(R.id.next));
        FourShop.waitText(main.getWindow().getDecorView(), main.getString(R.string.miss_phone));
        assertTrue(FourShop.page(main) instanceof Four_FrDeliverToView);
    }

    private static JsonObject gateway(String code, String type, String name) {
        JsonObject method = new JsonObject();
        method.addProperty("code", code);
        method.addProperty("type", type);
        JsonObject names = new JsonObject();
        names.addProperty("en_US", name);
        names.addProperty("ar_EG", name);
        method.add("name", names);
        method.add("description", names);
        method.addProperty("fee", 0);
        return method;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

}
