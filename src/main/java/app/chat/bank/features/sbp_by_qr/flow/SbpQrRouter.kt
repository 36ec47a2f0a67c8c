package app.chat.bank.features.sbp_by_qr.flow

import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor
import app.chat.bank.features.sbp_by_qr.domain.model.OperationStatus
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrCode
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrFilterParams
import app.chat.bank.features.sbp_by_qr.domain.model.TspModel
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.ui.includes.accounts.AccountUiModel
import io.reactivex.subjects.BehaviorSubject
import ru.diftechsvc.R

/**
 * Роутер процесса перевода по QR
 */
class SbpQrRouter(
        private val sbpQrInteractor: SbpQrTransferInteractor,
        private val resourceManager: ResourceProvider) {

    /**
     * BehaviorSubject keeps the latest route, so a subscriber that attaches later still gets the
     * current step, starting with the one emitted in init.
     */
    val routes = BehaviorSubject.create<SbpQrRoute>()
    /**
     * Only showSbpQrCode and reset change it. CodeReady carries no payload, so readers take the
     * code from here.
     */
    var sbpQrCode: SbpQrCode? = null
        private set

    init {
        // Authorization is checked once, at construction. A later change does not re-emit Ready or
        // Attention.
        if (sbpQrInteractor.isUserAuthorized()) {
            routes.onNext(SbpQrRoute.Ready)
        } else {
            routes.onNext(SbpQrRoute.Attention(resourceManager.getString(R.string.sbp_qr_attention_message)))
        }
    }

    /**
     * Переходит на экран предупреждения с переданным текстом
     */
    fun showAttention(message: String) {
        routes.onNext(SbpQrRoute.Attention(message))
    }

    /**
     * Переходит на экран прогресса
     */
    fun showProgress() {
        routes.onNext(SbpQrRoute.Progress)
    }

    /**
     * Сбрасывает флоу
     */
    fun reset() {
        // Cleared before Reset is emitted, so subscribers reacting to Reset already see null.
        sbpQrCode = null

        routes.onNext(SbpQrRoute.Reset)
    }

    /**
     * Изменяет описание на клиенте
     */
    fun changeDescription(description: String?) {
        routes.onNext(SbpQrRoute.ChangeDescription(description))
    }

    /**
     * Переходит на экран цифровой подписи сбп по qr
     */
    fun showDigitalSign(actionConfirm: ActionConfirmDomain) {
        routes.onNext(SbpQrRoute.DigitalSign(actionConfirm))
    }

    /**
     * Переходит на экран ошибки с переданным текстом
     */
    fun showError(title: String? = null, message: String, optionalAction: String? = null, autoClose: Boolean = false) {
        routes.onNext(SbpQrRoute.Error(title, message, optionalAction, autoClose))
    }

    /**
     * Закрывает флоу
     */
    fun close() {
        routes.onNext(SbpQrRoute.Close)
    }

    /**
     * Переходит на экран операции перевода по QR
     */
    fun showOperation(operationId: Long) {
        routes.onNext(SbpQrRoute.Operation(operationId))
    }

    /**
     * Отмечает переход с показом экрана лоадинга
     */
    fun showLoading() {
        routes.onNext(SbpQrRoute.Loading)
    }

    /**
     * Переходит на экран с выведенным qr сбп кодом
     */
    fun showSbpQrCode(sbpQrCode: SbpQrCode) {
        // Stored before CodeReady is emitted, since subscribers read the code from this property
        // when they handle that route.
        this.sbpQrCode = sbpQrCode

        routes.onNext(SbpQrRoute.CodeReady)
    }

    /**
     * Закрывает флоу без покидания текущего перехода
     */
    fun dismiss() {
        routes.onNext(SbpQrRoute.Dismiss)
    }

    /**
     * Переходит к подтверждению возврата платежа
     */
    fun showReturnConfirmation(sum: Float) {
        routes.onNext(SbpQrRoute.ReturnConfirmation(sum))
    }

    /**
     * Переходит к выбору счета
     */
    fun showSelectAccount(accounts: List<AccountUiModel>) {
        routes.onNext(SbpQrRoute.SelectAccount(accounts))
    }
    /**
     * Переходит к экрану успеха
     */
    fun showSuccess(title: String? = null, message: String, autoClose: Boolean = false) {
        routes.onNext(SbpQrRoute.Success(title, message, autoClose))
    }

    fun showFilter(sbpQrDataParams: SbpQrFilterParams) {
        routes.onNext(SbpQrRoute.Filter(sbpQrDataParams))
    }

    fun showStatusOperation(operationStatuses: Array<OperationStatus>) {
        routes.onNext(SbpQrRoute.StatusOperation(operationStatuses))
    }

    fun showTsp(listTspModel: Array<TspModel>) {
        routes.onNext(SbpQrRoute.Tsp(listTspModel))
    }

    fun showFinish() {
        routes.onNext(SbpQrRoute.Finish)
    }

}
