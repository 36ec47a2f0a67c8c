/*
 * Bottom sheet where the user picks a department for the correspondence. A Moxy presenter, built
 * from an injected provider, pushes the list to the adapter, and tapped rows go back to the
 * presenter. The confirm button stores the choice and posts an empty fragment result under
 * DEPARTMENTS_REQUEST_KEY. onPreCreate must inject the provider before the presenter is first
 * read.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.BottomSheetMenuFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_correspondence_departments.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import javax.inject.Provider

class DepartmentsFragment : BottomSheetMenuFragment(R.layout.fragment_correspondence_departments), DepartmentsView {

    @Inject
    lateinit var presenterProvider: Provider<DepartmentsPresenter>

    /**
     * moxyPresenter keeps one presenter across configuration changes and calls the provider only
     * when none exists yet.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private lateinit var adapter: DepartmentsAdapter

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getTransactionComponent().injectDepartments(this)
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row taps go straight to the presenter, which rebuilds the list with the new selection
        // mark.
        adapter = DepartmentsAdapter(presenter::onDepartmentClicked)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        departments_confirm_button.setOnClickListener {
            // The choice is written to the flow before the result is posted, so the flow already
            // holds it when the result is delivered.
            presenter.confirmSelection()
            setFragmentResult(DEPARTMENTS_REQUEST_KEY, bundleOf())
        }

        // Opens the sheet fully expanded instead of partly shown.
        dialog?.setOnShowListener(ExpandOnShowListener)

        /**
         * Обработки закрытия ошибочного диалога при неудачной попытке загрузить данные в контрол
         */
        setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK") { _, result ->
            if (result.containsKey("ARG_CLOSE_CLICKED")) {
                // When the presenter found no departments, it shows an error through the flow, and
                // closing that error leaves this step.
                presenter.goBack()
            }
        }
    }

    override fun showDepartments(departments: List<DepartmentsUiModel>) {
        adapter.submitItems(departments)
    }

    companion object {
        /**
         * The key under which the confirm button posts its empty result.
         */
        const val DEPARTMENTS_REQUEST_KEY = "DEPARTMENTS_REQUEST_KEY"
    }
}
