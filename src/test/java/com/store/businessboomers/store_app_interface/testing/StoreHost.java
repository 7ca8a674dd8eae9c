package com.store.businessboomers.store_app_interface.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.internal.FacebookInitProvider;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host side of the tests: starts the store stand-in on a free port, points the app at it,
 * does what the platform does at start that Robolectric leaves out (the Facebook SDK's init
 * provider), and can leave what a successful store login would have left, so that a test begins
 * behind the store's expiry check.
 */
public final class StoreHost {
    public static StubServer server;

    private StoreHost() {
    }

    /** Starts the stand-in and points every host the app calls at it. */
    public static StubServer start() throws Exception {
        server = StubServer.start(0);
        String host = "http://127.0.0.1:" + server.getPort() + "/";
        MyApplication.Base_Url = host + "store/web/app.php/api/";
        MyApplication.mpgs_url = host + "store/web/app.php/";
        MyApplication.Image_URL_Online = host + "media/image/";
        MyApplication.Register_Url = host + "register/api/";
        MyApplication.Store_Login_Url = host + "register-login/api/";
        MyApplication.Multistore_Url = host + "multistore/admin/";
        MyApplication.Client_Report_Url = host + "deployment/api/";
        MyApplication.Paymob_Url = host + "paymob/api/";
        MyApplication.Invoice_Url = host + "shop/admin/import_export/invoice/";
        DataServiceGenerator.retrofit = null;
        Robolectric.setupContentProvider(FacebookInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Writes the preferences that Splash_View leaves after the store check, the locales and a
     * successful store login, with the given template (pref "Theme", "0" to "5").
     */
    public static PreferenceHelper signedInStore(String theme) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper helper = new PreferenceHelper(app);
        helper.setApp_Version(app.getString(R.string.version_id));
        helper.setIsActive("True");
        helper.setAllow_registration("1");
        helper.addData("country_code", "EGP");
        helper.setlanguage("en_US");
        helper.addData("LANGUAGE_CODE", "en");
        helper.setFirst_Time("success");
        helper.setADVANCED_FILTERS("true");
        helper.setCOMPARE("true");
        helper.setWISH_LIST("true");
        helper.setTIME_SLOTS("0");
        helper.setRefresh_token("test-refresh-token");
        helper.setAccess_token("test-access-token");
        helper.setHost_name(MyApplication.default_hostname);
        helper.setuser_name(MyApplication.default_username);
        helper.setpassword(MyApplication.default_password);
        helper.setchannelCurrency("EGP");
        helper.setBranchID("");
        helper.setIsMultiple_locations("");
        helper.setisOnline("false");
        helper.setTheme(theme);
        return helper;
    }

    /** Creates, starts and resumes the activity, then lets the main looper run. */
    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on with real time so that
     * delayed posts run too and the stand-in's answers (posted from OkHttp's threads) get
     * delivered.
     */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMillis + " ms");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }
}
