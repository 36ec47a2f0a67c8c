/*
 * Declares the commands a presenter sends to the create-correspondence screen through Moxy's view
 * state, covering the title, attachments, the chosen department, loading, send availability and
 * one-off events such as pickers, dialogs, success and closing.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import android.net.Uri
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiModel
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentUiModel
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * By default each command is kept in the view state and replayed to a reattached view, with only
 * the latest call of each method retained.
 */
@AddToEndSingle
interface CreateCorrespondenceView : MvpView {
    fun showTitle(title: String)

    /**
     * One-off events run once and are not replayed after reattaching, so pickers, errors and
     * navigation do not repeat.
     */
    @OneExecution
    fun attachFile(file: Uri)

    @OneExecution
    fun showFileError()
    fun showRecipients(attachments: List<AttachmentUiModel>)
    fun setSendEnabled(enabled: Boolean)
    fun showDepartment(department: SelectedAccountUiModel)
    fun setLoading(loading: Boolean)

    @OneExecution
    fun showLoadingStarted()

    @OneExecution
    fun showEmptyState()

    @OneExecution
    fun showDatePicker()

    @OneExecution
    fun showSuccess()

    @OneExecution
    fun showFileChooser()

    @OneExecution
    fun showCamera()

    @OneExecution
    fun showAttachmentsLoading()

    fun clearInput()

    @OneExecution
    fun closeScreen()

    @OneExecution
    fun showConfirmDialog(title: String, message: String, confirmCallback: () -> Unit)
}
