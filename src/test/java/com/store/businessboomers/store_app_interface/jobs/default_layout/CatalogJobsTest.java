/*
 * Opens MainCategoryActivity through Screens.category with a type, an optional key and a title,
 * then exercises its product list: listing, sort, the filter page, and header search. products
 * waits for a non-empty adapter and name reads a row's product name, so most tests come down to a
 * click followed by a wait on the list's count or first name. Constant.type is static and shared,
 * so the b84 test sets it and restores demo in finally. setUp and tearDown give each test a fresh
 * host and signed-in store.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store_app_interface.Constant;

/**
 * Browsing the catalogue in MainCategoryActivity: a category's products with sort and filter
 * (J04) and search (J05).
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogJobsTest {

    /**
     * The host must be started before the store is signed in; each test gets its own.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    /**
     * Runs after failures too, so the host never outlives a test.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Returns once the list has an adapter with at least one row, or when the wait gives up after
     * 10000. An empty category never satisfies the condition, and an old non-empty adapter
     * satisfies it at once, which is why the sort test adds its own wait.
     */
    private static RecyclerView products(MainCategoryActivity a) throws InterruptedException {
        RecyclerView list = a.findViewById(R.id.rvProducts);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        return list;
    }

    /**
     * Screens.row fetches the row view at that position; a missing tvProdName throws.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) Screens.row(list, position).findViewById(R.id.tvProdName)).getText().toString();
    }

    /** J04: a category lists its products with their count. */
    @Test
    public void categoryListsItsProducts() throws Exception {
        MainCategoryActivity a = Screens.category("Category", "men", "Men");
        RecyclerView list = products(a);

        // Men has 4 products, and the count header ends with "- 4".
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(((TextView) a.findViewById(R.id.total_Search)).getText().toString().endsWith("- 4"));
        assertTrue(name(list, 0).length() > 0);
    }

    /** J04: in the b84 build the category list shows its picture first, then every product. */
    @Test
    public void b84CategoryShowsEveryProductAfterItsPicture() throws Exception {
        // Constant.type is static, so finally puts demo back; otherwise every later test in the
        // same run would see b84.
        Constant.type = ConstantEnum.Type.b84;
        try {
            RecyclerView list = products(Screens.category("Category", "men", "Men"));
            List<String> shown = new ArrayList<>();
            // Starts at 1 to skip position 0, the category picture.
            for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
                shown.add(name(list, i));
            }
            // containsAll tolerates extra rows and any order; the shown list becomes the failure
            // message.
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                    "Oxford shirt", "Linen shirt", "Leather loafers", "Canvas sneakers")));
        } finally {
            Constant.type = ConstantEnum.Type.demo;
        }
    }

    /** J04: sorting by price, lowest and highest first. */
    @Test
    public void sortOrdersTheCategoryByPrice() throws Exception {
        MainCategoryActivity a = Screens.category("Category", "men", "Men");
        products(a);
        Screens.pause(600);
        a.findViewById(R.id.layoutSort).performClick();
        // Low price first puts Oxford shirt on top.
        a.findViewById(R.id.lowPriceTv).performClick();
        RecyclerView list = products(a);
        // products may return the old list at once, so the count is waited for again.
        StoreHost.waitUntil(() -> list.getAdapter().getItemCount() == 4, 10000);
        assertEquals("Oxford shirt", name(list, 0));

        Screens.pause(600);
        a.findViewById(R.id.layoutSort).performClick();
        a.findViewById(R.id.highPriceTv).performClick();
        RecyclerView again = products(a);
        // Count and first name are waited for together, because the list can still show the
        // low-first order with 4 rows.
        StoreHost.waitUntil(() -> again.getAdapter().getItemCount() == 4 && name(again, 0).equals("Leather loafers"), 10000);
    }

    /** The Men category with its filter page opened. */
    private static MainCategoryActivity menFilter() throws Exception {
        // Waits for the products first, so the filter page opens on a loaded category.
        MainCategoryActivity a = Screens.category("Category", "men", "Men");
        products(a);
        Screens.pause(600);
        a.findViewById(R.id.layoutFilter).performClick();
        return a;
    }

    /** J04: the filter page's price range, shown in pounds, narrows the category to the products in it. */
    @Test
    public void priceFilterNarrowsTheCategory() throws Exception {
        MainCategoryActivity a = menFilter();
        TextView max = a.findViewById(R.id.max_price);
        // The maximum shows a grouping comma (1,200), the minimum is 450.
        StoreHost.waitUntil(() -> max.getText().toString().equals("1,200"), 10000);
        assertEquals("450", ((TextView) a.findViewById(R.id.min_price)).getText().toString());

        // The user drags the upper thumb from the top of the range (1,200) down to about 600.
        View bar = a.findViewById(R.id.seekbarRange);
        // The seek bar gets an exact 1000-pixel width and a layout, so the touch x positions below
        // land on its track.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        float y = bar.getHeight() / 2f;
        // Positions are fractions of the track inside the paddings: with zero padding, start is
        // 980 and end is 200. If 450 to 1200 maps linearly, 20% gives 450 + 0.2 × 750 = 600,
        // inside the accepted 520–650.
        float start = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.98f;
        float end = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.2f;
        // Down, move and up share the bar's vertical middle, at event times 0, 10 and 20.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end, y, 0));
        // parseInt works only because the new maximum is below 1,000 and so has no comma.
        int upTo = Integer.parseInt(max.getText().toString());
        assertTrue(upTo > 520 && upTo < 650);
        Screens.pause(600);
        a.findViewById(R.id.update).performClick();

        RecyclerView list = a.findViewById(R.id.rvProducts);
        // Two products remain, and both are shirts, so the loafers and sneakers lie above the new
        // maximum.
        StoreHost.waitUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.mainLayout).getVisibility());
        assertTrue(name(list, 0).endsWith("shirt") && name(list, 1).endsWith("shirt"));
    }

    /** J04: a size picked on the filter page, with the price range left as it is, narrows the category. */
    @Test
    public void sizePickAloneNarrowsTheCategory() throws Exception {
        MainCategoryActivity a = menFilter();
        RecyclerView options = a.findViewById(R.id.MainOptionsRecycler);
        StoreHost.waitUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() > 0, 10000);
        // This row finds the option whose name view shows "Size"; the next line picks "42" in that
        // option's own list.
        View size = Screens.row(options, R.id.name, "Size");
        size.performClick();
        Screens.row(size.findViewById(R.id.catRv), R.id.name, "42").performClick();
        StoreHost.idle();
        Screens.pause(600);
        a.findViewById(R.id.update).performClick();

        RecyclerView list = a.findViewById(R.id.rvProducts);
        StoreHost.waitUntil(() -> list.getAdapter().getItemCount() == 2, 10000);
        // No snackbar means the filter was accepted without a price change.
        assertEquals(null, Screens.snackbar(a));
        assertTrue(name(list, 0).endsWith("loafers") || name(list, 1).endsWith("loafers"));
    }

    /** J05: the header search finds products by name. */
    @Test
    public void searchFindsProductsByName() throws Exception {
        MainCategoryActivity a = Screens.category("SEARCH_FILTER", null, "Search");
        EditText box = a.findViewById(R.id.autoSearchAV);
        box.setText("shirt");
        // Simulates the keyboard's search key rather than the search icon.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = products(a);

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(name(list, 0).contains("shirt"));
        // A successful search is also saved in the recent searches.
        assertTrue(Screens.prefs().getRecentSearchList().contains("shirt"));
    }

    /** J05: an empty search sends nothing and asks for a word. */
    @Test
    public void emptySearchAsksForText() throws Exception {
        MainCategoryActivity a = Screens.category("SEARCH_FILTER", null, "Search");
        EditText box = a.findViewById(R.id.autoSearchAV);
        // Whitespace only: the search must treat it as empty.
        box.setText("  ");
        a.findViewById(R.id.searchIconIv).performClick();
        StoreHost.idle();

        assertEquals(a.getString(R.string.searchEmpty), Screens.snackbar(a));
        // The list never got an adapter, so no results were ever shown.
        assertEquals(null, ((RecyclerView) a.findViewById(R.id.rvProducts)).getAdapter());
    }
}
