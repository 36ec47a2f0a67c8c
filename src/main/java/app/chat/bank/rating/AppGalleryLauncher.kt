/*
 * Opens this app's page in Huawei AppGallery. It first builds a market deep link and, if no
 * installed activity resolves it, switches to the AppGallery web URL. The chosen intent is then
 * started from the given activity.
 */
package app.chat.bank.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri

class AppGalleryLauncher(private val activity: Activity) {
    fun openRatingPage() {
        val intent = createRatingIntent()
        startIntent(intent)
    }

    // Falls back to the web page when no AppGallery client can handle the market link
    private fun createRatingIntent(): Intent {
        var intent = getRatingIntent("market://com.huawei.appmarket.applink?appId=")
        if (intent.resolveActivity(activity.packageManager) == null) {
            intent = getRatingIntent("https://appgallery.huawei.com/#/app/")
        }
        return intent
    }

    /**
     * Accepts only the two prefixes that createRatingIntent passes in, and appends the app id to
     * the matching one. Any other string throws IllegalArgumentException.
     */
    private fun getRatingIntent(uri: String): Intent =
        when (uri) {
            "market://com.huawei.appmarket.applink?appId=" -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://com.huawei.appmarket.applink?appId=$RATING_PACKAGE"))
            }
            "https://appgallery.huawei.com/#/app/" -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/app/$RATING_PACKAGE"))
            }
            else -> throw IllegalArgumentException("Unknown uri")
        }

    private fun startIntent(intent: Intent) =
        activity.startActivity(intent)

    companion object {
        private const val RATING_PACKAGE = "YOUR_APPGALLERY_APP_ID"
    }
}
