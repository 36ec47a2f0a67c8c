package feature.flags.runtime.api

/**
 * The process-wide registry of feature flags, filled once by init. A feature that init did not set
 * is off.
 */
object FeatureToggles {

    private val values = HashMap<String, Boolean>()

    @JvmStatic
    fun init(map: FeatureFlagMap) {
        values.clear()
        values.putAll(map.values)
    }

    @JvmStatic
    fun isEnabled(feature: Feature): Boolean = values[feature.getKey()] ?: false

    @JvmStatic
    fun isFeatureEnabled(feature: Feature): Boolean = isEnabled(feature)

    @JvmStatic
    operator fun get(feature: Feature): Boolean = isEnabled(feature)
}

fun Feature.isEnabled(): Boolean = FeatureToggles.isEnabled(this)

val Feature.isEnabled: Boolean
    @JvmName("isEnabledValue") get() = FeatureToggles.isEnabled(this)
