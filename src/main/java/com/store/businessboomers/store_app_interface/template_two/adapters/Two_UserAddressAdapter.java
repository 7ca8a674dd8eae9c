/*
 * Shows a user's saved addresses in one of two modes, chosen by the constructor that is called. In
 * address-book mode, each row has edit and delete buttons that pass the address ID to the
 * address-book view. In checkout delivery mode, tapping a row highlights it and passes its ID to
 * the delivery presenter, and delete goes through a new Two_FrDeliveryInteractor that is given
 * this adapter. The highlighted row is tracked in row_index, and each selection or removal redraws
 * the whole list. callback removes rows from the same list object the caller passed in.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.TwoListUserAddressBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_IFrDelAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.frDelivery.Two_IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.template_two.ui.profile.Two_AcAddressBookView;

import java.util.List;

public class Two_UserAddressAdapter extends RecyclerView.Adapter<Two_UserAddressAdapter.ViewHolder> implements Two_IFrDelAdapter {

    /**
     * Holds the caller's list itself, not a copy, so removals in callback also show in the
     * caller's list.
     */
    private List<UserAddressGetResponse.ResponseBean> items;
    private Context context;
    /**
     * Set only by the delivery constructor; in that mode bookView stays null.
     */
    private Two_IFrDeliveryPresenter Ipresenter;
    /**
     * Set only by the address-book constructor; onBindViewHolder uses bookView != null to choose
     * the mode for every row.
     */
    private  Two_AcAddressBookView bookView;
    /**
     * Adapter position of the highlighted address, or -1 when none is highlighted. It is set by a
     * row tap in delivery mode and by an edit tap in address-book mode, but only the delivery
     * branch paints a highlight.
     */
    private int row_index = -1;

    /**
     * Delivery mode: the view is kept as the presenter that receives Update on a row tap.
     */
    public Two_UserAddressAdapter(Context context, Two_FrDeliverToView frDeliverToView, List<UserAddressGetResponse.ResponseBean> models) {
        this.context = context;
        Ipresenter =  frDeliverToView;
        items = models;
    }

    /**
     * Address-book mode: row taps do nothing; only edit and delete react.
     */
    public Two_UserAddressAdapter(Context context, Two_AcAddressBookView view, List<UserAddressGetResponse
            .ResponseBean> models) {
        this.context = context;
        bookView = view;
        items = models;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        TwoListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_user_address, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Created on each bind so that the delete listeners read the current token and user ID
        // when they are clicked, not when the row is bound.
        PreferenceHelper helper = new PreferenceHelper(context);
        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are shown only when both info objects exist and both names are
            // non-empty. If, for example, the city info has a name but the area name is empty, the
            // else branch blanks city and shows getCityName() + "," + getAreaCode() instead.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null &&  items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("")&&items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            }else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName()+","+items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());


            // Listeners capture the position from bind time. Every change calls
            // notifyDataSetChanged, which rebinds all rows, so the captured indices match the list
            // again.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {
                // The token gets a "Bearer " prefix for the authorization header, and the address
                // ID is sent as a string.
                String access_token = "Bearer " + helper.getAccess_token();
                String user_id = helper.getUser_ID();
                String AddressID = String.valueOf(items.get(position).getID());
                bookView.Delete(access_token, user_id, AddressID);
            });

        } else {
            // Delivery mode has no edit or delete actions, so both are hidden before the shared
            // fields are filled.
            holder.binding.delete.setVisibility(View.GONE);
            if (holder.binding.edit.getVisibility() == View.VISIBLE){
                holder.binding.edit.setVisibility(View.GONE);
            }
            // Edit and delete lie in frames with their words, in one column, which hides with them.
            ((View) holder.binding.delete.getParent().getParent()).setVisibility(View.GONE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null &&  items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("")&&items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());
            }else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName()+","+items.get(position).getAreaCode());
            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());
            // Every bound row is set to either the selected or the unselected drawables. Recycled
            // views would otherwise keep another row's highlight.
            if (row_index == position) {
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable with the same drawables.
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

            // The whole row is the tap target. Redrawing all rows clears the old highlight before
            // the presenter is told which address ID was chosen.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(view -> {
                String access_token = "Bearer " + helper.getAccess_token();
                String user_id = helper.getUser_ID();
                String AddressID = String.valueOf(items.get(position).getID());
                // A new interactor is made for each click, with this adapter as the
                // Two_IFrDelAdapter it works against.
                new Two_FrDeliveryInteractor(Two_UserAddressAdapter.this).Delete(access_token, user_id, AddressID);
            });
        }
    }

    @Override
    public void Delete(String token, String userID, String addID) {
    }

    @Override
    public int getItemCount() {
        // items must be non-null; this method has no null check.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoListUserAddressBinding binding;

        ViewHolder(TwoListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * Codes 0 and 1 both remove the row at post, keep the highlight on the selected address and
     * redraw all rows; any other code leaves the list as it is. post must be a valid index, or
     * remove throws IndexOutOfBoundsException.
     */
    @Override
    public void callback(int post, int code_state, String message) {
        if (code_state == 0) {
            items.remove(post);
            // Keeps the highlight on the same address. For example, with row_index 3, removing row
            // 1 gives row_index 2, and removing row 3 clears it to -1.
            if (post == row_index) row_index = -1;
            else if (post < row_index) row_index--;
            notifyDataSetChanged();
        } else if (code_state == 1) {
            items.remove(post);
            if (post == row_index) row_index = -1;
            else if (post < row_index) row_index--;
            notifyDataSetChanged();
        }
    }

}
