/*
 * Runs template two's browsing jobs: the home's categories, a category's product list, search from
 * the home and inside a list, the search screen's wishlist heart, and the home mic. Each test
 * opens a screen and waits for seeded text to appear. A tap is followed through the started
 * intent, and the test asserts on extras, listed text or view state. One test stops the store
 * server partway through to make a later request fail.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_AcSearchResultView;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.home.Two_FrHomePageView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import androidx.fragment.app.Fragment;

import org.junit.Test;

/** T1-T3: the home, browsing a category, searching from the home. */
public class TwoBrowseJobsTest extends TwoScreens {

    /** T1 + T2: the home shows the store's categories; tapping one lists its products. */
    @Test
    public void homeShowsCategoriesAndOpensOne() throws Exception {
        Two_MainActivityView home = openHome();
        // Waiting for "Men" means the home's categories have loaded before the tap.
        waitForText(home, "Men");
        tap(clickable(waitForText(home, "Women")));
        Intent started = nextStarted(home);
        assertEquals(Two_MainCategoryActivity.class.getName(), started.getComponent().getClassName());
        // The category screen receives the tapped category's code under "product_code".
        assertEquals("women", started.getStringExtra("product_code"));
        Two_MainCategoryActivity list = follow(started);
        waitForText(list, "Summer dress");
        assertNotNull(waitForText(list, "Evening dress"));
        // findText checks once without waiting, so null means the product from another category is
        // not shown.
        assertNull(findText(list.getWindow().getDecorView(), "Oxford shirt"));
    }

    /** T3: a word typed in the home search box lists the products that match it. */
    @Test
    public void searchFromHomeListsMatches() throws Exception {
        Two_MainActivityView home = openHome();
        waitForText(home, "Men");
        ((EditText) home.findViewById(R.id.autoSearchAV)).setText("shirt");
        tap(home.findViewById(R.id.searchIconIv));
        Intent started = nextStarted(home);
        // The "SEARCH_FILTER" value under "productDetails" is what sends the list screen into
        // search mode.
        assertEquals("SEARCH_FILTER", started.getStringExtra("productDetails"));
        Two_MainCategoryActivity list = follow(started);
        waitForText(list, "Oxford shirt");
        assertNotNull(waitForText(list, "Linen shirt"));
        assertNull(findText(list.getWindow().getDecorView(), "Summer dress"));
    }

    /** T2: a category picked in the list whose request fails, then a search there: no crash. */
    @Test
    public void searchAfterAFailedCategoryPick() throws Exception {
        Two_MainActivityView home = openHome();
        waitForText(home, "Men");
        tap(clickable(waitForText(home, "Women")));
        Two_MainCategoryActivity list = follow(nextStarted(home));
        waitForText(list, "Summer dress");
        RecyclerView strip = list.findViewById(R.id.categoryRecycler);
        // The strip is filled while the server is still running, so the first list loads normally.
        StoreHost.waitUntil(() -> findText(strip, "Men") != null, WAIT);
        // Stopping the server and clearing the field makes the next category request fail.
        StoreHost.server.stop();
        StoreHost.server = null;
        tap(clickable(findText(strip, "Men")));
        // The empty view appears after the failed request; only then is the search run on top of
        // it.
        StoreHost.waitUntil(() -> list.findViewById(R.id.no_items_layout).isShown(), WAIT);
        ((EditText) list.findViewById(R.id.autoSearchAV)).setText("shirt");
        tap(list.findViewById(R.id.searchIconIv));
        StoreHost.idle();
        // The screen must still be running after searching following that failure.
        assertFalse(list.isFinishing());
    }

    /** T3: the heart on a search result adds the product, takes it out, and adds it again. */
    @Test
    public void searchHeartAddsAgainAfterRemoving() throws Exception {
        Two_AcSearchResultView search = StoreHost.open(Two_AcSearchResultView.class,
                new Intent(app, Two_AcSearchResultView.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("mug");
        // Typing in the search field is enough to list the match. rowOf reaches the card holding
        // that name, and the heart is found inside it.
        View heart = rowOf(waitForText(search, "Ceramic coffee mug"), R.id.myCardView).findViewById(R.id.likeIv);
        tap(heart);
        // The wishlist count is read from local storage after each tap, so the three taps must
        // give 1, 0 and 1.
        assertEquals(1, new WishlistHelper().Get_DB_ID_Array(app).size());
        tap(heart);
        assertEquals(0, new WishlistHelper().Get_DB_ID_Array(app).size());
        tap(heart);
        assertEquals(1, new WishlistHelper().Get_DB_ID_Array(app).size());
    }

    /** T3: the home's mic on a device without speech recognition says so and can be tapped again. */
    @Test
    public void homeMicWithoutSpeechCanBeTappedAgain() throws Exception {
        // The audio permission is granted first, so the mic tap gets past the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Two_MainActivityView home = openHome();
        waitForText(home, "Men");
        View page = null;
        // The home fragment's view is found among the fragments. If no Two_FrHomePageView is
        // attached, page stays null and the lookup below throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof Two_FrHomePageView) {
                page = f.getView();
            }
        }
        View mic = page.findViewById(R.id.button);
        tap(mic);
        // The mic must stay enabled, and the listening layout must stay GONE, so it can be tapped
        // again.
        assertTrue(mic.isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.linearLayout).getVisibility());
    }
}
