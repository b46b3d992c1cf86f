/*
 * A plain host Activity calls the target's own start helper, so the intent and its extras are
 * built by app code. Robolectric records that intent instead of launching it. start then builds
 * and sets up the named activity from that intent, lets queued and background work settle, and
 * captures what results.
 */
package com.evraria.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evraria.colorpaint.ColorPaintActivity
import com.evraria.module_main.activity.AllVideosActivity
import com.evraria.module_main.activity.OrigamiDetailActivity
import com.yh.function.activity.ArticleActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, as Android would start it; not a test, and not in the default
 * test run. `-Dactivity=` names the activity, `-Dargs=` its `start(...)` argument:
 * mvn test -Dtest=Start -Dactivity=SvgPaintMainActivity
 * It prints what the screen shows and writes target/start/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start {
    @Test
    fun start() {
        // With no -Dactivity, the launcher activity is used. With no -Dargs, each start helper
        // receives an empty string.
        val name = System.getProperty("activity") ?: "SvgPaintMainActivity"
        val args = System.getProperty("args") ?: ""
        // The activity that starts the named one, as the launcher or another screen would.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // For AllVideosActivity the argument must be an integer; anything else, including the
        // empty default, becomes type 0. An unknown name stops the run with IllegalStateException.
        when (name) {
            "SvgPaintMainActivity" -> host.startActivity(host.packageManager.getLaunchIntentForPackage(host.packageName))
            "ColorPaintActivity" -> ColorPaintActivity.start(host, args)
            "AllVideosActivity" -> AllVideosActivity.start(host, args.toIntOrNull() ?: 0)
            "OrigamiDetailActivity" -> OrigamiDetailActivity.start(host, args)
            "ArticleActivity" -> ArticleActivity.start(host, args)
            else -> error("No activity $name")
        }
        val intent: Intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Takes about three seconds in all. idle runs what is queued on the main looper, and the
        // sleep gives background threads time to post results for the next pass.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        println("== $name${if (activity.isFinishing) " (finished)" else ""}")
        val root = activity.window.decorView
        show(root)
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the decor view was
        // never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/$name.png").apply { parentFile?.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${png.absolutePath}")
    }

    private fun show(view: View) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden text is not
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("text: ${view.text}")
        if (view is RecyclerView) println("list ${view.resources.getResourceEntryName(view.id)}: ${view.adapter?.itemCount ?: 0} items")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
