package com.store.businessboomers.store_app_interface.jobs.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * What the common-job tests need around the app: data another client would have left on the
 * store stand-in (a customer, a cart) and the store's answers read back for the assertions.
 */
final class StandIn {

    private StandIn() {
    }

    /**
     * A cart on the store holding the given variant codes and quantities, of the shopper with
     * this e-mail when one is given; returns its id.
     */
    static String cart(String email, Object... variantAndQty) throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < variantAndQty.length; i += 2) {
            items.append(i == 0 ? "" : ",").append("{\"variantCode\":\"").append(variantAndQty[i])
                    .append("\",\"qty\":").append(variantAndQty[i + 1]).append(",\"ids\":[]}");
        }
        JsonObject answer = StoreHost.call("POST", "v3/APP_STORE/cart/items",
                "{\"localeCode\":\"en_US\"," + (email == null ? "" : "\"userEmail\":\"" + email + "\",")
                        + "\"orderItems\":[" + items + "]}");
        return answer.getAsJsonObject("response").get("cartId").getAsString();
    }

    /** Gives the cart a delivery address in Cairo (and the shopper's e-mail) on the store. */
    static void address(String cartId, String email) throws Exception {
        StoreHost.call("PUT", "v5/checkouts/addressing/" + cartId, "{\"userEmail\":\"" + email + "\",\"shippingAddress\":{"
                + "\"firstName\":\"Sara\",\"lastName\":\"Nabil\",\"phoneNumber\":\"01001234567\","
                + "\"street\":\"9 Abbas St\",\"countryCode\":\"EG\",\"city\":\"cairo\",\"provinceCode\":\"nasr-city\"}}");
    }

    /** Chooses standard delivery for the cart on the store. */
    static void ship(String cartId) throws Exception {
        StoreHost.call("PUT", "v3/checkouts/select-shipping/" + cartId, "{\"shipments\":[{\"method\":\"standard\"}]}");
    }

    /** Chooses cash on delivery for the cart on the store. */
    static void pay(String cartId) throws Exception {
        StoreHost.call("PUT", "v3/checkouts/select-payment/" + cartId, "{\"payments\":[{\"method\":\"cash_on_delivery\"}]}");
    }

    /**
     * Another shopper's order placed on the store (cash on delivery to Cairo), with the coupon
     * when one is given; returns the order's id.
     */
    static String placeOrder(String email, String coupon, Object... variantAndQty) throws Exception {
        String id = cart(email, variantAndQty);
        address(id, email);
        if (coupon != null)
            StoreHost.call("POST", "v3/carts/" + id + "/apply-promotion-coupon", "{\"promCode\":\"" + coupon + "\"}");
        ship(id);
        pay(id);
        StoreHost.call("PUT", "v3/checkouts/complete/" + id, null);
        return id;
    }

    /** Whether the activity's window shows a text view with exactly this text (e.g. a snackbar). */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
        return false;
    }

    /** The list's row at the position, laid out as on a phone screen. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The cart (or placed order) as the store keeps it. */
    static JsonObject cartOnStore(String cartId) throws Exception {
        return StoreHost.call("GET", "v3/carts/" + cartId, null);
    }

    /** Clicks a view the way a user does, past the screens' 500 ms double-tap guards. */
    static void click(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
