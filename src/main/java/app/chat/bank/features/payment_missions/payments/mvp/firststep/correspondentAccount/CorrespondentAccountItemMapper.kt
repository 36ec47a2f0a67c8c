/*
 * Builds a CorrespondentAccountItem from CorrespondentAccountData, copying only the account number
 * and taking the selected flag from the caller.
 */
package app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount

import app.chat.bank.features.payment_missions.payments.mvp.firststep.CorrespondentAccountData

class CorrespondentAccountItemMapper {

    fun toCorrespondentAccountItem(
        item: CorrespondentAccountData,
        selected: Boolean
    ): CorrespondentAccountItem = CorrespondentAccountItem(
        correspondentAccountNumber = item.correspondentAccountNumber,
        isSelected = selected
    )

}
