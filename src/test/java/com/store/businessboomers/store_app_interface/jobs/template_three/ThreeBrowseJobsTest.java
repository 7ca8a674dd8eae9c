/*
 * Robolectric tests of browsing in template three: the home page sections, the category tree,
 * sorting, search and product details. Screens open through the inherited openMain, or through
 * openCategory's intent straight to the category screen. Lists are read back by their product-name
 * views through rowTexts, or polled with waitFor until they hold the expected rows.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Browsing jobs of template three: home page, product lists, categories, search, details. */
@RunWith(RobolectricTestRunner.class)
public class ThreeBrowseJobsTest extends ThreeJobs {

    /** T3-01: the storefront opens on the home tab with the store's sections and categories. */
    @Test
    public void homePageShowsTheStoresSections() throws Exception {
        Three_MainActivityView main = openMain();
        // Each home section is its own list. Names are checked with contains, so other products
        // may share a row.
        List<String> deals = rowTexts(main.findViewById(R.id.rvTodayDeals), R.id.tvProdName);
        assertTrue(deals.toString(), deals.contains("Oxford shirt"));
        List<String> best = rowTexts(main.findViewById(R.id.rvBestSeller), R.id.tvProdName);
        assertTrue(best.toString(), best.contains("Leather loafers"));
        List<String> arrivals = rowTexts(main.findViewById(R.id.rvNewArrival), R.id.tvProdName);
        assertTrue(arrivals.toString(), arrivals.contains("Linen shirt"));
        RecyclerView categories = main.findViewById(R.id.categoryRecycler);
        // The home strip must show exactly two top-level categories.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        assertEquals("Home", ((TextView) main.findViewById(R.id.toolbarTittle)).getText().toString());
    }

    /** T3-06: tapping a product on the home page opens its details with name and price. */
    @Test
    public void tappingAHomeProductOpensItsDetails() throws Exception {
        Three_MainActivityView main = openMain();
        RecyclerView deals = main.findViewById(R.id.rvTodayDeals);
        // The returned names are not used; the call waits on the deals list before row 0 is
        // tapped.
        rowTexts(deals, R.id.tvProdName);
        tap(row(deals, 0));
        Three_MainCategoryActivity details = follow(main, Three_MainCategoryActivity.class);
        TextView name = details.findViewById(R.id.tvProdName);
        // The condition looks the name view up again on each poll and waits until its text is
        // non-empty.
        waitFor(() -> details.findViewById(R.id.tvProdName) != null
                && ((TextView) details.findViewById(R.id.tvProdName)).getText().length() > 0);
        // Row 0 of today's deals is the Oxford shirt, so the details shown are that product's.
        assertEquals("Oxford shirt", ((TextView) details.findViewById(R.id.tvProdName)).getText().toString());
    }

    /** T3-03: the categories tab expands a category and opens a sub-category's products. */
    @Test
    public void categoryTreeOpensASubCategorysProducts() throws Exception {
        Three_MainActivityView main = openMain();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // Selecting the menu item switches the bottom navigation to the categories tab. idle runs
        // before the tree is read.
        nav.setSelectedItemId(R.id.navigation_menu);
        StoreHost.idle();
        RecyclerView tree = main.findViewById(R.id.fragment_category_recycler);
        List<String> top = rowTexts(tree, R.id.category_name);
        // Each title carries its product count with spaces inside the brackets, as in "Men ( 4 )".
        assertEquals("Men ( 4 )", top.get(0));
        View men = row(tree, 0);
        // Tapping the row's header expands it and shows the sub-category list nested inside that
        // same row view.
        tap(men.findViewById(R.id.main_category_layout));
        RecyclerView subs = men.findViewById(R.id.sub_category_recycler);
        assertEquals(View.VISIBLE, subs.getVisibility());
        assertEquals("Shirts ( 2 )", rowTexts(subs, R.id.category_name).get(0));
        // Tapping "Shirts ( 2 )" opens the category screen, which must list exactly those two
        // shirts.
        tap(row(subs, 0).findViewById(R.id.mainCategoryLayout));
        Three_MainCategoryActivity list = follow(main, Three_MainCategoryActivity.class);
        List<String> names = rowTexts(list.findViewById(R.id.rvProducts), R.id.tvProdName);
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.containsAll(Arrays.asList("Oxford shirt", "Linen shirt")));
    }

    /** T3-04: sorting a category's products by price from the sort panel reorders the list. */
    @Test
    public void sortingACategoryByPriceReordersIt() throws Exception {
        Three_MainCategoryActivity list = openCategory("men", "Men");
        rowTexts(list.findViewById(R.id.rvProducts), R.id.tvProdName);
        RecyclerView rows = list.findViewById(R.id.rvProducts);
        // The sort panel is opened again before each choice.
        tap(list.findViewById(R.id.layoutSort));
        tap(list.findViewById(R.id.highPriceTv));
        // High-to-low puts the loafers first. Low-to-high then puts the Oxford shirt first, and
        // the full order is checked after that.
        waitFor(() -> "Leather loafers".equals(firstName(rows)));
        tap(list.findViewById(R.id.layoutSort));
        tap(list.findViewById(R.id.lowPriceTv));
        waitFor(() -> "Oxford shirt".equals(firstName(rows)));
        assertEquals(Arrays.asList("Oxford shirt", "Linen shirt", "Canvas sneakers", "Leather loafers"),
                rowTexts(rows, R.id.tvProdName));
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainLayout).getVisibility());
    }

    /** T3-05: the toolbar search opens a search box; typing a word and searching lists matches. */
    @Test
    public void searchFromTheToolbarListsMatchingProducts() throws Exception {
        Three_MainActivityView main = openMain();
        tap(main.findViewById(R.id.header_search));
        Three_MainCategoryActivity search = follow(main, Three_MainCategoryActivity.class);
        EditText box = search.findViewById(R.id.autoSearchAV);
        box.setText("dress");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.rvProducts);
        // "dress" matches exactly two products.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertTrue(rowTexts(rows, R.id.tvProdName).containsAll(Arrays.asList("Summer dress", "Evening dress")));
    }

    /**
     * The method builds the intent the category screen reads: "productDetails" set to "Category",
     * "product_code" set to the code, and "tittle" set to the title.
     */
    static Three_MainCategoryActivity openCategory(String code, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "Category");
        intent.putExtra("product_code", code);
        intent.putExtra("tittle", title);
        return StoreHost.open(Three_MainCategoryActivity.class, intent);
    }

    static String firstName(RecyclerView rows) {
        // The method returns null when there is no adapter or no rows, so waitFor can poll it
        // before the list fills without an index error.
        if (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) return null;
        try {
            return rowTexts(rows, R.id.tvProdName).get(0);
        } catch (InterruptedException e) {
            // InterruptedException is checked, so it is rethrown unchecked and callers, waitFor
            // conditions among them, need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
