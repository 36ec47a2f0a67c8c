package app.chat.bank.features.settings.mvp.enter.change_login

import app.chat.bank.abstracts.mvp.base.VisibilityView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Commands are kept and replayed to a re-attached view, only the latest call per method.
 */
@AddToEndSingle
interface ChangeLoginView : MvpView, VisibilityView {


    fun setLoginOldEnabled(isEnabled: Boolean)

    fun setLoginNewEnabled(isEnabled: Boolean)

    fun setLoginConfirmEnabled(isEnabled: Boolean)

    /**
     * Включить/отключить кнопку "Изменить".
     */
    fun setSubmitEnabled(isEnabled: Boolean)

    /**
     * Скрыть/оказать информацию о подсказке Логин
     */
    fun setLoginOldHintVisible(isNotBlank: Boolean)

    /**
     * Показать ошибку несовпадения, если isLoginConfirmValid = false
     */
    fun setLoginConfirmMismatch(isLoginConfirmValid: Boolean)

    /**
     * Показать правила, которым должен соответствовать Логин в зависимости от заданные параметров
     */
    fun showNewLoginRules(isLengthValid: Boolean, isUpperValid: Boolean, isDigitValid: Boolean)

    /**
     * Показать шторку подтверждения
     */
    @OneExecution
    fun showConfirmDialog()

    /**
     * Скрыть шторку подтверждения
     */
    @OneExecution
    fun hideConfirmDialog()

    /**
     * Runs once like the dialog commands and is not replayed after re-attach.
     */
    @OneExecution
    fun resetActions()



}
