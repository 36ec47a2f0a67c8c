/*
 * Declares the commands the operations presenter sends to its screen through Moxy. The
 * interface-level AddToEndSingle keeps only the last call of each unannotated command, such as
 * showItems or setRefreshEnabled, and replays it when a view re-attaches. Commands marked
 * OneExecution run once and are not replayed.
 */
package app.chat.bank.features.operations.mvp

import app.chat.bank.features.operations.domain.model.TemplateModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface OperationsView : MvpView {

    @OneExecution fun setLoadingVisible(isVisible: Boolean)

    @OneExecution fun hideEmptyState()

    fun showItems(items: List<OperationItem>)

    @OneExecution fun showError(message: String?)

    @OneExecution fun showProgress()

    @OneExecution fun hideProgress()

    @OneExecution fun showEmptyState()

    @OneExecution fun showRetryButton()

    @OneExecution fun hideRetryButton()

    @OneExecution fun showContent()

    @OneExecution fun hideContent()

    @OneExecution fun showRefreshing()

    fun hideRefreshing()

    fun setRefreshEnabled(isEnabled: Boolean)

    fun showHistory(templates: List<TemplateModel>)

    @OneExecution fun close()
}
