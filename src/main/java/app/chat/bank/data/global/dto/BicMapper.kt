package app.chat.bank.data.global.dto

import app.chat.bank.domain.global.model.BicInfo

object BicMapper {

    fun map(source: BicApiModel): BicInfo {
        // A missing ks_a stays null rather than becoming an empty list.
        val correspondentAccounts = source.correspondentAccountList?.map {
            BicInfo.OptionalCorrespondentAccountData(
                it.bankName,
                it.correspondentAccountNumber
            )
        }
        // The constructor order differs from the DTO: correspondentType goes last.
        return BicInfo(source.bic, source.bankName, source.correspondentAccountNumber, correspondentAccounts, source.correspondentType)
    }

}
