/*
 * Lists a user's saved addresses in one of two modes, chosen by the constructor: the address book,
 * with edit and delete buttons, or the delivery step, where tapping a row selects it. row_index
 * holds the selected adapter position, with -1 meaning none. Each selection rebinds all rows, so
 * only that row shows the selected drawables. In delivery mode, deletes go through a new
 * Three_FrDeliveryInteractor given this adapter. callback removes the row and moves row_index so
 * it stays with the same address.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_IFrDelAdapter;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.frDelivery.Three_IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.template_three.ui.profile.Three_AcAddressBookView;

import java.util.List;

public class Three_UserAddressAdapter extends RecyclerView.Adapter<Three_UserAddressAdapter.ViewHolder> implements Three_IFrDelAdapter{

    private Context context;
    /**
     * Adapter position of the selected address, where -1 means none; shiftSelection keeps it in
     * step with removals.
     */
    private int row_index = -1;
    private Three_AcAddressBookView bookView;
    private List<UserAddressGetResponse.ResponseBean> items;
    private Three_IFrDeliveryPresenter Ipresenter;

    /**
     * Delivery mode: Ipresenter is set and bookView stays null, which sends onBindViewHolder to
     * its else branch.
     */
    public Three_UserAddressAdapter(Context context, Three_FrDeliverToView frDeliverToView, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.Ipresenter = frDeliverToView;
        this.items = items;
    }


    /**
     * Address-book mode: bookView is set and Ipresenter stays null, so only the book-mode branch
     * of onBindViewHolder runs.
     */
    public Three_UserAddressAdapter(Context context, Three_AcAddressBookView bookView, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.bookView = bookView;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_user_address, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // Whether bookView is non-null is the only test for which mode a row is bound in.
        if(bookView!=null){
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            holder.binding.name.setText(items.get(position).getFirstName() +" "+ items.get(position).getLastName());

            // City and area names are used only when both info objects exist and both names are
            // non-null and non-empty; for example, city "Cairo" and area "Maadi" show as "Cairo,"
            // and "Maadi". Otherwise the city field is cleared and the second field shows the raw
            // city name and area code joined by a comma.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null&&
            items.get(position).getCityInfo().getName()!=null  && !(items.get(position).getCityInfo().getName().equals("")) &&
                    items.get(position).getAreaInfo().getName() !=null&&
                    !(items.get(position).getAreaInfo().getName().equals("")))
            {
                holder.binding.city.setText(items.get(position).getCityInfo().getName()  +",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());

            } else{
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() +","
                        + items.get(position).getAreaCode());

            }

            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());
            // The handlers capture the position from this bind. notifyDataSetChanged rebinds every
            // row, so the captured positions are refreshed after each change.
            holder.binding.edit.setOnClickListener(v -> {
                row_index = position;
                notifyDataSetChanged();

                bookView.Update(items.get(position).getID());
            });
            holder.binding.delete.setOnClickListener(v -> {
                // The access token is sent with a "Bearer " prefix, followed by the user ID and
                // the address ID as a string.
                bookView.Delete("Bearer "+preferenceHelper.getAccess_token(),
                        preferenceHelper.getUser_ID(),
                        String.valueOf(items.get(position).getID()));

            });


        }else{
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() +" "+ items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null&&
                    items.get(position).getCityInfo().getName()!=null  && !(items.get(position).getCityInfo().getName().equals("")) &&
                    items.get(position).getAreaInfo().getName() !=null&&
                    !(items.get(position).getAreaInfo().getName().equals("")))
            {
                holder.binding.city.setText(items.get(position).getCityInfo().getName()  +",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());

            } else{
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() +","
                        + items.get(position).getAreaCode());

            }
            holder.binding.country.setText(items.get(position).getCountryCode());
            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // Only the row at row_index gets the selected circle and frame. Every other row is
            // reset to the unselected drawables, which also clears a highlight left on a recycled
            // holder.
            if (row_index == position) {
                // setBackground exists only from API 16, so older devices use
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


            // Selecting a row marks it, redraws all rows so the previous highlight goes, then
            // reports the address ID to the presenter.
            holder.itemView.setOnClickListener(v -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            holder.binding.delete.setOnClickListener(v -> {
                // A new interactor is made for each tap, with this adapter passed as its
                // Three_IFrDelAdapter.
                new Three_FrDeliveryInteractor(this). Delete("Bearer "+preferenceHelper.getAccess_token(),
                        preferenceHelper.getUser_ID(),
                        String.valueOf(items.get(position).getID()));

            });


        }

    }

    @Override
    public int getItemCount() {
        // items must be non-null, because there is no empty fallback here.
        return items.size();
    }

    @Override
    public void callback(int position, int type,String msg ) {
        if (type == 0){
            shiftSelection(position);
            items.remove(position);
            notifyDataSetChanged();
        }else if (type == 1){
            shiftSelection(position);
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps row_index on the same address after a removal. With row_index at 3, removing 1 makes
     * it 2, removing 3 clears it to -1, and removing 5 leaves it at 3.
     */
    private void shiftSelection(int position) {
        if (position == row_index) {
            row_index = -1;
        } else if (position < row_index) {
            row_index--;
        }
    }

    @Override
    public void Delete(String wait, String user_id, String addressID) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding binding) {
            super(binding.getRoot());
            this.binding =binding;

        }
    }
}
