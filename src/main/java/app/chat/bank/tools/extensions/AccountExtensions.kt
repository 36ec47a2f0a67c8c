/*
 * Turns account numbers from three account models into display strings, preferring a stored card
 * ending, and adds an Account currency lookup.
 */
package app.chat.bank.tools.extensions

import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.orgsexpiry.model.AccountExpiry
import app.chat.bank.tools.media.AccountUtils

/**
 * A non-empty card ending wins; otherwise a 20-character number splits 5-3-1-4-7, so
 * 12345678901234567890 gives 12345 678 9 0123 4567890, and null or any other length gives an empty
 * string.
 */
fun AccountDomain.getMaskedAccountNumber(): String {
    val cardEnd = card?.cardEnd
    if (!cardEnd.isNullOrEmpty()) return cardEnd

    val number = accountNumber

    return when {
        number?.length == 20 -> "${number.slice(0..4)} ${number.slice(5..7)} ${
            number.slice(
                8..8
            )
        } ${number.slice(9..12)} ${number.slice(13..19)}"

        else -> ""
    }
}

/**
 * Cards show the first four characters of number, or nothing if it is shorter; other entries use
 * the same 5-3-1-4-7 grouping for exactly 20 characters.
 */
fun AccountExpiry.getMaskedAccountNumber(): String = when {
    this.isCard -> {
        when {
            this.number.length >= 4 -> this.number.take(4)
            else -> ""
        }
    }

    this.number.length == 20 -> "${number.slice(0..4)} ${number.slice(5..7)} ${number.slice(8..8)} ${
        number.slice(
            9..12
        )
    } ${number.slice(13..19)}"

    else -> ""
}

/**
 * Same rule as the AccountDomain version, reading the card ending from extra and the number from
 * account.
 */
fun Account.getMaskedAccountNumber(): String {
    val cardEnd = extra?.cardEnd
    if (!cardEnd.isNullOrEmpty()) return cardEnd

    val number = account

    return when {
        number?.length == 20 -> "${number.slice(0..4)} ${number.slice(5..7)} ${
            number.slice(
                8..8
            )
        } ${number.slice(9..12)} ${number.slice(13..19)}"

        else -> ""
    }
}

val Account.currency: Currency
    get() = AccountUtils.getCurrency(this)
