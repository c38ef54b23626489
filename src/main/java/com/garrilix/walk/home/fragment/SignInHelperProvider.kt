/*
 * Returns SignInHelper.instance on each call; the object itself keeps no state.
 */
package com.garrilix.walk.home.fragment

import com.garrilix.cddn.signin.SignInHelper

/**
 * 提供 SignInHelper 单例的延迟初始化函数。
 */
internal object SignInHelperProvider : () -> SignInHelper {
    override fun invoke(): SignInHelper = SignInHelper.instance
}
