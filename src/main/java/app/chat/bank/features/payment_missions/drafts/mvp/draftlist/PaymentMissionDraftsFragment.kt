/*
 * Shows a paged list of payment-order drafts and passes user actions to a Moxy presenter, which
 * drives the screen by calling the view methods below. The bundle arguments (order type, account
 * number, amount) build the presenter through an injected factory. The Paging adapter's load
 * states switch between the loading, list, empty and error views. Dialogs and navigation
 * destinations report back through string-keyed fragment-result listeners that forward to
 * presenter callbacks. Several dialogs are found again by their show tags, so the tag and fragment
 * manager used to show a dialog must match the ones used to look it up.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.enums.Currency
import app.chat.bank.features.attention.AttentionDialogFragmentArgs
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragmentArgs
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.loaders.mvp.interrupted.InterruptedLoader
import app.chat.bank.features.payment_missions.drafts.data.EmptyListException
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDialogInfoModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.PaymentOrdersSignDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.PaymentOrdersTaxDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.RejectReasonDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.SignListDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDetailsActionType
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.details.PaymentOrdersDraftDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialog.remove.PaymentOrderRemoveDialog
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list.DraftViewHolder
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list.DraftsAdapter
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list.DraftsLoadStateAdapter
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.list.SelectAllViewHolder
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.ToolbarStrategy
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType
import app.chat.bank.features.payment_missions.enums.TypeRange
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.features.success.SuccessDialogFragmentArgs
import app.chat.bank.tools.extensions.buildColoredAmount
import app.chat.bank.tools.extensions.show
import app.chat.bank.tools.extensions.toUserString
import app.chat.bank.ui.dialogs.ActionConfirmDialog
import feature.flags.runtime.api.FeatureToggles
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_payment_order_drafts.*
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R
import java.io.File
import java.time.LocalDate

/**
 * Implements the presenter's view contract and receives the list's row callbacks (select-all and
 * per-draft check and click), handing each straight to the presenter.
 */
class PaymentMissionDraftsFragment :
    BaseFragment(R.layout.fragment_payment_order_drafts),
    PaymentMissionDraftsView,
    SelectAllViewHolder.SelectAllListener,
    DraftViewHolder.DraftListener {
    /**
     * Outcome passed to showRemoveResult: SUCCESS also closes the details dialog, while both
     * values show their own toast.
     */
    enum class OperationDraftsResult { SUCCESS, ERROR }

    /**
     * Read from the arguments on each access. The non-null cast means the fragment must be created
     * with ARG_ORDER_TYPE set, or the cast fails when the presenter is built.
     */
    private val orderType get() = arguments?.getSerializable(ARG_ORDER_TYPE) as OrderType

    private val accountNumber get() = arguments?.getString(ARG_ACCOUNT_NUMBER)

    /**
     * The "0.0" default applies only when the key is absent from a present bundle. With no
     * arguments at all the value is null.
     */
    private val accountAmount get() = arguments?.getString(ARG_ACCOUNT_AMOUNT, "0.0")

    @Inject
    lateinit var presenterFactory: PaymentMissionDraftsPresenter.PaymentMissionDraftsPresenterFactory

    /**
     * Created lazily by Moxy through the injected factory. onPreCreate must inject
     * presenterFactory before the first access, because the factory is lateinit.
     */
    private val presenter: PaymentMissionDraftsPresenter by moxyPresenter {
        presenterFactory.create(orderType, accountNumber, accountAmount)
    }

    /**
     * Lazy, and it reads presenter.currency, so the first use of the adapter also creates the
     * presenter.
     */
    private val draftsAdapter: DraftsAdapter by lazy { DraftsAdapter(presenter.currency, this, this) }

    /**
     * Stays null unless the LOADERS feature toggle is on. showContentState and showErrorState then
     * do nothing.
     */
    private var interruptedLoader: InterruptedLoader? = null

    private var actionConfirmDialog: ActionConfirmDialog? = null

    override fun onPreCreate() {
        // Fills presenterFactory. It has to run before anything touches presenter or
        // draftsAdapter.
        ChatApplication.getInstance().appComponent.getPaymentMissionComponent().injectDrafts(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result from the remove dialog. ARG_IS_SINGLE tells the presenter whether one draft or
        // the current selection is affected. A bundle with neither click key is ignored.
        setFragmentResultListener("PaymentOrdersRemoveDialog.REQUEST_KEY_CLICK") { _, bundle ->
            val isSingle = bundle.getBoolean("ARG_IS_SINGLE")
            if (bundle.containsKey("ARG_REMOVE_CLICKED")) {
                presenter.onRemoveConfirmed(isSingle)
            } else if (bundle.containsKey("ARG_CANCEL_CLICKED")) {
                presenter.onRejectClicked(isSingle)
            }
        }
        setFragmentResultListener("PaymentOrdersTaxBottomDialog.REQUEST_KEY_CLICK") { _, bundle ->
            val data = bundle.get("ARG_PREFILL_PAYMENT_DATA") as PrefillPaymentData
            if (bundle.containsKey("ARG_TAX_SELF_CLICKED")) {
                presenter.onTaxSelfClicked(data)
            } else if (bundle.containsKey("ARG_TAX_OTHER_CLICKED")) {
                presenter.onTaxOtherClicked(data)
            }
        }
        // The digital-sign result carries back the tag passed in showSignConfirm or
        // showActionConfirm. SIGN_SEND routes success to onSignSuccess and REJECT to
        // onRejectSuccess. Any other tag on a success result is dropped.
        setFragmentResultListener("DigitalSignDialogFragment.REQUEST_KEY_RESULT") { _, bundle ->
            if (bundle.containsKey("ARG_SUCCESS_RESULT")) {
                val argTag = bundle.getString("DigitalSignDialogFragment.ARG_TAG")
                if (argTag == PaymentOrdersDetailsActionType.SIGN_SEND.name) {
                    val isShowRateApp = bundle.getBoolean("ARG_SUCCESS_APP_EVALUATION")
                    presenter.onSignSuccess(isShowRateApp)
                } else if (argTag == PaymentOrdersDetailsActionType.REJECT.name) {
                    presenter.onRejectSuccess()
                }
            } else if (bundle.containsKey("ARG_ERROR_RESULT")) {
                presenter.onSignError(bundle.getString("ARG_ERROR_TEXT"))
            } else if (bundle.containsKey("ARG_REPEAT_RESULT")) {
                presenter.onRepeatSuccess()
            }
        }
        setFragmentResultListener("AttentionDialogFragment.REQUEST_KEY_CLICK") { _, bundle ->
            if (bundle.containsKey("ARG_CLOSE_CLICKED")) {
                presenter.onCloseClicked()
            }
        }
    }

    /**
     * The list is set up before the listeners, so the load-state callbacks exist before the search
     * binding or a retry can trigger a load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDraftsList()
        initListeners()
    }

    private fun initDraftsList() {
        // The footer shows the append load state and retries through the same adapter.
        // recycler_drafts gets the concatenated adapter, not draftsAdapter itself.
        recycler_drafts.adapter = draftsAdapter.withLoadStateFooter(DraftsLoadStateAdapter(draftsAdapter))
        // Stops RecyclerView from restoring the scroll position until the adapter has items, so
        // restored state is not lost on an empty first page.
        draftsAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Runs on every load-state change. The refresh state alone decides loading versus content.
        // For example, refresh = Error(EmptyListException) gives isLoading false, then
        // showLoadError hides the list and shows the empty text. updateVisibility must run first
        // because it resets both the empty and error views.
        draftsAdapter.addLoadStateListener { loadState ->
            val currentState = loadState.refresh
            updateVisibility(currentState == LoadState.Loading)
            // Reports the size of the adapter's current snapshot, so the presenter sees the count
            // after each load-state change, including during loading.
            presenter.onItemCountChanged(draftsAdapter.snapshot().size)
            if (currentState is LoadState.Error) {
                showLoadError(currentState.error)
            }
        }
    }

    /**
     * Listeners added here are re-registered each time the view is created. A fragment-result
     * listener with the same key replaces the earlier one, so they do not stack.
     */
    private fun initListeners() {
        presenter.bindSearch(edit_text_search)
        toolbar.setNavigationOnClickListener {
            // Re-tints the filter icon as disabled before leaving. This needs the filter item to
            // be in the toolbar menu.
            setSignAllEnabled(false)
            // On the start destination of the graph the back arrow closes the whole activity
            if (findNavController().graph.startDestination == findNavController().currentDestination?.id) {
                requireActivity().finish()
            } else {
                findNavController().navigateUp()
            }
        }
        setFragmentResultListener("PaymentOrdersFilterFragment.REQUEST_KEY") { _, bundle ->
            val startDate = bundle.getSerializable("PaymentOrdersFilterFragment.START_DATE") as LocalDate?
            val endDate = bundle.getSerializable("PaymentOrdersFilterFragment.END_DATE") as LocalDate?
            val typeRange = bundle.getSerializable("PaymentOrdersFilterFragment.TYPE_RANGE") as TypeRange
            presenter.onFilterChanged(startDate, endDate, typeRange)
        }
        image_button_remove.setOnClickListener { presenter.onRemoveClicked() }
        button_select.setOnClickListener { presenter.onSelectClicked() }
        setFragmentResultListener("PaymentOrdersCommentFragment.REQUEST_KEY") { _, bundle ->
            val result = bundle.getString("PaymentOrdersCommentFragment.KEY_COMMENT")
            presenter.onCommentEntered(result)
        }
        button_sign_all.setOnClickListener { presenter.onSubmitClicked() }
        setFragmentResultListener("SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE") { _, _ ->
            presenter.onSuccessClosed()
        }
        // The loader result is read from childFragmentManager because showContentState shows the
        // loader there. Registering on parentFragmentManager would never receive it.
        if (FeatureToggles.isEnabled(AppFeature.LOADERS)) {
            interruptedLoader = InterruptedLoader()
            childFragmentManager.setFragmentResultListener("InterruptedLoader.REQUEST_KEY_CLICK", this) { _, bundle ->
                if (bundle.containsKey("INTERRUPTED_CLICKED")) {
                    presenter.onInterruptedClicked()
                }
            }
        }
        // Tapping the error view re-runs the failed Paging load. The load-state listener then
        // hides the error again when the refresh goes to Loading.
        error_root.setOnClickListener { draftsAdapter.retry() }
    }

    /**
     * Applies the loading or content layout and always hides the empty and error views;
     * showLoadError may show one again afterwards. The filter item and the select item are
     * disabled while loading and enabled otherwise.
     */
    private fun updateVisibility(isLoading: Boolean) {
        recycler_drafts.visibility = if (isLoading) View.GONE else View.VISIBLE
        edit_text_search.visibility = if (isLoading) View.GONE else View.VISIBLE
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        text_view_empty_drafts.visibility = View.GONE
        error_root.visibility = View.GONE
        val non_filter_menu = toolbar.menu.findItem(R.id.payment_orders_filter_menu)
        non_filter_menu?.isEnabled = !isLoading
        if (isLoading) {
            dimSelectMenu()
        } else {
            enableSelectMenu()
        }
    }

    /**
     * Only the list is hidden here. The search field stays as updateVisibility left it.
     * EmptyListException means the load succeeded with no drafts, so it gets the empty text rather
     * than the retryable error view.
     */
    private fun showLoadError(throwable: Throwable) {
        dimSelectMenu()
        recycler_drafts.visibility = View.GONE
        if (throwable is EmptyListException) {
            text_view_empty_drafts.visibility = View.VISIBLE
        } else {
            error_root.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        presenter.onSelectAllChanged(isChecked)
    }

    override fun onDraftChecked(draftInfo: DraftInfo, isChecked: Boolean) {
        presenter.onDraftChecked(draftInfo, isChecked)
    }

    override fun onDraftClicked(draftInfo: DraftInfo) {
        presenter.onDraftClicked(draftInfo)
    }

    /**
     * Shows the interrupted loader in childFragmentManager, the same manager whose result listener
     * forwards its click to onInterruptedClicked.
     */
    override fun showContentState() {
        interruptedLoader?.let { it.show(childFragmentManager) }
    }

    override fun showErrorState() {
        interruptedLoader?.dismiss()
    }

    /**
     * Shows a non-cancelable-by-code alert whose only button continues through onBicAlertNext.
     * Dismissing it by other means does not call the presenter.
     */
    override fun showEmptyState() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.payment_orders_bic_alert_message)
            .setPositiveButton(R.string.payment_orders_bic_alert_button_next) { _, _ -> presenter.onBicAlertNext() }
            .show()
    }

    /**
     * The null listener on the positive button just lets the dialog close; the presenter is not
     * told.
     */
    override fun showPayerStatusError() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.tax_payment_payer_status_error)
            .setPositiveButton(R.string.payment_orders_ok_button, null)
            .show()
    }

    /**
     * The details dialog is looked up in childFragmentManager because showDraftActions shows it
     * there under the same tag.
     */
    override fun showDuplicateSuccess() {
        val orderDetailDialogFragment = childFragmentManager.findFragmentByTag("PaymentOrdersDraftDialog") as? PaymentOrdersDraftDialog
        orderDetailDialogFragment?.dismiss()
        Toast.makeText(requireContext(), R.string.payment_orders_draft_dialog_duplicate_success, Toast.LENGTH_SHORT).show()
    }

    override fun showSignList(signList: SignListModel) {
        val dialog = SignListDialog.newInstance(signList)
        dialog.show(parentFragmentManager)
    }

    /**
     * The callback maps each details action to a presenter call. REPEAT and CREATE_DRAFT both
     * create a draft from the shown data. REJECT is always a single-draft reject. BANK_STATUS
     * requires both bankStatus and its description to be non-null. COMMENT turns the presence of
     * signCount and bankStatus into booleans.
     */
    override fun showDraftActions(draftInfo: DraftDialogInfoModel, detailsDialogConfigurator: PaymentOrdersDialogConfigurator) {
        val dialog = PaymentOrdersDraftDialog(draftInfo, detailsDialogConfigurator) { actionType: PaymentOrdersDetailsActionType, draftDetailInfo: DraftDialogInfoModel ->
            when (actionType) {
                PaymentOrdersDetailsActionType.SIGN_LIST -> presenter.onSignListClicked(draftDetailInfo.orderId)
                PaymentOrdersDetailsActionType.BANK_STATUS -> presenter.onBankStatusClicked(draftDetailInfo.bankStatus!!, draftDetailInfo.bankStatusDescription!!)
                PaymentOrdersDetailsActionType.COMMENT -> presenter.onCommentClicked(
                    draftDetailInfo.comment,
                    draftDetailInfo.account,
                    draftDetailInfo.orderId,
                    draftDetailInfo.id,
                    draftDetailInfo.summ,
                    draftDetailInfo.signCount != null,
                    draftDetailInfo.bankStatus != null
                )
                PaymentOrdersDetailsActionType.PAYER -> presenter.onPayerClicked()
                PaymentOrdersDetailsActionType.RECIPIENT -> presenter.onRecipientClicked()
                PaymentOrdersDetailsActionType.EDIT -> presenter.onEditClicked(draftDetailInfo)
                PaymentOrdersDetailsActionType.DOCUMENT_SHARE -> presenter.onDocumentShareClicked()
                PaymentOrdersDetailsActionType.REMOVE -> presenter.onRemoveDraftClicked()
                PaymentOrdersDetailsActionType.CREATE_DRAFT -> presenter.onCreateDraftClicked(draftDetailInfo)
                PaymentOrdersDetailsActionType.DUPLICATE -> presenter.onDuplicateClicked()
                PaymentOrdersDetailsActionType.SIGN_SEND -> presenter.onSignSendClicked()
                PaymentOrdersDetailsActionType.REJECT -> presenter.onRejectClicked(true)
                PaymentOrdersDetailsActionType.REPEAT -> presenter.onCreateDraftClicked(draftDetailInfo)
            }
        }
        dialog.show(childFragmentManager, "PaymentOrdersDraftDialog")
    }

    override fun showSignDialog(
        count: Int,
        amount: Double,
        currency: Currency,
        balance: Double,
        isSingle: Boolean,
        signDialogConfigurator: ButtonTextProvider
    ) {
        // count and isSingle are captured when the dialog is built, so the confirmation is
        // reported with the values that were shown.
        PaymentOrdersSignDialog(count, amount, currency, balance, signDialogConfigurator) { isConfirmed: Boolean ->
            presenter.onSignDialogConfirmed(isConfirmed, isSingle, count)
        }.show(parentFragmentManager, "PaymentOrdersSignDialog")
    }

    /**
     * Shown in parentFragmentManager under the tag that showRemoveResult and hideSignButton look
     * up. onCreate listens for its remove and cancel clicks under the remove dialog's request key.
     */
    override fun showRemoveDialog(selectionCount: Int, amountSelected: Double, currency: Currency, isSingle: Boolean, screenConfigurator: ToolbarStrategy) {
        val removeDialog = PaymentOrderRemoveDialog.factory(selectionCount, amountSelected, currency, screenConfigurator.getRemoveType(), isSingle)
        removeDialog.show(parentFragmentManager, "PaymentOrdersRemoveDialog")
    }

    /**
     * Expects the remove dialog to still be in parentFragmentManager under its tag; the unchecked
     * cast fails if it is gone. It is closed whatever the outcome, and only success also closes
     * the draft details dialog.
     */
    override fun showRemoveResult(result: OperationDraftsResult) {
        (parentFragmentManager.findFragmentByTag("PaymentOrdersRemoveDialog") as PaymentOrderRemoveDialog).dismiss()
        when (result) {
            OperationDraftsResult.SUCCESS -> {
                val orderDetailDialogFragment = childFragmentManager.findFragmentByTag("PaymentOrdersDraftDialog") as? PaymentOrdersDraftDialog
                orderDetailDialogFragment?.dismiss()
                Toast.makeText(requireContext(), R.string.payment_orders_remove_success_toast, Toast.LENGTH_SHORT).show()
            }
            OperationDraftsResult.ERROR -> {
                Toast.makeText(requireContext(), R.string.payment_orders_remove_error_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showNothingSelected() {
        Toast.makeText(requireContext(), R.string.payment_orders_list_reject_success, Toast.LENGTH_SHORT).show()
    }

    override fun showAccountInfo(bankStatus: String, reason: String) {
        val dialog = RejectReasonDialog.newInstance(bankStatus, reason)
        dialog.show(parentFragmentManager)
    }

    override fun openPaymentScreen(accountNumber: String, paymentType: PaymentType, prefillData: PrefillPaymentData) {
        startActivity(PaymentActivity.createIntent(requireContext(), accountNumber, paymentType, prefillData))
    }

    /**
     * Opens the success screen with auto-close on, passing whether the app-rating prompt should
     * follow. Its close result returns through SHOW_SCREEN_SUCCESS_AFTER_CLICK_CLOSE to
     * onSuccessClosed.
     */
    override fun setFieldValue(message: String, isShowRateApp: Boolean) {
        findNavController().navigate(
            R.id.success_nav_graph,
            SuccessDialogFragmentArgs(message = message, isAutoClose = true, isShowAppEvaluation = isShowRateApp).toBundle()
        )
    }

    /**
     * Keeps a reference to the shown confirm dialog so clearSelection can close it later. Only the
     * latest one is kept.
     */
    override fun updateSelection() {
        val dialog = ActionConfirmDialog.newInstance()
        dialog.show(childFragmentManager)
        actionConfirmDialog = dialog
    }

    override fun clearSelection() {
        actionConfirmDialog?.dismiss()
    }

    override fun showTitle(errorText: String) {
        findNavController().navigate(PaymentOrdersNavigation.errorAction(errorText))
    }

    /**
     * submitData replaces the adapter's current paging generation. The toolbar strategy then
     * updates the rest of the screen for the new data, which refreshDrafts does not do.
     */
    override fun submitDrafts(drafts: PagingData<DraftInfoBase>, screenConfigurator: ToolbarStrategy) {
        draftsAdapter.submitData(lifecycle, drafts)
        screenConfigurator.updateViewState(this)
    }

    override fun refreshDrafts(drafts: PagingData<DraftInfoBase>) {
        draftsAdapter.submitData(lifecycle, drafts)
    }

    override fun showWarning(message: String) {
        findNavController().navigate(
            R.id.attention_nav_graph,
            AttentionDialogFragmentArgs(message = message).toBundle()
        )
    }

    override fun openPrefilledPayment(prefillData: PrefillPaymentData) {
        val dialog = PaymentOrdersTaxDialog.newInstance(prefillData)
        dialog.show(parentFragmentManager)
    }

    /**
     * While the sign-all block is visible, the list gets bottom padding equal to the block's
     * height; hiding the block resets the padding to zero. showConfirmDialog writes the same
     * padding, so whichever runs last decides it.
     */
    override fun setFilterVisible(isVisible: Boolean) {
        constraint_sign_all.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            recycler_drafts
                .setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.payment_order_list_sign_all_block_height))
        } else {
            recycler_drafts.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Disables the sign button while a refresh runs. It does nothing if the sign dialog is not in
     * parentFragmentManager.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        val signDialog = parentFragmentManager.findFragmentByTag("PaymentOrdersSignDialog") as? PaymentOrdersSignDialog
        signDialog?.setSignButtonEnabled(!isRefreshing)
    }

    override fun dismissSignDialog(message: String?) {
        val signDialog = parentFragmentManager.findFragmentByTag("PaymentOrdersSignDialog") as? PaymentOrdersSignDialog
        signDialog?.dismiss()
        showError(message)
    }

    /**
     * A null message falls back to the generic signing-error text, so callers like
     * dismissSignDialog may pass null.
     */
    override fun showError(message: String?) {
        if (message == null) {
            Toast.makeText(requireContext(), R.string.payment_orders_sign_error_toast, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showPdfError() {
        showError(getString(R.string.payment_orders_draft_dialog_pdf_error))
    }

    /**
     * Closes the details dialog before navigating to the comment screen. The amount is sent as
     * text via toString, so 1500.0 becomes "1500.0".
     */
    override fun fillPaymentForm(
        comment: String,
        accountNumber: String,
        orderId: String,
        id: String,
        paymentSumm: Double,
        isStatus: Boolean,
        isSignList: Boolean
    ) {
        val orderDetailDialogFragment = childFragmentManager.findFragmentByTag("PaymentOrdersDraftDialog") as? PaymentOrdersDraftDialog
        orderDetailDialogFragment?.dismiss()
        val fragment = PaymentOrdersNavigation.commentAction(comment, accountNumber, orderId, id, paymentSumm.toString(), isSignList, isStatus)
        findNavController().navigate(fragment)
    }

    override fun showActionConfirm(actionConfirm: ActionConfirmDomain) {
        // The REJECT tag comes back in the digital-sign result and routes success to
        // onRejectSuccess in onCreate.
        val data = DigitalSignDialogFragmentArgs(actionConfirm, PaymentOrdersDetailsActionType.REJECT.name)
        findNavController().navigate(
            R.id.digital_sign_graph,
            data.toBundle()
        )
    }

    override fun showSignConfirm(actionConfirm: ActionConfirmDomain, isSinglePayment: Boolean) {
        // The SIGN_SEND tag routes a successful signature to onSignSuccess, along with the
        // app-rating flag from the result.
        val data = DigitalSignDialogFragmentArgs(actionConfirm, PaymentOrdersDetailsActionType.SIGN_SEND.name, isSinglePayment)
        findNavController().navigate(
            R.id.digital_sign_graph,
            data.toBundle()
        )
    }

    /**
     * Shares the PDF at path through a content URI. The authority must match a FileProvider
     * configured for the app, or getUriForFile throws. The read-grant flag lets the receiving app
     * open the URI. Assigning flags replaces any others set on the intent.
     */
    override fun showSnackbar(path: String) {
        val file = File(path)
        val data = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, file)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, data)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        requireActivity().startActivity(intent)
    }

    /**
     * The total is drawn with its fraction in the secondary color and the currency character as a
     * suffix. For selectedCount = 3, both plural strings pick the form for 3 and format 3 into it.
     * At 0, the remove button and select button are disabled and the zero-count text is shown.
     */
    override fun showTotalAmount(totalAmount: Double, selectedCount: Int, currency: Currency) {
        val amount = buildColoredAmount(
            totalAmount,
            fractionColor = resources.getColor(R.color.text_secondary),
            suffix = currency.character
        )
        text_view_summ.text = amount
        if (selectedCount > 0) {
            image_button_remove.isEnabled = true
            text_view_selected_count.text = resources.getQuantityString(R.plurals.payment_orders_selected_count_plurals, selectedCount, selectedCount)
            button_select.isEnabled = true
            button_select.text = resources.getQuantityString(R.plurals.payment_orders_selected_count_plurals_button, selectedCount, selectedCount)
        } else {
            text_view_selected_count.text = resources.getString(R.string.payment_orders_list_select_payment_count_zero)
            image_button_remove.isEnabled = false
            button_select.text = resources.getString(R.string.payment_orders_list_select_payment_count_zero)
            button_select.isEnabled = false
        }
    }

    /**
     * Null dates stay null, so the filter screen receives no date for that end of the range.
     */
    override fun showDateRange(startDate: LocalDate?, endDate: LocalDate?, typeRange: TypeRange) {
        findNavController().navigate(
            PaymentOrdersNavigation.filterAction(
                startDate?.toUserString(),
                endDate?.toUserString(),
                typeRange
            )
        )
    }

    override fun showProgress() {
        findNavController().navigate(PaymentOrdersNavigation.recipientAction())
    }

    override fun hideLoading() {
        findNavController().navigate(PaymentOrdersNavigation.payerAction())
    }

    override fun finish() {
        requireActivity().finish()
    }

    /**
     * Closes any of the three dialogs that are open. The details dialog lives in
     * childFragmentManager, while the sign and remove dialogs live in parentFragmentManager,
     * matching where each is shown.
     */
    override fun hideSignButton() {
        val orderDetailDialogFragment = childFragmentManager.findFragmentByTag("PaymentOrdersDraftDialog") as? PaymentOrdersDraftDialog
        orderDetailDialogFragment?.dismiss()
        val signDialog = parentFragmentManager.findFragmentByTag("PaymentOrdersSignDialog") as? PaymentOrdersSignDialog
        signDialog?.dismiss()
        val orderRemoveDialog = parentFragmentManager.findFragmentByTag("PaymentOrdersRemoveDialog") as? PaymentOrderRemoveDialog
        orderRemoveDialog?.dismiss()
    }

    override fun hideDrafts() {
        constraint_sign_all.visibility = View.GONE
    }

    /**
     * The strategy fills the toolbar first, then one listener handles the filter and select items.
     * The listener returns true for every item, so clicks on other items are consumed as well.
     */
    override fun showSignResult(screenConfigurator: ToolbarStrategy) {
        toolbar.apply {
            screenConfigurator.applyToolbar(this)
        }.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.payment_orders_filter_menu -> presenter.onFilterClicked()
                R.id.payment_orders_select_menu -> presenter.onSelectMenuClicked()
            }
            true
        }
    }

    /**
     * Only the filter icon's tint changes; the item stays enabled. The filter item must already be
     * in the toolbar menu.
     */
    override fun setSignAllEnabled(isEnabled: Boolean) {
        val itemForHide = toolbar.menu.findItem(R.id.payment_orders_filter_menu)
        if (isEnabled) {
            DrawableCompat.setTint(itemForHide.icon, ContextCompat.getColor(requireContext(), R.color.filter_icon_enabled))
        } else {
            DrawableCompat.setTint(itemForHide.icon, ContextCompat.getColor(requireContext(), R.color.filter_icon_disabled))
        }
    }

    /**
     * Shows or hides the selected-items action card, with bottom padding of the card layout's
     * height while it is visible. The strategy is then told about the new selection state.
     */
    override fun showConfirmDialog(isVisible: Boolean, screenConfigurator: ToolbarStrategy) {
        card_view_selected_action.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            recycler_drafts
                .setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.payment_order_bottom_layout_height))
        } else {
            recycler_drafts.setPadding(0, 0, 0, 0)
        }
        screenConfigurator.onSelectionChanged(isVisible, this)
    }

    /**
     * mutate() gives the icon its own drawable state, so setting alpha to 150 of 255 does not dim
     * other users of the same drawable. The item is also disabled; a missing item is skipped.
     */
    private fun dimSelectMenu() {
        toolbar.menu.findItem(R.id.payment_orders_select_menu)?.apply {
            this.icon.mutate().alpha = 150
            isEnabled = false
        }
    }

    /**
     * Restores full opacity (255) and re-enables the item, undoing dimSelectMenu.
     */
    private fun enableSelectMenu() {
        toolbar.menu.findItem(R.id.payment_orders_select_menu)?.apply {
            this.icon.mutate().alpha = 255
            isEnabled = true
        }
    }

    companion object {
        /**
         * FILE_PROVIDER_AUTHORITY is used by showSnackbar. The ARG_ keys are read by the argument
         * getters at the top, so they must match the keys used when the fragment's arguments are
         * built.
         */
        private const val FILE_PROVIDER_AUTHORITY = "ru.diftechsvc.fileprovider"
        private const val ARG_ORDER_TYPE = "PaymentOrdersFlowActivity.ORDER_TYPE"
        private const val ARG_ACCOUNT_NUMBER = "accountNumber"
        private const val ARG_ACCOUNT_AMOUNT = "accountAmount"
    }
}
