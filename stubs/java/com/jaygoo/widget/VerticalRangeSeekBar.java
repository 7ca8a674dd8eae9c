// Stand-in for Jay-Goo's VerticalRangeSeekBar: the same two-thumb range bar, laid out across its width.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts give it the full width and a wrapped height, so it draws and drags like RangeSeekBar.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
