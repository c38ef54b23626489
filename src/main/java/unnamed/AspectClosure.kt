package unnamed

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** 点击切面的环绕闭包：args 为被织入调用的目标与参数，run 交给 invoke */
abstract class AspectClosure(val args: Array<Any>) : AroundClosure(args) {
    abstract fun invoke(args: Array<Any?>): Any?

    override fun run(args: Array<Any?>?): Any? = invoke(args ?: arrayOf())
}

object ArgConversions {
    fun toInt(value: Any?): Int = Conversions.intValue(value)
}

/** 被织入的点击监听：持有要执行的动作，click/clickThrowing 为切面回调的静态入口 */
open class ClickTarget(val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action(v)

    open class Statics {
        fun click(target: ClickTarget, view: View, joinPoint: JoinPoint) = target.action(view)
        fun clickThrowing(target: ClickTarget, view: View, joinPoint: JoinPoint) = target.action(view)
    }
}
