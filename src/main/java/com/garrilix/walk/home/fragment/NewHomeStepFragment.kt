/*
 * Shows the balance from the home request and reloads it when the view is created and when the
 * mode changes, passing along a one-shot request to refresh the random-withdraw rule.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrilix.walk.databinding.MainChargeItemLayoutBinding
import com.garrilix.walk.dialog.TargetWithdrawDialog
import com.garrilix.walk.home.presenter.HomeStepPresenter

/**
 * 首页步数页：展示余额，处理随机提现与 RTA（目标提现）弹窗的结果
 */
class NewHomeStepFragment : Fragment() {
    /** 随机提现后置位：下次加载首页时重新获取提现规则 */
    var randomTxRuleReloadFlag = false
    var presenter: HomeStepPresenter? = HomeStepPresenter()
    private var mode = 1
    private var binding: MainChargeItemLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MainChargeItemLayoutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, a home result that arrives after the view is gone skips the
        // text update, as does a result with no money.
        binding = null
    }

    /** 展示 RTA 提现弹窗，提现成功后执行 block，关闭不做任何事 */
    fun showRtaThen(block: () -> Unit) {
        TargetWithdrawDialog.show(requireActivity(), { block() }, RtaEmptyAction)
    }

    /** 切换首页模式并重新加载 */
    fun setMode(mode: Int) {
        this.mode = mode
        reloadData()
    }

    fun reloadData() {
        // The flag is read and cleared before the request, so one set flag asks for exactly one
        // rule reload even if reloadData runs again before the answer.
        val reloadRule = randomTxRuleReloadFlag
        randomTxRuleReloadFlag = false
        presenter?.loadHome(mode, reloadRule) { data ->
            binding?.userGoldTv?.text = data?.money ?: return@loadHome
        }
    }
}
