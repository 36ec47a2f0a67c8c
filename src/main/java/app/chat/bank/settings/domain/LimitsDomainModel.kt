/*
 * Holds the monthly and daily limits for one absId: the constant limit, the amount left, and an
 * optional temporary limit with its end date.
 */
package app.chat.bank.settings.domain

import java.time.LocalDate

data class LimitsDomainModel(
        val absId: Long,
        val monthLimitConst: Long,
        val monthLimitLeft: Long,
        val monthLimitTmp: Long?,
        val monthLimitTmpTerm: LocalDate?,
        val dayLimitConst: Long,
        val dayLimitLeft: Long,
        val dayLimitTmp: Long?,
        val dayLimitTmpTerm: LocalDate?
)
