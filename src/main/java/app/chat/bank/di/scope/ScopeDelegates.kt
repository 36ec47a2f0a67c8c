package app.chat.bank.di.scope

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Use to create component for the lifecycle of a scoped screen which can be destroyed if
 * you leave the current screen sub graph
 */
fun <T> Fragment.scopedComponent(componentProvider: () -> Provider<T>): ReadOnlyProperty<Any?, T> =
    ScopedComponentDelegate(fragment = this, scopeProvider = componentProvider)

/**
 * A ViewModel is used so the component survives configuration changes and is released only when
 * the fragment's ViewModelStore is cleared.
 */
private class ComponentHolder<T>(val component: T) : ViewModel()

/**
 * Delegate that creates a component from the provided dagger provider and holds it through the fragment's lifecycle.
 * Internal component lives based on ViewModel and cleared only then it is no longer needed.
 */
private class ScopedComponentDelegate<T>(
    private val fragment: Fragment,
    private val scopeProvider: () -> Provider<T>
) : ReadOnlyProperty<Any?, T> {

    // The fragment must be attached here, because ViewModelProvider reads its ViewModelStore.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val internalComponent = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // This runs only when the store has no holder yet, so the Dagger provider is
                // called once per fragment store.
                return ComponentHolder(scopeProvider().get()) as VM
            }
        }).get(ComponentHolder::class.java)

        @Suppress("UNCHECKED_CAST")
        return (internalComponent as ComponentHolder<T>).component
    }
}
