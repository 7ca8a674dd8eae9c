/*
 * Builds one pager page per slider entry. Each page inflates the banner layout, loads the entry's
 * picture with Glide from the image base URL plus the picture path, and adds itself to the
 * container. The page's root view doubles as the key object, which is why isViewFromObject
 * compares by identity and destroyItem removes that same view. Tapping a banner opens a screen
 * chosen by the entry's link type: a web view for external links, or the category activity for a
 * product or a collection.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.ItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class HomeBannerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Held by reference as passed in; getCount reads its size directly, so the list must be
     * non-null.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public HomeBannerAdapter(Context mContext, List<HomeSliderV5.SlidersDTO> mBannerDatas) {
        this.mContext = mContext;
        this.mBannerDatas = mBannerDatas;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    //This method should create the page for the given position passed to it as an argument.
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        // Read for every page; equalsIgnoreCase is called on it below, so the stored language code
        // must be non-null.
        final String lan = preferenceHelper.getData("LANGUAGE_CODE");
        ItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.item_view_pager_home_banner, container, false));
        Objects.requireNonNull(binding).executePendingBindings();
        // PagerAdapter expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(binding.getRoot());
        binding.bannerImage.layout(0, 0, 0, 0);
        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture()).into(binding.bannerImage);
        if (lan.equalsIgnoreCase("ar")) {
            // For Arabic, in any letter case, the page is flipped 180 degrees around the Y axis,
            // mirroring the banner for right-to-left display.
            binding.mainContainer.setRotationY(180f);
        }

        binding.bannerImage.setOnClickListener(v -> {
            // Link types are compared with case-sensitive equals. A link type other than External,
            // Product or Collection, or a branch whose null check fails, makes the tap do nothing.
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                // The external link's text is passed both as the page code and as the title.
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                // The redirect build flag is only added for the beverage template.
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                mContext.startActivity(intent);

            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                // For a collection, the filter object is sent as Gson JSON under the product_code
                // key, alongside a localized category title.
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }


        });
        return binding.getRoot();
    }

    //Этот метод предназначен для удаления ранее созданной страницы,
//которая может быть заменена новой страницей.
    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }
}
