/*
 * Holds one debug row: a feature and its enabled state when the list was loaded.
 */
package app.chat.bank.features.debug.mvp

import feature.flags.runtime.api.Feature

data class FeatureFlagItem(val feature: Feature, val isEnabled: Boolean) {

    override fun toString(): String {
        return "FeatureFlagItem(feature=$feature, isEnabled=$isEnabled)"
    }
}
