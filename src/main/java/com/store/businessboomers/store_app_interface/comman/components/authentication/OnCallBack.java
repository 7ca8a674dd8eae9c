package com.store.businessboomers.store_app_interface.comman.components.authentication;

/**
 * Callback argument type that GenericData's reflective lookup recognises.
 */
public interface OnCallBack {
}
