/*
 * Lists a user's saved addresses in one of two modes, chosen by the constructor. Address-book mode
 * (bookView set) shows an edit button and hides the selection circle, while delivery mode
 * (presenter set) highlights the selected row, reports it to the presenter and offers deletion.
 * row_index holds the selected adapter position, or -1 for none, and each change to it or to items
 * is followed by notifyDataSetChanged so that all rows rebind. Deletion goes through
 * Four_FrDeliveryInteractor, which is given this adapter as its IFrDelAdapter and reports back
 * through callback, where the row is removed and the selection index is shifted.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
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
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDelAdapter;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.frDelivery.Four_FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_AcAddressBookView;

import java.util.List;

public class Four_UserAddressAdapter extends RecyclerView.Adapter<Four_UserAddressAdapter.ViewHolder> implements IFrDelAdapter {

    /**
     * Exactly one of Ipresenter and bookView is non-null, depending on the constructor used, and
     * onBindViewHolder branches on bookView.
     */
    private final IFrDeliveryPresenter Ipresenter;
    private final Four_AcAddressBookView bookView;
    /**
     * Adapter position of the selected address, or -1 for none; shiftSelection keeps it in step
     * with deletions.
     */
    private int row_index = -1;
    private Context context;
    private List<UserAddressGetResponse.ResponseBean> items;

    /**
     * Delivery-mode constructor; the view is stored as the presenter, so Four_FrDeliverToView has
     * to implement IFrDeliveryPresenter for this to compile.
     */
    public Four_UserAddressAdapter(Context context, Four_FrDeliverToView Ipresenter, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.Ipresenter = Ipresenter;
        this.bookView = null;

        this.items = items;
    }

    /**
     * Address-book constructor; Ipresenter stays null, so the delivery branch with its Update
     * calls is never reached.
     */
    public Four_UserAddressAdapter(Context context, Four_AcAddressBookView bookView, List<UserAddressGetResponse.ResponseBean> items) {
        this.context = context;
        this.bookView = bookView;
        this.Ipresenter = null;
        this.items = items;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_user_address, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Both branches fill the same name, city and area, country, phone and street fields; only the
     * visible controls, the selection drawing and the click handling differ.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);
            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // City and area names are used only when both info objects exist and both names are
            // non-empty. Otherwise goverment shows "cityName,areaCode" and city is cleared.
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {

                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());


            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }
            holder.binding.country.setText(items.get(position).getCountryCode());

            holder.binding.phone.setText(items.get(position).getPhoneNumber());


            holder.binding.address.setText(items.get(position).getStreet());

            // Edit records this row as row_index and rebinds every row.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();

            });
            holder.binding.delete.setOnClickListener(v -> {

            });

        } else {
            // Delivery rows never show the edit button.
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {
                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("") && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());


            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }
            holder.binding.country.setText(items.get(position).getCountryCode());

            holder.binding.phone.setText(items.get(position).getPhoneNumber());


            holder.binding.address.setText(items.get(position).getStreet());
            // The selected row gets the selected circle and address backgrounds and every other
            // row gets the unselected ones; both are set on each bind because holders are reused
            // between rows.
            if (row_index == position) {


                // setBackgroundDrawable is used below API 16, where setBackground does not exist.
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


            // Selecting a row stores its bind-time position, rebinds all rows so the old highlight
            // clears, and passes the address ID to the presenter's Update.
            holder.itemView.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });

            // Delete sends a bearer token, the user ID and the address ID through a new interactor
            // that gets this adapter as its callback target; the list changes only when callback
            // receives code 0 or 1.
            holder.binding.delete.setOnClickListener(v -> new Four_FrDeliveryInteractor(this).Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(items.get(position).getID())));
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null; its size is the row count.
        return items.size();
    }

    @Override
    public void Delete(String auth, String userid, String id) {
    }

    /**
     * Response codes 0 and 1 remove items[position], and any other code leaves the list untouched;
     * shiftSelection runs before the removal so that row_index is compared with the positions as
     * they were before it.
     */
    @Override
    public void callback(int position, int responcecode, String response) {
        if (responcecode == 0 || responcecode == 1) {
            shiftSelection(position);
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the selection on the same address after a removal: deleting the selected row clears
     * it, and deleting a row above it moves it up by one. With row_index 3, removing position 1
     * gives 2, removing 3 gives -1, and removing 5 leaves 3.
     */
    private void shiftSelection(int position) {
        if (position == row_index) {
            row_index = -1;
        } else if (position < row_index) {
            row_index--;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
