/*
 * Runs the app's startup sequence. Once the device is online and any in-app update check allows
 * it, it resets local data when the store host or app version changes. It then loads store
 * settings from the server, picks a locale, logs in with saved or default credentials, and opens a
 * sign-in or main screen chosen by build type and saved theme. Control passes through chained
 * asynchronous callbacks in this order: InitMethod, MultiStoreCheck, init, CheckStore,
 * SignProcess, get_local or getLanguage, login_vald or Guest_Login, Login, getCustomTheme, Intent,
 * SplashIntent and mainIntent. Deep-link and notification data captured by onNewIntent and the
 * dynamic-link listener are kept in fields and forwarded as extras to the next screen.
 */
package com.store.businessboomers.store_app_interface;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.LoggingBehavior;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.Version;
import com.store.businessboomers.store_app_interface.comman.services.models.CheckVisitorResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomerDeviceTokenBody;
import com.store.businessboomers.store_app_interface.comman.services.models.ErrorSplash;
import com.store.businessboomers.store_app_interface.comman.services.models.Locales;
import com.store.businessboomers.store_app_interface.comman.services.models.LoginResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.MinOrderModel;
import com.store.businessboomers.store_app_interface.comman.services.models.RegisterIsPublishedResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendLocals;
import com.store.businessboomers.store_app_interface.comman.services.models.StoreIdentityResponse;
import com.store.businessboomers.store_app_interface.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.sign_in.AcMainSignIn;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.sign_in.Fr_EG_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.sign_in.Four_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.One_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.sign_in.Three_AcMainSignIn;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_AcMainSignIn;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import store_app_interface.Constant;

/**
 * Startup activity whose state lives in instance fields, because each step runs in a later
 * callback and reads values written by earlier ones. Examples are the store flags from CheckStore,
 * the push data from onNewIntent and the retry counter shared by both login paths.
 */
public class Splash_View extends AppCompatActivity {

    /**
     * Preference wrapper that both drives and records the startup. The saved host name, app
     * version, theme, language, first-run marker, credentials and branch ID it returns decide most
     * of the branches below.
     */
    private PreferenceHelper helper;
    /**
     * Notification data set by onNewIntent only for the matching "type" extras. For any other
     * launch they stay null and are still passed along, as null extras, to the next screen.
     */
    private String TaxonID, FCMtype, ar_EG, en_US, payload;
    /**
     * Filled from the coming-soon block of the CheckStore response. When type equals "age" the
     * birth-year dialog is chosen, and age holds the minimum age it parses. image is appended to
     * Utils.getImageURL() for the dialog picture, and the bundled logo is used while it is null.
     */
    private String type, image, age;
    /**
     * Order ID from an order or shipment notification, read with a default of -1 when the extra is
     * missing. It stays 0 when no such notification arrived, and only mainIntent forwards it.
     */
    private int idOrder;

    GeneralPresenter presenter;

    /**
     * Static flag set true in onStart and false in onStop. openComingSoonDialogp shows nothing
     * unless it is true, so its dialog never opens on a stopped activity.
     */
    public static boolean active;

    /**
     * Loading indicator; its style comes from the "indicator" extra, and it is hidden whenever the
     * startup stops on an error card, snackbar or dialog.
     */
    private AVLoadingIndicatorView avi;
    /**
     * Three cards that end the startup visibly: error after failed logins or store identity,
     * error_network when SignProcess finds no connection, disabled for an unpublished store.
     */
    private CardView error, error_network, disabled;

    /**
     * Every delayed startup step is posted on this handler, which onDestroy clears with
     * removeCallbacksAndMessages(null), so no queued step runs after the activity is gone.
     */
    private Handler mWaitHandler = new Handler();

    /**
     * Set just before a delayed runnable from InitMethod calls MultiStoreCheck. InitMethod can
     * queue two such runnables (after 300 ms and 400 ms), and the flag lets only the first one
     * that sees both flags false start the store check. The retry snackbar clears it again before
     * rerunning InitMethod.
     */
    private boolean IsInit;
    // Declare a listener to track Install state update.
    InstallStateUpdatedListener installStateUpdatedListener =
            new InstallStateUpdatedListener() {
                // A DOWNLOADED status shows the restart snackbar and also calls completeUpdate
                // straight away. INSTALLED unregisters this listener, and every other status is
                // ignored.
                @Override
                public void onStateUpdate(InstallState state) {
                    // When status updates are no longer needed, unregister the listener.
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        // Show module progress, log state, or install the update.
                        popupSnackbarForCompleteUpdate();
                        appUpdateManager.completeUpdate();
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        // The listener can fire while the manager field is being replaced in
                        // InitMethod, so unregistering is skipped when there is no manager.
                        if (appUpdateManager != null) {
                            appUpdateManager.unregisterListener(installStateUpdatedListener);
                        }
                    }
                }
            };
    /**
     * Created in InitMethod only on the Google-services, API 21+ path, and null before that.
     * onResume skips its update check while it is null, and onDestroy unregisters the listener
     * from it.
     */
    private AppUpdateManager appUpdateManager;
    // True once an in-app update flow has taken over the startup.
    private boolean IsFirebase;

    /**
     * Request code passed to every startUpdateFlowForResult call in this class; onActivityResult
     * reacts only to this value.
     */
    private static final int MY_REQUEST_CODE = 10011;
    /**
     * Counts failed login attempts for both login_vald and Guest_Login, and is never reset here.
     * Retries continue while it is at most 2. First attempt fails: 0 to 1 and retry. Second: 1 to
     * 2 and retry. Third: 2 to 3 and retry. Fourth: 3 exceeds 2, so the error card shows after 500
     * ms. That makes four Login calls in total.
     */
    private int Fail_Loop = 0;

    /**
     * Empty by default. It becomes "isProceedToCheckout", "reset-password" or "product" through
     * onNewIntent or the dynamic-link listener, and is forwarded as the "intent_type" extra.
     */
    private String intent_type = "";
    /**
     * Full text of the deep link that set intent_type, read from this field (not a parameter) when
     * the next screen's intent is built.
     */
    private String intent_URL_URI = "";

    /**
     * Picture from a taxon notification, forwarded as the "image" extra.
     */
    private String image_push = "";
    /**
     * Filled asynchronously by the token request in onCreate. sendCustomerDeviceToken sends
     * whatever is here at that moment, which is "" if the request has not finished or failed.
     */
    private String firebaseToken = "";

    /**
     * Both come from CheckStore and stay false when its request fails with a throwable. mustLogged
     * routes users without a saved user ID to a sign-in screen, and isUnderConstruction routes to
     * a coming-soon dialog.
     */
    private boolean mustLogged;
    private boolean isUnderConstruction;

    /**
     * Removes the app's cache directory tree. Exceptions are printed, and the boolean from
     * deleteDir is ignored, so a partly failed delete goes unnoticed by callers.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes depth-first: every child is removed before its directory, because File.delete fails
     * on a non-empty directory. The walk stops at the first child that cannot be deleted and
     * returns false, leaving the rest in place. A null argument, or a path that is neither file
     * nor directory (for example, one that does not exist), returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            // Reached only when every child was deleted, so the directory is now empty and can be
            // removed.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Kills every running process whose name starts with the application's process name, except
     * the process hosting this activity, leaving only the current one alive. It throws
     * NameNotFoundException when the activity's component cannot be resolved.
     */
    private static void killProcessesAround(Activity activity)
            throws PackageManager.NameNotFoundException {
        final ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);

        // This is the application's main process name; the prefix match below also catches its
        // ":suffix" secondary processes.
        final String packageName = activity.getApplicationInfo().processName;
        final String activityProcessName =
                activity.getPackageManager()
                        .getActivityInfo(activity.getComponentName(), 0)
                        .processName;

        if (am != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                // The activity's own process is excluded, so the caller is never killed by this
                // loop.
                if (procInfo.processName.startsWith(packageName) && !procInfo.processName
                        .equals(activityProcessName)) {
                    android.os.Process.killProcess(procInfo.pid);
                }
            }
        }
    }

    /**
     * Sets up the preference helper, presenter and views, handles the launch intent through
     * onNewIntent, and then starts InitMethod or shows a retry snackbar. When Utils.IsGMSfound is
     * true, it also starts two independent asynchronous requests: the dynamic link and the
     * messaging token. Their results land in fields read later in the flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // Facebook SDK event logging is switched on before anything else; the app ID itself is set
        // later from the store identity response.
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
        com.facebook.FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        // Forces light mode before the layout is inflated, so the splash never starts in night
        // colours.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_url);
        final Intent iin = getIntent();
        // The "indicator" extra names the loading animation style passed to setIndicator.
        final String type = iin.getStringExtra("indicator");
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        avi.setIndicator(type);
        avi.smoothToShow();
        error = (CardView) findViewById(R.id.error);
        error_network = (CardView) findViewById(R.id.error_network);
        disabled = (CardView) findViewById(R.id.disabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the splash window extend under the system bars.
            getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Calling onNewIntent here runs the launch intent through the same extras parsing that
        // later intents get, so push and deep-link data from a cold start are not lost.
        onNewIntent(iin);

        if (Utility.isConnectedToInternet(Splash_View.this)) {
            avi.setVisibility(View.VISIBLE);
            // For this build type the startup stops here: InitMethod never runs, the loader is
            // hidden and a tappable underlined text opens a store listing in a browser or store
            // app.
            if (Constant.type == ConstantEnum.Type.gahezmarket) {
                avi.setVisibility(View.INVISIBLE);
                TextView text = (TextView) findViewById(R.id.name);
                text.setVisibility(View.VISIBLE);
                text.setTextColor(getResources().getColor(R.color.black));
                text.setText("Click here to download our new app");
                text.getPaint().setUnderlineText(true);
                text.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.mimocodes.gahez");
                                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(likeIng);
                            }
                        });
            } else {
                InitMethod();
            }
        } else {
            avi.setVisibility(View.INVISIBLE);
            // The snackbar's retry action reruns InitMethod when the device is back online, and
            // shows the snackbar again otherwise.
            showSnackBarr(
                    getResources().getString(R.string.no_internet),
                    getString(R.string.retry),
                    findViewById(R.id.main_content));
        }
        if (Utils.IsGMSfound(this)) {
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(
                            this,
                            data -> {
                                if (data != null) {
                                    final Uri deepLink = data.getLink();

                                    intent_type = "product";
                                    intent_URL_URI = String.valueOf(deepLink);
                                }
                            });
            FirebaseMessaging.getInstance()
                    .getToken()
                    .addOnCompleteListener(
                            new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(@NonNull Task<String> task) {
                                    // On failure the token stays "", which sendCustomerDeviceToken
                                    // then sends unchanged.
                                    if (!task.isSuccessful()) {
                                        return;
                                    }
                                    // Get new FCM registration token
                                    String token = task.getResult();
                                    firebaseToken = token;
                                }
                            });
        }
    }

    /**
     * Chooses between an in-app update flow and the normal startup. On the Google-services, API
     * 21+ path, each update-related branch of the info callback sets IsFirebase. Delayed runnables
     * then start MultiStoreCheck only when neither IsFirebase nor IsInit is set. Without Google
     * services or on older APIs, intWithTimer starts it unconditionally after 400 ms.
     */
    private void InitMethod() {
        if (!ConnectivityReceiver.isConnected()) {
            showSnackBarr(
                    getResources().getString(R.string.no_internet),
                    getString(R.string.ok),
                    findViewById(R.id.main_content));
            return;
        }
        if (Utils.IsGMSfound(this)) {
            // Subscribes to the "all" messaging topic; the success callback is empty and failures
            // are not handled.
            FirebaseMessaging.getInstance()
                    .subscribeToTopic("all")
                    .addOnSuccessListener(
                            new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                }
                            });
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Creates instance of the manager.
                if (appUpdateManager != null) {
                    // Unregistering from the previous manager first matters because the retry
                    // snackbar can call InitMethod again, and the old manager would otherwise keep
                    // the listener registered.
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
                appUpdateManager = AppUpdateManagerFactory.create(this);
                appUpdateManager.registerListener(installStateUpdatedListener);
                // The info request is asynchronous; its listener below can run before or after the
                // 400 ms fallback posted further down.
                com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

                // Checks that the platform will allow the specified type of update.
                appUpdateInfoTask.addOnSuccessListener(
                        new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
                            @Override
                            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                // Branches are tested in this order: UPDATE_AVAILABLE, then
                                // install status DOWNLOADED, then a developer-triggered update in
                                // progress, then PENDING, DOWNLOADING and INSTALLING. All except
                                // DOWNLOADED and the final else start an IMMEDIATE flow reported
                                // back to onActivityResult.
                                if (appUpdateInfo.updateAvailability()
                                        == UpdateAvailability.UPDATE_AVAILABLE) {
                                    try {
                                        // Set before the flow starts, so the 300 ms and 400 ms
                                        // runnables find IsFirebase true and do not start the
                                        // store check beneath the update screen.
                                        IsFirebase = true;
                                        appUpdateManager.startUpdateFlowForResult(
                                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                appUpdateInfo,
                                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                AppUpdateType.IMMEDIATE,
                                                // The current activity making the update request.
                                                Splash_View.this,
                                                // Include a request code to later monitor this update request.
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else if (appUpdateInfo.installStatus()
                                        == InstallStatus.DOWNLOADED) {
                                    // An already downloaded update only gets the restart snackbar.
                                    // No flow is started, and with IsFirebase set the normal
                                    // startup is held back.
                                    IsFirebase = true;
                                    popupSnackbarForCompleteUpdate();
                                } else if (appUpdateInfo.updateAvailability()
                                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    // If an in-app update is already running, resume the update.
                                    try {
                                        IsFirebase = true;
                                        appUpdateManager.startUpdateFlowForResult(
                                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                appUpdateInfo,
                                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                AppUpdateType.IMMEDIATE,
                                                // The current activity making the update request.
                                                Splash_View.this,
                                                // Include a request code to later monitor this update request.
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else if (appUpdateInfo.installStatus() == InstallStatus.PENDING) {
                                    try {
                                        IsFirebase = true;
                                        appUpdateManager.startUpdateFlowForResult(
                                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                appUpdateInfo,
                                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                AppUpdateType.IMMEDIATE,
                                                // The current activity making the update request.
                                                Splash_View.this,
                                                // Include a request code to later monitor this update request.
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING) {
                                    try {
                                        IsFirebase = true;
                                        appUpdateManager.startUpdateFlowForResult(
                                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                appUpdateInfo,
                                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                AppUpdateType.IMMEDIATE,
                                                // The current activity making the update request.
                                                Splash_View.this,
                                                // Include a request code to later monitor this update request.
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else if (appUpdateInfo.installStatus() == InstallStatus.INSTALLING) {
                                    try {
                                        IsFirebase = true;
                                        appUpdateManager.startUpdateFlowForResult(
                                                // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                appUpdateInfo,
                                                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                AppUpdateType.IMMEDIATE,
                                                // The current activity making the update request.
                                                Splash_View.this,
                                                // Include a request code to later monitor this update request.
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // No update state matched, so the normal startup is queued
                                    // after 300 ms. Whichever of this runnable and the 400 ms one
                                    // below runs first with both flags false sets IsInit and
                                    // starts MultiStoreCheck; the other then does nothing.
                                    mWaitHandler.postDelayed(
                                            () -> {
                                                try {
                                                    if (!IsFirebase && !IsInit) {
                                                        IsInit = true;
                                                        MultiStoreCheck();
                                                        return;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            },
                                            300);
                                }
                            }
                        });
                // Fallback in case the info request is slow or never succeeds. If the request
                // takes longer than 400 ms, this runnable has already started the store check, and
                // a later update result can still start a flow on top of it.
                mWaitHandler.postDelayed(
                        () -> {
                            try {
                                if (!IsFirebase && !IsInit) {
                                    IsInit = true;
                                    MultiStoreCheck();
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        400);
            } else {
                intWithTimer();
            }
        } else {
            intWithTimer();
        }
    }

    /**
     * Delayed start used when no update check is made. Unlike the runnables in InitMethod it
     * checks no flags, so each call starts MultiStoreCheck again after 400 ms.
     */
    private void intWithTimer() {
        mWaitHandler.postDelayed(
                () -> {
                    try {
                        MultiStoreCheck();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                400);
    }

    /**
     * Handles only a non-OK result for MY_REQUEST_CODE, meaning a cancelled or failed update flow.
     * The update info is fetched again: a downloaded update is completed, otherwise the loader is
     * hidden and the startup is not resumed on this path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // If the update is cancelled or fails, finish a downloaded update or stop the loader.
                com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

                appUpdateInfoTask.addOnSuccessListener(
                        new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
                            @Override
                            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                if (appUpdateInfo.installStatus()
                                        == InstallStatus.DOWNLOADED) {
                                    popupSnackbarForCompleteUpdate();
                                    appUpdateManager.completeUpdate();
                                } else {
                                    avi.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Returns to update flows that were interrupted while the activity was in the background. It
     * runs only after InitMethod created the manager. When onCreate went through that path, the
     * manager already exists at the first onResume, so this query runs alongside the one made in
     * InitMethod.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume while offline shows another no-internet snackbar before any update check.
        if (!ConnectivityReceiver.isConnected()) {
            showSnackBarr(
                    getResources().getString(R.string.no_internet),
                    getString(R.string.ok),
                    findViewById(R.id.main_content));
            return;
        }
        if (Utils.IsGMSfound(this)) {
            if (appUpdateManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

                    appUpdateInfoTask.addOnSuccessListener(
                            new com.google.android.play.core.tasks.OnSuccessListener<AppUpdateInfo>() {
                                @Override
                                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                                    // Only DOWNLOADED, developer-triggered in progress and PENDING
                                    // are handled here. Unlike InitMethod, these branches do not
                                    // set IsFirebase.
                                    if (appUpdateInfo.installStatus()
                                            == InstallStatus.DOWNLOADED) {
                                        popupSnackbarForCompleteUpdate();
                                        appUpdateManager.completeUpdate();
                                    } else if (appUpdateInfo.updateAvailability()
                                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                        // If an in-app update is already running, resume the update.
                                        try {
                                            appUpdateManager.startUpdateFlowForResult(
                                                    // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                    appUpdateInfo,
                                                    // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                    AppUpdateType.IMMEDIATE,
                                                    // The current activity making the update request.
                                                    Splash_View.this,
                                                    // Include a request code to later monitor this update request.
                                                    MY_REQUEST_CODE);
                                        } catch (IntentSender.SendIntentException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (appUpdateInfo.installStatus() == InstallStatus.PENDING) {
                                        try {
                                            appUpdateManager.startUpdateFlowForResult(
                                                    // Pass the intent that is returned by 'getAppUpdateInfo()'.
                                                    appUpdateInfo,
                                                    // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                                                    AppUpdateType.IMMEDIATE,
                                                    // The current activity making the update request.
                                                    Splash_View.this,
                                                    // Include a request code to later monitor this update request.
                                                    MY_REQUEST_CODE);
                                        } catch (IntentSender.SendIntentException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Indefinite snackbar that stays until its RESTART action calls completeUpdate. It relies on
     * appUpdateManager having been created by InitMethod.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.main_content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(
                "RESTART",
                view -> {
                    appUpdateManager.completeUpdate();
                });
        snackbar.setActionTextColor(getResources().getColor(R.color.OnePrimary));
        snackbar.show();
    }

    /**
     * For two build types, the store-selection dialog from Utils.Dialog_Multiple_Stores runs
     * first, and init starts only from its callback, which does not use the host_name it receives.
     * Other build types go straight on. In both paths, DataServiceGenerator.retrofit is set to
     * null before init, so its first request of this run does not reuse the previously held
     * instance.
     */
    private void MultiStoreCheck() {
        if (Constant.type == ConstantEnum.Type.mori || Constant.type == ConstantEnum.Type.honeyanddough) {
            Utils u = new Utils();
            u.Dialog_Multiple_Stores(Splash_View.this, true, R.style.DialogAnimation,
                    host_name -> {
                        DataServiceGenerator.retrofit = null;
                        init();
                    });
        } else {
            DataServiceGenerator.retrofit = null;
            init();
        }
    }

    /**
     * Prepares local state and then starts the server checks. Step 1: a host change clears the
     * "StoreAPP" preferences, the five local tables and the cache. Step 2: CheckStore is
     * dispatched. Step 3: the custom menu is requested when enabled. Step 4: light mode is
     * applied. Step 5: a newer build, or no recorded version, triggers the same reset and records
     * the build's version_id.
     */
    private void init() {
        // Resets only when a non-empty host was saved and it differs from Utils.getHostName(). A
        // first run with no saved host keeps everything, and the version check below decides
        // instead.
        if (helper.getHost_name() != null && !helper.getHost_name().equals("") && !helper.getHost_name().equals(Utils.getHostName())) {
            SharedPreferences shop = getSharedPreferences("StoreAPP", MODE_PRIVATE);
            shop.edit()
                    .clear()
                    .apply();
            ClearDB();
            Splash_View.deleteCache(Splash_View.this);
        }
        CheckStore();
        if (Utils.IsCustomMenu()) GetCustomMenu();
        ModeSet();
        // A saved version that is null or empty always triggers the reset. Otherwise the reset
        // happens only when new Version(build).compareTo(new Version(saved)) is positive. An equal
        // or older build keeps all data.
        if (helper.getApp_Version() != null) {
            if (!helper.getApp_Version().equals("")) {
                String part1 = helper.getApp_Version();
                String part2 = getString(R.string.version_id);
                if (new Version(part2).compareTo(new Version(part1)) > 0) {
                    Splash_View.deleteCache(Splash_View.this);
                    SharedPreferences shop = getSharedPreferences("StoreAPP", MODE_PRIVATE);
                    shop.edit()
                            .clear()
                            .apply();
                    ClearDB();
                    // The version is recorded only after the reset, so the next launch of the same
                    // build compares equal and keeps its data.
                    helper.setApp_Version(getString(R.string.version_id));
                }
            } else {
                Splash_View.deleteCache(Splash_View.this);
                SharedPreferences shop = getSharedPreferences("StoreAPP", MODE_PRIVATE);
                shop.edit()
                        .clear()
                        .apply();
                ClearDB();
                helper.setApp_Version(getString(R.string.version_id));
            }
        } else {
            Splash_View.deleteCache(Splash_View.this);
            SharedPreferences shop = getSharedPreferences("StoreAPP", MODE_PRIVATE);
            shop.edit()
                    .clear()
                    .apply();
            ClearDB();
            helper.setApp_Version(getString(R.string.version_id));
        }
    }

    /**
     * Asks CustomMenuViewModel for the custom menu and stores only whether the request succeeded,
     * as the string "True" or "False"; the returned views and adapter are ignored.
     */
    private void GetCustomMenu() {
        ViewModelProviders.of(this)
                .get(CustomMenuViewModel.class)
                .getCustomMenu(
                        (success, viewInfo, adapter) -> {
                            if (success) {
                                helper.setIsCustomMenu("True");
                            } else {
                                helper.setIsCustomMenu("False");
                            }
                        });
    }

    /**
     * Copies deep-link and notification data into fields, but only when the intent carries an
     * extras bundle; a bare data URI without extras is not examined. Values already in the fields
     * are overwritten only by the cases that match.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Of all possible "intent_type" extras, only "isProceedToCheckout" is copied; other
            // values leave intent_type unchanged.
            if (Objects.equals(bundle.getString("intent_type"), "isProceedToCheckout")) {
                intent_type = bundle.getString("intent_type");
            }
            Uri deepLink = intent.getData();
            // "reset-password" is tested before "product", so a link containing both substrings is
            // treated as a password reset.
            if (deepLink != null && (String.valueOf(deepLink)).contains("reset-password")) {
                /** Here we get the code from the generated link */
                intent_type = "reset-password";
                intent_URL_URI = String.valueOf(deepLink);
            } else if (deepLink != null && (String.valueOf(deepLink)).contains("product")) {
                /** Here we get the code from the generated link */
                intent_type = "product";
                intent_URL_URI = String.valueOf(deepLink);
            }
            // The three "type" groups are exclusive, because each compares against different
            // strings. Only the matching group fills its fields, and FCMtype always holds the raw
            // type text.
            if (Objects.equals(bundle.getString("type"), "taxon")) {
                FCMtype = bundle.getString("type");
                TaxonID = bundle.getString("taxon");
                ar_EG = bundle.getString("ar_EG");
                en_US = bundle.getString("en_US");
                image_push = bundle.getString("image");
                Log.d("asdasdqwe", TaxonID + FCMtype + en_US + ar_EG + image_push);
            }
            if (Objects.equals(bundle.getString("type"), "shipmentStateChange")
                    || Objects.equals(bundle.getString("type"), "orderStateChange")) {
                FCMtype = bundle.getString("type");
                // getInt returns -1 when "id" is absent or not stored as an int.
                idOrder = bundle.getInt("id", -1);
            }
            if (Objects.equals(bundle.getString("type"), "Product")
                    || Objects.equals(bundle.getString("type"), "Collection")) {
                FCMtype = bundle.getString("type");
                payload = bundle.getString("payload");
            }
        }
    }

    /**
     * Forces night mode off in the resource configuration. Every branch, whatever the build type
     * or saved theme, applies the same change. Bit example: uiMode 0x21 (night yes, normal type) &
     * ~0x30 gives 0x01, then | 0x10 gives 0x11 (night no). Any exception is only logged.
     */
    private void ModeSet() {
        try {
            if (Constant.type == ConstantEnum.Type.samirandali) {
                final Configuration configuration = new Configuration(getResources().getConfiguration());
                configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                getResources().updateConfiguration(configuration, null);
            } else if (helper.getTheme() != null) {
                if (!helper.getTheme().equals("")) {
                    if (helper.getTheme().equals("0")) {
                        final Configuration configuration = new Configuration(getResources().getConfiguration());
                        configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                        getResources().updateConfiguration(configuration, null);
                    } else if (helper.getTheme().equals("1")) {
                        final Configuration configuration = new Configuration(getResources().getConfiguration());
                        configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                        getResources().updateConfiguration(configuration, null);
                    } else if (helper.getTheme().equals("2")) {
                        final Configuration configuration = new Configuration(getResources().getConfiguration());
                        configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                        getResources().updateConfiguration(configuration, null);
                    }
                } else {
                    final Configuration configuration = new Configuration(getResources().getConfiguration());
                    configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                    getResources().updateConfiguration(configuration, null);
                }
            } else {
                final Configuration configuration = new Configuration(getResources().getConfiguration());
                configuration.uiMode = (configuration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK)) | Configuration.UI_MODE_NIGHT_NO;
                getResources().updateConfiguration(configuration, null);
            }

        } catch (Exception e) {
            Log.i("ring", e.toString());
        }
    }

    /**
     * Skips the locale request only when both a first-run marker and a language are saved. In that
     * case it applies the saved language and logs in directly. Any missing value sends it through
     * get_local, which sets them. Offline, it ends on the network error card with no retry action.
     */
    private void SignProcess() {
        if (ConnectivityReceiver.isConnected()) {
            if (helper.getFirst_Time() != null) {
                if (!helper.getFirst_Time().equals("")) {
                    if (helper.getlanguage() != null) {
                        if (!helper.getlanguage().equals("")) {
                            setLocal();
                            login_vald();
                        } else {
                            get_local();
                        }
                    } else {
                        get_local();
                    }
                } else {
                    get_local();
                }
            } else {
                get_local();
            }
        } else {
            avi.setVisibility(View.INVISIBLE);
            error_network.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Indefinite snackbar whose action restarts the whole startup. Both IsFirebase and IsInit are
     * cleared first, because the runnables in InitMethod would otherwise skip MultiStoreCheck
     * forever after a previous attempt. Still offline, it shows itself again instead.
     */
    public void showSnackBarr(final String stringMain, final String stringRetry, LinearLayout linearLayout) {
        Snackbar.make(linearLayout, stringMain, Snackbar.LENGTH_INDEFINITE)
                .setAction(
                        stringRetry,
                        view -> {
                            if (!Utility.isConnectedToInternet(Splash_View.this)) {
                                avi.setVisibility(View.INVISIBLE);
                                showSnackBarr(stringMain, stringRetry, (LinearLayout) findViewById(R.id.main_content));
                            } else {
                                IsFirebase = false;
                                IsInit = false;
                                InitMethod();
                            }
                        })
                .show();
    }

    /**
     * Retry snackbar for a failed locale request. Online, it reruns only get_local. Offline, it
     * switches to showSnackBarr, so the next retry restarts from InitMethod.
     */
    public void showSnackBarrLocal(final String stringMain, final String stringRetry, LinearLayout linearLayout) {
        Snackbar.make(linearLayout, stringMain, Snackbar.LENGTH_INDEFINITE)
                .setAction(
                        stringRetry,
                        view -> {
                            if (!Utility.isConnectedToInternet(Splash_View.this)) {
                                avi.setVisibility(View.INVISIBLE);
                                showSnackBarr(stringMain, stringRetry, (LinearLayout) findViewById(R.id.main_content));
                            } else {
                                get_local();
                            }
                        })
                .show();
    }

    /**
     * Fetches the store's publish state and settings, saving the currency, minimum order,
     * registration and active flags and keeping mustLogged, isUnderConstruction and the
     * coming-soon data in fields. An unpublished store stops on the disabled card; otherwise
     * SignProcess continues. A throwable failure assumes the store is active and continues, while
     * a non-throwable failure leaves the screen unchanged.
     */
    private void CheckStore() {
        presenter.checkStore(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                RegisterIsPublishedResponse response = (RegisterIsPublishedResponse) object;

                mustLogged = response.getResponse().isMustLogged();
                isUnderConstruction = response.getResponse().isIs_under_construction();

                // The first currency's code becomes "country_code"; an empty currency list leaves
                // the previous value.
                if (response.getResponse().getCurrencies().size() > 0) {
                    helper.addData("country_code", response.getResponse().getCurrencies().get(0).getCode());
                }
                if (response.getResponse().getIs_coming_soon() != null) {
                    age = response.getResponse().getIs_coming_soon().getValue();
                    type = response.getResponse().getIs_coming_soon().getType();
                    image = response.getResponse().getIs_coming_soon().getImage();
                }
                // One MinOrderModel per currency, in server order. Example: currencies A with
                // minimum 10 and B with minimum 5 give two models [A:10, B:5]. With no currencies,
                // the stored list is not replaced.
                ArrayList<MinOrderModel> minOrderModels = new ArrayList<>();
                if (response.getResponse().getCurrencies().size() > 0) {
                    for (int i = 0; i < response.getResponse().getCurrencies().size(); i++) {
                        MinOrderModel minOrderModel = new MinOrderModel();
                        minOrderModel.setCurrency(response.getResponse().getCurrencies().get(i).getCode());
                        minOrderModel.setMin_order(response.getResponse().getCurrencies().get(i).getMin_order_amount());
                        minOrderModels.add(minOrderModel);
                    }
                    helper.setMinOrderModel(minOrderModels);
                }
                // Only the value 1 allows registration; any other number stores "0".
                if (response.getResponse().getAllow_registration() == 1) {
                    helper.setAllow_registration("1");
                } else {
                    helper.setAllow_registration("0");
                }
                if (response.getResponse().isIs_active()) {
                    helper.setIsActive("True");
                } else {
                    helper.setIsActive("False");
                }
                // An unpublished store halts the startup here, because SignProcess is never
                // called.
                if (!response.getResponse().isIs_published()) {
                    avi.setVisibility(View.INVISIBLE);
                    disabled.setVisibility(View.VISIBLE);
                } else {
                    SignProcess();
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                if (isThrowable) {
                    // A network or parsing throwable is treated as an active store so the app can
                    // still start; a server error response takes no branch here.
                    helper.setIsActive("True");
                    SignProcess();
                }
            }
        });
    }

    /**
     * Clearing the handler drops any queued startup step, so none runs after destruction. The
     * update listener is released only when a manager was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        avi.setVisibility(View.INVISIBLE);
        mWaitHandler.removeCallbacksAndMessages(null);
        if (Utils.IsGMSfound(this)) {
            if (appUpdateManager != null && installStateUpdatedListener != null) {
                appUpdateManager.unregisterListener(installStateUpdatedListener);
            }
        }
    }

    /**
     * Logs in with the saved host, user name and password when all three are non-empty, and
     * otherwise falls back to the guest account. Success continues to getCustomTheme. Failure
     * retries through this same method until Fail_Loop passes 2, then shows the error card.
     */
    private void login_vald() {
        if ((helper.getHost_name() != null) && !helper.getHost_name().equals("")) {
            if ((helper.getuser_name() != null) && !helper.getuser_name().equals("")) {
                if ((helper.getpassword() != null) && !helper.getpassword().equals("")) {
                    avi.setVisibility(View.VISIBLE);
                    Login(helper.getHost_name(), helper.getuser_name(), helper.getpassword(),
                            success -> {
                                if (success) {
                                    getCustomTheme();
                                } else {
                                    // Retries recurse through login_vald, so a saved account that
                                    // keeps failing is tried again with the same saved values each
                                    // time.
                                    if ((Fail_Loop <= 2)) {
                                        Fail_Loop++;
                                        login_vald();
                                    } else {
                                        mWaitHandler.postDelayed(() ->
                                                {
                                                    try {
                                                        avi.setVisibility(View.INVISIBLE);
                                                        error.setVisibility(View.VISIBLE);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                },
                                                500);
                                    }
                                }
                            });
                } else {
                    Guest_Login();
                }
            } else {
                Guest_Login();
            }
        } else {
            Guest_Login();
        }
    }

    /**
     * Logs in with the default account from MyApplication, using the dynamic variant when
     * Utils.IsDynamicURL() is true, against Utils.getHostName() rather than the saved host. Its
     * retries go through login_vald and share Fail_Loop, so with no saved credentials they come
     * back here.
     */
    private void Guest_Login() {
        String default_username, default_password;
        if (Utils.IsDynamicURL()) {
            default_username = MyApplication.default_username_Dynamic;
            default_password = MyApplication.default_password_Dynamic;
        } else {
            default_username = MyApplication.default_username;
            default_password = MyApplication.default_password;
        }
        Login(
                Utils.getHostName(),
                default_username,
                default_password,
                success -> {
                    if (success) {
                        getCustomTheme();
                    } else {
                        if ((Fail_Loop <= 2)) {
                            Fail_Loop++;
                            login_vald();
                        } else {
                            mWaitHandler.postDelayed(() ->
                                    {
                                        try {
                                            avi.setVisibility(View.INVISIBLE);
                                            error.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    },
                                    500);
                        }
                    }
                });
    }

    /**
     * Returns false for a null object, so callers need not check the parse result first.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    /**
     * Marks the session offline in GlobalClass and preferences, then waits 500 ms and a further
     * 100 ms before choosing a branch. A saved branch ID goes straight on. Otherwise "0", which
     * Login writes when the server reports multiple locations, opens the branch picker and saves
     * the chosen ID. "1" or an empty value continues without picking.
     */
    public void getCustomTheme() {
        avi.setVisibility(View.INVISIBLE);
        GlobalClass.isOnline = false;
        helper.setisOnline("false");
        mWaitHandler.postDelayed(
                () -> {
                    try {
                        avi.setVisibility(View.INVISIBLE);
                        mWaitHandler.postDelayed(() -> {
                                    if (helper.getBranchID() != null && !helper.getBranchID().equals("")) {
                                        Intent();
                                    } else if (helper.getIsMultiple_locations() != null && !helper.getIsMultiple_locations().equals("")) {
                                        // Login writes only "0", "1" or "" here, so these cases
                                        // cover every value it stores.
                                        if (helper.getIsMultiple_locations().equals("0")) {
                                            Utils u = new Utils();
                                            u.Dialog_Multiple_locations(Splash_View.this, true, R.style.DialogAnimation,
                                                    id -> {
                                                        helper.setBranchID(String.valueOf(id));
                                                        Intent();
                                                    });
                                        } else if (helper.getIsMultiple_locations().equals("1")) {
                                            Intent();
                                        }
                                    } else {
                                        Intent();
                                    }
                                }
                                , 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                },
                500);
    }

    /**
     * A store under construction shows the birth-year dialog when the coming-soon type is "age",
     * and the password dialog for any other type, including null. Otherwise navigation proceeds
     * with the stored flags and notification data.
     */
    private void Intent() {
        try {
            if (isUnderConstruction) {
                if ("age".equals(type)) {
                    openComingSoonDialog();
                } else {
                    openComingSoonDialogp();
                }
            } else {
                SplashIntent(mustLogged, intent_type, FCMtype, TaxonID, ar_EG, en_US, image_push);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads store identity settings into preferences, then sends users who must log in but have no
     * saved user ID to a sign-in screen, and everyone else to mainIntent. The parameters mirror
     * the fields of the same names, while payload and intent_URL_URI are read straight from
     * fields. A throwable failure clears two settings and shows the error card; other failures do
     * nothing.
     */
    private void SplashIntent(Boolean IsMustLogged, String intent_type, String FCMtype, String TaxonID, String ar_EG, String en_US, String image_push) {
        presenter.storeIdentity(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                StoreIdentityResponse response = (StoreIdentityResponse) object;

                helper.setFacebookID(response.getResponse().getAppId());
                helper.setGoogleOauth(response.getResponse().getGoogleOauth());
                helper.setAllow_Geofence(String.valueOf(response.getResponse().isAllowGeofence()));
                helper.setGahezCheckoutText(response.getResponse().getOrderTextCheckout());
                helper.setLoginByMobile(String.valueOf(response.getResponse().isLoginByMobile()));
                helper.setOtpStatus(response.getResponse().isOtpStatus());
                helper.setShowInvoiceAfterBuy(String.valueOf(response.getResponse().isShowInvoiceAfterBuy()));
                helper.setAllowTerms(String.valueOf(response.getResponse().isAllowConditionTerms()));
                helper.setTermsPage(response.getResponse().getPage());
                helper.setIsenableBarcodeScannersInMobileApps(response.getResponse().getEnableBarcodeScannersInMobileApps());
                helper.setIsAddressingEmailRequired(response.getResponse().isAddressingEmailRequired());
                helper.setStoreTaxId(response.getResponse().getTaxId());
                // A null popup keeps whatever popup data was saved before.
                if (response.getResponse().getPopup() != null) {
                    helper.setPoPData(response.getResponse().getPopup());
                }
                // The Facebook SDK gets the store's app ID only when one is returned.
                if (response.getResponse().getAppId() != null) {
                    com.facebook.FacebookSdk.setApplicationId(
                            response.getResponse().getAppId());
                }

                if (IsMustLogged) {
                    if (helper.getUser_ID() != null && !helper.getUser_ID().equals("")) {
                        mainIntent(intent_type, FCMtype, TaxonID, ar_EG, en_US, image_push);
                    } else {
                        Intent intent;
                        // Build type is checked before the saved theme, so these build types
                        // always get their fixed sign-in screen whatever theme is saved.
                        if (Constant.type == ConstantEnum.Type.samirandali) {
                            intent = new Intent(Splash_View.this, One_AcMainSignIn.class);
                            setTheme(R.style.AppThemeONE);
                        } else if (Constant.type == ConstantEnum.Type.swish || Constant.type == ConstantEnum.Type.swishglobal) {
                            intent = new Intent(Splash_View.this, Two_AcMainSignIn.class);
                        } else if (helper.getTheme() != null) {
                            if (!helper.getTheme().equals("")) {
                                // Theme "1" to "5" select the matching template screen, and "1"
                                // and "2" also switch this activity's theme. Any other value, such
                                // as "0", uses the default sign-in screen.
                                switch (helper.getTheme()) {
                                    case "1":
                                        intent = new Intent(Splash_View.this, One_AcMainSignIn.class);
                                        setTheme(R.style.AppThemeONE);
                                        break;
                                    case "2":
                                        intent = new Intent(Splash_View.this, Fr_EG_AcMainSignIn.class);
                                        setTheme(R.style.AppThemeFr_EG);
                                        break;
                                    case "3":
                                        intent = new Intent(Splash_View.this, Two_AcMainSignIn.class);
                                        break;
                                    case "4":
                                        intent = new Intent(Splash_View.this, Three_AcMainSignIn.class);
                                        break;
                                    case "5":
                                        intent = new Intent(Splash_View.this, Four_AcMainSignIn.class);
                                        break;
                                    default:
                                        intent = new Intent(Splash_View.this, AcMainSignIn.class);
                                        break;
                                }
                            } else {
                                intent = new Intent(Splash_View.this, AcMainSignIn.class);
                            }
                        } else {
                            intent = new Intent(Splash_View.this, AcMainSignIn.class);
                        }

                        // NEW_TASK with CLEAR_TASK starts the sign-in screen in a fresh task, and
                        // finish removes the splash, so Back cannot return to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("intent_type", intent_type);
                        intent.putExtra("type", FCMtype);
                        intent.putExtra("taxon", TaxonID);
                        intent.putExtra("ar_EG", ar_EG);
                        intent.putExtra("en_US", en_US);
                        intent.putExtra("image", image_push);
                        // Unlike mainIntent, this path does not send the "id" extra or register
                        // the device token.
                        intent.putExtra("payload", payload);
                        intent.putExtra("intent_URL_URI", intent_URL_URI);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    mainIntent(intent_type, FCMtype, TaxonID, ar_EG, en_US, image_push);
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                if (isThrowable) {
                    helper.setFacebookID("");
                    helper.setAllow_Geofence("");
                    avi.setVisibility(View.INVISIBLE);
                    error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Chooses the home screen in the same way as the sign-in choice, with one more build type
     * mapped to the default main screen. It then forwards every notification and deep-link value,
     * including the order "id", starts the device-token registration and finishes the splash. This
     * path adds no CLEAR_TASK flag.
     */
    private void mainIntent(String intent_type, String FCMtype, String TaxonID, String ar_EG, String en_US, String image_push) {
        Intent intent;
        if (Constant.type == ConstantEnum.Type.samirandali) {
            intent = new Intent(Splash_View.this, One_MainActivityView.class);
            setTheme(R.style.AppThemeONE);
        }  else if (Constant.type == ConstantEnum.Type.swish || Constant.type == ConstantEnum.Type.swishglobal) {
            intent = new Intent(Splash_View.this, Two_MainActivityView.class);
        }
        else if (Constant.type == ConstantEnum.Type.demo) {
            intent = new Intent(Splash_View.this, MainActivityView.class);
        } else if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                // Same mapping as the sign-in screens: "1" to "5" pick a template and anything
                // else the default.
                switch (helper.getTheme()) {
                    case "1":
                        intent = new Intent(Splash_View.this, One_MainActivityView.class);
                        setTheme(R.style.AppThemeONE);
                        break;
                    case "2":
                        intent = new Intent(Splash_View.this, Fr_EG_MainActivityView.class);
                        setTheme(R.style.AppThemeFr_EG);
                        break;
                    case "3":
                        intent = new Intent(Splash_View.this, Two_MainActivityView.class);
                        break;
                    case "4":
                        intent = new Intent(Splash_View.this, Three_MainActivityView.class);
                        break;
                    case "5":
                        intent = new Intent(Splash_View.this, Four_MainActivityView.class);
                        break;
                    default:
                        intent = new Intent(Splash_View.this, MainActivityView.class);
                        break;
                }
            } else {
                intent = new Intent(Splash_View.this, MainActivityView.class);
            }
        } else {
            intent = new Intent(Splash_View.this, MainActivityView.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intent_type", intent_type);
        intent.putExtra("type", FCMtype);
        intent.putExtra("id", idOrder);
        intent.putExtra("taxon", TaxonID);
        intent.putExtra("ar_EG", ar_EG);
        intent.putExtra("en_US", en_US);
        intent.putExtra("image", image_push);
        intent.putExtra("payload", payload);
        intent.putExtra("intent_URL_URI", intent_URL_URI);
        // Registration is only dispatched; its result is ignored and does not delay the screen
        // change.
        sendCustomerDeviceToken();
        startActivity(intent);
        finish();
    }

    /**
     * Password gate for a store under construction, shown only while the activity is started. A
     * non-empty password is checked by the server through visitorChecked. A "success" status
     * continues to SplashIntent; any other status, or a throwable failure, shows a wrong-password
     * toast. The dialog cannot be cancelled.
     */
    private void openComingSoonDialogp() {
        if (active) {
            View rowView = LayoutInflater.from(this).inflate(R.layout.coming_soon_p, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(rowView);
            dialogBuilder.setCancelable(false);
            final AlertDialog dialog = dialogBuilder.create();
            ImageView imageView = rowView.findViewById(R.id.image);
            // A null image name uses the bundled logo; otherwise the name is appended to the image
            // base URL.
            if (image == null) {
                Picasso.get()
                        .load(R.drawable.logobig)
                        .into(imageView);
            } else {
                Picasso
                        .get()
                        .load(Utils.getImageURL() + image)
                        .into(imageView);
            }

            View button = rowView.findViewById(R.id.enter);
            button.setOnClickListener(
                    v -> {
                        Utils.hideKeyboard(Splash_View.this);
                        AutoCompleteTextView password = rowView.findViewById(R.id.password);
                        String p = password.getText().toString().trim();
                        // Blank input, after trimming, is ignored without any message.
                        if (p.equals("")) {
                            return;
                        }
                        presenter.visitorChecked(p, true, new GeneralCallBack() {
                            @Override
                            public void dataResponse(Object object, int flag) {
                                CheckVisitorResponse checkVisitor = (CheckVisitorResponse) object;
                                if (checkVisitor.getStatus().equals("success")) {
                                    try {
                                        SplashIntent(mustLogged, intent_type, FCMtype, TaxonID, ar_EG, en_US, image_push);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast
                                            .makeText(Splash_View.this, getString(R.string.passwordWrong), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onResponseFailed(boolean isThrowable, Object object) {
                                if (isThrowable) {
                                    Toast
                                            .makeText(Splash_View.this, getString(R.string.passwordWrong), Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    });
            dialog.show();
        }
    }

    /**
     * Sends the messaging token together with the device's ANDROID_ID. Both callbacks are empty,
     * so success and failure are ignored.
     */
    private void sendCustomerDeviceToken() {
        String androidId = (Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        presenter.customerDeviceTokenRegister(new CustomerDeviceTokenBody(firebaseToken, androidId), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int i) {

            }

            @Override
            public void onResponseFailed(boolean b, Object o) {

            }
        });
    }


    /**
     * Age gate for a store under construction. The user enters a birth year, and the age is
     * computed as current year minus that year. Example: if the current year minus the entered
     * year is 20 and the store's minimum age is 21, then 20 < 21 and a refusal toast is shown. A
     * difference of 21 or more dismisses the dialog and continues.
     */
    private void openComingSoonDialog() {
        View rowView = LayoutInflater.from(this).inflate(R.layout.coming_soon, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(rowView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        ImageView imageView = rowView.findViewById(R.id.image);
        if (image == null) {
            Picasso.get()
                    .load(R.drawable.logobig)
                    .into(imageView);
        } else {
            Picasso
                    .get()
                    .load(Utils.getImageURL() + image)
                    .into(imageView);
        }

        View button = rowView.findViewById(R.id.enter);
        button.setOnClickListener(
                v -> {
                    Utils.hideKeyboard(Splash_View.this);
                    EditText password = rowView.findViewById(R.id.year);
                    if (password.getText().toString() == null || password.getText().toString().equals("")) {
                        Toast
                                .makeText(Splash_View.this, "Please enter your birthdate ", Toast.LENGTH_LONG).show();
                        return;
                    }

                    int userAge = Integer.parseInt(password.getText().toString());
                    // The minimum age comes from the coming-soon value stored by CheckStore.
                    int neededAge = Integer.parseInt(age);
                    int currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        // On API 24 and above the year is read again from the android.icu
                        // Calendar, overwriting the java.util value read just above.
                        currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    }

                    int realAge = currentYear - userAge;

                    if (realAge < neededAge) {
                        Toast.makeText(Splash_View.this, "This website requires you to be 21 years or older to access.\n\n Sorry you can`t access the store! ", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Dismissed only once the age check passes; until then the dialog stays open,
                    // since it cannot be cancelled.
                    dialog.dismiss();
                    try {
                        SplashIntent(mustLogged, intent_type, FCMtype, TaxonID, ar_EG, en_US, image_push);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        dialog.show();
    }

    /**
     * Logs in through the presenter and reports the outcome through listener. On success it saves
     * the tokens, host, credentials, feature flags, first currency and branch state, and sets
     * GlobalClass.accessToken. A "failure" status or a missing token reports false. Error
     * responses with a null parsed body, or the expired or channel messages, show a retry dialog
     * that reruns login_vald without touching Fail_Loop. Any other error reports false.
     */
    private void Login(final String host, final String username, final String password, final MethodSuccessSM listener) {
        presenter.login(host, username, password, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int flag) {
                LoginResponse response = (LoginResponse) object;
                if (!response.getStatus().equals("failure")) {

                    if (response.getResponse().getAccessToken() != null) {
                        helper.addData("", username);
                        helper.addData("host_name", host);
                        // Feature flags are stored as strings from the response and left unchanged
                        // when no features object is sent.
                        if (response.getResponse().getFeatures() != null) {
                            helper.setADVANCED_FILTERS(String.valueOf(response.getResponse().getFeatures().getADVANCED_FILTERS()));
                            helper.setCOMPARE(String.valueOf(response.getResponse().getFeatures().getCOMPARE()));
                            helper.setWISH_LIST(String.valueOf(response.getResponse().getFeatures().getWISH_LIST()));
                            helper.setTIME_SLOTS(String.valueOf(response.getResponse().getFeatures().getTIME_SLOTS()));

                        }
                        helper.setRefresh_token(response.getResponse().getAccessToken().getRefresh_token());
                        helper.setAccess_token(response.getResponse().getAccessToken().getAccess_token());
                        helper.setHost_name(host);
                        helper.setuser_name(username);
                        helper.setpassword(password);

                        // The channel currency is set only once, from the first currency; later
                        // logins keep an existing choice.
                        if ((helper.getchannelCurrency() == null || helper.getchannelCurrency().equals("")) && response.getResponse().getCurrencies().size() > 0) {
                            helper.setchannelCurrency(response.getResponse().getCurrencies().get(0).getCode());
                        }

                        // The response is serialized back to JSON only to test whether
                        // "multiple_locations" was present. Gson omits null fields by default, so
                        // the key appears only when the field was set or is primitive.
                        Gson gson = new Gson();
                        String json = gson.toJson(response.getResponse());
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(json);
                            if (hasKey(obj, "multiple_locations")) {
                                // Multiple locations give "0" and keep any chosen branch, turning
                                // null into "". A single location gives "1" and clears the branch.
                                // An absent key stores "" for both values, so getCustomTheme skips
                                // the picker.
                                if (response.getResponse().isMultiple_locations()) {
                                    helper.setIsMultiple_locations("0");
                                    if (helper.getBranchID() == null) {
                                        helper.setBranchID("");
                                    }
                                } else {
                                    helper.setBranchID("");
                                    helper.setIsMultiple_locations("1");
                                }
                            } else {
                                helper.setBranchID("");
                                helper.setIsMultiple_locations("");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The global access token mirrors the one just saved in preferences.
                        GlobalClass.accessToken = response.getResponse().getAccessToken().getAccess_token();
                        helper.addData("", String.valueOf(response.getResponse().getUserID()));

                        listener.InterfaceMethod(true);
                    } else
                        listener.InterfaceMethod(false);
                } else {
                    listener.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object object) {
                if (isThrowable) {
                    listener.InterfaceMethod(false);
                } else {
                    // For a non-throwable failure, the object is the raw Retrofit response, and
                    // its error body is parsed as ErrorSplash.
                    Response<Void> response = (Response<Void>) object;
                    ErrorSplash resp = new Gson().fromJson(response.errorBody().charStream(), ErrorSplash.class);
                    if (resp == null) {
                        runOnUiThread(() -> {
                            // The dialog is built only while the activity is not finishing, so it
                            // is never attached to a closing window.
                            if (!isFinishing()) {
                                new AlertDialog.Builder(Splash_View.this)
                                        .setTitle(getString(R.string.warning))
                                        .setMessage(getString(R.string.expired))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.retry), (di, i) ->
                                        {
                                            login_vald();
                                            di.dismiss();
                                        })
                                        .show();
                            }
                        });
                    } else {
                        if (resp.getResponse().equals("Store is expired!")) {
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    new AlertDialog.Builder(Splash_View.this)
                                            .setTitle(getString(R.string.warning))
                                            .setMessage(getString(R.string.expired))
                                            .setCancelable(false)
                                            .setPositiveButton(getString(R.string.retry), (di, i) -> {
                                                login_vald();
                                                di.dismiss();
                                            })
                                            .show();
                                }
                            });
                        } else if (resp.getResponse().equals("The requested store is not available in the requested channel")) {
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    new AlertDialog.Builder(Splash_View.this)
                                            .setTitle(getString(R.string.warning))
                                            .setMessage(getString(R.string.not_active))
                                            .setCancelable(false)
                                            .setPositiveButton(getString(R.string.retry), (di, i) ->
                                            {
                                                login_vald();
                                                di.dismiss();
                                            })
                                            .show();
                                }
                            });
                        } else {
                            // Any other server message counts as an ordinary failure and enters
                            // the retry counting in the caller.
                            listener.InterfaceMethod(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the store's locales and applies the one marked default, saving its code as the
     * language and "ar" or "en" as LANGUAGE_CODE. It then calls getLanguage, which continues to
     * login. Codes matching neither, an empty list or a failure hide the loader and show the
     * locale retry snackbar.
     */
    private void get_local() {
        final SendLocals localsModel = new SendLocals();
        // The host is resolved here, but localsModel is not passed to getLocal.
        if ((helper.getHost_name() != null)) {
            if (!helper.getHost_name().equals("")) {
                localsModel.setHost_name(helper.getHost_name());
            } else {
                localsModel.setHost_name(Utils.getHostName());
            }
        } else {
            localsModel.setHost_name(Utils.getHostName());
        }
        avi.setVisibility(View.VISIBLE);
        if (Utility.isConnectedToInternet(Splash_View.this)) {
            presenter.getLocal(false, new GeneralCallBack() {
                @Override
                public void dataResponse(Object object, int flag) {
                    Locales locals = (Locales) object;
                    if (!locals.getResponse().isEmpty()) {
                        // The loop has no break, so every locale with is_default equal to 1 is
                        // applied in turn.
                        for (int i = 0; i < locals.getResponse().size(); i++) {
                            if (locals.getResponse().get(i).getIs_default() == 1) {
                                helper.setlanguage(locals.getResponse().get(i).getCode());
                                // The match is a lowercase substring test with "ar" checked first.
                                // For example "ar_EG" gives "ar" and "en_US" gives "en".
                                if (locals.getResponse().get(i).getCode().toLowerCase().contains("ar"))
                                    helper.addData("LANGUAGE_CODE", "ar");
                                else if (locals.getResponse().get(i).getCode().toLowerCase().contains("en"))
                                    helper.addData("LANGUAGE_CODE", "en");
                                if (helper.getFirst_Time() != null) {
                                    if (!helper.getFirst_Time().equals("")) {
                                        // The first argument of getLanguage is true for English
                                        // and false for Arabic; the second is false here because a
                                        // first-run marker already exists.
                                        if (locals.getResponse().get(i).getCode().toLowerCase().contains("ar")) {
                                            getLanguage(false, false);
                                        } else if (locals.getResponse().get(i).getCode().toLowerCase().contains("en")) {
                                            getLanguage(true, false);
                                        } else {
                                            avi.setVisibility(View.INVISIBLE);
                                            showSnackBarrLocal(getResources().getString(R.string.couldntgetLocal), getString(R.string.retry), (LinearLayout) findViewById(R.id.main_content));
                                        }
                                    } else {
                                        // A missing or empty first-run marker is written as
                                        // "success" before continuing, so the next launch with a
                                        // saved language can skip this request in SignProcess.
                                        helper.setFirst_Time("success");
                                        if (locals.getResponse().get(i).getCode().toLowerCase().contains("ar")) {
                                            getLanguage(false, true);
                                        } else if (locals.getResponse().get(i).getCode().toLowerCase().contains("en")) {
                                            getLanguage(true, true);
                                        } else {
                                            avi.setVisibility(View.INVISIBLE);
                                            showSnackBarrLocal(getResources().getString(R.string.couldntgetLocal), getString(R.string.retry), (LinearLayout) findViewById(R.id.main_content));
                                        }
                                    }
                                } else {
                                    helper.setFirst_Time("success");
                                    if (locals.getResponse().get(i).getCode().toLowerCase().contains("ar")) {
                                        getLanguage(false, true);
                                    } else if (locals.getResponse().get(i).getCode().toLowerCase().contains("en")) {
                                        getLanguage(true, true);
                                    } else {
                                        avi.setVisibility(View.INVISIBLE);
                                        showSnackBarrLocal(getResources().getString(R.string.couldntgetLocal), getString(R.string.retry), (LinearLayout) findViewById(R.id.main_content));
                                    }
                                }
                            }
                        }

                    } else {
                        avi.setVisibility(View.INVISIBLE);
                        showSnackBarrLocal(getResources().getString(R.string.couldntgetLocal), getString(R.string.retry), (LinearLayout) findViewById(R.id.main_content));
                    }
                }

                @Override
                public void onResponseFailed(boolean isThrowable, Object object) {
                    avi.setVisibility(View.INVISIBLE);
                    showSnackBarrLocal(getResources().getString(R.string.couldntgetLocal), getString(R.string.retry), (LinearLayout) findViewById(R.id.main_content));
                }
            });
        } else {
            avi.setVisibility(View.INVISIBLE);
            showSnackBarr(
                    getResources().getString(R.string.no_internet),
                    getString(R.string.retry),
                    findViewById(R.id.main_content));
        }
    }

    /**
     * When IsSuccess is true, the locale follows First_Time: true gives "en", false gives "ar".
     * Otherwise it follows the saved LANGUAGE_CODE, where "ar" in any case gives Arabic and
     * anything else English. Either way, login_vald runs next. Example: default code "ar_EG" on a
     * first run calls getLanguage(false, true), which applies "ar".
     */
    private void getLanguage(boolean First_Time, boolean IsSuccess) {
        String ar_EG = helper.getData("LANGUAGE_CODE");
        if (IsSuccess) {
            if (First_Time) {
                Utility.setLocale(Splash_View.this, "en");
            } else {
                Utility.setLocale(Splash_View.this, "ar");
            }
        } else {
            if (ar_EG.equalsIgnoreCase("ar"))
                Utility.setLocale(Splash_View.this, "ar");
            else
                Utility.setLocale(Splash_View.this, "en");
        }

        login_vald();
    }

    /**
     * Applies the saved LANGUAGE_CODE: "ar", compared without case, gives Arabic, and any other
     * value gives English.
     */
    private void setLocal() {
        String ar_EG = helper.getData("LANGUAGE_CODE");
        if (ar_EG.equalsIgnoreCase("ar")) {
            Utility.setLocale(Splash_View.this, "ar");
        } else {
            Utility.setLocale(Splash_View.this, "en");
        }
    }

    /**
     * Empties the local wishlist, recent-view, cart, tag and compare tables, opening and closing
     * each adapter around its clear. It is called whenever the host or app version reset runs in
     * init.
     */
    private void ClearDB() {
        DB_WishList_Adapter db_wish_adapter = new DB_WishList_Adapter(Splash_View.this);
        db_wish_adapter.openDB();
        db_wish_adapter.clear();
        db_wish_adapter.close();

        DBRecentViewAdapter db_view_adapter = new DBRecentViewAdapter(Splash_View.this);
        db_view_adapter.openDB();
        db_view_adapter.clear();
        db_view_adapter.close();

        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(Splash_View.this);
        db_cart_adapter.openDB();
        db_cart_adapter.clear();
        db_cart_adapter.close();

        DB_Tags_Adapter db_tag_adapter = new DB_Tags_Adapter(Splash_View.this);
        db_tag_adapter.openDB();
        db_tag_adapter.clear();
        db_tag_adapter.close();

        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(Splash_View.this);
        db_compare_adapter.openDB();
        db_compare_adapter.clear();
        db_compare_adapter.close();
    }

    /**
     * Wipes all app data. On API 19 and above, ActivityManager.clearApplicationUserData also ends
     * the app. On older versions, it runs the "pm clear" shell command for the package. Exceptions
     * are only printed.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= 19) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear "+packageName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the splash as started, so openComingSoonDialogp may show its dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    /**
     * Cleared when the activity stops; the flag is static, so it reflects the most recently
     * started or stopped instance.
     */
    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }
}
