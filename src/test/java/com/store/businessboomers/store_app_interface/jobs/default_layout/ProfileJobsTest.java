/*
 * Drives a signed-in customer's own screens end to end under Robolectric: the profile, editing it,
 * the address book, a saved address at checkout, and the orders list. Each test begins from setUp,
 * which starts StoreHost, registers a customer and signs in through the real sign-in screen. The
 * tests then tap through the screens with the Screens helpers and check both the views and what
 * the store API holds afterwards. Loads are asynchronous, so the tests poll with waitUntil and a
 * 10 s limit, and they call Screens.pause before taps so the screens' tap guards let the clicks
 * through. StoreHost is stopped after every test.
 */
package com.store.businessboomers.store_app_interface.jobs.default_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPrintInvoice;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrShippingMethods;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.AcMyOrderView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcAddressBookView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcProfileView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.FrEditProfileView;
import com.store.businessboomers.store_app_interface.testing.PushTokenShadow;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in customer's own pages: the profile hub (J31), editing it (J32), the address book
 * (J33) and orders (J37).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushTokenShadow.class, instrumentedPackages = "com.google.firebase.messaging")
public class ProfileJobsTest {

    /**
     * The order matters: the host runs first, then the store and customer are set up, then
     * Screens.signIn taps through the sign-in screen, which needs the class's PushTokenShadow.
     */
    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("0");
        StoreHost.customer("mona@example.com", "secret12");
        // The credentials must match the customer registered just above; the tests later read the
        // customer's id through Screens.prefs().
        Screens.signIn("mona@example.com", "secret12");
    }

    /**
     * Runs after every test, including one that throws, so the next setUp's StoreHost.start begins
     * again.
     */
    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass of it; an id absent from the
     * layout makes getText throw a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** J31: the header's person icon opens the profile with the customer's name and phone. */
    @Test
    public void personIconOpensTheProfile() throws Exception {
        MainActivityView main = Screens.main(null);
        // The main screen has only just opened, so the clock must move past the tap guard or the
        // header click would be dropped.
        Screens.pause(600);
        main.findViewById(R.id.header_person).performClick();
        // In Robolectric the click only records the intent; StoreHost.open takes that recorded
        // intent and launches the profile activity from it.
        AcProfileView profile = StoreHost.open(AcProfileView.class, shadowOf(main).getNextStartedActivity());

        // The name and phone are not typed in this test; they are what the profile shows for the
        // signed-in customer.
        assertEquals("Mona Adel", text(profile, R.id.tvUserName));
        assertEquals("01001234567", text(profile, R.id.tvMobileNum));
        assertEquals(profile.getString(R.string.my_profile), text(profile, R.id.toolbarTittle));
    }

    /** J32: edit profile loads the customer from the store and saves the new name there. */
    @Test
    public void editProfileSavesTheNewName() throws Exception {
        AcProfileView profile = StoreHost.open(AcProfileView.class, null);
        Screens.pause(600);
        profile.findViewById(R.id.ibEditProfile).performClick();
        // Lets the click's pending work run before the container's fragment is looked up.
        StoreHost.idle();
        Fragment edit = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(edit instanceof FrEditProfileView);
        EditText first = edit.requireView().findViewById(R.id.etFirstName);
        // The first name fills in only after the customer loads from the store; typing before that
        // load arrives could be overwritten by it.
        StoreHost.waitUntil(() -> first.getText().toString().equals("Mona"), 10000);

        first.setText("Mariam");
        ((EditText) edit.requireView().findViewById(R.id.password)).setText("secret12");
        edit.requireView().findViewById(R.id.btnSave).performClick();

        // Success is judged first by the new name reaching preferences, then by the date_updated
        // toast.
        StoreHost.waitUntil(() -> "Mariam".equals(Screens.prefs().getFirst_Name()), 10000);
        assertEquals(profile.getString(R.string.date_updated), ShadowToast.getTextOfLatestToast());
    }

    /** J32: edit profile while the store cannot be reached leaves the customer signed in. */
    @Test
    public void editProfileWithTheStoreUnreachableKeepsTheSession() throws Exception {
        String customer = Screens.prefs().getUser_ID();
        AcProfileView profile = StoreHost.open(AcProfileView.class, null);
        Screens.pause(600);
        // The server stops only after the profile has loaded, so only what the edit click triggers
        // meets the unreachable store.
        StoreHost.server.stop();
        StoreHost.server = null;
        profile.findViewById(R.id.ibEditProfile).performClick();
        // Gives the failed request 1.5 s of clock time to come back before the checks run.
        Screens.pause(1500);

        // The session counts as kept when the user id is unchanged, the activity is not finishing
        // and the edit fragment still fills the container.
        assertEquals(customer, Screens.prefs().getUser_ID());
        assertFalse(profile.isFinishing());
        assertTrue(profile.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FrEditProfileView);
    }

    /** J33: the address book adds an address to the customer's account. */
    @Test
    public void addressBookAddsAnAddress() throws Exception {
        AcProfileView profile = StoreHost.open(AcProfileView.class, null);
        Screens.pause(600);
        profile.findViewById(R.id.address).performClick();
        AcAddressBookView book = StoreHost.open(AcAddressBookView.class, shadowOf(profile).getNextStartedActivity());
        View none = book.findViewById(R.id.no_address);
        // An empty book shows no_address; waiting for it means the first load has finished before
        // Add is tapped.
        StoreHost.waitUntil(() -> none.getVisibility() == View.VISIBLE, 10000);

        book.findViewById(R.id.add_address).performClick();
        Spinner country = book.findViewById(R.id.et_country);
        // Countries arrive from the store; waiting for more than one item makes index 1 exist for
        // the setSelection below.
        StoreHost.waitUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1, 10000);
        ((EditText) book.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) book.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) book.findViewById(R.id.et_phone)).setText("01001234567");
        ((EditText) book.findViewById(R.id.et_start_flat)).setText("12 Abbas St");
        // Each spinner choice is followed by idle so that its listener runs before the next field
        // is set.
        country.setSelection(1);
        StoreHost.idle();
        ((Spinner) book.findViewById(R.id.et_city)).setSelection(1);
        StoreHost.idle();
        Screens.pause(600);
        book.findViewById(R.id.btnSave).performClick();

        RecyclerView list = book.findViewById(R.id.addresses_list);
        // Exactly one row must show, since the book was empty when the test began.
        StoreHost.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 1, 10000);
        assertEquals(book.getString(R.string.address_add), ShadowToast.getTextOfLatestToast());
    }

    /** J33: editing a saved address shows its number without the phone key and saves one key. */
    @Test
    public void editingAnAddressKeepsOnePhoneKey() throws Exception {
        // The customer's address-book path on the store API; the test seeds an address through it
        // and later reads it back.
        String book = "v5/addressingInfoByUserID/" + Screens.prefs().getUser_ID();
        // The seeded number carries a phone key: "+20-" and then the local number 01001234567.
        StoreHost.call("POST", book + "/add", "{\"firstName\":\"Mona\",\"lastName\":\"Adel\",\"countryCode\":\"EG\","
                + "\"cityName\":\"cairo\",\"street\":\"12 Abbas St\",\"phoneNumber\":\"+20-01001234567\"}");
        AcProfileView profile = StoreHost.open(AcProfileView.class, null);
        Screens.pause(600);
        profile.findViewById(R.id.address).performClick();
        AcAddressBookView screen = StoreHost.open(AcAddressBookView.class, shadowOf(profile).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.addresses_list);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        // Screens.row lays the list out if row 0 has no holder yet.
        Screens.row(list, 0).findViewById(R.id.edit).performClick();
        assertEquals("01001234567", ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());

        Screens.pause(600);
        screen.findViewById(R.id.btnSave).performClick();
        StoreHost.waitUntil(() -> screen.getString(R.string.address_update).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Read back after saving, the number must still carry one key; a doubled value such as
        // +20-+20-01001234567 fails the assert.
        assertEquals("+20-01001234567", StoreHost.call("GET", book, null).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }

    /** J12: a saved address picked at checkout shows its number without the phone key and sends one key. */
    @Test
    public void savedAddressAtCheckoutKeepsOnePhoneKey() throws Exception {
        // The address is seeded with an areaCode as well, since the checkout form also has a
        // provinces spinner.
        StoreHost.call("POST", "v5/addressingInfoByUserID/" + Screens.prefs().getUser_ID() + "/add", "{\"firstName\":\"Mona\","
                + "\"lastName\":\"Adel\",\"countryCode\":\"EG\",\"cityName\":\"cairo\",\"areaCode\":\"maadi\","
                + "\"street\":\"12 Abbas St\",\"phoneNumber\":\"+20-01001234567\"}");
        Screens.addToCart("chef-knife");
        AcMainPaymentView pay = Screens.checkout();
        Spinner country = Screens.inStep(pay, R.id.et_country);
        RecyclerView saved = Screens.inStep(pay, R.id.address_recycler);
        // Waits until both lists have loaded before tapping the saved row, so that the tap lands
        // on a loaded row.
        StoreHost.waitUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1
                && saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1, 10000);
        Screens.row(saved, 0).performClick();
        StoreHost.idle();
        // The form shows the local number without the "+20-" key.
        assertEquals("01001234567", ((EditText) Screens.inStep(pay, R.id.et_phone)).getText().toString());

        ((CheckBox) Screens.inStep(pay, R.id.terms_check_box)).setChecked(true);
        Screens.pause(600);
        Screens.inStep(pay, R.id.next).performClick();
        // Reaching the shipping-methods step shows that the address step accepted the form.
        Screens.waitForStep(pay, FrShippingMethods.class);
        // The checkout is read by the cart id; its shippingAddress must hold the number with
        // exactly one key.
        assertEquals("+20-01001234567", StoreHost.call("GET", "v5/checkouts/" + Screens.prefs().getCart_ID(), null)
                .getAsJsonObject("shippingAddress").get("phoneNumber").getAsString());
    }

    /** J37: a placed order shows in My orders; its page offers cancellation, which the store records. */
    @Test
    public void ordersListAndCancelAnOrder() throws Exception {
        Screens.addToCart("chef-knife");
        // Runs the whole checkout up to confirmation, paying cash on delivery.
        AcMainPaymentView pay = Screens.toConfirmation("Cash on delivery");
        Screens.pause(600);
        Screens.inStep(pay, R.id.confirm).performClick();
        // The invoice step appears once the confirm tap has placed the order.
        Screens.waitForStep(pay, FrPrintInvoice.class);

        MainActivityView main = Screens.main(null);
        Screens.drawer(main, main.getString(R.string.my_orders));
        AcMyOrderView orders = StoreHost.open(AcMyOrderView.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        View row = Screens.row(list, 0);
        // Only the ending of the order number is checked, which matches the first order placed in
        // this test.
        assertTrue(((TextView) row.findViewById(R.id.tvOrderNum)).getText().toString().endsWith("000000001"));

        Screens.pause(600);
        row.performClick();
        StoreHost.idle();
        Fragment details = orders.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(details instanceof FrOrderDetailsView);
        TextView cancel = details.requireView().findViewById(R.id.orderCancel);
        // A freshly placed order offers cancellation, so the link is visible.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Screens.pause(600);
        cancel.performClick();
        // Cancelling asks for confirmation in a dialog; its confirm button sends the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // The link then shows the order's new state, as the store answers the cancellation.
        StoreHost.waitUntil(() -> cancel.getText().toString().equals("Cancelled"), 10000);
    }
}
