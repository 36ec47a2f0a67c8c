package core.common.di

import androidx.fragment.app.Fragment

/**
 * Finds the component of the given type for a fragment: the component of the nearest
 * MvpDelegateOwner among its parent fragments, then its activity, then the application.
 */
object DependencyLocator {

    @JvmStatic
    fun <T> getComponent(componentClass: Class<T>, fragment: Fragment): T {
        var parent = fragment.parentFragment
        while (parent != null) {
            findIn(parent, componentClass)?.let { return it }
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        if (activity != null) {
            findIn(activity, componentClass)?.let { return it }
            findIn(activity.application, componentClass)?.let { return it }
        }
        throw IllegalStateException(
            "No ${componentClass.simpleName} was found for ${fragment.javaClass.canonicalName}"
        )
    }

    inline fun <reified T> getComponent(fragment: Fragment): T = getComponent(T::class.java, fragment)

    private fun <T> findIn(owner: Any?, componentClass: Class<T>): T? {
        if (owner !is MvpDelegateOwner<*>) return null
        val component = owner.component
        return if (componentClass.isInstance(component)) componentClass.cast(component) else null
    }
}
