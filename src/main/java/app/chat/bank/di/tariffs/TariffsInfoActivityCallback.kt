/*
 * Defines a single hook for receiving a TariffsInfoActivity instance.
 */
package app.chat.bank.di.tariffs

import app.chat.bank.tariffs.mvp.TariffsInfoActivity

interface TariffsInfoActivityCallback {
    fun bindActivity(activity: TariffsInfoActivity)
}
