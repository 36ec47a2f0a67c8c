/*
 * Mutable holder for the selected account, comment, order, bank info and counterparty values. All
 * of them are nullable and start as null, except accountFrom.
 */
package app.chat.bank.features.payment_missions.drafts.flow

import app.chat.bank.domain.global.model.BicInfo
import app.chat.bank.models.account2.Account

class PaymentOrdersFlowData {
    var accountNumber: String? = null
    var accountName: String? = null
    var accountAmount: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var accountFrom: Account
    var comment: String? = null
    var orderId: String? = null
    var account: BicInfo? = null

    var contragent: String? = null
    var contragentName: String? = null
    var contragentId: String? = null
}
