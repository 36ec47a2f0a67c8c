/*
 * Reads every AppFeature's current state, shows it as rows and keeps a local mutable copy. Row
 * clicks flip entries in that copy, and saving writes every entry to the flags source, then asks
 * the view to restart.
 */
package app.chat.bank.features.debug.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.feature_flags.AppFeature
import feature.flags.runtime.api.Feature
import feature.flags.runtime.api.FeatureFlagsSource
import feature.flags.runtime.api.FeatureToggles

class DebugMenuPresenter(
    private val preferenceFeatureProvider: FeatureFlagsSource
) : BasePresenter<DebugMenuView>() {

    /**
     * Set only by loadFeatures from onFirstViewAttach, so a click or save before then throws.
     */
    private lateinit var featureStates: MutableMap<Feature, Boolean>

    private fun loadFeatures() {
        featureStates = AppFeature.values().toList().map { it to FeatureToggles.isEnabled(it) }.toMap().toMutableMap()

        val flagItems = featureStates.map { FeatureFlagItem(it.key, it.value) }
        viewState.showFeatureFlags(flagItems)
    }

    fun onFeatureFlagClicked(item: FeatureFlagItem) {
        // Flips the local value, using the item's state only when the feature is missing; a true
        // entry becomes false.
        featureStates[item.feature] = !(featureStates[item.feature] ?: item.isEnabled)
    }

    fun saveFeatures() {
        // Every feature is written, whether it changed or not.
        featureStates.forEach { (feature, enabled) ->
            preferenceFeatureProvider.setFeatureEnabled(feature, enabled)
        }

        viewState.restartApp()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadFeatures()
    }
}
