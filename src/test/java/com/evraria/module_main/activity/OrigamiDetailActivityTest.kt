/*
 * Checks that the detail screen shows the asset named by start's argument, and that it finishes
 * when no name is given.
 */
package com.evraria.module_main.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.evraria.lib_network.discory.idleUntil
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrigamiDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsTheNamedOrigamiAsset() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrigamiDetailActivity.start(host, "crane.png")
        val activity = Robolectric.buildActivity(
            OrigamiDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val iv = activity.binding.ivPic
        // The image is not set during setup, so the looper is pumped until a drawable appears.
        idleUntil { iv.drawable != null }
        val shown = (iv.drawable as BitmapDrawable).bitmap
        // Decoding the asset directly gives the reference image. The shown bitmap's centre is
        // compared with the asset's pixel at (48, 48).
        val asset = app.assets.open("origami/crane.png").use(BitmapFactory::decodeStream)
        // crane's blue centre, not boat's yellow
        assertEquals(asset.getPixel(48, 48), shown.getPixel(shown.width / 2, shown.height / 2))
    }

    @Test
    fun finishesWithoutName() {
        // Built without an intent, so no name extra reaches the activity.
        assertTrue(Robolectric.buildActivity(OrigamiDetailActivity::class.java).setup().get().isFinishing)
    }
}
