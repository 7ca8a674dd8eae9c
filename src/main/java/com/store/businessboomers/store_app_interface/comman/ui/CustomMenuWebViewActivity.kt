/*
 * Shows one page in a WebView under a toolbar with a title and a back button. onCreate reads the
 * page code, the page type and an optional title from the intent, then picks a language path
 * segment from the saved language. The URL is chosen three ways: in swish builds the code is the
 * whole URL, for "external_link" the code is used as is, and for "static_page" it is built from
 * the host name, the language segment, "/mobile" and the code. The progress bar is hidden once the
 * web view reports a finished page.
 */
package com.store.businessboomers.store_app_interface.comman.ui

import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.store.businessboomers.store_app_interface.R
import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum
import com.store.businessboomers.store_app_interface.comman.helpers.GlobalClass
import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper
import com.store.businessboomers.store_app_interface.comman.helpers.Utils
import com.store.businessboomers.store_app_interface.databinding.ActivityAcStaticPagesDetailsBinding
import store_app_interface.Constant

class CustomMenuWebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAcStaticPagesDetailsBinding
    private lateinit var code: String
    private lateinit var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_static_pages_details)
        val preferenceHelper = PreferenceHelper(this)
        binding.toolbarTittle.movementMethod = ScrollingMovementMethod()
        binding.toolbarTittle.setHorizontallyScrolling(true)
        // toString() turns a missing extra into the text "null" rather than a null value.
        code = intent.getStringExtra("pageCode").toString()
        // type is read only outside swish builds; the URL expression below reads type only in that
        // same case, so the lateinit field is never read unset.
        if (Constant.type != ConstantEnum.Type.swish)
        { type = intent.getStringExtra("pageType").toString() }
        // The title is set only when supplied; otherwise the layout's own text stays.
        if (intent.getStringExtra("title") != null){
            binding.toolbarTittle.text = intent.getStringExtra("title")
        }

        val urlPage: String = when (preferenceHelper.getlanguage()) {
            "ar_EG" -> {
                "/ar_EG"
            }
            "en_US" -> {
                "/en_US"
            }
            else -> {
                ""
            }
        }

        val webview = this.findViewById<WebView>(R.id.webView1)!!
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.setAppCacheEnabled(true)
        webview.settings.loadsImagesAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // mixedContentMode exists from Lollipop on, hence the version check; it stops an https
            // page from loading http resources.
            webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Types other than "external_link" and "static_page" get no page URL built from the code.
        val absoluteUrl = if (Constant.type == ConstantEnum.Type.swish) code else if(type == "external_link") "${code}" else if (type=="static_page") "https://" + Utils.getHostName()+urlPage+"/mobile" + code else ""
        webview.loadUrl(absoluteUrl)
        // The progress bar stays visible until the first onPageFinished call from this client.
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }

        // MyApplication.res supplies the colour when online, the activity's own resources
        // otherwise.
        if (GlobalClass.isOnline) {
            binding.toolbar.setBackgroundColor(
                MyApplication.res.getColor(R.color.DefaultPrimary)
            )

        } else {
            binding.toolbar.setBackgroundColor(
                resources.getColor(R.color.DefaultPrimary)
            )

        }

        binding.btnBack.setOnClickListener{
            finish()
        }

    }
}
