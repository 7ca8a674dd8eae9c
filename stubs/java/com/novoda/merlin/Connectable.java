// Stand-in for Novoda Merlin's Connectable: told when a network connection comes up.
package com.novoda.merlin;

public interface Connectable {

    void onConnect();
}
