/*
 * Drives one payment-order list screen. Pages of orders come from the strategy, present()
 * decorates them with checkbox and select-all state, and the result is pushed to the view; search,
 * the date filter and returns from child screens all rebuild the list through loadDrafts.
 * Selection lives in two maps, loaded (every draft paged in so far) and selected (the checked
 * ones), which the paging threads and the UI callbacks both touch. A tap fetches details and opens
 * the dialog, whose actions read currentDraft, or the bulk selection when isSingle is false. Each
 * one-shot request goes through startAction, and signing and rejecting branch on the DIGITAL_SIGN
 * toggle between an action-confirm model and the OperationState action dialog.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist

import android.content.Context
import android.widget.EditText
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.crash.CrashReporter
import app.chat.bank.data.global.BicRepository
import app.chat.bank.enums.Currency
import app.chat.bank.enums.payment_missions.PayerStatus
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.payment_missions.drafts.data.dto.DraftParams
import app.chat.bank.features.payment_missions.drafts.domain.DraftRepository
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDetailsModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftDialogInfoModel
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfoBase
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftSelectAll
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowData
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.configurator.details_dialog.PaymentOrdersDialogConfigurator
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.ButtonTextProvider
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.ToolbarStrategy
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType
import app.chat.bank.features.payment_missions.drafts.mvp.strategies.PaymentOrdersStrategy
import app.chat.bank.features.payment_missions.enums.TypeRange
import app.chat.bank.features.payment_missions.payments.domain.model.PrefillPaymentData
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType
import app.chat.bank.models.OperationState
import app.chat.bank.models.account2.Account
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.currency
import app.chat.bank.tools.extensions.handleProgress
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.diftechsvc.R
import java.io.File
import java.time.LocalDate
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Presenter of one payment-order list (drafts, awaiting signature or sent to the bank). The list
 * itself, the details, signing and rejecting go through the strategy of the list's component; the
 * toolbar strategy, the sign button text and the details configurator come from it as well.
 * accountNumber and accountAmount are the account the list belongs to and its balance as text.
 */
@InjectViewState
class PaymentMissionDraftsPresenter(
    private val orderType: OrderType,
    private val accountNumber: String?,
    private val accountAmount: String?,
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val draftRepository: DraftRepository,
    private val operationState: OperationState,
    private val flowData: PaymentOrdersFlowData,
    private val bicRepository: BicRepository,
    private val accountsRepository: AccountsRepository,
    private val strategy: PaymentOrdersStrategy,
    private val toolbarStrategy: ToolbarStrategy,
    private val buttonTextProvider: ButtonTextProvider,
    private val dialogConfigurator: PaymentOrdersDialogConfigurator
) : BasePresenter<PaymentMissionDraftsView>() {

    /**
     * Built by the component of the chosen list; the fragment passes the order type, the account
     * number and the account balance from its arguments.
     */
    interface PaymentMissionDraftsPresenterFactory {
        fun create(type: OrderType, orderId: String?, accountName: String?): PaymentMissionDraftsPresenter
    }

    /**
     * Looked up once at construction. When the repository finds no account, currency falls back to
     * rubles, balance() falls back to accountAmount or 0, and flowData.accountFrom is left
     * untouched.
     */
    private val account: Account? = accountsRepository.findAccountByNumber(accountNumber)

    /** The currency of the list's account; amounts of the list are shown in it. */
    val currency: Currency = account?.currency ?: Currency.RUBLE

    /**
     * The last raw PagingData the strategy emitted. refreshRows maps it again through present(),
     * so selection changes redraw the rows without a new request.
     */
    private var drafts: PagingData<DraftInfoBase> = PagingData.empty()

    /** Drafts seen so far in the pages of the current list, by order id (paging threads write it). */
    private val loaded: MutableMap<String, DraftInfo> = Collections.synchronizedMap(LinkedHashMap())
    /**
     * Checked drafts by order id. It is written on the main thread and, while select-all is on,
     * from the paging mapper, so it is a concurrent map. Its size and the sum of summ feed the
     * footer and the sign and remove dialogs.
     */
    private val selected: MutableMap<String, DraftInfo> = ConcurrentHashMap()

    @Volatile
    private var isSelectionMode = false
    @Volatile
    private var isAllSelected = false

    /**
     * search and the two dates go into DraftParams for every load; typeRange only reopens the
     * filter dialog with its value and enables the sign-all button.
     */
    private var search: String? = null
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var typeRange = TypeRange.NOTHING

    /** The draft whose details dialog is open. */
    private var currentDraft: DraftDialogInfoModel? = null
    /** What the BIC alert holds back until the user goes on. */
    private var pendingPayment: Pair<DraftDialogInfoModel, Boolean>? = null

    /**
     * listDisposable and searchDisposable are replaced by loadDrafts and bindSearch.
     * actionDisposable holds the single running user action (see startAction).
     */
    private var listDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    private var actionDisposable: Disposable? = null
    /**
     * Lets onViewStarted skip the very first start, because onFirstViewAttach has already loaded
     * the list.
     */
    private var isStarted = false

    /**
     * The account is copied into the shared flow data first so that payment screens opened from
     * here see the payer account. The sign-result and confirm-dialog state are reset before the
     * first load starts.
     */
    override fun onFirstViewAttach() {
        account?.let { flowData.accountFrom = it }
        viewState.showSignResult(toolbarStrategy)
        viewState.showConfirmDialog(false, toolbarStrategy)
        loadDrafts()
    }

    /**
     * All three streams are disposed before super, so no callback reaches the view state after the
     * presenter is gone.
     */
    override fun onDestroy() {
        listDisposable?.dispose()
        searchDisposable?.dispose()
        actionDisposable?.dispose()
        super.onDestroy()
    }

    fun onViewStarted() {
        // The list may have changed on the screens opened from here (payment form, comment).
        if (isStarted) {
            loadDrafts()
        }
        isStarted = true
    }

    // ---- list ----

    private fun draftParams() = DraftParams(accountNumber.orEmpty(), search, startDate, endDate)

    /**
     * Each reload starts from an empty selection. The old subscription is disposed first so that a
     * late page of the previous query cannot overwrite drafts. Selection mode itself stays as it
     * was.
     */
    private fun loadDrafts() {
        listDisposable?.dispose()
        loaded.clear()
        selected.clear()
        isAllSelected = false
        // present() runs on every emission. An error is reported and shown, and the stream ends
        // there, so only a new loadDrafts brings the list back.
        listDisposable = strategy.pagedOrders(draftParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paging ->
                drafts = paging
                viewState.submitDrafts(present(paging), toolbarStrategy)
            }, { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showError(throwable.message)
            })
        // Runs synchronously, so the footer shows zero selected and a zero sum at once, before the
        // first page arrives.
        showSelection()
    }

    /**
     * The rows as the screen shows them now: check boxes only in selection mode, the select-all row
     * only then, and the checked state of every draft.
     */
    private fun present(paging: PagingData<DraftInfoBase>): PagingData<DraftInfoBase> {
        // The mapper runs lazily as pages load, on the paging thread, so loaded fills page by
        // page. A select-all chosen before later pages arrive still picks those pages up here.
        val rows = paging.map { item ->
            when (item) {
                is DraftInfo -> {
                    loaded[item.orderId] = item
                    // put returns null only for a draft that is not yet selected, so the footer is
                    // refreshed once per newly caught draft. The refresh is posted to the main
                    // thread because this lambda runs elsewhere. Example: with 20 drafts selected,
                    // a new page of 20 under select-all posts 20 refreshes, and the footer goes
                    // from 20 to 40.
                    if (isAllSelected && selected.put(item.orderId, item) == null) {
                        AndroidSchedulers.mainThread().scheduleDirect { showSelection() }
                    }
                    // The checked state follows the selection map, or select-all, and the checkbox
                    // is visible only in selection mode.
                    val row = if (isAllSelected || selected.containsKey(item.orderId)) checkDraft(item) else uncheckDraft(item)
                    (row as DraftInfo).copy(showCheckbox = isSelectionMode)
                }
                is DraftSelectAll -> item.copy(isChecked = isAllSelected)
                else -> item
            }
        }
        // Outside selection mode the select-all row is dropped from the list rather than shown
        // unchecked.
        return if (isSelectionMode) rows else rows.filter { isNotSelectAll(it) }
    }

    private fun refreshRows() {
        viewState.refreshDrafts(present(drafts))
        showSelection()
    }

    private fun showSelection() {
        viewState.showTotalAmount(selectedSum(), selected.size, currency)
    }

    /**
     * Sums summ over the selected drafts; an empty selection gives 0.0.
     */
    private fun selectedSum() = selected.values.sumOf { it.summ }

    /**
     * Only a count of zero reaches the view; a positive count changes nothing here.
     */
    fun onItemCountChanged(count: Int) {
        if (count == 0) {
            viewState.hideDrafts()
        }
    }

    fun bindSearch(searchField: EditText) {
        searchDisposable?.dispose()
        // Text changes pass through the focus filter, wait for a 500 ms pause, and drop repeats
        // before each distinct text triggers a reload. Text that is blank after trimming becomes a
        // null search, so DraftParams carries no search term at all.
        searchDisposable = Observable.create(SearchTextSource(searchField))
            .switchMap(FocusedTextFilter(searchField))
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                search = text.trim().takeIf { it.isNotEmpty() }
                loadDrafts()
            }
    }

    fun onFilterClicked() {
        // Passes the current values, so the dialog reopens as the user left it.
        viewState.showDateRange(startDate, endDate, typeRange)
    }

    fun onFilterChanged(startDate: LocalDate?, endDate: LocalDate?, typeRange: TypeRange) {
        this.startDate = startDate
        this.endDate = endDate
        this.typeRange = typeRange
        // Sign-all is enabled only while some range type other than NOTHING is chosen.
        viewState.setSignAllEnabled(typeRange != TypeRange.NOTHING)
        loadDrafts()
    }

    // ---- selection ----

    fun onSelectMenuClicked() {
        // Leaving selection mode drops the whole selection and select-all. Entering it starts with
        // whatever is selected, which is nothing after the clear on the previous exit.
        isSelectionMode = !isSelectionMode
        if (!isSelectionMode) {
            selected.clear()
            isAllSelected = false
        }
        viewState.showConfirmDialog(isSelectionMode, toolbarStrategy)
        refreshRows()
    }

    /**
     * Replaces the selection with everything loaded so far, or empties it when unchecked. The lock
     * on loaded is held because putAll iterates a synchronizedMap, which needs the map's own
     * monitor while the paging thread writes to it.
     */
    fun onSelectAllChanged(isChecked: Boolean) {
        isAllSelected = isChecked
        selected.clear()
        if (isChecked) {
            synchronized(loaded) { selected.putAll(loaded) }
        }
        refreshRows()
    }

    /**
     * Unchecking any single draft turns select-all off, so later pages are no longer picked up
     * automatically. Checking drafts one by one never turns select-all on, even if every draft
     * ends up checked.
     */
    fun onDraftChecked(draft: DraftInfo, isChecked: Boolean) {
        if (isChecked) {
            selected[draft.orderId] = draft
        } else {
            selected.remove(draft.orderId)
            isAllSelected = false
        }
        refreshRows()
    }

    /**
     * In selection mode a tap toggles the draft's checkbox instead of opening the details.
     */
    fun onDraftClicked(draft: DraftInfo) {
        if (isSelectionMode) {
            onDraftChecked(draft, !selected.containsKey(draft.orderId))
            return
        }
        // The details request runs as the current action, and its result becomes currentDraft,
        // which the later dialog actions read.
        val details = strategy.loadDraftDetails(draft.orderId, accountNumber.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(::showLoader)
            .subscribe({ model ->
                val info = dialogInfo(draft, model)
                currentDraft = info
                viewState.showDraftActions(info, dialogConfigurator)
            }, ::showError)
        startAction(details)
    }

    /**
     * Merges the list row with the fetched details. An empty payerName falls back to the account's
     * owner name, then to its name, then to empty text. id falls back to orderId, and an empty
     * bankStatus becomes null.
     */
    private fun dialogInfo(draft: DraftInfo, details: DraftDetailsModel) = DraftDialogInfoModel(
        account = accountNumber.orEmpty(),
        description = draft.companyDescription,
        payerName = details.payerName.ifEmpty { account?.ownerName ?: account?.name.orEmpty() },
        recipientName = draft.companyName,
        summ = draft.summ,
        orderId = draft.orderId,
        id = draft.id ?: draft.orderId,
        createdByEmployerDate = draft.createdByEmployerDate,
        createdByEmployerName = draft.createdByEmployerName,
        date = draft.date,
        comment = draft.comment,
        currency = currency,
        signCount = draft.signCount,
        bankStatus = draft.bankStatus?.takeIf { it.isNotEmpty() },
        bankStatusDescription = draft.resultDescription,
        payerInn = details.payerInn,
        payerKpp = details.payerKpp,
        recipientInn = details.recipientInn,
        recipientKpp = details.recipientKpp,
        bic = details.bic,
        recipientAccount = details.account,
        type = details.type,
        paymentPurpose = details.paymentPurpose,
        paymentPurposeCode = details.paymentPurposeCode,
        nds = details.nds,
        currencyTransactionTypeCode = details.kvvo,
        paymentPriority = details.paymentPriority,
        uin = details.uin,
        payerStatus = details.payerStatus,
        kbk = details.kbk,
        oktmo = details.oktmo,
        paymentBase = details.paymentBase,
        documentNumber = details.documentNumber,
        documentDate = details.documentDate,
        taxPeriod = details.taxPeriod
    )

    // ---- details dialog actions ----

    fun onSignListClicked(orderId: String) {
        // Started as the current action, so it cancels any request still pending from the dialog.
        val signs = strategy.loadSignList(accountNumber.orEmpty(), orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showSignList(it) }, ::showError)
        startAction(signs)
    }

    fun onBankStatusClicked(bankStatus: String, description: String) {
        viewState.showAccountInfo(bankStatus, description)
    }

    fun onCommentClicked(
        comment: String?,
        accountNumber: String,
        orderId: String,
        id: String,
        amount: Double,
        isStatus: Boolean,
        isSignList: Boolean
    ) {
        // A null comment reaches the view as empty text.
        viewState.fillPaymentForm(comment.orEmpty(), accountNumber, orderId, id, amount, isStatus, isSignList)
    }

    fun onCommentEntered(comment: String?) {
        // The comment screen has saved the comment itself, so a reload is enough to show it.
        loadDrafts()
    }

    /** The payer screen reads the account, its KPP (accountName) and the address to send (contragent). */
    fun onPayerClicked() {
        // Does nothing unless a details dialog has set currentDraft. The KPP is taken from the
        // order, and from the account's default only when the order has none.
        val info = currentDraft ?: return
        account?.let { flowData.accountFrom = it }
        flowData.accountName = info.payerKpp ?: account?.kppOrDefault
        flowData.contragent = null
        viewState.hideLoading()
    }

    /**
     * The recipient screen reads the name (accountAmount), INN (accountNumber), KPP (orderId),
     * account (comment) and the bank (account) from the flow data.
     */
    fun onRecipientClicked() {
        val info = currentDraft ?: return
        flowData.accountAmount = info.recipientName
        flowData.accountNumber = info.recipientInn.orEmpty()
        flowData.orderId = info.recipientKpp.orEmpty()
        flowData.comment = info.recipientAccount.orEmpty()
        // An absent BIC is looked up as empty text. flowData.account is filled asynchronously, and
        // the view is told to go on only after it arrives, so the recipient screen already has the
        // bank.
        val bank = bicRepository.getBicInfo(info.bic.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bicInfo ->
                flowData.account = bicInfo
                viewState.showProgress()
            }, ::showError)
        startAction(bank)
    }

    fun onEditClicked(info: DraftDialogInfoModel) {
        openPayment(info, keepOrder = true)
    }

    fun onCreateDraftClicked(info: DraftDialogInfoModel) {
        openPayment(info, keepOrder = false)
    }

    /**
     * Opens the payment form filled from the order: the same draft (keepOrder) or a new one. A tax
     * order asks first whether the tax is paid for oneself or for another person; a BIC the bank
     * no longer knows is pointed out before going on.
     */
    private fun openPayment(info: DraftDialogInfoModel, keepOrder: Boolean) {
        // A payer status that is set but unknown to PayerStatus stops here, before any request. A
        // null or empty status passes, as on a simple order.
        if (!info.payerStatus.isNullOrEmpty() && PayerStatus.getById(info.payerStatus) == null) {
            viewState.showPayerStatusError()
            return
        }
        // A blank BIC is looked up as null. A lookup error counts as an unknown bank. A known
        // bank, or no BIC at all, opens the form directly; otherwise the order waits in
        // pendingPayment until onBicAlertNext.
        val bicCheck = bicRepository.findBicInfo(info.bic?.takeIf { it.isNotEmpty() })
            .map { it.isPresent }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isKnownBank ->
                if (isKnownBank || info.bic.isNullOrEmpty()) {
                    showPaymentForm(info, keepOrder)
                } else {
                    pendingPayment = info to keepOrder
                    viewState.showEmptyState()
                }
            }
        startAction(bicCheck)
    }

    fun onBicAlertNext() {
        // Cleared before opening, so a second tap on the alert cannot open the form twice.
        val (info, keepOrder) = pendingPayment ?: return
        pendingPayment = null
        showPaymentForm(info, keepOrder)
    }

    private fun showPaymentForm(info: DraftDialogInfoModel, keepOrder: Boolean) {
        // keepOrder passes the orderId so the form edits the same draft; without it the orderId is
        // null and the form produces a new order.
        val prefill = prefill(info, if (keepOrder) info.orderId else null)
        viewState.hideSignButton()
        // Orders without a payer status open as SIMPLE payments. Tax orders take the prefilled
        // path, after which onTaxSelfClicked or onTaxOtherClicked opens the form with the matching
        // type.
        if (info.payerStatus.isNullOrEmpty()) {
            viewState.openPaymentScreen(accountNumber.orEmpty(), PaymentType.SIMPLE, prefill)
        } else {
            viewState.openPrefilledPayment(prefill)
        }
    }

    /**
     * The purpose falls back to the row description, and the payer INN falls back to "0" when the
     * details carry none.
     */
    private fun prefill(info: DraftDialogInfoModel, orderId: String?) = PrefillPaymentData(
        amount = info.summ,
        recipientInn = info.recipientInn,
        recipientName = info.recipientName,
        recipientAccount = info.recipientAccount,
        recipientKpp = info.recipientKpp,
        bic = info.bic,
        orderId = orderId,
        paymentPurpose = info.paymentPurpose ?: info.description,
        paymentPurposeCode = info.paymentPurposeCode,
        ndsCustom = info.nds,
        currencyTransactionTypeCode = info.currencyTransactionTypeCode,
        paymentPriority = info.paymentPriority,
        uin = info.uin,
        payerStatus = info.payerStatus,
        kbk = info.kbk,
        oktmo = info.oktmo,
        paymentBase = info.paymentBase,
        documentNumber = info.documentNumber,
        documentDate = info.documentDate,
        taxPeriod = info.taxPeriod,
        ppMyInn = info.payerInn ?: "0",
        ppMyKpp = info.payerKpp,
        ppMyName = info.payerName
    )

    /**
     * Both tax handlers open the form with the same prefill and differ only in PaymentType.
     */
    fun onTaxSelfClicked(data: PrefillPaymentData) {
        viewState.openPaymentScreen(accountNumber.orEmpty(), PaymentType.TAX_SELF, data)
    }

    fun onTaxOtherClicked(data: PrefillPaymentData) {
        viewState.openPaymentScreen(accountNumber.orEmpty(), PaymentType.TAX_OTHER, data)
    }

    fun onDuplicateClicked() {
        val info = currentDraft ?: return
        // Copies by id, which falls back to orderId, into DRAFTS_FOLDER. On success the list
        // reloads so that the copy appears.
        val copy = draftRepository.copyDrafts(accountNumber.orEmpty(), listOf(info.id), DRAFTS_FOLDER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showDuplicateSuccess()
                loadDrafts()
            }, ::showError)
        startAction(copy)
    }

    fun onDocumentShareClicked() {
        val info = currentDraft ?: return
        // The response body is streamed into a cache-dir file named after the id, so an earlier
        // file of the same name is overwritten. use closes both streams even on failure, and the
        // copy runs on the io scheduler. The saved path goes to the view.
        val pdf = strategy.downloadOrderFile(accountNumber.orEmpty(), info.id)
            .map { body ->
                val file = File(context.cacheDir, "payment_order_${info.id}.pdf")
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file.absolutePath
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path -> viewState.showSnackbar(path) }, { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showPdfError()
            })
        startAction(pdf)
    }

    // ---- remove / reject ----

    fun onRemoveDraftClicked() {
        val info = currentDraft ?: return
        // Single removal: a count of 1 with the open draft's amount. true tells onRemoveConfirmed
        // to act on currentDraft.
        viewState.showRemoveDialog(1, info.summ, currency, true, toolbarStrategy)
    }

    fun onRemoveClicked() {
        // Bulk removal shows the current selection's count and sum, with false so that
        // onRemoveConfirmed uses the selection.
        viewState.showRemoveDialog(selected.size, selectedSum(), currency, false, toolbarStrategy)
    }

    /**
     * Single mode gives at most one id, and none when no dialog is open. Bulk mode maps each
     * selected draft to id or orderId. Example: selected A with id null and B with id "7" gives
     * ["A", "7"].
     */
    private fun chosenIds(isSingle: Boolean): List<String> =
        if (isSingle) listOfNotNull(currentDraft?.id) else selected.values.map { it.id ?: it.orderId }

    /**
     * 0.0 when no details dialog is open.
     */
    private fun chosenSum(isSingle: Boolean): Double =
        if (isSingle) currentDraft?.summ ?: 0.0 else selectedSum()

    fun onRemoveConfirmed(isSingle: Boolean) {
        val ids = chosenIds(isSingle)
        // An empty choice is reported as an error without any request.
        if (ids.isEmpty()) {
            viewState.showRemoveResult(PaymentMissionDraftsFragment.OperationDraftsResult.ERROR)
            return
        }
        val remove = draftRepository.deleteDrafts(accountNumber.orEmpty(), ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isOk) {
                    viewState.showRemoveResult(PaymentMissionDraftsFragment.OperationDraftsResult.SUCCESS)
                    loadDrafts()
                } else {
                    viewState.showRemoveResult(PaymentMissionDraftsFragment.OperationDraftsResult.ERROR)
                }
            }, { throwable ->
                CrashReporter.reportThrowable(throwable)
                viewState.showRemoveResult(PaymentMissionDraftsFragment.OperationDraftsResult.ERROR)
            })
        startAction(remove)
    }

    /** Withdraws the signatures (awaiting signature) or recalls the orders from the bank. */
    fun onRejectClicked(isSingle: Boolean) {
        val ids = chosenIds(isSingle)
        // Returns silently when nothing is chosen.
        if (ids.isEmpty()) return
        viewState.hideSignButton()
        // With digital signing the confirm model comes back, and isNeedNep replaces the confirm
        // dialog with a warning.
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            val reject = strategy.confirmOrders(accountNumber.orEmpty(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe({ model ->
                    if (model.isNeedNep) showNepAttention() else viewState.showActionConfirm(model)
                }, ::showError)
            startAction(reject)
        } else {
            // Without digital signing, the sign status is parked in OperationState, and
            // onRejectSuccess runs once the action dialog succeeds.
            val reject = strategy.loadSignStatus(accountNumber.orEmpty(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleProgress(::showLoader)
                .subscribe({ response ->
                    confirmWithActionDialog(response, ids.size, ::onRejectSuccess)
                }, ::showError)
            startAction(reject)
        }
    }

    fun onRejectSuccess() {
        viewState.showNothingSelected()
        loadDrafts()
    }

    // ---- signing ----

    private fun balance(): Double = accountAmount?.toDoubleOrNull() ?: account?.sum ?: 0.0

    fun onSignSendClicked() {
        val info = currentDraft ?: return
        // The dialog gets the balance left after paying, which can be negative. Example: a balance
        // of 1000 and an order of 1200 give -200.
        viewState.showSignDialog(1, info.summ, currency, balance() - info.summ, true, buttonTextProvider)
    }

    fun onSelectClicked() {
        val sum = selectedSum()
        viewState.showSignDialog(selected.size, sum, currency, balance() - sum, false, buttonTextProvider)
    }

    /** Signs every order of the list loaded so far. */
    fun onSubmitClicked() {
        // Only drafts paged in so far are taken. isAllSelected makes present() add later pages as
        // they arrive, but the dialog shows the count and sum of this moment.
        selected.clear()
        synchronized(loaded) { selected.putAll(loaded) }
        isAllSelected = true
        onSelectClicked()
    }

    fun onSignDialogConfirmed(deleteFromDraft: Boolean, isSingle: Boolean, count: Int) {
        val ids = chosenIds(isSingle)
        // count is what the dialog showed. If the selection has changed since then, for example a
        // page arrived under select-all and the dialog's 20 became 25 ids, the dialog is dismissed
        // without signing.
        if (ids.isEmpty() || ids.size != count) {
            viewState.dismissSignDialog(null)
            return
        }
        // Taken from the same selection as ids, so the amount sent matches the orders sent.
        val sum = chosenSum(isSingle)
        viewState.setRefreshing(true)
        if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
            val sign = strategy.signOrders(accountNumber.orEmpty(), ids, sum, deleteFromDraft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: ActionConfirmDomain ->
                    viewState.setRefreshing(false)
                    viewState.hideSignButton()
                    if (model.isNeedNep) showNepAttention() else viewState.showSignConfirm(model, isSingle)
                }, { throwable ->
                    CrashReporter.reportThrowable(throwable)
                    viewState.setRefreshing(false)
                    // The error text goes to dismissSignDialog so that the dialog can show it
                    // while closing.
                    viewState.dismissSignDialog(throwable.message)
                })
            startAction(sign)
        } else {
            val sign = strategy.submitOrders(accountNumber.orEmpty(), ids, sum, deleteFromDraft)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewState.setRefreshing(false)
                    viewState.hideSignButton()
                    // On success the list is reset through onSignSuccess, without the rate-app
                    // prompt.
                    confirmWithActionDialog(response, ids.size) { onSignSuccess(false) }
                }, { throwable ->
                    CrashReporter.reportThrowable(throwable)
                    viewState.setRefreshing(false)
                    viewState.dismissSignDialog(throwable.message)
                })
            startAction(sign)
        }
    }

    /** The confirmation without digital signing: the request waits in OperationState for the action dialog. */
    private fun confirmWithActionDialog(response: FormStateResponse, count: Int, onSuccess: () -> Unit) {
        // OperationState is shared, and this overwrites any earlier request and callbacks.
        // reference is the account number followed by the count; for example, account "A1" with 3
        // orders gives "A13". isProcessing is set only after the request and both callbacks are in
        // place.
        operationState.request = response
        operationState.reference = accountNumber.orEmpty() + count
        operationState.isVisible = false
        operationState.successCallback = object : OperationState.SuccessCallback {
            override fun onSuccess() {
                viewState.clearSelection()
                onSuccess()
            }
        }
        operationState.errorCallback = object : OperationState.ErrorCallback {
            override fun onError(message: String) {
                viewState.clearSelection()
                viewState.showError(message)
            }
        }
        operationState.isProcessing = true
        viewState.updateSelection()
    }

    fun onSignSuccess(isShowRateApp: Boolean) {
        // Leaves selection mode; the selection itself is cleared by the loadDrafts at the end.
        isSelectionMode = false
        viewState.showConfirmDialog(false, toolbarStrategy)
        viewState.setFieldValue(resourceProvider.getString(R.string.simple_payment_success_content), isShowRateApp)
        loadDrafts()
    }

    fun onSignError(message: String?) {
        viewState.showError(message)
    }

    fun onRepeatSuccess() {
        loadDrafts()
    }

    fun onCloseClicked() {
        viewState.hideSignButton()
    }

    fun onSuccessClosed() {
        loadDrafts()
    }

    fun onInterruptedClicked() {
        // Disposes only the running action, while the list stream keeps running.
        actionDisposable?.dispose()
        viewState.showErrorState()
    }

    private fun showNepAttention() {
        viewState.showWarning(resourceProvider.getString(R.string.nep_operation_attention_message))
    }

    private fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            viewState.showContentState()
        } else {
            viewState.showErrorState()
        }
    }

    private fun showError(throwable: Throwable) {
        CrashReporter.reportThrowable(throwable)
        viewState.showError(throwable.message)
    }

    /** One user action runs at a time; the loader's cancel button disposes it. */
    private fun startAction(disposable: Disposable) {
        // Disposing an action that has already finished does nothing, so this is harmless after a
        // completed request.
        actionDisposable?.dispose()
        actionDisposable = disposable
    }

    private companion object {
        /**
         * Typing pause in milliseconds before a search reloads the list.
         */
        const val SEARCH_DELAY_MS = 500L
        const val DRAFTS_FOLDER = ""
    }
}
