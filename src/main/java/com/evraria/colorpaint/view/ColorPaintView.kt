/*
 * Parses an SVG file into fillable regions, one per `<path>` with a fill, and draws them fitted
 * into the view, each in white, tinted, or in its own colour. load sets the view box and the
 * region list. onSizeChanged turns the view box into the matrix that both drawing and tap hit
 * testing use, so load has to run before the view is sized for the picture to fit. fillSelected,
 * fillAll, reset and a filling tap redraw and report through onChanged, while tip only redraws.
 */
package com.evraria.colorpaint.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.Xml
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.PathParser
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Shows an SVG picture whose `<path>` elements are its regions. A tapped region is filled only when
 * its own colour is [selectedColor].
 */
class ColorPaintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    class PaintRegion(val path: Path, val color: Int) {
        /**
         * Hit-test area in view-box units: the path clipped to the view box, rounded out to whole
         * units.
         */
        val area = Region()
        var filled = false
    }

    val regions = mutableListOf<PaintRegion>()
    private val viewBox = RectF()
    private val toView = Matrix()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
    }

    /** The colour that taps paint with; none until a palette row is chosen. */
    var selectedColor: Int? = null
        set(value) {
            field = value
            tipColor = null
            invalidate()
        }

    /** The colour whose unfilled regions are marked, until another colour is chosen. */
    private var tipColor: Int? = null

    /** Called after regions were filled or cleared. */
    var onChanged: (() -> Unit)? = null

    /** The picture's distinct fill colours, in the order they first appear. */
    val colors get() = regions.map { it.color }.distinct()

    fun load(file: File) {
        regions.clear()
        val parser = Xml.newPullParser()
        file.inputStream().use { input ->
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "svg" -> readViewBox(parser)
                    "path" -> readPath(parser)
                }
            }
        }
        invalidate()
    }

    private fun readViewBox(parser: XmlPullParser) {
        // For example, "10,20 300 400" gives the rectangle from 10,20 to 310,420. A value that is
        // not a number throws NumberFormatException.
        val box = parser.getAttributeValue(null, "viewBox")?.trim()?.split(Regex("[\\s,]+"))?.map { it.toFloat() }
        if (box != null && box.size == 4) {
            viewBox.set(box[0], box[1], box[0] + box[2], box[1] + box[3])
        } else {
            // Used when viewBox is missing or is not four numbers. "300px" reads as 300 and a
            // missing attribute as 0; other units throw.
            fun size(name: String) = parser.getAttributeValue(null, name)?.removeSuffix("px")?.toFloat() ?: 0f
            viewBox.set(0f, 0f, size("width"), size("height"))
        }
    }

    private fun readPath(parser: XmlPullParser) {
        val data = parser.getAttributeValue(null, "d") ?: return
        val fill = parser.getAttributeValue(null, "fill") ?: return
        if (fill == "none") return
        // Color.parseColor throws IllegalArgumentException for fill forms it does not parse, such
        // as rgb().
        val region = PaintRegion(PathParser.createPathFromPathData(data), Color.parseColor(fill))
        // Clips against viewBox, which the enclosing svg tag, met earlier in the document, has
        // already set.
        region.area.setPath(region.path, Region(Rect().also { viewBox.roundOut(it) }))
        regions.add(region)
    }

    /** Filled regions of [color] and all of its regions. */
    fun progress(color: Int): Pair<Int, Int> =
        regions.filter { it.color == color }.let { all -> all.count { it.filled } to all.size }

    fun tip() {
        // With no colour selected this marks nothing. The marks last until selectedColor changes
        // or reset runs.
        tipColor = selectedColor
        invalidate()
    }

    /**
     * With no colour selected no region matches, though onChanged still fires.
     */
    fun fillSelected() = fill { it.color == selectedColor }

    fun fillAll() = fill { true }

    fun reset() {
        regions.forEach { it.filled = false }
        tipColor = null
        changed()
    }

    private fun fill(which: (PaintRegion) -> Boolean) {
        regions.filter(which).forEach { it.filled = true }
        changed()
    }

    private fun changed() {
        invalidate()
        onChanged?.invoke()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // CENTER keeps the aspect ratio: a 200×100 view box in a 400×400 view scales by 2 and
        // moves down 100 pixels.
        toView.setRectToRect(viewBox, RectF(0f, 0f, w.toFloat(), h.toFloat()), Matrix.ScaleToFit.CENTER)
        // The canvas is scaled by toView, so a width of 1/scale (0.5 at scale 2) keeps outlines
        // one pixel wide.
        linePaint.strokeWidth = 1f / toView.mapRadius(1f)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(toView)
        // Later regions paint over earlier ones, which is why onTouchEvent picks the last match.
        regions.forEach { region ->
            fillPaint.color = when {
                region.filled -> region.color
                // Keeps the RGB and sets alpha to 0x60, so 0xFFFF0000 draws as 0x60FF0000.
                region.color == tipColor -> (region.color and 0x00FFFFFF) or 0x60000000
                else -> Color.WHITE
            }
            canvas.drawPath(region.path, fillPaint)
            canvas.drawPath(region.path, linePaint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only UP acts, but true is returned for every event so the DOWN is consumed and the rest
        // of the gesture arrives.
        if (event.action == MotionEvent.ACTION_UP) {
            val point = floatArrayOf(event.x, event.y)
            // Regions are in view-box units, so the touch point is mapped back through the inverse
            // of toView.
            Matrix().also { toView.invert(it) }.mapPoints(point)
            val region = regions.lastOrNull { it.area.contains(point[0].toInt(), point[1].toInt()) }
            if (region != null && !region.filled && region.color == selectedColor) {
                region.filled = true
                changed()
            }
        }
        return true
    }
}
