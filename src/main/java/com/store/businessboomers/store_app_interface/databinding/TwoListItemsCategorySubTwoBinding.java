/*
 * Declares the binding type for the two_list_items_category_sub_two layout, exposing the row's
 * arrow, name, picture, container and nested RecyclerView as final fields. Both paths into it,
 * inflating the layout and binding an inflated view, use overloads that supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that pass this layout
 * id to ViewDataBinding.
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

public abstract class TwoListItemsCategorySubTwoBinding extends ViewDataBinding {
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
     * A concrete subclass supplies the located views, and each is fixed in a final field.
     */
    protected TwoListItemsCategorySubTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static TwoListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The inflated row joins root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates two_list_items_category_sub_two and returns the binding typed
        // to this class.
        return ViewDataBinding.<TwoListItemsCategorySubTwoBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_two, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must insert the root view.
        return ViewDataBinding.<TwoListItemsCategorySubTwoBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_two, null, false, component);
    }

    public static TwoListItemsCategorySubTwoBinding bind(@NonNull View view) {
            // Binds an already inflated view with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListItemsCategorySubTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from two_list_items_category_sub_two.
        return (TwoListItemsCategorySubTwoBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_two);
    }
}
