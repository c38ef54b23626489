/*
 * Shows a bottom sheet of tasks split into two tabs, type 1 and type 2, and lets the user start or
 * claim them through the shared AnswerHomeViewModel. onCreate binds the layout, sets up the list
 * and its observers, then requests the current tab. Every list result goes through
 * taskListLiveData: the observer shows it and stores it per tab in mVm.taskListMap, and tab
 * switches replay that cache when they can. A claim calls mVm.receiveReward, and the
 * rewardLiveData observer marks the claimed row as status 2 and decides whether the dialog stays
 * open.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConstants
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.Retryable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.Analytics
import unnamed.DimenUtils

@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), Retryable {
    /**
     * Null until onCreate binds popupImplView, so every access goes through ?.
     */
    private var binding: DialogGameTaskBinding? = null
    /**
     * Set by onShow when the other tab's cached list still has status 0 tasks, and cleared by
     * switchTab, which then fetches that tab again.
     */
    private var needRefreshFirstTab: Boolean = false
    private var needRefreshSecondTab: Boolean = false
    /**
     * selectedTask, selectedPosition and selectedType record the claim in progress, so the reward
     * observer can update the tab the claim was made on even if the user has switched tabs since.
     */
    private var selectedTask: GameTaskBean.Result.TaskItemBean? = null //当前领取的任务
    private val gameTaskAdapter by lazy { GameTaskAdapter() }
    /**
     * Starts true so the first onShow requests data; the sign-in button sets it again.
     */
    private var needsReload = true
    private var selectedPosition = -1
    private var selectedType: Int? = null

    override fun getImplLayoutId() = R.layout.dialog_game_task

    /**
     * Retryable hook: reloads whatever tab is currently selected.
     */
    override fun retry() {
        getData()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            lifecycleOwner = this@GameTaskDialog
            // Tab 1 is selected at start; getData sends this value.
            type = 1
            viewModel = mVm
            click = TabClickHandler()
            // The spinner is hidden after 4000 ms even if no result arrives; the list observer
            // also hides it on any result for the shown tab.
            swipeRefresh.setOnRefreshListener {
                getData()
                // 延迟隐藏刷新动画
                root.postDelayed({
                    swipeRefresh.isRefreshing = false
                }, 4000)
            }
        }
        initRecyclerView()
        observeViewModel()
        getData()
    }

    private fun getData() {
        // The tab is sent as a string, e.g. type 2 becomes "2".
        mVm.loadTaskList(binding?.type.toString())
    }

    override fun onShow() {
        super.onShow()
        //当前显示的页面数据是否有任务未完成
        val hasUnfinishedTasks = gameTaskAdapter.data.filter { it.status == 0 }.isNotEmpty()
        if (hasUnfinishedTasks) needsReload = true
        if (needsReload) {
            needsReload = false
            getData()
        }

        val currentType = binding?.type
        // Tab 1 maps to 2, and any other value maps to 1.
        val otherType = if (currentType == 1) 2 else 1

        // 检查 mVm.taskListMap 中的数据是否为空
        if (mVm.taskListMap.isEmpty()) {
            return
        }

        // 获取其他类型的数据并检查状态
        val hasIncompleteTasks = mVm.taskListMap[otherType]?.filter {
            it.status == 0 // 检查状态是否为未完成
        }?.isNotEmpty() == true

        if (hasIncompleteTasks) {
            if (otherType == 1) {
                needRefreshFirstTab = true
            } else if (otherType == 2) {
                needRefreshSecondTab = true
            }
        }
    }

    inner class TabClickHandler {
        fun onTabOneClick() {
            switchTab(1)
        }

        fun onTabTwoClick() {
            switchTab(2)
        }
    }

    /**
     * Switching tab either fetches again, replays the cached list into taskListLiveData as a
     * success (the wrapper has no type, so the observer falls back to the tab just set), or
     * fetches when the cache is missing or empty.
     */
    private fun switchTab(type: Int) {
        // 阻止重复切换相同Tab
        if (binding?.type == type) return

        // 更新当前Tab状态
        binding?.type = type

        // 切换到需要刷新数据的Tab时重新请求
        if ((type == 1 && needRefreshFirstTab) || (type == 2 && needRefreshSecondTab)) {
            // Both flags are cleared, so after refreshing tab 2 a later switch to tab 1 replays
            // its cache even if its flag was set.
            needRefreshFirstTab = false // 重置标记
            needRefreshSecondTab = false
            getData() // 调用接口刷新数据
        } else {
            // 优先使用已存储的数据
            mVm.taskListMap[type]?.takeIf { it.isNotEmpty() }?.let { cachedData ->
                // 构造符合LiveData要求的包装对象
                val wrapResult = GameTaskBean.Result(
                    taskList = cachedData)
                // 模拟接口成功回调
                mVm.taskListLiveData.value =
                    NetworkResult.success(wrapResult)
            } ?: run {
                // 无缓存数据时隐藏列表
                binding?.recyclerView?.gone()
                // The list stays hidden until a SUCCESS result, or an EMPTY result with cached
                // data for this tab, makes it visible again.
                getData()
            }
        }
    }


    private fun initRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpacingItemDecoration(DimenUtils.dp(8), 0, false))
            adapter = gameTaskAdapter
        }
        // Only the row button is routed to the child-click listener below.
        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtils.isFastClick())return@setOnItemChildClickListener
            val item = gameTaskAdapter.getItem(position)
            if (view.id == R.id.stv_btn) {
                // Status 0 starts the task according to its type, status 1 claims the reward, and
                // other statuses or task types do nothing.
                when (item.status) {
                    0 -> {
                        //去完成
                        when (item.type) {
                            2, 4, 7 -> {
                                //答题
                                dismiss()
                                goAnswerListener()
                            }

                            8 -> {
                                //提现
                                dismiss()
                                goAnswerWithdraw()
                            }

                            1 -> {
                                //签到
                                dismiss()
                                // Forces the next onShow to fetch, so the dialog reflects the
                                // sign-in when it reappears.
                                needsReload = true
                                goSignInListener()
                            }
                        }
                    }
                    // 已完成
                    1 -> {
                        //领取奖励
                        selectedTask = gameTaskAdapter.getItem(position)
                        selectedPosition = position
                        selectedType = binding?.type
                        //任务列表点击领取奖励
                        Analytics.getInstance().onEvent(AppConstants.appContext, "cgtasklist_dlqbutton_click")
                        // The task id is sent as a string.
                        mVm.receiveReward(selectedTask?.id.toString())
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        mVm.taskListLiveData.observe(this) {
            // A list answered for a tab that is no longer shown is only kept for that tab.
            val listType = it.data?.type ?: binding?.type
            if (listType != binding?.type) {
                // Only successful results for a hidden tab are cached; other statuses for it are
                // dropped.
                if (it.status == Status.SUCCESS) mVm.taskListMap[listType] = it.data?.taskList
                return@observe
            }
            binding?.apply {
                swipeRefresh.isRefreshing = false
                result = it
            }

            when (it.status) {
                Status.SUCCESS -> {
                    // 成功状态下显示数据
                    binding?.recyclerView?.visible()
                    // Stored under the tab it was requested for, which is the one shown.
                    mVm.taskListMap[binding?.type] = it.data?.taskList
                    gameTaskAdapter.setNewData(it.data?.taskList)
                }
                // EMPTY keeps this tab's cached list if there is one; otherwise the list and its
                // visibility stay as they were.
                Status.EMPTY -> {
                    //根据当前type获取对应的数据
                    val currentData = mVm.taskListMap[binding?.type]

                    // 如果存在数据，显示该数据
                    if (currentData != null && currentData.isNotEmpty()) {
                        gameTaskAdapter.setNewData(currentData)
                        binding?.recyclerView?.visible()
                    }
                }
                else -> {
                }
            }
        }
        mVm.rewardLiveData.observe(this) {
            it?.apply {
                // Marks the claimed task as 2 in the cache of the tab it was claimed on, and in the
                // adapter while that tab is shown, so a tab switch does not show it as claimable again.
                selectedTask?.status = 2
                // The cached list is indexed by adapter position, which assumes both hold the
                // tasks in the same order.
                mVm.taskListMap[selectedType]?.get(selectedPosition)?.status = 2
                if (selectedType == binding?.type) gameTaskAdapter.setData(selectedPosition, selectedTask!!)
                // Resetting to null stops a repeated toast on re-delivery; the null value itself
                // is skipped by it?.apply.
                mVm.rewardLiveData.value = null
                ToastUtils.showShort("恭喜您领了${red}元")

                //当前显示的页面数据是否有奖励未领取
                val hasUnclaimedRewards = gameTaskAdapter.data.filter { it.status == 1 }.isNotEmpty()
                if (hasUnclaimedRewards) {
                    takeSuccessListener(false)
                } else {
                    dismiss()
                    takeSuccessListener(true)
                }
            }
        }
    }
}
