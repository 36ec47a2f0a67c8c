/*
 * Converts BicApiModel to BicInfo. Null strings become empty strings, while a null account list
 * and a null correspondent type stay null. Nested entries are converted one by one in the same
 * way.
 */
package app.chat.bank.data.global.dto

import app.chat.bank.domain.global.model.BicInfo

object BicMapper {

    fun map(source: BicApiModel): BicInfo {
        val correspondentAccounts = source.correspondentAccountList?.map {
            BicInfo.OptionalCorrespondentAccountData(
                it.bankName.orEmpty(),
                it.correspondentAccountNumber.orEmpty()
            )
        }
        return BicInfo(source.bic.orEmpty(), source.bankName.orEmpty(), source.correspondentAccountNumber.orEmpty(), correspondentAccounts, source.correspondentType)
    }

}
