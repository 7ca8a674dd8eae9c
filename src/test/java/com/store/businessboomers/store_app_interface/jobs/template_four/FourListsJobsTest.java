/*
 * Drives the template-four shell's wishlist, compare list and recently viewed screens under
 * Robolectric, the way a user taps through them. Before each test a store host is started, a store
 * and a customer are signed in, and the shell is opened on its home tab in the shared field main.
 * Each test moves through pages with FourShop helpers that wait for a page, row or text before
 * reading it. It then checks either the fragment in the shell's container or the intent the shell
 * tried to start. Screens that are only recorded as started intents are opened by hand with
 * StoreHost.open, so their content can be checked.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcWishListView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T4-09 to T4-11: the wishlist, the compare list and the recently viewed products. */
@RunWith(RobolectricTestRunner.class)
public class FourListsJobsTest {

    /**
     * Shell activity that every test and profile() navigate through; setUp opens it on its home
     * tab before each test.
     */
    private Four_MainActivityView main;

    @Before
    public void setUp() throws Exception {
        // The host must run before the store and customer are set, and the shell opens last, so it
        // starts with both already signed in.
        StoreHost.start();
        StoreHost.signedInStore("5");
        FourShop.signedInCustomer("mona@mail.example", "secret12");
        main = FourShop.open();
    }

    @After
    public void tearDown() {
        // Stops what start() began, so each test begins from a fresh store host.
        StoreHost.stop();
    }

    /**
     * T4-10: "compare" on a product page puts it on the home page's compare bar, which opens the
     * compare list; "delete" there empties it.
     */
    @Test
    public void compareFromDetailsToTheCompareList() throws Exception {
        // productFromHome returns only after the details page shows this name in tvProdName, so
        // the compare button below belongs to this product.
        View details = FourShop.productFromHome(main, R.id.rvTodayDeals, "Steel watch");
        FourShop.click(details.findViewById(R.id.compare));
        // The label switching to compare_remove shows the product was added; only then is the home
        // page's compare bar checked.
        assertEquals(main.getString(R.string.compare_remove), ((TextView) details.findViewById(R.id.comparetxt)).getText().toString());

        FourShop.click(main.findViewById(R.id.navigation_home));
        View bar = main.findViewById(R.id.linearCompare);
        // The bar's visibility can change after the tab switch, so it is polled for up to
        // FourShop.WAIT (15000 ms) instead of read at once.
        StoreHost.waitUntil(() -> bar.getVisibility() == View.VISIBLE, FourShop.WAIT);
        // With one product compared, the text is you_have, then " 1 ", then product_comparison,
        // joined by single spaces.
        assertEquals(main.getString(R.string.you_have) + " 1 " + main.getString(R.string.product_comparison),
                ((TextView) main.findViewById(R.id.compareNum)).getText().toString());
        FourShop.click(bar);

        // The compare list opens as a page in the shell's own container. The recent-views and
        // wishlist screens are started as separate activities.
        View compare = FourShop.waitPage(main, Four_AcCompareProduct.class).getView();
        RecyclerView list = compare.findViewById(R.id.compare_list_recycler);
        FourShop.waitRows(list, 1);
        assertTrue(FourShop.texts(FourShop.row(list, 0)).contains("Steel watch"));
        FourShop.click(FourShop.row(list, 0).findViewById(R.id.delete));
        // Deleting the only row leaves the list empty, which shows as no_items_layout turning
        // visible.
        StoreHost.waitUntil(() -> compare.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, FourShop.WAIT);
    }

    /** T4-11: a product seen on its page is listed under the profile's "recent views". */
    @Test
    public void recentlyViewedProducts() throws Exception {
        // Opening the product page is what this test relies on to record it as viewed; the
        // returned details view is not needed.
        FourShop.productFromHome(main, R.id.rvBestSeller, "Ceramic coffee mug");
        View profile = profile();
        FourShop.click(profile.findViewById(R.id.layoutRecentViews));
        // Under Robolectric the click only records the intent, so the next started activity is
        // read here and opened explicitly below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcRecentViewedView.class.getName(), started.getComponent().getClassName());
        Four_AcRecentViewedView recent = StoreHost.open(Four_AcRecentViewedView.class, started);
        RecyclerView list = recent.findViewById(R.id.rvRecentView);
        FourShop.waitRows(list, 1);
        assertTrue(FourShop.texts(FourShop.row(list, 0)).contains("Ceramic coffee mug"));
    }

    /** T4-09: the profile's "wishlist" opens the wishlist, empty while nothing is hearted. */
    @Test
    public void wishlistOpensEmpty() throws Exception {
        View profile = profile();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layoutWishlist).getVisibility());
        FourShop.click(profile.findViewById(R.id.layoutWishlist));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcWishListView.class.getName(), started.getComponent().getClassName());
        Four_AcWishListView wishlist = StoreHost.open(Four_AcWishListView.class, started);
        // An empty wishlist shows no_items_layout and hides the recycler, which the next line
        // checks.
        StoreHost.waitUntil(() -> wishlist.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, FourShop.WAIT);
        assertEquals(View.GONE, wishlist.findViewById(R.id.wish_list_recycler).getVisibility());
    }

    /** T4-09: a product hearted on its page is in the wishlist, and its row opens the product. */
    @Test
    public void wishlistRowOpensTheProduct() throws Exception {
        View details = FourShop.productFromHome(main, R.id.rvTodayDeals, "Steel watch");
        // icon_anim is the heart on the details page; one tap adds the product to the wishlist.
        FourShop.click(details.findViewById(R.id.icon_anim));
        FourShop.click(profile().findViewById(R.id.layoutWishlist));
        Four_AcWishListView wishlist = StoreHost.open(Four_AcWishListView.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = wishlist.findViewById(R.id.wish_list_recycler);
        FourShop.waitRows(list, 1);
        FourShop.click(FourShop.row(list, 0));
        // The row starts Four_MainCategoryActivity rather than swapping a page in the shell, so
        // the intent is read from the wishlist activity's shadow, not main's.
        Intent started = shadowOf(wishlist).getNextStartedActivity();
        assertEquals(Four_MainCategoryActivity.class.getName(), started.getComponent().getClassName());
        Four_MainCategoryActivity product = StoreHost.open(Four_MainCategoryActivity.class, started);
        FourShop.waitText(product.findViewById(R.id.tvProdName), "Steel watch");
    }

    /**
     * Switches the shell to its profile tab and returns that page's view once it is attached.
     */
    private View profile() throws InterruptedException {
        FourShop.click(main.findViewById(R.id.navigation_profile));
        return FourShop.waitPage(main, Four_FrMyProfileView.class).getView();
    }
}
