// Stand-in for the ad SDK's ad-type switch: always the "best inter" full-screen ad.
package unnamed

object AdSwitchUtils {
    fun isBestInterAd() = true
}
