/*
 * Contract through which the presenter hands over the transfer dates to display.
 */
package app.chat.bank.transfers.dates.mvp

import app.chat.bank.transferdates.TransferDates

import moxy.MvpView

interface TransferDatesView : MvpView {
    fun showDates(dates: List<TransferDates>)
}
