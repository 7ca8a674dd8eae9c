/*
 * Feeds a RecyclerView with a header image followed by product cards for a deals list.
 * getItemViewType marks row 0 as type 1 and every other row as type 2, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder maps each card row back to list index row - 1.
 * Binding a card fills in the discount label, the name, a 50-character HTML excerpt, the price and
 * currency, and starts a Glide image load whose listener hides the spinner. Tapping a card
 * broadcasts the product code and title. The shared handler posts Glide fallbacks to the looper of
 * the thread that built the adapter, and mLastClickTime debounces taps across all cards.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass;
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.ProductAndFilterListModel;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.databinding.ListItemStaticImageB84Binding;

import java.util.List;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * Row 0 is always a static image (view type 1) and every other row is a product card (view type
 * 2) for the list entry one below it, so the item count is the list size plus the image row.
 */
public class Four_TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Products backing the card rows; list index i is shown at adapter row i + 1, because row 0 is
     * taken by the header image.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    public Context context;
    /**
     * Built with the constructing thread's looper, so fallback work posted from Glide listeners
     * runs there rather than inside the listener callback itself.
     */
    private Handler handler = new Handler();
    /**
     * Shared by every card's click listener, so two taps within 500 ms count once even when they
     * land on different cards.
     */
    private long mLastClickTime = 0;
    /**
     * Header image path; it stays null with the two-argument constructor, and loadImage then hides
     * the header frame.
     */
    private String staticImagePath;

    /**
     * Leaves staticImagePath null, so row 0 is still created but its image frame is hidden when
     * bound.
     */
    public Four_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }

    public Four_TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList, String staticImagePath) {
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;
    }


    /**
     * viewType comes from getItemViewType: 1 inflates the static image layout, and any other value
     * inflates the product card layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ListItemStaticImageB84Binding holder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_static_image_b84, parent, false);
            return new TodayDealsViewHolder1(holder);
        } else {
            ListItemHomeB48Binding holder2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
            return new TodayDealsViewHolder2(holder2);
        }
    }

    private boolean hasKey(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    /**
     * Chooses the branch by holder class rather than by row number; card holders read
     * productsBeansList at row - 1, and the header holder only loads staticImagePath.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holdercopy, final int row) {


        if (holdercopy instanceof TodayDealsViewHolder2) {
            // Position 0 is the static image, so the product sits one index below the row.
            final int position = row - 1;

            TodayDealsViewHolder2 holder = (TodayDealsViewHolder2) holdercopy;

            /** Set item margin **/
            setMargin(holder.binding.itemParent);
            // Fixed padding of 30 px left and right and 50 px top and bottom is applied after
            // setMargin has replaced the layout params.
            holder.binding.itemParent.setPadding(30, 50, 30, 50);
            PreferenceHelper preferenceHelper = new PreferenceHelper(context);


            String pro_desc = productsBeansList.get(position).getDescription();

            String pro_title = productsBeansList.get(position).getName();

            // The discount percent is the integer share of the original price that is saved,
            // truncated: an original price of 250 and a price of 200 give sales 50 and (50 * 100)
            // / 250 = 20, shown as "-20%".
            if (productsBeansList.get(position).getDiscounted()) {


                int OrigionPrice = 0;
                // A negative original price leaves OrigionPrice at 0, which also forces discperc
                // to stay 0 below.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    OrigionPrice = productsBeansList.get(position).getVariant().getOriginalPrice();
                }

                int sales = 0;
                if (productsBeansList.get(position).getVariant().getPrice() >= 0)
                    sales = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();

                int discperc = 0;
                // Requiring OrigionPrice > 0 avoids dividing by zero; a price above the original
                // makes sales negative and likewise leaves 0%.
                if (OrigionPrice > 0 && sales > 0)
                    discperc = (sales * 100) / OrigionPrice;

                holder.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discperc) + "%");
            } else {
                // The label is cleared explicitly because a reused holder may still show text from
                // a discounted product it displayed before.
                holder.binding.tvProdPaymentStatus.setText("");
            }
            holder.binding.tvProdName.setText(pro_title);

            // Only the first 50 characters of the description are rendered as HTML. Shorter text
            // is shown whole, and null or empty text clears the view.
            holder.binding.tvProdCode.setText("");
            if (pro_desc != null)
                if (!pro_desc.equals("")) {
                    int maxLength = 50;
                    if (pro_desc.length() < maxLength)
                        maxLength = pro_desc.length();
                    // The excerpt is rendered as HTML, and the HtmlHttpImageGetter tied to the
                    // same view lets image tags in it load into that view.
                    holder.binding.tvProdCode.setHtml(pro_desc.substring(0, maxLength), new HtmlHttpImageGetter(holder.binding.tvProdCode));

                }

            // The old-price view is hidden on every card, discounted or not.
            holder.binding.hideOldprice.setVisibility(View.GONE);


            // The glow type switches the name to a bundled font at size 22 and colors the price
            // and currency with the accent color; the online flag only changes where the price
            // color resource is read from.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface plain = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder.binding.tvProdName.setTypeface(plain);
                holder.binding.tvProdName.setTextSize(22);
                if (GlobalClass.isOnline) {
                    holder.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));

                } else {
                    holder.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                }
            }


            if (productsBeansList != null) {

                // Only "configrable" products show the variant price, converted with intValue and
                // formatted by Utils.PriceFormat; every other product type shows "0".
                if (productsBeansList.get(position).getProductType().equals("configrable"))
                    holder.binding.tvProdPriceAfter.setText(Utils.PriceFormat(productsBeansList.get(position).getVariant().getPrice().intValue()));
                else
                    holder.binding.tvProdPriceAfter.setText("0");

                // The currency comes from preferences and is set again on every bind.
                holder.binding.aftercurrency.setText(preferenceHelper.getchannelCurrency());
            }

            if (productsBeansList != null) {

                // A non-empty path is appended to Utils.getImageURL() and loaded by Glide; an
                // empty path goes straight to the placeholder.
                if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {

                    Glide
                            .with(context)
                            .load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath())
                            .listener(new RequestListener<Drawable>() {

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // On failure the spinner is hidden, and the placeholder load
                                    // is posted to the handler instead of starting a new Glide
                                    // request inside the failing request's callback; returning
                                    // false lets Glide still handle the error on the target.
                                    TodayDealsViewHolder2 holdercopy = holder;
                                    holdercopy.binding.progressBarload.setVisibility(View.GONE);
                                    handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(holdercopy.binding.ivProdImage));
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    TodayDealsViewHolder2 holdercopy = holder;
                                    // Returning false lets Glide set the drawable on ivProdImage
                                    // as usual; this listener only hides the spinner.
                                    holdercopy.binding.progressBarload.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(holder.binding.ivProdImage);

                } else {

                    // With no path there is no remote load to wait for, so the spinner is hidden
                    // at once.
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    Glide
                            .with(context)
                            .load(R.drawable.placeholder_image)
                            .into(holder.binding.ivProdImage);
                }
            }
            holdercopy.itemView.setOnClickListener(view -> {
                // Taps within 500 ms of the last accepted tap on any card are dropped; the
                // timestamp is updated before the position check, so a tap on a detached row still
                // starts a new window.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                // The position is read at click time rather than captured at bind, so the code
                // always comes from the row's current place; subtracting 1 skips the header row,
                // as in binding.
                int adapterPosition = holdercopy.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.putExtra("code", productsBeansList.get(adapterPosition - 1).getCode());
                intent.putExtra("title", pro_title);
                // The "today_broad" intent carries the product code and title and is handed to
                // BroadcastHelper with the "ProductDetailsFromListFragment" tag.
                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

            // Applies pending data-binding changes now, so the card is drawn with its new values
            // in this frame.
            holder.binding.executePendingBindings();
        } else if (holdercopy instanceof TodayDealsViewHolder1) {
            // The header row only ever shows staticImagePath.
            loadImage(staticImagePath, (TodayDealsViewHolder1) holdercopy);
        }


    }

    /**
     * Shows the header frame and loads path into it; a null or empty path hides the frame, and a
     * failed load posts a hide to the handler, so the header row stays in the list but shows
     * nothing.
     */
    private void loadImage(String path, TodayDealsViewHolder1 holder) {

        if (path != null) {
            holder.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!path.isEmpty()) {
                holder.binding.imageFrame.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(path)
                        .listener(new RequestListener<Drawable>() {

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                handler.post(() -> holder.binding.imageFrame.setVisibility(View.GONE));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide place the loaded drawable into
                                // ivProdImage.
                                return false;
                            }
                        })
                        .into(holder.binding.ivProdImage);
            } else {
                holder.binding.imageFrame.setVisibility(View.GONE);
            }
        } else {
            holder.binding.imageFrame.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so the header is never shown alone; otherwise a list
        // of 5 products gives 6 rows.
        return productsBeansList == null || productsBeansList.isEmpty() ? 0 : productsBeansList.size() + 1;
    }

    /**
     * Replaces the view's layout params with full-width, wrap-content LinearLayout params that
     * have zero margins on all four sides.
     */
    private void setMargin(View v) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        v.setLayoutParams(params);


    }

    /**
     * Only position 0 is the header; these values must match the ones that onCreateViewHolder
     * tests.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holds the product card binding; all card views are reached through it.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {

        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder2(ListItemHomeB48Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {

        final ListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(ListItemStaticImageB84Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


}
