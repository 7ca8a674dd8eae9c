/*
 * Declares the binding type for the two_list_items_category_sub_one layout, keeping final fields
 * for the category arrow, name, picture, container and sub-category RecyclerView. Instances come
 * from inflate, which builds new views, or bind, which wraps existing ones. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated forms that pass this
 * layout id to ViewDataBinding.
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

public abstract class TwoListItemsCategorySubOneBinding extends ViewDataBinding {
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
     * Subclasses pass in views they have already found. Each reference is final once assigned.
     */
    protected TwoListItemsCategorySubOneBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static TwoListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes two_list_items_category_sub_one to inflateInternal, which returns the binding
        // typed to this class.
        return ViewDataBinding.<TwoListItemsCategorySubOneBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_one, root, attachToRoot, component);
    }

    @NonNull
    public static TwoListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TwoListItemsCategorySubOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the root view itself.
        return ViewDataBinding.<TwoListItemsCategorySubOneBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_one, null, false, component);
    }

    public static TwoListItemsCategorySubOneBinding bind(@NonNull View view) {
            // Builds a binding over an already inflated view with the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TwoListItemsCategorySubOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from the two_list_items_category_sub_one layout.
        return (TwoListItemsCategorySubOneBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.two_list_items_category_sub_one);
    }
}
