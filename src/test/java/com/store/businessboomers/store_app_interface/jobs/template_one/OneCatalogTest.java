/*
 * Exercises template one's catalog screens under Robolectric: the home strips and banners, the
 * see-more list, the category tree, the toolbar search, the sort sheet and the product details.
 * Each test reaches a screen by taps, reads its rows through data bindings with homeOf, listOf,
 * cardNames and gridNames, and waits with StoreHost.waitUntil because lists fill only after the
 * store replies. setUp starts StoreHost and sets the static Constants.isViewWithCatalog to false
 * before every test, so each test runs with the flag at the same value. Product names and prices
 * are those of the store's data, altered only in homeCardsKeepThePiastres.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.count;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.row;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.sameItems;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentListProductOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Template one: home, category tree, see-more lists, search, sort and product details (O1-O6). */
@RunWith(RobolectricTestRunner.class)
public class OneCatalogTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        // The flag is static, so it is set before every test instead of keeping a value left by an
        // earlier test.
        Constants.isViewWithCatalog = false;
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Same wait as OneCartTest.addFromHome: both home strips must have rows before their cards are
     * read.
     */
    private static OneFragmentHomePageViewBinding homeOf(One_MainActivityView main) throws InterruptedException {
        One_FrHomePageView home = shown(main, R.id.fragment);
        OneFragmentHomePageViewBinding b = DataBindingUtil.getBinding(home.getView());
        StoreHost.waitUntil(() -> count(b.rvTodayDeals) > 0 && count(b.rvBestSeller) > 0, WAIT);
        return b;
    }

    private static List<String> cardNames(RecyclerView strip) {
        List<String> names = new ArrayList<>();
        // The first and last rows are skipped as in OneCartTest.addFromHome; the last row is the
        // see-more card, so only product cards are named.
        for (int i = 1; i < count(strip) - 1; i++) {
            OneListItemInTodaysDealBinding card = DataBindingUtil.getBinding(row(strip, i));
            names.add(card.tvProdName.getText().toString());
        }
        return names;
    }

    /**
     * Returns once the grid has products or the no-product view is visible, so an empty result
     * also ends the wait instead of running until WAIT.
     */
    private static OneFragmentListProductOfCategoryViewBinding listOf(One_MainCategoryActivity list) throws InterruptedException {
        OneFragmentListProductOfCategoryViewBinding b = DataBindingUtil.getBinding(
                shown(list, R.id.contentFragment).getView());
        StoreHost.waitUntil(() -> count(b.rvProducts) > 0 || b.noProductFound.getVisibility() == View.VISIBLE, WAIT);
        return b;
    }

    private static List<String> gridNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        // Unlike the home strips, the grid is read from row 0 to the end, with no rows skipped.
        for (int i = 0; i < count(grid); i++) {
            ListItemGridInTodaysDealBinding card = DataBindingUtil.getBinding(row(grid, i));
            names.add(card.tvProdName.getText().toString());
        }
        return names;
    }

    /** O1: the home shows the store's featured and best-selling products and its top banners. */
    @Test
    public void homeShowsTheStoreRows() throws Exception {
        OneFragmentHomePageViewBinding home = homeOf(OneUi.home());

        sameItems(cardNames(home.rvTodayDeals),
                "Oxford shirt", "Summer dress", "Leather tote bag", "Steel watch");
        // containsAll lets the best-seller strip hold more products than the three named.
        assertTrue(cardNames(home.rvBestSeller).containsAll(List.of("Leather loafers", "Evening dress", "Ceramic coffee mug")));
        StoreHost.waitUntil(() -> home.bannerViewPager.getAdapter() != null, WAIT);
        // The banner pager's adapter is created after the store replies, so it is waited for
        // before its pages are counted.
        assertEquals(3, home.bannerViewPager.getAdapter().getCount());
    }

    /** O1: home cards show a price with its piastres, as the variant ranges do. */
    @Test
    public void homeCardsKeepThePiastres() throws Exception {
        // Before the home opens, the first variant's price is changed for two products; prices are
        // in hundredths, so 275050 must show as "2,750.50" and 9550 as "95.50".
        StoreHost.startWith(data -> data.getAsJsonArray("products").forEach(p -> {
            String code = p.getAsJsonObject().get("code").getAsString();
            if (code.equals("steel-watch") || code.equals("coffee-mug"))
                p.getAsJsonObject().getAsJsonArray("variants").get(0).getAsJsonObject()
                        .addProperty("price", code.equals("steel-watch") ? 275050 : 9550);
        }));
        OneFragmentHomePageViewBinding home = homeOf(OneUi.home());

        assertEquals("2,750.50", cardPrice(home.rvTodayDeals, "Steel watch"));
        assertEquals("95.50", cardPrice(home.rvBestSeller, "Ceramic coffee mug"));
    }

    /**
     * cardNames starts at strip row 1, so one is added to its index to get back to the strip
     * position: a name at index 3 is in row 4.
     */
    private static String cardPrice(RecyclerView strip, String name) {
        OneListItemInTodaysDealBinding card = DataBindingUtil.getBinding(
                row(strip, cardNames(strip).indexOf(name) + 1));
        return card.tvProdPriceAfter.getText().toString();
    }

    /** O3: "see more" on today's deals opens the full list of featured products. */
    @Test
    public void seeMoreOpensTheFeaturedList() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentHomePageViewBinding home = homeOf(main);
        // The last row of today's deals is the see-more card, not a product.
        OneListItemInTodaysDealBinding seeMore = DataBindingUtil.getBinding(
                row(home.rvTodayDeals, count(home.rvTodayDeals) - 1));
        click(seeMore.ibSeeMore);

        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        sameItems(gridNames(listOf(list).rvProducts),
                "Oxford shirt", "Summer dress", "Leather tote bag", "Steel watch");
    }

    /** O3: in the grid the first product card of a loaded list spans both columns. */
    @Test
    public void gridLeadsWithAWideCard() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentHomePageViewBinding home = homeOf(main);
        OneListItemInTodaysDealBinding seeMore = DataBindingUtil.getBinding(
                row(home.rvTodayDeals, count(home.rvTodayDeals) - 1));
        click(seeMore.ibSeeMore);

        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        GridLayoutManager grid = (GridLayoutManager) listOf(list).rvProducts.getLayoutManager();
        // Position 0 spans 2 columns and position 1 spans 1, so only the first card is wide.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
    }

    /** O2: the category tab lists the tree; a category opens its products. */
    @Test
    public void categoryTabOpensACategory() throws Exception {
        One_MainActivityView main = OneUi.home();
        // The category tab's tree lists are filled from the store, so their rows are waited for.
        click(main.findViewById(R.id.navigation_menu));
        RecyclerView tree = main.findViewById(R.id.fragment_category_recycler);
        StoreHost.waitUntil(() -> count(tree) > 0, WAIT);
        View men = null;
        List<String> seen = new ArrayList<>();
        // Every name is collected for the failure message; men keeps the last row whose name
        // starts with "Men".
        for (int i = 0; i < count(tree); i++) {
            View r = row(tree, i);
            seen.add(OneUi.text(r, R.id.category_name));
            if (OneUi.text(r, R.id.category_name).startsWith("Men"))
                men = r;
        }
        // If no row matches, the message lists every category name seen.
        assertTrue(seen.toString(), men != null);
        click(men.findViewById(R.id.category_name));

        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        sameItems(gridNames(listOf(list).rvProducts),
                "Oxford shirt", "Linen shirt", "Leather loafers", "Canvas sneakers");
    }

    /** O4: the toolbar search finds products by the typed text. */
    @Test
    public void searchFindsTypedText() throws Exception {
        OneFragmentListProductOfCategoryViewBinding b = searchScreen();
        b.autoSearchAV.setText("shirt");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing the keyboard's search key
        // after typing.
        b.autoSearchAV.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StoreHost.waitUntil(() -> count(b.rvProducts) > 0, WAIT);
        sameItems(gridNames(b.rvProducts),
                "Oxford shirt", "Linen shirt");
    }

    /** The product list that the home's toolbar search opens. */
    private static OneFragmentListProductOfCategoryViewBinding searchScreen() throws Exception {
        One_MainActivityView main = OneUi.home();
        click(main.findViewById(R.id.header_search));
        One_MainCategoryActivity search = follow(main, One_MainCategoryActivity.class);
        OneFragmentListProductOfCategoryViewBinding b = DataBindingUtil.getBinding(
                shown(search, R.id.contentFragment).getView());
        // The list is not waited on here, since the search screen may show no products until
        // something is typed.
        StoreHost.idle();
        return b;
    }

    /** O4: the search icon beside the text box searches for the typed text too. */
    @Test
    public void searchIconFindsTypedText() throws Exception {
        OneFragmentListProductOfCategoryViewBinding b = searchScreen();
        b.autoSearchAV.setText("dress");
        click(b.searchIconIv);
        StoreHost.waitUntil(() -> count(b.rvProducts) > 0, WAIT);
        sameItems(gridNames(b.rvProducts), "Summer dress", "Evening dress");
    }

    /** O5: sorting by lowest price re-orders the list. */
    @Test
    public void sortByLowPrice() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentHomePageViewBinding home = homeOf(main);
        click(((OneListItemInTodaysDealBinding) DataBindingUtil.getBinding(
                row(home.rvTodayDeals, count(home.rvTodayDeals) - 1))).ibSeeMore);
        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        OneFragmentListProductOfCategoryViewBinding b = listOf(list);

        click(b.layoutSort);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.rbLowPrice)).setChecked(true);
        // Waits until all 4 featured products are back, and then checks their exact order with
        // assertEquals.
        StoreHost.waitUntil(() -> count(b.rvProducts) == 4, WAIT);
        assertEquals(List.of("Oxford shirt", "Summer dress", "Leather tote bag", "Steel watch"), gridNames(b.rvProducts));
    }

    /** O6: a product card opens the product's details. */
    @Test
    public void productCardOpensDetails() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentHomePageViewBinding home = homeOf(main);
        click(((OneListItemInTodaysDealBinding) DataBindingUtil.getBinding(
                row(home.rvTodayDeals, count(home.rvTodayDeals) - 1))).ibSeeMore);
        One_MainCategoryActivity list = follow(main, One_MainCategoryActivity.class);
        OneFragmentListProductOfCategoryViewBinding b = listOf(list);
        // The watch's position is found by name, since the grid's order is not fixed here.
        StoreHost.waitUntil(() -> gridNames(b.rvProducts).contains("Steel watch"), WAIT);
        int watch = gridNames(b.rvProducts).indexOf("Steel watch");

        click(((ListItemGridInTodaysDealBinding) DataBindingUtil.getBinding(row(b.rvProducts, watch))).myCardView);
        // The details open in the same activity's R.id.contentFragment, replacing the list, so the
        // fragment is polled there.
        StoreHost.waitUntil(() -> shown(list, R.id.contentFragment) instanceof One_FrProductDetailsView, WAIT);
        OneFragmentProductDetailsFrViewBinding details = DataBindingUtil.getBinding(
                shown(list, R.id.contentFragment).getView());
        // btnSave becoming visible is taken as the sign that the product's details have loaded.
        StoreHost.waitUntil(() -> details.btnSave.getVisibility() == View.VISIBLE, WAIT);
        assertTrue(OneUi.text(list.findViewById(R.id.toolbar), R.id.toolbarTittle).contains("Steel watch"));
    }

    /** O3: the banner of a product opens that product's details. */
    @Test
    public void productBannerOpensDetails() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentHomePageViewBinding home = homeOf(main);
        StoreHost.waitUntil(() -> home.bannerViewPager.getAdapter() != null, WAIT);
        // Page 1 is selected, and instantiateItem for position 1 returns that page's view, whose
        // banner image is clicked.
        home.bannerViewPager.setCurrentItem(1);
        StoreHost.idle();
        View page = (View) home.bannerViewPager.getAdapter().instantiateItem(home.bannerViewPager, 1);
        click(page.findViewById(R.id.bannerImage));

        One_MainCategoryActivity product = follow(main, One_MainCategoryActivity.class);
        StoreHost.waitUntil(() -> shown(product, R.id.contentFragment) instanceof One_FrProductDetailsView, WAIT);
        OneFragmentProductDetailsFrViewBinding details = DataBindingUtil.getBinding(shown(product, R.id.contentFragment).getView());
        StoreHost.waitUntil(() -> details.btnSave.getVisibility() == View.VISIBLE, WAIT);
        // The banner at position 1 is expected to belong to Leather loafers, whose name the
        // details must show.
        assertTrue(OneUi.showsIn(details.getRoot(), "Leather loafers"));
    }

    /** O6: "add to cart" on a product's details adds the chosen quantity to the store's cart. */
    @Test
    public void detailsAddChosenQuantity() throws Exception {
        One_MainActivityView main = OneUi.home();
        // OneProfileTest.details opens the details of the named product from this home.
        OneFragmentProductDetailsFrViewBinding details = OneProfileTest.details(main, "Steel watch");
        click(details.plusClick);
        click(details.plusClick);
        // The quantity starts at 1, so two plus taps give 3.
        assertEquals("3", details.itemCount.getText().toString());

        click(details.btnSave);
        // The add goes to the store first, so the test waits until the device count reaches 3,
        // then checks the store's quantity too.
        StoreHost.waitUntil(() -> MainCategoryActivity.Cart_Size_Check(main) == 3, WAIT);
        assertEquals(3, StoreHost.call("GET", "v3/carts/" + new PreferenceHelper(main).getCart_ID(), null)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    /** O6 rule: the quantity cannot be raised above the store's stock. */
    @Test
    public void detailsQuantityStopsAtStock() throws Exception {
        One_MainActivityView main = OneUi.home();
        OneFragmentProductDetailsFrViewBinding details = OneProfileTest.details(main, "Steel watch");
        // From 1, four taps reach the stock of 5; the fifth tap is refused.
        for (int i = 0; i < 5; i++)
            click(details.plusClick);

        assertEquals("5", details.itemCount.getText().toString());
        // The refused tap leaves the count at 5 and shows the cant_extend toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cant_extend), ShadowToast.getTextOfLatestToast());
    }
}
