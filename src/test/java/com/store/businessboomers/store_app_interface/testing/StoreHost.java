package com.store.businessboomers.store_app_interface.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.facebook.internal.FacebookInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.MinOrderModel;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The host side of the tests: starts the store stand-in on a free port, points the app at it,
 * does what the platform does at start that Robolectric leaves out (the Facebook SDK's init
 * provider), and can leave what a successful store login would have left, so that a test begins
 * behind the store's expiry check.
 */
public final class StoreHost {
    public static StubServer server;

    static {
        // On a device Retrofit hands its answers to the main thread; it picks that platform by the
        // VM's name, once. Only Retrofit's choice is made under that name: OkHttp stays on its JVM
        // platform.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StoreHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private StoreHost() {
    }

    /** One shared storage for the whole run (FileProvider keeps the roots it first sees). */
    private static Path storage;

    /**
     * Starts the stand-in and points every host the app calls at it, on a device that is online
     * and whose public folders (Download, ...) lie in its external storage.
     */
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
        MyApplication.Payfort_Url = host + "payfort/FortAPI/";
        MyApplication.Opay_Url = host + "opay";
        MyApplication.Opay_Sandbox_Url = host + "opay";
        MyApplication.Opay_Live_Url = host + "opay";
        MyApplication.Opay_Test_Url = host + "opay";
        MyApplication.Invoice_Url = host + "shop/admin/import_export/invoice/";
        DataServiceGenerator.retrofit = null;
        // A phone has been up for a while when the app starts; Robolectric's clock starts near 0,
        // which the screens' double-tap guards ("elapsedRealtime() - last < 500") would take as
        // a second tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // A new process: no template's main screen has run yet (Four_MainActivityView sets 4).
        MyApplication.templateNumber = -1;
        Robolectric.setupContentProvider(FacebookInitProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".FacebookInitProvider");
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        // Robolectric's network has no capabilities: it offers internet, as a phone's does.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        if (storage == null) {
            storage = Files.createTempDirectory("storage");
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // The snackbar queue is a process-wide singleton whose timeouts lived on the last test's
        // main looper: a fresh one, as a fresh app process has.
        ReflectionHelpers.setStaticField(
                Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        return server;
    }

    /**
     * (Re)starts the stand-in on a copy of its data file changed as given, as another store would
     * be set up (its settings, payment methods, products).
     */
    public static StubServer startWith(Consumer<JsonObject> change) throws Exception {
        stopServer();
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/store-data.json")))
                .getAsJsonObject();
        change.accept(data);
        Path copy = Files.createTempFile("store-data", ".json");
        Files.writeString(copy, data.toString());
        System.setProperty(StubServer.DATA_PROPERTY, copy.toString());
        try {
            return start();
        } finally {
            System.clearProperty(StubServer.DATA_PROPERTY);
            Files.delete(copy);
        }
    }

    /**
     * Ends the test as leaving the app would: closes (destroys) the screens it opened, so that
     * their timers (the home banners' switchers) stop posting to the main looper, lets the calls
     * still on their way come back, then stops the stand-in. Otherwise those posts reach a later
     * test, or Robolectric's set-up of it, where they show its snackbars or touch its views.
     * What a closing screen throws is printed: it is not what the test checked.
     */
    public static void stop() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).close();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        opened.clear();
        try {
            waitUntil(() -> !calling(), 5000);
        } catch (AssertionError | InterruptedException | RuntimeException e) {
            e.printStackTrace();
        }
        stopServer();
    }

    /** Whether a thread is making an HTTP call (OkHttp's, or on an Rx worker) or handing its answer on. */
    private static boolean calling() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey().getName().startsWith("OkHttp http"))
                return true;
            for (StackTraceElement frame : t.getValue())
                if (frame.getClassName().startsWith("okhttp3.RealCall") && t.getKey().getState() == Thread.State.RUNNABLE)
                    return true;
        }
        return false;
    }

    private static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Writes the preferences that Splash_View leaves after the store check, the locales and a
     * successful store login, with the given template (pref "Theme", "0" to "5"), and the store's
     * settings as the start's call to the running stand-in leaves them.
     */
    public static PreferenceHelper signedInStore(String theme) {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper helper = new PreferenceHelper(app);
        helper.setApp_Version(app.getString(R.string.version_id));
        helper.setIsActive("True");
        // The store check's minimum order per currency (the stand-in's data: 100 EGP, 5 USD).
        ArrayList<MinOrderModel> minOrders = new ArrayList<>();
        String[][] mins = {{"EGP", "100"}, {"USD", "5"}};
        for (String[] min : mins) {
            MinOrderModel m = new MinOrderModel();
            m.setCurrency(min[0]);
            m.setMin_order(Double.parseDouble(min[1]));
            minOrders.add(m);
        }
        helper.setMinOrderModel(minOrders);
        helper.setAllow_registration("1");
        helper.addData("country_code", "EGP");
        helper.setlanguage("en_US");
        helper.addData("LANGUAGE_CODE", "en");
        helper.setFirst_Time("success");
        // The store login's features are numbers (1 = on), kept as their text.
        helper.setADVANCED_FILTERS("1");
        helper.setCOMPARE("1");
        helper.setWISH_LIST("1");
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
        // The store's settings, which the start asks for after the store login: the app's own
        // call to the stand-in, stored as Splash_View.SplashIntent stores them.
        boolean[] answered = {false};
        new GeneralPresenter(app).storeIdentity(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                StoreIdentityResponse.ResponseBean store = ((StoreIdentityResponse) object).getResponse();
                helper.setFacebookID(store.getAppId());
                helper.setGoogleOauth(store.getGoogleOauth());
                helper.setAllow_Geofence(String.valueOf(store.isAllowGeofence()));
                helper.setGahezCheckoutText(store.getOrderTextCheckout());
                helper.setLoginByMobile(String.valueOf(store.isLoginByMobile()));
                helper.setOtpStatus(store.isOtpStatus());
                helper.setShowInvoiceAfterBuy(String.valueOf(store.isShowInvoiceAfterBuy()));
                helper.setAllowTerms(String.valueOf(store.isAllowConditionTerms()));
                helper.setTermsPage(store.getPage());
                helper.setIsenableBarcodeScannersInMobileApps(store.getEnableBarcodeScannersInMobileApps());
                helper.setIsAddressingEmailRequired(store.isAddressingEmailRequired());
                helper.setStoreTaxId(store.getTaxId());
                if (store.getPopup() != null) {
                    helper.setPoPData(store.getPopup());
                }
                answered[0] = true;
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                throw new AssertionError("the store's settings were not answered");
            }
        });
        try {
            waitUntil(() -> answered[0], 10000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return helper;
    }

    /** Sends one request to the stand-in's store API and returns its JSON answer (empty if none). */
    public static JsonObject call(String method, String path, String body) throws IOException {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/store/web/app.php/api/" + path);
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** A shop customer (Mona Adel) registered on the store before the test, as another client would. */
    public static void customer(String email, String password) throws IOException {
        JsonObject answer = call("POST", "v4/customers", "{\"email\":\"" + email + "\",\"firstName\":\"Mona\","
                + "\"lastName\":\"Adel\",\"phoneNumber\":\"01001234567\",\"user\":{\"plainPassword\":\""
                + password + "\",\"enabled\":true}}");
        if (!answer.has("id"))
            throw new AssertionError("customer not registered: " + answer);
    }

    /** The screens the running test opened, closed by {@link #stop}. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the activity, then lets the main looper run. */
    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Turns the device, as a rotation does: the opened activity is recreated with its saved state. */
    public static Activity recreate(Activity activity) {
        for (ActivityController<?> controller : opened)
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                return controller.get();
            }
        throw new IllegalArgumentException("not opened through StoreHost");
    }

    /**
     * Starts the main screen of the template that the "Theme" preference names (see
     * {@link #signedInStore}), as the store builds' start picks it: "1" template one, "2"
     * from_egypt, "3" template two, "4" template three, "5" template four, else default_layout.
     * (The demo build's own start always opens default_layout; its sign-in pick follows Theme.)
     */
    public static Activity openMain() {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Activity>[] mains = new Class[]{MainActivityView.class, One_MainActivityView.class,
                Fr_EG_MainActivityView.class, Two_MainActivityView.class, Three_MainActivityView.class,
                Four_MainActivityView.class};
        String theme = new PreferenceHelper(app).getTheme();
        int index = theme != null && theme.matches("[1-5]") ? Integer.parseInt(theme) : 0;
        Intent main = new Intent(app, mains[index]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return open(mains[index], main);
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
