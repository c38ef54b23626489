package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View
import unnamed.ClickTarget

/** 各弹窗里被点击切面织入的匿名点击监听 */
class `MakePaymentDialog$1`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `MakePaymentDialog$2`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedFallResultAdDialog$1`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedFallResultAdDialog$2`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedFallResultAdWithdrawDialog$1`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedFallResultAdWithdrawDialog$4`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedFallResultContinueDialog$1`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedWaitFirstWithdrawDialog$2`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class `RedWaitWithdrawDialog$2`(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
