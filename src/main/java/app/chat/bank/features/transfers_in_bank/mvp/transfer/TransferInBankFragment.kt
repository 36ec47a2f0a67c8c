/*
 * Implements the in-bank transfer screen as a passive Moxy view. User input and dialog results go
 * to the presenter, and the presenter pushes state back through the TransferInBankView overrides,
 * each of which looks its widget up by id on every call. The presenter is built lazily from the
 * two navigation-argument account numbers through an injected factory, so onPreCreate must fill
 * presenterProvider before the presenter is first read. onCreate registers the result listeners
 * for the picker, success, error, attention and signing dialogs, and onViewCreated wires the
 * toolbar, account buttons, amount field and send button.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.tools.extensions.getDefaultAppBarConfiguration
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import app.chat.bank.ui.includes.accounts.AccountUiModel
import app.chat.bank.ui.views.AccountSelectButton
import app.chat.bank.ui.views.CurrencyInputEditText
import app.chat.bank.ui.views.RegistrationValidationResultView
import app.chat.bank.ui.views.StatusMapper
import feature.flags.runtime.api.FeatureToggles
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class TransferInBankFragment : BaseFragment(R.layout.fragment_transfer_in_bank),
    TransferInBankView {
    /**
     * Parsed lazily from the fragment arguments; either account number may be null when the screen
     * is opened without it.
     */
    private val navArgs by navArgs<TransferInBankFragmentArgs>()

    @Inject
    lateinit var presenterProvider: TransferInBankPresenter.PresenterFactory

    /**
     * The lambda runs only when Moxy needs a new presenter, and it reads the lateinit
     * presenterProvider, so reading presenter before injection would throw.
     */
    private val presenter by moxyPresenter {
        presenterProvider.create(navArgs.recipientAccountNumber, navArgs.payerAccountNumber)
    }

    /**
     * Fills presenterProvider from the transfers component; this has to happen before anything
     * touches presenter.
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent
            .createTransfersComponent()
            .injectFragment(this)
    }

    /**
     * Holds the last confirm dialog shown, so that closeActionConfirmDialog can dismiss that same
     * instance; it stays null until the first show.
     */
    private var confirmDialog: ActionConfirmDialog? = null
    /**
     * Created only when the LOADERS flag is on; otherwise it stays null and every loader?. call
     * does nothing.
     */
    private var loader: InterruptedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseFragment>.onCreate(savedInstanceState)
        // Listeners are registered in onCreate with this fragment as lifecycle owner, so results
        // posted by dialogs are delivered once the fragment is started. For an account picker
        // result without SELECTED_ACCOUNT_NUMBER, for example one carrying only a title, nothing
        // is forwarded.
        setFragmentResultListener("REQUEST_KEY") { key, bundle ->
            val fragmentTitle = bundle.getString("FRAGMENT_TITLE")
            val number = bundle.getString("SELECTED_ACCOUNT_NUMBER")
            if (number != null) {
                presenter.onAccountSelected(fragmentTitle, number)
            }
        }
        setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.finishFlow()
            }
        }
        // When both click keys are present, close wins and the retry branch is skipped; the tag is
        // forwarded even if it is null.
        setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK") { _: String, bundle: Bundle ->
            val tag = bundle.getString("ARG_TAG")
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onErrorTagAction(tag)
            } else if (bundle.containsKey("ARG_OPTIONAL_CLICKED")) {
                presenter.onPasswordRetry()
            }
        }
        // Any result under this key triggers the silent success display, whatever the bundle
        // holds.
        setFragmentResultListener("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE") { _: String?, _: Bundle? ->
            presenter.showSuccessSilently()
        }
        // Keys are checked in the order success, error, repeat, and the first match wins; a
        // missing ARG_SUCCESS_APP_EVALUATION reads as false, and repeat sends the transfer again.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _: String?, result: Bundle ->
            if (result.containsKey("ARG_SUCCESS_RESULT")) {
                val successAppEvaluation: Boolean = result.getBoolean("ARG_SUCCESS_APP_EVALUATION")
                presenter.showSuccessMessage(successAppEvaluation)
            } else if (result.containsKey("ARG_ERROR_RESULT")) {
                presenter.showErrorMessage(result.getString("ARG_ERROR_TEXT"))
            } else if (result.containsKey("ARG_REPEAT_RESULT")) {
                presenter.onSendClicked()
            }
        }
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.close()
            }
        }

        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            loader = InterruptedLoader()
            // Registered on childFragmentManager because the loader is shown there, so its results
            // never reach the parent manager used by the listeners above.
            childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK",
                this,
                object : FragmentResultListener {
                    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
                        if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                            presenter.startLoading()
                        }
                    }
                })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Icon and title are set after setupWithNavController so they replace the ones it applies
        // for the current destination.
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        val navController = findNavController()
        val config = getDefaultAppBarConfiguration()
        toolbar.setupWithNavController(navController, config)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back_button_blue)
        requireView().findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.transfer_in_bank_title)
        // Only the info item is consumed; returning false for the others leaves them to other
        // handlers.
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_info -> {
                    presenter.openSuccessScreen()
                    true
                }

                else -> false
            }
        }
        requireView().findViewById<AccountSelectButton>(R.id.tvAccountFrom)
            .setOnClickListener {
                presenter.showFromAccounts()
            }

        requireView().findViewById<AccountSelectButton>(R.id.tvAccountTo)
            .setOnClickListener {
                presenter.showToAccounts()
            }

        // Every value change is forwarded, so the presenter re-validates the amount as the user
        // types.
        requireView().findViewById<CurrencyInputEditText>(R.id.amountInput).setValueListener {
            presenter.onAmountChanged(it)
        }

        // The amount hint is shown only while the field has focus and is hidden again when it
        // loses focus.
        requireView().findViewById<CurrencyInputEditText>(R.id.amountInput).setOnFocusChangeListener { _, hasFocus ->
            presenter.setAmountHintVisible(hasFocus)
        }

        requireView().findViewById<Button>(R.id.btnSend)
            .setOnClickListener {
                presenter.sendTransfer()
            }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden validation view also gives up its layout space.
     */
    override fun showAmountValidationView(isVisible: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultAmount).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The two results fill the enter-amount and not-enough-amount hints of the validation view.
     */
    override fun updateAmountValidationStatus(isFirstValid: Boolean, isSecondValid: Boolean) {
        requireView().findViewById<RegistrationValidationResultView>(R.id.validationResultAmount).setValidationStatuses(
            enterAmountStatus = StatusMapper.toStatus(isFirstValid),
            notEnoughAmountStatus = StatusMapper.toStatus(isSecondValid))
    }

    override fun showBanner(isVisible: Boolean) {
        requireView().findViewById<androidx.cardview.widget.CardView>(R.id.cardViewBanner).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * With false, taps no longer reach showToAccounts; a later setOnClickListener call would make
     * the button clickable again.
     */
    override fun allowSelectAccountTo(isClickable: Boolean) {
        requireView().findViewById<AccountSelectButton>(R.id.tvAccountTo).isClickable = isClickable
    }

    /**
     * Kept in a field so that closeActionConfirmDialog closes this instance. Dismissing before any
     * dialog was shown does nothing.
     */
    override fun showActionConfirmDialog() {
        confirmDialog = ActionConfirmDialog.newInstance().also { dialog ->
            dialog.show(childFragmentManager)
        }
    }

    override fun closeActionConfirmDialog() {
        confirmDialog?.dismiss()
    }

    override fun showErrorState() {
        loader?.dismiss()
    }

    override fun showContentState() {
        loader?.show(childFragmentManager)
    }

    override fun setAccountFrom(model: AccountUiModel?) {
        requireView().findViewById<AccountSelectButton>(R.id.tvAccountFrom)
            .setAccount(model)
    }

    /**
     * Toggles the progress overlay for the visibility contract inherited through
     * TransferInBankView.
     */
    override fun setVisible(isVisible: Boolean) {
        requireView().findViewById<View>(R.id.progress_layout).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun enableSendButton(isEnabled: Boolean) {
        requireView().findViewById<Button>(R.id.btnSend).isEnabled = isEnabled
    }

    override fun setAccountTo(model: AccountUiModel?) {
        requireView().findViewById<AccountSelectButton>(R.id.tvAccountTo).setAccount(model)
    }

    override fun showDescription(description: String) {
        requireView().findViewById<TextView>(R.id.tvDescriptionMessage).text = description
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
