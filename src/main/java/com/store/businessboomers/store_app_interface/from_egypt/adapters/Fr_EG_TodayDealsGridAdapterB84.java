/*
 * Shows a header row followed by a grid of product cards, each with name, short description,
 * discount label, price, currency and image. getItemViewType marks position 0 as type 1, which
 * onCreateViewHolder inflates as the static image header and loadImage fills from staticImagePath;
 * every other row is type 2, and onBindViewHolder fills it from the product at row minus one.
 * Image loads go through Glide, and its failure callbacks post their follow-up work through the
 * shared handler. A tap on a product sends a "today_broad" intent with the product code and title
 * through BroadcastHelper, throttled by mLastClickTime, which all rows share.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemStaticImageB84Binding;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Grid of today's deals with one header row first. Position 0 always shows the static image row,
 * and every other position binds the product one index below it.
 */
public class Fr_EG_TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the caller's list reference with no copy, so the caller should call a notify method
     * after changing it; row count and every product lookup read this same list.
     */
    private List<FilterModelResponse.ProductsBean> productsBeansList;
    public Context context;
    /**
     * Stays null with the two-argument constructor; the header row is still counted, but loadImage
     * hides its frame.
     */
    private String staticImagePath;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter must
     * be built on a thread with a Looper, normally the main thread; Glide callbacks use it to
     * defer placeholder loads and visibility changes.
     */
    private Handler handler;


    /**
     * Leaves staticImagePath null, so the header row is an empty, hidden frame.
     */
    public Fr_EG_TodayDealsGridAdapterB84(Context context, List<FilterModelResponse.ProductsBean> productsBeansList) {
        handler = new Handler();
        this.context = context;
        this.productsBeansList = productsBeansList;

    }

    public Fr_EG_TodayDealsGridAdapterB84(Context context, List<FilterModelResponse.ProductsBean> productsBeansList, String staticImagePath) {
        handler = new Handler();
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0 in getItemViewType; any other value builds a product
        // card.
        if (viewType == 1) {
            FrEgListItemStaticImageB84Binding staticImageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fr_eg_list_item_static_image_b84,
                    parent,
                    false);
            return new TodayDealsViewHolder1(staticImageBinding);
        } else {
            FrEgListItemHomeB48Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fr_eg_list_item_home_b48,
                    parent,
                    false);
            return new TodayDealsViewHolder2(binding);
        }

    }

    /**
     * Returns false for a null object instead of throwing, and true only when the key is present.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int row) {
        if (holder instanceof TodayDealsViewHolder2) {
            // Shifts past the header: row 1 reads product 0, and with three products rows 1 to 3
            // read indices 0 to 2.
            final int position = row - 1;
            TodayDealsViewHolder2 todayDealsViewHolder2 = (TodayDealsViewHolder2) holder;
            // Replaces the card's layout params on every bind with full-width, wrap-content params
            // and zero margins.
            setMargin(todayDealsViewHolder2.binding.itemParent);
            // These padding values are raw pixels, not dp, so the spacing looks different on
            // screens of different density.
            todayDealsViewHolder2.binding.itemParent.setPadding(30, 50, 30, 50);
            // Supplies the channel currency shown next to the price below.
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);

            Gson gson = new Gson();
            // The translations are serialized to JSON because Utility.getTranslations parses a
            // string; it is called up to three times on the same string.
            String json = gson.toJson(productsBeansList.get(position).getTranslations());

            String nom = "";
            String description = "";
            // When the default is set, only the product's own name is used and description stays
            // empty, so the description view below is cleared.
            if (Utility.getTranslations(json, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    nom = productsBeansList.get(position).getName();
                }
            } else {
                nom = Utility.getTranslations(json, context).getName();
                description = Utility.getTranslations(json, context).getDescription();
            }

            if (productsBeansList.get(position).isDiscounted()) {
                // newPrice holds the amount saved, not the sale price: original 200 and price 150
                // give newPrice 50, then 50 * 100 / 200 = 25, shown as "-25%". Integer division
                // truncates, so a saving of 1 on 3 gives 33. If either value is not above zero,
                // discount stays 0 and the label reads "-0%".
                int oldPrice = 0, newPrice = 0, discount = 0;
                // Checks that the first variant and its first price exist before any get(0) below,
                // which would otherwise throw IndexOutOfBoundsException.
                boolean hasPrice = !productsBeansList.get(position).getVariants().isEmpty()
                        && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty();

                if (hasPrice && productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                    oldPrice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();

                }
                if (hasPrice && productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                    newPrice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() -
                            productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                }

                if (oldPrice > 0 && newPrice > 0) {
                    discount = ((newPrice * 100) / oldPrice);
                }

                todayDealsViewHolder2.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
            } else {
                // Cleared so that a recycled card does not keep the previous product's discount
                // label.
                todayDealsViewHolder2.binding.tvProdPaymentStatus.setText("");
            }
            todayDealsViewHolder2.binding.tvProdName.setText(nom);
            if (description != null && !description.equals("")) {
                // Keeps at most the first 50 characters: a 120-character description shows
                // characters 0 to 49, and a 30-character one is shown whole.
                final int maxLength = (description.length() < 50) ? description.length() : 50;

                todayDealsViewHolder2.binding.tvProdCode.setHtml(description.substring(0, maxLength), new HtmlHttpImageGetter(todayDealsViewHolder2.binding.tvProdCode));
            } else {
                // Cleared so that a recycled card does not keep the previous product's
                // description.
                todayDealsViewHolder2.binding.tvProdCode.setHtml("", new HtmlHttpImageGetter(todayDealsViewHolder2.binding.tvProdCode));
            }
            // The old-price view is hidden for every product, discounted or not.
            todayDealsViewHolder2.binding.hideOldprice.setVisibility(View.GONE);
            // style item
            if (Constant.type == ConstantEnum.Type.glow) {
                // Only in the glow style: the font is loaded from assets on each bind and the name
                // is set to 22sp. Both branches below apply the same DefaultAccent color; isOnline
                // only decides which Resources object supplies the price color.
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                todayDealsViewHolder2.binding.tvProdName.setTypeface(typeFace);
                todayDealsViewHolder2.binding.tvProdName.setTextSize(22);

                if (GlobalClass.isOnline) {
                    todayDealsViewHolder2.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    todayDealsViewHolder2.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                } else {
                    todayDealsViewHolder2.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    todayDealsViewHolder2.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                }

            }


            //set data into view
            if (productsBeansList != null) {
                // The price comes from the first price of the first variant, formatted by
                // Utils.PriceFormat; a product with no variant or no price shows "0".
                if (productsBeansList.get(position).getVariants().isEmpty()) {
                    todayDealsViewHolder2.binding.tvProdPriceAfter.setText("0");
                } else {

                    if(!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()){
                        todayDealsViewHolder2.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                    }else{
                        todayDealsViewHolder2.binding.tvProdPriceAfter.setText("0");
                    }
                }
                todayDealsViewHolder2.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            }


            if (productsBeansList != null) {
                // With no images, the spinner is hidden and the placeholder is shown at once.
                // Otherwise the URL is Utils.getImageURL() followed by the first image's path.
                if (productsBeansList.get(position).getImages().isEmpty()) {
                    todayDealsViewHolder2.binding.progressBarload.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(todayDealsViewHolder2.binding.ivProdImage);
                } else {

                    Glide.with(context)
                            .load((Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()))
                            .listener(new RequestListener<Drawable>() {
                                // On failure the spinner is hidden and the placeholder load is
                                // posted to the handler, so the new Glide request starts after
                                // this callback returns. Returning false lets Glide run its normal
                                // failure handling on the target.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    handler.post(() -> Glide.with(context)
                                            .load(R.drawable.placeholder_image)
                                            .into(((TodayDealsViewHolder2) holder).binding.ivProdImage));
                                    return false;
                                }

                                // Returning false lets Glide put the drawable into the view
                                // itself; this callback only hides the spinner.
                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(todayDealsViewHolder2.binding.ivProdImage);

                }

            }


            // set click
            String finalNom = nom;
            // The title is the name resolved at bind time, captured through finalNom, but the
            // product code is read from the holder's position at the moment of the tap.
            holder.itemView.setOnClickListener(view -> {

                // Taps within 500 ms of the last accepted tap on any row are dropped: taps at 1000
                // ms and 1300 ms send one broadcast.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The timestamp is updated before the position check, so a tap dropped for
                // NO_POSITION still blocks taps for the next 500 ms.
                mLastClickTime = SystemClock.elapsedRealtime();


                Intent intent = new Intent("today_broad");
                // NO_POSITION is returned while the holder is being removed or a data change has
                // not yet been laid out; the minus one below skips the header row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.putExtra("code", productsBeansList.get(adapterPosition - 1).getCode());
                intent.putExtra("title", finalNom);
                // The intent is delivered through BroadcastHelper to the
                // "ProductDetailsFromListFragment" target with the product code and title as
                // extras.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);


            });


            // Applies pending binding changes at once, so a recycled card does not draw one frame
            // with the old product's values.
            todayDealsViewHolder2.binding.executePendingBindings();
        } else if (holder instanceof TodayDealsViewHolder1) {
            final TodayDealsViewHolder1 todayDealsViewHolder1 = (TodayDealsViewHolder1) holder;
            loadImage(staticImagePath, todayDealsViewHolder1);
        }
    }

    /**
     * A null or empty path hides the header frame. Otherwise the frame is made visible, so a
     * recycled header that was hidden before shows again, and the image loads into it. A failed
     * load posts the hiding of the frame to the handler, and returning false keeps Glide's normal
     * failure handling.
     */
    private void loadImage(String staticImagePath, final TodayDealsViewHolder1 todayDealsViewHolder1) {
        if (staticImagePath != null) {
            todayDealsViewHolder1.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!staticImagePath.isEmpty()) {
                todayDealsViewHolder1.binding.imageFrame.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(context))
                        .load(staticImagePath)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                handler.post(() -> todayDealsViewHolder1.binding.imageFrame.setVisibility(View.GONE));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(todayDealsViewHolder1.binding.ivProdImage);
            } else {
                todayDealsViewHolder1.binding.imageFrame.setVisibility(View.GONE);
            }
        } else {
            todayDealsViewHolder1.binding.imageFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one row for the header: four products give five rows, with the header at 0 and products
     * at rows 1 to 4.
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, not even the header.
        return productsBeansList == null || productsBeansList.isEmpty() ? 0 : productsBeansList.size() + 1;
    }

    /**
     * Shared by every row's click listener. It starts at 0, so the first tap passes unless less
     * than 500 ms have passed since boot.
     */
    private long mLastClickTime = 0;


    /**
     * Builds new LinearLayout params each time, so the card's parent must accept LinearLayout
     * params; all four margins are zero.
     */
    private void setMargin(View view) {
        LinearLayout.LayoutParams scheduleItemParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        scheduleItemParam.setMargins(
                0,
                0,
                0,
                0);
        view.setLayoutParams(scheduleItemParam);
    }

    /**
     * Only position 0 returns 1 (header); every other position returns 2 (product card).
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Holds the header binding, whose imageFrame and ivProdImage loadImage uses.
     */
    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {
        final FrEgListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(FrEgListItemStaticImageB84Binding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the product card binding that onBindViewHolder fills on each bind.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {
        final FrEgListItemHomeB48Binding binding;

        TodayDealsViewHolder2(FrEgListItemHomeB48Binding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
