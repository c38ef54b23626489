/*
 * Marker annotations with no members. SingleClick and ClickIntercept are dropped at compile time,
 * while ClickGuard keeps Kotlin's default runtime retention.
 */
package unnamed

/** 点击防抖注解（由点击切面处理） */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class SingleClick

@Target(AnnotationTarget.FUNCTION)
annotation class ClickGuard

@Target(AnnotationTarget.EXPRESSION)
@Retention(AnnotationRetention.SOURCE)
annotation class ClickIntercept
