/*
 * Hosts the checkout flow in one fragment container, R.id.contentFragment. The first fragment is
 * chosen from the "status" intent extra, and later steps swap or stack fragments as broadcast
 * messages reach the inner Receiver. Three payment paths end here: a Stripe PaymentSheet built
 * from values kept in PreferenceHelper, a PayFort request that reports back through
 * onPaymentRequestResponse and onActivityResult, and a cashier SDK result read in
 * onActivityResult. A Google credentials lookup fills the static email and name fields and then
 * tells the delivery fragment. Merlin callbacks show a no-internet message, and the static active
 * flag gates most broadcast-driven navigation.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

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
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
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
 * Implements Merlin's Connectable, Disconnectable and Bindable, so the activity itself receives
 * the network events it registers in onResume. It also implements IPaymentRequestCallBack, so the
 * PayFort helper can hand its response straight back to this instance.
 */
@SuppressWarnings("ALL")
public  class AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack,
                                                                    Disconnectable, Bindable {


    //___________________________________
    //ActivityMainPaymentViewBinding
    private ActivityMainPaymentViewBinding binding;
    //___________________________________


    //___________________________________
    //NetWork
    private MerlinsBeard merlinsBeard;
    /**
     * Built in onCreate from merlinsBeard and used only by onDisconnect to show the no-internet
     * message over the fragment container.
     */
    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * Created in onCreate, bound in each onResume and unbound in onPause, so network callbacks
     * arrive only while the activity is resumed.
     */
    private Merlin merlin;
    //___________________________________



    //___________________________________
    //BroadCast
    private boolean isReciverRegistered = false;
    /**
     * Created and registered on the first onResume and then kept; isReciverRegistered records
     * that, so onDestroy unregisters only a receiver that was really registered.
     */
    private Receiver receiver;
    //___________________________________

    //___________________________________
    //Helpers
    private PreferenceHelper helper;
    //___________________________________

    //___________________________________
    //Fragments
    private FragmentManager mFragmentManager;
    /**
     * Reassigned by every navigation path. Each path begins a fresh transaction before committing,
     * so no transaction is shared between two fragment changes.
     */
    private FragmentTransaction mFragmentTransaction;
    //___________________________________

    //___________________________________
    //GoogleClass
    private static final int RC_SIGN_IN = 1;
    /**
     * Request codes for the credential picker; onActivityResult clears mIsResolving when either
     * comes back.
     */
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys written in onSaveInstanceState and read in onCreate only when the activity is
     * recreated.
     */
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private static final String KEY_CREDENTIAL = "key_credential";
    private Credential mCredential;
    private CredentialsClient mCredentialsClient;
    private ProgressDialog mProgressDialog;
    /**
     * True while a picker started by resolveResult is on screen; getAddCallBack and resolveResult
     * both check it, so a second picker is not launched on top of the first.
     */
    private boolean mIsResolving = false;
    /**
     * Static name and email fields filled by handleCredential, with an empty string for each part
     * the credential lacks. Being static, they outlive this instance and are read without a
     * reference to it.
     */
    public  static  String getGivenName="";
    public  static String getFamilyName="";
    public  static   String email ="";
    //___________________________________

    //___________________________________
    //PayFort
    public FortCallBackManager fortCallback = null;
    //___________________________________

    //___________________________________
    //Divice
    public  static  boolean active;
    //___________________________________


    //___________________________________
    //Presenter
    private GeneralPresenter presenter;
    //___________________________________


    //___________________________________
    //Stripe
    private PaymentSheet paymentSheet;
    //___________________________________

    public  static  PayFortData dataPayFortResponse;

    //___________________________________
    //Divice
    @Override
    public void onStart(){
        super.onStart();
        // active mirrors whether the activity is started; Receiver checks it before most fragment
        // changes, and onPaymentRequestResponse and onResume also set it.
        active=true;
    }
    //___
    @Override
    public void onStop(){
        super.onStop();
        // Cleared on stop, so broadcasts that arrive while the activity is hidden skip every case
        // guarded by active.
        active=false;
    }
    //___________________________________

    //___________________________________
    //Override  PayFort

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // Only response type 444 is acted on; any other type is ignored. For 444 the activity is
        // marked active and the response is kept in the static field. A null response leaves the
        // previous value in place. Then receiver() sends "payment_success_saved".
        if (responseType==444){
            active=true;
            if (responseData!=null){
                dataPayFortResponse=responseData;
            }
            receiver();
        }
    }

    /**
     * Emits one item, subscribed on the io scheduler and observed on the main thread. The
     * broadcast is sent from onComplete, so it goes out later on the main thread rather than
     * inside the caller's stack. The zero-second delay adds no wait.
     */
    private void receiver(){
        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * The emitted text is never read; only the stream's completion matters.
     */
    private Observable<String> getObservable(){
        return Observable.just("observ");
    }


    /**
     * The observer ignores the item and any error. Only completion sends the
     * "payment_success_saved" broadcast, so an error would send nothing.
     */
    private Observer<String> getObserver(){
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String s) {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(AcMainPaymentView.this,"payment_success_saved");
            }
        };
    }
    //___________________________________
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before the status switch below, because the switch uses
        // mFragmentManager, which initViews sets.
        super.onCreate(savedInstanceState);
        // Binding Of Views
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_main_payment_view);
        //___________________________________
        //Helpers
        helper = new PreferenceHelper(this);
        //___________________________________

        //___________________________________
        //Presenter
        presenter = new GeneralPresenter(this);
        //___________________________________

        //___________________________________
        //Views
        initViews();
        //___________________________________

        //___________________________________
        //NetWork
        merlin = createMerlin();
        // MerlinsBeard is a separate object from merlin; it only feeds NetworkStatusDisplayer.
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        //___________________________________
        //___________________________________
        //Stripe
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        //___________________________________


        //___________________________________
          //changeStatusBarColor
        changeStatusBarColor();
        //___________________________________

        if (savedInstanceState == null){
            // The first fragment is placed only on a fresh start. After recreation the
            // FragmentManager restores the fragments it held, and they are left as they are.
            Intent intent = getIntent();
            if (intent.getStringExtra("status")!=null){
                // Each case replaces the container content without a back stack entry. "shipping"
                // opens FrPaymentView, "addressing" opens FrShippingMethods, "payment" opens
                // FrConfirmation, "payment_error" opens FrMarchentError and "Complete_PDF" opens
                // FrPrintInvoice. Any other value falls to FrDeliverToView, the same as a missing
                // extra.
                String STATUS = intent.getStringExtra("status");
                switch (STATUS){
                    case "shipping":
                        FrPaymentView fragme = new FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fragme);
                        // commitAllowingStateLoss commits even if the state has already been
                        // saved, instead of throwing.
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        FrPrintInvoice fr = new FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fr);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        FrMarchentError fragme6 = new FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fragme6);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        FrConfirmation fragme2 = new FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fragme2);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        FrShippingMethods fragment3 = new FrShippingMethods();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fragment3);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        FrDeliverToView fragment = new FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment,fragment);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }
            }else {
                // No status extra at all starts at FrDeliverToView.
                FrDeliverToView fragment = new FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, fragment);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }

        if (savedInstanceState != null) {
            // The flag and credential saved in onSaveInstanceState are restored here, so a picker
            // still open across recreation is not launched a second time by getAddCallBack.
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }

    }
    //___________________________________
    //Stripe
    public void startStripeCallback(){
        // Reads the client secret and publishable key stored earlier in preferences.
        // PaymentConfiguration.init sets the key before the sheet is presented. The sheet itself
        // is built in onCreate because it registers an activity result launcher, which must happen
        // before the activity starts. The outcome arrives in onPaymentSheetResult.
        String clientSecret = helper.getData("client_secret");
        String publishable_key = helper.getData("publishable_key");
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(), publishable_key);
        paymentSheet.presentWithPaymentIntent(
                clientSecret,
                configuration);
    }
    //________________
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        // Completed tells the presenter with true, Canceled shows a short toast, and Failed shows
        // the error's message in a long toast. No other result type is handled.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        }else  if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this,R.string.cancelPayment,Toast.LENGTH_SHORT).show();
        }else  if (paymentSheetResult instanceof PaymentSheetResult.Failed){
            Toast.makeText(this,((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage(),Toast.LENGTH_LONG).show();

        }
    }
    //___________________________________


    //___________________________________
    //Create Merlin
    protected Merlin createMerlin() {

        // Turns on all three callback kinds. The objects that receive them are registered in
        // onResume, not here. The method is protected so a subclass can supply another Merlin.
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }
    //___________________________________

    //___________________________________
    //changeStatusBarColor
    private void changeStatusBarColor() {
        // Runs only on API 21 and above. The colour id is the same on both branches; it is read
        // from MyApplication.res when GlobalClass.isOnline is true and from this activity's
        // resources otherwise.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            if (GlobalClass.isOnline){
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            }else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }
    //___________________________________


    //___________________________________
    //Views
    private void initViews(){
        // Sets mFragmentManager, which onCreate needs before its status switch. The transaction
        // begun here is never committed, since every later path begins its own.
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }
    //___________________________________

    //___________________________________
    //PayFort
    //____________
    //Request Payfort Payment
    public void payByPayFort(String OrderId , int Price, PayfortLocalModel model){
        // Creates a new FortCallBackManager on each call and keeps it in fortCallback.
        // onActivityResult forwards results with code 222 to it, and requestForPayfortPayment
        // passes it on, so it must exist first.
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(OrderId,Price,model);
    }
    //________________
    private void requestForPayfortPayment(String OrderId , int Price, PayfortLocalModel model) {
        // Builds a PURCHASE request. The amount is Price as a decimal string, so 1500 becomes
        // "1500". Currency, customer email and language come from the model's configurations, and
        // merchantReference is OrderId. The activity is passed twice to the helper, alongside
        // fortCallback.
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(Price);
        payFortData.command = "PURCHASE";
        payFortData.currency = model.getConfigurations().getCurrency();
        payFortData.customerEmail =  model.getConfigurations().getCustomer_email();
        payFortData.language =  model.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(OrderId);
        PayFortPayment payFortPayment = new PayFortPayment(AcMainPaymentView.this, fortCallback, AcMainPaymentView.this);
        payFortPayment.requestForPayment(payFortData);
    }
    //___________________________________



    //___________________________________
    //Google
    //GET  Google Account
    public void  getAddCallBack(){
        // Builds the credentials client, then asks for credentials with resolution allowed and
        // Google accounts included. Nothing is requested while a picker is already open.
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(true,false);
        }
    }
    //_________
    private void buildClients(String accountName) {
        // Only mCredentialsClient is stored. accountName, when not null, is set on the sign-in
        // options builder.
        GoogleSignInOptions.Builder builder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail();

        if (accountName != null) {
            builder.setAccountName(accountName);
        }
        mCredentialsClient = Credentials.getClient(this);
    }
    //_________

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the resolving flag and the picked credential across recreation; onCreate reads
        // them back.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);

    }
    //_________
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED){
            // Any canceled result, whatever its request code, stores "correct_permissions" as true
            // in preferences.
            helper.addData("correct_permissions",true);
        }
        // Both credential codes clear mIsResolving, with or without data, so a later request can
        // start a new picker.
        if (requestCode == RC_CREDENTIALS_READ || requestCode == RC_CREDENTIALS_SAVE) {
            mIsResolving = false;
        }
        if (data != null){
            // Results with code 222 are forwarded to the PayFort callback, and only when data is
            // not null and a PayFort payment was started in this instance.
            if (requestCode == 222 && fortCallback != null){
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }

                 // A picked credential is read and handled only when the result is RESULT_OK.
                 if (requestCode == RC_CREDENTIALS_READ) {
                    if (resultCode == RESULT_OK) {
                        Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                        handleCredential(credential);
                    }
                }

        }

        // This branch is checked even when data is null; with RESULT_PAYMENT it reads the extras
        // from data.
        if (requestCode==PaymentTask.REQUEST_PAYMENT){
            if (resultCode==PaymentTask.RESULT_PAYMENT){
                // FAIL sends "payment_errorsalesucre-multistore", the same message text Receiver
                // handles by showing FrMarchentError. PENDING sends it too, unless the event name
                // is "KEYCODE_BACK". SUCCESS asks the presenter for the order id with true. Any
                // other status does nothing.
                WebJsResponse response = (WebJsResponse) data.getExtras().getSerializable("web_response_data");
                switch (response.getOrderStatus()){
                    case "FAIL":
                        BroadcastHelper.sendInform(AcMainPaymentView.this,"payment_errorsalesucre-multistore");
                        break;
                    case "PENDING":
                        if (!response.getEventName().equals("KEYCODE_BACK")){
                            BroadcastHelper.sendInform(AcMainPaymentView.this,"payment_errorsalesucre-multistore");
                        }
                        break;
                    case  "SUCCESS":
                        presenter.getOrderId(true);
                        break;
                }
            }

        }


    }
    //_________
    private void handleCredential(Credential credential) {
        // Stores the credential even when it is null, but reads fields only when it is not. It
        // copies the id, given name and family name into the static fields, using "" for each
        // missing part. Then it calls getCallBack on the container fragment, cast to
        // FrDeliverToView, when one is present.
        mCredential = credential;
         if (credential!=null){
                 if (mCredential.getId() != null) {
                     email = mCredential.getId().toString();
                 }else {
                     email = "";
                 }
                 if (mCredential.getGivenName() != null) {
                     getGivenName = mCredential.getGivenName().toString();
                 }else {
                     getGivenName = "";
                 }
                 if (mCredential.getFamilyName() != null) {
                     getFamilyName = mCredential.getFamilyName().toString();
                 }else {
                     getFamilyName = "";
                 }

             FrDeliverToView fragment = (FrDeliverToView)getSupportFragmentManager().
                     findFragmentById(R.id.contentFragment);
             if (fragment != null) {
                 fragment.getCallBack();
             }
         }

    }
    //_________
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Password login is always allowed, and Google accounts are added unless onlyPasswords is
        // true. Without a client nothing happens and no dialog is shown. While the request runs a
        // progress dialog is shown, and it is hidden on completion.
        CredentialRequest.Builder builder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE);
        }

        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(builder.build()).addOnCompleteListener(
                    new OnCompleteListener<CredentialRequestResponse>() {
                        @Override
                        public void onComplete(@NonNull Task<CredentialRequestResponse> task) {
                            hideProgress();

                            // On success the credential goes to handleCredential. A
                            // ResolvableApiException opens the picker only when shouldResolve is
                            // true, and its result comes back to onActivityResult under
                            // RC_CREDENTIALS_READ. Any other failure just ends.
                            if (task.isSuccessful()) {
                                handleCredential(task.getResult().getCredential());
                                return;
                            }

                            Exception e = task.getException();
                            if (e instanceof ResolvableApiException) {
                                // Let the user pick a saved credential
                                if (shouldResolve) {
                                    resolveResult((ResolvableApiException) e, RC_CREDENTIALS_READ);
                                }
                            }
                        }
                    });
        }
    }
    //_________
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Opens at most one picker at a time. The flag is set only after the launch succeeds, and
        // a SendIntentException leaves it false, so a later call can try again.
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                mIsResolving = false;
            }
        }
    }
    //___________________________________


    //___________________________________
    @Override
    protected void onResume() {
        Utils.RestartIntent(this);
        super.onResume();
        // Set again on resume, together with binding merlin and registering this activity for
        // connect, disconnect and bind callbacks.
        active=true;
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        // Registered only once per instance and not unregistered on pause, so broadcasts still
        // arrive while the activity is paused or stopped. That is why most Receiver cases check
        // active.
        if (receiver == null){
            receiver = new Receiver();
            String eventCatchMsg = "@string/bc";
            // The filter action is this literal text, so a sender must use the same action to
            // reach the receiver. RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
            IntentFilter intentFilter = new IntentFilter(eventCatchMsg);
            ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered = true;
        }
    }
    /**
     * Protected hooks that register a listener with merlin; onResume passes this activity to both.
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
    //_________
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message comes from the extra keyed "@string/mn". Null or empty messages, and any
            // text with no case below, are ignored.
            String msg = intent.getStringExtra("@string/mn");

            if (msg != null && msg.length() > 0) {
                switch (msg) {
                    // The only case that does not check active: it stacks FrPaymentView even when
                    // the activity is stopped.
                    case "Visit_Paymentsalesucre-multistore":
                        openPaymentFrView();
                        break;

                    case "payment_errorsalesucre-multistore":
                        if (active) {
                            // Replaces the whole container with the error fragment, without a back
                            // stack entry.
                            FrMarchentError fragme = new FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, fragme);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;

                    case "Complete_order_after_print_pdfsalesucre-multistore":
                        if (active) {
                            // Resets FrConfirmation's static from and to values and clears the
                            // stored order. It then broadcasts a cart menu update and empties the
                            // cart table, opened before clear and closed after. Finally it shows
                            // the completion toast and finishes the activity.
                            FrConfirmation.from="";
                            FrConfirmation.to="";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(AcMainPaymentView.this,"MenuCartUpdatesalesucre-multistore");
                            DB_Cart_Adapter adapter = new DB_Cart_Adapter(AcMainPaymentView.this);
                            adapter.open();
                            adapter.clear();
                            adapter.close();
                            Toast.makeText(AcMainPaymentView.this,getString(R.string.order_complete),Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;

                    case "Visit_shippingsalesucre-multistore":
                        // The terms gate applies only when the stored allow-terms value is exactly
                        // "true"; then FrDeliverToView.termsChecked must be set, or a snackbar
                        // asks to accept the terms. A null or any other value opens shipping
                        // directly.
                        if (helper.getAllowTerms() != null) {
                            if (helper.getAllowTerms().equals("true")) {
                                if (FrDeliverToView.termsChecked){
                                    openShippingView();
                                }else {
                                    // Duration 0 equals Snackbar.LENGTH_LONG. The close action has
                                    // an empty listener, because tapping any action dismisses the
                                    // snackbar anyway.
                                    Snackbar.make(binding.getRoot(),  getString(R.string.acceptTerms), 0)
                                            .setAction(getString(R.string.close), view -> {
                                            })
                                            .setActionTextColor(getResources().getColor(android.R.color.white)).show();

                                }
                            }else {
                                openShippingView();
                            }
                        }else {
                            openShippingView();
                        }
                        break;

                    case "Complete_ordersalesucre-multistore":
                        if (active) {
                            openPdfView();
                        }
                        break;

                    case "Visit_confirmsalesucre-multistore":
                        if (active) {
                            openConfirmFrView();
                        }
                        break;

                    case "Close_Delsalesucre-multistore":
                        if (active) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // popBackStack only queues a pop, so the count stays the same during
                            // the loop. With 3 entries, 3 pops are queued, then one inclusive pop
                            // of all entries, and the activity finishes.
                            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i){
                                fragmentManager.popBackStack();
                            }
                            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                }
            }
        }
    }
    //_________
    private void openPaymentFrView(){
        // Stacks FrPaymentView over the current content with a back stack entry.
        FrPaymentView fragment = new FrPaymentView();
        showFragment(fragment,true);
    }
    //_________
    private void openPdfView(){
        // Stacks FrPrintInvoice with a back stack entry.
        FrPrintInvoice fragment = new FrPrintInvoice();
        showFragment(fragment,true);
    }
    //_________
    private void openConfirmFrView(){
        // Stacks FrConfirmation with a back stack entry.
        FrConfirmation fragment = new FrConfirmation();
        showFragment(fragment,true);
    }
    //_________
    private void openShippingView(){
        // Stacks FrShippingMethods with a back stack entry.
        FrShippingMethods fragment = new FrShippingMethods();
        showFragment(fragment,true);
    }
    //_________
    private void showFragment(Fragment fragment, boolean addToStack){
        // Uses add, not replace, so the earlier fragment stays under the new one in the container.
        // With addToStack, Back removes the added fragment. All four callers pass true.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);

        if (addToStack)
            mFragmentTransaction.addToBackStack(null);

        mFragmentTransaction.commitAllowingStateLoss();
    }
    //_________
    //___________________________________


    //___________________________________
    //ShowNotification
    public void ShowNotification(Context ctx , String Title , String Msg , long NotifID){
        try{

            //Prepare For Notification Builder
            String channelId = "general_notifications";
            // The channel is created only on API 26 and above. Creating a channel that already
            // exists with the same id changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            // Auto-cancel makes the notification disappear once tapped, and the default
            // notification sound plays where the channel allows.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(ctx, channelId)
                            .setSmallIcon(R.drawable.logomain)
                            .setContentTitle(Title)
                            .setContentText(Msg)
                            .setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Creates an explicit intent for an Activity in your app
            Intent resultIntent = new Intent(ctx, MainActivityView.class);
            // Tapping opens MainActivityView. NEW_TASK is needed because ctx may not be an
            // activity, and SINGLE_TOP reuses an instance already on top.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with UPDATE_CURRENT means every notification from here shares one
            // PendingIntent. ONE_SHOT lets it fire once, and IMMUTABLE is required on API 31 and
            // above.
            PendingIntent resultPendingIntent =PendingIntent.getActivity(ctx, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.setContentIntent(resultPendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                // notificationID allows you to update the notification later on.
                mNotificationManager.notify((int) NotifID, mBuilder.build());}
        } catch (Exception e) {
            // Any failure is printed and swallowed, so callers never see an exception.
            e.printStackTrace();

        }

    }
    //___________________________________
    //___________________________________
    //showProgress
    private void showProgress() {
        // The dialog is built lazily on first use and then reused for each request.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }
    //___________________________________

    //___________________________________
    //hideProgress
    private void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    //___________________________________


    //___________________________________
    //NetWork
    @Override
    public void onConnect() {

    }

    @Override
    public void onDisconnect() {
        // The message is anchored to the fragment container view. onConnect is empty, so nothing
        // here clears the message.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // At bind time, a network that is already unavailable is treated like a disconnect.
        if (!networkStatus.isAvailable()){
            onDisconnect();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering receivers
        if(isReciverRegistered && receiver != null){
            // Unregisters only a receiver that onResume registered; otherwise nothing is
            // unregistered.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    //___________________________________

    //___________________________________
    //onRequestPermissionsResult
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 6969 is handled here. A first result of granted calls the delivery
        // fragment's permission callback when the container holds one. A denial, or an empty
        // result array from an interrupted request, shows the snackbar instead.
        if (requestCode == 6969) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FrDeliverToView fragment =  (FrDeliverToView)getSupportFragmentManager().
                        findFragmentById(R.id.contentFragment);
                if (fragment != null) {
                    fragment.getPermissionCallBack();
                }
            } else {
                Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), 0)
                        .setAction(getString(R.string.close), view -> {
                        })
                        .setActionTextColor(getResources().getColor(android.R.color.white)).show();
            }
        } else {
            // Other request codes go to the superclass, which passes them on to fragments that
            // made the request.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //___________________________________

}
