package app.chat.bank.features.payment_missions.drafts.data.mapper

import app.chat.bank.features.payment_missions.drafts.data.dto.PaymentOrdersSignListApiModel
import app.chat.bank.features.payment_missions.drafts.domain.SignListModel
import app.chat.bank.features.payment_missions.drafts.domain.SignModel
import app.chat.bank.features.payment_missions.drafts.domain.SignStatus
import app.chat.bank.tools.extensions.getServerZonedDateTime

object SignListMapper {

    /**
     * Only the exact string "0" counts as SIGNED. Every other value maps to CANCELLED.
     */
    private fun parseSignStatus(s: String): SignStatus {
        return if (s == "0") SignStatus.SIGNED else SignStatus.CANCELLED
    }

    /**
     * rest is converted with toInt and has no null fallback. create and each sign date go through
     * getServerZonedDateTime, not the OrNull variant.
     */
    fun mapSignList(source: PaymentOrdersSignListApiModel): SignListModel {
        return SignListModel(
            rest = source.rest!!.toInt(),
            author = source.author!!,
            create = source.create!!.getServerZonedDateTime(),
            signList = source.signList!!.map {
                // The status field gets the SignStatus enum from parseSignStatus, not a
                // boolean.
                SignModel(
                    fullName = it.fullName!!,
                    date = it.date!!.getServerZonedDateTime(),
                    status = parseSignStatus(it.cancelled!!)
                )
            }.toList()
        )
    }
}
