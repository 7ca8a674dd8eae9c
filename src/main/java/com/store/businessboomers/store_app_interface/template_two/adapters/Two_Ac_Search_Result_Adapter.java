/*
 * Binds search-result rows for products. Each row shows the name with every match of the current
 * search input highlighted, a first-variant price or a min–max range across variants, a shortened
 * translated description, a Glide-loaded image, and cart and wishlist controls. A single-variant
 * product gets an add-to-cart button that checks stock before calling Utils.AddToCart, while a
 * product with more than one variant shows a price range instead. wish_list reads the wishlist
 * database, sets the adapter-wide fav flag and updates the heart icon, and the heart's click
 * handler refreshes that flag before reading it. Row taps open Two_MainCategoryActivity, with one
 * 500 ms throttle shared by all rows.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.helpers.WishlistHelper;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.TwoActivityAcSearchResultRowBinding;
import com.store.businessboomers.store_app_interface.template_two.ui.Two_AcSearchResultView;
import com.store.businessboomers.store_app_interface.template_two.ui.filter.Two_MainCategoryActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Two_Ac_Search_Result_Adapter extends RecyclerView.Adapter<Two_Ac_Search_Result_Adapter.ViewHolder> {


    private Context context;
    /**
     * Same list object the caller passed in; it is stored by reference.
     */
    private List<FilterModelResponse.ProductsBean> items;
    private long mLastClickTime = 0;
    private Handler handler = new Handler();
    /**
     * Shared by every row, this holds only the result of the latest wish_list call, so it has to
     * be refreshed just before it is read.
     */
    private boolean fav = false;

    public Two_Ac_Search_Result_Adapter(List<FilterModelResponse.ProductsBean> models, Context context) {
        this.context = context;
        items = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoActivityAcSearchResultRowBinding binding = DataBindingUtil.inflate(LayoutInflater.

                        from(parent.getContext()), R.layout.two_activity_ac_search_result_row,
                parent, false);

        return new ViewHolder(binding);
    }

    /**
     * Returns false for a null object instead of throwing.
     */
    private boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Exactly one variant shows add-to-cart. With zero variants neither branch runs, and both
        // views keep the visibility they already had.
        if (items.get(position).getVariants().size() == 1) {
            holder.binding.addToCart.setVisibility(View.VISIBLE);
            holder.binding.multiVariant.setVisibility(View.GONE);
        } else if (items.get(position).getVariants().size() > 1) {
            holder.binding.addToCart.setVisibility(View.GONE);
            List<Integer> prices = new ArrayList<>();
            for (int i = 0; i < items.get(position).getVariants().size(); i++) {
                // Variants without a price are skipped.
                if (items.get(position).getVariants().get(i).getPrices().isEmpty())
                    continue;
                int price = items.get(position).getVariants().get(i).getPrices().get(0).getPrice();
                prices.add(price);
            }
            // The range shows only if at least one variant has a price and the lowest and highest
            // differ. Prices 50, 75 and 50 show from 50 to 75, while equal prices or no prices
            // hide it. The isEmpty check keeps Collections.min from throwing.
            if (!prices.isEmpty() && !Collections.min(prices).equals(Collections.max(prices))) {
                holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(prices)));
                holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(prices)));
                holder.binding.multiVariant.setVisibility(View.VISIBLE);
            } else {
                holder.binding.multiVariant.setVisibility(View.GONE);
            }
        }
        PreferenceHelper helper = new PreferenceHelper(context);
        String name_to_use = "";
        String description = "";

        // The translations are turned into JSON once and passed to Utility.getTranslations. When
        // the result says isSetDefault, the product's own name is used and description stays
        // empty, so no description text is shown.
        String channelWiseLanguage = new Gson().toJson(items.get(position).getTranslations());
        if (Utility.getTranslations(channelWiseLanguage, context).isSetDefault()) {
            if (items.get(position).getName() != null) {
                name_to_use = items.get(position).getName();
            }
        } else {
            name_to_use = Utility.getTranslations(channelWiseLanguage, context).getName();
            description = Utility.getTranslations(channelWiseLanguage, context).getDescription();
        }

        // The old-price view is hidden for every row, whatever its prices.
        holder.binding.hideOldprice.setVisibility(View.GONE);

        // Highlight the searched text inside the product name
        String p_string = "<font color='#515151'>" + TextUtils.htmlEncode(String.valueOf(Two_AcSearchResultView.userInput)) + "</font>";

        // Pattern.quote makes the typed text match literally, and (?i) ignores case. The input
        // and the rest of the name are escaped, so "<" or "&" in them show as typed. Example:
        // input "sh" turns "Fresh Shirt" into "Fre<font…>sh</font> <font…>sh</font>irt", so the
        // match takes the typed casing.
        String keyword = "(?i)" + Pattern.quote(String.valueOf(Two_AcSearchResultView.userInput));
        Matcher matcher = Pattern.compile(keyword).matcher(name_to_use);
        StringBuilder highlighted = new StringBuilder();
        int last = 0;
        // Each match adds the escaped text between the previous match end and this match, followed
        // by the fixed highlighted copy of the input. The text after the last match is added after
        // the loop.
        while (matcher.find()) {
            highlighted.append(TextUtils.htmlEncode(name_to_use.substring(last, matcher.start()))).append(p_string);
            last = matcher.end();
        }
        highlighted.append(TextUtils.htmlEncode(name_to_use.substring(last)));
        String finalString = highlighted.toString();
        // Only the first character is upper-cased. When the name starts with a match, that
        // character is the '<' of the font tag, so nothing visible changes.
        if (!finalString.isEmpty()) {
            finalString = finalString.substring(0, 1).toUpperCase() + finalString.substring(1);
        }
        // Html.fromHtml turns the escaped text and font tags into styled text.
        holder.binding.tvProdName.setText(Html.fromHtml(finalString));
        // The glow type gives the name a bundled font at size 22. The price is coloured
        // DefaultAccent, read from MyApplication.res when GlobalClass.isOnline is set and from the
        // context's resources otherwise.
        if (Constant.type == ConstantEnum.Type.glow) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");

            holder.binding.tvProdName.setTypeface(typeface);
            holder.binding.tvProdName.setTextSize(22);

            if (GlobalClass.isOnline) {
                holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
            } else {
                holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
            }

            holder.binding.hideOldprice.setVisibility(View.GONE);
        }
        // The price shown is the first price of the first variant, or the text "0" when there is
        // no variant or that variant has no price.
        if (!items.get(position).getVariants().isEmpty()) {

            if (!items.get(position).getVariants().get(0).getPrices().isEmpty()) {
                int test = items.get(position).getVariants().get(0).getPrices().get(0).getPrice();
                String price = Utils.PriceFormat(test);
                holder.binding.tvProdPriceAfter.setText(price);
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
        } else {
            holder.binding.tvProdPriceAfter.setText("0");
        }

        if (description != null && !description.equals("")) {
            // Show at most the first 50 characters of the description
            int size = description.length() < 50 ? description.length() : 50;
            // The 50-character cut is applied to the raw HTML before it is rendered, so tags count
            // toward the limit.
            holder.binding.tvProdCode.setHtml(description.substring(0, size), new HtmlHttpImageGetter(holder.binding.tvProdCode));
        } else {
            holder.binding.tvProdCode.setText("");
        }
        if (!items.get(position).getImages().isEmpty()) {

            String path = items.get(position).getImages().get(0).getPath();


            Glide.with(context).asBitmap().load(Utils.getImageURL() + path)

                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            holder.binding.progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                // The placeholder is loaded only if the holder is still at the
                                // same position, because the row may have been bound to another
                                // product before the posted task runs.
                                if (holder.getAdapterPosition() == position)
                                    Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                            });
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
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }

        // Kept for the click handlers below, which use the chosen name as the cart entry name, the
        // activity title and the wishlist entry name.
        String productName = name_to_use;

        holder.binding.addToCart.setOnClickListener(view -> {
            // With no variants the tap does nothing, so the get(0) calls below are always safe.
            if (items.get(position).getVariants().isEmpty()) return;
            int quantity = 1;
            int stockAvailable;
            int stockAvailableTest;
            // Untracked variants are treated as having plenty of stock
            if (!items.get(position).getVariants().get(0).isTracked()) {
                stockAvailableTest = 100;
            } else {
                // For a tracked variant the stock string is parsed as an int, and a non-numeric
                // value throws NumberFormatException.
                stockAvailableTest = Integer.parseInt(items.get(position).getVariants()
                        .get(0).getStock());
            }
            stockAvailable = stockAvailableTest;
            // Example: tracked stock "0" is below quantity 1, so the no-stock toast is shown.
            // Untracked variants always pass with 100.
            if (stockAvailable >= quantity) {
                // Adds quantity "1" of the first variant's code, passing the stock figure and the
                // chosen display name.
                Utils.AddToCart(context,
                        items.get(position).getVariants().get(0).getCode(), "1",
                        stockAvailableTest, productName, 0, 0, "");

            } else {
                Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
            }
        });
        holder.itemView.setOnClickListener(view -> {

            // Taps are throttled to one per 500 ms, and mLastClickTime is shared by every row.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(context, Two_MainCategoryActivity.class);
            intent.putExtra("product_code", items.get(position).getCode());
            intent.putExtra("mainTaxon", items.get(position).getMain_taxon());
            intent.putExtra("tittle", productName);
            // Beverage templates also get a build=redirect extra.
            if (Utils.IsBeverageTemplate()) {
                intent.putExtra("build", "redirect");
            }
            intent.putExtra("productDetails", "productDetails");
            context.startActivity(intent);
        });


        // This runs after the price text was set, so for addon products it hides the range, old
        // price and numeric price and shows the price-on-selection text instead.
        if (items.get(position).getAddonsCheck() == 1) {
            holder.binding.multiVariant.setVisibility(View.GONE);
            holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
            holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
            holder.binding.tvaddonText.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));

        } else {
            holder.binding.tvProdPriceAfter.setVisibility(View.VISIBLE);
            holder.binding.tvaddonText.setVisibility(View.GONE);
        }

        // The click below refreshes the shared fav flag for this product before reading it.
        wish_list(items.get(position).getCode(), holder.binding.likeIv);
        holder.binding.likeIv.setOnClickListener(view -> {
            wish_list(items.get(position).getCode(), holder.binding.likeIv);
            // If fav is true the code was found and the item is deleted. Otherwise it is added
            // with the first variant's first price, original price and code, the first image path
            // and the default size, so that branch needs at least one variant, price and image.
            if (fav) {
                WishlistHelper.Delete_Item_DB(context, items.get(position).getCode());
                // wish_list runs again to refresh fav and the icon, and then the icon is set here
                // directly. After an add, this heart_full replaces the one_heart_full icon that
                // wish_list just set.
                wish_list(items.get(position).getCode(), holder.binding.likeIv);
                holder.binding.likeIv.setImageResource(R.drawable.heart_gray);

            } else {
                WishlistHelper.Add_Item_DB(context, "0", items.get(position).getCode(), productName, items.get(position).getVariants().get(0).getPrices().get(0).getPrice(), items.get(position).getVariants().get(0).getPrices().get(0).getOriginal_price(), items.get(position).getImages().get(0).getPath(), items.get(position).getDescription(), 1, context.getString(R.string.default_size), true, items.get(position).getVariants().get(0).getCode());
                wish_list(items.get(position).getCode(), holder.binding.likeIv);
                holder.binding.likeIv.setImageResource(R.drawable.heart_full);

            }
        });


    }

    // Updates the fav flag from the wishlist database and marks the heart icon if the product is there
    private void wish_list(String code, ImageView iv) {
        // A new database connection is opened on each call, which happens on every bind and three
        // times per heart tap.
        DB_WishList_Adapter db = new DB_WishList_Adapter(context);
        db.openDB();



        // With an empty table the loop never runs and fav stays false. Column 2 holds
        // the compared code.
        fav = false;
        Cursor c = db.getAllData();
        while (c.moveToNext()) {
            String name = c.getString(2);
            // A null code never matches, so fav stays false for every row.
            if (code == null) {
                fav = false;
            } else if (code.equals(name)) {
                fav = true;
                break;
            } else {
                fav = false;
            }
        }


        c.close();
        db.close();
        // The icon is switched to full or back to grey here.
        if (fav) {
            iv.setImageResource(R.drawable.one_heart_full);
        } else {
            iv.setImageResource(R.drawable.heart_gray);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Loads slide_from_bottom and starts it on the given view.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom);
        viewToAnimate.startAnimation(animation);

    }

    /**
     * Holds the inflated row binding, through which every view in the row is reached.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TwoActivityAcSearchResultRowBinding binding;

        ViewHolder(TwoActivityAcSearchResultRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
