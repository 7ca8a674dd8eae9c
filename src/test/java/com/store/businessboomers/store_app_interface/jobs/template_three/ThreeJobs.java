package com.store.businessboomers.store_app_interface.jobs.template_three;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the template-three job tests share: a signed-in store on theme "4" in front of the
 * stand-in, on a phone-sized screen, and the user's moves (tap, wait, follow to the next screen,
 * read what is shown).
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class ThreeJobs {
    static final long WAIT = 15000;
    PreferenceHelper prefs;

    @Before
    public void startStore() throws Exception {
        // What a fresh app process has: earlier tests in this JVM may have run template four
        // (which marks the process as template 4) or changed the interests.
        MyApplication.templateNumber = -1;
        Three_MainActivityView.InterestUpdated = false;
        StoreHost.start();
        prefs = StoreHost.signedInStore("4");
    }

    @After
    public void stopStore() {
        StoreHost.stop();
    }

    /** The main screen as Splash_View starts it for theme "4". */
    static Three_MainActivityView openMain() throws Exception {
        return (Three_MainActivityView) StoreHost.openMain();
    }

    /** A product's page, opened with the extras every product tap of the template puts. */
    static Three_MainCategoryActivity openDetails(String code) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Three_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", code);
        Three_MainCategoryActivity details = StoreHost.open(Three_MainCategoryActivity.class, intent);
        waitFor(() -> shownText(details, R.id.tvProdName).length() > 0);
        return details;
    }

    /** Adds one of a product without options to the cart from its page, as T3-07 does. */
    static void addToCart(String code) throws InterruptedException {
        Three_MainCategoryActivity details = openDetails(code);
        String before = shownText(details, R.id.cartcount);
        tap(details.findViewById(R.id.btnSave));
        waitFor(() -> !before.equals(shownText(details, R.id.cartcount)));
        details.finish();
        StoreHost.idle();
    }

    /** The main screen on its cart tab, once the cart has loaded. */
    static Three_MainActivityView openCart() throws Exception {
        Three_MainActivityView main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_cart);
        StoreHost.idle();
        waitFor(() -> main.findViewById(R.id.loader) != null && main.findViewById(R.id.loader).getVisibility() != View.VISIBLE);
        return main;
    }

    static String shownText(Activity a, int id) {
        TextView t = a.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    /** Opens the drawer and taps its entry with the given label. */
    static void tapDrawerItem(Three_MainActivityView main, String label) throws InterruptedException {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView items = main.findViewById(R.id.appPagesList);
        waitFor(() -> items.getAdapter() != null && items.getChildCount() > 0 && findText(items, label) != null);
        View row = findText(items, label);
        while (row.getParent() != items) row = (View) row.getParent();
        tap(row);
    }

    /** Signs in on the sign-in screen the toolbar's person icon opens; returns the new main screen. */
    static Three_MainActivityView signIn(String email, String password) throws Exception {
        Three_MainActivityView main = openMain();
        tap(main.findViewById(R.id.header_person));
        Three_AcMainSignIn signIn = follow(main, Three_AcMainSignIn.class);
        ((TextView) signIn.findViewById(R.id.autoemail)).setText(email);
        ((TextView) signIn.findViewById(R.id.password)).setText(password);
        tap(signIn.findViewById(R.id.btnServerLogin));
        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        return follow(signIn, Three_MainActivityView.class);
    }

    /** What the stand-in answers to a GET of the given API path (after the API base URL). */
    static String backend(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + StoreHost.server.getPort() + "/store/web/app.php/api/" + path).openConnection();
        String session = new PreferenceHelper(RuntimeEnvironment.getApplication()).getJWT_token();
        if (session != null) c.setRequestProperty("JWT", session);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps a view as a user would, after the half-second double-tap guard the screens keep. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
        StoreHost.idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StoreHost.waitUntil(condition, WAIT);
    }

    /** Opens the activity the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return StoreHost.open(expected, next);
    }

    /**
     * Waits until the list shows rows, then returns, for every row the user can scroll to, the
     * text of the view with the given id in it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rowTexts(RecyclerView list, int textId) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView t = row.itemView.findViewById(textId);
            texts.add(t == null ? null : t.getText().toString());
        }
        return texts;
    }

    /** Picks the item with the given text in a drop-down list, once the list has it. */
    static void choose(Activity screen, int spinnerId, String item) throws InterruptedException {
        Spinner spinner = screen.findViewById(spinnerId);
        waitFor(() -> spinner.getAdapter() != null && position(spinner, item) > 0);
        spinner.setSelection(position(spinner, item));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static int position(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    /** The row at the given position, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not shown");
        return holder.itemView;
    }

    /** The first shown view under root whose text equals the given one, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
