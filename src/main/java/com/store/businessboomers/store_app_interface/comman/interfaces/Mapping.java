package com.store.businessboomers.store_app_interface.comman.interfaces;

/**
 * Delivery screen with a map, told when the location permission was granted.
 */
public interface Mapping {
    /**
     * Called by the host activity once the location permission is granted.
     */
    void getPermissionCallBack();
}
