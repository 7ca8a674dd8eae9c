package com.store.businessboomers.store_app_interface.jobs.template_one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What the template-one job tests do on the screens: open, find, click, follow. */
final class OneUi {
    static final long WAIT = 10000;

    private OneUi() {
    }

    /** What a signed-in store leaves with template one (Theme "1"). */
    static PreferenceHelper store() {
        return StoreHost.signedInStore("1");
    }

    /** The store home as the app opens it after the store check. */
    static One_MainActivityView home() {
        store();
        return openHome();
    }

    /** The store home, with the preferences as they are. */
    static One_MainActivityView openHome() {
        return StoreHost.open(One_MainActivityView.class,
                new Intent(RuntimeEnvironment.getApplication(), One_MainActivityView.class));
    }

    /**
     * A registered customer, signed in: what the store's login answer leaves in the preferences
     * (as GeneralPresenter.loginUser stores it).
     */
    static PreferenceHelper signedIn(String email, String password) throws Exception {
        PreferenceHelper helper = store();
        StoreHost.customer(email, password);
        JsonObject login = StoreHost.call("POST", "v3/shop-users/login", "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}");
        helper.setUser_ID(login.get("shopUserId").getAsString());
        helper.setEmail(login.get("email").getAsString());
        helper.setFirst_Name(login.get("firstName").getAsString());
        helper.setLast_Name(login.get("lastName").getAsString());
        helper.setcustomer_id(login.get("customerId").getAsInt());
        helper.setPassword(password);
        helper.setPhone(login.get("phoneNumber").getAsString());
        helper.setJWT_token(login.get("token").getAsString());
        return helper;
    }

    /** An order the customer placed earlier (cash on delivery to Cairo); returns its id. */
    static String placedOrder(String email, String variant, int qty) throws Exception {
        JsonObject cart = StoreHost.call("POST", "v3/APP_STORE/cart/items", "{\"localeCode\":\"en_US\",\"userEmail\":\"" + email
                + "\",\"orderItems\":[{\"variantCode\":\"" + variant + "\",\"qty\":" + qty + ",\"ids\":[]}]}");
        String id = cart.getAsJsonObject("response").get("cartId").getAsString();
        StoreHost.call("PUT", "v5/checkouts/addressing/" + id, "{\"userEmail\":\"" + email + "\",\"shippingAddress\":{"
                + "\"firstName\":\"Mona\",\"lastName\":\"Adel\",\"phoneNumber\":\"01112223334\","
                + "\"street\":\"9 Abbas St\",\"countryCode\":\"EG\",\"city\":\"cairo\",\"provinceCode\":\"nasr-city\"}}");
        StoreHost.call("PUT", "v3/checkouts/select-shipping/" + id, "{\"shipments\":[{\"method\":\"standard\"}]}");
        StoreHost.call("PUT", "v3/checkouts/select-payment/" + id, "{\"payments\":[{\"method\":\"cash_on_delivery\"}]}");
        StoreHost.call("PUT", "v3/checkouts/complete/" + id, null);
        return id;
    }

    /** Opens the activity that {@code from} started last, after checking it is {@code cls}. */
    static <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return StoreHost.open(cls, next);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F shown(FragmentActivity activity, int containerId) {
        return (F) activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Clicks as a user does, past the screens' 500 ms double-tap guards. */
    static void click(View view) {
        assertNotNull(view);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        StoreHost.idle();
    }

    /** Picks the item with this text in a spinner, as the user does from its drop-down. */
    static void choose(android.widget.Spinner spinner, String item) {
        assertNotNull("spinner is empty", spinner.getAdapter());
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (String.valueOf(spinner.getAdapter().getItem(i)).equals(item)) {
                spinner.setSelection(i);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view at a position, laid out as the user would scroll to it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // Layouts that do not scroll to a position (a flex box of tags) show every row when tall enough.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    /** Waits until a row of the list shows a text containing {@code text}, and returns that row. */
    static View rowShowing(RecyclerView list, String text) throws InterruptedException {
        try {
            StoreHost.waitUntil(() -> showing(list, text) != null, WAIT);
        } catch (AssertionError timedOut) {
            throw new AssertionError(text + " is not in the list");
        }
        return showing(list, text);
    }

    private static View showing(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++)
            if (showsIn(row(list, i), text))
                return row(list, i);
        return null;
    }

    /** The same items, in any order. */
    static void sameItems(List<String> actual, String... expected) {
        List<String> a = new ArrayList<>(actual);
        List<String> e = new ArrayList<>(java.util.Arrays.asList(expected));
        java.util.Collections.sort(a);
        java.util.Collections.sort(e);
        assertEquals(e, a);
    }

    /** Whether the activity's window shows a view with exactly this text (e.g. a snackbar). */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a view or one of its children shows a text containing {@code text}. */
    static boolean showsIn(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (showsIn(((android.view.ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
