/*
 * Robolectric tests of template four's home tab. There is no shared setUp: each test starts the
 * host itself, because the "see more" test first seeds the data by marking every product featured.
 * Both tests sign into store "5" and open the shell, then wait on the featured and category rows.
 * tearDown stops the host after each test.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T4-01 and T4-02: the template-four storefront's home tab. */
@RunWith(RobolectricTestRunner.class)
public class FourHomeJobsTest {

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** T4-01: the home tab shows the banner, the featured products and the featured categories. */
    @Test
    public void homeShowsBannerProductsAndCategories() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("5");
        Four_MainActivityView main = FourShop.open();
        // Featured products fill the rvTodayDeals row, with Oxford shirt first.
        RecyclerView featured = main.findViewById(R.id.rvTodayDeals);
        FourShop.waitRows(featured, 4);
        assertTrue(FourShop.texts(FourShop.row(featured, 0)).contains("Oxford shirt"));
        RecyclerView categories = main.findViewById(R.id.categoryRecycler);
        FourShop.waitRows(categories, 2);
        assertTrue(FourShop.texts(FourShop.row(categories, 0)).contains("Men"));
        // The banner must be visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
        // Four featured products are fewer than the ten that earn a "see more".
        assertEquals(View.GONE, main.findViewById(R.id.TodayDealSeeMore).getVisibility());
    }

    /** T4-02: "see more" on a full featured row opens every featured product in the shell. */
    @Test
    public void seeMoreOpensTheFeaturedList() throws Exception {
        // Every product in the seed data is flagged featured before sign-in, giving more than the
        // ten needed to show "see more".
        StoreHost.startWith(data -> data.getAsJsonArray("products")
                .forEach(product -> product.getAsJsonObject().addProperty("featured", true)));
        StoreHost.signedInStore("5");
        Four_MainActivityView main = FourShop.open();
        View seeMore = main.findViewById(R.id.TodayDealSeeMore);
        // The link becomes visible only once the home data has loaded, so it is polled for.
        StoreHost.waitUntil(() -> seeMore.getVisibility() == View.VISIBLE, FourShop.WAIT);
        FourShop.click(seeMore);
        Four_FrListProductOfCategoryView list = FourShop.waitPage(main, Four_FrListProductOfCategoryView.class);
        RecyclerView products = list.getView().findViewById(R.id.rvProducts);
        // The full list shows eleven rows, and row 0 must show some non-empty text.
        FourShop.waitRows(products, 11);
        FourShop.waitText(FourShop.row(products, 0), s -> !s.isEmpty());
    }
}
