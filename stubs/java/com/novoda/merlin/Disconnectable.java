// Stand-in for Novoda Merlin's Disconnectable: told when the network connection is lost.
package com.novoda.merlin;

public interface Disconnectable {

    void onDisconnect();
}
