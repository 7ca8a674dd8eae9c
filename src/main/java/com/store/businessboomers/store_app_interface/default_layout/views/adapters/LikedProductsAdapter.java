/*
 * Fills a RecyclerView of product cards from one of two lists, chosen once at construction by the
 * isAssocition flag: filter-result products, or products associated with another product. Each
 * constructor stores one list and one of two detail screens and leaves the other pair null, so the
 * flag, the list and the screen must agree. onCreateViewHolder inflates a data-bound card.
 * onBindViewHolder fills its name, a short description, prices, discount and status badges and
 * image, and wires the add-to-cart button and a debounced card click. getItemCount reads whichever
 * list the flag selects.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.filter.FrProductDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * The product branch and the association branch of onBindViewHolder repeat the same layout rules
 * for two model types, so a change to one usually has to be copied into the other.
 */
public class LikedProductsAdapter extends RecyclerView.Adapter<LikedProductsAdapter.TodayDealsViewHolder> {

    public Context context;
    /**
     * Used only when isAssocition is false; the constructors cast the incoming List to ArrayList
     * rather than copying it.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Set only by the constructors that take this screen type; the card click uses it when
     * Constant.type is b84, and detailsView otherwise.
     */
    private FrProductDetailsB84 detailsViewb84;
    private FrProductDetailsView detailsView;
    /**
     * Chooses the data source for binding and counting: false reads productsBeansList, true reads
     * associatedProductsBeans.
     */
    private boolean isAssocition;
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * Time of the last accepted card click, from SystemClock.elapsedRealtime. It is one field for
     * the whole adapter, so the 500 ms debounce spans every row, not each card on its own.
     */
    private long mLastClickTime = 0;

    /**
     * Product-list constructor for the b84 detail screen; detailsView and associatedProductsBeans
     * stay null.
     */
    public LikedProductsAdapter(Context context, FrProductDetailsB84 productNewx, List<FilterModelResponse.ProductsBean> productsBeans, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsViewb84 = productNewx;
        this.isAssocition = isAssocition;
    }

    /**
     * Product-list constructor for the general detail screen; detailsViewb84 and
     * associatedProductsBeans stay null.
     */
    public LikedProductsAdapter(Context context, FrProductDetailsView productNewx, List<FilterModelResponse.ProductsBean> productsBeans, boolean isAssocition) {
        this.context = context;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeans;
        this.detailsView = productNewx;
        this.isAssocition = isAssocition;
    }

    /**
     * Association constructor for the b84 detail screen; productsBeansList stays null, so
     * isAssocition is expected to be true.
     */
    public LikedProductsAdapter(FragmentActivity context, FrProductDetailsB84 productNewx, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsViewb84 = productNewx;
        this.isAssocition = isAssocition;
    }

    /**
     * Association constructor for the general detail screen; productsBeansList and detailsViewb84
     * stay null.
     */
    public LikedProductsAdapter(FragmentActivity context, FrProductDetailsView productNewx, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = context;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = productNewx;
        this.isAssocition = isAssocition;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent, because RecyclerView adds the item view
        // itself.
        ListItemInTodaysDealBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_in_todays_deal,
                        parent,
                        false);

        return new TodayDealsViewHolder(binding);
    }

    /**
     * True only when the object is non-null and contains the key, so a null object yields false
     * instead of an exception.
     */
    private boolean hasKey(JSONObject o, String key) {
        return o != null && o.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Gives the channel currency shown beside every price this row writes.
        PreferenceHelper helper = new PreferenceHelper(context);

        // Both conditions must hold: the beverage template and a TaxonCode equal to that exact
        // string. Only colors are set here, text in one accent color and the backgrounds and card
        // in black.
        if (Utils.IsBeverageTemplate()) {
            if (FrMoriCategoryView.TaxonCode != null && FrMoriCategoryView.TaxonCode.equals("Morisushi")) {
                holder.binding.varTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticTo.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.varFrom.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.staticFrom.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.aftercurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceAfter.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.beforecurrency.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdPriceBefor.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdCode.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.tvProdName.setTextColor(Color.parseColor("#FF9E18"));
                holder.binding.lowBackground.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.imagebackgroundLayout.setBackgroundColor(Color.parseColor("#000000"));
                holder.binding.maincard.setCardBackgroundColor(Color.parseColor("#000000"));
            }
        }


        // The two branches read different models but apply the same rules; only the selected list
        // is touched, since the other one is null.
        if (!isAssocition) {

            // Resets the price views to the single-price layout first, because holders are
            // recycled and a multi-variant or add-on state from an earlier row would otherwise
            // stay visible.
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
            holder.binding.addToCart.setVisibility(View.GONE);

            // Exactly one variant shows the add-to-cart button; with several it is hidden, since a
            // variant must be chosen first. With no variants neither branch runs, and the button
            // stays hidden.
            if (productsBeansList.get(position).getVariants().size() == 1) {

                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {

                // Collects one price per variant to decide whether a "from" price is needed.
                ArrayList<Integer> price = new ArrayList<>();
                // Only the first price of each variant is read; variants without a price are
                // skipped.
                for (int k = 0; k < productsBeansList.get(position).getVariants().size(); k++) {
                    if (!productsBeansList.get(position).getVariants().get(k).getPrices().isEmpty())
                        price.add(productsBeansList.get(position).getVariants().get(k).getPrices().get(0).getPrice());
                }

                // The "from" layout is used only when the variant prices differ. For example,
                // prices 10, 15 and 12 give min 10 and max 15, so varFrom shows PriceFormat(10)
                // and the single-price views and both currencies are hidden. With no prices at all
                // the list is empty and the reset layout stays.
                if (!price.isEmpty() && Collections.min(price) != Collections.max(price)) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(price)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }

            }

            // The translations are serialized to JSON with Gson because Utility.getTranslations
            // takes a JSON string; it is parsed again on each of the calls below.
            String productTranslation = new Gson().toJson(productsBeansList.get(position).getTranslations());

            String productname = "", desc = "";
            // When the default is set, the product's own name is used and the description stays
            // empty; otherwise both name and description come from the translation.
            if (Utility.getTranslations(productTranslation, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    productname = productsBeansList.get(position).getName();
                }


            } else {

                productname = Utility.getTranslations(productTranslation, context).getName();
                desc = Utility.getTranslations(productTranslation, context).getDescription();
            }

            holder.binding.tvProdName.setText(productname);
            // Clears the text left by a recycled row, since setHtml below runs only when there is
            // a description.
            holder.binding.tvProdCode.setText("");

            // Shows at most the first 50 characters, rendered as HTML. A 120-character description
            // shows characters 0 to 49, and a 30-character one is shown whole. HtmlHttpImageGetter
            // lets the view load images referenced in that markup.
            if (desc != null && !desc.equals("")) {
                int isfulllength = desc.length() < 50 ? desc.length() : 50;
                holder.binding.tvProdCode.setHtml(desc.substring(0,
                        isfulllength), new HtmlHttpImageGetter(
                        holder.binding.tvProdCode));
            }

            // The struck-through old price starts hidden and is shown only when the discount block
            // below finds a real reduction.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            Typeface typeFace = null;
            // The glow layout uses a font from the app assets at size 22, with prices in the
            // accent color.
            if (Constant.type == ConstantEnum.Type.glow) {
                typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeFace);
                holder.binding.tvProdName.setTextSize(22);
                // The accent color is read through MyApplication.res when GlobalClass.isOnline is
                // set, and through this context's resources otherwise; both read the same color
                // id.
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            }

            // The shown price is always the first price of the first variant, formatted by
            // Utils.PriceFormat; a product with no variant or no price shows the literal "0".
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            holder.binding.aftercurrency.setText(helper.getchannelCurrency());
            // Loads the first image by appending its path to Utils.getImageURL(); with no image
            // the bundled placeholder is shown. In both cases the progress bar is hidden as soon
            // as the load is started, not when it finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }

            // All three start at 0, so a product that is not discounted passes zeros to AddToCart.
            int Percentageoff = 0, pricediffernce = 0, originalprice = 0;
            // The discount is read from the first variant's first price, so a discounted product
            // without one gets no badge.
            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {


                // A negative original price leaves originalprice at 0, which blocks the percentage
                // below.
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {

                    originalprice = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                }

                // The difference is original minus current price, computed only when the current
                // price is not negative.
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                    pricediffernce = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                }

                // Integer division truncates the percentage. For example, original 2000 and price
                // 1500 give a difference of 500 and 500 * 100 / 2000 = 25, so the badge reads
                // "-25%"; original 300 and price 200 give 10000 / 300 = 33.
                if (originalprice > 0 && pricediffernce > 0) {
                    Percentageoff = (pricediffernce * 100) / originalprice;
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                    // ORs the strike-through flag into the existing paint flags so that other
                    // flags on the view are kept.
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                    // With a discount, both currency labels are hidden and only the numbers show.
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                }
                // The badge is shown for every discounted product that has a first price, even
                // when no percentage was computed, in which case it reads "-0%".
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(Percentageoff) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

            // The new, featured and bestseller badges each set both visibility states, so recycled
            // rows are always overwritten.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }

            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.FeaturedProd.setVisibility(View.GONE);
            }
            boolean IsBestSeller = productsBeansList.get(position).isBestseller();

            if (IsBestSeller) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }


            // The lambda below can only capture effectively final locals, and productname and the
            // two prices are reassigned above, so they are copied first.
            final String ProductName = productname;
            final int finalPricediffernce = pricediffernce;
            final int finalOriginalprice1 = originalprice;
            // The listener is set for every row, but the button is visible only when the product
            // has exactly one variant, so it always acts on variant 0.
            holder.binding.addToCart.setOnClickListener(v -> {

                // untracked variants are treated as having plenty of stock
                int availbleStock = 100;
                boolean isTrack = productsBeansList.get(position).getVariants().get(0).isTracked();
                if (!isTrack) {
                    availbleStock = 100;
                } else {
                    // For tracked variants the stock comes as a string and is parsed here.
                    availbleStock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }

                // A quantity of "1" is sent, with the available stock, name, discount difference
                // and original price computed during binding; zero or negative stock shows a toast
                // instead.
                if (availbleStock >= 1) {

                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(),
                            "1", availbleStock, ProductName, finalPricediffernce, finalOriginalprice1, "");
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }

            });


            // The position captured here is the one passed to this bind call.
            holder.itemView.setOnClickListener(v -> {
                // Drops a click that comes within 500 ms of the last accepted one on any card of
                // this adapter, so a double tap opens the details only once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The detail screen is chosen by Constant.type, not by the constructor used, so
                // the matching screen field must have been set for the current type.
                if (Constant.type == ConstantEnum.Type.b84) {
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });

            // Products flagged with add-ons hide every price view and show the price-on-selection
            // text instead. This runs after all price logic, so it overrides the multi-variant and
            // discount layouts.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {

                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }


        } else {
            // This branch fills the card only when the associated list has items.
            if (!associatedProductsBeans.isEmpty()) {

                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
                holder.binding.addToCart.setVisibility(View.GONE);

                // Same rule as for products: exactly one variant shows add-to-cart, and several
                // variants with differing prices switch to the "from" layout.
                if (associatedProductsBeans.get(position).getVariants().size() == 1) {

                    holder.binding.addToCart.setVisibility(View.VISIBLE);
                    holder.binding.multiVariant.setVisibility(View.GONE);
                } else if (associatedProductsBeans.get(position).getVariants().size() > 1) {

                    ArrayList<Integer> price = new ArrayList<>();

                    for (int k = 0; k < associatedProductsBeans.get(position).getVariants().size(); k++) {
                        if (!associatedProductsBeans.get(position).getVariants().get(k).getPrices().isEmpty())
                            price.add(associatedProductsBeans.get(position).getVariants().get(k).getPrices().get(0).getPrice());
                    }

                    // For example, variant prices 20 and 35 show "from" 20 and hide the
                    // single-price views.
                    if (!price.isEmpty() && Collections.min(price) != Collections.max(price)) {
                        holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(price)));
                        holder.binding.multiVariant.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                        holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                    }

                }

                // Associated products use the same translation lookup, so the name and description
                // rules match the product branch.
                String productTranslation = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());

                String productname = "", desc = "";
                if (Utility.getTranslations(productTranslation, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        productname = associatedProductsBeans.get(position).getName();
                    }

                } else {

                    productname = Utility.getTranslations(productTranslation, context).getName();
                    desc = Utility.getTranslations(productTranslation, context).getDescription();
                }

                holder.binding.tvProdName.setText(productname);
                holder.binding.tvProdCode.setText("");

                if (desc != null && !desc.equals("")) {
                    int isfulllength = desc.length() < 50 ? desc.length() : 50;
                    holder.binding.tvProdCode.setHtml(desc.substring(0,
                            isfulllength), new HtmlHttpImageGetter(
                            holder.binding.tvProdCode));
                }

                holder.binding.hideOldprice.setVisibility(View.GONE);

                Typeface typeFace = null;
                if (Constant.type == ConstantEnum.Type.glow) {
                    typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(typeFace);
                    holder.binding.tvProdName.setTextSize(22);
                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }
                }

                // As in the product list, a missing variant or price writes "0".
                if (!associatedProductsBeans.get(position).getVariants().isEmpty() &&
                        !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice()));
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
                holder.binding.aftercurrency.setText(helper.getchannelCurrency());
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath())
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }

                // Same discount arithmetic as above: original 800 and price 600 give 200 * 100 /
                // 800 = 25, shown as "-25%".
                int Percentageoff = 0, pricediffernce = 0, originalprice = 0;
                if (associatedProductsBeans.get(position).isDiscounted() && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {


                    if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {

                        originalprice = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                    }

                    if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                        pricediffernce = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                    }

                    // Both values must be positive, so a price at or above the original gives no
                    // old price and a "-0%" badge.
                    if (originalprice > 0 && pricediffernce > 0) {
                        Percentageoff = (pricediffernce * 100) / originalprice;
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(helper.getchannelCurrency());
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                    }
                    // As with products, the badge appears for any discounted item with a first
                    // price, whatever the percentage.
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(Percentageoff) + "%");
                    holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                }

                if (associatedProductsBeans.get(position).isNewX()) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }

                if (associatedProductsBeans.get(position).isFeatured()) {
                    holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.FeaturedProd.setVisibility(View.GONE);
                }
                boolean IsBestSeller = associatedProductsBeans.get(position).isBestseller();

                if (IsBestSeller) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }


                final String ProductName = productname;
                final int finalPricediffernce = pricediffernce;
                final int finalOriginalprice1 = originalprice;
                // Sends variant 0 of the associated product, which is the only variant when the
                // button is visible.
                holder.binding.addToCart.setOnClickListener(v -> {

                    // untracked variants are treated as having plenty of stock
                    int availbleStock = 100;
                    boolean isTrack = associatedProductsBeans.get(position).getVariants().get(0).isTracked();
                    if (!isTrack) {
                        availbleStock = 100;
                    } else {
                        // Here the stock is read as a number directly, without parsing.
                        availbleStock = associatedProductsBeans.get(position).getVariants().get(0).getStock();
                    }

                    if (availbleStock >= 1) {

                        Utils.AddToCart(context, associatedProductsBeans.get(position).getVariants().get(0).getCode(),
                                "1", availbleStock, ProductName, finalPricediffernce, finalOriginalprice1, "");
                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }

                });


                // Shares mLastClickTime with the product branch, so the 500 ms window is the same
                // across both kinds of card.
                holder.itemView.setOnClickListener(v -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (Constant.type == ConstantEnum.Type.b84) {
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    } else {
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    }
                });
            }
        }
        // Applies pending data-binding changes at once instead of on the next frame, so the row
        // has its final content when it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, which returns 0 for every position, so all rows use the
        // single card layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts the list the flag selects; a null list counts as 0 rows, so onBindViewHolder is
        // never called for it.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }
    }

    /**
     * Holds the binding so that binding reaches the card's views directly instead of looking them
     * up on each bind.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
