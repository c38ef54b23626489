/*
 * Clips the image to its outline, a rounded rectangle whose radius is half the shorter side.
 */
package com.garrilix.common.widget.bar

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a rounded rectangle (a circle when square).
 */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A 200x100 view gets radius 50, which makes a pill; a square view becomes a
                // circle.
                outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 2f)
            }
        }
        // Without this, the outline would only shape the shadow and would not clip drawing.
        clipToOutline = true
    }
}
