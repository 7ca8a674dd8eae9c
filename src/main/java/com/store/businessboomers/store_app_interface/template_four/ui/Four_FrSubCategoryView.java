/*
 * Shows the subcategories of one category code, passed in the "SubModelCategory" argument, in a
 * two-column grid. If the argument is present, initialize builds a filter request for that single
 * code and passes it with a locale string to Utils.returnSubCategory. The returned list is set on
 * the grid through a new adapter. onResume uses the same code as the screen title.
 */
package com.store.businessboomers.store_app_interface.template_four.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.interfaces.FourCategory;
import com.store.businessboomers.store_app_interface.comman.services.models.CategoryModelSub;
import com.store.businessboomers.store_app_interface.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.store_app_interface.template_four.adapters.Four_Fragment_Category_Sub_Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Four_FrSubCategoryView extends Fragment{

    private View view;
    private ProgressBar bar;
    private GeneralPresenter presenter;
    /**
     * Starts empty, so the title set in onResume is an empty string when no argument was given.
     */
    private String subModelCategory = "";
    private List<String> codes ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.four_fr_sub_category, container, false);
        Bundle bundle = getArguments();
        presenter = new GeneralPresenter(getActivity());
        if (bundle != null) {
            // Without the argument initialize is skipped, so no request is sent and the grid stays
            // empty.
            if (bundle.getString("SubModelCategory") != null) {
                subModelCategory = bundle.getString("SubModelCategory");
                initialize();
            }
        }
        return view;
    }

    private void initialize() {

        bar = view.findViewById(R.id.progressBarMenu);
        RecyclerView fragment_category_recycler = view.findViewById(R.id.fragment_category_recycler);
        fragment_category_recycler.setHasFixedSize(true);
        fragment_category_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Becomes en_US or ar_EG depending on the app language; any other language leaves it
        // empty.
        String locale = "";
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals(new Locale("en").getLanguage())) {
            locale = "en_US";
        }
        if (Utility.getCurrentLocale(getActivity()).getLanguage().equals(new Locale("ar").getLanguage())) {
            locale = "ar_EG";
        }
        SendAdvancedFilterModel sendAdvancedFilterModel = new SendAdvancedFilterModel();
        // Holds one code, the category from the arguments, as the only taxon in the filter.
        codes = new ArrayList<>();
        codes.add(subModelCategory);
        sendAdvancedFilterModel.setTaxons(codes);
        // Asks for filter data with 0 products, returning up to 36 entries from page 1.
        sendAdvancedFilterModel.setReturn_filter(1);
        sendAdvancedFilterModel.setReturn_product(0);
        int listLimit;
        listLimit =36;
        sendAdvancedFilterModel.setLimit(listLimit);
        sendAdvancedFilterModel.setPage(1);
        sendAdvancedFilterModel.setReturn_product(0);

        Utils.returnSubCategory(sendAdvancedFilterModel, locale, presenter, getActivity(), new FourCategory() {
            @Override
            public void dataResponse(ArrayList<CategoryModelSub> list) {
                // Each response replaces the grid's adapter with one built over the returned list.
                Four_Fragment_Category_Sub_Adapter category_adapter = new Four_Fragment_Category_Sub_Adapter(list, getActivity());
                fragment_category_recycler.setAdapter(category_adapter);
            }

            @Override
            public void onResponseFailed(boolean isThro, Object error) {

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again when this fragment comes back to the
        // front.
        Four_MainActivityView.setTittle(subModelCategory);
    }
}
