/*
 * Reduces the three statement flags to one ContractorStatus.
 */
package app.chat.bank.data.global.dto

import app.chat.bank.domain.global.model.ContractorStatus

object ContractorStatusMapper {

    fun map(source: ContractorStatementsApiModel): ContractorStatus {
        // Red is checked before yellow, and yellow before green. For example, red false, yellow
        // true and green true gives WARNING; all three false gives UNKNOWN.
        return when {
            source.redStatements -> ContractorStatus.ALERT
            source.yellowStatements -> ContractorStatus.WARNING
            source.greenStatements -> ContractorStatus.OK
            else -> ContractorStatus.UNKNOWN
        }
    }
}
