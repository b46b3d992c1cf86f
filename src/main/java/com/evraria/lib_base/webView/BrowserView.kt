/*
 * A WebView with a setter that takes a BrowserChromeClient, a chrome client holding the
 * BrowserView it was made for.
 */
package com.evraria.lib_base.webView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    fun setBrowserChromeClient(client: BrowserChromeClient) {
        webChromeClient = client
    }

    open class BrowserChromeClient(val view: BrowserView) : WebChromeClient()
}
