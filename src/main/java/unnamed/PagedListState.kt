/*
 * Holds one loaded list page: success, refresh flag, emptiness, page index and items.
 */
package unnamed

class PagedListState<T>(
    val isSuccess: Boolean,
    val isRefresh: Boolean,
    val isEmpty: Boolean,
    val page: Int,
    val listData: List<T>?
)
