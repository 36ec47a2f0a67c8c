/*
 * Turns the transfer and payment values chosen elsewhere into the flat list of headers and rows
 * that the operations screen shows. createItems is the only public entry point. It puts a
 * transfers header first and maps each transfer value to a row through mapTransfers. Only when
 * payments exist does it add a payments header and the rows from mapPayments. Each row takes a
 * fixed icon, title and description per value, and the text is read through the injected
 * Resources, so it follows that Resources' configuration.
 */
package app.chat.bank.features.operations.mvp

import android.content.res.Resources
import app.chat.bank.features.operations.domain.Payment
import app.chat.bank.features.operations.domain.Payment.*
import app.chat.bank.features.operations.domain.Transfer
import app.chat.bank.features.operations.domain.Transfer.*
import ru.diftechsvc.R

/**
 * Holds nothing but the Resources and keeps no state between calls, so createItems can be called
 * again for every new pair of lists.
 */
class OperationItemsBuilder(private val resources: Resources) {

    /**
     * Keeps the input order and yields exactly one row per element, so a repeated value gives two
     * rows with the same id. The when must cover every Transfer value for this map to compile.
     */
    private fun mapTransfers(list: List<Transfer>) = list.map {
        when (it) {
            // The id is the value's hashCode, the number OperationsAdapter hands to its click
            // listener, so click handling has to match it against the same hashCode.
            PAYMENT_ORDERS -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_payment_mission,
                name = resources.getString(
                    R.string.operations_transfers_payment_orders_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_payment_orders_description
                )
            )
            TRANSFER_WITHIN_BANK -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_corporate_client,
                name = resources.getString(
                    R.string.operations_transfers_within_bank_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_within_bank_description
                )
            )
            SBP_BY_QR -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.ic_sbp,
                name = resources.getString(
                    R.string.operations_transfers_sbp_by_qr_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_sbp_by_qr_description
                )
            )
            // The overnight entry reads its title and description from the deposits strings, not
            // from strings named after itself.
            PLACE_OVERNIGHT -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.overnight_logo,
                name = resources.getString(
                    R.string.operations_transfers_deposits_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_deposits_description
                )
            )
            CHAT_WITH_BANK -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_icon_freemess,
                name = resources.getString(
                    R.string.operations_transfers_chat_with_bank_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_chat_with_bank_description
                )
            )
            FAST_PAYMENTS -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_fast_payments,
                name = resources.getString(
                    R.string.operations_transfers_fast_payments_title
                ),
                description = resources.getString(
                    R.string.operations_transfers_fast_payments_description
                )
            )
        }
    }
    /**
     * Works the same way as mapTransfers, in input order, with one row per Payment element.
     */
    private fun mapPayments(list: List<Payment>) = list.map {
        when (it) {
            SBP -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_sbp,
                name = resources.getString(
                    R.string.operations_payments_sbp_title
                ),
                description = resources.getString(
                    R.string.operations_payments_sbp_description
                )
            )
            TRANSFER_BETWEEN_ACCOUNTS -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_yourself,
                name = resources.getString(
                    R.string.operations_payments_between_accounts_title
                ),
                description = resources.getString(
                    R.string.operations_payments_between_accounts_description
                )
            )
            TRANSFER_FROM_CARD_TO_CARD -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_card_to_card,
                name = resources.getString(
                    R.string.operations_payments_from_card_to_card_title
                ),
                description = resources.getString(
                    R.string.operations_payments_from_card_to_card_description
                )
            )
            TRANSFER_TO_BANK_CLIENT -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_client,
                name = resources.getString(
                    R.string.operations_payments_to_bank_client_title
                ),
                description = resources.getString(
                    R.string.operations_payments_to_bank_client_description
                )
            )
            TRANSFER_TO_SBER_CLIENT -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.icon_sber,
                name = resources.getString(
                    R.string.operations_payments_to_sber_client_title
                ),
                description = resources.getString(
                    R.string.operations_payments_to_sber_client_description
                )
            )
            // Its title key starts with operation_payment, unlike the other keys here, so a search
            // or rename by the usual prefix would miss it.
            TRANSFER_TO_ANOTHER_BANK -> OperationItem.Operation(
                id = it.hashCode(),
                iconResource = R.drawable.vector_transfer_out,
                name = resources.getString(
                    R.string.operation_payment_to_another_bank_title
                ),
                description = resources.getString(
                    R.string.operations_payment_to_another_bank_description
                )
            )
        }
    }

    /**
     * Example: transfers [SBP_BY_QR] with no payments gives two items, the transfers header and
     * one row; adding payments [SBP] gives four, with the payments header third.
     */
    fun createItems(
        transfers: List<Transfer>,
        payments: List<Payment>
    ): List<OperationItem> {

        // The transfers header is always added, so empty transfers still give a one-item list
        // holding only that header.
        var items = listOf<OperationItem>(
            OperationItem.Header(
                title = resources.getString(
                    R.string.operations_transfers_header
                )
            )
        ) +
            mapTransfers(transfers)

        // Payments get a header only when there is at least one payment, so an empty payments list
        // adds nothing at all.
        if (payments.isNotEmpty()) {
            items = items + OperationItem.Header(
                title = resources.getString(
                    R.string.operations_payments_header
                )
            ) + mapPayments(payments)
        }

        // Every + builds a new list, so the caller's input lists are never changed.
        return items
    }
}
