/*
 * Concrete binding for the same layout, and the source of the views the base class stores. The
 * public constructor has mapBindings walk the root and fill a 59-slot array, using the id-to-slot
 * table built in the static block. The private constructor casts each slot to the type of the
 * matching base-class parameter and keeps slot 0 as the root. The class has no variables or
 * observable fields, so its binding cycle only tracks dirty flags. Construction calls
 * invalidateAll, which sets a flag and asks for a rebind, and executeBindings clears the flags
 * without touching any view.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.store.businessboomers.store_app_interface.R;

public class FragmentProductDetailsFrB84BindingArImpl extends FragmentProductDetailsFrB84Binding {

    /**
     * Null means no included layouts get their own binding slots, so mapBindings only matches
     * views by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keyed by R.id values; each value is the index in the bindings array where mapBindings stores
     * that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots here run from 1 to 58.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartRelativeLayout, 1);
        sViewsWithIds.put(R.id.textNotify, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.linearCompare, 5);
        sViewsWithIds.put(R.id.compareNum, 6);
        sViewsWithIds.put(R.id.silderbackground, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.tvProdPaymentStatus, 10);
        // The field name drops the underscore in this id. The only link between the id and the
        // field BestSellerChart is slot 11, which the private constructor passes as its first view
        // argument.
        sViewsWithIds.put(R.id.BestSeller_chart, 11);
        sViewsWithIds.put(R.id.Featured_prod, 12);
        sViewsWithIds.put(R.id.tvProStatus, 13);
        sViewsWithIds.put(R.id.tvProdName, 14);
        sViewsWithIds.put(R.id.shareFace, 15);
        sViewsWithIds.put(R.id.share, 16);
        sViewsWithIds.put(R.id.wishListLayout, 17);
        sViewsWithIds.put(R.id.icon_anim, 18);
        sViewsWithIds.put(R.id.prProdRate, 19);
        sViewsWithIds.put(R.id.price_discount, 20);
        sViewsWithIds.put(R.id.tvDiscount, 21);
        sViewsWithIds.put(R.id.price_before, 22);
        sViewsWithIds.put(R.id.tvProdPriceBefor, 23);
        sViewsWithIds.put(R.id.tvProdPriceAfter, 24);
        sViewsWithIds.put(R.id.ratingBar, 25);
        sViewsWithIds.put(R.id.layoutOptions, 26);
        sViewsWithIds.put(R.id.layoutmainOptions, 27);
        sViewsWithIds.put(R.id.mainOptionsTextName, 28);
        sViewsWithIds.put(R.id.spinner_mainOptions, 29);
        sViewsWithIds.put(R.id.layoutsubOptions, 30);
        sViewsWithIds.put(R.id.subOptionsTextName, 31);
        sViewsWithIds.put(R.id.spinner_subOptions, 32);
        sViewsWithIds.put(R.id.layoutAttributs, 33);
        sViewsWithIds.put(R.id.recycler_viewAttributes, 34);
        sViewsWithIds.put(R.id.minus_click, 35);
        sViewsWithIds.put(R.id.item_count, 36);
        sViewsWithIds.put(R.id.plus_click, 37);
        sViewsWithIds.put(R.id.totalpr, 38);
        sViewsWithIds.put(R.id.tvTotallPrice, 39);
        sViewsWithIds.put(R.id.egptotal, 40);
        sViewsWithIds.put(R.id.stockLayout, 41);
        sViewsWithIds.put(R.id.stocknumber, 42);
        sViewsWithIds.put(R.id.desc_view, 43);
        sViewsWithIds.put(R.id.descstatic, 44);
        sViewsWithIds.put(R.id.shortDescription, 45);
        sViewsWithIds.put(R.id.tvDescription, 46);
        sViewsWithIds.put(R.id.compare, 47);
        sViewsWithIds.put(R.id.compareAdd, 48);
        sViewsWithIds.put(R.id.comparetxt, 49);
        sViewsWithIds.put(R.id.likeProductSect, 50);
        sViewsWithIds.put(R.id.viewt, 51);
        sViewsWithIds.put(R.id.textt, 52);
        sViewsWithIds.put(R.id.likeprogress, 53);
        sViewsWithIds.put(R.id.rvTodayDeals, 54);
        sViewsWithIds.put(R.id.btnSave, 55);
        sViewsWithIds.put(R.id.animatecart, 56);
        // Slot 57 becomes noItemsLayout: the id no_items_layout and the field name differ.
        sViewsWithIds.put(R.id.no_items_layout, 57);
        sViewsWithIds.put(R.id.allRate, 58);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProductDetailsFrB84BindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size: the root in slot 0 plus the 58 id'd views. Adding an id to the map
        // needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] goes to the base-class parameter in the same position as the field list.
     * For example, slot 58 holds allRate and is passed third, because allRate is the third field.
     * The 0 for the local field count matches onFieldChange, which never has a field to watch.
     */
    private FragmentProductDetailsFrB84BindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (com.store.businessboomers.store_app_interface.comman.helpers.like.LikeButtonView) bindings[18]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RatingBar) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            );
        // The root sits in slot 0 and has no base-class field, so it is kept here. The cast to
        // RelativeLayout fails if the layout's root is another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is requested at once. With nothing to bind, that
        // pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write. requestRebind is called after the lock is released.
        synchronized(this) {
                // Only bit 0 is set, yet any nonzero value counts as pending. The field also
                // starts as all ones, which is nonzero, so a binding counts as pending before this
                // ever runs.
                mDirtyFlags = 0x1L;
        }requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings clears
            // the flags. No included bindings are checked, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing, because the class has no variable fields
        // to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a field change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags and writes to no view, so each view keeps whatever the layout
            // and callers gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
