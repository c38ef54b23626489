/*
 * Each page owns at most one MediaPlayer, created by preparePlayer either when the page resumes or
 * when the shared PreloadController's preloadingIndex points at it. Once prepared, a resumed page
 * starts playing and calls reset on the controller. A page prepared in the background stays paused
 * and calls preloadNext. Pausing and resuming the page pause and restart a prepared player, and
 * destroying the view releases it, so a new view prepares again from scratch. The favourite state
 * is read from and written to VideoCacheRepository in coroutines.
 */
package com.garrilix.llcd.ui.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.getAppViewModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.llcd.R
import com.garrilix.llcd.databinding.ToolFragmentVideoDetailBinding
import com.garrilix.llcd.player.PreloadController
import com.garrilix.llcd.ui.dialog.EditColorDialog
import com.garrilix.llcd.ui.dialog.EditIconDialog
import com.garrilix.llcd.ui.dialog.VideoDownloadDialog
import com.garrilix.llcd.utils.VideoCacheRepository
import com.garrilix.llcd.viewmodel.ToolVideoDetailViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import unnamed.SpUtils
import java.io.File

/**
 * One page of the video pager: plays its video on the SurfaceView (prepared when the page is shown,
 * or ahead of it when the PreloadController names it) and offers favourite, battery style, download
 * as charging animation and share.
 */
class ToolVideoDetailFragment : BaseDbFragment<ToolVideoDetailViewModel, ToolFragmentVideoDetailBinding>() {

    companion object {
        fun newInstance(type: Int, position: Int, data: VideoTypeListBean.Result.Data.Video, playerConfig: PreloadController): Fragment =
            ToolVideoDetailFragment().apply {
                arguments = bundleOf(KEY_POSITION to position, KEY_DATA to data)
                // The controller is set as a plain field rather than in the arguments, so a
                // fragment recreated by the system comes back without it and onCreate has to fill
                // it in.
                this.playerConfig = playerConfig
            }

        private const val KEY_POSITION = "position"
        private const val KEY_DATA = "data"
    }

    // Kept in the arguments, so that a page recreated with its pager comes back with them
    private val position by lazy { requireArguments().getInt(KEY_POSITION) }
    /**
     * Throws when the arguments lack the video or hold another type under that key.
     */
    private val data by lazy { requireArguments().getSerializable(KEY_DATA) as VideoTypeListBean.Result.Data.Video }
    private lateinit var playerConfig: PreloadController
    private var player: MediaPlayer? = null
    /**
     * True only between onPrepared and the view's destruction. start and pause are called only
     * while it holds, because a MediaPlayer rejects them before preparation.
     */
    private var prepared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A page restored after a recreate uses the controller of the pager that hosts it
        if (!::playerConfig.isInitialized) playerConfig = (requireParentFragment() as ToolVideoListFragment).playerConfig
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The surface can appear either before or after the player exists. preparePlayer
                // covers the other order by attaching a surface that is already valid.
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setDisplay(null)
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // A neighbour is prepared when the controller posts its offset from the current page
        playerConfig.preloadingIndex.observe(viewLifecycleOwner) { offset ->
            if (playerConfig.isEnabled && position == playerConfig.currentIndex + offset) {
                // Example: with currentIndex 3 and offset 1, only the page at position 4 prepares,
                // after preloadDelay. The view may be gone by then, hence the check, and a page
                // that already has a player ignores the call.
                mDatabind.root.postDelayed({ if (view != null) preparePlayer() }, playerConfig.preloadDelay)
            }
        }
    }

    override fun initData() {
        showSaved()
    }

    private fun preparePlayer() {
        if (player != null) return
        mViewModel.loading.value = true
        player = MediaPlayer().apply {
            setDataSource(data.url)
            isLooping = true
            if (mDatabind.surfaceView.holder.surface?.isValid == true) setDisplay(mDatabind.surfaceView.holder)
            setOnPreparedListener {
                prepared = true
                mViewModel.loading.value = false
                if (isResumed) {
                    it.start()
                    if (playerConfig.isEnabled) playerConfig.reset()
                } else if (playerConfig.isEnabled) playerConfig.preloadNext()
            }
            // Returns at once; the listener above does the rest when preparation completes.
            prepareAsync()
        }
    }

    override fun onResume() {
        super.onResume()
        playerConfig.updateCurrentIndex(position)
        // A resumed page with no player prepares one, and the listener starts it. A player that is
        // still preparing is also left for the listener to start.
        if (player == null) preparePlayer()
        else if (prepared) player?.start()
    }

    override fun onPause() {
        super.onPause()
        if (prepared) player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        prepared = false
    }

    private fun showSaved() {
        lifecycleScope.launch {
            val saved = VideoCacheRepository.isVideoSaved(data)
            // lifecycleScope outlives the view, so the result is dropped once the view has been
            // destroyed.
            if (view == null) return@launch
            mDatabind.tvFavorite.isSelected = saved
            mDatabind.tvFavorite.setText(if (saved) R.string.video_favorited else R.string.video_favorite)
            mDatabind.tvFollow.setText(if (saved) R.string.video_favorited else R.string.video_favorite)
        }
    }

    inner class ProxyClick {
        fun onFavoriteClick() {
            lifecycleScope.launch {
                VideoCacheRepository.saveVideo(data)
                showSaved()
            }
        }

        /** Battery style: the icon, then the colour; each choice is applied at once. */
        fun onBatteryStyleClick() {
            // The colour dialog opens from the icon dialog's callback, so the two run in sequence,
            // and each choice sets batteryState to true.
            XPopup.Builder(mActivity).asCustom(EditIconDialog(mActivity) {
                getAppViewModel().batteryState.value = true
                XPopup.Builder(mActivity).asCustom(EditColorDialog(mActivity) {
                    getAppViewModel().batteryState.value = true
                }).show()
            }).show()
        }

        /** The edit panel; the view model's `favorite` drives its open and close buttons. */
        fun setPanelVisible(visible: Boolean) {
            mDatabind.clEditLayout.visibility = if (visible) View.VISIBLE else View.GONE
            mViewModel.favorite.value = visible
        }

        fun onDownloadClick() {
            // For a URL ending in /clips/a.mp4 this gives a.mp4, which also names the cached file
            // below.
            val name = data.url.substringAfterLast('/')
            XPopup.Builder(mActivity).asCustom(VideoDownloadDialog(mActivity, data.url, name) { success ->
                if (success) {
                    // On success, the path cacheDir/download_media/<name> is stored under
                    // KEY_BATTERY_CHARGE_ANIM_FILE, the same key the local preview screen writes.
                    SpUtils.putString("KEY_BATTERY_CHARGE_ANIM_FILE", File(appContext.cacheDir, "download_media/$name").absolutePath)
                    ToastUtils.showShort("已设为充电动画")
                } else {
                    ToastUtils.showShort("下载失败")
                }
            }).show()
        }

        fun onShareClick() {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data.url)
            startActivity(Intent.createChooser(send, getString(R.string.video_share)))
        }
    }
}
