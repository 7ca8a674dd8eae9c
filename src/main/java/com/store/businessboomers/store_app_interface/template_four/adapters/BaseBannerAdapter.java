/*
 * Binds each slider entry to one banner item. Glide loads the picture from the image base URL plus
 * the entry's path, and the item is mirrored when the stored language is Arabic. A tap opens a web
 * view for external links, product details for products, or a category screen for collections,
 * going through the Four_MainActivityView host.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomeSliderV5;
import com.store.businessboomers.store_app_interface.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.store_app_interface.databinding.FourItemViewPagerHomeBannerBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.ArrayList;

/**
 * Items of the home page's banner carousel (BannerLayout, which scrolls a RecyclerView). Each item
 * is one slider picture, laid out and handled like a page of Four_HomeBannerAdapter.
 */
public class BaseBannerAdapter extends RecyclerView.Adapter<BaseBannerAdapter.ViewHolder> {

    /**
     * Used for inflation, Glide, preferences and starting activities. Taps cast it to
     * Four_MainActivityView.
     */
    private final Context mContext;
    /**
     * Kept as passed, not copied, so getItemCount reports the caller's list at its current size.
     */
    private final ArrayList<HomeSliderV5.SlidersDTO> mBannerDatas;

    public BaseBannerAdapter(Context context, ArrayList<HomeSliderV5.SlidersDTO> bannerDatas) {
        mContext = context;
        mBannerDatas = bannerDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FourItemViewPagerHomeBannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.four_item_view_pager_home_banner, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click lambda below captures this entry, so a recycled holder gets a new listener for
        // the entry at its new position.
        HomeSliderV5.SlidersDTO slider = mBannerDatas.get(position);
        Glide.with(mContext)
                .load(Utils.getImageURL() + slider.getPicture())
                .into(holder.binding.bannerImage);
        // mirror the banner for arabic language
        String language = new PreferenceHelper(mContext).getData("LANGUAGE_CODE");
        // The language is read from preferences on every bind. Any value other than "ar"
        // (case-insensitive), including null, sets the rotation back to 0, which clears the
        // mirroring a recycled holder may still carry.
        holder.binding.mainContainer.setRotationY(language != null && language.equalsIgnoreCase("ar") ? 180f : 0f);

        // Same link handling as Four_HomeBannerAdapter; mContext must be a Four_MainActivityView.
        holder.binding.bannerImage.setOnClickListener(view -> {
            // An external link must be non-null, and its string form serves as both the page code
            // and the title.
            if (slider.getLinkType().equals("External") && slider.getExternalLink() != null) {
                Intent intent = new Intent(mContext, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                intent.putExtra("pageCode", slider.getExternalLink().toString());
                intent.putExtra("title", slider.getExternalLink().toString());
                mContext.startActivity(intent);
            } else if (slider.getLinkType().equals("Product") && slider.getProduct().getProductCode() != null) {
                ((Four_MainActivityView) mContext).openProductDetailsFrView(slider.getProduct().getProductCode(), "productDetails");
            } else if (slider.getLinkType().equals("Collection")) {
                // The collection's filter object is serialized to JSON with Gson and passed on as
                // the category filter string.
                String filter = new Gson().toJson(slider.getFilter());
                ((Four_MainActivityView) mContext).openCategoryFrView(filter, mContext.getString(R.string.category), 4000, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBannerDatas.size();
    }

    /**
     * Keeps the binding so each bind call reaches the item's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final FourItemViewPagerHomeBannerBinding binding;

        ViewHolder(FourItemViewPagerHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
