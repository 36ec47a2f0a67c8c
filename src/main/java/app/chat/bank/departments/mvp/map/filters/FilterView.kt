/*
 * Commands that set the switches; @OneExecution runs each once and does not replay it to a
 * reattached view.
 */
package app.chat.bank.departments.mvp.map.filters

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface FilterView : MvpView {

    fun setBusinessSwitch(value: Boolean)
    fun setPersonSwitch(value: Boolean)
    fun setReplenishSwitch(value: Boolean)
    fun setExtraditionSwitch(value: Boolean)

}
