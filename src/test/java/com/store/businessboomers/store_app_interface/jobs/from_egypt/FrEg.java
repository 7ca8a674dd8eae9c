package com.store.businessboomers.store_app_interface.jobs.from_egypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** What the from_egypt job tests do as the user: open the shell, tap, follow to the next screen. */
final class FrEg {
    /**
     * A tall screen: the screens' layouts stack their views in one column, so on a phone-sized
     * screen the lower lists get no height and show no rows.
     */
    static final String SCREEN = "w360dp-h3000dp";

    private FrEg() {
    }

    /**
     * Opens the shell behind a signed-in store of template "2" as the start flow picks it, with the
     * process caches empty.
     */
    static Fr_EG_MainActivityView openMain() throws Exception {
        StoreHost.signedInStore("2");
        StaticDataSave.clearList();
        return (Fr_EG_MainActivityView) StoreHost.openMain();
    }

    /** Opens the shell as the given intent (a notification's, say) starts it. */
    static Fr_EG_MainActivityView openMain(Intent intent) {
        StoreHost.signedInStore("2");
        StaticDataSave.clearList();
        return StoreHost.open(Fr_EG_MainActivityView.class, intent);
    }

    /** Opens the More sheet from the bottom bar and returns it. */
    static Dialog more(Fr_EG_MainActivityView main) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        StoreHost.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the More sheet's entry of that name and opens the screen it starts. */
    static <A extends Activity> A moreEntry(Fr_EG_MainActivityView main, int name, Class<A> cls)
            throws InterruptedException {
        tap(rowWith(more(main).findViewById(R.id.appPagesList), main.getString(name)));
        return follow(main, cls);
    }

    /** Puts one piece of a product into the cart from its page, opened from a home row. */
    static void addToCart(Fr_EG_MainActivityView main, int row, String name) throws InterruptedException {
        Fr_EG_MainCategoryActivity page = openProduct(main, row, name);
        String before = text(page, R.id.cartcount);
        tap(page.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> !text(page, R.id.cartcount).equals(before), 10000);
        page.finish();
    }

    /** A user's tap: some time after the last one (the screens drop taps within 500 ms). */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        StoreHost.idle();
    }

    /** Opens the activity that {@code from} started last, which must be of the given class. */
    static <A extends Activity> A follow(Activity from, Class<A> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return StoreHost.open(cls, next);
    }

    /** Waits for the list to hold at least one row and returns the row view at the position. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        StoreHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity a dialog shows over. */
    static Activity activity(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    /** The view of the fragment shown on top in the activity's container. */
    static View shown(FragmentActivity activity, int container) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(container);
        assertNotNull("nothing shown", top);
        return top.getView();
    }

    /** Waits until the container shows a fragment of the class and returns its view. */
    static View waitFor(FragmentActivity activity, int container, Class<? extends Fragment> cls)
            throws InterruptedException {
        StoreHost.waitUntil(() -> cls.isInstance(activity.getSupportFragmentManager().findFragmentById(container)), 10000);
        return shown(activity, container);
    }

    /** Waits until a row of the list shows the text and returns the first such row, scrolled into view. */
    static View rowWith(RecyclerView list, String text) throws InterruptedException {
        try {
            StoreHost.waitUntil(() -> find(list, text) != null, 10000);
        } catch (AssertionError timedOut) {
            throw new AssertionError("no row shows " + text);
        }
        return find(list, text);
    }

    private static View find(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StoreHost.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text))
                return holder.itemView;
        }
        return null;
    }

    /** Opens a product page the way a user does: its card on the home page. */
    static Fr_EG_MainCategoryActivity openProduct(Fr_EG_MainActivityView main, int row, String name)
            throws InterruptedException {
        tap(rowWith(main.findViewById(row), name));
        Fr_EG_MainCategoryActivity page = follow(main, Fr_EG_MainCategoryActivity.class);
        StoreHost.waitUntil(() -> name.equals(text(page, R.id.tvProdName)), 10000);
        return page;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The HTTP status of one request to the stand-in's store API. */
    static int standInCode(String method, String path, String body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StoreHost.server.getPort()
                + "/store/web/app.php/api/" + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return http.getResponseCode();
    }

    /**
     * Signs the customer in from the shell's person icon and returns the shell that sign-in opens
     * again.
     */
    static Fr_EG_MainActivityView signIn(Fr_EG_MainActivityView main, String email, String password)
            throws InterruptedException {
        tap(main.findViewById(R.id.header_person));
        Fr_EG_AcMainSignIn signIn = follow(main, Fr_EG_AcMainSignIn.class);
        ((EditText) signIn.findViewById(R.id.autoemail)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        tap(signIn.findViewById(R.id.btnServerLogin));
        StoreHost.waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null, 10000);
        return follow(signIn, Fr_EG_MainActivityView.class);
    }

    /** The cart the app keeps on the stand-in. */
    static JsonObject cart(Activity activity) throws IOException {
        return StoreHost.call("GET", "v3/carts/" + new PreferenceHelper(activity).getCart_ID(), null);
    }

    /** The texts of the shown text views under the view, joined by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
