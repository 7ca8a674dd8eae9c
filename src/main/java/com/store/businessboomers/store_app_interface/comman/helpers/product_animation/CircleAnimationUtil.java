package com.store.businessboomers.store_app_interface.comman.helpers.product_animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * The "fly to cart" animation of the product pages: a round copy of the target view (the product
 * image) moves from the target onto the destination view (the cart icon) and shrinks to its size.
 * The copy lies in the activity's window above everything else and is removed when it lands. Set
 * up with the chained setters, then call startAnimation; the listener gets the animation's start
 * and end.
 */
public class CircleAnimationUtil {

    private static final int DEFAULT_DURATION = 1000;

    private Activity mActivity;
    private View mTargetView;
    private View mDestView;
    private int mMoveDuration = DEFAULT_DURATION;
    private Animator.AnimatorListener mAnimationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    public CircleAnimationUtil setDestView(View view) {
        mDestView = view;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int duration) {
        mMoveDuration = duration;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener listener) {
        mAnimationListener = listener;
        return this;
    }

    public void startAnimation() {
        // A view that is not laid out yet still flies, as a 1 x 1 pixel copy.
        int width = Math.max(1, mTargetView.getWidth());
        int height = Math.max(1, mTargetView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mTargetView.draw(new Canvas(bitmap));
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(mActivity.getResources(), bitmap);
        drawable.setCircular(true);

        final ImageView flyingView = new ImageView(mActivity);
        flyingView.setImageDrawable(drawable);
        final ViewGroup windowRoot = (ViewGroup) mActivity.getWindow().getDecorView();
        windowRoot.addView(flyingView, new FrameLayout.LayoutParams(width, height));

        int[] origin = new int[2];
        mTargetView.getLocationInWindow(origin);
        int[] dest = new int[2];
        mDestView.getLocationInWindow(dest);
        flyingView.setPivotX(0);
        flyingView.setPivotY(0);
        flyingView.setX(origin[0]);
        flyingView.setY(origin[1]);

        float scaleX = (float) Math.max(1, mDestView.getWidth()) / width;
        float scaleY = (float) Math.max(1, mDestView.getHeight()) / height;
        float scale = Math.min(scaleX, scaleY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(flyingView, View.X, origin[0], dest[0]),
                ObjectAnimator.ofFloat(flyingView, View.Y, origin[1], dest[1]),
                ObjectAnimator.ofFloat(flyingView, View.SCALE_X, 1f, scale),
                ObjectAnimator.ofFloat(flyingView, View.SCALE_Y, 1f, scale));
        animatorSet.setDuration(mMoveDuration);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                windowRoot.removeView(flyingView);
            }
        });
        if (mAnimationListener != null) {
            animatorSet.addListener(mAnimationListener);
        }
        animatorSet.start();
    }
}
