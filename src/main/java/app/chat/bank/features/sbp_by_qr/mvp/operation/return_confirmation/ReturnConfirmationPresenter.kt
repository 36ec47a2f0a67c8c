/*
 * Presenter that checks the typed refund amount against the limit given at creation and forwards
 * that amount on confirm.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import moxy.MvpPresenter

class ReturnConfirmationPresenter @AssistedInject constructor(
    @Assisted private val sum: Float,
    private val flow: SbpQrRouter,

    ) : MvpPresenter<ReturnConfirmationView>() {

    @AssistedInject.Factory
    interface PresenterFactory {
        fun create(sum: Float): ReturnConfirmationPresenter
    }

    /**
     * This holds the last amount the view reported. It stays 0.0 until the first edit.
     */
    private var enteredSum = 0.0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setSum(sum.toString())
    }

    fun onSumChanged(sum: Double?) {
        enteredSum = sum ?: 0.0
        val isAnyNumber = enteredSum > 0
        // The entry is converted to Float before comparing. With a limit of 100, entering 50
        // enables confirm, while 150, 0 or null disables it.
        val isSumInRange = enteredSum.toFloat() <= this.sum
        val isEnabled = isAnyNumber && isSumInRange

        viewState.setConfirmEnabled(isEnabled)
    }

    fun confirm() {
        viewState.sendResult(enteredSum)
    }

    fun navigateBack() {
        flow.showProgress()
    }
}
