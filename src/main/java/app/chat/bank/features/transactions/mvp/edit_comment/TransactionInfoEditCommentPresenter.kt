/*
 * Saves a transaction comment through TransactionsInteractor and reports the outcome to the view.
 * The fragment calls saveComment. Its subscription drives the loader through showLoader, reports
 * success or a localised error, and is tied to savingSubject so cancelSaving can end it.
 */
package app.chat.bank.features.transactions.mvp.edit_comment

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.transactions.domain.TransactionsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class TransactionInfoEditCommentPresenter(
    private val transactionsInteractor: TransactionsInteractor,
    private val resourceManager: ResourceProvider
) : BasePresenter<TransactionInfoEditCommentView>() {

    /**
     * cancelSaving emits on this subject, and each save subscription is passed to disposeWhen with
     * it.
     */
    private val savingSubject: PublishSubject<Boolean> = PublishSubject.create()

    private fun showLoader(visible: Boolean) {
        // true shows the loader through showContentState, and false dismisses it through
        // showErrorState.
        if (visible) viewState.showContentState() else viewState.showErrorState()
    }

    fun saveComment(account: String, id: String, date: String, comment: String) {
        // Results are observed on the main thread, so the viewState calls below run there.
        val observable = transactionsInteractor.addComment(account, id, date, comment).observeOn(AndroidSchedulers.mainThread())
        observable.handleProgress(::showLoader)
            .subscribe({
                viewState.onCommentSaved(comment)
            }, {
                // The user sees a fixed string resource, while the throwable itself goes to the
                // crash reporter.
                viewState.showError(resourceManager.getString(R.string.transaction_info_add_comment_error))
                CrashReporter.reportThrowable(it)
            }).disposeWhen(savingSubject).bindUntilDestroy()
    }

    fun cancelSaving() {
        savingSubject.onNext(true)
        // The loader is dismissed here directly, whatever handleProgress does when the
        // subscription is cut.
        viewState.showErrorState()
    }

}
