/*
 * Gives typed access to the views of the four_fragment_confirmation layout, and static entry
 * points that create a binding for it or attach one to it. The layout covers the order
 * confirmation screen: address lines, amount rows, a notes field, an items list and a confirm
 * button. FourFragmentConfirmationBindingImpl finds each view in the inflated tree and passes all
 * 52 of them to the protected constructor, which stores each one once. The inflate overloads end
 * in ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in
 * ViewDataBinding.bind.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract so that callers use this type while FourFragmentConfirmationBindingImpl supplies the
 * lookup. The root RelativeLayout is kept in the Impl, not here.
 */
@SuppressWarnings("unchecked")
public abstract class FourFragmentConfirmationBinding extends ViewDataBinding {
  /**
   * TextView with id Bil_address, slot 35 in the Impl's map. The other Bil fields follow the same
   * pattern at slots 33 to 36.
   */
  @NonNull
  public final TextView BilAddress;

  @NonNull
  public final TextView BilCountry;

  @NonNull
  public final TextView BilPhone;

  @NonNull
  public final TextView BilUsername;

  /**
   * TextView with id Del_address, slot 30. The Del fields fill slots 28 to 31, after edit_shipping
   * at 27.
   */
  @NonNull
  public final TextView DelAddress;

  @NonNull
  public final TextView DelCountry;

  @NonNull
  public final TextView DelPhone;

  @NonNull
  public final TextView DelUsername;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Together with addressShowMore, these are the LinearLayouts with ids address_show_less (slot
   * 49) and address_show_more (slot 47) inside address_layout.
   */
  @NonNull
  public final LinearLayout addressShowLess;

  @NonNull
  public final LinearLayout addressShowMore;

  @NonNull
  public final LinearLayout amountsSummary;

  /**
   * Plain View, because the Impl casts slot 1 to View and so needs no narrower type.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  /**
   * CardView with id date at slot 10. The name is unrelated to any date type.
   */
  @NonNull
  public final CardView date;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView delDay;

  @NonNull
  public final ImageView editBilling;

  @NonNull
  public final ImageView editShipping;

  @NonNull
  public final TextView egp;

  @NonNull
  public final TextView egpCoupon;

  /**
   * The only EditText in the layout, id et_notes at slot 51. Its text is read directly from the
   * view, as no variable is bound.
   */
  @NonNull
  public final EditText etNotes;

  /**
   * RecyclerView with id fragment_item_confirm_recycler at slot 8, placed inside the listscroll
   * NestedScrollView at slot 7.
   */
  @NonNull
  public final RecyclerView fragmentItemConfirmRecycler;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout itemsLayout;

  /**
   * Together with itemsShowMore, these are ids items_show_less (43) and items_show_more (41)
   * inside items_layout (40).
   */
  @NonNull
  public final LinearLayout itemsShowLess;

  @NonNull
  public final LinearLayout itemsShowMore;

  @NonNull
  public final ImageView layoutComplete;

  @NonNull
  public final ImageView layoutLocation;

  @NonNull
  public final ImageView layoutShipping;

  /**
   * NestedScrollView with id listscroll.
   */
  @NonNull
  public final NestedScrollView listscroll;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView ship;

  @NonNull
  public final TextView shipEgp;

  @NonNull
  public final LinearLayout showAddress;

  @NonNull
  public final LinearLayout showItem;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final TextView subEgp;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxEgp;

  @NonNull
  public final RelativeLayout taxRelative;

  @NonNull
  public final TextView total;

  /**
   * txt, txt1, txt2 and txt3 are the TextViews at slots 42, 48, 50 and 44. Each sits just after a
   * show more or show less layout in the id map.
   */
  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * LinearLayout with id view_holder at slot 39. The same name is a RelativeLayout in
   * FourFrShippingsPaymentsBinding, so the two fields have different types.
   */
  @NonNull
  public final LinearLayout viewHolder;

  /**
   * The 52 view arguments must arrive in this order, which the Impl keeps. Reordering here without
   * changing the Impl's casts would assign a view to the wrong field or throw a
   * ClassCastException.
   */
  protected FourFragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BilAddress, TextView BilCountry, TextView BilPhone, TextView BilUsername,
      TextView DelAddress, TextView DelCountry, TextView DelPhone, TextView DelUsername,
      RelativeLayout addressLayout, LinearLayout addressShowLess, LinearLayout addressShowMore,
      LinearLayout amountsSummary, View appBar, ImageButton backImage, Button confirm,
      RelativeLayout coupon, TextView couponNumb, CardView date, TextView del, TextView delDay,
      ImageView editBilling, ImageView editShipping, TextView egp, TextView egpCoupon,
      EditText etNotes, RecyclerView fragmentItemConfirmRecycler, LinearLayout header,
      RelativeLayout itemsLayout, LinearLayout itemsShowLess, LinearLayout itemsShowMore,
      ImageView layoutComplete, ImageView layoutLocation, ImageView layoutShipping,
      NestedScrollView listscroll, TextView paymentMethod, TextView ship, TextView shipEgp,
      LinearLayout showAddress, LinearLayout showItem, LinearLayout staticHead, TextView subEgp,
      TextView subTotal, TextView summaryTextView, TextView tax, TextView taxEgp,
      RelativeLayout taxRelative, TextView total, TextView txt, TextView txt1, TextView txt2,
      TextView txt3, LinearLayout viewHolder) {
    // The base class is set up before any field, so the root and component are in place first.
    super(_bindingComponent, _root, _localFieldCount);
    this.BilAddress = BilAddress;
    this.BilCountry = BilCountry;
    this.BilPhone = BilPhone;
    this.BilUsername = BilUsername;
    this.DelAddress = DelAddress;
    this.DelCountry = DelCountry;
    this.DelPhone = DelPhone;
    this.DelUsername = DelUsername;
    this.addressLayout = addressLayout;
    this.addressShowLess = addressShowLess;
    this.addressShowMore = addressShowMore;
    this.amountsSummary = amountsSummary;
    this.appBar = appBar;
    this.backImage = backImage;
    this.confirm = confirm;
    this.coupon = coupon;
    this.couponNumb = couponNumb;
    this.date = date;
    this.del = del;
    this.delDay = delDay;
    this.editBilling = editBilling;
    this.editShipping = editShipping;
    this.egp = egp;
    this.egpCoupon = egpCoupon;
    this.etNotes = etNotes;
    this.fragmentItemConfirmRecycler = fragmentItemConfirmRecycler;
    this.header = header;
    this.itemsLayout = itemsLayout;
    this.itemsShowLess = itemsShowLess;
    this.itemsShowMore = itemsShowMore;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutShipping = layoutShipping;
    this.listscroll = listscroll;
    this.paymentMethod = paymentMethod;
    this.ship = ship;
    this.shipEgp = shipEgp;
    this.showAddress = showAddress;
    this.showItem = showItem;
    this.staticHead = staticHead;
    this.subEgp = subEgp;
    this.subTotal = subTotal;
    this.summaryTextView = summaryTextView;
    this.tax = tax;
    this.taxEgp = taxEgp;
    this.taxRelative = taxRelative;
    this.total = total;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.viewHolder = viewHolder;
  }

  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates four_fragment_confirmation and returns the binding created for it, passing root and
    // attachToRoot through unchanged.
    return ViewDataBinding.<FourFragmentConfirmationBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the rooted form, so both forms yield the same binding type.
    return ViewDataBinding.<FourFragmentConfirmationBinding>inflateInternal(inflater, R.layout.four_fragment_confirmation, null, false, component);
  }

  /**
   * Attaches to a tree that is already inflated, using the default component.
   */
  public static FourFragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects FourFragmentConfirmationBinding.
    return (FourFragmentConfirmationBinding)bind(component, view, R.layout.four_fragment_confirmation);
  }
}
