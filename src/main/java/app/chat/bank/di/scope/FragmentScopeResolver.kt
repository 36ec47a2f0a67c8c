/*
 * Finds the object of a given type that supplies a fragment's dependencies, checking ancestor
 * fragments nearest first, then the host activity, then its application, and throwing
 * IllegalArgumentException when none matches.
 */
package app.chat.bank.di.scope

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentScopeResolver {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> findComponentOfType(clazz: Class<T>, fragment: Fragment): T {
        // The walk starts at the parent, so the fragment itself is never returned; with no
        // activity, both later checks fail.
        var currentFragment = fragment
        var parentFragment: Fragment?

        while (true) {
            parentFragment = currentFragment.parentFragment ?: break
            if (isInstanceOf(parentFragment, clazz)) return parentFragment as T
            currentFragment = parentFragment
        }

        val activity: FragmentActivity? = fragment.activity
        if (isInstanceOf(activity, clazz)) return activity as T

        if (isInstanceOf(activity?.application, clazz)) return activity?.application as T

        throw IllegalArgumentException(String.format("No %s was found for %s", clazz.simpleName, fragment.javaClass.canonicalName))
    }

    private fun isInstanceOf(o: Any?, c: Class<*>): Boolean {
        return c.isInstance(o)
    }
}
