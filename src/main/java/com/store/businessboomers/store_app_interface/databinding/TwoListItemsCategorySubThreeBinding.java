/*
 * Declares the binding type for the two_list_items_category_sub_three layout, with final fields
 * for the arrow, name, picture, main container and sub-category RecyclerView. A caller either
 * inflates the layout or wraps an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListItemsCategorySubThreeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryArrow;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final ImageView categoryPic;
    @NonNull
    public final RelativeLayout mainCategoryLayout;
    @NonNull
    public final RecyclerView subCategoryRecycler;
    /**
     * Takes views already located by a concrete subclass and stores them in final fields.
     */
    protected TwoListItemsCategorySubThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryArrow
        , TextView categoryName
        , ImageView categoryPic
        , RelativeLayout mainCategoryLayout
        , RecyclerView subCategoryRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.categoryArrow = categoryArrow;
            this.categoryName = categoryName;
            this.categoryPic = categoryPic;
            this.mainCategoryLayout = mainCategoryLayout;
            this.subCategoryRecycler = subCategoryRecycler;
    }
    @NonNull
    public static TwoListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root provides layout parameters and receives the
        // row only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates two_list_items_category_sub_three and returns the binding for
        // it.
        return ViewDataBinding.<TwoListItemsCategorySubThreeBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_three, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so adding the root view to a hierarchy is left to
        // the caller.
        return ViewDataBinding.<TwoListItemsCategorySubThreeBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_three, null, false, component);
    }

    public static TwoListItemsCategorySubThreeBinding bind(@NonNull View view) {
            // Wraps an existing view using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListItemsCategorySubThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from two_list_items_category_sub_three, the
        // layout id given here.
        return (TwoListItemsCategorySubThreeBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_three);
    }
}
