package app.chat.bank.abstracts.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatDialogFragment

/**
 * Base for Moxy dialogs built from a layout. Dependencies are injected before super.onCreate, so
 * presenters created there can use them.
 */
abstract class BaseMvpDialogFragment(private val layoutRes: Int) : MvpAppCompatDialogFragment() {

    /**
     * Runs before super.onCreate; by default it injects.
     */
    protected open fun onPreCreate() {
        inject()
    }

    protected open fun inject() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }
}
