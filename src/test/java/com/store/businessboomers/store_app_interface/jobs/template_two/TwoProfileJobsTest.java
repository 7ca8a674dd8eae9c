/*
 * Exercises the signed-in profile hub of template two: editing details and the picture, changing
 * the password, signing out and the address book. Almost every test starts from openProfile, which
 * signs in a fixed customer on a new home, follows the intent the profile tab starts and waits for
 * the full name. From there, taps start further screens whose intents are read with nextStarted
 * and opened with follow, and outcomes are checked through toasts, values stored in helper, or the
 * backend read and written through StoreHost.call. Two tests drive the main looper by hand to
 * reach timing cases: a session found expired after its screen is gone, and a picked picture whose
 * answer lacks a file path column.
 */
package com.store.businessboomers.store_app_interface.jobs.template_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.base_class.BaseClass;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcAddressBookView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_FrEditProfileView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_changePassword;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** T21, T22, T33: the profile hub, editing the profile, changing the password, signing out. */
public class TwoProfileJobsTest extends TwoScreens {

    /** T21: the signed-in user's profile opens from the tab; edit shows and saves the details. */
    @Test
    public void editProfile() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.ibEditProfile));
        // waitForText returns the view that shows the first name; it is cast to EditText because
        // the edit form shows the name in an editable field.
        EditText first = (EditText) waitForText(profile, "Sara");
        first.setText("Sarah");
        // A password is typed as well, so the save request carries one; the picture test below
        // does the same before saving.
        type(profile, R.id.password, "newsecret1");
        tap(profile.findViewById(R.id.btnSave));
        // Success shows only as a toast, so lastToast is polled; the stored first name is then
        // read back through helper.
        StoreHost.waitUntil(() -> app.getString(R.string.date_updated).equals(lastToast()), WAIT);
        assertEquals("Sarah", helper.getFirst_Name());
    }

    /** T21: saving the profile without picking a picture leaves the stored picture as it was. */
    @Test
    public void savingWithoutAPictureKeepsThePicture() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.ibEditProfile));
        waitForText(profile, "Sara");
        // The stored picture value is taken after the edit form has loaded and before saving, so
        // the comparison covers only what the save changes.
        String before = helper.getData("userProfile");
        type(profile, R.id.password, "newsecret1");
        tap(profile.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> app.getString(R.string.date_updated).equals(lastToast()), WAIT);
        assertEquals(before, helper.getData("userProfile"));
    }

    /** T21 rule: a session found expired only after the user left the edit screen does not crash. */
    @Test
    public void expiredSessionAfterLeavingEditProfile() throws Exception {
        Two_MainActivityView home = openHome();
        signedIn(home, "sara@mail.example", "secret12", "Sara", "Nabil");
        tap(home.findViewById(R.id.navigation_profile));
        // The screen is built with an ActivityController instead of follow, so the test can drive
        // pause, stop and destroy itself later.
        ActivityController<Two_AcProfileView> leave = Robolectric.buildActivity(Two_AcProfileView.class, nextStarted(home)).setup();
        Two_AcProfileView profile = leave.get();
        waitForText(profile, "Sara Nabil");
        // The stored token is swapped for one the backend refuses, so the edit screen's request
        // meets an expired session.
        helper.setJWT_token("expired");
        // Moves the main looper's clock 600 ms ahead, so delayed tasks already posted run before
        // the edit tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        profile.findViewById(R.id.ibEditProfile).performClick();
        // Only up to the edit screen's start: its request is then on its way, not yet answered.
        while (!(profile.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Two_FrEditProfileView)) {
            // Each pass runs one queued task; the assertion fails the test if the queue empties
            // before the edit fragment is in the container, rather than looping forever.
            assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Destroying the screen while the edit request is still unanswered means the expired
        // answer arrives with no screen.
        leave.pause().stop().destroy();
        // A dialog is active at this point, and the wait then requires it to be dismissed within
        // WAIT, with no crash on the way.
        assertTrue(BaseClass.dialogIsActive());
        StoreHost.waitUntil(() -> !BaseClass.dialogIsActive(), WAIT);
    }

    /** T21 rule: a picture picked from an app whose answer has no file path column does not crash. */
    @Test
    public void pickingAPictureWithoutAFilePath() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.ibEditProfile));
        waitForText(profile, "Sara");
        Uri picked = Uri.parse("content://photos.example/picture/7");
        // The cursor that answers for the picked URI has only a display-name column, so a lookup
        // of a file path column finds nothing.
        RoboCursor answer = new RoboCursor();
        answer.setColumnNames(List.of("_display_name"));
        answer.setResults(new Object[][]{{"7.png"}});
        shadowOf(profile.getContentResolver()).setCursor(picked, answer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is served as the URI's stream, so the picture can be decoded from its
        // content rather than from a path.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        tap(onTop(profile, R.id.container, R.id.ivProfileImage));
        // Answers the request the picture tap started with RESULT_OK and the picked URI, as a
        // picker app would.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        StoreHost.idle();
        // The cursor must be closed even though it lacked the path column.
        assertTrue(answer.getCloseWasCalled());
    }

    /** T22: change password from the profile; the new one signs in on the stand-in. */
    @Test
    public void changePassword() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.changePassword));
        Intent started = nextStarted(profile);
        assertEquals(Two_changePassword.class.getName(), started.getComponent().getClassName());
        Two_changePassword change = follow(started);
        type(change, R.id.old, "secret12");
        type(change, R.id.newPassword, "better123");
        type(change, R.id.confirm, "better123");
        tap(change.findViewById(R.id.apply));
        // The change screen finishing is the sign of success; logIn is then tried with both
        // passwords, and only the new one may sign in.
        StoreHost.waitUntil(change::isFinishing, WAIT);
        assertFalse(logIn(change, "sara@mail.example", "secret12"));
        assertTrue(logIn(change, "sara@mail.example", "better123"));
    }

    /** T33: sign out from the profile asks first, then forgets the user. */
    @Test
    public void signOut() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.logout));
        // Tapping yes in the confirmation dialog must finish the profile at once, with no wait,
        // and clear the stored user id; null or empty both count as signed out.
        tap(latestDialog().findViewById(R.id.tvYes));
        assertTrue(profile.isFinishing());
        assertTrue(helper.getUser_ID() == null || helper.getUser_ID().isEmpty());
    }

    /** T23: a saved address is added from the profile and deleted again. */
    @Test
    public void addressBook() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.address));
        Intent started = nextStarted(profile);
        assertEquals(Two_AcAddressBookView.class.getName(), started.getComponent().getClassName());
        Two_AcAddressBookView book = follow(started);
        tap(book.findViewById(R.id.add_address));
        type(book, R.id.etFirstName, "Sara");
        type(book, R.id.etLastName, "Nabil");
        type(book, R.id.etPhone, "01001234567");
        // pick chooses by shown text, so country, city and province are picked in this order and
        // each name must be on offer when it is picked.
        pick(book.findViewById(R.id.et_country), "Egypt");
        pick(book.findViewById(R.id.et_city), "Giza");
        pick(book.findViewById(R.id.et_provinces), "Dokki");
        type(book, R.id.et_start_flat, "5 Tahrir St");
        tap(book.findViewById(R.id.btnSave));
        // The new row is looked for only after the add toast; its delete button removes it, and
        // the wait passes once no view shows the street.
        StoreHost.waitUntil(() -> app.getString(R.string.address_add).equals(lastToast()), WAIT);
        View row = itemOf(waitForText(book, "5 Tahrir St"));
        tap(row.findViewById(R.id.delete));
        StoreHost.waitUntil(() -> findText(book.getWindow().getDecorView(), "5 Tahrir St") == null, WAIT);
    }

    /** T23: after an address is saved the phone-key list still offers each country once. */
    @Test
    public void savingAnAddressKeepsOneFlagPerCountry() throws Exception {
        Two_AcProfileView profile = openProfile();
        tap(profile.findViewById(R.id.address));
        Two_AcAddressBookView book = follow(nextStarted(profile));
        Spinner flags = book.findViewById(R.id.et_flag);
        Spinner countries = book.findViewById(R.id.et_country);
        // Both adapters must exist before counting; the country adapter object is kept so that a
        // replaced adapter marks the reload that follows saving.
        StoreHost.waitUntil(() -> flags.getAdapter() != null && countries.getAdapter() != null, WAIT);
        int offered = flags.getAdapter().getCount();
        SpinnerAdapter loaded = countries.getAdapter();
        tap(book.findViewById(R.id.add_address));
        type(book, R.id.etFirstName, "Sara");
        type(book, R.id.etLastName, "Nabil");
        type(book, R.id.etPhone, "01001234567");
        pick(countries, "Egypt");
        pick(book.findViewById(R.id.et_city), "Giza");
        pick(book.findViewById(R.id.et_provinces), "Dokki");
        type(book, R.id.et_start_flat, "5 Tahrir St");
        tap(book.findViewById(R.id.btnSave));
        // A new country adapter object, not new content, marks the reload; the flag count must
        // then equal the count taken before, so N keys stay N with no repeats.
        StoreHost.waitUntil(() -> countries.getAdapter() != loaded, WAIT);
        assertEquals(offered, flags.getAdapter().getCount());
    }

    /** T23: editing a saved address shows its number without the phone key and saves one key. */
    @Test
    public void editingAnAddressKeepsOnePhoneKey() throws Exception {
        Two_AcProfileView profile = openProfile();
        // The address is created straight on the backend by user id, so the test fixes the stored
        // phone format: the key, a dash, then the number.
        String saved = "v5/addressingInfoByUserID/" + helper.getUser_ID();
        StoreHost.call("POST", saved + "/add", "{\"firstName\":\"Sara\",\"lastName\":\"Nabil\",\"countryCode\":\"EG\","
                + "\"cityName\":\"giza\",\"street\":\"5 Tahrir St\",\"phoneNumber\":\"+20-01001234567\"}");
        tap(profile.findViewById(R.id.address));
        Two_AcAddressBookView book = follow(nextStarted(profile));
        tap(itemOf(waitForText(book, "5 Tahrir St")).findViewById(R.id.edit));
        // The edit form shows only the local number after the key and dash, here the part after
        // +20-.
        assertEquals("01001234567", ((EditText) book.findViewById(R.id.etPhone)).getText().toString());

        tap(book.findViewById(R.id.btnSave));
        StoreHost.waitUntil(() -> app.getString(R.string.address_update).equals(lastToast()), WAIT);
        // Reading the saved list back checks that saving with no changes keeps a single key before
        // the number, not a second one added to it.
        assertEquals("+20-01001234567", StoreHost.call("GET", saved, null).getAsJsonArray("response")
                .get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }

    /** Home with Sara signed in, profile tab: her profile. */
    Two_AcProfileView openProfile() throws Exception {
        // Signs in a fixed customer, checks that the profile tab starts the profile screen, and
        // returns that screen only after the full name shows, so callers can tap at once.
        Two_MainActivityView home = openHome();
        signedIn(home, "sara@mail.example", "secret12", "Sara", "Nabil");
        tap(home.findViewById(R.id.navigation_profile));
        Intent started = nextStarted(home);
        assertEquals(Two_AcProfileView.class.getName(), started.getComponent().getClassName());
        Two_AcProfileView profile = follow(started);
        waitForText(profile, "Sara Nabil");
        return profile;
    }
}
