package com.store.businessboomers.store_app_interface.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.gson.JsonArray;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: the launcher activity runs the start flow against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    /**
     * Store check, locales and store login run; the stand-in refuses the login as expired, so the
     * start stays on Splash_View behind the app's expired dialog, and its Retry asks again.
     */
    @Test
    public void startEndsOnTheExpiredDialog() throws Exception {
        Activity splash = StartApp.launch();
        assertEquals(Splash_View.class, splash.getClass());
        AlertDialog expired = waitForDialogAfter(null);
        Button retry = expired.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(splash.getString(R.string.expired), shadowOf(expired).getMessage().toString());
        assertEquals(splash.getString(R.string.retry), retry.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());

        retry.performClick();
        StoreHost.idle();
        assertFalse(expired.isShowing());
        AlertDialog again = waitForDialogAfter(expired);
        assertEquals(splash.getString(R.string.expired), shadowOf(again).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A store set up for another channel: its check answers, its login is refused, and the start says so. */
    @Test
    public void startEndsOnTheNotActiveDialogForAStoreOutsideTheChannel() throws Exception {
        StoreHost.startWith(data -> data.getAsJsonObject("store").addProperty("channel", "WEB_SHOP"));
        Activity splash = StartApp.launch();
        AlertDialog notActive = waitForDialogAfter(null);
        assertEquals(splash.getString(R.string.not_active), shadowOf(notActive).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A store with no currencies set up: its check answers with none, and the start still reaches the store login. */
    @Test
    public void startWithoutCurrenciesReachesTheStoreLogin() throws Exception {
        StoreHost.startWith(data -> data.getAsJsonObject("store").add("currencies", new JsonArray()));
        Activity splash = StartApp.launch();
        AlertDialog expired = waitForDialogAfter(null);
        assertEquals(splash.getString(R.string.expired), shadowOf(expired).getMessage().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Waits until a dialog other than the given one shows, and returns it. */
    private static AlertDialog waitForDialogAfter(AlertDialog previous) throws InterruptedException {
        StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing(), 30000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
