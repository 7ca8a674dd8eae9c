/*
 * Supplies ViewPager pages that show product images, each loaded by Glide from Utils.getImageURL()
 * followed by the image's path, and opens a zoomable dialog when a page is tapped. Each
 * constructor fills one of two image lists, and the IsVariant flag then picks which list getCount,
 * instantiateItem and the tap handler read. The flag must therefore match the constructor used,
 * because the other list stays null. One timestamp, shared by every page, drops taps that come
 * within 500 ms of the last accepted one. No pager state is saved or restored.
 */
package com.store.businessboomers.store_app_interface.template_three.adapters;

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

@SuppressWarnings("ALL")
public class Three_SlidingImage_Adapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Product-level images, filled by the first constructor and read only while IsVariant is
     * false.
     */
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    /**
     * Variant images, filled by the second constructor and read only while IsVariant is true.
     */
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    private boolean IsVariant;
    /**
     * Time of the last accepted tap on any page. Starting at 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    /**
     * Use this with IsVariant false so that reads go to imageModelArrayList.
     */
    public Three_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The parameter order is swapped from the first constructor because both lists erase to List,
     * so identical orders would clash as overloads. Use this with IsVariant true.
     */
    public Three_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> imageModelArrayList, Context context, boolean IsVariant) {
        this.context = context;
        this.beanXES = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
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
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, final int position) {

        // attachToRoot is false because the view is added to the container further down.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        imageView.setOnClickListener(view1 -> {

            // Debounce: a tap at 10,000 ms is accepted, a tap at 10,300 ms is ignored (300 < 500),
            // and a tap at 10,600 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();

            if (IsVariant) {
                if (!beanXES.isEmpty()) {
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);

                    // Keeps the keyboard hidden. requireNonNull throws if the dialog has no
                    // window.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView zoom_image = dialog.findViewById(R.id.myZoomageView);
                    // The full URL is plain concatenation of the base URL and this page's image
                    // path.
                    Glide.with(context)
                            .load(Utils.getImageURL() + beanXES.get(position).getPath())
                            .into(zoom_image);

                    TextView close = dialog.findViewById(R.id.close);

                    // The close label dismisses the dialog. Touching outside it and the back key
                    // also cancel it, as set above.
                    close.setOnClickListener(view2 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (!imageModelArrayList.isEmpty()) {
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);

                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView zoom_image = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                            .into(zoom_image);

                    TextView close = dialog.findViewById(R.id.close);

                    close.setOnClickListener(view3 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // The placeholder drawable is shown when the selected list is empty.
        if (IsVariant) {
            if (beanXES.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
            }
        } else {
            if (imageModelArrayList.size() > 0) {
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
            } else {
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
            }
        }

        // The returned view doubles as the page key, matched in isViewFromObject and removed in
        // destroyItem.
        view.addView(imageLayout, 0);

        return imageLayout;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity-style check, since the key and the page view are the same object.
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
