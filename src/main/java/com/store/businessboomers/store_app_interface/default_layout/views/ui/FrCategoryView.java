/*
 * Shows the store's category menu, loaded either as a custom navigation menu through
 * CustomMenuViewModel or as the category tree through GeneralPresenter.getCategory. The custom
 * menu is used only when Utils.IsCustomMenu() is true and the stored flag equals "True". Each path
 * shows the progress bar while loading, then fills its own recycler or shows the error view.
 * Tapping the error view repeats the same choice. onResume takes over the back key and sends a
 * broadcast in place of the usual back handling.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.CustomMenuModel;
import com.store.businessboomers.store_app_interface.comman.services.viewModels.CustomMenuViewModel;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.CustomMenuCategoryAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.Fragment_Category_Adapter;

import java.util.ArrayList;

import retrofit2.Response;

import store_app_interface.Constant;

public class FrCategoryView extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView fragment_category_recycler, custom_menu_recycler;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private CustomMenuCategoryAdapter customMenuCategoryAdapter;

    private Fragment_Category_Adapter category_adapter;
    private Category_Model model_prod;
    private int Token_Loop;

    private ProgressBar bar;
    private LinearLayout error;
    private PreferenceHelper helper;
    private GeneralPresenter presenter;
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * The framework re-creates fragments through this no-argument constructor.
     */
    public FrCategoryView() {
        // Required empty public constructor
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_category_view, container, false);

        helper = new PreferenceHelper(getActivity());
        presenter = new GeneralPresenter(getContext());

        // The body background is swapped in only when the build type is b84.
        if (Constant.type == ConstantEnum.Type.b84) {
            RelativeLayout mainLyt = (RelativeLayout) view.findViewById(R.id.main);
            mainLyt.setBackground(getResources().getDrawable(R.drawable.body_background));
        }

        initialize();
        return view;
    }

    /**
     * Both recyclers are set up, but only the one chosen by the custom-menu check is given data.
     */
    private void initialize() {
        data_list_prod = new ArrayList<>();
        category_adapter = new Fragment_Category_Adapter(data_list_prod, getActivity());

        bar = (ProgressBar) view.findViewById(R.id.progressBarMenu);
        error = (LinearLayout) view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);

        fragment_category_recycler = (RecyclerView) view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        custom_menu_recycler = (RecyclerView) view.findViewById(R.id.custom_menu_recycler);
        custom_menu_recycler.setHasFixedSize(true);
        custom_menu_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Both the build-level check and the stored preference must agree before the custom menu
        // is used. Otherwise the category tree is loaded.
        if (Utils.IsCustomMenu()) {
            if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")) {
                GetCustomMenu();
            } else {
                refresh_menu();
            }
        } else {
            refresh_menu();
        }
    }

    private void GetCustomMenu() {
        bar.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        custom_menu_recycler.setVisibility(View.GONE);

        // ViewModelProviders.of(this) scopes the view model to this fragment.
        CustomMenuViewModel registrationViewModel = ViewModelProviders.of(this).get(CustomMenuViewModel.class);
        registrationViewModel.getCustomMenu((getResult, onResponseCode, response) -> {
            if (getResult) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                custom_menu_recycler.setVisibility(View.VISIBLE);

                CustomMenuModel customMenuModel = (CustomMenuModel) response;
                // The navigation menu list from the response is handed straight to a new adapter.
                customMenuCategoryAdapter = new CustomMenuCategoryAdapter(customMenuModel.getResponse().getNavigationMenu(), getActivity());
                custom_menu_recycler.setAdapter(customMenuCategoryAdapter);
            } else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                custom_menu_recycler.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Empties the shared list and shows the spinner first. The callback then reveals either the
     * recycler or the error view.
     */
    private void refresh_menu() {
        if (data_list_prod != null) {
            data_list_prod.clear();
        }
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        load_Menu(success -> {
            if (success) {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                fragment_category_recycler.setVisibility(View.VISIBLE);
            } else {
                bar.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                fragment_category_recycler.setVisibility(View.GONE);

            }
        });
    }

    private void load_Menu(MethodSuccessSM callBack) {
        // The device's country code is sent in upper case with the category request.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int code) {
                model_prod = (Category_Model) data;
                Token_Loop = 0;
                if (model_prod != null) {
                    model_prod = model_prod;
                    data_list_prod.clear();
                    if (model_prod.getChildren() != null) {
                        // Keeps only children whose count is above zero. For example, counts 3, 0
                        // and 5 keep two categories. A new adapter is attached after each kept
                        // child, so the last one covers all of them.
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            if (model_prod.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(i));

                                category_adapter = new Fragment_Category_Adapter(data_list_prod, getActivity());
                                fragment_category_recycler.setAdapter(category_adapter);
                            }
                        }

                        // Success is reported whenever children exist, even if none has a count
                        // above zero. In that case the recycler is shown empty.
                        callBack.InterfaceMethod(true);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object response) {
                // Every failure reports false, including a 401 status, so each one ends on the
                // error view.
                if (isThrowable) {
                    callBack.InterfaceMethod(false);
                } else {
                    if (((Response<Category_Model>) response).code() == 401) {
                        callBack.InterfaceMethod(false);
                    } else {
                        callBack.InterfaceMethod(false);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // handle Back Button click event
        if (getView() == null) {
            return;
        }
        // The root view must hold focus to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP sends one broadcast per back press. Returning true consumes
            // the key, so the default back handling does not run from this view.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                return true;
            } else {
                return false;
            }
        });
    }

    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.error_menu) {
            // Taps within 500 ms of the last accepted tap are ignored, so one retry cannot start
            // two loads.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Token_Loop = 0;

            if (Utils.IsCustomMenu()) {
                if (helper.getIsCustomMenu() != null && helper.getIsCustomMenu().equals("True")) {
                    GetCustomMenu();
                } else {
                    refresh_menu();
                }
            } else {
                refresh_menu();
            }
        }
    }

}
