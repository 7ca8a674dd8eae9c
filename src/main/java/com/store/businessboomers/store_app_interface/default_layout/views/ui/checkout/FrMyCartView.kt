/*
 * Shows the shopping cart screen. It loads cart items, addons and adjustments through
 * MyCartGeneric, fills two RecyclerViews with the results, and offers clear-cart, checkout and
 * coupon buttons. onCreateView inflates the binding and creates the presenter, view model and
 * preferences. onResume then calls initialize, which wires the click listeners and list layout
 * managers and creates myCartGeneric, so every cart call depends on that order. The load and
 * coupon-removal callbacks copy the returned lists and flags into fields and attach fresh
 * adapters. A broadcast receiver registered on the first resume reloads the cart when asked, and
 * onDestroy unregisters it.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.store.businessboomers.store_app_interface.R
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter
import com.store.businessboomers.store_app_interface.comman.components.genericPackage.MyCart.MyCartGeneric
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper
import com.store.businessboomers.store_app_interface.comman.helpers.Utility
import com.store.businessboomers.store_app_interface.comman.services.models.Online_MyCart_Model
import com.store.businessboomers.store_app_interface.databinding.FragmentMyCartViewBinding
import com.store.businessboomers.store_app_interface.default_layout.viewModels.Coupon
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.AdjustmentsAdapter
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.Fragment_MyCart_Adapter

import java.util.ArrayList

import store_app_interface.Constant

class FrMyCartView : Fragment(), View.OnClickListener {
    lateinit var helper: PreferenceHelper
    lateinit var viewModel: Coupon
    /**
     * Together with promotionTotal and isOutOfStockFound, this flag is written only by the two
     * cart callbacks below and is not read anywhere else in this class.
     */
    private var IsDisablePurchase = false
    private var promotionTotal = 0
    private var isOutOfStockFound = false


    /**
     * Reassigned to an empty list on every initialize and replaced by the list a callback returns;
     * adapters are given this field after it is replaced.
     */
    private lateinit var online_myCart_models: ArrayList<Online_MyCart_Model.ItemsBean>
    lateinit var myCartGeneric: MyCartGeneric
    private lateinit var adjustmentsBeanXES: ArrayList<Online_MyCart_Model.AdjustmentsBeanX>
    private var addonList: ArrayList<Online_MyCart_Model.AddonsBean>? = null




    /**
     * Shared by all three buttons, so a tap on any button within 500 ms of an accepted tap on
     * another button is ignored as well.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set only when the receiver is registered; onDestroy checks it so an unregistered receiver is
     * never passed to unregisterReceiver.
     */
    private var isReciverRegistered = false
    private var receiver: Receiver? = null
    lateinit var binding : FragmentMyCartViewBinding
    lateinit var presenter: GeneralPresenter
    private  lateinit var fragment_my_adjustments:RecyclerView
    private lateinit var fragment_cart_recycler: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       // Returns the root of this binding, so every later binding access assumes onCreateView has
       // already run.
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_cart__view, container, false)
        presenter= GeneralPresenter(context)
        // Only the b84 type gets this restyling; for other types the layout's own backgrounds and
        // margins stay. The margin and padding values are raw pixels, not dp.
        if (Constant.type == ConstantEnum.Type.b84) {
            binding.main.background = resources.getDrawable(R.drawable.body_background)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(30, 0, 30, 30)
            binding.belowBoxJava.layoutParams=params
            binding.belowBoxJava.setBackgroundColor(resources.getColor(R.color.white))
            // One LayoutParams object is assigned to both checkout and clearCart below, so both
            // buttons share the same 30-pixel margins on every side.
            val params2 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params2.setMargins(30, 30, 30, 30)
            // Casting requires addCop's parent to be a RelativeLayout; the existing params are
            // changed in place so its other layout rules are kept.
            val params1 = binding.addCop.layoutParams as RelativeLayout.LayoutParams
            params1.setMargins(30, 30, 30, 0)
            binding.addCop.visibility = View.VISIBLE
            binding.addCop.setBackgroundColor(resources.getColor(R.color.white))
            binding.addCop.layoutParams = params1
            binding.checkoutLayout.setBackgroundColor(resources.getColor(R.color.white))
            binding.checkout.layoutParams = params2
            binding.checkout.setPadding(70,0,70,0)
            binding.checkout.setBackgroundColor(resources.getColor(R.color.black))
            binding.checkout.setTextColor(resources.getColor(R.color.white))
            binding.clearCart.layoutParams = params2
            binding.clearCart.setPadding(70,0,70,0)
            binding.clearCart.setBackgroundColor(resources.getColor(R.color.black))
            binding.clearCart.setTextColor(resources.getColor(R.color.white))
            binding.noitemsincart.setTextColor(resources.getColor(R.color.white))
            binding.cartLight.setBackground(resources.getDrawable(R.drawable.dynamic_cart_b84))
            binding.cartDark.setBackground(resources.getDrawable(R.drawable.dynamic_cart_b84))
        }
        viewModel = ViewModelProvider(this).get(Coupon::class.java)
        helper = PreferenceHelper(activity)
        // Runs for every type, after the b84 block, so the price colour is always DefaultPrimary.
        binding.checkoutPrice.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary))
        return binding.root
    }

    /**
     * Runs on every resume. It resets the lists and rebuilds myCartGeneric, so no list state
     * carries over from earlier resumes.
     */
    private fun initialize() {
        binding.checkoutPrice.text = ""
        online_myCart_models = ArrayList()
        adjustmentsBeanXES = ArrayList()
        addonList = ArrayList()


        binding.checkout.setOnClickListener(this)
        binding.clearCart.setOnClickListener(this)
        binding.endtext.setOnClickListener(this)
        fragment_cart_recycler = binding.fragmentMyCartRecycler
        fragment_cart_recycler.setHasFixedSize(true)
        fragment_cart_recycler.layoutManager = LinearLayoutManager(activity)
        fragment_my_adjustments = binding.fragmentMyAdjustments
        fragment_my_adjustments.setHasFixedSize(true)
        fragment_my_adjustments.layoutManager = LinearLayoutManager(activity)
        binding.checkoutEgp.text = helper.getchannelCurrency()


        // A null theme, an empty theme or "0" gives the light cart image, and "1" gives the dark
        // one. Any other value leaves both images as the layout set them.
        if (helper.getTheme() != null) {
            if (helper.getTheme() != "") {
                if (helper.getTheme().equals("0")) {
                    lightTheme()
                } else if (helper.getTheme().equals("1")) {
                    binding.cartDark.visibility = View.VISIBLE
                    binding.cartLight.visibility = View.GONE
                }
            } else {
                lightTheme()
            }
        } else {
            lightTheme()
        }

        // Built after the views are wired; the click handlers and Cart_Items use this instance, so
        // initialize must run before them.
        myCartGeneric= MyCartGeneric(activity,presenter)
    }

    private fun lightTheme() {
        binding.cartDark.visibility = View.GONE
        binding.cartLight.visibility = View.VISIBLE
    }


    /**
     * Started from the host activity; this fragment does not close, so the user can return to it.
     */
    private fun openPayment() {
        val intent = Intent(activity, AcMainPaymentView::class.java)
        requireActivity().startActivity(intent)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.clearCart -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // The dialog reports the user's choice as an int; only 1 leads to clearing the
                // cart, and any other value does nothing.
                Utility.ClearCart(activity, R.style.DialogAnimation, { userOption ->

                    if (userOption == 1) {


                        myCartGeneric.ClearCart(
                            binding.addCop,
                            binding.noItemsLayout,
                            fragment_cart_recycler,
                            fragment_my_adjustments,
                            binding.clearCart,
                            binding.checkoutPrice,
                            null,
                            false
                        )

                    }

                })
            }
            R.id.checkout -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // openPayment runs only when sendCartItems calls back, so the payment screen opens
                // only after the cart is sent.
                myCartGeneric.sendCartItems(binding.noItemsLayout, view ,{

                    openPayment()
                })

               }
            R.id.endtext -> {
                // mis-clicking prevention, using threshold of 500 ms

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // A stored coupon other than "0" means one is applied, so the button removes it. A
                // null coupon or "0" opens the coupon entry dialog instead.
                if (helper.getCoupon() != null && helper.getCoupon() != "0") {



                    myCartGeneric.removeCoupon(
                        this,
                        binding.endtext,
                        binding.starttext,
                        binding.addCop,
                        binding.checkoutPrice,
                        binding.clearCart,
                        fragment_cart_recycler,
                        fragment_my_adjustments,
                        binding.loader,
                        binding.noItemsLayout,
                        { isOutOfStockFound,promotionTotal,IsDisablePurchase,online_myCart_models,addonList,adjustmentsBeanXES ->

                            this.isOutOfStockFound= isOutOfStockFound
                            this.promotionTotal= promotionTotal
                            this.IsDisablePurchase= IsDisablePurchase
                            // These unchecked casts throw at runtime if MyCartGeneric passes lists
                            // of any other type than ArrayList.
                            this.online_myCart_models= online_myCart_models as ArrayList<Online_MyCart_Model.ItemsBean>
                            this.addonList= addonList
                            this.adjustmentsBeanXES= adjustmentsBeanXES as ArrayList<Online_MyCart_Model.AdjustmentsBeanX>


                            // The addon constructor is used only when addons exist; otherwise the
                            // adapter is built from the items alone.
                            if (!addonList.isEmpty()) {
                                val adapter = Fragment_MyCart_Adapter(
                                    activity,
                                    this.online_myCart_models,
                                    addonList,
                                    true
                                )
                                fragment_cart_recycler.adapter = adapter
                            } else {
                                val adapter =
                                    Fragment_MyCart_Adapter(
                                        activity,
                                        this. online_myCart_models,
                                        true
                                    )
                                fragment_cart_recycler.adapter = adapter


                            }

                            // When no adjustments come back, no adapter is set, so the adjustments
                            // list keeps whatever adapter it already had.
                            if (!adjustmentsBeanXES.isEmpty()) {
                                val adapter = AdjustmentsAdapter(
                                   this. adjustmentsBeanXES, activity
                                )
                                fragment_my_adjustments.adapter = adapter
                            }
                        })
                } else {
                    // After a coupon is accepted, the three calls run in order. Cart_Items repeats
                    // the coupon check and, when connected with a cart ID, the online load, so the
                    // cart loads twice in that case.
                    DialogCoupon(activity).Show_coupon_dialog({ moveToNext ->

                        if (moveToNext) {

                            checkCoupon()
                            loadMethodsOnline()
                            Cart_Items()
                        }
                    })
                }
            }
        }
    }



    private fun checkCoupon() {

        myCartGeneric.CheckCoupon(binding.endtext,binding.starttext,binding.addCop)
    }



    /**
     * When offline, only the coupon state is refreshed and the list visibility stays as it is.
     * When online, an empty or null cart ID shows the empty-cart layout.
     */
    private fun Cart_Items() {
        checkCoupon()
        if (ConnectivityReceiver.isConnected()) {
            if (helper.getCart_ID() != null && helper.getCart_ID() != "") {


                loadMethodsOnline()
            } else hideList()
        }
    }

    /**
     * Hides both lists and shows the empty-cart message; nothing here clears the adapters.
     */
    private fun hideList() {
        binding.noItemsLayout.visibility = View.VISIBLE
        binding.fragmentMyCartRecycler.visibility = View.GONE
        binding.fragmentMyAdjustments.visibility = View.GONE
    }



    override fun onDestroy() {
        // Registration happens in onResume through the activity, so unregistering also goes
        // through requireActivity.
        if (isReciverRegistered && receiver != null)
            requireActivity().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        initialize()
        // initialize has already run with the binding; this return skips the rest when the
        // fragment has no view.
        if (view == null) {
            return
        }
        // check_list shows or hides the lists first, then Cart_Items may reload them, and update
        // then refreshes the total in checkoutPrice.
        myCartGeneric.check_list(binding.noItemsLayout,fragment_cart_recycler,fragment_my_adjustments,null,binding.addCop,binding.clearCart,false)
        Cart_Items()
        myCartGeneric.update(binding.checkoutPrice)
        this.requireView().isFocusableInTouchMode = true
        this.requireView().requestFocus()
        // The back key is handled on key-up only: a broadcast is sent and the event is consumed,
        // so the fragment does not handle back navigation itself.
        this.requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(activity, "cartPressedBacksalesucre-multistore")
                true
            } else false
        }

        // The null check keeps the receiver from being registered again on later resumes; it stays
        // registered until onDestroy.
        if (receiver == null) {
            receiver = Receiver()
            val filter = IntentFilter("@string/bc")
            requireActivity().registerReceiver(receiver, filter)
            isReciverRegistered = true
        }
        val fm: FragmentManager = requireActivity().supportFragmentManager
        val fragmentCount = fm.backStackEntryCount
        // popBackStack only queues each pop; the last call with POP_BACK_STACK_INCLUSIVE also
        // clears any entries still left. Example: with 3 entries, three pops are queued, then a
        // final pop of the whole stack.
        for (i in 0 until fragmentCount) {
            fm.popBackStack()
        }
        fm.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun loadMethodsOnline() {

        // The first lambda is left empty; all results arrive through the second one. The "default"
        // argument and the null are passed to MyCartGeneric as they are.
        myCartGeneric.LoadCartOnline(this,binding.checkoutPrice,binding.clearCart,binding.endtext,binding.starttext,fragment_cart_recycler,fragment_my_adjustments,binding.addCop,binding.loader,binding.noItemsLayout,null,"default",
            { },
            { isOutOfStockFound,promotionTotal,IsDisablePurchase,online_myCart_models,addonList,adjustmentsBeanXES ->

            this.isOutOfStockFound= isOutOfStockFound
            this.promotionTotal= promotionTotal
            this.IsDisablePurchase= IsDisablePurchase
            // As in the coupon-removal callback, these casts need MyCartGeneric to return
            // ArrayList instances.
            this.online_myCart_models= online_myCart_models as ArrayList<Online_MyCart_Model.ItemsBean>
            this.addonList= addonList
            this.adjustmentsBeanXES= adjustmentsBeanXES as ArrayList<Online_MyCart_Model.AdjustmentsBeanX>


            // Each load builds a new adapter, so the list always shows the latest items instead of
            // changing the old adapter in place.
            if (!addonList.isEmpty()) {
                val adapter = Fragment_MyCart_Adapter(
                    activity,
                   this. online_myCart_models,
                    addonList,
                    true
                )
                fragment_cart_recycler.adapter = adapter
            } else {
                val adapter =
                    Fragment_MyCart_Adapter(
                        activity,
                        this.online_myCart_models,
                        true
                    )
                fragment_cart_recycler.adapter = adapter


            }

            if (!adjustmentsBeanXES.isEmpty()) {
                val adapter = AdjustmentsAdapter(
                    this.adjustmentsBeanXES, activity
                )
                fragment_my_adjustments.adapter = adapter
            }
        })

    }



    /**
     * An inner class, so onReceive can call this fragment's loadMethodsOnline directly.
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, arg1: Intent?) {
            // The !! throws if the intent is null; a missing or empty extra is ignored.
            val str = arg1!!.getStringExtra("@string/mn")
            if (str != null && str.isNotEmpty()) {
                // Only this exact message value triggers a reload, and any other value is ignored.
                if (str == "check_list_cartsalesucre-multistore") {
                    loadMethodsOnline()
                }
            }
        }
    }
}
