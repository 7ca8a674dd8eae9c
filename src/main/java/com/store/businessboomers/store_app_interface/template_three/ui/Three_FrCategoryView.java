/*
 * Shows the store's category menu in one of two lists. One is a custom navigation menu fetched
 * through a view model. The other is the standard category tree fetched through the presenter for
 * the device's country code. The path is chosen when the view is created and again on each tap of
 * the error view. Both paths drive the same progress bar and error view and show or hide their own
 * recycler. A back key release is turned into a broadcast.
 */
package com.store.businessboomers.store_app_interface.template_three.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_CustomMenuCategoryAdapter;
import com.store.businessboomers.store_app_interface.template_three.adapters.Three_Fragment_Category_Adapter;
import com.store.businessboomers.store_app_interface.template_three.callBack.Three_MethodSuccessSM;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * The fragment is its own click listener so that the error view can trigger a reload through
 * onClick.
 */
public class Three_FrCategoryView extends Fragment implements View.OnClickListener{
    private View view;
    private RecyclerView fragment_category_recycler, custom_menu_recycler;
    /**
     * Holds only the categories whose count is above zero. It is cleared and refilled on each
     * load, and every category adapter built here is given this same list.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Three_Fragment_Category_Adapter category_adapter;
    private Category_Model model_prod;
    private ProgressBar bar;
    private LinearLayout error;
    private int Token_Loop;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private Three_CustomMenuCategoryAdapter customMenuCategoryAdapter;
    /**
     * Fragments need a public no-argument constructor so the framework can re-create them, for
     * example after the process is restored.
     */
    public Three_FrCategoryView(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_category_view, container, false);
        // The helper and presenter are created before initialize() runs, because initialize reads
        // the helper and the standard load uses the presenter.
        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());
        RelativeLayout main = view.findViewById(R.id.main);
        main.setBackground(getResources().getDrawable(R.drawable.body_background));
        initialize();
        return view;
    }
    /**
     * Relies on the view field already being inflated, since every lookup below goes through it.
     * Both recyclers get a vertical LinearLayoutManager before any data arrives.
     */
    private void initialize() {
        data_list_prod = new ArrayList<>();
        category_adapter = new Three_Fragment_Category_Adapter(data_list_prod, getActivity());
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerPopular = new LinearLayoutManager(getActivity());
        fragment_category_recycler.setLayoutManager(layoutManagerPopular);
        custom_menu_recycler = view.findViewById(R.id.custom_menu_recycler);
        custom_menu_recycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManagerMenu = new LinearLayoutManager(getActivity());
        custom_menu_recycler.setLayoutManager(layoutManagerMenu);
        if (Utils.IsCustomMenu()){
            // The preference is null-checked before equals, and the match is case-sensitive: any
            // value other than exactly "True" falls back to the standard category menu.
            if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")){
                GetCustomMenu();
            }else {
                refresh_menu();
            }
        }else {
            refresh_menu();
        }

    }
    private void GetCustomMenu() {
        bar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        custom_menu_recycler.setVisibility(View.GONE);
        // The provider is scoped to this fragment, so repeated retries within the fragment's life
        // reuse the same view model instance.
        CustomMenuViewModel customMenuViewModel = ViewModelProviders.of(this).get(CustomMenuViewModel.class);
        // On failure, only the error view is left visible. On success, the response is cast to
        // CustomMenuModel and a new adapter is built from its navigation menu each time.
        customMenuViewModel.getCustomMenu((status, code, response) -> {
            if (status) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                custom_menu_recycler.setVisibility(View.VISIBLE);
                CustomMenuModel data = ((CustomMenuModel) response);
                customMenuCategoryAdapter = new Three_CustomMenuCategoryAdapter(data.getResponse().getNavigationMenu(), getActivity());
                custom_menu_recycler.setAdapter(customMenuCategoryAdapter);
            }else{
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                custom_menu_recycler.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The old entries are cleared before the request so a retry never shows stale categories while
     * loading.
     */
    private void refresh_menu() {
        if (data_list_prod != null){
            data_list_prod.clear();
        }
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        load_Menu(success -> {
            if (success){
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                fragment_category_recycler.setVisibility(View.VISIBLE);
            }else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                fragment_category_recycler.setVisibility(View.GONE);
            }
        });
    }
    private void load_Menu(final Three_MethodSuccessSM callBack) {
        // The country code is upper-cased before it is sent, so a lower-case code from the utility
        // is normalised.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object response, int adapterPostion) {
                model_prod = ((Category_Model) response);
                Token_Loop = 0;
                if (model_prod != null) {
                    Three_FrCategoryView.this.model_prod = model_prod;
                    data_list_prod.clear(); // clear list
                    // If children is null, the callback gets false and the error view appears. If
                    // the response itself is null, the result is the same.
                    if (model_prod.getChildren() != null) {
                        // For children with counts 3, 0 and 5, the first and third are kept. A new
                        // adapter is built and attached after each kept item, so the last one
                        // holds both. If no child has a positive count, the list stays empty but
                        // the callback still gets true, so an empty recycler is shown instead of
                        // the error view.
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            // keep only categories that contain products
                            if (model_prod.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                                category_adapter = new Three_Fragment_Category_Adapter(data_list_prod, getActivity());
                                fragment_category_recycler.setAdapter(category_adapter);
                            }
                        }
                        callBack.InterfaceMethod(true);
                    }else {
                        callBack.InterfaceMethod(false);
                    }
                }else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object message) {
                // Each failure ends in false and shows the error view. The message is cast to
                // Response only when it is not a throwable; a 401 is checked separately but is
                // handled the same way.
                if (isThrowable) {
                    callBack.InterfaceMethod(false);
                } else if (((Response) message).code() == 401) {
                    callBack.InterfaceMethod(false);
                } else {
                    callBack.InterfaceMethod(false);
                }
            }
        });
    }

    /**
     * Time of the last accepted error-view tap, used to ignore taps that come within 500 ms of it.
     */
    private long mLastClickTime = 0;
    @Override
    public void onResume() {
        super.onResume();
        // Returns early when there is no view, so the focus and key-listener setup below cannot
        // fail on null.
        if (getView() == null) {
            return;
        }
        // The view must be focusable in touch mode and hold focus, or its key listener will not
        // receive the back key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is consumed and replaced by the broadcast. The
            // press returns false and is left unhandled here.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(),
                        "cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });
    }
    private boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.error_menu:
                // Example: a tap at 10,000 ms is accepted and stored. A tap at 10,300 ms is
                // ignored because only 300 ms have passed. An ignored tap does not update the
                // stored time, so a tap at 10,550 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Token_Loop = 0;
                // Uses the same choice as initialize(), so a retry reloads whichever menu type is
                // currently configured.
                if (Utils.IsCustomMenu()){
                    if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")){
                        GetCustomMenu();
                    }else {
                        refresh_menu();
                    }
                }else {
                    refresh_menu();
                }
                break;
        }
    }
}
