/*
 * Shows a summary of the signed-in user from values stored in PreferenceHelper (name, phone,
 * country and the cached picture path) and routes taps to other screens. Every tap is gated by one
 * shared timestamp. Most taps open an activity, but the picture and the edit button send an
 * "EditProfileFragment" broadcast instead. onResume retitles the host, which must be a
 * Three_AcProfileView, and refreshes the wishlist count each time the view comes back to the
 * front.
 */
package com.store.businessboomers.store_app_interface.template_three.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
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
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_three.ui.Three_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_three.ui.my_orders.Three_AcMyOrderView;

import java.util.Objects;

public class Three_FrMyProfileView extends Fragment implements View.OnClickListener {


    private FragmentFrMyProfileViewBinding binding;
    private PreferenceHelper helper;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_my_profile_view, container, false);

        helper = new PreferenceHelper(getActivity());
        // Name, phone and country come only from preferences; Three_FrEditProfileView writes the
        // name and phone there after a successful save.
        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        binding.tvMobileNum.setText(helper.getPhone());
        binding.tvCountry.setText(helper.getCountry_Name());
        // A WISH_LIST value of "1" shows the wishlist row and any other non-empty value hides it;
        // null or empty leaves the visibility set by the layout.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.layoutWishlist.setVisibility(View.VISIBLE);
            } else {
                binding.layoutWishlist.setVisibility(View.GONE);
            }
        }
        binding.ivProfileImageb84.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Shows the picture whose path is cached under "userProfile"; nothing is loaded when no
        // path is cached.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL()+helper.getData("userProfile")).into(binding.ivProfileImage);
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


    /**
     * All cases share mLastClickTime, so a tap on any item within 500 ms of the last handled tap
     * on any other item is dropped; the user interests case uses 400 ms.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ibutSetting:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_AcSettingsView.class));

                break;

            case R.id.ivProfileImage:
            case R.id.ibEditProfile:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Both the picture and the edit button send this broadcast instead of starting an
                // activity; its receiver decides what opens.
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;
            case R.id.layoutMyOrders:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_AcMyOrderView.class));
                break;
            case R.id.layoutMyAdresses:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The addresses row only shows a toast; the address item below opens the address
                // book.
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                break;
            case R.id.layoutWishlist:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_AcWishListView.class));
                break;
            case R.id.layoutRecentViews:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_AcRecentViewedView.class));
                break;


            case R.id.address:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_AcAddressBookView.class));
                break;
            case R.id.user_interests:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 400) {
                    return;

                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Three_MyInterestsActivity.class));
                break;
        }

    }

    @Override
    public void onResume() {
        // Runs on every resume, so the title and wishlist count reflect changes made in screens
        // opened from here; the cast throws if the host is not a Three_AcProfileView.
        super.onResume();
        ((Three_AcProfileView) Objects.requireNonNull(getActivity())).setTittle(getResources().getString(R.string.my_profile));
        WishlistHelper wishlistHelper = new WishlistHelper();
        // The count is the size of the id list that WishlistHelper reads for this context.
        binding.profileWishList.setText(String.valueOf(wishlistHelper.Get_DB_ID_Array(getActivity()).size()));
    }
}
