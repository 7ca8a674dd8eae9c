/*
 * Shows the signed-in user's profile from stored preferences and fetches the first saved address
 * through the presenter. onCreateView fills the binding from PreferenceHelper and starts the
 * address request. onActivityCreated then attaches click listeners to that same binding, so it
 * relies on onCreateView having run first. Clicks either send a named event through
 * BroadcastHelper or start the recent-views or wish-list activity, and all of them share one 500
 * ms debounce. On resume the root view takes focus so a released back key becomes a
 * "profilePressedBack" broadcast.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.user_address.UserAddressGetResponse;
import com.store.businessboomers.store_app_interface.databinding.FourActivityAcProfileViewBinding;

public class Four_FrMyProfileView extends Fragment implements View.OnClickListener {
    private FourActivityAcProfileViewBinding binding;
    /**
     * Every click branch shares this one timestamp, so a tap on any row within 500 ms of an
     * accepted tap on another row is ignored.
     */
    private long mLastClickTime = 0;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.four_activity_ac_profile_view, container, false);

        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getActivity());

        binding.tvUserName.setText(helper.getFirst_Name() + " " + helper.getLast_Name());
        binding.tvMobileNum.setText(helper.getPhone());
        binding.email.setText(helper.getEmail());
        binding.orderIcon.setColorFilter(getActivity().getResources().getColor(R.color.DefaultPrimary));
        binding.wishListIcon.setColorFilter(getActivity().getResources().getColor(R.color.DefaultPrimary));
        binding.recetViewIcon.setColorFilter(getActivity().getResources().getColor(R.color.DefaultPrimary));

        // The image loads only when the stored value is non-null, non-empty and not "Error". The
        // stored value is appended to the base from Utils.getImageURL().
        if (helper.getData("userProfile") != null && !helper.getData("userProfile").equals("") && !helper.getData("userProfile").equals("Error")) {

            Glide.with(getActivity())
                    .load(Utils.getImageURL() + helper.getData("userProfile"))
                    .into(binding.ivProfileImage);
        }

        // Only "1" shows the wish list row and any other non-empty value hides it. A null or empty
        // value leaves the visibility set in the layout.
        if (helper.getWISH_LIST() != null && !helper.getWISH_LIST().equals("")) {
            if (helper.getWISH_LIST().equals("1")) {
                binding.layoutWishlist.setVisibility(View.VISIBLE);
            } else {
                binding.layoutWishlist.setVisibility(View.GONE);
            }
        }
        binding.ivProfileImage.setVisibility(View.VISIBLE);


        // The stored token gets a "Bearer " prefix. The address is fetched again each time the
        // view is created.
        getUserAddress("Bearer " + helper.getAccess_token(), helper.getUser_ID());

        return binding.getRoot();
    }


    /**
     * Sets binding.address from the response: hidden on a "failure" status or a failed request,
     * otherwise shown with the first address or a "no addresses" text.
     */
    public void getUserAddress(String auth, String us_id) {

        presenter.getAddress(auth, us_id, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object responseBody, int api_key) {
                // The response can arrive after the fragment is detached; returning here avoids
                // reading resources through a null activity.
                if (getActivity() == null) {
                    return;
                }
                UserAddressGetResponse userAddressGetResponse = (UserAddressGetResponse) responseBody;
                // Only the first address is shown, joined with dashes. For example, street "12
                // Main St", area "North" and city "Springfield" give "12 Main
                // St-North-Springfield".
                if (userAddressGetResponse.getStatus().equals("failure")) {

                    binding.address.setVisibility(View.GONE);
                } else {
                    binding.address.setVisibility(View.VISIBLE);
                    if (userAddressGetResponse.getResponse().size() > 0) {

                        binding.address.setText(userAddressGetResponse.getResponse().get(0).getStreet() +
                                "-" + userAddressGetResponse.getResponse().get(0).getAreaInfo().getName()
                                + "-" + userAddressGetResponse.getResponse().get(0).getCityInfo().getName());
                    } else {
                        binding.address.setText(getActivity().getResources().getString(R.string.no_addressess));
                    }
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {

                // Any failed request, whether a throwable or an error response, hides the address
                // line.
                binding.address.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listeners are attached here rather than at inflation, so they depend on the binding
        // created in onCreateView.
        binding.ibEditProfile.setOnClickListener(this);
        binding.layoutMyOrders.setOnClickListener(this);
        binding.layoutWishlist.setOnClickListener(this);
        binding.layoutRecentViews.setOnClickListener(this);
        binding.ivProfileImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibEditProfile:
                // If the last accepted tap was at 10,000 ms, a tap at 10,300 ms (300 < 500) is
                // dropped. A tap at 10,600 ms is accepted and becomes the new mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The fragment does not navigate itself here; it broadcasts the event name and
                // leaves the screen change to whoever receives it.
                BroadcastHelper.sendInform(getActivity(), "EditProfileFragment");
                break;
            case R.id.layoutMyOrders:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(), "openMyOrdersFragment");
                break;
            case R.id.layoutRecentViews:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Four_AcRecentViewedView.class));
                break;
            case R.id.layoutWishlist:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(getActivity(), Four_AcWishListView.class));
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // If the view has not been created, there is nothing to take focus or receive keys.
        if (getView() == null) {
            return;
        }

        // The view has to be focusable in touch mode and hold focus, or back key events never
        // reach the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-up of back is consumed. Returning true stops the default back handling,
            // and the key-down returns false.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "profilePressedBack");
                return true;
            }
            return false;
        });
    }

}
