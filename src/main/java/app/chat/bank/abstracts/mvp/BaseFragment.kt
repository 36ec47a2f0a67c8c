/*
 * Moxy fragment base: the layout goes to the base constructor, onPreCreate runs before
 * super.onCreate, and clearViews runs after the view is destroyed.
 */
package app.chat.bank.abstracts.mvp

import android.os.Bundle
import moxy.MvpAppCompatFragment

abstract class BaseFragment(layoutRes: Int) : MvpAppCompatFragment(layoutRes) {

    protected open fun onPreCreate() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    open fun clearViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
