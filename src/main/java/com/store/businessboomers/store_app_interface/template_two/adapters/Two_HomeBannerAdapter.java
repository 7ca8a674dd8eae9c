/*
 * Shows one image banner per slide in a swipeable pager and opens a screen chosen by the slide's
 * link type when the banner is tapped. The pager calls instantiateItem for each page it needs.
 * That method inflates the banner layout, adds it to the container, loads the slide's picture with
 * Glide and returns the root view as the page key. Tapping a slide with an "External" link opens a
 * web view screen with that link. "Product" and "Collection" slides open the category screen with
 * a product code or a JSON filter. Any other link type does nothing.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.TwoItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class Two_HomeBannerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Read by position on every bind and click. The adapter keeps the caller's list reference, so
     * an index past its end fails.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public Two_HomeBannerAdapter(Context mContext, List<HomeSliderV5.SlidersDTO> mBannerDatas) {
        this.mContext = mContext;
        this.mBannerDatas = mBannerDatas;
    }

    @Override
    public int getCount() {
        // The page count follows the list size.
        return mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view itself as the key, so a plain identity
        // check matches a page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The key object is the page view, so it can be removed directly.
        collection.removeView((View) view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        preferenceHelper.getData("LANGUAGE_CODE");

        // The layout is inflated without attaching to the container because addView attaches it
        // below.
        TwoItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.two_item_view_pager_home_banner, container, false));
        Objects.requireNonNull(binding).executePendingBindings();
        container.addView(binding.getRoot());

        // The slide's relative picture path is appended to the shared image base URL.
        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture()).into(binding.bannerImage);

        binding.bannerImage.setOnClickListener(v -> {
            // External links need a non-null link. The same link string is used both as the page
            // code and as the title.
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                // The extra "build" value is added only for the beverage template.
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                intent.putExtra("slug", "slug");
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, Two_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                // For a collection, the whole filter object is serialized to JSON with Gson and
                // passed in the product_code extra.
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });

        // This view is the object the pager later passes to isViewFromObject and destroyItem.
        return binding.getRoot();
    }
}
