/*
 * Shows a home-page row of products, each as a name and first image, and passes the code of a
 * tapped product to the home fragment. The name comes from the product's translations: they are
 * serialized with Gson, passed to Utility.getTranslations, and the plain product name is used
 * instead when that result reports isSetDefault. Glide loads the image from Utils.getImageURL()
 * plus the first image's path. A progress bar stays visible until Glide reports success or
 * failure, and a placeholder drawable is shown on failure or when there is no image. One click
 * timestamp is shared by all rows, so taps less than 500 ms apart are dropped.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.Utility;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.FilterModelResponse;
import com.store.businessboomers.store_app_interface.databinding.ListItemHomeB48Binding;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.home.FrHomePageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeCustomProductB48 extends RecyclerView.Adapter<HomeCustomProductB48.TodayDealsViewHolder> {
    /**
     * Held by reference: the constructor casts the caller's list rather than copying it, so rows
     * reflect that same list.
     */
    private ArrayList<FilterModelResponse.ProductsBean> productsBeansList;
    public Context context;
    private FrHomePageView fragmentHome;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. It is shared by all rows, so
     * an accepted tap on one row blocks taps on every row for 500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Bound to the looper of the thread that constructs the adapter; used to post the placeholder
     * load out of Glide's failure callback.
     */
    private Handler handler = new Handler();

    public HomeCustomProductB48(Context context1, FrHomePageView fragmentHome, List<FilterModelResponse.ProductsBean> productsBeansList) {
        context = context1;
        this.productsBeansList = (ArrayList<FilterModelResponse.ProductsBean>) productsBeansList;
        this.fragmentHome = fragmentHome;
    }

    @Override
    public TodayDealsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemHomeB48Binding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home_b48, parent, false);
        return new TodayDealsViewHolder(itemBinding);
    }

    /**
     * This Method checks if the JSONObject is not null and contains the key
     *
     * @return return true or false
     */
    private boolean hasKey(JSONObject obj, String key) {
        // Null-safe: a null object gives false instead of throwing.
        return obj != null && obj.has(key);
    }

    /**
     * This method bind the  data with item view
     *
     * @param position // At which position our data binds
     */
    @Override
    public void onBindViewHolder(final TodayDealsViewHolder holder, final int position) {
        new PreferenceHelper(context);
        Gson gson = new Gson();
        // Utility.getTranslations takes JSON text, so the translations object is turned back into
        // a string first; the lookup runs twice, once for the isSetDefault test and once for the
        // name.
        String translation = gson.toJson(productsBeansList.get(position).getTranslations());
        String name = "";
        if (Utility.getTranslations(translation, context).isSetDefault()) {
            // A null product name becomes an empty string, so the TextView never receives null.
            name = productsBeansList.get(position).getName() != null ? productsBeansList.get(position).getName() : "";
        } else {
            name = Utility.getTranslations(translation, context).getName();
        }
        holder.binding.tvProdName.setText(name);
        if (!productsBeansList.get(position).getImages().isEmpty()) {
            // The spinner is shown only while a remote load is pending; both listener callbacks
            // hide it again.
            holder.binding.progressBarload.setVisibility(View.VISIBLE);
            Glide.with(context).load(Utils.getImageURL() + productsBeansList.get(position).getImages().get(0).getPath()).listener(new RequestListener<Drawable>() {
                // if image is not loaded properly then show placeholder image.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);

                    // The placeholder load is posted rather than started inside the failure
                    // callback. It then runs only if the holder still shows this position, so a
                    // recycled row does not get a placeholder meant for its previous item.
                    handler.post(() -> {
                        // Skip if the row has since been rebound to another position.
                        if (holder.getAdapterPosition() == position) {
                            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
                        }
                    });
                    // Returning false leaves the failure unhandled, so Glide still notifies the
                    // target as it normally would.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.progressBarload.setVisibility(View.GONE);
                    // Returning false lets Glide put the loaded drawable into the ImageView
                    // itself.
                    return false;
                }
            }).into(holder.binding.ivProdImage);
        } else {
            holder.binding.progressBarload.setVisibility(View.GONE);
            // There is no image path to fetch, so the placeholder is loaded directly and the
            // spinner stays hidden.
            Glide.with(context).load(R.drawable.placeholder_image).into(holder.binding.ivProdImage);
        }
        holder.itemView.setOnClickListener(v -> {
            // Example: after an accepted tap at 9 700 ms, a tap at 10 000 ms is only 300 ms later
            // and is dropped, while a tap at 10 200 ms is 500 ms later and goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured at bind time to pick the product whose code is sent.
            fragmentHome.getProductDetails(productsBeansList.get(position).getCode());
        });

        // Applies the binding's pending changes now, in this bind pass, instead of on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return productsBeansList == null ? 0 : productsBeansList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the default view type, so a single layout serves the whole list.
        return super.getItemViewType(position);
    }

    /**
     * Keeps the generated binding, so the bind code can reach tvProdName, ivProdImage and
     * progressBarload directly.
     */
    static class TodayDealsViewHolder extends RecyclerView.ViewHolder {
        final ListItemHomeB48Binding binding;

        TodayDealsViewHolder(ListItemHomeB48Binding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
