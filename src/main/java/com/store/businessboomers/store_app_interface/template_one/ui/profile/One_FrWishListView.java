/*
 * Shows the wish list by reading the product codes saved in the local wish-list database, asking
 * GeneralPresenter for those products and binding the reply to a RecyclerView through
 * One_Ac_WishList_Adapter. onResume registers a broadcast receiver once, clears the last product
 * list and calls initialize. initialize picks the empty layout from WishlistHelper and fetches
 * online only when ConnectivityReceiver reports a connection. A NetworkStateReceiver registered in
 * onCreateView repeats the fetch when the network returns and shows the offline banner when it
 * drops. The codes list is shared state: getOnlineProduct fills it and listProductResponse sends
 * it.
 */
package com.store.businessboomers.store_app_interface.template_one.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.AlertDialog;
import com.store.businessboomers.store_app_interface.comman.helpers.ConnectivityReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.NetworkStateReceiver;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.comman.services.models.WishList_Model;
import com.store.businessboomers.store_app_interface.databinding.OneFrWishListViewBinding;
import com.store.businessboomers.store_app_interface.template_one.adapters.One_Ac_WishList_Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class One_FrWishListView extends Fragment implements View.OnClickListener, NetworkStateReceiver.NetworkStateReceiverListener {
    private OneFrWishListViewBinding binding;
    private RecyclerView recycler;
    private Receiver receiver;
    /**
     * Set to true only when onResume registers the receiver; onDestroy checks it together with a
     * non-null receiver, so unregisterReceiver is never called for a receiver that was not
     * registered.
     */
    private boolean isReciverRegistered = false;
    private ArrayList<WishList_Model> arrayList;
    private One_Ac_WishList_Adapter adapter;
    private GeneralPresenter presenter;
    /**
     * getOnlineProduct appends to this list and never clears it, so it must be a new list before
     * each call; initialize and networkAvailable both replace it, otherwise earlier codes would be
     * sent again.
     */
    private List<String> codes;
    /**
     * Products from the last non-empty response, passed to the adapter; onResume clears it before
     * fetching again.
     */
    private List<FilterModelResponse.ProductsBean> productsBeanList;
    /**
     * Created and registered for connectivity-change broadcasts in onCreateView and unregistered
     * in onDestroy, so onDestroy depends on onCreateView having run.
     */
    private NetworkStateReceiver networkStateReceiver;

    public One_FrWishListView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.one_fr_wish_list_view, container, false);
        // When the view is rebuilt on the same fragment instance, the previous receiver is
        // detached and unregistered first, so only one receiver calls back into this fragment.
        if (networkStateReceiver != null) {
            networkStateReceiver.removeListener(this);
            Objects.requireNonNull(getActivity()).unregisterReceiver(networkStateReceiver);
        }
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.addListener(this);
        // Registration goes through the host activity; requireNonNull throws here if the fragment
        // is not attached.
        Objects.requireNonNull(getActivity()).registerReceiver(networkStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return binding.getRoot();
    }

    /**
     * Order matters: recycler and arrayList are set up before check_list, and codes and presenter
     * are created before getOnlineProduct, which appends to codes and leads to a presenter call.
     */
    private void initialize() {
        arrayList = new ArrayList<>();
        recycler = binding.wishListRecycler;
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Sets the empty or list layout from local data at once; a later network reply may change
        // it again.
        check_list();
        codes = new ArrayList<>();
        presenter = new GeneralPresenter(getActivity());
        if (ConnectivityReceiver.isConnected()) {
            binding.offlineShow.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);

            getOnlineProduct();
        } else {
            binding.offlineShow.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), getString(R.string.No_network_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Public so that Receiver can call it on a "check_list_update" broadcast; a null or empty ID
     * array from WishlistHelper shows the no-items layout and hides the recycler, anything else
     * does the reverse.
     */
    public void check_list() {
        WishlistHelper wishlistHelper = new WishlistHelper();
        ArrayList<?> Data_Array = wishlistHelper.Get_DB_ID_Array(getContext());
        if (Data_Array == null || Data_Array.isEmpty()) {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        } else {
            binding.noItemsLayout.setVisibility(View.GONE);
            binding.wishListRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void getOnlineProduct() {
        binding.offlineShow.setVisibility(View.GONE);

        // Local variable that hides the field of the same name; it reads every row, takes column 2
        // as the product code, and closes cursor and database before any request starts.
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(getActivity());
        adapter.openDB();
        Cursor cursor = adapter.getAllData();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(2));
            }
            cursor.close();
        }
        adapter.close();
        // Maps the locale language to the request locale: "en" gives "en_US", "ar" gives "ar_EG",
        // and any other language leaves lang as the empty string.
        String lang = "";
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("en")) {
            lang = "en_US";
        }
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals("ar")) {
            lang = "ar_EG";
        }
        // With no stored codes no request is made and the empty layout is shown directly.
        if (codes.size() > 0) {
            SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
            sendAdvancedFilterModel.setCodes(codes);
            listProductResponse(sendAdvancedFilterModel, lang);

        } else {
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.wishListRecycler.setVisibility(View.GONE);
        }
    }

    private void listProductResponse(SendAdvancedFilterModel filterMainTaxon, String lang) {
        // Loading dialog is shown before the presenter call; both callbacks cancel it first.
        AlertDialog.Companion.loading(Objects.requireNonNull(getActivity()), getString(R.string.loading)
                , getString(R.string.pleasewait), false);
        presenter.getListProduct(filterMainTaxon, lang, false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object d, int code) {
                AlertDialog.Companion.cancelDialog();
                FilterModelResponse response = (FilterModelResponse) d;
                // A null response or one with zero products is treated as an empty wish list.
                if (response != null && response.getProducts().size() > 0) {
                    productsBeanList = response.getProducts();
                    binding.noItemsLayout.setVisibility(View.GONE);
                    binding.wishListRecycler.setVisibility(View.VISIBLE);

                    // A new adapter is built for each reply, so the list shows exactly the
                    // products returned this time.
                    One_Ac_WishList_Adapter adapter = new One_Ac_WishList_Adapter(productsBeanList, getActivity());
                    recycler.setAdapter(adapter);
                } else {
                    binding.noItemsLayout.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onResponseFailed(boolean isInternetProblem, Object m) {
                // On failure the dialog is dismissed and the empty layout is shown.
                AlertDialog.Companion.cancelDialog();
                binding.noItemsLayout.setVisibility(View.VISIBLE);
                binding.wishListRecycler.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Maps each row's columns 1 to 9 into a WishList_Model marked offline; prices in columns 4 and
     * 5 are rounded to whole numbers as text, e.g. "12.6" becomes 13 and then "13". arrayList is
     * cleared first so repeated calls do not duplicate rows.
     */
    private void Retrieve() {
        DB_WishList_Adapter myDB = new DB_WishList_Adapter(getContext());
        myDB.openDB();
        Cursor data = myDB.getAllData();
        arrayList.clear();
        while (data.moveToNext()) {
            WishList_Model detail_model = new WishList_Model();
            detail_model.setProdcut_id(data.getString(1));
            detail_model.setProdcut_code(data.getString(2));
            detail_model.setProdcut_name(data.getString(3));
            detail_model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(data.getString(4)))));
            detail_model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(data.getString(5)))));
            detail_model.setProdcut_image(data.getString(6));
            detail_model.setProdcut_description(data.getString(7));
            detail_model.setProduct_rating(Float.parseFloat(data.getString(8)));
            detail_model.setProduct_size(data.getString(9));
            detail_model.setOnline(false);
            arrayList.add(detail_model);
        }
        myDB.close();
    }

    /**
     * Same row mapping as Retrieve, but each item is marked online and the no-items layout is
     * hidden after the loop.
     */
    private void Retrieve_online() {
        DB_WishList_Adapter myDB = new DB_WishList_Adapter(getContext());
        myDB.openDB();
        Cursor data = myDB.getAllData();
        arrayList.clear();
        while (data.moveToNext()) {
            WishList_Model detail_model = new WishList_Model();
            detail_model.setProdcut_id(data.getString(1));
            detail_model.setProdcut_code(data.getString(2));
            detail_model.setProdcut_name(data.getString(3));
            detail_model.setProdcut_new_price(String.valueOf(Math.round(Double.parseDouble(data.getString(4)))));
            detail_model.setProdcut_old_price(String.valueOf(Math.round(Double.parseDouble(data.getString(5)))));
            detail_model.setProdcut_image(data.getString(6));
            detail_model.setProdcut_description(data.getString(7));
            detail_model.setProduct_rating(Float.parseFloat(data.getString(8)));
            detail_model.setProduct_size(data.getString(9));
            detail_model.setOnline(true);
            arrayList.add(detail_model);
        }
        binding.noItemsLayout.setVisibility(View.GONE);
        myDB.close();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    /**
     * The null check registers the broadcast receiver only once per fragment instance, and it
     * stays registered until onDestroy; old products are cleared before initialize fetches again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new Receiver();
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            Objects.requireNonNull(getActivity()).registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        if (productsBeanList != null)
            productsBeanList.clear();
        initialize();

    }

    @Override
    public void onDestroy() {

        // The broadcast receiver is unregistered before super.onDestroy, the network receiver
        // after it; both calls need the fragment to still have its activity.
        if (isReciverRegistered && receiver != null) {
            Objects.requireNonNull(getActivity()).unregisterReceiver(receiver);
        }
        super.onDestroy();
        networkStateReceiver.removeListener(this);
        Objects.requireNonNull(getActivity()).unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {

        // Collects the codes afresh and sends the request again.
        codes = new ArrayList<>();
        getOnlineProduct();
        binding.offlineShow.setVisibility(View.GONE);
        binding.wishListRecycler.setVisibility(View.VISIBLE);

    }

    @Override
    public void networkUnavailable() {
        // Only the offline banner is shown; the current list stays as it is.
        binding.offlineShow.setVisibility(View.VISIBLE);

    }

    private class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.v("r", "receive " + intent.getStringExtra("@string/mn"));
            String b = intent.getStringExtra("@string/mn");
            if (b != null && b.length() > 0) {
                Log.v("receive", b);
                switch (b) {
                    case "check_list_update":
                        check_list();
                        break;
                }


            }

        }

    }

}
