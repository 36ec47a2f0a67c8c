/*
 * Reads both date lists once, at construction, and hands one of them to the view on each tab
 * selection. Tab position 1 means legal entity; any other position means individual.
 */
package app.chat.bank.transfers.dates.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.transferdates.TransferDatesProvider

class TransferDatesPresenter(interactor: TransferDatesProvider) : BasePresenter<TransferDatesView>() {

    private val individualDates = interactor.getIndividualTransferDates()
    private val legalEntityDates = interactor.getLegalTransferDates()

    private fun updateDates(isLegalEntity: Boolean) {
        viewState.showDates(if (isLegalEntity) legalEntityDates else individualDates)
    }

    fun onTabSelected(position: Int) {
        updateDates(position == 1)
    }
}
