// Stand-in for Novoda Merlin's MerlinsBeard: reads the current connectivity from ConnectivityManager.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * isConnected is package-private in this stub, so only Merlin can call it; in the Merlin library
 * it is public, and apps call it on their own MerlinsBeard to read the current connection.
 */
public class MerlinsBeard {

    private final ConnectivityManager connectivityManager;

    private MerlinsBeard(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True when the active network offers internet access.
     */
    boolean isConnected() {
        if (connectivityManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = network == null ? null
                    : connectivityManager.getNetworkCapabilities(network);
            return capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    ConnectivityManager connectivityManager() {
        return connectivityManager;
    }

    public static class Builder {

        public MerlinsBeard build(Context context) {
            return new MerlinsBeard(context);
        }
    }
}
