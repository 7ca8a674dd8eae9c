package com.store.businessboomers.store_app_interface.jobs.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.Splash_View;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm.AbandonedCartAlarmReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm.AbandonedCartService;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * J8: the abandoned-cart reminder (MyApplication.onAppBackground → AlarmHelper →
 * AbandonedCartAlarmReceiver → AbandonedCartService → notification opening Splash_View).
 * The service looks at the local clock, so each test sets the time zone to put "now" at noon
 * or at 3 am.
 */
@RunWith(RobolectricTestRunner.class)
public class AbandonedCartJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private PreferenceHelper prefs;

    @Before
    public void setUp() throws Exception {
        // Robolectric puts back, after every test, the zone that was the default when its alarm
        // shadow was first loaded: load it now, before localHour changes the zone.
        ShadowAlarmManager.reset();
        StoreHost.start();
        prefs = StoreHost.signedInStore("0");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        StoreHost.stop();
    }

    /** Puts the local clock at the given hour of today. */
    private static void localHour(int hour) {
        long now = System.currentTimeMillis() % (24 * 3600 * 1000L);
        TimeZone.setDefault(new SimpleTimeZone((int) (hour * 3600 * 1000L - now), "test"));
    }

    /** Runs the reminder service as the alarm's receiver starts it. */
    private void runReminder() {
        shadowOf(app).clearStartedServices();
        new AbandonedCartAlarmReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AbandonedCartService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(AbandonedCartService.class, started).create().handleIntent();
        StoreHost.idle();
    }

    private Notification reminder() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(34555);
    }

    /** The reminder alarm that leaving the app has set, or null. */
    private ShadowAlarmManager.ScheduledAlarm leaveApp() {
        StoreHost.open(MainActivityView.class, new Intent(app, MainActivityView.class));
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getComponent() != null && AbandonedCartAlarmReceiver.class.getName()
                    .equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                alarm = a;
        return alarm;
    }

    /**
     * J8: leaving the app with a cart sets the reminder alarm; when it goes off in the day and the
     * store's cart still has items, the reminder notification opens the app at checkout.
     */
    @Test
    public void backgroundWithCartRemindsLater() throws Exception {
        localHour(12);
        prefs.setCart_ID(StandIn.cart(null, "coffee-mug", 1));
        long wait = leaveApp().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 3500 * 1000L && wait <= 4 * 3600 * 1000L + 1000);

        runReminder();
        StoreHost.waitUntil(() -> reminder() != null, 10000);
        Notification reminder = reminder();
        assertEquals(app.getString(R.string.notf_title), shadowOf(reminder).getContentTitle().toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(Splash_View.class.getName(), open.getComponent().getClassName());
        assertEquals("isProceedToCheckout", open.getStringExtra("intent_type"));
    }

    /** J8 rule: no reminder at night, even with a full cart. */
    @Test
    public void noReminderAtNight() throws Exception {
        localHour(3);
        prefs.setCart_ID(StandIn.cart(null, "coffee-mug", 1));
        runReminder();
        assertNull(reminder());
    }

    /** J8 rule: leaving the app without a cart, or after this order was already reminded, sets no reminder. */
    @Test
    public void noAlarmWithoutCartOrAfterReminder() throws Exception {
        assertNull(leaveApp());
        prefs.setCart_ID(StandIn.cart(null, "coffee-mug", 1));
        prefs.setFirstNotifyPerOrder("true");
        assertNull(leaveApp());
    }
}
