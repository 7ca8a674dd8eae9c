package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** T7-T9: add to cart from a list, the cart (quantity, remove, clear), coupons. */
public class TwoCartJobsTest extends TwoScreens {

    /** T7: a product added from its list card is in the cart tab with its price. */
    @Test
    public void addFromListShowsInCart() throws Exception {
        Two_MainCategoryActivity list = openCategory("home-kitchen");
        tap(rowOf(waitForText(list, "Chef's knife"), R.id.myCardView).findViewById(R.id.addToCart));
        StoreHost.waitUntil(() -> app.getString(R.string.item_added).equals(lastToast()), WAIT);

        Two_MainActivityView home = openHome();
        tap(home.findViewById(R.id.navigation_cart));
        waitForText(home, "Chef's knife");
        assertNotNull(waitForText(home, "320"));
    }

    /** T8: plus raises the quantity and the total; removing the only line empties the cart. */
    @Test
    public void quantityAndRemove() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        Two_MainActivityView cart = openCart(home);
        View row = rowOf(waitForText(cart, "Chef's knife"), R.id.myCartCard);
        tap(row.findViewById(R.id.plus_click));
        waitForText(cart, "640");
        tap(rowOf(waitForText(cart, "Chef's knife"), R.id.myCartCard).findViewById(R.id.remove_product));
        StoreHost.waitUntil(() -> cart.findViewById(R.id.no_items_layout).isShown(), WAIT);
        assertNull(findText(cart.getWindow().getDecorView(), "Chef's knife"));
    }

    /** T8: clear cart asks first, then empties the cart on the stand-in too. */
    @Test
    public void clearCart() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "coffee-mug", "Ceramic coffee mug", 9500, 40);
        Two_MainActivityView cart = openCart(home);
        waitForText(cart, "Ceramic coffee mug");
        tap(cart.findViewById(R.id.clearCart));
        tap(latestDialog().findViewById(R.id.tvYes));
        StoreHost.waitUntil(() -> cart.findViewById(R.id.no_items_layout).isShown(), WAIT);
        assertEquals("", helper.getCart_ID() == null ? "" : helper.getCart_ID());
    }

    /** T9: a valid coupon shows its discount and lowers the total; removing it restores it. */
    @Test
    public void applyAndRemoveCoupon() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        Two_MainActivityView cart = openCart(home);
        waitForText(cart, "320");
        ((EditText) cart.findViewById(R.id.couponCode)).setText("WELCOME10");
        tap(cart.findViewById(R.id.endtext));
        waitForText(cart, "288");
        waitForText(cart, app.getString(R.string.removecoupon));
        tap(cart.findViewById(R.id.endtext));
        waitForText(cart, "320");
        waitForText(cart, app.getString(R.string.apply));
    }
}
