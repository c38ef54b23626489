package unnamed

typealias IntCallback<P, R> = (P) -> R

typealias ZeroArgFunction<R> = () -> R

fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
