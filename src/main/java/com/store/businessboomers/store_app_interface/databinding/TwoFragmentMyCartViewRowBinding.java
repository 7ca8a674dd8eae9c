/*
 * Holds final references to the fifteen views of a cart row built from
 * two_fragment_my_cart_view_row. They are set once by a subclass constructor that found them in
 * the inflated hierarchy. Code that fills a row reads these fields instead of searching by id.
 * Instances come from the static inflate methods, which inflate the layout, or from bind, which
 * wraps an existing row root; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Subclasses decide how the views are located; this class only stores them and offers the ways to
 * build an instance.
 */
public abstract class TwoFragmentMyCartViewRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addFav;
    @NonNull
    public final TextView aftercurrency;
    @NonNull
    public final TextView beforecurrency;
    @NonNull
    public final TextView itemCount;
    @NonNull
    public final TextView itemNewPrice;
    @NonNull
    public final TextView itemOldPrice;
    @NonNull
    public final LinearLayout layoutColor;
    @NonNull
    public final ImageView minusClick;
    /**
     * In the concrete bindings this card is the view at slot 0 of the mapped array, the one with
     * no entry in the id table.
     */
    @NonNull
    public final CardView myCartCard;
    @NonNull
    public final ImageView plusClick;
    @NonNull
    public final RatingBar prodRating;
    /**
     * A GifImageView from the pl.droidsonroids.gif library, so the layout element must be that
     * class for the subclass cast to succeed.
     */
    @NonNull
    public final GifImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productSize;
    @NonNull
    public final ImageView removeProduct;
    /**
     * Parameters follow the field order. Views of the same type passed in swapped positions would
     * still compile but wire the wrong handles; for example, itemNewPrice and itemOldPrice are
     * both TextViews.
     */
    protected TwoFragmentMyCartViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addFav, TextView aftercurrency, TextView beforecurrency, TextView itemCount,
        TextView itemNewPrice, TextView itemOldPrice, LinearLayout layoutColor, ImageView minusClick,
        CardView myCartCard, ImageView plusClick, RatingBar prodRating, GifImageView productImage,
        TextView productName, TextView productSize, ImageView removeProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFav = addFav;
        this.aftercurrency = aftercurrency;
        this.beforecurrency = beforecurrency;
        this.itemCount = itemCount;
        this.itemNewPrice = itemNewPrice;
        this.itemOldPrice = itemOldPrice;
        this.layoutColor = layoutColor;
        this.minusClick = minusClick;
        this.myCartCard = myCartCard;
        this.plusClick = plusClick;
        this.prodRating = prodRating;
        this.productImage = productImage;
        this.productName = productName;
        this.productSize = productSize;
        this.removeProduct = removeProduct;
    }
    @NonNull
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params; with true, the row is added to
        // it as a child.
        return ViewDataBinding.<TwoFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.two_fragment_my_cart_view_row, root, attachToRoot, component);
    }
    @NonNull
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated card gets no layout params from a container until it
        // is added to one.
        return ViewDataBinding.<TwoFragmentMyCartViewRowBinding>inflateInternal(inflater, R.layout.two_fragment_my_cart_view_row, null, false, component);
    }
    /**
     * The view must be the root of a two_fragment_my_cart_view_row inflation.
     */
    public static TwoFragmentMyCartViewRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoFragmentMyCartViewRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (TwoFragmentMyCartViewRowBinding)bind(component, view, R.layout.two_fragment_my_cart_view_row);
    }
}
