/*
 * Shows a no-suitable-account alert and passes its two buttons to a Moxy presenter. The dialog
 * only renders and delegates. Injection runs before super.onCreate so the presenter provider is
 * set before Moxy builds the presenter.
 */
package app.chat.bank.features.fastPayments.mvp.noSuitableAccount

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.chat.bank.ChatApplication
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatDialogFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class NoSuitableAccountDialog : MvpAppCompatDialogFragment(), MvpView {
    @Inject
    lateinit var presenterProvider: Provider<app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountPresenter>
    private val presenter: app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, because Moxy creates the presenter there, and
        // reading the lateinit provider earlier would throw.
        ChatApplication.getInstance().appComponent.getBillComponent().injectNoSuitableAccount(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancel ends the fast payments flow and Next goes on to submit the transfer, both through
        // the presenter.
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.fast_payments_no_suitable_account_error)
            .setNegativeButton(R.string.fast_payments_no_suitable_account_cancel) { _, _ -> presenter.onCancel() }
            .setPositiveButton(R.string.fast_payments_no_suitable_account_next) { _, _ -> presenter.onNext() }
            .setCancelable(false)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
    }
}
