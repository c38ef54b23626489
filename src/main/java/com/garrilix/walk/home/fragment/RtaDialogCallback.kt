/*
 * Ignores the Boolean it receives; the mode switch runs inside the block given to showRtaThen, so
 * that method decides when it happens.
 */
package com.garrilix.walk.home.fragment

/**
 * RTA 弹窗的回调：执行 showRtaThen，完成后切换到模式 2。
 */
internal class RtaDialogCallback(
    private val fragment: NewHomeStepFragment
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        fragment.showRtaThen {
            delayedAction(fragment)
        }
    }

    companion object {
        private fun delayedAction(fragment: NewHomeStepFragment) {
            fragment.setMode(2)
        }
    }
}
