/*
 * Robolectric tests of the customer's account flows in template three. Each test drives real
 * screens by tapping views and filling fields, then checks toasts, started screens, the prefs
 * store and the backend's records. Most tests first create a customer with StoreHost.customer and
 * sign in through the inherited signIn. Later screens are reached by tapping a view and taking the
 * started screen with follow. The order tests share openOrders, which places an order through
 * ThreeCheckoutJobsTest's static checkout steps and records its number in orderNumber for their
 * assertions.
 */
package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.testing.StoreHost;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_three.ui.my_orders.Three_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_three.ui.my_orders.Three_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcAddressBookView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcProfileView;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_FrRegisterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's account in template three: sign in, register, reset password, profile, sign out. */
@RunWith(RobolectricTestRunner.class)
public class ThreeAccountJobsTest extends ThreeJobs {

    /** T3-21: signing in with e-mail and password returns to a main screen that greets the customer. */
    @Test
    public void signInGreetsTheCustomer() throws Exception {
        // StoreHost.customer creates the account first, and signIn then uses the same e-mail and
        // password.
        StoreHost.customer("mona@mail.example", "secret1");
        Three_MainActivityView main = signIn("mona@mail.example", "secret1");
        // A non-empty user ID in prefs marks a signed-in customer. The wrong-password and sign-out
        // tests check the reverse, where null and empty both count as signed out.
        assertTrue(prefs.getUser_ID() != null && !prefs.getUser_ID().isEmpty());
        // The greeting is polled because the header may fill after sign-in. contentEquals compares
        // the CharSequence from getText without converting it to a String.
        waitFor(() -> "Mona".contentEquals(((TextView) main.findViewById(R.id.username)).getText()));
    }

    /** A wrong password is refused with a message and nobody is signed in. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        // The main screen is opened signed out, so the person icon leads to the sign-in screen
        // rather than the profile, as it does in profileEditSavesTheName.
        Three_MainActivityView main = openMain();
        tap(main.findViewById(R.id.header_person));
        Three_AcMainSignIn signIn = follow(main, Three_AcMainSignIn.class);
        ((TextView) signIn.findViewById(R.id.autoemail)).setText("mona@mail.example");
        ((TextView) signIn.findViewById(R.id.password)).setText("wrong-1");
        tap(signIn.findViewById(R.id.btnServerLogin));
        // The test waits for any toast first and compares afterwards, so a failure reports the
        // text that was actually shown.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(signIn.getString(R.string.userorpasswordWrong), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when the sign-in screen started nothing, so no main
        // screen was reached.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertTrue(prefs.getUser_ID() == null || prefs.getUser_ID().isEmpty());
    }

    /** T3-22: "forgot password" sends a reset for a known e-mail and says so; an unknown one is told. */
    @Test
    public void forgotPasswordSendsAReset() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        Three_AcMainSignIn signIn = openSignIn();
        // Both resets run on the same sign-in screen. Each wait matches one exact toast text, so
        // the second wait passes only once the unknown-address message replaces the reset message.
        resetPassword(signIn, "mona@mail.example");
        waitFor(() -> signIn.getString(R.string.passwordrest).equals(ShadowToast.getTextOfLatestToast()));
        resetPassword(signIn, "nobody@mail.example");
        waitFor(() -> signIn.getString(R.string.email_not_exist).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** T3-23: "sign up" opens the form; a new account is created and the customer lands signed in. */
    @Test
    public void registrationSignsTheNewCustomerIn() throws Exception {
        // StoreHost.customer is not called here, so the e-mail typed below is new to the store, as
        // registration needs.
        Three_AcMainSignIn signIn = openSignIn();
        tap(signIn.findViewById(R.id.sign_up_layout));
        Three_FrRegisterView form = follow(signIn, Three_FrRegisterView.class);
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Karim");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Nabil");
        ((EditText) form.findViewById(R.id.autoemail)).setText("karim@mail.example");
        ((EditText) form.findViewById(R.id.etPhone)).setText("01098765432");
        ((EditText) form.findViewById(R.id.etPassord)).setText("secret1");
        ((EditText) form.findViewById(R.id.etRePassword)).setText("secret1");
        ((android.widget.CheckBox) form.findViewById(R.id.termsCheckBox)).setChecked(true);
        // Every field is filled and the terms box is ticked before saving, and the two password
        // fields match ("secret1" twice).
        tap(form.findViewById(R.id.btnSave));
        // peekNextStartedActivity leaves the started intent queued, so follow can take it on the
        // next line.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        follow(form, Three_MainActivityView.class);
        // The new customer's first name ends up in prefs. The backend record, looked up by the
        // customer id held in prefs, carries the typed e-mail.
        assertEquals("Karim", prefs.getFirst_Name());
        String saved = backend("v3/customers/" + prefs.getcustomer_id());
        // saved is also passed as the assertion message, so a failure prints the whole record.
        assertTrue(saved, saved.contains("karim@mail.example"));
    }

    /** T3-24: the signed-in person icon opens the profile; "edit" saves a new name with the store. */
    @Test
    public void profileEditSavesTheName() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        Three_MainActivityView main = signIn("mona@mail.example", "secret1");
        // For a signed-in customer the same person icon opens the profile instead of the sign-in
        // screen.
        tap(main.findViewById(R.id.header_person));
        Three_AcProfileView profile = follow(main, Three_AcProfileView.class);
        // The profile header joins the first and last name with a space: "Mona" and "Adel" give
        // "Mona Adel".
        assertEquals("Mona Adel", shownText(profile, R.id.tvUserName));
        tap(profile.findViewById(R.id.ibEditProfile));
        // The edit form counts as loaded once its e-mail field shows the customer's address.
        waitFor(() -> shownText(profile, R.id.autoemailProfile).equals("mona@mail.example"));
        ((EditText) profile.findViewById(R.id.etFirstName)).setText("Monica");
        ((EditText) profile.findViewById(R.id.password)).setText("secret1");
        // The current password is typed along with the new first name before save is tapped.
        tap(profile.findViewById(R.id.btnSave));
        waitFor(() -> profile.getString(R.string.date_updated).equals(ShadowToast.getTextOfLatestToast()));
        // After the date_updated toast, the header shows the new first name with the unchanged
        // last name: "Monica Adel".
        waitFor(() -> "Monica Adel".equals(shownText(profile, R.id.tvUserName)));
        String saved = backend("v3/customers/" + prefs.getcustomer_id());
        // The quoted "\"Monica\"" matches a whole JSON string value rather than part of a longer
        // name.
        assertTrue(saved, saved.contains("\"Monica\""));
    }

    /** T3-33: "sign out" in the drawer, once confirmed, signs the customer out. */
    @Test
    public void signOutFromTheDrawer() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        Three_MainActivityView main = signIn("mona@mail.example", "secret1");
        // tapDrawerItem picks a drawer entry by its shown text, here the localized sign_out
        // string.
        tapDrawerItem(main, main.getString(R.string.sign_out));
        // The dialog is taken as the latest one shown, so it must be the confirmation this drawer
        // item just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tvYes));
        // This check runs right after yes is tapped, with no wait, so the user ID must already be
        // cleared by then.
        assertTrue(prefs.getUser_ID() == null || prefs.getUser_ID().isEmpty());
        // The drawer list offers the sign_in entry again once it has redrawn for a signed-out
        // customer.
        waitFor(() -> findText(main.findViewById(R.id.appPagesList), main.getString(R.string.sign_in)) != null);
    }

    /** T3-25: the profile's address book adds an address the store keeps and lists it. */
    @Test
    public void addressBookAddsAnAddress() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        // openProfile needs a signed-in main screen, which signIn supplies here.
        Three_AcProfileView profile = openProfile(signIn("mona@mail.example", "secret1"));
        tap(profile.findViewById(R.id.address));
        Three_AcAddressBookView book = follow(profile, Three_AcAddressBookView.class);
        // The no_address view shows first, which proves the book starts empty. The single row
        // counted later must therefore be the address added here.
        waitFor(() -> book.findViewById(R.id.no_address).getVisibility() == View.VISIBLE);
        tap(book.findViewById(R.id.add_address));
        ((EditText) book.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) book.findViewById(R.id.et_LastName)).setText("Adel");
        ((EditText) book.findViewById(R.id.et_phone)).setText("01012345678");
        ((EditText) book.findViewById(R.id.et_start_flat)).setText("12 Abbas street");
        // Country, then city, then area are chosen in that order. The address seeded in the next
        // test stores the same three values as countryCode, cityName and areaCode.
        choose(book, R.id.et_country, "Egypt");
        choose(book, R.id.et_city, "Cairo");
        choose(book, R.id.et_provinces, "Maadi");
        tap(book.findViewById(R.id.btnSave));
        waitFor(() -> book.getString(R.string.address_add).equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = book.findViewById(R.id.addresses_list);
        // The list must show exactly one row, the address just added.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(list, R.id.address).get(0).contains("12 Abbas street"));
    }

    /** T3-25: editing a saved address shows its number without the phone key and saves one key. */
    @Test
    public void addressBookEditKeepsOnePhoneKey() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        Three_AcProfileView profile = openProfile(signIn("mona@mail.example", "secret1"));
        // This is the backend path for this customer's addresses: "/add" posts a new address and a
        // plain GET lists them.
        String saved = "v5/addressingInfoByUserID/" + prefs.getUser_ID();
        // The address is seeded straight on the backend, with a phone number that already carries
        // a key: "+20-" in front of "01012345678".
        StoreHost.call("POST", saved + "/add", "{\"firstName\":\"Mona\",\"lastName\":\"Adel\",\"countryCode\":\"EG\","
                + "\"cityName\":\"cairo\",\"areaCode\":\"maadi\",\"street\":\"12 Abbas street\",\"phoneNumber\":\"+20-01012345678\"}");
        tap(profile.findViewById(R.id.address));
        Three_AcAddressBookView book = follow(profile, Three_AcAddressBookView.class);
        RecyclerView list = book.findViewById(R.id.addresses_list);
        // The test waits for both the single row and the et_flag spinner's adapter, so the key
        // list is loaded before edit is tapped.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && ((Spinner) book.findViewById(R.id.et_flag)).getAdapter() != null);
        tap(row(list, 0).findViewById(R.id.edit));
        // The edit form shows the number with the "+20-" key removed, "01012345678".
        assertEquals("01012345678", shownText(book, R.id.et_phone));

        // The address is saved without changes. The stored number must still read
        // "+20-01012345678", with one key rather than a second key added in front of the first.
        tap(book.findViewById(R.id.btnSave));
        waitFor(() -> book.getString(R.string.address_update).equals(ShadowToast.getTextOfLatestToast()));
        // The address is read from index 0 of the GET reply's "response" array.
        assertEquals("+20-01012345678", StoreHost.call("GET", saved, null).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }

    /** T3-26: a chosen interest adds a "for you" row of its products to the home page. */
    @Test
    public void chosenInterestFillsTheHomeRow() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        Three_MainActivityView main = signIn("mona@mail.example", "secret1");
        Three_AcProfileView profile = openProfile(main);
        tap(profile.findViewById(R.id.user_interests));
        Three_MyInterestsActivity interests = follow(profile, Three_MyInterestsActivity.class);
        RecyclerView tags = interests.findViewById(R.id.tagsRecycler);
        // The Men tag is found by its title rather than by a fixed row position.
        int men = rowTexts(tags, R.id.title).indexOf("Men");
        tap(row(tags, men));
        // Both screens are finished and a new main screen is opened, so the home page is built
        // again after the interest was chosen.
        interests.finish();
        profile.finish();
        Three_MainActivityView home = openMain();
        RecyclerView forYou = home.findViewById(R.id.rvCustom);
        // Four products fill the for-you row, the same count the categories tab shows for Men
        // ("Men ( 4 )").
        waitFor(() -> forYou.getAdapter() != null && forYou.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.LayoutCustom).getVisibility());
        assertTrue(rowTexts(forYou, R.id.tvProdName).contains("Oxford shirt"));
    }

    /** T3-27: "My orders" in the drawer lists the customer's order and opens its details. */
    @Test
    public void myOrdersListsAndOpensTheOrder() throws Exception {
        Three_AcMyOrderView orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        // Each row title is the localized order string, a space, and then the order number that
        // openOrders read from prefs.
        assertEquals(orders.getString(R.string.order) + " " + orderNumber, rowTexts(list, R.id.tvOrderNum).get(0));
        tap(row(list, 0));
        // detailsText returns "" until the details page has a view, so this condition can be
        // polled until the page shows the number.
        waitFor(() -> orderNumber.equals(detailsText(orders, R.id.tvOrderNum)));
    }

    /** T3-27 rule: Back on the orders list closes the screen and leaves the list in place, not an empty page. */
    @Test
    public void backOnTheOrdersListClosesTheScreen() throws Exception {
        Three_AcMyOrderView orders = openOrders();
        // Back is pressed on the orders list itself. StoreHost.idle is then run before the checks.
        orders.onBackPressed();
        StoreHost.idle();
        assertTrue(orders.isFinishing());
        // The back stack still holds its one entry, so Back finished the activity instead of
        // popping that entry and leaving an empty page.
        assertEquals(1, orders.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** T3-28: "request cancellation" on an order, once confirmed, is sent and the order shows its new state. */
    @Test
    public void orderCancellationIsRequested() throws Exception {
        Three_AcMyOrderView orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        // The returned names are not used. rowTexts can be interrupted, so the call waits on the
        // list before row 0 is tapped.
        rowTexts(list, R.id.tvOrderNum);
        tap(row(list, 0));
        // The cancel control reads "Request Cancellation" once the details page is shown.
        waitFor(() -> "Request Cancellation".equals(detailsText(orders, R.id.orderCancel)));
        tap(details(orders).findViewById(R.id.orderCancel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.et_notes)).setText("Ordered by mistake");
        // A note is typed into the dialog's et_notes field before confirm is tapped.
        tap(confirm.findViewById(R.id.confirm));
        // The test waits for the label to change, then requires exactly "Cancelled", which the
        // backend's order list must also hold as the order's state.
        waitFor(() -> !"Request Cancellation".equals(detailsText(orders, R.id.orderCancel)));
        assertEquals("Cancelled", detailsText(orders, R.id.orderCancel));
        String order = backend("v3/shop/customers/" + prefs.getcustomer_id() + "/orders");
        assertTrue(order, order.contains("\"state\":\"Cancelled\""));
    }

    /** T3-29: choosing Arabic in the drawer's settings stores it and restarts the main screen. */
    @Test
    public void settingsSwitchTheLanguage() throws Exception {
        Three_MainActivityView main = openMain();
        tapDrawerItem(main, main.getString(R.string.settings));
        Three_AcSettingsView settings = follow(main, Three_AcSettingsView.class);
        // The language is chosen by its shown Arabic name, and the choice starts a new main
        // screen.
        choose(settings, R.id.spLanguage, "العربية");
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        follow(settings, Three_MainActivityView.class);
        // Two prefs are written: the short code "ar" under LANGUAGE_CODE and the locale "ar_EG".
        assertEquals("ar", prefs.getData("LANGUAGE_CODE"));
        assertEquals("ar_EG", prefs.getlanguage());
    }

    /**
     * The person icon leads to the profile only for a signed-in customer; signed out, it opens
     * sign-in, as the sign-in tests show.
     */
    static Three_AcProfileView openProfile(Three_MainActivityView main) {
        tap(main.findViewById(R.id.header_person));
        return follow(main, Three_AcProfileView.class);
    }

    /**
     * openOrders sets this from prefs' "orderNumber" once the invoice page shows, and it stays
     * null in tests that never call openOrders. JUnit makes a new instance for each test, so no
     * value carries over between tests.
     */
    private String orderNumber;

    /** The order page on top of the list, once it is shown. */
    static View details(Three_AcMyOrderView orders) {
        // The loop scans every fragment of the orders screen, and the first details page whose
        // view exists is returned. A null result means no details page is shown yet.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f instanceof Three_FrOrderDetailsView && f.getView() != null) return f.getView();
        return null;
    }

    /**
     * The method returns "" rather than null while the details page is absent, so waitFor
     * conditions can compare the result directly.
     */
    static String detailsText(Three_AcMyOrderView orders, int id) {
        View page = details(orders);
        return page == null ? "" : ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Signs a new customer in, places a cash order through the checkout, and opens "My orders". */
    Three_AcMyOrderView openOrders() throws Exception {
        StoreHost.customer("mona@mail.example", "secret1");
        signIn("mona@mail.example", "secret1");
        // The checkout steps of ThreeCheckoutJobsTest are reused up to the order review with one
        // steel-watch, and the order is then confirmed.
        Three_AcMainPaymentView checkout = ThreeCheckoutJobsTest.toConfirmation("steel-watch");
        tap(ThreeCheckoutJobsTest.in(checkout, R.id.confirm));
        // orderNumber is read from prefs only after the invoice page shows, as
        // confirmPlacesTheOrder also does.
        waitFor(() -> ThreeCheckoutJobsTest.shown(checkout) instanceof Three_FrPrintInvoice);
        orderNumber = prefs.getData("orderNumber");
        // A new main screen is opened for the drawer instead of going back through the checkout
        // screens.
        Three_MainActivityView main = openMain();
        tapDrawerItem(main, main.getString(R.string.my_orders));
        return follow(main, Three_AcMyOrderView.class);
    }

    static Three_AcMainSignIn openSignIn() throws Exception {
        Three_MainActivityView main = openMain();
        tap(main.findViewById(R.id.header_person));
        return follow(main, Three_AcMainSignIn.class);
    }

    /**
     * This helper opens the forgot-password dialog, types the address and submits it. The outcome
     * arrives later as a toast, which the caller waits for.
     */
    static void resetPassword(Three_AcMainSignIn signIn, String email) {
        tap(signIn.findViewById(R.id.forgot_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_forgot_email)).setText(email);
        tap(dialog.findViewById(R.id.submit));
    }
}
