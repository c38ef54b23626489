/*
 * A shared no-op object for wherever a () -> Unit is required.
 */
package com.garrilix.walk.home.fragment

/**
 * RTA 弹窗的空操作关闭动作。
 */
internal object RtaEmptyAction : () -> Unit {
    override fun invoke() {}
}
