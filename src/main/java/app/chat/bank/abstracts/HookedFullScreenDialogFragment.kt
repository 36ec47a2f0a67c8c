/*
 * Full-screen Moxy dialog base that adds an onPreCreate hook, run before the base onCreate, to the
 * same style, inflation and window sizing as the plain full-screen dialog.
 */
package app.chat.bank.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import moxy.MvpAppCompatDialogFragment
import ru.diftechsvc.R

abstract class HookedFullScreenDialogFragment(private val layoutId: Int) : MvpAppCompatDialogFragment() {

    protected open fun onPreCreate() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()

        super.onCreate(savedInstanceState)
        // Applied after super.onCreate, yet still before the dialog is built, so the full-screen
        // style is used.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    open fun clearViews() { }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
