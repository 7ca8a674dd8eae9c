/*
 * Holds direct references to the views of the two_fragment_product_details_fr_view layout and
 * offers static ways to create or find such a binding. A subclass builds it by passing every view
 * to the protected constructor, which stores each one in a public final field. The inflate
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads work the same way for a view tree that already exists and cast the result to this
 * type. Callers then read the view fields directly, with no findViewById lookups.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class TwoFragmentProductDetailsFrViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BestSellerChart;

  @NonNull
  public final LinearLayout FeaturedProd;

  @NonNull
  public final CardView addcardbackground;

  @NonNull
  public final TextView allRate;

  @NonNull
  public final LinearLayout amountBackground;

  @NonNull
  public final ImageView animatecart;

  @NonNull
  public final LinearLayout back;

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
  public final TextView egptotal;

  @NonNull
  public final TextView errorTwo;

  @NonNull
  public final TextView errorone;

  @NonNull
  public final FrameLayout headerCartCountLayout;

  /**
   * LikeButtonView is a class from the app's own helpers package, not a platform widget, so the
   * layout has to declare that exact class.
   */
  @NonNull
  public final LikeButtonView iconAnim;

  /**
   * CirclePageIndicator comes from the viewpagerindicator library. It is held next to the
   * ViewPager stored in pager.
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
  public final LinearLayout linear;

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

  /**
   * There are two rating widgets of different types: a platform RatingBar here and an
   * AppCompatRatingBar in ratingBar.
   */
  @NonNull
  public final RatingBar prProdRate;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final LinearLayout pricebackground;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Four separate RecyclerViews are held, and each needs its own adapter and layout manager set by
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAddon;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView savestatic;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareF;

  @NonNull
  public final LinearLayout shareFace;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RelativeLayout sharelayout;

  /**
   * HtmlTextView comes from the htmltextview library. It is a TextView that can render HTML
   * markup, as is tvDescription.
   */
  @NonNull
  public final HtmlTextView shortDescription;

  @NonNull
  public final RelativeLayout silderbackground;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockStatic;

  @NonNull
  public final TextView stocknumber;

  @NonNull
  public final RelativeLayout swishHeader;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textt;

  @NonNull
  public final RelativeLayout topMain;

  @NonNull
  public final TextView totalPriceStatic;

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
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvTotallPrice;

  @NonNull
  public final LinearLayout wishListLayout;

  @NonNull
  public final RelativeLayout wishlayout;

  /**
   * Many parameters share a type (TextView, LinearLayout, RelativeLayout), so swapping two of them
   * still compiles but stores the wrong view in a field. The subclass must pass them in exactly
   * this order.
   */
  protected TwoFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      CardView addcardbackground, TextView allRate, LinearLayout amountBackground,
      ImageView animatecart, LinearLayout back, LinearLayout btnSave, ImageView cart,
      RelativeLayout cartRelativeLayout, TextView cartcount, LinearLayout compare,
      ImageView compareAdd, TextView compareNum, TextView comparetxt, TextView egptotal,
      TextView errorTwo, TextView errorone, FrameLayout headerCartCountLayout,
      LikeButtonView iconAnim, CirclePageIndicator indicator, TextView itemCount,
      LinearLayout layoutAddons, LinearLayout layoutAttributs, LinearLayout layoutOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout linear,
      LinearLayout linearCompare, LinearLayout main, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout, ViewPager pager,
      ImageView plusClick, RatingBar prProdRate, LinearLayout priceBefore,
      LinearLayout priceDiscount, LinearLayout pricebackground, AppCompatRatingBar ratingBar,
      RecyclerView recyclerView, RecyclerView recyclerViewAddon,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout save,
      TextView savestatic, LinearLayout share, LinearLayout shareF, LinearLayout shareFace,
      ImageView shareIcon, TextView shareText, RelativeLayout sharelayout,
      HtmlTextView shortDescription, RelativeLayout silderbackground, LinearLayout stockLayout,
      TextView stockStatic, TextView stocknumber, RelativeLayout swishHeader, TextView textNotify,
      TextView textt, RelativeLayout topMain, TextView totalPriceStatic,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, LinearLayout wishListLayout,
      RelativeLayout wishlayout) {
    // The superclass receives the count of observable fields that the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addcardbackground = addcardbackground;
    this.allRate = allRate;
    this.amountBackground = amountBackground;
    this.animatecart = animatecart;
    this.back = back;
    this.btnSave = btnSave;
    this.cart = cart;
    this.cartRelativeLayout = cartRelativeLayout;
    this.cartcount = cartcount;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.egptotal = egptotal;
    this.errorTwo = errorTwo;
    this.errorone = errorone;
    this.headerCartCountLayout = headerCartCountLayout;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAddons = layoutAddons;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.linear = linear;
    this.linearCompare = linearCompare;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.prProdRate = prProdRate;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.pricebackground = pricebackground;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAddon = recyclerViewAddon;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.save = save;
    this.savestatic = savestatic;
    this.share = share;
    this.shareF = shareF;
    this.shareFace = shareFace;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sharelayout = sharelayout;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.stockLayout = stockLayout;
    this.stockStatic = stockStatic;
    this.stocknumber = stocknumber;
    this.swishHeader = swishHeader;
    this.textNotify = textNotify;
    this.textt = textt;
    this.topMain = topMain;
    this.totalPriceStatic = totalPriceStatic;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvProStatus = tvProStatus;
    this.tvProdName = tvProdName;
    this.tvProdPaymentStatus = tvProdPaymentStatus;
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    this.wishListLayout = wishListLayout;
    this.wishlayout = wishlayout;
  }

  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so the caller does not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot false,
    // the parent only supplies layout parameters for the inflated root.
    return ViewDataBinding.<TwoFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.two_fragment_product_details_fr_view, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root view's layout_ attributes are not resolved against any
    // container until the caller adds it somewhere.
    return ViewDataBinding.<TwoFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.two_fragment_product_details_fr_view, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout, when a binding is needed for it.
   */
  public static TwoFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, so the view passed in must be the root of this
    // layout.
    return (TwoFragmentProductDetailsFrViewBinding)bind(component, view, R.layout.two_fragment_product_details_fr_view);
  }
}
