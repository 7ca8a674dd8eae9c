/*
 * Supplies ViewPager pages for home banner slides. instantiateItem inflates one page per slide
 * with data binding and adds it to the container. It loads the slide picture with Glide from
 * Utils.getImageURL() plus the picture path, mirrors the page for Arabic, and routes a tap by the
 * slide's link type to a web view or to One_MainCategoryActivity. Each page's root view is its key
 * object, so destroyItem removes it and isViewFromObject compares by identity.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.OneItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class One_HomeBannerAdapter extends PagerAdapter {
    /**
     * Read by position on each instantiation and click; getCount returns its size.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;
    private final Context mContext;

    public One_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> bannerDatas) {
        mContext=context;
        mBannerDatas=bannerDatas;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
      // The language code is read from preferences each time a page is instantiated.
      String language= new PreferenceHelper(mContext).getData("LANGUAGE_CODE");
        OneItemViewPagerHomeBannerBinding binding= DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.one_item_view_pager_home_banner, collection,false));
        Objects.requireNonNull(binding);
        binding.executePendingBindings();
        // PagerAdapter expects the page to be added to the container before it is returned.
        collection.addView(binding.getRoot());
        binding.bannerImage.layout(0, 0, 0, 0);

        Glide.with(mContext).load(Utils.getImageURL()+mBannerDatas.get(position).getPicture()).into(binding.bannerImage);

       // A 180-degree rotation about the Y axis mirrors the page for right-to-left display when
       // the code is "ar", ignoring case.
       if (language.equalsIgnoreCase("ar")){
            binding.mainContainer.setRotationY(180);
        }
        binding.bannerImage.setOnClickListener(view -> {
            // External needs a non-null link, passed as both page code and title; Product needs a
            // non-null product code; Collection passes its filter serialized by Gson as
            // product_code; any other link type does nothing.
            if (mBannerDatas.get(position).getLinkType().equals("External")&&mBannerDatas.get(position).getExternalLink()!=null){

                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            }else if (mBannerDatas.get(position).getLinkType().equals("Product")&&mBannerDatas.get(position).getProduct().getProductCode()!=null){
                Intent intent = new Intent(mContext, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                // Beverage templates also get build=redirect.
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                intent.putExtra("slug", "slug");
                mContext.startActivity(intent);


            }else if (mBannerDatas.get(position).getLinkType().equals("Collection")){
                Intent intent = new Intent(mContext, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                Gson gson=new Gson();
                intent.putExtra("product_code",gson.toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });
        // The root view doubles as the key object checked in isViewFromObject.
        return binding.getRoot();
              }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // view is the root returned by instantiateItem for this position.
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
