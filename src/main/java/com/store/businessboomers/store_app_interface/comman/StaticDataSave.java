package com.store.businessboomers.store_app_interface.comman;

import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide cache of the home page and category data, so the home screens show them again
 * without a new request. A null field means not loaded yet; clearList drops them all, for example
 * after a currency change.
 */
public class StaticDataSave {

    public static ArrayList<Category_Model.ChildrenBeanXXXX> catListData;
    public static List<Category_Model.ChildrenBeanXXXX> categoryList;
    public static HomePageMultiFilter multiFilter;
    public static List<FilterModelResponse.ProductsBean> productBeanList;
    public static List<HomeSliderV5.SlidersDTO> homeSliderList;

    public static void clearList() {
        catListData = null;
        categoryList = null;
        multiFilter = null;
        productBeanList = null;
        homeSliderList = null;
    }
}
