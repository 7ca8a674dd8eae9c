/*
 * Exercises template one's cart under Robolectric by tapping the add buttons of home cards and
 * opening the cart tab from the bottom navigation. Results are checked on the screen and on the
 * store: the cart id saved by PreferenceHelper is fetched with a GET on v3/carts/{id}. The
 * device's count comes from MainCategoryActivity.Cart_Size_Check. Each action that reaches the
 * store is followed by StoreHost.waitUntil on a toast, a row count, a visibility or a started
 * activity before asserting. addFromHome and cartTab are package-visible so other template-one
 * tests can reuse them.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.count;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.row;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewRowBinding;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Template one: add to cart, the cart tab and the start of checkout (O7-O9). */
@RunWith(RobolectricTestRunner.class)
public class OneCartTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Taps the add button of a home card, in the today's-deals or best-seller row. */
    static void addFromHome(One_MainActivityView main, String name) throws Exception {
        // shown returns the fragment in main's R.id.fragment container, typed by the assignment;
        // here it must be the home page.
        One_FrHomePageView home = shown(main, R.id.fragment);
        OneFragmentHomePageViewBinding b = DataBindingUtil.getBinding(home.getView());
        // Both strips fill only after the store replies, so the search below waits until each has
        // at least one row.
        StoreHost.waitUntil(() -> count(b.rvTodayDeals) > 0 && count(b.rvBestSeller) > 0, WAIT);
        for (RecyclerView strip : new androidx.recyclerview.widget.RecyclerView[]{b.rvTodayDeals, b.rvBestSeller}) {
            // The first and last rows of each strip are skipped; the last row of today's deals
            // holds the see-more button. With 6 rows, rows 1 to 4 are checked.
            for (int i = 1; i < count(strip) - 1; i++) {
                OneListItemInTodaysDealBinding card = DataBindingUtil.getBinding(row(strip, i));
                if (card.tvProdName.getText().toString().equals(name)) {
                    // Clearing toasts first means the wait below ends only on the toast raised by
                    // this tap, not one left over from an earlier add, which matters when this is
                    // called several times in a row.
                    ShadowToast.reset();
                    click(card.addToCart);
                    StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);
                    return;
                }
            }
        }
        // Reached only when neither strip has a card with exactly this name.
        throw new AssertionError(name + " is not on the home");
    }

    /** Opens the cart tab and waits for the store's cart. */
    static OneFragmentMyCartViewBinding cartTab(One_MainActivityView main, int rows) throws Exception {
        // Opening the cart tab replaces the fragment in R.id.fragment, whose binding is read on
        // the next line.
        click(main.findViewById(R.id.navigation_cart));
        OneFragmentMyCartViewBinding cart = DataBindingUtil.getBinding(shown(main, R.id.fragment).getView());
        // Waits for exactly rows lines, so callers pass the number they expect the store's cart to
        // hold.
        StoreHost.waitUntil(() -> count(cart.fragmentMyCartRecycler) == rows, WAIT);
        return cart;
    }

    /**
     * Fetches the cart from the store itself and returns its items array, so assertions are not
     * limited to what the screen shows.
     */
    private static JsonArray itemsOnStore(String cartId) throws Exception {
        JsonObject cart = StoreHost.call("GET", "v3/carts/" + cartId, null);
        return cart.getAsJsonArray("items");
    }

    /** O7: a home card's add button puts the product in the store's cart and the device's. */
    @Test
    public void addToCartFromHomeCard() throws Exception {
        One_MainActivityView main = OneUi.home();
        addFromHome(main, "Steel watch");

        assertEquals("Item added", ShadowToast.getTextOfLatestToast());
        // The cart id is read from the device's preferences after the first add, and the store is
        // then asked for that cart.
        String cartId = new PreferenceHelper(main).getCart_ID();
        JsonArray items = itemsOnStore(cartId);
        assertEquals(1, items.size());
        assertEquals(1, items.get(0).getAsJsonObject().get("quantity").getAsInt());
        // One tap adds one unit, so the store holds 1 line with quantity 1 and the device count is
        // 1.
        assertEquals(1, MainCategoryActivity.Cart_Size_Check(main));
    }

    /** O8: the cart tab shows the store's cart; plus raises the quantity on the store. */
    @Test
    public void cartTabChangesQuantity() throws Exception {
        One_MainActivityView main = OneUi.home();
        addFromHome(main, "Steel watch");
        OneFragmentMyCartViewBinding cart = cartTab(main, 1);
        // Row 0 is the only line, since cartTab waited for exactly one.
        OneFragmentMyCartViewRowBinding line = DataBindingUtil.getBinding(row(cart.fragmentMyCartRecycler, 0));
        assertEquals("Steel watch", line.productName.getText().toString());
        assertEquals("1", line.itemCount.getText().toString());

        click(line.plusClick);
        // The on-screen count changes to "2" only after the store answers, so the store's quantity
        // is checked after that wait.
        StoreHost.waitUntil(() -> line.itemCount.getText().toString().equals("2"), WAIT);
        String cartId = new PreferenceHelper(main).getCart_ID();
        assertEquals(2, itemsOnStore(cartId).get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    /** O8: removing the only line empties the cart on the store and on the screen. */
    @Test
    public void removeTheOnlyLine() throws Exception {
        One_MainActivityView main = OneUi.home();
        addFromHome(main, "Steel watch");
        OneFragmentMyCartViewBinding cart = cartTab(main, 1);
        OneFragmentMyCartViewRowBinding line = DataBindingUtil.getBinding(row(cart.fragmentMyCartRecycler, 0));

        click(line.removeProduct);
        StoreHost.waitUntil(() -> count(cart.fragmentMyCartRecycler) == 0, WAIT);
        // Both the store's items and the device count must be 0, not just the screen.
        assertEquals(0, itemsOnStore(new PreferenceHelper(main).getCart_ID()).size());
        assertEquals(0, MainCategoryActivity.Cart_Size_Check(main));
    }

    /** O8: clear cart, confirmed in its dialog, empties the store's cart. */
    @Test
    public void clearCart() throws Exception {
        One_MainActivityView main = OneUi.home();
        addFromHome(main, "Steel watch");
        // The cart id is read before clearing and used afterwards to check the store's cart.
        String cartId = new PreferenceHelper(main).getCart_ID();
        OneFragmentMyCartViewBinding cart = cartTab(main, 1);

        click(cart.clearCart);
        // Clear cart asks for confirmation in a dialog; nothing is cleared until its tvYes is
        // clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes));
        // An emptied cart is recognised by noItemsLayout becoming visible.
        StoreHost.waitUntil(() -> cart.noItemsLayout.getVisibility() == View.VISIBLE, WAIT);
        assertEquals(0, itemsOnStore(cartId).size());
    }

    /** O9: checkout sends the cart and opens the delivery step. */
    @Test
    public void checkoutOpensDelivery() throws Exception {
        One_MainActivityView main = OneUi.home();
        addFromHome(main, "Steel watch");
        OneFragmentMyCartViewBinding cart = cartTab(main, 1);

        click(cart.checkoutLayout);
        StoreHost.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, WAIT);
        One_AcMainPaymentView pay = follow(main, One_AcMainPaymentView.class);
        // The payment activity must open with the delivery step in its R.id.contentFragment.
        assertTrue(shown(pay, R.id.contentFragment) instanceof One_FrDeliverToView);
    }

    /** O9 rule: an order under the store's minimum (100 EGP) does not go on to checkout. */
    @Test
    public void checkoutRefusesUnderMinimumOrder() throws Exception {
        One_MainActivityView main = OneUi.home();
        // The mug is the product this test expects to be under the minimum order.
        addFromHome(main, "Ceramic coffee mug");
        OneFragmentMyCartViewBinding cart = cartTab(main, 1);

        // addFromHome already raised an "Item added" toast, so toasts are cleared to make the wait
        // end only on the checkout's answer.
        ShadowToast.reset();
        click(cart.checkoutLayout);
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);
        assertEquals("The minimum order is (100.0) EGP", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, so the refusal must not
        // open checkout.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** O9 rule: with an empty cart checkout only asks to add an item. */
    @Test
    public void checkoutWithEmptyCart() throws Exception {
        One_MainActivityView main = OneUi.home();
        click(main.findViewById(R.id.navigation_cart));
        OneFragmentMyCartViewBinding cart = DataBindingUtil.getBinding(shown(main, R.id.fragment).getView());

        // The empty cart is not waited on, and the message is checked right after the click with
        // no wait.
        click(cart.checkoutLayout);
        assertTrue(OneUi.shows(main, RuntimeEnvironment.getApplication().getString(R.string.add_item_to_cart_first)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** O7 rule: a card cannot put more in the cart than the store has in stock. */
    @Test
    public void addBeyondStockIsRefused() throws Exception {
        One_MainActivityView main = OneUi.home();
        // Five separate taps of the same card add one unit each, reaching a quantity of 5.
        for (int i = 0; i < 5; i++)
            addFromHome(main, "Steel watch");
        addFromHome(main, "Steel watch");

        // The sixth tap would make 6 against a stock of 5, so it is refused and the device count
        // stays at 5.
        assertEquals("Quantity not available, maximum 6 total available 5", ShadowToast.getTextOfLatestToast());
        assertEquals(5, MainCategoryActivity.Cart_Size_Check(main));
    }
}
