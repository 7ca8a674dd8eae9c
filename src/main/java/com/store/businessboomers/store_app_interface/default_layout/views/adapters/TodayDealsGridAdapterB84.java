/*
 * Shows today's deals as a RecyclerView grid whose first row is a single static image and whose
 * other rows are product cards. getItemViewType marks position 0 as type 1 and every other
 * position as type 2, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * it. Product images load through Glide, and view changes made from its failure callbacks are
 * posted through the shared handler. A tap on a product sends a local broadcast with its code and
 * name, throttled by the shared mLastClickTime field. When the product list is null or empty the
 * adapter shows no rows at all, not even the static image.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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
import java.util.Objects;

import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

import store_app_interface.Constant;

/**
 * <h>TodayDealsGridAdapterB84</h>
 * This Class is use to show the today deals grid items, with a static image as the first item.
 */

public class TodayDealsGridAdapterB84 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Products shown from adapter position 1 onward; the list is kept as passed, so the caller's
     * later changes appear on the next bind.
     */
    private List<ProductAndFilterListModel.ProductsDTO> productsBeansList;
    public Context context;
    /**
     * Stays null with the two-argument constructor, in which case loadImage hides the frame of the
     * first row.
     */
    private String staticImagePath;

    /**
     * Leaves staticImagePath null, so position 0 is still an image row but its frame is hidden.
     */
    public TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList) {
        this.context = context;
        this.productsBeansList = productsBeansList;
    }

    /*Constractor 1*/
    public TodayDealsGridAdapterB84(Context context, List<ProductAndFilterListModel.ProductsDTO> productsBeansList, String staticImagePath) {
        this.context = context;
        this.productsBeansList = productsBeansList;
        this.staticImagePath = staticImagePath;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType only for position 0.
        if (viewType == 1) {
            ListItemStaticImageB84Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_static_image_b84, parent, false);
            return new TodayDealsViewHolder1(binding);
        } else {
            ListItemHomeB48Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
            return new TodayDealsViewHolder2(binding);
        }
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    /*
     * Binds a product item, or the static image for the first item
     * @param holder
     * @param row
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int row) {
        // Position 0 always holds the static image, so product rows read productsBeansList one
        // below the adapter position, and getItemCount counts the image row too.
        if (holder instanceof TodayDealsViewHolder2) {
            final int position = row - 1;
            TodayDealsViewHolder2 holder1 = (TodayDealsViewHolder2) holder;
            // Replaces the view's layout params with new full-width, wrap-content LinearLayout
            // params and zero margins, dropping any earlier margins or weights; the padding values
            // that follow are raw pixels, not dp.
            setMargin(holder1.binding.itemParent);
            holder1.binding.itemParent.setPadding(
                    30,
                    50,
                    30,
                    50
            );

            PreferenceHelper mPreferenceHelper = new PreferenceHelper(context);
            String desc = productsBeansList.get(position).getDescription();
            final String name = productsBeansList.get(position).getName();
            int afterint = 0;
            int discountttt = 0;
            // The discount percent is (original - price) * 100 / original, using integer division.
            // For example, original 200 and price 150 give 50 * 100 / 200 = 25, shown as "-25%".
            // Non-discounted products clear this text.
            if (productsBeansList.get(position).getDiscounted()) {

                // A negative original price leaves afterint at 0, which later forces the shown
                // discount to 0.
                if (productsBeansList.get(position).getVariant().getOriginalPrice() >= 0) {
                    afterint = productsBeansList.get(position).getVariant().getOriginalPrice();
                }
                // At this point discountttt holds the plain saving, such as 50 for 200 and 150; a
                // negative price leaves it at 0.
                if (productsBeansList.get(position).getVariant().getPrice() >= 0) {
                    discountttt = productsBeansList.get(position).getVariant().getOriginalPrice() - productsBeansList.get(position).getVariant().getPrice();
                }

                // Guards the division: a zero or negative original price, or a price at or above
                // the original, shows 0%.
                if (afterint > 0 && discountttt > 0) {
                    discountttt = (discountttt * 100) / afterint;
                } else {
                    discountttt = 0;
                }

                holder1.binding.tvProdPaymentStatus.setText(context.getString(R.string.discount) + " -" + String.valueOf(discountttt) + "%");
            } else {
                holder1.binding.tvProdPaymentStatus.setText("");
            }

            holder1.binding.tvProdName.setText(name);
            // The description is rendered as HTML, cut to at most 50 characters; a 30-character
            // text is shown whole, a 120-character one as characters 0 to 49.
            if (desc != null && !desc.equals("")) {
                int lo = 50;
                if (desc.length() < 50) {
                    lo = desc.length();
                }
                holder1.binding.tvProdCode.setHtml(desc.substring(0, lo), new HtmlHttpImageGetter(holder1.binding.tvProdCode));
            } else {
                holder1.binding.tvProdCode.setText("");
            }
            holder1.binding.hideOldprice.setVisibility(View.GONE);
            // Only the glow type switches the name to a bundled font at 22sp and colors the price
            // and its currency with the accent color.
            if (Constant.type == ConstantEnum.Type.glow) {
                Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/MisterRoosterFree-Regular.otf");
                holder1.binding.tvProdName.setTypeface(face);
                holder1.binding.tvProdName.setTextSize(22);

                // Both branches resolve the same color resource; they differ only in whether the
                // price text reads it through MyApplication.res or through the context's
                // resources.
                if (GlobalClass.isOnline) {
                    holder1.binding.tvProdPriceAfter.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                    holder1.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                } else {
                    holder1.binding.tvProdPriceAfter.setTextColor(context.getResources().getColor(R.color.DefaultAccent));
                    holder1.binding.aftercurrency.setTextColor(MyApplication.res.getColor(R.color.DefaultAccent));
                }

            }
            if (productsBeansList != null) {
                // Only products whose type string equals "configrable", spelled as here, show
                // their variant price, formatted by Utils.PriceFormat; every other type shows the
                // text 0.
                if (productsBeansList.get(position).getProductType().equals("configrable")) {
                    int pri = productsBeansList.get(position).getVariant().getPrice();
                    holder1.binding.tvProdPriceAfter.setText(Utils.PriceFormat(pri));
                } else {
                    holder1.binding.tvProdPriceAfter.setText("0");
                }
                holder1.binding.aftercurrency.setText(mPreferenceHelper.getchannelCurrency());
            }

            if (productsBeansList != null) {
                // An empty image path skips the network load, hides the spinner at once and shows
                // the placeholder.
                if (!productsBeansList.get(position).getImage().getPath().isEmpty()) {
                    // The URL is Utils.getImageURL() followed by the stored path; both callbacks
                    // hide this row's progress bar.
                    Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImage().getPath()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);

                            // The placeholder load is posted through the handler instead of being
                            // started inside the Glide callback; returning false still lets Glide
                            // run its own failure handling on the target.
                            handler.post(() -> Glide.with(context).load(R.drawable.placeholder_image).into(((TodayDealsViewHolder2) holder).binding.ivProdImage));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            ((TodayDealsViewHolder2) holder).binding.progressBarload.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder1.binding.ivProdImage);
                } else {
                    holder1.binding.progressBarload.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.placeholder_image).into(holder1.binding.ivProdImage);
                }
            }

            // Set on every bind, replacing the listener left by the product this recycled row
            // showed before.
            holder.itemView.setOnClickListener(v -> {
                // mis-clicking prevention, using threshold of 500 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                // mLastClickTime is shared by all rows, so a tap on any product within 500 ms of
                // the last accepted tap is dropped; it is updated before the position check below.
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent("today_broad");
                int adapterPosition = holder.getAdapterPosition();
                // A row being removed or not yet laid out reports NO_POSITION and sends nothing.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The code is read at the row's current adapter position, minus one for the image
                // row, while the title is the name captured when the row was bound.
                intent.putExtra("code", productsBeansList.get(adapterPosition - 1).getCode());
                intent.putExtra("title", name);

                BroadcastHelper.sendInform(context, "ProductDetailsFromListFragment", intent);
            });

            // Applies pending binding changes now, so the row's views hold their new values before
            // RecyclerView measures it.
            holder1.binding.executePendingBindings();
        } else {
            if (holder instanceof TodayDealsViewHolder1) {
                loadImage(staticImagePath, (TodayDealsViewHolder1) holder);
            }
        }
    }

    /*
     * Load image using glide
     * @param imagePath
     * @param holder
     */
    private void loadImage(String imagePath, final TodayDealsViewHolder1 holder) {
        // A null or empty path hides the whole frame; a non-empty one shows it and loads the path
        // as given, without the Utils.getImageURL prefix used for products.
        if (imagePath != null) {
            holder.binding.imageFrame.setVisibility(View.VISIBLE);
            if (!imagePath.isEmpty()) {
                holder.binding.imageFrame.setVisibility(View.VISIBLE);

                // Throws a NullPointerException here if the adapter was built with a null context,
                // before Glide is called.
                Objects.requireNonNull(context);
                Glide.with(context).load(imagePath).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the frame is hidden through the handler; on success returning
                        // false lets Glide place the image while the frame stays visible.
                        handler.post(() -> holder.binding.imageFrame.setVisibility(View.GONE));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.binding.ivProdImage);
            } else {
                holder.binding.imageFrame.setVisibility(View.GONE);
            }
        } else {
            holder.binding.imageFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the static image: 4 products give 5 rows, while a null or empty list
        // gives 0.
        return productsBeansList == null || productsBeansList.isEmpty() ? 0 : productsBeansList.size() + 1;
    }

    /**
     * Time of the last accepted product tap, in SystemClock.elapsedRealtime milliseconds, shared
     * by every row and starting at 0.
     */
    private long mLastClickTime = 0;

    /**
     * Holds a product-card binding, used for every position except 0.
     */
    static class TodayDealsViewHolder2 extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder2(ListItemHomeB48Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the static-image binding shown at position 0.
     */
    static class TodayDealsViewHolder1 extends RecyclerView.ViewHolder {
        final ListItemStaticImageB84Binding binding;

        TodayDealsViewHolder1(ListItemStaticImageB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * This method has been used to set margin
     *
     * @param view
     */
    private void setMargin(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Created without an explicit looper, so it posts to the looper of the thread that constructs
     * the adapter.
     */
    private Handler handler = new Handler();

    /**
     * This method has been used to set view type
     *
     * @param position position
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }

    }
}
