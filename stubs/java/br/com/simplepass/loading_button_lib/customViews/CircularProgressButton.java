// Stand-in for loading-button-android's CircularProgressButton: a button that spins while loading.
package br.com.simplepass.loading_button_lib.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * startAnimation hides the text, disables the button and spins an arc in its centre;
 * doneLoadingAnimation shows a filled circle with an icon; revertAnimation brings the text back.
 * dispose stops the drawing and drops the icon.
 */
public class CircularProgressButton extends AppCompatButton {

    private static final int IDLE = 0;
    private static final int PROGRESS = 1;
    private static final int DONE = 2;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int state = IDLE;
    private CharSequence savedText;
    private boolean savedEnabled;
    private Bitmap doneIcon;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Unlike the library, which morphs the button into a circle, this stub keeps the button's
     * size, blanks its text and draws a spinning arc over it.
     */
    public void startAnimation() {
        if (state == IDLE) {
            savedText = getText();
            savedEnabled = isEnabled();
        }
        state = PROGRESS;
        setText("");
        setEnabled(false);
        invalidate();
    }

    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        if (state == IDLE) {
            savedText = getText();
            savedEnabled = isEnabled();
        }
        state = DONE;
        fillPaint.setColor(fillColor);
        doneIcon = bitmap;
        setText("");
        setEnabled(false);
        invalidate();
    }

    public void revertAnimation() {
        if (state != IDLE) {
            state = IDLE;
            doneIcon = null;
            setText(savedText);
            setEnabled(savedEnabled);
            invalidate();
        }
    }

    public void dispose() {
        if (state == PROGRESS) {
            state = IDLE;
        }
        doneIcon = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - arcPaint.getStrokeWidth() * 2;
        if (radius <= 0) {
            return;
        }
        if (state == PROGRESS) {
            arcPaint.setColor(getCurrentTextColor());
            arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
            canvas.drawArc(arcBounds, start, 270, false, arcPaint);
            postInvalidateOnAnimation();
        } else if (state == DONE) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
            if (doneIcon != null) {
                float side = radius * 1.2f;
                arcBounds.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
                canvas.drawBitmap(doneIcon, null, arcBounds, null);
            }
        }
    }
}
