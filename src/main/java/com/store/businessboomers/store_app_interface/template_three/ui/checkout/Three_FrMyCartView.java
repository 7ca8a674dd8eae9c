/*
 * Shows the shopping cart for the "three" layout and lets the user check out, clear the cart, or
 * add and remove a coupon. On each resume it rebuilds its state through initialize, then asks
 * MyCartGeneric to load the online cart. The items, add-ons and adjustments come back through a
 * MyCartInterface callback, which stores them in fields and binds them to two RecyclerViews. All
 * three buttons go through one onClick with a shared 500 ms tap guard and hand the network work to
 * MyCartGeneric. A BroadcastReceiver registered in onResume and unregistered in onDestroy reloads
 * the cart on request, and clears the saved order and the local cart database when that reload
 * reports false.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.checkout;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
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
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.Coupon;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_Fragment_MyCart_Adapter;

import java.util.ArrayList;

/**
 * The fragment is its own click listener, so onClick tells its buttons apart by view id. The
 * fields below hold state that the cart callbacks overwrite each time a load or coupon change
 * finishes.
 */
public class Three_FrMyCartView extends Fragment implements View.OnClickListener {
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * This is set to true only after registerReceiver succeeds, and onDestroy checks it together
     * with receiver != null before unregistering.
     */
    private boolean isReciverRegistered = false;
    /**
     * The receiver is created lazily in the first onResume. The null check there keeps later
     * resumes from registering a second one.
     */
    private Receiver receiver;
    private FragmentMyCartViewBinding binding;
    private GeneralPresenter presenter;
    /**
     * This is static and public, so other classes can reach it without a fragment reference. It is
     * reassigned, scoped to the current fragment instance, on every onCreateView.
     */
    public static Coupon viewModel;
    private static RemoveCouponVM removeCouponVM;
    private PreferenceHelper helper;
    /**
     * Holds the elapsedRealtime of the last accepted tap and is shared by checkout, clear cart and
     * the coupon text. Example: checkout accepted at 10000 ms, then clear cart tapped at 10300 ms
     * gives 300 < 500, so the second tap is dropped.
     */
    private long mLastClickTime = 0;
    private RecyclerView fragment_cart_recycler, fragment_my_adjustments;
    /**
     * Holds the promotion total from the latest cart callback. It stays 0 until the first load
     * delivers one.
     */
    private int promotionTotal = 0;
    private MyCartGeneric myCartGeneric;

    /**
     * initialize sets both lists to empty. Each cart callback then replaces them with the lists it
     * receives, so they hold whatever the latest load returned.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    boolean IsDisablePurchase;

    /**
     * Holds the out-of-stock flag from the latest cart callback and is false before any load.
     */
    private boolean isOutOfStockFound = false;


    /**
     * Only builds and styles the view and gets the ViewModels. Listeners, lists and MyCartGeneric
     * are set up later in onResume via initialize.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_cart__view, container, false);
        presenter = new GeneralPresenter(getContext());
        binding.main.setBackground(getResources().getDrawable(R.drawable.body_background));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        // setMargins takes raw pixels, so these 30s are device pixels, not dp.
        params.setMargins(30, 0, 30, 30);
        binding.belowBoxJava.setLayoutParams(params);
        binding.belowBoxJava.setBackgroundColor(getResources().getColor(R.color.white));
        // This casts the existing params, so addCop must stay a direct child of a RelativeLayout.
        // Any other parent makes the cast throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.addCop.getLayoutParams();
        layoutParams.setMargins(30, 30, 30, 0);
        binding.addCop.setVisibility(View.VISIBLE);
        binding.addCop.setBackgroundColor(getResources().getColor(R.color.white));
        binding.addCop.setLayoutParams(layoutParams);
        binding.checkoutLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // The same params1 instance is set on both checkout and clearCart. Any later change to it
        // affects both buttons.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        params1.setMargins(30, 30, 30, 30);
        binding.checkout.setLayoutParams(params1);
        binding.checkout.setPadding(70, 0, 70, 0);
        binding.checkout.setBackgroundColor(getResources().getColor(R.color.black));
        binding.checkout.setTextColor(getResources().getColor(R.color.white));
        binding.clearCart.setLayoutParams(params1);
        binding.clearCart.setPadding(70, 0, 70, 0);
        binding.clearCart.setBackgroundColor(getResources().getColor(R.color.black));
        binding.clearCart.setTextColor(getResources().getColor(R.color.white));
        binding.noitemsincart.setTextColor(getResources().getColor(R.color.white));
        binding.cartLight.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
        binding.cartDark.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));

        // ViewModelProviders.of(this) scopes both models to this fragment, so the same instances
        // come back while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(Coupon.class);
        removeCouponVM = ViewModelProviders.of(this).get(RemoveCouponVM.class);
        helper = new PreferenceHelper(getActivity());
        binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
        return binding.getRoot();
    }


    /**
     * Runs on every onResume, so MyCartGeneric, the lists and the click listeners are re-created
     * each time. It must run before any code that uses myCartGeneric.
     */
    private void initialize() {
        // The total is blanked on every resume, before the cart is reloaded.
        binding.checkoutPrice.setText("");
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);

        // The lists start empty so the fields are non-null before the first callback replaces
        // them.
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();

        binding.checkout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);
        binding.endtext.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The currency label comes from saved preferences, not from the cart response.
        binding.checkoutEgp.setText(helper.getchannelCurrency());

        // Theme "1" shows the dark cart image, while "0", an empty string or null show the light
        // one. Any other value, for example "2", matches no branch and leaves both visibilities as
        // they already were.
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
     * CheckCoupon runs first, even when offline. The cart itself is loaded only when connected,
     * and offline nothing else on screen changes.
     */
    private void Cart_Items() {

        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
        if (ConnectivityReceiver.isConnected()) {
            // A null or empty cart id means there is no server cart. In that case the empty-cart
            // layout is shown and both lists are hidden without a network call.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // The MethodSuccessSM passed here ignores its status, so the result of this
                    // load is used only through the MyCartInterface callback below.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "three", new MethodSuccessSM() {
                        @Override
                        public void InterfaceMethod(boolean stataus) {
                        }
                    }, new MyCartInterface() {
                        @Override
                        public void returnedData(boolean isOutOfStock, int promotion_total, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                 ArrayList<Online_MyCart_Model.AddonsBean> addonsBeanESS, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                            // Stores the returned flags and lists in the fields so other code sees
                            // the latest cart.
                            isOutOfStockFound = isOutOfStock;
                            promotionTotal = promotion_total;
                            IsDisablePurchase = isDisablePurchase;
                            Three_FrMyCartView.this.online_myCart_models = online_myCart_models;
                            Three_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                            // addonsBeanESS must be non-null, because isEmpty would throw on null.
                            // With add-ons, the adapter is built with the four-argument
                            // constructor; without them, the add-on list is left out.
                            if (!addonsBeanESS.isEmpty()) {
                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, addonsBeanESS, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            } else {
                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            }
                            // An empty adjustments list sets no adapter, so
                            // fragment_my_adjustments keeps its current adapter, if any.
                            if (!Three_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                Three_AdjustmentsAdapter adapter = new Three_AdjustmentsAdapter(Three_FrMyCartView.this.adjustmentsBeanXES, getActivity());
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

    /**
     * Each of the three branches checks the shared 500 ms guard before doing anything. A tap
     * dropped by the guard does not update mLastClickTime.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.checkout) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the cart, then opens the payment screen from the callback, so navigation waits
            // for sendCartItems to report.
            myCartGeneric.sendCartItems(binding.noItemsLayout, view, new MethodSuccessSM() {
                @Override
                public void InterfaceMethod(boolean stataus) {
                    if (stataus) {
                        // getCart_Status must not be null here, because switching on a null String
                        // throws NullPointerException.
                        String cart_Status = helper.getCart_Status();
                        // "payment" and default share one body, so any non-null status opens the
                        // payment activity.
                        switch (cart_Status) {
                            case "payment":
                            default:
                                // checkOut
                                Intent intent = new Intent(getActivity(), Three_AcMainPaymentView.class);
                                startActivity(intent);
                                break;
                        }
                    } else {
                        // A false status also opens the payment activity, so checkout navigates
                        // whatever sendCartItems reports.
                        Intent intent = new Intent(getActivity(), Three_AcMainPaymentView.class);
                        startActivity(intent);
                    }
                }
            });
        } else if (id == R.id.clearCart) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Utility.ClearCart asks the user first. Only choice 1 goes on to clear the cart.
            Utility.ClearCart(getActivity(), R.style.DialogAnimation, choice -> {
                if (choice == 1) {
                    myCartGeneric.ClearCart(binding.addCop, binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, binding.clearCart, binding.checkoutPrice, null, false);
                }
            });
        } else if (id == R.id.endtext) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // A stored coupon that is non-null and not "0" counts as applied, so tapping removes
            // it. "0" or null opens the add-coupon dialog instead.
            if (helper.getCoupon() != null) {
                if (!helper.getCoupon().equals("0")) {
                    // removeCoupon gets the same views as a cart load and reports the refreshed
                    // cart through this callback, which rebinds both lists like Cart_Items does.
                    myCartGeneric.removeCoupon(this, binding.endtext, binding.starttext, binding.addCop, binding.checkoutPrice, binding.clearCart, fragment_cart_recycler, fragment_my_adjustments, binding.loader, binding.noItemsLayout, new MyCartInterface() {
                        @Override
                        public void returnedData(boolean isOutOfStock, int promotion_total, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                 ArrayList<Online_MyCart_Model.AddonsBean> addonsBeanESS, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                            isOutOfStockFound = isOutOfStock;
                            promotionTotal = promotion_total;
                            IsDisablePurchase = isDisablePurchase;
                            Three_FrMyCartView.this.online_myCart_models = online_myCart_models;
                            Three_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                            if (!addonsBeanESS.isEmpty()) {
                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, addonsBeanESS, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            } else {
                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, true);
                                fragment_cart_recycler.setAdapter(adapter);
                            }
                            if (!Three_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                Three_AdjustmentsAdapter adapter = new Three_AdjustmentsAdapter(Three_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                fragment_my_adjustments.setAdapter(adapter);
                            }
                        }
                    });

                } else {
                    // The dialog reports true when a coupon was accepted. Only then are the coupon
                    // labels re-checked and the cart reloaded so the new totals show.
                    new Three_DialogCoupon(getActivity()).Show_coupon_dialog(status -> {
                        if (status) {
                            // Runs before the reload so the coupon text switches state without
                            // waiting for the network.
                            myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                            // Load cart items
                            myCartGeneric.LoadCartOnline(Three_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "three", new MethodSuccessSM() {
                                        @Override
                                        public void InterfaceMethod(boolean stataus) {
                                        }
                                    }, new MyCartInterface() {
                                        @Override
                                        public void returnedData(boolean isOutOfStock, int promotion_total, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                                 ArrayList<Online_MyCart_Model.AddonsBean> addonsBeanESS, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                            isOutOfStockFound = isOutOfStock;
                                            promotionTotal = promotion_total;
                                            IsDisablePurchase = isDisablePurchase;
                                            Three_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                            Three_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                            if (!addonsBeanESS.isEmpty()) {
                                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, addonsBeanESS, true);
                                                fragment_cart_recycler.setAdapter(adapter);
                                            } else {
                                                Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, true);
                                                fragment_cart_recycler.setAdapter(adapter);
                                            }
                                            if (!Three_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                                Three_AdjustmentsAdapter adapter = new Three_AdjustmentsAdapter(Three_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                                fragment_my_adjustments.setAdapter(adapter);
                                            }
                                        }
                                    }
                            );
                        }
                    });
                }
            } else {
                // A null coupon takes the same dialog path as "0".
                new Three_DialogCoupon(getActivity()).Show_coupon_dialog(status -> {
                    if (status) {
                        myCartGeneric.CheckCoupon(binding.endtext, binding.starttext, binding.addCop);
                        // Load cart items
                        myCartGeneric.LoadCartOnline(Three_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "three", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean stataus) {
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promotion_total, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonsBeanESS, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promotion_total;
                                        IsDisablePurchase = isDisablePurchase;
                                        Three_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        Three_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                        if (!addonsBeanESS.isEmpty()) {
                                            Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, addonsBeanESS, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        } else {
                                            Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        }
                                        if (!Three_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                            Three_AdjustmentsAdapter adapter = new Three_AdjustmentsAdapter(Three_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adapter);
                                        }
                                    }
                                }
                        );
                        // This runs after the direct LoadCartOnline above. When connected with a
                        // cart id, it calls CheckCoupon and LoadCartOnline a second time.
                        Cart_Items();
                    }
                });
            }

        }
    }


    /**
     * Rebuilds everything through initialize, refreshes the cart, then sets up back-key handling,
     * registers the receiver and empties the back stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        initialize();
        // getView is null before onCreateView has produced a view. Returning here skips all view
        // work, but initialize has already run.
        if (getView() == null) {
            return;
        }
        // Update Cart items
        myCartGeneric.check_list(binding.noItemsLayout, fragment_cart_recycler, fragment_my_adjustments, null, binding.addCop, binding.clearCart, false);
        Cart_Items();
        myCartGeneric.update(binding.checkoutPrice);

        // The root must be focusable and focused, or the OnKeyListener below never receives the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one back press sends one broadcast instead of two
            // (down and up).
            if (event.getAction() != KeyEvent.ACTION_UP)
                return false;

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the key, so the default back handling does not run. The
                // broadcast is left to whatever receiver listens for it.
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });
        // Registration happens only once per fragment instance. It is undone in onDestroy, not
        // onPause, so the receiver stays active while the fragment is paused.
        if (receiver == null) {
            receiver = new Receiver();
            // The filter action is the literal text in quotes, so senders must broadcast exactly
            // that action string.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // popBackStack is asynchronous. The loop queues one pop per entry counted now, and the
        // inclusive pop with a null name then queues removal of every entry.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Unregisters before super.onDestroy through requireActivity, so the fragment must still be
     * attached at this point.
     */
    @Override
    public void onDestroy() {
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    /**
     * Inner class, so it reads the fragment's myCartGeneric, binding and helper. It must not fire
     * before initialize has set myCartGeneric.
     */
    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key is also the literal text in quotes. A null or empty value ignores the
            // broadcast.
            String mn = intent.getStringExtra("@string/mn");
            if (mn != null && mn.length() > 0) {
                switch (mn) {
                    // This is the only message handled; any other value falls through the switch
                    // and does nothing.
                    case "check_list_cartsalesucre-multistore": {
                        myCartGeneric.LoadCartOnline(Three_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop, binding.loader, binding.noItemsLayout, null, "three", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean stataus) {
                                        // On false, the order chosen for confirmation is reset:
                                        // Three_FrConfirmation's static from and to values, the
                                        // saved order in preferences, and the local cart table.
                                        if (!stataus) {
                                            // clear checked order
                                            Three_FrConfirmation.from = "";
                                            Three_FrConfirmation.to = "";
                                            helper.clearOrder();
                                            // clear DB
                                            DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
                                            // The adapter is opened before clear and closed right
                                            // after, and a new adapter is made for each clear.
                                            dbAdapter.open();
                                            dbAdapter.clear();
                                            dbAdapter.close();
                                        }
                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean isOutOfStock, int promotion_total, boolean isDisablePurchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                             ArrayList<Online_MyCart_Model.AddonsBean> addonsBeanESS, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) {
                                        // Stores and rebinds the cart the same way as the callback
                                        // in Cart_Items.
                                        isOutOfStockFound = isOutOfStock;
                                        promotionTotal = promotion_total;
                                        IsDisablePurchase = isDisablePurchase;
                                        Three_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        Three_FrMyCartView.this.adjustmentsBeanXES = adjustmentsBeanXES;

                                        if (!addonsBeanESS.isEmpty()) {
                                            Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, addonsBeanESS, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        } else {
                                            Three_Fragment_MyCart_Adapter adapter = new Three_Fragment_MyCart_Adapter(getActivity(), Three_FrMyCartView.this.online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(adapter);
                                        }
                                        if (!Three_FrMyCartView.this.adjustmentsBeanXES.isEmpty()) {
                                            Three_AdjustmentsAdapter adapter = new Three_AdjustmentsAdapter(Three_FrMyCartView.this.adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adapter);
                                        }
                                    }
                                }
                        );
                        break;
                    }
                }
            }
        }
    }

}
