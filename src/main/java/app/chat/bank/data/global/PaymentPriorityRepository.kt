/*
 * Supplies payment priorities from the app enum: FIVE as the default, and all enum values in
 * declaration order, each converted to the domain model by PaymentPriorityMapper.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.PaymentPriorityMapper
import app.chat.bank.domain.global.model.PaymentPriority

class PaymentPriorityRepository {

    fun getDefaultPriority(): PaymentPriority {
        return PaymentPriorityMapper.map(
            app.chat.bank.enums.PaymentPriority.FIVE
        )
    }

    fun getAllPriorities(): List<PaymentPriority> {
        return app.chat.bank.enums.PaymentPriority.values().map(PaymentPriorityMapper::map).toList()
    }

}
