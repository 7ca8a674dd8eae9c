/*
 * Shows the user profile held in PreferenceHelper (photo, name, phone and country) and reacts to
 * taps on its settings, edit and photo controls. onCreateView inflates the data-binding layout and
 * keeps the binding. onActivityCreated runs after it in the fragment lifecycle, uses that binding
 * to register this fragment as the click listener, and fills the views. A settings tap starts
 * Fr_EG_AcSettingsView, while edit and photo taps both call BroadcastHelper.sendInform with the
 * same "EditProfileFragment" value and do not navigate here.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.databinding.FrEgFragmentFrMyProfileViewBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.Fr_EG_AcSettingsView;

public class Fr_EG_FrMyProfileView extends Fragment implements View.OnClickListener {
    private FrEgFragmentFrMyProfileViewBinding binding;
    private PreferenceHelper helper;

    /**
     * All three click branches share this one timestamp, so a tap on any guarded control is
     * dropped if it comes within 500 ms of the last accepted tap on any of them.
     */
    private long mLastClickTime = 0;
    public Fr_EG_FrMyProfileView() { // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_eg_fragment_fr_my_profile_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.ibutSetting.setOnClickListener(this);
        binding.ibEditProfile.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);

        helper = new PreferenceHelper(getActivity());
        // The photo loads only when the stored value is non-empty, and the URL is the
        // Utils.getImageURL() prefix followed by that stored value. The placeholder shows while
        // loading and again if the load fails.
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("")) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image);
            Glide.with(getActivity()).load(Utils.getImageURL() + helper.getData("userProfile")).apply(options).into(binding.ivProfileImage);
        }

        // The comparison is against the literal text "null", not a null reference. If either
        // stored name equals it, a single space is shown instead of a half-filled name.
        if (!helper.getFirst_Name().equals("null")&&!helper.getLast_Name().equals("null")) {
            binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        } else {
            binding.tvUserName.setText(" ");
        }
        binding.tvMobileNum.setText(helper.getPhone());
        binding.tvCountry.setText(helper.getCountry_Name());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibutSetting) {
            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            // The timestamp is updated only after the check passes, so rejected taps do not push
            // the 500 ms window further out.
            mLastClickTime = SystemClock.elapsedRealtime();

            startActivity(new Intent(getActivity(), Fr_EG_AcSettingsView.class));

        } else if (id == R.id.ibEditProfile) {
            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");

        } else if (id == R.id.ivProfileImage) {
            // preventing double, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
        }
    }
}
