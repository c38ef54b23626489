/*
 * Shows a full-screen popup that lets the user choose between closing and continuing, and reports
 * the choice through the callback as an integer. onCreate first dims the window behind the popup,
 * then binds the layout and attaches one listener to each button. Each listener dismisses the
 * popup and then invokes the callback with 0 for the close button or 1 for the continue button.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineLotteryCloseBinding
import com.garrilix.common.app.AppConstants
import com.garrilix.common.utils.ScreenUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.ClickGuard

@SuppressLint("ViewConstructor")
class NineLotteryCloseDialog(activity: Activity, private val callback: Function1<Int, Unit>) :
    FullScreenPopupView(activity) {

    /**
     * Null until onCreate binds the content view, and it stays null if binding fails, in which
     * case no button listeners are attached.
     */
    var binding: DialogNineLotteryCloseBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_lottery_close
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(AppConstants.SCREEN_RATIO)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The 0.7 dimAmount only darkens what lies behind the popup because FLAG_DIM_BEHIND is
        // also added, and the attributes are written back to the window so the change takes
        // effect.
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        binding = DataBindingUtil.bind(contentView)
        binding?.apply {

            closeButton.setOnClickListener(CloseButtonListener(this@NineLotteryCloseDialog))
            continueButton.setOnClickListener(ContinueButtonListener(this@NineLotteryCloseDialog))

        }
    }

    private class CloseButtonListener(private val dialog: NineLotteryCloseDialog) :
        View.OnClickListener {
        @ClickGuard
        override fun onClick(it: View) {
            dialog.dismiss()
            dialog.callback.invoke(0)
        }
    }

    private class ContinueButtonListener(private val dialog: NineLotteryCloseDialog) :
        View.OnClickListener {
        @ClickGuard
        override fun onClick(it: View) {
            dialog.dismiss()
            dialog.callback.invoke(1)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }


}
