/*
 * Converts one tariff API model into the domain Tariff and replaces every missing string with an
 * empty one. Service codenames are turned into display titles through the lookup map, and the
 * account, when present, supplies the related account name.
 */
package app.chat.bank.di.data

import app.chat.bank.models.account2.Account
import app.chat.bank.tariffs.api.model.TariffApiModel
import app.chat.bank.tariffs.domain.model.Tariff
import app.chat.bank.tariffs.domain.model.TariffExtraInfo
import app.chat.bank.tariffs.domain.model.TariffService

object OfferTariffMapper {
    fun map(
        source: TariffApiModel, serviceTitlesMap: Map<String, String>, account: Account?
    ): Tariff {
        return Tariff(
            tariffName = source.tariffInfo?.tariffName.orEmpty(),
            relateAccountNumber = source.accountNumber.orEmpty(),
            relateAccountName = account?.name.orEmpty(),
            tariffServices = source.tariffInfo?.services.orEmpty().map {
                TariffService(
                    name = serviceTitlesMap[it.serviceCodename].orEmpty(),
                    price = it.servicePrice.orEmpty()
                )
            },
            extraInfo = source.tariffExtraInfo?.run {
                TariffExtraInfo(
                    date = extraDateString.orEmpty(),
                    sum = extraSum,
                    count = extraCount,
                    name = extraTitle.orEmpty()
                )
            }
        )
    }
}
