/*
 * Pager adapter showing product image slides. The source is either the product's image list or a
 * variant's image list, chosen by IsVariant and the constructor used. Each page loads its image
 * with Glide from the shared image base URL plus the image path. Tapping a page opens a dialog
 * with a zoomable view of the same image. A 500 ms debounce is shared across all pages, so quick
 * repeat taps cannot open stacked dialogs.
 */
package com.store.businessboomers.store_app_interface.template_four.adapters;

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

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.Utils;
import com.store.businessboomers.store_app_interface.comman.services.models.SingleProduct;

import java.util.List;
import java.util.Objects;

public class Four_SlidingImage_Adapter extends PagerAdapter {

    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Picks which list getCount and instantiateItem read. Each constructor sets only one list and
     * leaves the other null, so the flag must be false with the first constructor and true with
     * the second.
     */
    private boolean IsVariant;
    /**
     * Time of the last tap that opened a dialog, shared by every page. Starting at 0, the first
     * tap always passes.
     */
    private long mLastClickTime = 0;

    public Four_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    public Four_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean IsVariant) {
        this.context = context;
        this.beanXES = beanXES;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object o) {
        // The object passed in is the page view that instantiateItem returned, so it can be
        // removed directly.
        container.removeView((View) o);
    }

    @Override
    public int getCount() {

        if(IsVariant){
            return beanXES.size();
        }
        else{
            return imageModelArrayList.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.slidingimages_layout, container, false);

        ImageView imageView = view.findViewById(R.id.image);

        imageView.setOnClickListener(v -> {

            // Example: a tap at 1000 ms is accepted; a tap at 1300 ms is ignored (300 < 500); a
            // tap at 1600 ms is accepted (600 since 1000).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if(IsVariant){
                if (!beanXES.isEmpty()) {
                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // requireNonNull fails fast if the dialog has no window. The soft keyboard is
                    // kept hidden while the zoom dialog is open.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView myZoomageView1 = dialog.findViewById(R.id.myZoomageView);
                    // The full image is loaded into the zoom view after the dialog is shown, using
                    // the same URL as the page.
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(myZoomageView1);

                    TextView close = dialog.findViewById(R.id.close);

                    // The close button dismisses the dialog. Touching outside or pressing back
                    // also cancels it, because of the two settings above.
                    close.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }

            }
            else{

                if (!imageModelArrayList.isEmpty()) {

                    Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    dialog.setContentView(R.layout.dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                    ZoomageView myZoomageView1 = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(myZoomageView1);

                    TextView close = dialog.findViewById(R.id.close);

                    close.setOnClickListener(view1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }

        });

        // Loads the page image from whichever list IsVariant selects, using the same base URL plus
        // path as the zoom dialog.
        if(IsVariant){
            if (beanXES.size() > 0) {
                Glide.with(context)
                        .load(Utils.getImageURL() + beanXES.get(position).getPath())
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(imageView);
            }

        }
        else{
            if (imageModelArrayList.size() > 0) {
                Glide.with(context)
                        .load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(R.drawable.placeholder_image)
                        .into(imageView);
            }


        }

        // The inflated view is both added to the container and returned as the page key.
        // isViewFromObject then matches it by equals.
        container.addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
