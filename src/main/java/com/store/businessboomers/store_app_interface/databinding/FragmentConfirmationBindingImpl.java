/*
 * Binds the fragment_confirmation layout by finding its 54 views that carry IDs, passing them to
 * FragmentConfirmationBinding's constructor and keeping just a dirty flag with no data behind it.
 * The static SparseIntArray gives every view ID a fixed slot number. mapBindings walks the root's
 * view tree and fills a 55-entry array, with the root itself in slot 0. The private constructor
 * casts each slot into the matching parent field. invalidateAll, requestRebind and executeBindings
 * still cycle, but executeBindings merely resets the flag, so binding never changes what any view
 * shows.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

public class FragmentConfirmationBindingImpl extends FragmentConfirmationBinding {

    /**
     * Null: this layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Looks up, by view resource ID, which array slot mapBindings should fill with that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers go from 1 to 54 without gaps or repeats; 0 is reserved for the root, so the
        // array holds 55 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.static_head, 2);
        sViewsWithIds.put(R.id.layoutLocation, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.layoutShipping, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.layoutPayment, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.layoutComplete, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.back_image, 11);
        sViewsWithIds.put(R.id.view_holder, 12);
        sViewsWithIds.put(R.id.items_layout, 13);
        sViewsWithIds.put(R.id.items_show_more, 14);
        sViewsWithIds.put(R.id.txt, 15);
        sViewsWithIds.put(R.id.items_show_less, 16);
        sViewsWithIds.put(R.id.txt3, 17);
        sViewsWithIds.put(R.id.show_item, 18);
        sViewsWithIds.put(R.id.fragment_item_confirm_recycler, 19);
        sViewsWithIds.put(R.id.address_layout, 20);
        sViewsWithIds.put(R.id.address_show_more, 21);
        sViewsWithIds.put(R.id.txt1, 22);
        sViewsWithIds.put(R.id.address_show_less, 23);
        sViewsWithIds.put(R.id.txt2, 24);
        sViewsWithIds.put(R.id.show_address, 25);
        sViewsWithIds.put(R.id.edit_shipping, 26);
        sViewsWithIds.put(R.id.Del_username, 27);
        sViewsWithIds.put(R.id.Del_country, 28);
        sViewsWithIds.put(R.id.Del_address, 29);
        sViewsWithIds.put(R.id.Del_phone, 30);
        sViewsWithIds.put(R.id.edit_billing, 31);
        sViewsWithIds.put(R.id.Bil_username, 32);
        sViewsWithIds.put(R.id.Bil_country, 33);
        sViewsWithIds.put(R.id.Bil_address, 34);
        sViewsWithIds.put(R.id.Bil_phone, 35);
        sViewsWithIds.put(R.id.date, 36);
        sViewsWithIds.put(R.id.del, 37);
        sViewsWithIds.put(R.id.delDay, 38);
        sViewsWithIds.put(R.id.coupon, 39);
        sViewsWithIds.put(R.id.couponNumb, 40);
        sViewsWithIds.put(R.id.egp_coupon, 41);
        sViewsWithIds.put(R.id.fragment_my_adjustments, 42);
        sViewsWithIds.put(R.id.ship, 43);
        sViewsWithIds.put(R.id.shipEgp, 44);
        sViewsWithIds.put(R.id.taxRelative, 45);
        sViewsWithIds.put(R.id.tax, 46);
        sViewsWithIds.put(R.id.taxEgp, 47);
        sViewsWithIds.put(R.id.subTotal, 48);
        sViewsWithIds.put(R.id.subEgp, 49);
        sViewsWithIds.put(R.id.total, 50);
        sViewsWithIds.put(R.id.egp, 51);
        sViewsWithIds.put(R.id.payment_method, 52);
        sViewsWithIds.put(R.id.et_notes, 53);
        sViewsWithIds.put(R.id.confirm, 54);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The count 55 has to be the largest slot number plus one; any lower value leaves slot 54, the
     * confirm button, without a place.
     */
    public FragmentConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields: no observable is watched, consistent with onFieldChange answering false.
     * Each cast follows the table; for example, the first argument, BilAddress, reads bindings[34]
     * because R.id.Bil_address maps to 34. If the layout holds a different view type under an ID,
     * a ClassCastException is thrown here.
     */
    private FragmentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[54]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root always sits in slot 0, so this cast only succeeds when the layout's top view is
        // a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that mapBindings read off the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view finds this same
        // instance.
        setRootTag(root);
        // Runs after all fields are assigned, so the scheduled rebind never meets a half-built
        // object. The field initializer had set mDirtyFlags to all ones; this call sets it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's monitor, which executeBindings also uses, so setting and
        // clearing the flag cannot overlap.
        synchronized(this) {
                // One bit suffices because there is no variable to flag separately.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind that later reaches executeBindings rather than binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings first runs. Example: just after
            // the constructor the flag is 1, so the answer is true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true whatever id and value are passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so each change notice is reported as not affecting the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so the method only resets the flag;
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
