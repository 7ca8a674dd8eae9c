/*
 * Robolectric tests that open the product list for the category with code men, through the shared
 * StoreHost signed in as store "0", and drive its sort button and search box. setUp opens the
 * activity and waits until its RecyclerView holds the category's four products, so each test
 * starts from that full list. The list and products fields are set there and used by every test
 * and helper. Because results arrive asynchronously, the tests poll with StoreHost.waitUntil
 * instead of asserting at once.
 */
package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J23: a category's product list with sort and search (FrListProductOfCategoryView → HandlerFilterPage). */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainCategoryActivity list;
    private RecyclerView products;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
        // The three extras choose which list the activity shows: here the category with code men
        // and the title Men.
        list = StoreHost.open(MainCategoryActivity.class, new Intent(app, MainCategoryActivity.class)
                .putExtra("productDetails", "Category").putExtra("product_code", "men").putExtra("tittle", "Men"));
        products = list.findViewById(R.id.rvProducts);
        // Each test assumes these four cards are already there; acting earlier would sort or
        // search an empty list.
        waitForProducts(4);
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private void waitForProducts(int count) throws InterruptedException {
        // The adapter can still be null before the first load, so it is checked before its count.
        StoreHost.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == count, 10000);
    }

    /** The product name shown on the first card. */
    private String firstName() {
        View card = StandIn.row(products, 0);
        TextView name = card.findViewById(R.id.tvProdName);
        // A card holds its name in one of two text views; isShown is false when the view or a
        // parent is hidden, and then the other view is read.
        return (name.isShown() ? name : (TextView) card.findViewById(R.id.tvProdNamegrid)).getText().toString();
    }

    /** J23: the category's products are listed with their count. */
    @Test
    public void categoryListsItsProducts() {
        // The label ends with the count, so 4 matches the four products loaded in setUp.
        assertTrue(((TextView) list.findViewById(R.id.total_Search)).getText().toString().endsWith(" - 4"));
    }

    /** J23 rule: "highest price" puts the dearest product of the category first. */
    @Test
    public void sortByHighPrice() throws Exception {
        click(list.findViewById(R.id.highPriceTv));
        // The count of 4 is checked too, so the match comes from the whole sorted category and not
        // from a partial reload.
        StoreHost.waitUntil(() -> products.getAdapter().getItemCount() == 4 && firstName().equals("Leather loafers"), 10000);
    }

    /** J23: a search lists the matching products and is kept as a recent search. */
    @Test
    public void searchFindsAndRemembers() throws Exception {
        ((EditText) list.findViewById(R.id.autoSearchAV)).setText("loafers");
        click(list.findViewById(R.id.searchIconIv));

        waitForProducts(1);
        assertEquals("Leather loafers", firstName());
        assertTrue(new PreferenceHelper(app).getRecentSearchList().contains("loafers"));
    }

    /** J23 rule: with 100 recent searches kept, a new search is kept and the oldest one goes. */
    @Test
    public void searchRememberedWhenHistoryFull() throws Exception {
        List<String> old = new ArrayList<>();
        for (int i = 0; i < 100; i++)
            old.add("search " + i);
        // Stored as a Gson JSON array of 100 entries, "search 0" first through "search 99".
        new PreferenceHelper(app).setRecentSearch(new Gson().toJson(old));
        ((EditText) list.findViewById(R.id.autoSearchAV)).setText("loafers");
        click(list.findViewById(R.id.searchIconIv));

        waitForProducts(1);
        List<String> kept = new PreferenceHelper(app).getRecentSearchList();
        // 100 old entries plus loafers makes 101, so exactly one must have been dropped to stay at
        // 100.
        assertEquals(100, kept.size());
        assertTrue(kept.contains("loafers"));
        assertFalse(kept.contains("search 0"));
    }
}
