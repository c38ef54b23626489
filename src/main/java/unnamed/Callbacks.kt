/*
 * Single-method callback with a nullable result; as a fun interface it accepts a Kotlin lambda.
 */
package unnamed

fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
