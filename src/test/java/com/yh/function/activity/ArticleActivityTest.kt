/*
 * Robolectric tests for ArticleActivity. The URL given to start reaches the WebView, which has
 * JavaScript on. A tapped link is kept from loading, and the article is reloaded with the WebView
 * hidden. Without a URL, the activity finishes at once.
 */
package com.yh.function.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleActivityTest {
    private val url = "https://example.com/article"

    @Test
    fun loadsArticleAndReloadsItOnLinkTap() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ArticleActivity.start(host, url)
        val activity = Robolectric.buildActivity(
            ArticleActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = activity.binding.wvWebview
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        web.loadUrl("about:blank") // so the reload after the tap shows
        // Returning true means the WebView does not follow the link itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/x"))
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals(View.INVISIBLE, web.visibility)
    }

    @Test
    fun finishesWithoutUrl() {
        // No intent means no URL, so it is already finishing after setup.
        assertTrue(Robolectric.buildActivity(ArticleActivity::class.java).setup().get().isFinishing)
    }
}
