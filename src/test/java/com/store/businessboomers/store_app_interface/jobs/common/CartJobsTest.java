package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J14 cart, J15 coupons and J16 checkout start, through the default cart tab (FrMyCartView →
 * MyCartGeneric, DialogCoupon → GeneralPresenter.send_Coupon).
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PreferenceHelper prefs;
    private MainActivityView main;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        prefs = StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Opens the cart tab the way the app's cart icons do, and waits for the store's cart. */
    private RecyclerView openCart(String cartId, int lines) throws Exception {
        prefs.setCart_ID(cartId);
        main = StoreHost.open(MainActivityView.class,
                new Intent(app, MainActivityView.class).putExtra("order_complete", "visit_cart"));
        RecyclerView list = main.findViewById(R.id.fragment_my_cart_recycler);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == lines, 10000);
        return list;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String couponOnStore(String cartId) throws Exception {
        JsonObject cart = StandIn.cartOnStore(cartId);
        return cart.has("couponCode") ? cart.get("couponCode").getAsString() : null;
    }

    /** Enters a code in the coupon dialog; returns the dialog. */
    private Dialog enterCoupon(String code) {
        click(main.findViewById(R.id.endtext));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText(code);
        click(dialog.findViewById(R.id.submit));
        return dialog;
    }

    /** J14: the cart tab lists the store's cart lines, keeps them in the local cart and shows the total in pounds. */
    @Test
    public void cartShowsLinesAndTotal() throws Exception {
        openCart(StandIn.cart(null, "oxford-shirt-white-m", 2, "coffee-mug", 1), 2);

        assertEquals("995", text(R.id.checkout_price));
        DB_Cart_Adapter db = new DB_Cart_Adapter(app);
        db.openDB();
        assertEquals(2, db.getAllData().getCount());
        db.close();
    }

    /** J14: "clear cart", confirmed, empties the cart on the store and shows the empty cart. */
    @Test
    public void clearCartEmptiesIt() throws Exception {
        String cartId = StandIn.cart(null, "coffee-mug", 2);
        openCart(cartId, 1);
        click(main.findViewById(R.id.clearCart));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));

        StoreHost.waitUntil(() -> main.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, StandIn.cartOnStore(cartId).getAsJsonArray("items").size());
        assertEquals("0", text(R.id.checkout_price));
    }

    /** J15: a valid coupon is applied to the store's cart and its discount is shown. */
    @Test
    public void validCouponGivesDiscount() throws Exception {
        String cartId = StandIn.cart(null, "oxford-shirt-white-m", 2, "coffee-mug", 1);
        openCart(cartId, 2);
        enterCoupon("WELCOME10");

        StoreHost.waitUntil(() -> text(R.id.starttext).equals("-99.50 EGP"), 10000);
        assertEquals("WELCOME10", couponOnStore(cartId));
        assertEquals(app.getString(R.string.removecoupon), text(R.id.endtext));
    }

    /** J15 rule: an expired coupon is refused with the error card and changes nothing. */
    @Test
    public void expiredCouponRefused() throws Exception {
        String cartId = StandIn.cart(null, "oxford-shirt-white-m", 1);
        openCart(cartId, 1);
        Dialog dialog = enterCoupon("SUMMER20");
        StoreHost.waitUntil(() -> dialog.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE, 10000);
        assertNull(couponOnStore(cartId));
    }

    /** J15 rule: a once-per-customer coupon the shopper already used is refused. */
    @Test
    public void usedUpCouponRefused() throws Exception {
        StandIn.placeOrder("mona@mail.example", "WELCOME10", "oxford-shirt-white-m", 1);
        String cartId = StandIn.cart("mona@mail.example", "oxford-shirt-white-l", 1);
        openCart(cartId, 1);
        Dialog dialog = enterCoupon("WELCOME10");
        StoreHost.waitUntil(() -> dialog.findViewById(R.id.CV_error).getVisibility() == View.VISIBLE, 10000);
        assertNull(couponOnStore(cartId));
    }

    /** J15: "remove coupon" takes the applied coupon off the store's cart. */
    @Test
    public void removeCouponTakesItOff() throws Exception {
        String cartId = StandIn.cart(null, "oxford-shirt-white-m", 2);
        openCart(cartId, 1);
        enterCoupon("WELCOME10").dismiss();
        StoreHost.waitUntil(() -> text(R.id.endtext).equals(app.getString(R.string.removecoupon)), 10000);

        click(main.findViewById(R.id.endtext));
        StoreHost.waitUntil(() -> text(R.id.endtext).equals(app.getString(R.string.apply)), 10000);
        assertNull(couponOnStore(cartId));
    }

    /** J16: "checkout" on a cart above the minimum order opens the checkout (address step). */
    @Test
    public void checkoutOpensPaymentSteps() throws Exception {
        openCart(StandIn.cart(null, "oxford-shirt-white-m", 1), 1);
        click(main.findViewById(R.id.checkout));

        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        assertEquals(AcMainPaymentView.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("45000", prefs.getSubTotal());
    }

    /** J16 rule: a cart below the store's minimum order (100 EGP) does not go to checkout. */
    @Test
    public void belowMinimumOrderStays() throws Exception {
        openCart(StandIn.cart(null, "coffee-mug", 1), 1);
        click(main.findViewById(R.id.checkout));

        String minOrder = app.getString(R.string.minOrder) + " (100.0) EGP";
        StoreHost.waitUntil(() -> minOrder.equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** J16 rule: when another shopper bought the last pieces, checkout says a product is out of stock. */
    @Test
    public void outOfStockStays() throws Exception {
        String cartId = StandIn.cart(null, "chef-knife", 1);
        StandIn.placeOrder("sara@mail.example", null, "chef-knife", 3);
        openCart(cartId, 1);
        click(main.findViewById(R.id.checkout));

        assertEquals(app.getString(R.string.outofStockProduct), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** J16 rule: with an empty cart, checkout asks to add items first. */
    @Test
    public void emptyCartStays() throws Exception {
        prefs.setCart_ID("");
        main = StoreHost.open(MainActivityView.class,
                new Intent(app, MainActivityView.class).putExtra("order_complete", "visit_cart"));
        click(main.findViewById(R.id.checkout));

        assertTrue(StandIn.shows(main, app.getString(R.string.add_item_to_cart_first)));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    /** J16 rule: a store that is not active takes no orders. */
    @Test
    public void inactiveStoreStays() throws Exception {
        prefs.setIsActive("False");
        openCart(StandIn.cart(null, "oxford-shirt-white-m", 1), 1);
        click(main.findViewById(R.id.checkout));

        assertEquals(app.getString(R.string.not_active), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
