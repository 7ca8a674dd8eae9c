/*
 * Binds a list of deal products into RecyclerView cards, choosing between two sets of views in one
 * layout by Constants.isViewWithCatalog: the unsuffixed set when it is false and the views
 * suffixed grid when it is true. onCreateViewHolder inflates the data-bound layout.
 * onBindViewHolder resets visibilities, fills name, description, prices, discount text and image,
 * then applies overrides for addons products and tracked out-of-stock variants. A tap on a card
 * broadcasts the product code and title, while the add-to-cart buttons call Utils.AddToCart with
 * values captured at bind time. The product list, the last click time and the Handler are shared
 * by all cards.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class TodayDealsGridAdapter extends RecyclerView.Adapter<TodayDealsGridAdapter.TodayDealsViewHolder> {
    /**
     * Held by reference, not copied, so every bind, count and click reads the caller's list as it
     * is at that moment.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    public Context context;
    /**
     * Time of the last accepted card tap, from SystemClock.elapsedRealtime. It is shared by every
     * card, so one tap anywhere blocks taps on all cards for 500 ms.
     */
    private long mLastClickTime = 0;
    private Handler handler = new Handler(); // Posts placeholder loads back to the thread that created the adapter

    /**
     * Neither argument is checked for null. The context is used for resources, Glide, toasts and
     * broadcasts.
     */
    public TodayDealsGridAdapter(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView attaches the item view
        // itself.
        ListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // A new PreferenceHelper on each bind supplies the channel currency text shown next to
        // each price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // The orange text and black backgrounds need both the beverage template and the Morisushi
        // taxon. This runs before the mode branches, so the glow step below can replace the sale
        // price and currency colors.
        if (Utils.IsBeverageTemplate() && FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
            // Setting the Components primary Text, price text, currency text color
            holder.binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdCode.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.currencybefore.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
            holder.binding.currencyafter.setTextColor(Color.parseColor("#FF9E18"));

            //Setting Product Top background
            holder.binding.topid.setBackgroundColor(Color.parseColor("#000000"));

            //Setting Sub Components card background
            holder.binding.myCardView.setCardBackgroundColor(Color.parseColor("#000000"));

        }

        // originalPrice, offer and imageUrlPath stay at 0, 0 and empty unless the discount or
        // image steps below set them. These are the values add-to-cart passes on.
        String name = productsBeansList.get(position).getName();
        String desc = productsBeansList.get(position).getDescription();
        int originalPrice = 0;
        int offer = 0;
        String imageUrlPath = "";

        // Puts every toggled price view back to its default before the branches below, so each
        // bind starts from the same visibility whatever the holder showed before.
        holder.binding.hideOldprice.setVisibility(View.GONE);
        holder.binding.hideOldpricegrid.setVisibility(View.GONE);
        holder.binding.currencybefore.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
        holder.binding.currencyafter.setVisibility(View.VISIBLE);
        holder.binding.currencybeforegrid.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceBeforgrid.setVisibility(View.VISIBLE);
        holder.binding.tvProdPriceAftergrid.setVisibility(View.VISIBLE);
        holder.binding.currencyaftergrid.setVisibility(View.VISIBLE);
        holder.binding.multiVariant.setVisibility(View.GONE);
        holder.binding.multiVariantgrid.setVisibility(View.GONE);
        holder.binding.tvProdPaymentStatus.setText("");
        holder.binding.tvProdPaymentStatusgrid.setText("");

        // When false, the code uses layoutContentOfCard with the unsuffixed views. When true, it
        // uses layoutContentOfCardList with the grid views. Both branches follow the same steps.
        if (!Constants.isViewWithCatalog) {
            // Product type decides the button. A simple product shows add-to-cart. A configrable
            // product hides it and, only when priceFrom differs from priceTo, shows the from-price
            // with currency and hides the regular price row. Other types leave the button
            // visibility unchanged.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCart.setVisibility(View.GONE);
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.currencybefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);
                }
            }

            // Shows only the unsuffixed card content and hides the grid content. The catalog
            // branch does the opposite.
            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);

            holder.binding.tvProdName.setText(name);
            // Shows at most the first 50 characters as HTML: an 80-character description is cut at
            // 50, and a 30-character one is shown whole. A null or empty description skips
            // setHtml.
            if (desc != null && !desc.equals("")) {
                int stringDescLen = 50;

                if (desc.length() < 50) {
                    stringDescLen = desc.length();
                }

                holder.binding.tvProdCode.setHtml(desc.substring(0, stringDescLen), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }

            // The glow type loads a font from assets on each bind and sets the name size to 22. It
            // colors the sale price and currency with DefaultAccent, read from MyApplication.res
            // when GlobalClass.isOnline is true and from the context's resources otherwise.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(custom_font);
                holder.binding.tvProdName.setTextSize(22);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            // Set for every product here; the addons step at the end can replace it with the
            // price-on-select text.
            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));

            // Discount math uses whole numbers. Original 200 and price 150 give offer 50 and
            // discount 5000 / 200 = 25, shown as -25%. Original 300 and price 200 give 10000 / 300
            // = 33 after truncation. A negative price or original leaves the matching value at 0.
            if (productsBeansList.get(position).getDiscounted()) {

                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0)
                    originalPrice = productsBeansList.get(position).getVariant().getOriginalPrice();

                if (productsBeansList.get(position).getVariant().getPrice() >= 0)
                    offer = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();


                int discount = 0;

                // The originalPrice > 0 check keeps the division from dividing by zero. When the
                // offer is not positive, for example a price equal to the original, discount stays
                // 0 and the label reads -0%.
                if (originalPrice > 0 && offer > 0) {

                    // configrable products skip the struck-through old price and keep discount at
                    // 0, so their label reads -0%.
                    if(!productsBeansList.get(position).getProductType().equals("configrable")) {
                        discount = (offer * 100) / originalPrice;

                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                        // ORs in the strike-through flag so any other paint flags already on the
                        // view are kept.
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.currencybefore.setText(preferenceHelper.getchannelCurrency());
                        holder.binding.currencybefore.setVisibility(View.VISIBLE);
                        holder.binding.currencyafter.setVisibility(View.VISIBLE);
                    }
                }

                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
            }

            holder.binding.currencyafter.setText(preferenceHelper.getchannelCurrency());

            // getImage() and its path must be non-null here. An empty path shows the placeholder
            // without a network request, and the built URL is kept in imageUrlPath for
            // add-to-cart.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                imageUrlPath = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);

                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image) // Error image
                                        .into(holder.binding.ivProdImage));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                    dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.binding.ivProdImage);

            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
            }

            // Checks the 500 ms guard against the shared mLastClickTime. The item code is looked
            // up by getAdapterPosition at tap time, but the title is the name captured at bind.
            holder.binding.myCardView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                // Recorded before the position check, so a tap dropped for NO_POSITION still
                // starts a new 500 ms window.
                mLastClickTime = SystemClock.elapsedRealtime();

                // The broadcast has action today_broad with extras code and title, and goes
                // through BroadcastHelper.sendInform with the string
                // ProductDetailsFromListFragment.
                Intent productIntent = new Intent("today_broad");
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                productIntent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                productIntent.putExtra("title", name);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", productIntent);
            });
        } else {

            // Same type handling as the other branch, except for a configrable product with a
            // price range. That product keeps currencybeforegrid visible and leaves
            // tvProdPriceBeforgrid as the reset left it.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);

            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(View.GONE);

                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + preferenceHelper.getchannelCurrency());
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                    holder.binding.currencybeforegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);

                }
            }

            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);

            holder.binding.tvProdNamegrid.setText(name);
            if (desc != null && !desc.equals("")) {
                int stringDescLen = 50;

                if (desc.length() < 50) {
                    stringDescLen = desc.length();
                }

                holder.binding.tvProdCodegrid.setHtml(desc.substring(0, stringDescLen), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
            }

            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(custom_font);
                holder.binding.tvProdNamegrid.setTextSize(22);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));

            if (productsBeansList.get(position).getDiscounted()) {

                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0)
                    originalPrice = productsBeansList.get(position).getVariant().getOriginalPrice();

                if (productsBeansList.get(position).getVariant().getPrice() >= 0)
                    offer = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();


                int discount = 0;

                if (originalPrice > 0 && offer > 0) {

                    // Only the old-price row and its currency text are set here. The currency
                    // views are already visible from the reset at the top.
                    if(!productsBeansList.get(position).getProductType().equals("configrable")) {

                        discount = (offer * 100) / originalPrice;

                        holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                        holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.currencybeforegrid.setText(preferenceHelper.getchannelCurrency());
                    }
                }

                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
            }


            holder.binding.currencyaftergrid.setText(preferenceHelper.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {

                imageUrlPath = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);

                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image) // Error image
                                        .into(holder.binding.ivProdImagegrid));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource
                                    dataSource, boolean isFirstResource) {

                                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                                return false;

                            }
                        }).into(holder.binding.ivProdImagegrid);
            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImagegrid);
            }

            // Same debounced tap and broadcast as the other branch, set on the same myCardView.
            holder.binding.myCardView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                Intent productIntent = new Intent("today_broad");
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                productIntent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                productIntent.putExtra("title", name);
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", productIntent);
            });

        }

        // These copies are needed because the lambdas below may only capture effectively final
        // locals, and offer, originalPrice and imageUrlPath are reassigned above.
        String finalProductName = name;
        int finalOffer = offer;
        int finalOriginalPrice = originalPrice;
        String finalImageUrlPath = imageUrlPath;
        // Both add-to-cart listeners are set in either mode. An untracked variant counts as 100
        // available and a tracked one uses its stock. One unit is added when at least one is
        // available; with tracked stock 0 a toast is shown instead. The item is read at the
        // bind-time position.
        holder.binding.addToCart.setOnClickListener(view -> {
            int available = 0;

            if (!productsBeansList.get(position).getVariant().getTracked()) {
                available = 100;
            } else {
                available = productsBeansList.get(position).getVariant().getStock();
            }

            if (available >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", available, finalProductName, finalOffer, finalOriginalPrice, finalImageUrlPath);

            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });

        // Grid button with the same availability rule and captured values as the button above.
        holder.binding.addToCartgrid.setOnClickListener(view -> {
            int availableGrid = 0;

            if (!productsBeansList.get(position).getVariant().getTracked()) {
                availableGrid = 100;
            } else {
                availableGrid = productsBeansList.get(position).getVariant().getStock();
            }

            if (availableGrid >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", availableGrid, finalProductName, finalOffer, finalOriginalPrice, finalImageUrlPath);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });


        // Runs after the mode branch so it overrides it. An addons product hides both old-price
        // rows and the after-currency views, and shows the price-on-select text in both sale price
        // fields.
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
        // Last step, so it wins over everything above. A tracked variant with stock below 1 shows
        // both out-of-stock labels and hides the discount text, the grid badges and both
        // add-to-cart buttons. An untracked variant with stock 0 is not affected.
        if ((productsBeansList.get(position).getVariant().getTracked()) &&
                productsBeansList.get(position).getVariant().getStock() < 1) {
            holder.binding.outStockLabelTv.setVisibility(View.VISIBLE);
            holder.binding.outStockLabelTvGrid.setVisibility(View.VISIBLE);
            holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            holder.binding.tvProdPaymentStatusgrid.setVisibility(View.GONE);
            holder.binding.BestSellerChartgrid.setVisibility(View.GONE);
            holder.binding.FeaturedProdgrid.setVisibility(View.GONE);
            holder.binding.tvProStatusgrid.setVisibility(View.GONE);
            holder.binding.addToCart.setVisibility(View.GONE);
            holder.binding.addToCartgrid.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call.
        return productsBeansList.size();
    }

    /**
     * The add-to-cart click for TodayDealsGridAdapterClickListener, as the inline ones in
     * onBindViewHolder, with the bind-time name, offer, original price and image URL.
     */
    public void onDealClick(int position, String finalProductName, int finalOffer, int finalOriginalPrice, String finalImageUrlPath, View view) {
        // Same availability rule as the inline listeners: untracked counts as 100, and tracked
        // uses its stock.
        int available = productsBeansList.get(position).getVariant().getTracked() ? productsBeansList.get(position).getVariant().getStock() : 100;
        if (available >= 1) {
            Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", available, finalProductName, finalOffer, finalOriginalPrice, finalImageUrlPath);
        } else {
            Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the binding so onBindViewHolder reaches each view as a field.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemGridInTodaysDealBinding listItemGridInTodaysDealBinding) {
            super(listItemGridInTodaysDealBinding.getRoot());
            this.binding = listItemGridInTodaysDealBinding;
        }
    }

}
