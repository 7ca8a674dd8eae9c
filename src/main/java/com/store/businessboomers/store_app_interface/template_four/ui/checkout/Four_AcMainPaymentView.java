/*
 * Runs the checkout flow as one activity whose fragment container changes screens, and collects
 * results from Smart Lock, PayFort, OPay and Stripe. onCreate picks the first screen from the
 * "status" extra. After that, the private Receiver reacts to message strings: it adds a screen
 * onto the back stack, swaps in the error screen, clears the cart, or finishes. Payment outcomes
 * arrive through onActivityResult, the PaymentSheet callback or onPaymentRequestResponse, and
 * become presenter calls or broadcasts. A static active flag, kept by the lifecycle callbacks,
 * gates most receiver cases. Static fields hold the PayFort response and the credential's email
 * and names.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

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
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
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
 * The activity is its own Merlin network listener and PayFort request callback, so it is passed
 * directly wherever those listeners are needed.
 */
public class Four_AcMainPaymentView extends AppCompatActivity implements Connectable, IPaymentRequestCallBack,Disconnectable, Bindable {
    private ActivityMainPaymentViewBinding binding;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * Static, so every instance shares it. onStart, onResume and the PayFort callback set it true,
     * and onStop sets it false; the receiver checks it before most screen changes.
     */
    public static boolean active=false;
    private Receiver receiver;
    /**
     * Set once onResume registers the receiver, so onDestroy unregisters only a receiver that was
     * really registered; unregistering one that was never registered throws.
     */
    private boolean isReciverRegistered=false;
    private PaymentSheet paymentSheet;
    private ProgressDialog mProgressDialog;
    private MerlinsBeard merlinsBeard;
    private Merlin merlin;
    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * True while a Smart Lock resolution dialog is open, and saved across recreation.
     */
    private boolean mIsResolving = false;
    /**
     * Request codes matched in onActivityResult to recognise Smart Lock results.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    private static final int RC_CREDENTIALS_SAVE = 3;
    /**
     * Bundle keys shared by onSaveInstanceState and the restore step in onCreate.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    private boolean isNetworkConnected = true;
    private CredentialsClient mCredentialsClient;
    private Credential mCredential;
    /**
     * Static copy of the last non-null PayFort response of type 444, readable without a reference
     * to this activity.
     */
    public static PayFortData dataPayFortResponse;
    /**
     * Filled from the Smart Lock credential in handleCredential; each one stays empty until a
     * credential arrives and is reset to "" when the credential lacks that value.
     */
    public static String email = "";
    public static String getFamilyName = "";
    public static String getGivenName = "";
    /**
     * Null until payByPayFort runs; onActivityResult forwards PayFort results only when it is set.
     */
    public FortCallBackManager fortCallback = null;
    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {
        // Only response type 444 is handled and any other type is ignored. For 444 the activity is
        // marked active, a non-null response replaces the static copy (a null one keeps the
        // previous value), and receiver() schedules the success broadcast.
        if(responseType==444) {
            active=true;
            if (responseData!=null)
                dataPayFortResponse=responseData;
            receiver();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only code 6969 is handled here and other codes go to the superclass. An empty
        // grantResults array, which Android can deliver when the request is interrupted, counts as
        // denied.
        switch (requestCode) {
            case 6969: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, the fragment in the container is cast to the delivery screen and
                    // told to continue; an empty container means nothing happens.
                    Four_FrDeliverToView frDeliver = (Four_FrDeliverToView) getSupportFragmentManager()
                            .findFragmentById(R.id.contentFragment);
                    if (frDeliver != null) {
                        frDeliver.getPermissionCallBack();
                    }
                } else {
                    // permission denied
                    Snackbar.make(binding.getRoot(),
                            getString(R.string.permission_requiredLoacation),
                            Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), view -> {
                            })
                            .setActionTextColor(
                                    getResources().getColor(android.R.color.white))
                            .show();

                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The zero-second delay adds no waiting time, and observeOn makes onComplete, and with it the
     * broadcast, run on the main thread.
     */
    private void receiver() {
        getObservable()
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    private Observable<String> getObservable(){

        // The emitted value is never read; only the completion that follows it matters.
        return Observable.just("observ");
    }
    /*
    * Sends the payment success broadcast once the observable completes
    * */
    private Observer<String> getObserver(){
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(String string) {

            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onComplete() {
                BroadcastHelper.sendInform(Four_AcMainPaymentView.this,"payment_success_saved");

            }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding, helper and presenter are set first because the receiver, permission and payment
        // callbacks all use them.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_main_payment_view);
        helper=new PreferenceHelper(this);
        presenter=new GeneralPresenter(this);
        // Must run before the status switch below, since every branch uses mFragmentManager.
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(),merlinsBeard);
        // The PaymentSheet is built here in onCreate because it registers for an activity result,
        // which Android allows only before the activity starts; startStripeCallback just presents
        // it.
        paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);
        changeStatusBarColor();

        // Screens are placed only on a fresh start. After recreation the FragmentManager restores
        // the container itself, and replacing it again would discard the restored screen.
        if (savedInstanceState == null) {
            Intent intent=getIntent();
            // The "status" extra picks the first screen; "payment" opens confirmation and
            // "shipping" opens the payment fragment. A missing or unknown value opens delivery.
            // These use replace with no back stack entry, so Back from the first screen leaves the
            // activity.
            if (intent.getStringExtra("status")!=null)
            {
                String status=intent.getStringExtra("status");
                switch (status) {
                    case "shipping":
                        Four_FrPaymentView frpayment=new Four_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frpayment);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        Four_FrShippingAndPayment ship=new Four_FrShippingAndPayment();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, ship);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        Four_FrConfirmation frconfirmation =new Four_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, frconfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        Four_FrMarchentError mFrMarchent =new Four_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mFrMarchent);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        Four_FrPrintInvoice mPrintInvoice =new Four_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mPrintInvoice);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        Four_FrDeliverToView Deliver=new Four_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, Deliver);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }
            }
            else {
                Four_FrDeliverToView Deliver=new Four_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, Deliver);
                mFragmentTransaction.commitAllowingStateLoss();
            }

        }

        // Restores the state saved in onSaveInstanceState so a resolution already on screen is not
        // started a second time after a configuration change.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }
    protected Merlin createMerlin() {
        // All three callback kinds are enabled because onResume registers this activity as
        // Connectable, Disconnectable and Bindable; callbacks flow between bind() in onResume and
        // unbind() in onPause.
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }
    // Colours the status bar with the primary dark colour
    @SuppressLint("ObsoleteSdkInt")
    private void changeStatusBarColor() {
        // Translucency must be cleared and system bar backgrounds enabled for setStatusBarColor to
        // take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // With GlobalClass.isOnline set, the colour comes from MyApplication.res, otherwise
            // from this activity's resources; both use the same colour id.
            if(GlobalClass.isOnline)
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            else
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
        }
    }
    private void initViews() {
        // Stores the manager that every later transaction in this activity begins from.
        mFragmentManager=getSupportFragmentManager();
        mFragmentTransaction=mFragmentManager.beginTransaction();
    }
    /**
     * get user data API Smart Lock
     */
    public void getAddCallBack() {
        // The client is rebuilt on every call. A new request is made only when no resolution
        // dialog is open, and every path that yields a credential ends in handleCredential.
        buildClients(null);
        if (!mIsResolving) {
            requestCredentials(/* shouldResolve= */ true, /* onlyPasswords= */ false);
        }
    }
    /**
     * API Smart Lock
     */
    private void buildClients(String accountName) {
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }
        mCredentialsClient = Credentials.getClient(this);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the resolving flag and last credential so onCreate can restore them.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (RESULT_CANCELED) from any request, payment screens included, stores
        // "correct_permissions" as true.
        if (resultCode == 0)
            helper.addData("correct_permissions",true);
        // Clears the flag set in resolveResult once a Smart Lock dialog returns, whatever its
        // outcome, so the next getAddCallBack can request again.
        if (requestCode == RC_CREDENTIALS_READ || requestCode == RC_CREDENTIALS_SAVE)
            mIsResolving = false;
        if (data != null) {
            // PayFort results under request code 222 go to the current fortCallback, if this
            // instance set one, then fall through the credential switch without matching.
            if (requestCode == 222 && fortCallback != null)
            {
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }
            // Only a successful read is handled; a cancelled read leaves the stored credential and
            // static fields unchanged.
            switch (requestCode) {
                case RC_CREDENTIALS_READ:
                    if (resultCode == RESULT_OK) {
                        // Credential Read success
                        handleCredential(data.getParcelableExtra(Credential.EXTRA_KEY));
                    }
                    break;
            }
        }

        //Get Response OPay
        if (requestCode == PaymentTask.REQUEST_PAYMENT) {
            // Only RESULT_PAYMENT carries a WebJsResponse under "web_response_data"; other result
            // codes are ignored.
            if (resultCode == PaymentTask.RESULT_PAYMENT) {

                WebJsResponse webJsResponse =(WebJsResponse)data.getExtras().getSerializable("web_response_data");
                // SUCCESS asks the presenter for the order id. FAIL broadcasts the payment error,
                // and PENDING does too unless its event is KEYCODE_BACK, in which case the current
                // screen stays. Any other status does nothing.
                switch (webJsResponse.getOrderStatus()) {
                    case "PENDING":
                        if (!webJsResponse.getEventName().equals("KEYCODE_BACK")) {
                            BroadcastHelper.sendInform(this,"payment_errorsalesucre-multistore");}
                        break;
                    case "FAIL":
                        BroadcastHelper.sendInform(this,"payment_errorsalesucre-multistore");
                        break;
                    case "SUCCESS":
                        presenter.getOrderId(true);
                        break;
                    default:
                        break;
                }
            }
        }

    }
    private void handleCredential(Credential credential) {
        // The credential is stored even when null so the latest result is saved; a null credential
        // leaves email and both names unchanged.
        mCredential = credential;
        if (credential != null) {
            // Each missing field becomes "" instead of keeping an earlier value; a credential with
            // an id but no family name gives email = id and getFamilyName = "".
            if (credential.getId() != null)
            {
                email=credential.getId().toString();
            }else
            {
                email="";
            }
            if (credential.getGivenName() != null)
            {
                getGivenName=credential.getGivenName().toString();
            }else
            {
                getGivenName="";
            }
            if (credential.getFamilyName() != null)
            {
                getFamilyName=credential.getFamilyName().toString();
            }else
            {
                getFamilyName="";
            }
            // The delivery fragment is notified only after all three static fields are set; with
            // an empty container the values are just stored.
            Four_FrDeliverToView frDeliver = (Four_FrDeliverToView) getSupportFragmentManager()
                    .findFragmentById(R.id.contentFragment);
            if (frDeliver != null) {
                frDeliver.getCallBack();
            }
        }
    }
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        // Password credentials are always requested; with onlyPasswords false, Google accounts are
        // included too.
        CredentialRequest.Builder crBuilder = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true);
        if (!onlyPasswords) {
            crBuilder.setAccountTypes(IdentityProviders.GOOGLE);
        }
        // With no client, no request is made and no progress is shown; getAddCallBack builds the
        // client first.
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(crBuilder.build())
                    .addOnCompleteListener(task -> {
                        hideProgress();
                        if (task.isSuccessful()) {
                            handleCredential(task.getResult().getCredential());
                        } else {
                            Exception e = task.getException();
                            if (e instanceof ResolvableApiException && shouldResolve) {
                                // Let the user pick a credential through the resolution UI
                                ResolvableApiException rae = (ResolvableApiException) e;
                                resolveResult(rae, RC_CREDENTIALS_READ);
                            }
                        }
                    });
        }
    }
    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Only one resolution is started at a time
        if (!mIsResolving) {
            try {
                // The flag is set only after the resolution has started; a SendIntentException
                // leaves it false so a later request can try again.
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
        // Set before the receiver is registered, so broadcasts arriving right after resume pass
        // the active checks.
        active=true;
        // Binding here and unbinding in onPause limits network callbacks to the time the activity
        // is in the foreground.
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);
        // Registered once per instance, on the first resume, and kept through pauses until
        // onDestroy. The filter matches the literal action "@string/bc", not a resource lookup, so
        // senders must use that exact string. RECEIVER_NOT_EXPORTED keeps out broadcasts from
        // other apps.
        if (receiver == null) {
            receiver=new Receiver();
            final IntentFilter pushIntentFilter = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, pushIntentFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            isReciverRegistered=true;
        }
    }
    /**
     * Merlin On Connect Listeners
     */
    protected void registerConnectable(Connectable connectable) {
        merlin.registerConnectable(connectable);
    }
    /**
     * Merlin On Disconnect Listeners
     */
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
        if (isReciverRegistered && receiver!=null) {
            this.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The message comes from the extra keyed by the literal "@string/mn". A missing or
            // empty message is ignored, and unknown messages match no case.
            String msg_for_me = intent.getStringExtra("@string/mn");
            if (msg_for_me != null && msg_for_me.length() > 0) {
                switch (msg_for_me) {
                    // This case is not gated by active. When the allow-terms preference is exactly
                    // "true", Four_FrDeliverToView.termsChecked must also be set or a snackbar
                    // asks for acceptance; any other preference value opens shipping directly.
                    case "Visit_shippingsalesucre-multistore":
                        if (helper.getAllowTerms()!=null && helper.getAllowTerms()
                                .equals("true"))
                        {
                            if (Four_FrDeliverToView.termsChecked) {
                                openShippingView();
                            } else {
                                Snackbar.make(binding.getRoot(),
                                        getString(R.string.acceptTerms),
                                        Snackbar.LENGTH_LONG)
                                        .setAction(getString(R.string.close), view -> {
                                        })
                                        .setActionTextColor(
                                                getResources().getColor(android.R.color.white))
                                        .show();
                            }
                            }else
                        {
                            openShippingView();
                        }
                        break;
                    case "Close_Delsalesucre-multistore":
                        if (active) {
                            FragmentManager fm = getSupportFragmentManager();
                            // popBackStack is asynchronous, so the entry count stays fixed during
                            // the loop and one pop is queued per entry. The inclusive pop of null
                            // then asks for every entry to go before the activity finishes.
                            for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    case "Visit_confirmsalesucre-multistore":
                        if (active) {
                            openConfirmFrView();
                        }
                        break;
                    case "Visit_Paymentsalesucre-multistore":
                        if (active) {
                            openPaymentFrView();
                        }
                        break;
                    case "Complete_ordersalesucre-multistore":
                        if (active) {
                            openPdfView();
                        }
                        break;
                    case "Complete_order_after_print_pdfsalesucre-multistore":
                        if (active) {
                            // Resets the confirmation screen's static fields, the stored order and
                            // the cart table, and tells the menu to refresh its cart. The cart
                            // database is opened, cleared and closed in that order before
                            // finishing.
                            Four_FrConfirmation.from="";
                            Four_FrConfirmation.to="";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Four_AcMainPaymentView.this, "MenuCartUpdatesalesucre-multistore");
                            DB_Cart_Adapter mDBCart=new DB_Cart_Adapter(Four_AcMainPaymentView.this);
                            mDBCart.open();
                            mDBCart.clear();
                            mDBCart.close();
                            Toast.makeText(Four_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                    case "payment_errorsalesucre-multistore":
                        if (active) {
                            // Replaces whatever the container shows with the error screen and adds
                            // no back stack entry.
                            Four_FrMarchentError frMarchent =new Four_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, frMarchent);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                }
            }
        }
    }
    private void openPaymentFrView() {
        Four_FrPaymentView frPayment=new Four_FrPaymentView();
        showFragment(frPayment,true);
    }
    private void openPdfView() {
        Four_FrPrintInvoice frPdf=new Four_FrPrintInvoice();
        showFragment(frPdf,true);
    }
    private void openConfirmFrView() {
        Four_FrConfirmation frConfirm=new Four_FrConfirmation();
        showFragment(frConfirm,true);
    }
    private void openShippingView() {
        Four_FrShippingAndPayment frShippingAndPayment =new Four_FrShippingAndPayment();
        showFragment(frShippingAndPayment,true);
    }
    /**
     * Adds instead of replacing, so the previous screen stays underneath; with addToBack true, as
     * every caller passes, Back removes the new one. commitAllowingStateLoss lets a broadcast
     * commit even after state is saved, though such a change may not survive recreation.
     */
    private void showFragment(Fragment fragment,boolean addToBack){
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addToBack)
            mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commitAllowingStateLoss();
    }
    @Override
    public void onStart() {
        super.onStart();
        active=true;
    }
    @Override
    public void onStop() {
        super.onStop();
        active=false;
    }
    /**
     * Posts a notification that opens the main activity when tapped; any exception is printed and
     * swallowed.
     */
    public void ShowNotification(Context context,String MessageTitle, String MessageBody, long NotifID) {
        try {

            String channelId = "general_notifications";
            // On Android O and later a notification needs a channel; creating an existing channel
            // id again leaves that channel as it is, so repeated calls are fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(MessageTitle)
                    .setContentText(MessageBody)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Opens the main activity on notification click
            Intent intent = new Intent(context, Four_MainActivityView.class);
            // NEW_TASK is required when the context is not an activity; SINGLE_TOP reuses a main
            // activity already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
            // Create PendingIntent
            PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so they share one
            // PendingIntent whose intent is updated; FLAG_ONE_SHOT lets it fire once.
            builder.setContentIntent(pIntent);
            NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Build Notification with Notification Manager
            if (notificationmanager != null) {
                // The long id is narrowed to int, keeping only the low 32 bits, so 4294967297L
                // posts as id 1 and replaces any notification already shown with id 1.
                notificationmanager.notify((int) NotifID, builder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows an indeterminate progress dialog
     */
    private void showProgress() {
        // Created once and reused by later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }
    /**
     * Hide progress dialog
     */
    private void hideProgress() {
        // Does nothing if the dialog was never created or is already hidden.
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
        // The no-internet message is anchored to the fragment container's view.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet,findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // An unavailable status at bind time is handled like a live disconnect, so the message
        // also appears when the screen opens offline.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    public void payByPayFort(String order_id, int amount, PayfortLocalModel payfortLocalModel) {
        // Creates a new callback manager for each payment; onActivityResult forwards code 222
        // results to the latest one.
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(order_id, amount,payfortLocalModel);

    }

    private void requestForPayfortPayment(String order_id, int amount, PayfortLocalModel payfortLocalModel) {
        // Builds a PURCHASE request. The amount is passed as its decimal string with no scaling,
        // so 1500 becomes "1500"; currency, email and language come from the configuration model,
        // and the order id becomes the merchant reference.
        PayFortData payFortData = new PayFortData();
        payFortData.amount = String.valueOf(amount);
        payFortData.command = "PURCHASE";
        payFortData.currency = payfortLocalModel.getConfigurations().getCurrency();
        payFortData.customerEmail = payfortLocalModel.getConfigurations().getCustomer_email();
        payFortData.language = payfortLocalModel.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(order_id);

        // This activity is the IPaymentRequestCallBack, so the outcome returns through
        // onPaymentRequestResponse.
        PayFortPayment payFortPayment = new PayFortPayment(Four_AcMainPaymentView.this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }


    public void startStripeCallback() {
        final PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        // The publishable key must be set before the sheet is presented; it and the client secret
        // are read from preferences, so both must be stored before this call.
        PaymentConfiguration.init(getApplicationContext(),helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"),
                configuration);
    }
    private void onPaymentSheetResult(
            final PaymentSheetResult paymentSheetResult) {
        // Only a completed sheet reports to the presenter. A cancel shows a short toast, and a
        // failure shows its message, or the error's toString when the message is null.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            presenter.sendCallBackStripe(true);
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(this, R.string.cancelPayment, Toast.LENGTH_SHORT).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Throwable error = ((PaymentSheetResult.Failed) paymentSheetResult).getError();
            Toast.makeText(this, error.getMessage() != null ? error.getMessage() : error.toString(),Toast.LENGTH_LONG).show();
        }
    }
}
