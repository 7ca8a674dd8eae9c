/*
 * Supplies a RecyclerView with best-seller rows: a leading row at position 0, one product card for
 * each bean, and a trailing "see more" row that opens One_MainCategoryActivity. onBindViewHolder
 * maps each middle position to list index position - 1 and fills that card's name, shortened HTML
 * description, price or price range, currency and image. It also wires a row tap to
 * fragmentHome.getProductDetails, the cart button to Utils.AddToCart and the info icon to a zoom
 * dialog. All click listeners share one mLastClickTime, and placeholder fallbacks go through one
 * shared handler.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.store_app_interface.databinding.OneListItemInTodaysDealBinding;
import com.store.businessboomers.store_app_interface.template_one.ui.filter.One_MainCategoryActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.home.One_FrHomePageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class One_HomeProductAdapterBestSeller extends RecyclerView.Adapter<One_HomeProductAdapterBestSeller.ViewHolder> {
    public Context context;
    private ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList;
    private One_FrHomePageView fragmentHome;
    /**
     * Holds the time of the last accepted tap, from SystemClock.elapsedRealtime, and both the
     * see-more and product-row listeners use it. A tap on any row within 500 ms of the previous
     * accepted tap, even on a different row, is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * The no-argument Handler posts to the looper of the thread that builds the adapter, and it is
     * used only to queue placeholder image loads.
     */
    private Handler handler = new Handler();

    public One_HomeProductAdapterBestSeller(Context context, One_FrHomePageView fragmentHome, List<HomePageMultiFilter.ItemsBean.BestsellerBean> productsBeansList) {
        this.context = context;
        // The list is cast rather than copied, so callers must pass an ArrayList or the
        // constructor throws ClassCastException, and later changes to that list show up here.
        this.productsBeansList = (ArrayList<HomePageMultiFilter.ItemsBean.BestsellerBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OneListItemInTodaysDealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.one_list_item_in_todays_deal, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Gives false for a null object instead of throwing, so callers need no separate null check.
     */
    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String imageurl = "";
        // Rows are offset by one around the data. With 3 products, getItemCount is 5: position 0
        // hides the linear block, positions 1 to 3 show products 0 to 2, and position 4 becomes
        // the see-more button.
        if (position == 0) {
            holder.binding.linear.setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.binding.layoutContentOfCard.setVisibility(View.GONE);
            holder.binding.ibSeeMore.setVisibility(View.VISIBLE);
            holder.binding.ibSeeMore.setOnClickListener(view -> {
                // preventing double clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(context, One_MainCategoryActivity.class);
                intent.putExtra("productDetails", "Delivered");
                intent.putExtra("filterType", 1000);
                intent.putExtra("tittle", "productDetails");
                context.startActivity(intent);
            });
        } else {
            // With one variant only the add-to-cart button shows. With several, the cart button
            // hides and a price range may appear instead. With zero variants neither view is
            // touched.
            if (this.productsBeansList.get(position - 1).getVariants().size() == 1) {
                holder.binding.addToCart.setVisibility(View.VISIBLE);
                holder.binding.multiVariant.setVisibility(View.GONE);
            } else if (this.productsBeansList.get(position - 1).getVariants().size() > 1) {
                holder.binding.addToCart.setVisibility(View.GONE);
                ArrayList<Integer> SpecialOffer_Prices = new ArrayList<>();
                for (int j = 0; j < this.productsBeansList.get(position - 1).getVariants().size(); j++) {
                    SpecialOffer_Prices.add(productsBeansList.get(position - 1).getVariants().get(j).getPrices().getPrice());
                }
                // The range shows only when prices differ. Variant prices 120, 80 and 150 give
                // "from 80" and "to 150", while prices that are all 90 leave multiVariant as it
                // was.
                if (!Collections.min(SpecialOffer_Prices).equals(Collections.max(SpecialOffer_Prices))) {
                    holder.binding.varFrom.setText(Utils.PriceFormat(Collections.min(SpecialOffer_Prices)));
                    holder.binding.varTo.setText(Utils.PriceFormat(Collections.max(SpecialOffer_Prices)));
                    holder.binding.multiVariant.setVisibility(View.VISIBLE);
                }

            }
            PreferenceHelper pfHelper = new PreferenceHelper(context);
            String ShotDetails = "";
            String PName = "";
            Gson gson = new Gson();
            // The translation is turned into JSON so that hasKey can test for the field. Gson
            // leaves out null fields by default, so a null short description has no key here.
            String json5 = gson.toJson(this.productsBeansList.get(position - 1).getTranslation());
            try {
                JSONObject jsonobj5 = new JSONObject(json5);
                if (hasKey(jsonobj5, "shortDescription") && this.productsBeansList.get(position - 1).getTranslation().getShortDescription() != null) {
                    ShotDetails = this.productsBeansList.get(position - 1).getTranslation().getShortDescription();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The name is read straight from the translation, with no key check, and the lambdas
            // below reuse it through finalPName.
            PName = this.productsBeansList.get(position - 1).getTranslation().getName();
            holder.binding.tvProdName.setText(PName);
            String newline = ShotDetails;
            if (newline != null && !newline.equals("")) {
                CharSequence res;
                // The description is rendered as HTML and at most the first 50 characters of its
                // visible text are kept. For example, an 80-character text shows its first 50,
                // and a 30-character one shows in full.
                Spanned descriptionText = Html.fromHtml(newline, new HtmlHttpImageGetter(holder.binding.tvProdCode), null);
                if (descriptionText.length() < 50) {
                    res = descriptionText.subSequence(0, descriptionText.length());
                } else {
                    res = descriptionText.subSequence(0, 50);
                }
                holder.binding.tvProdCode.setText(res);
            }
            // The old-price view is always hidden, so only the current price of the first variant
            // is shown.
            holder.binding.hideOldprice.setVisibility(View.GONE);
            // The first variant's prices decide the shown price. An empty variant list, or prices
            // with no "price" key once serialized, show the text "0" instead.
            if (!productsBeansList.get(position - 1).getVariants().isEmpty()) {
                String json6 = gson.toJson(this.productsBeansList.get(position - 1).getVariants().get(0).getPrices());
                try {
                    JSONObject jsonobj6 = new JSONObject(json6);
                    if (hasKey(jsonobj6, "price")) {
                        // The price is formatted the same way as the multi-variant range, so the
                        // fractional part is kept.
                        holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(this.productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice()));
                    } else {
                        holder.binding.tvProdPriceAfter.setText("0");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                holder.binding.tvProdPriceAfter.setText("0");
            }
            holder.binding.aftercurrency.setText(pfHelper.getchannelCurrency());
            // The image URL is the configured base from Utils.getImageURL plus the path of the
            // first image, and it is also kept in imageurl for the cart call.
            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                imageurl = Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath();
                Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        // The placeholder load is posted rather than started inside the failure
                        // callback, so it runs after Glide has finished with the failed request.
                        handler.post(() -> {
                            Glide.with(context)
                                    .load(R.drawable.placeholder_image)
                                    .into(holder.binding.ivProdImage);
                        });
                        // Returning false lets Glide go on with its own handling of the failure or
                        // success instead of treating the event as consumed.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBarload.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.progressBarload.setVisibility(View.GONE);
                handler.post(() -> {
                    Glide.with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage);
                });
            }
            // The info icon only gets a listener when an image exists, because the dialog loads
            // the first image's path.
            if (!productsBeansList.get(position - 1).getImages().isEmpty()) {
                holder.binding.icInfo.setVisibility(View.VISIBLE);
                holder.binding.icInfo.setOnClickListener(view -> {
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView image = dialog.findViewById(R.id.myZoomageView);
                    ProgressBar progressBarload = dialog.findViewById(R.id.progressBarload);
                    // The zoom dialog loads the same first-image URL into the ZoomageView, with
                    // the same hide-progress and placeholder fallback as the card image.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position - 1).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBarload.setVisibility(View.GONE);
                            handler.post(() -> {
                                Glide.with(context)
                                        .load(R.drawable.placeholder_image)
                                        .into(image);
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(image);

                    // The close text only dismisses a showing dialog, and the dialog can also be
                    // dismissed by touching outside it or pressing back.
                    TextView textView = (TextView) dialog.findViewById(R.id.close);
                    textView.setOnClickListener(v -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                });
            }
            holder.itemView.setOnClickListener(view -> {
                // preventing double clicks, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The lambda captures position from this bind, so the product code is read from
                // the list when the tap happens.
                fragmentHome.getProductDetails(productsBeansList.get(position - 1).getCode());
            });
            // Lambdas need effectively final copies. imageurl stays an empty string when the
            // product has no images, and that empty value is passed to the cart.
            String finalImageurl = imageurl;
            String finalPName = PName;
            holder.binding.addToCart.setOnClickListener(view -> {
                int qty = 0;
                // untracked variants are treated as having plenty of stock
                if (!productsBeansList.get(position - 1).getVariants().get(0).isTracked()) {
                    qty = 100;
                } else {
                    // Tracked stock arrives as a string, and a value that is not a whole number
                    // makes parseInt throw inside the click handler.
                    qty = Integer.parseInt(productsBeansList.get(position - 1).getVariants().get(0).getStock());
                }
                // The cart receives the first variant's code, a quantity of "1", the available
                // quantity as a limit, and its current and original prices. Zero or negative stock
                // shows a toast instead.
                if (qty >= 1) {
                    Utils.AddToCart(context, this.productsBeansList.get(position - 1).getVariants().get(0).getCode(), "1", qty, finalPName, this.productsBeansList.get(position - 1).getVariants().get(0).getPrices().getPrice(), this.productsBeansList.get(position - 1).getVariants().get(0).getPrices().getOriginalPrice(), finalImageurl);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_item_in_stock), Toast.LENGTH_LONG).show();
                }
            });
        }
        // Applies the binding changes at once, so the row is measured with this position's data
        // before it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Two extra rows are always counted for the leading row and the see-more row, so an empty
        // list still shows both, while a null list shows nothing.
        return productsBeansList == null ? 0 : productsBeansList.size() + 2;
    }

    @Override
    public long getItemId(int position) {
        // The id uses the same offset as the data index, so the leading row gets -1 and the
        // see-more row gets the list size.
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position returns its own view type, so RecyclerView only hands back a recycled
        // holder that was bound at the same position.
        return position - 1;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches every view of the row layout
     * without findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final OneListItemInTodaysDealBinding binding;

        ViewHolder(OneListItemInTodaysDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
