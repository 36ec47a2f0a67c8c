package feature.flags.runtime.api

/**
 * The flag values handed to FeatureToggles.init, by feature key. A null value leaves the feature
 * unset.
 */
class FeatureFlagMap {

    internal val values = HashMap<String, Boolean>()

    fun set(feature: Feature, enabled: Boolean?) {
        if (enabled == null) {
            values.remove(feature.getKey())
        } else {
            values[feature.getKey()] = enabled
        }
    }
}
