/*
 * Keeps the file-type choices for the download sheet and allows at most one of them to be
 * selected. The assisted factory passes a flag: when true, the title is shown and only PDF is
 * offered; otherwise PDF, EXCEL and C1 are offered. Each click rebuilds the list and pushes it,
 * with the button state, to the view. Download and share read the selected type and report it with
 * their action.
 */
package app.chat.bank.features.transactions.mvp.choose_for_download

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class ChooseForDownloadPresenter @AssistedInject constructor(
    @Assisted
    private val showTitleOnAttach: Boolean
) : BasePresenter<ChooseForDownloadView>() {

    @AssistedInject.Factory
    interface ChooseForDownloadPresenterFactory {
        fun create(showTitleOnAttach: Boolean): ChooseForDownloadPresenter
    }

    private var items = createInitialItems(showTitleOnAttach)

    private fun createInitialItems(showTitleOnAttach: Boolean): List<ChooseTypeItem> {
        return if (showTitleOnAttach) {
            listOf(
                ChooseTypeItem(TypeFile.PDF, false)
            )
        } else {
            listOf(
                ChooseTypeItem(TypeFile.PDF, false),
                ChooseTypeItem(TypeFile.EXCEL, false),
                ChooseTypeItem(TypeFile.C1, false)
            )
        }
    }

    fun downloadSelected() {
        // This needs a selected item; with none, the !! throws.
        val type = items.firstOrNull { item -> item.isSelected }!!.typeFile
        viewState.onTypeAndActionChosen(type, TypeAction.DOWNLOAD)
    }

    // Toggles the clicked item and deselects all others
    fun itemClicked(item: ChooseTypeItem) {
        // For example, [PDF false, EXCEL true] clicked on PDF gives [PDF true, EXCEL false], and
        // clicking EXCEL true instead gives all false, which disables the buttons.
        items = items
            .map {
                if (it == item) it.copy(isSelected = !it.isSelected) else it.copy(isSelected = false)
            }
        viewState.showItems(items)
        viewState.setButtonsEnabled(items.any { it.isSelected })
    }

    fun shareSelected() {
        val type = items.firstOrNull { item -> item.isSelected }!!.typeFile
        viewState.onTypeAndActionChosen(type, TypeAction.SHARE)
    }

    /**
     * This runs once per presenter; Moxy replays its view commands to views attached later.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (showTitleOnAttach) {
            viewState.showTitle()
        }
        viewState.showItems(items)
    }
}
