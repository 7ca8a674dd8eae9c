/*
 * Holds typed references to the views of the four_fragment_deliver_to_view layout and offers
 * static factories that produce them. The inflate overloads build a new view tree from the layout
 * resource through the data binding library, while bind wraps a view tree that already exists; in
 * both cases a concrete subclass fills the fields through the protected constructor. Every field
 * is final and set once there, so a binding keeps pointing at the views of the one tree it was
 * built for. The factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * and otherwise act like the overloads that take one.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

/**
 * Abstract because view lookup and rebinding live in the subclasses, each of which supplies its
 * own id-to-slot table and passes the views it finds up through the constructor below.
 */
public abstract class FourFragmentDeliverToViewBinding extends ViewDataBinding {
  /**
   * The fields are kept in name order, and the constructor takes them in that same order; adding a
   * view means adding a field, a parameter at the matching position, and an argument in each
   * subclass.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final RelativeLayout addressRecyclerLayout;

  /**
   * Typed only as View, as are layoutComplete, layoutLocation, layoutShipping, next, rot,
   * staticHead and viewMap, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final Spinner billingEtCity;

  @NonNull
  public final Spinner billingEtCountry;

  @NonNull
  public final AutoCompleteTextView billingEtEmail;

  @NonNull
  public final EditText billingEtFirstName;

  @NonNull
  public final EditText billingEtGovernorate;

  @NonNull
  public final EditText billingEtLastName;

  @NonNull
  public final EditText billingEtPhone;

  @NonNull
  public final Spinner billingEtProvinces;

  @NonNull
  public final EditText billingEtStartFlat;

  @NonNull
  public final LinearLayout billingaddress;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView clickrot;

  @NonNull
  public final Spinner etBillingflag;

  @NonNull
  public final Spinner etCity;

  @NonNull
  public final Spinner etCountry;

  @NonNull
  public final AutoCompleteTextView etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final Spinner etFlag;

  @NonNull
  public final EditText etGovernorate;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner etProvinces;

  @NonNull
  public final EditText etStartFlat;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final View layoutComplete;

  @NonNull
  public final View layoutLocation;

  /**
   * One subclass passes null here because its id table has no slot for this view, so code reading
   * this field cannot assume a view is present in every variant.
   */
  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final View layoutShipping;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView locationImageCorrect;

  @NonNull
  public final ImageView locationImageError;

  @NonNull
  public final TextView lowertext;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final LinearLayout mapTextHint;

  @NonNull
  public final View next;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final View rot;

  @NonNull
  public final AppCompatCheckBox saveAddressBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView selectAnotherAddressClick;

  @NonNull
  public final LinearLayout signAccount;

  @NonNull
  public final TextView signInClick;

  @NonNull
  public final View staticHead;

  @NonNull
  public final LinearLayout termsAgree;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final LinearLayout viewHolder;

  @NonNull
  public final View viewMap;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; both subclasses
   * pass 0. The views arrive already cast by the subclass, and since every argument is positional,
   * a swapped pair would store the wrong view in a field or fail with a ClassCastException at the
   * subclass cast.
   */
  protected FourFragmentDeliverToViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityMain, RelativeLayout addAddressLayout,
      RecyclerView addressRecycler, RelativeLayout addressRecyclerLayout, View appBar,
      ImageButton backImage, Spinner billingEtCity, Spinner billingEtCountry,
      AutoCompleteTextView billingEtEmail, EditText billingEtFirstName,
      EditText billingEtGovernorate, EditText billingEtLastName, EditText billingEtPhone,
      Spinner billingEtProvinces, EditText billingEtStartFlat, LinearLayout billingaddress,
      RelativeLayout button, AppCompatCheckBox checkbox, TextView clickrot, Spinner etBillingflag,
      Spinner etCity, Spinner etCountry, AutoCompleteTextView etEmail, EditText etFirstName,
      Spinner etFlag, EditText etGovernorate, EditText etLastName, EditText etNotes,
      EditText etPhone, Spinner etProvinces, EditText etStartFlat, LinearLayout header,
      View layoutComplete, View layoutLocation, LinearLayout layoutPayment, View layoutShipping,
      ProgressBar loader, ImageView locationImageCorrect, ImageView locationImageError,
      TextView lowertext, RelativeLayout mapContainer, LinearLayout mapTextHint, View next,
      LinearLayout recyclerLayout, View rot, AppCompatCheckBox saveAddressBox, ScrollView scrollView,
      CardView selectAnotherAddressClick, LinearLayout signAccount, TextView signInClick,
      View staticHead, LinearLayout termsAgree, AppCompatCheckBox termsCheckBox, TextView termsLink,
      LinearLayout viewHolder, View viewMap) {
    // The base class must be set up before any field is assigned; the assignments that follow copy
    // each parameter as given, with no null or type checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.addAddressLayout = addAddressLayout;
    this.addressRecycler = addressRecycler;
    this.addressRecyclerLayout = addressRecyclerLayout;
    this.appBar = appBar;
    this.backImage = backImage;
    this.billingEtCity = billingEtCity;
    this.billingEtCountry = billingEtCountry;
    this.billingEtEmail = billingEtEmail;
    this.billingEtFirstName = billingEtFirstName;
    this.billingEtGovernorate = billingEtGovernorate;
    this.billingEtLastName = billingEtLastName;
    this.billingEtPhone = billingEtPhone;
    this.billingEtProvinces = billingEtProvinces;
    this.billingEtStartFlat = billingEtStartFlat;
    this.billingaddress = billingaddress;
    this.button = button;
    this.checkbox = checkbox;
    this.clickrot = clickrot;
    this.etBillingflag = etBillingflag;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etFlag = etFlag;
    this.etGovernorate = etGovernorate;
    this.etLastName = etLastName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etProvinces = etProvinces;
    this.etStartFlat = etStartFlat;
    this.header = header;
    this.layoutComplete = layoutComplete;
    this.layoutLocation = layoutLocation;
    this.layoutPayment = layoutPayment;
    this.layoutShipping = layoutShipping;
    this.loader = loader;
    this.locationImageCorrect = locationImageCorrect;
    this.locationImageError = locationImageError;
    this.lowertext = lowertext;
    this.mapContainer = mapContainer;
    this.mapTextHint = mapTextHint;
    this.next = next;
    this.recyclerLayout = recyclerLayout;
    this.rot = rot;
    this.saveAddressBox = saveAddressBox;
    this.scrollView = scrollView;
    this.selectAnotherAddressClick = selectAnotherAddressClick;
    this.signAccount = signAccount;
    this.signInClick = signInClick;
    this.staticHead = staticHead;
    this.termsAgree = termsAgree;
    this.termsCheckBox = termsCheckBox;
    this.termsLink = termsLink;
    this.viewHolder = viewHolder;
    this.viewMap = viewMap;
  }

  /**
   * attachToRoot decides whether the new tree is added to root; the result is the binding, and the
   * view tree is reached through its getRoot().
   */
  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.four_fragment_deliver_to_view and lets the binding
    // component pick the concrete subclass; the type argument is spelled out because the library
    // method is generic.
    return ViewDataBinding.<FourFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.four_fragment_deliver_to_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, since the overload it calls uses a null root and attachToRoot
    // false; the caller must place binding.getRoot() into a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentDeliverToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same lookup as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<FourFragmentDeliverToViewBinding>inflateInternal(inflater, R.layout.four_fragment_deliver_to_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FourFragmentDeliverToViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentDeliverToViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast is needed
    // because the library returns the base ViewDataBinding type.
    return (FourFragmentDeliverToViewBinding)bind(component, view, R.layout.four_fragment_deliver_to_view);
  }
}
