/*
 * Lists the screen commands that SbpQrOperationsPresenter issues. By default each command is
 * queued and replayed to reattached views, while progress and message commands run only once.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations

import androidx.paging.PagingData
import app.chat.bank.features.sbp_by_qr.domain.model.OperationModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

@AddToEnd
interface SbpQrOperationsView : MvpView {

    @OneExecution
    fun showProgress(show: Boolean)

    @OneExecution
    fun showMessage(error: Throwable, retry: Boolean)

    fun setResetEnabled(enabled: Boolean)

    fun showOperations(operations: PagingData<OperationModel>)

    fun setClearVisible(visible: Boolean)
}
