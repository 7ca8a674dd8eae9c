// Stand-in for Novoda Merlin's NetworkStatus: whether a network was available when it was read.
package com.novoda.merlin;

public class NetworkStatus {

    private final boolean available;

    NetworkStatus(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
