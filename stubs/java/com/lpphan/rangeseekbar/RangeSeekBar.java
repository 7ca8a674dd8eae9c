// Stand-in for lpphan's RangeSeekBar: a two-thumb range bar the user drags (drawn by Jay-Goo's stand-in).
package com.lpphan.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app only places it in layouts; drawing and dragging come from com.jaygoo.widget.RangeSeekBar.
 */
public class RangeSeekBar extends com.jaygoo.widget.RangeSeekBar {

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
