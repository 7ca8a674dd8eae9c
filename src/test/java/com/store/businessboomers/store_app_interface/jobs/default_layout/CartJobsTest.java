/*
 * Drives the cart screen the way a user would, through the Screens helpers, and checks each
 * outcome twice: on the views, and in the store's own cart JSON that cartOnStore fetches. Lines
 * are added with Screens.addToCart before the cart screen is opened, so the screen loads an
 * existing cart. Asynchronous results are polled with StoreHost.waitUntil and a 10000 limit rather
 * than asserted once. Each test runs against a fresh host that setUp starts and tearDown stops.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Cart tab (FrMyCartView): lines, quantities, removing and clearing (J10), coupons (J11), and
 * the checks its Checkout button makes before the address step.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Runs before every test: start comes first, then store "0" is signed in, so no test sees
     * another's cart.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    /**
     * JUnit runs this even when the test failed, so a failing test still stops the host.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Reads the cart id from prefs on each call, so it always asks for whatever cart the app holds
     * at that moment.
     */
    private static String cartOnStore() throws Exception {
        return Screens.storeApi("v3/carts/" + Screens.prefs().getCart_ID());
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if no view
     * under parent has it.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** J10: the cart lists the added product with its total; + raises the quantity on the store. */
    @Test
    public void cartShowsItsLinesAndChangesQuantity() throws Exception {
        Screens.addToCart("chef-knife");
        MainActivityView main = Screens.cart();
        RecyclerView lines = main.findViewById(R.id.fragment_my_cart_recycler);
        View line = Screens.row(lines, 0);
        assertEquals("Chef's knife", text(line, R.id.product_name));
        // 320 is the total for one knife; the + tap below should double the quantity on the store.
        assertEquals("320", text(main.getWindow().getDecorView(), R.id.checkout_price));

        line.findViewById(R.id.plus_click).performClick();
        // The quantity change reaches the store asynchronously, so it is polled; the checked
        // exception from the request is rethrown as AssertionError so a failed request fails the
        // test instead of reading as false.
        StoreHost.waitUntil(() -> {
            try {
                return cartOnStore().contains("\"quantity\":2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
    }

    /** J10: removing the only line empties the cart. */
    @Test
    public void removingTheLastLineEmptiesTheCart() throws Exception {
        Screens.addToCart("chef-knife");
        MainActivityView main = Screens.cart();
        RecyclerView lines = main.findViewById(R.id.fragment_my_cart_recycler);

        Screens.row(lines, 0).findViewById(R.id.remove_product).performClick();

        View empty = main.findViewById(R.id.no_items_layout);
        // Waits for the empty-cart layout, then confirms the store's cart has no items either.
        StoreHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertTrue(cartOnStore().contains("\"items\":[]"));
    }

    /** J10: a remove tapped just after another tap on the list leaves the list as the store's cart. */
    @Test
    public void removeRightAfterAnotherTapKeepsTheListAsTheStore() throws Exception {
        Screens.addToCart("chef-knife");
        MainActivityView main = Screens.cart();
        RecyclerView lines = main.findViewById(R.id.fragment_my_cart_recycler);
        // Row click and remove come back to back with no wait between them; the test then pauses
        // for 1500.
        Screens.pause(600);
        View line = Screens.row(lines, 0);
        line.performClick();
        line.findViewById(R.id.remove_product).performClick();
        Screens.pause(1500);

        boolean listEmpty = main.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE;
        // No fixed outcome is required: the test only demands that the screen and the store agree,
        // whether the remove took effect or not.
        assertEquals(cartOnStore().contains("\"items\":[]"), listEmpty);
    }

    /** J10: Clear cart, once confirmed, empties it. */
    @Test
    public void clearCartEmptiesIt() throws Exception {
        Screens.addToCart("chef-knife");
        // The id is captured before clearing, so the final check reads this cart even if prefs
        // hold another id afterwards.
        String cartId = Screens.prefs().getCart_ID();
        MainActivityView main = Screens.cart();
        Screens.pause(600);
        main.findViewById(R.id.clearCart).performClick();
        // The latest dialog is the clear-cart confirmation; tvYes accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        View empty = main.findViewById(R.id.no_items_layout);
        StoreHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertTrue(Screens.storeApi("v3/carts/" + cartId).contains("\"items\":[]"));
    }

    /** J11: a valid coupon is applied to the cart and shows as applied. */
    @Test
    public void couponIsAppliedAndRemoved() throws Exception {
        Screens.addToCart("chef-knife");
        MainActivityView main = Screens.cart();
        Screens.pause(600);
        // endtext opens the coupon dialog; the same view is tapped again later to take the coupon
        // off.
        main.findViewById(R.id.endtext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText("WELCOME10");
        Screens.pause(600);
        dialog.findViewById(R.id.submit).performClick();

        View success = dialog.findViewById(R.id.CV_Success);
        StoreHost.waitUntil(() -> success.getVisibility() == View.VISIBLE, 10000);
        // The store records the promotion, and the shown total drops from 320 to 288, that is 32
        // off.
        assertTrue(cartOnStore().contains("\"promotionTotal\":-3200"));
        TextView total = main.findViewById(R.id.checkout_price);
        StoreHost.waitUntil(() -> total.getText().toString().equals("288"), 10000);

        // J11, remove: the same link now takes the coupon off.
        dialog.findViewById(R.id.oksucess).performClick();
        Screens.pause(600);
        // With the coupon applied, this tap removes it: promotionTotal returns to 0 and the total
        // to 320.
        main.findViewById(R.id.endtext).performClick();
        StoreHost.waitUntil(() -> {
            try {
                return cartOnStore().contains("\"promotionTotal\":0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
        StoreHost.waitUntil(() -> total.getText().toString().equals("320"), 10000);
    }

    /** J11: an expired coupon is refused and the dialog offers a retry. */
    @Test
    public void expiredCouponIsRefused() throws Exception {
        Screens.addToCart("chef-knife");
        MainActivityView main = Screens.cart();
        Screens.pause(600);
        main.findViewById(R.id.endtext).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText("SUMMER20");
        Screens.pause(600);
        dialog.findViewById(R.id.submit).performClick();

        View error = dialog.findViewById(R.id.CV_error);
        StoreHost.waitUntil(() -> error.getVisibility() == View.VISIBLE, 10000);
        // The refused coupon must leave the store's promotion total at 0.
        assertTrue(cartOnStore().contains("\"promotionTotal\":0"));
    }

    /** Checkout: a cart under the store's minimum order stays on the cart with the minimum shown. */
    @Test
    public void checkoutRefusesACartUnderTheMinimumOrder() throws Exception {
        // The mug alone stays below the store's minimum order, unlike the knife used elsewhere.
        Screens.addToCart("coffee-mug");
        MainActivityView main = Screens.cart();
        Screens.pause(600);
        main.findViewById(R.id.checkout).performClick();

        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        // Only the start of the toast is checked against minOrder; the text after it is not
        // compared.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.minOrder)));
        // No activity was started, so checkout did not go on to the address step.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Checkout: an empty cart asks for items first. */
    @Test
    public void checkoutOfAnEmptyCartAsksForItems() throws Exception {
        // Opens the cart directly without adding anything, so the cart is empty from the start.
        MainActivityView main = Screens.main("visit_cart");
        View empty = main.findViewById(R.id.no_items_layout);
        StoreHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        Screens.pause(600);
        main.findViewById(R.id.checkout).performClick();
        // StoreHost.idle runs before the snackbar is read.
        StoreHost.idle();

        assertEquals(main.getString(R.string.add_item_to_cart_first), Screens.snackbar(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
