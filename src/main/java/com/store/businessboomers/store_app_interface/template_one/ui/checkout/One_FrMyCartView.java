/*
 * Shows the shopping cart screen. Each time the fragment resumes, it rebuilds its views and asks
 * MyCartGeneric to load the online cart into two lists, one for items and one for adjustments,
 * then refreshes the checkout total. A broadcast receiver repeats the item check and total refresh
 * whenever asked. The load callback copies the out-of-stock, promotion and purchase-disabled
 * results and both lists into fields. It picks the item adapter by whether add-ons came back.
 * Checkout sends the cart items and then opens One_AcMainPaymentView, and clearing the cart asks
 * for confirmation first. helper and presenter come from onCreateView and must exist before
 * initialize runs in onResume.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.checkout;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartGeneric;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_Fragment_MyCart_Adapter;

import java.util.ArrayList;
import java.util.Objects;

public class One_FrMyCartView extends Fragment implements View.OnClickListener {
    private PreferenceHelper helper;
    private boolean doubleBackToExitPressedOnce = false;
    private boolean isReciverRegistered = false; // to know whether reciver is registered or unregistered
    private Receiver receiver;
    /**
     * Shared by both buttons, so a tap on either one blocks the other for the next 500 ms.
     */
    private long mLastClickTime = 0;
    private MyCartGeneric myCartGeneric;
    private OneFragmentMyCartViewBinding binding;
    private GeneralPresenter presenter;
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;
    private RecyclerView fragment_cart_recycler, fragment_my_adjustments;
    /**
     * These values are written only by the LoadCartOnline result callback in Cart_Items.
     */
    private int promotionTotal = 0;
    boolean IsDisablePurchase;
    private boolean isOutOfStockFound = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment__my_cart__view, container, false);
        // helper and presenter are created once per view here; initialize, which runs on every
        // resume, depends on both and hands presenter to MyCartGeneric.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        return binding.getRoot();
    }

    /**
     * Runs on every resume. It replaces the MyCartGeneric and both lists and sets the click
     * listeners again. It also blanks the price text until the cart load or the update fills it.
     */
    private void initialize() {
        binding.checkoutPrice.setText("");
        myCartGeneric = new MyCartGeneric(getActivity(), presenter);
        online_myCart_models = new ArrayList<>();
        adjustmentsBeanXES = new ArrayList<>();
        binding.checkoutLayout.setOnClickListener(this);
        binding.clearCart.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        fragment_cart_recycler.setHasFixedSize(true);
        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;
        fragment_my_adjustments.setHasFixedSize(true);
        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The currency label comes from the stored channel currency, not from the cart response.
        binding.checkoutEgp.setText(helper.getchannelCurrency());


        /* Theme */
        if (helper.getTheme() != null) {
            // Theme "0" shows the light layout and "1" the dark one. A null or empty theme falls
            // back to light. Any other non-empty value leaves both visibilities as they already
            // were.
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

    /*Show Cart Items List*/
    public void Cart_Items() {
        /* Check Internet Connection */
        if (ConnectivityReceiver.isConnected()) {
            // An online load starts only when the stored cart id is non-null and non-empty;
            // otherwise the empty-cart layout shows and both lists are hidden. Offline, neither
            // branch runs.
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // LoadCartOnline receives the views it should fill plus two callbacks. The
                    // first reports whether the load succeeded, and the second hands back the
                    // parsed cart.
                    myCartGeneric.LoadCartOnline(this, binding.checkoutPrice, binding.clearCart, null, null,
                            binding.fragmentMyCartRecycler, binding.fragmentMyAdjustments, null,
                            binding.loader, binding.noItemsLayout, null, "one", success -> {
                                // A failed load wipes local order state in this order: the
                                // confirmation's from/to statics are reset, the stored order is
                                // cleared, and then the local cart table is opened, cleared and
                                // closed.
                                if (!success) {
                                    One_FrConfirmation.from = "";
                                    One_FrConfirmation.to = "";
                                    helper.clearOrder();
                                    DB_Cart_Adapter db_Cart_Adapter = new DB_Cart_Adapter(getActivity());
                                    db_Cart_Adapter.open();
                                    db_Cart_Adapter.clear();
                                    db_Cart_Adapter.close();
                                }
                            }, ((boolean OutOfStockFound, int promotion_total, boolean Is_Disable_purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES) -> {
                                // The callback's results replace the fields, including the empty
                                // lists that initialize created.
                                isOutOfStockFound = OutOfStockFound;
                                promotionTotal = promotion_total;
                                IsDisablePurchase = Is_Disable_purchase;
                                this.online_myCart_models = online_myCart_models;
                                this.adjustmentsBeanXES = adjustmentsBeanXES;

                                // With add-ons, the adapter constructor that also takes them is
                                // used; otherwise the plain one. Both pass true as the last
                                // argument.
                                if (!addonsBeans.isEmpty()) {
                                    One_Fragment_MyCart_Adapter myCartAdapter = new One_Fragment_MyCart_Adapter(getActivity(), this.online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(myCartAdapter);

                                } else {
                                    One_Fragment_MyCart_Adapter myCartAdapter = new One_Fragment_MyCart_Adapter(getActivity(), this.online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(myCartAdapter);

                                }
                                // An adapter is set only for a non-empty adjustments list, so an
                                // empty result leaves whatever adapter the recycler already had.
                                if (!this.adjustmentsBeanXES.isEmpty()) {
                                    One_AdjustmentsAdapter adjustmentsAdapter = new One_AdjustmentsAdapter(this.adjustmentsBeanXES, getActivity());
                                    fragment_my_adjustments.setAdapter(adjustmentsAdapter);

                                }
                            }));
                } else {
                    // Stored cart id is empty: show the empty-cart layout instead of both lists.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkout_layout:
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Send the cart items to the server
                myCartGeneric.sendCartItems(binding.noItemsLayout, view, success -> {
                    if (success) {
                        // After a successful send, the "addressing", "shipping" and "payment"
                        // statuses open the payment screen with status extra "addressing". Any
                        // other status opens it with no extra.
                        switch (helper.getCart_Status()) {
                            case "addressing":
                            case "shipping":
                            case "payment":
                                Intent intent = new Intent(getActivity(), One_AcMainPaymentView.class);
                                intent.putExtra("status", "addressing");
                                getActivity().startActivity(intent);
                                break;

                            default:
                                Intent intent1 = new Intent(getActivity(), One_AcMainPaymentView.class);
                                getActivity().startActivity(intent1);
                                break;
                        }
                    } else {
                        // A failed send still opens the payment screen, here through the
                        // fragment's own startActivity.
                        Intent intent = new Intent(getActivity(), One_AcMainPaymentView.class);
                        startActivity(intent);
                    }
                });

                break;
            case R.id.clearCart:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Clear All Items Added To Cart
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, which -> {
                    // Only choice 1 from the confirmation dialog clears the cart; any other choice
                    // does nothing.
                    if (which == 1) {
                        myCartGeneric.ClearCart(null, binding.noItemsLayout, binding.fragmentMyCartRecycler, binding.fragmentMyAdjustments, binding.clearCart, binding.checkoutPrice, null, false);
                    }
                });
                break;
        }
    }

    /* Override Methods */
    @Override
    public void onResume() {
        super.onResume();
        // initialize runs before the null-view check, so the fields are rebuilt even when no view
        // exists.
        initialize();
        if (getView() == null) {
            return;
        }
        //check the status of item in cart and change the status accordingly


        myCartGeneric.check_list(binding.noItemsLayout, binding.fragmentMyCartRecycler, binding.fragmentMyAdjustments, null, null, binding.clearCart, true);
        // The item check comes first, then the online cart load, and then the checkout price
        // refresh, all called in that order on each resume.
        Cart_Items();
        myCartGeneric.update(binding.checkoutPrice);

        // The view must be focusable in touch mode and hold focus for the key listener to receive
        // the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Back is acted on only on key release. It sends the inform broadcast and returns
            // true, so the event goes no further. The press half of the key event still returns
            // false.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");

                return true;

            }
            return false;
        });


        // The receiver is created and registered once per fragment instance; later resumes skip
        // this because receiver is no longer null. The filter matches the literal action text
        // shown.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }


        /* pop up old fragment from backStack */
        final FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry. The inclusive pop with a null name then queues removal of every entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();

        }

        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    @Override
    public void onDestroy() {
        // Unregisters only when a receiver was registered; requireNonNull throws if the fragment
        // has no activity at this point.
        if (isReciverRegistered) {

            if (receiver != null) {
                Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
            }

        }
        super.onDestroy();
    }





    /**
     * Repeats the resume-time item check and price refresh when the matching message arrives.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("@string/mn");

            // A null or empty message, or any value other than the one case below, is ignored.
            if (msg != null && msg.length() > 0) {
                switch (msg) {

                    case "check_list_cartsalesucre-multistore":
                        //check the status of item in cart and change the status accordingly
                        myCartGeneric.check_list(binding.noItemsLayout, binding.fragmentMyCartRecycler, binding.fragmentMyAdjustments, null, null, binding.clearCart, true);
                        myCartGeneric.update(binding.checkoutPrice);
                        break;

                }
            }
        }
    }
}
