/*
 * Renders the layout holding WaveProgressView at 1080 by 1920 under native graphics, so real
 * pixels can be read back. It checks the drawn fill, the animation, and that drawing still works
 * after the view shrinks. measure and layout run before draw so the view has its size.
 */
package com.garrilix.walk

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.garrilix.walk.home.view.WaveProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaveProgressViewTest {
    @Test
    fun waveDrawsItsProgressAndAnimates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = LayoutInflater.from(activity).inflate(R.layout.main_charge_item_layout, null)
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 1080, 1920)
        val wave = page.findViewById<WaveProgressView>(R.id.battery_view)
        // The layout sets 60 of 100. The assertions below expect the pixel at three quarters of
        // the height to be opaque fill and the one at a tenth to be transparent, which fits a fill
        // rising 60% from the bottom.
        assertEquals(60, wave.progress)
        assertEquals(100, wave.max)
        val bitmap = Bitmap.createBitmap(wave.width, wave.height, Bitmap.Config.ARGB_8888)
        wave.draw(Canvas(bitmap))
        assertEquals(0xFF4FC3F7.toInt(), bitmap.getPixel(wave.width / 2, wave.height * 3 / 4))
        assertEquals(0, bitmap.getPixel(wave.width / 2, wave.height / 10))

        wave.start()
        assertTrue(wave.isAnimating)
        // One second of looper time while animating must move progress away from 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNotEquals(60, wave.progress)
        wave.stop()
        assertFalse(wave.isAnimating)

        // Drawn wide for a while, then narrower than the offsets reached: it still draws.
        repeat(20) { wave.draw(Canvas(bitmap)) }
        // The view narrows to 20 px after twenty full-width draws.
        wave.layout(0, 0, 20, wave.height)
        wave.draw(Canvas(Bitmap.createBitmap(20, wave.height, Bitmap.Config.ARGB_8888)))
    }
}
