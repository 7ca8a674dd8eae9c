/*
 * Declares typed references to the views of the layout fragment_list_product_of_category_view,
 * together with static entry points that create them. A subclass passes 44 values into the
 * protected constructor, which stores each in a public final field; two of those values are
 * bindings of included layouts rather than plain views. The inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component,
 * and the overloads that take one are deprecated.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListProductOfCategoryViewBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, and each is declared non-null, so
     * callers can use them directly after the binding exists.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView autoSearchAV;
    @NonNull
    public final android.widget.ImageView button;
    @NonNull
    public final SwipeRefreshLayout contactSwipeRefreshProduct;
    @NonNull
    public final android.widget.LinearLayout dataLinear;
    @NonNull
    public final android.widget.ImageView filter;
    /**
     * A nested binding for an included layout rather than a view; the subclass registers it as
     * contained and forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final FilterSelectionBinding filterContentLinear;
    @NonNull
    public final android.widget.LinearLayout filterLinear;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView ivProdImage;
    @NonNull
    public final android.widget.ImageView layoutChange;
    @NonNull
    public final android.widget.LinearLayout layoutChangeClick;
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final android.widget.LinearLayout layoutFilterSort;
    @NonNull
    public final android.widget.LinearLayout layoutSort;
    @NonNull
    public final android.widget.LinearLayout layoutTaxonDescription;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearRecent;
    /**
     * The root view of the layout; the subclass fills it from slot 0 of its mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.TextView menuWishListNumber;
    @NonNull
    public final android.widget.LinearLayout nestedscroll;
    @NonNull
    public final android.widget.LinearLayout noItemsLayout;
    @NonNull
    public final android.widget.LinearLayout noProductFound;
    @NonNull
    public final android.widget.ProgressBar paginateProgress;
    /**
     * Typed with a class from the net.gotev.speech library, so this binding compiles only with
     * that library present.
     */
    @NonNull
    public final net.gotev.speech.ui.SpeechProgressView progress;
    @NonNull
    public final android.widget.ProgressBar progressBarPag;
    /**
     * The second nested binding for an included layout, handled by the subclass the same way as
     * filterContentLinear.
     */
    @NonNull
    public final RecentSearchContainerBinding recentSearchInclude;
    @NonNull
    public final android.widget.TextView retryPaginateTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProducts;
    @NonNull
    public final android.widget.ImageView scannerClick;
    @NonNull
    public final android.widget.ImageView searchIconIv;
    @NonNull
    public final android.widget.LinearLayout searchLinear;
    @NonNull
    public final android.widget.ImageView sortIcon;
    @NonNull
    public final android.widget.TextView sortText;
    @NonNull
    public final android.widget.TextView totalSearch;
    @NonNull
    public final android.widget.LinearLayout totalSearchLayout;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @NonNull
    public final android.widget.TextView tvCouldnt;
    @NonNull
    public final android.widget.TextView tvMainTaxon;
    @NonNull
    public final android.widget.TextView tvNoPRoductFoundDetails;
    @NonNull
    public final android.widget.TextView tvNoProduct;
    @NonNull
    public final android.widget.TextView tvTotalItem;
    @NonNull
    public final View viewFilter;
    @NonNull
    public final View viewUpProgress;

    /**
     * The parameter order defines the contract with subclasses: each argument is stored in the
     * field of the same name, so a subclass that passes views out of order gets a
     * ClassCastException from its own casts, or a wrong view in a field whose type matches.
     */
    protected FragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView autoSearchAV
        , android.widget.ImageView button
        , SwipeRefreshLayout contactSwipeRefreshProduct
        , android.widget.LinearLayout dataLinear
        , android.widget.ImageView filter
        , FilterSelectionBinding filterContentLinear
        , android.widget.LinearLayout filterLinear
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView ivProdImage
        , android.widget.ImageView layoutChange
        , android.widget.LinearLayout layoutChangeClick
        , android.widget.LinearLayout layoutFilter
        , android.widget.LinearLayout layoutFilterSort
        , android.widget.LinearLayout layoutSort
        , android.widget.LinearLayout layoutTaxonDescription
        , android.widget.LinearLayout linearLayout
        , android.widget.LinearLayout linearRecent
        , android.widget.LinearLayout mainContent
        , android.widget.LinearLayout mainLayout
        , android.widget.TextView menuWishListNumber
        , android.widget.LinearLayout nestedscroll
        , android.widget.LinearLayout noItemsLayout
        , android.widget.LinearLayout noProductFound
        , android.widget.ProgressBar paginateProgress
        , net.gotev.speech.ui.SpeechProgressView progress
        , android.widget.ProgressBar progressBarPag
        , RecentSearchContainerBinding recentSearchInclude
        , android.widget.TextView retryPaginateTv
        , androidx.recyclerview.widget.RecyclerView rvProducts
        , android.widget.ImageView scannerClick
        , android.widget.ImageView searchIconIv
        , android.widget.LinearLayout searchLinear
        , android.widget.ImageView sortIcon
        , android.widget.TextView sortText
        , android.widget.TextView totalSearch
        , android.widget.LinearLayout totalSearchLayout
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvCouldnt
        , android.widget.TextView tvMainTaxon
        , android.widget.TextView tvNoPRoductFoundDetails
        , android.widget.TextView tvNoProduct
        , android.widget.TextView tvTotalItem
        , View viewFilter
        , View viewUpProgress
    ) {
        // _localFieldCount tells the parent how many observed fields the subclass tracks; for
        // example the subclass passes 2, one for each nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSearchAV = autoSearchAV;
        this.button = button;
        this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
        this.dataLinear = dataLinear;
        this.filter = filter;
        this.filterContentLinear = filterContentLinear;
        this.filterLinear = filterLinear;
        this.headerLayout = headerLayout;
        this.ivProdImage = ivProdImage;
        this.layoutChange = layoutChange;
        this.layoutChangeClick = layoutChangeClick;
        this.layoutFilter = layoutFilter;
        this.layoutFilterSort = layoutFilterSort;
        this.layoutSort = layoutSort;
        this.layoutTaxonDescription = layoutTaxonDescription;
        this.linearLayout = linearLayout;
        this.linearRecent = linearRecent;
        this.mainContent = mainContent;
        this.mainLayout = mainLayout;
        this.menuWishListNumber = menuWishListNumber;
        this.nestedscroll = nestedscroll;
        this.noItemsLayout = noItemsLayout;
        this.noProductFound = noProductFound;
        this.paginateProgress = paginateProgress;
        this.progress = progress;
        this.progressBarPag = progressBarPag;
        this.recentSearchInclude = recentSearchInclude;
        this.retryPaginateTv = retryPaginateTv;
        this.rvProducts = rvProducts;
        this.scannerClick = scannerClick;
        this.searchIconIv = searchIconIv;
        this.searchLinear = searchLinear;
        this.sortIcon = sortIcon;
        this.sortText = sortText;
        this.totalSearch = totalSearch;
        this.totalSearchLayout = totalSearchLayout;
        this.tvCategoryName = tvCategoryName;
        this.tvCouldnt = tvCouldnt;
        this.tvMainTaxon = tvMainTaxon;
        this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
        this.tvNoProduct = tvNoProduct;
        this.tvTotalItem = tvTotalItem;
        this.viewFilter = viewFilter;
        this.viewUpProgress = viewUpProgress;
    }

    /**
     * Convenience form that fills in the default binding component and defers to the four-argument
     * inflate.
     */
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout into root, attaching it only if attachToRoot is true; the returned
     * type is the binding class chosen for that layout by the data binding library.
     */
    @NonNull
    @Deprecated
    public static FragmentListProductOfCategoryViewBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListProductOfCategoryViewBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.fragment_list_product_of_category_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters from a container are not applied and the view
     * is not attached.
     */
    @NonNull
    public static FragmentListProductOfCategoryViewBinding inflate(@Nullable LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parent-less form but with an explicit component, passing null as the parent and
     * false for attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentListProductOfCategoryViewBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentListProductOfCategoryViewBinding>inflateInternal(inflater, com.store.businessboomers.store_app_interface.R.layout.fragment_list_product_of_category_view, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentListProductOfCategoryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this exact layout, since the layout id
        // passed selects which binding class is created.
        return (FragmentListProductOfCategoryViewBinding)bind(component, view, com.store.businessboomers.store_app_interface.R.layout.fragment_list_product_of_category_view);
    }
}
