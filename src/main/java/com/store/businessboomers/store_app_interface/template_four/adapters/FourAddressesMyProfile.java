/*
 * Binds a list of user address records to rows, each showing the total address count, a formatted
 * address and a delete button. A tap on delete calls Delete on the given Four_FrEditProfileView
 * with a bearer token, the stored user id and the row's address id as a string. The row text
 * prefers city and area names and falls back to raw codes when either is missing.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.FourAddressesMyProfileBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.profile.Four_FrEditProfileView;

import java.util.List;

public class FourAddressesMyProfile extends RecyclerView.Adapter<FourAddressesMyProfile.ViewHolder> {
    private List<UserAddressGetResponse.ResponseBean> response;
    private Context context;
    /**
     * Overwritten on each onCreateViewHolder, and each ViewHolder keeps its own binding, which is
     * what onBindViewHolder uses.
     */
    private FourAddressesMyProfileBinding binding;
    private Four_FrEditProfileView four_frEditProfileView;


    public FourAddressesMyProfile(Context context, Four_FrEditProfileView four_frEditProfileView, List<UserAddressGetResponse.ResponseBean> response) {
        this.context = context;
        this.four_frEditProfileView = four_frEditProfileView;
        this.response = response;
    }

    @NonNull
    @Override
    public FourAddressesMyProfile.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_addresses_my_profile, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FourAddressesMyProfile.ViewHolder holder, int position) {
        // Created on each bind and read when delete is tapped, so the token and user id are the
        // stored values at click time.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        // Every row shows the list size, so with 3 addresses each row reads the address label, a
        // space, then 3.
        holder.binding.addressesNumber.setText(context.getResources().getString(R.string.address) + " " + response.size());
        // Named output needs both info objects and both names to be non-null and non-empty; a
        // street "S", area "A", city "C" and code "EG" give "S-A-C_EG", with an underscore before
        // the country code.
        if (response.get(position).getCityInfo() != null && response.get(position).getAreaInfo() != null && response.get(position).getCityInfo().getName() != null && !response.get(position).getCityInfo().getName().equals("")
                && response.get(position).getAreaInfo().getName() != null && !response.get(position).getAreaInfo().getName().equals("")) {
            holder.binding.addresses.setText(
                    response.get(position).getStreet() + "-" +
                            response.get(position).getAreaInfo().getName() + "-" +
                            response.get(position).getCityInfo().getName() + "_" +
                            response.get(position).getCountryCode());


        } else
            holder.binding.addresses.setText(
                    response.get(position).getStreet() + "-" +
                            response.get(position).getAreaCode() + "-" +
                            response.get(position).getCityName() + "-" +
                            response.get(position).getCountryCode());
        // The record is read with the position captured at bind time.
        holder.binding.delete.setOnClickListener(v -> {
            four_frEditProfileView.Delete("Bearer " + preferenceHelper.getAccess_token(), preferenceHelper.getUser_ID(), String.valueOf(response.get(position).getID()));
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list held by the adapter.
        return response.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        final FourAddressesMyProfileBinding binding;

        ViewHolder(FourAddressesMyProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
