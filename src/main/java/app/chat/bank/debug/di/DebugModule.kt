/*
 * Builds a new FeatureFlagsSource from the given Android Context on each call.
 */
package app.chat.bank.debug.di

import android.content.Context
import feature.flags.runtime.api.FeatureFlagsSource

class DebugModule {

    fun provideDebugPreferences(context: Context): FeatureFlagsSource {
        return FeatureFlagsSource(context)
    }
}
