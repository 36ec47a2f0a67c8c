package app.chat.bank.features.sbp_by_qr.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.ui.includes.accounts.AccountUiModel

/**
 * Управляет переключением между шагами перевода по QR
 */
sealed class SbpQrRoute {
    /** Флоу готов к работе*/
    object Ready : SbpQrRoute()
    /** Переход на экран без доступа*/
    data class Attention(val message: String) : SbpQrRoute()
    /** Переход на экран ТСП*/
    data class Tsp(val listTsp: Array<TspModel>) : SbpQrRoute()
    /** Переход на экран выбора счета*/
    data class SelectAccount(val accounts: List<AccountUiModel>) : SbpQrRoute()
    /** Переход на экран статуса операции*/
    data class StatusOperation(val operationStatuses: Array<OperationStatus>) : SbpQrRoute()
    /** Переход на экран фильтра*/
    data class Filter(val sbpQrDataParams: SbpQrFilterParams) : SbpQrRoute()
    /** Переход к экрану загрузки*/
    object Loading : SbpQrRoute()
    /** Изменение описания*/
    data class ChangeDescription(val description: String?) : SbpQrRoute()
    /** Переход на экран с полученным qr сбп кодом*/
    object CodeReady : SbpQrRoute()
    /** Переход на экран ошибки*/
    data class Error(
        val title: String?,
        val message: String,
        val optionalAction: String?,
        val isAutoClose: Boolean
    ) : SbpQrRoute()
    /** Закрыть флоу без покидания текущего перехода*/
    object Dismiss : SbpQrRoute()
    /** Закрыть флоу*/
    object Close : SbpQrRoute()
    /** Переход на экран операции*/
    data class Operation(val operationId: Long) : SbpQrRoute()
    /** Переход на экран подтверждения возврата*/
    data class ReturnConfirmation(val sum: Float) : SbpQrRoute()
    /** Переход на экран цифровой подписи*/
    data class DigitalSign(val actionConfirm: ActionConfirmDomain) : SbpQrRoute()
    /** Переход на экран успеха*/
    data class Success(
        val title: String?,
        val message: String,
        val isAutoClose: Boolean
    ) : SbpQrRoute()
    /** Переход на экран прогресса*/
    object Progress : SbpQrRoute()
    /** Сброс всего флоу*/
    object Reset : SbpQrRoute()
    /**Финальный шаг*/
    object Finish : SbpQrRoute()
}
