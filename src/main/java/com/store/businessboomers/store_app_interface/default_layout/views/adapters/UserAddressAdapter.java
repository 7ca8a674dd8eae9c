/*
 * Lists the user's saved addresses in a RecyclerView in one of two modes, chosen by which
 * constructor ran. In address-book mode, when bookView is non-null, each row shows an edit button
 * and forwards edit and delete taps to that view. In delivery mode a tapped address is highlighted
 * as selected and its id is passed to the presenter, while delete goes through a new
 * FrDeliveryInteractor given this adapter. row_index holds the selection, with -1 meaning none,
 * and callback removes a row by position while shiftSelection keeps row_index on the same address.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliverToView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.frDelivery.FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.profile.AcAddressBookView;

import java.util.List;

/**
 * <h1>UserAddressAdapter</h1>
 * UserAddressAdapter class handle the
 * adapter of the RecyclerVew which will
 * display the list of all Address of the user
 */
public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder> implements IFrDelAdapter {

    /**
     * Set only by the delivery constructor and used when a row is tapped in delivery mode.
     */
    private IFrDeliveryPresenter Ipresenter;
    /**
     * Set only by the address-book constructor; its being non-null selects address-book mode in
     * onBindViewHolder.
     */
    private AcAddressBookView bookView;


    /**
     * Adapter position of the selected address, or -1 when none is selected; adjusted on removals
     * by shiftSelection.
     */
    private int row_index = -1;
    /**
     * Kept as passed; callback removes entries from this list directly, and it must not be null
     * since getItemCount calls size on it.
     */
    private List<UserAddressGetResponse.ResponseBean> items;

    private Context context;




    /**
     * <h1>get context for address selection</h1>
     * @param context context
     * @param FrDeliverToView  FrDeliverToView
     * @param items items
     */
    public UserAddressAdapter(Context context, FrDeliverToView FrDeliverToView , List<UserAddressGetResponse.ResponseBean> items) {
        // Stores the delivery view as the presenter and leaves bookView null, so rows bind in
        // delivery mode.
        this.context = context;
        this.Ipresenter = FrDeliverToView;
        this.items = items;
    }

    /**
     * <h1>get context for the address book</h1>
     * @param context context
     * @param AcAddressBookView  AcAddressBookView
     * @param items items
     */
    public UserAddressAdapter(Context context, AcAddressBookView AcAddressBookView , List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.bookView = AcAddressBookView;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_user_address, parent, false);

        return new UserAddressAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PreferenceHelper mPreferenceHelper = new PreferenceHelper(context);
        // Address-book mode hides the selection circle while keeping its space, and applies no
        // selection backgrounds.
        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are used only when both are present and non-empty. Otherwise
            // goverment shows the city name and area code joined by a comma, and city is cleared.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() !=null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            holder.binding.edit.setOnClickListener(V -> {
                // Records the tapped row and redraws all rows before asking the book view to edit
                // this address id; row_index does not change how rows look in this mode.
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());


            });

            // The delete request carries the stored access token with a "Bearer " prefix, the
            // stored user id and the address id as text.
            holder.binding.delete.setOnClickListener(v -> bookView.Delete("Bearer " + mPreferenceHelper.getAccess_token(), mPreferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID())));
        } else {
            // Delivery mode shows no edit button.
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // Same city and area rule as in address-book mode.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() !=null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());

            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // Only the row at row_index gets the selected circle and background, and every other
            // row is set back to the unselected ones, because a recycled holder keeps the
            // drawables of the row it showed before.
            if (row_index == position) {
                // setBackground exists only from API 16, so older versions use
                // setBackgroundDrawable.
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

            // The position captured at bind time becomes the selection; notifyDataSetChanged
            // rebinds every row so the old highlight is cleared and the new one drawn, then the
            // presenter gets the address id.
            holder.itemView.setOnClickListener(v -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());


            });

            // Each tap builds a new FrDeliveryInteractor given this adapter, with the same token,
            // user id and address id as in address-book mode.
            holder.binding.delete.setOnClickListener(v -> new FrDeliveryInteractor(this).Delete("Bearer " + mPreferenceHelper.getAccess_token(), mPreferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID())));
        }



    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void callback(int pos, int state, String response) {
        // States 0 and 1 are handled alike: the selection is shifted first, while pos still names
        // the row being removed, then the item is removed and every row redrawn; any other state
        // changes nothing.
        if (state == 0) {
            shiftSelection(pos);
            items.remove(pos);
            notifyDataSetChanged();

        } else if (state == 1) {
            shiftSelection(pos);
            items.remove(pos);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps row_index on the same address after the item at pos is removed; with row_index 3,
     * removing pos 1 moves it to 2, removing pos 3 clears it to -1, and removing pos 5 leaves it
     * at 3.
     */
    private void shiftSelection(int pos) {
        if (pos == row_index) {
            row_index = -1;
        } else if (pos < row_index) {
            row_index--;
        }
    }

    @Override
    public void Delete(String access_token, String user_id, String id) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
