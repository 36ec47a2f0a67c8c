/*
 * Converts CurrencyOperationCode to CurrencyTransactionTypeCode, keeping the id and shortening the
 * description.
 */
package app.chat.bank.data.global.dto

import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.enums.CurrencyOperationCode

object CurrencyTypeMapper {

    // Описание берется из части после "—", если ее нет — описание целиком
    fun map(source: CurrencyOperationCode): CurrencyTransactionTypeCode {
        val id = source.id
        val description = source.description
        val strings = description.split("—")
        // The split is on the em dash, and only index 1 is kept. "A — B" gives "B", and "A — B —
        // C" also gives "B" after trimming.
        return CurrencyTransactionTypeCode(
            id,
            strings.getOrElse(1) { source.description }.trim()
        )
    }

}
