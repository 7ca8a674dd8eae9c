/*
 * Declares typed view references for the fragment_product_details_fr_view layout, together with
 * static factories that produce them. Each public final field gets one view through the protected
 * constructor, which a concrete subclass calls, so callers use widgets directly instead of looking
 * them up by id. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/**
 * Holds references only and implements no binding pass, so the rebinding behaviour comes from a
 * concrete subclass, which must pass every view to the protected constructor.
 */
public abstract class FragmentProductDetailsFrViewBinding extends ViewDataBinding {

    /**
     * Every field is public, final and set once in the constructor without any check, so a null
     * passed in stays null for the binding's whole lifetime.
     */
    public final android.widget.LinearLayout BestSellerChart;

    public final android.widget.LinearLayout FeaturedProd;

    public final androidx.cardview.widget.CardView addcardbackground;

    public final android.widget.TextView allRate;

    public final android.widget.LinearLayout amountBackground;

    public final android.widget.ImageView animatecart;

    public final android.widget.LinearLayout btnSave;

    public final android.widget.LinearLayout btnSaveMori;

    public final androidx.cardview.widget.CardView cardbackground;

    public final android.widget.RelativeLayout cartRelativeLayout;

    public final android.widget.LinearLayout compare;

    public final android.widget.ImageView compareAdd;

    public final android.widget.TextView compareNum;

    public final android.widget.TextView comparetxt;

    public final android.widget.TextView descstatic;

    public final android.widget.TextView egptotal;

    public final android.widget.TextView errorTwo;

    public final android.widget.TextView errorone;

    /**
     * Typed as the app's own LikeButtonView, so callers reach that class's methods without a cast.
     */
    public final com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView iconAnim;

    public final com.viewpagerindicator.CirclePageIndicator indicator;

    public final android.widget.TextView itemCount;

    public final android.widget.LinearLayout layoutAddons;

    public final android.widget.LinearLayout layoutAttributs;

    public final android.widget.LinearLayout layoutOptions;

    public final android.widget.RelativeLayout likeProductSect;

    public final android.widget.ProgressBar likeprogress;

    public final android.widget.LinearLayout linearCompare;

    public final android.widget.LinearLayout main;

    public final android.widget.ImageView minusClick;

    public final android.widget.LinearLayout mori;

    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public final android.widget.LinearLayout noItemsLayout;

    public final androidx.viewpager.widget.ViewPager pager;

    public final android.widget.ImageView plusClick;

    public final android.widget.RatingBar prProdRate;

    public final android.widget.LinearLayout priceAndRating;

    public final android.widget.LinearLayout priceBefore;

    public final android.widget.LinearLayout priceDiscount;

    public final android.widget.RelativeLayout pricebackground;

    /**
     * Unlike prProdRate, this field is declared as AppCompatRatingBar. Because the constructor
     * parameter has that type, only that class or a subclass can be stored here.
     */
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

    /**
     * This class sets no adapter or layout manager on any of its RecyclerView fields; code that
     * uses them must supply both.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewAddon;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewAttributes;

    public final androidx.recyclerview.widget.RecyclerView rvTodayDeals;

    public final android.widget.LinearLayout save;

    public final android.widget.TextView savestatic;

    public final android.widget.LinearLayout share;

    public final android.widget.LinearLayout shareF;

    public final android.widget.LinearLayout shareFace;

    public final android.widget.ImageView shareIcon;

    public final android.widget.TextView shareText;

    public final android.widget.RelativeLayout sharelayout;

    /**
     * Typed as HtmlTextView, like tvDescription, so that library's own methods are available
     * without a cast.
     */
    public final org.sufficientlysecure.htmltextview.HtmlTextView shortDescription;

    public final android.widget.RelativeLayout silderbackground;

    public final android.widget.LinearLayout stockLayout;

    public final android.widget.TextView stockStatic;

    public final android.widget.TextView stocknumber;

    public final android.widget.TextView textNotify;

    public final android.widget.TextView textt;

    public final android.widget.RelativeLayout topMain;

    public final android.widget.TextView totalPriceStatic;

    public final org.sufficientlysecure.htmltextview.HtmlTextView tvDescription;

    public final android.widget.TextView tvDiscount;

    public final android.widget.LinearLayout tvProStatus;

    public final android.widget.TextView tvProdName;

    public final android.widget.TextView tvProdPaymentStatus;

    public final android.widget.TextView tvProdPriceAfter;

    public final android.widget.TextView tvProdPriceBefor;

    public final android.widget.TextView tvTotallPrice;

    /**
     * Declared as plain View, so only View methods are available through it without a cast.
     */
    public final android.view.View viewt;

    /**
     * The only WebView reference here. The binding just holds it and loads no content into it.
     */
    public final android.webkit.WebView webView;

    public final android.widget.LinearLayout wishListLayout;

    public final android.widget.RelativeLayout wishlayout;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. Every other
     * argument is stored under the field of the same name. Callers must keep this parameter order,
     * because many parameters share a type, and swapping two of the same type still compiles but
     * stores the wrong views.
     */
    protected FragmentProductDetailsFrViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout BestSellerChart
        , android.widget.LinearLayout FeaturedProd
        , androidx.cardview.widget.CardView addcardbackground
        , android.widget.TextView allRate
        , android.widget.LinearLayout amountBackground
        , android.widget.ImageView animatecart
        , android.widget.LinearLayout btnSave
        , android.widget.LinearLayout btnSaveMori
        , androidx.cardview.widget.CardView cardbackground
        , android.widget.RelativeLayout cartRelativeLayout
        , android.widget.LinearLayout compare
        , android.widget.ImageView compareAdd
        , android.widget.TextView compareNum
        , android.widget.TextView comparetxt
        , android.widget.TextView descstatic
        , android.widget.TextView egptotal
        , android.widget.TextView errorTwo
        , android.widget.TextView errorone
        , com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView iconAnim
        , com.viewpagerindicator.CirclePageIndicator indicator
        , android.widget.TextView itemCount
        , android.widget.LinearLayout layoutAddons
        , android.widget.LinearLayout layoutAttributs
        , android.widget.LinearLayout layoutOptions
        , android.widget.RelativeLayout likeProductSect
        , android.widget.ProgressBar likeprogress
        , android.widget.LinearLayout linearCompare
        , android.widget.LinearLayout main
        , android.widget.ImageView minusClick
        , android.widget.LinearLayout mori
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.LinearLayout noItemsLayout
        , androidx.viewpager.widget.ViewPager pager
        , android.widget.ImageView plusClick
        , android.widget.RatingBar prProdRate
        , android.widget.LinearLayout priceAndRating
        , android.widget.LinearLayout priceBefore
        , android.widget.LinearLayout priceDiscount
        , android.widget.RelativeLayout pricebackground
        , androidx.appcompat.widget.AppCompatRatingBar ratingBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewAddon
        , androidx.recyclerview.widget.RecyclerView recyclerViewAttributes
        , androidx.recyclerview.widget.RecyclerView rvTodayDeals
        , android.widget.LinearLayout save
        , android.widget.TextView savestatic
        , android.widget.LinearLayout share
        , android.widget.LinearLayout shareF
        , android.widget.LinearLayout shareFace
        , android.widget.ImageView shareIcon
        , android.widget.TextView shareText
        , android.widget.RelativeLayout sharelayout
        , org.sufficientlysecure.htmltextview.HtmlTextView shortDescription
        , android.widget.RelativeLayout silderbackground
        , android.widget.LinearLayout stockLayout
        , android.widget.TextView stockStatic
        , android.widget.TextView stocknumber
        , android.widget.TextView textNotify
        , android.widget.TextView textt
        , android.widget.RelativeLayout topMain
        , android.widget.TextView totalPriceStatic
        , org.sufficientlysecure.htmltextview.HtmlTextView tvDescription
        , android.widget.TextView tvDiscount
        , android.widget.LinearLayout tvProStatus
        , android.widget.TextView tvProdName
        , android.widget.TextView tvProdPaymentStatus
        , android.widget.TextView tvProdPriceAfter
        , android.widget.TextView tvProdPriceBefor
        , android.widget.TextView tvTotallPrice
        , android.view.View viewt
        , android.webkit.WebView webView
        , android.widget.LinearLayout wishListLayout
        , android.widget.RelativeLayout wishlayout
    ) {
        // Must run first, as Java requires, so the component, root and field count are recorded
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.BestSellerChart = BestSellerChart;
        this.FeaturedProd = FeaturedProd;
        this.addcardbackground = addcardbackground;
        this.allRate = allRate;
        this.amountBackground = amountBackground;
        this.animatecart = animatecart;
        this.btnSave = btnSave;
        this.btnSaveMori = btnSaveMori;
        this.cardbackground = cardbackground;
        this.cartRelativeLayout = cartRelativeLayout;
        this.compare = compare;
        this.compareAdd = compareAdd;
        this.compareNum = compareNum;
        this.comparetxt = comparetxt;
        this.descstatic = descstatic;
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
        this.linearCompare = linearCompare;
        this.main = main;
        this.minusClick = minusClick;
        this.mori = mori;
        this.nestedScrollView = nestedScrollView;
        this.noItemsLayout = noItemsLayout;
        this.pager = pager;
        this.plusClick = plusClick;
        this.prProdRate = prProdRate;
        this.priceAndRating = priceAndRating;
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
        this.viewt = viewt;
        this.webView = webView;
        this.wishListLayout = wishListLayout;
        this.wishlayout = wishlayout;
    }

    /**
     * Uses the default component held by DataBindingUtil, which may be null if none was set. With
     * attachToRoot true the inflated view is added to root; with false, root only supplies the
     * layout parameters.
     */
    public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component. inflateInternal inflates
     * R.layout.fragment_product_details_fr_view and returns the binding created for it, typed by
     * the explicit type argument.
     */
    @Deprecated
    public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.fragment_product_details_fr_view, root, attachToRoot, component);
    }
    /**
     * For inflating with no parent view; forwards with the default component.
     */
    public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached, and its own
     * layout_ attributes are not resolved against a parent until it is added to one.
     */
    @Deprecated
    public static FragmentProductDetailsFrViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductDetailsFrViewBinding>inflateInternal(inflater, R.layout.fragment_product_details_fr_view, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentProductDetailsFrViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The lookup is keyed by R.layout.fragment_product_details_fr_view. The cast assumes the
     * binding made for that layout id is this class or a subclass, and throws ClassCastException
     * if it is not.
     */
    @Deprecated
    public static FragmentProductDetailsFrViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductDetailsFrViewBinding)bind(component, view, R.layout.fragment_product_details_fr_view);
    }
}
