/*
 * Shows the subcategories of one category in a RecyclerView, as a single-column list or a
 * two-column grid. The arguments bundle supplies a code, a title and an image path.
 * onActivityCreated stores these and fetches the category tree for the device's country. The
 * response callback then either lists every top-level category (beverage template) or only the
 * children of the category whose code matches. onResume installs a back-key handler that pops the
 * back stack and restores the activity title. sendIndex broadcasts the stored code, image and
 * title with a position.
 */
package com.store.businessboomers.store_app_interface.template_four.ui.filter;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralCallBack;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.FragmentFrMoriCategoryViewBinding;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_MoriCategoryAdapter;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Four_FrMoriCategoryView extends Fragment {
    /**
     * Assigned in onCreateView; the network callback and the key listener both dereference it
     * later, so they rely on the view still existing.
     */
    FragmentFrMoriCategoryViewBinding binding;
    private GeneralPresenter presenter;
    /**
     * Static, so every instance shares one value: the code stored last. This fragment's own code
     * is kept in taxonCode.
     */
    public static String TaxonCode = "";
    /**
     * Per-instance code used by the filter in the response callback and sent by sendIndex.
     */
    private String taxonCode = "";
    private Category_Model model_prod;
    private ArrayList<Category_Model.ChildrenBeanXXXX> data_list_prod;
    /**
     * Both come from the arguments: title is used to restore the activity title on back, and both
     * are forwarded by sendIndex.
     */
    String title = "", img = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fr_mori_category_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isViewWithCatalog true gives a vertical list; false gives a two-column vertical grid.
        binding.rvProducts.setLayoutManager(Constants.isViewWithCatalog ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        presenter = new GeneralPresenter(getContext());

        // Without arguments no request is made, so the list stays empty and the no-product view is
        // not shown either.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            taxonCode = bundle.getString("product_code");
            TaxonCode = taxonCode;
            title = bundle.getString("tittle");
            img = bundle.getString("IMAGE_PATH");
            GetTaxonsSlide();
        }
    }

    private void GetTaxonsSlide() {
        // A fresh list is made before the request; the callback clears it again before filling, so
        // stale entries never carry over.
        data_list_prod = new ArrayList<>();
        // The country code is upper-cased before being passed; the result arrives asynchronously
        // in dataResponse or onResponseFailed.
        presenter.getCategory(Utils.getDeviceCountryCode(getActivity()).toUpperCase(), true, new GeneralCallBack() {
            @Override
            public void dataResponse(Object data, int res) {
                model_prod = (Category_Model) data;
                if (data_list_prod != null)
                    data_list_prod.clear();
                // The no-product view is shown when the response has no children list at all, or,
                // outside the beverage template, when no category matches the requested code.
                if (model_prod.getChildren() != null) {
                    for (int i = 0; i < model_prod.getChildren().size(); i++) {
                        if (Utils.IsBeverageTemplate()) {
                            data_list_prod.add(model_prod.getChildren().get(i));
                            // In the beverage template a new adapter is built on every pass over
                            // the growing list, so the final one set holds all top-level children.
                            Four_MoriCategoryAdapter adapter = new Four_MoriCategoryAdapter(data_list_prod, Four_FrMoriCategoryView.this, getActivity(), true);
                            binding.rvProducts.setAdapter(adapter);
                        } else {
                            // Only the category matching the requested code is shown, listed by its children
                            if (model_prod.getChildren().get(i).getCode().equals(taxonCode)) {
                                data_list_prod.add(model_prod.getChildren().get(i));
                            }
                            // Once a match is found, later passes rebind the same children again.
                            // If no code matches taxonCode, no adapter is ever set and the
                            // no-product view is shown after the loop.
                            if (data_list_prod.size() > 0)
                                for (int j = 0; j < data_list_prod.size(); j++) {
                                    if (data_list_prod.get(j).getChildren() != null && !data_list_prod.get(j).getChildren().isEmpty()) {
                                        List<Category_Model.ChildrenBeanXXXX.ChildrenBeanXXX> children = data_list_prod.get(j).getChildren();
                                        // This adapter form takes the matched category's own
                                        // children rather than the categories themselves.
                                        Four_MoriCategoryAdapter adapter = new Four_MoriCategoryAdapter(children, getActivity(), Four_FrMoriCategoryView.this);
                                        binding.rvProducts.setAdapter(adapter);
                                    }
                                }
                        }

                    }
                    // In the beverage template an empty but non-null children list leaves the
                    // no-product view hidden.
                    if (!Utils.IsBeverageTemplate() && data_list_prod.isEmpty())
                        binding.noProductFound.setVisibility(View.VISIBLE);
                } else
                    binding.noProductFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponseFailed(boolean isThrowable, Object objMain) {
                // Any failure only reveals the no-product view; whatever adapter was set before
                // stays in place.
                binding.noProductFound.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener below needs the fragment's root view, which is null before creation or
        // after destruction.
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and hold focus to receive the back key through its key
        // listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // When this fragment's manager has an empty back stack, the activity's support
                // manager is popped instead.
                if (getFragmentManager().getBackStackEntryCount() == 0)
                    getActivity().getSupportFragmentManager().popBackStack();
                else
                    getFragmentManager().popBackStack();
                Four_MainActivityView activity = (Four_MainActivityView) getActivity();
                // In the beverage template a null or empty title falls back to name_Dynamic;
                // otherwise title is applied as is, even when null.
                if (Utils.IsBeverageTemplate()) {
                    if (title != null && !title.equals("")) {
                        Objects.requireNonNull(activity);
                        Four_MainActivityView.setTittle(title);
                    } else {
                        Objects.requireNonNull(activity);
                        Four_MainActivityView.setTittle(MyApplication.name_Dynamic);
                    }
                } else {
                    Objects.requireNonNull(activity);
                    Four_MainActivityView.setTittle(title);
                }
                // Returning true consumes only back-key releases; every other key and action
                // passes through.
                return true;
            }
            return false;
        });
    }

    /**
     * The index is sent as a string, e.g. 3 becomes "3", alongside this fragment's code, image
     * path and title.
     */
    public void sendIndex(int index) {
        Intent intent = new Intent("place_order");
        intent.putExtra("code", taxonCode);
        intent.putExtra("img_url", img);
        intent.putExtra("title", title);
        intent.putExtra("index", String.valueOf(index));
        BroadcastHelper.sendInform(getActivity(), "place_ordersalesucre-multistore", intent);
    }
}
