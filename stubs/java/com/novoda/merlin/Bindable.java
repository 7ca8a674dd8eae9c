// Stand-in for Novoda Merlin's Bindable: told the network status when it is bound.
package com.novoda.merlin;

public interface Bindable {

    void onBind(NetworkStatus networkStatus);
}
