/*
 * Fills the lists kept on the phone from product pages or the profile, then opens the screen that
 * reads each list, checks its rows and, where covered, empties it again. Product pages come from
 * Screens.product and the main screen from Screens.main. A screen started by a tap is taken from
 * the shadow's next started activity and opened with StoreHost.open. The filled helper waits for
 * an exact row count before any row is read.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcCompareProduct;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcRecentViewedView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcWishListView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.MyInterestsActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lists kept on the phone: wishlist (J34), compare (J35), recently viewed (J36) and interests
 * (J38), filled from the product page and read back through the store.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {

    /**
     * Same order as the other job tests: the host is started, then the store is signed in on it.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Waits until the list has an adapter holding exactly count rows and returns the same list so
     * calls can be chained; a list with more rows than count keeps the wait going until its limit.
     */
    private static RecyclerView filled(RecyclerView list, int count) throws InterruptedException {
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        return list;
    }

    /** J34: the heart on a product page puts it in the wishlist, which the header heart opens. */
    @Test
    public void heartAddsToTheWishlist() throws Exception {
        MainCategoryActivity page = Screens.product("steel-watch");
        // The heart on the product page has the id icon_anim; idling lets the add finish before
        // the main screen opens.
        page.findViewById(R.id.icon_anim).performClick();
        StoreHost.idle();

        MainActivityView main = Screens.main(null);
        // The header heart must already be visible when the main screen opens with a wishlist item
        // in place.
        assertEquals(View.VISIBLE, main.findViewById(R.id.header_heart).getVisibility());
        Screens.pause(600);
        main.findViewById(R.id.header_heart).performClick();
        // The click is only recorded, so the started intent is opened by hand.
        AcWishListView wishlist = StoreHost.open(AcWishListView.class, shadowOf(main).getNextStartedActivity());
        // Exactly one row is expected: the watch added above.
        RecyclerView list = filled(wishlist.findViewById(R.id.wish_list_recycler), 1);
        assertEquals("Steel watch", ((TextView) Screens.row(list, 0).findViewById(R.id.tvProdName)).getText().toString());

        // J34, remove: the row's heart takes it out again.
        Screens.row(list, 0).findViewById(R.id.ivProdFavourite).performClick();
        // Removing the only row empties the list, so the no-items layout showing is the sign the
        // removal went through.
        StoreHost.waitUntil(() -> wishlist.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE, 10000);
    }

    /** J35: Compare on two product pages; the compare bar opens both side by side. */
    @Test
    public void compareShowsTheChosenProducts() throws Exception {
        MainCategoryActivity first = Screens.product("steel-watch");
        Screens.pause(600);
        // Each product page gets its own Compare tap after a pause of 600.
        first.findViewById(R.id.compare).performClick();
        MainCategoryActivity second = Screens.product("chef-knife");
        Screens.pause(600);
        second.findViewById(R.id.compare).performClick();
        StoreHost.idle();
        // The compare bar shows on the second page once two products are chosen.
        assertEquals(View.VISIBLE, second.findViewById(R.id.linearCompare).getVisibility());

        Screens.pause(600);
        second.findViewById(R.id.linearCompare).performClick();
        StoreHost.idle();
        // The compare screen is started from the second page, so that page's shadow holds the
        // intent.
        AcCompareProduct compare = StoreHost.open(AcCompareProduct.class, shadowOf(second).getNextStartedActivity());
        RecyclerView list = filled(compare.findViewById(R.id.compare_list_recycler), 2);
        // Both names are joined and checked with contains, so the result does not depend on row
        // order; the joined text is also the failure message.
        String names = ((TextView) Screens.row(list, 0).findViewById(R.id.tvProdName)).getText() + " / "
                + ((TextView) Screens.row(list, 1).findViewById(R.id.tvProdName)).getText();
        assertTrue(names, names.contains("Steel watch") && names.contains("Chef's knife"));
    }

    /** J36: a viewed product is listed under Recently viewed; Clear empties the list. */
    @Test
    public void recentlyViewedListsAndClears() throws Exception {
        // Opening the page is the only step: viewing the product is what puts it on the list, with
        // no tap.
        Screens.product("coffee-mug");
        MainActivityView main = Screens.main(null);
        // The drawer entry is found by its recent_viewed text.
        Screens.drawer(main, main.getString(R.string.recent_viewed));
        AcRecentViewedView recent = StoreHost.open(AcRecentViewedView.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = filled(recent.findViewById(R.id.rvRecentView), 1);
        assertEquals("Ceramic coffee mug", ((TextView) Screens.row(list, 0).findViewById(R.id.tvProductName)).getText().toString());

        Screens.pause(600);
        recent.findViewById(R.id.btnClear).performClick();
        // Clear shows the no-items layout at once, with no wait.
        assertEquals(View.VISIBLE, recent.findViewById(R.id.noItemsLayout).getVisibility());
        // A fresh screen opened with no intent must also come up empty, which shows the clear
        // reached the stored list and not only the view.
        AcRecentViewedView again = StoreHost.open(AcRecentViewedView.class, null);
        StoreHost.waitUntil(() -> again.findViewById(R.id.noItemsLayout).getVisibility() == View.VISIBLE, 10000);
    }

    /** J38: an interest picked from the profile adds that category's products to the home page. */
    @Test
    public void interestAddsAHomeRow() throws Exception {
        // The profile is opened directly, with no intent.
        AcProfileView profile = StoreHost.open(AcProfileView.class, null);
        Screens.pause(600);
        profile.findViewById(R.id.user_interests).performClick();
        MyInterestsActivity interests = StoreHost.open(MyInterestsActivity.class, shadowOf(profile).getNextStartedActivity());
        RecyclerView tags = interests.findViewById(R.id.tagsRecycler);
        // Tapping the Accessories tag picks it; no save step follows.
        Screens.waitRow(tags, R.id.title, "Accessories").performClick();

        MainActivityView main = Screens.main(null);
        RecyclerView custom = main.findViewById(R.id.rvCustom);
        // The custom home row must hold exactly two products for the picked interest.
        filled(custom, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.LayoutCustom).getVisibility());
    }
}
