/*
 * Checks what template two's cart and the start of checkout refuse. Each test adds lines with
 * inCart from the home and opens the cart tab. It taps plus, apply or checkout and expects the
 * matching toast. The totals shown beforehand confirm the cart state the refusal is measured
 * against.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** What the cart (T8, T9) and the start of checkout (T10) refuse. */
public class TwoCartRulesTest extends TwoScreens {

    /** T8: plus stops at the stock. */
    @Test
    public void plusStopsAtStock() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        // Three adds of the same product make the line total 960, three times the single price of
        // 320.
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        Two_MainActivityView cart = openCart(home);
        waitForText(cart, "960");
        tap(rowOf(waitForText(cart, "Chef's knife"), R.id.myCartCard).findViewById(R.id.plus_click));
        // With the quantity already at three, the next plus is expected to be refused with
        // cant_extend.
        assertEquals(app.getString(R.string.cant_extend), lastToast());
    }

    /** T9: an expired, a disabled and a too-big coupon are refused; the total stays. */
    @Test
    public void refusedCoupons() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        Two_MainActivityView cart = openCart(home);
        waitForText(cart, "320");
        // Each code is tried in turn, and each must be refused with couldntusecoupon.
        for (String code : new String[]{"SUMMER20", "OLD5", "SAVE50", "NOSUCH"}) {
            ((EditText) cart.findViewById(R.id.couponCode)).setText(code);
            tap(cart.findViewById(R.id.endtext));
            StoreHost.waitUntil(() -> app.getString(R.string.couldntusecoupon).equals(lastToast()), WAIT);
            // Resetting the toasts stops the next code's wait from matching the toast left by this
            // code.
            ShadowToast.reset();
        }
        // After all refusals the total is still 320, and the button still offers apply.
        waitForText(cart, "320");
        waitForText(cart, app.getString(R.string.apply));
    }

    /** T10: checkout below the minimum order (100 EGP) is refused with the minimum shown. */
    @Test
    public void minimumOrder() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "coffee-mug", "Ceramic coffee mug", 9500, 40);
        Two_MainActivityView cart = openCart(home);
        // A cart total of 95 is below the 100 minimum.
        waitForText(cart, "95");
        tap(cart.findViewById(R.id.checkout));
        StoreHost.waitUntil(() -> lastToast() != null, WAIT);
        // Only the start of the message is fixed, because the toast goes on past minOrder's text.
        assertTrue(lastToast(), lastToast().startsWith(app.getString(R.string.minOrder)));
        // No next screen is started, so checkout never began.
        assertNull(nextStarted(cart));
    }
}
