/*
 * Supplies the overnight deposit API built by Retrofit and the deposits navigator.
 */
package app.chat.bank.overnight.di

import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator
import app.chat.bank.overnight.api.OvernightDepositApi
import retrofit2.Retrofit

class OvernightModule {

    fun provideDepositApi(retrofit: Retrofit): OvernightDepositApi =
        retrofit.create(OvernightDepositApi::class.java)

    /**
     * Each call of this method builds a new navigator.
     */
    fun provideDepositsFlowPresenter(): OvernightDepositsNavigator =
        OvernightDepositsNavigator()
}
