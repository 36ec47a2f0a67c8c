package core.common.di

/**
 * Holds an owner's component: built by the factory on first read and kept for the owner's
 * lifetime.
 */
fun <T> lazyComponent(factory: () -> T): Lazy<T> = lazy(factory)
