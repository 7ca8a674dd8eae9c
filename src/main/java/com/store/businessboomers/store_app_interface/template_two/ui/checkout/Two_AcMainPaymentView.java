/*
 * Runs the checkout flow as a sequence of fragments in one container, R.id.contentFragment:
 * delivery address, shipping methods, payment, confirmation, invoice and error screens. onCreate
 * picks the first fragment from the "status" intent extra. Later steps arrive as string tokens on
 * a broadcast receiver registered in onResume, and most of them act only while the static active
 * flag is true (set in onStart and onResume, cleared in onStop). Payments return by three routes:
 * PayFort through onPaymentRequestResponse, the cashier SDK's PaymentTask through
 * onActivityResult, and Stripe through the PaymentSheet callback. Saved Google credentials fill
 * the static email and name fields, and Merlin connectivity callbacks show a no-internet message.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.IPaymentRequestCallBack;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortData;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalModel;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityMainPaymentViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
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

public class Two_AcMainPaymentView extends
        AppCompatActivity implements Connectable, IPaymentRequestCallBack, Disconnectable , Bindable {

    /**
     * Static, so these values outlive this activity and can be read without an instance;
     * handleCredential overwrites all three for each non-null credential, storing "" for any
     * missing part.
     */
    public static String email = "";
    public static String getFamilyName = "";
    public static String getGivenName = "";
    private TwoActivityMainPaymentViewBinding binding;
    private PreferenceHelper helper;
    /**
     * Request codes for credential resolution; onActivityResult clears mIsResolving when a result
     * with the READ or SAVE code comes back, and the sign-in code is accepted there with no
     * action.
     */
    private static final int RC_SIGN_IN = 1;
    private static final int RC_CREDENTIALS_READ = 2;
    /**
     * Bundle keys written by onSaveInstanceState and read back in onCreate when the activity is
     * recreated.
     */
    private static final String KEY_CREDENTIAL = "key_credential";
    private static final String KEY_IS_RESOLVING = "is_resolving";
    /**
     * Set once the Receiver is registered in onResume; onDestroy unregisters only when this is
     * true.
     */
    private boolean isReciverRegistered = false;
    private static final int RC_CREDENTIALS_SAVE = 3;

    private Credential mCredential;
    /**
     * Blocks a second credential resolution while one is on screen; it is kept across recreation
     * through the saved-state bundle.
     */
    private boolean mIsResolving = false;
    private CredentialsClient mCredentialsClient;
    private ProgressDialog mProgressDialog;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private Receiver receiver;
    /**
     * Static gate read by most Receiver cases; onStart, onResume and the 444 PayFort response set
     * it, and onStop clears it, so gated tokens that arrive while the activity is stopped have no
     * effect.
     */
    public static boolean active = false;
    private GeneralPresenter presenter;
    private Merlin merlin;
    private MerlinsBeard merlinsBeard;
    /**
     * Follows the last Merlin callback: true after onConnect, false after onDisconnect.
     */
    private boolean isNetworkConnected = true;
    private NetworkStatusDisplayer networkStatusDisplayer;
    /**
     * A new instance is made by each payByPayFort call and shared with PayFortPayment;
     * onActivityResult forwards request code 222 to it only when it is non-null and the result
     * carries data.
     */
    public FortCallBackManager fortCallback = null;
    /**
     * Holds the last non-null PayFort response that came with type 444, so it can be read
     * statically after this callback returns.
     */
    public static PayFortData dataPayFortResponse;
    /**
     * Built in onCreate; its result lambda passes each outcome to onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;

    @Override
    public void onPaymentRequestResponse(int responseType, PayFortData responseData) {

        // Each response code maps to one reaction. Only 444 changes state; the other known codes
        // show a long toast, and any unknown code is ignored.
        if (responseType == 222) {
            ToastMaker.displayLongToast(this,"RESPONSE_PURCHASE");
        } else if (responseType == 111) {
            ToastMaker.displayLongToast(this,"Transaction error try again!");
        } else if (responseType == 333) {
            ToastMaker.displayLongToast(this,"Action cannot be completed");
        } else if (responseType == 444) {
             // active is set before notifying so that Receiver cases gated on it will act; a null
             // response keeps the previously stored data rather than clearing it.
             active = true;
             if (responseData != null) {
                 dataPayFortResponse = responseData;
             }
             // The success inform is sent through the Rx chain in receiver(), not directly inside
             // this callback.
             receiver();
        } else if (responseType == 555) {
            ToastMaker.displayLongToast(this,getString(R.string.failed_payment));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case 6969: // The request code used in ActivityCompat.requestPermissions()

                // If the request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // On a grant, the delivery fragment in the container is told to continue
                    // through getPermissionCallBack; if the container is empty nothing is called.
                    Two_FrDeliverToView mFramgentRequest = (Two_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                    if (mFramgentRequest != null) {
                        mFramgentRequest.getPermissionCallBack();
                    }

                } else {
                    // A denial or a cancelled request with empty arrays shows a long snackbar with
                    // the permission_requiredLoacation text; the close action's handler is empty,
                    // and the snackbar dismisses itself when the action is tapped.
                    Snackbar.make(binding.getRoot(), getString(R.string.permission_requiredLoacation), Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.close), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setActionTextColor(getResources().getColor(android.R.color.white))
                            .show();
                }
                break;
            default:
                // Any other request code is left to the base class implementation.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String status = intent.getStringExtra("@string/mn");
            if (status != null && status.length() > 0) {
                switch (status) {
                    case "Visit_Paymentsalesucre-multistore":
                        if (active) {
                            // Forward steps such as payment, invoice and confirmation run only
                            // while active is true.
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
                            // Completing the order resets the confirmation fragment's static from
                            // and to, the stored order in preferences and the cart table, informs
                            // listeners of the cart change, shows a toast and finishes. The
                            // adapter is opened before clear and closed after, so no database
                            // handle is left open.
                            Two_FrConfirmation.from = "";
                            Two_FrConfirmation.to = "";
                            helper.clearOrder();
                            BroadcastHelper.sendInform(Two_AcMainPaymentView.this, "MenuCartUpdatesalesucre-multistore");
                            DB_Cart_Adapter adapter = new DB_Cart_Adapter(Two_AcMainPaymentView.this);
                            adapter.open();
                            adapter.clear();
                            adapter.close();
                            Toast.makeText(Two_AcMainPaymentView.this, getString(R.string.order_complete), Toast.LENGTH_LONG).show();
                            finish();
                        }
                        break;
                    case "Visit_confirmsalesucre-multistore":
                        if (active) {
                            openConfirmFrView();
                        }
                        break;
                    case "Visit_shippingsalesucre-multistore":
                        // Unlike the cases around it, this one does not check active. The terms
                        // gate applies only when getAllowTerms is exactly "true": with
                        // termsChecked false the acceptTerms snackbar shows and the flow stays on
                        // the current step, while null or "false" goes straight to shipping.
                        if(helper.getAllowTerms()!=null&&helper.getAllowTerms().equals("true")){

                            if(Two_FrDeliverToView.termsChecked) {
                                openShippingView();
                            }else{
                                Snackbar.make(binding.getRoot(), getString(R.string.acceptTerms), Snackbar.LENGTH_LONG)
                                        .setAction(getString(R.string.close), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .setActionTextColor(getResources().getColor(android.R.color.white))
                                        .show();
                            }
                        }else {

                            openShippingView();
                        }
                        break;
                    case "Close_Delsalesucre-multistore":
                        if (active) {
                            // The back stack is emptied before finishing. popBackStack only queues
                            // a pop, so with 3 entries the loop queues 3 pops, and the inclusive
                            // pop with a null name then queues removal of every entry.
                            FragmentManager fm = getSupportFragmentManager();
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }
                            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            finish();
                        }
                        break;
                    case "payment_errorsalesucre-multistore":
                        if (active) {
                            // The error screen replaces the container with no back-stack entry.
                            // commitAllowingStateLoss lets this run even after state has been
                            // saved, but the change is lost if the activity is then recreated.
                            Two_FrMarchentError mError = new Two_FrMarchentError();
                            mFragmentTransaction = mFragmentManager.beginTransaction();
                            mFragmentTransaction.replace(R.id.contentFragment, mError);
                            mFragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Observable.just emits one value and completes. The chain passes through delay and observeOn,
     * so onComplete, which sends the inform, runs later on the main thread and not inside the
     * PayFort callback.
     */
    private void receiver() {
        getObservable().delay(0, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    private Observable<String> getObservable() {
        return Observable.just("observ");
    }

    /**
     * Only onComplete does anything; the single "observ" value reaching onNext is ignored, and
     * errors are dropped.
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
                BroadcastHelper.sendInform(Two_AcMainPaymentView.this, "payment_success_saved");
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the permission handler and the Receiver build
        // snackbars on binding.getRoot().
        binding = DataBindingUtil.setContentView(this, R.layout.two_activity_main_payment_view);
        helper = new PreferenceHelper(this);
        presenter = new GeneralPresenter(this);
        // initViews must run before the fragment switch below, because every branch uses
        // mFragmentManager.
        initViews();
        merlin = createMerlin();
        merlinsBeard = new MerlinsBeard.Builder().build(this);
        networkStatusDisplayer = new NetworkStatusDisplayer(getResources(), merlinsBeard);
        // PaymentSheet is built here in onCreate because it registers for an activity result,
        // which must happen before the activity starts.
        paymentSheet = new PaymentSheet(this, result -> {
            onPaymentSheetResult(result);
        });
        changeStatusBarColor();
        // on first launch, pick the initial fragment from the "status" extra
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing extra and any unknown value both fall back to the delivery-address
            // fragment. For example, "payment" opens confirmation, "addressing" opens shipping
            // methods and "Complete_PDF" opens the invoice.
            if (intent.getStringExtra("status") != null) {
                String from = intent.getStringExtra("status");
                switch (from) {
                    case "shipping":
                        Two_FrPaymentView mFrPayment = new Two_FrPaymentView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        // Initial screens use replace with no back-stack entry, so pressing back
                        // from the first screen leaves the activity.
                        mFragmentTransaction.replace(R.id.contentFragment, mFrPayment);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment":
                        Two_FrConfirmation mFrconfirmation = new Two_FrConfirmation();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mFrconfirmation);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "Complete_PDF":
                        Two_FrPrintInvoice mPrint = new Two_FrPrintInvoice();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mPrint);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "payment_error":
                        Two_FrMarchentError mError = new Two_FrMarchentError();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mError);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    case "addressing":
                        Two_FrShippingMethods mFrShipping = new Two_FrShippingMethods();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mFrShipping);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                    default:
                        Two_FrDeliverToView mFrAddress = new Two_FrDeliverToView();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        mFragmentTransaction.replace(R.id.contentFragment, mFrAddress);
                        mFragmentTransaction.commitAllowingStateLoss();
                        break;
                }
            } else {
                Two_FrDeliverToView mFrAddress = new Two_FrDeliverToView();
                mFragmentTransaction = mFragmentManager.beginTransaction();
                mFragmentTransaction.replace(R.id.contentFragment, mFrAddress);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        }
        // After recreation the fragment manager restores the current fragment itself, so only the
        // credential state is read back here.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false);
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL);
        }
    }

    /**
     * Requests all three callback kinds because this activity implements Connectable,
     * Disconnectable and Bindable and registers for each in onResume.
     */
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    /**
     * On Lollipop and later, setStatusBarColor takes effect only when the translucent-status flag
     * is cleared and system bar backgrounds are drawn, so both flags are set first. The online
     * flag changes only which Resources object supplies DefaultPrimaryDark.
     */
    private void changeStatusBarColor() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (GlobalClass.isOnline) {
                window.setStatusBarColor(MyApplication.res.getColor(R.color.DefaultPrimaryDark));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.DefaultPrimaryDark));
            }
        }
    }

    /**
     * Caches the fragment manager that every later transaction uses; the transaction begun here is
     * replaced before any commit.
     */
    private void initViews() {

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    /**
     * Loads a saved account: it builds the client, then requests credentials with resolution
     * allowed and Google account types included. It skips the request when a resolution dialog is
     * already pending.
     */
    public void getAddCallBack() {
        buildClients(null);
        // Load a saved credential, unless a resolution is already under way
        if (!mIsResolving) {
            requestCredentials(true, false);
        }
    }

    /**
     * Creates the CredentialsClient that requestCredentials checks; until this has run,
     * requestCredentials does nothing.
     */
    private void buildClients(String accountName) {
        // Set up GoogleSignInOptions
        GoogleSignInOptions.Builder gsoBuilder =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail();

        if (accountName != null) {
            gsoBuilder.setAccountName(accountName);
        }
        // Build a CredentialsClient
        mCredentialsClient = Credentials.getClient(this);
    }

    /**
     * Saves the resolving flag and current credential so onCreate can restore them, which prevents
     * a second resolution dialog after rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving);
        outState.putParcelable(KEY_CREDENTIAL, mCredential);
    }

    /**
     * Three result sources share this method: credential resolution, PayFort (code 222) and the
     * cashier SDK's PaymentTask.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The flag is cleared for either credential code whatever the result, so a cancelled
        // dialog still allows a later request.
        if (requestCode == RC_CREDENTIALS_READ || requestCode == RC_CREDENTIALS_SAVE) {
            mIsResolving = false;
        }
        if (data != null) {
            if (requestCode == 222 && fortCallback != null) {
                fortCallback.onActivityResult(requestCode, resultCode, data);
            }

            // Handle request code
            switch (requestCode) {
                case RC_SIGN_IN:
                    break;
                case RC_CREDENTIALS_READ:
                    // Credential Read returned.
                    if (resultCode == RESULT_OK) {
                        // A confirmed read carries the chosen credential under
                        // Credential.EXTRA_KEY and goes through the same handleCredential path as
                        // a read that needed no dialog.
                        Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                        handleCredential(credential);
                    }
                    break;
            }
        }
        // The web response's order status decides the outcome. SUCCESS asks the presenter for the
        // order id. PENDING whose event name is "KEYCODE_BACK" does nothing, while any other
        // PENDING, or FAIL, sends the payment error token, which matches a Receiver case. Any
        // other status is ignored.
        if (requestCode == PaymentTask.REQUEST_PAYMENT && resultCode == PaymentTask.RESULT_PAYMENT) {
            WebJsResponse webResponse = (WebJsResponse) data.getExtras().getSerializable
                    ("web_response_data");
            switch (webResponse.getOrderStatus()) {
                case "SUCCESS":
                    presenter.getOrderId(true);
                    break;
                case "PENDING":
                    if (!webResponse.getEventName().equals("KEYCODE_BACK")) {
                        BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                    }
                    break;
                case "FAIL":
                    BroadcastHelper.sendInform(this, "payment_errorsalesucre-multistore");
                    break;
            }
        }
    }

    /**
     * Stores the credential even when it is null, but only a non-null one updates the static
     * fields and notifies the delivery fragment in the container through getCallBack.
     */
    private void handleCredential(Credential credential) {
        mCredential = credential;

        if (credential != null) {
            if (credential.getId() != null) {
                email = credential.getId().toString();
            } else {
                email = "";
            }
            if (credential.getGivenName() != null) {
                getGivenName = credential.getGivenName().toString();
            } else {
                getGivenName = "";
            }
            if (credential.getFamilyName() != null) {
                getFamilyName = credential.getFamilyName().toString();
            } else {
                getFamilyName = "";
            }

            Two_FrDeliverToView mFramgentRequest = (Two_FrDeliverToView) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
            if (mFramgentRequest != null) {
                mFramgentRequest.getCallBack();
            }
        }
    }

    /**
     * With onlyPasswords false, the request is rebuilt to also list Google as an account type. The
     * listener hides the progress dialog first in every outcome. Success goes to handleCredential,
     * a resolvable failure opens the system chooser when shouldResolve is true, and any other
     * failure is dropped. A null client means no request and no dialog.
     */
    private void requestCredentials(final boolean shouldResolve, boolean onlyPasswords) {
        CredentialRequest credentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();
        if (!onlyPasswords) {
            credentialRequest = new CredentialRequest.Builder()
                    .setPasswordLoginSupported(true)
                    .setAccountTypes(IdentityProviders.GOOGLE)
                    .build();
        }
        if (mCredentialsClient != null) {
            showProgress();
            mCredentialsClient.request(credentialRequest).addOnCompleteListener(task -> {
                hideProgress();
                if (task.isSuccessful()) {
                    handleCredential(task.getResult().getCredential());
                    return;
                }

                Exception e = task.getException();

                if (e instanceof ResolvableApiException && shouldResolve) {
                    // Showing UI is needed to resolve the read request.
                    ResolvableApiException rae = (ResolvableApiException) e;
                    resolveResult(rae, RC_CREDENTIALS_READ);
                }
            });
        }
    }

    private void resolveResult(ResolvableApiException rae, int requestCode) {
        // Avoid firing multiple resolutions at once.
        if (!mIsResolving) {
            try {
                // The flag is set only after the launch succeeds; if the intent cannot be sent it
                // stays false, so a later call may try again.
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
        // Re-arms the gate and the connectivity callbacks each time the activity returns to the
        // foreground.
        active = true;
        merlin.bind();
        registerConnectable(this);
        registerDisconnectable(this);
        merlin.registerBindable(this);


        // The receiver is created and registered once per instance, and later resumes reuse it. It
        // stays registered through pauses until onDestroy, so tokens still arrive while paused,
        // subject to the active checks. RECEIVER_NOT_EXPORTED keeps out broadcasts from other
        // apps.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter iff = new IntentFilter("@string/bc");
            ContextCompat.registerReceiver(this, receiver, iff, ContextCompat.RECEIVER_NOT_EXPORTED);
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
        // Pairs with bind in onResume, so no connectivity callbacks arrive while the activity is
        // paused.
        merlin.unbind();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only after a registration has happened, because unregistering a receiver
        // that was never registered throws.
        if (isReciverRegistered && receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    private void openPaymentFrView() {
        Two_FrPaymentView mpay = new Two_FrPaymentView();
        showFragment(mpay, true);
    }

    private void openPdfView() {
        Two_FrPrintInvoice mprint = new Two_FrPrintInvoice();
        showFragment(mprint, true);
    }

    private void openConfirmFrView() {
        Two_FrConfirmation mFrconfirmation = new Two_FrConfirmation();
        showFragment(mFrconfirmation, true);
    }

    private void openShippingView() {
        Two_FrShippingMethods mFrShipping = new Two_FrShippingMethods();
        showFragment(mFrShipping, true);
    }

    /**
     * Steps opened from the Receiver are added on top of the current fragment instead of replacing
     * it, and each one gets a back-stack entry, so back returns to the previous step. The earlier
     * views stay in the container underneath.
     */
    private void showFragment(Fragment fragment, boolean addToStack) {
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.add(R.id.contentFragment, fragment);
        if (addToStack) {
            mFragmentTransaction.addToBackStack(null);
        }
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
        // Cleared on stop so gated Receiver cases do nothing while the activity is not visible;
        // the flag is static, so every instance reads and writes the same value.
        active = false;
    }

    /**
     * Posts a notification that opens Two_MainActivityView when tapped. On Android O and later the
     * "general_notifications" channel is created first; creating an existing channel again has no
     * effect. Any exception is printed and swallowed.
     */
    public void ShowNotification(final Context context, String NotifTitle, String NotifBody, long NotifID) {
        try {
            String channelId = "general_notifications";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (channelManager != null) {
                    channelManager.createNotificationChannel(new NotificationChannel(channelId, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.logomain)
                    .setContentTitle(NotifTitle)
                    .setContentText(NotifBody)
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            Intent MyIntent = new Intent(context, Two_MainActivityView.class);
            MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means every call shares one PendingIntent
            // and refreshes it. FLAG_ONE_SHOT lets it fire once, and a mutability flag is needed
            // when targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, MyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            b.setContentIntent(pendingIntent);

            NotificationManager mNotification = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (mNotification != null) {
                // The id is cast to int, so only its low 32 bits count: 4294967297L becomes 1 and
                // replaces a notification posted with id 1.
                mNotification.notify((int) NotifID, b.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One indeterminate dialog is reused across requests; hideProgress dismisses it only while it
     * is showing, so calling it twice does no harm.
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

    @Override
    public void onDisconnect() {
        isNetworkConnected = false;
        // The no_internet message is anchored on the fragment container so it shows over whichever
        // checkout step is current.
        networkStatusDisplayer.displayNegativeMessage(R.string.no_internet, findViewById(R.id.contentFragment));
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        // Merlin reports the status when it binds; an unavailable network is treated as a
        // disconnect, so the message also appears on resume and not only on a change.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    /**
     * Each call creates a new FortCallBackManager, used by both PayFortPayment and
     * onActivityResult, and then sends the request. The outcome returns through
     * onPaymentRequestResponse because this activity is passed as the callback.
     */
    public void payByPayFort(String mOrderIdNum, int ammountRequired, PayfortLocalModel model) {
        fortCallback = FortCallBackManager.Factory.create();
        requestForPayfortPayment(mOrderIdNum, ammountRequired, model);
    }

    private void requestForPayfortPayment(String orderId, int ammountRequired, PayfortLocalModel model) {
        PayFortData payFortData = new PayFortData();
        // For example, ammountRequired 1500 and orderId "A12" give amount "1500" and
        // merchantReference "A12". Currency, email and language come from the model's
        // configurations, and the command is always PURCHASE.
        payFortData.amount = String.valueOf(ammountRequired);
        payFortData.command = "PURCHASE";
        payFortData.currency = model.getConfigurations().getCurrency();
        payFortData.customerEmail = model.getConfigurations().getCustomer_email();
        payFortData.language = model.getConfigurations().getLanguage();
        payFortData.merchantReference = String.valueOf(orderId);
        PayFortPayment payFortPayment = new PayFortPayment(this, fortCallback, this);
        payFortPayment.requestForPayment(payFortData);
    }

    /**
     * Stripe must be initialised with the publishable key before the sheet is presented with the
     * client secret; both values come from stored preferences, and the result arrives in
     * onPaymentSheetResult.
     */
    public void startStripeCallback(){
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration("Stripe Payment");
        PaymentConfiguration.init(getApplicationContext(),helper.getData("publishable_key"));
        paymentSheet.presentWithPaymentIntent(helper.getData("client_secret"),configuration);
    }

    /**
     * Completed triggers the presenter's Stripe callback with true, and Canceled shows a short
     * toast. Failed shows the error's message, or its toString when the message is null.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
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
