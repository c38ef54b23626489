package unnamed

/**
 * Request callback that only handles the answer (null when the request failed).
 */
class SuccessCallback<T>(val onSuccess: (T?) -> Unit)
