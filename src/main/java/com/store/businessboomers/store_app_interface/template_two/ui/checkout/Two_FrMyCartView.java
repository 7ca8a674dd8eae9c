/*
 * Shows the shopping cart screen and keeps it in sync with the server copy of the cart. Each
 * onResume rebuilds the view wiring in initialize, updates the empty-cart views, loads the cart
 * online through MyCartGeneric when a stored cart ID exists, and fills two lists (items and
 * adjustments) from data returned through MyCartInterface. Taps on checkout, clear cart, the
 * coupon button and go-shopping are sent to MyCartGeneric, to a dialog or out as a broadcast. A
 * BroadcastReceiver registered in onResume reloads the cart when it receives one message value.
 * onCreateView must run before onResume, because initialize reads the binding and the
 * PreferenceHelper created there.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartInterface;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Fragment_MyCart_Adapter;

import java.util.ArrayList;

public class Two_FrMyCartView extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView. Every view access in this class goes through it, so each method here
     * assumes the layout is already inflated.
     */
    private TwoFragmentMyCartViewBinding binding;

    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Created in onCreateView. Supplies the theme, currency, cart ID, cart status and coupon state
     * that decide most branches below.
     */
    private PreferenceHelper helper;
    /**
     * Set to true once the receiver is registered. onDestroy checks it, together with rec, to
     * decide whether to unregister.
     */
    private boolean isReciverRegistered = false;
    /**
     * Created only once. The null check in onResume stops later resumes from registering a second
     * receiver.
     */
    private Receiver rec;
    /**
     * Recreated on each initialize call, so each resume gets a new instance. All cart loading,
     * coupon checks, clearing and sending go through it.
     */
    private MyCartGeneric myCartGeneric;
    private RecyclerView fragment_cart_recycler;
    private RecyclerView fragment_my_adjustments;
    /**
     * This field and the ones that follow hold values copied from the latest
     * MyCartInterface.returnedData callback. Each reload overwrites them.
     */
    private int promotionTotal = 0;
    boolean IsDisablePurchase;
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Time from SystemClock.elapsedRealtime, in ms, of the last accepted tap. Checkout, clear cart
     * and the coupon button share it, so a tap on any of them within 500 ms of the previous
     * accepted tap is dropped. Example: a tap accepted at 10,000 then a tap at 10,300 gives a gap
     * of 300, which is under 500, so it is ignored; a tap at 10,600 gives 600, so it is accepted
     * and the field becomes 10,600.
     */
    private long mLastClickTime = 0;
    /**
     * Built in onCreateView from the fragment's context and passed to each new MyCartGeneric.
     */
    private GeneralPresenter presenter;
    private boolean isOutOfStockFound = false;

    /**
     * A Fragment needs a public no-argument constructor so the framework can recreate it, for
     * example after a configuration change.
     */
    public Two_FrMyCartView() {

    }

    /**
     * Inflates through data binding with attachToRoot false, because the fragment manager attaches
     * the returned root itself. The presenter and helper are created here, not in initialize, so
     * they exist before onResume uses them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment__my_cart__view, container, false);
        presenter = new GeneralPresenter(getContext());

        helper = new PreferenceHelper(getActivity());

        return binding.getRoot();
    }

    /**
     * Runs on every resume. It clears the price text, replaces MyCartGeneric and both lists, and
     * registers this fragment as the click listener for the four clickable views. Both
     * RecyclerViews get vertical LinearLayoutManagers. setHasFixedSize only tells each
     * RecyclerView that its own size does not depend on its adapter contents.
     */
    private void initialize() {
        binding.checkoutPrice.setText("");

        myCartGeneric = new MyCartGeneric(getActivity(), presenter);

        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();

        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        binding.gotoShoppingButton.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The currency label comes from the stored channel currency.
        binding.checkoutEgp.setText(helper.getchannelCurrency());
        // Picks the cart artwork. "1" shows the dark version. "0", an empty string and null all
        // show the light one. Any other value changes neither view, so they keep their layout
        // visibility.
        if (helper.getTheme() != null) {
            if (!helper.getTheme().equals("")) {
                if (helper.getTheme().equals("0")) {
                    binding.cartDark.setVisibility(View.GONE);
                    binding.cartLight.setVisibility(View.VISIBLE);
                } else if (helper.getTheme().equals("1")) {
                    binding.cartDark.setVisibility(View.VISIBLE);
                    binding.cartLight.setVisibility(View.GONE);
                }
            } else {
                binding.cartDark.setVisibility(View.GONE);
                binding.cartLight.setVisibility(View.VISIBLE);
            }
        } else {
            binding.cartDark.setVisibility(View.GONE);
            binding.cartLight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the coupon views first, then loads the cart only when there is a connection.
     * Offline, nothing after the coupon check runs, so the lists keep what they showed before. A
     * null or empty cart ID shows the no-items layout and hides both lists without calling the
     * server.
     */
    private void Cart_Items() {

        myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);

        if (ConnectivityReceiver.isConnected()) {
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {

                    // LoadCartOnline takes the price, button, coupon, list, loader and layout
                    // views, the template tag "two", and two callbacks: a success flag and the
                    // loaded cart data.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice
                            , binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean return_value) {
                                    // A false result resets the static from/to values on
                                    // Two_FrConfirmation, clears the stored order and empties the
                                    // local cart database. The database is opened before clear and
                                    // closed after it.
                                    if (!return_value) {

                                        Two_FrConfirmation.from = "";
                                        Two_FrConfirmation.to = "";
                                        helper.clearOrder();

                                        DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
                                        db_cart_adapter.open();
                                        db_cart_adapter.clear();
                                        db_cart_adapter.close();
                                    }
                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean isOutOfStockFound, int promotion_total, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {

                                    // Copies the callback values into the fields so that state
                                    // outside this callback sees the latest load.
                                    Two_FrMyCartView.this.isOutOfStockFound = isOutOfStockFound;
                                    Two_FrMyCartView.this.promotionTotal = promotion_total;
                                    Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                    Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                    Two_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                    // Addons decide which adapter constructor is used: with addons
                                    // it takes the four-argument form, otherwise the
                                    // three-argument form. addonsBeans must be non-null, or
                                    // isEmpty throws.
                                    if (!addonsBeans.isEmpty()) {
                                        Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                        fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);

                                    } else {
                                        Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);
                                    }

                                    // The adjustments adapter is set only when the list has
                                    // entries. When the list is empty, the RecyclerView keeps
                                    // whatever adapter it already had.
                                    if (!Two_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {

                                        Two_AdjustmentsAdapter two_Adjustments_adapter = new Two_AdjustmentsAdapter(Two_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(two_Adjustments_adapter);

                                    }
                                }
                            });

                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                    binding.fragmentMyAdjustments.setVisibility(View.GONE);
                }

            } else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                binding.fragmentMyAdjustments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the id of the clicked view. Only the four views registered in initialize reach
     * here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkout:
                // Tap debounce shared through mLastClickTime. See that field for a worked example.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                    // sendCartItems reports success or failure through MethodSuccessSM. Each path
                    // in this callback starts Two_AcMainPaymentView. The cart status and return
                    // value only change which call starts it: the activity's startActivity or the
                    // fragment's own.
                    myCartGeneric.sendCartItems(binding.noItemsLayout, view, new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean return_value) {
                            if (return_value) {
                                // A switch on a String throws NullPointerException if
                                // getCart_Status returns null, so a successful send expects a
                                // non-null status.
                                switch (helper.getCart_Status()) {
                                    case "payment":
                                        Intent intent = new Intent(getActivity(), Two_AcMainPaymentView.class);
                                        getActivity().startActivity(intent);
                                        break;
                                    default:
                                        Intent intent2 = new Intent(getActivity(), Two_AcMainPaymentView.class);
                                        getActivity().startActivity(intent2);

                                        break;
                                }
                            } else {

                                Intent intent2 = new Intent(getActivity(), Two_AcMainPaymentView.class);
                                startActivity(intent2);

                            }
                        }
                    });

                break;

            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Shows the clear-cart confirmation dialog with the DialogAnimation style. Only
                // choice 1 clears the cart; any other choice does nothing.
                Utility.ClearCart(getActivity(),R.style.DialogAnimation, choice -> {
                    if (choice == 1) {
                        myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout,
                                binding.fragmentMyCartRecycler,binding.fragmentMyAdjustments, binding.clearCart, binding.checkoutPrice,
                                binding.belowBox, false);
                    }
                });

                break;

            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Read and trimmed before branching. The text is used only by the two dialog paths
                // below, not by coupon removal.
                String coupon = binding.couponCode.getText().toString().trim();

                // A non-null coupon value other than "0" means a coupon is applied, so the button
                // removes it. "0" or null opens the coupon entry dialog instead.
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {

                        // Removes the coupon stored in preferences, not the text typed in the
                        // field. On success it refreshes the coupon views and reloads the cart; on
                        // failure it shows an internal-error toast and leaves the cart as shown.
                        myCartGeneric.Remove_Coupon(getActivity(), helper.getCouponCode(), (return_value, promotion_count, promotionvalue) -> {
                            if (return_value) {
                                myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                                // Same reload as Cart_Items, but without its connectivity and cart
                                // ID checks, because the coupon removal already succeeded.
                                myCartGeneric.LoadCartOnline(this, binding.checkoutPrice
                                        , binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                            @Override
                                            public void InterfaceMethod(boolean return_value) {
                                                if (!return_value) {


                                                    Two_FrConfirmation.from = "";
                                                    Two_FrConfirmation.to = "";
                                                    helper.clearOrder();

                                                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
                                                    db_cart_adapter.open();
                                                    db_cart_adapter.clear();
                                                    db_cart_adapter.close();
                                                }
                                            }
                                        }, new MyCartInterface() {
                                            @Override
                                            public void returnedData(boolean isOutOfStockFound, int promotion_total, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {

                                                Two_FrMyCartView.this.isOutOfStockFound = isOutOfStockFound;
                                                Two_FrMyCartView.this.promotionTotal = promotion_total;
                                                Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                                Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                                Two_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                                if (!addonsBeans.isEmpty()) {
                                                    Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                                    fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);

                                                } else {
                                                    Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, true);
                                                    fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);
                                                }

                                                if (!Two_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {

                                                    Two_AdjustmentsAdapter two_Adjustments_adapter = new Two_AdjustmentsAdapter(Two_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                                    fragment_my_adjustments.setAdapter(two_Adjustments_adapter);

                                                }

                                            }
                                        });
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.Internal_error), Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        // Coupon value is "0": opens the entry dialog, pre-filled with the typed
                        // code. After a successful apply it refreshes the coupon views and reloads
                        // the cart.
                        Two_DialogCoupon two_dialogCoupon = new Two_DialogCoupon(getActivity());
                        two_dialogCoupon.Show_coupon_dialog(coupon, return_value -> {
                            if (return_value) {
                                myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                                myCartGeneric.LoadCartOnline(this, binding.checkoutPrice
                                        , binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                            @Override
                                            public void InterfaceMethod(boolean return_value) {
                                                if (!return_value) {


                                                    Two_FrConfirmation.from = "";
                                                    Two_FrConfirmation.to = "";
                                                    helper.clearOrder();

                                                    DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
                                                    db_cart_adapter.open();
                                                    db_cart_adapter.clear();
                                                    db_cart_adapter.close();
                                                }
                                            }
                                        }, new MyCartInterface() {
                                            @Override
                                            public void returnedData(boolean isOutOfStockFound, int promotion_total, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {

                                                Two_FrMyCartView.this.isOutOfStockFound = isOutOfStockFound;
                                                Two_FrMyCartView.this.promotionTotal = promotion_total;
                                                Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                                Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                                Two_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                                if (!addonsBeans.isEmpty()) {
                                                    Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                                    fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);

                                                } else {
                                                    Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, true);
                                                    fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);
                                                }

                                                if (!Two_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {

                                                    Two_AdjustmentsAdapter two_Adjustments_adapter = new Two_AdjustmentsAdapter(Two_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                                    fragment_my_adjustments.setAdapter(two_Adjustments_adapter);

                                                }
                                            }
                                        });
                            }
                        });

                    }

                } else {
                    // No stored coupon value: the same dialog flow as above.
                    Two_DialogCoupon two_dialogCoupon = new Two_DialogCoupon(getActivity());
                    two_dialogCoupon.Show_coupon_dialog(coupon, return_value -> {
                        if (return_value) {
                            myCartGeneric.CheckCouponTempTwo(binding.endtext, binding.starttext, binding.addCop);
                            myCartGeneric.LoadCartOnline(this, binding.checkoutPrice
                                    , binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                        @Override
                                        public void InterfaceMethod(boolean return_value) {
                                            if (!return_value) {


                                                Two_FrConfirmation.from = "";
                                                Two_FrConfirmation.to = "";
                                                helper.clearOrder();

                                                DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
                                                db_cart_adapter.open();
                                                db_cart_adapter.clear();
                                                db_cart_adapter.close();
                                            }
                                        }
                                    }, new MyCartInterface() {
                                        @Override
                                        public void returnedData(boolean isOutOfStockFound, int promotion_total, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {

                                            Two_FrMyCartView.this.isOutOfStockFound = isOutOfStockFound;
                                            Two_FrMyCartView.this.promotionTotal = promotion_total;
                                            Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                            Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                            Two_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                            if (!addonsBeans.isEmpty()) {
                                                Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                                fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);

                                            } else {
                                                Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, true);
                                                fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);
                                            }

                                            if (!Two_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {

                                                Two_AdjustmentsAdapter two_Adjustments_adapter = new Two_AdjustmentsAdapter(Two_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                                fragment_my_adjustments.setAdapter(two_Adjustments_adapter);

                                            }

                                        }
                                    });
                            // Runs right after the reload has started. Cart_Items checks the
                            // coupon views again and, when connected with a cart ID, starts
                            // another LoadCartOnline.
                            Cart_Items();
                        }
                    });

                }

                break;

            // Sends the same inform message as the back key handler in onResume, so the
            // go-shopping button and back lead to the same result.
            case R.id.gotoShoppingButton:
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                break;
        }
    }

    /**
     * Calls run in this order: initialize, the empty-list check, the online load, then the price
     * update. Each later step uses views and the MyCartGeneric that initialize sets up.
     */
    @Override
    public void onResume() {

        super.onResume();

        initialize();
        // If there is no view, the method returns right after initialize, so the key listener, the
        // receiver and back-stack handling are skipped for this resume.
        if (getView() == null) {
            return;
        }

        // Updates the empty-state views from what MyCartGeneric knows locally, before the online
        // load returns.
        myCartGeneric.check_list(binding.noItemsLayout, binding.fragmentMyCartRecycler, binding.fragmentMyAdjustments, binding.belowBox, binding.addCop, binding.clearCart, false);
        Cart_Items();

        // Refreshes the checkout total, which initialize had set to an empty string.
        myCartGeneric.update(binding.checkoutPrice);

        // The root must be focusable and focused, or the key listener below never receives the
        // back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();

        // Only a back key ACTION_UP is consumed: it sends the inform broadcast and returns true.
        // The back ACTION_DOWN and every other key return false and pass on.
        requireView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");

                    return true;
                }
            }

            return false;
        });

        // Registered on the activity, not the fragment, and removed only in onDestroy. The
        // receiver therefore stays active while the fragment is paused.
        if (rec == null) {
            rec = new Receiver();
            // The action is the exact literal between the quotes, so only intents sent with that
            // same action string reach the receiver.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(rec, intentFilter);
            isReciverRegistered = true;
        }

        // popBackStack is asynchronous, so the entry count does not drop during the loop and one
        // pop is queued for each entry. The final call, with a null name and
        // POP_BACK_STACK_INCLUSIVE, pops the whole stack.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {

            fm.popBackStack();
        }

        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Unregisters before super.onDestroy while the fragment is still attached, so requireActivity
     * returns the activity that registered the receiver.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && rec != null) {
            requireActivity().unregisterReceiver(rec);
        }

        super.onDestroy();
    }

    /**
     * Non-static inner class, so it can read the fragment's binding, helper, lists and
     * MyCartGeneric directly.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the message from an extra whose key is the literal shown. A null or empty
            // message is ignored.
            final String message = intent.getStringExtra("@string/mn");
            if (message != null && message.length() > 0) {
                // Only one message value is handled. Any other value falls through the switch and
                // does nothing.
                switch (message) {

                    case "check_list_cartsalesucre-multistore":
                        // Reloads the cart with the same callbacks as Cart_Items, but skips the
                        // coupon view check, the connectivity test and the cart ID test. It uses
                        // the myCartGeneric instance created by the latest initialize.
                        myCartGeneric.LoadCartOnline(Two_FrMyCartView.this, binding.checkoutPrice
                                , binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, binding.belowBox, "two", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean return_value) {
                                        if (!return_value) {


                                            // A false load result clears the stored order, the
                                            // static confirmation values and the local cart
                                            // database, the same as in Cart_Items.
                                            Two_FrConfirmation.from = "";
                                            Two_FrConfirmation.to = "";
                                            helper.clearOrder();

                                            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(getActivity());
                                            db_cart_adapter.open();
                                            db_cart_adapter.clear();
                                            db_cart_adapter.close();
                                        }
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStockFound, int promotion_total, boolean IsDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {

                                        // Overwrites the fields with this reload's values, so they
                                        // reflect the most recent callback from any load path.
                                        Two_FrMyCartView.this.isOutOfStockFound = isOutOfStockFound;
                                        Two_FrMyCartView.this.promotionTotal = promotion_total;
                                        Two_FrMyCartView.this.IsDisablePurchase = IsDisablePurchase;
                                        Two_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        Two_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                        // The same adapter choice as in Cart_Items: the addons
                                        // constructor only when addons came back.
                                        if (!addonsBeans.isEmpty()) {
                                            Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);

                                        } else {
                                            Two_Fragment_MyCart_Adapter two_Fragment_MyCart_Adapter = new Two_Fragment_MyCart_Adapter(getActivity(), Two_FrMyCartView.this.online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(two_Fragment_MyCart_Adapter);
                                        }

                                        // When the reload returns no adjustments, the adjustments
                                        // list is left as it was.
                                        if (!Two_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {

                                            Two_AdjustmentsAdapter two_Adjustments_adapter = new Two_AdjustmentsAdapter(Two_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(two_Adjustments_adapter);

                                        }
                                    }
                                });
                        break;

                }
            }
        }
    }
}
