/*
 * Supplies the pages of a ViewPager of home banners. Each page inflates a banner layout, loads its
 * picture with Glide from the shared image base URL plus the banner's picture path, mirrors it for
 * Arabic, and wires a tap that routes by the banner's link type. The page's root view is both
 * added to the container and returned as the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FourItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.List;
import java.util.Objects;

public class Four_HomeBannerAdapter extends PagerAdapter {

    private final Context mContext;
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;

    public Four_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> banerDatas) {
        mContext = context;
        mBannerDatas = banerDatas;
    }

    @Override
    public int getCount() {
        // Reads the list given to the constructor directly, so a null list throws here.
        return mBannerDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        PreferenceHelper helper = new PreferenceHelper(mContext);
        // The stored language code must be non-null, since equalsIgnoreCase is called on it below.
        String language = helper.getData("LANGUAGE_CODE");
        FourItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.four_item_view_pager_home_banner, container, false));
        // requireNonNull throws if the inflated layout has no data binding, so binding is non-null
        // from here on.
        Objects.requireNonNull(binding).executePendingBindings();
        container.addView(binding.getRoot());
        Glide.with(mContext)
                .load(Utils.getImageURL() + mBannerDatas.get(position).getPicture())
                .into(binding.bannerImage);
        // mirror the banner for arabic language
        if (language.equalsIgnoreCase("ar")) {
            binding.mainContainer.setRotationY(180f);
        }

        // The listener captures position and rereads the list on each tap. A link type other than
        // External, Product or Collection does nothing. The Product and Collection branches cast
        // the context, so it must be a Four_MainActivityView.
        binding.bannerImage.setOnClickListener(view -> {
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                // The external link is passed as both the page code and the title of the web view
                // screen.
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                ((Four_MainActivityView) mContext).openProductDetailsFrView(mBannerDatas.get(position).getProduct().getProductCode(), "productDetails");
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                // The banner's filter object is serialized to JSON and handed to the category
                // screen as a string.
                String filter = new Gson().toJson(mBannerDatas.get(position).getFilter());
                ((Four_MainActivityView) mContext).openCategoryFrView(filter, mContext.getString(R.string.category), 4000, "");
            }

        });

        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, @NonNull Object view) {
        collection.removeView((View) view);
    }


}
