/*
 * Wraps an existing Resources so colour lookups can be replaced at run time. When
 * GlobalClass.isOnline is true, the three colours DefaultPrimary, DefaultPrimaryDark and
 * DefaultAccent are parsed from colour strings held in GlobalClass, and every other id is read
 * from the wrapped resources. Otherwise the wrapped resources answer, falling back to colorPrimary
 * on API 23 and up if the lookup throws.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.res.ResourcesCompat;

import com.store.businessboomers.store_app_interface.R;

public class Res extends Resources {
    Resources original;

    Res(Resources original) {
        // Built from the wrapped instance's assets, metrics and configuration, so inherited
        // methods such as getResourceEntryName resolve the same ids.
        super(original.getAssets(), original.getDisplayMetrics(), original.getConfiguration());
        this.original = original;
    }

    @Override
    public int getColor(int id) throws Resources.NotFoundException {
        if (GlobalClass.isOnline) {
            // The colour is chosen by resource entry name rather than id; an unknown id makes
            // getResourceEntryName throw Resources.NotFoundException.
            String idName = getResourceEntryName(id);
            switch (idName) {
                case "DefaultPrimary":
                    // The GlobalClass strings must be in a form Color.parseColor accepts, such as
                    // "#FF5722"; anything else throws IllegalArgumentException.
                    return Color.parseColor(GlobalClass.primary);
                case "DefaultPrimaryDark":
                    return Color.parseColor(GlobalClass.darkPrimary);
                case "DefaultAccent":
                    return Color.parseColor(GlobalClass.accent);
                default:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        return ResourcesCompat.getColor(original, id, null);
                    } else {
                        return ResourcesCompat.getColor(original, id, null);
                    }
            }
        } else {
            getResourceEntryName(id);
        }

        // Reached only when offline; any failure to load the colour on API 23 and up yields
        // colorPrimary instead of an exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return ResourcesCompat.getColor(original, id, null);
            } catch (Exception ex) {
                return ResourcesCompat.getColor(original, R.color.colorPrimary, null);
            }
        } else {
            return ResourcesCompat.getColor(original, id, null);
        }
    }
}
