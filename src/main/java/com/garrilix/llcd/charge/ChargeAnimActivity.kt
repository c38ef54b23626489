/*
 * Full-screen charging screen. It loops the saved video on a surface and tints the battery icon
 * and percent from stored scheme choices. It tracks battery broadcasts until power is unplugged or
 * the screen is tapped. The receiver and the player are set up with the activity, and both are
 * released in onDestroy.
 */
package com.garrilix.llcd.charge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.llcd.databinding.FragmentToolChargeAnimBinding
import com.garrilix.llcd.utils.ColorSchemes
import unnamed.SpUtils

/**
 * 充电动画：全屏播放设置的视频，显示电池图标和电量，点击或拔出电源时关闭
 */
class ChargeAnimActivity : AppCompatActivity() {

    private lateinit var binding: FragmentToolChargeAnimBinding
    private val player = MediaPlayer()

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter delivers only battery changes and unplugging, so anything else updates
            // the percent.
            if (intent.action == Intent.ACTION_POWER_DISCONNECTED) finish() else showLevel(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on and lets the page show over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        binding = FragmentToolChargeAnimBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setOnClickListener { finish() }
        binding.ivChargeIcon.setImageResource(ColorSchemes.getColorScheme(SpUtils.getInt("BATTERY_ICON_TYPE")).iconRes)
        binding.tvChargeAmount.setTextColor(Color.parseColor("#" + ColorSchemes.getColorScheme(SpUtils.getInt("BATTERY_COLOR_TYPE")).colorHex))
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED).apply { addAction(Intent.ACTION_POWER_DISCONNECTED) }
        // Battery change broadcasts are sticky, so registering returns the last one and the
        // percent shows at once.
        registerReceiver(batteryReceiver, filter)?.let { showLevel(it) }
        binding.videoSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            // The player renders only while the surface exists; setting null on destroy detaches
            // it.
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
        })
        // Any failure in loading, preparing or starting the video is swallowed, leaving the screen
        // without video.
        runCatching {
            player.setDataSource(SpUtils.getString("KEY_BATTERY_CHARGE_ANIM_FILE", ""))
            player.isLooping = true
            player.prepare()
            player.start()
        }
    }

    private fun showLevel(intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // Level 45 of scale 50 shows 90%; integer division drops any fraction.
        binding.tvChargeAmount.text = "${level * 100 / scale}%"
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
        player.release()
    }
}
