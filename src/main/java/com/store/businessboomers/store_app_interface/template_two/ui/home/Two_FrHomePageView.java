/*
 * Builds the store home screen: a horizontal category row plus a two-column grid fed from one
 * category request, an auto-advancing banner pager of "Top" slides, a search box with
 * recent-search suggestions, voice search, and a compare bar. onCreateView creates the presenter
 * and runs initViews, which starts loadDataHome. That fires the category and slider requests,
 * whose callbacks fill the adapters and call isDataAvailable to switch between content and the
 * retry layout. onResume registers a broadcast receiver once and refreshes the compare bar. The
 * banner Timer is cancelled in onDestroyView and onDestroy.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.home;

import android.Manifest.permission;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.StaticDataSave;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentHomePageViewBinding;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_HomeBannerAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_SliderAdapter;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.gotev.speech.GoogleVoiceTypingDisabledException;
import net.gotev.speech.Speech;
import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.SpeechRecognitionNotAvailable;
import net.gotev.speech.SpeechUtil;

public class Two_FrHomePageView extends Fragment implements View.OnClickListener, SpeechDelegate {

    private TwoFragmentHomePageViewBinding binding;
    private PreferenceHelper helper;
    private Two_HomeTaxonsAdapter category_adapter;
    private Two_SliderAdapter two_sliderAdapter;
    private GeneralPresenter presenter;
    /**
     * Timestamp shared by performSearch and the retry and compare clicks. Any guarded action
     * within 500 ms of another is dropped, even when the two are different actions.
     */
    private long mLastClickTime = 0;
    /**
     * Created on the first onResume and kept non-null afterwards, so it is registered only once
     * per fragment instance.
     */
    private Receiver receiver;
    private final int PERMISSIONS_REQUEST = 1;
    private boolean isReciverRegistered = false;
    /**
     * At most one live timer: bannerPageSwitcher cancels the old one before creating a new one.
     */
    private Timer mBannerSwitcherTimer;
    /**
     * Alias of binding.bannerViewPager, set in initViews. setSliderAddapter uses it, so initViews
     * must run before any slider response arrives.
     */
    ViewPager mViewPager;

    public Two_FrHomePageView() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_home_page_view, container, false);
        // The presenter must exist before initViews, because initViews calls loadDataHome, which
        // uses it.
        presenter = new GeneralPresenter(getContext());
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        helper = new PreferenceHelper(getActivity());
        binding.noItemsLayout.setOnClickListener(this);
        binding.searchIconIv.setOnClickListener(this);
        // Speech must be initialised here, before onButtonClick and onRecordAudioPermissionGranted
        // call Speech.getInstance().
        Speech.init(getContext(), getActivity().getPackageName());
        binding.button.setOnClickListener(v -> onButtonClick());
        mViewPager = binding.bannerViewPager;
        binding.linearCompare.setOnClickListener(this);


        loadDataHome();

        // Without a stored cart id (null or empty), the local cart table is emptied. The open,
        // clear, close order is needed for the adapter's database access.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter db_cart_adapter = new DB_Cart_Adapter(MyApplication.context);
            db_cart_adapter.open();
            db_cart_adapter.clear();
            db_cart_adapter.close();
        }

        setRecentSearchAdapter();

        // Only the keyboard's search action runs performSearch and consumes the event. Every other
        // action returns false, so default handling continues.
        binding.autoSearchAV.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                handled = true;
            }
            return handled;
        });


    }

    /**
     * Builds a fresh adapter from the stored recent searches on each call. That is why
     * performSearch calls it again after adding a term. Threshold 1 shows suggestions after the
     * first typed character.
     */
    void setRecentSearchAdapter() {

        ArrayAdapter<String> ArrayList = new ArrayAdapter<>
                (getContext(), android.R.layout.select_dialog_item, helper.getRecentSearchList());
        Utility.printJson("listRece", helper.getRecentSearchList());

        binding.autoSearchAV.setThreshold(1);
        binding.autoSearchAV.setAdapter(ArrayList);
        ArrayList.notifyDataSetChanged();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only PERMISSIONS_REQUEST, the code used in onButtonClick, is handled; other request
        // codes are ignored.
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onRecordAudioPermissionGranted();


                } else {

                    Toast.makeText(getContext(), R.string.permission_required, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Acts as a toggle: a press while listening stops recognition. Otherwise it starts listening
     * when RECORD_AUDIO is held, or asks for it. The request goes through the fragment, so the
     * answer arrives in onRequestPermissionsResult.
     */
    private void onButtonClick() {
        if (Speech.getInstance().isListening()) {
            Speech.getInstance().stopListening();

        } else {
            if (ContextCompat.checkSelfPermission(getContext(), permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                // permission has been granted, continue as usual
                onRecordAudioPermissionGranted();


            } else {
                // permission has not been granted
                requestPermissions(new String[]{permission.RECORD_AUDIO},
                        PERMISSIONS_REQUEST);

            }
        }
    }

    private void onRecordAudioPermissionGranted() {
        // The mic button stays disabled and the listening panel visible until onSpeechResult,
        // unless listening cannot start.
        binding.button.setEnabled(false);
        binding.linearLayout.setVisibility(View.VISIBLE);
        try {
            // Any spoken output, such as the repeat prompt from onSpeechResult, is stopped before
            // recognition starts.
            Speech.getInstance().stopTextToSpeech();
            Speech.getInstance().startListening(binding.progress, this);

        } catch (SpeechRecognitionNotAvailable exc) {
            // Both failure paths undo the two UI changes made above and differ only in the dialog
            // they open.
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showSpeechNotSupportedDialog();

        } catch (GoogleVoiceTypingDisabledException exc) {
            binding.button.setEnabled(true);
            binding.linearLayout.setVisibility(View.GONE);
            showEnableGoogleVoiceTyping();
        }
    }

    /**
     * Not cancelable, so the user must choose. Yes sends them to the Google app's store page; No
     * just closes the dialog.
     */
    private void showSpeechNotSupportedDialog() {
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    SpeechUtil.redirectUserToGoogleAppOnPlayStore(getActivity());

                }
            }
        };
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.speech_not_available)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, click)
                .setNegativeButton(R.string.no, click)
                .show();
    }

    // Voice Typing

    private void showEnableGoogleVoiceTyping() {
        // A single button with an empty handler, so the dialog only informs the user and closes.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.enable_google_voice_typing)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .show();
    }

    private void performSearch() {
        // Avoid double click
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Empty input shows a snackbar whose close action has an empty handler. Tapping it only
        // dismisses the bar.
        if (TextUtils.isEmpty(binding.autoSearchAV.getText().toString())) {
            Snackbar.make(binding.getRoot(), getString(R.string.searchEmpty), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.close), v -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
        } else {
            // The recent list receives the untrimmed text, while the search activity gets the
            // trimmed text. For example, " shoes " is stored with its spaces but searched as
            // "shoes".
            Utility.addRecentSearch(binding.autoSearchAV.getText().toString(), getContext());


            Intent i = new Intent(getContext(), Two_MainCategoryActivity.class);
            i.putExtra("productDetails", "SEARCH_FILTER");
            i.putExtra("tittle", getResources().getString(R.string.Search));

            i.putExtra("SEARCH_TEXT", binding.autoSearchAV.getText().toString().trim());
            getContext().startActivity(i);
            // Refreshes suggestions so the term just added appears, then clears the field for the
            // next search.
            setRecentSearchAdapter();
            binding.autoSearchAV.setText("");


        }

        // Runs in both branches, so the keyboard also closes after the empty-input snackbar.
        Utils.hideKeyboard(getContext());

    }

    /**
     * Offline, it shows only the retry layout and stops. Online, it fires the category and slider
     * requests without waiting on either. Category success calls isDataAvailable(true), while
     * slider failure or no "Top" slides calls isDataAvailable(false). Whichever of these callbacks
     * runs last decides whether the content or the retry layout stays shown.
     */
    private void loadDataHome() {
        if (!ConnectivityReceiver.isConnected()) {
            isDataAvailable(false);

            binding.noItemsLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        loadtaxons();


        presenter.getSliderImagesV5(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                // The slider result is applied only while the fragment is visible. The response is
                // cast to HomeSliderV5, so the presenter must return that type for this call.
                if (isVisible()) {
                    HomeSliderV5 model = (HomeSliderV5) response;
                    setSliderAddapter(model.getSliders());

                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {

                isDataAvailable(false);
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer once the view is gone, since its task changes pager views from the
        // binding. Timer.cancel has no effect on an already cancelled timer, so the second call in
        // onDestroy is harmless.
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, and only when onResume actually registered the
        // receiver.
        if (isReciverRegistered && receiver != null) requireActivity().unregisterReceiver(receiver);
        super.onDestroy();
        if (mBannerSwitcherTimer != null) {
            mBannerSwitcherTimer.cancel();
        }
    }

    /**
     * Keeps only slides whose position equals "Top"; each position must be non-null, since equals
     * is called on it. Positions [Top, Bottom, Top] give two slides and a timer cycling over two
     * pages. No match shows the retry layout.
     */
    private void setSliderAddapter(List<HomeSliderV5.SlidersDTO> sliders) {
        List<HomeSliderV5.SlidersDTO> topSliders = new ArrayList<>();
        for (int sliderIndex = 0; sliderIndex < sliders.size(); sliderIndex++) {
            if (sliders.get(sliderIndex).getHomePagePosition().equals("Top")) {

                topSliders.add(sliders.get(sliderIndex));

            }
        }
        if (!topSliders.isEmpty()) {

            mViewPager.setAdapter(new Two_HomeBannerAdapter(getActivity(), topSliders));
            bannerPageSwitcher(topSliders.size());
        } else {
            isDataAvailable(false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            // The filter matches only broadcasts whose action is exactly this literal text.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }

        // The compare bar is shown only when the COMPARE preference is "1" and the compare
        // database holds ids. Three ids give "you_have 3 product_comparison" from the two string
        // resources. This method never hides the bar; only the receiver does.
        if (helper.getCOMPARE() != null && !helper.getCOMPARE().equals("") &&
                helper.getCOMPARE().equals("1")) {
            CompareProductHelper compareProductHelper = new CompareProductHelper();

            if (compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() > 0) {
                binding.linearCompare.setVisibility(View.VISIBLE);
                binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                        String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size()) + " " +
                        getActivity().getResources().getString(R.string.product_comparison));
            }


        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The retry layout hides itself and reruns loadDataHome, which shows it again if the
            // device is still offline.
            case R.id.no_items_layout:
                // Avoid double click
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.noItemsLayout.setVisibility(View.GONE);
                loadDataHome();

                break;

            // performSearch applies its own 500 ms guard, so none is needed here.
            case R.id.searchIconIv:
                performSearch();
                break;

            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Compare navigation is requested by broadcasting "goToCompare" through
                // BroadcastHelper rather than by starting an activity here.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");

                break;
        }

    }

    /**
     * Opens Two_MainCategoryActivity in product-details mode for the given product code.
     */
    public void getProductDetails(String product_code) {


        Intent intent = new Intent(getActivity(), Two_MainCategoryActivity.class);
        intent.putExtra("productDetails", "productDetails");
        intent.putExtra("tittle", "productDetails");
        intent.putExtra("product_code", product_code);
        startActivity(intent);


    }

    private void loadtaxons() {
        // Categories are requested for the device country code in upper case.
        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int code) {
                Category_Model model = (Category_Model) response;

                // A response with null children only hides the progress bar and leaves the content
                // hidden. A failure hides the category row and progress bar but does not show the
                // retry layout.
                if (model.getChildren() != null) {
                    setTaxonsAdapter(model.getChildren());
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                binding.categoryRecycler.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);

            }
        });

    }


    private void setTaxonsAdapter(List<Category_Model.ChildrenBeanXXXX> list) {

        // An empty or null list shows the retry layout instead of the content.
        if (list == null || list.isEmpty()) {
            isDataAvailable(false);

            return;

        }
        // The list is also stored in the static StaticDataSave.categoryList, which outlives this
        // fragment. The same list then feeds both the horizontal row and the two-column grid.
        StaticDataSave.categoryList = list;
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.sliderRv.setLayoutManager(new GridLayoutManager(getActivity(),2));

        category_adapter = new Two_HomeTaxonsAdapter(getActivity(), list, this);
        binding.categoryRecycler.setAdapter(category_adapter);

        binding.categoryRecycler.setVisibility(View.VISIBLE);
        two_sliderAdapter=new Two_SliderAdapter(getContext(),list);
        binding.sliderRv.setAdapter(two_sliderAdapter);
        isDataAvailable(true);


    }


    /**
     * Replaces any running timer, so a retry that reloads the sliders does not stack timers.
     */
    public void bannerPageSwitcher(int bannerSize) {
        try {
            if (mBannerSwitcherTimer != null) {
                mBannerSwitcherTimer.cancel();
                mBannerSwitcherTimer.purge();
            }

            mBannerSwitcherTimer = new Timer();
            // scheduleAtFixedRate takes milliseconds, so with no initial delay the task runs at
            // once and then every 4000 ms, that is every four seconds.
            final int PERIOD_SECONDS = 4000;
            mBannerSwitcherTimer.scheduleAtFixedRate(new BannerSwitchTimerTask(bannerSize), 0,
                    PERIOD_SECONDS);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type Banner switch timer task.
     */
    private class BannerSwitchTimerTask extends TimerTask {
        private final int mBannerSize;
        /**
         * The first tick keeps the current page, so the first slide stays up for a full period
         * before the pager moves.
         */
        boolean firstTime = true;

        /**
         * Instantiates a new Banner switch timer task.
         *
         * @param bannerSize the banner size
         */
        BannerSwitchTimerTask(int bannerSize) {

            this.mBannerSize = bannerSize;
        }

        @Override
        public void run() {
            try {
                // TimerTask runs on the timer's own thread, so pager changes are posted to the UI
                // thread. Any exception raised while posting is caught and printed.
                getActivity().runOnUiThread(() -> {

                    // With three slides the ticks show pages 0 (first tick, no move), 1, 2, then
                    // wrap to 0. With one slide, every tick resets to page 0.
                    if (binding.bannerViewPager.getCurrentItem() == mBannerSize - 1) {
                        binding.bannerViewPager.setCurrentItem(0);
                    } else {
                        if (firstTime) {
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem());
                            firstTime = false;
                        } else
                            binding.bannerViewPager.setCurrentItem(binding.bannerViewPager.getCurrentItem() + 1);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches between content and the retry layout, and hides the progress bar in both cases.
     */
    void isDataAvailable(boolean isAvailable) {
        if (isAvailable) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.sliderLinear.setVisibility(View.VISIBLE);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.sliderLinear.setVisibility(View.GONE);
        }
        binding.progressBar.setVisibility(View.GONE);


    }

    /**
     * Of the library's callbacks, only the final result needs handling; start, volume level and
     * partial results are ignored.
     */
    @Override
    public void onStartOfSpeech() {

    }

    @Override
    public void onSpeechRmsChanged(float value) {

    }

    @Override
    public void onSpeechResult(final String result) {
        // Reverses onRecordAudioPermissionGranted's UI changes. An empty result speaks the repeat
        // prompt; any other result searches at once, subject to performSearch's 500 ms guard.
        binding.button.setEnabled(true);
        binding.linearLayout.setVisibility(View.GONE);
        binding.autoSearchAV.setText(result);
        if (result.isEmpty()) {
            Speech.getInstance().say(getString(R.string.repeat));
        } else
            performSearch();

    }

    @Override
    public void onSpeechPartialResults(List<String> results) {
    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action name is read from an extra whose key is this literal text. A null or
            // empty value ignores the broadcast.
            String action1 = intent.getStringExtra("@string/mn");
            if (action1 == null || action1.length() <= 0)
                return;
            switch (action1) {
                // This action can both show and hide the bar. It is hidden when the compare
                // database returns null or no ids, and otherwise shown with the current count.
                case "check_compare_list_update":

                    CompareProductHelper compareProductHelper1 = new CompareProductHelper();
                    ArrayList listId = compareProductHelper1.Get_DB_ID_Array(MyApplication.context);
                    if (listId == null || listId.isEmpty()) {
                        binding.linearCompare.setVisibility(View.GONE);

                    } else {
                        binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                                String.valueOf(compareProductHelper1.Get_DB_ID_Array(MyApplication.context).size()) + " " +
                                getActivity().getResources().getString(R.string.product_comparison));
                        binding.linearCompare.setVisibility(View.VISIBLE);
                    }
                    break;
                // This action only shows or updates the bar when ids exist and never hides it.
                case "compare_list_updatesalesucre-multistore":
                    CompareProductHelper compareProductHelper = new CompareProductHelper();

                    if (compareProductHelper.Get_DB_ID_Array(MyApplication.context).size() > 0) {
                        binding.linearCompare.setVisibility(View.VISIBLE);
                        binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " +
                                String.valueOf(compareProductHelper.Get_DB_ID_Array(MyApplication.context).size()) + " " +
                                getActivity().getResources().getString(R.string.product_comparison));
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
