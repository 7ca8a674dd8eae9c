/*
 * Checks shared services against the local store host, which is started in setUp and stopped in
 * tearDown. setUp also gets the PreferenceHelper from signedInStore("0"). Most tests seed
 * preferences or the host first, then open a screen and check what it loads, shows or starts.
 * Where the result comes back later, StoreHost.waitUntil polls for up to 10000 ms. Dialogs are
 * reached through ShadowDialog.getLatestDialog, and the activities a screen starts are read from
 * its shadow.
 */
package com.store.businessboomers.store_app_interface.jobs.common;

import static com.store.businessboomers.store_app_interface.jobs.common.StandIn.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.AcSettingsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Services the screens share: J24 static page, J25 promo popup, J26 WhatsApp, J27 language change,
 * J28 cancel-order dialog, J30 failure reports and J31 technical support.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PreferenceHelper prefs;

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
        prefs = StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    private MainActivityView openMain() {
        return StoreHost.open(MainActivityView.class, new Intent(app, MainActivityView.class));
    }

    /** J24: a static page from the store's menu opens in the in-app browser under its title. */
    @Test
    public void staticPageOpensInApp() {
        CustomMenuWebViewActivity page = StoreHost.open(CustomMenuWebViewActivity.class,
                new Intent(app, CustomMenuWebViewActivity.class).putExtra("pageType", "static_page")
                        .putExtra("pageCode", "/page/about-us").putExtra("title", "About us"));

        // The expected URL places the locale "en_US" and "/mobile" before the pageCode that was
        // passed in.
        assertEquals("https://store.example/en_US/mobile/page/about-us",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertEquals("About us", ((TextView) page.findViewById(R.id.toolbarTittle)).getText().toString());
    }

    /** J25: the store's first-start popup shows once; tapping it opens its collection. */
    @Test
    public void promoPopupShowsOnceAndOpensCollection() throws Exception {
        // The popup is taken from the host's store identity, asked for with popup=firsttime, and
        // saved into preferences before the main screen opens, so the dialog is already there to
        // read when the screen starts.
        JsonObject identity = StoreHost.call("GET", "v4/getStoreIdentity?popup=firsttime", null).getAsJsonObject("response");
        prefs.setPoPData(new Gson().fromJson(identity.get("popup"), StoreIdentityResponse.Popup.class));
        MainActivityView main = openMain();

        Dialog popup = ShadowDialog.getLatestDialog();
        TextView title = popup.findViewById(R.id.popTitle);
        assertEquals("Welcome! Take 10% off your first order with WELCOME10", title.getText().toString());
        // The click goes to the view two levels above the title rather than to the title itself.
        click((View) title.getParent().getParent());
        Intent collection = shadowOf(main).getNextStartedActivity();
        assertEquals(MainCategoryActivity.class.getName(), collection.getComponent().getClassName());
        assertEquals("Collection", collection.getStringExtra("productDetails"));
        // After the tap the saved popup is null, which is what keeps it from showing a second
        // time.
        assertEquals(null, prefs.getPopData());
    }

    /** J26: the WhatsApp button opens a chat with the store's WhatsApp number. */
    @Test
    public void whatsappOpensStoreChat() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registers a package named com.whatsapp with the shadow package manager, so the app finds
        // WhatsApp installed.
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        MainActivityView main = openMain();
        View button = main.findViewById(R.id.whatsappCardView);
        // The button becomes visible only after the screen has finished loading, so the test waits
        // for VISIBLE before it clicks.
        StoreHost.waitUntil(() -> button.getVisibility() == View.VISIBLE, 10000);
        click(button);

        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // contains checks only that the number appears, leaving the rest of the URI's format
        // unchecked.
        assertTrue(chat.getDataString().contains("201001234567"));
    }

    /** J26 rule: with a branch chosen that has no WhatsApp, no WhatsApp button shows. */
    @Test
    public void noWhatsappForBranchWithout() throws Exception {
        prefs.setBranchID("2");
        MainActivityView main = openMain();
        // The wait is for the stored WhatsApp value to be updated for branch "2", so the
        // visibility below is read only after that update.
        StoreHost.waitUntil(() -> "".equals(prefs.getWhatsapp()), 10000);
        assertEquals(View.GONE, main.findViewById(R.id.whatsappCardView).getVisibility());
    }

    /** J27: choosing Arabic in the settings switches the app's language and restarts the store. */
    @Test
    public void languageChangeRestartsInArabic() throws Exception {
        AcSettingsView settings = StoreHost.open(AcSettingsView.class, new Intent(app, AcSettingsView.class));
        Spinner languages = settings.findViewById(R.id.spLanguage);
        // The list must hold exactly three entries. The assertions below show that index 2 selects
        // ar_EG, and idle lets the selection take effect before they run.
        StoreHost.waitUntil(() -> languages.getAdapter() != null && languages.getAdapter().getCount() == 3, 10000);
        languages.setSelection(2);
        StoreHost.idle();

        assertEquals(MainActivityView.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ar_EG", prefs.getlanguage());
        // The locale and the bare language code are stored under separate keys, and both must
        // change.
        assertEquals("ar", prefs.getData("LANGUAGE_CODE"));
    }

    /** J28: a signed-in shopper cancels a new order from its details, confirming in the cancel dialog. */
    @Test
    public void cancelOrderFromDetails() throws Exception {
        StoreHost.customer("mona@mail.example", "secret12");
        // Signs in through the host's API and copies the shopper ID, customer ID, e-mail and token
        // into preferences, so the orders screen opens as that shopper without going through the
        // sign-in screen.
        JsonObject shopper = StoreHost.call("POST", "v3/shop-users/login",
                "{\"username\":\"mona@mail.example\",\"password\":\"secret12\"}");
        prefs.setUser_ID(shopper.get("shopUserId").getAsString());
        prefs.setcustomer_id(shopper.get("customerId").getAsInt());
        prefs.setEmail("mona@mail.example");
        prefs.setJWT_token(shopper.get("token").getAsString());
        // Places one order for two coffee mugs, so the list below expects exactly one row.
        String orderId = StandIn.placeOrder("mona@mail.example", null, "coffee-mug", 2);

        AcMyOrderView orders = StoreHost.open(AcMyOrderView.class, new Intent(app, AcMyOrderView.class));
        RecyclerView list = orders.findViewById(R.id.rvMyOrders);
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        click(StandIn.row(list, 0));
        TextView cancel = orders.findViewById(R.id.orderCancel);
        // Tapping row 0 opens the order's details, and the orderCancel view is looked up in the
        // same activity.
        click(cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_notes)).setText("Ordered twice");
        click(dialog.findViewById(R.id.confirm));

        // The cancel label stops reading "Request Cancellation" once the request is answered, and
        // only then is the order's state read back from the host.
        StoreHost.waitUntil(() -> !cancel.getText().toString().equals("Request Cancellation"), 10000);
        JsonObject order = StoreHost.call("GET", "v5/checkouts/" + orderId, null);
        assertEquals("cancelled", order.get("state").getAsString());
    }

    /** J30: a request the store refuses is reported as a client event (with the failed call). */
    @Test
    public void failedRequestIsReported() throws Exception {
        // The host refuses a cart ID of 999999, and the "visit_cart" extra sends the main screen
        // to that cart.
        prefs.setCart_ID("999999");
        MainActivityView main = StoreHost.open(MainActivityView.class,
                new Intent(app, MainActivityView.class).putExtra("order_complete", "visit_cart"));
        // The only check is this wait for a ClientEventReporter log line that names the failed
        // v3/carts/999999 call.
        StoreHost.waitUntil(() -> ShadowLog.getLogsForTag("ClientEventReporter").stream()
                .anyMatch(l -> l.msg.contains("v3/carts/999999")), 10000);
    }

    /** J31: "report a bug" in help and support sends the problem to technical support and confirms it. */
    @Test
    public void techSupportReportSent() throws Exception {
        // Theme "5" is set before Four_MainActivityView opens, and the help dialog is shown
        // directly through Utils.technicalSupportDialog.
        prefs.setTheme("5");
        Four_MainActivityView main = StoreHost.open(Four_MainActivityView.class, new Intent(app, Four_MainActivityView.class));
        Utils.technicalSupportDialog(main, R.style.DialogAnimation, "", true);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is "report a bug". idle lets its form appear, so that descEt and sendProblemBtn
        // can be found on the main screen.
        shadowOf(help).clickOnItem(0);
        StoreHost.idle();
        ((EditText) main.findViewById(R.id.descEt)).setText("The cart badge does not update");
        click(main.findViewById(R.id.sendProblemBtn));

        // The success panel becoming visible is the screen's confirmation that the report was
        // sent.
        StoreHost.waitUntil(() -> main.findViewById(R.id.successPostLinear).getVisibility() == View.VISIBLE, 10000);
    }
}
