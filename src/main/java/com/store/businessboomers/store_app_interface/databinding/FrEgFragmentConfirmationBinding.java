/*
 * Gives typed, non-null access to the views of the confirmation screen layout: delivery and
 * billing address text, the tax, coupon and total rows, the notes box, the item list and the
 * confirm control. Callers get an instance only through the static inflate or bind factories,
 * which hand R.layout.fr_eg_fragment_confirmation to ViewDataBinding so it can resolve the
 * concrete subclass. That subclass's constructor stores every view once in a final field, so code
 * can keep the binding and read views from it for as long as the inflated tree lives.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Declares the fields and the factories; the concrete subclasses find each view by id and decide
 * when a rebind is pending.
 */
public abstract class FrEgFragmentConfirmationBinding extends ViewDataBinding {
  /**
   * BilAddress and bilAddress, declared below, differ only in letter case and hold different views
   * (R.id.Bil_address and R.id.bil_address), so a wrong case compiles and silently reaches the
   * other TextView.
   */
  @NonNull
  public final TextView BilAddress;

  @NonNull
  public final TextView BilCountry;

  @NonNull
  public final TextView BilPhone;

  @NonNull
  public final TextView BilUsername;

  @NonNull
  public final TextView DelAddress;

  @NonNull
  public final TextView DelCountry;

  @NonNull
  public final TextView DelPhone;

  @NonNull
  public final TextView DelUsername;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bilAddress;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final RelativeLayout coupon;

  @NonNull
  public final TextView couponNumb;

  @NonNull
  public final CardView date;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView delDay;

  @NonNull
  public final LinearLayout editBilling;

  @NonNull
  public final LinearLayout editShipping;

  @NonNull
  public final TextView egp;

  @NonNull
  public final TextView egpCoupon;

  /**
   * The only EditText among the bound views, so it is the one field here whose text the user can
   * change.
   */
  @NonNull
  public final EditText etNotes;

  /**
   * Nothing in the binding attaches an adapter or layout manager to this list; the owning screen
   * has to set both before items appear.
   */
  @NonNull
  public final RecyclerView fragmentItemConfirmRecycler;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemsLayout;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutShipping;

  /**
   * Subclasses pass slot 0 of their view array, the inflated root, into this field, so the
   * layout's root element must be a RelativeLayout or the cast fails when the binding is built.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final LinearLayout showAddress;

  @NonNull
  public final LinearLayout showItem;

  @NonNull
  public final LinearLayout staticHead;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxEgp;

  @NonNull
  public final RelativeLayout taxRelative;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Parameters follow the fields' declaration order, uppercase names before lowercase as in
   * sorting by character code; a subclass must pass each view in exactly its position, since
   * swapping two TextView arguments still compiles but binds the wrong views. _localFieldCount is
   * the number of observable fields the base class tracks for change callbacks.
   */
  protected FrEgFragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BilAddress, TextView BilCountry, TextView BilPhone, TextView BilUsername,
      TextView DelAddress, TextView DelCountry, TextView DelPhone, TextView DelUsername,
      TextView accountInfo, TextView address, RelativeLayout addressLayout, ImageView back,
      TextView bilAddress, CardView card, LinearLayout confirm, RelativeLayout coupon,
      TextView couponNumb, CardView date, TextView del, TextView delDay, LinearLayout editBilling,
      LinearLayout editShipping, TextView egp, TextView egpCoupon, EditText etNotes,
      RecyclerView fragmentItemConfirmRecycler, ImageView image, RelativeLayout itemsLayout,
      LinearLayout layoutComplete, LinearLayout layoutLocation, LinearLayout layoutPayment,
      LinearLayout layoutShipping, RelativeLayout main, TextView payment, TextView paymentMethod,
      TextView shipping, LinearLayout showAddress, LinearLayout showItem, LinearLayout staticHead,
      TextView tax, TextView taxEgp, RelativeLayout taxRelative, TextView total,
      LinearLayout viewHolder) {
    // The base class must store the binding component, root and observable-field slots before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BilAddress = BilAddress;
    this.BilCountry = BilCountry;
    this.BilPhone = BilPhone;
    this.BilUsername = BilUsername;
    this.DelAddress = DelAddress;
    this.DelCountry = DelCountry;
    this.DelPhone = DelPhone;
    this.DelUsername = DelUsername;
    this.accountInfo = accountInfo;
    this.address = address;
    this.addressLayout = addressLayout;
    this.back = back;
    this.bilAddress = bilAddress;
    this.card = card;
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
    this.image = image;
    this.itemsLayout = itemsLayout;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.main = main;
    this.payment = payment;
    this.paymentMethod = paymentMethod;
    this.shipping = shipping;
    this.showAddress = showAddress;
    this.showItem = showItem;
    this.staticHead = staticHead;
    this.tax = tax;
    this.taxEgp = taxEgp;
    this.taxRelative = taxRelative;
    this.total = total;
    this.viewHolder = viewHolder;
  }

  /**
   * Uses the default binding component and no parent, so the root view's layout_ attributes are
   * not applied and the view is left unattached.
   */
  @NonNull
  public static FrEgFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false makes the returned binding's root a detached
    // view the caller adds itself.
    return ViewDataBinding.<FrEgFragmentConfirmationBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_confirmation, null, false, component);
  }

  @NonNull
  public static FrEgFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false still lets root supply layout params,
    // leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrEgFragmentConfirmationBinding>inflateInternal(inflater, R.layout.fr_eg_fragment_confirmation, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from this layout, such as one built through setContentView,
   * rather than inflating a new one.
   */
  @NonNull
  public static FrEgFragmentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from R.layout.fr_eg_fragment_confirmation, since the
    // base class picks the binding type from that layout id.
    return (FrEgFragmentConfirmationBinding)bind(component, view, R.layout.fr_eg_fragment_confirmation);
  }
}
