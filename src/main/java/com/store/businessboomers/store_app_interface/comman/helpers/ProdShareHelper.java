/*
 * Shares a product through an ACTION_SEND intent typed image/png that carries the image Uri as the
 * stream and the product link as text.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class ProdShareHelper {
    public static void shareProduct(Context context, Uri urlImage, String urlProduct, String productCodeName) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, urlImage);
        sendIntent.putExtra(Intent.EXTRA_TEXT, urlProduct);
        sendIntent.setType("image/png");

        // The three-argument createChooser exists only from API 22, so older devices start the
        // send intent directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            String title = "Choose an Action:";
            Intent chooser = Intent.createChooser(sendIntent, title, null);
            context.startActivity(chooser);
        } else {
            context.startActivity(sendIntent);
        }

    }
}
