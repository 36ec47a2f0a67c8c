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
    key = backSms,
    parameter = sf3,
    amount = commission,
    commission = RegexUtils.findFirstMatch("(?<=Комиссия<\\/div>\\s)[0-9\\s\\.]+", info),
    isCommonCommission = isFromPaymentAuth,
    captchaUrl = if (backSms2 == "0" || backSms2.isBlank()) "" else networkUtils.buildUrl(backSms2),
    isNeedSf3 = this.sf3 == 1,
    isNeedPayPassword = this.pwd == 1,
    isNeedSmsCode = this.sms == 1,
    isNeedNep = this.tokenNew == 1
)
