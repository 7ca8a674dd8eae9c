/*
 * Robolectric tests that drive template three's product page through the ThreeJobs helpers and
 * then check the screen, the app's saved state or what the store server answers. Each test opens
 * the screens it needs in the order a user would: main first when a later step starts a screen
 * from the main screen's toolbar or drawer, then the product page by its product code. Results are
 * read from shown text, the rows a list's adapter binds, toasts and dialogs, the compare ids
 * CompareProductHelper keeps, or a GET through backend.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.testing.StoreHost;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_ListProductReviewActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcRecentViewedView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcWishListView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_Compare_Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Jobs on a product page of template three: cart, wishlist, reviews, compare, recently viewed. */
@RunWith(RobolectricTestRunner.class)
public class ThreeProductJobsTest extends ThreeJobs {

    /** T3-07: "add to cart" on a product page puts it in the store's cart and counts it on the cart icon. */
    @Test
    public void addToCartFillsTheCartAndItsBadge() throws Exception {
        // openDetails returns only once the product name is shown, so the tap below hits a loaded
        // page.
        Three_MainCategoryActivity details = openDetails("coffee-mug");
        tap(details.findViewById(R.id.btnSave));
        // The badge changes only after the add has been answered, so the test waits for it; "1"
        // holds because this test adds a single item.
        waitFor(() -> "1".equals(shownText(details, R.id.cartcount)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.header_cart_count_layout).getVisibility());
        // The cart id is read after the add, because the soldOutOptionIsNotAdded test shows it
        // stays empty until something is added.
        String cart = backend("v3/carts/" + prefs.getCart_ID());
        // The quotes make this match the whole product code as a JSON string, and the body is
        // passed as the message so a failure shows what the server held.
        assertTrue(cart, cart.contains("\"coffee-mug\""));
    }

    /** A sold-out choice of options is not added to the cart; an in-stock one can be. */
    @Test
    public void soldOutOptionIsNotAdded() throws Exception {
        Three_MainCategoryActivity details = openDetails("oxford-shirt");
        choose(details, R.id.spinner_mainOptions, "Blue");
        choose(details, R.id.spinner_subOptions, "L");
        // A count of "0" for Blue in L is what makes this choice sold out before the tap.
        assertEquals("0", shownText(details, R.id.item_count));
        tap(details.findViewById(R.id.btnSave));
        assertEquals(details.getString(R.string.no_item_in_stock), ShadowToast.getTextOfLatestToast());
        // A refused add leaves no cart id in the preferences.
        assertTrue(prefs.getCart_ID() == null || prefs.getCart_ID().isEmpty());
        choose(details, R.id.spinner_mainOptions, "White");
        choose(details, R.id.spinner_subOptions, "M");
        // Switching to an in-stock choice updates the count and total without adding anything; 450
        // is the total shown for White in M.
        assertEquals("1", shownText(details, R.id.item_count));
        assertEquals("450", shownText(details, R.id.tvTotallPrice));
    }

    /** While the store is closed for purchases, "add to cart" says so and the cart stays empty. */
    @Test
    public void closedStoreRefusesAddToCart() throws Exception {
        // The store data is changed before the screens load, so the product page sees
        // purchaseDisabled set to true.
        StoreHost.startWith(store -> store.getAsJsonObject("store").addProperty("purchaseDisabled", true));
        Three_MainCategoryActivity details = openDetails("coffee-mug");
        tap(details.findViewById(R.id.btnSave));
        // The refusal comes as an alert dialog rather than a toast, so the test waits for the
        // dialog to appear.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The store is closed now, please check again later",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(View.GONE, details.findViewById(R.id.header_cart_count_layout).getVisibility());
    }

    /** T3-08: the heart on a product page adds it to the wishlist the toolbar heart opens; the list's heart removes it. */
    @Test
    public void heartAddsToTheWishlistAndTheListRemovesIt() throws Exception {
        Three_MainActivityView main = openMain();
        // Main stays open underneath, because the wishlist is opened from its toolbar heart after
        // the product page has marked the product.
        Three_MainCategoryActivity details = openDetails("steel-watch");
        tap(details.findViewById(R.id.icon_anim));
        tap(main.findViewById(R.id.header_heart));
        Three_AcWishListView wishlist = follow(main, Three_AcWishListView.class);
        RecyclerView rows = wishlist.findViewById(R.id.wish_list_recycler);
        // rowTexts binds every adapter position, so this checks the whole list and not only the
        // rows on screen.
        assertEquals(Collections.singletonList("Steel watch"), rowTexts(rows, R.id.tvProdName));
        // row scrolls to position 0 first, so the heart tapped belongs to a shown row.
        tap(row(rows, 0).findViewById(R.id.ivProdFavourite));
        waitFor(() -> wishlist.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE);
    }

    /** "Reviews" on a product page opens its reviews, newest first, with its average rating. */
    @Test
    public void reviewsOpenFromTheProductPage() throws Exception {
        Three_MainCategoryActivity details = openDetails("oxford-shirt");
        tap(details.findViewById(R.id.allRate));
        Three_ListProductReviewActivity reviews = follow(details, Three_ListProductReviewActivity.class);
        // The expected order is the newest review first.
        assertEquals(Arrays.asList("Nice shirt", "Fits well"), rowTexts(reviews.findViewById(R.id.ReviewsRv), R.id.titleReviewTv));
        assertEquals("4.5 " + reviews.getString(R.string.rete_of_five), shownText(reviews, R.id.averageReviewTv));
    }

    /** T3-09: "compare" on a product page fills the compare bar, which opens the comparison. */
    @Test
    public void compareBarOpensTheComparison() throws Exception {
        Three_MainActivityView main = openMain();
        Three_MainCategoryActivity details = openDetails("chef-knife");
        tap(details.findViewById(R.id.compare));
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearCompare).getVisibility());
        tap(details.findViewById(R.id.linearCompare));
        // The comparison is followed from main, the screen the test expects the comparison to
        // start from.
        Three_Compare_Product compare = follow(main, Three_Compare_Product.class);
        assertEquals(Collections.singletonList("Chef's knife"),
                rowTexts(compare.findViewById(R.id.compare_list_recycler), R.id.tvProdName));
    }

    /** A product taken off the comparison while another stays there: "compare" on its page adds it again. */
    @Test
    public void compareAddsAgainAfterTheComparisonDropsIt() throws Exception {
        Three_MainActivityView main = openMain();
        Three_MainCategoryActivity knife = openDetails("chef-knife");
        tap(knife.findViewById(R.id.compare));
        Three_MainCategoryActivity mug = openDetails("coffee-mug");
        tap(mug.findViewById(R.id.compare));
        tap(mug.findViewById(R.id.linearCompare));
        Three_Compare_Product compare = follow(main, Three_Compare_Product.class);
        RecyclerView rows = compare.findViewById(R.id.compare_list_recycler);
        // The row is found by product name because the test does not rely on the order of compare
        // rows.
        tap(row(rows, rowTexts(rows, R.id.tvProdName).indexOf("Chef's knife")).findViewById(R.id.delete));
        // After the delete, the compare ids kept by CompareProductHelper hold only the mug.
        assertEquals(Collections.singletonList("coffee-mug"), new CompareProductHelper().Get_DB_ID_Array(compare));
        // The knife's page is still open from before, so its compare button adds the knife again,
        // and it goes after the mug.
        tap(knife.findViewById(R.id.compare));
        assertEquals(Arrays.asList("coffee-mug", "chef-knife"), new CompareProductHelper().Get_DB_ID_Array(compare));
    }

    /** T3-09: a compare row reused for a one-variant product drops the stock text of the product with options. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reusedCompareRowDropsTheStockTextBefore() throws Exception {
        Three_MainActivityView main = openMain();
        tap(openDetails("oxford-shirt").findViewById(R.id.compare));
        Three_MainCategoryActivity details = openDetails("chef-knife");
        tap(details.findViewById(R.id.compare));
        tap(details.findViewById(R.id.linearCompare));
        Three_Compare_Product compare = follow(main, Three_Compare_Product.class);
        RecyclerView rows = compare.findViewById(R.id.compare_list_recycler);
        // Both products must be listed before their positions are looked up by name.
        assertEquals(2, rowTexts(rows, R.id.tvProdName).size());
        int shirt = rowTexts(rows, R.id.tvProdName).indexOf("Oxford shirt");
        int knife = rowTexts(rows, R.id.tvProdName).indexOf("Chef's knife");
        RecyclerView.Adapter adapter = rows.getAdapter();
        // One holder is created and bound first to the shirt, then to the knife, as happens when a
        // row is reused, so stock text left over from the shirt would still show.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, shirt);
        TextView stock = row.itemView.findViewById(R.id.stock);
        assertEquals(compare.getString(R.string.stock_on_selection), stock.getText().toString());
        // The knife has a single variant, so binding it must replace the shirt's "stock on
        // selection" text with an empty one.
        adapter.bindViewHolder(row, knife);
        assertEquals("", stock.getText().toString());
    }

    /** T3-10: a viewed product is listed under "Recently viewed" in the drawer; "clear" empties it. */
    @Test
    public void recentlyViewedListsAViewedProduct() throws Exception {
        Three_MainActivityView main = openMain();
        // Opening the page is enough to record the view; the activity itself is not needed
        // afterwards.
        openDetails("leather-tote");
        tapDrawerItem(main, "Recently viewed");
        Three_AcRecentViewedView recent = follow(main, Three_AcRecentViewedView.class);
        RecyclerView rows = recent.findViewById(R.id.rvRecentView);
        assertEquals(Collections.singletonList("Leather tote bag"), rowTexts(rows, R.id.tvProductName));
        // Clearing empties the list, and its empty-state layout becomes visible.
        tap(recent.findViewById(R.id.btnClear));
        waitFor(() -> recent.findViewById(R.id.noItemsLayout).getVisibility() == View.VISIBLE);
    }
}
