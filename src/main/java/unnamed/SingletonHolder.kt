/*
 * creator runs once, on the first read of instance, under lazy's default synchronized mode.
 */
package unnamed

/** 伴生对象继承它即得到懒加载单例 instance */
open class SingletonHolder<T>(creator: () -> T) {
    val instance: T by lazy(creator)
}
