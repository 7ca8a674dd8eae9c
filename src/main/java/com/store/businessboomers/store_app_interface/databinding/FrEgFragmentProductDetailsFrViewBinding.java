/*
 * Gives typed access to the views of the product-details layout, so callers can reach its widgets
 * without looking them up by id. A subclass resolves each view and passes it to the protected
 * constructor, which stores it in a public final field. The static inflate and bind methods either
 * inflate that layout or attach to a view already built from it, and they return the matching
 * binding through ViewDataBinding. Each overload without a component fills in DataBindingUtil's
 * default component. It then delegates to the overload that takes an Object component and names
 * the layout resource.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract because the views reach the constructor already resolved, so a layout-specific subclass
 * must do the id-to-view mapping. Each field is final, so a binding's views cannot be swapped
 * after construction.
 */
public abstract class FrEgFragmentProductDetailsFrViewBinding extends ViewDataBinding {
  /**
   * Field names are camel-cased forms of the layout ids. For example, the id BestSeller_chart
   * becomes BestSellerChart. Renaming a field means changing the subclass that passes it as well.
   */
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final TextView allRate;

  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backlayout;

  @NonNull
  public final RelativeLayout bottomCard;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

  @NonNull
  public final TextView cartcount;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView compareNum;

  @NonNull
  public final TextView comparetxt;

  @NonNull
  public final TextView descstatic;

  @NonNull
  public final TextView egptotal;

  /**
   * LikeButtonView is a view class from the app's own helpers package, not an Android widget, so
   * its API comes from that class.
   */
  @NonNull
  public final LikeButtonView iconAnim;

  /**
   * CirclePageIndicator comes from the viewpagerindicator library, and ViewPager comes from
   * AndroidX.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final LinearLayout layoutAddons;

  @NonNull
  public final LinearLayout layoutAttributs;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout likeProductSect;

  @NonNull
  public final ProgressBar likeprogress;

  @NonNull
  public final LinearLayout linearCompare;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView minusClick;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noItemsLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusClick;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAddon;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareFace;

  @NonNull
  public final RelativeLayout sharelayout;

  /**
   * HtmlTextView comes from the htmltextview library and renders HTML markup in a TextView. Both
   * description fields use it, while the other text fields are plain TextViews.
   */
  @NonNull
  public final HtmlTextView shortDescription;

  @NonNull
  public final RelativeLayout silderbackground;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stocknumber;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

  @NonNull
  public final HtmlTextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final LinearLayout tvProStatus;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvProdPaymentStatus;

  @NonNull
  public final TextView tvProdPrice;

  @NonNull
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvTotallPrice;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewt;

  @NonNull
  public final LinearLayout wishListLayout;

  @NonNull
  public final RelativeLayout wishlayout;

  /**
   * Parameters follow the fields' alphabetical order, with capitalised names first, and each is
   * assigned to the field of the same name. Subclasses pass them by position, so adding or
   * reordering a parameter shifts every later argument. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FrEgFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView allRate, ImageView animatecart, ImageView back, LinearLayout backlayout,
      RelativeLayout bottomCard, LinearLayout btnSave, ImageView cart,
      RelativeLayout cartRelativeLayout, TextView cartcount, LinearLayout compare,
      ImageView compareAdd, TextView compareNum, TextView comparetxt, TextView descstatic,
      TextView egptotal, LikeButtonView iconAnim, CirclePageIndicator indicator,
      TextView itemCount, LinearLayout layoutAddons, LinearLayout layoutAttributs,
      LinearLayout layoutOptions, RelativeLayout likeProductSect, ProgressBar likeprogress,
      LinearLayout linearCompare, LinearLayout main, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout, ViewPager pager,
      ImageView plusClick, LinearLayout priceBefore, LinearLayout priceDiscount,
      AppCompatRatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerViewAddon,
      RecyclerView recyclerViewAttributes, RelativeLayout relative, RecyclerView rvTodayDeals,
      LinearLayout share, LinearLayout shareFace, RelativeLayout sharelayout,
      HtmlTextView shortDescription, RelativeLayout silderbackground, LinearLayout stockLayout,
      TextView stocknumber, TextView textNotify, TextView textt, HtmlTextView tvDescription,
      TextView tvDiscount, LinearLayout tvProStatus, TextView tvProdName,
      TextView tvProdPaymentStatus, TextView tvProdPrice, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, View viewt, LinearLayout wishListLayout,
      RelativeLayout wishlayout) {
    // Java requires the superclass constructor first. It receives the binding component, the root
    // view and the field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.allRate = allRate;
    this.animatecart = animatecart;
    this.back = back;
    this.backlayout = backlayout;
    this.bottomCard = bottomCard;
    this.btnSave = btnSave;
    this.cart = cart;
    this.cartRelativeLayout = cartRelativeLayout;
    this.cartcount = cartcount;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.descstatic = descstatic;
    this.egptotal = egptotal;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAddons = layoutAddons;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.linearCompare = linearCompare;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAddon = recyclerViewAddon;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.relative = relative;
    this.rvTodayDeals = rvTodayDeals;
    this.share = share;
    this.shareFace = shareFace;
    this.sharelayout = sharelayout;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.stockLayout = stockLayout;
    this.stocknumber = stocknumber;
    this.textNotify = textNotify;
    this.textt = textt;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProStatus = tvProStatus;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPrice = tvProdPrice;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    this.viewt = viewt;
    this.wishListLayout = wishListLayout;
    this.wishlayout = wishlayout;
  }

  @NonNull
  public static FrEgFragmentProductDetailsFrViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent has been set as the app-wide default through
    // DataBindingUtil, which may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_product_details_fr_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentProductDetailsFrViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is not added to any
    // hierarchy. The root's own layout parameters in the XML are not applied, and the caller must
    // add the view to a container itself.
    return ViewDataBinding.<FrEgFragmentProductDetailsFrViewBinding>inflateInternal(
      inflater, com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_view, null, false, component
    );
  }

  @NonNull
  public static FrEgFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, just as the single-argument overload does.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_product_details_fr_view, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FrEgFragmentProductDetailsFrViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent supplies layout parameters for the root even when attachToParent is false.
    // When attachToParent is true, the inflated root is added to that parent.
    return ViewDataBinding.<FrEgFragmentProductDetailsFrViewBinding>inflateInternal(
      inflater, com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_view, parent, attachToParent, component
    );
  }

  public static FrEgFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    // For a view that was inflated without data binding, for example by a plain LayoutInflater.
    // The default component fills the missing argument.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrEgFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class for this layout id through the data binding machinery and binds
    // it to the existing view. The cast holds only if that lookup yields a subclass of this type.
    return (FrEgFragmentProductDetailsFrViewBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.fr_eg_fragment_product_details_fr_view);
  }
}
