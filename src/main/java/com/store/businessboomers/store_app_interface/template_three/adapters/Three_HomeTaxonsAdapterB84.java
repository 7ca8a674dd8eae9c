/*
 * Feeds a RecyclerView of category tiles, where each row shows a category's localized title and
 * first image, and a tap opens the category screen. onBindViewHolder picks the title either from
 * the translations or from the plain name when the default flag is set. It loads the image through
 * Glide with a bundled drawable as the fallback, and it builds the Intent for the tap. The
 * click-debounce timestamp and the Handler are adapter fields, so every row shares them.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.store.businessboomers.store_app_interface.comman.services.models.Category_Model;
import com.store.businessboomers.store_app_interface.databinding.ListHomeTaxonsB84Binding;
import com.store.businessboomers.store_app_interface.template_three.ui.filter.Three_MainCategoryActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class Three_HomeTaxonsAdapterB84 extends RecyclerView.Adapter<Three_HomeTaxonsAdapterB84.ViewHolder> {
    public Context context;
    private ArrayList<Category_Model.ChildrenBeanXXXX> category_models;

    /**
     * Elapsed-realtime of the last accepted tap, shared by all rows. Because it starts at 0, the
     * first tap passes once the device has been up 700 ms or more.
     */
    private long mLastClickTime = 0;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the adapter. It is used only for the image fallback.
     */
    private Handler handler = new Handler();

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */
    public Three_HomeTaxonsAdapterB84(Context context, ArrayList<Category_Model.ChildrenBeanXXXX> category_models) {
        this.context = context;
        this.category_models = category_models;
    }

    // Create new views (invoked by the layout manager)
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // create a new view
        ListHomeTaxonsB84Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_home_taxons_b84, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    private boolean hasKey(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        Gson gson = new Gson();
        // Translations are serialized to JSON because Utility.getTranslations takes a JSON string.
        // That helper is called twice, once for the flag and once for the name.
        String jsonTranslation = gson.toJson(category_models.get(position).getTranslations());
        // With the default flag set, the title is the model's name, or an empty string when that
        // is null; otherwise the translated name is used as is.
        String tittle = Utility.getTranslations(jsonTranslation, context).isSetDefault() ?
                (category_models.get(position).getName() != null ? category_models.get(position).getName() : "") :
                Utility.getTranslations(jsonTranslation, context).getName();
        if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty()) {
            // Zeroes the image view's bounds before the new load starts.
            holder.binding.Taxonimage.layout(0, 0, 0, 0);
            Glide.with(context)
                    .load(Utils.getImageURL() + category_models.get(position).getImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The fallback drawable load is posted to the handler instead of being
                            // started inside the failing request's callback. Returning false lets
                            // Glide finish its own failure handling.
                            handler.post(() -> Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage));

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // The row's layout is made visible only here, after a successful
                            // remote load; the placeholder branch below does not touch it.
                            holder.binding.layout.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(holder.binding.Taxonimage);

        } else {
            // With no images, the bundled placeholder is loaded straight away.
            Glide.with(context).load(R.drawable.dyn_cat).into(holder.binding.Taxonimage);
        }

        String finalTittle = tittle;
        holder.binding.Taxonimage.setOnClickListener(view -> {
            //mis-clicking prevention, using threshold of 700 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
                return;
            }
            // Updated only for accepted taps. For example, taps at 10,000 ms and 10,500 ms drop
            // the second one (500 < 700), and a tap at 10,800 ms passes. A tap on any other row
            // counts too.
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(context, Three_MainCategoryActivity.class);
            intent.putExtra("productDetails", "Category");
            // The code and title come from the position captured when this row was bound.
            intent.putExtra("product_code", category_models.get(position).getCode());
            intent.putExtra("tittle", finalTittle);
            // IMAGE_PATH is added only when the category has images; otherwise the receiving
            // activity gets no such extra.
            if (category_models.get(position).getImages() != null && !category_models.get(position).getImages().isEmpty())
                intent.putExtra("IMAGE_PATH", Utils.getImageURL() + category_models.get(position).getImages().get(0));
            context.startActivity(intent);
        });
        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return category_models == null ? 0 : category_models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns RecyclerView's default, so every row shares one view type and the single layout
        // inflated above.
        return super.getItemViewType(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind calls reach the row's views through the generated binding.
         */
        final ListHomeTaxonsB84Binding binding;

        public ViewHolder(ListHomeTaxonsB84Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
