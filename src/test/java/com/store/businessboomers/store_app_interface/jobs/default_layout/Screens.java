package com.store.businessboomers.store_app_interface.jobs.default_layout;

import android.content.Intent;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.robolectric.RuntimeEnvironment;


/**
 * The default_layout screens as the tests open them, and the few steps several jobs start from.
 */
final class Screens {

    private Screens() {
    }

    static PreferenceHelper prefs() {
        return new PreferenceHelper(RuntimeEnvironment.getApplication());
    }

    static MainActivityView main(String orderComplete) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivityView.class);
        if (orderComplete != null) {
            i.putExtra("order_complete", orderComplete);
        }
        return StoreHost.open(MainActivityView.class, i);
    }

    /** MainCategoryActivity as the app's rows, banners and header start it. */
    static MainCategoryActivity category(String productDetails, String code, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainCategoryActivity.class);
        i.putExtra("productDetails", productDetails);
        if (code != null) {
            i.putExtra("product_code", code);
        }
        i.putExtra("tittle", title);
        return StoreHost.open(MainCategoryActivity.class, i);
    }

    /** Opens a product's page and waits until its name shows. */
    static MainCategoryActivity product(String code) throws InterruptedException {
        MainCategoryActivity a = category("productDetails", code, "productDetails");
        TextView name = a.findViewById(R.id.tvProdName);
        StoreHost.waitUntil(() -> name.getText().length() > 0, 10000);
        return a;
    }

    /** J09 as the user does it: the product's page, then Add to cart; waits for the cart badge. */
    static void addToCart(String code) throws InterruptedException {
        MainCategoryActivity a = product(code);
        int before = MainCategoryActivity.Cart_Size_Check(a);
        pause(600);
        a.findViewById(R.id.btnSave).performClick();
        StoreHost.waitUntil(() -> MainCategoryActivity.Cart_Size_Check(a) > before, 10000);
    }

    /**
     * Lets the looper run until the app's clock has moved on by the time, so that the screens'
     * 500 ms tap guards let a tap through.
     */
    static void pause(long millis) throws InterruptedException {
        long end = android.os.SystemClock.elapsedRealtime() + millis;
        StoreHost.waitUntil(() -> android.os.SystemClock.elapsedRealtime() >= end, 10000);
    }

    /** The text of the snackbar the activity shows, or null. */
    static String snackbar(android.app.Activity a) {
        android.view.View v = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** Asks the stand-in directly (GET on the store API path), for what a test checks was stored there. */
    static String storeApi(String path) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                com.store.businessboomers.store_app_interface.comman.helpers.MyApplication.Base_Url + path).openConnection();
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (java.util.Scanner s = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** The cart tab with its lines loaded. */
    static MainActivityView cart() throws InterruptedException {
        MainActivityView main = main("visit_cart");
        androidx.recyclerview.widget.RecyclerView rv = main.findViewById(R.id.fragment_my_cart_recycler);
        StoreHost.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 10000);
        return main;
    }

    /** The cart's Checkout button; returns the screen it starts, opened. */
    static AcMainPaymentView checkout() throws InterruptedException {
        MainActivityView main = cart();
        pause(600);
        main.findViewById(R.id.checkout).performClick();
        StoreHost.waitUntil(() -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null, 10000);
        return StoreHost.open(AcMainPaymentView.class, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    /**
     * The row at a position as the list shows it. Lists that are off screen (a closed drawer) or
     * squeezed by the flat layouts get laid out first, at phone size, as the screen would draw them.
     */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** The row whose text view shows the given text. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int textId, String text) {
        android.view.View row = find(list, textId, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        return row;
    }

    private static android.view.View find(androidx.recyclerview.widget.RecyclerView list, int textId, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = row(list, i);
            TextView t = row.findViewById(textId);
            if (t != null && t.getText().toString().contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** Waits until a row of the list shows the given text, and returns that row. */
    static android.view.View waitRow(androidx.recyclerview.widget.RecyclerView list, int textId, String text)
            throws InterruptedException {
        try {
            StoreHost.waitUntil(() -> find(list, textId, text) != null, 10000);
        } catch (AssertionError timedOut) {
            throw new AssertionError("no row shows " + text);
        }
        return row(list, textId, text);
    }

    /** The step AcMainPaymentView shows now. */
    static androidx.fragment.app.Fragment step(AcMainPaymentView pay) {
        return pay.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    /** A view of the step shown now (earlier steps may stay underneath with the same ids). */
    static <V extends android.view.View> V inStep(AcMainPaymentView pay, int id) {
        return step(pay).requireView().findViewById(id);
    }

    static void waitForStep(AcMainPaymentView pay, Class<?> stepClass) throws InterruptedException {
        StoreHost.waitUntil(() -> stepClass.isInstance(step(pay)), 10000);
    }

    /** J12 as the user fills it: the delivery form, the first country, city and area; then Next. */
    static void fillAddress(AcMainPaymentView pay, String phone) throws InterruptedException {
        android.widget.Spinner country = inStep(pay, R.id.et_country);
        StoreHost.waitUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1, 10000);
        ((android.widget.EditText) inStep(pay, R.id.et_FirstName)).setText("Mona");
        ((android.widget.EditText) inStep(pay, R.id.et_LastName)).setText("Adel");
        ((android.widget.EditText) inStep(pay, R.id.et_email)).setText("mona@example.com");
        ((android.widget.EditText) inStep(pay, R.id.et_phone)).setText(phone);
        ((android.widget.EditText) inStep(pay, R.id.et_start_flat)).setText("12 Abbas St");
        country.setSelection(1);
        StoreHost.idle();
        ((android.widget.Spinner) inStep(pay, R.id.et_city)).setSelection(1);
        StoreHost.idle();
        ((android.widget.Spinner) inStep(pay, R.id.et_provinces)).setSelection(1);
        StoreHost.idle();
        ((android.widget.CheckBox) inStep(pay, R.id.terms_check_box)).setChecked(true);
        pause(600);
        inStep(pay, R.id.next).performClick();
    }

    /** Picks the row showing the text in a checkout step's list, then Next. */
    static void pickAndNext(AcMainPaymentView pay, int listId, int textId, String text) throws InterruptedException {
        waitRow(inStep(pay, listId), textId, text).performClick();
        pause(600);
        inStep(pay, R.id.next).performClick();
    }

    /** From the cart's Checkout to the confirmation step, with the given payment method. */
    static AcMainPaymentView toConfirmation(String payment) throws InterruptedException {
        AcMainPaymentView pay = checkout();
        fillAddress(pay, "01001234567");
        waitForStep(pay, com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrShippingMethods.class);
        pickAndNext(pay, R.id.shippingMethodRecycler, R.id.shippingName, "Standard delivery");
        waitForStep(pay, com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrPaymentView.class);
        pickAndNext(pay, R.id.payment_method_recycler, R.id.paymentName, payment);
        waitForStep(pay, com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.FrConfirmation.class);
        return pay;
    }

    /**
     * J26 as the user does it: the drawer's Sign in, e-mail and password, until the sign-in screen
     * hands back to the main screen. Needs PushTokenShadow (the sign-in screen asks for the token).
     */
    static void signIn(String email, String password) throws InterruptedException {
        MainActivityView main = main(null);
        drawer(main, main.getString(R.string.sign_in));
        com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn sign = StoreHost.open(
                com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn.class,
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        ((android.widget.EditText) sign.findViewById(R.id.autoemail)).setText(email);
        ((android.widget.EditText) sign.findViewById(R.id.password)).setText(password);
        pause(600);
        sign.findViewById(R.id.btnServerLogin).performClick();
        StoreHost.waitUntil(() -> org.robolectric.Shadows.shadowOf(sign).peekNextStartedActivity() != null, 10000);
    }

    /** Taps the drawer menu's row with the label, once the menu shows it. */
    static void drawer(MainActivityView main, String label) throws InterruptedException {
        pause(600);
        waitRow(main.findViewById(R.id.appPagesList), R.id.category_name, label).performClick();
    }
}
