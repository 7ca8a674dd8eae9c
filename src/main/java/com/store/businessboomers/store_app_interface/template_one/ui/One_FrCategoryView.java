/*
 * Lists product categories fetched from the server, keeping only children whose count is above
 * zero. refresh_menu shows the progress bar, hides the list and error view, then load_Menu reports
 * success or failure through a callback that shows either the list or the error view. Tapping the
 * error view retries, debounced by 500 ms. While resumed, the back key release is turned into a
 * broadcast in place of the default back handling.
 */
package com.store.businessboomers.store_app_interface.template_one.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_Fragment_Category_Adapter;
import com.store.businessboomers.store_app_interface.template_one.callBack.One_MethodSuccessSM;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class One_FrCategoryView extends Fragment implements View.OnClickListener {

    private View view;
    private boolean doubleBackToExitPressedOnce = false;
    private RecyclerView fragment_category_recycler;
    private One_Fragment_Category_Adapter category_adapter;
    /**
     * Categories kept after filtering; the same list object is handed to each adapter made in
     * load_Menu.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private ProgressBar bar;
    private LinearLayout error;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.one_fragment_category_view, container, false);
        initialize();
        return view;
    }

    private void initialize() {
        data_list_prod = new ArrayList<>();
        category_adapter = new One_Fragment_Category_Adapter(data_list_prod, getActivity());
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_menu();
    }


    private int Token_Loop;

    /**
     * Clears the old list first so stale categories are not shown beside the fresh ones.
     */
    private void refresh_menu() {
        if (data_list_prod != null) data_list_prod.clear();

        bar.setVisibility(View.VISIBLE);
        fragment_category_recycler.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        load_Menu((success) -> {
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

    private void load_Menu(final One_MethodSuccessSM callBack) {
        PreferenceHelper helper = new PreferenceHelper(getActivity());

        // The device's country code, uppercased, is sent with the branch id from preferences.
        String store_country_iso2 = Utils.getDeviceCountryCode(getActivity()).toUpperCase();

        retrofit2.Call<Category_Model> model = ApiClient.createWithoutChannel().Category_Model(
                store_country_iso2, helper.getBranchID());
        model.enqueue(new Callback<Category_Model>() {
            @Override
            public void onResponse(retrofit2.Call<Category_Model> call, Response<Category_Model> response) {
                // Reports true only when the body and its children are both non-null, even if
                // every child is filtered out and the list ends up empty; a 401 and every other
                // failure both report false.
                if (response.isSuccessful()) {
                    Token_Loop = 0;
                    if (response.body() != null) {
                        model_prod = response.body();
                        data_list_prod.clear();
                        if (model_prod.getChildren() != null) {
                            for (int i = 0; i < model_prod.getChildren().size(); i++) {
                                // Keeps children with a positive count: counts 3, 0, 5 keep two
                                // items. A new adapter is set for each kept item, so the last one
                                // set covers the whole filtered list.
                                if (model_prod.getChildren().get(i).getCount() > 0) {
                                    data_list_prod.add(model_prod.getChildren().get(i));
                                    category_adapter = new One_Fragment_Category_Adapter(data_list_prod, getActivity());
                                    fragment_category_recycler.setAdapter(category_adapter);
                                }
                            }
                            callBack.InterfaceMethod(true);

                        } else {
                            callBack.InterfaceMethod(false);

                        }
                    } else {
                        callBack.InterfaceMethod(false);

                    }
                } else if (response.code() == 401) {
                    callBack.InterfaceMethod(false);

                } else {
                    callBack.InterfaceMethod(false);

                }
            }

            @Override
            public void onFailure(retrofit2.Call<Category_Model> call, Throwable t) {
                // Network errors and cancelled calls both show the error view.
                callBack.InterfaceMethod(false);
            }

        });
    }

    public void DataListener() {

    }

    /**
     * The key listener only receives events while the root view has focus, so the view is made
     * focusable and asked for focus on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true after the broadcast consumes the back release, so the default
                // back handling does not run.
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retries the load, skipping taps within 500 ms of the last accepted one.
            case R.id.error_menu:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Token_Loop = 0;
                refresh_menu();
                break;
            default:

        }
    }
}
