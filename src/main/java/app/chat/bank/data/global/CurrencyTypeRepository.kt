/*
 * Supplies currency operation type codes: a default built from CurrencyOperationCode.NO, and every
 * enum value in declaration order, each converted by CurrencyTypeMapper.
 */
package app.chat.bank.data.global

import app.chat.bank.data.global.dto.CurrencyTypeMapper
import app.chat.bank.domain.global.model.CurrencyTransactionTypeCode
import app.chat.bank.enums.CurrencyOperationCode

class CurrencyTypeRepository {

    fun getDefaultType(): CurrencyTransactionTypeCode {
        return CurrencyTypeMapper.map(CurrencyOperationCode.NO)
    }

    fun getAllTypes(): List<CurrencyTransactionTypeCode> {
        return CurrencyOperationCode.values().map(CurrencyTypeMapper::map)
    }

}
