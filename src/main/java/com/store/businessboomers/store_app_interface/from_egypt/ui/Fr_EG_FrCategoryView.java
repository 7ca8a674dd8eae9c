/*
 * Loads the category menu from the server and lists, in a vertical list, only the categories whose
 * count is above zero. refresh_menu resets the list and shows a progress bar, then load_Menu sends
 * the request and reports the outcome through a Fr_EG_MethodSuccessSM callback, which switches
 * between the list and a tappable error panel. Tapping that panel retries. While the fragment is
 * resumed, the activity's action bar is transparent and Back must be pressed twice within three
 * seconds to finish the activity; onStop shows the action bar again.
 */
package com.store.businessboomers.store_app_interface.from_egypt.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiClient;
import com.store.businessboomers.store_app_interface.from_egypt.adapters.Fr_EG_Fragment_Category_Adapter;
import com.store.businessboomers.store_app_interface.from_egypt.callBack.Fr_EG_MethodSuccessSM;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import store_app_interface.Constant;

public class Fr_EG_FrCategoryView extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView fragment_category_recycler;
    private Fr_EG_Fragment_Category_Adapter category_adapter;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private int Token_Loop;
    private Category_Model model_prod;
    private ProgressBar bar;
    private LinearLayout error;
    /**
     * Set by the first Back press and cleared by a delayed task three seconds later; a second
     * press while it is true finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fr_eg_fragment_category_view, container, false);

        if (Constant.type == ConstantEnum.Type.b84) {

            RelativeLayout main = view.findViewById(R.id.main);
            main.setBackground(getResources().getDrawable(R.drawable.body_background));

        }

        // Needs view to be assigned already, because initialize and refresh_menu look their
        // widgets up through it.
        initialize();

        return view;
    }

    private void initialize() {
        data_list_prod = new ArrayList<>();
        // This adapter is not attached; the recycler gets an adapter only inside load_Menu's
        // response handler.
        category_adapter = new Fr_EG_Fragment_Category_Adapter(data_list_prod, getActivity());
        bar = view.findViewById(R.id.progressBarMenu);
        error = view.findViewById(R.id.error_menu);
        error.setOnClickListener(this);

        fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        refresh_menu();
    }


    //Refresh the category menu
    private void refresh_menu() {
        // The list is cleared and only the progress bar is shown until the callback decides
        // between the list and the error panel.
        if (data_list_prod != null)
            data_list_prod.clear();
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


    //Get categories from server
    private void load_Menu(final Fr_EG_MethodSuccessSM callBack) {

        PreferenceHelper helper = new PreferenceHelper(getActivity());

        // The device country code is upper-cased and sent with the stored branch ID. This request
        // uses createWithoutChannel rather than create.
        ApiClient.createWithoutChannel().Category_Model(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), helper.getBranchID()).enqueue(new Callback<Category_Model>() {

            @Override
            public void onResponse(@NonNull Call<Category_Model> call, @NonNull Response<Category_Model> response) {
                if (response.isSuccessful()) {
                    Token_Loop = 0;
                    if (response.body() != null) {
                        model_prod = response.body();
                        data_list_prod.clear();
                        if (model_prod.getChildren() != null) {
                            // Only categories with a positive count are kept; for children with
                            // counts 3, 0 and 5, the list gets two items. A new adapter is
                            // attached after each kept item, and the last one holds them all. If
                            // none pass, no adapter is set, yet the callback still reports success
                            // and shows an empty list.
                            for (int i = 0; i < model_prod.getChildren().size(); i++) {
                                if (model_prod.getChildren().get(i).getCount() > 0) {
                                    data_list_prod.add(model_prod.getChildren().get(i));
                                    category_adapter = new Fr_EG_Fragment_Category_Adapter(data_list_prod, getActivity());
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
            public void onFailure(@NonNull Call<Category_Model> call, @NonNull Throwable t) {
                callBack.InterfaceMethod(false);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the layout extend under the system bars and hides the navigation bar in immersive
        // mode while the fragment is resumed.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }

        if (getView() == null) {
            return;
        }

        // The root view must be focusable and focused, or its key listener never receives the Back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP counts each press once rather than once per down and up.
            // Returning true consumes Back, so the activity's own back handling does not run.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (doubleBackToExitPressedOnce) {
                    requireActivity().finish();
                } else {
                    Snackbar.make(view, getString(R.string.press_back), Snackbar.LENGTH_SHORT).setAction(getString(R.string.close), view -> {
                    }).setActionTextColor(getResources().getColor(android.R.color.white)).show();

                    doubleBackToExitPressedOnce = true;
                    // The no-argument Handler posts to the looper of the thread that created it,
                    // here the main thread, so the flag is reset there after 3000 ms.
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000L);
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Used only by the error panel's tap debounce.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.error_menu) {
            // Taps on the error panel within 500 ms of the last accepted tap are ignored, so a
            // double tap does not send two menu requests.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Token_Loop = 0;
            refresh_menu();
        }
    }
}
