/*
 * Declares typed view handles for the search result row layout and the static entry points that
 * create a binding for it or attach one to an existing view. Each inflate overload loads
 * R.layout.fr_eg_activity_ac_search_result_row through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Concrete subclasses
 * resolve the layout's views and pass them to the protected constructor, which only stores them in
 * final fields.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcSearchResultRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aftercurrency;
    @NonNull
    public final android.widget.TextView beforecurrency;
    @NonNull
    public final android.widget.LinearLayout hideOldprice;
    @NonNull
    public final android.widget.ImageView ivProdImage;
    /**
     * Root view of the row; the concrete classes take it from slot 0 and clear its tag.
     */
    @NonNull
    public final androidx.cardview.widget.CardView myCardView;
    @NonNull
    public final android.widget.RatingBar prProdRate;
    @NonNull
    public final android.widget.ProgressBar progressBarload;
    @NonNull
    public final android.widget.TextView tvProdName;
    @NonNull
    public final android.widget.TextView tvProdPriceAfter;
    @NonNull
    public final android.widget.TextView tvProdPriceBefor;
    @NonNull
    public final android.widget.TextView tvProddesc;
    /**
     * Parameters follow field names in character-code order, not slot order: aftercurrency comes
     * first but sits in slot 10, so a subclass must match each argument by name. _localFieldCount
     * goes straight to ViewDataBinding, and the row classes pass 0.
     */
    protected FrEgActivityAcSearchResultRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aftercurrency
        , android.widget.TextView beforecurrency
        , android.widget.LinearLayout hideOldprice
        , android.widget.ImageView ivProdImage
        , androidx.cardview.widget.CardView myCardView
        , android.widget.RatingBar prProdRate
        , android.widget.ProgressBar progressBarload
        , android.widget.TextView tvProdName
        , android.widget.TextView tvProdPriceAfter
        , android.widget.TextView tvProdPriceBefor
        , android.widget.TextView tvProddesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aftercurrency = aftercurrency;
        this.beforecurrency = beforecurrency;
        this.hideOldprice = hideOldprice;
        this.ivProdImage = ivProdImage;
        this.myCardView = myCardView;
        this.prProdRate = prProdRate;
        this.progressBarload = progressBarload;
        this.tvProdName = tvProdName;
        this.tvProdPriceAfter = tvProdPriceAfter;
        this.tvProdPriceBefor = tvProdPriceBefor;
        this.tvProddesc = tvProddesc;
    }
    @NonNull
    public static FrEgActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is handed to the new binding and may be null; the layout id decides which
        // binding class the library builds.
        return ViewDataBinding.<FrEgActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_search_result_row, root, attachToRoot, component);
    }
    @NonNull
    public static FrEgActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the row starts
        // with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrEgActivityAcSearchResultRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrEgActivityAcSearchResultRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_search_result_row, null, false, component);
    }
    /**
     * For a view already inflated from the row layout; the default component is filled in.
     */
    public static FrEgActivityAcSearchResultRowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrEgActivityAcSearchResultRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from the row layout, since the library picks the
        // binding class by that layout id.
        return (FrEgActivityAcSearchResultRowBinding)bind(component, view, R.layout.fr_eg_activity_ac_search_result_row);
    }
}
