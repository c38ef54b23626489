/*
 * Single-method callback that Kotlin lambdas can implement through SAM conversion.
 */
package unnamed

fun interface Task {
    fun run()
}
