/*
 * Robolectric tests of template three's checkout, which is one Three_AcMainPaymentView whose steps
 * are fragments in contentFragment: address, shipping, payment, review, and then the invoice or
 * the payment-failed page. The static helpers build on one another: startCheckout, fillAddress,
 * toShipping, toPayment and toConfirmation each tap next and wait for the following step, and
 * ThreeAccountJobsTest reuses them. Views are looked up in the shown step through in and textIn,
 * because earlier steps stay in the container. Gateway tests add a method to the store's data with
 * confirmBy, or call the card web pages' JavaScript interfaces directly.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.paymob.acceptsdk.PayActivity;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.JavaScriptInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MezaJavaClassInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.testing.StoreHost;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrConfirmation;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrMarchentError;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrPaymentView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrShippingMethods;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_LoadPayment;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_MpgsWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Checkout of template three, from the cart's "checkout" to the order page. */
@RunWith(RobolectricTestRunner.class)
public class ThreeCheckoutJobsTest extends ThreeJobs {

    /** T3-14: "checkout" opens the address form; a filled address leads on to the shipping methods. */
    @Test
    public void addressLeadsToShippingMethods() throws Exception {
        Three_AcMainPaymentView checkout = startCheckout("steel-watch");
        fillAddress(checkout);
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrShippingMethods);
        assertEquals(Arrays.asList("Standard delivery", "Express delivery"),
                rowTexts(in(checkout, R.id.shippingMethodRecycler), R.id.shippingName));
    }

    /** T3-15: the chosen shipping method is sent and the payment page shows its fee in the totals. */
    @Test
    public void shippingChoiceLeadsToPaymentWithItsFee() throws Exception {
        Three_AcMainPaymentView checkout = toShipping("steel-watch");
        RecyclerView methods = in(checkout, R.id.shippingMethodRecycler);
        rowTexts(methods, R.id.shippingName);
        // Row 1 is Express delivery, by the order that addressLeadsToShippingMethods checks.
        tap(row(methods, 1));
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrPaymentView);
        assertEquals(Arrays.asList("Cash on delivery", "Bank transfer"),
                rowTexts(in(checkout, R.id.payment_method_recycler), R.id.paymentName));
        // The express fee of 75 is added to the total: 2,750 + 75 = 2,825.
        assertEquals("75", textIn(checkout, R.id.shipping_payment));
        assertEquals("2,825", textIn(checkout, R.id.total_payment));
    }

    /** T3-16: the chosen payment method leads to the order review with the item and the address. */
    @Test
    public void paymentChoiceLeadsToTheOrderReview() throws Exception {
        Three_AcMainPaymentView checkout = toPayment("steel-watch");
        RecyclerView methods = in(checkout, R.id.payment_method_recycler);
        rowTexts(methods, R.id.paymentName);
        // Row 0 is Cash on delivery.
        tap(row(methods, 0));
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrConfirmation);
        assertEquals("Cash on delivery", textIn(checkout, R.id.payment_method));
        // The item list fills after the review page shows, so the test polls until it has rows.
        waitFor(() -> rowsShown(checkout, R.id.fragment_item_confirm_recycler));
        // The street typed in fillAddress appears in the delivery address.
        assertTrue(textIn(checkout, R.id.Del_address).contains("12 Abbas street"));
    }

    /** T3-17 and T3-19: "confirm" places the order with the store and the order page shows its number. */
    @Test
    public void confirmPlacesTheOrder() throws Exception {
        Three_AcMainPaymentView checkout = toConfirmation("steel-watch");
        // The cart ID is kept before confirming, because the backend's checkout record is looked
        // up by it afterwards.
        String cart = prefs.getCart_ID();
        tap(in(checkout, R.id.confirm));
        waitFor(() -> shown(checkout) instanceof Three_FrPrintInvoice);
        // The invoice's order number must contain the orderNumber now held in prefs.
        waitFor(() -> textIn(checkout, R.id.tvOrderNumber).contains(prefs.getData("orderNumber")));
        String order = backend("v5/checkouts/" + cart);
        assertTrue(order, order.contains("\"steel-watch\""));
    }

    /** T3-19: "back to store" on the order page ends the checkout and leaves an empty cart. */
    @Test
    public void backToStoreAfterTheOrderEmptiesTheCart() throws Exception {
        Three_AcMainPaymentView checkout = toConfirmation("steel-watch");
        tap(in(checkout, R.id.confirm));
        waitFor(() -> shown(checkout) instanceof Three_FrPrintInvoice);
        tap(in(checkout, R.id.btnBackToStore));
        waitFor(checkout::isFinishing);
        // Back to store leaves the cart ID null or empty, and a newly opened cart shows its empty
        // layout.
        assertTrue(prefs.getCart_ID() == null || prefs.getCart_ID().isEmpty());
        Three_MainActivityView main = openCart();
        waitFor(() -> main.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * T3-18: paying by card (Paymob Accept) hands the customer and payment key to the card
     * screen; it declines, the payment-failed page shows, the order stays unplaced and "back to
     * store" ends checkout.
     */
    @Test
    public void declinedCardPaymentShowsThePaymentFailedPage() throws Exception {
        // The card method is added to the store's data and becomes row 2 of the payment list.
        Three_AcMainPaymentView checkout = confirmBy("{\"code\":\"card\",\"type\":\"we-accept\",\"name\":{\"en_US\":\"Card\"},\"description\":{},\"fee\":0}");
        String cart = prefs.getCart_ID();
        tap(in(checkout, R.id.confirm));
        // Confirming starts the loading screen, which then starts the card screen for a result.
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Three_LoadPayment loading = follow(checkout, Three_LoadPayment.class);
        // The intent returned here is the one the loading screen started for a result; its extras
        // carry the customer's first name.
        Intent card = shadowOf(loading).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Mona", card.getStringExtra("first_name"));
        // The real PayActivity is built from that intent, and its result code and result intent
        // are fed back to the loading screen.
        PayActivity gateway = Robolectric.buildActivity(PayActivity.class, card).setup().get();
        shadowOf(loading).receiveResult(card, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        assertTrue(loading.isFinishing());
        waitFor(() -> shown(checkout) instanceof Three_FrMarchentError);
        // The failed page shows the cart ID in the order-number field.
        assertEquals(cart, textIn(checkout, R.id.tvOrderNumber));
        // The backend's checkout record must not contain "completed", so the order remains
        // unplaced.
        assertTrue(backend("v5/checkouts/" + cart), !backend("v5/checkouts/" + cart).contains("\"completed\""));
        tap(in(checkout, R.id.btnBackToStore));
        waitFor(checkout::isFinishing);
    }

    /**
     * T3-18 by PayFort: the store's PayFort settings ask PayFort for a payment token; PayFort
     * refuses, the user is told and stays on the order review.
     */
    @Test
    public void refusedPayfortIsTold() throws Exception {
        // A PayFort method is added together with its merchant configuration.
        Three_AcMainPaymentView checkout = confirmBy("{\"code\":\"payfort\",\"type\":\"payfort\",\"name\":{\"en_US\":\"Card\"},"
                + "\"description\":{},\"fee\":0,\"configurations\":{\"merchant_identifier\":\"merchant-1\",\"access_code\":\"code-1\","
                + "\"SHA_TYPE\":\"SHA-256\",\"SHA_REQUEST_PHRASE\":\"phrase\",\"currency\":\"EGP\",\"language\":\"en\"}}");
        tap(in(checkout, R.id.confirm));
        waitFor(() -> "Transaction error try again!".equals(ShadowToast.getTextOfLatestToast()));
        // Checkout does not move on, and the review step stays shown.
        assertTrue(shown(checkout) instanceof Three_FrConfirmation);
    }

    /**
     * T3-18 by bank card and by Meeza: the store's card page may lead to the bank's own page and
     * back; what the bank's page calls doesn't end the payment, the store's page then does (the
     * stand-in declines it, so the payment-failed page opens).
     */
    @Test
    public void onlyTheStoresCardPageEndsThePayment() throws Exception {
        addToCart("steel-watch");
        // Prefs hold the path each card page loads under MyApplication.mpgs_url.
        prefs.addData("mpgs", "mpgs/checkout/1");
        prefs.addData("upgURL", "upg/checkout/1");

        Three_MpgsWebViewActivity card = StoreHost.open(Three_MpgsWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Three_MpgsWebViewActivity.class));
        // The page's JavaScript interface is fetched from the web view's shadow by the name
        // "MyHandler" and is then called directly, as script on the page would call it.
        JavaScriptInterface mpgs = (JavaScriptInterface) shadowOf((WebView) card.findViewById(R.id.webView)).getJavascriptInterface("MyHandler");
        // While a page outside the store is shown, the timeout callback neither starts a screen
        // nor finishes this one.
        pageStarted(card, "https://bank.example/3ds/1");
        mpgs.timeoutCallback();
        assertNull(shadowOf(card).peekNextStartedActivity());
        assertFalse(card.isFinishing());
        // Once the store's own page is started, the complete callback ends the payment and starts
        // a screen whose "status" extra is "payment_error".
        pageStarted(card, MyApplication.mpgs_url + "mpgs/checkout/1?resultIndicator=indicator-1");
        mpgs.completeCallback("indicator-1", "1");
        waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals("payment_error", shadowOf(card).getNextStartedActivity().getStringExtra("status"));

        // The same steps follow for Meeza, with its own interface and the "upgURL" path.
        Three_MezaWebViewActivity meeza = StoreHost.open(Three_MezaWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Three_MezaWebViewActivity.class));
        MezaJavaClassInterface upg = (MezaJavaClassInterface) shadowOf((WebView) meeza.findViewById(R.id.webView)).getJavascriptInterface("MyHandler");
        pageStarted(meeza, "https://bank.example/3ds/2");
        upg.timeoutCallback();
        assertNull(shadowOf(meeza).peekNextStartedActivity());
        assertFalse(meeza.isFinishing());
        pageStarted(meeza, MyApplication.mpgs_url + "upg/checkout/1");
        // The complete callback gets a JSON body holding Amount and SystemReference.
        upg.completeCallback("{\"Amount\":\"2750\",\"SystemReference\":\"upg-1\"}", "");
        waitFor(() -> shadowOf(meeza).peekNextStartedActivity() != null);
        assertEquals("payment_error", shadowOf(meeza).getNextStartedActivity().getStringExtra("status"));
    }

    /** The card page's web view starts showing url, as when the page shown leads there. */
    static void pageStarted(Activity page, String url) {
        WebView web = page.findViewById(R.id.webView);
        // The web view client's onPageStarted is called directly through the shadow, with a null
        // favicon.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
    }

    /** The store also offers the given gateway method ("Card"); checkout up to its order review. */
    static Three_AcMainPaymentView confirmBy(String method) throws Exception {
        // startWith changes the store's data before checkout begins, appending the method to
        // "paymentMethods".
        StoreHost.startWith(store -> store.getAsJsonArray("paymentMethods").add(JsonParser.parseString(method)));
        Three_AcMainPaymentView checkout = toPayment("steel-watch");
        RecyclerView methods = in(checkout, R.id.payment_method_recycler);
        // The added method comes after the two built-in methods as row 2, named Card.
        assertEquals("Card", rowTexts(methods, R.id.paymentName).get(2));
        tap(row(methods, 2));
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrConfirmation);
        return checkout;
    }

    static Three_AcMainPaymentView toShipping(String code) throws Exception {
        Three_AcMainPaymentView checkout = startCheckout(code);
        fillAddress(checkout);
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrShippingMethods);
        return checkout;
    }

    static Three_AcMainPaymentView toPayment(String code) throws Exception {
        Three_AcMainPaymentView checkout = toShipping(code);
        // The returned names are not used; the call waits on the shipping list, and next is then
        // tapped with no row chosen.
        rowTexts(in(checkout, R.id.shippingMethodRecycler), R.id.shippingName);
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrPaymentView);
        return checkout;
    }

    static Three_AcMainPaymentView toConfirmation(String code) throws Exception {
        Three_AcMainPaymentView checkout = toPayment(code);
        // As above, the test waits on the payment list and taps next without choosing a row.
        rowTexts(in(checkout, R.id.payment_method_recycler), R.id.paymentName);
        tap(in(checkout, R.id.next));
        waitFor(() -> shown(checkout) instanceof Three_FrConfirmation);
        return checkout;
    }

    static boolean rowsShown(Three_AcMainPaymentView checkout, int listId) {
        RecyclerView list = in(checkout, listId);
        // The result is false while the list is absent or has no child views yet.
        return list != null && list.getChildCount() > 0;
    }

    static Three_AcMainPaymentView startCheckout(String code) throws Exception {
        addToCart(code);
        Three_MainActivityView main = openCart();
        tap(main.findViewById(R.id.checkout));
        // The test waits for the started payment screen before following to it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Three_AcMainPaymentView checkout = follow(main, Three_AcMainPaymentView.class);
        // The country spinner must have its adapter before fillAddress chooses from it.
        waitFor(() -> ((Spinner) in(checkout, R.id.et_country)).getAdapter() != null);
        return checkout;
    }

    static void fillAddress(Three_AcMainPaymentView checkout) throws InterruptedException {
        ((EditText) in(checkout, R.id.et_FirstName)).setText("Mona");
        ((EditText) in(checkout, R.id.et_LastName)).setText("Adel");
        ((EditText) in(checkout, R.id.et_email)).setText("mona@mail.example");
        ((EditText) in(checkout, R.id.et_phone)).setText("01012345678");
        ((EditText) in(checkout, R.id.et_start_flat)).setText("12 Abbas street");
        // The country, city and area are chosen by their shown names, and the area here is Nasr
        // City.
        choose(checkout, R.id.et_country, "Egypt");
        choose(checkout, R.id.et_city, "Cairo");
        choose(checkout, R.id.et_provinces, "Nasr City");
    }

    /** A view of the checkout step on screen (earlier steps stay under it). */
    @SuppressWarnings("unchecked")
    static <V extends View> V in(Three_AcMainPaymentView checkout, int id) {
        // requireView throws when the shown step has no view. The cast is unchecked, so a wrong
        // view type fails at the caller.
        return (V) shown(checkout).requireView().findViewById(id);
    }

    static String textIn(Three_AcMainPaymentView checkout, int id) {
        TextView t = in(checkout, id);
        // The method returns "" when the id is absent from the current step, so polling conditions
        // can compare the result.
        return t == null ? "" : t.getText().toString();
    }

    static Fragment shown(Three_AcMainPaymentView checkout) {
        // findFragmentById returns the fragment most recently added to the container, which is the
        // current step.
        return checkout.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }
}
