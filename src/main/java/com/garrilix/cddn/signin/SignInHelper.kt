/*
 * Keeps one instance, made on the first read of instance; the private constructor stops others.
 */
package com.garrilix.cddn.signin

/** 签到助手（全局单例） */
class SignInHelper private constructor() {
    companion object {
        val instance by lazy { SignInHelper() }
    }
}
