/*
 * Runs two card-payment checkouts against the local store host, seeded with one extra payment
 * method per gateway. setUp switches the static Constant.type to template before the host starts,
 * and tearDown puts it back, so that global value is state shared with every other test in the
 * JVM. Each test reaches the confirmation page through FrEgCheckoutJobsTest.toConfirmation by the
 * method's display name and taps confirm. Paymob then goes through Fr_EG_LoadPayment into the
 * SDK's PayActivity and returns an activity result, while PayFort stops at a toast. Both tests end
 * by reading the cart's checkoutState from the host.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.paymob.acceptsdk.PayActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrMarchentError;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_LoadPayment;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import store_app_interface.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * from_egypt jobs 18 and 19: card payments. The store offers the gateways' methods here (a copy of
 * its data); the gateways are stand-ins that take no payment, so the order must stay unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgPaymentJobsTest {

    @Before
    public void setUp() throws Exception {
        Constant.type = ConstantEnum.Type.template; // the demo build's confirm places no order
        StoreHost.startWith(data -> {
            // The seed must already hold a paymentMethods array; these entries are appended to it
            // before the host serves it.
            JsonArray methods = data.getAsJsonArray("paymentMethods");
            // The third argument is the display name that toConfirmation picks the method by.
            methods.add(method("paymob_card", "we-accept", "Card (Paymob)"));
            methods.add(method("payfort_card", "payfort", "Card (PayFort)"));
        });
    }

    @After
    public void tearDown() {
        // Without this, later tests in the same JVM would inherit template as the type.
        Constant.type = ConstantEnum.Type.demo;
        StoreHost.stop();
    }

    /**
     * Job 18: Paymob's card screen gets the customer and declines the card; the payment-failed
     * page shows, the order stays unpaid and "back to store" ends checkout.
     */
    @Test
    public void paymobDeclineShowsThePaymentFailedPage() throws Exception {
        Fr_EG_AcMainPaymentView pay = FrEgCheckoutJobsTest.toConfirmation("Card (Paymob)");
        // Read before confirming, so the same id can be matched against the failed page's order
        // number and used in the cart GET.
        String cart = new PreferenceHelper(pay).getCart_ID();
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        // Polls, with 10000 as the limit, until the payment view has started its next activity.
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        Fr_EG_LoadPayment load = FrEg.follow(pay, Fr_EG_LoadPayment.class);
        // getNextStartedActivity consumes the intent, so it is read once and reused for building
        // the SDK screen and for passing back its result.
        Intent card = shadowOf(load).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Mona", card.getStringExtra("first_name"));
        ActivityController<PayActivity> sdk = Robolectric.buildActivity(PayActivity.class, card).setup();
        // Hands whatever result code and intent the SDK activity set on setup back to the loader,
        // as if it had returned on its own.
        shadowOf(load).receiveResult(card, shadowOf(sdk.get()).getResultCode(), shadowOf(sdk.get()).getResultIntent());
        assertTrue(load.isFinishing());
        View failed = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrMarchentError.class);
        assertEquals(cart, FrEg.text(failed, R.id.tvOrderNumber));
        // Still payment_selected, so the host recorded no payment for this cart.
        assertEquals("payment_selected", StoreHost.call("GET", "v3/carts/" + cart, null).get("checkoutState").getAsString());
        FrEg.tap(failed.findViewById(R.id.btnBackToStore));
        assertTrue(pay.isFinishing());
    }

    /** Job 19: without the PayFort settings from the store, PayFort is refused and nothing is paid. */
    @Test
    public void payfortWithoutSettingsIsRefused() throws Exception {
        Fr_EG_AcMainPaymentView pay = FrEgCheckoutJobsTest.toConfirmation("Card (PayFort)");
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        // PayFort starts no activity here, so the test waits on the toast instead.
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(pay.getString(R.string.error_in_authentication), ShadowToast.getTextOfLatestToast());
        assertEquals("payment_selected", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /**
     * Arguments go into the JSON text unescaped, so they must contain no quote or backslash. For
     * example, method("payfort_card", "payfort", "Card (PayFort)") yields code payfort_card, type
     * payfort, fee 0, and the same name in both en_US and ar_EG for name and description.
     */
    private static JsonElement method(String code, String type, String name) {
        String text = "{\"en_US\":\"" + name + "\",\"ar_EG\":\"" + name + "\"}";
        return JsonParser.parseString("{\"code\":\"" + code + "\",\"type\":\"" + type + "\",\"fee\":0,"
                + "\"name\":" + text + ",\"description\":" + text + "}");
    }
}
