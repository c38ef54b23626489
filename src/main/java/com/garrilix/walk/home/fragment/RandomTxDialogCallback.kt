/*
 * Routes the random withdraw dialog's choice: 1 requests a withdrawal, with the result going to
 * RandomTxResultCallback; any other value reloads data 500 ms later.
 */
package com.garrilix.walk.home.fragment

/**
 * 随机提现弹窗的回调。
 * index 1：发起提现请求；其他：延迟 500ms 后重新加载。
 */
internal class RandomTxDialogCallback(
    private val fragment: NewHomeStepFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        if (index == 1) {
            fragment.presenter?.requestWithdraw(
                "3",
                RandomTxResultCallback(fragment)
            )
        } else {
            // When the fragment has no view, ?. skips posting, so no reload happens.
            fragment.view?.postDelayed(
                { delayedRefresh(fragment) },
                500L
            )
        }
    }

    companion object {
        private fun delayedRefresh(fragment: NewHomeStepFragment) {
            fragment.reloadData()
        }
    }
}
