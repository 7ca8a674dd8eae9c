/*
 * Bridges script on a payment page to the checkout screen hosting that WebView. Each of the six
 * constructors takes one checkout activity type and stores it with the web view, leaving the other
 * five activity fields null. Page script calls completeCallback, cancelCallback, errorCallback or
 * timeoutCallback. Each returns at once unless onPaymentPage is true, then forwards its arguments
 * to the matching method (complete, cancel, sendError or timeOut) of every non-null activity
 * field.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_mpgs_Activity;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_MpgsWebViewActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_MpgsWebViewActivity;

/**
 * Only methods marked with JavascriptInterface are visible to page script; the fields and
 * constructors are not.
 */
public class JavaScriptInterface {
    protected WebView mWebView;
    protected MpgsWebViewActivity parentActivity;
    protected Two_MpgsWebViewActivity two_parentActivity;
    /**
     * These four fields are package-private while the three above are protected, so subclasses
     * outside this package see only the protected ones.
     */
    Fr_EG_MpgsWebViewActivity fr_mpgs_activity;
    One_mpgs_Activity one_mpgs_activity;
    Three_MpgsWebViewActivity three_mpgsWebViewActivity;
    Four_MpgsWebViewActivity four_mpgsWebViewActivity;
    /**
     * Whether mWebView shows a page of the store's payment origin, as the activity's web view
     * client sets it when each page starts; the callbacks act only then, so another site that the
     * payment page or a redirect leads to can't call them.
     */
    public volatile boolean onPaymentPage = true;

    /**
     * After any constructor exactly one activity field is set, so as constructed a callback
     * reaches a single activity, or none if the activity passed was null.
     */
    public JavaScriptInterface(MpgsWebViewActivity _activity, WebView _webView) {
        this.parentActivity = _activity;
        this.mWebView = _webView;
    }

    public JavaScriptInterface(Three_MpgsWebViewActivity _activity, WebView _webView) {
        this.three_mpgsWebViewActivity = _activity;
        this.mWebView = _webView;
    }

    public JavaScriptInterface(Four_MpgsWebViewActivity _activity, WebView _webView) {
        this.four_mpgsWebViewActivity = _activity;
        this.mWebView = _webView;
    }


    public JavaScriptInterface(Two_MpgsWebViewActivity _activity, WebView _webView) {
        this.two_parentActivity = _activity;
        this.mWebView = _webView;
    }

    public JavaScriptInterface(Fr_EG_MpgsWebViewActivity fr_mpgs_activity, WebView _webView) {
        this.fr_mpgs_activity = fr_mpgs_activity;
        this.mWebView = _webView;
    }

    public JavaScriptInterface(One_mpgs_Activity one_mpgs_activity, WebView _webView) {
        this.one_mpgs_activity = one_mpgs_activity;
        this.mWebView = _webView;
    }


    /**
     * Complete callback
     */
    @JavascriptInterface
    public void completeCallback(String resultIndicator, String sessionVersion) {
        // WebView runs bridge methods on a background thread rather than the UI thread;
        // onPaymentPage is volatile so a value written from another thread is seen here.
        if (!onPaymentPage)
            return;
        // Separate ifs, not else-if: every non-null field is called, in the order default,
        // from_egypt, two, one, three, four; resultIndicator and sessionVersion pass through
        // unchanged.
        if (parentActivity != null)
            parentActivity.complete(resultIndicator, sessionVersion);
        if (fr_mpgs_activity!=null)
            fr_mpgs_activity.complete(resultIndicator,sessionVersion);
        if (two_parentActivity!=null)
            two_parentActivity.complete(resultIndicator,sessionVersion);
       if (one_mpgs_activity!=null)
           one_mpgs_activity.complete(resultIndicator,sessionVersion);
        if (three_mpgsWebViewActivity!=null)
            three_mpgsWebViewActivity.complete(resultIndicator,sessionVersion);
       if (four_mpgsWebViewActivity!=null)
           four_mpgsWebViewActivity.complete(resultIndicator,sessionVersion);
    }

    /**
     * Cancel callback
     */
    @JavascriptInterface
    public void cancelCallback() {
        // Same guard and dispatch order as completeCallback, forwarding to each activity's
        // cancel().
        if (!onPaymentPage)
            return;
        if (parentActivity != null)
            parentActivity.cancel();
        if (fr_mpgs_activity!=null)
            fr_mpgs_activity.cancel();
        if (two_parentActivity!=null)
            two_parentActivity.cancel();
        if (one_mpgs_activity!=null)
            one_mpgs_activity.cancel();
        if (three_mpgsWebViewActivity!=null)
            three_mpgsWebViewActivity.cancel();
        if (four_mpgsWebViewActivity!=null)
            four_mpgsWebViewActivity.cancel();

    }

    /**
     * Error callback
     */
    @JavascriptInterface
    public void errorCallback(String error) {
        // The page's error string is forwarded as given, including null, to sendError.
        if (!onPaymentPage)
            return;
        if (parentActivity != null)
            parentActivity.sendError(error);
        if (fr_mpgs_activity!=null)
            fr_mpgs_activity.sendError(error);
        if (two_parentActivity!=null)
            two_parentActivity.sendError(error);
        if (one_mpgs_activity!=null)
            one_mpgs_activity.sendError(error);
        if (three_mpgsWebViewActivity!=null)
            three_mpgsWebViewActivity.sendError(error);

        if (four_mpgsWebViewActivity!=null)
            four_mpgsWebViewActivity.sendError(error);

    }

    /**
     * Timeout callback
     */
    @JavascriptInterface
    public void timeoutCallback() {
        // Maps the page's timeout to each activity's timeOut(), behind the same onPaymentPage
        // check.
        if (!onPaymentPage)
            return;
        if (parentActivity != null)
            parentActivity.timeOut();
        if (fr_mpgs_activity!=null)
            fr_mpgs_activity.timeOut();
        if (two_parentActivity!=null)
            two_parentActivity.timeOut();
        if (one_mpgs_activity!=null)
            one_mpgs_activity.timeOut();
        if (three_mpgsWebViewActivity!=null)
            three_mpgsWebViewActivity.timeOut();
        if (four_mpgsWebViewActivity!=null)
            four_mpgsWebViewActivity.timeOut();

    }
}
