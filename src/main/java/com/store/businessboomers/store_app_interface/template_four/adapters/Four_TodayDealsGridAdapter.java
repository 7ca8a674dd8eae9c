/*
 * Binds a list of product records into cards that each hold two alternative view sets in one
 * layout. When Constants.isViewWithCatalog is true the views with the grid suffix are filled and
 * shown; otherwise the plain-named set is used. onBindViewHolder first resets shared price and
 * variant views. It then fills the chosen set with name, shortened HTML description, price,
 * discount label, a Glide image and a debounced tap that opens product details on the hosting
 * Four_MainActivityView. Afterwards it wires add-to-cart on both buttons, and the addons and
 * out-of-stock checks override earlier visibility.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.Constants;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.FourListItemGridInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.Four_MainActivityView;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Adapter for Grid  View of Today Deals.
 */

public class Four_TodayDealsGridAdapter extends RecyclerView.Adapter<Four_TodayDealsGridAdapter.TodayDealsViewHolder> {


    /**
     * Used for resources, Glide, preferences and toasts, and cast to Four_MainActivityView on a
     * card tap, so it must be that activity.
     */
    public Context context;
    /**
     * Indexed directly in every bind, click and cart handler; the adapter keeps the caller's list
     * reference rather than a copy, and getItemCount reads its size.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    /**
     * Time of the last accepted card tap, shared by every row, so a tap on any card within 500 ms
     * of the previous accepted tap is ignored.
     */
    private long mLastClickTime = 0L;

    /**
     * Created with the adapter, so it posts to the looper of the thread that constructs the
     * adapter; only used to defer placeholder loads after an image failure.
     */
    private Handler handler = new Handler();



    /**
     * Wraps the generated binding, which exposes both the catalog-style and the plain view set of
     * the same item layout.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final FourListItemGridInTodaysDealBinding binding;

        TodayDealsViewHolder(FourListItemGridInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the list as given; later changes to it are seen by the adapter on the next bind or
     * count.
     */
    public Four_TodayDealsGridAdapter(Context contexts, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {

        this.context = contexts;
        this.productsBeansList = productsBeansList;
    }

    @Override
    public Four_TodayDealsGridAdapter.TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToParent false because RecyclerView adds the row root itself.
        FourListItemGridInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.four_list_item_grid_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(final Four_TodayDealsGridAdapter.TodayDealsViewHolder holder, final int position) {

        // Both stay 0 unless the product is discounted, and whatever they hold after the branch is
        // passed to the cart call, so a non-discounted add sends 0 and 0.
        int baseAmount = 0;
        int discAmount = 0;
        // Supplies the channel currency text placed after prices and after the from-price.
        final PreferenceHelper helper = new PreferenceHelper(context);
        String productImageUrl;
        final String productName = productsBeansList.get(position).getName();
        final String productDesc = productsBeansList.get(position).getDescription();

        // Puts price, variant and status views back to a neutral state before either branch
        // configures them for this product.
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
        productImageUrl = "";

        // Chooses which of the two view sets is filled; the other set's container is hidden a few
        // lines below.
        if (Constants.isViewWithCatalog) {

            // Only the type strings simple and configrable are handled here; any other type leaves
            // the cart button as it was, and addons is handled after the branch.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCartgrid.setVisibility(View.VISIBLE);
                holder.binding.multiVariantgrid.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCartgrid.setVisibility(View.GONE);
                // A configurable product whose from and to prices differ shows the formatted
                // from-price plus channel currency and hides the regular after-price and its
                // currency; equal prices keep the normal price display.
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFromgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + helper.getchannelCurrency());
                    holder.binding.multiVariantgrid.setVisibility(View.VISIBLE);
                    holder.binding.currencybeforegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAftergrid.setVisibility(View.GONE);
                    holder.binding.currencyaftergrid.setVisibility(View.GONE);

                }

            }

            holder.binding.layoutContentOfCardList.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.tvProdNamegrid.setText(productName);

            // Empty or null descriptions are skipped; otherwise at most the first 50 characters of
            // the raw string go to the HTML view, so a 120-character description renders
            // characters 0 to 49 and a 30-character one renders all 30.
            if (productDesc != null && productDesc.equals("") == false) {
                int max = 50;
                max = productDesc.length() < 50 ? productDesc.length() : 50;
                holder.binding.tvProdCodegrid.setHtml(productDesc.substring(0, max), new HtmlHttpImageGetter(holder.binding.tvProdCodegrid));
            }


            // The glow theme loads the font asset on every bind and enlarges the name to 22.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdNamegrid.setTypeface(myfont);
                holder.binding.tvProdNamegrid.setTextSize(22);
                // The same color resource is applied either way; GlobalClass.isOnline only decides
                // which Resources object it is read from.
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                } else {
                    holder.binding.tvProdPriceAftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyaftergrid.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }

            }

            // The current variant price is shown here; the addons check at the end may replace
            // this text.
            holder.binding.tvProdPriceAftergrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));


            // Example: original price 200 and price 150 give discAmount 50 and progress 5000 / 200
            // = 25, shown as the discount string followed by -25%; integer division truncates, so
            // 300 and 200 give 33.
            if (productsBeansList.get(position).getDiscounted()) {

                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    baseAmount = productsBeansList.get(position).getVariant().getOriginalPrice();

                }
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    discAmount = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }
                int progress = 0;

                // The struck-through old price appears only for non-configurable products with
                // positive base and saving; in any other discounted case progress stays 0 and the
                // label still reads -0%.
                if (baseAmount > 0 && discAmount > 0 && productsBeansList.get(position).getProductType().equals("configrable") == false) {
                    progress = (discAmount * 100) / baseAmount;

                    holder.binding.hideOldpricegrid.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBeforgrid.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBeforgrid.setPaintFlags(holder.binding.tvProdPriceBeforgrid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybeforegrid.setText(helper.getchannelCurrency());

                }
                // Set for every discounted product, whether or not the old price was shown above.
                holder.binding.tvProdPaymentStatusgrid.setText(context.getString(R.string.discount) + " -" + String.valueOf(progress) + "%");

            }

            // Currency after the price is set even when the configurable branch has hidden that
            // view.
            holder.binding.currencyaftergrid.setText(helper.getchannelCurrency());


            // getImage().getPath() must be non-null; an empty path skips the network load and
            // shows the bundled placeholder immediately.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                // Kept so the add-to-cart call can pass the same image URL.
                productImageUrl = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);

                        // Returning false in both callbacks lets Glide carry on with its normal
                        // handling of the target.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                        holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                        // The placeholder load is posted so it starts after this failure callback
                        // returns rather than from inside the failing request.
                        handler.post(() -> {

                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImagegrid);
                        });


                        return false;
                    }
                }).into(holder.binding.ivProdImagegrid);
            } else {
                holder.binding.progressBarloadgrid.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImagegrid);

            }
            // Each bind replaces the card's previous listener, so only this product's handler is
            // active.
            holder.binding.myCardView.setOnClickListener(view -> {

                // Debounce against mLastClickTime; for example a tap 300 ms after the last
                // accepted one returns here.
                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Position is read at tap time; NO_POSITION means the row is no longer tied to an
                // item, so the tap is dropped, while the product name comes from bind time.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ((Four_MainActivityView) context).openProductDetailsFrView(productsBeansList.get(adapterPosition).getCode(),productName);


            });


        } else {

            // Same type handling for the plain set, except that differing from and to prices hide
            // both old and new prices and both currencies, leaving only the from-price.
            if (productsBeansList.get(position).getProductType().equals("simple")) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getProductType().equals("configrable")) {
                holder.binding.addToCart.setVisibility(View.GONE);
                if (!productsBeansList.get(position).getPriceFrom().equals(productsBeansList.get(position).getPriceTo())) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(productsBeansList.get(position).getPriceFrom()) + " " + helper.getchannelCurrency());
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.currencybefore.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.currencyafter.setVisibility(View.GONE);
                }

            }

            // Shows the plain container and hides the catalog one, the reverse of the other
            // branch.
            holder.binding.layoutContentOfCard.setVisibility(View.VISIBLE);
            holder.binding.layoutContentOfCardList.setVisibility(View.GONE);
            holder.binding.tvProdName.setText(productName);

            if (productDesc != null && productDesc.equals("") == false) {
                int max = 50;
                max = productDesc.length() < 50 ? productDesc.length() : 50;
                holder.binding.tvProdCode.setHtml(productDesc.substring(0, max), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }


            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface myfont = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(myfont);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.currencyafter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }


            holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice()));


            // Same discount arithmetic and -0% behaviour as the catalog branch.
            if (productsBeansList.get(position).getDiscounted()) {

                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    baseAmount = productsBeansList.get(position).getVariant().getOriginalPrice();

                }
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    discAmount = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }
                int progress = 0;

                if (baseAmount > 0 && discAmount > 0 && productsBeansList.get(position).getProductType().equals("configrable") == false) {
                    progress = (discAmount * 100) / baseAmount;

                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getOriginalPrice()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.currencybefore.setText(helper.getchannelCurrency());
                    // This branch also re-shows both currency views when the old price is
                    // displayed.
                    holder.binding.currencybefore.setVisibility(View.VISIBLE);
                    holder.binding.currencyafter.setVisibility(View.VISIBLE);
                }
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(progress) + "%");

            }

            holder.binding.currencyafter.setText(helper.getchannelCurrency());


            // Same image flow as the catalog branch, targeting the plain image view and progress
            // bar.
            if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                productImageUrl = Utils.getImageURL() + productsBeansList.get(position).getImage().getPath();
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                        holder.binding.progressBarload.setVisibility(View.GONE);

                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        handler.post(() -> {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        });


                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
            }
            // Same 500 ms debounce and position check, sharing mLastClickTime with the catalog
            // cards.
            holder.binding.myCardView.setOnClickListener(view -> {

                if ((SystemClock.elapsedRealtime() - mLastClickTime) < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ((Four_MainActivityView) context).openProductDetailsFrView(productsBeansList.get(adapterPosition).getCode(),productName);


            });


        }

        /*****************  implement onClick On ADD TO CART *******************/



        int finalDiscAmount = discAmount;
        // baseAmount, discAmount and productImageUrl are reassigned above, so the lambdas capture
        // these effectively final copies.
        int finalBaseAmount = baseAmount;
        String finalImageUrl = productImageUrl;
        holder.binding.addToCart.setOnClickListener(view -> {
            // Untracked variants count as stock 100 and always pass the check; tracked ones use
            // the real stock, and 0 or below shows the no-stock toast.
            int stock=0;
            if(productsBeansList.get(position).getVariant().getTracked()==false){
                stock=100;
            }else {
                stock = productsBeansList.get(position).getVariant().getStock();
            }
            if(stock>=1) {
                String qty = "1";
                // Adds one unit of the variant at the position captured when the row was bound.
                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), qty, stock, productName,
                        finalDiscAmount, finalBaseAmount, finalImageUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }


        });


        // Same handler for the catalog-view button; both buttons get listeners on every bind
        // regardless of which set is visible.
        holder.binding.addToCartgrid.setOnClickListener(view -> {
            int stock=0;
            if(productsBeansList.get(position).getVariant().getTracked()==false){
                stock=100;
            }else {
                stock = productsBeansList.get(position).getVariant().getStock();
            }
            if(stock>=1) {
                String qty = "1";

                Utils.AddToCart(context, productsBeansList.get(position).getVariant().getCode(), qty, stock, productName,
                        finalDiscAmount, finalBaseAmount, finalImageUrl);
            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }


        });


        // Runs after the branch, so an addons product shows the priceonSelect text instead of a
        // price in both sets, with old price and currencies hidden.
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

        // Applied last, so a tracked variant with stock below 1 overrides the cart buttons made
        // visible earlier and hides the discount text and grid badges in both sets.
        if(productsBeansList.get(position).getVariant().getTracked()==true){
            if(productsBeansList.get(position).getVariant().getStock()<1){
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

    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its current size is the row count.
        return productsBeansList.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, and views that a bind only ever shows, such as the out-of-stock labels, carry
        // over only to that position's product.
        return position;
    }


}
