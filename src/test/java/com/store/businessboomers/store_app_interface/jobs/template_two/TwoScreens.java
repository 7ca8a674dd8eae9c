package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_AcMainPaymentView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.PushTokenShadow;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the template_two job tests share: the stand-in behind a signed-in store on Theme "3", and
 * the user's moves on the screens (open, tap, find what is shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = PushTokenShadow.class,
        instrumentedPackages = "com.google.firebase.messaging")
public abstract class TwoScreens {
    protected static final long WAIT = 10000;
    protected Application app;
    protected PreferenceHelper helper;

    @Before
    public void startStore() throws Exception {
        StoreHost.start();
        app = RuntimeEnvironment.getApplication();
        helper = StoreHost.signedInStore("3");
    }

    @After
    public void stopStore() {
        StoreHost.stop();
    }

    protected Two_MainActivityView openHome() {
        return StoreHost.open(Two_MainActivityView.class, new Intent(app, Two_MainActivityView.class));
    }

    /** Opens the screen the given intent (one the app started) names. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A follow(Intent started) throws Exception {
        Class<A> cls = (Class<A>) Class.forName(started.getComponent().getClassName());
        return StoreHost.open(cls, started);
    }

    /** A tap as the user makes it: after the app's double-tap guards (500 ms) have run out. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        if (!view.performClick()) {
            throw new AssertionError("view " + view + " has no click listener");
        }
        StoreHost.idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until a shown TextView reads exactly {@code text}, and gives it back. */
    protected static TextView waitForText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        try {
            StoreHost.waitUntil(() -> findText(root, text) != null, WAIT);
        } catch (AssertionError e) {
            List<String> shown = new ArrayList<>();
            for (TextView v : texts(root)) {
                shown.add(v.getText().toString());
            }
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shown
                    + (snackbar(activity) == null ? "" : "; snackbar: " + snackbar(activity)));
        }
        return findText(root, text);
    }

    /** The text of the snackbar the activity shows (it may still be sliding in), or null. */
    protected static String snackbar(Activity activity) {
        View v = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The first shown TextView under root that reads exactly {@code text}. */
    protected static TextView findText(View root, String text) {
        for (TextView v : texts(root)) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** Every shown TextView under root, in layout order. */
    protected static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The nearest ancestor of v (or v) with the given id: the row a shown text belongs to. */
    protected static View rowOf(View v, int id) {
        while (v != null && v.getId() != id) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /**
     * Puts a product in the cart the way a list card's add button does (the app's
     * Utils.AddToCart), and waits for the stand-in to take it.
     */
    protected static void inCart(Activity on, String variantCode, String name, int price, int stock)
            throws InterruptedException {
        Utils.AddToCart(on, variantCode, "1", stock, name, price, 0, "");
        StoreHost.waitUntil(() -> on.getString(R.string.item_added).equals(lastToast()), WAIT);
        ShadowToast.reset();
    }

    /** Taps the home's cart tab. */
    protected static Two_MainActivityView openCart(Two_MainActivityView home) {
        tap(home.findViewById(R.id.navigation_cart));
        return home;
    }

    /**
     * The view with the given id in the screen on top of a container that stacks its screens
     * (fragments added one over the other, as the checkout host does).
     */
    protected static View onTop(Activity activity, int containerId, int id) {
        ViewGroup container = activity.findViewById(containerId);
        return container.getChildAt(container.getChildCount() - 1).findViewById(id);
    }

    /** Picks the entry that reads {@code text} in a spinner, as the user does. */
    protected static void pick(Spinner spinner, String text) throws InterruptedException {
        try {
            StoreHost.waitUntil(() -> position(spinner, text) >= 0, WAIT);
        } catch (AssertionError e) {
            List<String> items = new ArrayList<>();
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                items.add(String.valueOf(spinner.getAdapter().getItem(i)));
            }
            throw new AssertionError("\"" + text + "\" not offered; offered: " + items);
        }
        spinner.setSelection(position(spinner, text));
        StoreHost.idle();
    }

    private static int position(Spinner spinner, String text) {
        if (spinner.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Types into an EditText of the activity. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A customer account on the stand-in, made through its registration endpoint the way the
     * app's sign-up does; returns its id.
     */
    protected static String customer(String email, String password, String first, String last) throws Exception {
        String body = "{\"email\":\"" + email + "\",\"firstName\":\"" + first + "\",\"lastName\":\"" + last
                + "\",\"user\":{\"plainPassword\":\"" + password + "\"}}";
        return StoreHost.call("POST", "v4/customers", body).get("id").getAsString();
    }

    /** A customer signed in through the app's own login call (prefs as the sign-in leaves them). */
    protected void signedIn(Activity on, String email, String password, String first, String last) throws Exception {
        customer(email, password, first, last);
        if (!logIn(on, email, password)) {
            throw new AssertionError("login refused");
        }
    }

    /** Signs in through the app's own login call; whether the stand-in took the password. */
    protected static boolean logIn(Activity on, String email, String password) throws InterruptedException {
        Boolean[] accepted = new Boolean[1];
        new GeneralPresenter(on).loginUser(email, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                accepted[0] = true;
            }

            @Override
            public void onResponseFailed(boolean network, Object error) {
                accepted[0] = false;
            }
        });
        StoreHost.waitUntil(() -> accepted[0] != null, WAIT);
        return accepted[0];
    }

    /** A product's list (the category the product is in), as a category tap opens it. */
    protected Two_MainCategoryActivity openCategory(String code) {
        Intent intent = new Intent(app, Two_MainCategoryActivity.class)
                .putExtra("productDetails", "Category")
                .putExtra("product_code", code)
                .putExtra("tittle", code);
        return StoreHost.open(Two_MainCategoryActivity.class, intent);
    }

    /** Taps the product's card in the list: its details open over the list. */
    protected static void openDetails(Two_MainCategoryActivity list, String name) throws InterruptedException {
        tap(rowOf(waitForText(list, name), R.id.myCardView));
        StoreHost.waitUntil(() -> {
            View shown = onTop(list, R.id.contentFragment, R.id.tvProdName);
            return shown != null && name.contentEquals(((TextView) shown).getText());
        }, WAIT);
    }

    /** Cart with a knife, checkout, address, the given shipping and payment: the confirm step. */
    protected Two_AcMainPaymentView toConfirm(String shipping, String payment) throws Exception {
        Two_AcMainPaymentView pay = startCheckout();
        fillAddress(pay);
        tap(pay.findViewById(R.id.next));
        tap(clickable(waitForText(pay, shipping)));
        tap(onTop(pay, R.id.contentFragment, R.id.next));
        tap(clickable(waitForText(pay, payment)));
        tap(onTop(pay, R.id.contentFragment, R.id.next));
        StoreHost.waitUntil(() -> onTop(pay, R.id.contentFragment, R.id.confirm) != null
                && !((TextView) onTop(pay, R.id.contentFragment, R.id.total)).getText().toString().isEmpty(), WAIT);
        return pay;
    }

    protected static View top(Two_AcMainPaymentView pay) {
        ViewGroup container = pay.findViewById(R.id.contentFragment);
        return container.getChildAt(container.getChildCount() - 1);
    }

    /** Puts a knife in the cart and taps checkout in the cart tab: the checkout screen opens. */
    protected Two_AcMainPaymentView startCheckout() throws Exception {
        Two_MainActivityView home = openHome();
        inCart(home, "chef-knife", "Chef's knife", 32000, 3);
        openCart(home);
        waitForText(home, "Chef's knife");
        tap(home.findViewById(R.id.checkout));
        StoreHost.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null, WAIT);
        Intent started = nextStarted(home);
        assertEquals(Two_AcMainPaymentView.class.getName(), started.getComponent().getClassName());
        return follow(started);
    }

    /** Fills the delivery form of a guest in Nasr City, Cairo, and accepts the terms. */
    protected static void fillAddress(Two_AcMainPaymentView pay) throws Exception {
        pick(pay.findViewById(R.id.et_country), "Egypt");
        pick(pay.findViewById(R.id.et_city), "Cairo");
        pick(pay.findViewById(R.id.et_provinces), "Nasr City");
        type(pay, R.id.et_FirstName, "Mona");
        type(pay, R.id.et_LastName, "Adel");
        type(pay, R.id.et_email, "mona@mail.example");
        type(pay, R.id.et_phone, "01001234567");
        type(pay, R.id.et_start_flat, "12 Abbas St, flat 3");
        ((CheckBox) pay.findViewById(R.id.terms_check_box)).setChecked(true);
    }

    /** Home, profile tab while signed out: the sign-in screen. */
    protected Two_AcMainSignIn openSignIn() throws Exception {
        Two_MainActivityView home = openHome();
        tap(home.findViewById(R.id.navigation_profile));
        Intent started = nextStarted(home);
        assertEquals(Two_AcMainSignIn.class.getName(), started.getComponent().getClassName());
        return follow(started);
    }

    /** The dialog shown last. */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list row (a RecyclerView's item) that v is in. */
    protected static View itemOf(View v) {
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** The nearest ancestor of v (or v) that takes a click. */
    protected static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }
}
