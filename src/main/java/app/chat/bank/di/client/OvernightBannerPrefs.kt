/*
 * Keeps one hidden flag for the main-screen overnight banner in the preferences store. Whether the
 * banner is shown is read as the negation of that flag. Hiding writes true, and clearing removes
 * the key so the store's default applies again.
 */
package app.chat.bank.di.client

import app.chat.bank.tools.utils.PreferencesStore

class OvernightBannerPrefs(
    private val sharedPreferences: PreferencesStore,
) {

    companion object {
        private const val MAIN_SCREEN_OVERNIGHT_BANNER_IS_HIDDEN_KEY = "MAIN_SCREEN_OVERNIGHT_BANNER_IS_HIDDEN"
    }

    fun isOvernightBannerShown(): Boolean = !sharedPreferences.getBoolean(
        MAIN_SCREEN_OVERNIGHT_BANNER_IS_HIDDEN_KEY,
    )

    fun hideOvernightBanner() {
        sharedPreferences.putBoolean(
            MAIN_SCREEN_OVERNIGHT_BANNER_IS_HIDDEN_KEY,
            true,
        )
    }

    fun clearOvernightBannerHidden() {
        sharedPreferences.remove(
            MAIN_SCREEN_OVERNIGHT_BANNER_IS_HIDDEN_KEY,
        )
    }
}
