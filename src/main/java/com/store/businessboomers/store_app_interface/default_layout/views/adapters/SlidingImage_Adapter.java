/*
 * Pages product images in a ViewPager, with each page showing one image that Glide fetches from
 * Utils.getImageURL() plus the image path. Tapping an image opens a dialog with a zoomable copy of
 * the same image. The first constructor fills imageModelArrayList and the second fills beanXES.
 * The IsVariant flag picks which list getCount, instantiateItem and the tap handler use, so the
 * flag must match the constructor that was called. No page state is saved or restored.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.adapters;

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

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

public class SlidingImage_Adapter extends PagerAdapter {


    /**
     * Product-level images. Only the first constructor sets this list; otherwise it stays null.
     */
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    /**
     * Variant images. Only the second constructor sets this list; otherwise it stays null.
     */
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;

    private LayoutInflater inflater;
    private Context context;
    /**
     * When true the adapter reads beanXES, and when false it reads imageModelArrayList. Pairing
     * true with the first constructor makes getCount dereference the unset, null list.
     */
    private boolean IsVariant;
    /**
     * Time of the last accepted image tap. It is one field for the whole adapter, so the 500 ms
     * guard throttles taps across all pages, not per page.
     */
    private long mLastClickTime = 0;

    public SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    public SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> imageModelArrayList, Context context, boolean IsVariant) {
        this.context = context;
        beanXES = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count is the size of whichever list IsVariant selects.
        if (IsVariant)
            return beanXES.size();
        else
            return imageModelArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {

        // The layout is inflated without attaching it, then added to the container below by hand
        // so the same view can be returned as the page key.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        final ImageView imageView = (imageLayout.findViewById(R.id.image));
        imageView.setOnClickListener(v -> {
            // Example: a tap at 1000 ms is accepted and stored. A tap at 1300 ms is only 300 ms
            // later and is ignored. A tap at 1600 ms passes.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (IsVariant) {
                if (!beanXES.isEmpty()) {
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // Keeps the soft keyboard hidden while the zoom dialog is open. requireNonNull
                    // throws if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    ZoomageView zoomageView = dialog.findViewById(R.id.myZoomageView);
                    // The content view was set above, so findViewById can locate the zoom view
                    // here. The same URL as the page image is loaded into it.
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(zoomageView);
                    TextView closeDialog = dialog.findViewById(R.id.close);
                    // Either the close label or a touch outside the dialog dismisses it.
                    closeDialog.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (!imageModelArrayList.isEmpty()) {
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    ZoomageView zoomageView = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(zoomageView);
                    TextView closeDialog = dialog.findViewById(R.id.close);
                    closeDialog.setOnClickListener(v12 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }


        });
        // Falls back to the bundled placeholder drawable when the selected list is empty.
        if (IsVariant) {
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);
            } else
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);

        } else {
            if (imageModelArrayList.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
            } else
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);

        }

        // The returned layout is the key that isViewFromObject and destroyItem later receive for
        // this position.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when the key is the very layout that instantiateItem
        // returned.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
