/*
 * Outcome callback of ImageDownloader.download, which posts these calls to the main thread.
 */
package unnamed

interface DownloadCallback {
    fun onSuccess()
    fun onError()
}
