/*
 * Typed view handle for the four_filter_selection layout. It exposes 33 final view fields, each
 * assigned once by a subclass constructor. Static inflate and bind factories pass
 * R.layout.four_filter_selection to the ViewDataBinding helpers, which build the concrete
 * subclass. Several fields keep the types of outside widget libraries, so callers get those
 * classes without casting.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.lpphan.rangeseekbar.RangeSeekBar;
import com.store.businessboomers.store_app_interface.R;

public abstract class FourFilterSelectionBinding extends ViewDataBinding {

    /**
     * The field keeps the capital letter of its layout id, so Java code must write
     * binding.FilterTabLayout, not filterTabLayout.
     */
    public final TabLayout FilterTabLayout;

    public final RecyclerView MainAttributesRecycler;

    public final RecyclerView MainOptionsRecycler;

    public final LinearLayout TaxonBar;

    /**
     * Held as the library's CircularProgressButton type, so its own methods need no cast.
     */
    public final CircularProgressButton applyFilterBn;

    public final LinearLayout catLayout;

    public final RecyclerView catRv;

    public final TextView clickPrice;

    public final ImageView colorChecked;

    public final LinearLayout containerPrice;

    public final RelativeLayout filterLinear;

    public final LinearLayout filterRateLayout;

    public final TabItem filterTab;

    /**
     * Declared as plain View, as are lowPriceTv and popularityTv, so any TextView method on them
     * needs a cast first.
     */
    public final View highPriceTv;

    public final LinearLayout linearPrice;

    public final View lowPriceTv;

    public final TextView maxPrice;

    public final TextView minPrice;

    public final TextView name;

    public final View popularityTv;

    public final RelativeLayout priceLayout;

    public final RadioGroup radioGroup;

    public final LinearLayout rangeTop;

    public final TextView rateTv;

    public final RatingBar ratingBar;

    /**
     * The layout holds two range bars from separate libraries, this RangeSeekBar and the
     * VerticalRangeSeekBar below, and each keeps its library type.
     */
    public final RangeSeekBar seekBar;

    public final VerticalRangeSeekBar seekbarRange;

    public final ImageView showHideCatIv;

    public final ImageView showHidePriceIv;

    public final ImageView showHideRateIv;

    public final LinearLayout sortByLinear;

    public final TabItem sortByTab;

    public final TextView update;

    /**
     * Parameters follow the character order of the names, capitals first, so FilterTabLayout
     * through TaxonBar come before applyFilterBn, and seekBar comes before seekbarRange.
     * Subclasses pass slots by position in this order. With seven LinearLayouts, six TextViews,
     * four ImageViews and three RecyclerViews, a swap between two views of the same type compiles
     * and runs with the wrong view in a field.
     */
    protected FourFilterSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout FilterTabLayout, RecyclerView MainAttributesRecycler,
        RecyclerView MainOptionsRecycler, LinearLayout TaxonBar,
        CircularProgressButton applyFilterBn, LinearLayout catLayout, RecyclerView catRv,
        TextView clickPrice, ImageView colorChecked, LinearLayout containerPrice,
        RelativeLayout filterLinear, LinearLayout filterRateLayout, TabItem filterTab,
        View highPriceTv, LinearLayout linearPrice, View lowPriceTv, TextView maxPrice,
        TextView minPrice, TextView name, View popularityTv, RelativeLayout priceLayout,
        RadioGroup radioGroup, LinearLayout rangeTop, TextView rateTv, RatingBar ratingBar,
        RangeSeekBar seekBar, VerticalRangeSeekBar seekbarRange, ImageView showHideCatIv,
        ImageView showHidePriceIv, ImageView showHideRateIv, LinearLayout sortByLinear,
        TabItem sortByTab, TextView update) {
        // Passes the observed-field count through; the subclass sends 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.FilterTabLayout = FilterTabLayout;
        this.MainAttributesRecycler = MainAttributesRecycler;
        this.MainOptionsRecycler = MainOptionsRecycler;
        this.TaxonBar = TaxonBar;
        this.applyFilterBn = applyFilterBn;
        this.catLayout = catLayout;
        this.catRv = catRv;
        this.clickPrice = clickPrice;
        this.colorChecked = colorChecked;
        this.containerPrice = containerPrice;
        this.filterLinear = filterLinear;
        this.filterRateLayout = filterRateLayout;
        this.filterTab = filterTab;
        this.highPriceTv = highPriceTv;
        this.linearPrice = linearPrice;
        this.lowPriceTv = lowPriceTv;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.name = name;
        this.popularityTv = popularityTv;
        this.priceLayout = priceLayout;
        this.radioGroup = radioGroup;
        this.rangeTop = rangeTop;
        this.rateTv = rateTv;
        this.ratingBar = ratingBar;
        this.seekBar = seekBar;
        this.seekbarRange = seekbarRange;
        this.showHideCatIv = showHideCatIv;
        this.showHidePriceIv = showHidePriceIv;
        this.showHideRateIv = showHideRateIv;
        this.sortByLinear = sortByLinear;
        this.sortByTab = sortByTab;
        this.update = update;
    }

    @NonNull
    public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless the app
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Core inflate path with LayoutInflater rules: a non-null root lends layout params, and
        // attachToRoot decides whether the tree is also added to it.
        return ViewDataBinding.<FourFilterSelectionBinding>inflateInternal(inflater, R.layout.four_filter_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the returned tree carries no parent layout params until the
        // caller attaches it.
        return ViewDataBinding.<FourFilterSelectionBinding>inflateInternal(inflater, R.layout.four_filter_selection, null, false, component);
    }

    public static FourFilterSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FourFilterSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a FourFilterSelectionBinding for this layout id, so
        // the view must come from that layout.
        return (FourFilterSelectionBinding)bind(component, view, R.layout.four_filter_selection);
    }
}
