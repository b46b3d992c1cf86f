/*
 * Exercises the SVG picker list against a local HTTP server started before each test. The server
 * returns the test SVG for /x.svg and 404 for any other path. Tests wait with idleUntil for the
 * list and for downloads, then check which activity starts and with what PATH extra.
 */
package com.evraria.colorpaint

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.entity.SvgPaintEntity
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_network.discory.idleUntil
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SvgPaintMainActivityTest {
    private val svg = "<svg viewBox=\"0 0 10 10\"><path d=\"M0 0 L10 0 L10 10 Z\" fill=\"#FF0000\"/></svg>"
    private lateinit var server: HttpServer
    private lateinit var controller: ActivityController<SvgPaintMainActivity>
    private val activity get() = controller.get()
    private val rows get() = activity.binding.rvSvg.adapter!!.itemCount

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which the entity URL later reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress(0), 0)
        server.createContext("/") { ex ->
            val body = svg.toByteArray()
            // In the 404 branch, a length of -1 sends headers with no body.
            if (ex.requestURI.path == "/x.svg") {
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            } else ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
        controller = Robolectric.buildActivity(SvgPaintMainActivity::class.java).setup()
    }

    @After
    fun stop() {
        controller.destroy()
        server.stop(0)
    }

    /**
     * Waits up to ten seconds, twice idleUntil's default.
     */
    private fun waitFor(what: () -> Boolean) = idleUntil(10_000, what)

    private fun item(i: Int): View {
        val rv = activity.binding.rvSvg
        // Fixed 720x1280 bounds make the grid lay out so view holders exist before lookup. The !!
        // fails the test if row i is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 1280)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun tapDownloaded(name: String) {
        // Waiting for the first tab's three rows lets that load finish before its data is swapped
        // for the single test entity.
        waitFor { rows == 3 }
        // The entity's URL points at this test's server, and name serves as both the request path
        // and the cached file's name.
        val entity = SvgPaintEntity("9", "", "", "http://localhost:${server.address.port}/$name", name, "", "", "")
        (activity.binding.rvSvg.adapter as BaseRvAdapter<*, SvgPaintEntity>).refreshData(listOf(entity))
        item(0).performClick()
    }

    @Test
    fun listsFirstTabThenSelectedTab() {
        waitFor { rows == 3 }
        assertEquals(2, (activity.binding.rvSvg.layoutManager as GridLayoutManager).spanCount)
        // Index 2 is the third tab, whose list holds one row.
        activity.binding.tbClassify.getTabAt(2)!!.select()
        waitFor { rows == 1 }
    }

    @Test
    fun cachedItemOpensAtOnce() {
        // Writing the file before the list loads makes item 2 already cached, so the click starts
        // the paint activity at once, with no wait.
        val file = File(activity.externalCacheDir, "lantern.svg").apply { writeText(svg) }
        waitFor { rows == 3 }
        item(2).performClick()
        assertEquals(file.absolutePath, shadowOf(activity).nextStartedActivity.getStringExtra("PATH"))
    }

    @Test
    fun downloadedItemOpensWhenDone() {
        tapDownloaded("x.svg")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, started.component!!.className)
        assertEquals(svg, File(started.getStringExtra("PATH")!!).readText())
    }

    @Test
    fun failedDownloadShowsToast() {
        tapDownloaded("missing.svg")
        // Waits for the failure toast, then checks that no activity started and that no file was
        // left in the cache.
        waitFor { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(activity.externalCacheDir, "missing.svg").exists())
    }
}
