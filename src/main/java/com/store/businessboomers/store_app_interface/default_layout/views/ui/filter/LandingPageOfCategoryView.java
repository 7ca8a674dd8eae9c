/*
 * Shows a category landing screen with a header image or banner slider and two buttons that hand
 * the next step to the activity through broadcasts. For the mori type the header is a fixed image
 * picked by app name; for other types a slider is requested through Retrofit, and if the request
 * fails the header falls back to the IMAGE_PATH argument. When slides arrive, a Timer advances the
 * ViewPager every seven seconds by posting to the UI thread, and onDestroyView cancels that timer.
 * The back key first closes the drawer; after that, the beverage template needs two presses within
 * three seconds to finish the activity, and other templates pop a back stack.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.ui.ZoomOutPageTransformer;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.databinding.FragmentLandingPageOfCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import store_app_interface.Constant;

public class LandingPageOfCategoryView extends Fragment {

    FragmentLandingPageOfCategoryViewBinding binding;
    /**
     * Both buttons share this timestamp, so a tap on either one blocks taps on both for 500 ms.
     */
    private long mLastClickTime = 0;
    private Timer mBannerSwitcherTimer;
    private Bundle bundle;
    private PreferenceHelper helper;
    /**
     * Set on the first back press and cleared three seconds later by a delayed handler.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean IsSliderEmpty = false;
    private HomeSliderV5 homeSlider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page_of_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments may carry product_code, tittle and IMAGE_PATH, which the place button and
        // the failure fallback read.
        bundle = getArguments();
        helper = new PreferenceHelper(getActivity());

        // Four known app names each map to a fixed remote banner, any other name gets the
        // cart_background drawable, and no slider request is made.
        if (Constant.type == ConstantEnum.Type.mori) {
            if (MyApplication.name_Dynamic.equals("Mori-sushi")) {
                Picasso.get().load("https://media.example/appbanners/store1.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Tamara")) {
                Picasso.get().load("https://media.example/appbanners/store2.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Teds")) {
                Picasso.get().load("https://media.example/appbanners/store3.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Elna")) {
                Picasso.get().load("http://media.example/appbanners/store4.jpg").into(binding.image);
            } else
                Picasso.get().load(R.drawable.cart_background).into(binding.image);
        } else {
            InitSlider();
        }

        binding.track.setOnClickListener(v -> {
            // Example: a click at 10,000 ms is accepted, one at 10,300 ms is ignored (300 < 500),
            // and one at 10,600 ms is accepted. The first click always passes because
            // mLastClickTime starts at 0.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            else {
                mLastClickTime = SystemClock.elapsedRealtime();
                BroadcastHelper.sendInform(getActivity(),"track_ordersalesucre-multistore");
            }
        });


        binding.place.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
                return;
            else {
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("MoriCategory");
                // The mori type sends an empty code, while other types forward the product_code
                // argument.
                if (Constant.type == ConstantEnum.Type.mori)
                    intent.putExtra("code", "");
                else
                    intent.putExtra("code", bundle.getString("product_code"));
                intent.putExtra("title", bundle.getString("tittle"));
                intent.putExtra("img", bundle.getString("IMAGE_PATH"));
                BroadcastHelper.sendInform(getActivity(),"MoriCategorysalesucre-multistore",intent);
            }
        });

    }

    private void InitSlider() {
        // The loading dialog is dismissed in both callbacks, so it is closed whether the request
        // succeeds or fails.
        AlertDialog.Companion.loading(requireActivity(),getString(R.string.loading),getString(R.string.pleasewait),false);

        // The slider request passes the fixed source value and the stored language.
        Call<HomeSliderV5> call = ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage());
        call.enqueue(new Callback<HomeSliderV5>() {
            @Override
            public void onResponse(Call<HomeSliderV5> call, Response<HomeSliderV5> response) {
                // The main content is revealed before the body is checked, so it appears even when
                // no slides arrive.
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();

                homeSlider = response.body();
                // If the fragment is no longer visible when the response arrives, the slider setup
                // is skipped, but the dialog has already been dismissed.
                if (isVisible()) {
                    if (homeSlider != null && homeSlider.getSliders() != null && !homeSlider.getSliders().isEmpty()) {
                        // The adapter works on a copy of the slide list, not on the list inside
                        // the response object.
                        List<HomeSliderV5.SlidersDTO> homeSliderList = new ArrayList<>(homeSlider.getSliders());
                        ViewPager viewPager = binding.bannerViewPager;
                        viewPager.setAdapter(new HomeBannerAdapter(getActivity(), homeSliderList));
                        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                        binding.bannerDotsTabLayout.setupWithViewPager(viewPager, true);
                        // The page dots appear only when there is more than one slide to move
                        // between.
                        if (homeSliderList.size() > 1)
                            binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                        // For Arabic the pager is turned 180 degrees on the Y axis so the slides
                        // run right to left.
                        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar"))
                            viewPager.setRotationY(180);

                        // The auto-switch starts only on this non-empty path, so bannerSize is at
                        // least 1.
                        bannerPageSwitcher(homeSliderList.size());
                        IsSliderEmpty = false;
                    } else {
                        binding.bannerDotsTabLayout.setVisibility(View.GONE);
                        binding.bannerViewPager.setVisibility(View.GONE);
                        IsSliderEmpty = true;
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeSliderV5> call, Throwable t) {
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();

                // The failure fallback loads IMAGE_PATH when it is present and the cart_background
                // drawable when it is null; without arguments the header is left unchanged.
                if (bundle != null) {
                    String url = bundle.getString("IMAGE_PATH");
                    if (url == null)
                        Picasso.get().load(R.drawable.cart_background).into(binding.image);
                    else
                        Picasso.get().load(url).into(binding.image);
                }
            }
        });
    }

    public void bannerPageSwitcher(int bannerSize) {
        try {
            // Any earlier timer is cancelled first, so repeated calls never leave two timers
            // moving the same pager.
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            // The first run happens at once and later runs follow every 7000 ms.
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(bannerSize), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the task from touching the binding after the view is gone.
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
            mBannerSwitcherTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        MainActivityView mainActivityView = (MainActivityView) getActivity();
        // For the mori type the title is reset to the app name each time the fragment resumes.
        if (Constant.type == ConstantEnum.Type.mori)
            Objects.requireNonNull(mainActivityView).setTittle(MyApplication.name_Dynamic);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // A back press while the drawer is open only closes the drawer and leaves the
                // title unchanged.
                if (MainActivityView.drawer.isDrawerOpen(GravityCompat.START))
                    MainActivityView.drawer.closeDrawer(GravityCompat.START);
                else {
                    if (Utils.IsBeverageTemplate()) {
                        // The first press shows the snackbar and arms the flag, and a second press
                        // within 3000 ms finishes the activity.
                        if (doubleBackToExitPressedOnce) {
                            requireActivity().finish();
                        } else {
                            Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                    .setAction(getString(R.string.close), v1 -> {
                                    })
                                    .setActionTextColor(getResources().getColor(android.R.color.white))
                                    .show();

                            doubleBackToExitPressedOnce = true;
                            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                        }
                    } else {
                        if (getFragmentManager().getBackStackEntryCount() == 0) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else
                            getFragmentManager().popBackStack();
                    }
                    // The title becomes Home after any back handling except closing the drawer,
                    // including the first press of the double-press exit.
                    Objects.requireNonNull(mainActivityView).setTittle(getResources().getString(R.string.Home));
                }
                return true;
            }
            return false;
        });
    }

    private class BannerSwitchTimerTask extends TimerTask {

        /**
         * The first tick keeps the current page, so the first visible move comes one period after
         * the timer starts.
         */
        boolean firstTime = true;
        private final int mBannerSize;

        BannerSwitchTimerTask(int mBannerSize) {
            this.mBannerSize = mBannerSize;
        }

        @Override
        public void run() {
            try {
                // The pager is changed only on the UI thread. If the fragment is detached,
                // requireActivity throws and the exception is caught and printed.
                requireActivity().runOnUiThread(() -> {
                    // Example with three slides: tick 0 stays on page 0, then the pager moves to
                    // 1, then 2, then wraps to 0. With a single slide every tick sets page 0.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else if (firstTime) {
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                        firstTime = false;
                    } else
                        binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
