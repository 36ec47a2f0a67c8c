/*
 * Lets the user type an INN and hands it back to the previous screen. The OK button passes the raw
 * text to the presenter, which answers with either showInnError or returnSelectedInn. The latter
 * posts a fragment result under REQUEST_KEY, with the suggestion under SELECTED_INN, and then pops
 * back. Taps in the suggestion list go straight to returnSelectedInn without the presenter's
 * validation. setLoading swaps the input's end icon for a progress spinner.
 */
package app.chat.bank.features.payment_missions.payments.mvp.selectinn

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.payment_missions.payments.domain.model.InnSuggestion
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepFragmentArgs
import app.chat.bank.payments.di.PaymentComponent
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.getProgressDrawable
import app.chat.bank.tools.extensions.openKeyboard
import app.chat.bank.tools.extensions.setAutoHideError
import com.google.android.material.textfield.TextInputLayout
import core.common.di.DependencyLocator
import kotlinx.android.synthetic.main.fragment_select_inn.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SelectInnFragment :
    BaseFragment(R.layout.fragment_select_inn),
    SelectInnView {

    /**
     * Arguments are read through the first-step screen's args class; only accountNumber is used
     * here.
     */
    val navArgs: SimplePaymentFirstStepFragmentArgs by navArgs()

    /**
     * The presenter is created through the assisted factory with the account number from the
     * arguments, and Moxy keeps it for this screen.
     */
    private val presenter by moxyPresenter {
        DependencyLocator
            .getComponent<PaymentComponent>(this)
            .selectInnPresenterFactory()
            .create(navArgs.accountNumber)
    }

    /**
     * Created once per fragment instance and reattached to the list in each onViewCreated.
     */
    private val adapter: InnSuggestionAdapter by lazy {
        InnSuggestionAdapter(::returnSelectedInn)
    }

    override fun returnSelectedInn(innSuggestion: InnSuggestion) {
        // InnSuggestion goes into the Bundle as is, so bundleOf must accept its type; the
        // receiving screen must listen on REQUEST_KEY to get it.
        setFragmentResult(REQUEST_KEY, bundleOf(SELECTED_INN to innSuggestion))
        findNavController().navigateUp()
    }

    override fun showInnError() {
        inn_layout.error = getString(R.string.simple_payment_recipient_inn_error)
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            // The drawable is started before it is set, so the spinner animates as soon as it
            // appears.
            val drawable = requireContext().getProgressDrawable()
            drawable.start()
            inn_layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            inn_layout.endIconDrawable = drawable
        } else {
            // Clearing both the mode and the drawable removes the spinner fully when loading ends.
            inn_layout.endIconMode = TextInputLayout.END_ICON_NONE
            inn_layout.endIconDrawable = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(toolbar) {
            setupWithNavController(findNavController(), this@SelectInnFragment.getDefaultAppBarConfiguration())
            setNavigationIcon(R.drawable.back_button_blue)
        }

        inn_layout.setAutoHideError()
        inn_suggestions.adapter = adapter
        // The input is focused and the keyboard opened each time the view is created, so the user
        // can type at once.
        with(inn) {
            requestFocus()
            openKeyboard()
        }

        okButton.setOnClickListener {
            // Null text is passed through as null, and the presenter reports it as an error.
            presenter.submitInn(inn.text?.toString())
        }
    }

    companion object {

        /**
         * The receiving screen must read the result with these same keys.
         */
        const val REQUEST_KEY = "SelectInnFragment.REQUEST_KEY"

        const val SELECTED_INN = "SelectInnFragment.SELECTED_INN"
    }
}
