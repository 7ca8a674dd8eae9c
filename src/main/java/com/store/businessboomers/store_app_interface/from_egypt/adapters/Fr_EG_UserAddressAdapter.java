/*
 * Lists the user's saved addresses in one of three modes, fixed by which constructor was used,
 * since each constructor sets only its own collaborator. onBindViewHolder tests bookView first,
 * then fr_eg_frMyAddressView, and otherwise uses delivery mode. In the first two modes, edit and
 * delete hand the address ID to the view's Update and Delete. In delivery mode, tapping a row sets
 * row_index, redraws every row to move the highlight and calls Ipresenter.Update. Delete goes
 * through a Fr_EG_FrDeliveryInteractor that gets this adapter as its Fr_EG_IFrDelAdapter, and
 * callback removes the row while keeping row_index on the same address.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListUserAddressBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliverToView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_IFrDelAdapter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.frDelivery.Fr_EG_IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_AcAddressBookView;
import com.store.businessboomers.store_app_interface.from_egypt.ui.profile.Fr_EG_FrMyAddressView;

import java.util.List;

public class Fr_EG_UserAddressAdapter extends RecyclerView.Adapter<Fr_EG_UserAddressAdapter.ViewHolder> implements Fr_EG_IFrDelAdapter {

    private Context context;
    private List<UserAddressGetResponse.ResponseBean> items;
    private Fr_EG_AcAddressBookView bookView;
    /**
     * Index of the highlighted address, or -1 for none. Only the delivery branch draws the
     * highlight, but edit taps in the other modes also set it.
     */
    private int row_index = -1;
    /**
     * Set only by the first constructor, whose Fr_EG_FrDeliverToView argument is stored here as
     * the presenter interface; delivery-mode row taps call its Update.
     */
    private Fr_EG_IFrDeliveryPresenter Ipresenter;
    Fr_EG_FrMyAddressView fr_eg_frMyAddressView;

    /**
     * Delivery-mode constructor: bookView and fr_eg_frMyAddressView stay null, so onBindViewHolder
     * takes its last branch.
     */
    public Fr_EG_UserAddressAdapter(Context context, Fr_EG_FrDeliverToView frDeliverToView, List<UserAddressGetResponse.ResponseBean> models) {
        this.context = context;
        this.Ipresenter = frDeliverToView;
        this.items = models;
    }

    public Fr_EG_UserAddressAdapter(Context context, Fr_EG_AcAddressBookView bookView, List<UserAddressGetResponse.ResponseBean> models) {
        this.context = context;
        this.bookView = bookView;
        this.items = models;
    }

    public Fr_EG_UserAddressAdapter(Context context, Fr_EG_FrMyAddressView fr_eg_frMyAddressView, List<UserAddressGetResponse.ResponseBean> models) {
        this.context = context;
        this.fr_eg_frMyAddressView = fr_eg_frMyAddressView;
        this.items = models;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrEgListUserAddressBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.fr_eg_list_user_address,
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Supplies the access token, sent with a "Bearer " prefix, and the user ID for every
        // delete call below.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Address-book mode shows the edit button and makes the selection circle INVISIBLE, so it
        // keeps its space; my-address mode removes it with GONE.
        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are used only when both are non-null and non-empty. Otherwise
            // goverment shows cityName and areaCode joined by a comma, for example "Town,5", and
            // city is cleared.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null
                    && items.get(position).getCityInfo().getName() != null && (!items.get(position).getCityInfo().getName().equals(""))
                    && items.get(position).getAreaInfo().getName() != null && (!items.get(position).getAreaInfo().getName().equals(""))) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }

            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // The row is marked and all rows are redrawn before bookView is asked to update the
            // address by its ID.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {

                // The address ID is sent as a string, with the bearer token and user ID taken from
                // preferences.
                bookView.Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID()));
            });


        } else if (fr_eg_frMyAddressView != null) {

            // My-address mode uses the editAddress button instead of edit and removes the
            // selection circle.
            holder.binding.edit.setVisibility(View.GONE);
            holder.binding.editAddress.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.GONE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());

            // Same rule as the address-book branch: city and area names only when both are present
            // and non-empty, otherwise cityName and areaCode.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null
                    && items.get(position).getCityInfo().getName() != null && (!items.get(position).getCityInfo().getName().equals(""))
                    && items.get(position).getAreaInfo().getName() != null && (!items.get(position).getAreaInfo().getName().equals(""))) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }

            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());


            holder.binding.editAddress.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                fr_eg_frMyAddressView.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {

                fr_eg_frMyAddressView.Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID()));
            });

        } else {
            // Delivery mode hides the edit button but leaves the selection circle as the layout
            // defines it.
            if ((holder.binding.edit).getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null
                    && items.get(position).getCityInfo().getName() != null && (!items.get(position).getCityInfo().getName().equals(""))
                    && items.get(position).getAreaInfo().getName() != null && (!items.get(position).getAreaInfo().getName().equals(""))) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());


            // Both branches set backgrounds because holders are recycled, so an unselected row
            // must not keep a highlight from an earlier bind. Below API 16 the older
            // setBackgroundDrawable is used, since setBackground was added in API 16.
            if (row_index == position) {
                if (Build.VERSION.SDK_INT < 16) {
                    holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
                    holder.binding.main.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.address_selected));

                } else {
                    holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_select));
                    holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_selected));

                }
            } else {
                if (Build.VERSION.SDK_INT < 16) {
                    holder.binding.layoutCircle.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                    holder.binding.main.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.address_unselected));

                } else {
                    holder.binding.layoutCircle.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_payment_uncheckec));
                    holder.binding.main.setBackground(ContextCompat.getDrawable(context, R.drawable.address_unselected));

                }


            }
            // Moves the highlight to this row, redraws every row so the old highlight is cleared,
            // then passes the address ID to the presenter.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });


            holder.binding.delete.setOnClickListener(view -> {

                // Each delete creates a new interactor with this adapter as its
                // Fr_EG_IFrDelAdapter, then asks it to delete the address with the token, user ID
                // and address ID.
                Fr_EG_FrDeliveryInteractor interactor = new Fr_EG_FrDeliveryInteractor(this);
                interactor.Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID()));
            });

        }


    }

    @Override
    public int getItemCount() {
        // Assumes items is non-null; every constructor stores the given list as it is.
        return items.size();
    }

    /**
     * States 0 and 1 both remove the row at pos and keep row_index on the same address: with
     * row_index 3, removing 1 gives 2, removing 3 gives -1, and removing 5 leaves 3. Any other
     * state changes nothing.
     */
    @Override
    public void callback(int pos, int state, String responce) {

        if (state == 0) {
            items.remove(pos);
            if (pos == row_index) row_index = -1;
            else if (pos < row_index) row_index--;
            notifyDataSetChanged();
        } else if (state == 1) {
            items.remove(pos);
            if (pos == row_index) row_index = -1;
            else if (pos < row_index) row_index--;
            notifyDataSetChanged();
        }

    }

    /**
     * The body is empty; delivery-mode deletes go through the interactor created in
     * onBindViewHolder.
     */
    @Override
    public void Delete(String token, String UserId, String AddressId) {

    }



    /**
     * Holds the address row binding, which every mode fills in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final FrEgListUserAddressBinding binding;

        ViewHolder(FrEgListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

}
