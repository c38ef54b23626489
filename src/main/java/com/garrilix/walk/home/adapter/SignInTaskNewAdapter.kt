package com.garrilix.walk.home.adapter

/** 签到任务弹窗的签到日历 */
class SignInTaskNewAdapter : NewerSignInAdapter(null)
