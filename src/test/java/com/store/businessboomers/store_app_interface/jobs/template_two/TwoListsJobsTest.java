package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcCompareProduct;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcWishListView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;

/** T5, T24-T26: product details, the wish list, recently viewed, compare. */
public class TwoListsJobsTest extends TwoScreens {

    /** T5 + T7: a product's details add it to the cart. */
    @Test
    public void detailsAddToCart() throws Exception {
        Two_MainCategoryActivity list = openCategory("accessories");
        openDetails(list, "Steel watch");
        tap(onTopDetails(list, R.id.btnSave));
        StoreHost.waitUntil(() -> helper.getCart_ID() != null && !helper.getCart_ID().isEmpty(), WAIT);
        Two_MainActivityView cart = openCart(openHome());
        waitForText(cart, "Steel watch");
        waitForText(cart, "2,750");
    }

    /** T5: a product with colours and sizes goes to the cart as the variant preselected on its details. */
    @Test
    public void detailsAddPreselectedVariant() throws Exception {
        Two_MainCategoryActivity list = openCategory("women-dresses");
        openDetails(list, "Summer dress");
        tap(onTopDetails(list, R.id.btnSave));
        StoreHost.waitUntil(() -> helper.getCart_ID() != null && !helper.getCart_ID().isEmpty(), WAIT);
        Two_MainActivityView cart = openCart(openHome());
        View row = itemOf(waitForText(cart, "Summer dress Red S"));
        assertEquals("Red\nS", ((TextView) row.findViewById(R.id.product_size)).getText().toString());
        assertEquals("850", ((TextView) row.findViewById(R.id.item_new_price)).getText().toString());
    }

    /** T24: the heart on a list card puts the product in the wish list tab; its heart there takes it out. */
    @Test
    public void wishList() throws Exception {
        Two_MainCategoryActivity list = openCategory("home-kitchen");
        tap(rowOf(waitForText(list, "Ceramic coffee mug"), R.id.myCardView).findViewById(R.id.likeIv));
        Two_MainActivityView home = openHome();
        tap(home.findViewById(R.id.navigation_wishlist));
        Intent started = nextStarted(home);
        assertEquals(Two_AcWishListView.class.getName(), started.getComponent().getClassName());
        Two_AcWishListView wishes = follow(started);
        tap(itemOf(waitForText(wishes, "Ceramic coffee mug")).findViewById(R.id.ivProdFavourite));
        StoreHost.waitUntil(() -> findText(wishes.getWindow().getDecorView(), "Ceramic coffee mug") == null, WAIT);
    }

    /** T25: a product whose details were seen is in "recently viewed" (drawer). */
    @Test
    public void recentlyViewed() throws Exception {
        Two_MainCategoryActivity list = openCategory("home-kitchen");
        openDetails(list, "Chef's knife");
        Two_AcRecentViewedView recent = StoreHost.open(Two_AcRecentViewedView.class,
                new Intent(app, Two_AcRecentViewedView.class));
        waitForText(recent, "Chef's knife");
        assertNull(findText(recent.getWindow().getDecorView(), "Ceramic coffee mug"));
    }

    /** T25: viewing another product while "recently viewed" is still shown keeps its list shown. */
    @Test
    public void recentlyViewedKeepsListWhenAnotherIsViewed() throws Exception {
        Two_MainCategoryActivity list = openCategory("home-kitchen");
        openDetails(list, "Chef's knife");
        Two_AcRecentViewedView recent = StoreHost.open(Two_AcRecentViewedView.class,
                new Intent(app, Two_AcRecentViewedView.class));
        waitForText(recent, "Chef's knife");
        tap(onTopDetails(list, R.id.back));
        openDetails(list, "Ceramic coffee mug");
        StoreHost.idle();
        assertNotNull(findText(recent.getWindow().getDecorView(), "Chef's knife"));
    }

    /**
     * T26: "compare" on two products' details, then the compare bar: the home (under the list)
     * opens the compare screen with both side by side.
     */
    @Test
    public void compare() throws Exception {
        Two_MainActivityView home = openHome();
        Two_MainCategoryActivity list = openCategory("accessories");
        openDetails(list, "Steel watch");
        tap(onTopDetails(list, R.id.compare));
        tap(onTopDetails(list, R.id.back));
        openDetails(list, "Sunglasses");
        tap(onTopDetails(list, R.id.compare));
        tap(onTopDetails(list, R.id.linearCompare));
        Intent started = nextStarted(home);
        assertEquals(Two_AcCompareProduct.class.getName(), started.getComponent().getClassName());
        Two_AcCompareProduct compare = follow(started);
        waitForText(compare, "Steel watch");
        waitForText(compare, "Sunglasses");
    }

    /** T26 from a second home (home, cart tab, home): "compare" on a product's details opens the compare screen. */
    @Test
    public void compareFromSecondHome() throws Exception {
        Two_MainActivityView home = openHome();
        openCart(home);
        tap(home.findViewById(R.id.navigation_home));
        Two_MainCategoryActivity list = openCategory("accessories");
        openDetails(list, "Steel watch");
        tap(onTopDetails(list, R.id.compare));
        tap(onTopDetails(list, R.id.linearCompare));
        assertEquals(Two_AcCompareProduct.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    private static View onTopDetails(Two_MainCategoryActivity list, int id) {
        return onTop(list, R.id.contentFragment, id);
    }
}
