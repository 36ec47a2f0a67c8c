/*
 * Shows the details of one SBP QR operation and lets the user start a return of it. The fragment
 * holds no screen logic: the Moxy presenter, built by an injected factory from the navigation
 * operationId, pushes texts, status and visibility through the view methods. The fragment sends
 * clicks and results back to the presenter. These results come from the loader and from dialogs
 * and are matched by string request keys and bundle keys. Injection in onPreCreate must come
 * before the presenter is first read, and the loader exists only after onViewCreated.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation

import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.databinding.FragmentSbpQrOperationBinding
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.enums.QrType
import app.chat.bank.tools.extensions.drawableStart
import app.chat.bank.tools.extensions.show
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SbpQrOperationFragment : BaseFragment(R.layout.fragment_sbp_qr_operation),
    SbpQrOperationView {

    /**
     * Set by injectOperation in onPreCreate; the presenter delegate reads it when it first builds
     * the presenter.
     */
    @Inject
    lateinit var presenterFactory: SbpQrOperationPresenter.Factory

    private val args: SbpQrOperationFragmentArgs by navArgs()

    private val viewBinding by viewBinding<FragmentSbpQrOperationBinding>(CreateMethod.BIND)

    /**
     * The presenter is built lazily and keyed to this operation through args.operationId, which
     * the factory receives.
     */
    private val presenter by moxyPresenter { presenterFactory.create(args.operationId) }

    /**
     * Stays null until onViewCreated, so showContentState and showErrorState do nothing with the
     * loader before then.
     */
    private var interruptedLoader: InterruptedLoader? = null

    override fun onPreCreate() {
        ChatApplication.getInstance()
            .appComponent
            .getRequestComponent()
            .injectOperation(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // The return button's enabled state follows the argument directly: true enables it and
        // false disables it.
        viewBinding.btnReturn.isEnabled = isVisible
    }

    /**
     * Shows the interrupted loader in the child fragment manager, if it has been created, and
     * hides the details layout.
     */
    override fun showContentState(){
        interruptedLoader?.let {
            it.show(childFragmentManager)
        }
        viewBinding.detailsLayout.isVisible = false
    }

    override fun setStatus(status: SbpQrStatus, qrType: QrType) {
        // Each status picks a string and an icon; UNKNOWN leaves the status text and icon as they
        // were.
        when(status) {
            SbpQrStatus.NOT_STARTED -> {
                showStatusText(R.string.sbp_qr_operation_status_not_started,
                    R.drawable.operation_status_wait)
            }
            SbpQrStatus.RECEIVED -> {
                showStatusText(R.string.sbp_qr_operation_status_received,
                    R.drawable.operation_status_wait)
            }
            SbpQrStatus.ACCEPTED -> {
                showStatusText(R.string.sbp_qr_operation_status_accepted,
                    R.drawable.operation_status_accepted)
            }
            SbpQrStatus.REJECTED -> {
                showStatusText(R.string.sbp_qr_operation_status_rejected,
                    R.drawable.operation_status_error)
            }
            // Only this branch depends on qrType. A RETURNED status on a QrType.RETURN operation
            // gets the return icon, and any other type gets the accepted icon with the same text.
            SbpQrStatus.RETURNED -> {
                showStatusText(R.string.sbp_qr_operation_status_returned,
                    if (qrType == QrType.RETURN) {
                        R.drawable.operation_status_return
                    } else {
                        R.drawable.operation_status_accepted
                    })
            }
            SbpQrStatus.PARTIAL_RETURN -> {
                showStatusText(R.string.sbp_qr_operation_status_partial_returned,
                    R.drawable.operation_status_accepted)
            }
            SbpQrStatus.UNKNOWN -> Unit
        }
    }

    /**
     * Resolves the string resource through the context and sets the icon as the start drawable of
     * the same text view.
     */
    private fun showStatusText(@StringRes title: Int, @DrawableRes iconRes: Int) {
        viewBinding.tvStatus.text = requireContext().getString(title)
        viewBinding.tvStatus.drawableStart(iconRes)
    }

    override fun setAmountText(amount: Spannable, title: String) {
        viewBinding.tvAmount.setContentSpannable(amount)
        viewBinding.tvAmount.setTitle(title)
    }

    override fun setTypeTitle(title: String) {
        viewBinding.tvTypeQr.setContent(title)
    }

    override fun setCardNumber(accountNumber: String) {
        viewBinding.tvAccountNumber.setContent(accountNumber)
    }

    override fun setDateTime(date: String) {
        viewBinding.tvTransactionDate.setContent(date)
    }

    override fun setReference(phone: String) {
        viewBinding.tvPhoneNumber.setContent(phone)
    }


    override fun setOperationNumber(operationNumber: String) {
        viewBinding.tvOperationNumber.setContent(operationNumber)
    }

    /**
     * Makes the return card visible; no method in this class hides it again.
     */
    override fun setReturnTitle(date: String) {
        viewBinding.cardReturnInformation.isVisible = true
        viewBinding.tvReturnInformation.text = date
    }

    override fun setDescription(comment: String) {
        viewBinding.tvComment.setContent(comment)
    }

    override fun setSenderName(inn: String)  {
        viewBinding.tvInn.setContent(inn)
    }

    override fun setBankName(bankName: String) {
        viewBinding.tvBankPayer.setContent(bankName)
    }

    override fun setOrganizationName(orgNumber: String) {
        viewBinding.tvOrganizationName.setContent(orgNumber)
    }

    /**
     * Reverses showContentState by dismissing the loader and showing the details again.
     */
    override fun showErrorState() {
        interruptedLoader?.dismiss()
        viewBinding.detailsLayout.isVisible = true
    }

    /**
     * The error item and the details layout always get opposite visibility, so only one of them
     * shows.
     */
    override fun setErrorVisible(isVisible: Boolean) {
        viewBinding.itemErrorLoading.root.isVisible = isVisible
        viewBinding.detailsLayout.isVisible = !isVisible
    }

    /**
     * This tag is how hideProgress finds the dialog again to close it.
     */
    override fun showActionConfirmation() {
        ActionConfirmDialog.newInstance()
            .show(
                childFragmentManager,
                "ACTION_CONFIRM_DIALOG_TAG"
            )
    }

    /**
     * Dismisses only when a fragment with that tag exists and is an ActionConfirmDialog; otherwise
     * it does nothing.
     */
    override fun hideProgress() {
        (childFragmentManager.findFragmentByTag("ACTION_CONFIRM_DIALOG_TAG") as? ActionConfirmDialog)?.dismiss()
    }

    override fun showReturnHeader() {
        viewBinding.tvTypeQr.isVisible = false
    }

    override fun setReturnEnabled(isEnabled: Boolean) {
        viewBinding.btnReturn.isVisible = isEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar arrow and the system back callback in onCreate both lead to onBackClicked,
        // so back handling stays in the presenter.
        viewBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }

        viewBinding.btnReturn.setOnClickListener {
            presenter.onRequestReturn()
        }

        // A new loader is made for each view creation. Its click result is listened for on the
        // child manager, with this fragment as lifecycle owner.
        interruptedLoader = InterruptedLoader()
        childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _, data ->
            when {
                data.containsKey("INTERRUPTED_CLICKED") -> {
                    presenter.interruptedClicked()
                }
            }
        }

        // Tapping the error item asks the presenter to reload.
        viewBinding.itemErrorLoading.root.setOnClickListener {
            presenter.retry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so system back is intercepted only
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            presenter.onBackClicked()
        }

        // These listeners use the Fragment extension, which registers them on the parent fragment
        // manager, unlike the loader's listener above. The entered sum arrives as a Double under
        // ARG_SUM.
        setFragmentResultListener("ReturnConfirmationDialog.REQUEST_KEY_CLICK") { _, data ->
            when {
                data.containsKey("ARG_SUM") -> {
                    presenter.onAmountEntered(data.getDouble("ARG_SUM"))
                }
            }
        }

        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, data ->
            when {
                data.containsKey("ARG_SUCCESS_RESULT") -> {
                    presenter.showReturnSuccess()
                }

                data.containsKey("ARG_ERROR_RESULT") -> {
                    presenter.showErrorMessage(
                        data.getString("ARG_ERROR_TEXT")
                    )
                }

                data.containsKey("DigitalSignDialogFragment.ARG_CLOSE_DIGITAL_SIGN_DIALOG") -> {
                    presenter.enableActions()
                }

                // A repeat request sends the return confirmation to the presenter again.
                data.containsKey("ARG_REPEAT_RESULT") -> {
                    presenter.confirmReturn()
                }
            }
        }

        // Closing either the success dialog or the error dialog refreshes the operation through
        // updateTransaction.
        setFragmentResultListener("SuccessDialogFragment.REQUEST_KEY_CLICK") { _, data ->
            when {
                data.containsKey("ARG_CLOSE_CLICKED") -> {
                    presenter.updateTransaction()
                }
            }
        }

        setFragmentResultListener("ErrorDialogFragment.REQUEST_KEY_CLICK") { _, data ->
            when {
                data.containsKey("ARG_CLOSE_CLICKED") -> {
                    presenter.updateTransaction()
                }
            }
        }
    }
}
