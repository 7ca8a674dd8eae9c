/*
 * Shows the shopping cart screen and hands all loading, coupon and clearing work to a
 * MyCartGeneric helper, then shows the returned lists in two RecyclerViews. Each onResume rebuilds
 * the helper and lists through initialize. Cart_Items then asks the helper to load the cart
 * online, and a MyCartInterface callback stores the out-of-stock flag, the promotion total, the
 * purchase flag and the item, addon and adjustment lists before attaching fresh adapters. Button
 * clicks share one 500 ms debounce timestamp and either clear the cart, add or remove a coupon, or
 * send the cart and switch the host activity's view. A BroadcastReceiver, registered on the first
 * resume that has a view and unregistered in onDestroy, reloads the cart when it receives a
 * matching action extra.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.checkout;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartInterface;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FourFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.Coupon;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Fragment_MyCart_Adapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.Objects;

public class Four_FrMyCartView extends Fragment implements View.OnClickListener {
    /**
     * Purchase flag as last reported by the cart loader callback; it is overwritten on every
     * reload, coupon change and broadcast-triggered refresh.
     */
    boolean IsDisablePurchase;
    private FourFragmentMyCartViewBinding binding;
    private MyCartGeneric myCartGeneric;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;
    /**
     * Static, so it holds the Coupon ViewModel of the most recently created instance of this
     * fragment, and other code can reach it without a reference to the fragment.
     */
    public static Coupon viewModel;
    /**
     * Aliases for the binding's cart and adjustment lists, assigned in initialize; they are null
     * until the first onResume.
     */
    private RecyclerView fragment_cart_recycler, fragment_my_adjustments;
    /**
     * Replaced as a whole by each loader callback rather than appended to, so after a reload it
     * holds only the latest response's items.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AddonsBean> addonList;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    /**
     * Set once the receiver is registered and checked in onDestroy, so unregisterReceiver is only
     * called after a registration took place.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    /**
     * Starts at 0 and is replaced by the promotion total from each loader callback.
     */
    private int promotionTotal = 0;
    /**
     * Time in SystemClock.elapsedRealtime milliseconds of the last accepted click. The clear,
     * coupon and checkout buttons share it, so a tap on one within 500 ms of an accepted tap on
     * another is also dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Out-of-stock flag from the latest loader callback, replaced on each reload.
     */
    private boolean isOutOfStockFound = false;

    /**
     * Inflates the data-bound layout and creates the presenter, the fragment-scoped Coupon
     * ViewModel and the preference helper; views are wired later in onResume, not here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fragment_my_cart_view, container, false);
        presenter = new GeneralPresenter(getContext());
        viewModel = ViewModelProviders.of(Four_FrMyCartView.this).get(Coupon.class);
        helper = new PreferenceHelper(getActivity());
        // The price colour comes from the shared application resources rather than from the
        // fragment's context.
        binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        return binding.getRoot();
    }

    /*
     * Start of Initiate Function
     * Start of Initiate Function
     * Start of Initiate Function
     */

    private void initialize() {
        // Resets the three cart lists, wires the click listeners, gives both lists vertical linear
        // layouts and shows the light or dark cart art from the saved theme. It runs on every
        // onResume, so each resume builds a new MyCartGeneric and drops the earlier list data
        // before the reload.
        binding.checkoutPrice.setText("");
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        addonList = new ArrayList<>();
        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);
        binding.goShopping.setOnClickListener(this);
        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // it can skip re-measuring on item updates.
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The currency label is read from preferences and refreshed on every resume.
        binding.checkoutEgp.setText(helper.getchannelCurrency());
        // Theme "1" shows the dark art. "0", an empty string or a null theme shows the light art.
        // Any other value leaves both views as they currently are.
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


        // Built last, after the views it will be given are configured. Every later call in this
        // fragment goes through this instance, so initialize must run before Cart_Items or any
        // click handler.
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
    }


    //calls this while resuming again or initalize
    private void Cart_Items() {
        // Refreshes the coupon labels before the connectivity check, so they update even offline.
        // When offline nothing else happens and the lists keep their current state.
        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
        if (ConnectivityReceiver.isConnected()) {
            // A null or empty saved cart id means no cart exists yet, so the empty-state layout is
            // shown and both lists are hidden without a network call.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // The MethodSuccessSM callback is empty here; results arrive only through the
                    // MyCartInterface callback below.
                    myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "default", new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean success) {
                        }
                    }, new MyCartInterface() {
                        @Override
                        public void returnedData(boolean OutOfStock, int promotionTotalValue, boolean IsDisablePurchaseValue,
                                                 ArrayList<Online_MyCart_Model.ItemsBean> myCartModels,
                                                 ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                 ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {
                            // Copies every value from the loader into fields, so later clicks and
                            // refreshes see the latest cart state.
                            isOutOfStockFound = OutOfStock;
                            promotionTotal = promotionTotalValue;
                            IsDisablePurchase = IsDisablePurchaseValue;
                            online_myCart_models = myCartModels;
                            addonList = addonsBeans;
                            adjustmentsBeanXES = adjustmentsBeans;
                            // The addon list decides which adapter constructor is used: a
                            // non-empty list goes to the four-argument form, otherwise the items
                            // are shown alone.
                            if (!addonsBeans.isEmpty()) {
                                Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            } else {
                                Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            }
                            // An empty adjustment list leaves whatever adapter the adjustments
                            // list already has in place.
                            if (!adjustmentsBeanXES.isEmpty()) {
                                Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                fragment_my_adjustments.setAdapter(adapter);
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


    /*
     * End of Initiate Function
     * End of Initiate Function
     * End of Initiate Function
     */


    /*
     * Start of Defult Cycle Function
     * Start of Defult Cycle Function
     * Start of Defult Cycle Function
     */

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Clear, coupon and checkout share the debounce. With an
        // accepted click at 10,000 ms, a tap at 10,300 ms gives 300 < 500 and returns without
        // updating the timestamp. A tap at 10,600 ms passes and becomes the new reference.
        switch (v.getId()) {
            case R.id.goShopping:
                break;
            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The timestamp is recorded before the dialog opens, so the debounce counts from
                // the tap, not from the user's choice in the dialog.
                mLastClickTime = SystemClock.elapsedRealtime();

                // Asks for confirmation in a dialog. Only a result of 1 clears the cart; any other
                // value leaves it untouched.
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, anInt -> {
                    if (anInt == 1) {
                        myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, binding.clearCart, binding.checkoutPrice, null, false);
                    }
                });
                break;
            case R.id.endtext:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A stored coupon other than "0" means one is applied, so the click removes it. A
                // null coupon or "0" opens the coupon dialog instead.
                if (helper.getCoupon() != null) {
                    if (!helper.getCoupon().equals("0")) {
                        // The remove call gets the same views as a load and reports the refreshed
                        // cart through the same callback shape, so fields and adapters are updated
                        // the same way.
                        myCartGeneric.removeCoupon(Four_FrMyCartView.this, binding.endtext, binding.starttext, binding.addCop, binding.checkoutPrice, binding.clearCart, fragment_cart_recycler, fragment_my_adjustments, binding.loader, binding.noItemsLayout, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean OutOfStock, int promotionTotalValue, boolean IsDisablePurchaseValue,
                                                     ArrayList<Online_MyCart_Model.ItemsBean> myCartModels,
                                                     ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                     ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {
                                isOutOfStockFound = OutOfStock;
                                promotionTotal = promotionTotalValue;
                                IsDisablePurchase = IsDisablePurchaseValue;
                                online_myCart_models = myCartModels;
                                addonList = addonsBeans;
                                adjustmentsBeanXES = adjustmentsBeans;
                                if (!addonsBeans.isEmpty()) {
                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                } else {
                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                }
                                if (!adjustmentsBeanXES.isEmpty()) {
                                    Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                    fragment_my_adjustments.setAdapter(adapter);
                                }
                            }
                        });
                    } else {
                        // When coupon entry succeeds, the labels are refreshed first and the cart
                        // is reloaded, so totals reflect the new coupon. A failed or dismissed
                        // dialog changes nothing here.
                        Four_DialogCoupon dialogClass = new Four_DialogCoupon(getActivity());
                        dialogClass.Show_coupon_dialog(isSuccess -> {
                            if (isSuccess) {
                                myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                                myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "default", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean success) {
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean OutOfStock, int promotionTotalValue, boolean IsDisablePurchaseValue,
                                                             ArrayList<Online_MyCart_Model.ItemsBean> myCartModels,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                             ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {
                                        isOutOfStockFound = OutOfStock;
                                        promotionTotal = promotionTotalValue;
                                        IsDisablePurchase = IsDisablePurchaseValue;
                                        online_myCart_models = myCartModels;
                                        addonList = addonsBeans;
                                        adjustmentsBeanXES = adjustmentsBeans;
                                        if (!addonsBeans.isEmpty()) {
                                            Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        } else {
                                            Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        }
                                        if (!adjustmentsBeanXES.isEmpty()) {
                                            Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adapter);
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // Same dialog flow as above for the null-coupon case, except that after
                    // starting the reload it also calls Cart_Items, which starts a second load
                    // through the helper.
                    Four_DialogCoupon dialogClass = new Four_DialogCoupon(getActivity());
                    dialogClass.Show_coupon_dialog(isSuccess -> {
                        if (isSuccess) {
                            myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                            myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "default", new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean success) {
                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean OutOfStock, int promotionTotalValue, boolean IsDisablePurchaseValue,
                                                         ArrayList<Online_MyCart_Model.ItemsBean> myCartModels,
                                                         ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                         ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {
                                    isOutOfStockFound = OutOfStock;
                                    promotionTotal = promotionTotalValue;
                                    IsDisablePurchase = IsDisablePurchaseValue;
                                    online_myCart_models = myCartModels;
                                    addonList = addonsBeans;
                                    adjustmentsBeanXES = adjustmentsBeans;
                                    if (!addonsBeans.isEmpty()) {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    } else {
                                        Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(adapter);
                                    }
                                    if (!adjustmentsBeanXES.isEmpty()) {
                                        Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(adapter);
                                    }
                                }
                            });
                            Cart_Items();
                        }
                    });
                }

                break;
            case R.id.checkout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Sends the cart through the helper. When its callback fires, the context is cast
                // to Four_MainActivityView to switch screens, so the fragment must be hosted in
                // that activity. The success flag is not checked before switching.
                myCartGeneric.sendCartItems(binding.noItemsLayout, v, new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean success) {
                        ((Four_MainActivityView) getContext()).displayView(17, false);
                    }
                });
                break;
        }
    }

    /**
     * Runs the whole setup on each resume. initialize comes before the getView check so the helper
     * always exists, but without a view the rest, including receiver registration, is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        initialize();
        if (getView() == null) {
            return;
        }
        // check_list sets the helper's list visibility before the load starts, and update then
        // writes the price into checkoutPrice.
        myCartGeneric.check_list(binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, null, binding.addCop, binding.clearCart, false);
        Cart_Items();
        myCartGeneric.update(binding.checkoutPrice);
        // The root view must be focusable and hold focus to receive key events; otherwise the
        // back-key listener below is not called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is consumed. Instead of popping the fragment, a
            // broadcast is sent so another component handles the navigation. Other keys and the
            // press event return false and pass through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                return true;
            } else {
                return false;
            }
        });
        // The null check limits the receiver to one registration across resumes. It stays
        // registered while paused and is only removed in onDestroy.
        if (receiver == null) {
            receiver = new Receiver();
            // The filter matches the literal action text "@string/bc" as written; a broadcast
            // reaches this receiver only if its action equals that text.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        // Both checks guard the call: the flag records that registration happened, and the
        // reference is what unregisterReceiver removes. requireNonNull throws if the fragment is
        // no longer attached to an activity.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /*
     * Start of Reciver class
     * Start of Reciver class
     * Start of Reciver class
     */

    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("@string/mn");
            if (action != null)
                if (action.length() > 0) {
                    if (action.equals("check_list_cartsalesucre-multistore")) {
                        // Reloads the cart with the same arguments and callback as Cart_Items, but
                        // without its coupon-label refresh, connectivity check or cart id check.
                        myCartGeneric.LoadCartOnline(Four_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "default", new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean success) {
                            }
                        }, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean OutOfStock, int promotionTotalValue, boolean IsDisablePurchaseValue,
                                                     ArrayList<Online_MyCart_Model.ItemsBean> myCartModels,
                                                     ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {

                                // Stores the refreshed state and rebuilds the adapters exactly as
                                // the other loader callbacks in this fragment do.
                                isOutOfStockFound = OutOfStock;
                                promotionTotal = promotionTotalValue;
                                IsDisablePurchase = IsDisablePurchaseValue;
                                online_myCart_models = myCartModels;
                                addonList = addonsBeans;
                                adjustmentsBeanXES = adjustmentsBeans;
                                if (!addonsBeans.isEmpty()) {
                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                } else {
                                    Four_Fragment_MyCart_Adapter adapter = new Four_Fragment_MyCart_Adapter(getActivity(), online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(adapter);
                                }
                                if (!adjustmentsBeanXES.isEmpty()) {
                                    Four_AdjustmentsAdapter adapter = new Four_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                    fragment_my_adjustments.setAdapter(adapter);
                                }
                            }
                        });

                    }
                }
        }

    }


    /*
     * End of Reciver class
     * End of Reciver class
     * End of Reciver class
     */

}
