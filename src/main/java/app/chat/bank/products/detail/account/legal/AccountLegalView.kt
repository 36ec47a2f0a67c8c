/*
 * Declares the commands the account detail presenter sends to its screen, with Moxy strategies
 * deciding replay. AddToEndSingle commands keep only the latest call per command and are applied
 * again when a view re-attaches, so title, balance, overdraft and most enable flags survive
 * recreation. OneExecution commands such as dialogs, navigation and errors run once and are not
 * replayed.
 */
package app.chat.bank.products.detail.account.legal

import app.chat.bank.abstracts.mvp.base.PaymentView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AccountLegalView : MvpView, PaymentView {

    @AddToEndSingle
    fun showAccountTitle(accountName: String)

    @AddToEndSingle
    fun showAccountTypeTitle(title: Int)

    @AddToEndSingle
    fun showBalance(accountStatus: String)

    @AddToEndSingle
    fun showOverdraft(amountInfo: String)

    @OneExecution
    fun showAccountInfoDialog(accountNumber: String, accountName: String, amount: Double)

    @OneExecution
    fun showAccountSummaryInfo(accountNumber: String, accountName: String, balance: Double)

    @OneExecution
    fun showAccountActions()

    @AddToEndSingle
    fun setCloseEnabled(enabled: Boolean)

    @AddToEndSingle
    fun setOverdraftVisible(visible: Boolean)

    @AddToEndSingle
    fun setCanShowDetails(canShow: Boolean)

    @AddToEndSingle
    fun setTransferEnabled(enabled: Boolean)

    /**
     * Unlike the other enable flags this is OneExecution, so a recreated view does not receive it
     * again unless the presenter calls updateFlagState anew.
     */
    @OneExecution
    fun setFlagEnabled(visible: Boolean)

    @AddToEndSingle
    fun setAccountTypeName(accountId: String)

    @OneExecution
    fun setPaymentType(isPaymentOrder: Boolean)

    @OneExecution
    fun showAccountNumberCopy(accountNumber: String)

    @OneExecution
    fun showAccountHistoryList(accNumber: String)

    @OneExecution
    fun showError(error: String)

    @OneExecution
    fun showAccountStatement(accountNumber: String)

    @OneExecution
    fun showAccountStatementLink(accountNumber: String)

    /**
     * toAccount defaults to null, so transferInBank passes only a source account while
     * openTransfer passes only a destination.
     */
    @OneExecution
    fun navigateToTransferInBank(fromAccount: String?, toAccount: String? = null)

    @OneExecution
    fun showAccountNumberEditor(currentAccount: String)

    @OneExecution
    fun showAccountCardDetails(cardNumber: String)

    @OneExecution
    fun showAccountShareDialog(accountNumber: String, accountName: String, amount: Double)

    @OneExecution
    fun showAccountClosureDialog(accountNumber: String)

    @OneExecution
    fun showCancelConfirmation()

    @OneExecution
    fun close()

    @OneExecution
    fun showNoticeDialog()

    @OneExecution
    fun showAccountRequisitesDialog(accountNumber: String)
}
