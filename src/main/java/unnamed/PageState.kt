package unnamed

/**
 * One loaded page of a list: whether it succeeded, whether it is the first page, and its items.
 */
class PageState<T>(val isSuccess: Boolean, val isFirstPage: Boolean, val isEmpty: Boolean, val page: Int, val listData: List<T>?)
