package app.chat.bank.sbp_by_qr.di

import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrFragment
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.ChooseTspFragment
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsFragment
import app.chat.bank.features.sbp_by_qr.mvp.operation.SbpQrOperationFragment
import app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation.ReturnConfirmationBottomSheet
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsFragment
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeFragment
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.close.SbpQrCodeCloseDialogFragment
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferFragment

/**
 * Инжектор СБП по QR-коду
 */
interface SbpQrInjector {

    /**
     * Вставить в контейнер зависимостей экран контейнера
     */
    fun injectFlow(target: SbpQrFlowActivity)

    /**
     * Вставить в контейнер зависимостей экран подтверждения возврата
     */
    fun injectReturnConfirmation(target: ReturnConfirmationBottomSheet)

    /**
     * Вставить в контейнер зависимостей детали операции по QR и фактор-маркет
     */
    fun injectOperation(target: SbpQrOperationFragment)

    /**
     * Вставить в контейнер зависимостей меню перевода по QR
     */
    fun injectSbpQr(target: SbpQrFragment)

    /**
     * Вставить в контейнер зависимостей подтверждение закрытия QR-кода
     */
    fun injectCodeCloseDialog(target: SbpQrCodeCloseDialogFragment)

    /**
     * Вставить в контейнер зависимостей динамический QR-код
     */
    fun injectQrCode(target: SbpQrCodeFragment)

    /**
     * Вставить в контейнер зависимостей перевода по QR
     */
    fun injectTransfer(target: SbpQrTransferFragment)

    /**
     * Вставить в контейнер зависимостей доступные ТСП
     */
    fun injectChooseTsp(target: ChooseTspFragment)

    /**
     * Вставить в контейнер зависимостей операции по QR и фактор-маркет
     */
    fun injectOperations(target: SbpQrOperationsFragment)

    /**
     * Вставить в контейнер зависимостей фильтр операций по QR и фактор-маркет
     */
    fun injectFilter(target: FilterSbpQrOperationsFragment)
}
