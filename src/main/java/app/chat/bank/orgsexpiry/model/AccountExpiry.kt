/*
 * Row model for one account under an organization; collectOrganizations sets isCard false and
 * every nullable field null.
 */
package app.chat.bank.orgsexpiry.model

import app.chat.bank.enums.AccountType
import app.chat.bank.tools.utils.validators.BankCardValidator
import java.time.LocalDate

data class AccountExpiry(
    val name: String,
    val number: String,
    val isCard: Boolean,
    val accountType: AccountType?,
    val paymentSystem: BankCardValidator.PaymentSystem?,
    val powerEndDate: LocalDate?,
)
