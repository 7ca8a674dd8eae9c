// Stand-in for Novoda Merlin: reports connectivity changes from ConnectivityManager to its listeners.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * While bound, a network callback on ConnectivityManager reports connects and disconnects. All
 * listeners are called on the main thread. Bindables hear the status once: at bind, or at
 * registration when that comes after bind. Only the callback kinds enabled on the Builder are called.
 */
public class Merlin {

    private final MerlinsBeard merlinsBeard;
    private final boolean connectables;
    private final boolean disconnectables;
    private final boolean bindables;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Connectable> connectableList = new ArrayList<>();
    private final List<Disconnectable> disconnectableList = new ArrayList<>();
    private final List<Bindable> bindableList = new ArrayList<>();
    private ConnectivityManager.NetworkCallback networkCallback;

    private Merlin(Context context, Builder builder) {
        merlinsBeard = new MerlinsBeard.Builder().build(context);
        connectables = builder.connectables;
        disconnectables = builder.disconnectables;
        bindables = builder.bindables;
    }

    public void bind() {
        ConnectivityManager manager = merlinsBeard.connectivityManager();
        if (networkCallback != null || manager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mainHandler.post(Merlin.this::notifyConnected);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(Merlin.this::notifyDisconnected);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(networkCallback);
        } else {
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
        notifyBind(new ArrayList<>(bindableList));
    }

    public void unbind() {
        ConnectivityManager manager = merlinsBeard.connectivityManager();
        if (networkCallback != null && manager != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void registerConnectable(Connectable connectable) {
        connectableList.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        disconnectableList.add(disconnectable);
    }

    public void registerBindable(Bindable bindable) {
        bindableList.add(bindable);
        if (networkCallback != null) {
            List<Bindable> one = new ArrayList<>();
            one.add(bindable);
            notifyBind(one);
        }
    }

    private void notifyBind(final List<Bindable> targets) {
        if (!bindables || targets.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            NetworkStatus status = new NetworkStatus(merlinsBeard.isConnected());
            for (Bindable bindable : targets) {
                bindable.onBind(status);
            }
        });
    }

    private void notifyConnected() {
        if (connectables) {
            for (Connectable connectable : new ArrayList<>(connectableList)) {
                connectable.onConnect();
            }
        }
    }

    private void notifyDisconnected() {
        if (disconnectables) {
            for (Disconnectable disconnectable : new ArrayList<>(disconnectableList)) {
                disconnectable.onDisconnect();
            }
        }
    }

    public static class Builder {

        private boolean connectables;
        private boolean disconnectables;
        private boolean bindables;

        public Builder withConnectableCallbacks() {
            connectables = true;
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            disconnectables = true;
            return this;
        }

        public Builder withBindableCallbacks() {
            bindables = true;
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context, this);
        }
    }
}
