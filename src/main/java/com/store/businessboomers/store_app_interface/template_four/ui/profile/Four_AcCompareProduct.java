/*
 * Shows the products the user has picked for comparison in a horizontal list. Product codes are
 * read from the local compare database each time the fragment resumes. They are sent through
 * GeneralPresenter with a locale code, and the returned products are bound to
 * Four_CompareProductAdapter; an empty or failed result switches to the no-items layout. A
 * network-state receiver is registered in onActivityCreated and a broadcast receiver in onResume,
 * and onDestroy unregisters both. A broadcast carrying check_compare_list_update only re-runs
 * check_list, which toggles the empty and list layouts from the stored ids without reloading
 * products.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_compare_product.DB_Compare_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FourComparePageBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_CompareProductAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Four_AcCompareProduct extends Fragment implements View.OnClickListener,
        NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Set in onCreateView; every later method reads views through it without a null check, so they
     * all rely on the view having been created first.
     */
    private FourComparePageBinding binding;
    private NetworkStateReceiver networkStateReceiver;
    private Receiver receiver;
    /**
     * Set only when onResume registers the broadcast receiver; onDestroy checks it so it only
     * unregisters a receiver that was registered.
     */
    private boolean isReciverRegistered = false;
    private RecyclerView recycler;
    /**
     * Product codes read from column 2 of the compare database; initialize replaces the list on
     * every run so codes do not pile up across resumes.
     */
    private List<String> codes;
    /**
     * Last product list returned by the server; null until the first successful response.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    private Four_CompareProductAdapter adapter;
    private GeneralPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.four_compare_page, container, false);
        presenter=new GeneralPresenter(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view is made again when the page comes back from the back stack; the receiver is
        // registered only the first time, and onDestroy unregisters it.
        if (networkStateReceiver == null) {
            networkStateReceiver = new NetworkStateReceiver();
            networkStateReceiver.addListener(this);
            getActivity().registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager
                    .CONNECTIVITY_ACTION));
        }

        // The badge shows the number of stored compare ids, for example 3 saved products set
        // compareNum to "3"; with a null or empty list the layout keeps its inflated visibility.
        CompareProductHelper helper = new CompareProductHelper();
        if (helper.Get_DB_ID_Array(MyApplication.context) != null &&
                helper.Get_DB_ID_Array(MyApplication.context).size() > 0) {
            binding.compareLayout.setVisibility(View.VISIBLE);
            binding.compareNum.setText(String.valueOf(helper.Get_DB_ID_Array(MyApplication.context).size()));
        }
    }

    private void initialize(){

        // Called from onResume, so the layout manager, presenter and code list are rebuilt and the
        // products fetched again each time the page becomes visible.
        recycler=binding.compareListRecycler;
        recycler.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recycler.setLayoutManager(llm);
        codes = new ArrayList<>();
        presenter=new GeneralPresenter(getActivity());
        // Sets the list or empty layout from the stored ids before the connectivity check; the
        // branches below may then override it.
        check_list();

        // Offline, the stored codes are not read and no request is made; only the offline view and
        // a toast are shown.
        if (!ConnectivityReceiver.isConnected()) {

            binding.offlineShow.setVisibility(View.VISIBLE);

            Toast.makeText(getActivity(), getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();

        } else {

            binding.offlineShow.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);

            DB_Compare_Adapter compare_adapter = new DB_Compare_Adapter(getActivity());
            compare_adapter.openDB();
            Cursor c = compare_adapter.getAllData();
            if (c != null) {
                // Column 2 of each row holds the product code; the cursor and the database adapter
                // are closed before the request, so the database is not held open during the
                // network call.
                while (c.moveToNext()) {
                    codes.add(c.getString(2));
                }
                c.close();
            }
            compare_adapter.close();

            // Only English and Arabic are mapped to a server locale; for any other language the
            // initial value is passed on unchanged.
            String currentLanguage="";
            if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("en")) {
                // english
                currentLanguage="en_US";

            }
            if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("ar")) {
                // arabic
                currentLanguage="ar_EG";
            }
            // With no stored codes no request is sent and the empty layout is shown at once.
            if (codes.size() > 0) {
                SendAdvancedFilterModel filterModel=new SendAdvancedFilterModel();
                filterModel.setCodes(codes);
                listProductResponse(filterModel,currentLanguage);
            }
            else {
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
            }
        }
    }

    private void listProductResponse(SendAdvancedFilterModel model, String currentLanguage) {
        // Both callbacks cancel this loading dialog before touching the views; requireNonNull
        // throws if the fragment is no longer attached to an activity.
        AlertDialog.Companion.loading((Objects.requireNonNull(getActivity())),
                getString(R.string.loading),getString(R.string.pleasewait),false);
        presenter.getListProduct(model, currentLanguage, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object object, int requestCode) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse filterModelResponse=(FilterModelResponse) object;
                // A null response or one with no products is handled the same way as an empty
                // compare list.
                if (filterModelResponse != null && filterModelResponse.getProducts().size()>0) {
                    productsBeanList=filterModelResponse.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    // A new adapter is built for each response, wrapping the returned product
                    // list.
                    adapter = new Four_CompareProductAdapter(productsBeanList, getActivity());
                    recycler.setAdapter(adapter);
                }else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);
                    binding.linearCompare.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResponseFailed(boolean localResponse, Object object) {
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.linearCompare.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check keeps registration to the first resume; the filter action is the literal
        // string @string/bc, so only broadcasts sent with that exact action arrive.
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter mIntentFilter = new IntentFilter("@string/bc");
            getActivity().registerReceiver(receiver, mIntentFilter);
            isReciverRegistered = true;
        }
        // Empties the previous results before initialize fetches them again.
        if (productsBeanList!=null) {
            productsBeanList.clear();
        }
        initialize();

        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused in touch mode to receive key events for the
        // back handler below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Acting only on ACTION_UP handles each back press once rather than on both key down
            // and key up; the backToMore broadcast is sent before navigating back, and returning
            // true consumes the key.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {

                BroadcastHelper.sendInform(getActivity(), "backToMore");
                getActivity().onBackPressed();
                return true;
            }
            return false;
        });

    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The command travels in the extra keyed by the literal @string/mn; a null, empty or
            // unknown command is ignored.
            String action = intent.getStringExtra("@string/mn");
            if (action != null && action.length()>0) {
                switch (action) {
                    case "check_compare_list_update":
                        check_list();
                        break;
                }
            }
        }
    }

    @Override
    public void networkAvailable() {

    }

    @Override
    public void networkUnavailable() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {

        // The broadcast receiver is unregistered before super.onDestroy; the network receiver from
        // onActivityCreated is detached and unregistered after it.
        if (isReciverRegistered && receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }

        super.onDestroy();

        networkStateReceiver.removeListener(this);
        getActivity().unregisterReceiver(networkStateReceiver);

    }

    public void check_list()
    {
        // Only toggles visibility from the stored ids; it neither reads codes nor reloads
        // products, so the list shows what was last fetched.
        ArrayList<String> Array=new CompareProductHelper().Get_DB_ID_Array(getActivity());
        if ((Array!=null && !Array.isEmpty())) {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.linearCompare.setVisibility(View.VISIBLE);
        }
        else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.linearCompare.setVisibility(View.GONE);
        }
    }

}
