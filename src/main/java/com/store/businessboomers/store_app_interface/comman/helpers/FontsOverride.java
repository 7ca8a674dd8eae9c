package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the system default typefaces (Typeface.DEFAULT, MONOSPACE, SERIF, SANS_SERIF)
 * with a font from the app's assets, so every view that uses that default shows the store font.
 */
public class FontsOverride {

    /**
     * staticTypefaceFieldName is the Typeface field to replace, such as "SERIF". When the asset
     * is missing or the field cannot be replaced, the system font stays.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            Log.w(ApplicationConstant.TAG, "Font " + fontAssetName + " not applied: " + e);
        }
    }
}
