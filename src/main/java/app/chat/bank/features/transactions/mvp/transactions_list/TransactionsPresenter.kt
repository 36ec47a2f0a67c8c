/*
 * Exports a statement for the current account and date range, then either shares it or saves it to
 * the downloads folder. exportFile reads the account and range from the flow router, loads the
 * file through StatementLoader and saves it. It then reports to TransactionsView on the main
 * thread while handleProgress drives the loader. cancelLoading emits on a subject that each export
 * chain passes to disposeWhen. The other methods open the download dialog and forward share-item
 * visibility to the view.
 */
package app.chat.bank.features.transactions.mvp.transactions_list

import android.content.Context
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.transactions.domain.StatementLoader
import app.chat.bank.features.transactions.enums.TypeAction
import app.chat.bank.features.transactions.enums.TypeFile
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter
import app.chat.bank.transactions.util.saveFileInDownloadFolder
import app.chat.bank.transactions.util.saveFileInInternalStorageByType
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.fromUserString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.time.format.DateTimeFormatter

class TransactionsPresenter(
    private val flow: TransactionsFlowRouter,
    private val loadFileInteractor: StatementLoader,
    private val context: Context
) : BasePresenter<TransactionsView>() {
    /**
     * Emits only when the user cancels. As a PublishSubject it keeps no value, so a cancel reaches
     * only the chains already listening.
     */
    private val loaderSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * true goes to showContentState, which shows the loader in the fragment, and false goes to
     * showErrorState, which dismisses it.
     */
    private fun showLoader(show: Boolean) {
        if (show) viewState.showContentState() else viewState.showErrorState()
    }

    /**
     * Rewrites a date parsed by fromUserString in year-month-day form, so 5 March 2024 becomes
     * "2024-03-05".
     */
    private fun formatDate(dateString: String): String {
        return dateString.fromUserString().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    fun exportFile(typeFile: TypeFile, typeAction: TypeAction) {
        val accountNumberString = flow.accountNumber.toString()
        val type = typeFile.toExportStringForTransactions()
        // Each bound stays null when the flow has no pair or that side of the pair is null, and it
        // is then passed to the loader as null.
        val dateFrom = flow.pair?.first?.let { formatDate(it) }
        val dateTo = flow.pair?.second?.let { formatDate(it) }

        when (typeAction) {
            TypeAction.SHARE -> {
                // Saves into internal storage, then shares the file if it exists on disk;
                // otherwise it shows a download error.
                bindUntilDestroy(
                    loadFileInteractor.loadFileByDateRange(
                        accountNumberString,
                        type,
                        dateFrom,
                        dateTo
                    )
                        .flatMap { response ->
                            response.saveFileInInternalStorageByType(typeFile, context)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .handleProgress(::showLoader)
                        .subscribe(
                            { file ->
                                if (file.exists()) {
                                    viewState.shareFile(file.path, typeFile.toMimeType())
                                } else {
                                    viewState.showDownloadError()
                                }
                            },
                            { e ->
                                CrashReporter.reportThrowable(e)
                                // Any failure in loading or saving is reported to CrashReporter
                                // before the error toast.
                                viewState.showDownloadError()
                            }
                        )
                        .disposeWhen(loaderSubject)
                )
            }

            else -> {
                // Every action other than SHARE saves into the downloads folder and shows a
                // success toast.
                bindUntilDestroy(
                    loadFileInteractor.loadFileByDateRange(
                        accountNumberString,
                        type,
                        dateFrom,
                        dateTo
                    )
                        .flatMap { response ->
                            response.saveFileInDownloadFolder(typeFile, context)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .handleProgress(::showLoader)
                        .subscribe(
                            {
                                viewState.showDownloadSuccess()
                            },
                            { e ->
                                CrashReporter.reportThrowable(e)
                                viewState.showDownloadError()
                            }
                        )
                        .disposeWhen(loaderSubject)
                )
            }
        }
    }

    fun cancelLoading() {
        loaderSubject.onNext(true)
    }

    fun openFlow() {
        flow.openDownloadDialog()
    }

    fun updateShareIcon(isActive: Boolean) {
        viewState.setShareIconVisible(isActive)
    }
}
