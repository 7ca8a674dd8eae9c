/*
 * Runs the checkout flow as an activity that shows step fragments in one container, driven by
 * string messages that arrive at a private broadcast receiver. On a fresh start it places the
 * delivery fragment; the shipping, payment, confirmation, invoice and merchant-error steps appear
 * later in response to messages. Payment results come back three ways: PayFort through
 * onPaymentRequestResponse and onActivityResult, OPay through onActivityResult, and Stripe through
 * the PaymentSheet callback registered in onCreate. Google saved credentials are read when the
 * delivery fragment asks, stored in static fields, and reported back to that fragment. The static
 * active flag, kept by the lifecycle methods, gates most receiver messages, and Merlin network
 * callbacks are bound in onResume and unbound in onPause.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgActivityMainPaymentViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_MainActivityView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import team.opay.business.cashier.sdk.api.WebJsResponse;
import team.opay.business.cashier.sdk.pay.PaymentTask;

public class Fr_EG_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable, Bindable {

    /**
     * Process-wide values filled by handleCredential. Other classes reading them see the last
     * credential read, or empty strings if no credential has been read yet.
     */
    public static String getGivenName = "", getFamilyName = "", email = "";
    /**
     * Request codes passed to startResolutionForResult and matched in onActivityResult. RC_SIGN_IN
     * is matched there but does nothing.
     */
    private static final int RC_SIGN_IN = 1, RC_CREDENTIALS_READ = 2, RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, so an open credential
     * picker and the last credential survive recreation.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * payByPayFort replaces this with a new manager on every call, so only the latest PayFort
     * payment gets its result forwarded.
     */
    public FortCallBackManager fortCallback = null;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private FrEgActivityMainPaymentViewBinding binding;
    /**
     * Set only when onResume registers the receiver. onDestroy checks it before unregistering.
     */
    private boolean isReciverRegistered = false;
    /**
     * Created and registered once, in the first onResume. The null check keeps later resumes from
     * registering it a second time.
     */
    private Receiver receiver;
    /**
     * Static flag that is true from onStart or onResume until onStop, and also set on PayFort code
     * 444. The receiver checks it so fragment changes and finish are skipped while the activity is
     * not visible.
     */
    public static boolean active;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    private ProgressDialog mProgressDialog;
    /**
     * True while a credential picker is on screen. It blocks a second resolution and is cleared
     * when RC_CREDENTIALS_READ or RC_CREDENTIALS_SAVE comes back.
     */
    private boolean mIsResolving = false;
    private PreferenceHelper helper;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;

    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * Written by onConnect and onDisconnect.
     */
    private boolean isNetworkConnected = true;
    private GeneralPresenter presenter;

    /**
     * Built in onCreate so it exists before startStripeCallback presents it. Its result goes to
     * onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;

    @Override
    public void onPaymentRequestResponse(int transactionStates, PayFortData payFortData) {
        if (transactionStates == 222) {
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }
        if (transactionStates == 111) {
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if (transactionStates == 333) {
            ToastMaker.displayLongToast(this, "Your transaction cannot be completed");
        }
        if (transactionStates == 444) {
            active = true;
            receiver();
        }

        if (transactionStates == 555) {
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }

    /**
     * Emits one item subscribed on the io scheduler and observed on the main thread. The
     * payment_success_saved broadcast is therefore sent from onComplete on the main thread, after
     * that single item.
     */
    private void receiver() {
        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * One-item source; the observer ignores the value and acts only on completion.
     */
    private Observable<String> getObservable() {
        return Observable
                .just("observ");
    }


    /**
     * Only onComplete has an effect; errors reaching onError are dropped.
     */
    private Observer<String> getObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Fr_EG_AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 6969:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // findFragmentById returns the fragment now in contentFragment; null means no
                    // fragment is attached, and then nothing is called.
                    Fr_EG_FrDeliverToView fragment =
                            (Fr_EG_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                    if (fragment != null) {
                        fragment.getPermissionCallBack();
                    }

                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), view -> {
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.fr_eg_activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);

        paymentSheet = new PaymentSheet(this, result -> {
            onPaymentSheetResult(result);
        });

        changeStatusBarColor();

        // Only on a fresh start. After recreation the FragmentManager restores the fragments
        // itself, and replacing them again would send the flow back to the delivery step.
        if (savedInstanceState == null) {
            Intent callingActivityIntent = getIntent();

            Fr_EG_FrDeliverToView frDeliverToFragment = new Fr_EG_FrDeliverToView();

            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.contentFragment, frDeliverToFragment);
            // commitAllowingStateLoss lets the commit run even if state has already been saved;
            // the cost is that the transaction can be lost if the activity is then destroyed and
            // restored.
            mFragmentTransaction.commitAllowingStateLoss();
        }
        // Restores the resolving flag and credential saved by onSaveInstanceState, so a rotation
        // during the picker does not open a second one.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

    }

    protected @NonNull
    Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    /**
     * Both branches set the same colour id. When GlobalClass.isOnline is true it is read from
     * MyApplication.res; otherwise it comes from the activity's own resources.
     */
    private void changeStatusBarColor() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            // finally change the color
            if (GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }

    /**
     * Must run before any fragment transaction, because showFragment and the onCreate transaction
     * use mFragmentManager.
     */
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Public entry for starting a saved-credential read. It first builds the client, because
     * requestCredentials does nothing while the client is null. It then requests with resolution
     * allowed and Google accounts included, unless a picker is already open.
     */
    public void getAddCallBack() {
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * Creates mCredentialsClient; requestCredentials depends on it.
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        if (accountName != null) {
            builder.setAccountName(accountName);
        }


        mCredentialsClient = Credentials.getClient(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // fortCallback is set only by payByPayFort. A result with request code 222 is therefore
        // forwarded only when a PayFort payment has been started in this instance.
        if (requestCode == 222 && fortCallback != null) {
            fortCallback.onActivityResult(requestCode, resultCode, data);
        }

        // There is no default case. Other request codes fall through to the REQUEST_PAYMENT/RESULT_PAYMENT check below.
        switch (requestCode) {
            case RC_SIGN_IN:
                break;

            case RC_CREDENTIALS_READ:
                // Cleared whatever the result, so a cancelled picker still allows a new resolution
                // later.
                mIsResolving = false;
                if (resultCode == RESULT_OK) {
                    // Credential Read success
                    Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                    handleCredential(credential);
                }
                break;

            case RC_CREDENTIALS_SAVE:
                mIsResolving = false;
                break;
        }
        // The result is read as a WebJsResponse only when REQUEST_PAYMENT and RESULT_PAYMENT both
        // match. Statuses other than the three handled are ignored.
        if (requestCode == PaymentTask.REQUEST_PAYMENT && resultCode == PaymentTask.RESULT_PAYMENT) {
            WebJsResponse webJsResponse = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
            switch (webJsResponse.getOrderStatus()) {
                case "SUCCESS":
                    // On SUCCESS the presenter is asked for the order id with true.
                    presenter.getOrderId(true);
                    break;
                case "FAIL":
                    // The receiver below turns this message into the merchant-error fragment, but
                    // only while active is true.
                    BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                    break;
                // A pending status shows the merchant-error screen unless the event name is
                // KEYCODE_BACK, in which case nothing happens.
                case "PENDING":
                    //handle pending
                    if (!webJsResponse.getEventName().equals("KEYCODE_BACK")) {
                        BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                    }
                    break;
            }


        }
    }

    /**
     * Stores the credential and copies its id into email. Null given or family names become "", so
     * the static name fields never hold null after a read. It then calls getCallBack on the
     * delivery fragment in the container, if one is there, so that fragment can read the static
     * fields.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        email = credential.getId();
        if (credential.getGivenName() != null)
            getGivenName = credential.getGivenName();
        else
            getGivenName = "";

        if (credential.getFamilyName() != null)
            getFamilyName = credential.getFamilyName();
        else
            getFamilyName = "";
        Fr_EG_FrDeliverToView fragment =
                (Fr_EG_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        if (fragment != null) {
            fragment.getCallBack();
        }
    }

    /**
     * Always asks for password credentials; Google accounts are added unless onlyPasswords is
     * true. Nothing happens while the client is null. The progress dialog is shown before the
     * request and hidden in the listener on both success and failure.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Request all of the user's saved username-password pairs
        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);


        // Request Google accounts.
        if (!onlyPasswords) {
            builder.setAccountTypes("https://accounts.google.com");
        }

        if (mCredentialsClient != null) {
            showProgress();
            CredentialRequest request = builder.build();
            mCredentialsClient.request(request).addOnCompleteListener(
                    task -> {

                        hideProgress();
                        // A successful task holds one credential, which goes straight to
                        // handleCredential.
                        if (task.isSuccessful()) {
                            // A single Credential was retrieved.
                            handleCredential(task.getResult().getCredential());
                            return;
                        }

                        Exception exception = task.getException();
                        // When shouldResolve is false, or the failure is not resolvable, the
                        // failure is dropped with no message.
                        if (exception instanceof ResolvableApiException && shouldResolve) {
                            // This is most likely the case where the user has multiple saved
                            // credentials and needs to pick one. This requires showing UI to
                            // resolve the read request.
                            resolveResult((ResolvableApiException) exception, RC_CREDENTIALS_READ);
                        }
                    });
        }
    }

    /**
     * Prompt the user to pick a credential
     */
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // We don't want to fire multiple resolutions at once since that can result
        // in stacked dialogs after rotation or another similar event.
        if (mIsResolving) {
            return;
        }

        try {
            rae.startResolutionForResult(this, requestCode);
            mIsResolving = true;
        } catch (IntentSender.SendIntentException e) {
            mIsResolving = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }

    /**
     * Protected hooks that add listeners to the Merlin instance built in onCreate.
     */
    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }

    protected void registerDisconnectable(Disconnectable disconnectable) {
        merlin.registerDisconnectable(disconnectable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if onResume registered the receiver, so a destroy without any resume
        // does not unregister an unknown receiver.
        if (isReciverRegistered) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        super.onDestroy();
    }

    /**
     * Each open method creates a new step fragment and stacks it through showFragment with a
     * back-stack entry, so pressing back returns to the previous step.
     */
    private void openPaymentFrView() {
        Fr_EG_FrPaymentView paymentView = new Fr_EG_FrPaymentView();
        showFragment(paymentView, true);
    }

    private void openPdfView() {
        Fr_EG_FrPrintInvoice fr_delivery = new Fr_EG_FrPrintInvoice();
        showFragment(fr_delivery, true);
    }

    private void openConfirmFrView() {
        Fr_EG_FrConfirmation fr_delivery = new Fr_EG_FrConfirmation();
        showFragment(fr_delivery, true);
    }

    private void openShippingView() {
        Fr_EG_FrShippingMethods fr_shippingMethods = new Fr_EG_FrShippingMethods();
        showFragment(fr_shippingMethods, true);
    }

    /**
     * Uses add rather than replace, so earlier steps stay in the container underneath.
     * addToBackStack(null) lets back pop one step at a time. The commit allows state loss because
     * these calls come from broadcasts, which may arrive after state has been saved.
     */
    private void showFragment(Fragment fragment, boolean addtoBack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addtoBack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    /**
     * Posts a notification whose tap opens the main activity. On API 26 and above it first creates
     * the general_notifications channel; creating a channel that already exists does not make a
     * duplicate. NotifId is cast to int, so only its low 32 bits remain; for example 4294967297
     * becomes id 1. Any exception is printed and swallowed.
     */
    public void ShowNotification(Context context, String title, String Body, long NotifId) {
        try {
            String channelId = "general_notifications";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, channelId)
                            .setSmallIcon(R.drawable.logomain)
                            .setContentTitle(title)
                            .setContentText(Body)
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Intent notificationIntent = new Intent(context, Fr_EG_MainActivityView.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE is needed for PendingIntents on recent Android versions.
            // FLAG_ONE_SHOT lets the intent be used only once, and FLAG_UPDATE_CURRENT replaces
            // the extras of a matching earlier intent.
            PendingIntent intent =
                    PendingIntent.getActivity(context, 0, notificationIntent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(intent);
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.notify((int) NotifId, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is created on first use and then reused, so repeated requests do not stack
     * dialogs.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onConnect() {
        isNetworkConnected = true;
    }

    /**
     * Shows the no-internet message anchored to the fragment container view.
     */
    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        //No internet
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    /**
     * The callback manager has to exist before PayFortPayment is built, because it is passed in.
     * The outcome arrives later through onActivityResult with code 222 and through
     * onPaymentRequestResponse.
     */
    public void payByPayFort(String merchantRef, int amount, PayfortLocalModel model) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(merchantRef, amount, model);
    }

    /**
     * The amount is sent as the int's decimal text with no scaling; for example 1500 becomes
     * "1500". Currency, email and language come from the configuration inside the model.
     */
    private void requestForPayfortPayment(String orderID, int amount, PayfortLocalModel model) {

        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(amount);
        payFortData.command = "PURCHASE";
        payFortData.currency = model.getConfigurations().getCurrency();
        payFortData.customerEmail = model.getConfigurations().getCustomer_email();
        payFortData.language = model.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(orderID);

        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);

    }

    /**
     * Reads publishable_key and client_secret from PreferenceHelper, so both must be stored
     * beforehand. The Stripe configuration is initialised before presenting, and the outcome is
     * delivered to onPaymentSheetResult.
     */
    public void startStripeCallback() {
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(
                this.getApplicationContext(),
                helper.getData("publishable_key")
        );
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"), configuration);
    }

    /**
     * Completed reports success to the presenter. Canceled shows a short toast. Failed shows the
     * error's message, or its toString when the message is null.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            Toast.makeText(this, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        }

    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String message = intent.getStringExtra("@string/mn");
            if (message == null || message.length() <= 0) return;
            switch (message) {
                case "Visit_shippingsalesucre-multistore":
                    // When allowTerms is exactly "true", shipping opens only if the delivery
                    // fragment's static termsChecked is set; otherwise a snackbar asks the user to
                    // accept. Any other allowTerms value, including null, opens shipping directly.
                    // This case does not check active.
                    if (helper.getAllowTerms() != null && helper.getAllowTerms().equals("true")) {
                        if (Fr_EG_FrDeliverToView.termsChecked)
                            openShippingView();
                        else {
                            Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                    .setAction(getString(R.string.close), view -> {
                                    })
                                    .setActionTextColor(getResources().getColor(android.R.color.white))
                                    .show();
                        }
                    } else
                        openShippingView();
                    break;
                case "Visit_Paymentsalesucre-multistore":
                    if (active)
                        openPaymentFrView();
                    break;
                case "Close_Delsalesucre-multistore":
                    // Queues one pop for each back-stack entry, then an inclusive pop of
                    // everything, and then finishes the activity. popBackStack is asynchronous, so
                    // these pops are only queued at this point.
                    if (active) {
                        FragmentManager manager = getSupportFragmentManager();
                        int shippingCount = manager.getBackStackEntryCount();

                        for (int f = 0; f < shippingCount; f++) {
                            manager.popBackStack();
                        }
                        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                        finish();

                    }
                    break;
                case "Visit_confirmsalesucre-multistore":
                    if (active)
                        openConfirmFrView();
                    break;
                case "Complete_ordersalesucre-multistore":
                    if (active)
                        openPdfView();
                    break;
                case "Complete_order_after_print_pdfsalesucre-multistore":
                    // Resets the confirmation step's static from and to values and the saved
                    // order. It broadcasts a cart update, empties the cart table (open, clear and
                    // close, in that order), shows a toast and finishes.
                    if (active) {
                        Fr_EG_FrConfirmation.from = "";
                        Fr_EG_FrConfirmation.to = "";
                        helper.clearOrder();

                        BroadcastHelper.sendInform(Fr_EG_AcMainPaymentView.this, "MenuCartUpdatesalesucre-multistore");
                        DB_Cart_Adapter adapter = new DB_Cart_Adapter(Fr_EG_AcMainPaymentView.this);
                        adapter.open();
                        adapter.clear();
                        adapter.close();

                        Toast.makeText(Fr_EG_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                        finish();
                    }
                    break;
                case "payment_errorsalesucre-multistore":
                    // replace removes every step fragment currently in the container and shows
                    // only the merchant-error fragment.
                    if (active) {

                        Fr_EG_FrMarchentError fr_marchentError = new Fr_EG_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, fr_marchentError);
                        mFragmentTransaction.commitAllowingStateLoss();

                    }

                    break;
            }
        }
    }

}
