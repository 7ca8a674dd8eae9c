package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.LandingPageOfCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store_app_interface.Constant;

/**
 * J44: a beverage store's build (Constant.type mince) of default_layout: the landing page,
 * Place order, the category tiles and a category's tabbed products.
 */
@RunWith(RobolectricTestRunner.class)
public class BeverageJobsTest {

    /**
     * Holds the build type that was set before the test.
     */
    private ConstantEnum.Type build;

    @Before
    public void setUp() throws Exception {
        // Constant.type is a static field, so the test saves its value before changing it.
        build = Constant.type;
        Constant.type = ConstantEnum.Type.mince;
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        // Puts the saved build type back, so later tests are not left running as mince.
        Constant.type = build;
        StoreHost.stop();
    }

    /**
     * The fragment currently shown in the main screen's R.id.fragment container, or null when none
     * is attached.
     */
    private static Fragment shown(MainActivityView main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** J44: landing page → Place order → a category tile opens that category's products. */
    @Test
    public void placeOrderLeadsToACategorysProducts() throws Exception {
        MainActivityView main = Screens.main(null);
        // In this build the bottom navigation has no menu item and the header search is hidden.
        assertNull(((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .getMenu().findItem(R.id.navigation_menu));
        assertEquals(View.GONE, main.findViewById(R.id.header_search).getVisibility());
        StoreHost.waitUntil(() -> shown(main) instanceof LandingPageOfCategoryView, 10000);
        ViewPager banners = shown(main).requireView().findViewById(R.id.banner_view_pager);
        // The banner pager gets its adapter only after the landing page's data arrives, so the
        // test waits before tapping.
        StoreHost.waitUntil(() -> banners.getAdapter() != null, 10000);

        Screens.pause(600);
        shown(main).requireView().findViewById(R.id.place).performClick();
        StoreHost.waitUntil(() -> shown(main) instanceof FrMoriCategoryView, 10000);
        RecyclerView tiles = shown(main).requireView().findViewById(R.id.rvProducts);
        StoreHost.waitUntil(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 4, 10000);

        Screens.pause(600);
        // Screens.row finds the tile whose category_name text is "Women"; the click goes to its
        // card view.
        Screens.row(tiles, R.id.category_name, "Women").findViewById(R.id.myCardView).performClick();
        StoreHost.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainCategoryActivity.class.getName(), next.getComponent().getClassName());
        // The "index" extra is "1" for the Women tile, and the category screen later shows tab 1
        // selected.
        assertEquals("1", next.getStringExtra("index"));

        MainCategoryActivity category = StoreHost.open(MainCategoryActivity.class, next);
        StoreHost.waitUntil(() -> {
            RecyclerView products = category.findViewById(R.id.rvProducts);
            // The category's product list is looked up on each check, because it may not exist yet
            // when the screen first opens; three products are expected.
            return products != null && products.getAdapter() != null && products.getAdapter().getItemCount() == 3;
        }, 10000);
        com.google.android.material.tabs.TabLayout tabs = category.findViewById(R.id.tabLayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The selected tab is waited for, because the screen may select it after its data loads.
        StoreHost.waitUntil(() -> tabs.getSelectedTabPosition() == 1, 10000);
        assertEquals("Women", tabs.getTabAt(1).getText().toString());
    }

    /** J44: a category push that starts the app opens that category's landing page. */
    @Test
    public void categoryPushOpensTheCategorysLandingPage() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivityView.class);
        // With "type" set to "taxon", the "taxon" extra carries the category code and the "en_US"
        // extra its title.
        push.putExtra("type", "taxon");
        push.putExtra("taxon", "women");
        push.putExtra("en_US", "Women");
        MainActivityView main = StoreHost.open(MainActivityView.class, push);
        // The landing page must get the pushed code "women" as its product_code argument, not just
        // be shown.
        StoreHost.waitUntil(() -> shown(main) instanceof LandingPageOfCategoryView
                && shown(main).getArguments() != null
                && "women".equals(shown(main).getArguments().getString("product_code")), 10000);
    }
}
