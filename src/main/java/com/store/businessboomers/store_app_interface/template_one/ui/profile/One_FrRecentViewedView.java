/*
 * Lists recently viewed products. On each resume it reads product codes from the local recent-view
 * database, asks the server through GeneralPresenter for those products in the current locale, and
 * shows them with One_RecentViewAdapter. The clear button deletes the "myrecentview" database and
 * shows the empty layout. A receiver registered on the first resume rebuilds the list from the
 * database when it gets "check_recent_update". That receiver is unregistered in onDestroy.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_recent_view.DBRecentViewAdapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.RecentViewModel;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.OneFrRecentViewedViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_RecentViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class One_FrRecentViewedView extends Fragment implements View.OnClickListener {

    private OneFrRecentViewedViewBinding binding;
    /**
     * Recreated in each initViews call, so codes do not pile up across resumes.
     */
    private List<String> codes;
    private GeneralPresenter presenter;
    private One_RecentViewAdapter recentViewAdapter;

    /**
     * Together with the null check on receiver, this makes registration happen once per fragment
     * instance, and onDestroy unregisters only then.
     */
    private boolean isReciverRegistered = false;
    private Receiver receiver;
    private long mLastClickTime = 0;
    /**
     * Product list from the latest server response; it is cleared on resume and by the clear
     * button.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Rows read from the database by Retrieve.
     */
    private ArrayList<RecentViewModel> arrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.one_fr_recent_viewed_view, container, false);

        return binding.getRoot();
    }

    /**
     * Called on every onResume, so the list is fetched again each time the fragment returns.
     */
    private void initViews() {
        binding.rvRecentView.setHasFixedSize(true);
        binding.rvRecentView.setLayoutManager(new LinearLayoutManager(getContext()));
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(getActivity());
        getOnlineProduct();
        binding.btnClear.setOnClickListener(this);
    }

    private void getOnlineProduct() {
        DBRecentViewAdapter bufferDbAdapter = new DBRecentViewAdapter(getActivity());
        bufferDbAdapter.openDB();
        // The cursor may be null. Column 2 of each row holds a product code.
        Cursor c = bufferDbAdapter.getAllData();
        if (c != null) {
            while (c.moveToNext()) {
                codes.add(c.getString(2));
            }
            c.close();
        }
        bufferDbAdapter.close();

        // "en" maps to "en_US" and "ar" maps to "ar_EG"; any other language leaves the locale
        // empty.
        String locale = "";
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("en")) {
            locale = "en_US";

        }
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("ar")) {
            locale = "ar_EG";
        }

        // With no stored codes no request is made, and the empty layout is shown instead.
        if (codes.size() > 0) {
            binding.rvRecentView.setVisibility(View.VISIBLE);
            SendAdvancedFilterModel filterCodes = new SendAdvancedFilterModel();
            filterCodes.setCodes(codes);
            listProductResponse(filterCodes, locale);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setVisibility(View.GONE);
        }
    }


    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String locale) {
        // The loading dialog is cancelled in both callbacks below.
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading), getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, locale, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int operationNum) {
                AlertDialog.Companion.cancelDialog();

                FilterModelResponse listResponse = (FilterModelResponse) data;
                // A null response or zero products shows the empty layout.
                if (listResponse != null && listResponse.getProducts().size() > 0) {
                    productsBeanList = listResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.rvRecentView.setVisibility(View.VISIBLE);
                    // A new adapter is built for each response and holds the returned product
                    // list.
                    recentViewAdapter = new One_RecentViewAdapter(getActivity(), productsBeanList);
                    binding.rvRecentView.setAdapter(recentViewAdapter);


                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object data) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.rvRecentView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Reads columns 2–7 of each row as code, name, price after, price before, image path and rate.
     * Both prices are parsed as doubles and rounded, so "99.5" is stored as "100". Text that is
     * not numeric would throw NumberFormatException. The recycler then gets the adapter from the
     * last server response.
     */
    private void Retrieve() {
        DBRecentViewAdapter dbRecentViewAdapter = new DBRecentViewAdapter(getContext());
        arrayList = new ArrayList<>();
        dbRecentViewAdapter.openDB();
        Cursor c = dbRecentViewAdapter.getAllData();
        arrayList.clear();
        while (c.moveToNext()) {
            RecentViewModel recentViewModel = new RecentViewModel();
            recentViewModel.setCode(c.getString(2));
            recentViewModel.setName(c.getString(3));
            double priceAfter = Double.parseDouble(c.getString(4));
            recentViewModel.setPriceAfter(String.valueOf(Math.round(priceAfter)));
            double priceBefor = Double.parseDouble(c.getString(5));
            recentViewModel.setPriceBefor(String.valueOf(Math.round(priceBefor)));
            recentViewModel.setImagePath(c.getString(6));
            recentViewModel.setRate(c.getString(7));
            arrayList.add(recentViewModel);
        }
        if (arrayList.size() > 0) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.rvRecentView.setAdapter(recentViewAdapter);
        }
        c.close();
        dbRecentViewAdapter.close();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnClear:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Deletes the whole "myrecentview" database file, which removes every stored code,
                // then switches the screen to the empty layout.
                getActivity().deleteDatabase("myrecentview");
                if (productsBeanList != null) {
                    productsBeanList.clear();
                }
                binding.rvRecentView.setVisibility(View.GONE);
                binding.noItemsLayout.setVisibility(View.VISIBLE);

                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A receiver is created and registered only on the first resume; later resumes reuse it.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter filters = new IntentFilter("@string/bc");
            getActivity().registerReceiver(receiver, filters);
            isReciverRegistered = true;
        }
        // Clears the previous list before initViews fetches it again.
        if (productsBeanList != null){
            productsBeanList.clear();
        }
        initViews();
    }


    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {


            // The update message is read from the "@string/mn" extra exactly as written.
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String msgUpdate = intent.getStringExtra("@string/mn");
            if (msgUpdate != null && msgUpdate.length() > 0) {
                Log.v("receive", msgUpdate);

                switch (msgUpdate) {
                    case "check_recent_update":
                        Retrieve();

                        break;

                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters only a receiver that onResume registered.
        if (isReciverRegistered) {
            if (receiver != null)
                getActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
