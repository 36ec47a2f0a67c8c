/*
 * Turns dialog events into EvaluationStorage writes and EvaluationView commands, and keeps no
 * state of its own.
 */
package app.chat.bank.features.evaluation.mvp

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.di.holders.EvaluationStorage

class EvaluationPresenter(
        private val appEvaluationInteractor: EvaluationStorage
) : BasePresenter<EvaluationView>() {
    /**
     * Before navigating, this saves the fixed string "2.26.11", the same value the checkbox saves
     * when ticked.
     */
    fun onRateInStoreClick() {
        appEvaluationInteractor.saveAppVersion("2.26.11")
        viewState.navigateToStore()
    }

    fun onRateLowClick() {
        viewState.navigateToWhatImprove()
    }

    /**
     * Closing for later records a timestamp instead of a version, then leaves for the main screen.
     */
    fun onCloseClick() {
        appEvaluationInteractor.saveTimestamp()
        viewState.navigateToMain()
    }

    fun onRatingChanged(isChecked: Boolean) {
        if (isChecked) appEvaluationInteractor.saveAppVersion("2.26.11") else appEvaluationInteractor.clearAppVersion()
    }

    fun onEvaluateClick() {
        viewState.hideEvaluateButton()
        viewState.showAlrightButtons()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showEvaluateButton()
    }
}
