/*
 * Full-screen DialogFragment: the style is set during creation, the constructor's layout is
 * inflated, and the window is stretched when the dialog starts.
 */
package app.chat.bank.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import ru.diftechsvc.R

/**
 * Base for full-screen dialogs; subclasses give the layout and may drop their view references in
 * clearViews().
 */
abstract class FullScreenDialogFragment(private val layoutId: Int) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate but before the dialog is built, so the style still applies.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only by onStart; with no dialog the ?. calls skip this.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    open fun clearViews() { }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
