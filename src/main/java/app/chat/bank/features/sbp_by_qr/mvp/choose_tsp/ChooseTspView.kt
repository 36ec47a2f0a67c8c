/*
 * Moxy view contract: list updates are queued and replayed on reattach, while both result
 * callbacks run once and are never replayed.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp

import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution

interface ChooseTspView : MvpView {
	@AddToEnd
	fun showTsps(tspModelList: List<TspModel>)

	@OneExecution
	fun returnSelection(tspModelList: Array<TspModel>)

	@OneExecution
	fun notifyBackPressed()
}
