/*
 * Drives the template-four cart page for a signed-in store, opened fresh in setUp. Each test puts
 * coffee mugs in the cart through FourShop, opens the page with the FAB and waits until the
 * checkout_price text reaches an expected string. The mug costs 95, so 1, 2 and 3 mugs give 95,
 * 190 and 285. Coupon entry goes through a dialog that shows either a success card or an error
 * card. The endtext button serves both to open that dialog and to remove an applied coupon.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** T4-12 to T4-14: the template-four cart page, its quantities and its coupon. */
@RunWith(RobolectricTestRunner.class)
public class FourCartJobsTest {

    /**
     * Set anew by setUp for each test; openCart and the tests read the page through it.
     */
    private Four_MainActivityView main;

    @Before
    public void setUp() throws Exception {
        // The host must be running before the store is signed in and before the shop opens against
        // it.
        StoreHost.start();
        StoreHost.signedInStore("5");
        main = FourShop.open();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** T4-12: the FAB opens the cart; "+" raises a quantity and the total; "remove" empties it. */
    @Test
    public void cartQuantityAndRemove() throws Exception {
        FourShop.cart(main, "coffee-mug", 2);
        // The cart is filled before the page opens, so the first load already shows the rows.
        View cart = openCart();
        RecyclerView rows = cart.findViewById(R.id.fragment_my_cart_recycler);
        FourShop.waitRows(rows, 1);
        assertEquals("190", total(cart));

        FourShop.click(FourShop.row(rows, 0).findViewById(R.id.plus_click));
        // The update is asynchronous; one more mug adds 95, so 190 becomes 285.
        StoreHost.waitUntil(() -> "285".equals(total(cart)), FourShop.WAIT);
        assertTrue(FourShop.texts(FourShop.row(rows, 0)).contains("3"));

        FourShop.click(FourShop.row(rows, 0).findViewById(R.id.remove_product));
        // Removing the only row leaves the cart empty, which shows the no-items layout instead of
        // the list.
        StoreHost.waitUntil(() -> cart.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, FourShop.WAIT);
    }

    /** T4-13: a valid coupon on a large enough cart takes its discount off the total. */
    @Test
    public void couponLowersTheTotal() throws Exception {
        // Three mugs (285) clear WELCOME10's minimum, which one mug (95) does not.
        FourShop.cart(main, "coffee-mug", 3);
        View cart = openCart();
        StoreHost.waitUntil(() -> "285".equals(total(cart)), FourShop.WAIT);
        Dialog coupon = enterCoupon(cart, "WELCOME10");
        StoreHost.waitUntil(() -> coupon.findViewById(R.id.CV_Success).getVisibility() == View.VISIBLE, FourShop.WAIT);
        FourShop.click(coupon.findViewById(R.id.oksucess));
        // A 10% discount: 285 × 0.9 = 256.5, displayed with two decimals, while undiscounted
        // totals show none.
        StoreHost.waitUntil(() -> "256.50".equals(total(cart)), FourShop.WAIT);
        // After applying, the same button is relabelled to remove the coupon.
        assertEquals(main.getString(R.string.removecoupon), ((TextView) cart.findViewById(R.id.endtext)).getText().toString());
    }

    /** T4-14: "remove" on an applied coupon gives the full total back. */
    @Test
    public void removingTheCouponRestoresTheTotal() throws Exception {
        FourShop.cart(main, "coffee-mug", 3);
        View cart = openCart();
        StoreHost.waitUntil(() -> "285".equals(total(cart)), FourShop.WAIT);
        Dialog coupon = enterCoupon(cart, "WELCOME10");
        StoreHost.waitUntil(() -> coupon.findViewById(R.id.CV_Success).getVisibility() == View.VISIBLE, FourShop.WAIT);
        FourShop.click(coupon.findViewById(R.id.oksucess));
        StoreHost.waitUntil(() -> "256.50".equals(total(cart)), FourShop.WAIT);

        // With a coupon applied, this click removes it rather than opening the dialog.
        FourShop.click(cart.findViewById(R.id.endtext));
        StoreHost.waitUntil(() -> "285".equals(total(cart)), FourShop.WAIT);
        assertEquals(main.getString(R.string.apply), ((TextView) cart.findViewById(R.id.endtext)).getText().toString());
    }

    /** Coupon rules: an expired coupon and one below its minimum are refused; empty sends nothing. */
    @Test
    public void couponsOutOfDateOrBelowTheirMinimumAreRefused() throws Exception {
        FourShop.cart(main, "coffee-mug", 1);
        View cart = openCart();
        StoreHost.waitUntil(() -> "95".equals(total(cart)), FourShop.WAIT);
        Dialog expired = enterCoupon(cart, "SUMMER20");
        StoreHost.waitUntil(() -> expired.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE, FourShop.WAIT);
        FourShop.click(expired.findViewById(R.id.error_cancel));

        Dialog belowMinimum = enterCoupon(cart, "WELCOME10");
        StoreHost.waitUntil(() -> belowMinimum.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE, FourShop.WAIT);
        // Retry keeps the dialog and its field, so a second code can be typed into it.
        FourShop.click(belowMinimum.findViewById(R.id.error_Retry));
        ((EditText) belowMinimum.findViewById(R.id.et_coupon)).setText("  ");
        FourShop.click(belowMinimum.findViewById(R.id.submit));
        // Read without waiting, so the blank check happens on the spot. "  " counts as empty, so
        // the input is trimmed before the check.
        assertEquals(main.getString(R.string.empty_coupon), ShadowToast.getTextOfLatestToast());
        assertEquals("95", total(cart));
    }

    /** Checkout rule: a cart under the store's minimum order (100 EGP) doesn't go on. */
    @Test
    public void checkoutBelowTheMinimumOrderIsRefused() throws Exception {
        FourShop.cart(main, "coffee-mug", 1);
        View cart = openCart();
        StoreHost.waitUntil(() -> "95".equals(total(cart)), FourShop.WAIT);
        FourShop.click(cart.findViewById(R.id.checkout));
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, FourShop.WAIT);
        // The message starts with the minOrder string and may carry more text after it, so only
        // the prefix is compared.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.minOrder)));
        // The refusal leaves the cart page as the current page.
        assertTrue(FourShop.page(main) instanceof Four_FrMyCartView);
    }

    /** Cart rule: "clear" after confirming empties the cart. */
    @Test
    public void clearCartEmptiesIt() throws Exception {
        FourShop.cart(main, "coffee-mug", 2);
        View cart = openCart();
        StoreHost.waitUntil(() -> "190".equals(total(cart)), FourShop.WAIT);
        FourShop.click(cart.findViewById(R.id.clearCart));
        // Clear asks for confirmation first, and tvYes in that latest dialog confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        FourShop.click(confirm.findViewById(R.id.tvYes));
        StoreHost.waitUntil(() -> cart.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, FourShop.WAIT);
    }

    private View openCart() throws InterruptedException {
        FourShop.click(main.findViewById(R.id.fab));
        // Waits until the cart page is the shown page, then returns its root view.
        return FourShop.waitPage(main, Four_FrMyCartView.class).getView();
    }

    /**
     * Returns the total exactly as displayed, so callers compare formatted strings such as
     * "256.50".
     */
    private static String total(View cart) {
        return ((TextView) cart.findViewById(R.id.checkout_price)).getText().toString();
    }

    /**
     * Only valid while no coupon is applied, since endtext then opens the dialog. The dialog is
     * returned without waiting, so the caller waits on its success or error card.
     */
    private static Dialog enterCoupon(View cart, String code) {
        FourShop.click(cart.findViewById(R.id.endtext));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText(code);
        FourShop.click(dialog.findViewById(R.id.submit));
        return dialog;
    }
}
