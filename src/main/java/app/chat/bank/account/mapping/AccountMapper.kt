package app.chat.bank.account.mapping

import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.domain.global.model.ExpiredAccountDomain
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.ExpiredAccount
import app.chat.bank.tools.extensions.fromUserString

/**
 * Integer flags become true only for 1. overdraftAvailable is true only for cfmblock "1" or "2".
 * Currency is read from account characters 6-8 only when the number has at least 9 characters: for
 * "1234567890", substring(5, 8) is "678". Blank tariffId and dates become null, and a non-numeric
 * tariffId throws NumberFormatException. dashInfoStr keeps the unparsed dashInfoDate.
 */
fun Account.toDomain() = AccountDomain(
    number = accountNumber,
    type = accountType,
    name = accountName,
    shortName = absNameShort,
    isPay = isPay,
    isCreateAvailable = isCreateAvailable,
    isOwner = isOwner,
    isRepayment = isRepayment,
    bank = bank,
    sum = amount,
    ownerName = ownerName,
    ownerAddress = ownerAddress,
    ownerIcon = ownerIcon,
    inn = inn,
    kpp = kpp,
    notes = notes,
    extra = extra,
    widgetType = widgetType,
    tariffName = tariffName,
    product = product,
    details = details,
    absId = absId,
    bic = bic,
    closeMigr = closeMigr == 1,
    reserved = reserved == 1,
    // Код валюты берётся из символов 6-8 номера счёта, по умолчанию рубль
    currency = if (accountNumber != null && accountNumber.length >= 9)
        Currency.getCurrencyCharacterByNumberCode(accountNumber.substring(5, 8))
    else
        Currency.RUBLE,
    tariffId = tarifId?.takeIf { it.isNotBlank() }?.toLong(),
    contractDate = contractDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd HH:mm:ss"),
    isChangeLoginAlert = isChangeLoginAlert,
    isChangeLogin = isChangeLogin,
    isChangePwd = isChangePwd,
    firstTime = (firstTime == 1),
    cards = cards?.map { AccountDomain.CardNumber(it.num) },
    secondaryCards = secondaryCards?.map { AccountDomain.CardNumber(it.num) },
    balances = balances?.map { AccountDomain.Arrest(it.date, it.sum, it.kv1, it.grand, it.sumType, it.account) },
    dashInfoSum = dashInfoSum,
    dashInfo = dashInfo,
    dashInfoDate = dashInfoDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd"),
    dashInfoStr = dashInfoDate,
    endPowerDate = endPowerDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd"),
    limits = limits,
    overdraftAvailable = cfmblock == "1" || cfmblock == "2"
)

fun ExpiredAccount.toDomain() = ExpiredAccountDomain(
    number = accountNumber,
    name = name,
    shortName = absNameShort,
    dovDate = dovDate.fromUserString("yyyy-MM-dd"),
    inn = inn
)
