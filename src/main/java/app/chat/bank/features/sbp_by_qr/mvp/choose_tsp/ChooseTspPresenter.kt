/*
 * Keeps the working copy of the TSP list, the single selection and the current search text, and
 * pushes a freshly filtered list to the view after each change.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class ChooseTspPresenter @AssistedInject constructor(@Assisted private val tspList: Array<TspModel>, private val flow: SbpQrRouter) : BasePresenter<ChooseTspView>() {
	@AssistedInject.Factory
	interface Factory {
		fun create(tspList: Array<TspModel>): ChooseTspPresenter
	}

	private var models = tspList.toList()
	private var query = ""

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.showTsps(models)
	}

	fun confirmSelection() {
		// Returns every model whatever the current query, so entries hidden by search are still
		// included.
		viewState.returnSelection(models.toTypedArray())
	}

	fun onBackPressed() {
		viewState.notifyBackPressed()
		closeFlow()
	}

	/**
	 * Single choice: the clicked entry is marked selected and every other entry is cleared,
	 * matching by data class equality.
	 */
	fun itemClicked(item: TspModel) {
		models = models.map {
			if (it == item) it.copy(selected = true)
			else it.copy(selected = false)
		}
		// Filters again with the stored query so a click does not drop the active search, e.g.
		// query "caf" keeps only names containing it, case-insensitively.
		viewState.showTsps(models.filter { it.name.contains(query, true) })
	}

	/**
	 * Only asks the router to show progress.
	 */
	fun closeFlow() {
		flow.showProgress()
	}

	fun search(query: String) {
		this.query = query
		val filtered = models.filter { it.name.contains(query, true) }
		viewState.showTsps(filtered)
	}
}
