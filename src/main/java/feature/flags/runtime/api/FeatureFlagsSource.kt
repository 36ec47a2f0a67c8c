package feature.flags.runtime.api

import android.content.Context

/**
 * Stores the debug menu's flag choices in the app's preferences, one Boolean per feature key.
 */
class FeatureFlagsSource(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setFeatureEnabled(feature: Feature, enabled: Boolean) {
        preferences.edit().putBoolean(feature.getKey(), enabled).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "feature_flags"
    }
}
