/*
 * Shows the shopping cart screen. onCreateView inflates the bound layout, applies an alternate
 * style for one store type and creates the coupon view models. onResume then rebuilds the
 * per-visit state (initialize), sets the empty-cart visibility (check_list), loads the cart
 * through MyCartGeneric (Cart_Items) and redraws the price total (update). Cart results come back
 * through MyCartInterface callbacks, which store the item and adjustment lists in fields and
 * attach new adapters to the two RecyclerViews. Checkout, clear-cart and coupon clicks go through
 * onClick, and a receiver registered in onResume reloads the cart on request; the load-and-bind
 * callback body is written out at each call site, so a change to it must be made in every copy.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.DialogClicks;
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentMyCartViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.Coupon;
import com.store.businessboomers.store_app_interface.default_layout.viewModels.RemoveCouponVM;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_AdjustmentsAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_Fragment_MyCart_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodCallBack;

import java.util.ArrayList;
import java.util.Objects;

import store_app_interface.Constant;

/**
 * Registers itself as the click listener for the checkout, clear-cart and coupon views, so every
 * click reaches onClick, which tells them apart by view id.
 */
public class Fr_EG_FrMyCartView extends Fragment implements View.OnClickListener {

    /**
     * Both recyclers are taken from the binding in initialize, so they stay null until the first
     * onResume.
     */
    private RecyclerView fragment_cart_recycler;
    private RecyclerView fragment_my_adjustments;



    /**
     * Created anew on every onResume by initialize; every cart load, coupon change and cart clear
     * in this screen goes through it.
     */
    private MyCartGeneric myCartGeneric;

    /**
     * Static, so the reference is shared by all instances of this fragment and replaced each time
     * onCreateView runs.
     */
    public static Coupon viewModel;
    private GeneralPresenter presenter;
    private PreferenceHelper helper;


    private boolean doubleBackToExitPressedOnce=false;

    private static RemoveCouponVM removeCouponVM;

    /**
     * Guards the unregister call in onDestroy; it becomes true only once registerReceiver has
     * actually run.
     */
    private boolean isReciverRegistered=false;
    private Receiver receiver;
    /**
     * promotionTotal, IsDisablePurchase and isOutOfStockFound hold the latest values handed to a
     * MyCartInterface callback and are overwritten on each cart load, coupon removal or
     * receiver-triggered reload.
     */
    private int promotionTotal=0;
    boolean IsDisablePurchase;

    //binding
    private FrEgFragmentMyCartViewBinding binding;

    /**
     * Shared by all three buttons in onClick. A click on any of them within 500 ms of the last
     * accepted click is dropped: for example, checkout at 1000 ms then clear cart at 1300 ms gives
     * 300 < 500, so the second click is ignored.
     */
    private long mLastClickTime=0;

    /**
     * Each callback replaces this field with the list it receives instead of copying into it;
     * initialize resets it to a new empty list on every resume.
     */
    private ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models;
    private ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeanXES;

    /**
     * An int sum that update rebuilds from zero on each call.
     */
    private int total=0;

    private boolean isOutOfStockFound = false;

    /**
     * Only builds and styles views and creates the view models; nothing here reads the cart,
     * because loading waits for onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        binding= DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment__my_cart__view,container,false);

        // Each view gets its own presenter; the MyCartGeneric built in initialize captures it.
        presenter= new GeneralPresenter(getContext());

        // Only for store type b84. It swaps the page background, gives the lower box, coupon row
        // and both buttons white or black fills, and sets margins of 30 and padding of 70, which
        // setMargins and setPadding treat as raw pixels rather than dp.
        if(Constant.type==ConstantEnum.Type.b84){

            binding.main.setBackground(getResources().getDrawable(R.drawable.body_background));


            LinearLayout.LayoutParams param= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            param.setMargins(30,0,30,30);

            binding.belowBoxJava.setLayoutParams(param);

            binding.belowBoxJava.setBackgroundColor(getResources().getColor(R.color.white));



            // Reuses the coupon row's existing RelativeLayout params, so its layout rules from the
            // XML are kept and only the margins change.
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)binding.addCop.getLayoutParams();
            int margin=30;
            layoutParams.setMargins(margin,margin,margin,0);

            binding.addCop.setVisibility(View.VISIBLE);
            binding.addCop.setBackgroundColor(getResources().getColor(R.color.white));
            binding.addCop.setLayoutParams(layoutParams);




            // One params object is given to both checkout and clearCart, so the two buttons share
            // the same margins and size rules.
            LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(30,margin,30,margin);
            binding.checkout.setLayoutParams(params);
            binding.checkout.setPadding(70,0,70,0);
            binding.checkout.setBackgroundColor(getResources().getColor(R.color.black));
            binding.checkout.setTextColor(getResources().getColor(R.color.white));

            binding.clearCart.setLayoutParams(params);
            binding.clearCart.setPadding(70,0,70,0);
            binding.clearCart.setBackgroundColor(getResources().getColor(R.color.black));
            binding.clearCart.setTextColor(getResources().getColor(R.color.white));

            binding.noitemsincart.setTextColor(getResources().getColor(R.color.white));

            binding.cartLight.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
            binding.cartDark.setBackground(getResources().getDrawable(R.drawable.dynamic_cart_b84));
        }


        // ViewModelProviders.of(this) scopes both view models to this fragment rather than to the
        // host activity.
        viewModel= ViewModelProviders.of(this).get(Coupon.class);
        removeCouponVM=ViewModelProviders.of(this).get(RemoveCouponVM.class);

        // Preferences supply the cart id, cart status, coupon, theme and currency used throughout
        // the screen.
        helper=new PreferenceHelper(getActivity());


        // SYSTEM_UI_FLAG_IMMERSIVE is cleared once the user brings the navigation bar back, so
        // each of these touch listeners sets the no-limits flag and hides the bar again on every
        // touch. Returning false lets the touch continue to the view's normal handling, such as
        // scrolling.
        binding.layoutData.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only applied on Lollipop and later; on older versions the window is left as it
                // is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

                }

                return false;
            }
        });


        // Same immersive re-apply as above, for the scroll container, so touches that scroll the
        // cart also hide the navigation bar.
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

                }

                return false;
            }
        });

        // Same re-apply for the empty-cart layout, which covers the screen when the cart has no
        // items.
        binding.noItemsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

                }

                return false;
            }
        });

        // Same re-apply for the offline view.
        binding.offlineShow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

                }

                return false;
            }
        });

        return binding.getRoot();
    }

    /**
     * This method used to initialize the views
     * <p>
     * This is will called on Resume method
     */
    private void initialize() {

        // Cleared first so a total from the previous visit is not shown while the cart reloads.
        binding.checkoutPrice.setText("");



        // Built on each resume around the presenter made once in onCreateView.
        myCartGeneric = new MyCartGeneric(getActivity(),presenter);

        // Fresh empty lists on each resume; check_list and update see these until a cart callback
        // replaces them.
        online_myCart_models=new ArrayList<>();
        adjustmentsBeanXES=new ArrayList<>();

        binding.checkout.setOnClickListener(this);

        binding.clearCart.setOnClickListener(this);

        binding.endtext.setOnClickListener(this);

        fragment_cart_recycler = binding.fragmentMyCartRecycler;
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the recycler's own
        // size, so item updates do not force its parent to lay out again.
        fragment_cart_recycler.setHasFixedSize(true);

        fragment_cart_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        fragment_my_adjustments = binding.fragmentMyAdjustments;

        fragment_my_adjustments.setHasFixedSize(true);

        fragment_my_adjustments.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The currency label next to the price comes from the stored channel currency.
        binding.checkoutEgp.setText(helper.getchannelCurrency());



        // The theme preference picks the cart picture: "1" shows the dark one, while "0", empty or
        // null show the light one. Any other value leaves both as the layout set them.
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

    private void Cart_Items() {

        // The coupon row is refreshed first, whatever the connection state. When offline nothing
        // else happens, so the lists and views stay as onResume left them.
        myCartGeneric.CheckCoupon(binding.endtext,binding.starttext,binding.addCop);

        if (ConnectivityReceiver.isConnected()) {
            if (helper.getCart_ID() != null) {
                if (!helper.getCart_ID().equals("")) {
                    // With a stored cart id, LoadCartOnline gets the price, buttons, coupon row,
                    // recyclers, loader and empty layout to update. Its MethodSuccessSM callback
                    // does nothing here; results are used only through returnedData.
                    myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice,
                            binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler,
                            fragment_my_adjustments, binding.addCop,binding.loader,binding.noItemsLayout,null, "fromEgypt",
                            new MethodSuccessSM() {
                                @Override
                                public void InterfaceMethod(boolean flag) {
                                }
                            }, new MyCartInterface() {
                                @Override
                                public void returnedData(boolean OutOfStock, int promotion_total, boolean disable_Purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models,
                                                         ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans,
                                                         ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBeans) {

                                    // Stores this load's flags and lists in the fields so later
                                    // reads, such as update, use them.
                                    isOutOfStockFound = OutOfStock;
                                    promotionTotal = promotion_total;
                                    IsDisablePurchase = disable_Purchase;
                                    Fr_EG_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                    adjustmentsBeanXES = adjustmentsBeans;

                                    //set adapter if not empty
                                    if (!addonsBeans.isEmpty()) {
                                        // When there are add-ons, the adapter gets them as an
                                        // extra argument; otherwise the three-argument constructor
                                        // is used. Both receive the same list instance now held in
                                        // the field.
                                        Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                        fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                    } else {
                                        Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, true);
                                        fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                    }
                                    // An empty adjustments list sets no adapter, so any adapter
                                    // already on the adjustments recycler stays attached.
                                    if (!adjustmentsBeanXES.isEmpty()) {
                                        Fr_EG_AdjustmentsAdapter adapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                        fragment_my_adjustments.setAdapter(adapter);
                                    }

                                }
                            });
                } else {
                    //alert cart is empty
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    // With no cart id, both lists are hidden and the empty layout is shown; unlike
                    // check_list, this leaves the clear-cart button's visibility alone.
                    binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                    binding.fragmentMyAdjustments.setVisibility(View.GONE);
                }
            } else {
                //alert cart is empty
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.fragmentMyCartRecycler.setVisibility(View.GONE);
                binding.fragmentMyAdjustments.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.checkout:
                if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // sendCartItems decides the flag. When it is true, the stored cart status picks
                // the extras; when it is false, the payment screen opens with no extras.
                myCartGeneric.sendCartItems(binding.noItemsLayout,v,new MethodSuccessSM() {
                    @Override
                    public void InterfaceMethod(boolean flag) {

                        if (flag){

                            // A String switch throws NullPointerException on null, so
                            // getCart_Status must return a value here. Only "payment" adds the
                            // "addressing" status extra; every other value opens the same screen
                            // without it.
                            switch (helper.getCart_Status()) {
                                case "payment": {
                                    Intent intent = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                                    intent.putExtra("status", "addressing");
                                    getActivity().startActivity(intent);
                                    break;
                                }

                                default: {
                                    Intent intent = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                                    getActivity().startActivity(intent);
                                }

                                break;
                            }
                        }else{
                            Intent intent = new Intent(getActivity(), Fr_EG_AcMainPaymentView.class);
                            // Starts the same activity through the fragment rather than through
                            // getActivity(), with no extras.
                            startActivity(intent);
                        }
                    }
                });

                break;

            case R.id.clearCart:
                if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The confirmation dialog reports the choice as an int. Only 1 clears the cart
                // through MyCartGeneric; any other value leaves it untouched.
                Utility.ClearCart(getActivity(), R.style.DialogAnimation, new DialogClicks() {
                    @Override
                    public void onChose(int flag) {
                        if (flag == 1){

                            myCartGeneric.ClearCart(binding.addCop,binding.noItemsLayout,fragment_cart_recycler,fragment_my_adjustments,binding.clearCart,binding.checkoutPrice,null,true);

                        }
                    }
                });

                break;
            case R.id.endtext:
                if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The coupon preference decides what this button does: any value other than "0"
                // counts as an applied coupon and removes it, while "0" or null opens the coupon
                // entry dialog.
                if (helper.getCoupon()!= null) {
                    if (!helper.getCoupon().equals("0")) {
                        // removeCoupon gets the same views as a cart load and hands the refreshed
                        // lists to a callback that binds them exactly as Cart_Items does.
                        myCartGeneric.removeCoupon(Fr_EG_FrMyCartView.this,binding.endtext,binding.starttext,binding.addCop,binding.checkoutPrice, binding.clearCart, fragment_cart_recycler, fragment_my_adjustments,binding.loader,binding.noItemsLayout, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean OutOfStock, int promotion_total, boolean disable_Purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBean) {
                                // Overwrites the stored flags and lists with the state after the
                                // coupon was removed.
                                isOutOfStockFound = OutOfStock;
                                promotionTotal = promotion_total;
                                IsDisablePurchase = disable_Purchase;
                                Fr_EG_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                adjustmentsBeanXES = adjustmentsBean;

                                //set adapter if not empty
                                if (!addonsBeans.isEmpty()){
                                    Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                }else{
                                    Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                }
                                if (!adjustmentsBeanXES.isEmpty()){
                                    Fr_EG_AdjustmentsAdapter adapter= new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES,getActivity());
                                    fragment_my_adjustments.setAdapter(adapter);
                                }
                            }
                        });
                    } else {
                        // When the dialog's callback passes true, the coupon row is refreshed and
                        // the cart reloaded so the totals include the new coupon; false does
                        // nothing.
                        final Fr_EG_DialogCoupon fr_EG_dialogCoupon = new Fr_EG_DialogCoupon(getActivity());
                        fr_EG_dialogCoupon.Show_coupon_dialog(new Fr_EG_MethodCallBack() {
                            @Override
                            public void getCallBack(boolean check) {

                                if (check) {
                                    myCartGeneric.CheckCoupon(binding.endtext,binding.starttext,binding.addCop);
                                    myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop,binding.loader,binding.noItemsLayout,null, "fromEgypt", new MethodSuccessSM() {
                                        @Override
                                        public void InterfaceMethod(boolean flag) {

                                        }
                                    }, new MyCartInterface() {
                                        @Override
                                        public void returnedData(boolean OutOfStock, int promotion_total, boolean disable_Purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBean) {

                                            // Same binding as after any load: store the fields,
                                            // then attach new adapters.
                                            isOutOfStockFound = OutOfStock;
                                            promotionTotal = promotion_total;
                                            IsDisablePurchase = disable_Purchase;
                                            Fr_EG_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                            adjustmentsBeanXES = adjustmentsBean;

                                            //set adapter if not empty
                                            if (!addonsBeans.isEmpty()) {
                                                Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                                fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                            } else {
                                                Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, true);
                                                fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                            }
                                            if (!adjustmentsBeanXES.isEmpty()) {
                                                Fr_EG_AdjustmentsAdapter adapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                                fragment_my_adjustments.setAdapter(adapter);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // Same dialog flow as the "0" case, except that after the reload Cart_Items
                    // also runs. That checks the coupon again and, when online with a cart id,
                    // loads the cart a second time.
                    final Fr_EG_DialogCoupon dialogCoupon = new Fr_EG_DialogCoupon(getActivity());

                    dialogCoupon.Show_coupon_dialog(new Fr_EG_MethodCallBack() {
                        @Override
                        public void getCallBack(boolean check) {

                            if (check) {
                                myCartGeneric.CheckCoupon(binding.endtext,binding.starttext,binding.addCop);
                                myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop,binding.loader,binding.noItemsLayout,null, "fromEgypt", new MethodSuccessSM() {
                                    @Override
                                    public void InterfaceMethod(boolean flag) {

                                    }
                                }, new MyCartInterface() {
                                    @Override
                                    public void returnedData(boolean OutOfStock, int promotion_total, boolean disable_Purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBean) {

                                        isOutOfStockFound = OutOfStock;
                                        promotionTotal = promotion_total;
                                        IsDisablePurchase = disable_Purchase;
                                        Fr_EG_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                        adjustmentsBeanXES = adjustmentsBean;

                                        //set adapter if not empty
                                        if (!addonsBeans.isEmpty()) {
                                            Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                            fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                        } else {
                                            Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, true);
                                            fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                        }

                                        if (!adjustmentsBeanXES.isEmpty()) {
                                            Fr_EG_AdjustmentsAdapter adapter = new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES, getActivity());
                                            fragment_my_adjustments.setAdapter(adapter);
                                        }
                                    }
                                });
                                // Placed after the first LoadCartOnline call, so two loads can be
                                // in progress at once; each one's callback overwrites the fields
                                // when it arrives.
                                Cart_Items();
                            }
                        }
                    });
                }

                break;
        }
    }

    @Override
    public void onStop() {
        // After the base call, makes the host's action bar visible again. The cast assumes the
        // host is an AppCompatActivity with a support action bar.
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Same immersive window setup as the touch listeners, applied each time the screen comes
        // back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

        }

        // Must run before the rest, because check_list, Cart_Items and update use the lists,
        // recyclers and myCartGeneric that it creates.
        initialize();

        // Without a root view there is nothing to bind, so loading, the key listener, the receiver
        // and back-stack clearing are all skipped.
        if (this.getView() == null) {
            return;
        }
        // Runs just after initialize replaced the item list with an empty one, so here it always
        // takes the empty branch. LoadCartOnline is handed the same views afterwards.
        check_list();
        Cart_Items();
        // Reads online_myCart_models as it is at this moment; if no load callback has replaced it
        // yet, the empty list from initialize gives a price of "0".
        update();

        // The root must be focusable in touch mode and hold focus to receive key events, so the
        // back key reaches the listener below.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener((view, i, keyEvent) -> {
            // Only the release of the back key is consumed; the press returns false and passes on.
            // Instead of leaving the screen, the release sends a named broadcast through
            // BroadcastHelper.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK) {

                BroadcastHelper.sendInform(getActivity(),"cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });
        // Registered once per fragment instance. Later resumes find receiver non-null and skip
        // this block, so the activity never holds two registrations from the same fragment.
        if (receiver == null) {

            receiver = new Receiver();
            // The filter matches only intents whose action is exactly this text, so senders must
            // use the same action string.
            IntentFilter localIntentFilter = new IntentFilter("@string/bc");

            // requireNonNull throws if the fragment is no longer attached to an activity.
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, localIntentFilter);
            isReciverRegistered = true;
        }

        // popBackStack only queues a pop, so the count stays the same while the loop runs and one
        // pop is queued per entry. The inclusive pop with a null name then removes every entry.
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onDestroy() {
        // Unregisters only what onResume registered, since unregistering a receiver that was never
        // registered throws IllegalArgumentException. It runs before super.onDestroy.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }



    /**
     * Update the cart icon value
     */
    private void update() {

        // The broadcast is sent before the sum is computed, so listeners are notified even when
        // the cart is empty.
        BroadcastHelper.sendInform(getActivity(),"MenuCartUpdatesalesucre-multistore");

        // Reset so a second call does not add onto the previous sum.
        total=0;

        // Example: two items with totals 150 and 250 give 400, shown as Utils.PriceFormat(400). An
        // empty list shows the plain text "0" without that formatting.
        if (online_myCart_models.size() != 0) {
            //calculate the total value at client side
            for (int i = 0; i < online_myCart_models.size(); i++) {
                total = total + online_myCart_models.get(i).getTotal();
            }

            binding.checkoutPrice.setText(Utils.PriceFormat(total));

        } else {
            binding.checkoutPrice.setText("0");
        }


    }

    private void check_list() {

        // Treats a null list the same as an empty one: the empty layout is shown, and the lists
        // and clear button are hidden.
        if (online_myCart_models==null || online_myCart_models.isEmpty()) {

            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.fragmentMyCartRecycler.setVisibility(View.GONE);
            binding.fragmentMyAdjustments.setVisibility(View.GONE);
            binding.clearCart.setVisibility(View.GONE);
        }else{
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.fragmentMyCartRecycler.setVisibility(View.VISIBLE);
            binding.fragmentMyAdjustments.setVisibility(View.VISIBLE);
            binding.clearCart.setVisibility(View.VISIBLE);
        }

    }


    //Broadcast Receiver
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the message from the extra stored under this exact key; a null or empty
            // message is ignored.
            String msg = intent.getStringExtra("@string/mn");

            if (msg != null && msg.length() > 0) {
                // Handles one message and ignores all others. It reloads the cart and rebinds the
                // lists as Cart_Items does, but skips the coupon check and the connectivity and
                // cart-id checks that Cart_Items makes first.
                switch (msg) {

                    case "check_list_cartsalesucre-multistore":
                        // Receivers registered without a handler run onReceive on the main thread,
                        // so updating the binding views here is allowed.
                        myCartGeneric.LoadCartOnline(Fr_EG_FrMyCartView.this, binding.checkoutPrice, binding.clearCart, binding.endtext, binding.starttext, fragment_cart_recycler, fragment_my_adjustments, binding.addCop,binding.loader,binding.noItemsLayout,null, "fromEgypt", new MethodSuccessSM() {
                            @Override
                            public void InterfaceMethod(boolean flag) {

                            }
                        }, new MyCartInterface() {
                            @Override
                            public void returnedData(boolean OutOfStock, int promotion_total, boolean disable_Purchase, ArrayList<Online_MyCart_Model.ItemsBean> online_myCart_models, ArrayList<Online_MyCart_Model.AddonsBean> addonsBeans, ArrayList<Online_MyCart_Model.AdjustmentsBeanX> adjustmentsBean) {

                                // Stores the reloaded flags and lists, replacing whatever the last
                                // load or coupon change left in the fields.
                                isOutOfStockFound = OutOfStock;
                                promotionTotal = promotion_total;
                                IsDisablePurchase = disable_Purchase;
                                Fr_EG_FrMyCartView.this.online_myCart_models = online_myCart_models;
                                adjustmentsBeanXES = adjustmentsBean;

                                //set adapter if not empty
                                if (!addonsBeans.isEmpty()){
                                    Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, addonsBeans, true);
                                    fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                }else{
                                    Fr_EG_Fragment_MyCart_Adapter fragmentMyCartAdapter = new Fr_EG_Fragment_MyCart_Adapter(getActivity(), Fr_EG_FrMyCartView.this.online_myCart_models, true);
                                    fragment_cart_recycler.setAdapter(fragmentMyCartAdapter);
                                }
                                // As in the other callbacks, an empty adjustments list leaves the
                                // recycler's current adapter in place.
                                if (!adjustmentsBeanXES.isEmpty()){
                                    Fr_EG_AdjustmentsAdapter adapter= new Fr_EG_AdjustmentsAdapter(adjustmentsBeanXES,getActivity());
                                    fragment_my_adjustments.setAdapter(adapter);
                                }
                            }
                        });
                        break;
                }
            }
        }
    }
}
