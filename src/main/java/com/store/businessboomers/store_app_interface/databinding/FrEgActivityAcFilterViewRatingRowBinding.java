/*
 * Gives typed access to the rating row layout, an ImageView named brandChecked and a RatingBar
 * selectRating. The inflate overloads create the view tree from
 * R.layout.fr_eg_activity_ac_filter_view_rating_row and bind it, while the bind overloads attach
 * to an existing one. Each overload without a component forwards to its deprecated counterpart
 * using DataBindingUtil.getDefaultComponent().
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public abstract class FrEgActivityAcFilterViewRatingRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brandChecked;

    @NonNull
    public final RatingBar selectRating;

    /**
     * Arguments must come in the order ImageView then RatingBar, as the subclass casts them.
     */
    protected FrEgActivityAcFilterViewRatingRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView brandChecked, RatingBar selectRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandChecked = brandChecked;
        this.selectRating = selectRating;
    }

    /**
     * With attachToRoot true the row is added to root; with false root only provides layout
     * parameters.
     */
    @NonNull
    public static FrEgActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the rating row layout and returns its binding cast to this
        // type.
        return ViewDataBinding.<FrEgActivityAcFilterViewRatingRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_rating_row, root, attachToRoot, component);
    }

    @NonNull
    public static FrEgActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the component DataBindingUtil currently holds as default, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FrEgActivityAcFilterViewRatingRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the row without a parent, so no parent layout params are applied.
        return ViewDataBinding.<FrEgActivityAcFilterViewRatingRowBinding>inflateInternal(inflater, R.layout.fr_eg_activity_ac_filter_view_rating_row, null, false, component);
    }

    /**
     * Works on a view that is already inflated; the view should be the rating row's root.
     */
    public static FrEgActivityAcFilterViewRatingRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrEgActivityAcFilterViewRatingRowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id mapping to a binding of this class.
        return (FrEgActivityAcFilterViewRatingRowBinding)bind(component, view, R.layout.fr_eg_activity_ac_filter_view_rating_row);
    }
}
