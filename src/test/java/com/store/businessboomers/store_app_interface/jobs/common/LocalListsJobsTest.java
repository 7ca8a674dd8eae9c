package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.RecentHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcCompareProduct;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J29: the local wishlist, compare list and recently viewed list (WishlistHelper,
 * CompareProductHelper, RecentHelper and their DB adapters) as a product page and the compare
 * screen use them, with the count broadcasts the menus listen to.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalListsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** "message=value" of every in-app broadcast. */
    private final List<String> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent.getStringExtra("@string/mn") + "=" + intent.getStringExtra("value"));
            }
        }, new IntentFilter("@string/bc"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private MainCategoryActivity openProduct(String code) throws InterruptedException {
        MainCategoryActivity page = StoreHost.open(MainCategoryActivity.class, new Intent(app, MainCategoryActivity.class)
                .putExtra("productDetails", "productDetails").putExtra("product_code", code).putExtra("tittle", code));
        StoreHost.waitUntil(() -> new RecentHelper().GetDBIDArray(app).size() == 1, 10000);
        return page;
    }

    /** J29: a product page is kept as recently viewed, and "compare" puts it on the compare list with its count. */
    @Test
    public void productPageRecordsRecentAndCompare() throws Exception {
        MainCategoryActivity page = openProduct("oxford-shirt");
        click(page.findViewById(R.id.compare));

        assertEquals(1, new CompareProductHelper().Get_DB_ID_Array(app).size());
        assertTrue(sent.contains("compare_list_updatesalesucre-multistore=1"));
    }

    /** J29: the heart on a product page adds it to the wishlist and tells the menu the new count. */
    @Test
    public void heartAddsToWishlist() throws Exception {
        MainCategoryActivity page = openProduct("coffee-mug");
        click(page.findViewById(R.id.icon_anim));

        assertEquals("[coffee-mug]", new WishlistHelper().Get_DB_ID_Array(app).toString());
        assertTrue(sent.contains("menu_wish_list_updatesalesucre-multistore=1"));
        click(page.findViewById(R.id.icon_anim));
        assertEquals(0, new WishlistHelper().Get_DB_ID_Array(app).size());
    }

    /**
     * J29: the compare screen shows the compared product at its price in pounds, and "delete"
     * takes it off the list.
     */
    @Test
    public void compareScreenShowsPriceAndDeletes() throws Exception {
        CompareProductHelper.Add_Item_DB(app, "0", "oxford-shirt", "Oxford shirt", 45000, 0, "", "",
                0f, "M", true, "men-shirts", "configurable", "12");
        AcCompareProduct compare = StoreHost.open(AcCompareProduct.class, new Intent(app, AcCompareProduct.class));
        RecyclerView rows = compare.findViewById(R.id.compare_list_recycler);
        StoreHost.waitUntil(() -> rows.getAdapter() != null && rows.getChildCount() == 1, 10000);

        View row = rows.getChildAt(0);
        assertEquals("450 EGP", ((TextView) row.findViewById(R.id.tvProdPriceAfter)).getText().toString());
        click(row.findViewById(R.id.delete));
        assertEquals(0, new CompareProductHelper().Get_DB_ID_Array(app).size());
    }
}
