/*
 * Shows a store's categories in a list, loaded from one of two sources: a custom navigation menu
 * fetched through CustomMenuViewModel, or a category tree fetched through GeneralPresenter. When
 * the view is created, the fragment builds its helpers, sets up both recyclers and picks a source.
 * It uses the custom menu only when Utils.IsCustomMenu() is true and the stored flag equals
 * "True"; otherwise it uses the category tree. Each load shows the progress bar and hides the
 * error panel and the target list, then reveals either the list or the error panel. Tapping the
 * error panel repeats that choice, and a back press while resumed is sent out as a broadcast.
 */
package com.store.businessboomers.store_app_interface.template_two.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_CustomMenuCategoryAdapter;
import com.store.businessboomers.store_app_interface.template_two.adapters.Two_Fragment_Category_Adapter;
import com.store.businessboomers.store_app_interface.template_two.callBack.Two_MethodSuccessSM;

import java.util.ArrayList;

import retrofit2.Response;

public class Two_FrCategoryView extends Fragment implements View.OnClickListener {



    private LinearLayout error;
    private ProgressBar bar;

    private Two_Fragment_Category_Adapter category_adapter;
    private Two_CustomMenuCategoryAdapter customMenuCategoryAdapter;

    /**
     * Holds only the category children whose count is above zero; it is emptied before each reload
     * and refilled from the response.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;

    private View view;
    private RecyclerView fragment_category_recycler,custom_menu_recycler;
    private Category_Model model_prod;
    private GeneralPresenter presenter;
    private int Token_Loop;
    private PreferenceHelper helper;

    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Time of the last accepted tap on the error panel, measured with
     * SystemClock.elapsedRealtime(), so the interval survives wall-clock changes.
     */
    private long mLastClickTime = 0;

    public Two_FrCategoryView() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.two_fragment_category_view, container, false);
        // Both helpers must exist before initialize() runs, because it reads the preference flag
        // and may start a presenter request straight away.
        helper=new PreferenceHelper(getActivity());
        presenter=new GeneralPresenter(getContext());
        initialize();
        return view;
    }

    private void initialize() {
        data_list_prod = new ArrayList<>();
        // This adapter wraps the empty list but is not attached here; load_Menu attaches adapters
        // once data arrives.
        category_adapter=new Two_Fragment_Category_Adapter(data_list_prod,getActivity());


        bar=view.findViewById(R.id.progressBarMenu);
        error=view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);

        fragment_category_recycler=view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));



        custom_menu_recycler=view.findViewById(R.id.custom_menu_recycler);
        custom_menu_recycler.setHasFixedSize(true);
        custom_menu_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));



        // The flag comparison is case-sensitive, so a stored "true" or null falls back to the
        // category tree.
        if (Utils.IsCustomMenu()) {
            if (helper.getIsCustomMenu()!=null&&helper.getIsCustomMenu().equals("True")) {
                GetCustomMenu();
            }else {
                refresh_menu();
            }
        }else {
            refresh_menu();

        }

    }

    /**
     * Only custom_menu_recycler is toggled here; the category recycler keeps whatever visibility
     * it already had.
     */
    private void GetCustomMenu() {
                bar.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);
                custom_menu_recycler.setVisibility(View.GONE);


                // The ViewModel is scoped to this fragment, so a retry from the error panel reuses
                // the same instance.
                CustomMenuViewModel viewModel = ViewModelProviders.of(Two_FrCategoryView.this).get(CustomMenuViewModel.class);

                viewModel.getCustomMenu((isSuccess, responseCode, response) -> {

                    if (isSuccess) {
                        bar.setVisibility(View.GONE);
                        error.setVisibility(View.GONE);
                        custom_menu_recycler.setVisibility(View.VISIBLE);
                        // The success path assumes the response object is a CustomMenuModel; the
                        // adapter receives its navigation menu list.
                        CustomMenuModel serviceTypeModel = (CustomMenuModel) response;


                        customMenuCategoryAdapter = new Two_CustomMenuCategoryAdapter(serviceTypeModel.getResponse().getNavigationMenu(), getActivity());
                        custom_menu_recycler.setAdapter(customMenuCategoryAdapter);


                    } else {
                        bar.setVisibility(View.GONE);
                        error.setVisibility(View.VISIBLE);
                        custom_menu_recycler.setVisibility(View.GONE);
                    }

                });





    }

    /**
     * Clearing first means stale categories are not kept in the list while a new request is in
     * flight; the callback below then decides between the list and the error panel.
     */
    private void refresh_menu() {
        if (data_list_prod != null) {
            data_list_prod.clear();
        }
        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        load_Menu(isSuccess -> {

            if (isSuccess) {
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

    private void load_Menu(final Two_MethodSuccessSM callBack) {
        // The device country code is upper-cased before the request, so "us" becomes "US".
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int response_code) {

                model_prod = (Category_Model) object;
                Token_Loop = 0;
                if (model_prod != null) {
                    model_prod = model_prod;
                    data_list_prod.clear();
                    if (model_prod.getChildren()!=null) {
                        // For example, children with counts 3, 0 and 5 leave the first and third
                        // in the list. A fresh adapter is built and set after each addition, so
                        // the one set last covers the full filtered list.
                        for (int i = 0; i < model_prod.getChildren().size(); i++) {
                            if (model_prod.getChildren().get(i).getCount()>0) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                                category_adapter = new Two_Fragment_Category_Adapter(data_list_prod, getActivity());
                                fragment_category_recycler.setAdapter(category_adapter);
                            }
                        }
                        // Success is reported whenever children is non-null, even if no child
                        // passed the count filter.
                        callBack.InterfaceMethod(true);
                    }else {
                        // A model with a null children list is treated as a failure and shows the
                        // error panel.
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean error, Object o) {
                if (error) {
                    callBack.InterfaceMethod(false);
                } else {
                    Response<String> r = (Response<String>) o;

                    if (r.code() == 401) {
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

        // No root view exists if onCreateView has not produced one, so there is nothing to attach
        // a key listener to.
        if (getView() == null) {
            return;
        }

        // The root view needs focus in touch mode, or its key listener never receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP sends one broadcast per press. Returning true consumes the
            // event, so the activity's default back handling does not run.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                // handle back button's click listener
                BroadcastHelper.sendInform(getActivity(),"cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.error_menu: {

                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // This repeats the same source selection as initialize(), so a retry reloads
                // whichever menu the fragment first tried to show.
                Token_Loop = 0;
                if (Utils.IsCustomMenu()) {
                    if (helper.getIsCustomMenu()!=null&&helper.getIsCustomMenu().equals("True")) {
                        GetCustomMenu();
                    }else {
                        refresh_menu();
                    }
                }else {
                    refresh_menu();

                }
            }
            break;


        }

    }


}
