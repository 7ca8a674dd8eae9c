/*
 * Gives typed access to the views of the layout R.layout.fr_eg_activity_ac_filter_view: three
 * RecyclerViews, price and update TextViews, two range seek bars from different libraries, and the
 * layouts around them. The static inflate overloads inflate that layout and bind it in one step,
 * while the bind overloads attach to a view that is already inflated. Each overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, which stores them in public final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcFilterViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView MainAttributesRecycler;

    @NonNull
    public final RecyclerView MainOptionsRecycler;

    @NonNull
    public final TextView clickPrice;

    @NonNull
    public final RelativeLayout filterPriceLayout;

    @NonNull
    public final RelativeLayout filterSubLayout;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView maxPrice;

    @NonNull
    public final TextView minPrice;

    @NonNull
    public final LinearLayout rangeTop;

    /**
     * seekBar comes from com.lpphan.rangeseekbar and seekbarRange from com.jaygoo.widget, so
     * changing either import changes the field type and its API.
     */
    @NonNull
    public final RangeSeekBar seekBar;

    @NonNull
    public final VerticalRangeSeekBar seekbarRange;

    @NonNull
    public final RecyclerView subRecycler;

    @NonNull
    public final TextView update;

    /**
     * Typed as a plain View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View view;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and both
     * subclasses shown pass 0. A subclass must cast its binding array in exactly this parameter
     * order.
     */
    protected FrEgActivityAcFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView MainAttributesRecycler, RecyclerView MainOptionsRecycler, TextView clickPrice,
            RelativeLayout filterPriceLayout, RelativeLayout filterSubLayout, HorizontalScrollView hsv,
            LinearLayout linear, TextView maxPrice, TextView minPrice, LinearLayout rangeTop, RangeSeekBar seekBar,
            VerticalRangeSeekBar seekbarRange, RecyclerView subRecycler, TextView update, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MainAttributesRecycler = MainAttributesRecycler;
        this.MainOptionsRecycler = MainOptionsRecycler;
        this.clickPrice = clickPrice;
        this.filterPriceLayout = filterPriceLayout;
        this.filterSubLayout = filterSubLayout;
        this.hsv = hsv;
        this.linear = linear;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.rangeTop = rangeTop;
        this.seekBar = seekBar;
        this.seekbarRange = seekbarRange;
        this.subRecycler = subRecycler;
        this.update = update;
        this.view = view;
    }

    /**
     * As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
     * and the inflated view is not added to it.
     */
    @NonNull
    public static FrEgActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the filter layout and returns its binding, typed as this class.
        return ViewDataBinding.<FrEgActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false for attach, so the returned view gets no layout params from a
     * parent.
     */
    @NonNull
    public static FrEgActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FrEgActivityAcFilterViewBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view, null, false, component);
    }

    /**
     * Binds an existing view hierarchy without inflating anything; the view is expected to be the
     * root of this layout.
     */
    public static FrEgActivityAcFilterViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrEgActivityAcFilterViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the layout id resolves to a subclass of this binding.
        return (FrEgActivityAcFilterViewBinding)bind(component, view, R.layout.fr_eg_activity_ac_filter_view);
    }
}
