package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSlider;
import com.store.businessboomers.store_app_interface.databinding.ItemViewPagerHomeBannerBinding;

import java.util.List;
import java.util.Objects;

/**
 * Pages the home slider banners of template three, which loads the HomeSlider list rather than
 * the V5 one. Each page is the shared item_view_pager_home_banner layout, bound to its slider; the
 * page root is the page key. Mirroring for Arabic is done by the home page on the whole pager.
 */
public class Three_HomeBannerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<HomeSlider.SlidersBean> mBannerDatas;

    public Three_HomeBannerAdapter(Context context, List<HomeSlider.SlidersBean> bannerDatas) {
        mContext = context;
        mBannerDatas = bannerDatas;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemViewPagerHomeBannerBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.item_view_pager_home_banner, container, false));
        Objects.requireNonNull(binding).setData(mBannerDatas.get(position));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        Glide.with(mContext)
                .load(Utils.getImageURL() + mBannerDatas.get(position).getPicture())
                .into(binding.bannerImage);
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
    }
}
