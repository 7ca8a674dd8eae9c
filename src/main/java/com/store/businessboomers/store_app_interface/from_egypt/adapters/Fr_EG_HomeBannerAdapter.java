/*
 * Feeds the home banner pager with one page per slider entry, each showing that entry's picture
 * from the image base URL and opening a screen chosen by the entry's link type when tapped. The
 * pager calls instantiateItem to inflate and attach a page and destroyItem to detach it.
 * isViewFromObject matches a returned root view back to itself. The list is held by reference, so
 * getCount always reflects what it currently holds.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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
import com.store.businessboomers.store_app_interface.databinding.FrEgItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.from_egypt.ui.filter.Fr_EG_MainCategoryActivity;

import java.util.List;
import java.util.Objects;

public class Fr_EG_HomeBannerAdapter extends PagerAdapter {
    /**
     * Slider entries in page order; it must not be null, because getCount reads its size directly.
     */
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;
    private final Context mContext;

    public Fr_EG_HomeBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> bannerDatas) {
        mContext = context;
        mBannerDatas = bannerDatas;
    }

    @Override
    public int getCount() {
        return mBannerDatas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view itself as the page object, so an identity
        // check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(mContext);
        // Read again for every new page, so a language change affects pages created after it.
        String lang = preferenceHelper.getData("LANGUAGE_CODE");

        FrEgItemViewPagerHomeBannerBinding dataBinding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.fr_eg_item_view_pager_home_banner, container, false));
        Objects.requireNonNull(dataBinding).executePendingBindings();

        // This method must attach the page to the container itself, and destroyItem later removes
        // the same root view.
        container.addView(dataBinding.getRoot());
        dataBinding.bannerImage.layout(0, 0, 0, 0);

        Glide.with(mContext).load(Utils.getImageURL() + mBannerDatas.get(position).getPicture()).into(dataBinding.bannerImage);

        // Mirror the banner for right-to-left layout
        if (lang.equalsIgnoreCase("ar")) {
            dataBinding.mainContainer.setRotationY(180);
        }
        // A tap dispatches on the link type. "External" opens the web view with the link as both
        // page code and title. "Product" opens product details by code, adding a redirect flag in
        // the beverage template. "Collection" sends the slider's filter. Any other type, or an
        // External or Product entry without a link or code, does nothing.
        dataBinding.bannerImage.setOnClickListener(view -> {
            if (mBannerDatas.get(position).getLinkType().equals("External") && mBannerDatas.get(position).getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Product") && mBannerDatas.get(position).getProduct().getProductCode() != null) {
                Intent intent = new Intent(mContext, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "productDetails");
                intent.putExtra("tittle", "productDetails");
                if (Utils.IsBeverageTemplate()) {
                    intent.putExtra("build", "redirect");
                }
                intent.putExtra("product_code", mBannerDatas.get(position).getProduct().getProductCode());
                mContext.startActivity(intent);
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")) {
                Intent intent = new Intent(mContext, Fr_EG_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Collection");
                // The filter travels as JSON under the same extra key used for product codes; the
                // "Collection" value of "productDetails" tells the receiver which one it got.
                intent.putExtra("product_code", new Gson().toJson(mBannerDatas.get(position).getFilter()));
                intent.putExtra("tittle", mContext.getString(R.string.category));
                mContext.startActivity(intent);
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }
}
