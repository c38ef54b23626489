package unnamed

/**
 * Request callback with a success and a failure branch: the same as ApiCallback.
 */
typealias ResultCallbacks<T> = ApiCallback<T>
