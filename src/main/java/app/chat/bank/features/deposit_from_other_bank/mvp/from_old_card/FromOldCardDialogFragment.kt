/*
 * Shows a bottom sheet for topping up from an already known card: it fills in the card's bank,
 * payment system and number plus an account hint from the navigation arguments. Each amount change
 * goes to the presenter, and the button press asks it to deposit with the card key. The presenter
 * then switches the button on or off through the view interface. Injection in onPreCreate has to
 * run before the presenter is first read, because the presenter comes from the injected provider.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.BottomSheetMenuFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.dialog_deposit_from_other_bank_old.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class FromOldCardDialogFragment : BottomSheetMenuFragment(R.layout.dialog_deposit_from_other_bank_old),
    FromOldCardView {

    private val args by navArgs<FromOldCardDialogFragmentArgs>()

    @Inject
    lateinit var presenterProvider: Provider<FromOldCardPresenter>

    /**
     * Moxy calls this factory only when it needs a new presenter, so the injected provider must
     * already be set by then.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentComponent().injectFromOldCardDialogFragment(this)
    }

    override fun setReplenishEnabled(enabled: Boolean) {
        btnReplenish.isEnabled = enabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.cardUi.apply {
            tvBankName.text = bankName
            bankLogoView.setImageResource(bankLogo)

            tvPaymentSystem.text = paymentSystemName
            paymentSystemLogoView.setImageResource(paymentSystemLogo)

            tvAccountNumber.text = number
            ivNext.isGone = true
        }

        input_layout_amount.helperText = args.accountUi.debtHint

        // Every value, null included, is forwarded, and the presenter enables or disables the
        // button to match.
        input.setValueListener(presenter::setAmount)
        btnReplenish.setOnClickListener {
            // Clicks with no amount stored do nothing, because deposit skips the call when the
            // amount is null.
            presenter.deposit(args.cardUi.key)
        }
    }
}
