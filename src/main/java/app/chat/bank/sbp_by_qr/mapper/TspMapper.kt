package app.chat.bank.sbp_by_qr.mapper

import app.chat.bank.features.sbp_by_qr.data.model.TspOrganization
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel

/**
 * Маппер доступных ТСП из слоя данных в слой домена
 */
object TspMapper {
    /**
     * Получить доступное ТСП в доменной модели
     * @param tspApi Доступное ТСП в слое данных
     * @return Доступное ТСП в доменной модели
     */
    fun toDomain(tspApi: TspOrganization): TspModel =
        TspModel(id = tspApi.id.orEmpty(), name = tspApi.name.orEmpty(), selected = false)
}
