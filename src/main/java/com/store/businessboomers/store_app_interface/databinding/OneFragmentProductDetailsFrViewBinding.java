/*
 * Exposes each id-carrying view of the product-details layout as a final field and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.one_fragment_product_details_fr_view, which returns the concrete subclass registered
 * for that layout. That subclass looks each view up and hands it to the protected constructor,
 * which only stores it. The fields are assigned once and never changed, so callers read views
 * straight off the returned object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.store.businessboomers.store_app_interface.R;
import com.viewpagerindicator.CirclePageIndicator;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract, so instances exist only through the subclasses that fill the fields, and callers get
 * them from inflate or bind rather than by construction.
 */
public abstract class OneFragmentProductDetailsFrViewBinding extends ViewDataBinding {
  /**
   * Filled from the view with id BestSeller_chart; several fields drop the underscores of their
   * layout ids, so search the layout by id, not by this field name.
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
  public final FloatingActionButton btnSave;

  @NonNull
  public final RelativeLayout cartRelativeLayout;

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

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * Filled from id item_count, which sits between minus_click and plus_click in the subclasses'
   * lookup order.
   */
  @NonNull
  public final TextView itemCount;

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

  /**
   * Filled from id no_items_layout.
   */
  @NonNull
  public final LinearLayout noItemsLayout;

  /**
   * Filled from id one_product_details_like_btn.
   */
  @NonNull
  public final FloatingActionButton oneProductDetailsLikeBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView plusClick;

  /**
   * Filled from id price_before; priceDiscount below comes from price_discount.
   */
  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Filled from id recycler_view, and recyclerViewAttributes from recycler_viewAttributes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final RecyclerView rvTodayDeals;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout shareFace;

  /**
   * An HtmlTextView, like tvDescription, unlike the plain TextView fields.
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
  public final TextView tvProdPriceAfter;

  @NonNull
  public final TextView tvProdPriceBefor;

  @NonNull
  public final TextView tvTotallPrice;

  @NonNull
  public final LinearLayout txt;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewt;

  /**
   * The subclasses pass views by position, so adding, removing or reordering a parameter must be
   * matched in their argument lists, or a view lands in the wrong field or its cast throws
   * ClassCastException.
   */
  protected OneFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      TextView allRate, ImageView animatecart, FloatingActionButton btnSave,
      RelativeLayout cartRelativeLayout, LinearLayout compare, ImageView compareAdd,
      TextView compareNum, TextView comparetxt, TextView descstatic, TextView egptotal,
      CirclePageIndicator indicator, TextView itemCount, LinearLayout layoutAttributs,
      LinearLayout layoutOptions, RelativeLayout likeProductSect, ProgressBar likeprogress,
      LinearLayout linearCompare, LinearLayout main, ImageView minusClick,
      NestedScrollView nestedScrollView, LinearLayout noItemsLayout,
      FloatingActionButton oneProductDetailsLikeBtn, ViewPager pager, ImageView plusClick,
      LinearLayout priceBefore, LinearLayout priceDiscount, AppCompatRatingBar ratingBar,
      RecyclerView recyclerView, RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals,
      LinearLayout share, LinearLayout shareFace, HtmlTextView shortDescription,
      RelativeLayout silderbackground, LinearLayout stockLayout, TextView stocknumber,
      TextView textNotify, TextView textt, HtmlTextView tvDescription, TextView tvDiscount,
      LinearLayout tvProStatus, TextView tvProdName, TextView tvProdPaymentStatus,
      TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvTotallPrice, LinearLayout txt,
      View viewt) {
    // The superclass keeps the component and root; _localFieldCount sizes its tracking of
    // observable fields, and the subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.allRate = allRate;
    this.animatecart = animatecart;
    this.btnSave = btnSave;
    this.cartRelativeLayout = cartRelativeLayout;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.compareNum = compareNum;
    this.comparetxt = comparetxt;
    this.descstatic = descstatic;
    this.egptotal = egptotal;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.linearCompare = linearCompare;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.oneProductDetailsLikeBtn = oneProductDetailsLikeBtn;
    this.pager = pager;
    this.plusClick = plusClick;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.share = share;
    this.shareFace = shareFace;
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
    this.tvProdPriceAfter = tvProdPriceAfter;
    this.tvProdPriceBefor = tvProdPriceBefor;
    this.tvTotallPrice = tvTotallPrice;
    this.txt = txt;
    this.viewt = viewt;
  }

  /**
   * Inflates the layout using root for layout parameters, and adds the new view to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static OneFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OneFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding built for this layout id is a subclass of this type.
    return (OneFragmentProductDetailsFrViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_fragment_product_details_fr_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller adds its root to a
   * container.
   */
  @NonNull
  public static OneFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OneFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the top element's layout_* attributes get no parent to
    // resolve against here.
    return (OneFragmentProductDetailsFrViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_fragment_product_details_fr_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view must be that layout's root, since the
   * lookup is keyed by the layout id.
   */
  public static OneFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OneFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id.
    return (OneFragmentProductDetailsFrViewBinding)bind(component, view, R.layout.one_fragment_product_details_fr_view);
  }
}
