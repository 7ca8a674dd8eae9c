/*
 * Pager adapter showing product images from one of two lists, picked by IsVariant: product-level
 * images or variant images. Each page inflates a layout, loads its image through Glide and adds
 * itself to the container. Tapping a page opens a dialog with a zoomable copy of the same image,
 * with a 500 ms tap debounce shared by all pages. Each constructor fills only one of the two
 * lists.
 */
package com.store.businessboomers.store_app_interface.template_two.adapters;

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

public class Two_SlidingImage_Adapter extends PagerAdapter {


    /**
     * Filled only by the first constructor.
     */
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    /**
     * Filled only by the second constructor.
     */
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    private Context context;
    /**
     * getCount, instantiateItem and the tap handler read beanXES when this is true and
     * imageModelArrayList when it is false. The flag must therefore name the list the chosen
     * constructor filled, or the null one is read.
     */
    private boolean IsVariant;
    private LayoutInflater inflater;
    private long mLastClickTime = 0;
    // constructor
    public Two_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Both list parameters erase to List, so the two overloads differ only by swapping the order
     * of the list and the context.
     */
    public Two_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> imageModelArrayList, Context context, boolean IsVariant) {
        this.context = context;
        this.beanXES = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page root returned by instantiateItem, so removing it takes the whole
        // page off the pager.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (IsVariant)
            return beanXES.size();
        else
            return imageModelArrayList.size();

    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {

        // Inflated without attaching, because the view is added to the container explicitly below.
        View imageLayout = inflater.inflate(R.layout.two_slidingimages_layout, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);


        // Each tap builds a new themed dialog that closes on an outside touch, on back, or on its
        // close button.
        imageView.setOnClickListener(v -> {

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
                    // requireNonNull throws if the dialog has no window before the soft input mode
                    // is set.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    // The zoom view comes from the dialog's content and is loaded with the same
                    // URL as the page.
                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(myZoomageView);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v12 -> {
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
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView myZoomageView = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(myZoomageView);
                    TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        // Loads this page's path, or the placeholder when the chosen list is empty.
        if (IsVariant) {
            if (beanXES.size() > 0)
                Glide.with(context).load(Utils.getImageURL() + beanXES.get(position).getPath()).into(imageView);
            else
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
        } else {
            if (imageModelArrayList.size() > 0)
                Glide.with(context).load(Utils.getImageURL() + imageModelArrayList.get(position).getPath()).into(imageView);
            else
                Glide.with(context).load(R.drawable.placeholder_image).into(imageView);
        }
        view.addView(imageLayout, 0);
        // The page root is returned as the key object, which isViewFromObject matches by equality.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Nothing is saved, so restoreState has nothing to restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
