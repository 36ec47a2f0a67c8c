package app.chat.bank.sbp_by_qr.di

import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.tools.ResourceProvider

/**
 * Поставщик контейнера перевода по QR-коду
 */
class SbpQrFlowProvider {

    /**
     * Предоставить контейнер перевода по QR-коду
     * @param sbpQrInteractor Обработчик экранов перевода по QR
     * @param resourceManager Поставщик строковых ресурсов
     */
    fun createFlow(
        sbpQrInteractor: SbpQrTransferInteractor,
        resourceManager: ResourceProvider
    ): SbpQrRouter = SbpQrRouter(sbpQrInteractor, resourceManager)
}
