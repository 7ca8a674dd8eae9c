/*
 * Declares the binding type for the two_list_items_category_sub_four layout, holding final
 * references to the row's arrow, name, picture, container and nested RecyclerView. Callers get an
 * instance either by inflating the layout or by binding an existing view. In both paths, overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to a deprecated
 * overload that passes the layout id to ViewDataBinding.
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

public abstract class TwoListItemsCategorySubFourBinding extends ViewDataBinding {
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
     * Called by a concrete subclass that has already located the views. The fields are final, so
     * they are fixed for the binding's lifetime.
     */
    protected TwoListItemsCategorySubFourBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static TwoListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root supplies layout parameters and is only added
        // to when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding typed to this
        // class.
        return ViewDataBinding.<TwoListItemsCategorySubFourBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_four, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<TwoListItemsCategorySubFourBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_four, null, false, component);
    }

    public static TwoListItemsCategorySubFourBinding bind(@NonNull View view) {
            // Wraps a view that was already inflated from this layout, using the default
            // component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListItemsCategorySubFourBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from two_list_items_category_sub_four,
        // which is the layout id passed here.
        return (TwoListItemsCategorySubFourBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_four);
    }
}
