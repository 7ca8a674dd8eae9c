/*
 * Drives the cart, wishlist, compare and coupon screens as a user would, starting each product
 * from its card in a home row. Each cart test follows the same path: open the product page, tap
 * add, and wait for the page's cart badge to change. It then checks the store's cart through
 * FrEg.cart, which fetches the cart whose id the app saved in its preferences. Two private helpers
 * share this setup: openCart brings up the cart tab and returns its first row, and couponDialog
 * adds the watch, opens the cart and submits a code.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcWishListView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_CompareActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** from_egypt jobs 7-9, 12 and 13: cart, wishlist, compare, coupon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgCartJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test's screens and direct cart calls use this server, so it must run before
        // openMain.
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Job 7: "add to cart" on a product page puts it in the store's cart. */
    @Test
    public void addToCartPutsTheProductInTheCart() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // The product is found by its name among the best-seller row's cards, not by its position
        // in the row.
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvBestSeller, "Ceramic coffee mug");
        FrEg.tap(page.findViewById(R.id.btnSave));
        // The badge turning "1" marks that the add finished, so the cart fetched next already
        // holds the line.
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        // Only one product was added, so the cart's first item is the only one.
        JsonObject line = FrEg.cart(page).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("coffee-mug", line.getAsJsonObject("variant").get("code").getAsString());
        assertEquals(1, line.get("quantity").getAsInt());
    }

    /** Job 7 rule: a chosen variant that is out of stock is not added. */
    @Test
    public void outOfStockVariantIsNotAdded() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Oxford shirt");
        // Each row of this list holds one option group with its own inner list: row 0 gets "Blue"
        // and row 1 gets "L".
        RecyclerView options = page.findViewById(R.id.recycler_view);
        FrEg.tap(FrEg.rowWith(FrEg.row(options, 0).findViewById(R.id.rvProductOptions), "Blue"));
        FrEg.tap(FrEg.rowWith(FrEg.row(options, 1).findViewById(R.id.rvProductOptions), "L"));
        FrEg.tap(page.findViewById(R.id.btnSave));
        // The toast is checked straight after the tap with no wait, so the refusal must already be
        // shown when tap's idle returns.
        assertEquals(page.getString(R.string.no_item_in_stock), ShadowToast.getTextOfLatestToast());
        // A missing or empty cart id means no cart was ever created for the refused add.
        assertTrue(new PreferenceHelper(page).getCart_ID() == null || new PreferenceHelper(page).getCart_ID().isEmpty());
    }

    /** Job 12: the cart tab lists the cart; plus raises the quantity on the store. */
    @Test
    public void cartListsItsItemsAndChangesQuantity() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvBestSeller, "Ceramic coffee mug");
        FrEg.tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        // The row view is kept and read again below, so the test depends on it staying bound to
        // the same cart line after the plus tap.
        View row = openCart(main);
        FrEg.tap(row.findViewById(R.id.plus_click));
        StoreHost.waitUntil(() -> "2".equals(((android.widget.TextView) row.findViewById(R.id.item_count)).getText().toString()), 10000);
        // The store's quantity is checked as well, so a count raised only on screen would fail.
        assertEquals(2, FrEg.cart(main).getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    /** Job 12: removing the last item leaves the empty-cart view. */
    @Test
    public void removingTheLastItemEmptiesTheCart() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvBestSeller, "Ceramic coffee mug");
        FrEg.tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        View row = openCart(main);
        FrEg.tap(row.findViewById(R.id.remove_product));
        View empty = main.findViewById(R.id.no_items_layout);
        StoreHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        // The store's cart must also have no items left, not just the screen showing the empty
        // view.
        assertEquals(0, FrEg.cart(main).getAsJsonArray("items").size());
    }

    /** Job 13: a valid coupon is applied and shown with its discount. */
    @Test
    public void couponIsApplied() throws Exception {
        Dialog dialog = couponDialog("WELCOME10");
        View success = dialog.findViewById(R.id.CV_Success);
        StoreHost.waitUntil(() -> success.getVisibility() == View.VISIBLE, 10000);
        // -275 is a tenth of the watch's 2,750 price, shown as a negative amount.
        assertEquals("-275", FrEg.text(dialog, R.id.success_amount));
    }

    /** Job 13: an applied coupon is removed from the coupon line again. */
    @Test
    public void couponIsRemoved() throws Exception {
        Dialog dialog = couponDialog("WELCOME10");
        StoreHost.waitUntil(() -> dialog.findViewById(R.id.CV_Success).getVisibility() == View.VISIBLE, 10000);
        FrEg.tap(dialog.findViewById(R.id.oksucess));
        // couponDialog does not hand back the shell, so it is recovered from the dialog's context.
        Fr_EG_MainActivityView main = (Fr_EG_MainActivityView) FrEg.activity(dialog);
        // The store reports the same discount as -27500, a hundred times the -275 in the dialog,
        // so its totals are in hundredths.
        assertEquals(-27500, FrEg.cart(main).get("promotionTotal").getAsInt());
        // With a coupon applied, the same coupon line is tapped again to remove it.
        FrEg.tap(main.findViewById(R.id.endtext));
        // The stored coupon turning "0" marks that the removal is done, so the total read next is
        // current.
        StoreHost.waitUntil(() -> "0".equals(new PreferenceHelper(main).getCoupon()), 10000);
        assertEquals(0, FrEg.cart(main).get("promotionTotal").getAsInt());
    }

    /** Job 12: "clear cart", confirmed, empties the cart. */
    @Test
    public void clearCartEmptiesTheCart() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.addToCart(main, R.id.rvBestSeller, "Ceramic coffee mug");
        openCart(main);
        // The id is kept before clearing so the store's cart can still be fetched afterwards,
        // whatever the preferences hold by then.
        String cartId = new PreferenceHelper(main).getCart_ID();
        FrEg.tap(main.findViewById(R.id.clearCart));
        // Clearing asks for confirmation; the latest dialog is that prompt.
        FrEg.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        View empty = main.findViewById(R.id.no_items_layout);
        StoreHost.waitUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, StoreHost.call("GET", "v3/carts/" + cartId, null).getAsJsonArray("items").size());
    }

    /** Job 13 rule: an expired coupon is refused with the error card. */
    @Test
    public void expiredCouponIsRefused() throws Exception {
        Dialog dialog = couponDialog("SUMMER20");
        View error = dialog.findViewById(R.id.CV_error);
        StoreHost.waitUntil(() -> error.getVisibility() == View.VISIBLE, 10000);
        // The error card alone must show; a visible success card would mean the expired code was
        // taken.
        assertTrue(dialog.findViewById(R.id.CV_Success).getVisibility() != View.VISIBLE);
    }

    /** Job 8: the heart keeps the product in the wishlist screen. */
    @Test
    public void heartKeepsTheProductInTheWishlist() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        // icon_anim is the heart on the product page.
        FrEg.tap(page.findViewById(R.id.icon_anim));
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // The favourites tab starts the wishlist as its own activity, so it is opened through
        // follow rather than found as a fragment.
        nav.setSelectedItemId(R.id.navigation_fav);
        Fr_EG_AcWishListView wishes = FrEg.follow(main, Fr_EG_AcWishListView.class);
        RecyclerView list = wishes.findViewById(R.id.wishListRecycler);
        // rowWith fails with "no row shows" if the watch never appears, which is this test's
        // check.
        FrEg.rowWith(list, "Steel watch");
    }

    /** Job 9: "compare" on two products shows both side by side. */
    @Test
    public void compareShowsTheChosenProducts() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity watch = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        // The watch page is left open, and the mug is then opened from the home row while the
        // watch stays marked.
        FrEg.tap(watch.findViewById(R.id.compare));
        Fr_EG_MainCategoryActivity mug = FrEg.openProduct(main, R.id.rvBestSeller, "Ceramic coffee mug");
        FrEg.tap(mug.findViewById(R.id.compare));
        // linearCompare starts the compare screen; the two compare taps before it mark both
        // products.
        FrEg.tap(mug.findViewById(R.id.linearCompare));
        Fr_EG_CompareActivity compare = FrEg.follow(main, Fr_EG_CompareActivity.class);
        RecyclerView list = compare.findViewById(R.id.compareListRecycler);
        FrEg.rowWith(list, "Steel watch");
        FrEg.rowWith(list, "Ceramic coffee mug");
    }

    /** Opens the cart tab and returns its first row. */
    private static View openCart(Fr_EG_MainActivityView main) throws InterruptedException {
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.navigation_cart);
        // Idling lets the cart fragment appear before its list is searched for row 0.
        StoreHost.idle();
        // FrEg.row waits until the list holds a first row, which fails the test if the cart shows
        // no items.
        return FrEg.row(main.findViewById(R.id.fragmentMyCartRecycler), 0);
    }

    /** Puts a watch (2,750 EGP) in the cart, opens the cart and sends the code from its coupon dialog. */
    private static Dialog couponDialog(String code) throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        FrEg.tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        openCart(main);
        // endtext on the cart screen opens the coupon dialog, which is taken as the latest dialog.
        FrEg.tap(main.findViewById(R.id.endtext));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_coupon)).setText(code);
        // The dialog is returned right after the submit tap, so each caller waits for the success
        // or error card itself.
        FrEg.tap(dialog.findViewById(R.id.submit));
        return dialog;
    }
}
