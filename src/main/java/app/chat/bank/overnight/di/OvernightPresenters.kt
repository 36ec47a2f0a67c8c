/*
 * Declares read-only access to the overnight deposit, deposit error and deposits flow presenters.
 * Implementations decide how each one is created.
 */
package app.chat.bank.overnight.di

import app.chat.bank.features.overnight.flow.OvernightDepositsFlowPresenter
import app.chat.bank.features.overnight.mvp.deposit.OvernightDepositPresenter
import app.chat.bank.features.overnight.mvp.error.OvernightDepositErrorPresenter

interface OvernightPresenters {
    val depositPresenter: OvernightDepositPresenter
    val depositErrorPresenter: OvernightDepositErrorPresenter
    val depositsFlowPresenter: OvernightDepositsFlowPresenter
}
