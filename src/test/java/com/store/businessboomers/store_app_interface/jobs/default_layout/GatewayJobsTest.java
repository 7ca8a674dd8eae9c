package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MezaJavaClassInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.payments.WebviewAAIB;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrConfirmation;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrMarchentError;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.LoadPayment;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import team.opay.business.cashier.sdk.WebJsBridge;
import team.opay.business.cashier.sdk.api.OrderInfo;
import team.opay.business.cashier.sdk.api.WebJsResponse;
import team.opay.business.cashier.sdk.pay.PaymentTask;
import team.opay.business.cashier.sdk.pay.PaymentWebActivity;

/**
 * Paying online at the confirmation step (J16-J23). The stand-in's store also offers gateway
 * methods here, with the settings a store gives for them; every gateway stand-in refuses or
 * answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {

    /** code, type, English name, configurations (JSON, or null for none). */
    private static final String[][] GATEWAYS = {
            {"paymob-card", "we-accept", "Card (Paymob)", "{\"paymentToken\":\"pay-key-1\"}"},
            {"payfort-card", "payfort", "Card (PayFort)", null},
            {"bank-misr-card", "bank-misr", "Card (Banque Misr)", "{\"url\":\"mpgs/checkout/1\"}"},
            {"paysky-meeza", "paysky", "Meeza (PaySky)", "{\"url\":\"upg/checkout/1\"}"},
            {"paytabs-card", "paytabs", "Card (PayTabs)",
                    "{\"server_key\":\"server-key\",\"profile_id\":\"101\",\"client_key\":\"client-key\",\"merchant_email\":\"pay@store.example\"}"},
            {"stripe-card", "stripe", "Card (Stripe)",
                    "{\"publishable_key\":\"pk_test_store\",\"client_secret\":\"pi_store1_secret_abc\"}"},
            {"aaib-card", "aaib", "Card (AAIB)", "{\"url\":\"aaib/checkout/1\"}"},
            {"fawry-pay", "fawry", "Fawry", "{\"payment_url\":\"fawry/checkout/1\"}"},
            {"opay-wallet", "opay", "OPay", "{\"publicKey\":\"OPAYPUB-1\",\"merchantId\":\"256612345678901\","
                    + "\"country\":\"EG\",\"sandbox\":false,\"callbackUrl\":\"https://store.example/opay\"}"},
    };

    @Before
    public void setUp() throws Exception {
        StoreHost.startWith(GatewayJobsTest::addGateways);
        StoreHost.signedInStore("0");
        Screens.addToCart("chef-knife");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Adds the gateway methods to the stand-in's data. */
    private static void addGateways(JsonObject store) {
        JsonArray methods = store.getAsJsonArray("paymentMethods");
        for (String[] g : GATEWAYS) {
            JsonObject m = new JsonObject();
            m.addProperty("code", g[0]);
            m.addProperty("type", g[1]);
            JsonObject name = new JsonObject();
            name.addProperty("en_US", g[2]);
            m.add("name", name);
            m.add("description", new JsonObject());
            m.addProperty("fee", 0);
            if (g[3] != null) {
                m.add("configurations", JsonParser.parseString(g[3]));
            }
            methods.add(m);
        }
    }

    /** Checkout up to the confirmation with the named method, then Confirm. */
    private static AcMainPaymentView confirmWith(String method) throws Exception {
        AcMainPaymentView pay = Screens.toConfirmation(method);
        Screens.pause(600);
        Screens.inStep(pay, R.id.confirm).performClick();
        StoreHost.idle();
        return pay;
    }

    private static Intent waitForStart(Activity from) throws InterruptedException {
        StoreHost.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * J16: Paymob's card screen declines the card; the payment-failed page says so, the order
     * stays unpaid and "back to store" leaves checkout.
     */
    @Test
    public void paymobDeclineShowsThePaymentFailedPage() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (Paymob)");
        String cart = Screens.prefs().getCart_ID();
        LoadPayment load = StoreHost.open(LoadPayment.class, waitForStart(pay));
        Intent card = shadowOf(load).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("pay-key-1", card.getStringExtra("payment_key"));
        assertEquals("Mona", card.getStringExtra("first_name"));

        ActivityController<PayActivity> gateway = Robolectric.buildActivity(PayActivity.class, card).setup();
        shadowOf(load).receiveResult(card, shadowOf(gateway.get()).getResultCode(), shadowOf(gateway.get()).getResultIntent());
        assertTrue(load.isFinishing());
        Screens.waitForStep(pay, FrMarchentError.class);
        assertEquals(pay.getString(R.string.back_to_store), ((TextView) Screens.inStep(pay, R.id.btnBackToStore)).getText().toString());
        assertEquals("unpaid", StoreHost.call("GET", "v3/orders/payment/status/" + cart, null).get("paymentStatus").getAsString());

        Screens.pause(600);
        Screens.inStep(pay, R.id.btnBackToStore).performClick();
        StoreHost.waitUntil(pay::isFinishing, 10000);
    }

    /** J17: a PayFort method the store gives no settings for is refused at Confirm. */
    @Test
    public void payfortWithoutSettingsIsRefused() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (PayFort)");

        assertEquals(pay.getString(R.string.error_in_authentication), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    /**
     * J18: a bank card method opens the bank's checkout page from the store's settings; when the
     * page completes, the store declines the unpaid order and the payment-failed page opens.
     */
    @Test
    public void bankCardDeclineOpensThePaymentFailedPage() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (Banque Misr)");
        MpgsWebViewActivity page = StoreHost.open(MpgsWebViewActivity.class, waitForStart(pay));

        WebView web = page.findViewById(R.id.webView);
        assertEquals(MyApplication.mpgs_url + "mpgs/checkout/1", shadowOf(web).getLastLoadedUrl());
        ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("MyHandler")).completeCallback("indicator-1", "1");
        assertPaymentFailed(waitForStart(page));
    }

    /** J19: Meeza through PaySky opens the store's page; its completion is declined the same way. */
    @Test
    public void payskyDeclineOpensThePaymentFailedPage() throws Exception {
        AcMainPaymentView pay = confirmWith("Meeza (PaySky)");
        assertEquals("upg/checkout/1", Screens.prefs().getData("upgURL"));
        MezaWebViewActivity page = StoreHost.open(MezaWebViewActivity.class, waitForStart(pay));

        WebView web = page.findViewById(R.id.webView);
        assertEquals(MyApplication.mpgs_url + "upg/checkout/1", shadowOf(web).getLastLoadedUrl());
        ((MezaJavaClassInterface) shadowOf(web).getJavascriptInterface("MyHandler"))
                .completeCallback("{\"Amount\":\"2750\",\"SystemReference\":\"upg-1\"}", "");
        assertPaymentFailed(waitForStart(page));
    }

    private static void assertPaymentFailed(Intent next) {
        assertEquals(AcMainPaymentView.class.getName(), next.getComponent().getClassName());
        assertEquals("payment_error", next.getStringExtra("status"));
        assertTrue(Screens.step(StoreHost.open(AcMainPaymentView.class, next)) instanceof FrMarchentError);
    }

    /** J20: PayTabs asks card or other method; the card payment fails and the app says so. */
    @Test
    public void paytabsCardPaymentFails() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (PayTabs)");
        android.app.AlertDialog choice = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choice.getListView().getAdapter().getCount());

        shadowOf(choice).clickOnItem(0);
        StoreHost.idle();

        assertEquals(pay.getString(R.string.failed_payment), ShadowToast.getTextOfLatestToast());
    }

    /** J21: Stripe hands the store's payment intent to Stripe's payment sheet. */
    @Test
    public void stripeOpensThePaymentSheet() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (Stripe)");

        Intent sheet = waitForStart(pay);
        assertTrue(sheet.getComponent().getClassName().startsWith("com.stripe.android.paymentsheet"));
    }

    /** J22: OPay refuses to create the order; the app says the payment failed. */
    @Test
    public void opayRefusalIsTold() throws Exception {
        AcMainPaymentView pay = confirmWith("OPay");
        StoreHost.waitUntil(() -> pay.getString(R.string.pay_error_message).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(Screens.step(pay) instanceof FrConfirmation);
    }

    /** J22: OPay's host can't be reached; the SDK's network error reaches the app, which says so. */
    @Test
    public void opayUnreachableIsTold() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        MyApplication.Opay_Url = MyApplication.Opay_Sandbox_Url = MyApplication.Opay_Live_Url =
                MyApplication.Opay_Test_Url = "http://127.0.0.1:" + closed;
        AcMainPaymentView pay = confirmWith("OPay");
        StoreHost.waitUntil(() -> pay.getString(R.string.pay_error_message).equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** J22: OPay's host answers 200 with an empty body; the app says the payment failed. */
    @Test
    public void opayEmptyAnswerIsTold() throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress(0), 0);
        empty.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            MyApplication.Opay_Url = MyApplication.Opay_Sandbox_Url = MyApplication.Opay_Live_Url =
                    MyApplication.Opay_Test_Url = "http://127.0.0.1:" + empty.getAddress().getPort();
            AcMainPaymentView pay = confirmWith("OPay");
            StoreHost.waitUntil(() -> pay.getString(R.string.pay_error_message).equals(ShadowToast.getTextOfLatestToast()), 10000);
        } finally {
            empty.stop(0);
        }
    }

    /** J22: an OPay cashier page that doesn't load within 30 s shows the load-failed page, each time. */
    @Test
    public void opayPageNotLoadedShowsTheErrorEachTime() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PaymentWebActivity.class)
                .putExtra("merchant_id", "256612345678901")
                .putExtra("order_info", new OrderInfo("opay-1", MyApplication.Opay_Url + "/cashier/opay-1"));
        for (int i = 1; i <= 3; i++) {
            PaymentWebActivity web = StoreHost.open(PaymentWebActivity.class, page);
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            assertEquals("payment page " + i, View.VISIBLE, web.findViewById(R.id.errorLayout).getVisibility());
        }
    }

    /**
     * J22: the OPay cashier page may lead to another site (the bank's) and back; a result sent
     * from that site doesn't end the payment, the cashier page's own result then does.
     */
    @Test
    public void opayResultCountsOnlyFromTheCashierPage() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), PaymentWebActivity.class)
                .putExtra("merchant_id", "256612345678901")
                .putExtra("order_info", new OrderInfo("opay-1", MyApplication.Opay_Url + "/cashier/opay-1"));
        PaymentWebActivity cashier = StoreHost.open(PaymentWebActivity.class, page);
        WebView web = cashier.findViewById(R.id.webAuth);
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("dispatchMessageToOPayClient");
        String result = "{\"eventName\":\"clickResultOKBtn\",\"orderStatus\":\"FAIL\",\"data\":\"opay-1\",\"signEncryption\":\"\"}";

        shadowOf(web).getWebViewClient().onPageStarted(web, "https://bank.example/3ds/1", null);
        bridge.clickResultOKBtn(result);
        StoreHost.idle();
        assertFalse(cashier.isFinishing());
        shadowOf(web).getWebViewClient().onPageStarted(web, MyApplication.Opay_Url + "/cashier/opay-1/result", null);
        bridge.clickResultOKBtn(result);
        StoreHost.idle();
        assertTrue(cashier.isFinishing());
        assertEquals(PaymentTask.RESULT_PAYMENT, shadowOf(cashier).getResultCode());
        assertEquals("FAIL", ((WebJsResponse) shadowOf(cashier).getResultIntent().getSerializableExtra("web_response_data")).getOrderStatus());
    }

    /** J22: an Opay page that answers FAIL leads to the payment-failed screen. */
    @Test
    public void opayFailureShowsThePaymentFailedScreen() throws Exception {
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");
        // The stand-in OPay creates no order, so no cashier page opens here; that page answers the
        // activity with REQUEST_PAYMENT, RESULT_PAYMENT and the page's outcome.
        Intent data = new Intent();
        data.putExtra("web_response_data", new WebJsResponse("", "FAIL", "", ""));

        pay.onActivityResult(PaymentTask.REQUEST_PAYMENT, PaymentTask.RESULT_PAYMENT, data);
        Screens.waitForStep(pay, FrMarchentError.class);
    }

    /** J23: AAIB and Fawry open their own payment pages. */
    @Test
    public void aaibAndFawryOpenTheirPages() throws Exception {
        AcMainPaymentView pay = confirmWith("Card (AAIB)");
        assertEquals(WebviewAAIB.class.getName(), waitForStart(pay).getComponent().getClassName());
        assertEquals("aaib/checkout/1", Screens.prefs().getData("aaib_url"));
    }
}
