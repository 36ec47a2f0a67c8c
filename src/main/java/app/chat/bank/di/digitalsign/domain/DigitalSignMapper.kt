package app.chat.bank.di.digitalsign.domain

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.tools.utils.RegexUtils
import app.chat.bank.tools.utils.RequestHeaders

/** Маппер для преобразования данных из Data в Domain слой. */
fun SignConfirmData.toDomain(
    networkUtils: RequestHeaders,
    sf3: String?,
    commission: Double? = null,
    isFromPaymentAuth: Boolean = false
) = ActionConfirmDomain(
    backSms = backSms,
    sf3 = sf3,
    commission = commission,
    txtCommission = RegexUtils.findFirstMatch("(?<=Комиссия<\\/div>\\s)[0-9\\s\\.]+", info),
    isFromPaymentAuth = isFromPaymentAuth,
    backSms2 = if (backSms2 == "0" || backSms2.isBlank()) "" else networkUtils.buildUrl(backSms2),
    sf3Needed = this.sf3 == 1,
    pwdNeeded = this.pwd == 1,
    smsNeeded = this.sms == 1,
    tokenNeeded = this.tokenNew == 1
)
