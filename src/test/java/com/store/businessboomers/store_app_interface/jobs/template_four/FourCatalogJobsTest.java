/*
 * Robolectric tests that drive template four's catalogue screens through their views, with
 * StoreHost as the backend and the test host. setUp brings up the host and signs in store "5",
 * then opens the main shell. Each test then taps through the category lists, search, product
 * pages, option chips, compare and heart buttons, and the reviews sheet. It checks what ends up on
 * screen in texts, visibility, started intents, toasts and dialogs, in the compare and wish-list
 * helpers, and in the cart fetched back from the host's API. Screens reached through a started
 * intent are launched by hand with StoreHost.open, and tearDown stops the host after every test.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_AcSearchResultView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_FrCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_FrSubCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrMyCartView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrListProductOfCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_ListProductReviewActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import store_app_interface.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** T4-03 to T4-08: browsing the template-four catalogue, product details and reviews. */
@RunWith(RobolectricTestRunner.class)
public class FourCatalogJobsTest {

    /**
     * The shell opened in setUp and rebuilt before every test. It is the Intent context for
     * screens the tests build themselves, and its shadow yields the intents that its buttons
     * start.
     */
    private Four_MainActivityView main;

    @Before
    public void setUp() throws Exception {
        // The host is started, a store is signed in, and only then is the shell opened, so the
        // shell comes up already signed into store "5".
        StoreHost.start();
        StoreHost.signedInStore("5");
        main = FourShop.open();
    }

    @After
    public void tearDown() {
        // Stops the host this test's setUp started, so the next test begins from a fresh start.
        StoreHost.stop();
    }

    /** T4-03: categories tab, a parent category's sub-categories, then a sub-category's products. */
    @Test
    public void categoriesLeadToSubCategoriesAndProducts() throws Exception {
        // The navigation menu button swaps the categories page into the shell. waitPage hands back
        // that fragment, so the recycler can be looked up in its view.
        FourShop.click(main.findViewById(R.id.navigation_menu));
        Four_FrCategoryView categories = FourShop.waitPage(main, Four_FrCategoryView.class);
        RecyclerView list = categories.getView().findViewById(R.id.fragment_category_recycler);
        FourShop.waitRows(list, 1);
        // Row 0 is the "Men" parent category. Only the "Men (" prefix is checked, and the message
        // prints the row's whole text list if it differs.
        View men = FourShop.row(list, 0);
        assertTrue(FourShop.texts(men).toString(), FourShop.texts(men).get(0).startsWith("Men ("));
        // Men is a parent category, so its card opens the sub-category page rather than a product
        // list.
        FourShop.click(men.findViewById(R.id.myCardView));

        Four_FrSubCategoryView sub = FourShop.waitPage(main, Four_FrSubCategoryView.class);
        // The sub-category page reuses the recycler id of the category page, but the lookup is
        // scoped to the new fragment's view.
        RecyclerView grid = sub.getView().findViewById(R.id.fragment_category_recycler);
        FourShop.waitRows(grid, 2);
        View shirts = FourShop.row(grid, 0);
        assertTrue(FourShop.texts(shirts).toString(), FourShop.texts(shirts).get(0).startsWith("Shirts"));
        // A sub-category tile is tapped on its main_category_layout. With no further children, it
        // opens the product list.
        FourShop.click(shirts.findViewById(R.id.main_category_layout));

        Four_FrListProductOfCategoryView products = FourShop.waitPage(main, Four_FrListProductOfCategoryView.class);
        RecyclerView rows = products.getView().findViewById(R.id.rvProducts);
        FourShop.waitRows(rows, 2);
        // The order of the two products is not asserted, so both rows' texts are merged and then
        // searched for either name.
        List<String> names = new ArrayList<>();
        names.addAll(FourShop.texts(FourShop.row(rows, 0)));
        names.addAll(FourShop.texts(FourShop.row(rows, 1)));
        assertTrue(names.toString(), names.contains("Oxford shirt") && names.contains("Linen shirt"));
        // An exact count of two proves that nothing beyond the Oxford and Linen shirts is listed.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** T4-04: sorting a category's products by price, both ways. */
    @Test
    public void sortByPrice() throws Exception {
        FourShop.click(main.findViewById(R.id.navigation_menu));
        Four_FrCategoryView categories = FourShop.waitPage(main, Four_FrCategoryView.class);
        RecyclerView list = categories.getView().findViewById(R.id.fragment_category_recycler);
        FourShop.waitRows(list, 4);
        // Row 3 differs from Men in row 0: its card goes straight to the product list, with no
        // sub-category page in between, as the waitPage below expects.
        FourShop.click(FourShop.row(list, 3).findViewById(R.id.myCardView));
        View view = FourShop.waitPage(main, Four_FrListProductOfCategoryView.class).getView();
        RecyclerView rows = view.findViewById(R.id.rvProducts);
        FourShop.waitRows(rows, 2);

        // Lowest price first puts Sunglasses on top. The list is re-read inside waitUntil because
        // the reordering is not assumed to be done when the apply click returns.
        sort(view, R.id.lowPriceTv);
        StoreHost.waitUntil(() -> FourShop.texts(FourShop.row(rows, 0)).contains("Sunglasses"), FourShop.WAIT);
        // Highest price first then puts Steel watch on top. Both sorts run on the same list, so
        // the second must undo the first.
        sort(view, R.id.highPriceTv);
        StoreHost.waitUntil(() -> FourShop.texts(FourShop.row(rows, 0)).contains("Steel watch"), FourShop.WAIT);
        // Sorting must reorder the products, not drop or duplicate any, so the count stays at two.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /**
     * Opens the sort panel and picks the radio button with the id order, then applies the choice.
     * The id must belong to a RadioButton in the panel, or the cast throws. The panel is expected
     * to be shown after the sort tap and the list layout again after apply, so a panel that fails
     * to open or close fails here.
     */
    private static void sort(View list, int order) {
        FourShop.click(list.findViewById(R.id.layoutSort));
        assertEquals(View.VISIBLE, list.findViewById(R.id.filterLinear).getVisibility());
        ((RadioButton) list.findViewById(order)).setChecked(true);
        FourShop.click(list.findViewById(R.id.applyFilterBn));
        assertEquals(View.VISIBLE, list.findViewById(R.id.mainLayout).getVisibility());
    }

    /** T4-05: the toolbar search opens the template's search screen, which finds what is typed. */
    @Test
    public void toolbarSearchFindsProducts() throws Exception {
        // The search button starts a separate activity rather than swapping a fragment.
        // getNextStartedActivity takes that intent off the shadow's queue, and the activity is
        // then built from it by hand.
        FourShop.click(main.findViewById(R.id.header_search));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_AcSearchResultView.class.getName(), started.getComponent().getClassName());
        Four_AcSearchResultView search = StoreHost.open(Four_AcSearchResultView.class, started);
        ((EditText) search.findViewById(R.id.et_search)).setText("shirt");
        RecyclerView rows = search.findViewById(R.id.search_recycler);
        FourShop.waitRows(rows, 2);
        // Oxford shirt must appear somewhere among the results, without a fixed row.
        FourShop.waitText(rows, name -> name.contains("Oxford shirt"));
    }

    /** T4-05: clearing the search text puts the voice button back in place of the clear button. */
    @Test
    public void clearingTheSearchBringsBackTheMic() throws Exception {
        FourShop.click(main.findViewById(R.id.header_search));
        Four_AcSearchResultView search = StoreHost.open(Four_AcSearchResultView.class, shadowOf(main).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("shirt");
        FourShop.waitRows(search.findViewById(R.id.search_recycler), 2);
        // The clear button is tapped once results are in, so the test covers a search that has
        // actually run.
        FourShop.click(search.findViewById(R.id.clear_search));

        // After clearing, the mic must be visible and the clear button gone.
        assertEquals(View.VISIBLE, search.findViewById(R.id.mic).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.clear_search).getVisibility());
    }

    /** T4-05: a search result with several variants opens its product page, which adds it to the cart. */
    @Test
    public void searchRowOpensProductToAddToCart() throws Exception {
        FourShop.click(main.findViewById(R.id.header_search));
        Four_AcSearchResultView search = StoreHost.open(Four_AcSearchResultView.class, shadowOf(main).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("leather");
        RecyclerView rows = search.findViewById(R.id.search_recycler);
        FourShop.waitRows(rows, 2);
        // "leather" matches two rows in no fixed order, so the tote's row is picked by its text.
        // If row 0 holds the other leather product, tote becomes 1.
        int tote = FourShop.texts(FourShop.row(rows, 0)).contains("leather tote bag") ? 0 : 1;
        FourShop.click(FourShop.row(rows, tote));
        // The row tap starts the product screen, keyed by the product's code and not by a
        // variant's code.
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(Four_MainCategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("leather-tote", started.getStringExtra("product_code"));

        Four_MainCategoryActivity page = StoreHost.open(Four_MainCategoryActivity.class, started);
        // The details fragment is attached asynchronously, so the test polls until the content
        // slot holds a Four_FrProductDetailsView before reading its views.
        StoreHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.contentFragment)
                instanceof Four_FrProductDetailsView, FourShop.WAIT);
        View details = page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView();
        FourShop.waitText(details.findViewById(R.id.tvProdName), "Leather tote bag");
        FourShop.click(details.findViewById(R.id.btnSave));
        PreferenceHelper prefs = new PreferenceHelper(page);
        // The cart id appears in preferences only once the add has created a cart, and the cart is
        // then read back from the host.
        StoreHost.waitUntil(() -> prefs.getCart_ID() != null && !prefs.getCart_ID().isEmpty(), FourShop.WAIT);
        // The quotes make the check match the whole JSON string "leather-tote-black", the variant
        // that went in, rather than any longer code that starts with it.
        assertTrue(StoreHost.call("GET", "v3/carts/" + prefs.getCart_ID(), null).toString().contains("\"leather-tote-black\""));
    }

    /** A related product on a page of the product screen (a search row's, the wish list's) opens, adds, and Back returns. */
    @Test
    public void relatedProductOpensInTheProductScreen() throws Exception {
        // The mug's page is opened as a search row would open it, and the knife page is then
        // pushed on top from its related list.
        Four_MainCategoryActivity page = coffeeMugPage();
        View first = page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView();
        View knife = relatedKnife(page, first.findViewById(R.id.rvTodayDeals));
        FourShop.click(knife.findViewById(R.id.btnSave));
        PreferenceHelper prefs = new PreferenceHelper(page);
        StoreHost.waitUntil(() -> prefs.getCart_ID() != null && !prefs.getCart_ID().isEmpty(), FourShop.WAIT);
        assertTrue(StoreHost.call("GET", "v3/carts/" + prefs.getCart_ID(), null).toString().contains("\"chef-knife\""));

        // Back must bring back the mug page's own View instance, since View equality is identity,
        // and the mug's toolbar title.
        FourShop.click(page.findViewById(R.id.btnBack));
        assertEquals(first, page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView());
        assertEquals("Ceramic coffee mug", ((TextView) page.findViewById(R.id.toolbarTittle)).getText().toString());
    }

    /**
     * The heart on a related product likes only that product; reopened while liked, it leaves the
     * page under it out of the wish list.
     */
    @Test
    public void relatedProductHeartLikesOnlyItself() throws Exception {
        Four_MainCategoryActivity page = coffeeMugPage();
        // The related list is captured once and used again after Back. This works because Back
        // restores the mug page's same view, as the previous test checks.
        RecyclerView related = page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView().findViewById(R.id.rvTodayDeals);
        FourShop.click(relatedKnife(page, related).findViewById(R.id.icon_anim));
        // Idling lets the like reach the wish-list store before it is read.
        StoreHost.idle();
        // Only the knife is liked, not the coffee mug under it.
        assertEquals("[chef-knife]", new WishlistHelper().Get_DB_ID_Array(page).toString());

        FourShop.click(page.findViewById(R.id.btnBack));
        // Reopening the already-liked knife must leave the wish list unchanged, so the mug is
        // still left out.
        relatedKnife(page, related);
        StoreHost.idle();
        assertEquals("[chef-knife]", new WishlistHelper().Get_DB_ID_Array(page).toString());
    }

    /** Ceramic coffee mug's page in the product screen, as a search row or the wish list opens it. */
    private Four_MainCategoryActivity coffeeMugPage() throws InterruptedException {
        // The same extras a search row or the wish list sends: the productDetails flag, the
        // toolbar title under the key "tittle", and the product code.
        Four_MainCategoryActivity page = StoreHost.open(Four_MainCategoryActivity.class,
                new Intent(main, Four_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                        .putExtra("tittle", "Ceramic coffee mug").putExtra("product_code", "coffee-mug"));
        // The wait is only for some fragment to be attached. Callers then wait on the specific
        // views they need.
        StoreHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.contentFragment) != null, FourShop.WAIT);
        return page;
    }

    /** Taps the mug's one related product, Chef's knife, and returns its page once shown. */
    private static View relatedKnife(Four_MainCategoryActivity page, RecyclerView related) throws InterruptedException {
        FourShop.waitRows(related, 1);
        FourShop.click(FourShop.row(related, 0));
        // A second back-stack entry shows that the knife's page was pushed on top of the mug's
        // page. tvProdName then confirms that the knife loaded and not some other product.
        StoreHost.waitUntil(() -> page.getSupportFragmentManager().getBackStackEntryCount() == 2, FourShop.WAIT);
        View knife = page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView();
        FourShop.waitText(knife.findViewById(R.id.tvProdName), "Chef's knife");
        return knife;
    }

    /** T4-06: a product on the home page opens its details with name and price. */
    @Test
    public void homeProductOpensDetails() throws Exception {
        // productFromHome returns the details view of the named product from the given home row.
        View view = FourShop.productFromHome(main, R.id.rvTodayDeals, "Oxford shirt");
        // The discounted price is shown with the currency, as "450 EGP".
        assertEquals("450 EGP", ((TextView) view.findViewById(R.id.tvProdPriceAfter)).getText().toString());
    }

    /** Details of a b84 store's build: a product the page opens in place shows on its own details page. */
    @Test
    public void b84StoreShowsItsOwnDetailsPage() throws Exception {
        // Constant.type is global static state, read when the screen chooses its details fragment.
        // It is set before the screen opens.
        Constant.type = ConstantEnum.Type.b84;
        try {
            Four_MainCategoryActivity page = StoreHost.open(Four_MainCategoryActivity.class,
                    new Intent(main, Four_MainCategoryActivity.class).putExtra("productDetails", "productDetails")
                            .putExtra("tittle", "productDetails").putExtra("product_code", "coffee-mug"));
            // The shirt's details replace the mug in place. Under b84, the fragment must be the
            // b84 details page.
            page.openProductDetailsFrViewWithoutBack("oxford-shirt", "productDetails");
            StoreHost.waitUntil(() -> page.getSupportFragmentManager().findFragmentById(R.id.contentFragment)
                    instanceof Four_FrProductDetailsB84, FourShop.WAIT);
            View details = page.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView();
            FourShop.waitText(details.findViewById(R.id.tvProdName), "Oxford shirt");
        } finally {
            // Set back to demo in finally, even when an assertion fails, so that later tests in
            // the same JVM are not left on b84.
            Constant.type = ConstantEnum.Type.demo;
        }
    }

    /** T4-07: "add" on a product without options puts it in the cart the FAB opens. */
    @Test
    public void addToCartShowsInCart() throws Exception {
        View details = FourShop.productFromHome(main, R.id.rvBestSeller, "Ceramic coffee mug");
        // The mug has no options, so save adds it directly. Success is seen as a cart id appearing
        // in preferences.
        FourShop.click(details.findViewById(R.id.btnSave));
        PreferenceHelper prefs = new PreferenceHelper(main);
        StoreHost.waitUntil(() -> prefs.getCart_ID() != null && !prefs.getCart_ID().isEmpty(), FourShop.WAIT);

        // The floating button opens the cart page inside the shell, where the mug's name must
        // show.
        FourShop.click(main.findViewById(R.id.fab));
        Four_FrMyCartView cart = FourShop.waitPage(main, Four_FrMyCartView.class);
        FourShop.waitText(cart.getView(), "Ceramic coffee mug");
    }

    /** Details: a sold-out combination of options (blue, L) can't be added. */
    @Test
    public void soldOutOptionsAreRefused() throws Exception {
        View view = FourShop.productFromHome(main, R.id.rvTodayDeals, "Oxford shirt");
        // The option list holds one row per option, colour first and size second, and each row
        // nests its own recycler of chips.
        RecyclerView options = view.findViewById(R.id.recycler_view);
        FourShop.waitRows(options, 2);
        // Colour chips show swatches: white, then blue; sizes M, then L.
        FourShop.click(chip(options, 0, 1));
        FourShop.click(chip(options, 1, 1));
        assertEquals("0", ((TextView) view.findViewById(R.id.item_count)).getText().toString());
        FourShop.click(view.findViewById(R.id.btnSave));
        // Saving that combination is refused, and the no-stock toast is shown.
        assertEquals(main.getString(R.string.no_item_in_stock), ShadowToast.getTextOfLatestToast());
    }

    /** The option chip at the index in the given option row of the details page. */
    private static View chip(RecyclerView options, int row, int index) {
        // Takes the option row at row, finds the first RecyclerView inside it, and returns that
        // list's row at index.
        return FourShop.row(findList(FourShop.row(options, row)), index);
    }

    /**
     * Depth-first search that returns v itself if it is a RecyclerView, otherwise the first one
     * found among its descendants in child order. It returns null when v has none, which chip
     * would then pass on to FourShop.row.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView)
            return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Details: the quantity can't be raised above the stock (five watches). */
    @Test
    public void quantityStopsAtTheStock() throws Exception {
        View view = FourShop.productFromHome(main, R.id.rvTodayDeals, "Steel watch");
        // Five taps end at "5" with the cant_extend toast. So at least one tap met the stock of
        // five watches and was refused, rather than pushing the count to six.
        for (int i = 0; i < 5; i++)
            FourShop.click(view.findViewById(R.id.plus_click));
        assertEquals("5", ((TextView) view.findViewById(R.id.item_count)).getText().toString());
        assertEquals(main.getString(R.string.cant_extend), ShadowToast.getTextOfLatestToast());
    }

    /** Details: taken off the compare list on another screen, the product is added again by its compare button. */
    @Test
    public void compareAddsAgainAfterRemovalElsewhere() throws Exception {
        View view = FourShop.productFromHome(main, R.id.rvTodayDeals, "Steel watch");
        FourShop.click(view.findViewById(R.id.compare));
        CompareProductHelper compare = new CompareProductHelper();
        assertEquals(List.of("steel-watch"), compare.Get_DB_ID_Array(main));
        // The item is removed through the helper, as another screen would remove it. The details
        // page gets no signal, so its compare button must not toggle from stale state.
        CompareProductHelper.Delete_Item_DB(main, "steel-watch");
        StoreHost.idle();
        FourShop.click(view.findViewById(R.id.compare));
        // The second tap must add the watch back, leaving exactly one entry and not an empty list.
        assertEquals(List.of("steel-watch"), compare.Get_DB_ID_Array(main));
    }

    /** T4-08: "reviews" opens the product's reviews, and a guest posts one. */
    @Test
    public void reviewsListAndGuestPost() throws Exception {
        View details = FourShop.productFromHome(main, R.id.rvTodayDeals, "Oxford shirt");
        FourShop.click(details.findViewById(R.id.allRate));
        // The all-ratings link starts the reviews activity, which is then built from that intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Four_ListProductReviewActivity.class.getName(), started.getComponent().getClassName());

        Four_ListProductReviewActivity reviews = StoreHost.open(Four_ListProductReviewActivity.class, started);
        RecyclerView list = reviews.findViewById(R.id.ReviewsRv);
        FourShop.waitRows(list, 2);
        // The header count reads as the number and the localized word, here "2 " plus the reviews
        // string.
        assertEquals("2 " + reviews.getString(R.string.reviews), ((TextView) reviews.findViewById(R.id.numReviewTv)).getText().toString());

        FourShop.click(reviews.findViewById(R.id.floatingAction));
        // The floating button opens the review form as a dialog. ShadowDialog's latest dialog is
        // that sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText("Soft collar");
        ((EditText) sheet.findViewById(R.id.autoemail)).setText("guest@mail.example");
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Comfortable all day.");
        FourShop.click(sheet.findViewById(R.id.submitReviewBT));
        // Success shows a new dialog in place of the sheet, so the latest dialog is fetched again
        // on each poll until it has the message view.
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.empty_dialog_message) != null, FourShop.WAIT);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.empty_dialog_message);
        assertEquals(reviews.getString(R.string.submitted_reviews), message.getText().toString());
    }

    /** Reviews: a guest review without an e-mail is not sent; the sheet asks for one. */
    @Test
    public void guestReviewWithoutEmailFails() throws Exception {
        // Opened directly with the "productCode" extra for the mug, which the wait below expects
        // to have at least one review.
        Intent intent = new Intent(main, Four_ListProductReviewActivity.class).putExtra("productCode", "coffee-mug");
        Four_ListProductReviewActivity reviews = StoreHost.open(Four_ListProductReviewActivity.class, intent);
        FourShop.waitRows(reviews.findViewById(R.id.ReviewsRv), 1);
        FourShop.click(reviews.findViewById(R.id.floatingAction));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText("Nice");
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Good mug.");
        FourShop.click(sheet.findViewById(R.id.submitReviewBT));
        // Without an e-mail the sheet shows the fillEmail toast and stays open, so nothing is
        // sent.
        assertEquals(reviews.getString(R.string.fillEmail), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }
}
