/*
 * Drives template-two screens under Robolectric to check sorting of a category list, product
 * reviews, the interests picker and the profile's language choice, plus one adapter check of
 * review dates with no screen. Most tests open a screen through the inherited helpers, tap views,
 * then read the intent that screen last started and open it with follow, so each screen comes from
 * the one before. Answers arrive asynchronously, so results are awaited with StoreHost.waitUntil
 * under the shared WAIT limit. Two private helpers read what is shown: productNames collects the
 * product titles of a list, and dialogSays searches the shown dialogs for a text.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_ReviewsAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_ListProductReviewActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_MyInterestsActivity;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** T4, T6, T27, T30: sorting a list, reviews, interests, language from the profile. */
public class TwoMoreJobsTest extends TwoScreens {

    /** T4: the filter panel's "highest price" sorts the category dearest first. */
    @Test
    public void sortByHighestPrice() throws Exception {
        // Waiting for a known product first means the filter panel is opened on a loaded list, so
        // the sort acts on real rows.
        Two_MainCategoryActivity list = openCategory("men");
        waitForText(list, "Oxford shirt");
        tap(list.findViewById(R.id.filterIconIv));
        tap(list.findViewById(R.id.highPriceTv));
        // The sort finishes asynchronously, so the rendered names are polled until the dearest
        // product heads the list; the empty check keeps get(0) from throwing while the list is
        // redrawn.
        StoreHost.waitUntil(() -> {
            List<String> names = productNames(list);
            return !names.isEmpty() && names.get(0).equals("Leather loafers");
        }, WAIT);
        // Names are read again after the wait; the second place checks that the order runs
        // downward past the first item, loafers then sneakers.
        List<String> names = productNames(list);
        assertEquals("Canvas sneakers", names.get(1));
    }

    /** T6: the details' reviews link lists the product's reviews; a signed-in user adds one. */
    @Test
    public void reviews() throws Exception {
        // Adding a review needs a signed-in user, so sign-in comes before the product is opened;
        // the details then sit on top in the list screen's contentFragment.
        signedIn(openHome(), "sara@mail.example", "secret12", "Sara", "Nabil");
        Two_MainCategoryActivity list = openCategory("men-shirts");
        openDetails(list, "Oxford shirt");
        tap(onTop(list, R.id.contentFragment, R.id.allRate));
        Intent started = nextStarted(list);
        assertEquals(Two_ListProductReviewActivity.class.getName(), started.getComponent().getClassName());
        Two_ListProductReviewActivity reviews = follow(started);
        waitForText(reviews, "Fits well");
        waitForText(reviews, "Nice shirt");
        // The floating button opens the review sheet, which is taken as the latest dialog, so it
        // is fetched straight after the tap before anything else can show a dialog.
        tap(reviews.findViewById(R.id.floatingAction));
        Dialog sheet = latestDialog();
        ((EditText) sheet.findViewById(R.id.et_FirstName)).setText("Good value");
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Soft and well made.");
        ((RatingBar) sheet.findViewById(R.id.postRating)).setRating(4);
        tap(sheet.findViewById(R.id.submitReviewBT));
        // Success is shown as text inside a dialog, not as a toast or snackbar, so the wait goes
        // through dialogSays.
        StoreHost.waitUntil(() -> dialogSays(app.getString(R.string.submitted_reviews)), WAIT);
    }

    /** A review stamped with microseconds, as the store's dates come, shows its date without the fraction. */
    @Test
    public void reviewDateDropsMicroseconds() {
        // The review list is built straight from JSON with Gson and no screen, so only the
        // adapter's formatting runs; created_at is a nested object whose date string has six
        // fractional digits.
        ProductReviewRespose reviews = new Gson().fromJson("{\"response\":[{\"title\":\"Fits well\",\"comment\":\"True to size.\","
                + "\"rating\":4,\"email\":\"sara@mail.example\",\"created_at\":{\"date\":\"2026-05-03 14:07:21.482913\"}}]}",
                ProductReviewRespose.class);
        Two_ReviewsAdapter adapter = new Two_ReviewsAdapter(reviews.getResponse(), app);
        // A bare FrameLayout is the parent for inflation; view type 0 is passed and the single
        // review is bound at position 0.
        Two_ReviewsAdapter.VH row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(row, 0);
        // The expected text is the stamp cut at whole seconds, with the dot and the fraction after
        // it removed.
        assertEquals("2026-05-03 14:07:21", ((TextView) row.itemView.findViewById(R.id.dateTv)).getText().toString());
    }

    /** T27: an interest picked from the profile is still picked when the screen opens again. */
    @Test
    public void interests() throws Exception {
        // profile() signs in first, so the interests screen is opened for a signed-in user.
        Two_AcProfileView profile = profile();
        tap(profile.findViewById(R.id.user_interests));
        Intent started = nextStarted(profile);
        assertEquals(Two_MyInterestsActivity.class.getName(), started.getComponent().getClassName());
        Two_MyInterestsActivity interests = follow(started);
        View women = itemOf(waitForText(interests, "Women"));
        // An unpicked interest hides its check with INVISIBLE, not GONE, so the test compares with
        // that exact constant.
        assertEquals(View.INVISIBLE, women.findViewById(R.id.check_icon).getVisibility());
        tap(women);
        // Following the same recorded intent again builds a new screen, so a visible check there
        // shows the pick was kept beyond the first screen's views.
        Two_MyInterestsActivity again = follow(started);
        assertEquals(View.VISIBLE, itemOf(waitForText(again, "Women")).findViewById(R.id.check_icon).getVisibility());
        // The pick also raises the static InterestUpdated flag on the home screen; being static,
        // it is shared across every screen and test in the process.
        assertTrue(Two_MainActivityView.InterestUpdated);
    }

    /** T30: "select language" in the profile switches the store to Arabic and restarts it. */
    @Test
    public void languageFromProfile() throws Exception {
        // Picking the Arabic entry in the dialog's spinner must both store ar_EG through helper
        // and start a new home screen from the profile.
        Two_AcProfileView profile = profile();
        tap(profile.findViewById(R.id.language));
        Dialog dialog = latestDialog();
        Spinner languages = dialog.findViewById(R.id.sp);
        pick(languages, "العربية");
        assertEquals("ar_EG", helper.getlanguage());
        Intent restart = nextStarted(profile);
        assertEquals(Two_MainActivityView.class.getName(), restart.getComponent().getClassName());
    }

    /**
     * Signs in on a new home, taps the profile tab and opens the screen it starts; unlike
     * openProfile in the profile tests, it does not wait for the profile's content.
     */
    private Two_AcProfileView profile() throws Exception {
        Two_MainActivityView home = openHome();
        signedIn(home, "sara@mail.example", "secret12", "Sara", "Nabil");
        tap(home.findViewById(R.id.navigation_profile));
        return follow(nextStarted(home));
    }

    /**
     * Keeps only TextViews whose id is tvProdName under rvProducts, in the order texts returns
     * them, so prices and other card texts are skipped; before the products load it returns an
     * empty list.
     */
    private static List<String> productNames(Two_MainCategoryActivity list) {
        List<String> names = new ArrayList<>();
        for (TextView t : texts(list.findViewById(R.id.rvProducts))) {
            if (t.getId() == R.id.tvProdName) {
                names.add(t.getText().toString());
            }
        }
        return names;
    }

    /**
     * Walks each dialog Robolectric recorded as shown, skips any no longer showing, and searches
     * its window's view tree for the text; returns false when none holds it.
     */
    private static boolean dialogSays(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }
}
