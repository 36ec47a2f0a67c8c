package app.chat.bank.account.mapping

import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.domain.global.model.ExpiredAccountDomain
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.ExpiredAccount
import app.chat.bank.tools.extensions.fromUserString

/**
 * Integer flags become true only for 1. isSfmBlocked is true only for cfmblock "1" or "2".
 * Currency is read from account characters 6-8 only when the number has at least 9 characters: for
 * "1234567890", substring(5, 8) is "678". Blank tariffId and dates become null, and a non-numeric
 * tariffId throws NumberFormatException. dashInfoDateStr keeps the unparsed dashInfoDate.
 */
fun Account.toDomain() = AccountDomain(
    accountNumber = account,
    accountType = accType,
    accountName = name,
    accountShortName = absNameShort,
    isCanPay = isPay,
    isCanCreate = isCreateAvailable,
    isOwner = isOwner,
    isRepayment = isRepayment,
    bank = bank,
    amount = sum,
    ownerName = ownerName,
    ownerAddress = ownerAddress,
    ownerIconUrl = ownerIcon,
    inn = inn,
    kpp = kpp,
    kppList = notes,
    card = extra,
    widgetType = widgetType,
    cType = cType,
    product = product,
    option = details,
    absId = absId,
    bic = bic,
    closeWhenMigrate = closeMigr == 1,
    reserved = reserved == 1,
    // Код валюты берётся из символов 6-8 номера счёта, по умолчанию рубль
    currency = if (account != null && account.length >= 9)
        Currency.getCurrencyCharacterByNumberCode(account.substring(5, 8))
    else
        Currency.RUBLE,
    tariffId = tarifId?.takeIf { it.isNotBlank() }?.toLong(),
    contractDate = contractDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd HH:mm:ss"),
    isChangeLoginAlert = isChangeLoginAlert,
    isNeedChangeLogin = isChangeLogin,
    isNeedChangePassword = isChangePwd,
    isFirstTime = (firstTime == 1),
    arrestK1 = cards?.map { AccountDomain.Kart(it.num) },
    arrestK2 = secondaryCards?.map { AccountDomain.Kart(it.num) },
    arrest = balances?.map { AccountDomain.Arrest(it.date, it.sum, it.kv1, it.grand, it.sumType, it.account) },
    dashInfoSum = dashInfoSum,
    dashInfo = dashInfo,
    dashInfoDate = dashInfoDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd"),
    dashInfoDateStr = dashInfoDate,
    powerEndDate = endPowerDate?.takeIf { it.isNotBlank() }?.fromUserString("yyyy-MM-dd"),
    overdraft = limits,
    isSfmBlocked = cfmblock == "1" || cfmblock == "2"
)

fun ExpiredAccount.toDomain() = ExpiredAccountDomain(
    number = accountNumber.orEmpty(),
    name = name.orEmpty(),
    shortName = absNameShort.orEmpty(),
    dovDate = dovDate?.fromUserString("yyyy-MM-dd"),
    inn = inn.orEmpty()
)
