/*
 * Plays the local video at the path given to newInstance in a loop on a SurfaceView, and lets the
 * user pause, resume or keep it as the charging animation. The MediaPlayer lives as long as the
 * fragment object. The surface callback attaches and detaches its display as the surface comes and
 * goes, and destroying the view releases it.
 */
package com.garrilix.llcd.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.core.os.bundleOf
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import com.garrilix.llcd.databinding.ToolFragmentLocalVideoPreviewBinding
import com.garrilix.llcd.viewmodel.LocalVideoPreviewViewModel
import com.garrilix.mvvm.base.BaseVmDbFragment
import unnamed.SpUtils

/**
 * DIY：预览选中的本地视频，下一步设为充电动画
 */
class LocalVideoPreviewFragment : BaseVmDbFragment<LocalVideoPreviewViewModel, ToolFragmentLocalVideoPreviewBinding>() {

    private val path by lazy { arguments?.getString(KEY_PATH) ?: "" }
    private val player = MediaPlayer()

    companion object {
        private const val KEY_PATH = "path"

        // The path travels in the arguments bundle so that it survives the fragment being
        // recreated.
        fun newInstance(path: String) = LocalVideoPreviewFragment().apply { arguments = bundleOf(KEY_PATH to path) }
    }

    override fun layoutId(): Int = R.layout.tool_fragment_local_video_preview

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPlaybackListener(PlaybackListener())
        mDatabind.videoSurfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
        })
        // prepare() is synchronous and runs on the main thread here. Any failure from the path,
        // from preparing or from starting is swallowed, which leaves the page with no playback and
        // no message.
        runCatching {
            player.setDataSource(path)
            player.isLooping = true
            player.prepare()
            player.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.release()
    }

    inner class PlaybackListener {
        /**
         * 播放/暂停，切换控制按钮
         */
        fun onPlayPause(play: Boolean) {
            // start or pause called in a wrong player state throws and is ignored, but visible is
            // still set from the button.
            runCatching { if (play) player.start() else player.pause() }
            mViewModel.visible.value = play
        }

        /**
         * 设为充电动画
         */
        fun onNext() {
            SpUtils.putString("KEY_BATTERY_CHARGE_ANIM_FILE", path)
            ToastUtils.showShort("设置成功")
            mActivity.finish()
        }
    }
}
