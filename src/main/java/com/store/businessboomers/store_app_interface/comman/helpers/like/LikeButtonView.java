package com.store.businessboomers.store_app_interface.comman.helpers.like;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;

/**
 * The favourite heart of the product pages. Each click flips it between liked and not liked, pops
 * the heart when it becomes liked, and sends "fav_clicksalesucre-multistore" with extra "status"
 * 1 (liked) or 0 (not liked) and extra "heart", this view's number. Every open product page gets
 * it; only the one whose iconAnim {@link #sent} it adds its product to the wishlist or removes it.
 * A page that finds the product already in the wishlist calls performClick once to show it liked.
 */
public class LikeButtonView extends AppCompatImageView implements View.OnClickListener {

    /** Hearts made so far; each heart's own number tells its events apart. */
    private static int made;
    private final int heart = ++made;
    private boolean isChecked;

    public LikeButtonView(Context context) {
        super(context);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setImageResource(R.drawable.heart_gray);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        isChecked = !isChecked;
        setImageResource(isChecked ? R.drawable.heart_full : R.drawable.heart_gray);

        animate().cancel();
        if (isChecked) {
            setScaleX(0.2f);
            setScaleY(0.2f);
            animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator(4f)).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }

        Intent intent = new Intent();
        intent.putExtra("status", isChecked ? 1 : 0);
        intent.putExtra("heart", heart);
        BroadcastHelper.sendInform(getContext(), "fav_clicksalesucre-multistore", intent);
    }

    /** Whether this heart sent the "fav_clicksalesucre-multistore" event. */
    public boolean sent(Intent event) {
        return event.getIntExtra("heart", 0) == heart;
    }
}
