/*
 * Binds product cards in a RecyclerView from one of two lists: catalogue products, or products
 * associated with a single product, chosen by the isAssocition flag given at construction. For
 * each row, onBindViewHolder fills in the name, a short HTML description, the first variant's
 * price, a lowest price when variants differ, a discount label, badges and an image. It then wires
 * an add-to-cart button and a row tap that opens product details. That tap goes to a
 * Four_FrProductDetailsB84 or a Four_FrProductDetailsView, chosen at tap time by Constant.type, so
 * the constructor used must supply the screen matching that type. Global state read during binding
 * changes how rows look: the beverage-template check, the selected category code, the online flag
 * and the app type.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrMoriCategoryView;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsB84;
import com.store.businessboomers.store_app_interface.template_four.ui.filter.Four_FrProductDetailsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Each constructor fills one data list and one details screen and leaves the others null, so
 * getItemCount and onBindViewHolder must read only the list that isAssocition selects.
 */
public class Four_LikedProductsAdapter extends RecyclerView.Adapter<Four_LikedProductsAdapter.TodayDealsViewHolder> {
    public Context context;
    /**
     * Catalogue products, set by the first two constructors; the List argument is cast to
     * ArrayList, so callers must pass an ArrayList or construction throws ClassCastException.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    /**
     * Details screen used on tap when Constant.type is not b84; it stays null when a B84
     * constructor was used.
     */
    private Four_FrProductDetailsView detailsView;
    /**
     * Details screen used on tap when Constant.type is b84; it stays null when a
     * Four_FrProductDetailsView constructor was used.
     */
    private Four_FrProductDetailsB84 detailsViewb84;
    /**
     * Selects the data source, false for productsBeansList and true for associatedProductsBeans;
     * it is taken as passed, not inferred from which list the constructor received.
     */
    private boolean isAssocition = false;
    private List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans;
    /**
     * Time of the last accepted row tap from SystemClock.elapsedRealtime; it is shared by every
     * row, so a tap on any row within 500 ms of an accepted tap on another row is ignored too.
     */
    private long mLastClickTime = 0;

    /**
     * Catalogue list with the B84 details screen; isAssocition should be false here, since only
     * productsBeansList is set.
     */
    public Four_LikedProductsAdapter(Context context, Four_FrProductDetailsB84 details, List<FilterModelResponse.ProductsBean> productsBeansHomeList, boolean isAssocition) {
        this.context = context;
        productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansHomeList;
        detailsViewb84 = details;
        this.isAssocition = isAssocition;
    }

    /**
     * Catalogue list with the Four_FrProductDetailsView details screen; only productsBeansList is
     * set.
     */
    public Four_LikedProductsAdapter(Context context, Four_FrProductDetailsView details, List<FilterModelResponse.ProductsBean> productsBeansHomeList, boolean isAssocition) {
        this.context = context;
        productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansHomeList;
        detailsView = details;
        this.isAssocition = isAssocition;
    }

    /**
     * Associated products with the B84 details screen; isAssocition should be true here, since
     * only associatedProductsBeans is set.
     */
    public Four_LikedProductsAdapter(FragmentActivity activity, Four_FrProductDetailsB84 details, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        detailsViewb84 = details;
        this.isAssocition = isAssocition;
    }

    /**
     * Associated products with the Four_FrProductDetailsView details screen; only
     * associatedProductsBeans is set.
     */
    public Four_LikedProductsAdapter(FragmentActivity activity, Four_FrProductDetailsView details, List<SingleProduct.AssociationsBean.AssociatedProductsBean> associatedProductsBeans, boolean isAssocition) {
        this.context = activity;
        this.associatedProductsBeans = associatedProductsBeans;
        detailsView = details;
        this.isAssocition = isAssocition;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates list_item_in_todays_deal through data binding without attaching it to
        // the parent, because RecyclerView attaches the row itself.
        ListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing, so an optional JSON field can be tested
     * in one call.
     */
    private boolean hasKey(final JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        // Created on each bind to read the channel currency shown beside the prices.
        PreferenceHelper mHelper = new PreferenceHelper(context);
        // In the beverage template, rows are recoloured only while the selected category's
        // TaxonCode equals the literal checked here: fixed text colours for the price, name and
        // code, and fixed backgrounds for the card areas.
        if (Utils.IsBeverageTemplate()){
            if ((Four_FrMoriCategoryView.TaxonCode!=null&&Four_FrMoriCategoryView.TaxonCode.equals("Morisushi"))) {
                int priceColor = Color.parseColor("#FF9E18");
                int lowBG = Color.parseColor("#000000");
                int imgBG = Color.parseColor("#000000");
                int cardview = Color.parseColor("#000000");

                holder.binding.varTo.setTextColor(priceColor);
                holder.binding.staticTo.setTextColor(priceColor);
                holder.binding.varFrom.setTextColor(priceColor);
                holder.binding.staticFrom.setTextColor(priceColor);
                holder.binding.aftercurrency.setTextColor(priceColor);
                holder.binding.tvProdPriceAfter.setTextColor(priceColor);
                holder.binding.beforecurrency.setTextColor(priceColor);
                holder.binding.tvProdPriceBefor.setTextColor(priceColor);
                holder.binding.tvProdCode.setTextColor(priceColor);
                holder.binding.tvProdName.setTextColor(priceColor);
                holder.binding.lowBackground.setBackgroundColor(lowBG);
                holder.binding.imagebackgroundLayout.setBackgroundColor(imgBG);
                holder.binding.maincard.setCardBackgroundColor(cardview);
            }
        }
        // Default visibilities come first because holders are reused for other positions; the
        // variant, discount and add-on steps below then override them in that order, so the add-on
        // step at the end wins.
        if (!isAssocition) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.aftercurrency.setVisibility(View.VISIBLE);
            holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
            holder.binding.addToCart.setVisibility(View.GONE);
            // A product with zero variants matches neither branch, so addToCart stays hidden.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                ArrayList<Integer> prices = new ArrayList<>();

                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {
                    // Variants without a price are skipped.
                    if (!productsBeansList.get(position).getVariants().get(i).getPrices().isEmpty())
                        prices.add(productsBeansList.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                }
                // The non-empty check matters because Collections.min and Collections.max throw
                // NoSuchElementException on an empty list, which happens when no variant has a
                // price.
                if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
            String name = "";
            String comment = "";
            // Translations are serialized to JSON with Gson and read by Utility.getTranslations;
            // when it reports the default, the product's own name is used and the description
            // stays empty.
            String translation = new Gson().toJson(productsBeansList.get(position).getTranslations());
            if (Utility.getTranslations(translation, context).isSetDefault()) {
                if (productsBeansList.get(position).getName() != null)
                    name = productsBeansList.get(position).getName();

            } else {
                name = Utility.getTranslations(translation, context).getName();
                comment = Utility.getTranslations(translation, context).getDescription();
            }
            holder.binding.tvProdName.setText(name);
            // Cleared first so a reused row shows no description when this product has none.
            holder.binding.tvProdCode.setText("");
            if (comment != null && !comment.equals("")) {
                // Show at most the first 50 characters of the description
                int length = 0;
                if (comment.length() < 50) {
                    length = comment.length();
                } else {
                    length = 50;
                }
                // The 50-character cut counts raw HTML, markup included; HtmlHttpImageGetter lets
                // images inside the HTML load into the same view.
                holder.binding.tvProdCode.setHtml(comment.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
            }
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The glow app type sets an asset font at size 22 for the name and the DefaultAccent
            // colour for the price and its currency. That colour comes from MyApplication.res when
            // GlobalClass.isOnline is true, otherwise from the context's resources.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeface);
                holder.binding.tvProdName.setTextSize(22);
                int color;
                if (GlobalClass.isOnline) {
                    color = MyApplication.res.getColor(R.color.DefaultAccent);
                    holder.binding.tvProdPriceAfter.setTextColor(color);
                    holder.binding.aftercurrency.setTextColor(color);
                } else {
                    color = context.getResources().getColor(R.color.DefaultAccent);
                    holder.binding.tvProdPriceAfter.setTextColor(color);
                    holder.binding.aftercurrency.setTextColor(color);
                }

            }
            // With no variants or no prices the price shows "0", in the association branch too.
            if (!productsBeansList.get(position).getVariants().isEmpty()) {
                if (!productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    // Only the first price of the first variant is shown, formatted by
                    // Utils.PriceFormat.
                    String price = Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice());
                    holder.binding.tvProdPriceAfter.setText(price);
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }

            // The same channel currency is reused below as the label for the struck-through old
            // price.
            String currency = mHelper.getchannelCurrency();
            holder.binding.aftercurrency.setText(currency);
            // The first image's path is appended to Utils.getImageURL(); with no images, a
            // placeholder drawable is loaded instead. In both cases the progress bar is hidden as
            // soon as the load starts, not when it finishes.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                Glide.with(context).asBitmap().load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(holder.binding.ivProdImage);
                holder.binding.progressBarload.setVisibility(View.GONE);
            }


            int price_before = 0;
            int price_discount = 0;

            // Taken only for products flagged as discounted whose first variant has a price; any
            // other product hides the discount label.
            if (productsBeansList.get(position).isDiscounted()
                    && !productsBeansList.get(position).getVariants().isEmpty()
                    && !productsBeansList.get(position).getVariants().get(0).getPrices().isEmpty()) {
                // This block runs only when variant 0 has at least one price.
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                    price_before = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                }
                if (productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                    // The reduction is the original price minus the current price, computed only
                    // when the current price is not negative; otherwise it stays 0.
                    price_discount = productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                }

                int discount = 0;
                // Only a positive reduction from a positive original price shows the
                // struck-through old price, and both currency labels are hidden in that case.
                if (price_before > 0 && price_discount >0) {
                    // Integer division truncates the percentage. Example: original 250 and price
                    // 199 give price_discount 51 and 5100 / 250 = 20, shown as -20%.
                    discount = (price_discount * 100) / price_before;// 20*100 / 100 = 20
                    holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                    holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.binding.beforecurrency.setText(currency);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                }
                // The label is built and shown for every discounted product with a price. If the
                // reduction or the original price is not positive, discount stays 0 and the text
                // reads "-0%".
                String discountPercent = "-" + String.valueOf(discount) + "%";
                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " " + discountPercent);
                holder.binding.tvProdPaymentStatus.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvProdPaymentStatus.setVisibility(View.GONE);
            }

            // The new, featured and bestseller badges are each set both ways, so a reused row
            // never keeps a badge from another product.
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
            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            } else {
                holder.binding.BestSellerChart.setVisibility(View.GONE);
            }
            // Effectively final copies for the click lambda; the discount and original price
            // passed to the cart are those computed above, both 0 when the product is not
            // discounted.
            String finalName = name;
            int finalPrice_discount = price_discount;
            int finalPrice_before = price_before;
            holder.binding.addToCart.setOnClickListener(view -> {
                int StockQuantity;
                // An untracked first variant counts as 100 in stock. A tracked one has its stock
                // string parsed as an int, so a non-numeric value throws NumberFormatException
                // when tapped.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked()) {
                    StockQuantity = 100;
                } else {
                    StockQuantity = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());
                }
                if (StockQuantity >= 1) {
                    // Adds one unit of the first variant by its code, passing the stock figure,
                    // name, reduction and original price to Utils.AddToCart; a stock below 1 shows
                    // a toast instead.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(), "1", StockQuantity, finalName, finalPrice_discount, finalPrice_before,"");
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });

            holder.itemView.setOnClickListener(v -> {
                // Ignore repeated taps within 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The tap goes to whichever details screen matches Constant.type, so this only
                // works when the constructor used supplied that screen.
                if (Constant.type == ConstantEnum.Type.b84) {
                    detailsViewb84.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                } else {
                    detailsView.openProductDetails(productsBeansList.get(position).getCode(), productsBeansList.get(position).getName());
                }
            });
            // Products with add-ons have all price fields hidden and a prompt shown instead; this
            // runs last so it overrides the single-price and lowest-price layouts set above.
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
            // Associated products follow the same steps as catalogue rows, except that tvaddonText
            // is never set and there is no add-on step.
            if (!associatedProductsBeans.isEmpty()) {
                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
                holder.binding.aftercurrency.setVisibility(View.VISIBLE);
                holder.binding.tvProdPriceBefor.setVisibility(View.VISIBLE);
                holder.binding.addToCart.setVisibility(View.GONE);
                // As above, one variant shows add-to-cart, several may show a lowest price, and
                // zero variants show neither.
                if (associatedProductsBeans.get(position).getVariants().size() == 1) {
                    holder.binding.addToCart.setVisibility(View.VISIBLE);
                    holder.binding.multiVariant.setVisibility(View.GONE);
                } else if (associatedProductsBeans.get(position).getVariants().size() > 1) {
                    ArrayList<Integer> prices = new ArrayList<>();

                    for (int i = 0; i < associatedProductsBeans.get(position).getVariants().size(); i++) {
                        if (!associatedProductsBeans.get(position).getVariants().get(i).getPrices().isEmpty())
                            prices.add(associatedProductsBeans.get(position).getVariants().get(i).getPrices().get(0).getPrice());
                    }
                    if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {
                        holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                        holder.binding.multiVariant.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                        holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                    }
                }
                String name = "";
                String comment = "";
                // Same translation lookup as for catalogue rows: with the default, the product's
                // own name is used and no description is shown.
                String translation = new Gson().toJson(associatedProductsBeans.get(position).getTranslations());
                if (Utility.getTranslations(translation, context).isSetDefault()) {
                    if (associatedProductsBeans.get(position).getName() != null)
                        name = associatedProductsBeans.get(position).getName();

                } else {
                    name = Utility.getTranslations(translation, context).getName();
                    comment = Utility.getTranslations(translation, context).getDescription();
                }
                holder.binding.tvProdName.setText(name);
                holder.binding.tvProdCode.setText("");
                if (comment != null && !comment.equals("")) {
                    // Show at most the first 50 characters of the description
                    int length = 0;
                    if (comment.length() < 50) {
                        length = comment.length();
                    } else {
                        length = 50;
                    }
                    holder.binding.tvProdCode.setHtml(comment.substring(0, length), new HtmlHttpImageGetter(holder.binding.tvProdCode));
                }
                holder.binding.hideOldprice.setVisibility(View.GONE);
                if (Constant.type == ConstantEnum.Type.glow) {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                    holder.binding.tvProdName.setTypeface(typeface);
                    holder.binding.tvProdName.setTextSize(22);
                    int color;
                    if (GlobalClass.isOnline) {
                        color = MyApplication.res.getColor(R.color.DefaultAccent);
                        holder.binding.tvProdPriceAfter.setTextColor(color);
                        holder.binding.aftercurrency.setTextColor(color);
                    } else {
                        color = context.getResources().getColor(R.color.DefaultAccent);
                        holder.binding.tvProdPriceAfter.setTextColor(color);
                        holder.binding.aftercurrency.setTextColor(color);
                    }

                }
                // Empty variants and an empty first-variant price list are tested together here;
                // either one shows 0.
                if (!associatedProductsBeans.get(position).getVariants().isEmpty() &&
                        !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    String price = Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice());
                    holder.binding.tvProdPriceAfter.setText(price);
                } else {
                    holder.binding.tvProdPriceAfter.setText("0");
                }

                String currency = mHelper.getchannelCurrency();
                holder.binding.aftercurrency.setText(currency);
                if (!associatedProductsBeans.get(position).getImages().isEmpty()) {
                    Glide.with(context).asBitmap().load(Utils.getImageURL() + associatedProductsBeans.get(position).getImages().get(0).getPath()).into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                } else {
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage);
                    holder.binding.progressBarload.setVisibility(View.GONE);
                }


                int price_before = 0;
                int price_discount = 0;

                if (associatedProductsBeans.get(position).isDiscounted()
                        && !associatedProductsBeans.get(position).getVariants().isEmpty()
                        && !associatedProductsBeans.get(position).getVariants().get(0).getPrices().isEmpty()) {
                    if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() >= 0) {
                        price_before = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price();
                    }
                    if (associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice() >= 0) {
                        price_discount = associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price() - associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                    }
                    int discount = 0;
                    if (price_before > 0 && price_discount > 0) {
                        // Same truncating percentage as for catalogue rows: original 120 and price
                        // 90 give 30 * 100 / 120 = 25, shown as -25%.
                        discount = (price_discount * 100) / price_before;// 20*100 / 100 = 20
                        holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                        holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(associatedProductsBeans.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price()));
                        holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.binding.beforecurrency.setText(currency);
                        holder.binding.beforecurrency.setVisibility(View.GONE);
                        holder.binding.aftercurrency.setVisibility(View.GONE);
                    }
                    String discountPercent = "-" + String.valueOf(discount) + "%";
                    holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " " + discountPercent);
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
                if (associatedProductsBeans.get(position).isBestseller()) {
                    holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.BestSellerChart.setVisibility(View.GONE);
                }
                String finalName = name;
                int finalPrice_discount = price_discount;
                int finalPrice_before = price_before;
                holder.binding.addToCart.setOnClickListener(view -> {
                    int StockQuantity;
                    if (!associatedProductsBeans.get(position).getVariants().get(0).isTracked()) {
                        StockQuantity = 100;
                    } else {
                        // Here stock is read directly as an int from the associated variant; an
                        // untracked variant again counts as 100.
                        StockQuantity = associatedProductsBeans.get(position).getVariants().get(0).getStock();
                    }
                    if (StockQuantity >= 1) {
                        Utils.AddToCart(context, associatedProductsBeans.get(position).getVariants().get(0).getCode(), "1", StockQuantity, finalName, finalPrice_discount, finalPrice_before,"");
                    } else {
                        Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                    }
                });

                holder.itemView.setOnClickListener(v -> {
                    // Ignore repeated taps within 500 ms
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Routed by Constant.type as for catalogue rows, using the same shared tap
                    // timer.
                    if (Constant.type == ConstantEnum.Type.b84) {
                        detailsViewb84.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    } else {
                        detailsView.openProductDetails(associatedProductsBeans.get(position).getCode(), associatedProductsBeans.get(position).getName());
                    }
                });
            }
        }
        // Applies pending data-binding changes now, so the row's views are updated before
        // RecyclerView measures and draws it.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // Counts only the list selected by isAssocition; a null list gives 0 rows, so
        // onBindViewHolder is never called for it.
        if (!isAssocition) {
            return productsBeansList != null ? productsBeansList.size() : 0;
        } else {
            return associatedProductsBeans != null ? associatedProductsBeans.size() : 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one layout and one holder type.
        return super.getItemViewType(position);
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches each view through generated fields.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
