package app.chat.bank.limits.data

import app.chat.bank.settings.domain.LimitsDomainModel
import app.chat.bank.tools.extensions.fromUserString

/**
 * Null or blank term strings map to null and are never passed to fromUserString. Any other term is
 * read as yyyy-MM-dd.
 */
fun LimitsApiModel.toDomain() = LimitsDomainModel(
    absId = absId,
    monthLimitConst = constMonthLimit,
    monthLimitLeft = monthLimitLeft,
    monthLimitTmp = tempMonthLimit,
    monthLimitTmpTerm = if (tempMonthLimitTerm.isNullOrBlank()) {
        null
    } else {
        tempMonthLimitTerm.fromUserString("yyyy-MM-dd")
    },
    dayLimitConst = constDayLimit,
    dayLimitLeft = dayLimitLeft,
    dayLimitTmp = tempDayLimit,
    dayLimitTmpTerm = if (tempDayLimitTerm.isNullOrBlank()) {
        null
    } else {
        tempDayLimitTerm.fromUserString("yyyy-MM-dd")
    },
)
