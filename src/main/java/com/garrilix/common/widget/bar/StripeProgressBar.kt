/*
 * Custom view that clamps progress to 0..100 and redraws a track, a filled bar and diagonal
 * stripes from it.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal progress bar (0..100) drawn as a filled bar with light stripes.
 */
class StripeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0
        private set
    private val track = Paint().apply { color = Color.parseColor("#33FFFFFF") }
    private val bar = Paint().apply { color = Color.parseColor("#FF1DA8ED") }
    private val stripe = Paint().apply { color = Color.parseColor("#4DFFFFFF"); strokeWidth = 6f }

    fun setProgress(value: Int) {
        // Values outside 0..100 are clamped, so 150 draws a full bar.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        // Width 200 at progress 50 gives end 100.
        val end = width * progress / 100f
        canvas.drawRect(0f, 0f, width.toFloat(), h, track)
        canvas.drawRect(0f, 0f, end, h, bar)
        var x = 0f
        while (x < end) {
            // Each stripe climbs from the bottom at x to the top at x+h, cut at end; with h 20 and
            // end 100, stripes start at 0, 40 and 80.
            canvas.drawLine(x, h, minOf(x + h, end), 0f, stripe)
            x += 2 * h
        }
    }
}
