package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;

/**
 * Font override used by the pico and swish builds; it works as FontsOverride does.
 */
public class TypefaceUtil {

    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        FontsOverride.setDefaultFont(context, defaultFontNameToOverride, customFontFileNameInAssets);
    }
}
