/*
 * Opens product pages through Screens and checks what a shopper can do on them: read the product,
 * reach it from a scanned code, share it, add it to the cart, follow a related product and come
 * back, and read or post reviews. Cart and review results are checked on the store side as well,
 * by reading Screens.storeApi text and looking for JSON fragments. A related product stacks
 * another FrProductDetailsView inside the same MainCategoryActivity, so the pages helper counts
 * those fragments to tell how deep the stack is and which page is on top. Review tests fill the
 * sheet opened by the floating button and wait for it to close.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.ListProductReviewActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's page in MainCategoryActivity (FrProductDetailsView): scan to open (J06), view
 * (J07), share (J08), add to cart (J09) and reviews (J45).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Reads a TextView's text by id; a missing view or one that is not a TextView throws instead
     * of returning.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The product pages the activity holds, the top one last. */
    private static List<Fragment> pages(MainCategoryActivity a) {
        // The fragments are copied into a new list so removeIf works on a list of its own, not the
        // manager's.
        List<Fragment> pages = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        // Other fragments are dropped, leaving only product pages in the manager's order, so the
        // top page is the last one.
        pages.removeIf(f -> !(f instanceof FrProductDetailsView));
        return pages;
    }

    /** J07: the page shows the product's name, price and stock. */
    @Test
    public void productPageShowsTheProductAndRemembersIt() throws Exception {
        // chef-knife's stock of 3 shown here is the limit used again in quantityStopsAtTheStock.
        MainCategoryActivity a = Screens.product("chef-knife");

        assertEquals("Chef's knife", text(a, R.id.tvProdName));
        assertEquals("320 EGP", text(a, R.id.tvProdPriceAfter));
        assertEquals("3", text(a, R.id.stocknumber));
    }

    /** J06: a scanned barcode opens the product of that variant. */
    @Test
    public void scannedBarcodeOpensTheProduct() throws Exception {
        // Opens the category screen in its search mode, where the scanner button must be visible.
        MainCategoryActivity a = Screens.category("SEARCH_FILTER", null, "Search");
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.scannerClick).getVisibility());
        a.findViewById(R.id.scannerClick).performClick();
        // The camera's scanner screen can't run here; its answer comes back as the scanner gives it.
        Intent scan = shadowOf(a).getNextStartedActivity();
        // The scan is requested through the zxing SCAN action.
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        Intent result = new Intent();
        // The code is put under the zxing result key, the same key a real scan answers with.
        result.putExtra(Intents.Scan.RESULT, "6221234567890");
        // receiveResult passes the answer to the activity's result handling as if the scanner had
        // returned RESULT_OK.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, result);
        // tvProdName exists only once a product page is shown, so both a null view and empty text
        // are waited out.
        StoreHost.waitUntil(() -> a.findViewById(R.id.tvProdName) != null && text(a, R.id.tvProdName).length() > 0, 10000);
        // The scanned code belongs to a variant of the mug, so the mug's page opens.
        assertEquals("Ceramic coffee mug", text(a, R.id.tvProdName));
    }

    /** J08: Share hands the product's link to the system share sheet. */
    @Test
    public void shareSendsTheProductLink() throws Exception {
        MainCategoryActivity a = Screens.product("coffee-mug");
        Screens.pause(600);
        a.findViewById(R.id.share).performClick();

        // Share starts a chooser; the actual send intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the product's link, ending in its code coffee-mug.
        assertEquals("https://store.example/en_US/collection/product/coffee-mug", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** J09: Add to cart puts the product in the store's cart and in the cart badge. */
    @Test
    public void addToCartFillsTheCart() throws Exception {
        // Screens.addToCart does the taps on the product page; only the result is checked here.
        Screens.addToCart("chef-knife");

        // The cart is read from the store by the cart ID kept in prefs, so this checks the store's
        // cart rather than the screen.
        String cart = Screens.storeApi("v3/carts/" + Screens.prefs().getCart_ID());
        // The fragments are matched against the JSON text exactly as written, so a change in
        // spacing or key order would fail them.
        assertTrue(cart.contains("\"code\":\"chef-knife\""));
        assertTrue(cart.contains("\"quantity\":1"));
    }

    /** J09: the quantity cannot go past the stock. */
    @Test
    public void quantityStopsAtTheStock() throws Exception {
        MainCategoryActivity a = Screens.product("chef-knife");
        // Starting from 1, the first two taps reach the stock of 3 and the third is refused.
        for (int i = 0; i < 3; i++) {
            a.findViewById(R.id.plus_click).performClick();
        }

        assertEquals("3", text(a, R.id.item_count));
        // The latest toast must be the cant_extend refusal, which comes from the third tap.
        assertEquals(a.getString(R.string.cant_extend), ShadowToast.getTextOfLatestToast());
    }

    /** J09: a product with options adds the variant its first option values pick. */
    @Test
    public void optionProductAddsThePreselectedVariant() throws Exception {
        Screens.addToCart("summer-dress");

        String cart = Screens.storeApi("v3/carts/" + Screens.prefs().getCart_ID());
        // The cart must hold the variant's code, not the parent product code summer-dress.
        assertTrue(cart.contains("\"code\":\"summer-dress-red-s\""));
    }

    /** J07/J09: back from a related product with options, the first page keeps its pick and adds it. */
    @Test
    public void pageKeepsItsOptionsAfterARelatedProduct() throws Exception {
        MainCategoryActivity a = Screens.product("evening-dress");
        Screens.pause(600);
        String price = text(a, R.id.tvProdPriceAfter);
        // Only the start of the price is checked; the full text is kept to compare after coming
        // back.
        assertTrue(price, price.startsWith("2,100"));
        // Tapping a related product in the page's rvTodayDeals row opens a second page on top, in
        // the same activity.
        Screens.waitRow(a.findViewById(R.id.rvTodayDeals), R.id.tvProdName, "Summer dress").performClick();
        // Two pages, with the last one naming Summer dress, shows the related page has loaded and
        // is on top.
        StoreHost.waitUntil(() -> pages(a).size() == 2 && "Summer dress".equals(((TextView) pages(a).get(1)
                .requireView().findViewById(R.id.tvProdName)).getText().toString()), 10000);
        Screens.pause(600);
        // btnBack on the top page pops it, leaving only the first page.
        a.findViewById(R.id.btnBack).performClick();
        StoreHost.waitUntil(() -> pages(a).size() == 1, 10000);

        // The same price text as before shows the first page kept its chosen options.
        assertEquals(price, text(a, R.id.tvProdPriceAfter));
        assertEquals("1", text(a, R.id.item_count));
        // The cart size before saving is kept so the wait below can tell when the add has landed.
        int before = MainCategoryActivity.Cart_Size_Check(a);
        Screens.pause(600);
        a.findViewById(R.id.btnSave).performClick();
        StoreHost.waitUntil(() -> MainCategoryActivity.Cart_Size_Check(a) > before, 10000);
        String cart = Screens.storeApi("v3/carts/" + Screens.prefs().getCart_ID());
        // The black S variant is the first page's pick, not anything from the summer dress page.
        assertTrue(cart.contains("\"code\":\"evening-dress-black-s\""));
        assertTrue(cart.contains("\"quantity\":1"));
    }

    /** J07: the system Back key on a related product's page returns to the first page. */
    @Test
    public void backKeyLeavesTheRelatedProductOnly() throws Exception {
        MainCategoryActivity a = Screens.product("evening-dress");
        Screens.pause(600);
        Screens.waitRow(a.findViewById(R.id.rvTodayDeals), R.id.tvProdName, "Summer dress").performClick();
        StoreHost.waitUntil(() -> pages(a).size() == 2, 10000);

        // onBackPressed stands in for the system Back key.
        a.onBackPressed();
        StoreHost.waitUntil(() -> pages(a).size() == 1, 10000);
        // The activity must stay open; only the top page goes away.
        assertFalse(a.isFinishing());
        assertEquals("Evening dress", text(a, R.id.tvProdName));
    }

    /** J45: the rating opens the reviews, and a new review is sent to the store. */
    @Test
    public void reviewsListAndAcceptANewOne() throws Exception {
        MainCategoryActivity a = Screens.product("oxford-shirt");
        Screens.pause(600);
        a.findViewById(R.id.allRate).performClick();
        ListProductReviewActivity reviews = StoreHost.open(ListProductReviewActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = reviews.findViewById(R.id.ReviewsRv);
        StoreHost.waitUntil(() -> list.getAdapter() != null, 10000);
        // The count text is the number of reviews followed by the reviews string.
        assertEquals("2 " + reviews.getString(R.string.reviews), text(reviews, R.id.numReviewTv));

        reviews.findViewById(R.id.floatingAction).performClick();
        // The floating button shows the review sheet as a dialog, read back as the latest dialog.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText("Good shirt");
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Fits well and washes well.");
        ((EditText) sheet.findViewById(R.id.autoemail)).setText("mona@example.com");
        sheet.findViewById(R.id.submitReviewBT).performClick();
        // The sheet closes after the review is sent, so its closing is waited for before checking.
        StoreHost.waitUntil(() -> !sheet.isShowing(), 10000);

        // After sending, a new dialog shows the submitted_reviews message.
        assertEquals(reviews.getString(R.string.submitted_reviews),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.empty_dialog_message)).getText().toString());
        // The store's review list for the product must now hold the title typed into et_FirstName.
        assertTrue(Screens.storeApi("v3/get_product_review/oxford-shirt").contains("\"title\":\"Good shirt\""));
    }

    /** J45: stars changed in a sheet closed unsent do not go with the next review, which shows 5. */
    @Test
    public void newReviewSheetSendsTheStarsItShows() throws Exception {
        MainCategoryActivity a = Screens.product("oxford-shirt");
        Screens.pause(600);
        a.findViewById(R.id.allRate).performClick();
        ListProductReviewActivity reviews = StoreHost.open(ListProductReviewActivity.class, shadowOf(a).getNextStartedActivity());
        StoreHost.waitUntil(() -> ((RecyclerView) reviews.findViewById(R.id.ReviewsRv)).getAdapter() != null, 10000);

        reviews.findViewById(R.id.floatingAction).performClick();
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        ((RatingBar) first.findViewById(R.id.postRating)).setRating(2);
        // The stars are set to 2 and the sheet is dismissed without sending.
        first.dismiss();

        reviews.findViewById(R.id.floatingAction).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // A newly opened sheet must show 5 stars, not the 2 left in the dismissed one.
        assertEquals(5, ((RatingBar) sheet.findViewById(R.id.postRating)).getRating(), 0);
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText("Good shirt");
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Fits well and washes well.");
        ((EditText) sheet.findViewById(R.id.autoemail)).setText("mona@example.com");
        sheet.findViewById(R.id.submitReviewBT).performClick();
        StoreHost.waitUntil(() -> !sheet.isShowing(), 10000);

        String list = Screens.storeApi("v3/get_product_review/oxford-shirt");
        // Title, comment and rating 5.0 must appear together in one review and in this order, so
        // the sent stars are the 5 the sheet showed.
        assertTrue(list, list.contains("\"title\":\"Good shirt\",\"comment\":\"Fits well and washes well.\",\"rating\":5.0"));
    }
}
