/*
 * Binds a list of product records into RecyclerView rows for a deals screen, each row inflated
 * from one data-binding layout that holds two alternative card sections. onBindViewHolder first
 * resets the views that earlier binds may have changed. Then, depending on
 * Constants.isViewWithCatalog, it fills either the default card or the "grid"-suffixed card with
 * name, shortened HTML description, price, discount and image, and hides the other card. Click
 * handlers on the card, the two add-to-cart buttons and the heart icon send a detail broadcast,
 * call Utils.AddToCart, or update the wish-list database through WishlistHelper. The private
 * wish_list helper scans that database and stores its answer in the adapter-wide fav field, which
 * the heart click reads right after calling it.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.TwoListItemGridInTodaysDealBinding;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Keeps the caller's product list by reference and reads it on every bind and click, so the list's
 * contents decide what each row and each tap sees at that moment.
 */
public class Two_TodayDealsGridAdapter extends RecyclerView.Adapter<Two_TodayDealsGridAdapter.TodayDealsViewHolder> {
    /**
     * Time of the last accepted card tap, from SystemClock.elapsedRealtime. It is shared by every
     * row, so a tap on any card within 500 ms of an accepted tap on another card is also ignored.
     */
    private long mLastClickTime = 0;
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    public Context context;
    /**
     * Created in the constructor on the constructing thread's looper; the Glide failure callbacks
     * post their placeholder load through it.
     */
    private Handler handler;
    /**
     * Result of the latest wish_list scan. It belongs to the adapter rather than to a row, so its
     * value only describes an item immediately after wish_list has run for that item's code.
     */
    private boolean fav = false;

    /**
     * The context is later used for resources, fonts, the wish-list database, toasts and
     * broadcasts; the list is stored as given.
     */
    public Two_TodayDealsGridAdapter(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        handler = new Handler();

        this.context = context;
        this.productsBeansList = productsBeansList;
    }

    /**
     * Every row uses the same layout, so the view type from getItemViewType plays no part in
     * inflation.
     */
    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoListItemGridInTodaysDealBinding view =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(view);
    }

    /**
     * Fills one row from productsBeansList.get(position) and installs its click listeners. The
     * card tap re-reads holder.getAdapterPosition, while the add-to-cart and heart handlers use
     * the position and values captured during this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int position) {
        final PreferenceHelper shared = new PreferenceHelper(context);

        // Holders are recycled, so the currency, price, multi-variant, heart and discount-label
        // views are reset to their defaults before this product changes them.
        holder.binding.currencybefore.setVisibility(View.VISIBLE);
        holder.binding.currencyafter.setVisibility(View.VISIBLE);
        holder.binding.currencybeforegrid.setVisibility(View.VISIBLE);
        holder.binding.currencyaftergrid.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceBeforgrid.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceAftergrid.setVisibility(View.VISIBLE);
        holder.binding.multiVariant.setVisibility(View.GONE);
        holder.binding.multiVariantgrid.setVisibility(View.GONE);
        holder.binding.likeIv.setImageResource(R.drawable.swish_heart_empty);
        holder.binding.tvProdPaymentStatus.setText("");
        holder.binding.tvProdPaymentStatusgrid.setText("");
        String productTitle = productsBeansList.get(position).getName();
        String productDescription = productsBeansList.get(position).getDescription();
        // Drawable shown when the product has no image path.
        final Integer modulus = R.drawable.placeholder_image;
        // These values are captured after the card branches for the add-to-cart handlers. They
        // stay 0 or empty when the product is not discounted or has no image path.
        int totprice = 0;
        String imageUrl = "";
        int offerprice = 0;
        int discount = 0;
        // The struck-through old price stays hidden unless a positive discount is found below.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);
        // Exactly one card section is shown: the default card when isViewWithCatalog is false, the
        // "grid" card otherwise. Both branches run the same steps on their own set of views.
        if (!Constants.isViewWithCatalog) {

            // Only "simple" and "configrable" types change the add-to-cart visibility here; any
            // other type leaves that button as it was.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {

                holder.binding.addToCart.setVisibility(View.GONE);
                // A configurable product whose from and to prices differ shows the formatted
                // "from" price plus currency in the multi-variant view and hides the single-price
                // views. When both ends are equal, the single price stays visible.
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + shared.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE
                    );
                    holder.binding.currencybefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);

                }

            }
            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);

            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);
            holder.binding.tvProdName.setText(productTitle);

            if (productDescription != null && !productDescription.equals("")) {
                // The description is cut to at most 50 characters before HTML rendering. For
                // example, a 120-character text shows characters 0 to 49, and a 30-character text
                // is shown whole.
                int productCodeLength = productDescription.length() < 50 ? productDescription.length() : 50;
                String small_product_description = productDescription.substring(0, productCodeLength);

                holder.binding.tvProdCode.setHtml(small_product_description, new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }

            // The glow theme loads an asset font for the name at 22 sp and colours the current
            // price and its currency with the accent colour. The colour is read from
            // MyApplication.res when GlobalClass.isOnline is true, and from the context otherwise.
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

            // The current variant price is always written; the original price is shown only when a
            // real discount is found below.
            totprice = productsBeansList.get(position).getVariant().getPrice();
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(totprice));


            if (productsBeansList.get(position).getDiscounted()) {
                offerprice = 0;
                // offerprice takes the original price if it is not negative. discount becomes
                // original minus current if the current price is not negative. Otherwise each
                // stays 0.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    offerprice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                discount = 0;
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    discount = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                int discountPercent = 0;
                if (offerprice > 0 && discount > 0) {

                    // Integer division truncates. An original price of 200 and a price of 150 give
                    // discount 50 and 50*100/200 = 25, so the label reads "-25%". An original of
                    // 300 and a price of 299 give 100/300 = 0.
                    discountPercent = ((discount * 100) / offerprice);
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(shared.getchannelCurrency());
                }

                // The label is set for every discounted product, so one whose prices give no
                // positive discount shows "-0%".
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");
            }

            holder.binding.currencyafter.setText(shared.getchannelCurrency());
            // An empty image path skips the network load: the spinner is hidden and the
            // placeholder is shown. A non-empty path is appended to Utils.getImageURL() and also
            // kept in imageUrl for the add-to-cart handlers.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageUrl = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                // Both listener methods hide the spinner and return false, so Glide still delivers
                // the bitmap or the error to the image view itself.
                Glide.with(context).asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder load is posted to the handler, so it starts as a
                                // separate message after this failure callback has returned.
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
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
                Glide.with(context).load(modulus).into(holder.binding.ivProdImage);

            }

            // A card tap broadcasts action "today_broad" with the product code and title through
            // BroadcastHelper, using the "ProductDetailsFromListFragment" key. A tap within 500 ms
            // of the last accepted tap is dropped.
            holder.binding.myCardView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent broadcastIntent = new Intent("today_broad");
                // The item may have been removed or the holder detached since binding. NO_POSITION
                // then aborts the tap, after the click time has already been recorded.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The code comes from the current adapter position, but the title is the one
                // captured when this row was bound.
                broadcastIntent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                broadcastIntent.putExtra("title", productTitle);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", broadcastIntent);
            });
        } else {
            // Grid-card version of the steps above, writing to the views with the "grid" suffix.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(View.GONE);
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    // Unlike the list card, the grid card also shows the upper bound in varTogrid,
                    // and its "from" text has no space before the currency.
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + shared.getchannelCurrency());
                    holder.binding.varTogrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceTo()));
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE
                    );
                    holder.binding.currencybeforegrid.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBeforgrid.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);

                }

            }
            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);

            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.tvProdNamegrid.setText(productTitle);

            if (productDescription != null && !productDescription.equals("")) {
                int productCodeLength = productDescription.length() < 50 ? productDescription.length() : 50;
                String small_product_description = productDescription.substring(0, productCodeLength);
                holder.binding.tvProdCodegrid.setHtml(small_product_description, new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));

            }

            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(typeface);
                holder.binding.tvProdNamegrid.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            totprice = productsBeansList.get(position).getVariant().getPrice();
            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(totprice));


            // Same discount arithmetic and "-N%" label as the list card, written to the grid
            // views.
            if (productsBeansList.get(position).getDiscounted()) {
                offerprice = 0;
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    offerprice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                discount = 0;
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    discount = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                int discountPercent = 0;
                if (offerprice > 0 && discount > 0) {

                    discountPercent = ((discount * 100) / offerprice);
                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(shared.getchannelCurrency());
                }

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountPercent) + "%");


            }

            holder.binding.currencyaftergrid.setText(shared.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageUrl = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImagegrid));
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
                Glide.with(context).load(modulus).into(holder.binding.ivProdImagegrid);

            }

            // Same debounced broadcast as the list-card branch; both branches attach it to the
            // shared myCardView.
            holder.binding.myCardView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent broadcastIntent = new Intent("today_broad");
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                broadcastIntent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                broadcastIntent.putExtra("title", productTitle);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", broadcastIntent);
            });
        }

        //For list
        String finalProdNameT = productTitle;
        // discount holds the original price minus the current price
        final int finalDiscountT = discount;
        // Captured for the add-to-cart lambdas: the original price held in offerprice, and the
        // image URL, which stays empty when the product has no image path.
        final int finalOfferpriceT = offerprice;
        final String finalImageUrlT = imageUrl;
        // Adds one unit of the product's variant through Utils.AddToCart, passing the available
        // quantity and the captured name, prices and image URL. Both add-to-cart listeners are
        // installed on every bind, whichever card is visible.
        holder.binding.addToCart.setOnClickListener(v -> {
            // untracked variants count as having stock
            int quantity;
            if (!productsBeansList.get(position).getVariant().getTracked()) {
                quantity = 100;
            } else {
                quantity = productsBeansList.get(position).getVariant().getStock();
            }
            // For a tracked variant, stock 3 passes 3 and adds "1", while stock 0 or below shows
            // the out-of-stock toast instead.
            if (quantity >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", quantity, finalProdNameT, finalDiscountT,
                        finalOfferpriceT, finalImageUrlT);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });

        //For grid
        holder.binding.addToCartgrid.setOnClickListener(v -> {
            // untracked variants count as having stock
            int quantity;
            // Identical to the list-card handler, attached to the grid card's button.
            if (!productsBeansList.get(position).getVariant().getTracked()) {
                quantity = 100;
            } else {
                quantity = productsBeansList.get(position).getVariant().getStock();
            }
            if (quantity >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", quantity, finalProdNameT, finalDiscountT,
                        finalOfferpriceT, finalImageUrlT);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });
        // Placed after the card branches so it overrides their prices in both cards. An "addons"
        // product hides the old price and both currencies and shows the priceonSelect string in
        // place of a number. The reset at the top of the method restores these visibilities on the
        // next bind.
        if (productsBeansList.get(position).getProductType().equals("addons")) {

            holder.binding.hideOldpricegrid.setVisibility(View.GONE);
            holder.binding.currencybeforegrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceBeforgrid.setVisibility(View.GONE);
            holder.binding.currencyaftergrid.setVisibility(View.GONE);
            holder.binding.tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));


            holder.binding.hideOldprice.setVisibility(View.GONE);
            holder.binding.currencybefore.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.currencyafter.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));
        }
        // wish_list only ever switches the heart to filled. The empty heart is set at the start of
        // each bind and by the removal path of the click handler below.
        wish_list(productsBeansList.get(position).getCode(), holder.binding.likeIv);
        // A tap toggles the product's wish-list entry. If the code is present, it is deleted and
        // the heart is emptied; otherwise it is added and wish_list refills the heart from the
        // database.
        holder.binding.likeIv.setOnClickListener(v -> {
            // fav is shared by all rows, so refresh it for this item first
            wish_list(productsBeansList.get(position).getCode(), holder.binding.likeIv);
            if (fav) {
                WishlistHelper.Delete_Item_DB(context, productsBeansList.get(position).getCode());
                // Scanning again after the delete updates fav for the next tap; the icon is then
                // emptied explicitly on the following line.
                wish_list(productsBeansList.get(position).getCode(), holder.binding.likeIv);
                holder.binding.likeIv.setImageResource(R.drawable.swish_heart_empty);
            } else {
                // Passes the fixed arguments "0", 1f, the default_size string and true, along with
                // the product code, title, current and original variant prices, the raw image path
                // without the base URL, the full description and the variant code.
                WishlistHelper.Add_Item_DB(context, "0",
                        productsBeansList.get(position).getCode(),
                        productTitle,
                        productsBeansList.get(position).getVariant().getPrice(),
                        productsBeansList.get(position).getVariant().getOriginalPrice(),
                        productsBeansList.get(position).getImage().getPath(),
                        productsBeansList.get(position).getDescription(),
                        1f,
                        context.getString(R.string.default_size),
                        true,
                        productsBeansList.get(position).getVariant().getCode());
                // The heart is filled only if this scan now finds the product code in the table.
                wish_list(productsBeansList.get(position).getCode(), holder.binding.likeIv);

            }
        });
    }

    @Override
    public int getItemCount() {

        // The row count follows the list's current size on every call.
        return productsBeansList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only hands a
        // recycled holder back to a row with the same position index.
        return position;
    }

    /**
     * Opens the wish-list table, walks the rows comparing column 2 with proId, and stops at the
     * first match. fav ends true only on a match; a null proId or an empty table leaves it false.
     */
    private void wish_list(String proId, ImageView imLike) {

        final DB_WishList_Adapter myDbAdapter = new DB_WishList_Adapter(context);
        myDbAdapter.openDB();
        Cursor rs = myDbAdapter.getAllData();
        fav = false;
        while (rs.moveToNext()) {
            String itemName = rs.getString(2);
            if (proId == null) {
                fav = false;
            } else if (proId.equals(itemName)) {

                fav = true;
                break;
            } else {
                fav = false;

            }
        }
        // A new DB_WishList_Adapter is opened on every call, so the cursor and the database are
        // both closed before the method returns.
        rs.close();
        myDbAdapter.close();
        if (fav)
            imLike.setImageResource(R.drawable.swish_heart_fill);
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches each view through its field instead
     * of looking it up by id.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final TwoListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(@NonNull TwoListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
