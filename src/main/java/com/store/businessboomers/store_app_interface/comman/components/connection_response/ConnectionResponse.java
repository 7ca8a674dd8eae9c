package com.store.businessboomers.store_app_interface.comman.components.connection_response;

/**
 * Body and HTTP code of one answer of the backend.
 */
public class ConnectionResponse {
    public Object data;
    public int code;
}
