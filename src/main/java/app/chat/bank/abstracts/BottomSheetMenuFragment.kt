/*
 * Inflates the constructor's layout into a Moxy bottom-sheet dialog styled by BaseBottomSheetMenu,
 * with onPreCreate and clearViews as subclass hooks.
 */
package app.chat.bank.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpBottomSheetDialogFragment
import ru.diftechsvc.R

abstract class BottomSheetMenuFragment(private val layoutId: Int) : MvpBottomSheetDialogFragment() {

    protected open fun onPreCreate() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so subclass setup is in place before the Moxy base class's
        // own onCreate.
        onPreCreate()

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetMenu
    }

    open fun clearViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
