/*
 * Builds and refreshes the store's home screen. It fetches the featured, best-seller and
 * new-arrival product rows, the slider banners, the category list and an interest-based custom
 * list through GeneralPresenter, and fills RecyclerViews with adapters chosen by Constant.type.
 * The callbacks share the screen's visibility state: showData and hideData switch between the data
 * layout, spinner and no-items layout, and IsTaxonsEmpty, written by the category load, decides
 * whether the category row may appear. onCreateView must run first because binding and presenter
 * are created there. onResume registers a broadcast receiver that keeps the compare bar's count
 * current and installs a double-back-to-exit key handler.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.callBack.IgetMethodResponse;
import com.store.businessboomers.store_app_interface.comman.callBack.MethodSuccessSM;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.db.db_tags.DB_Tags_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.CompareProductHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.IFrHomepageView;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.databinding.FourFrHomePageViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.BaseBannerAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_GenericProductsAdapter;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeProductAdapterB48;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeProductAdapterB48Best;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeProductAdapterB48TodayDeals;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeProductsAdapterTodayDeals;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_HomeTaxonsAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import store_app_interface.Constant;

public class Four_FrHomePageView extends Fragment implements View.OnClickListener, IFrHomepageView, IgetMethodResponse {

    /**
     * Created in initViews. It supplies the cart id, channel currency, branch id, language and
     * compare flag used by the loaders and by onResume.
     */
    private PreferenceHelper helper;
    /**
     * Set in onCreateView. Every view change, including those made inside network callbacks, goes
     * through it, so nothing here may run before onCreateView.
     */
    private FourFrHomePageViewBinding binding;
    /**
     * Rebuilt empty by each loadtaxons call, then filled by the category response with only the
     * children that pass its filter.
     */
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Four_HomeTaxonsAdapter category_adapter;
    /**
     * Set true by the first back press when the back stack is empty and cleared 3000 ms later. A
     * second press inside that window finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * One timestamp is shared by every onClick case, so a tap on any button within 500 ms of the
     * last accepted tap on any other button is dropped too.
     */
    private long mLastClickTime = 0;
    /**
     * True after the category request fails or returns no children, false after it returns
     * children. showData and hideData read it to keep the category row hidden.
     */
    private boolean IsTaxonsEmpty = false;
    /**
     * Set true when the tags table has at least one row. The shown code only ever sets it true, so
     * once set it stays true for later load_custom_taxons calls.
     */
    private boolean fav = false;
    /**
     * The fragment's own reference, handed to every product adapter as their owning fragment.
     */
    private Four_FrHomePageView fragmentHomePageView;
    private GeneralPresenter presenter;
    /**
     * Created and registered on the first onResume only. Because it stays non-null afterwards, it
     * is registered at most once per fragment instance.
     */
    private Receiver receiver;
    /**
     * Guards unregistering in onDestroy, so a fragment destroyed before its first onResume does
     * not unregister a receiver that was never registered.
     */
    private boolean isReciverRegistered = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through data binding so the layout's views are reachable as typed fields on
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.four_fr_home_page_view, container, false);
        // Must exist before initViews, because initViews starts all the requests through it.
        presenter = new GeneralPresenter(getContext());
        initViews();
        return binding.getRoot();
    }

    /**
     * Sets up listeners, starts the home, slider, category and custom-list loads, and shows the
     * spinner until a response arrives.
     */
    private void initViews() {
        helper = new PreferenceHelper(getActivity());
        // The token is requested only when Utils.IsGMSfound reports that Google Play services are
        // available. The completion result is not used.
        if (Utils.IsGMSfound(getActivity())) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                }
            });
        }

        // All five tap targets share onClick, which tells them apart by view id.
        binding.linearCompare.setOnClickListener(this);
        binding.noItemsLayout.setOnClickListener(this);
        binding.TodayDealSeeMore.setOnClickListener(this);
        binding.BestSellerSeeMore.setOnClickListener(this);
        binding.NewArrivalSeeMore.setOnClickListener(this);
        loadDataHome();
        load_custom_taxons();
        // The spinner is hidden again by showData or hideData when the home filter answers, or by
        // the custom-list callback.
        binding.progressBar.setVisibility(View.VISIBLE);
        fragmentHomePageView = this;
        // With no saved cart id (null or empty string), the local cart table is emptied, so no
        // rows remain tied to a cart the app no longer knows about.
        if (helper.getCart_ID() == null || helper.getCart_ID().equals("")) {
            DB_Cart_Adapter adapter = new DB_Cart_Adapter(MyApplication.context);
            adapter.open();
            adapter.clear();
            adapter.close();
        }
    }


    /**
     * Fires three requests, and each callback updates only its own part of the screen. The home
     * filter is sent with the channel currency, the upper-cased device country code, the branch id
     * and the language. On success it reveals the data layout and fills the three product rows. On
     * failure hideData shows the no-items layout, which is also the retry button.
     */
    private void loadDataHome() {
        presenter.getHomeFilter(helper.getchannelCurrency(), Utils.getDeviceCountryCode(getActivity()).toUpperCase(), helper.getBranchID(), helper.getlanguage(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int public_method) {
                HomePageMultiFilter response = (HomePageMultiFilter) o;
                showData();
                setFeaturedAdapter(response.getItems().getFeatured());
                setBestSallerAdapter(response.getItems().getBestseller());
                setNewArrivalAdapter(response.getItems().getNewX());
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                hideData();
            }
        });
        presenter.getSliderImagesV5(false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int public_method) {
                // Slider results are applied only while the fragment is visible. A failure leaves
                // the banner as it was.
                if (isVisible()) {
                    HomeSliderV5 response = (HomeSliderV5) o;
                    setSliderAddapter(response.getSliders());
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {

            }
        });
        // Only a failed or empty category load changes anything here: it hides both the category
        // row and its label.
        loadtaxons(success -> {
            if (!success) {
                binding.categoryRecycler.setVisibility(View.GONE);
                binding.proCategory.setVisibility(View.GONE);
            }
        });

    }

    /**
     * A null or empty list hides the banner. Otherwise the items are copied into an ArrayList for
     * BaseBannerAdapter.
     */
    private void setSliderAddapter(List<HomeSliderV5.SlidersDTO> sliders) {
        if (sliders != null && !sliders.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
            ArrayList<HomeSliderV5.SlidersDTO> sliders1 = new ArrayList<>(sliders);
            BaseBannerAdapter adapter = new BaseBannerAdapter(getContext(), sliders1);
            binding.banner.setAdapter(adapter);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows new arrivals in a horizontal row and hides the whole section for an empty list. b84
     * stores get the dedicated adapter. Every other type gets the list converted by
     * Utility.newArrivalProductGeneric for the generic adapter.
     */
    private void setNewArrivalAdapter(List<HomePageMultiFilter.ItemsBean.NewBean> products) {
        binding.rvNewArrival.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (products.isEmpty()) {
            binding.rvNewArrival.setVisibility(View.GONE);
            binding.LayoutNewArrival.setVisibility(View.GONE);
        } else {
            binding.LayoutNewArrival.setVisibility(View.VISIBLE);
            binding.rvNewArrival.setVisibility(View.VISIBLE);
            if(Constant.type == ConstantEnum.Type.b84){
                Four_HomeProductAdapterB48 adapter = new Four_HomeProductAdapterB48(getActivity(), fragmentHomePageView, products);
                binding.rvNewArrival.setAdapter(adapter);
            }else {
                Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.newArrivalProductGeneric(getActivity(), products), true);
                binding.rvNewArrival.setAdapter(adapter);
            }

            // This line only ever turns the see-more link on. With 12 products it appears. With 9
            // it is left in whatever state it already had.
            if (products.size() >= 10) {
                binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as the new-arrival row. In addition, the best-seller label proBestSeller is shown
     * only for b84 and hidden for every other type.
     */
    private void setBestSallerAdapter(List<HomePageMultiFilter.ItemsBean.BestsellerBean> products) {
        binding.rvBestSeller.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (products.isEmpty()) {
            binding.rvBestSeller.setVisibility(View.GONE);
            binding.LayoutBestSeller.setVisibility(View.GONE);
        } else {
            binding.LayoutBestSeller.setVisibility(View.VISIBLE);
            binding.rvBestSeller.setVisibility(View.VISIBLE);
            if(Constant.type == ConstantEnum.Type.b84){
                Four_HomeProductAdapterB48Best adapter = new Four_HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, products);
                binding.rvBestSeller.setAdapter(adapter);
                binding.proBestSeller.setVisibility(View.VISIBLE);
            }else {
                Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.BestSellerProductGeneric(getActivity(), products), true);
                binding.rvBestSeller.setAdapter(adapter);
                binding.proBestSeller.setVisibility(View.GONE);

            }
            if (products.size() >= 10) {
                binding.BestSellerSeeMore.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the today-deals row from the featured list. The b84 adapter also receives 1002, the
     * same code the TodayDealSeeMore button passes to moveToCategoryIntent, together with the list
     * size. The label proTodayDeals is visible only for b84.
     */
    private void setFeaturedAdapter(List<HomePageMultiFilter.ItemsBean.FeaturedBean> products) {
        binding.rvTodayDeals.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        if (products.isEmpty()) {
            binding.rvTodayDeals.setVisibility(View.GONE);
            binding.LayoutTodayDeal.setVisibility(View.GONE);
        } else {
            binding.rvTodayDeals.setVisibility(View.VISIBLE);
            binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
            if(Constant.type == ConstantEnum.Type.b84){
                Four_HomeProductAdapterB48TodayDeals adapter = new Four_HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, products, false, 1002, products.size());
                binding.rvTodayDeals.setAdapter(adapter);
                binding.proTodayDeals.setVisibility(View.VISIBLE);
            }else {
                Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.featureProductGeneric(getActivity(), products), true);
                binding.rvTodayDeals.setAdapter(adapter);
                binding.proTodayDeals.setVisibility(View.GONE);

            }
            if (products.size() >= 10) {
                binding.TodayDealSeeMore.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Loads a product list built from the user's saved interest tags. The ids come from column 3
     * of every row in the tags table. A request is made only when tags exist or the main activity
     * has raised InterestUpdated.
     */
    private void load_custom_taxons() {
        DB_Tags_Adapter handler = new DB_Tags_Adapter(MyApplication.context);
        handler.openDB();
        ArrayList<String> DB_ID_Array = new ArrayList<>();
        DB_ID_Array.clear();
        Cursor cursor = handler.getAllData();
        while (cursor.moveToNext()) {
            DB_ID_Array.add(cursor.getString(3));
            fav = true;
        }
        cursor.close();
        handler.close();
        // With no tags and no InterestUpdated flag, the custom section is left untouched.
        if (fav || Four_MainActivityView.InterestUpdated) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            binding.rvCustom.setLayoutManager(layoutManager);
            SendAdvancedFilterModel model = new SendAdvancedFilterModel();
            // Asks for the first page of up to 15 recently viewed products, filtered to the saved
            // tag ids.
            model.setLimit(15);
            model.setPage(1);
            model.setRecentView(true);
            model.setTaxons(DB_ID_Array);
            if (DB_ID_Array.size() > 0) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // The flag is cleared before the request starts, so the next onResume does not
                // request the same list again.
                Four_MainActivityView.InterestUpdated = false;
                presenter.getCutomList(model, true, new GeneralCallBack() {
                    @Override
                    public void dataResponse(Object o, int public_method) {
                        FilterModelResponse response = (FilterModelResponse) o;
                        binding.progressBar.setVisibility(View.GONE);
                        // An empty product list hides only the custom section, not the rest of the
                        // screen.
                        if (!response.getProducts().isEmpty()) {
                            showData();
                            Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.customProductGeneric(getActivity(), response.getProducts()), true);
                            binding.rvCustom.setAdapter(adapter);
                            binding.LayoutCustom.setVisibility(View.VISIBLE);
                        } else {
                            binding.LayoutCustom.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResponseFailed(boolean isThrowable, Object error) {
                        // A thrown error blanks the whole screen through hideData. Any other
                        // failure hides just the custom section and the spinner.
                        if (isThrowable) {
                            hideData();
                        } else {
                            binding.LayoutCustom.setVisibility(View.GONE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                // Reached when InterestUpdated was set but the tags table is empty, so there is
                // nothing to filter by.
                binding.LayoutCustom.setVisibility(View.GONE);
            }
        }
        // With a request out, its reply hides the spinner shown above.
        if (DB_ID_Array.isEmpty())
            binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void GetSliderImages(HomeSliderV5 response) {
        if (isVisible() && response.getSliders() != null) {
            response.getSliders().isEmpty();
        }
    }

    /**
     * Callback form of the home-filter rendering, ignored while the fragment is not visible or the
     * body is null. It mirrors the three set*Adapter methods, except that non-b84 featured
     * products go to Four_HomeProductsAdapterTodayDeals with the raw featured list instead of the
     * converted generic list.
     */
    @Override
    public void GetMethodResponse(Object body) {
        if (isVisible()) {
            if (body != null) {
                HomePageMultiFilter products = (HomePageMultiFilter) body;
                if (products.getItems().getFeatured().isEmpty()) {
                    binding.rvTodayDeals.setVisibility(View.GONE);
                    binding.LayoutTodayDeal.setVisibility(View.GONE);
                } else {
                    binding.rvTodayDeals.setVisibility(View.VISIBLE);
                    binding.LayoutTodayDeal.setVisibility(View.VISIBLE);
                    if(Constant.type == ConstantEnum.Type.b84){
                        Four_HomeProductAdapterB48TodayDeals adapter = new Four_HomeProductAdapterB48TodayDeals(getActivity(), fragmentHomePageView, products.getItems().getFeatured(), false, 1002, products.getItems().getFeatured().size());
                        binding.rvTodayDeals.setAdapter(adapter);
                        binding.proTodayDeals.setVisibility(View.VISIBLE);
                    }else {
                        Four_HomeProductsAdapterTodayDeals adapter = new Four_HomeProductsAdapterTodayDeals(getActivity(), fragmentHomePageView, products.getItems().getFeatured(), false, 1002, products.getItems().getFeatured().size());
                        binding.rvTodayDeals.setAdapter(adapter);
                        binding.proTodayDeals.setVisibility(View.GONE);

                    }

                    // As in setFeaturedAdapter, 10 or more items turn the see-more link on, and
                    // nothing here turns it off.
                    if (products.getItems().getFeatured().size() >= 10) {
                        binding.TodayDealSeeMore.setVisibility(View.VISIBLE);
                    }
                }

                if (products.getItems().getBestseller().isEmpty()) {
                    binding.rvBestSeller.setVisibility(View.GONE);
                    binding.LayoutBestSeller.setVisibility(View.GONE);
                } else {
                    binding.LayoutBestSeller.setVisibility(View.VISIBLE);
                    binding.rvBestSeller.setVisibility(View.VISIBLE);
                    if(Constant.type == ConstantEnum.Type.b84){
                        Four_HomeProductAdapterB48Best adapter = new Four_HomeProductAdapterB48Best(getActivity(), fragmentHomePageView, products.getItems().getBestseller());
                        binding.rvBestSeller.setAdapter(adapter);
                        binding.proBestSeller.setVisibility(View.VISIBLE);
                    }else {
                        Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.BestSellerProductGeneric(getActivity(), products.getItems().getBestseller()), true);
                        binding.rvBestSeller.setAdapter(adapter);
                        binding.proBestSeller.setVisibility(View.GONE);
                    }

                    if (products.getItems().getBestseller().size() >= 10) {
                        binding.BestSellerSeeMore.setVisibility(View.VISIBLE);
                    }
                }

                if (products.getItems().getNewX().isEmpty()) {
                    binding.rvNewArrival.setVisibility(View.GONE);
                    binding.LayoutNewArrival.setVisibility(View.GONE);
                } else {
                    binding.LayoutNewArrival.setVisibility(View.VISIBLE);
                    binding.rvNewArrival.setVisibility(View.VISIBLE);
                    if (Constant.type == ConstantEnum.Type.b84) {
                        Four_HomeProductAdapterB48 adapter = new Four_HomeProductAdapterB48(getActivity(), fragmentHomePageView, products.getItems().getNewX());
                        binding.rvNewArrival.setAdapter(adapter);
                    } else {
                        Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(getActivity(), fragmentHomePageView, Utility.newArrivalProductGeneric(getActivity(), products.getItems().getNewX()), true);
                        binding.rvNewArrival.setAdapter(adapter);
                    }
                    if (products.getItems().getNewX().size() >= 10) {
                        binding.NewArrivalSeeMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * The argument must be non-null because equals is called on it. Only the literal text "null"
     * blanks the screen; any other message is ignored.
     */
    @Override
    public void showMessage(String error) {
        if (error.equals("null")) {
            hideData();
        }
    }

    @Override
    public void onComplete() {
        showData();
    }


    /**
     * Switches to the empty state: spinner, data layout, category row and label are hidden, and
     * the no-items layout is shown as a tap-to-retry target.
     */
    private void hideData() {
        binding.progressBar.setVisibility(View.GONE);
        binding.layoutData.setVisibility(View.GONE);
        binding.categoryRecycler.setVisibility(View.GONE);
        binding.proCategory.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
        if (IsTaxonsEmpty) {
            binding.categoryRecycler.setVisibility(View.GONE);
            binding.proCategory.setVisibility(View.GONE);
        }
    }


    /**
     * Switches to the loaded state. For the beverage template the data layout stays hidden even on
     * success. The category row follows IsTaxonsEmpty, so a failed category load keeps it hidden.
     */
    private void showData() {
        binding.progressBar.setVisibility(View.GONE);
        if (Utils.IsBeverageTemplate()) {
            binding.layoutData.setVisibility(View.GONE);
        } else {
            binding.layoutData.setVisibility(View.VISIBLE);
        }
        binding.categoryRecycler.setVisibility(IsTaxonsEmpty ? View.GONE : View.VISIBLE);
        binding.noItemsLayout.setVisibility(View.GONE);

        // For b84, the category row's label is shown only when the last category load
        // succeeded.
        if (!IsTaxonsEmpty) {
            if(Constant.type == ConstantEnum.Type.b84){
                binding.proCategory.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The hosting context must be a Four_MainActivityView, or the cast throws ClassCastException.
     * onClick passes 1000 for best sellers, 1001 for new arrivals and 1002 for today's deals.
     */
    public void moveToCategoryIntent(int type) {
        ((Four_MainActivityView) getContext()).openCategoryFrView("", "productDetails", type, "");
    }

    /**
     * Uses the same cast to the hosting activity as moveToCategoryIntent, so it has the same
     * requirement on the host.
     */
    public void getProductDetails(String id) {
         ((Four_MainActivityView) getContext()).openProductDetailsFrView(id, "productDetails");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The receiver was registered on the activity in onResume, so it is unregistered on the
        // activity here.
        if (isReciverRegistered && receiver != null) {
            requireActivity().unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration runs before the getView check, so it still happens when the fragment has no
        // view.
        if (receiver == null) {
            receiver = new Receiver();
            // Only broadcasts whose action equals exactly this string reach Receiver.
            IntentFilter intentFilter = new IntentFilter("@string/bc");
            requireActivity().registerReceiver(receiver, intentFilter);
            isReciverRegistered = true;
        }
        // Everything below needs the fragment's view, so without one onResume stops after
        // registering the receiver.
        if (getView() == null) {
            return;
        }
        // Picks up interest changes made elsewhere while this fragment was in the background.
        if (Four_MainActivityView.InterestUpdated) {
            load_custom_taxons();
        }


        // The compare bar is shown only when the compare preference is "1" and the compare table
        // holds at least one id. For example, 3 stored ids give "you have 3 ..." built from the
        // two string resources. An empty table leaves the bar as it was.
        if (this.helper.getCOMPARE() != null) {
            if (!this.helper.getCOMPARE().equals("") && this.helper.getCOMPARE().equals("1")) {
                CompareProductHelper compareProductHelperCategory = new CompareProductHelper();
                ArrayList DB_ID_Array = compareProductHelperCategory.Get_DB_ID_Array(MyApplication.context);

                if (DB_ID_Array != null && DB_ID_Array.size() > 0) {
                    binding.linearCompare.setVisibility(View.VISIBLE);
                    binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelperCategory.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                }
            }
        }

        // The root view must be focusable and focused, or the key listener never receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // With an empty back stack, back means leaving the app and needs a double press.
                // Otherwise it just pops the top fragment.
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    if (doubleBackToExitPressedOnce) {
                        requireActivity().finish();
                    } else {
                        Snackbar.make(binding.getRoot(), getString(R.string.press_back), Snackbar.LENGTH_SHORT).setAction(getString(R.string.close), view -> {
                        }).setActionTextColor(getResources().getColor(android.R.color.white)).show();
                        this.doubleBackToExitPressedOnce = true;


                        // Opens a 3000 ms window. A press at 0 s shows the snackbar, a press at 2
                        // s finishes the activity, and a press at 4 s would show the snackbar
                        // again.
                        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                    }
                } else {
                    getFragmentManager().popBackStack();
                }

                // Consuming the event stops the activity from also handling the same back press.
                return true;
            }
            // Every other key event, including the back key's ACTION_DOWN, resets the toolbar
            // title to Home and is passed on unconsumed.
            Objects.requireNonNull(getActivity());
            Four_MainActivityView.setTittle(getResources().getString(R.string.Home));
            return false;
        });
    }

    /**
     * Each case drops a tap that comes within 500 ms of the last accepted one. Taps at 1000, 1300
     * and 1600 ms: 1300 is dropped, and because mLastClickTime stays at 1000, 1600 is accepted as
     * 600 ms later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_items_layout:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Retry from the empty state: reloads the home data and swaps the no-items layout
                // for the spinner while the request runs.
                loadDataHome();
                binding.noItemsLayout.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                break;

            case R.id.linearCompare:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Navigation to the compare screen is requested by broadcasting "goToCompare"
                // instead of calling the activity directly.
                BroadcastHelper.sendInform(getActivity(), "goToCompare");
                break;
            case R.id.TodayDealSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1002);
                break;
            case R.id.NewArrivalSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1001);
                break;
            case R.id.BestSellerSeeMore:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                moveToCategoryIntent(1000);
                break;
        }
    }

    /**
     * Fetches categories and reports through callBack whether any children came back. The list and
     * adapter are recreated on each call. The layout manager depends on the store: vertical for
     * b84, a one-column grid for the beverage template, and a horizontal row otherwise.
     */
    private void loadtaxons(final MethodSuccessSM callBack) {

        data_list_prod = new ArrayList<>();
        category_adapter = new Four_HomeTaxonsAdapter(getActivity(), data_list_prod);
        binding.categoryRecycler.setHasFixedSize(true);

        if(Constant.type == ConstantEnum.Type.b84){
            binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        else {
            if (Utils.IsBeverageTemplate()) {
                binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            } else {
                binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            }
        }


        presenter.getCategory(Utils.getDeviceCountryCode(getContext()).toUpperCase(), false, new GeneralCallBack() {
            @Override
            public void dataResponse(Object o, int public_method) {
                Category_Model category_model = (Category_Model) o;
                if (category_model.getChildren() != null) {
                    // The beverage template keeps every child with a count above 0. Other
                    // templates also require the child to be featured. For example, a featured
                    // child with count 0 is dropped.
                    for (int i = 0; i < category_model.getChildren().size(); i++) {
                        if (Utils.IsBeverageTemplate()) {
                            if (category_model.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(category_model.getChildren().get(i));
                            }
                        } else {
                            if (category_model.getChildren().get(i).isFeatured() && category_model.getChildren().get(i).getCount() > 0) {
                                data_list_prod.add(category_model.getChildren().get(i));
                            }
                        }
                    }
                    if (Constant.type == ConstantEnum.Type.shell_helix) {
                        // For shell_helix the grid gets one span per kept category, so 4
                        // categories sit side by side in one row. The size check avoids a span
                        // count of 0, which GridLayoutManager rejects.
                        if (data_list_prod.size() > 0) {
                            binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), data_list_prod.size()));
                        }
                    }
                    category_adapter = new Four_HomeTaxonsAdapter(getActivity(), data_list_prod);
                    binding.categoryRecycler.setAdapter(category_adapter);
                    binding.categoryRecycler.setVisibility(View.VISIBLE);
                    // A non-null children list reports success even when the filter kept nothing,
                    // which leaves an empty but visible row.
                    callBack.InterfaceMethod(true);
                    IsTaxonsEmpty = false;
                } else {
                    callBack.InterfaceMethod(false);
                    IsTaxonsEmpty = true;
                }
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object error) {
                callBack.InterfaceMethod(false);
                IsTaxonsEmpty = true;
            }
        });
    }


    /**
     * Keeps the compare bar in step with compare-list changes announced by broadcast. The extra is
     * read under a fixed key, and a missing or empty extra is ignored.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("@string/mn");
            if (title != null && title.length() > 0) {
                switch (title) {
                    // Recounts the stored compare ids. A non-empty list updates the text and shows
                    // the bar, and an empty or null list hides it.
                    case "check_compare_list_update":
                        CompareProductHelper compareProductHelperCategory = new CompareProductHelper();
                        ArrayList DB_ID_Array = compareProductHelperCategory.Get_DB_ID_Array(MyApplication.context);
                        if (DB_ID_Array != null && !DB_ID_Array.isEmpty()) {
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " " + String.valueOf(compareProductHelperCategory.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));
                            binding.linearCompare.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearCompare.setVisibility(View.GONE);
                        }
                        break;

                    // Only shows the bar and updates its text when ids exist; this case never
                    // hides it. Unlike the first case, the size check uses the activity as
                    // context, so a detached fragment's null activity would fail here.
                    case "compare_list_updatesalesucre-multistore":
                        CompareProductHelper compareProductHelperFav = new CompareProductHelper();
                        if (compareProductHelperFav.Get_DB_ID_Array(getActivity()).size() > 0) {
                            binding.linearCompare.setVisibility(View.VISIBLE);
                            binding.compareNum.setText(getActivity().getResources().getString(R.string.you_have) + " "+ String.valueOf(compareProductHelperFav.Get_DB_ID_Array(MyApplication.context).size()) + " " + getActivity().getResources().getString(R.string.product_comparison));

                        }

                        break;
                }

            }

        }


    }



}
