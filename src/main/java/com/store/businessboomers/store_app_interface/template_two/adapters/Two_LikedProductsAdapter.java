/*
 * Binds product cards in a RecyclerView from one of two lists, either filter results or a
 * product's associated products, chosen by the isAssocition flag given at construction. Each
 * constructor fills only its own list, so the flag has to match the constructor used; otherwise
 * getItemCount finds a null list and reports 0 rows. onCreateViewHolder inflates one data-bound
 * card layout. onBindViewHolder then fills that card with the name, a short HTML description, the
 * price, the currency, an image, a discount badge and status badges. It also wires an add-to-cart
 * handler that calls Utils.AddToCart and a row tap that calls detailsView.openProductDetails. One
 * click timestamp is shared by every row to drop rapid repeat taps.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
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
import com.store.businessboomers.store_app_interface.databinding.TwoListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_FrProductDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Both data sources reuse one layout and one view holder type; only the model class read in
 * onBindViewHolder differs between the two branches.
 */
public class Two_LikedProductsAdapter extends RecyclerView.Adapter<Two_LikedProductsAdapter.TodayDealsViewHolder> {

    /**
     * Used for Glide loads, resources, strings, fonts, toasts and the PreferenceHelper created on
     * each bind.
     */
    public Context context;
    /**
     * Receives openProductDetails with the tapped product's code and name, except when
     * Constant.type is b84.
     */
    private Two_FrProductDetailsView detailsView;
    /**
     * Filled only by the first constructor; it stays null when the adapter is built for associated
     * products.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Filled only by the second constructor; it stays null when the adapter is built for filter
     * products.
     */
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * Set once in the constructor; it selects the branch in onBindViewHolder and the list counted
     * in getItemCount.
     */
    private boolean isAssocition;

    // Used to ignore repeated item clicks within 500 ms
    private long mLastClickTime = 0;

    // Constructor for products
    public Two_LikedProductsAdapter(Context context, Two_FrProductDetailsView detailsView, List<FilterModelResponse.ProductsBean> productsBeanList,boolean isAssocition) {
        this.context = context;
        // The cast needs an ArrayList instance; another List implementation makes this line throw
        // ClassCastException.
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeanList;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }
    // constructor assocition
    public Two_LikedProductsAdapter(FragmentActivity activity, Two_FrProductDetailsView detailsView, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans,boolean isAssocition) {
        // The activity serves as the Context here; productsBeansList is left null, so this
        // constructor needs isAssocition set to true to show any rows.
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        this.detailsView = detailsView;
        this.isAssocition = isAssocition;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; viewType
        // is ignored since every row uses this layout.
        TwoListItemInTodaysDealBinding todayDealsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.two_list_item_in_todays_deal,
                parent,
                false);
        return new TodayDealsViewHolder(todayDealsItemBinding);
    }
    /**
     * Returns false for a null object rather than throwing, otherwise defers to JSONObject.has.
     */
    private boolean hasKey(JSONObject json, String key) {

        if (json == null)
            return false;
        return json.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Built on every bind and used only to read the channel currency shown next to the price.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        if(!isAssocition){
            // for products
            holder.binding.multiVariant.setVisibility(View.GONE);
            // Rows are recycled, so these resets undo what a previous binding may have hidden, for
            // example the price views hidden by the add-on check at the end of this branch.
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText("");
            holder.binding.addToCart.setVisibility(View.GONE);
            // The cart button is offered only for exactly one variant, because its handler always
            // adds variant 0.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {

                // Gathers the first price of each variant; for example, three variants priced
                // 1500, 1800 and 2000 give the list used for the from/to range.
                ArrayList<Integer> a = new ArrayList<Integer>();
                for (int z1 = 0; z1 < productsBeansList.get(position).getVariants().size(); z1++)
                    if (!productsBeansList.get(position).getVariants().get(z1).getPrices().isEmpty())
                        a.add(productsBeansList.get(position).getVariants().get(z1)
                                      .getPrices().get(0).getPrice());
                // The from/to price range is shown only when the variants' first prices differ.
                // For example, 1500, 1800 and 2000 show "1500" to "2000", while all-equal prices
                // leave the range hidden. Variants without a price are skipped. A product with no
                // variants matches neither branch, so addToCart stays hidden.
                if (!a.isEmpty() && !Collections.min(a).equals(Collections.max(a))) {
                    holder.binding.varFrom.setText
                            (Utils.PriceFormat(Collections.min(a)));

                    holder.binding.varTo.setText
                            (Utils.PriceFormat(Collections.max(a)));

                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }
            }
            String name = "", description = "";
            // The translations are serialized to JSON with Gson and parsed again by
            // Utility.getTranslations up to three times below.
            String translation = new Gson().toJson(productsBeansList.get(position).getTranslations());
            // When the default applies, the product's own name is shown (or "" if it is null) and
            // the description is left empty, so no description appears on the card.
            if (Utility.getTranslations(translation, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null) {
                    name = productsBeansList.get(position).getName();
                    description = "";
                } else {
                    name = "";
                    description = "";
                }
            } else {
                name = Utility.getTranslations(translation, context).getName();
                description = Utility.getTranslations(translation, context).getDescription();
            }
            holder.binding.tvProdName.setText(name);
            // Only the first 50 characters of the description are rendered as HTML. For example, a
            // 120-character description shows characters 0 to 49, and a 30-character one shows in
            // full. A null or empty description clears the view.
            holder.binding.tvProdCode.setText("");
            if (description != null && !description.equals("")) {
                        // The cut counts markup as well as text, so a description that starts with
                        // tags shows fewer than 50 visible characters.
                        int HTMLLIMIT = 50;
                int limit = HTMLLIMIT;
                if (description.length() < HTMLLIMIT) {
                    limit = description.length();
                }
                // HtmlHttpImageGetter lets image tags inside the snippet load into tvProdCode.
                holder.binding.tvProdCode.setHtml(description.substring(0, limit),
                                                  new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow type swaps in a font from assets at size 22 and an accent price colour. The
            // colour is read from MyApplication.res when GlobalClass.isOnline is true, otherwise
            // from the context's resources.
            if (Constant.type == ConstantEnum.Type.glow) {
                holder.binding.tvProdName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf"));
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }

            }

            // Shows the formatted first price of variant 0; a product with no variants, or whose
            // first variant has no prices, shows "0".
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices()
                        .isEmpty()) {
                    holder.binding.tvProdPriceAfter
                            .setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0)
                                    .getPrices().get(0).getPrice()));
                } else
                    holder.binding.tvProdPriceAfter
                            .setText("0");

            } else
                holder.binding.tvProdPriceAfter.setText("0");

            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

            // The URL is Utils.getImageURL() followed by the first image's path. The spinner is
            // hidden as soon as the load starts, not when Glide finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
               Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }
            // price holds the original price, original holds the discount amount
            int original = 0, price = 0;
            // Stays 0 unless both the original price and the discount amount are positive.
            int parsentage = 0;

            // The discount percentage is taken from the first price of the first variant: price is
            // the original price (0 if negative), original is the original price minus the current
            // price, and the percentage uses integer division. For example, an original price of
            // 2000 and a price of 1500 give a discount of 500, and 500 * 100 / 2000 = 25, shown as
            // "-25%". If either value is not positive, the badge still shows "-0%". The badge is
            // hidden unless the first variant has a price.
            holder.binding.tvProdPaymentStatus.setText("");
            holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                // A current price above the original gives a negative discount, which fails the
                // check below. For example, an original price of 1500 and a price of 1800 give
                // -300, so the badge reads "-0%".
                price = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0
                        ? productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() : 0;
                original = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ?
                        productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() -
                        productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() : 0;
                // Integer division truncates: a discount of 333 on 1000 gives 33300 / 1000 = 33,
                // not 33.3.
                if (price > 0 && original > 0)
                    parsentage = (original * 100) / price;
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(parsentage) + "%");
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            }
            // Each badge is set to visible or gone on every bind, so a recycled card never keeps a
            // badge from another product.
            if (productsBeansList.get(position).isNewX()==true) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProStatus.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.FeaturedProd.setVisibility(View.GONE);
            }
            if (productsBeansList.get(position).isBestseller()==true) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }
            // Effectively final copies for the lambda. AddToCart receives the discount amount and
            // the original price, both 0 when the product is not discounted.
            int finalDiscount = original;
            int finalPrice = price;
            String finalName = name;
            // Uses variant 0 only. An untracked variant counts as 100 available; a tracked one
            // parses its stock string, so "0" shows the out-of-stock toast. The quantity added is
            // "1".
            holder.binding.addToCart.setOnClickListener(v -> {
                int matQuantity;
                if (!productsBeansList.get(position).getVariants().get(0).isTracked())
                    matQuantity = 100;
                else
                    matQuantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0)
                                                           .getStock());

                if (matQuantity >= 1)
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0)
                            .getCode(), "1", matQuantity, finalName, finalDiscount, finalPrice,"");
                else
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast
                            .LENGTH_LONG).show();

            });

            // Only accepted taps move mLastClickTime. For example, taps at 1000, 1300 and 1600 ms:
            // the 1300 tap is dropped and the 1600 tap goes through, being 600 ms after 1000.
            holder.itemView.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Under the b84 type an accepted tap only updates the timestamp and opens nothing.
                if (Constant.type != ConstantEnum.Type.b84)
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
            });

            // This runs after the price and range setup, so for add-on products it overrides them:
            // every price view is hidden and the "price on select" text is shown instead.
            if(productsBeansList.get(position).getAddonsCheck() == 1){
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));
            }

        }else{
            // When this list is empty nothing is bound, and the card keeps whatever its last
            // binding left in it.
            if (!associatedProductsBeans.isEmpty()) {
                // for assocition product
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.addToCart.setVisibility(View.GONE);
                // Same rule as the product branch: the cart button appears only for exactly one
                // variant.
                if (associatedProductsBeans.get(position).getVariants().size() == 1) {
                    holder.binding.addToCart.setVisibility(View.VISIBLE);
                } else if (associatedProductsBeans.get(position).getVariants().size() > 1) {

                    // As in the product branch, variants without prices are skipped and the range
                    // appears only when the minimum and maximum differ.
                    ArrayList<Integer> a = new ArrayList<Integer>();
                    for (int z1 = 0; z1 <associatedProductsBeans.get(position).getVariants().size(); z1++)
                        if (!associatedProductsBeans.get(position).getVariants().get(z1).getPrices().isEmpty())
                            a.add(associatedProductsBeans.get(position).getVariants().get(z1)
                                    .getPrices().get(0).getPrice());
                    if (!a.isEmpty() && !Collections.min(a).equals(Collections.max(a))) {
                        holder.binding.varFrom.setText
                                (Utils.PriceFormat(Collections.min(a)));

                        holder.binding.varTo.setText
                                (Utils.PriceFormat(Collections.max(a)));
                        holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    }

                }
                String name = "", description = "";
                String translation = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());


                // Same name and description fallback as the product branch, applied to the
                // associated product's translations.
                if (Utility.getTranslations(translation, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null) {
                        name = associatedProductsBeans.get(position).getName();
                        description = "";
                    } else {
                        name = "";
                        description = "";
                    }
                } else {
                    name = Utility.getTranslations(translation, context).getName();
                    description = Utility.getTranslations(translation, context).getDescription();
                }
                holder.binding.tvProdName.setText(name);

                holder.binding.tvProdCode.setText("");
                if (description != null && !description.equals("")) {
                    // Same 50-character cut as the product branch, with the limit written inline.
                    int limit = 50;
                    if (description.length() < 50) {
                        limit = description.length();
                    }
                    holder.binding.tvProdCode.setHtml(description.substring(0, limit),
                            new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
                holder.binding.hideOldprice.setVisibility(View.GONE);
                // Same glow font and accent-colour handling as the product branch.
                if (Constant.type == ConstantEnum.Type.glow) {
                    holder.binding.tvProdName.setTypeface(Typeface
                            .createFromAsset(context.getAssets(),
                                    "fonts/MisterRoosterFree-Regular.otf"));
                    holder.binding.tvProdName.setTextSize(22);

                    if (GlobalClass.isOnline) {
                        holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    } else {
                        holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                        holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    }
                }
                // As in the product branch, "0" is shown when there is no first variant with a
                // price.
                holder.binding.tvProdPriceAfter.setText("0");
                // The "0" set just above stays only if variant 0 is missing or has no prices.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty()) {
                    if (!associatedProductsBeans.get(position).getVariants().get(0).getPrices()
                            .isEmpty()) {
                        holder.binding.tvProdPriceAfter
                                .setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0)
                                        .getPrices().get(0).getPrice()));
                    }
                }

                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());

                // Same image rule: the first image path, or the placeholder drawable when the
                // product has none.
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                   Glide.with(context).asBitmap().load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }
                // price holds the original price, original holds the discount amount
                int original = 0, price = 0;
                int parsentage = 0;

                holder.binding.tvProdPaymentStatus.setText("");
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
                // Without a discount the badge stays hidden and cleared, and price and original
                // stay 0 for the cart call.
                if (associatedProductsBeans.get(position).isDiscounted()) {
                    if (!associatedProductsBeans.get(position).getVariants().isEmpty()
                            && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                        // Same calculation as the product branch: 2000 originally and 1500 now
                        // gives 500 off and "-25%". Here it only runs when the product's first
                        // variant has a price.
                        price = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0
                                ? associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)
                                                                     .getOriginal_price() : 0;
                        original = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0 ?
                                associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() -
                                        associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0)
                                                               .getPrice() : 0;
                        // Same truncating integer division as the product branch.
                        if (price > 0 && original > 0)
                            parsentage = (original * 100) / price;
                        holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(parsentage) + "%");
                        holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
                    }
                }
                // Badges are again set both ways on each bind, for recycled cards.
                if (associatedProductsBeans.get(position).isNewX()==true) {
                    holder.binding.tvProStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvProStatus.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isFeatured()) {
                    holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.FeaturedProd.setVisibility(View.GONE);
                }
                if (associatedProductsBeans.get(position).isBestseller()==true) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }
                // Copies for the lambda, passed to AddToCart exactly as in the product branch.
                int finalDiscount = original;
                int finalPrice = price;
                String finalName = name;
                // Same cart rule on variant 0, except the stock value is used directly, without
                // being parsed from a string.
                holder.binding.addToCart.setOnClickListener(v -> {
                    int matQuantity;
                    if (!associatedProductsBeans.get(position).getVariants().get(0).isTracked())
                        matQuantity = 100;
                    else
                        matQuantity = associatedProductsBeans.get(position).getVariants().get(0)
                                                             .getStock();

                    if (matQuantity >= 1)
                        Utils.AddToCart(context, associatedProductsBeans.get(position).getVariants().get(0)
                                .getCode(), "1", matQuantity, finalName, finalDiscount, finalPrice,"");
                    else
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast
                                .LENGTH_LONG).show();

                });

                // Uses the same shared mLastClickTime as the product rows, so taps in either list
                // mode follow one 500 ms window.
                holder.itemView.setOnClickListener(view -> {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (Constant.type != ConstantEnum.Type.b84)
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                });
            }
        }

        // Forces the data binding to apply now, so the card is measured with its new content
        // during this bind pass.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the list matching the flag, and 0 when that list is null, for example when the
        // flag does not match the constructor used.
        if(!isAssocition){
            return productsBeansList != null ? productsBeansList.size() : 0;
        }else{
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }
    }

    /**
     * Defers to the default, which gives every position the same view type, consistent with the
     * single layout inflated in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Keeps the generated binding so onBindViewHolder reaches every card view through fields,
     * without looking views up again.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {

        final TwoListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(final TwoListItemInTodaysDealBinding todayDealsItemBinding) {
            // The binding's root view becomes the item view that RecyclerView lays out and that
            // receives the row click listener.
            super(todayDealsItemBinding.getRoot());
            this.binding = todayDealsItemBinding;
        }
    }
}
