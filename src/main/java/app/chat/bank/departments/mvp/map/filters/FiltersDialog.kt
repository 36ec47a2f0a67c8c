/*
 * Shows the four filter switches in a bottom sheet and forwards their changes to FilterPresenter.
 * The presenter comes from an injected Provider, so onPreCreate must inject before the lazy
 * moxyPresenter delegate first reads presenterProvider. The view-state setters fill the switches,
 * the check listeners send user toggles to the presenter, and dismissing runs the caller's
 * callback.
 */
package app.chat.bank.departments.mvp.map.filters

import android.os.Bundle
import android.view.View
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.BottomSheetMenuFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.dialog_filters.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

/**
 * With no argument the dismiss callback is an empty lambda, so the sheet still works when the
 * caller gives no hook.
 */
class FiltersDialog(private val onDialogDismissed: () -> Unit = {}) :
    BottomSheetMenuFragment(R.layout.dialog_filters),
    FilterView {

    private val presenter: FilterPresenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<FilterPresenter>

    override fun setBusinessSwitch(value: Boolean) {
        businessSwitch.isChecked = value
    }

    override fun setPersonSwitch(value: Boolean) {
        personSwitch.isChecked = value
    }

    override fun setReplenishSwitch(value: Boolean) {
        replenishSwitch.isChecked = value
    }

    override fun setExtraditionSwitch(value: Boolean) {
        extraditionSwitch.isChecked = value
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getDocumentComponent().inject(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        businessSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setBusinessFilter(isChecked) }
        personSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setPersonFilter(isChecked) }
        extraditionSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setExtraditionFilter(isChecked) }
        replenishSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setReplenishFilter(isChecked) }
        // Sets the dialog's dismiss listener; it runs the caller's hook first and then calls
        // dismiss() to close the fragment itself.
        requireDialog().setOnDismissListener {
            onDialogDismissed()
            dismiss()
        }
    }


}
