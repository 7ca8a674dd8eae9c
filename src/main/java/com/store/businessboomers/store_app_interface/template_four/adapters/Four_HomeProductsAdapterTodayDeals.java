/*
 * Binds "today's deals" product cards on the home page from a list of featured product beans, one
 * card per item. For each row it shows name, a short HTML description, badges, price or price
 * range, an optional struck-through original price, the first image and a zoom dialog. Taps open
 * product details through the home fragment and the cart button adds the first variant through
 * Utils.AddToCart. Row taps share one time stamp that ignores a second tap within 500 ms, and
 * placeholder image loads are posted through one Handler.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.ListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_four.ui.home.Four_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

public class Four_HomeProductsAdapterTodayDeals extends RecyclerView.Adapter<Four_HomeProductsAdapterTodayDeals.TodayDealsViewHolder> {


    /**
     * The caller's list itself, cast to ArrayList in the constructor, so the caller must pass an
     * ArrayList or construction throws ClassCastException.
     */
    private ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean> productsBeansList;

    /**
     * Holds the data binding of one card so onBindViewHolder can reach every view by its generated
     * field.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemInTodaysDealBinding binding;

        TodayDealsViewHolder(ListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Four_FrHomePageView fragmentHome;
    private int filterType, Size;
    public Context context;
    /**
     * One time stamp shared by every row, so a tap on any card blocks taps on all cards for the
     * next 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Created with the constructing thread's looper; every placeholder load in this adapter is
     * posted through it.
     */
    private Handler handler = new Handler();


    /**
     * Keeps references to the context, fragment and list; nothing is copied, so later changes to
     * the caller's list show up once the adapter is notified.
     */
    public Four_HomeProductsAdapterTodayDeals(Context context, Four_FrHomePageView Fragment_Home, List<HomePageMultiFilter.ItemsBean.FeaturedBean> itemsBeans, boolean remaingVisible, int type, int size) {

        this.context = context;
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.FeaturedBean>) itemsBeans;
        this.fragmentHome = Fragment_Home;
        this.filterType = type;
        this.Size = size;

    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ListItemInTodaysDealBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_in_todays_deal, parent, false);
        return new TodayDealsViewHolder(binding);
    }

    /**
     * Null-safe key test used on JSON built from the beans, so a missing field and a null object
     * both read as absent.
     */
    private boolean hasKey(JSONObject object, String name) {
        return object != null && object.has(name);
    }

    /**
     * Fills one card in a fixed order: variant layout, description, badges, theme colours, prices,
     * image, then click handlers, and finally the add-on override, which hides price views set
     * earlier.
     */
    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        final String productName;
        String desc, imageURL = "";
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        int Price = 0, beforePrice = 0;
        // getItemCount equals the list size, so any position RecyclerView binds passes this test.
        if (position != productsBeansList.size()) {

            // One variant shows the add-to-cart button; several variants hide it. With no variants
            // neither branch runs and both views keep their current visibility.
            if (productsBeansList.get(position).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (productsBeansList.get(position).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);

                ArrayList<Integer> listofVariants = new ArrayList<>();
                for (int i = 0; i < productsBeansList.get(position).getVariants().size(); i++) {

                    listofVariants.add(productsBeansList.get(position).getVariants().get(i).getPrices().getPrice());
                }
                // Prices of all variants give a range. For prices 100, 150 and 120 the card shows
                // "from 100" and hides the single-price views; if all variants cost 100 nothing
                // changes here and the first variant's price is shown below.
                int min = Collections.min(listofVariants);
                int max = Collections.max(listofVariants);
                if (min != max) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(min));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                    holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                    holder.binding.aftercurrency.setVisibility(View.GONE);
                    holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                    holder.binding.beforecurrency.setVisibility(View.GONE);
                }
            }
            Gson gson = new Gson();
            // Gson leaves out null fields by default, so the serialized translation only has a
            // "shortDescription" key when that field is set.
            String translationobject = gson.toJson(productsBeansList.get(position).getTranslation());

            try {
                JSONObject jsonObject = new JSONObject(translationobject);
                if (hasKey(jsonObject, "shortDescription") && productsBeansList.get(position).getTranslation().getShortDescription() != null) {
                    desc = productsBeansList.get(position).getTranslation().getShortDescription();
                } else {
                    desc = "";
                }

            } catch (JSONException e) {
                e.printStackTrace();
                desc = "";
            }
            // The name is read straight from the translation object; unlike the description it has
            // no null or key check.
            productName = productsBeansList.get(position).getTranslation().getName();

            // Only ever made visible here; otherwise the badge keeps whatever visibility the view
            // already had. The best-seller badge below works the same way.
            if (productsBeansList.get(position).isNewX()) {
                holder.binding.tvProStatus.setVisibility(View.VISIBLE);
            }
            if (productsBeansList.get(position).isFeatured()) {
                holder.binding.FeaturedProd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.FeaturedProd.setVisibility(View.GONE);
            }

            if (productsBeansList.get(position).isBestseller()) {
                holder.binding.BestSellerChart.setVisibility(View.VISIBLE);
            }


            holder.binding.tvProdName.setText(productName);


            // The description is rendered as HTML and its visible text is cut to at most 50
            // characters. A 120-character text shows its first 50, and a 30-character text shows
            // whole.
            if (desc != null && !desc.equals("")) {
                // HtmlHttpImageGetter lets image tags in the description load into the description
                // text view.
                Spanned descriptionText = Html.fromHtml(desc, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                int length = 50;
                if (descriptionText.length() < 50) {
                    length = descriptionText.length();
                }
                holder.binding.tvProdCode.setText(descriptionText.subSequence(0, length));


            }
            // Hidden first and shown again only when a discount is found below.
            holder.binding.hideOldprice.setVisibility(View.GONE);

            // Theme by store type: the "glow" type gets a font from assets, a larger name and the
            // accent colour for the price; the two other listed types get the primary colour.
            // Colours come from MyApplication.res when GlobalClass.isOnline is set, otherwise from
            // the context's resources.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(typeFace);
                holder.binding.tvProdName.setTextSize(17);

                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                }
            } else if (Constant.type == ConstantEnum.Type.salesucreegypt) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }

            } else if (Constant.type == ConstantEnum.Type.salesucreuae) {
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultPrimary));
                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                    holder.binding.aftercurrency.setTextColor(context.getResources().getColor(R.color.DefaultPrimary));
                }

            }


            // Without variants the price reads "0"; otherwise only the first variant's prices are
            // used.
            if (productsBeansList.get(position).getVariants().isEmpty()) {
                holder.binding.tvProdPriceAfter.setText("0");


            } else {
                int beforeoffer = 0;
                // The prices object is serialized so key presence can be tested, as done for the
                // description.
                String price = gson.toJson(productsBeansList.get(position).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonObject = new JSONObject(price);

                    if (hasKey(jsonObject, "originalPrice")) {
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() >= 0)
                            beforePrice = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice();

                        // Price holds the discount: original price minus current price
                        if (productsBeansList.get(position).getVariants().get(0).getPrices().getPrice() >= 0)
                            Price = productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice() - productsBeansList.get(position).getVariants().get(0).getPrices().getPrice();

                        // A discount is shown only when both values are positive. For
                        // originalPrice 200 and price 150, Price is 50, beforeoffer is 50 * 100 /
                        // 200 = 25 in integer division, and 200 is shown struck through. A price
                        // of 200 or more gives Price ≤ 0 and no struck-through price.
                        if (beforePrice > 0 && Price > 0) {
                            beforeoffer = (Price * 100) / beforePrice;

                            holder.binding.hideOldprice.setVisibility(View.VISIBLE);
                            holder.binding.tvProdPriceBefor.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getOriginalPrice()));
                            // OR-ing the flag keeps the view's other paint flags.
                            holder.binding.tvProdPriceBefor.setPaintFlags(holder.binding.tvProdPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.binding.beforecurrency.setText(preferenceHelper.getchannelCurrency());
                            // Both currency labels stay hidden even in the discount case.
                            holder.binding.beforecurrency.setVisibility(View.GONE);
                            holder.binding.aftercurrency.setVisibility(View.GONE);
                        }
                    }

                    // The current price is shown whenever the key exists, whether or not a
                    // discount was found.
                    if (hasKey(jsonObject, "price")) {
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Set on every bind, even when the label itself is hidden.
            holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());


            // With no images the spinner is hidden and the placeholder drawable is loaded.
            if (productsBeansList.get(position).getImages().isEmpty()) {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));

            } else {
                // Stored so the add-to-cart handler can pass the same image path.
                imageURL = Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath();
                Glide.with(context)
                        .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                // The placeholder request is posted, so it starts after this
                                // failure callback has returned; returning false leaves Glide to
                                // finish its own failure handling on the target.
                                handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.binding.progressBarload.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            }
            // The info icon and zoom dialog exist only for products with images. The icon is
            // tinted and shown for every type except "glow"; there its visibility is not set here.
            if (!productsBeansList.get(position).getImages().isEmpty()) {
                if (Constant.type != ConstantEnum.Type.glow) {
                    if (GlobalClass.isOnline) {
                        holder.binding.icInfo.setColorFilter(MyApplication.res.getColor(R.color.DefaultPrimary));
                    } else {
                        holder.binding.icInfo.setColorFilter(context.getResources().getColor(R.color.DefaultPrimary));
                    }

                    holder.binding.icInfo.setVisibility(View.VISIBLE);
                }


                holder.binding.icInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new dialog that can be closed by touching outside, by
                        // back, or with its close text.
                        final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                        dialog.setContentView(R.layout.dialog_zoom_in);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }

                        ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                        ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                        // The dialog loads the same first-image URL as the card and has its own
                        // spinner and placeholder fallback.
                        Glide.with(context)
                                .load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        progressBarload.setVisibility(View.GONE);
                                        handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(image));

                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        progressBarload.setVisibility(View.GONE);
                                        return false;
                                    }
                                })

                                .into(image);
                        TextView close = dialog.findViewById(R.id.close);
                        close.setOnClickListener(view -> {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });

                    }
                });
            }

            holder.binding.ivProdFavourite.setOnClickListener(v -> {

            });

            // Effectively-final copies, because the lambdas below can't capture the reassigned
            // locals.
            final String finalImageURL = imageURL;
            holder.itemView.setOnClickListener(view -> {
                // Debounce: a tap at 1000 ms sets the stamp, and a tap at 1300 ms on any card is
                // ignored because the gap is under 500 ms.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {

                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Product details are fetched by product code, not by variant code.
                fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
            });
            final String finalName = productName;
            final int finalPrice2 = Price;
            final int finalBeforePrice2 = beforePrice;
            holder.binding.addToCart.setOnClickListener(view -> {

                int mStock;

                // Untracked variants count as 100 in stock. Tracked stock is a string parsed with
                // Integer.parseInt, which throws NumberFormatException on non-numeric text.
                if (!productsBeansList.get(position).getVariants().get(0).isTracked())
                    mStock = 100;

                else
                    mStock = Integer.parseInt(productsBeansList.get(position).getVariants().get(0).getStock());

                if (mStock >= 1) {

                    // Adds one unit of the first variant, passing Price (the discount amount, zero
                    // when there is none) and the original price worked out above.
                    Utils.AddToCart(context, productsBeansList.get(position).getVariants().get(0).getCode(),
                            "1", mStock, finalName, finalPrice2, finalBeforePrice2, finalImageURL);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();

                }
            });


            // An add-on check of 1 overrides all price display set above and shows the "price on
            // select" text instead.
            if (productsBeansList.get(position).getAddonsCheck() == 1) {

                holder.binding.multiVariant.setVisibility(View.GONE);
                holder.binding.tvProdPriceBefor.setVisibility(View.GONE);
                holder.binding.beforecurrency.setVisibility(View.GONE);
                holder.binding.aftercurrency.setVisibility(View.GONE);
                holder.binding.tvProdPriceAfter.setVisibility(View.GONE);
                holder.binding.tvaddonText.setVisibility(View.VISIBLE);
                holder.binding.tvaddonText.setText(context.getString(R.string.priceonSelect));

            }

        }

        // Applies pending binding changes now instead of on the next frame, so the card has the
        // right content before it is laid out.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return productsBeansList == null ? 0 : productsBeansList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
