/*
 * Runs the app against the stub server and saves one PNG screenshot of MainActivity per bottom
 * tab. The class is pinned to a 360x640 dp xhdpi screen with native graphics, so drawing the decor
 * view into a bitmap gives real pixels. Each tab is selected, given about three seconds, drawn and
 * written out.
 */
package com.garrilix.llcd

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the stub server, then the launcher activity, with a screenshot per tab. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        startStubServer()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val tabs = activity.findViewById<android.widget.LinearLayout>(R.id.main_tabs)
                for (i in 0 until tabs.childCount) {
                    activity.select(i)
                    // Each sleep lets answers arrive on other threads; the idle that follows runs
                    // their callbacks on the main looper. This happens 15 times, 200 ms apart.
                    repeat(15) {
                        Thread.sleep(200)
                        shadowOf(Looper.getMainLooper()).idle()
                    }
                    val root = activity.window.decorView
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    // The app.outputDir system property picks the folder. Without it, the file
                    // goes under target, relative to the working directory.
                    val file = File(System.getProperty("app.outputDir", "target"), "screenshots/tab_$i.png")
                    file.parentFile!!.mkdirs()
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("screenshot: " + file.absolutePath)
                }
            }
        }
    }
}
