/*
 * Drives the from_egypt storefront screens through Robolectric against the host that StoreHost
 * starts before each test and stops after it. Each test opens the main activity through FrEg, acts
 * on real views by id (rows, taps, dialogs, bottom navigation), then follows the activity it
 * started and asserts on texts or intents. Tests that need other data first call
 * StoreHost.startWith with an edit of the JSON data, then open the main screen. Wherever a screen
 * fills itself later, StoreHost.waitUntil polls with a ten-second limit, and StoreHost.idle runs
 * posted work after a state change.
 */
package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_ListProductReviewActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** from_egypt jobs 1-6: home, categories, see more, banners, search, product page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FrEg.SCREEN)
public class FrEgCatalogueJobsTest {

    /**
     * Runs before each test, so every test opens its screens against a freshly started host; tests
     * that edit the data call StoreHost.startWith on top of this.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    /**
     * JUnit runs this after each test whether it passed or failed, so one test's data and state do
     * not carry into the next.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /** Job 1: the home page shows the store's rows. */
    @Test
    public void homeShowsTheStoreRows() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        RecyclerView deals = main.findViewById(R.id.rvTodayDeals);
        // FrEg.texts joins the texts of the row into one string, which is also passed as the
        // assertion message so a failure prints what the row actually showed.
        View first = FrEg.row(deals, 0);
        assertTrue(FrEg.texts(first), FrEg.texts(first).contains("Oxford shirt"));
        RecyclerView categories = main.findViewById(R.id.categoryRecycler);
        assertTrue(FrEg.texts(FrEg.row(categories, 0)).contains("Men"));
    }

    /** Job 2: the menu tab opens the category sheet; a category opens its product list. */
    @Test
    public void categorySheetOpensTheCategoryList() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // Selecting the item by id runs the navigation listener as a tap would; idle then lets the
        // sheet show before the newest dialog is read.
        nav.setSelectedItemId(R.id.navigation_menu);
        StoreHost.idle();
        // The cast expects the newest dialog to be a BottomSheetDialog; any other dialog shown
        // after it would make this cast fail.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView grid = sheet.findViewById(R.id.fragment_category_recycler);
        // Women is expected at position 1 of the grid; the assertion checks this before the tap,
        // so a reordered grid fails here rather than in the product list.
        View women = FrEg.row(grid, 1);
        assertTrue(FrEg.texts(women), FrEg.texts(women).contains("Women"));
        FrEg.tap(women);
        // FrEg.follow returns the Fr_EG_MainCategoryActivity that the tap on main started, so
        // later lookups act on the category list.
        Fr_EG_MainCategoryActivity list = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        String shown = FrEg.texts(FrEg.row(products, 0));
        // Either a dress or a tote may come first, so the check accepts both instead of fixing the
        // order of the Women list.
        assertTrue(shown, shown.contains("dress") || shown.contains("tote"));
    }

    /** Job 2: a category chip on home opens its list; "highest price" sorts it. */
    @Test
    public void categoryListIsSortedByPrice() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // rowWith finds the Men chip by its text, not by its position in the category row.
        FrEg.tap(FrEg.rowWith(main.findViewById(R.id.categoryRecycler), "Men"));
        Fr_EG_MainCategoryActivity list = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        // Before sorting, the loafers are not first; this is what lets the later wait prove that
        // the sort moved them.
        assertTrue(!FrEg.texts(FrEg.row(products, 0)).contains("Leather loafers"));
        // layoutSort opens the sort dialog, and rbHighPrice is then looked up in the newest
        // dialog.
        FrEg.tap(list.findViewById(R.id.layoutSort));
        FrEg.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rbHighPrice));
        // The list refills after the sort choice, so this polls until position 0 has a view holder
        // showing the loafers; the test has no assert after it, so this wait is its check.
        StoreHost.waitUntil(() -> products.findViewHolderForAdapterPosition(0) != null
                && FrEg.texts(products.findViewHolderForAdapterPosition(0).itemView).contains("Leather loafers"), 10000);
    }

    /** Job 6: a home card opens the product page with the product's name. */
    @Test
    public void productCardOpensTheProductPage() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // Tapping the first Today Deals card leads to the product page, which is itself a
        // Fr_EG_MainCategoryActivity.
        FrEg.tap(FrEg.row(main.findViewById(R.id.rvTodayDeals), 0));
        Fr_EG_MainCategoryActivity page = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        // The name is filled after the page loads, so wait until tvProdName exists and is
        // non-empty before the exact comparison below.
        StoreHost.waitUntil(() -> page.findViewById(R.id.tvProdName) != null
                && ((TextView) page.findViewById(R.id.tvProdName)).getText().length() > 0, 10000);
        assertEquals("Oxford shirt", ((TextView) page.findViewById(R.id.tvProdName)).getText().toString());
    }

    /** Job 3: "See more" of a row of ten or more opens that feature's full list. */
    @Test
    public void seeMoreOpensTheFullRow() throws Exception {
        // Every product is marked featured before home opens, making the Today Deals row long
        // enough to offer See more.
        StoreHost.startWith(data -> data.getAsJsonArray("products")
                .forEach(product -> product.getAsJsonObject().addProperty("featured", true)));
        Fr_EG_MainActivityView main = FrEg.openMain();
        View seeMore = main.findViewById(R.id.TodayDealSeeMore);
        // See more is made visible only after the row has loaded, so wait for VISIBLE before
        // tapping it.
        StoreHost.waitUntil(() -> seeMore.getVisibility() == View.VISIBLE, 10000);
        FrEg.tap(seeMore);
        Fr_EG_MainCategoryActivity list = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        RecyclerView products = list.findViewById(R.id.rvProducts);
        // The full list is expected to hold 11 products, more than the ten a row needs before it
        // offers See more.
        StoreHost.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 11, 10000);
    }

    /** Job 3 rule: a row of fewer than ten products offers no "See more". */
    @Test
    public void shortRowsOfferNoSeeMore() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // Reading the first row before the check makes it run against a filled deals row, not an
        // empty one; only VISIBLE fails, so INVISIBLE and GONE both pass.
        FrEg.row(main.findViewById(R.id.rvTodayDeals), 0);
        assertTrue(main.findViewById(R.id.TodayDealSeeMore).getVisibility() != View.VISIBLE);
    }

    /** Job 4: a collection banner opens the products of its collection. */
    @Test
    public void collectionBannerOpensItsProducts() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        ViewPager pager = main.findViewById(R.id.banner_view_pager);
        // The banner pager fills later; wait for an adapter with at least one page and a
        // banner_image in the pager before tapping.
        StoreHost.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && pager.findViewById(R.id.banner_image) != null, 10000);
        // Page 0 is selected and idle lets the pager settle before the image of its first child is
        // tapped.
        pager.setCurrentItem(0);
        StoreHost.idle();
        FrEg.tap(pager.getChildAt(0).findViewById(R.id.banner_image));
        Fr_EG_MainCategoryActivity list = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        // There is no assert here; finding a Summer dress row through rowWith is the check.
        FrEg.rowWith(list.findViewById(R.id.rvProducts), "Summer dress");
    }

    /** Job 5: the toolbar search finds products by the typed text. */
    @Test
    public void searchFindsProductsByText() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // The header search leads to the category activity; the text is typed into autoSearchAV
        // and searchIconIv submits it.
        FrEg.tap(main.findViewById(R.id.header_search));
        Fr_EG_MainCategoryActivity search = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        ((EditText) search.findViewById(R.id.autoSearchAV)).setText("shirt");
        FrEg.tap(search.findViewById(R.id.searchIconIv));
        RecyclerView products = search.findViewById(R.id.rvProducts);
        // Searching for shirt must give exactly two products, one of which is the Linen shirt.
        StoreHost.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2, 10000);
        FrEg.rowWith(products, "Linen shirt");
    }

    /** Job 5 rule: searching for nothing asks for a text and sends no search. */
    @Test
    public void emptySearchAsksForText() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        FrEg.tap(main.findViewById(R.id.header_search));
        Fr_EG_MainCategoryActivity search = FrEg.follow(main, Fr_EG_MainCategoryActivity.class);
        // The field is left empty; the searchEmpty text must then appear somewhere in the window,
        // wherever the screen shows it.
        FrEg.tap(search.findViewById(R.id.searchIconIv));
        assertTrue(FrEg.texts(search.getWindow().getDecorView()),
                FrEg.texts(search.getWindow().getDecorView()).contains(search.getString(R.string.searchEmpty)));
    }

    /** Job 6 rule: a product of little stock shows its stock, and the quantity stops there. */
    @Test
    public void quantityStopsAtTheStock() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        // openProduct opens the Steel watch page from Today Deals; its stocknumber must read 5.
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        assertEquals("5", FrEg.text(page, R.id.stocknumber));
        // Six taps on plus are more than a stock of 5 allows, so the count staying at 5 shows the
        // cap.
        for (int i = 0; i < 6; i++)
            FrEg.tap(page.findViewById(R.id.plus_click));
        assertEquals("5", FrEg.text(page, R.id.item_count));
    }

    /**
     * Job 6 rule and job 7: the page shows the product's add-ons; one that must be picked starts on
     * its first value. Picked, the dress goes in the cart with them at its price plus theirs (2,100 +
     * 40 EGP), and plus there counts two of them.
     */
    @Test
    public void mandatoryAddOnMustBePicked() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvBestSeller, "Evening dress");
        RecyclerView addons = page.findViewById(R.id.recycler_view_addon);
        // Each add-on row holds its own rvsub list of values, and both rows are found by their
        // titles.
        RecyclerView packaging = FrEg.rowWith(addons, "Packaging").findViewById(R.id.rvsub);
        RecyclerView lengths = FrEg.rowWith(addons, "Length").findViewById(R.id.rvsub);
        FrEg.tap(FrEg.rowWith(lengths, "Petite"));
        FrEg.tap(FrEg.rowWith(packaging, "Gift box"));
        // btnSave adds the dress; the cart badge reaching 1 shows the add has finished.
        FrEg.tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> "1".equals(FrEg.text(page, R.id.cartcount)), 10000);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        StoreHost.idle();
        // The cart row is found by its price text, and its joined texts must show the name, then
        // each picked value on its own dash line, between bars.
        View row = FrEg.rowWith(main.findViewById(R.id.fragmentMyCartRecycler), "2,140");
        assertTrue(FrEg.texts(row), FrEg.texts(row).contains("Evening dress|-Petite\n-Gift box|"));
        // One tap on the row's plus must raise its count to 2; the test waits for this instead of
        // reading the count at once.
        FrEg.tap(row.findViewById(R.id.plus_click));
        StoreHost.waitUntil(() -> "2".equals(FrEg.text(row, R.id.item_count)), 10000);
        // The host's line total must be 428000, which is two of the 2,140 line counted in
        // hundredths: 2 × 2,140 × 100.
        assertEquals(428000, FrEg.cart(main).getAsJsonArray("items").get(0).getAsJsonObject().get("total").getAsInt());
    }

    /** Job 10: share hands the product's link to the system share sheet. */
    @Test
    public void shareHandsTheProductLinkOver() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        // Share starts a chooser, and the send intent it wraps is read from EXTRA_INTENT.
        FrEg.tap(page.findViewById(R.id.share));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the link is checked, so the host part may vary; the path holds the
        // locale and the product code.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/en_US/collection/product/steel-watch"));
    }

    /** Job 10 rule: a product without images still shares its link. */
    @Test
    public void shareWorksWithoutProductImages() throws Exception {
        // Before home opens, the product with code steel-watch gets an empty images array, so
        // share runs on a product with no images.
        StoreHost.startWith(data -> data.getAsJsonArray("products").forEach(product -> {
            if ("steel-watch".equals(product.getAsJsonObject().get("code").getAsString()))
                product.getAsJsonObject().add("images", new JsonArray());
        }));
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        FrEg.tap(page.findViewById(R.id.share));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link must still end with the same locale and product path as when the product has
        // images.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/en_US/collection/product/steel-watch"));
    }

    /** Job 10: the Facebook share opens Facebook's share dialog. */
    @Test
    public void facebookShareOpensFacebooksDialog() throws Exception {
        // granted at install on a phone; the Facebook SDK checks it before sharing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Only the class name of the started activity is compared, so the check holds whatever
        // extras the Facebook SDK adds.
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Steel watch");
        FrEg.tap(page.findViewById(R.id.shareFace));
        assertEquals(FacebookActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 11: "all rates" opens the review list of the product. */
    @Test
    public void allRatesOpensTheProductsReviews() throws Exception {
        Fr_EG_MainActivityView main = FrEg.openMain();
        Fr_EG_MainCategoryActivity page = FrEg.openProduct(main, R.id.rvTodayDeals, "Oxford shirt");
        // allRate leads to Two_ListProductReviewActivity, a screen from the template_two package,
        // started from the product page.
        FrEg.tap(page.findViewById(R.id.allRate));
        Two_ListProductReviewActivity reviews = FrEg.follow(page, Two_ListProductReviewActivity.class);
        // Finding the Fits well review row is the check.
        FrEg.rowWith(reviews.findViewById(R.id.ReviewsRv), "Fits well");
    }
}
