/*
 * Connects the JavaScript on a checkout web page to the checkout activity that created this
 * object. Each constructor stores the web view and exactly one of six activity types, so the other
 * activity fields stay null. The page calls the four @JavascriptInterface methods. Each method
 * first checks onPaymentPage, then tests every activity field for null and calls the matching
 * method on each one that is set. The page can reach these methods only after the instance has
 * been added to the web view with addJavascriptInterface.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.from_egypt.ui.checkout.Fr_EG_WebViewActivity;
import com.store.businessboomers.store_app_interface.template_four.ui.checkout.Four_MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.template_one.ui.checkout.One_Meeza_Activity;
import com.store.businessboomers.store_app_interface.template_three.ui.checkout.Three_MezaWebViewActivity;
import com.store.businessboomers.store_app_interface.template_two.ui.checkout.Two_MezaWebViewActivity;

public class MezaJavaClassInterface
{
    /**
     * Each constructor sets only one of these six activity fields, so the null checks in the
     * callbacks select the activity that built this object.
     */
    MezaWebViewActivity parentActivity;
    Fr_EG_WebViewActivity fr_eg_webViewActivity;
    Two_MezaWebViewActivity two_Activity;
    Three_MezaWebViewActivity three_mezaWebViewActivity;
    WebView mWebView;
    Four_MezaWebViewActivity four_mezaWebViewActivity;
    One_Meeza_Activity meeza_activity;
    /**
     * Whether mWebView shows a page of the store's payment origin, as the activity's web view
     * client sets it when each page starts; the callbacks act only then, so another site that the
     * payment page or a redirect leads to can't call them.
     */
    public volatile boolean onPaymentPage = true;

    /**
     * Instantiate the interface and set the context
     */
    public MezaJavaClassInterface(MezaWebViewActivity activity , WebView mWebView)
    {
        parentActivity = activity;
        this.mWebView=mWebView;

    }
    /**
     * The other constructors repeat the same pattern for one more activity type each. Overload
     * resolution on the static type of the argument decides which field is filled.
     */
    public MezaJavaClassInterface(One_Meeza_Activity activity , WebView mWebView)
    {
        meeza_activity = activity;
        this.mWebView=mWebView;

    }
    public MezaJavaClassInterface(Two_MezaWebViewActivity activity , WebView mWebView)
    {
        two_Activity = activity;
        this.mWebView=mWebView;

    }

    public MezaJavaClassInterface(Fr_EG_WebViewActivity activity , WebView mWebView)
    {
        fr_eg_webViewActivity = activity;
        this.mWebView=mWebView;

    }

    public MezaJavaClassInterface(Three_MezaWebViewActivity activity , WebView mWebView)
    {
        three_mezaWebViewActivity = activity;
        this.mWebView=mWebView;

    }

    public MezaJavaClassInterface(Four_MezaWebViewActivity activity , WebView mWebView)
    {
        four_mezaWebViewActivity = activity;
        this.mWebView=mWebView;

    }

    /**
     * Forwards the completed payment result from the web page to the attached activity
     */
    @JavascriptInterface
    public void completeCallback(String msg,String test)
    {
        // This runs on the web view's JavaScript thread, not the main thread, and msg is passed to
        // complete unchanged.
        if (!onPaymentPage)
        {
            return;
        }
        // If several fields were set, each one would be notified in the order listed here.
        if (parentActivity != null)
        {
            parentActivity.complete(msg);

        }

        if (fr_eg_webViewActivity != null)
        {
            fr_eg_webViewActivity.complete(msg);

        }

        if (two_Activity != null)
        {
            two_Activity.complete(msg);

        }

        if (meeza_activity != null)
        {
            meeza_activity.complete(msg);

        }

        if (three_mezaWebViewActivity != null)
        {
            three_mezaWebViewActivity.complete(msg);

        }

        if (four_mezaWebViewActivity != null)
        {
            four_mezaWebViewActivity.complete(msg);

        }
    }

    /**
     * Takes no arguments from the page. Like the other callbacks, it does nothing while
     * onPaymentPage is false and otherwise calls cancel on the attached activity.
     */
    @JavascriptInterface
    public void cancelCallback()
    {
        if (!onPaymentPage)
        {
            return;
        }
        if (parentActivity != null)
        {
            parentActivity.cancel();
        }

        if (fr_eg_webViewActivity != null)
        {
            fr_eg_webViewActivity.cancel();
        }

        if (two_Activity != null)
        {
            two_Activity.cancel();
        }

        if (meeza_activity != null)
        {
            meeza_activity.cancel();
        }

        if (three_mezaWebViewActivity != null)
        {
            three_mezaWebViewActivity.cancel();
        }

        if (four_mezaWebViewActivity != null)
        {
            four_mezaWebViewActivity.cancel();
        }
    }

    /**
     * The error string from the page is forwarded to sendError without any checks.
     */
    @JavascriptInterface
    public void errorCallback(String error)
    {
        if (!onPaymentPage)
        {
            return;
        }
        if (parentActivity != null)
        {
            parentActivity.sendError(error);
        }

        if (fr_eg_webViewActivity != null)
        {
            fr_eg_webViewActivity.sendError(error);
        }

        if (two_Activity != null)
        {
            two_Activity.sendError(error);
        }

        if (meeza_activity != null)
        {
            meeza_activity.sendError(error);
        }

        if (three_mezaWebViewActivity != null)
        {
            three_mezaWebViewActivity.sendError(error);
        }

        if (four_mezaWebViewActivity != null)
        {
            four_mezaWebViewActivity.sendError(error);
        }
    }

    /**
     * All four callbacks share the same guard and dispatch order, so a new checkout activity type
     * needs a field, a constructor and a branch in each of the four methods.
     */
    @JavascriptInterface
    public void timeoutCallback()
    {
        if (!onPaymentPage)
        {
            return;
        }
        if (parentActivity != null)
        {
            parentActivity.timeOut();
        }

        if (fr_eg_webViewActivity != null)
        {
            fr_eg_webViewActivity.timeOut();
        }

        if (two_Activity != null)
        {
            two_Activity.timeOut();
        }

        if (meeza_activity != null)
        {
            meeza_activity.timeOut();
        }

        if (three_mezaWebViewActivity != null)
        {
            three_mezaWebViewActivity.timeOut();
        }

        if (four_mezaWebViewActivity != null)
        {
            four_mezaWebViewActivity.timeOut();
        }
    }




}
