package feature.flags.runtime.api

/**
 * A switchable feature. The key identifies it in the registry and in stored overrides.
 */
interface Feature {
    fun getKey(): String
    fun getDescription(): String
}
