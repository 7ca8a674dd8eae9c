/*
 * Shows a profile summary built from PreferenceHelper values and sends its taps to other screens.
 * onCreateView fills name, phone and country and chooses one of three profile image views from
 * Constant.type. onActivityCreated loads the cached "userProfile" image and registers this
 * fragment as click handler for each tappable view. Tapping edit or the picture passes
 * "EditProfileFragment" to BroadcastHelper.sendInform instead of opening a screen here. onResume
 * sets the host's title and recounts the wishlist, so the number reflects changes made on other
 * screens.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.AcSettingsView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.my_orders.AcMyOrderView;

import java.util.ArrayList;

import store_app_interface.Constant;

public class FrMyProfileView extends Fragment implements View.OnClickListener {
   //User Helper Class
    private PreferenceHelper helper;
    private FragmentFrMyProfileViewBinding binding;
    //Prevent repeated clicks within a short interval
    private long mLastClickTime = 0;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_my_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());

        // The beverage template hides both the custom view and the interests entry.
        if (Utils.IsBeverageTemplate())
            binding.customView.setVisibility(View.GONE);

        // The first and last name are joined by one space, read from the preferences the edit
        // screen writes after a successful update.
        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        binding.tvMobileNum.setText(helper.getPhone());
        binding.tvCountry.setText(helper.getCountry_Name());

        if (Utils.IsBeverageTemplate())
            binding.userInterests.setVisibility(View.GONE);

        // A value of "1" shows the wishlist row and any other non-empty value hides it. A missing
        // or empty value leaves the layout's default.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.layoutWishlist.setVisibility(View.VISIBLE);
            } else {
                binding.layoutWishlist.setVisibility(View.GONE);
            }
        }

        // One of three image views is revealed: one for b84, one for raya and ivProfileImage for
        // every other type.
        if( Constant.type== ConstantEnum.Type.b84)
            binding.ivProfileImageb84.setVisibility(View.VISIBLE);
        else if (Constant.type== ConstantEnum.Type.raya)
            binding.ivProfileNormal.setVisibility(View.VISIBLE);
        else
            binding.ivProfileImage.setVisibility(View.VISIBLE);

            return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cached path is loaded into ivProfileImage, the view the default type branch reveals.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).into(binding.ivProfileImage);
        }

        binding.ibutSetting.setOnClickListener(this);
        binding.ibEditProfile.setOnClickListener(this);
        binding.layoutMyOrders.setOnClickListener(this);
        binding.layoutMyAdresses.setOnClickListener(this);
        binding.layoutWishlist.setOnClickListener(this);
        binding.layoutRecentViews.setOnClickListener(this);
        binding.userInterests.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);
        binding.address.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address:
                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(),AcAddressBookView.class));
                break;

            case R.id.ibEditProfile:
            // The edit button and the profile picture lead to the same broadcast.
            case R.id.ivProfileImage:
                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;

            case R.id.ibutSetting:
                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), AcSettingsView.class));
                break;

            case R.id.layoutMyOrders:

                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), AcMyOrderView.class));
                break;

            case R.id.layoutMyAdresses:
                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                // This row only shows a toast. The separate address row opens AcAddressBookView.
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                break;

            case R.id.layoutWishlist:

                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), AcWishListView.class));
                break;

            case R.id.layoutRecentViews:

                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), AcRecentViewedView.class));
                break;

            case R.id.user_interests:
                // mis-clicking prevention
                if (android.os.SystemClock.elapsedRealtime() - mLastClickTime < 400) {
                    return;
                }
                mLastClickTime = android.os.SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(),MyInterestsActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       ((AcProfileView) getActivity()).setTittle(getResources().getString(R.string.my_profile));
        WishlistHelper db = new WishlistHelper();
        // The badge shows the size of the id list from WishlistHelper, read again on each resume.
        ArrayList<String> Array = db.Get_DB_ID_Array(getActivity());
        binding.profileWishList.setText(String.valueOf(Array.size()));
    }

}
