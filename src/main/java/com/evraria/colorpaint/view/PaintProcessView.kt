/*
 * Draws one palette swatch: a disc of its colour inside a grey track that turns black when
 * selected. An arc of the same colour sweeps clockwise from the top by the filled fraction.
 */
package com.evraria.colorpaint.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A palette colour: a disc of [color] ringed by an arc of how much of it is filled. */
class PaintProcessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color = Color.GRAY
        private set

    /** 0 to 1. */
    var progress = 0f
        private set

    fun setProgress(color: Int, progress: Float) {
        this.color = color
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val ring = width / 10f
        // For a 100×100 view: ring 10, track radius 40 (its stroke spans 35 to 45) and disc radius
        // 30.
        val radius = minOf(width, height) / 2f - ring
        paint.style = Paint.Style.FILL
        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, radius - ring, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ring
        paint.color = if (isSelected) Color.BLACK else Color.LTGRAY
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.color = color
        // Starts at twelve o'clock; a progress of 0.5 sweeps 180 degrees.
        canvas.drawArc(
            width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius,
            -90f, 360 * progress, false, paint
        )
    }
}
