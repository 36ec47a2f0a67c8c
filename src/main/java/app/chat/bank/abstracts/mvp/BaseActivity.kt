/*
 * Moxy activity base whose layout goes to the base constructor; onPreCreate runs before
 * super.onCreate, and onDestroyComponent runs only when isNeedRemoveComponent() is true, before
 * super.onDestroy.
 */
package app.chat.bank.abstracts.mvp

import android.os.Bundle
import app.chat.bank.tools.extensions.isNeedRemoveComponent
import moxy.MvpAppCompatActivity

abstract class BaseActivity(layoutRes: Int) : MvpAppCompatActivity(layoutRes) {

    protected open fun onPreCreate() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (isNeedRemoveComponent()) onDestroyComponent()

        super.onDestroy()
    }

    protected open fun onDestroyComponent() { }
}
