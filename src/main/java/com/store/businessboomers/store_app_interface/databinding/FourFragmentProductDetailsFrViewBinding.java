/*
 * Exposes the product-details layout R.layout.four_fragment_product_details_fr_view as fifty-nine
 * typed, final view fields, each set once by the protected constructor. Callers get an instance
 * through the inflate overloads, which route to inflateInternal with the layout id and the default
 * binding component. They can also use bind for a view already inflated from that layout. The
 * fields cover a ViewPager with a CirclePageIndicator, price and stock text, plus and minus
 * images, a LikeButtonView with a ProgressBar, two HtmlTextViews, a WebView and four
 * RecyclerViews, so screen code reaches each widget without findViewById.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class FourFragmentProductDetailsFrViewBinding extends ViewDataBinding {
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
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout compare;

  @NonNull
  public final ImageView compareAdd;

  @NonNull
  public final TextView comparetxt;

  @NonNull
  public final LinearLayout descLinear;

  @NonNull
  public final TextView egptotal;

  @NonNull
  public final TextView errorTwo;

  @NonNull
  public final TextView errorone;

  /**
   * A LikeButtonView from the app's own like helpers package rather than a platform widget, so its
   * behaviour comes from that class.
   */
  @NonNull
  public final LikeButtonView iconAnim;

  /**
   * This class only holds the indicator reference next to pager; nothing here attaches the two to
   * each other.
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
  public final LinearLayout priceAndRating;

  @NonNull
  public final LinearLayout priceBefore;

  @NonNull
  public final LinearLayout priceDiscount;

  @NonNull
  public final RelativeLayout pricebackground;

  @NonNull
  public final LinearLayout rateLinear;

  /**
   * An AppCompatRatingBar, unlike the plain RatingBar used in the cart row bindings.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Four RecyclerViews follow: recyclerView, recyclerViewAddon, recyclerViewAttributes and
   * rvTodayDeals. Each needs its own adapter and layout manager before it shows items.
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
  public final ImageView shareFace;

  /**
   * HtmlTextView from the htmltextview library, as is tvDescription, so both can display
   * HTML-formatted text.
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
  public final LinearLayout variantLinear;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wishListLayout;

  /**
   * Parameters are sorted by name with uppercase first, matching the field declarations. A
   * subclass must pass each view in exactly this position, because many neighbours share a type,
   * such as the LinearLayout and TextView arguments, and a swap would compile but wire the wrong
   * view.
   */
  protected FourFragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout BestSellerChart, LinearLayout FeaturedProd,
      CardView addcardbackground, TextView allRate, LinearLayout amountBackground,
      LinearLayout btnSave, LinearLayout compare, ImageView compareAdd, TextView comparetxt,
      LinearLayout descLinear, TextView egptotal, TextView errorTwo, TextView errorone,
      LikeButtonView iconAnim, CirclePageIndicator indicator, TextView itemCount,
      LinearLayout layoutAddons, LinearLayout layoutAttributs, LinearLayout layoutOptions,
      RelativeLayout likeProductSect, ProgressBar likeprogress, LinearLayout main,
      ImageView minusClick, NestedScrollView nestedScrollView, LinearLayout noItemsLayout,
      ViewPager pager, ImageView plusClick, LinearLayout priceAndRating, LinearLayout priceBefore,
      LinearLayout priceDiscount, RelativeLayout pricebackground, LinearLayout rateLinear,
      AppCompatRatingBar ratingBar, RecyclerView recyclerView, RecyclerView recyclerViewAddon,
      RecyclerView recyclerViewAttributes, RecyclerView rvTodayDeals, LinearLayout save,
      TextView savestatic, ImageView shareFace, HtmlTextView shortDescription,
      RelativeLayout silderbackground, LinearLayout stockLayout, TextView stockStatic,
      TextView stocknumber, TextView textt, RelativeLayout topMain, TextView totalPriceStatic,
      HtmlTextView tvDescription, TextView tvDiscount, LinearLayout tvProStatus,
      TextView tvProdName, TextView tvProdPaymentStatus, TextView tvProdPriceAfter,
      TextView tvProdPriceBefor, TextView tvTotallPrice, LinearLayout variantLinear, WebView webView,
      LinearLayout wishListLayout) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views are stored only after super
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one to one, so adding a view means a new field,
    // parameter and assignment in matching positions.
    this.BestSellerChart = BestSellerChart;
    this.FeaturedProd = FeaturedProd;
    this.addcardbackground = addcardbackground;
    this.allRate = allRate;
    this.amountBackground = amountBackground;
    this.btnSave = btnSave;
    this.compare = compare;
    this.compareAdd = compareAdd;
    this.comparetxt = comparetxt;
    this.descLinear = descLinear;
    this.egptotal = egptotal;
    this.errorTwo = errorTwo;
    this.errorone = errorone;
    this.iconAnim = iconAnim;
    this.indicator = indicator;
    this.itemCount = itemCount;
    this.layoutAddons = layoutAddons;
    this.layoutAttributs = layoutAttributs;
    this.layoutOptions = layoutOptions;
    this.likeProductSect = likeProductSect;
    this.likeprogress = likeprogress;
    this.main = main;
    this.minusClick = minusClick;
    this.nestedScrollView = nestedScrollView;
    this.noItemsLayout = noItemsLayout;
    this.pager = pager;
    this.plusClick = plusClick;
    this.priceAndRating = priceAndRating;
    this.priceBefore = priceBefore;
    this.priceDiscount = priceDiscount;
    this.pricebackground = pricebackground;
    this.rateLinear = rateLinear;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAddon = recyclerViewAddon;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.rvTodayDeals = rvTodayDeals;
    this.save = save;
    this.savestatic = savestatic;
    this.shareFace = shareFace;
    this.shortDescription = shortDescription;
    this.silderbackground = silderbackground;
    this.stockLayout = stockLayout;
    this.stockStatic = stockStatic;
    this.stocknumber = stocknumber;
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
    this.variantLinear = variantLinear;
    this.webView = webView;
    this.wishListLayout = wishListLayout;
  }

  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload it calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root when attachToRoot is true, and otherwise
    // uses root only for layout parameters.
    return ViewDataBinding.<FourFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.four_fragment_product_details_fr_view, root, attachToRoot, component);
  }

  @NonNull
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with the default component, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourFragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root is not attached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FourFragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.four_fragment_product_details_fr_view, null, false, component);
  }

  public static FourFragmentProductDetailsFrViewBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, and uses the default component like the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FourFragmentProductDetailsFrViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (FourFragmentProductDetailsFrViewBinding)bind(component, view, R.layout.four_fragment_product_details_fr_view);
  }
}
