package unnamed

/**
 * Request callback with a success and an error branch.
 */
class ApiCallback<T>(val onSuccess: (T?) -> Unit, val onError: (Throwable?) -> Unit)
