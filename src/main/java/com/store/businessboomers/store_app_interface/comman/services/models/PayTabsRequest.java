package com.store.businessboomers.store_app_interface.comman.services.models;

/**
 * Body of POST https://www.paytabs.com/apiv3/stcpay_verify_transaction (ApiInterface.payTabs).
 */
public class PayTabsRequest {
}
