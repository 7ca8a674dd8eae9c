/*
 * Builds the landing page of a category: a header image or auto-rotating banner carousel, plus
 * track and place buttons. For the mori type, a fixed banner image is picked by name_Dynamic.
 * Otherwise banners are fetched from the API and a Timer advances the pager every seven seconds.
 * The two buttons broadcast intents, the place one carrying code, title and image from the
 * arguments. The back key either needs a double press to close the activity (beverage template) or
 * pops the back stack, and in both cases sets the title to Home.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import store_app_interface.Constant;

public class Four_LandingPageOfCategoryView extends Fragment {
    FragmentLandingPageOfCategoryViewBinding binding;
    /**
     * Shared by both buttons, so a tap on either one blocks the other for 500 ms too.
     */
    private long mLastClickTime = 0;
    /**
     * Set on the first back press and cleared by a delayed Handler three seconds later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * At most one timer is kept; bannerPageSwitcher replaces it and onDestroyView cancels it.
     */
    private Timer mBannerSwitcherTimer;
    private HomeSliderV5 homeSlider;
    private PreferenceHelper helper;
    /**
     * True when the slider response had no banners, false after banners were bound.
     */
    private boolean IsSliderEmpty = false;
    /**
     * May be null when no arguments were supplied; the failure callback checks for that.
     */
    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_landing_page_of_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bundle = getArguments();
        helper = new PreferenceHelper(getActivity());
        // The mori type loads a fixed image chosen by name_Dynamic, with a drawable fallback, and
        // makes no slider request or timer.
        if (Constant.type == ConstantEnum.Type.mori) {
            if (MyApplication.name_Dynamic.equals("Mori-sushi")) {
                Picasso.get().load("https://cdn.shop.example/media/appbanners/brand_a.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Tamara")) {
                Picasso.get().load("https://cdn.shop.example/media/appbanners/brand_b.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Teds")) {
                Picasso.get().load("https://cdn.shop.example/media/appbanners/brand_c.jpg").into(binding.image);
            } else if (MyApplication.name_Dynamic.equals("Elna")) {
                Picasso.get().load("http://cdn.shop.example/media/appbanners/brand_d.jpg").into(binding.image);
            } else {
                Picasso.get().load(R.drawable.cart_background).into(binding.image);
            }
        } else InitSlider();

        binding.track.setOnClickListener(v -> {
            // Debounce example: a tap at 1000 ms is accepted; one at 1300 ms gives 300 < 500 and
            // is ignored without updating the time; one at 1600 ms gives 600 and is accepted.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            BroadcastHelper.sendInform(getActivity(), "track_ordersalesucre-multistore");
        });

        binding.place.setOnClickListener(v -> {
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent("MoriCategory");
            // The mori type sends an empty code; other types forward the code from the arguments.
            if (Constant.type == ConstantEnum.Type.mori) {
                intent.putExtra("code", "");
            } else {
                intent.putExtra("code", bundle.getString("product_code"));
            }
            intent.putExtra("title", bundle.getString("tittle"));
            intent.putExtra("img", bundle.getString("IMAGE_PATH"));
            BroadcastHelper.sendInform(getActivity(), "MoriCategorysalesucre-multistore", intent);
        });
    }

    private void InitSlider() {
        // The loading dialog is shown before the request and cancelled in both the success and
        // failure callbacks.
        AlertDialog.Companion.loading(requireActivity(), getString(R.string.loading), getString(R.string.pleasewait), false);
        // Banners are requested for the language stored in preferences.
        ApiClient.createWithoutChannel().HomeSliderV5("APP_STORE", helper.getlanguage()).enqueue(new Callback<HomeSliderV5>() {
            @Override
            public void onResponse(final Call<HomeSliderV5> call, final Response<HomeSliderV5> response) {
                // The content is revealed whether or not banners came back, so the page is never
                // left hidden after a response.
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();
                homeSlider = response.body();
                // If the fragment is no longer visible when the response arrives, the pager is
                // left untouched and no timer starts.
                if (isVisible()) {
                    if (homeSlider != null && !(homeSlider.getSliders() == null) && !homeSlider.getSliders().isEmpty()) {
                        List<HomeSliderV5.SlidersDTO> slider = new ArrayList<>(homeSlider.getSliders());
                        ViewPager mSliderViewPager = binding.bannerViewPager;

                        Four_HomeBannerAdapter pageAdapter = new Four_HomeBannerAdapter(getActivity(), slider);
                        mSliderViewPager.setAdapter(pageAdapter);
                        mSliderViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                        binding.bannerDotsTabLayout.setupWithViewPager(mSliderViewPager, true);
                        // Dots are shown only for two or more banners; with one banner they keep
                        // the layout's default visibility.
                        if (slider.size() > 1) {
                            binding.bannerDotsTabLayout.setVisibility(View.VISIBLE);
                        }
                        // Mirror the pager for right-to-left Arabic layout
                        if (helper.getData("LANGUAGE_CODE").equalsIgnoreCase("ar")) {
                            mSliderViewPager.setRotationY(180);
                        }

                        // Starts auto-rotation sized to the banner count, so wrapping happens
                        // after the last page.
                        bannerPageSwitcher(slider.size());
                        IsSliderEmpty = false;
                    } else {
                        binding.bannerDotsTabLayout.setVisibility(View.GONE);
                        binding.bannerViewPager.setVisibility(View.GONE);
                        IsSliderEmpty = true;
                    }
                }
            }

            @Override
            public void onFailure(final Call<HomeSliderV5> call, final Throwable t) {
                binding.mainContent.setVisibility(View.VISIBLE);
                AlertDialog.Companion.cancelDialog();
                // On failure the header falls back to the IMAGE_PATH argument, or to the drawable
                // when that is null.
                if (bundle != null) {
                    String img = bundle.getString("IMAGE_PATH");
                    if (img == null) {
                        Picasso.get().load(R.drawable.cart_background).into(binding.image);
                    } else {
                        Picasso.get().load(img).into(binding.image);
                    }
                }
            }
        });
    }

    /**
     * Cancelling any previous timer keeps a single rotation task running. The new task starts
     * immediately and repeats every 7000 ms, and any exception is printed and swallowed.
     */
    public void bannerPageSwitcher(int size) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }
            mBannerSwitcherTimer = new Timer();
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(size), 0, 7000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The timer task touches binding, so it is stopped before the view is torn down.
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
        Four_MainActivityView activity = (Four_MainActivityView) getActivity();
        // Only the mori type sets the title on resume, using name_Dynamic.
        if (Constant.type == ConstantEnum.Type.mori) {
            Objects.requireNonNull(activity);
            Four_MainActivityView.setTittle(MyApplication.name_Dynamic);
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (Utils.IsBeverageTemplate()) {
                    // Second back press within the delay closes the app
                    if (doubleBackToExitPressedOnce) {
                        requireActivity().finish();
                    } else {
                        // The Snackbar's close action has an empty handler; the prompt simply
                        // times out.
                        Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT)
                                .setAction(getString(R.string.close), view -> {

                                }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                        doubleBackToExitPressedOnce = true;
                        // Example: a second press 2 s after the first finishes the activity, but
                        // one 4 s later only shows the prompt again.
                        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                    }
                } else {
                    if (getFragmentManager().getBackStackEntryCount() == 0)
                        getActivity().getSupportFragmentManager().popBackStack();
                    else
                        getFragmentManager().popBackStack();
                }
                Objects.requireNonNull(activity);
                // Runs after either branch, including right after finish() in the beverage
                // template.
                Four_MainActivityView.setTittle(getResources().getString(R.string.Home));
                return true;
            }
            return false;
        });
    }

    /**
     * Timer runs tasks on its own background thread, so each page change is posted to the UI
     * thread.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;

        BannerSwitchTimerTask(int bannerSize) {
            mBannerSize = bannerSize;
        }

        /**
         * Per task instance, so each new timer skips advancing on its first tick.
         */
        boolean first_time = true;

        @Override
        public void run() {
            try {
                // requireActivity throws if the fragment is detached; the catch below prints and
                // drops it.
                requireActivity().runOnUiThread(() -> {
                    // Trace for three banners: at 0 s the first tick keeps page 0, at 7 s it moves
                    // to 1, at 14 s to 2, and at 21 s it is on the last page and wraps to 0. With
                    // one banner the pager stays on page 0.
                    if (binding.bannerViewPager.getCurrentItem() == (mBannerSize - 1)) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else {
                        if (first_time) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            first_time = false;
                        } else {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
