package app.chat.bank.features.fastPayments.mvp.confirm

import android.text.InputFilter
import app.chat.bank.interrupted.view.LoaderStatusView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each method keeps only its latest call for replay when a view attaches again; the progress
 * methods run once and are never replayed.
 */
@AddToEndSingle
interface ConfirmView : MvpView, LoaderStatusView {
    /**
     * Выставляет данные для показа на экране
     */
    fun showConfirmation(confirmUiModel: ConfirmUiModel)

    fun setButtonEnabled(enabled: Boolean)

    /**
     * Показывает прогресс
     */
    @OneExecution
    fun showProgress()

    /**
     * Скрывает прогресс
     */
    @OneExecution
    fun hideProgress()

    /**
     * Задает фильтры для ввода суммы
     */
    fun setAmountFilters(filters: Array<InputFilter>)
}
