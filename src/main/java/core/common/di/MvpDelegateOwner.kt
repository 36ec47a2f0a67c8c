package core.common.di

/**
 * A screen (activity or flow fragment) that owns the component its child screens take their
 * presenters from. DependencyLocator finds the owner and returns its component.
 */
interface MvpDelegateOwner<T> {
    val component: T
}
