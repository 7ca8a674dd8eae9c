/*
 * Sets up the process when the app starts. It loads any per-store hostname and credentials from
 * preferences into the static *_Dynamic fields, records install information, configures the
 * shake-to-report bug tool and its form fields, registers a lifecycle handler and picks default
 * fonts by Constant.type. The static fields hold base URLs and credentials for the rest of the app
 * to read. onAppBackground and onAppForeground schedule and cancel alarms, and the foreground path
 * reloads credentials from preferences so stored changes take effect.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.lorvevio.bug_report.Buglife;
import com.lorvevio.bug_report.InvocationMethod;
import com.lorvevio.bug_report.PickerInputField;
import com.lorvevio.bug_report.TextInputField;
import com.store.businessboomers.store_app_interface.comman.helpers.background.KillProcess;
import com.store.businessboomers.store_app_interface.comman.helpers.cart_alarm.AlarmHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.version_check.AlarmHelperVersionCheck;

import store_app_interface.Constant;

public class MyApplication extends Application implements AppLifeCycleHandler.AppLifeCycleCallback {

    private PreferenceHelper helper;
    /**
     * Created lazily by getResources and shared through this static field.
     */
    public static Res res;
    public static MyApplication mInstance = null;
    public static final String TAG = "MyApplication";
    public static int templateNumber = -1;
    public static boolean IsForceRestart;

    /**
     * Fixed defaults. The matching *_Dynamic fields are filled only by CredentialsUpdate.
     */
    public static String Base_Url = "https://store.example/store/web/app.php/api/";
    public static String mpgs_url = "https://store.example/store/web/app.php/";
    public static String Image_URL_Online = "https://cdn.example/";
    // Base URLs of the other hosts the app calls; point them elsewhere to use another backend.
    public static String Register_Url = "https://register.vendor.example/api/";
    public static String Store_Login_Url = "https://register.example/api/";
    public static String Multistore_Url = "https://multistore.shop.example/store/web/app.php/admin/";
    public static String Client_Report_Url = "https://deployment.vendor.example/api/";
    public static String Paymob_Url = "https://accept.paymobsolutions.com/api/";
    public static String Payfort_Url = "https://paymentservices.payfort.com/FortAPI/";
    // OPay's cashier hosts: Egypt's live and sandbox ones, then other countries' live and sandbox.
    public static String Opay_Url = "https://api.opaycheckout.com";
    public static String Opay_Sandbox_Url = "https://sandboxapi.opaycheckout.com";
    public static String Opay_Live_Url = "https://liveapi.opaycheckout.com";
    public static String Opay_Test_Url = "https://testapi.opaycheckout.com";
    public static String Invoice_Url = "https://shop.example/store/web/app.php/admin/import_export/invoice/";
    /**
     * Stays empty until CredentialsUpdate finds a stored store name while dynamic URLs are
     * enabled.
     */
    public static String Base_Url_Dynamic = "";
    public static String mpgs_url_Dynamic = "";
    public static String Image_URL_Online_Dynamic = "";
    public static String default_hostname = "store.example";
    public static String default_hostname_Dynamic = "";
    public static String default_username = "api@store.example";
    public static String default_username_Dynamic = "";
    public static String default_password = "YOUR_API_PASSWORD";
    public static String default_password_Dynamic = "";
    public static String name_Dynamic = "";
    public static String user_id = "";
    public static String DefaultValue;

    //This loads the dynamic store credentials from the preferences
    public static void CredentialsUpdate(PreferenceHelper helper){
        if(Utils.IsDynamicURL()) {
            if( helper.getdefault_name() != null ) {
                name_Dynamic = helper.getdefault_name();
                default_hostname_Dynamic = helper.getdefault_hostname();
                default_username_Dynamic = helper.getdefault_username();
                default_password_Dynamic = helper.getdefault_password();
                Base_Url_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/app.php/api/";
                mpgs_url_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/app.php/";
                Image_URL_Online_Dynamic = "https://" + default_hostname_Dynamic + "/store/web/media/image/";
            }
        }
    }



    @Override
    public Resources getResources() {
        // Wraps the platform resources in Res once, and every later call returns that same
        // wrapper.
        if (res == null) {
            res = new Res(super.getResources());
        }
        return res;
    }

    public static Context context;
    public static String FirstInstalled = "";


    @Override
    public void onCreate() {
        super.onCreate();
        // mInstance and context are assigned first because CredentialsUpdate and the install
        // lookup below read context.
        mInstance = this;
        context = this;
        IsForceRestart = false;
        DefaultValue = "Found";
        CredentialsUpdate(new PreferenceHelper(context));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // FirstInstalled becomes the install time in epoch milliseconds followed by the installer
        // check result. If the package lookup fails, it stays empty.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            String lastInstalled = String.valueOf(info.firstInstallTime);
            FirstInstalled = lastInstalled + "   -   IsInstalledFromPlayStore: " + Utils.verifyInstallerId(context);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Shaking the device opens the bug report form, which shows the five fields set below in
        // that order.
        Buglife.initWithEmail(this,"developer@mail.example");
        Buglife.setInvocationMethod(InvocationMethod.SHAKE);

        Buglife.putAttribute("Build_Type", "release");

        Buglife.putAttribute("Variant", "storeegypt");

        TextInputField inputSteps = new TextInputField("Email");
        inputSteps.setMultiline(false);

        PickerInputField inputPickerField = new PickerInputField("Report Type");
        inputPickerField.addOption("Reporting bug");
        inputPickerField.addOption("Requesting feature");

        TextInputField inputDescription = new TextInputField("Steps");
        inputDescription.setMultiline(true);

        TextInputField inputLastResult = new TextInputField("Expected results");
        inputLastResult.setMultiline(true);

        TextInputField inputActualResult = new TextInputField("Actual results");
        inputActualResult.setMultiline(true);

        Buglife.setInputFields(inputSteps,inputPickerField,inputDescription, inputLastResult , inputActualResult);

        // The handler receives this object as its AppLifeCycleCallback and is registered for both
        // activity lifecycle and component callbacks.
        AppLifeCycleHandler handler = new AppLifeCycleHandler(this);
        registerActivityLifecycleCallbacks(handler);
        registerComponentCallbacks(handler);

        // glow and any type not matched below get the same four font overrides through
        // FontsOverride. pico and swish override only DEFAULT and SERIF, through TypefaceUtil.
        if (Constant.type == ConstantEnum.Type.glow) {
            FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/MisterRoosterFree-Regular.otf");
            FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SERIF", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Museo 700.otf");
        } else if (Constant.type == ConstantEnum.Type.pico) {
            TypefaceUtil.overrideFont(getApplicationContext(), "DEFAULT", "fonts/Uniform.ttf");
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Uniform.ttf");
        } else if (Constant.type == ConstantEnum.Type.swish) {
            TypefaceUtil.overrideFont(getApplicationContext(), "DEFAULT", "fonts/Poppins-Regular.ttf");
            TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Poppins-Regular.ttf");
        } else {
            FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/MisterRoosterFree-Regular.otf");
            FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SERIF", "fonts/Museo 500.otf");
            FontsOverride.setDefaultFont(this, "SANS_SERIF", "fonts/Museo 700.otf");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded.
        MultiDex.install(this);
    }

    @Override
    public void onAppBackground() {
        // The KillProcess alarm is scheduled on every move to the background. The cart alarm is
        // scheduled only when a cart ID is stored and no first notification has been recorded for
        // the order.
        KillProcess.scheduleAlarm(context);
        helper = new PreferenceHelper(context);
        if (helper.getCart_ID() != null && !helper.getCart_ID().equals("")
                && (helper.getFirstNotifyPerOrder() == null || helper.getFirstNotifyPerOrder().equals(""))) {
            AlarmHelper.scheduleAlarm(MyApplication.this);
        }
    }

    @Override
    public void onAppForeground() {
        // Calls Utils.RestartIntent, reloads credentials from preferences in case they changed,
        // and then cancels all three alarms, including the version-check alarm.
        Utils.RestartIntent(MyApplication.this);
        helper = new PreferenceHelper(context);
        CredentialsUpdate(helper);
        // user_id keeps its previous value when no user ID is stored.
        if (helper != null && helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
            user_id = helper.getUser_ID();
        }

        KillProcess.cancelAlarm(MyApplication.this);
        AlarmHelper.cancelAlarm(MyApplication.this);
        AlarmHelperVersionCheck.cancelAlarm(MyApplication.this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }
}
