/*
 * Drives a signed-in customer's profile in the template-four shell. It covers editing the name,
 * adding and deleting an address, an address save that fails after the activity is recreated, and
 * placing then cancelling an order. setUp signs in a customer and opens the shell into the shared
 * field main. Navigation goes through profile() and editProfile(), which tap the profile tab and
 * wait for each page. Checks read toasts, shown texts and the page in the shell's container,
 * waiting for each to change, since the store's answers arrive later.
 */
package com.store.businessboomers.store_app_interface.jobs.template_four;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_FrPrintInvoice;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_FrListOfOrdersView;
import com.store.businessboomers.store_app_interface.template_four.ui.my_orders.Four_FrOrderDetailsView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcAddressBookView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrEditProfileView;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrMyProfileView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** T4-24 and T4-25: a signed-in customer's profile, addresses and orders. */
@RunWith(RobolectricTestRunner.class)
public class FourProfileJobsTest {

    /**
     * Shell activity opened on its home tab before every test; all navigation and page lookups go
     * through it.
     */
    private Four_MainActivityView main;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        StoreHost.signedInStore("5");
        // The customer is registered and signed in before the shell opens, so the profile tab
        // shows their account.
        FourShop.signedInCustomer("mona@mail.example", "secret12");
        main = FourShop.open();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * T4-24: "edit" on the profile saves a new first name; the user is told, and the profile tab
     * then shows it.
     */
    @Test
    public void editProfileSavesTheName() throws Exception {
        View edit = editProfile();
        EditText first = edit.findViewById(R.id.et_FirstName);
        // The form fills from the account's data; waiting for the loaded first name makes sure the
        // field holds that data before it is changed.
        StoreHost.waitUntil(() -> "Mona".equals(first.getText().toString()), FourShop.WAIT);
        first.setText("Monira");
        ((EditText) edit.findViewById(R.id.password)).setText("secret12");
        FourShop.click(edit.findViewById(R.id.btnSave));
        // The date_updated toast is the sign that the save went through.
        StoreHost.waitUntil(() -> main.getString(R.string.date_updated).equals(ShadowToast.getTextOfLatestToast()), FourShop.WAIT);
        // Going home and back rebuilds the profile tab, which should then join the new first name
        // with the unchanged last name Adel.
        FourShop.click(main.findViewById(R.id.navigation_home));
        View profile = profile();
        assertEquals("Monira Adel", ((TextView) profile.findViewById(R.id.tvUserName)).getText().toString());
    }

    /** Edit-profile rule: a first name under three letters is refused before anything is sent. */
    @Test
    public void shortFirstNameIsRefused() throws Exception {
        View edit = editProfile();
        EditText first = edit.findViewById(R.id.et_FirstName);
        StoreHost.waitUntil(() -> "Mona".equals(first.getText().toString()), FourShop.WAIT);
        // Two letters is one short of the three the form requires.
        first.setText("Mo");
        FourShop.click(edit.findViewById(R.id.btnSave));
        // The refusal text fnameRequire may show anywhere in the window, so the whole decor view
        // is searched.
        FourShop.waitText(main.getWindow().getDecorView(), main.getString(R.string.fnameRequire));
        // The refusal keeps the user on the edit page.
        assertTrue(FourShop.page(main) instanceof Four_FrEditProfileView);
    }

    /** T4-24: "add" on edit-profile saves a new address, listed on return, and it can be deleted. */
    @Test
    public void addAndDeleteAnAddress() throws Exception {
        View form = filledAddressForm();
        FourShop.click(form.findViewById(R.id.btnSave));
        // The address_add toast is the sign that the address was saved.
        StoreHost.waitUntil(() -> main.getString(R.string.address_add).equals(ShadowToast.getTextOfLatestToast()), FourShop.WAIT);

        // After saving, the shell returns to edit-profile, whose address list is read again.
        View back = FourShop.waitPage(main, Four_FrEditProfileView.class).getView();
        RecyclerView addresses = back.findViewById(R.id.addressesList);
        FourShop.waitRows(addresses, 1);
        View row = FourShop.row(addresses, 0);
        // The street is matched as a substring, since a row's text may hold more than the flat
        // line. On failure, the message lists all of the row's texts.
        assertTrue(FourShop.texts(row).toString(), FourShop.texts(row).stream().anyMatch(t -> t.contains("5 Tahrir Street")));
        FourShop.click(row.findViewById(R.id.delete));
        // the list is asked for again and comes back empty
        StoreHost.waitUntil(() -> back.findViewById(R.id.noAddress).getVisibility() == View.VISIBLE, FourShop.WAIT);
        // With no address left, the list is hidden and noAddress is shown.
        assertEquals(View.GONE, addresses.getVisibility());
    }

    /** Address rule: a save that fails after the phone was turned (the form rebuilt) does not crash. */
    @Test
    public void addressSaveFailingAfterATurn() throws Exception {
        View form = filledAddressForm();
        // The save hangs on the stalled port while recreate rebuilds the activity, as turning the
        // phone does. Closing the socket at the end of the try then fails the old form's request.
        try (ServerSocket stalled = FourShop.stall()) {
            FourShop.click(form.findViewById(R.id.btnSave));
            StoreHost.recreate(main);
        }
        // the old form's failure arrives after the turn
        FourShop.settle();
    }

    /** T4-25: an order placed with cash on delivery is listed under "my orders" and can be cancelled. */
    @Test
    public void myOrdersListsAndCancelsAnOrder() throws Exception {
        // confirmPage fills the cart and address and picks the first shipping row; payment row 0
        // is cash on delivery, and confirm leads to the invoice.
        FourShop.click(FourShop.confirmPage(main, 0).findViewById(R.id.confirm));
        View invoice = FourShop.waitPage(main, Four_FrPrintInvoice.class).getView();
        // The invoice's order number is kept, to match against the orders list.
        String number = ((TextView) invoice.findViewById(R.id.tvOrderNumber)).getText().toString();
        FourShop.click(invoice.findViewById(R.id.btnBackToStore));

        View profile = profile();
        FourShop.click(profile.findViewById(R.id.layoutMyOrders));
        View orders = FourShop.waitPage(main, Four_FrListOfOrdersView.class).getView();
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        FourShop.waitRows(list, 1);
        View order = FourShop.row(list, 0);
        // The order just placed is the first row, identified by the number shown on its invoice.
        assertEquals(number, ((TextView) order.findViewById(R.id.tvOrderNum)).getText().toString());

        FourShop.click(order.findViewById(R.id.track));
        View details = FourShop.waitPage(main, Four_FrOrderDetailsView.class).getView();
        TextView cancel = details.findViewById(R.id.orderCancel);
        // The cancel label is compared as literal text, not through a string resource.
        assertEquals("Request Cancellation", cancel.getText().toString());
        FourShop.click(cancel);
        // Cancelling asks for confirmation in a dialog; once confirmed, the same label is expected
        // to change to Cancelled.
        Dialog confirm = ShadowDialog.getLatestDialog();
        FourShop.click(confirm.findViewById(R.id.confirm));
        FourShop.waitText(cancel, "Cancelled");
    }

    /** "Add" on edit-profile, then the new-address form filled: Giza, Dokki. */
    private View filledAddressForm() throws InterruptedException {
        // "Add" on edit-profile opens the address form as a page in the shell's container.
        FourShop.click(editProfile().findViewById(R.id.add));
        View form = FourShop.waitPage(main, Four_AcAddressBookView.class).getView();
        ((EditText) form.findViewById(R.id.et_FirstName)).setText("Mona");
        ((EditText) form.findViewById(R.id.etLastName)).setText("Adel");
        ((EditText) form.findViewById(R.id.etPhone)).setText("01001234567");
        // Country, city and province are picked in this order, and each pick waits until its entry
        // appears in the spinner's list.
        FourShop.pick(form, R.id.etCountry, "Egypt");
        FourShop.pick(form, R.id.etCity, "Giza");
        FourShop.pick(form, R.id.etProvinces, "Dokki");
        ((EditText) form.findViewById(R.id.etStartFlat)).setText("5 Tahrir Street");
        return form;
    }

    /**
     * Switches the shell to its profile tab and returns that page's view once it is attached.
     */
    private View profile() throws InterruptedException {
        FourShop.click(main.findViewById(R.id.navigation_profile));
        return FourShop.waitPage(main, Four_FrMyProfileView.class).getView();
    }

    /** Opens edit-profile from the profile once it has loaded (its address line is shown), as the user sees it. */
    private View editProfile() throws InterruptedException {
        View profile = profile();
        // The address line shows only once the profile has loaded, so edit is tapped after that,
        // as a user would.
        StoreHost.waitUntil(() -> profile.findViewById(R.id.address).isShown(), FourShop.WAIT);
        FourShop.click(profile.findViewById(R.id.ibEditProfile));
        return FourShop.waitPage(main, Four_FrEditProfileView.class).getView();
    }
}
