/*
 * Fetches the category tree for the device's country through GeneralPresenter and lists it in a
 * RecyclerView, as one column when Constants.isViewWithCatalog is set and as a two-column grid
 * otherwise. The fetch starts only when the fragment has arguments; these supply the taxon code,
 * title and image path, which later feed the callback filter, the back-key title and sendIndex. In
 * the beverage template every top-level child is listed; otherwise only the children of the
 * top-level entry whose code equals taxonCode are listed. The back key pops a back stack and
 * restores the activity title.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.filter;

import android.content.Intent;
import android.os.Bundle;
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

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMoriCategoryViewBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.adapters.MoriCategoryAdapter;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FrMoriCategoryView extends Fragment {

    FragmentFrMoriCategoryViewBinding binding;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    private Category_Model model_prod;
    private GeneralPresenter presenter;
    /**
     * Static, so every instance shares it; it holds the product_code from whichever instance read
     * its arguments last.
     */
    public static String TaxonCode = "";
    private String taxonCode = "";
    String tittle = "", img = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_mori_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager is chosen once here, so changing Constants.isViewWithCatalog later
        // does not affect a view that already exists.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        presenter = new GeneralPresenter(getContext());
        Bundle bundle = getArguments();
        // Without arguments no request is made, so the list stays empty and noProductFound is not
        // shown either.
        if (bundle != null) {
            // If the key is absent this is null, and no category code then equals it in the
            // non-beverage branch.
            taxonCode = bundle.getString("product_code");
            TaxonCode = taxonCode;
            tittle = bundle.getString("tittle");
            img = bundle.getString("IMAGE_PATH");
            GetTaxonsSlide();
        }
    }

    private void GetTaxonsSlide() {
        // The list is created before the request so the callback always has a list to clear and
        // fill.
        data_list_prod = new ArrayList<>();
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int method) {
                // The cast relies on the presenter passing a Category_Model to this callback.
                model_prod = (Category_Model) data;
                if (data_list_prod != null)
                    data_list_prod.clear();
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        // In the beverage template each child is appended and the adapter is
                        // rebuilt after every append; with three children the third adapter shows
                        // all three.
                        if(Utils.IsBeverageTemplate()){
                            data_list_prod.add(model_prod.getChildren().get(i));
                            MoriCategoryAdapter adapter = new MoriCategoryAdapter(data_list_prod, FrMoriCategoryView.this,getActivity(),true);
                            binding.rvProducts.setAdapter(adapter);
                        }else{
                            // Outside the beverage template, only the top-level child whose code
                            // equals taxonCode is kept, and its own children are listed. If
                            // several match, the last match with children wins. If none match, no
                            // adapter is set and noProductFound is shown after the loop.
                            if (model_prod.getChildren().get(i).getCode().equals(taxonCode))
                                data_list_prod.add(model_prod.getChildren().get(i));

                            // Each matched entry with a non-empty children list gets its own
                            // adapter, and every later one replaces the one before it.
                            if (data_list_prod.size() > 0) {
                                for (int t = 0; t < data_list_prod.size(); t++) {
                                    if (data_list_prod.get(t).getChildren() != null && !data_list_prod.get(t).getChildren().isEmpty()) {
                                        List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> child_List = data_list_prod.get(t).getChildren();
                                        MoriCategoryAdapter adapter = new MoriCategoryAdapter(child_List, getActivity(), FrMoriCategoryView.this);
                                        binding.rvProducts.setAdapter(adapter);
                                    }
                                }
                            }
                        }
                    }
                    // The beverage template never shows noProductFound here, even when the
                    // response has an empty children list.
                    if (!Utils.IsBeverageTemplate() && data_list_prod.isEmpty())
                        binding.noProductFound.setVisibility(View.VISIBLE);
                } else {
                    // Shown here when the response has no children list at all; an empty list does
                    // not reach this branch.
                    binding.noProductFound.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onResponseFailed(boolean is, Object failureCause) {
                // Any failed request shows the empty state, whatever the cause.
                binding.noProductFound.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) {
            return;
        }
        // The view has to be focusable and focused, or its key listener never receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            // Only ACTION_UP is handled, so one press runs this once rather than on both down and
            // up.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // When this fragment's manager has no entries, the activity's manager is popped
                // instead.
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                } else
                    getFragmentManager().popBackStack();

                MainActivityView mainActivityView = (MainActivityView) getActivity();
                // In the beverage template a null or empty title falls back to the app name;
                // otherwise the stored title is passed on as it is, even when it is null.
                if(Utils.IsBeverageTemplate()){
                    if(tittle != null && !tittle.equals("")) {
                        Objects.requireNonNull(mainActivityView).setTittle(tittle);
                    }else{
                        Objects.requireNonNull(mainActivityView).setTittle(MyApplication.name_Dynamic);
                    }
                }else {
                    Objects.requireNonNull(mainActivityView).setTittle(tittle);
                }
                // Returning true consumes the key, so the activity's own back handling does not
                // also run.
                return true;
            }
            return false;
        });
    }

    /**
     * The index is sent as a string, together with the code, image and title read from the
     * arguments.
     */
    public void sendIndex(int index) {
        Intent intent = new Intent("place_order");
        intent.putExtra("code", taxonCode);
        intent.putExtra("img_url", img);
        intent.putExtra("title", tittle);
        intent.putExtra("index", String.valueOf(index));
        BroadcastHelper.sendInform(getActivity(),"place_ordersalesucre-multistore",intent);
    }

}
