/*
 * Shows a grid of product deals, each row giving a name, a discount label, a shortened HTML
 * description, a price with the channel currency and an image loaded by Glide. onCreateViewHolder
 * builds a TodayDealsViewHolder2 for every view type. onBindViewHolder fills that holder from
 * productsBeansList at the bound position. A row tap broadcasts the product code and name for the
 * details screen, at most once per 500 ms across the whole adapter. Image-failure work is posted
 * through the shared handler, and loadImage shows or hides a static image frame for a
 * TodayDealsViewHolder1.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.databinding.ListItemStaticImageB84Binding;

import java.util.List;
import java.util.Objects;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class Three_TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. There is one value for all
     * rows, so a tap on any row within 500 ms of the previous accepted tap is dropped.
     */
    private long mLastClickTime = 0;
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    /**
     * Set only by the three-argument constructor; loadImage hides the image frame when this is
     * null or empty.
     */
    private String staticImagePath;
    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that builds
     * the adapter. The Glide callbacks use it to run their view work later instead of inside the
     * callback.
     */
    private Handler handler = new Handler();

    public Three_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList){
        this.context = context;
        this.productsBeansList = productsBeansList;

    }

    public Three_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList, String staticImagePath){
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same layout is inflated whatever viewType says, so every row, position 0 included,
        // gets the product holder.
        ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_home_b48, parent, false);
        TodayDealsViewHolder2 viewHolder = new TodayDealsViewHolder2(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TodayDealsViewHolder2) {
            TodayDealsViewHolder2 product = (TodayDealsViewHolder2)holder;
            setMargin(product.binding.itemParent);
            // Padding is in pixels, not dp: 30 on the left and right, 50 on the top and bottom.
            product.binding.itemParent.setPadding(30,50,30,50);
            PreferenceHelper prfrepHelper = new PreferenceHelper(context);
            String itemDesc = productsBeansList.get(position).getDescription();
            String prodName = productsBeansList.get(position).getName();

            if (productsBeansList.get(position).getDiscounted()) {
                int oldPrice = 0;
                // oldPrice is the original price, left at 0 when that price is negative.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    oldPrice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                int newPrice = 0;

                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {

                    // newPrice holds the amount saved, the original price minus the current price;
                    // for example 200 - 150 = 50.
                    newPrice = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();

                }
                int discountPercentage = 0;
                if (oldPrice > 0 && newPrice > 0) {
                    // Integer division rounds down: saving 50 of 200 gives 50*100/200 = 25, shown
                    // as "-25%", while saving 1 of 300 gives 0. A zero original price or no saving
                    // leaves the value at 0, so there is never a division by zero.
                    discountPercentage = (newPrice * 100) / oldPrice;
                }

                product.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + discountPercentage + "%");

            } else {
                // Non-discounted products get an empty label, so a recycled row shows no old
                // percentage.
                product.binding.tvProdPaymentStatus.setText("");
            }

            product.binding.tvProdName.setText(prodName);

            if (itemDesc != null && !itemDesc.equals("")) {
                // Only the first 50 characters reach setHtml; a 120-character description is cut
                // to indexes 0 to 49. The image getter lets img tags in that text load into the
                // same TextView.
                int length = itemDesc.length() < 50 ? itemDesc.length() : 50;

                product.binding.tvProdCode.setHtml(itemDesc.substring(0, length), new HtmlHttpImageGetter(product.binding.tvProdCode));


            } else {
                product.binding.tvProdCode.setText("");
            }

            product.binding.hideOldprice.setVisibility(View.GONE);

            if (productsBeansList != null) {

                // Only products whose type string equals "configrable" show their variant price,
                // formatted by Utils.PriceFormat; any other type shows "0".
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    product.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));
                } else {
                    product.binding.tvProdPriceAfter.setText("0");
                }

                product.binding.aftercurrency.setText(prfrepHelper.getchannelCurrency());
            }

            if (productsBeansList != null) {

                if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {

                    // The image path is appended to Utils.getImageURL(). An empty path skips the
                    // network and goes straight to the placeholder, with the progress bar hidden.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                            // The placeholder load is posted instead of started here, because
                            // Glide does not allow a new load to start from inside a
                            // RequestListener callback.
                            handler.post(() -> {
                                Glide.with(context).load(R.drawable.placeholder_image).into(((TodayDealsViewHolder2) holder).binding.ivProdImage);
                            });

                            // Returning false lets Glide carry on with its own handling of the
                            // failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                            // Returning false lets Glide set the drawable on ivProdImage as usual;
                            // this listener only hides the progress bar.
                            return false;
                        }
                    }).into(product.binding.ivProdImage);

                } else {
                    product.binding.progressBarload.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.placeholder_image).into(product.binding.ivProdImage);

                }

            }


            holder.itemView.setOnClickListener(v -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }

                mLastClickTime = SystemClock.elapsedRealtime();

                Intent toDetails = new Intent("today_broad");
                // The position is read at tap time instead of using the bound position, so an item
                // that moved since binding still sends its own code. NO_POSITION means the row is
                // being removed, so the tap is ignored. The title, however, is the prodName
                // captured at bind time.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                toDetails.putExtra("code",
                        productsBeansList.get(adapterPosition).getCode());
                toDetails.putExtra("title", prodName);

                // The product is sent out as a "today_broad" intent through BroadcastHelper,
                // tagged "ProductDetailsFromListFragment"; this adapter does not open a screen
                // itself.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", toDetails);
            });

            // Applies the binding at once, so the row is laid out with its new content in this
            // pass.
            product.binding.executePendingBindings();

        }
        else if (holder instanceof TodayDealsViewHolder1) {
            loadImage(staticImagePath, (TodayDealsViewHolder1) holder);
        }
    }

    /**
     * Keeps the frame visible only while a non-null, non-empty URL is loading or has loaded. A
     * failed load hides the frame through the handler, and a null or empty URL hides it at once.
     */
    private void loadImage(String imageUrl,TodayDealsViewHolder1 holder)
    {
        if (imageUrl != null){
            holder.binding.imageFrame.setVisibility(View.VISIBLE);

            if (!imageUrl.isEmpty()) {
                holder.binding.imageFrame.setVisibility(View.VISIBLE);
                Glide.with(Objects.requireNonNull(context)).load(imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handler.post(()-> {
                            holder.binding.imageFrame.setVisibility(View.GONE);
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            }else {
                holder.binding.imageFrame.setVisibility(View.GONE);
            }
        }else holder.binding.imageFrame.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list counts as empty.
        if(productsBeansList == null)
            count = 0;
        else
            count = productsBeansList.size();
        return count;
    }

    /**
     * Replaces itemView's layout params with full width, wrapped height and zero margins, which
     * discards any margins set in the XML layout.
     */
    private void setMargin(View itemView){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        int leftMargin = 0;
        int topMargin = 0;
        int rightMargin = 0;
        int bottomMargin =  0;
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        itemView.setLayoutParams(params);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 1 and every other position reports type 2; onCreateViewHolder
        // does not branch on this value.
        if(position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holds the product-row binding used by onBindViewHolder.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder{
        final ListItemHomeB48Binding binding;
        TodayDealsViewHolder2(ListItemHomeB48Binding binding){
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Holds the static-image binding that loadImage fills.
     */
    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder{

        final ListItemStaticImageB84Binding binding;
        TodayDealsViewHolder1(ListItemStaticImageB84Binding binding){
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
