/*
 * Robolectric tests of the template-three cart. Items go in with the inherited addToCart by
 * product code, the cart tab opens with openCart, and each test checks the total shown in
 * checkout_price after its taps. The totals imply these prices: mug 95, knife 320, watch 2,750.
 * Coupons go through enterCoupon's dialog, whose success or error view is polled. Checkout
 * refusals are checked by their message and by no screen having started.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The cart of template three: quantities, removal, clearing, coupons, and what checkout refuses. */
@RunWith(RobolectricTestRunner.class)
public class ThreeCartJobsTest extends ThreeJobs {

    /** T3-11: the cart tab lists the items; "+" raises a quantity, the bin removes an item, "clear" empties it. */
    @Test
    public void cartChangesQuantityRemovesAndClears() throws Exception {
        addToCart("coffee-mug");
        addToCart("chef-knife");
        Three_MainActivityView main = openCart();
        RecyclerView rows = main.findViewById(R.id.fragment_my_cart_recycler);
        // The rows keep the order in which the items were added.
        assertEquals(Arrays.asList("Ceramic coffee mug", "Chef's knife"), rowTexts(rows, R.id.product_name));
        // 415 is the mug's 95 plus the knife's 320.
        assertEquals("415", shownText(main, R.id.checkout_price));
        tap(row(rows, 0).findViewById(R.id.plus_click));
        // Plus on row 0 adds a second mug: 415 + 95 = 510.
        waitFor(() -> "510".equals(shownText(main, R.id.checkout_price)));
        // Removing row 1, the knife, leaves two mugs: 510 - 320 = 190.
        tap(row(rows, 1).findViewById(R.id.remove_product));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("190", shownText(main, R.id.checkout_price));
        tap(main.findViewById(R.id.clearCart));
        // Clearing the cart needs the yes of the confirm dialog, after which the empty-cart layout
        // shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        waitFor(() -> main.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE);
    }

    /** T3-12: a valid coupon typed into the coupon dialog is accepted and lowers the total. */
    @Test
    public void couponLowersTheTotal() throws Exception {
        addToCart("steel-watch");
        Three_MainActivityView main = openCart();
        // The total is shown with a thousands separator: "2,750".
        assertEquals("2,750", shownText(main, R.id.checkout_price));
        Dialog dialog = enterCoupon(main, "WELCOME10");
        waitFor(() -> dialog.findViewById(R.id.CV_Success).getVisibility() == View.VISIBLE);
        // WELCOME10 takes off a tenth: 2,750 - 275 = 2,475.
        waitFor(() -> "2,475".equals(shownText(main, R.id.checkout_price)));
        // With a coupon applied, the endtext control reads removecoupon.
        assertEquals(main.getString(R.string.removecoupon), shownText(main, R.id.endtext));
    }

    /** T3-13: "remove coupon" brings the total back. */
    @Test
    public void removingTheCouponRestoresTheTotal() throws Exception {
        addToCart("steel-watch");
        Three_MainActivityView main = openCart();
        Dialog dialog = enterCoupon(main, "WELCOME10");
        waitFor(() -> "2,475".equals(shownText(main, R.id.checkout_price)));
        // The success dialog is closed with its OK button first. The same endtext control is then
        // tapped to remove the coupon.
        tap(dialog.findViewById(R.id.oksucess));
        tap(main.findViewById(R.id.endtext));
        waitFor(() -> "2,750".equals(shownText(main, R.id.checkout_price)));
        assertEquals(main.getString(R.string.apply), shownText(main, R.id.endtext));
    }

    /** An expired coupon and one whose minimum the cart misses are refused; the total stays. */
    @Test
    public void expiredOrUnmetCouponsAreRefused() throws Exception {
        addToCart("coffee-mug");
        Three_MainActivityView main = openCart();
        // SUMMER20 is refused as expired, and its error dialog is closed before the next try.
        Dialog expired = enterCoupon(main, "SUMMER20");
        waitFor(() -> expired.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE);
        tap(expired.findViewById(R.id.error_cancel));
        // WELCOME10, which the watch's cart accepts, is refused for a lone mug that misses its
        // minimum.
        Dialog unmet = enterCoupon(main, "WELCOME10");
        waitFor(() -> unmet.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE);
        assertEquals("95", shownText(main, R.id.checkout_price));
    }

    /** Checkout under the store's minimum order (100 EGP) says so and does not go on. */
    @Test
    public void checkoutUnderTheMinimumOrderIsRefused() throws Exception {
        addToCart("coffee-mug");
        Three_MainActivityView main = openCart();
        // The cart holds one mug at 95, below the 100 minimum.
        tap(main.findViewById(R.id.checkout));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the start of the toast is checked against minOrder; any text after it is not
        // compared.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.minOrder)));
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** "+" stops at the stock the store has (3 chef's knives). */
    @Test
    public void quantityCannotPassTheStock() throws Exception {
        addToCart("chef-knife");
        Three_MainActivityView main = openCart();
        RecyclerView rows = main.findViewById(R.id.fragment_my_cart_recycler);
        rowTexts(rows, R.id.product_name);
        // One knife costs 320. Two taps bring the total to 640 and then 960, and each total is
        // awaited before the next tap.
        for (String total : new String[]{"640", "960"}) {
            tap(row(rows, 0).findViewById(R.id.plus_click));
            waitFor(() -> total.equals(shownText(main, R.id.checkout_price)));
        }
        // A third tap would make 4 knives, past the stock of 3.
        tap(row(rows, 0).findViewById(R.id.plus_click));
        // The toast is checked at once, with no wait, and must be cant_extend.
        assertEquals(main.getString(R.string.cant_extend), ShadowToast.getTextOfLatestToast());
        assertEquals("3", ((TextView) row(rows, 0).findViewById(R.id.item_count)).getText().toString());
        assertEquals("960", shownText(main, R.id.checkout_price));
    }

    /** Checkout of an empty cart asks for an item first and goes nowhere. */
    @Test
    public void checkoutOfAnEmptyCartIsRefused() throws Exception {
        Three_MainActivityView main = openCart();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_items_layout).getVisibility());
        tap(main.findViewById(R.id.checkout));
        // The empty-cart refusal is a Snackbar, found in the window by the Material library's
        // snackbar_text id, not a toast.
        TextView message = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(main.getString(R.string.add_item_to_cart_first), message.getText().toString());
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps endtext to open the coupon dialog, types the code and submits it. The dialog is
     * returned so callers can poll its success or error view.
     */
    private static Dialog enterCoupon(Three_MainActivityView main, String code) {
        tap(main.findViewById(R.id.endtext));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText(code);
        tap(dialog.findViewById(R.id.submit));
        return dialog;
    }
}
