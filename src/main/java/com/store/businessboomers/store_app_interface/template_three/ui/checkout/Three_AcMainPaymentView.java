/*
 * Hosts the checkout flow. onCreate picks the first screen from the "status" extra, and later
 * screens are swapped in when the inner Receiver gets a broadcast naming a step in its
 * "@string/mn" extra. Payment results arrive by three paths: the PayFort callback
 * onPaymentRequestResponse, the Stripe PaymentSheet result, and onActivityResult for the cashier
 * web flow. Each path ends in a presenter call, a toast or another broadcast. Saved Google
 * credentials are requested on demand, copied into static fields and handed to the delivery
 * fragment. The static active flag gates most broadcast-driven navigation, and Merlin network
 * callbacks are bound in onResume and unbound in onPause.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

import android.annotation.SuppressLint;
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
import android.view.View;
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
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.databinding.ActivityMainPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_MainActivityView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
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

/**
 * Implements the PayFort request callback and the three Merlin listener interfaces, so this
 * activity itself receives payment responses and network status changes.
 */
@SuppressWarnings("all")
public class Three_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack , Disconnectable , Bindable {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private PreferenceHelper helper;
    private ActivityMainPaymentViewBinding binding;
    /**
     * Holds the last non-null response data from a PayFort success callback; being public static,
     * it outlives this instance.
     */
    public static PayFortData dataPayFortResponse;
    private GeneralPresenter presenter;
    /**
     * Set true in onStart, in onResume and on a type 444 PayFort response, and false in onStop.
     * The Receiver checks it before every step except shipping, so those broadcasts are ignored
     * while the activity is stopped.
     */
    public static boolean active = false;
    /**
     * Replaced by each payByPayFort call; onActivityResult forwards request code 222 to it.
     */
    public FortCallBackManager fortCallback  = null;
    private Receiver receiver;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    private PaymentSheet paymentSheet;
    /**
     * Set once the Receiver is registered, so onDestroy only unregisters what was registered.
     */
    private boolean isReciverRegistered=false;
    private ProgressDialog mProgressDialog;
    private static final int RC_SIGN_IN = 1;
    /**
     * Request code that resolveResult receives from requestCredentials; its result is decoded in
     * onActivityResult.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private NetworkStatusDisplayer networkStatusDisplayer;
    private boolean isNetworkConnected = true;
    private static final String KEY_CREDENTIAL = "key_credential";
    /**
     * True while a credential resolution screen is open. It stops getAddCallBack and resolveResult
     * from starting a second one, and it survives recreation through the saved state.
     */
    private boolean mIsResolving = false;
    private Credential mCredential;
    private CredentialsClient mCredentialsClient;
    /**
     * Filled by handleCredential from the chosen credential, with empty strings for missing parts;
     * public static, so they are readable without a reference to this activity.
     */
    public static String email = "";
    public static String getGivenName = "";
    public static String getFamilyName = "";

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        if(responseType ==222){
            ToastMaker.displayLongToast(this, "RESPONSE_PURCHASE");
        }
        if(responseType ==111){
            ToastMaker.displayLongToast(this, "Transaction error try again!");
        }
        if(responseType ==333){
            ToastMaker.displayLongToast(this, "Action cannot be completed");
        }
        if(responseType ==444){//RESPONSE_PURCHASE_SUCCESS
            active = true;
            if (responseData!=null){
                dataPayFortResponse = responseData;
            }
            // The static response is stored before the broadcast is scheduled, so code reacting to
            // "payment_success_saved" can read it.
            receiver();

        }
        if(responseType ==555){//RESPONSE_PURCHASE_FAILURE
            ToastMaker.displayLongToast(this, getString(R.string.failed_payment));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 6969:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Three_FrDeliverToView deliverToView = (Three_FrDeliverToView) getSupportFragmentManager().
                            findFragmentById(R.id.contentFragment);
                    if (deliverToView != null) {
                        deliverToView.getPermissionCallBack();
                    }
                }else {
                    Snackbar.make(binding.getRoot(),getString(R.string.permission_requiredLoacation),
                            Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                }
                break;
            default:
                // Other request codes go to the default handling, which lets fragments receive
                // their own permission results.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Emits one value with zero delay on the io scheduler and observes it on the main thread. The
     * broadcast is therefore sent from onComplete in a later main-thread turn, not inside the
     * PayFort callback itself.
     */
    private void receiver(){
        getObservable().delay(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    private Observable<String> getObservable() {
        return Observable.just("observ");
    }
    private Observer<String> getObserver() {
        // The emitted string is ignored; only completion matters, and errors are dropped.
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String strValue) {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        // The displayer receives merlinsBeard, so the network-status snackbars can consult the
        // current connectivity.
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();
        // Runs only on a fresh start; after recreation the fragment manager restores the previous
        // fragment, and replacing it here would discard that restored screen.
        if (savedInstanceState == null) {
            //Check type activity
            Intent someIntent = getIntent();
            if (someIntent.getStringExtra("status")!=null) {
                String type = someIntent.getStringExtra("status");
                // For example, "addressing" shows the shipping methods screen and "shipping" shows
                // the payment screen. "payment" opens confirmation, "Complete_PDF" the invoice and
                // "payment_error" the merchant error screen. An unknown value, like a missing
                // extra, falls back to the delivery screen. Each branch uses replace without the
                // back stack, so pressing back leaves the activity.
                switch (type) {
                    case "payment":
                        //Payment
                        Three_FrConfirmation confirmation = new Three_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, confirmation);
                        // commitAllowingStateLoss lets the commit go through even after state was
                        // saved, but such a transaction is not kept if the activity is then killed
                        // and restored.
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "shipping":
                        //Payment
                        Three_FrPaymentView paymentView = new Three_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, paymentView);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        //Invoice
                        Three_FrPrintInvoice printInvoice = new Three_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, printInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        //Shipping methods
                        Three_FrShippingMethods shippingMethods = new Three_FrShippingMethods();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, shippingMethods);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        //Payment error
                        Three_FrMarchentError prror = new Three_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, prror);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        //delivered
                        Three_FrDeliverToView deliverToView = new Three_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, deliverToView);
                        mFragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                //delivered
                Three_FrDeliverToView deliverToView = new Three_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, deliverToView);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // Restores the resolution flag and last credential written by onSaveInstanceState, so a
        // recreated activity does not open a second resolution screen.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Enables the connect, disconnect and bind callback kinds that onResume registers this
     * activity for; being protected, it can be overridden to supply another Merlin.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    @SuppressLint("ResourceAmbiguity")
    private void changeStatusBarColor() {
        //Changing status bar color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));

            }
        }
    }

    @SuppressLint("CommitTransaction")
    private void initViews() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Entry point for starting the saved-credential lookup. It builds the credentials client,
     * then, unless a resolution screen is already open, requests Google and password credentials
     * with resolution allowed.
     */
    public void getAddCallBack() {
        //init builder credential
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true,false);
        }

    }

    /**
     * Of what is built here, only mCredentialsClient is kept; requestCredentials checks it before
     * sending any request.
     */
    private void buildClients(String option) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail();
        if (option != null) {
            gsoBuilder.setAccountName(option);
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
        // mIsResolving is cleared whatever the result, even without data, so a later request may
        // start a new resolution.
        if (requestCode == RC_CREDENTIALS_READ || requestCode == RC_CREDENTIALS_SAVE) {
            mIsResolving = false;
        }
        if (data != null){
            // Request code 222 belongs to the PayFort SDK, so it is forwarded to the callback
            // manager created by the latest payByPayFort call in this instance, if any.
            if (requestCode == 222 && fortCallback != null) {
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }
            // Only a successful read result decodes the credential; a cancelled read leaves
            // mCredential and the static names unchanged.
            switch (requestCode) {
                case RC_SIGN_IN:
                    break;
                case RC_CREDENTIALS_READ:
                    if (resultCode == RESULT_OK) {
                        Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                        handleCredential(credential);
                    }
                    break;
            }
        }
        // Result from the cashier web flow. Only RESULT_PAYMENT carries a WebJsResponse under
        // "web_response_data".
        if (requestCode == PaymentTask.REQUEST_PAYMENT) {
            if ((resultCode == PaymentTask.RESULT_PAYMENT )){
                WebJsResponse response  = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
                // SUCCESS asks the presenter for the order id with true. FAIL sends the
                // payment-error broadcast, which the Receiver turns into the merchant error
                // screen. PENDING does the same unless the event is KEYCODE_BACK, so backing out
                // of the web page keeps the current screen. Other statuses do nothing.
                switch (response.getOrderStatus()){
                    case "SUCCESS":
                        presenter.getOrderId(true);
                        break;
                    case "FAIL":
                        BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "payment_errorsalesucre-multistore");
                        break;
                    case "PENDING":
                        if (!(response.getEventName().equals("KEYCODE_BACK"))){
                            BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "payment_errorsalesucre-multistore");
                        }
                        break;
                }
            }
        }
    }

    /**
     * Stores the credential even when it is null, then copies id, given name and family name into
     * the static fields, using empty strings for missing values. It then notifies the delivery
     * fragment if that fragment is in the container. A null credential changes only mCredential.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;
        if (credential !=null){
            if (credential.getId() !=null){
                email = credential.getId().toString();
            }else {
                email = "";
            }
            if (credential.getGivenName() !=null){
                getGivenName = credential.getGivenName().toString();
            }else {
                getGivenName = "";
            }
            if (credential.getFamilyName() != null){
                getFamilyName = credential.getFamilyName().toString();
            }else {
                getFamilyName = "";
            }

            Three_FrDeliverToView deliverToView = (Three_FrDeliverToView) getSupportFragmentManager().
                    findFragmentById(R.id.contentFragment);
            if (deliverToView != null) {
                deliverToView.getCallBack();
            }
        }
    }

    /**
     * getAddCallBack passes (true, false), so the request accepts password credentials and Google
     * accounts, and a resolvable failure opens the picker through resolveResult. With
     * onlyPasswords true, only password credentials are asked for. Nothing happens if buildClients
     * has not set the client. The progress dialog is shown before sending and hidden on completion
     * whatever the outcome, so other failures end with only the dialog hidden.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest.Builder requestBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            requestBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(requestBuilder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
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
                        }
                    });
        }
    }

    /**
     * Starts at most one resolution at a time. mIsResolving is set only after
     * startResolutionForResult returns, and onActivityResult resets it for the read and save
     * codes. A SendIntentException leaves the flag false so a later call can try again.
     */
    private void resolveResult(ResolvableApiException rae, int requestCode){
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
        Utils.RestartIntent(this);
        super.onResume();
        active = true;
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        if (receiver==null){
            receiver = new Receiver();
            IntentFilter filter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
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
    protected void onPause() {
        super.onPause();
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        if (isReciverRegistered && receiver!=null){
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }



    /**
     * Each open method builds a new fragment and passes it to showFragment with the back stack
     * enabled; the Receiver calls them for the matching step broadcasts.
     */
    private void openPaymentFrView() {
        Three_FrPaymentView paymentView = new Three_FrPaymentView();
        showFragment(paymentView, true);
    }

    private void openPdfView() {
        Three_FrPrintInvoice printInvoice = new Three_FrPrintInvoice();
        showFragment(printInvoice, true);
    }
    private void openConfirmFrView() {
        Three_FrConfirmation confirmation = new Three_FrConfirmation();
        showFragment(confirmation, true);
    }
    private void openShippingView() {
        Three_FrShippingMethods shippingMethods = new Three_FrShippingMethods();
        showFragment(shippingMethods, true);
    }



    // General method of the Controller for shown a Fragment
    private void showFragment(Fragment fragment, boolean addToBS) {
        // add keeps the previous fragment under the new one, unlike onCreate's replace. With
        // addToBS true, as every caller here passes, pressing back removes the added screen and
        // shows the earlier step again.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addToBS) mFragmentTransaction.addToBackStack(null);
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
     * Posts a notification on the "general_notifications" channel, creating the channel first on
     * Android O and later; calling that again for an existing channel does not reset its
     * importance. Tapping it opens Three_MainActivityView as single top in a new task. The pending
     * intent uses request code 0 with FLAG_UPDATE_CURRENT, so later notifications update the
     * extras of the same pending intent. NotifID is cast to int, so 4294967297 becomes 1, and a
     * repeated id replaces the earlier notification. Any exception is printed and swallowed.
     */
    public void ShowNotification(Context context, String title, String body, long NotifID) {

        try {
            String channelId = "general_notifications";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            NotificationCompat.Builder buider = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            Intent in = new Intent(context, Three_MainActivityView.class);
            in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pending = PendingIntent.getActivity(context, 0, in, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            buider.setContentIntent(pending);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify((int) NotifID, buider.build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class Receiver extends BroadcastReceiver {

        @SuppressWarnings("WeakerAccess")
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getStringExtra("@string/mn");
            if(action!=null && action.length() > 0) {
                switch (action) {
                    case "Visit_confirmsalesucre-multistore": {
                        if (active) openConfirmFrView();
                        break;
                    }
                    case "Visit_Paymentsalesucre-multistore": {
                        if (active) openPaymentFrView();
                        break;
                    }
                    case "Visit_shippingsalesucre-multistore": {
                        // The shipping step is the one case not gated by active. When the stored
                        // allow-terms preference is the string "true", the delivery fragment's
                        // static termsChecked must be set before moving on; otherwise a snackbar
                        // asks the user to accept the terms. Any other value, including null,
                        // moves on directly.
                        if (helper.getAllowTerms() !=null && helper.getAllowTerms().equals("true")){
                            if (Three_FrDeliverToView.termsChecked ){
                                openShippingView();
                            }else {
                                Snackbar.make(binding.getRoot(),getString(R.string.acceptTerms),
                                        Snackbar.LENGTH_LONG).setAction(getString(R.string.close), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).setActionTextColor(getResources().getColor(android.R.color.white))
                                        .show();
                            }
                        }else {
                            openShippingView();
                        }
                        break;
                    }
                    case "Complete_ordersalesucre-multistore": {
                        if (active) openPdfView();
                        break;
                    }
                    case "Complete_order_after_print_pdfsalesucre-multistore": {
                        // Finishing the order resets the confirmation fragment's static addresses,
                        // clears the saved order, broadcasts a cart update and empties the local
                        // cart table. It then shows the completion toast and closes the activity.
                        if (active){
                            //clear local data as from,to addresses...
                            Three_FrConfirmation.from = "";
                            Three_FrConfirmation.to = "";
                            //clear shared preference
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Three_AcMainPaymentView.this, "MenuCartUpdatesalesucre-multistore");
                            //clear database-sqlite
                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(Three_AcMainPaymentView.this);
                            // The adapter is opened before clearing and closed right after, so the
                            // database is not held open past this step.
                            db_cart_adapter.open();
                            db_cart_adapter.clear();
                            db_cart_adapter.close();
                            Toast.makeText(Three_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                    }
                    case "Close_Delsalesucre-multistore": {
                        if (active){
                            FragmentManager fm = Three_AcMainPaymentView.this.getSupportFragmentManager();
                            // popBackStack only queues a pop, so the entry count stays fixed
                            // during the loop and one pop is queued per entry. The inclusive pop
                            // with null then removes whatever remains before finish.
                            for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    }
                    case "payment_errorsalesucre-multistore": {
                        //fragment payment error
                        if (active){
                            // Uses replace, unlike the other steps, so the error screen takes the
                            // place of the current fragment instead of stacking on it; earlier
                            // back-stack entries remain.
                            Three_FrMarchentError marchentError = new Three_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, marchentError);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The dialog is created once and reused by later calls; only the first call sets its message
     * and indeterminate style.
     */
    private void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));

        }
        mProgressDialog.show();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so an extra call with nothing shown
     * does nothing.
     */
    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onConnect() {
        isNetworkConnected = true;
    }

    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        if (!networkStatus.isAvailable()){
            onDisconnect();
        }
    }

    /**
     * Creates a fresh callback manager before each request, so onActivityResult forwards code 222
     * to the manager used for this payment.
     */
    public void payByPayFort(String orderId, int amount, PayfortLocalModel payfortModel) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(orderId, amount, payfortModel);
    }

    /**
     * The amount is passed through as its decimal string, so 1500 becomes "1500" in whatever units
     * the caller used. Currency, email and language come from the model's configurations, the
     * order id becomes the merchant reference, and the command is fixed to PURCHASE.
     * PayFortPayment gets this activity as its context and as the IPaymentRequestCallBack, so
     * results come back through onPaymentRequestResponse.
     */
    private void requestForPayfortPayment(String orderId, int amount, PayfortLocalModel payfortModel) {
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(amount);
        payFortData.command = "PURCHASE";
        payFortData.currency = payfortModel.getConfigurations().getCurrency();
        payFortData.customerEmail = payfortModel.getConfigurations().getCustomer_email();
        payFortData.language = payfortModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(orderId);
        new PayFortPayment(this, fortCallback, this).requestForPayment(payFortData);
    }

    /*Payment with stripe*/
    public void startStripeCallback() {
        // Reads the publishable key and client secret from preferences, so both must be saved
        // before this call. PaymentConfiguration.init runs before presenting because the sheet
        // needs the key, and the result arrives in onPaymentSheetResult, registered in onCreate.
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration(
                "Stripe Payment"
        );
        PaymentConfiguration.init(getApplicationContext(), helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(
                helper.getData("client_secret"),
                configuration
        );
    }
    /**
     * Completed reports success to the presenter and Canceled shows a toast. Failed shows the
     * error message, or the throwable's toString when the message is null.
     */
    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult
    ) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this,R.string.cancelPayment,Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            Toast.makeText(this, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
