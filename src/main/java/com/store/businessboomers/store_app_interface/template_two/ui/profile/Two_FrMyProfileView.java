/*
 * Shows the signed-in user's stored name, phone, country and profile picture from
 * PreferenceHelper, and routes taps on the profile rows to other screens or dialogs. onCreateView
 * inflates the binding and fills it in. onActivityCreated then registers this fragment as the
 * click listener for each row, and onClick dispatches on the view id. Every tap handler shares one
 * debounce timestamp. onResume sets the host activity's title and refreshes the wishlist count, so
 * the host must be a Two_AcProfileView.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MsgUtils;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_AcSettingsView;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_MainActivityView;
import com.store.businessboomers.store_app_interface.template_two.ui.my_orders.Two_AcMyOrderView;
import com.store.businessboomers.store_app_interface.template_two.ui.sign_in.Two_changePassword;

import java.util.Objects;

import store_app_interface.Constant;

public class Two_FrMyProfileView extends Fragment implements View.OnClickListener
{


    /**
     * Created in onCreateView; the later callbacks use it and rely on that method having already
     * run.
     */
    private TwoFragmentFrMyProfileViewBinding binding;
    private PreferenceHelper helper;
    /**
     * Elapsed-realtime of the last accepted tap, shared by all rows. A tap on any row within 500
     * ms of an accepted tap on another row is therefore ignored too.
     */
    private long mLastClickTime = 0;


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_my_profile_view, container, false);
        helper = new PreferenceHelper(getActivity());
        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        binding.tvMobileNum.setText(helper.getPhone());
        binding.tvCountry.setText(helper.getCountry_Name());

        // Visibility changes only when the preference holds a non-empty value: "1" shows the
        // wishlist row, any other value hides it. When the value is null or empty, the layout's
        // own visibility stays.
        if(helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals(""))
        {

            if(helper.getWISH_LIST().equals("1")){
                binding.layoutWishlist.setVisibility(View.VISIBLE);
            }else{
                binding.layoutWishlist.setVisibility(View.GONE);
            }
        }

        // Exactly one of the three image views is made visible, chosen by Constant.type: b84 uses
        // ivProfileImageb84, raya uses ivProfileNormal, and every other type uses ivProfileImage.
        if(Constant.type == ConstantEnum.Type.b84)
            binding.ivProfileImageb84.setVisibility(View.VISIBLE);
        else if(Constant.type ==  ConstantEnum.Type.raya)
            binding.ivProfileNormal.setVisibility(View.VISIBLE);
        else
            binding.ivProfileImage.setVisibility(View.VISIBLE);

        // The stored userProfile value is a path appended to Utils.getImageURL(). The target view
        // is chosen by the same Constant.type rule as above, so the picture lands in the view that
        // was made visible.
        if(helper.getData("userProfile") != null && !helper.getData("userProfile").equals(""))
        {
            Glide.with(getActivity())
                    .load(Utils.getImageURL() + helper.getData("userProfile"))
                    .into(Constant.type == ConstantEnum.Type.b84 ? binding.ivProfileImageb84
                            : Constant.type == ConstantEnum.Type.raya ? binding.ivProfileNormal
                            : binding.ivProfileImage);
        }

        return binding.getRoot();
    }


    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Of the three profile image views, ivProfileImage is the one registered here, so tapping
        // it raises the same edit-profile broadcast as ibEditProfile.
        binding.ibutSetting.setOnClickListener(this);
        binding.ibEditProfile.setOnClickListener(this);
        binding.layoutMyOrders.setOnClickListener(this);
        binding.layoutMyAdresses.setOnClickListener(this);
        binding.layoutWishlist.setOnClickListener(this);
        binding.layoutRecentViews.setOnClickListener(this);
        binding.userInterests.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);
        binding.address.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.language.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
    }


    public void onClick(View v) {

        // Each case follows the same guard: it ignores the tap if fewer than 500 ms have passed
        // since the last accepted one, otherwise records the current time and acts. Returning
        // inside a case leaves onClick entirely.
        switch (v.getId()) {

            // Both ibutSetting and setting open Two_AcSettingsView.
            case R.id.ibutSetting:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(),Two_AcSettingsView.class));
                break;

            case R.id.address:

                if(SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), Two_AcAddressBookView.class));

                break;
            case R.id.changePassword:

                if(SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), Two_changePassword.class));

                break;

            case R.id.ibEditProfile:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // No screen is started here; the tap is turned into a broadcast named
                // EditProfileFragment through BroadcastHelper.
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;

            case R.id.ivProfileImage:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;


            case R.id.language:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The dialog reports a result code. Only 1 acts: it starts Two_MainActivityView,
                // and finishAffinity finishes this activity and those below it in the same task,
                // leaving the new main activity as a fresh start.
                new Utils().showLanguageSelectDialog(getActivity(), R.style.DialogAnimation, result -> {

                    if (result == 1) {
                        startActivity(new Intent(getActivity(),Two_MainActivityView.class));
                        getActivity().finishAffinity();
                    }
                });
                break;

            case R.id.layoutWishlist:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(),Two_AcWishListView.class));

                break;

            case R.id.setting:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(),Two_AcSettingsView.class));
                break;

            case R.id.layoutMyOrders:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), Two_AcMyOrderView.class));
                break;

            case R.id.logout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // On result 1, the stored user data is cleared first, then the activity is
                // finished and the userLogout broadcast is sent. Any other result leaves the user
                // signed in.
                Utility.LogoutDialogue(getActivity(), R.style.DialogAnimation, result -> {

                    if (result == 1) {
                        helper.signOutUSer();
                        getActivity().finish();
                        BroadcastHelper.sendInform(getActivity(), "userLogout");
                    }
                });
                break;


            case R.id.layoutRecentViews:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), Two_AcRecentViewedView.class));
                break;
            case R.id.user_interests:

                // This row uses a 400 ms window, unlike the 500 ms used by the other rows.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 400) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), Two_MyInterestsActivity.class));
                break;

            case R.id.layoutMyAdresses:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // The my-addresses row only shows a long toast with the Soon text. The address row
                // opens Two_AcAddressBookView.
                MsgUtils.showToast(getActivity(), 1, getResources().getString(R.string.Soon), MsgUtils.ToastLength.LONG);
                break;

        }
    }

    public void onResume()
    {
        super.onResume();

        ((Two_AcProfileView) Objects.requireNonNull(getActivity())).setTittle(getResources().getString(R.string.my_profile));
        WishlistHelper wishlistHelper = new WishlistHelper();
        // The count is recomputed on every resume, so coming back from another screen shows the
        // current size of the id list. Prefixing "" turns the int into text; setText(int) would
        // instead treat it as a string resource id.
        binding.profileWishList.setText("" + wishlistHelper.Get_DB_ID_Array(getActivity()).size());
    }



}
