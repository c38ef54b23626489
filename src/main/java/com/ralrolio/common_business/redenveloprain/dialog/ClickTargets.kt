/*
 * Declares nine ClickTarget subclasses, one for each dialog click handler, and each one wraps the
 * action it is given. Each companion object extends ClickTarget.Statics, so click and
 * clickThrowing can be called on the class name and run the target's action. Only the class names
 * differ.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.view.View
import unnamed.ClickTarget

/** 各弹窗里被点击切面织入的匿名点击监听 */
class MakePaymentDialog1ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class MakePaymentDialog2ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedFallResultAdDialog1ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedFallResultAdDialog2ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedFallResultAdWithdrawDialog1ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedFallResultAdWithdrawDialog4ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedFallResultContinueDialog1ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedWaitFirstWithdrawDialog2ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
class RedWaitWithdrawDialog2ClickListener(action: (View) -> Unit) : ClickTarget(action) { companion object : Statics() }
