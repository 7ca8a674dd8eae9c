/*
 * Supplies the pages of a ViewPager image slider, taking images either from a product's own image
 * list or from a variant's image list. The constructor used decides which list is filled, and
 * IsVariant tells getCount and instantiateItem which one to read, so the other list stays null.
 * Each page loads its image with Glide from Utils.getImageURL() plus the image path. Tapping a
 * page opens a dialog with a zoomable view of the same image. Pager state is neither saved nor
 * restored.
 */
package com.store.businessboomers.store_app_interface.from_egypt.adapters;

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

public class Fr_EG_SlidingImage_Adapter extends PagerAdapter {

    /**
     * Filled only by the variant constructor and read only when IsVariant is true.
     */
    private List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES;
    /**
     * Filled only by the product-image constructor and read only when IsVariant is false.
     */
    private List<SingleProduct.ImagesBeanX> imageModelArrayList;
    private LayoutInflater inflater;
    private Context context;
    private boolean IsVariant = false;
    /**
     * Shared by every page, so a tap within 500 ms of an accepted tap on any page is ignored.
     */
    private long mLastClickTime = 0;


    /**
     * For product images; IsVariant should be false so the pager reads imageModelArrayList.
     */
    public Fr_EG_SlidingImage_Adapter(Context context, List<SingleProduct.ImagesBeanX> imageModelArrayList, boolean IsVariant) {
        this.context = context;
        this.imageModelArrayList = imageModelArrayList;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }

    /**
     * For variant images; IsVariant should be true so the pager reads beanXES.
     */
    public Fr_EG_SlidingImage_Adapter(List<SingleProduct.VariantsBeanX.ImagesBeanXX> beanXES, Context context, boolean IsVariant) {
        this.context = context;
        this.beanXES = beanXES;
        this.IsVariant = IsVariant;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Removes the view returned by instantiateItem, which is the key object the pager passes
        // back.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count comes from whichever list IsVariant selects.
        if (this.IsVariant) {
            return beanXES.size();
        } else {
            return imageModelArrayList.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Inflated without attaching; the view is added to the container at the end of this
        // method.
        View imageLayout = inflater.inflate(R.layout.fr_eg_slidingimages_layout, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);

        // Opens a zoom dialog for the image at this page's position, read from the same list that
        // fills the page.
        imageView.setOnClickListener(view1 -> {
            // mis-clicking prevention, using threshold of 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (IsVariant) {
                if (!beanXES.isEmpty()) {

                    // Each accepted tap creates a new dialog using the coupon_Dialog style;
                    // tapping outside or pressing back dismisses it.
                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    //setting custom layout to dialog
                    dialog.setContentView(R.layout.fr_eg_dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    // Keeps the soft keyboard hidden while the dialog is up.
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                    if (!dialog.isShowing())
                        dialog.show();

                    ZoomageView zoomageView = dialog.findViewById(R.id.myZoomageView);
                    // Loads the full image path into the dialog's zoomable view.
                    Glide.with(context).
                            load(Utils.getImageURL() + beanXES.get(position).getPath())
                            .into(zoomageView);

                    //adding click listener to close button
                    final TextView close = dialog.findViewById(R.id.close);
                    // The close label dismisses the dialog only if it is still showing.
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();

                        }
                    });
                }

            } else {
                // Same dialog flow as above, reading the product image list instead.
                if (!imageModelArrayList.isEmpty()) {

                    final Dialog dialog = new Dialog(context, R.style.coupon_Dialog);
                    //setting custom layout to dialog
                    dialog.setContentView(R.layout.fr_eg_dialog_zoom_in);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if (!dialog.isShowing())
                        dialog.show();
                    ZoomageView zoomageView = dialog.findViewById(R.id.myZoomageView);
                    Glide.with(context)
                            .load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                            .into(zoomageView);

                    //adding click listener to close button
                    final TextView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(v1 -> {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                }


            }
        });
        // The page shows the image at its position, or the placeholder when the selected list is
        // empty.
        if (this.IsVariant) {
            if (beanXES.size() > 0) {
                Glide.with(context)
                        .load(Utils.getImageURL() + beanXES.get(position).getPath())
                        .into(imageView);
            } else Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(imageView);

        } else {
            if (imageModelArrayList.size() > 0) {

                Glide.with(context)
                        .load(Utils.getImageURL() + imageModelArrayList.get(position).getPath())
                        .into(imageView);
            } else Glide.with(context)
                    .load(R.drawable.placeholder_image)
                    .into(imageView);

        }


        // Adds the page at index 0 of the container.
        view.addView(imageLayout, 0);

        // The returned view is the page's key object, matched later in isViewFromObject and
        // destroyItem.
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches only the exact view that instantiateItem returned.
        return view.equals(object);
    }

    /**
     * Empty body: nothing is restored.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state is saved.
        return null;
    }


}
