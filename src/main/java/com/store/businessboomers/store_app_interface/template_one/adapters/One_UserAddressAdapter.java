/*
 * Shows a user's saved addresses in one of two modes, chosen by the constructor used. With an
 * address-book view, each row shows edit and delete controls that forward to that view. With a
 * delivery view, the view serves as the presenter: rows can be tapped to select, the chosen row is
 * tracked in row_index and highlighted, and delete goes through a new One_FrDeliveryInteractor
 * given this adapter. As One_IFrDelAdapter, the adapter receives callback, which removes the
 * address from the shared list and shifts the selection index to match.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.ListUserAddressBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliverToView;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_FrDeliveryInteractor;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_IFrDelAdapter;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.frDelivery.One_IFrDeliveryPresenter;
import com.store.businessboomers.store_app_interface.template_one.ui.profile.One_AcAddressBookView;

import java.util.List;

public class One_UserAddressAdapter extends RecyclerView.Adapter<One_UserAddressAdapter.ViewHolder> implements One_IFrDelAdapter {

    private Context context;
    /**
     * Set only by the delivery constructor; it is null in address-book mode.
     */
    private One_IFrDeliveryPresenter Ipresenter;
    /**
     * Index of the highlighted row in delivery mode, with -1 meaning none; taps set it and
     * removals shift it.
     */
    private int row_index = -1;
    /**
     * Stored by reference; callback removes entries directly from the caller's list.
     */
    private List<UserAddressGetResponse.ResponseBean> items;
    /**
     * Non-null only through the address-book constructor, and every bind uses its presence to pick
     * address-book mode.
     */
    One_AcAddressBookView bookView;

    /**
     * Delivery-mode constructor; bookView stays null.
     */
    public One_UserAddressAdapter(Context context, One_FrDeliverToView frDeliverToView, List<UserAddressGetResponse.ResponseBean> productsBeans) {
        this.context = context;
        this.Ipresenter = frDeliverToView;

        this.items = productsBeans;
    }

    /**
     * Address-book constructor; Ipresenter stays null.
     */
    public One_UserAddressAdapter(Context context, One_AcAddressBookView acAddressBookView, List<UserAddressGetResponse.ResponseBean> productsBeans) {
        this.context = context;
        this.bookView = acAddressBookView;

        this.items = productsBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ListUserAddressBinding binding;

        ViewHolder(ListUserAddressBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListUserAddressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.list_user_address, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        PreferenceHelper prf = new PreferenceHelper(context);

        if (bookView != null) {
            holder.binding.edit.setVisibility(View.VISIBLE);
            holder.binding.layoutCircle.setVisibility(View.INVISIBLE);


            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            // Only when both city and area names are present and non-empty does city show "Name,"
            // with the area name in goverment. Otherwise city is blanked and goverment shows
            // cityName + "," + areaCode, such as "Giza,12".
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null
                    && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("")
                    && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());

            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }

            holder.binding.country.setText(items.get(position).getCountryCode());

            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // Records row_index and refreshes, though this branch draws no highlight, then passes
            // the address ID to bookView.Update.
            holder.binding.edit.setOnClickListener(view -> {
                row_index = position;
                notifyDataSetChanged();
                bookView.Update(items.get(position).getID());

            });

            // Sends a "Bearer "-prefixed token, the user ID and the address ID as text; the list
            // itself is not changed here.
            holder.binding.delete.setOnClickListener(view -> {

                bookView.Delete
                        ("Bearer " + prf.getAccess_token(), prf.getUser_ID(), String.valueOf(items.get(position).getID()));

            });

        } else {
            // Delivery rows never show the edit control.
            if (holder.binding.edit.getVisibility() == View.VISIBLE) {

                holder.binding.edit.setVisibility(View.GONE);
            }

            holder.binding.name.setText(items.get(position).getFirstName() + " " + items.get(position).getLastName());
            if (items.get(position).getCityInfo() != null && items.get(position).getAreaInfo() != null
                    && items.get(position).getCityInfo().getName() != null && !items.get(position).getCityInfo().getName().equals("")
                    && items.get(position).getAreaInfo().getName() != null && !items.get(position).getAreaInfo().getName().equals("")) {
                holder.binding.city.setText(items.get(position).getCityInfo().getName() + ",");
                holder.binding.goverment.setText(items.get(position).getAreaInfo().getName());

            } else {
                holder.binding.city.setText("");
                holder.binding.goverment.setText(items.get(position).getCityName() + "," + items.get(position).getAreaCode());

            }
            holder.binding.country.setText(items.get(position).getCountryCode());

            holder.binding.phone.setText(items.get(position).getPhoneNumber());
            holder.binding.address.setText(items.get(position).getStreet());

            // The selected row gets the selected circle and background drawables, and every other
            // row gets the unselected ones, so each rebind redraws the highlight from row_index.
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


            // notifyDataSetChanged rebinds every row, so the previous highlight is cleared before
            // the presenter gets the new address ID.
            holder.itemView.setOnClickListener(view -> {

                row_index = position;
                notifyDataSetChanged();
                Ipresenter.Update(items.get(position).getID());
            });
            holder.binding.delete.setOnClickListener(view -> {

                // Each delete creates its own interactor with this adapter as the
                // One_IFrDelAdapter.
                One_FrDeliveryInteractor interactor = new One_FrDeliveryInteractor(this);

                interactor.Delete("Bearer " + prf.getAccess_token(), prf.getUser_ID(), String.valueOf(items.get(position).getID()));
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void Delete(String Auth, String userid, String addressID) {

    }

    /**
     * Status 0 and 1 both remove the address at pos; any other status leaves the list unchanged.
     * The selection is shifted before removal so it keeps pointing at the same address.
     */
    @Override
    public void callback(int pos, int succeded, String response) {
        if (succeded == 0) {
            shiftSelection(pos);
            items.remove(pos);
            notifyDataSetChanged();

        } else if (succeded == 1) {
            shiftSelection(pos);
            items.remove(pos);
            notifyDataSetChanged();

        }

    }

    /**
     * With row_index 3: removing pos 1 makes it 2, removing pos 3 makes it -1 (no selection), and
     * removing pos 5 leaves it at 3.
     */
    private void shiftSelection(int pos) {
        if (pos == row_index) {
            row_index = -1;
        } else if (pos < row_index) {
            row_index--;
        }
    }
}
