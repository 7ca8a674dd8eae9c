/*
 * Feeds a ViewPager with product images, taken from one of two lists picked by the IsVariant flag
 * given at construction. Each page inflates a layout and loads its image with Glide from
 * Utils.getImageURL() joined to the item's path. Tapping a page opens a dialog showing the same
 * image in a zoomable view. getCount, instantiateItem and the tap handler all read the list the
 * flag selects, so the flag passed must match the constructor used. State saving is left empty, so
 * no pager state is kept across restores.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

public class One_SlidingImage_Adapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Picks which list every method reads; each constructor fills only one list and leaves the
     * other null.
     */
    private boolean IsVariant;
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    /**
     * One timestamp shared by all pages' listeners, so the debounce applies across the whole
     * pager, not per page.
     */
    private long mLastClickTime = 0;

    /**
     * Constructor for product images; beanXES stays null, so isVariants has to be false for
     * getCount and instantiateItem to work.
     */
    public One_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean isVariants) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        IsVariant = isVariants;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Constructor for variant images; the swapped argument order keeps the two overloads distinct,
     * since both list types erase to List and the same order would give identical signatures.
     */
    public One_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean isVariant) {
        this.context = context;
        this.beanXES = beanXES;
        IsVariant = isVariant;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (IsVariant) {
            return beanXES.size();
        } else {
            return imageModelArrayList.size();
        }
    }

    @NonNull
    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated with attachToRoot false; the page is attached to the container explicitly by
        // addView below.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        final ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setOnClickListener(v -> {
            // Ignore repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            // The time is recorded only for accepted taps: taps at 0, 300 and 600 ms give 300
            // ignored (300 < 500) and 600 accepted (600 - 0 >= 500).
            mLastClickTime = SystemClock.elapsedRealtime();
            if(IsVariant){
                if (!beanXES.isEmpty()) {
                    // A new dialog is built on each accepted tap; it closes on outside touch, back
                    // press or the close view.
                    final Dialog zoom = new Dialog(context, R.style.coupon_Dialog);
                    zoom.setContentView(R.layout.dialog_zoom_in);
                    zoom.setCanceledOnTouchOutside(true);
                    zoom.setCancelable(true);
                    // requireNonNull throws if the dialog has no window.
                    Objects.requireNonNull(zoom.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // For a freshly created dialog this check passes, so show() runs.
                    if (!zoom.isShowing()) {
                        zoom.show();
                    }
                    ZoomageView imageView1 = zoom.findViewById(R.id.myZoomageView);
                    // position is captured by the lambda, so the dialog shows the same image as
                    // the tapped page.
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView1);
                    TextView close = zoom.findViewById(R.id.close);
                    close.setOnClickListener(view1 -> {
                        if (zoom.isShowing()) {
                            zoom.dismiss();
                        }
                    });
                }
            }else {
                // Same dialog flow as the variant branch, but reading imageModelArrayList.
                if (!imageModelArrayList.isEmpty()) {
                    final Dialog zoom = new Dialog(context, R.style.coupon_Dialog);
                    zoom.setContentView(R.layout.dialog_zoom_in);
                    zoom.setCanceledOnTouchOutside(true);
                    zoom.setCancelable(true);
                    Objects.requireNonNull(zoom.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!zoom.isShowing()) {
                        zoom.show();
                    }
                    ZoomageView imageView1 = zoom.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView1);
                    TextView close = zoom.findViewById(R.id.close);
                    close.setOnClickListener(view1 -> {
                        if (zoom.isShowing()) {
                            zoom.dismiss();
                        }
                    });
                }
            }
        });

        // The URL is the base string with the path appended and no separator added: base B and
        // path p give B + p.
        if (IsVariant) {
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);
            } else {
                // An empty list gets the placeholder drawable instead of a URL.
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
            }
        } else {
            if (imageModelArrayList.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
            }
        }
        // Added at index 0 of the container.
        view.addView(imageLayout, 0);
        // The returned view is the key object that isViewFromObject and destroyItem later receive.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page view itself, so an equality check is enough.
        return view.equals(object);
    }

    /**
     * Ignores any saved state; paired with saveState returning null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
