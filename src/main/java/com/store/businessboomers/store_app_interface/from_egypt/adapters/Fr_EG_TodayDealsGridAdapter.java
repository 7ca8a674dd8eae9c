/*
 * Binds a list of product records to cards in a RecyclerView, filling in the name, a shortened
 * HTML description, the price, a discount percentage, the currency and an image loaded by Glide. A
 * single data-binding layout holds two sets of views, and the static Constants.isViewWithCatalog
 * flag decides which set is shown and filled on each bind. After that branch, a product whose
 * addons check is 1 has its price replaced by a prompt text in both view sets. A tap on a card
 * sends a broadcast with the product code and title. All card listeners share one click timestamp,
 * so taps across the whole grid are debounced together.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.FrEgListItemGridInTodaysDealBinding;

import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Fr_EG_TodayDealsGridAdapter extends RecyclerView.Adapter<Fr_EG_TodayDealsGridAdapter.TodayDealsViewHolder> {

    public Context context;
    /**
     * Stored as given, not copied, so later changes to the caller's list show up here after a
     * notify call.
     */
    private List<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, shared by every card's click
     * listener.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter; image
     * failure callbacks use it to post the placeholder load.
     */
    private Handler handler = new Handler();

    public Fr_EG_TodayDealsGridAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeanList) {
        this.context = context;
        this.productsBeansList = productsBeanList;

    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        FrEgListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.fr_eg_list_item_grid_in_todays_deal, viewGroup, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns true only for a non-null object that has the key, so a null object gives false
     * instead of throwing.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int i) {
        PreferenceHelper preferenceHelper = new PreferenceHelper((context));
        Gson gson = new Gson();
        // The translations are serialised to JSON because Utility.getTranslations takes a string;
        // it is parsed again on each of the up to three calls below.
        String Translations = gson.toJson(productsBeansList.get(i).getTranslations());
        String sName = "";
        String productDesc = "";
        // With the default flag set, the name comes from the product and the description stays
        // empty; otherwise both come from the translation.
        if (Utility.getTranslations(Translations, context).isSetDefault()) {
            if (productsBeansList.get(i).getName() != null) {
                sName = productsBeansList.get(i).getName();
            }
        } else {
            sName = Utility.getTranslations(Translations, context).getName();
            productDesc = Utility.getTranslations(Translations, context).getDescription();
        }
        String productName = sName;
        String productDescription = productDesc;
        // maximum number of description characters shown on a card
        int shortLimit = 50;

        // Both layouts exist in every item, so each branch must hide the other one; without that,
        // a recycled card could show both.
        if (Constants.isViewWithCatalog) {

            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);

            holder.binding.tvProdNamegrid.setText(productName);
            if (productDescription != null) {
                if (!productDescription.equals("")) {
                    // Cuts the description to at most shortLimit characters, so 120 characters
                    // become the first 50 and 30 characters stay whole; the result is rendered as
                    // HTML with a network image getter.
                    holder.binding.tvProdCodegrid.setHtml(productDescription.substring(0, productDescription.length() < shortLimit ? productDescription.length() : shortLimit), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                }
            }


            // The before-discount price views are always hidden here; only the current price is
            // shown.
            holder.binding.currencybeforegrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(View.GONE);

            if (Constant.type == ConstantEnum.Type.glow) {
                // The font is loaded from assets again on every bind of a glow-type card.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(typeface);
                holder.binding.tvProdNamegrid.setTextSize(22);
                // Both paths set the same accent colour; online mode reads it from
                // MyApplication.res, and otherwise from the adapter's context.
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            // Reads the first price of the first variant, so each product needs at least one
            // variant with at least one price, or this throws IndexOutOfBoundsException.
            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice()));

            if (productsBeansList.get(i).isDiscounted()) {

                // A negative original price counts as 0, and that forces the percentage below to
                // 0.
                int Actualprice = (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) ? productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;

                // Discount is original minus current price, or 0 when the current price is
                // negative; a price above the original gives a negative discount, which also ends
                // up as 0 percent.
                int discount = (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice() >= 0) ? productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                // Integer math truncates. For example, original 200 and price 150 give 50 * 100 /
                // 200 = 25, shown as "-25%"; original 9 and price 6 give 33.
                int Discounted_percentage = (Actualprice > 0 && discount > 0) ? discount * 100 / Actualprice : 0;

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(Discounted_percentage) + "%");
            } else {
                // Cleared for undiscounted products so a recycled card does not keep an old badge.
                holder.binding.tvProdPaymentStatusgrid.setText("");
            }

            boolean isnew = productsBeansList.get(i).isNewX();
            boolean isfeatured = productsBeansList.get(i).isFeatured();
            boolean bestseller = productsBeansList.get(i).isBestseller();

            // The currency symbol comes from the stored channel preference, not from the product.
            holder.binding.currencyaftergrid.setText(preferenceHelper.getchannelCurrency());


            // The image URL is the shared base URL joined with the first image path; a product
            // with no images goes straight to the placeholder.
            if (!productsBeansList.get(i).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL()+productsBeansList.get(i).getImages().get(0).getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                // Returning false lets Glide go on with its own failure handling,
                                // and the posted placeholder load then runs after this callback
                                // returns.
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image)
                                        .into(holder.binding.ivProdImagegrid));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the bitmap into the ImageView;
                                // the listener only hides the spinner.
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.binding.ivProdImagegrid);
            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImagegrid);
            }


            // Taps less than 500 ms after the last accepted tap on any card are ignored. The
            // timestamp is updated before the position check, so a tap on a card being removed
            // still starts the debounce window.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                // The position is read at tap time, so the code matches the item now shown; the
                // title, however, is the name captured when this card was bound.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.putExtra("code", productsBeansList.get(position).getCode());
                intent.putExtra("title", productName);
                // Sends an Intent with action "today_broad" through BroadcastHelper, tagged with
                // the receiving screen's name.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);

            });
        } else {

            // Same steps as the catalog branch, applied to the second set of views.
            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);

            holder.binding.tvProdName.setText(productName);
            if (productDescription != null) {
                if (!productDescription.equals("")) {
                    holder.binding.tvProdCode.setHtml(productDescription.substring(0, productDescription.length() < shortLimit ? productDescription.length() : shortLimit), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
            }


            holder.binding.currencybefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);

            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeface);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice()));

            if (productsBeansList.get(i).isDiscounted()) {

                int Actualprice = (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) ? productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;

                int discount = (productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice() >= 0) ? productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(i).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                int Discounted_percentage = (Actualprice > 0 && discount > 0) ? discount * 100 / Actualprice : 0;

                // Same percentage rule as above, for example "-25%" for 150 out of 200.
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(Discounted_percentage) + "%");
            } else {
                holder.binding.tvProdPaymentStatus.setText("");
            }

            boolean isnew = productsBeansList.get(i).isNewX();
            boolean isfeatured = productsBeansList.get(i).isFeatured();
            boolean bestseller = productsBeansList.get(i).isBestseller();

            holder.binding.currencyafter.setText(preferenceHelper.getchannelCurrency());


            if (!productsBeansList.get(i).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL()+productsBeansList.get(i).getImages().get(0).getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image)
                                        .into(holder.binding.ivProdImage));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            }


            // Same debounce and position check as the catalog listener, sharing mLastClickTime
            // with it.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.putExtra("code", productsBeansList.get(position).getCode());
                intent.putExtra("title", productName);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);

            });
        }


        // Runs after either branch and sets both view sets, whichever is visible. With addons, the
        // price reads as the prompt string and the currency is hidden.
        if (productsBeansList.get(i).getAddonsCheck() == 1) {

            holder.binding.currencybeforegrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(View.GONE);
            holder.binding.currencyaftergrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));

            holder.binding.currencybefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.currencyafter.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));
        } else {
            // Shows the currency again, because a recycled holder may have been hidden by an
            // earlier addons bind.
            holder.binding.currencyaftergrid.setVisibility(View.VISIBLE);
            holder.binding.currencyafter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null.
        return productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder at the same
        // position and creates a new one for each new position.
        return position;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach both view sets without calling findViewById.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final FrEgListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(FrEgListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
