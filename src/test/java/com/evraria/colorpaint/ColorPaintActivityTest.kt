/*
 * Checks colouring on a fixed three-region SVG. The activity opens it from a temp file passed as
 * the PATH extra. Each test taps and clicks buttons, then reads region fill flags, palette rows
 * and rendered pixels. Coordinates are given in the SVG's 0 to 100 viewBox and mapped to view
 * pixels, so the assertions do not depend on screen size.
 */
package com.evraria.colorpaint

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.evraria.module_svg_paint.databinding.ViewPaintItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPaintActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Opaque ARGB values matching the fill attributes, compared against palette colours and drawn
     * pixels.
     */
    private val red = Color.parseColor("#FF0000")
    private val blue = Color.parseColor("#0000FF")

    // Two red squares side by side above one blue band, in a 100x100 viewBox.
    private val activity by lazy {
        // The file is created on first use inside a test, when the TemporaryFolder rule already
        // holds a live folder.
        val file = tmp.newFile("p.svg").apply {
            writeText(
                """<svg viewBox="0 0 100 100"><path d="M0 0 L40 0 L40 40 L0 40 Z" fill="#FF0000"/>
                <path d="M60 0 L100 0 L100 40 L60 40 Z" fill="#FF0000"/><path d="M0 60 L100 60 L100 100 L0 100 Z" fill="#0000FF"/></svg>"""
            )
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ColorPaintActivity::class.java).putExtra("PATH", file.path)
        Robolectric.buildActivity(ColorPaintActivity::class.java, intent).setup().get()
    }
    private val paint get() = activity.binding.paintView
    /**
     * One flag per region. The assertions expect the order to follow the paths: left red square,
     * right red square, blue band.
     */
    private val filled get() = paint.regions.map { it.filled }

    /**
     * Mirrors a centred, aspect-preserving fit of the 100x100 box into the view. For example, on a
     * square view of side 300, the point (20, 20) maps to (60, 60).
     */
    private fun toView(x: Float, y: Float) = floatArrayOf(x, y).also {
        Matrix().apply { setRectToRect(RectF(0f, 0f, 100f, 100f), RectF(0f, 0f, paint.width.toFloat(), paint.height.toFloat()), Matrix.ScaleToFit.CENTER) }.mapPoints(it)
    }

    private fun tap(x: Float, y: Float) {
        val p = toView(x, y)
        // A down and an up at the same point form the tap, and both events use time 0.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p[0], p[1], 0))
    }

    private fun pixel(x: Float, y: Float): Int {
        // Renders the whole view to a fresh bitmap on every query, so the pixel reflects the state
        // after the latest taps and clicks.
        val bitmap = Bitmap.createBitmap(paint.width, paint.height, Bitmap.Config.ARGB_8888)
        paint.draw(Canvas(bitmap))
        val p = toView(x, y)
        return bitmap.getPixel(p[0].toInt(), p[1].toInt())
    }

    private fun row(i: Int): ViewPaintItemBinding {
        val rv = activity.binding.recyclerView
        // Measuring at the current size and laying out again makes the RecyclerView create holders
        // for its visible rows. Without this, findViewHolderForAdapterPosition can return null and
        // the !! fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return ViewPaintItemBinding.bind(rv.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    private fun select(i: Int) = row(i).root.performClick()

    @Test
    fun tapOnRegionOfSelectedColourPaintsIt() {
        assertEquals(listOf(red, blue), listOf(row(0).processView.color, row(1).processView.color))
        select(0)
        tap(20f, 20f)
        assertEquals(listOf(true, false, false), filled)
        assertTrue(row(0).processView.isSelected)
        // One of the two red regions is filled, which gives 1/2, so 0.5.
        assertEquals(0.5f, row(0).processView.progress)
        assertEquals(View.INVISIBLE, row(0).ivFinish.visibility)
        assertEquals(0f, row(1).processView.progress)
        assertEquals(red, pixel(20f, 20f))
    }

    @Test
    fun tapFillsNothingOffAColourOrOnAnotherColour() {
        select(1)
        // With blue selected, (20, 20) is red, (50, 20) lies in the gap between the squares, and
        // (50, 50) lies between the squares and the band. None of these taps fills anything.
        tap(20f, 20f)
        tap(50f, 20f)
        tap(50f, 50f)
        assertEquals(listOf(false, false, false), filled)
        tap(50f, 80f)
        assertEquals(listOf(false, false, true), filled)
        // The band is blue's only region, so filling it completes blue and shows its finish mark.
        assertEquals(View.VISIBLE, row(1).ivFinish.visibility)
    }

    @Test
    fun tipMarksSelectedColoursUnfilledRegions() {
        select(0)
        tap(20f, 20f)
        activity.binding.btnTip.performClick()
        assertEquals(red, pixel(20f, 20f))
        // The unfilled red square carries the tip's translucent mark with alpha 0x60. The blue
        // band is not the selected colour, so it stays white.
        assertEquals(0x60, Color.alpha(pixel(80f, 20f)))
        assertEquals(Color.WHITE, pixel(50f, 80f))
        select(1)
        // Selecting another colour removes the red hint.
        assertEquals(Color.WHITE, pixel(80f, 20f))
    }

    @Test
    fun colorAutoFillsSelectedColour() {
        select(0)
        activity.binding.btnColorAuto.performClick()
        assertEquals(listOf(true, true, false), filled)
        assertEquals(1f, row(0).processView.progress)
        assertEquals(View.VISIBLE, row(0).ivFinish.visibility)
        assertEquals(View.INVISIBLE, row(1).ivFinish.visibility)
    }

    @Test
    fun colorAllFillsEverythingAndResetClears() {
        activity.binding.btnColorAll.performClick()
        assertEquals(listOf(true, true, true), filled)
        assertEquals(View.VISIBLE, row(1).ivFinish.visibility)
        activity.binding.btnReset.performClick()
        assertEquals(listOf(false, false, false), filled)
        assertEquals(0f, row(0).processView.progress)
        assertEquals(View.INVISIBLE, row(0).ivFinish.visibility)
        assertEquals(Color.WHITE, pixel(20f, 20f))
    }

    @Test
    fun backCloses() {
        assertFalse(activity.isFinishing)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noPathCloses() {
        assertTrue(Robolectric.buildActivity(ColorPaintActivity::class.java).setup().get().isFinishing)
    }
}
