/*
 * Shows transfer dates for individuals or legal entities in two tabs, tab 1 for legal entities.
 * onPreCreate injects the presenter provider, and the moxyPresenter delegate uses it to create the
 * presenter. onViewCreated forwards tab changes to the presenter and then selects the starting tab
 * from the argument. The presenter answers through showDates, which swaps in a new adapter.
 */
package app.chat.bank.transfers.dates.mvp

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentTransferDatesBinding
import app.chat.bank.transferdates.TransferDates
import app.chat.bank.tools.extensions.onTabSelectedListener

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import ru.diftechsvc.R
import javax.inject.Provider

class TransferDatesFragment : BaseFragment(R.layout.fragment_transfer_dates), TransferDatesView {

    private val binding by viewBinding(FragmentTransferDatesBinding::class.java, CreateMethod.BIND)

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without newInstance.
     */
    private val isLegalEntity get() = requireArguments().getBoolean(ARG_IS_LEGAL_ENTITY)

    @Inject
    lateinit var presenterProvider: Provider<TransferDatesPresenter>

    /**
     * presenterProvider must be injected before the delegate first reads it, or the lateinit
     * access throws.
     */
    private val presenter: TransferDatesPresenter by moxyPresenter { presenterProvider.get() }

    override fun onPreCreate() {
        ChatApplication.getInstance()
            .appComponent
            .getMainComponent()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvDates.layoutManager = LinearLayoutManager(requireContext())
        // The listener is attached before the starting tab is selected on the next line, so that
        // this selection can reach the presenter.
        binding.tabLayout.onTabSelectedListener { presenter.onTabSelected(it) }
        binding.tabLayout.getTabAt(if (isLegalEntity) 1 else 0)?.select()
        binding.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so that any registered back callbacks run before the
            // default back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {

        private const val ARG_IS_LEGAL_ENTITY = "ARG_IS_LEGAL_ENTITY"

        fun newInstance(isLegalEntity: Boolean): TransferDatesFragment {
            return TransferDatesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_LEGAL_ENTITY, isLegalEntity)
                }
            }
        }
    }

    override fun showDates(dates: List<TransferDates>) {
        // Every call replaces the adapter rather than updating the existing one.
        binding.rvDates.adapter = TransferDatesAdapter(dates)
    }

}
