/*
 * Open base listener whose action runs from a normal click or from the Statics methods that
 * subclass companions inherit. All three paths run the same action and ignore the JoinPoint.
 */
package unnamed

import android.view.View
import org.aspectj.lang.JoinPoint

/** 被织入的点击监听：持有要执行的动作，click/clickThrowing 为切面回调的静态入口 */
open class ClickTarget(val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action(v)

    open class Statics {
        fun click(target: ClickTarget, view: View, joinPoint: JoinPoint) = target.action(view)
        fun clickThrowing(target: ClickTarget, view: View, joinPoint: JoinPoint) = target.action(view)
    }
}
