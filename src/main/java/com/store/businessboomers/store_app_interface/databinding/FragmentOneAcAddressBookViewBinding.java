/*
 * Holds the views of the address-book layout and the static entry points that create a binding for
 * it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_one__ac_address_book_view, and each bind overload ends in ViewDataBinding.bind
 * with that same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the protected constructor, which stores each in a final field, so the references are fixed once
 * the binding exists.
 */
package com.store.businessboomers.store_app_interface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.store.businessboomers.store_app_interface.R;

public abstract class FragmentOneAcAddressBookViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final LinearLayout add;

    @NonNull
    public final TextView addAddress;

    @NonNull
    public final TextView address;

    @NonNull
    public final RecyclerView addressesList;

    @NonNull
    public final CircularProgressButton btnSave;

    @NonNull
    public final TextView error;

    /**
     * Declared as a Spinner despite its prefix, as are etCountry, etFlag and etProvinces. Their
     * values come from the selected item, not typed text.
     */
    @NonNull
    public final Spinner etCity;

    @NonNull
    public final Spinner etCountry;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final Spinner etFlag;

    @NonNull
    public final EditText etGovernorate;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Spinner etProvinces;

    @NonNull
    public final EditText etStartFlat;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView noAddress;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters arrive in field-name order and are stored one to one. Callers must keep this
     * exact order: four Spinners, five EditTexts, four TextViews and three LinearLayouts share
     * types, so a swap would compile and still wire the wrong view.
     */
    protected FragmentOneAcAddressBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activityMain, LinearLayout add, TextView addAddress, TextView address,
        RecyclerView addressesList, CircularProgressButton btnSave, TextView error, Spinner etCity,
        Spinner etCountry, EditText etFirstName, Spinner etFlag, EditText etGovernorate,
        EditText etLastName, EditText etPhone, Spinner etProvinces, EditText etStartFlat,
        LinearLayout linear, TextView noAddress, NestedScrollView scrollView) {
        // Forwards the observed-field count to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.add = add;
        this.addAddress = addAddress;
        this.address = address;
        this.addressesList = addressesList;
        this.btnSave = btnSave;
        this.error = error;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etFirstName = etFirstName;
        this.etFlag = etFlag;
        this.etGovernorate = etGovernorate;
        this.etLastName = etLastName;
        this.etPhone = etPhone;
        this.etProvinces = etProvinces;
        this.etStartFlat = etStartFlat;
        this.linear = linear;
        this.noAddress = noAddress;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and reaches the overload below, which inflates with a null
        // parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAcAddressBookViewBinding>inflateInternal(inflater, R.layout.fragment_one__ac_address_book_view, null, false, component);
    }

    @NonNull
    public static FragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the layout params of the inflated root resolve against that
        // parent; attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAcAddressBookViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneAcAddressBookViewBinding>inflateInternal(inflater, R.layout.fragment_one__ac_address_book_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneAcAddressBookViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneAcAddressBookViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The id passed in is this layout's, and the result is cast to this type, so the view must
        // come from this layout.
        return (FragmentOneAcAddressBookViewBinding)bind(component, view, R.layout.fragment_one__ac_address_book_view);
    }
}
