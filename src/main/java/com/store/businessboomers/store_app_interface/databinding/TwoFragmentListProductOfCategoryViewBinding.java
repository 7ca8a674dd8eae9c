/*
 * Defines an abstract binding for the layout two_fragment_list_product_of_category_view. It holds
 * one final reference to each of 33 views and to two nested bindings for included layouts.
 * Concrete subclasses locate those objects and pass them to the protected constructor. Callers
 * never call that constructor themselves: they use the static inflate overloads, which inflate the
 * layout by its resource id through ViewDataBinding.inflateInternal, or the bind overloads, which
 * attach to a view that was already inflated. In both cases the data binding library decides which
 * subclass gets instantiated.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.store.businessboomers.store_app_interface.R;

import net.gotev.speech.ui.SpeechProgressView;

@SuppressWarnings("unchecked")
public abstract class TwoFragmentListProductOfCategoryViewBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView autoSearchAV;

    @NonNull
    public final ImageView button;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final SwipeRefreshLayout contactSwipeRefreshProduct;

    @NonNull
    public final LinearLayout dataLinear;

    /**
     * This field is not a view but the nested binding of an included layout, so its own views are
     * reached through it.
     */
    @NonNull
    public final TwoFilterSelectionBinding filterContentLinear;

    @NonNull
    public final ImageView filterIconIv;

    @NonNull
    public final LinearLayout filterLinear;

    @NonNull
    public final ImageView ivProdImage;

    @NonNull
    public final ImageView layoutChange;

    @NonNull
    public final LinearLayout layoutChangeClick;

    @NonNull
    public final LinearLayout layoutTaxonDescription;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearRecent;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout nestedscroll;

    @NonNull
    public final LinearLayout noItemsLayout;

    @NonNull
    public final LinearLayout noProductFound;

    @NonNull
    public final ProgressBar paginateProgress;

    /**
     * Typed as SpeechProgressView from the speech library, not as a plain ProgressBar, so casts to
     * ProgressBar on this field would fail.
     */
    @NonNull
    public final SpeechProgressView progress;

    @NonNull
    public final ProgressBar progressBarPag;

    /**
     * Like filterContentLinear, this is the nested binding of an included layout rather than a
     * view.
     */
    @NonNull
    public final RecentSearchContainerBinding recentSearchInclude;

    @NonNull
    public final TextView retryPaginateTv;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final ImageView searchIconIv;

    @NonNull
    public final LinearLayout searchLinear;

    @NonNull
    public final TextView totalSearch;

    @NonNull
    public final LinearLayout totalSearchLayout;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCouldnt;

    @NonNull
    public final TextView tvMainTaxon;

    @NonNull
    public final TextView tvNoPRoductFoundDetails;

    @NonNull
    public final TextView tvNoProduct;

    @NonNull
    public final TextView tvTotalItem;

    /**
     * Subclasses call this after resolving every view. The arguments follow the fields in
     * alphabetical order, and each subclass must pass them in exactly this sequence.
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks.
     */
    protected TwoFragmentListProductOfCategoryViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView autoSearchAV, ImageView button,
        RecyclerView categoryRecycler, SwipeRefreshLayout contactSwipeRefreshProduct,
        LinearLayout dataLinear, TwoFilterSelectionBinding filterContentLinear,
        ImageView filterIconIv, LinearLayout filterLinear, ImageView ivProdImage,
        ImageView layoutChange, LinearLayout layoutChangeClick, LinearLayout layoutTaxonDescription,
        LinearLayout linearLayout, LinearLayout linearRecent, LinearLayout mainContent,
        LinearLayout mainLayout, LinearLayout nestedscroll, LinearLayout noItemsLayout,
        LinearLayout noProductFound, ProgressBar paginateProgress, SpeechProgressView progress,
        ProgressBar progressBarPag, RecentSearchContainerBinding recentSearchInclude,
        TextView retryPaginateTv, RecyclerView rvProducts, ImageView searchIconIv,
        LinearLayout searchLinear, TextView totalSearch, LinearLayout totalSearchLayout,
        TextView tvCategoryName, TextView tvCouldnt, TextView tvMainTaxon,
        TextView tvNoPRoductFoundDetails, TextView tvNoProduct, TextView tvTotalItem) {
        // Java requires the super call first. The base class stores the root and sizes its
        // listener table from _localFieldCount before any field below is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so these assignments are the only place the references are set and
        // they cannot be swapped later.
        this.autoSearchAV = autoSearchAV;
        this.button = button;
        this.categoryRecycler = categoryRecycler;
        this.contactSwipeRefreshProduct = contactSwipeRefreshProduct;
        this.dataLinear = dataLinear;
        this.filterContentLinear = filterContentLinear;
        this.filterIconIv = filterIconIv;
        this.filterLinear = filterLinear;
        this.ivProdImage = ivProdImage;
        this.layoutChange = layoutChange;
        this.layoutChangeClick = layoutChangeClick;
        this.layoutTaxonDescription = layoutTaxonDescription;
        this.linearLayout = linearLayout;
        this.linearRecent = linearRecent;
        this.mainContent = mainContent;
        this.mainLayout = mainLayout;
        this.nestedscroll = nestedscroll;
        this.noItemsLayout = noItemsLayout;
        this.noProductFound = noProductFound;
        this.paginateProgress = paginateProgress;
        this.progress = progress;
        this.progressBarPag = progressBarPag;
        this.recentSearchInclude = recentSearchInclude;
        this.retryPaginateTv = retryPaginateTv;
        this.rvProducts = rvProducts;
        this.searchIconIv = searchIconIv;
        this.searchLinear = searchLinear;
        this.totalSearch = totalSearch;
        this.totalSearchLayout = totalSearchLayout;
        this.tvCategoryName = tvCategoryName;
        this.tvCouldnt = tvCouldnt;
        this.tvMainTaxon = tvMainTaxon;
        this.tvNoPRoductFoundDetails = tvNoPRoductFoundDetails;
        this.tvNoProduct = tvNoProduct;
        this.tvTotalItem = tvTotalItem;
    }

    /**
     * Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated tree
     * is added to root; with false, root only supplies layout params.
     */
    @NonNull
    public static TwoFragmentListProductOfCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. The layout resource id fixed here is what
     * lets inflateInternal find the matching subclass.
     */
    @Deprecated
    @NonNull
    public static TwoFragmentListProductOfCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentListProductOfCategoryViewBinding>inflateInternal(
            inflater, R.layout.two_fragment_list_product_of_category_view, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params until it is attached
     * somewhere.
     */
    @NonNull
    public static TwoFragmentListProductOfCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the result is detached; the caller must add
     * binding.getRoot() to a parent.
     */
    @Deprecated
    @NonNull
    public static TwoFragmentListProductOfCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TwoFragmentListProductOfCategoryViewBinding>inflateInternal(
            inflater, R.layout.two_fragment_list_product_of_category_view, null, false,
            component);
    }

    /**
     * The view passed in must be the root of an inflated copy of this layout. This overload
     * supplies the default component.
     */
    public static TwoFragmentListProductOfCategoryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoFragmentListProductOfCategoryViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, so the cast narrows
        // it to this class.
        return (TwoFragmentListProductOfCategoryViewBinding)bind(component, view, R.layout.two_fragment_list_product_of_category_view);
    }
}
