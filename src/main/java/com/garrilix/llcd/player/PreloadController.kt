/*
 * Tracks the playing position and publishes, through preloadingIndex, which offsets relative to it
 * should be preloaded. Call updateCurrentIndex on every position change: it times the gap since
 * the last call to flag fast scrolling and lengthen preloadDelay. preloadNext hands out one entry
 * of preloadIndices per call, and reset restarts from the first.
 */
package com.garrilix.llcd.player

import androidx.lifecycle.MutableLiveData

/*
 * 预加载控制器
 */
class PreloadController(enabled: Boolean = false,
 preloadingIndex: MutableLiveData<Int> = MutableLiveData(0),
 onSelectChange: MutableLiveData<Int> = MutableLiveData(0)
) {

  var isEnabled: Boolean = enabled
  var preloadingIndex: MutableLiveData<Int> = preloadingIndex
  var selectChange: MutableLiveData<Int> = onSelectChange
  var firstPreloadIndex = 0
    private set

  //是否快速滑动一堆
  var fastScroll = false
    private set

  //快速滑动的阈值
  private val fastScrollThreshold: Long = 400L

  //当前播放position
  var currentIndex = 0
    private set
  private var previousTime: Long = 0L
  private var lastTime: Long = 0L

  //下次预加载的延迟时间，根据是否快速滑动来
  var preloadDelay: Long = 800L
    private set

  // 要预加载的index（相对当前播放视频的偏移），默认预加载当前播视频的下一个
  var preloadIndices: Array<Int> = arrayOf<Int>(1)
    set(value) {
      field = value
      // An empty array sets firstPreloadIndex to 0.
      firstPreloadIndex = value.firstOrNull() ?: 0
    }

  private var preloadCursor = 0

  fun preloadNext() {
    // The cursor advances even past the end, so later calls publish nothing until reset.
    val nextIndex = preloadIndices.getOrNull(preloadCursor++)
    if (nextIndex != null) {
      preloadingIndex.value = nextIndex
    }
  }

  fun isPreloaded(cursor: Int): Boolean {
    // Offsets are relative: with currentIndex 5 and preloadIndices [1], cursor 6 counts as
    // preloaded.
    return cursor == currentIndex || preloadIndices.contains(cursor - currentIndex)
  }

  fun updateCurrentIndex(cursor: Int) {
    previousTime = lastTime
    lastTime = System.currentTimeMillis()
    val timeInterval = lastTime - previousTime
    val indexInterval = Math.abs(currentIndex - cursor)
    // Time per step, counting the move itself: 1000 ms from index 5 to 7 gives 1000 / 3 = 333,
    // which is within 400, so fast. The first call measures from 0 and is never fast.
    this.fastScroll = ((timeInterval / (indexInterval + 1)) <= fastScrollThreshold)
    this.preloadDelay = if (fastScroll) 1500L else 800L
    this.currentIndex = cursor
  }

  fun reset(){
    preloadCursor = 0
    preloadNext()
  }
}
