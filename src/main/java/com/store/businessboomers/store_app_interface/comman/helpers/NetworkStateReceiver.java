/*
 * Turns connectivity broadcasts into available or unavailable callbacks. onReceive reads the
 * active network, stores the result in connected and then walks the listener set. addListener
 * replays that stored result at once, so screens that register late do not wait for the next
 * change.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Registered by the screens for ConnectivityManager.CONNECTIVITY_ACTION. Each change is passed to
 * every listener; a listener added after the first broadcast gets the last known state at once.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Being a set, the same listener added twice is kept and called only once per broadcast.
     * HashSet gives no fixed calling order.
     */
    private final Set<NetworkStateReceiverListener> listeners = new HashSet<>();
    /**
     * Null until the first broadcast arrives.
     */
    private Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        for (NetworkStateReceiverListener listener : listeners) {
            notifyState(listener);
        }
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        // Before the first broadcast there is no state, so addListener reports nothing and the
        // listener waits for onReceive.
        if (connected == null || listener == null) {
            return;
        }
        if (connected) {
            listener.networkAvailable();
        } else {
            listener.networkUnavailable();
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        // The listener is added before it is notified, so it also receives every later broadcast.
        listeners.add(listener);
        notifyState(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        // The set holds each listener until it is removed here.
        listeners.remove(listener);
    }

    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
