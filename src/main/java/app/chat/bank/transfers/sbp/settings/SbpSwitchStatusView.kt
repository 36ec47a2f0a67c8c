package app.chat.bank.transfers.sbp.settings

import app.chat.bank.view.BankView
import moxy.viewstate.strategy.alias.OneExecution

interface SbpSwitchStatusView : BankView {

    /**
     * Отобразить форму подтверждения действия
     */
    @OneExecution
    fun showConfirmDialog()

    /**
     * Отобразить экран результата операции
     */
    @OneExecution
    fun showResult()
}
