/*
 * Drives the QR code screen. On first attach it shows the stored QR code, then polls the payment
 * status every three seconds until a final status arrives. ACCEPTED routes to a success screen,
 * while REJECTED or RETURNED routes to an error screen with a repeat action. A polling failure is
 * reported and shown as an error. The single subscription in disposable ends on a final status or
 * when the presenter is destroyed.
 */
package app.chat.bank.features.sbp_by_qr.mvp.qr_code

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor
import app.chat.bank.features.sbp_by_qr.domain.model.SbpQrStatus
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.formatNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import ru.diftechsvc.R
import java.util.concurrent.TimeUnit

class SbpQrCodePresenter(
    private val resourceManager: ResourceProvider,
    private val sbpQrInteractor: SbpQrTransferInteractor,
    private val flow: SbpQrRouter
) : BasePresenter<SbpQrCodeView>() {

    /**
     * Holds the polling subscription; it stays null when the router has no QR code.
     */
    private var disposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val qrCode = flow.sbpQrCode
        if (qrCode != null) {
            // Passes the bytes of the Base64 string; the fragment decodes them into an image.
            viewState.showQrCode(qrCode.qrCodeBytesStr.toByteArray())

            // The first tick comes after three seconds, and each tick makes one status request;
            // flatMapSingle lets requests overlap if one takes longer than the interval.
            disposable = Observable.interval(3, TimeUnit.SECONDS)
                .flatMapSingle { sbpQrInteractor.getSbpQrStatus(qrCode.id) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showResult(it, qrCode.amount, qrCode.description) },
                    {
                        // An error ends the stream, so polling stops here; if the throwable has no
                        // message, the fallback text names the call and the QR id.
                        CrashReporter.reportThrowable(it)
                        flow.showError(
                            message = it.message
                                ?: "sbpQrInteractor.getSbpQrStatus(${qrCode.id}) - $it"
                        )
                    }
                )
        }
    }

    private fun showResult(status: SbpQrStatus, amount: Double, description: String) {
        when (status) {
            SbpQrStatus.ACCEPTED -> {
                // Disposing first stops further ticks, so the success screen is opened only once.
                disposable?.dispose()
                flow.showSuccess(
                    title = resourceManager.getString(R.string.sbp_qr_success_title),
                    message = resourceManager.getFormattedString(
                        R.string.sbp_qr_success_message,
                        formatNumber(amount),
                        description
                    )
                )
            }

            // Both statuses end polling and give the same error text; any other status keeps the
            // polling going.
            SbpQrStatus.REJECTED, SbpQrStatus.RETURNED -> {
                disposable?.dispose()
                flow.showError(
                    message = resourceManager.getString(R.string.sbp_qr_error_pay_message),
                    optionalAction = resourceManager.getString(R.string.sbp_qr_error_repeat_action)
                )
            }

            else -> {}
        }
    }

    fun onCloseClicked() {
        flow.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
