/*
 * Shows the top-level category list, fetched for the device's country code and limited to
 * categories whose count is above zero. refresh_menu shows the progress bar, empties the list and
 * calls load_Menu. load_Menu reports success or failure through a MethodSuccessSM callback, which
 * picks whether the list or the error view is shown. Tapping the error view retries, and on resume
 * the fragment takes over the back key and sets the screen title.
 */
package com.store.businessboomers.store_app_interface.template_four.ui;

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
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Fragment_Category_Adapter;

import java.util.ArrayList;

public class Four_FrCategoryView extends Fragment implements View.OnClickListener{

    private View view;
    /**
     * Static, so the filtered categories stay reachable from outside this fragment; initialize
     * replaces it with a new list on each view creation.
     */
    public static ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Four_Fragment_Category_Adapter category_adapter;
    private RecyclerView fragment_category_recycler;
    private ProgressBar bar;
    private Category_Model model_prod;
    private LinearLayout error;
    /**
     * Time of the last accepted tap on the error view, used to drop retries less than 500 ms
     * apart.
     */
    private long mLastClickTime = 0;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.four_fragment_category_view, container, false);
        presenter = new GeneralPresenter(getContext());
        initialize();
        return view;
    }

    private void initialize() {
        data_list_prod = new ArrayList<>();
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);
        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        refresh_menu();
    }

    /**
     * Clears the old list and hides both the list and the error view before loading, so only the
     * spinner shows during the request.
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

    private void load_Menu(final MethodSuccessSM callBack) {
        // The country code is upper-cased before it is passed to the presenter.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int callNumber) {
                model_prod = (Category_Model) data;
                if (model_prod != null) {
                    model_prod = model_prod;
                    data_list_prod.clear();
                    if (model_prod.getChildren() != null) {
                        // Keeps only children with a count above zero; for example, children with
                        // counts 3, 0 and 5 leave two entries.
                        for (int count = 0; count < model_prod.getChildren().size(); count++) {
                            if (model_prod.getChildren().get(count).getCount() > 0) {
                                data_list_prod.add(model_prod.getChildren().get(count));
                            }
                        }
                        // A new adapter over the shared list is set on each successful load.
                        category_adapter = new Four_Fragment_Category_Adapter(data_list_prod, getActivity());

                        fragment_category_recycler.setAdapter(category_adapter);
                        // Success is reported whenever children exist, even if the filter left no
                        // entries, so the list may be shown empty.
                        callBack.InterfaceMethod(true);
                    } else {
                        // A missing children list is treated as a failure and shows the error
                        // view.
                        callBack.InterfaceMethod(false);
                    }
                } else {
                    callBack.InterfaceMethod(false);
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                callBack.InterfaceMethod(false);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the fragment has no view yet, since the key listener below needs one.
        if (getView() == null) {
            return;
        }

        // The root view must be focusable and hold focus to receive key events through the
        // listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // On release of the back key a broadcast is sent and true is returned, so the key goes
            // no further.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                BroadcastHelper.sendInform(getActivity(), "cartPressedBacksalesucre-multistore");
                return true;
            }
            return false;
        });
        Four_MainActivityView.setTittle("category");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_menu:
                // Taps less than 500 ms after the last accepted one are ignored, so repeated taps
                // do not start overlapping reloads.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                refresh_menu();
                break;
        }
    }
}
