/*
 * Converts account and organization expiry models into display models, turning the account kind
 * into drawable ids and dates into server-format strings. Organizations always start collapsed and
 * map each of their accounts through the account converter.
 */
package app.chat.bank.features.organizations_expiry.mvp.model

import app.chat.bank.orgsexpiry.model.AccountExpiry
import app.chat.bank.orgsexpiry.model.OrganizationExpiry
import app.chat.bank.enums.Currency
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.getMaskedAccountNumber
import app.chat.bank.tools.extensions.toServerString
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import ru.diftechsvc.R

fun AccountExpiry.toUi(): AccountExpiryUi {
    return AccountExpiryUi(
        name = name,
        number = getMaskedAccountNumber(),
        paymentSystem = if (isCard) {
            AccountUiModelMapper.paymentSystemLogo(accountType, paymentSystem)
                ?: R.drawable.payment_system_unknown
        } else {
            null
        },
        type = when {
            isCard -> R.drawable.ic_card
            // The length check guards substring(5..7), which reads indexes up to 7. Shorter
            // numbers and unmatched codes give no type icon.
            number.length >= 8 -> {
                // Currency code is taken from positions 5..7 of the account number
                when (number.substring(5..7)) {
                    Currency.RUBLE.numberCode -> R.drawable.ic_rub
                    Currency.DOLLAR.numberCode -> R.drawable.ic_usd
                    else -> null
                }
            }
            else -> null
        },
        expiryDateStr = powerEndDate?.toServerString()
    )
}

fun OrganizationExpiry.toUi(resourceManager: ResourceProvider): OrganizationExpiryUi {
    return OrganizationExpiryUi(
        name = name,
        inn = resourceManager.getFormattedString(R.string.organizations_expiry_inn, inn),
        expiryDateStr = date?.toServerString(),
        accounts = accounts.map { it.toUi() },
        isExpanded = false
    )
}
