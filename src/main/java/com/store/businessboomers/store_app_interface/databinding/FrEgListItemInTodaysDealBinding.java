/*
 * Declares final, typed references to each view of layout fr_eg_list_item_in_todays_deal, plus
 * static factories that return a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one. Because the class is abstract, a concrete subclass fills
 * every field through the protected constructor.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.RoundRectCornerImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FrEgListItemInTodaysDealBinding extends ViewDataBinding {
    /**
     * Field names need not match view ids. Subclasses map R.id.BestSeller_chart to the slot they
     * pass here as BestSellerChart, so code should use the field name, not the id spelling.
     */
    @NonNull
    public final LinearLayout BestSellerChart;
    @NonNull
    public final LinearLayout FeaturedProd;
    @NonNull
    public final TextView aftercurrency;
    @NonNull
    public final TextView beforecurrency;
    @NonNull
    public final LinearLayout hideOldprice;
    @NonNull
    public final LinearLayout ibSeeMore;
    @NonNull
    public final ImageView icInfo;
    @NonNull
    public final RelativeLayout imagebackgroundLayout;
    @NonNull
    public final ImageView ivProdFavourite;
    @NonNull
    public final ImageView ivProdImage;
    /**
     * The type is the app's RoundRectCornerImageView, so the view in the layout must be that class
     * or a subclass, or the cast in a subclass constructor throws.
     */
    @NonNull
    public final RoundRectCornerImageView ivProfileImage;
    @NonNull
    public final LinearLayout layoutContentOfCard;
    @NonNull
    public final LinearLayout layoutRemainig;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout myCardView;
    @NonNull
    public final ProgressBar pBarRemaing;
    @NonNull
    public final RatingBar prProdRate;
    @NonNull
    public final ProgressBar progressBarload;
    @NonNull
    public final LinearLayout tvProStatus;
    /**
     * HtmlTextView comes from the htmltextview library, and a subclass must cast its slot to that
     * type.
     */
    @NonNull
    public final HtmlTextView tvProdCode;
    @NonNull
    public final TextView tvProdName;
    @NonNull
    public final TextView tvProdPaymentStatus;
    @NonNull
    public final TextView tvProdPriceAfter;
    @NonNull
    public final TextView tvProdPriceBefor;
    @NonNull
    public final TextView tvRemaing;
    @NonNull
    public final TextView tvaddonText;
    /**
     * Subclasses pass views by position in this exact order. Many parameters share a type (eight
     * LinearLayout, eight TextView), so reordering them would still compile but assign the wrong
     * views. Subclasses pass 0 for _localFieldCount because nothing is observed.
     */
    protected FrEgListItemInTodaysDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout BestSellerChart, LinearLayout FeaturedProd, TextView aftercurrency
        , TextView beforecurrency, LinearLayout hideOldprice, LinearLayout ibSeeMore, ImageView icInfo
        , RelativeLayout imagebackgroundLayout, ImageView ivProdFavourite, ImageView ivProdImage
        , RoundRectCornerImageView ivProfileImage, LinearLayout layoutContentOfCard, LinearLayout layoutRemainig
        , LinearLayout linear, LinearLayout myCardView, ProgressBar pBarRemaing, RatingBar prProdRate
        , ProgressBar progressBarload, LinearLayout tvProStatus, HtmlTextView tvProdCode, TextView tvProdName
        , TextView tvProdPaymentStatus, TextView tvProdPriceAfter, TextView tvProdPriceBefor, TextView tvRemaing
        , TextView tvaddonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BestSellerChart = BestSellerChart;
        this.FeaturedProd = FeaturedProd;
        this.aftercurrency = aftercurrency;
        this.beforecurrency = beforecurrency;
        this.hideOldprice = hideOldprice;
        this.ibSeeMore = ibSeeMore;
        this.icInfo = icInfo;
        this.imagebackgroundLayout = imagebackgroundLayout;
        this.ivProdFavourite = ivProdFavourite;
        this.ivProdImage = ivProdImage;
        this.ivProfileImage = ivProfileImage;
        this.layoutContentOfCard = layoutContentOfCard;
        this.layoutRemainig = layoutRemainig;
        this.linear = linear;
        this.myCardView = myCardView;
        this.pBarRemaing = pBarRemaing;
        this.prProdRate = prProdRate;
        this.progressBarload = progressBarload;
        this.tvProStatus = tvProStatus;
        this.tvProdCode = tvProdCode;
        this.tvProdName = tvProdName;
        this.tvProdPaymentStatus = tvProdPaymentStatus;
        this.tvProdPriceAfter = tvProdPriceAfter;
        this.tvProdPriceBefor = tvProdPriceBefor;
        this.tvRemaing = tvRemaing;
        this.tvaddonText = tvaddonText;
    }
    /**
     * Supplies the default component and defers to the four-argument overload. When attachToRoot
     * is true, the inflated view is added to root.
     */
    @NonNull
    public static FrEgListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through the data binding machinery, so the
        // returned binding's fields already point at the new views.
        return ViewDataBinding.<FrEgListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_todays_deal, root, attachToRoot, component);
    }
    @NonNull
    public static FrEgListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgListItemInTodaysDealBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // With a null parent, the LayoutInflater cannot apply layout params from a parent to the
        // layout's top view.
        return ViewDataBinding.<FrEgListItemInTodaysDealBinding>inflateInternal(inflater, R.layout.fr_eg_list_item_in_todays_deal, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FrEgListItemInTodaysDealBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrEgListItemInTodaysDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a binding of any other class would throw
        // ClassCastException here.
        return (FrEgListItemInTodaysDealBinding)bind(component, view, R.layout.fr_eg_list_item_in_todays_deal);
    }
}
