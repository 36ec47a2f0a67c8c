/*
 * One row of the my-finances list: a currency and its amount.
 */
package app.chat.bank.features.products.list.mvp

import app.chat.bank.enums.Currency

data class MyFinance(
    val currency: Currency,
    val amount: Double
)
