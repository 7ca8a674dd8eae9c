/*
 * Typed view handle for the four_compare_page layout: nine final view fields filled once by a
 * subclass constructor, plus static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.four_compare_page. The
 * library then builds the concrete subclass, whose constructor passes the found views up to this
 * class, so callers read views through these fields instead of calling findViewById.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;

public abstract class FourComparePageBinding extends ViewDataBinding {

    public final LinearLayout compareLayout;

    public final RecyclerView compareListRecycler;

    public final TextView compareNum;

    public final LinearLayout linearCompare;

    public final RelativeLayout main;

    public final RelativeLayout mainCompare;

    public final NestedScrollView nestedScrollView;

    public final LinearLayout noItemsLayout;

    public final LinearLayout offlineShow;

    /**
     * Each argument is copied to the field of the same name, so subclasses must pass views in
     * exactly this order. Four parameters share the LinearLayout type and two share
     * RelativeLayout, so swapping a pair would still compile.
     */
    protected FourComparePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout compareLayout, RecyclerView compareListRecycler, TextView compareNum,
        LinearLayout linearCompare, RelativeLayout main, RelativeLayout mainCompare,
        NestedScrollView nestedScrollView, LinearLayout noItemsLayout, LinearLayout offlineShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compareLayout = compareLayout;
        this.compareListRecycler = compareListRecycler;
        this.compareNum = compareNum;
        this.linearCompare = linearCompare;
        this.main = main;
        this.mainCompare = mainCompare;
        this.nestedScrollView = nestedScrollView;
        this.noItemsLayout = noItemsLayout;
        this.offlineShow = offlineShow;
    }

    @NonNull
    public static FourComparePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourComparePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root, and a non-null root also supplies
        // the layout params.
        return ViewDataBinding.<FourComparePageBinding>inflateInternal(inflater, R.layout.four_compare_page, root, attachToRoot, component);
    }

    @NonNull
    public static FourComparePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FourComparePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root has no layout params from a
        // parent, and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<FourComparePageBinding>inflateInternal(inflater, R.layout.four_compare_page, null, false, component);
    }

    public static FourComparePageBinding bind(@NonNull View view) {
        // For a view already inflated from four_compare_page; no views are created here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FourComparePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FourComparePageBinding)bind(component, view, R.layout.four_compare_page);
    }
}
