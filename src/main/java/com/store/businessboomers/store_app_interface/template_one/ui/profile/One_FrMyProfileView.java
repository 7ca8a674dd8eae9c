/*
 * Shows the signed-in user's name, email and phone from PreferenceHelper, plus the cached profile
 * image, and routes taps onward. Constant.type selects which of two image views is shown and
 * loaded: the b84 one or the default. The settings button opens One_AcSettingsView. The edit
 * button broadcasts "EditProfileFragment" so the host can switch to editing. On resume it hides
 * the host's container view.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.OneFragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.One_AcSettingsView;

import java.util.Objects;

import store_app_interface.Constant;

public class One_FrMyProfileView extends Fragment implements View.OnClickListener {

    private OneFragmentFrMyProfileViewBinding binding;
    private PreferenceHelper helper;
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fragment_fr_my_profile_view, container, false);

        helper = new PreferenceHelper(getActivity());

        // These values are the ones the edit screen writes after a successful update.
        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        binding.tvEmail.setText(helper.getEmail());
        binding.tvMobileNum.setText(helper.getPhone());
        // Only one of the two image views is made visible, and the Glide calls below pick the same
        // one by the same test.
        if (Constant.type==ConstantEnum.Type.b84)
            binding.ivProfileImageb84.setVisibility(View.VISIBLE);
        else
            binding.ivProfileImage.setVisibility(View.VISIBLE);

        // The image is loaded only when a non-empty name is cached; onActivityCreated repeats the
        // same load.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).into(Constant.type == ConstantEnum.Type.b84 ? binding.ivProfileImageb84 : binding.ivProfileImage);
        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.ibutSetting.setOnClickListener(this);

        binding.ibEditProfile.setOnClickListener(this);

        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).into(Constant.type == ConstantEnum.Type.b84 ? binding.ivProfileImageb84 : binding.ivProfileImage);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibutSetting:
                // A shared 500 ms debounce: a tap within 500 ms of the last accepted tap on any of
                // these views is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                startActivity(new Intent(getActivity(), One_AcSettingsView.class));
                break;
            case R.id.ibEditProfile:
            // The edit button and the profile image share one action.
            case R.id.ivProfileImage:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The host reacts to the "EditProfileFragment" broadcast; this fragment does not
                // replace itself.
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((One_AcProfileView)Objects.requireNonNull(getActivity())).findViewById(R.id.container).setVisibility(View.GONE);

    }
}
