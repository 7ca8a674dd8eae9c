/*
 * Shows a list of product cards with name, a shortened HTML description, prices, a discount label
 * and an image, and wires taps to open product details or add to cart. Each item layout holds two
 * parallel view sets, a card set and a grid/list set, and the static flag
 * Constants.isViewWithCatalog picks which one onBindViewHolder fills and shows. Images load
 * through Glide, and on failure a placeholder is posted through the adapter's Handler. One
 * mLastClickTime field is shared by every row and debounces card taps across the whole list.
 * getItemViewType returns the position, so holders are never shared between positions.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.ListItemGridInTodaysDealBinding;

import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_TodayDealsGridAdapter extends RecyclerView.Adapter<One_TodayDealsGridAdapter.TodayDealsViewHolder> {

    /**
     * Used for Glide requests, string resources, PreferenceHelper and the detail broadcast.
     */
    public Context context;

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the adapter;
     * it is used only to post placeholder loads out of Glide failure callbacks.
     */
    private Handler handler;


    /**
     * Shared by all rows: a tap on any card within 500 ms of the last accepted tap is ignored,
     * even on a different product.
     */
    private long mLastClickTime = 0;


    /**
     * Stored by reference, not copied; getItemCount and every bind read the caller's list
     * directly.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;

    public One_TodayDealsGridAdapter(Context context,  List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;

        this.handler = new Handler();
        this.productsBeansList = productsBeansList;

    }


    @NonNull
    @Override
    public TodayDealsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row itself.
       ListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.list_item_grid_in_todays_deal, viewGroup, false);

        return new TodayDealsViewHolder(binding);
    }


    /**
     * Keeps the generated binding so bind code reaches every view of both view sets without
     * lookups.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemGridInTodaysDealBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    private boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final TodayDealsViewHolder holder, final int position) {

        // These stay 0 unless the product is discounted; Price and OldPrice are later captured for
        // the add-to-cart call.
        int discount = 0;
        int OldPrice = 0;
        int Price = 0;


        // A new PreferenceHelper on each bind supplies the channel currency shown next to the
        // prices.
        PreferenceHelper prf = new PreferenceHelper(context);

        String name = productsBeansList.get(position).getName();
        String descroption = productsBeansList.get(position).getDescription();


        // Stays empty when the product has no image path, otherwise the full image URL; it is
        // passed to Utils.AddToCart.
        String img_url = "";


        // Resets every view this method may hide or fill, so a holder that is bound again doesn't
        // keep visibility or discount text from its previous bind.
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


        // False fills and shows the card set (layoutContentOfCard); true fills the grid-suffixed
        // views inside layoutContentOfCardList. The other set is hidden.
        if (!Constants.isViewWithCatalog) {


            // Simple products show the add-to-cart button, configurable ones hide it; any other
            // type leaves the button as it is.
            if (productsBeansList.get(position).getProductType().equals("simple")) {

                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);

            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {

                holder.binding.addToCart.setVisibility(View.GONE);

                // When the variant range has two different ends, the "from" price is shown and the
                // single price and its currency are hidden; equal ends fall through to the normal
                // single price.
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {

                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding. currencybefore.setVisibility(View.VISIBLE);
                    holder.binding. tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);

                }


            }


            holder.binding. layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding. layoutContentOfCardList.setVisibility(View.GONE);


            holder.binding. tvProdName.setText(name);


            // Shows at most the first 50 characters as HTML: a 120-character description shows
            // 0–50, a 30-character one shows all 30. A null or empty description writes nothing.
            if (descroption != null) {
                if (!descroption.equals("")) {
                    int loadLimt = 50;
                    if (descroption.length() < 50) {
                        loadLimt = descroption.length();
                    }
                    holder.binding.tvProdCode.setHtml(descroption.substring(0, loadLimt), new HtmlHttpImageGetter(holder.binding.tvProdCode));

                }

            }



            if (productsBeansList.get(position).getDiscounted()) {

                // OldPrice is the original price and Price the saving (original minus current),
                // not the selling price. For an original price of 200 and a current price of 150,
                // OldPrice is 200, Price is 50, and the discount is 50*100/200 = 25, giving
                // "-25%". Integer division truncates, so 200 against 170 gives 15.
                OldPrice = productsBeansList.get(position).getVariant().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() : 0;
                Price = productsBeansList.get(position).getVariant().getPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice() : 0;
                // The old price is struck through only for non-configurable products with both
                // values positive; otherwise discount stays 0 and the label still gets set,
                // reading "-0%".
                if (OldPrice > 0 && Price > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {
                    discount = (Price * 100 / OldPrice);
                    holder.binding. hideOldprice.setVisibility(View.VISIBLE);

                    holder.binding. tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));

                    // OR-ing keeps the existing paint flags and adds strike-through.
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.binding. currencybefore.setText(prf.getchannelCurrency());
                    // In the card set, once the struck old price is shown, both currency labels
                    // are hidden.
                    holder.binding. currencybefore.setVisibility(View.GONE);
                    holder.binding. currencyafter.setVisibility(View.GONE);

                }
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
            }
            // The current price is always written, even when a configurable range has hidden this
            // view.
            holder.binding. tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
            holder.binding. currencyafter.setText(prf.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                img_url = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                // The listener hides the spinner on both success and failure; returning false lets
                // Glide continue its own handling of the result.
                Glide.with(context).asBitmap().
                        load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);

                                // The placeholder request is posted through the handler, so it
                                // starts after this callback returns instead of from inside it.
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

                // With no image path, the spinner is hidden and the placeholder is loaded straight
                // away.
                holder. binding.progressBarload.setVisibility(View.GONE);


                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder. binding.ivProdImage);

            }


            // The debounce timestamp is updated before the position check. The adapter position is
            // read at tap time, and NO_POSITION drops the tap. The product code and name go out as
            // a "today_broad" intent to the "ProductDetailsFromListFragment" target.
            holder.binding. myCardView.setOnClickListener(view -> {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();


                        Intent intent = new Intent("today_broad");
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        intent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                        intent.putExtra("title", name);


                        BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);


                    }
            );

        } else {


            // Mirrors the card branch for the grid views; one difference is that the discounted
            // case below leaves the currency labels visible.
            if (productsBeansList.get(position).getProductType().equals("simple")) {

                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);

            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {

                holder.binding.addToCartgrid.setVisibility(View.GONE);

                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {

                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()));
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                    holder.binding. currencybeforegrid.setVisibility(View.VISIBLE);
                    holder.binding. tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);

                }


            }


            holder.binding. layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding. layoutContentOfCard.setVisibility(View.GONE);


            holder.binding. tvProdNamegrid.setText(name);


            if (descroption != null) {
                if (!descroption.equals("")) {
                    int loadLimt = 50;
                    if (descroption.length() < 50) {
                        loadLimt = descroption.length();
                    }
                    holder.binding.tvProdCodegrid.setHtml(descroption.substring(0, loadLimt), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));

                }

            }



            // Same saving and percentage math as the card branch: 200 original and 150 current
            // give Price 50 and "-25%".
            if (productsBeansList.get(position).getDiscounted()) {


                OldPrice = productsBeansList.get(position).getVariant().getOriginalPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() : 0;
                Price = productsBeansList.get(position).getVariant().getPrice() >= 0 ? productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice() : 0;
                if (OldPrice > 0 && Price > 0 && !productsBeansList.get(position).getProductType().equals("configrable")) {
                    discount = (Price * 100 / OldPrice);

                    holder.binding. hideOldpricegrid.setVisibility(View.VISIBLE);

                    holder.binding. tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding. currencybeforegrid.setText(prf.getchannelCurrency());


                }
                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(discount) + "%");
            }
            holder.binding. tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
            holder.binding. currencyaftergrid.setText(prf.getchannelCurrency());

            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                img_url = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap().
                        load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                        .listener(new RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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

                holder. binding.progressBarloadgrid.setVisibility(View.GONE);


                Glide.with(context).load(R.drawable.placeholder_image)
                        .into(holder.binding. ivProdImagegrid);

            }


            // Same debounced detail broadcast as the card branch, using the shared mLastClickTime.
            holder.binding. myCardView.setOnClickListener(view -> {

                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();


                        Intent intent = new Intent("today_broad");
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        intent.putExtra("code", productsBeansList.get(adapterPosition).getCode());
                        intent.putExtra("title", name);


                        BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);


                    }
            );





        }





        // Effectively-final copies for the lambdas; finalDiscount1 holds Price, the saving amount,
        // not the percentage.
        int finalDiscount1 = Price;
        String finalImg_url2 = img_url;
        int finalOldPrice2 = OldPrice;
        String finalName = name;
        // Both add-to-cart listeners are set whatever the display mode. They use the position
        // captured at bind time rather than the adapter position, which is why the method carries
        // SuppressLint("RecyclerView").
        holder.binding. addToCart.setOnClickListener(view -> {

                    // untracked variants are treated as always in stock
                    int stock;
                    if (productsBeansList.get(position).getVariant().getTracked()) {
                        stock = productsBeansList.get(position).getVariant().getStock();
                    } else {
                        stock = 100;
                    }

                    // Always adds quantity "1"; a tracked stock of 0 or less shows the
                    // out-of-stock toast instead.
                    if (stock >= 1) {
                        Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", stock, finalName, finalDiscount1, finalOldPrice2, finalImg_url2);
                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }

                }

        );
        // Grid twin of the listener above, with the same untracked-means-100 stock rule.
        holder.binding.addToCartgrid.setOnClickListener(view -> {

            int stock;
            if (productsBeansList.get(position).getVariant().getTracked()) {
                stock = productsBeansList.get(position).getVariant().getStock();
            } else {
                stock = 100;
            }

            if (stock >= 1) {
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), "1", stock, finalName, finalDiscount1, finalOldPrice2, finalImg_url2);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }

        });

        // Runs after both branches, so for "addons" products it overrides whatever prices were
        // written: both view sets hide the old price and currencies and show the priceonSelect
        // text in place of the price.
        if (productsBeansList.get(position).getProductType().equals("addons")) {


         holder.binding. hideOldpricegrid.setVisibility(View.GONE);
            holder.binding. currencybeforegrid.setVisibility(View.GONE);
            holder.binding. tvProdPriceBeforgrid.setVisibility(View.GONE);
            holder.binding. currencyaftergrid.setVisibility(View.GONE);
            holder.binding. tvProdPriceAftergrid.setText(context.getString(R.string.priceonSelect));


            holder.binding.hideOldprice.setVisibility(View.GONE);
            holder.binding. currencybefore.setVisibility(View.GONE);
            holder.binding. tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding. currencyafter.setVisibility(View.GONE);
            holder.binding. tvProdPriceAfter.setText(context.getString(R.string.priceonSelect));

        }



    }



    @Override
    public int getItemCount() {

        // Reads the shared list's current size.
        return productsBeansList.size();

    }


    /**
     * Because each position is its own view type, the recycled-view pool only gives a holder back
     * to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



}
