/*
 * Robolectric tests for template one's profile screen and its tabs, each run against a store host
 * started before and stopped after every test. A test signs a customer in through OneUi.signedIn,
 * which copies the store's login answer into the preferences. It then opens the home screen, taps
 * the person icon and follows to the profile activity with profile(), and picks a tab by its title
 * with tab(). It acts on the tab's data-binding views, waits on StoreHost.waitUntil up to WAIT,
 * and checks the result in a toast, in the store itself through StoreHost.call, or in the local
 * cart database.
 */
package com.store.businessboomers.store_app_interface.jobs.template_one;

import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.WAIT;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.click;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.count;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.follow;
import static com.store.businessboomers.store_app_interface.jobs.template_one.OneUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.legacy.One_ItemsOfMyOrederAdapter;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerOrders;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrListOfOrdersViewBinding;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrOrderDetailsViewBinding;
import com.store.businessboomers.store_app_interface.databinding.FragmentOneAcAddressBookViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneActivityAcProfileViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFrRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFrWishListViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrEditProfileViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentProductDetailsFrViewBinding;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInMyOrdersBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrListOfOrdersView;
import com.store.businessboomers.store_app_interface.template_one.ui.my_orders.One_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcAddressBookView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcProfileView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_FrEditProfileView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_FrMyProfileView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_FrRecentViewedView;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_FrWishListView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Template one: the profile host and its tabs (O20-O23, O26). */
@RunWith(RobolectricTestRunner.class)
public class OneProfileTest {
    /**
     * The customer every test signs in as; PASSWORD is also typed on the edit screen, given to the
     * second customer in the refused-update test, and used to log in again when checking what the
     * store saved.
     */
    static final String EMAIL = "mona@shop.example";
    static final String PASSWORD = "secret123";

    @Before
    public void setUp() throws Exception {
        // A fresh store host for each test; reorderKeepsTheCents then calls StoreHost.startWith
        // with altered product data.
        StoreHost.start();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included.
        StoreHost.stop();
    }

    /** A signed-in customer taps the toolbar's person icon: the profile screen. */
    static One_AcProfileView profile() throws Exception {
        // Opens home with the preferences as they are, so the caller must sign in first or the
        // icon does not lead here.
        One_MainActivityView main = OneUi.openHome();
        click(main.findViewById(R.id.header_person));
        // follow asserts that the next started activity is the profile screen, failing with "no
        // screen was started" if the tap started nothing.
        return follow(main, One_AcProfileView.class);
    }

    /** The tab with this title, selected as the user taps it. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B tab(One_AcProfileView profile, Class<? extends Fragment> cls, String title) {
        // The profile's binding is read from the first child of the content frame, the root that
        // setContentView put there; getBinding finds it only if that root was inflated through
        // data binding.
        OneActivityAcProfileViewBinding host = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0));
        // Each tab whose text equals the title is selected, so with duplicate titles the last one
        // wins; contentEquals compares the title with the tab's CharSequence text.
        for (int i = 0; i < host.tabLayout.getTabCount(); i++)
            if (title.contentEquals(host.tabLayout.getTabAt(i).getText()))
                host.tabLayout.getTabAt(i).select();
        // Lets the fragment change caused by the selection run before the fragment manager is
        // searched.
        StoreHost.idle();
        // Returns the binding of the first fragment of this class that has a view; a fragment
        // without a view is skipped. The cast is unchecked, so the caller's binding type must
        // match that fragment's layout.
        for (Fragment f : profile.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f) && f.getView() != null)
                return DataBindingUtil.getBinding(f.getView());
        throw new AssertionError(cls.getSimpleName() + " is not shown");
    }

    private static String string(int id) {
        // Resource text from the application, so assertions compare against the same strings the
        // screens show.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** O20: edit profile loads the customer from the store and saves a new first name there. */
    @Test
    public void editProfileSavesOnStore() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        One_AcProfileView profile = profile();
        OneFragmentFrMyProfileViewBinding me = tab(profile, One_FrMyProfileView.class, string(R.string.one_profile));
        // The name shown comes from the signed-in customer, first and last name joined by a space.
        assertEquals("Mona Adel", me.tvUserName.getText().toString());

        click(me.ibEditProfile);
        StoreHost.waitUntil(() -> OneUi.shown(profile, R.id.container) instanceof One_FrEditProfileView, WAIT);
        OneFragmentFrEditProfileViewBinding edit = DataBindingUtil.getBinding(OneUi.shown(profile, R.id.container).getView());
        // Typing starts only once the loaded email is in the field, so the customer load cannot
        // overwrite the new first name afterwards.
        StoreHost.waitUntil(() -> edit.autoemailProfile.getText().toString().equals(EMAIL), WAIT);
        edit.etFirstName.setText("Mounira");
        edit.password.setText(PASSWORD);
        click(edit.btnSave);
        // Waits for any toast at all; the next line checks that it is the update message.
        StoreHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, WAIT);

        assertEquals(string(R.string.date_updated), ShadowToast.getTextOfLatestToast());
        // Checked on the store, not in the app: logging in again returns the saved firstName.
        assertEquals("Mounira", StoreHost.call("POST", "v3/shop-users/login",
                "{\"username\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}").get("firstName").getAsString());
    }

    /** O20 rule: an update the store refuses after the customer left the profile screen does not crash. */
    @Test
    public void refusedUpdateAfterLeavingEditProfile() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        // A second customer whose email the edit below takes over, which the store is expected to
        // refuse.
        StoreHost.call("POST", "v4/customers", "{\"email\":\"sara@shop.example\",\"firstName\":\"Sara\",\"lastName\":\"Ali\","
                + "\"phoneNumber\":\"01009998887\",\"user\":{\"plainPassword\":\"" + PASSWORD + "\",\"enabled\":true}}");
        One_MainActivityView main = OneUi.openHome();
        click(main.findViewById(R.id.header_person));
        // Built by hand rather than through follow, so the test keeps the controller and can
        // pause, stop and destroy the screen itself.
        ActivityController<One_AcProfileView> leave = Robolectric.buildActivity(One_AcProfileView.class,
                shadowOf(main).getNextStartedActivity()).setup();
        StoreHost.idle();
        One_AcProfileView profile = leave.get();
        OneFragmentFrMyProfileViewBinding me = tab(profile, One_FrMyProfileView.class, string(R.string.one_profile));
        click(me.ibEditProfile);
        StoreHost.waitUntil(() -> OneUi.shown(profile, R.id.container) instanceof One_FrEditProfileView, WAIT);
        Fragment screen = OneUi.shown(profile, R.id.container);
        OneFragmentFrEditProfileViewBinding edit = DataBindingUtil.getBinding(screen.getView());
        StoreHost.waitUntil(() -> edit.autoemailProfile.getText().toString().equals(EMAIL), WAIT);
        edit.autoemailProfile.setText("sara@shop.example");
        edit.password.setText(PASSWORD);
        // Waits out the 600 ms double-tap guard; the tap then goes through performClick, not
        // click, because click idles the host afterwards and the answer could arrive before the
        // screen is gone.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        edit.btnSave.performClick();
        leave.pause().stop().destroy();
        // The edit fragment is detached before the store's answer is handled.
        assertNull(screen.getActivity());

        // Real time for the store's answer to come back; idle then runs its callbacks against the
        // detached fragment, and the test passes only if nothing throws.
        Thread.sleep(1000);
        StoreHost.idle();
        // The refused update left the first customer's email as it was.
        assertEquals(EMAIL, StoreHost.call("POST", "v3/shop-users/login",
                "{\"username\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}").get("email").getAsString());
    }

    /** O26: the orders tab lists the customer's orders; an order opens its details. */
    @Test
    public void ordersTabOpensAnOrder() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        // placedOrder returns the cart id; the store's checkout for that id gives the order number
        // the list shows.
        String number = StoreHost.call("GET", "v5/checkouts/" + OneUi.placedOrder(EMAIL, "steel-watch", 1), null)
                .get("number").getAsString();
        One_AcProfileView profile = profile();
        FragmentFrListOfOrdersViewBinding orders = tab(profile, One_FrListOfOrdersView.class, string(R.string.my_orders));
        StoreHost.waitUntil(() -> count(orders.rvMyOrders) > 0, WAIT);
        OneListItemInMyOrdersBinding first = DataBindingUtil.getBinding(row(orders.rvMyOrders, 0));
        // endsWith, because the row may put a label before the number.
        assertTrue(first.tvOrderNum.getText().toString().endsWith(number));

        click(first.getRoot());
        StoreHost.waitUntil(() -> OneUi.shown(profile, R.id.container) instanceof One_FrOrderDetailsView, WAIT);
        FragmentFrOrderDetailsViewBinding details = DataBindingUtil.getBinding(OneUi.shown(profile, R.id.container).getView());
        assertEquals(number, details.tvOrderNum.getText().toString());
        // A freshly placed order still offers the cancel link.
        assertEquals(View.VISIBLE, details.orderCancel.getVisibility());
    }

    /** O26 rule: a cancellation request, confirmed, reaches the store and the link shows its state. */
    @Test
    public void requestCancellation() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        String order = OneUi.placedOrder(EMAIL, "steel-watch", 1);
        One_AcProfileView profile = profile();
        FragmentFrListOfOrdersViewBinding orders = tab(profile, One_FrListOfOrdersView.class, string(R.string.my_orders));
        StoreHost.waitUntil(() -> count(orders.rvMyOrders) > 0, WAIT);
        click(row(orders.rvMyOrders, 0));
        StoreHost.waitUntil(() -> OneUi.shown(profile, R.id.container) instanceof One_FrOrderDetailsView, WAIT);
        FragmentFrOrderDetailsViewBinding details = DataBindingUtil.getBinding(OneUi.shown(profile, R.id.container).getView());
        // The link's text before the request; a change in it marks that the app got the store's
        // answer.
        String before = details.orderCancel.getText().toString();

        click(details.orderCancel);
        // The reason dialog the cancel click opened, the latest one shown.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_notes)).setText("Ordered twice");
        click(reason.findViewById(R.id.confirm));
        StoreHost.waitUntil(() -> !details.orderCancel.getText().toString().equals(before), WAIT);
        JsonObject onStore = StoreHost.call("GET", "v5/checkouts/" + order, null);
        // The confirmed request reached the store: the checkout's state is now cancelled.
        assertEquals("cancelled", onStore.get("state").getAsString());
    }

    /** O26 rule: re-ordering an item puts it in the local cart at its unit price, cents and all. */
    @Test
    public void reorderKeepsTheCents() throws Exception {
        // 2,749.99: a price with cents, above the store's minimum order of 100.
        StoreHost.startWith(data -> data.getAsJsonArray("products").forEach(p -> p.getAsJsonObject()
                .getAsJsonArray("variants").forEach(v -> v.getAsJsonObject().addProperty("price", 274999))));
        // The customer id the sign-in put in the preferences, used below to fetch this customer's
        // orders from the store.
        int customer = OneUi.signedIn(EMAIL, PASSWORD).getcustomer_id();
        OneUi.placedOrder(EMAIL, "steel-watch", 1);
        One_AcProfileView profile = profile();
        FragmentFrListOfOrdersViewBinding orders = tab(profile, One_FrListOfOrdersView.class, string(R.string.my_orders));
        StoreHost.waitUntil(() -> count(orders.rvMyOrders) > 0, WAIT);
        click(row(orders.rvMyOrders, 0));
        StoreHost.waitUntil(() -> OneUi.shown(profile, R.id.container) instanceof One_FrOrderDetailsView, WAIT);
        One_FrOrderDetailsView screen = OneUi.shown(profile, R.id.container);
        // No screen builds the re-order rows now, so they are put on the details screen's list.
        JsonObject order = StoreHost.call("GET", "v3/customers/" + customer + "/orders/", null)
                .getAsJsonObject("_embedded").getAsJsonArray("items").get(0).getAsJsonObject();
        // The adapter gets the first order in the store's list, its items parsed as a list of
        // CustomerOrders.Item_ and the whole order as CustomerOrders.Item.
        RecyclerView list = ((FragmentFrOrderDetailsViewBinding) DataBindingUtil.getBinding(screen.getView())).rvOrderTracking;
        list.setAdapter(new One_ItemsOfMyOrederAdapter(profile, screen,
                new Gson().fromJson(order.get("items"), new TypeToken<List<CustomerOrders.Item_>>() { }.getType()),
                new Gson().fromJson(order, CustomerOrders.Item.class)));

        click(row(list, 0).findViewById(R.id.btnReOrder));
        // Waits for the item_added toast, which appears after the line is written to the cart.
        StoreHost.waitUntil(() -> string(R.string.item_added).equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Reads the local cart database directly; moveToFirst fails the test if the re-order wrote
        // no line.
        DB_Cart_Adapter cart = new DB_Cart_Adapter(profile);
        cart.openDB();
        Cursor line = cart.getAllData();
        assertTrue(line.moveToFirst());
        // Column 4 holds the unit price in minor units: 274999 must come back whole, not 274900 or
        // 275000, keeping the .99 of 2,749.99.
        assertEquals(274999, line.getInt(4));
        // The cursor and then the database are closed, so nothing stays open into the next test.
        line.close();
        cart.close();
    }

    /** O21: a new address saved in the address book appears in the list from the store. */
    @Test
    public void addressBookAddsAddress() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        One_AcProfileView profile = profile();
        FragmentOneAcAddressBookViewBinding book = tab(profile, One_AcAddressBookView.class, string(R.string.address));
        // No saved address yet, and the country spinner filled; choose fails on a spinner without
        // an adapter.
        StoreHost.waitUntil(() -> book.noAddress.getVisibility() == View.VISIBLE && book.etCountry.getAdapter() != null, WAIT);

        click(book.addAddress);
        book.etFirstName.setText("Mona");
        book.etLastName.setText("Adel");
        book.etPhone.setText("01112223334");
        book.etStartFlat.setText("12 Tahrir St");
        // Country, city, then province; each choice idles the looper 100 ms before the next
        // spinner is read.
        OneUi.choose(book.etCountry, "Egypt");
        OneUi.choose(book.etCity, "Giza");
        OneUi.choose(book.etProvinces, "Dokki");
        click(book.btnSave);
        // The new address comes back from the store as the list's only row.
        StoreHost.waitUntil(() -> count(book.addressesList) == 1, WAIT);

        assertTrue(OneUi.showsIn(row(book.addressesList, 0), "12 Tahrir St"));
        assertEquals(string(R.string.address_add), ShadowToast.getTextOfLatestToast());
    }

    /** O21: editing a saved address shows its number without the phone key and saves one key. */
    @Test
    public void addressBookEditKeepsOnePhoneKey() throws Exception {
        // The address path for the signed-in user id, used both to add the address and to read it
        // back.
        String saved = "v5/addressingInfoByUserID/" + OneUi.signedIn(EMAIL, PASSWORD).getUser_ID();
        // The store keeps the phone with its country key, "+20-01112223334".
        StoreHost.call("POST", saved + "/add", "{\"firstName\":\"Mona\",\"lastName\":\"Adel\",\"countryCode\":\"EG\","
                + "\"cityName\":\"giza\",\"areaCode\":\"dokki\",\"street\":\"12 Tahrir St\",\"phoneNumber\":\"+20-01112223334\"}");
        FragmentOneAcAddressBookViewBinding book = tab(profile(), One_AcAddressBookView.class, string(R.string.address));
        // Also waits for the flag spinner's adapter, which the edit form uses.
        StoreHost.waitUntil(() -> count(book.addressesList) == 1 && book.etFlag.getAdapter() != null, WAIT);
        click(row(book.addressesList, 0).findViewById(R.id.edit));
        // The edit form drops the key: "+20-01112223334" shows as "01112223334".
        assertEquals("01112223334", book.etPhone.getText().toString());

        click(book.btnSave);
        StoreHost.waitUntil(() -> string(R.string.address_update).equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Saving unchanged keeps a single key: "+20-01112223334", not "+20-+20-01112223334".
        assertEquals("+20-01112223334", StoreHost.call("GET", saved, null).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }

    /** Opens a home card's product: its details screen, loaded from the store. */
    static OneFragmentProductDetailsFrViewBinding details(
            One_MainActivityView main, String name) throws Exception {
        // The home fragment in R.id.fragment; the product must be one of the today-deals cards.
        OneFragmentHomePageViewBinding home =
                DataBindingUtil.getBinding(OneUi.shown(main, R.id.fragment).getView());
        StoreHost.waitUntil(() -> count(home.rvTodayDeals) > 0, WAIT);
        // Skips the first and last rows of the list. If no row shows the name, nothing is clicked
        // and follow fails with "no screen was started".
        for (int i = 1; i < count(home.rvTodayDeals) - 1; i++)
            if (OneUi.showsIn(row(home.rvTodayDeals, i), name)) {
                click(row(home.rvTodayDeals, i));
                break;
            }
        One_MainCategoryActivity product =
                follow(main, One_MainCategoryActivity.class);
        // The product activity loads its details fragment into contentFragment; the save button
        // becomes visible once the product has loaded.
        StoreHost.waitUntil(() -> OneUi.shown(product, R.id.contentFragment) != null, WAIT);
        OneFragmentProductDetailsFrViewBinding b =
                DataBindingUtil.getBinding(OneUi.shown(product, R.id.contentFragment).getView());
        StoreHost.waitUntil(() -> b.btnSave.getVisibility() == View.VISIBLE, WAIT);
        return b;
    }

    /** O22: a product hearted on its details page is in the profile's wish-list tab. */
    @Test
    public void wishListShowsHeartedProduct() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        One_MainActivityView main = OneUi.openHome();
        // Hearts the product on its details page, then goes back to the home activity, which still
        // has the person icon.
        click(details(main, "Steel watch").oneProductDetailsLikeBtn);

        click(main.findViewById(R.id.header_person));
        One_AcProfileView profile = follow(main, One_AcProfileView.class);
        OneFrWishListViewBinding wish =
                tab(profile, One_FrWishListView.class, string(R.string.wishlist));
        StoreHost.waitUntil(() -> count(wish.wishListRecycler) > 0, WAIT);
        // Exactly one row: only the hearted product, no duplicate.
        assertEquals(1, count(wish.wishListRecycler));
        assertTrue(OneUi.showsIn(row(wish.wishListRecycler, 0), "Steel watch"));
    }

    /** O23: a product whose details were opened is in the profile's recently-viewed tab. */
    @Test
    public void recentTabShowsViewedProduct() throws Exception {
        OneUi.signedIn(EMAIL, PASSWORD);
        One_MainActivityView main = OneUi.openHome();
        // Only opening the details, with nothing tapped, makes the product count as viewed.
        details(main, "Summer dress");

        click(main.findViewById(R.id.header_person));
        One_AcProfileView profile = follow(main, One_AcProfileView.class);
        OneFrRecentViewedViewBinding recent =
                tab(profile, One_FrRecentViewedView.class, string(R.string.recent_viewed));
        StoreHost.waitUntil(() -> count(recent.rvRecentView) > 0, WAIT);
        // One viewed product gives exactly one row.
        assertEquals(1, count(recent.rvRecentView));
        assertTrue(OneUi.showsIn(row(recent.rvRecentView, 0), "Summer dress"));
    }
}
