/*
 * Shows a web page in an embedded browser behind a wait dialog. After loading, it hides three page
 * elements by id with JavaScript, then reveals the view. start() passes the address in the intent,
 * and initView reads it back, closing the screen if it is absent. Every link the user follows is
 * cancelled and replaced by reloading the first address.
 */
package com.yh.function.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.invisible
import com.evraria.lib_base.model.show
import com.evraria.lib_base.webView.BrowserView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.yh.ext_function.databinding.ActivityArticleBinding

class ArticleActivity : BaseViewModelActivity<ActivityArticleBinding, BaseViewModel>() {

    companion object {
        private const val KEY_URL = "URL"

        @JvmStatic
        fun start(context: Context?, url:String) {
            // With a null context nothing is launched.
            context?.let {
                context.startActivity(
                    Intent(
                        context, ArticleActivity::class.java
                    ).putExtra(KEY_URL, url)
                )
            }
        }
    }

    private lateinit var urlString:String

    override fun createViewBinding() = ActivityArticleBinding.inflate(layoutInflater)
    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        // If no address was passed, the screen closes and setup stops before any loading.
        urlString = getString(KEY_URL) ?: run { finish(); return }

        WaitDialog.show("正在加载...")

        binding.wvWebview.run {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true cancels the clicked navigation. The view is hidden and the
                // starting page is reloaded, so the user never leaves it.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    WaitDialog.show("正在加载...")
                    binding.wvWebview.invisible()
                    loadUrl(urlString)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 隐藏文章页底部栏和元信息
                    view?.evaluateJavascript(
                        "javascript:document.getElementById('js_article_bottom_bar').style.display='none'; " +
                                "javascript:document.getElementById('content_bottom_area').style.display='none';" +
                                "javascript:document.getElementById('meta_content').style.display='none';"
                    ) {
                        // This runs only after the script finishes, so the elements are hidden
                        // before the page becomes visible and the dialog closes.
                        binding.wvWebview.show()
                        WaitDialog.dismiss()
                    }
                }
            }
            // Gives the browser an empty subclass of its chrome client, bound to this view.
            setBrowserChromeClient(object : BrowserView.BrowserChromeClient(this) {})
            loadUrl(urlString)
        }
    }
}
