/*
 * Binds a list of product records into cards for a RecyclerView, filling one of two layouts inside
 * the same item view depending on the shared flag Constants.isViewWithCatalog. For each row,
 * onBindViewHolder resolves the name and description from the product's translations. It then
 * shows the first variant's price, a from–to range across variants, and a discount percentage, and
 * loads the first image through Glide with a placeholder fallback. It also wires the card tap to a
 * broadcast and both add-to-cart buttons to Utils.AddToCart. All rows share one debounce timestamp
 * for card taps and one Handler for posting placeholder loads.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_TodayDealsGridAdapter extends RecyclerView.Adapter<Three_TodayDealsGridAdapter.TodayDealsViewHolder> {
    /**
     * Shared by every row's card listener, so a tap on any card within 500 ms of the last accepted
     * tap on any other card is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument constructor binds this Handler to the looper of the thread that creates the
     * adapter; Glide failure callbacks post their placeholder loads through it.
     */
    private Handler handler = new Handler();
    public Context context;
    /**
     * Kept by reference as passed in, so getItemCount and every bind read the caller's current
     * list contents.
     */
    private List<FilterModelResponse.ProductsBean> productsBeansList;

    public Three_TodayDealsGridAdapter(Context context, List<FilterModelResponse.ProductsBean> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }

    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_grid_in_todays_deal, parent, false);

        return new TodayDealsViewHolder(binding);
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach every view of both layouts without
     * lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(@NonNull ListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns false for a null object instead of throwing, so callers can test keys without a
     * separate null check.
     */
    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int position) {
        // Read later for the channel currency label shown next to prices.
        PreferenceHelper pref = new PreferenceHelper(context);
        // The translations are serialized back to JSON so Utility.getTranslations can pick the
        // entry for the current context. When that entry reports isSetDefault, the product's own
        // name is used and desc stays empty, so no description is rendered.
        String productTranslations = new Gson().toJson(productsBeansList.get(position).getTranslations());
        boolean translationDefaultCheck = Utility.getTranslations(productTranslations, context).isSetDefault();
        String name = "";
        String desc = "";
        if (translationDefaultCheck) {
            if (productsBeansList.get(position).getName() != null) {
                name = productsBeansList.get(position).getName();
            }
        } else {
            name = Utility.getTranslations(productTranslations, context).getName();
            desc = Utility.getTranslations(productTranslations, context).getDescription();

        }

        // Both old-price rows are hidden up front because holders can be reused. They become
        // visible again only when the discount check below passes.
        holder.binding.hideOldprice.setVisibility(GONE);
        holder.binding.hideOldpricegrid.setVisibility(GONE);
        // These zeros are captured by the add-to-cart listeners, so an undiscounted product is
        // added with original price 0 and discount 0.
        int o_price = 0;
        int disc_price = 0;
        int per = 0;
        String imagepath = "";
        // When the flag is false, the layoutContentOfCard views are filled. Otherwise the branch
        // below fills the views with the grid suffix.
        if (!Constants.isViewWithCatalog) {


            // Exactly one variant shows the direct add-to-cart button. With more than one variant
            // the button is hidden, and a price range may be shown instead.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(VISIBLE);
                holder.binding.multiVariant.setVisibility(GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(GONE);
                // Collects the first price entry of each variant; for prices 120, 80 and 150 the
                // range reads from 80 to 150.
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    list.add(productsBeansList.get(position).getVariants().get(i).getPrices().get(0).getPrice());

                }
                // The range is shown only when the cheapest and dearest variant prices differ.
                if (Collections.min(list) != Collections.max(list)) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(list)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(list)));
                    holder.binding.multiVariant.setVisibility(VISIBLE);
                }
            }
            // Both layouts live in the same item; one is shown and the other hidden on every bind.
            holder.binding.layoutContentOfCard.setVisibility(VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(GONE);
            holder.binding.tvProdName.setText(name);


            if (desc != null) {
                if (!desc.equals("")) {

                    // Caps the description at its first 50 characters before HTML rendering; an
                    // 80-character text keeps characters 0 to 49, and a 30-character one is kept
                    // whole.
                    int maxLength = (desc.length() < 50 ? desc.length() : 50);
                    // HtmlHttpImageGetter lets image tags inside the description load into this
                    // text view.
                    holder.binding.tvProdCode.setHtml(desc.substring(0, maxLength),
                            new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
            }
            holder.binding.currencybefore.setVisibility(GONE);
            // The displayed price always comes from the first price entry of the first variant,
            // whatever the variant count.
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));


            // Discount math example: original 200 and price 150 give disc_price 50 and per = 5000
            // / 200 = 25. Integer division truncates, so original 300 and price 200 give 33.
            if (productsBeansList.get(position).isDiscounted()) {
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {

                    o_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                }

                // disc_price is an amount off, not a percentage, and it is what the add-to-cart
                // call later receives.
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {

                    disc_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                }
                // The struck-through original price is shown only when both the original price and
                // the amount off are positive.
                if (o_price > 0 && disc_price > 0) {
                    per = (disc_price * 100) / o_price;

                    holder.binding.hideOldprice.setVisibility(VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(pref.getchannelCurrency());
                }


                // The label is set for every discounted product, so it reads "-0%" when the
                // positive-price check above fails and per stays 0.
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount)+" -" + String.valueOf(per) + "%");
            }
            if (productsBeansList.get(position).isNewX()) {

            }
            if (productsBeansList.get(position).isFeatured()) {

            }
            if (productsBeansList.get(position).isBestseller()) {

            }
            // The currency shown beside the current price comes from preferences, not from the
            // product.
            holder.binding.currencyafter.setText(pref.getchannelCurrency());

            // The full image URL is the base from Utils.getImageURL plus the first image's path.
            // It is also kept in imagepath and passed to the cart.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                imagepath = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
                // Both callbacks hide the progress bar. Returning false lets Glide continue its
                // own handling of the result.
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is queued on the handler, so it starts after this
                        // failure callback has returned rather than inside it.
                        handler.post(() -> Glide.with(context)
                                .load(R.drawable.placeholder_image)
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
                // Products without images skip the network load and show the placeholder right
                // away.
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            }

            // The title is fixed at bind time, while the product code is read from the list when
            // the tap happens.
            final String title = name;
            holder.binding.myCardView.setOnClickListener(v -> {
                // Taps less than 500 ms after the previous accepted tap are dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // The timestamp is updated before the position check, so even a tap that returns
                // early starts a new 500 ms window.
                mLastClickTime = SystemClock.elapsedRealtime();


                Intent intent2 = new Intent("today_broad");
                // The position is re-read at tap time because the bind-time position can be stale.
                // NO_POSITION means the holder no longer maps to an item, so nothing is sent.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                intent2.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                intent2.putExtra("title", title);

                // Sends an intent with action "today_broad", carrying the product code and title,
                // through BroadcastHelper under the given tag.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent2);

            });


        } else {


            // Same variant logic as the other branch, applied to the grid-suffixed button and
            // range views.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCartgrid.setVisibility(VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCartgrid.setVisibility(GONE);
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    list.add(productsBeansList.get(position).getVariants().get(i).getPrices().get(0).getPrice());

                }
                if (Collections.min(list) != Collections.max(list)) {
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(Collections.min(list)));
                    holder.binding.varTogrid.setText(Utils.PriceFormat(Collections.max(list)));
                    holder.binding.multiVariantgrid.setVisibility(VISIBLE);
                }
            }

            // Shows layoutContentOfCardList and hides layoutContentOfCard, the reverse of the
            // other branch.
            holder.binding.layoutContentOfCardList.setVisibility(VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(GONE);
            holder.binding.tvProdNamegrid.setText(name);


            if (desc != null) {
                if (!desc.equals("")) {

                    // The same 50-character cap as the other layout.
                    int maxLength = (desc.length() < 50 ? desc.length() : 50);
                    holder.binding.tvProdCodegrid.setHtml(desc.substring(0, maxLength),
                            new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
                }
            }
            holder.binding.currencybeforegrid.setVisibility(GONE);
            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));


            // The same discount math as the other branch, writing to the grid-suffixed views.
            if (productsBeansList.get(position).isDiscounted()) {
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {

                    o_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                }

                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {

                    disc_price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                }
                if (o_price > 0 && disc_price > 0) {
                    per = (disc_price * 100) / o_price;

                    holder.binding.hideOldpricegrid.setVisibility(VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(pref.getchannelCurrency());
                }


                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount)+" -" + String.valueOf(per) + "%");
            }
            if (productsBeansList.get(position).isNewX()) {

            }
            if (productsBeansList.get(position).isFeatured()) {

            }
            if (productsBeansList.get(position).isBestseller()) {

            }
            holder.binding.currencyaftergrid.setText(pref.getchannelCurrency());

            // The same URL composition and Glide fallback as the other layout, targeting
            // ivProdImagegrid and progressBarloadgrid.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                imagepath = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();

                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                        handler.post(() -> Glide.with(context)
                                .load(R.drawable.placeholder_image)
                                .into(holder.binding.ivProdImagegrid));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                        return false;
                    }

                }).into(holder.binding.ivProdImagegrid);

            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImagegrid);
            }

            final String title = name;
            // The same debounced broadcast as the other branch, also attached to myCardView and
            // sharing the same timestamp.
            holder.binding.myCardView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                Intent intent2 = new Intent("today_broad");
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                intent2.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                intent2.putExtra("title", title);

                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent2);

            });
        }

        // Copies are needed because the lambdas can only capture effectively final values. They
        // hold whatever the branch that ran computed.
        final String finalImagepath = imagepath;
        final String finalName = name;
        final int finalOld_price = o_price;
        final int finalDiscount = disc_price;
        // Both add-to-cart listeners are attached on every bind whatever the layout. They use the
        // bind-time position, not the holder's current adapter position.
        holder.binding.addToCart.setOnClickListener(v -> {
            int count = 1;

            // Untracked variants are treated as having 100 items in stock
            int stock = 0;
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {

                // Tracked stock arrives as a string. A non-numeric value makes Integer.parseInt
                // throw NumberFormatException inside the click handler.
                stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }


            // Adds a quantity of one of the first variant, passing the stock figure, name, amount
            // off, original price and image path. A stock of zero or less shows a toast instead.
            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), String.valueOf(count), stock, finalName, finalDiscount, finalOld_price, finalImagepath);

            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        // Mirror of the listener above for the grid layout's button, with the same stock rule and
        // cart arguments.
        holder.binding.addToCartgrid.setOnClickListener(v -> {
            int count = 1;

            int stock = 0;
            if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                stock = 100;
            } else {

                stock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
            }


            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), String.valueOf(count), stock, finalName, finalDiscount, finalOld_price, finalImagepath);

            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        // When getAddonsCheck is 1, the price views in both layouts are hidden and the current
        // price text is replaced by the priceonSelect string. Otherwise the original and current
        // price views and the current-price currency are made visible again, since the holder may
        // have been reused from a product that hid them.
        if (productsBeansList.get(position).getAddonsCheck() == 1) {
            holder.binding.currencybeforegrid.setVisibility(GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(GONE);
            holder.binding.currencyaftergrid.setVisibility(GONE);
            holder.binding.tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));

            holder.binding.currencybefore.setVisibility(GONE);
            holder.binding.tvProdPriceBefor.setVisibility(GONE);
            holder.binding.currencyafter.setVisibility(GONE);
            holder.binding.tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));


        } else {
            holder.binding.tvProdPriceBeforgrid.setVisibility(VISIBLE);
            holder.binding.currencyaftergrid.setVisibility(VISIBLE);
            holder.binding.tvProdPriceBefor.setVisibility(VISIBLE);
            holder.binding.currencyafter.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns its own view type, so RecyclerView only recycles a holder for the
        // same position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list directly.
        return productsBeansList.size();
    }
}
