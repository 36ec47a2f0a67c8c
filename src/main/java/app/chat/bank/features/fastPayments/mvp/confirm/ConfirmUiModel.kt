/*
 * Holds the ready-to-show strings for both sides of a fast-payment confirmation, as
 * ConfirmUiMapper fills them. The icon ids are null when the mapper finds no matching drawable.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import androidx.annotation.DrawableRes

data class ConfirmUiModel(
    val accountFromName: String,
    @DrawableRes val accountFromIconId: Int?,
    val accountFromType: String,
    @DrawableRes val accountFromPaymentSystemIconId: Int?,
    val accountFromNumber: String,
    val accountFromBalance: String,
    val accountToName: String,
    @DrawableRes val accountToIconId: Int?,
    val accountToType: String,
    @DrawableRes val accountToPaymentSystemIconId: Int?,
    val accountToNumber: String,
    val accountToBalance: String
)
