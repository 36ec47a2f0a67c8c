/*
 * Holds the display strings and nullable drawable ids for one selected account.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.h

data class SelectedAccountUiModel(
    val accountName: String,
    val accountIconId: Int?,
    val accountType: String,
    val accountPaymentSystemIconId: Int?,
    val accountNumber: String,
)
