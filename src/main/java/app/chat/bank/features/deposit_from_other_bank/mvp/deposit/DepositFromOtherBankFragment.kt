/*
 * Shows one account header and a list of saved cards, and lets the user pick, delete or open a
 * card. It is the Moxy view of DepositFromOtherBankPresenter. Input flows to the presenter from
 * the toolbar, the open-card button, card clicks and the results of three dialogs. The presenter
 * pushes the account, cards, empty state and progress back through the override methods, each of
 * which reads views from requireView() and so needs a live view.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView

import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.deposit_from_other_bank.mvp.delete_confirmation.DeleteConfirmDialogFragment
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.accounts.AccountUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardUi
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.cards.CardsAdapter

import androidx.core.text.HtmlCompat

import javax.inject.Inject

import moxy.ktx.MoxyKtxDelegate

import ru.diftechsvc.R
import javax.inject.Provider

class DepositFromOtherBankFragment : BaseFragment(R.layout.fragment_deposit_from_other_bank), DepositFromOtherBankView {

    @Inject
    lateinit var presenterProvider: Provider<DepositFromOtherBankPresenter>

    /**
     * The tag is the presenter class name plus ".presenter", so the MVP delegate can hand back the
     * same retained presenter after recreation instead of asking the provider again.
     */
    private val presenterDelegate = MoxyKtxDelegate(
        mvpDelegate,
        DepositFromOtherBankPresenter::class.java.name + ".presenter"
    ) {
        presenterProvider.get()
    }

    private val presenter: DepositFromOtherBankPresenter by presenterDelegate

    /**
     * This fills presenterProvider, which has to happen before the presenter is first read,
     * because reading the lateinit provider while unset throws.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().getAppComponent().getPaymentComponent().injectDepositFromOtherBankFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners set in onCreate stay registered across view recreation. A positive answer is
        // acted on only when a card id came with it; a positive result without an id is dropped.
        setFragmentResultListener(DeleteConfirmDialogFragment.REQUEST_KEY_CLICK) { _, bundle ->
            val bundleCardId = bundle.getString(DeleteConfirmDialogFragment.ARG_CARD_ID)

            if (bundle.containsKey(DeleteConfirmDialogFragment.ARG_POSITIVE_CLICKED) && bundleCardId != null) {
                presenter.confirmDeleteCard(bundleCardId)
            } else if (bundle.containsKey(DeleteConfirmDialogFragment.ARG_NEGATIVE_CLICKED)) {
                // Declining the deletion needs no action
            }
        }
        // The success and error dialogs are matched by literal keys, so these strings must equal
        // the keys those dialogs send. Closing the success dialog calls onRetryClicked.
        setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onRetryClicked()
            }
        }
        // On the error dialog, the close button leads back, and the optional button asks for a new
        // card.
        setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onBackClicked()
            } else if (bundle.containsKey("ARG_OPTIONAL_CLICKED")) {
                presenter.onNewCardClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.deposit_from_other_bank_toolbar).setNavigationOnClickListener {
            presenter.onCloseClicked()
        }
        view.findViewById<Button>(R.id.deposit_from_other_bank_open_card_action).setOnClickListener {
            presenter.onOpenCardSelected()
        }
    }

    /**
     * A fresh adapter is built on every call from a mutable copy of the list, so changes inside
     * the adapter never touch the caller's list. Both click callbacks pass the clicked item
     * straight to the presenter.
     */
    override fun showCards(cards: List<CardUi>) {
        val adapter = CardsAdapter(cards.toMutableList())
        adapter.onCardClick = {
            presenter.onCardClicked(it)
        }
        adapter.onKeyClick = {
            presenter.onDeleteCardRequested(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rvRecentCards).also {
            it.adapter = adapter
            it.invalidate()
        }
    }

    override fun showAccount(account: AccountUi) {
        requireView().apply {
            findViewById<TextView>(R.id.tvTitle).text = account.name
            findViewById<ImageView>(R.id.deposit_from_other_bank_card_type).setImageResource(account.typeLogo)
            findViewById<ImageView>(R.id.deposit_from_other_bank_card_payment_system).setImageResource(account.paymentSystemLogo)
            findViewById<TextView>(R.id.tvAccountNumber).text = account.maskedNumber
            findViewById<TextView>(R.id.tvBalance).also {
                // The last five characters of the balance are shown grey and smaller
                val balanceText = SpannableString(account.balance).apply {
                    // Both spans run from length - 5 to length. For a 10-character balance, that
                    // covers indices 5 until 10, the last five characters.
                    setSpan(ForegroundColorSpan(Color.GRAY), length - 5, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(AbsoluteSizeSpan(14, true), length - 5, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                it.text = balanceText
            }
            // The divider and the debt text are shown only when debtHint is non-null, and the hint
            // is parsed as HTML. When the hint is null, the old text stays but is hidden.
            findViewById<View>(R.id.divider).isVisible = account.debtHint != null
            findViewById<TextView>(R.id.tvDebt).apply {
                isVisible = account.debtHint != null
                account.debtHint?.let { text = HtmlCompat.fromHtml(it, 63) }
            }
        }
    }

    /**
     * The three empty-state views always switch together from the single flag.
     */
    override fun showEmptyState(empty: Boolean) {
        requireView().apply {
            findViewById<ImageView>(R.id.ivEmpty).isVisible = empty
            findViewById<TextView>(R.id.tvEmptyTitle).isVisible = empty
            findViewById<TextView>(R.id.tvEmptyDescription).isVisible = empty
        }
    }

    /**
     * Only the progress overlay is toggled by this method, not the rest of the screen.
     */
    override fun setVisible(visible: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.progress_layout).isVisible = visible
    }
}
