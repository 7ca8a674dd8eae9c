/*
 * Hosts the checkout screens in one activity, swapping delivery, payment, confirmation, invoice
 * and merchant-error fragments in the contentFragment container. It also takes payment results
 * from PayFort, Stripe PaymentSheet and the OPay cashier, and from Google credential lookups.
 * onCreate picks the first fragment from the "status" extra. After that, string messages arriving
 * at the inner Receiver, plus payment and activity results, drive the moves between fragments. The
 * static active flag, set between onStart and onStop, gates most Receiver actions. Merlin network
 * callbacks show a snackbar when connectivity is lost.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;
import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.novoda.merlin.NetworkStatus;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.paymob.acceptsdk.ToastMaker;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.SnackbarDisplay.NetworkStatusDisplayer;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.databinding.OneActivityMainPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_MainActivityView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import team.opay.business.cashier.sdk.api.WebJsResponse;
import team.opay.business.cashier.sdk.pay.PaymentTask;

/**
 * this class introduces checkout Process full of its operations like nested fragments each has its function
 * each one helps in a spacific function throught the checkout process
 * its display fragments : (One_FrDeliverToView , One_FrPaymentView One_FrPrintInvoice ,One_FrConfirmation)
 */

public class One_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {
    /**
     * Static, so every instance of this activity shares it; true only between onStart and onStop,
     * and Receiver checks it before most navigation because the receiver stays registered while
     * the activity is stopped.
     */
    private static boolean active = false;
    /**
     * Filled by handleCredential from the chosen credential, with missing names stored as ""
     * rather than null, so readers elsewhere can use them without null checks.
     */
    public static String getGivenName = "", getFamilyName = "";
    public static String email = "";
    /**
     * Bundle keys under which onSaveInstanceState keeps the resolution flag and the last
     * credential, so a recreated activity resumes the same credential state.
     */
    private final static String KEY_IS_RESOLVING = "is_resolving";
    private final static String KEY_CREDENTIAL = "key_credential";
    private final static int RC_SIGN_IN = 1;
    /**
     * Request code for the credential-picker resolution; onActivityResult matches it to read the
     * chosen credential and clear mIsResolving.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Created in onCreate and reused by startStripeCallback; results arrive through the callback
     * passed at construction.
     */
    private PaymentSheet paymentSheet;
    /**
     * Created and registered once, on the first onResume, then unregistered only in onDestroy.
     */
    private Receiver receiver;
    private ProgressDialog mProgressDialog;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    private OneActivityMainPaymentViewBinding binding;
    private GeneralPresenter presenter;
    /**
     * True while a credential resolution UI is on screen; guards resolveResult and getAddCallBack
     * against starting a second one.
     */
    private boolean mIsResolving = false;
    private PreferenceHelper helper ;
    /**
     * Replaced by payByPayFort on each PayFort payment; onActivityResult forwards request code 222
     * to it.
     */
    public FortCallBackManager fortCallback = null;

    //Merlin
    private NetworkStatusDisplayer networkStatusDisplayer;
    private MerlinsBeard merlinsBeard;
    private Merlin merlin;
    /**
     * isReciverRegistered lets onDestroy unregister only a receiver that onResume actually
     * registered.
     */
    private boolean isReciverRegistered = false, isNetworkConnected = true;

    /**
     * Maps PayFort response codes to user feedback. Each code is checked on its own: 222, 111, 333
     * and 555 show toasts, and 444 broadcasts a close-payment message instead. Any other code does
     * nothing.
     */
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {

        if (responseType == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }

        if(responseType == 111){
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if(responseType == 333){
            ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
        }
        if(responseType == 444){
            BroadcastHelper.sendInform(One_AcMainPaymentView.this, "ClosePaymentVisasalesucre-multistore");
        }
        if(responseType == 555){
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }

    /**
     * Only request code 6969 is handled here; every other code goes to the superclass so
     * fragment-issued requests still get their results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 6969:
                // On grant, the fragment currently in contentFragment is cast to the delivery
                // fragment and told to continue. On denial, or an empty result array from a
                // cancelled dialog, a snackbar explains the permission is needed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    One_FrDeliverToView frDeliverToView = ((One_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment));
                    if (frDeliverToView != null) {
                        frDeliverToView.getPermissionCallBack();
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG).setAction(getString(R.string.close), v -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Builds a Merlin that delivers connect, disconnect and bind events; this activity implements
     * all three listener interfaces and registers itself in onResume.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters here: initViews must set mFragmentManager before the fragment
        // transactions below, and the PaymentSheet must be created in onCreate, because Stripe
        // registers its result launcher during construction, before the activity starts.
        binding = DataBindingUtil.setContentView(this, R.layout.one_activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        //Merlin
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        paymentSheet = new PaymentSheet(this, paymentSheetResult -> {
            onPaymentSheetResult(paymentSheetResult);
        });
        changeStatusBarColor();
        // Fragments are only added on a fresh start; after recreation the FragmentManager restores
        // the previous fragment itself, and adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent.getStringExtra("status") != null) {
                // The "status" extra picks the entry screen. For example, "shipping" opens the
                // payment fragment and "payment" the confirmation. Unknown values, or no extra at
                // all, fall back to the delivery fragment. replace without a back stack leaves
                // nothing to go back to.
                switch (intent.getStringExtra("status")) {
                    case "payment": {
                        One_FrConfirmation frConfirmation = new One_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frConfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                    case "shipping": {
                        One_FrPaymentView frPaymentView = new One_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPaymentView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                    case "Complete_PDF": {
                        One_FrPrintInvoice frPrintInvoice = new One_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frPrintInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                    case "addressing": {
                        One_FrDeliverToView frDeliverToView = new One_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                    case "payment_error": {
                        One_MarchentError frDeliverToView = new One_MarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                    default: {
                        One_FrDeliverToView frDeliverToView = new One_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    }
                }
            } else {
                One_FrDeliverToView frDeliverToView = new One_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores the credential state saved in onSaveInstanceState, so a recreated activity does
        // not launch the picker again while one is still pending.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Only applies on Lollipop and later, where the status bar colour can be set; clearing the
     * translucent flag and adding system bar backgrounds is required for setStatusBarColor to take
     * effect. GlobalClass.isOnline chooses which Resources object supplies the colour.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.OnePrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.OnePrimaryDark));
            }
        }
    }

    /**
     * Sets mFragmentManager, which every later transaction in this class uses.
     */
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

    }

    /**
     * Public entry for starting a Google credential lookup: builds the client, then requests
     * credentials and allows a resolution UI, unless one is already pending.
     */
    public void getAddCallBack() {
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * Replaces mCredentialsClient on every call; requestCredentials does nothing while this client
     * is null.
     */
    private void buildClients(String accountName) {
        // Build a GoogleSignInOptions object to configure sign-in.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        if (accountName != null) {
            builder.setAccountName(accountName);
        }
        // Build a CredentialsClient.
        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the resolution flag and last credential, so the recreated activity can skip a
        // second picker.
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fortCallback is assigned only in payByPayFort, so it is null when the PayFort payment
        // was started from an earlier instance, and the result is then not passed to it.
        if(requestCode == 222 && fortCallback != null){
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            // The picker returns the chosen credential in Credential.EXTRA_KEY; the flag is
            // cleared first, so any result, including cancel, allows a new request later.
            case RC_CREDENTIALS_READ:
                mIsResolving = false;

                if (resultCode == Activity.RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    handleCredential(credential);
                }
                break;

            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }

        // These checks compare the requestCode, not the resultCode. Code 222 always sends the
        // saved-payment broadcast, 111 and 555 show errors, and 333 closes the activity.
        if (requestCode == 222) {
            BroadcastHelper.sendInform(One_AcMainPaymentView.this, "payment_success_saved");
        }
        if(requestCode == 111){
            Toast.makeText(One_AcMainPaymentView.this, getResources().getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
        }
        if(requestCode == 333){
            finish();
        }
        if(requestCode == 555){
            Toast.makeText(One_AcMainPaymentView.this, getString(R.string.failed_payment), Toast.LENGTH_LONG).show();
        }

        switch (requestCode) {
            case PaymentTask.REQUEST_PAYMENT:
                switch (resultCode) {
                    // The cashier result arrives only with RESULT_PAYMENT. Any other resultCode on
                    // REQUEST_PAYMENT does nothing.
                    case PaymentTask.RESULT_PAYMENT: // Event name is either payment result or exit
                        // OPay cashier result. SUCCESS asks the presenter for the order id. FAIL,
                        // and PENDING unless the user left with the back key, send the message
                        // that Receiver handles by showing One_MarchentError.
                        WebJsResponse webResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data"); // You will need it to get orderstatus
                        switch (webResponse.getOrderStatus()) { // Getting order status you can simply take action. Event can be exit as well
                            case "SUCCESS":
                                // Handle success message
                                presenter.getOrderId(true);
                                break;
                            case "PENDING":
                                if (!webResponse.getEventName().equals("KEYCODE_BACK"))
                                    BroadcastHelper.sendInform(One_AcMainPaymentView.this, "payment_errorsalesucre-multistore");
                                break;
                            case "FAIL":
                                BroadcastHelper.sendInform(One_AcMainPaymentView.this, "payment_errorsalesucre-multistore");
                                break;
                        }
                        break;
                    default: // Canceled

                }
                break;
        }
    }

    /**
     * Stores the credential, copies its id and names into the static fields, then calls
     * getCallBack on the delivery fragment if one is in the container, so it can read those
     * statics.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        boolean isGoogleAccount = IdentityProviders.GOOGLE.equals(credential.getAccountType());
        One_AcMainPaymentView.email = credential.getId();
        if (credential.getGivenName() != null) {
            One_AcMainPaymentView.getGivenName = credential.getGivenName();
        } else {
            One_AcMainPaymentView.getGivenName = "";
        }
        if (credential.getFamilyName() != null) {
            One_AcMainPaymentView.getFamilyName = credential.getFamilyName();
        } else {
            One_AcMainPaymentView.getFamilyName = "";

        }


        One_FrDeliverToView frDeliverToView = ((One_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment));
        if (frDeliverToView != null) {
            frDeliverToView.getCallBack();
        }


    }

    /**
     * Always allows password credentials, and adds Google accounts unless onlyPasswords is set. A
     * progress dialog covers the async request. On success the credential goes to
     * handleCredential. A resolvable failure with shouldResolve opens the picker, whose result
     * returns under RC_CREDENTIALS_READ. Any other failure just hides the dialog.
     */
    private void requestCredentials(boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder builder = new CredentialRequest.Builder().setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            showProgress();


            mCredentialsClient.request(builder.build()).addOnCompleteListener(task -> {
                hideProgress();

                if (task.isSuccessful()) {
                    handleCredential(task.getResult().getCredential());
                    return;
                }

                Exception e = task.getException();
                if (e instanceof ResolvableApiException && shouldResolve) {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    resolveResult(rae, RC_CREDENTIALS_READ);
                }
            });
        }
    }

    /**
     * Does nothing while a resolution is pending. The flag is set only after the intent starts,
     * and is reset if sending fails, so a failed start does not block later requests.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Merlin is bound and the callbacks registered on every resume, to pair with merlin.unbind
        // in onPause.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);

        // The null check registers the receiver only once per instance, so it keeps receiving
        // while paused or stopped until onDestroy. Matching uses the exact literal action text.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    @Override
    protected void onDestroy() {
        // Unregisters only a receiver that was registered, since unregisterReceiver throws for an
        // unknown receiver.
        if (isReciverRegistered && receiver != null)
            unregisterReceiver(receiver);

        super.onDestroy();
    }

    /**
     * These helpers add a fragment on top of the current one and push it on the back stack, so
     * Back returns to the earlier step. onCreate and the error case use replace instead.
     */
    private void openPaymentFrView() {
        One_FrPaymentView paymentFrView = new One_FrPaymentView();
        showFragment(paymentFrView, true);
    }

    private void openPdfView() {
        One_FrPrintInvoice frPaymentMethods = new One_FrPrintInvoice();
        showFragment(frPaymentMethods, true);
    }

    private void openConfirmFrView() {
        One_FrConfirmation frConfirmation = new One_FrConfirmation();
        showFragment(frConfirmation, true);
    }

    private void openShippingView() {
        One_FrDeliverToView frDeliverToView = new One_FrDeliverToView();
        showFragment(frDeliverToView, true);
    }

    /**
     * commitAllowingStateLoss avoids the exception a commit throws after onSaveInstanceState, but
     * a transaction committed then may be lost if the activity is recreated.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {

        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addToBackStack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();


    }


    @Override
    public void onStart() {
        super.onStart();
        // active is set here and cleared in onStop, so Receiver acts only while the activity is
        // visible.
        active = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops network callbacks while paused; they resume with bind in onResume.
        merlin.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Posts a notification that opens One_MainActivityView. On Android O and later, the channel is
     * created first, and recreating an existing channel changes nothing. Every call uses
     * PendingIntent request code 0, so notifications share one PendingIntent, updated in place.
     * NotifID is narrowed to int, so only its low 32 bits form the id: for example, 4294967297L
     * becomes 1. Any exception is printed and swallowed.
     */
    public void ShowNotification(Context context, String title, String text, long NotifID) {
        try {
            String channelId = "general_notifications";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(text).setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            Intent resultIntent = new Intent(context, One_MainActivityView.class);

            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0,
                    resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(resultPendingIntent);

            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.notify((int) NotifID, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is created once and reused on later calls; hideProgress dismisses it only when it
     * is showing.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void onConnect() {
        isNetworkConnected = true;
    }

    /**
     * Records the loss and shows the no-internet message against the fragment container.
     */
    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet,findViewById(R.id.contentFragment));
    }

    /**
     * Merlin reports the current status when it binds. Sending an unavailable network to
     * onDisconnect shows the message at once, rather than waiting for a change.
     */
    @Override
    public void onBind(NetworkStatus networkStatus) {
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                switch (message) {
                    case "Visit_Paymentsalesucre-multistore":
                        if (active == true) {
                            openPaymentFrView();
                        }
                        break;
                    case "Visit_confirmsalesucre-multistore":
                        if (active == true) {
                            openConfirmFrView();
                        }
                        break;
                    case "Close_Delsalesucre-multistore":
                        if (active == true) {
                            FragmentManager fm = getSupportFragmentManager();
                            // popBackStack is asynchronous, so the count stays fixed during the
                            // loop and one pop is scheduled per entry. The inclusive pop with a
                            // null name then clears any rest of the stack before the activity
                            // finishes.
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null,android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }

                        break;
                    case "Complete_ordersalesucre-multistore":
                        if (active == true) {
                            openPdfView();
                        }
                        break;
                    // Unlike the other cases, this one runs whether or not the activity is
                    // started; it replaces the container with the merchant-error fragment.
                    case "payment_errorsalesucre-multistore":
                        One_MarchentError frDeliverToView = new One_MarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frDeliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    // Final step after the invoice: clears the confirmation's static from/to
                    // fields and the saved order, tells the menu to refresh its cart, and empties
                    // the cart table with open, clear and close in that order. It then confirms
                    // and closes the activity.
                    case "Complete_order_after_print_pdfsalesucre-multistore":
                        if (active == true) {
                            One_FrConfirmation.from = "";
                            One_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(One_AcMainPaymentView.this, "MenuCartUpdatesalesucre-multistore");
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(One_AcMainPaymentView.this);
                            db_cart_adapter.open();
                            db_cart_adapter.clear();
                            db_cart_adapter.close();
                            Toast.makeText(One_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    default:
                        break;
                }
            }
        }
    }

    //Payfort
    public void payByPayFort(int cash, PayfortLocalModel payfortLocalModel) {
        // A new callback manager is made for each payment, so onActivityResult forwards request
        // code 222 to the latest one.
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(cash, payfortLocalModel);
    }


    /**
     * Builds a PURCHASE request. cash becomes decimal text unchanged (1500 becomes "1500"), and
     * currency, email and language come from the configuration model. The reference is the current
     * time in milliseconds, so two payments started in the same millisecond would share one. This
     * activity is passed as both context and callback, so responses reach
     * onPaymentRequestResponse.
     */
    private void requestForPayfortPayment(int cash, PayfortLocalModel payfortLocalModel) {

        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(cash);
        payFortData.command = "PURCHASE";
        payFortData.currency = payfortLocalModel.getConfigurations().getCurrency();
        payFortData.customerEmail = payfortLocalModel.getConfigurations().getCustomer_email();
        payFortData.language = payfortLocalModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(System.currentTimeMillis());
        new PayFortPayment(this, fortCallback, this).requestForPayment(payFortData);
    }

    //Stripe
    public void startStripeCallback() {
        // PaymentConfiguration must be initialised with the publishable key before the sheet is
        // shown. Both the key and the client secret are read from preferences, so they must have
        // been stored before this is called.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);
    }


    /**
     * Only a completed payment reaches the presenter. A cancel shows a short toast, and a failure
     * shows the error message, falling back to toString when the message is null.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);

        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(One_AcMainPaymentView.this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            Toast.makeText(One_AcMainPaymentView.this, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        }
    }


}
