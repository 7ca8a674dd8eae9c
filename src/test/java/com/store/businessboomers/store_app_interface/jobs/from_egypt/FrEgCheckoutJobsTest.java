/*
 * Walks the from_egypt checkout through Robolectric step by step: a Steel watch goes into the
 * cart, checkout is tapped, and then the address, shipping, payment and confirmation fragments of
 * Fr_EG_AcMainPaymentView follow. Each step is reached by tapping next and waiting for the
 * fragment shown in contentFragment. The static helpers toAddress, toShipping and toConfirmation
 * each build on the one before, and FrEgMoreJobsTest calls toConfirmation too, so changing their
 * steps changes every test that starts from them. Assertions read the host's cart through
 * FrEg.cart, whose checkoutState moves from cart to addressed, shipping_selected, payment_selected
 * and completed. Constant.type is static state shared by every test, so setUp sets it and tearDown
 * resets it.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrConfirmation;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrPaymentView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_FrShippingMethods;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import store_app_interface.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** from_egypt jobs 14-17 and 23: address, shipping, payment, confirmation, the order's end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgCheckoutJobsTest {

    /**
     * Each test starts with the template build type and a freshly started host.
     */
    @Before
    public void setUp() throws Exception {
        // A store's own build: the demo build's confirm places no order (see demoConfirmPlacesNoOrder).
        Constant.type = ConstantEnum.Type.template;
        StoreHost.start();
    }

    /**
     * Restores the demo type before stopping the host, so the static field is reset even if stop
     * throws.
     */
    @After
    public void tearDown() {
        Constant.type = ConstantEnum.Type.demo;
        StoreHost.stop();
    }

    /** Job 14: the address form sends the address and leads to the shipping step. */
    @Test
    public void addressLeadsToShipping() throws Exception {
        Fr_EG_AcMainPaymentView pay = toAddress();
        // An 11-digit phone passes the form; shortPhoneIsRefused uses 7 digits to be refused.
        fillAddress(pay, "01001234567");
        // FrEg.shown gives the view of the fragment now in contentFragment, and its next button
        // submits the address.
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.next));
        FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrShippingMethods.class);
        // Once the address is sent, the host cart's checkoutState reads addressed.
        assertEquals("addressed", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /** Job 14 rule: a phone number of the wrong length is refused on the form. */
    @Test
    public void shortPhoneIsRefused() throws Exception {
        Fr_EG_AcMainPaymentView pay = toAddress();
        fillAddress(pay, "0100123");
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.next));
        // The miss_phone text must appear, the address fragment must still be shown and the cart
        // must stay in the cart state, so no address was sent.
        assertTrue(FrEg.texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.miss_phone)));
        assertTrue(pay.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof Fr_EG_FrDeliverToView);
        assertEquals("cart", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /** Job 14 rule: where the store asks for its terms, they must be accepted. */
    @Test
    public void termsMustBeAccepted() throws Exception {
        Fr_EG_AcMainPaymentView pay = toAddress();
        fillAddress(pay, "01001234567");
        ((CheckBox) pay.findViewById(R.id.terms_check_box)).setChecked(false);
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.next));
        // The acceptTerms text is waited for up to ten seconds instead of being read at once.
        StoreHost.waitUntil(() -> FrEg.texts(pay.getWindow().getDecorView()).contains(pay.getString(R.string.acceptTerms)), 10000);
        assertTrue(pay.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof Fr_EG_FrDeliverToView);
    }

    /** Job 15: a shipping method is chosen and its price reaches the payment step. */
    @Test
    public void shippingMethodIsChosen() throws Exception {
        Fr_EG_AcMainPaymentView pay = toShipping();
        View shipping = FrEg.shown(pay, R.id.contentFragment);
        // Express delivery is picked here, unlike the Standard delivery that toConfirmation picks.
        FrEg.tap(FrEg.rowWith(shipping.findViewById(R.id.shippingMethodRecycler), "Express delivery"));
        FrEg.tap(shipping.findViewById(R.id.next));
        View payment = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPaymentView.class);
        // The payment step must show the express price, 75, in shipping_payment.
        assertEquals("75", FrEg.text(payment, R.id.shipping_payment));
        assertEquals("shipping_selected", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /** Job 16: a payment method is chosen and the summary shows it with the total. */
    @Test
    public void paymentMethodIsChosen() throws Exception {
        Fr_EG_AcMainPaymentView pay = toConfirmation();
        View confirmation = FrEg.shown(pay, R.id.contentFragment);
        // The summary shows the method by its name and the total with a thousands comma.
        assertEquals("Cash on delivery", FrEg.text(confirmation, R.id.payment_method));
        assertEquals("3,135", FrEg.text(confirmation, R.id.total));
        assertEquals("payment_selected", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /** Job 17: confirming places the order and the thank-you screen shows its number. */
    @Test
    public void confirmPlacesTheOrder() throws Exception {
        Fr_EG_AcMainPaymentView pay = toConfirmation();
        // Confirm places the order; the invoice fragment taking the summary's place shows it went
        // through.
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        View invoice = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPrintInvoice.class);
        JsonObject order = FrEg.cart(pay);
        assertEquals("completed", order.get("checkoutState").getAsString());
        // With the host started for this test, the order is shown with number 000000001.
        assertEquals("000000001", FrEg.text(invoice, R.id.tvOrderNumber));
    }

    /** Job 17 in the demo build: confirm offers a store of one's own and places no order. */
    @Test
    public void demoConfirmPlacesNoOrder() throws Exception {
        // Overrides the template type that setUp set, before any screen is opened.
        Constant.type = ConstantEnum.Type.demo;
        Fr_EG_AcMainPaymentView pay = toConfirmation();
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        // Instead of the invoice, a dialog with a submit button is shown, and the cart stays at
        // payment_selected, so no order was placed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("payment_selected", FrEg.cart(pay).get("checkoutState").getAsString());
    }

    /** Job 23: "back to store" after the order clears the order and closes checkout. */
    @Test
    public void backToStoreClearsTheOrder() throws Exception {
        Fr_EG_AcMainPaymentView pay = toConfirmation();
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        View invoice = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPrintInvoice.class);
        // btnBackToStore must finish the payment activity and toast order_complete.
        FrEg.tap(invoice.findViewById(R.id.btnBackToStore));
        assertTrue(pay.isFinishing());
        assertEquals(pay.getString(R.string.order_complete), ShadowToast.getTextOfLatestToast());
        // Afterwards the saved cart id must be null or empty.
        String cartId = new PreferenceHelper(pay).getCart_ID();
        assertTrue(cartId == null || cartId.isEmpty());
    }

    /** Job 23: where the store shows invoices, "print invoice" downloads the PDF and opens it. */
    @Test
    public void invoiceIsDownloadedAndOpened() throws Exception {
        Fr_EG_AcMainPaymentView pay = toConfirmation();
        // Storage permissions are granted before confirming, so the invoice can be written to the
        // public Downloads folder.
        shadowOf(pay.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.confirm));
        View invoice = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPrintInvoice.class);
        // the thank-you screen asks for storage access first (granted above)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(pay).getNextStartedActivity().getAction());
        FrEg.tap(invoice.findViewById(R.id.btnPrintInvoice));
        // The PDF is fetched and written before its viewer starts, so wait until an activity has
        // been started.
        StoreHost.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null, 10000);
        Intent viewer = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The file is named after the order number; its bytes are read as ISO-8859-1, which maps
        // each byte to one character, so the %PDF header compares as text.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "000000001_invoice.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** Job 14 rule: a cart under the store's minimum order does not go to checkout. */
    @Test
    public void minimumOrderIsEnforced() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // The mug alone is under the store minimum, which the toast gives as 100.0 EGP.
        FrEg.addToCart(main, R.id.rvBestSeller, "Ceramic coffee mug");
        openCart(main);
        // Reading the first row lets the cart list fill before checkout is tapped.
        FrEg.row(main.findViewById(R.id.fragmentMyCartRecycler), 0);
        FrEg.tap(main.findViewById(R.id.checkout));
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        // The toast must start with the minOrder text, then the minimum in brackets and the
        // currency; no activity may be started.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.minOrder) + " (100.0) EGP"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Job 12 rule: an empty cart shows the empty view and asks for items on checkout. */
    @Test
    public void emptyCartAsksForItems() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        openCart(main);
        // With nothing added, the cart fragment must show no_items_layout.
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_items_layout).getVisibility());
        FrEg.tap(main.findViewById(R.id.checkout));
        // Checkout on an empty cart must show add_item_to_cart_first in the window and start no
        // activity.
        assertTrue(FrEg.texts(main.getWindow().getDecorView()).contains(main.getString(R.string.add_item_to_cart_first)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Job 14: checkout re-sends the device cart; the dress with its add-ons stays one line with them. */
    @Test
    public void checkoutKeepsTheAddOnLine() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvBestSeller, "Evening dress");
        RecyclerView addons = page.findViewById(R.id.recycler_view_addon);
        // Petite and Gift box are picked as in the catalogue test, and then the dress is saved.
        FrEg.tap(FrEg.rowWith(FrEg.rowWith(addons, "Length").findViewById(R.id.rvsub), "Petite"));
        FrEg.tap(FrEg.rowWith(FrEg.rowWith(addons, "Packaging").findViewById(R.id.rvsub), "Gift box"));
        FrEg.tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        openCart(main);
        FrEg.row(main.findViewById(R.id.fragmentMyCartRecycler), 0);
        FrEg.tap(main.findViewById(R.id.checkout));
        // The started activity marks that checkout went through, so it is waited for before the
        // host cart is read.
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        JsonObject cart = FrEg.cart(main);
        // The host cart must still hold one line, and its first addons entry must hold two
        // variants.
        assertEquals(1, cart.getAsJsonArray("items").size());
        assertEquals(2, cart.getAsJsonArray("addons").get(0).getAsJsonObject().getAsJsonArray("variant").size());
    }

    /**
     * Switches main to the cart tab through the bottom navigation and idles, so the cart fragment
     * is shown before its views are looked up.
     */
    private static void openCart(Fr_EG_MainActivityView main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        StoreHost.idle();
    }

    /** A watch (2,750 EGP) in the cart, checkout tapped: the address step with its countries loaded. */
    static Fr_EG_AcMainPaymentView toAddress() throws Exception {
        return toAddress(FrEg.openMain());
    }

    /**
     * Adds the watch from Today Deals, opens the cart, reads a first row so the list has filled,
     * taps checkout, waits for the started activity and follows it to the payment screen.
     */
    static Fr_EG_AcMainPaymentView toAddress(Fr_EG_MainActivityView main) throws Exception {
        FrEg.addToCart(main, R.id.rvTodayDeals, "Steel watch");
        openCart(main);
        FrEg.row(main.findViewById(R.id.fragmentMyCartRecycler), 0);
        FrEg.tap(main.findViewById(R.id.checkout));
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Fr_EG_AcMainPaymentView pay = FrEg.follow(main, Fr_EG_AcMainPaymentView.class);
        Spinner country = pay.findViewById(R.id.et_country);
        // More than one entry means countries beyond entry 0 have arrived, which fillAddress needs
        // because it selects entry 1.
        StoreHost.waitUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1, 10000);
        return pay;
    }

    /** Fills the address form as a guest: Egypt, Cairo, Nasr City. */
    static void fillAddress(Fr_EG_AcMainPaymentView pay, String phone) {
        // Country, city and province are set in that order, with an idle after each, so any work a
        // selection posts runs before the next spinner is set.
        for (int spinner : new int[] {R.id.et_country, R.id.et_city, R.id.et_provinces}) {
            ((Spinner) pay.findViewById(spinner)).setSelection(1);
            StoreHost.idle();
        }
        ((EditText) pay.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) pay.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) pay.findViewById(R.id.et_email)).setText("mona@mail.example");
        ((EditText) pay.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) pay.findViewById(R.id.et_start_flat)).setText("12 Makram Ebeid St.");
        ((CheckBox) pay.findViewById(R.id.terms_check_box)).setChecked(true);
    }

    static Fr_EG_AcMainPaymentView toShipping() throws Exception {
        return toShipping(FrEg.openMain());
    }

    /**
     * Fills the address with a valid 11-digit phone, taps next and waits for the shipping fragment
     * before returning.
     */
    static Fr_EG_AcMainPaymentView toShipping(Fr_EG_MainActivityView main) throws Exception {
        Fr_EG_AcMainPaymentView pay = toAddress(main);
        fillAddress(pay, "01001234567");
        FrEg.tap(FrEg.shown(pay, R.id.contentFragment).findViewById(R.id.next));
        FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrShippingMethods.class);
        return pay;
    }

    /** Standard delivery (free above 1,000 EGP) and cash on delivery chosen: the summary step. */
    static Fr_EG_AcMainPaymentView toConfirmation() throws Exception {
        return toConfirmation("Cash on delivery");
    }

    static Fr_EG_AcMainPaymentView toConfirmation(String method) throws Exception {
        return toConfirmation(FrEg.openMain(), method);
    }

    /**
     * Builds on toShipping: picks Standard delivery, then the given payment method, tapping next
     * after each and waiting for the next fragment.
     */
    static Fr_EG_AcMainPaymentView toConfirmation(Fr_EG_MainActivityView main, String method) throws Exception {
        Fr_EG_AcMainPaymentView pay = toShipping(main);
        View shipping = FrEg.shown(pay, R.id.contentFragment);
        FrEg.tap(FrEg.rowWith(shipping.findViewById(R.id.shippingMethodRecycler), "Standard delivery"));
        FrEg.tap(shipping.findViewById(R.id.next));
        View payment = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrPaymentView.class);
        FrEg.tap(FrEg.rowWith(payment.findViewById(R.id.payment_method_recycler), method));
        FrEg.tap(payment.findViewById(R.id.next));
        View confirmation = FrEg.waitFor(pay, R.id.contentFragment, Fr_EG_FrConfirmation.class);
        // the step fills its totals from the stand-in's cart
        StoreHost.waitUntil(() -> !FrEg.text(confirmation, R.id.total).isEmpty(), 10000);
        return pay;
    }
}
