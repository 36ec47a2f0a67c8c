/*
 * Routes success-dialog events to view commands. On first attach it opens the evaluation dialog
 * when autoClose is set and both evaluation storage checks return true.
 */
package app.chat.bank.features.success

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.di.holders.EvaluationStorage
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SuccessDialogPresenter @AssistedInject constructor(
    @Assisted private val autoClose: Boolean,
    private val appEvaluationInteractor: EvaluationStorage,
) : BasePresenter<SuccessDialogView>() {

    @AssistedInject.Factory
    interface Factory {
        fun create(autoClose: Boolean): SuccessDialogPresenter
    }

    fun onMainScreenClick() {
        viewState.openMainScreen()
    }

    fun onWhatImproveClick() {
        viewState.openWhatImprove()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, so the evaluation dialog opens at most once
        // even if the view reattaches.
        if (autoClose && appEvaluationInteractor.isOutdatedVersion() && appEvaluationInteractor.isExpired()) {
            viewState.openEvaluation()
        }
    }
}
