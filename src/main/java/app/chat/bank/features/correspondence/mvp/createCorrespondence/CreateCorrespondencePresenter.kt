/*
 * Drives the create-correspondence screen: it stores the department, account, message text and
 * attachments in the shared CorrespondenceFlow and hands navigation to it. Attachments come either
 * from the camera, through a FileProvider URI kept in pendingPhotoUri, or from a picked URI. They
 * are limited in count and size, and each change pushes sendSubject, whose subscriber rebuilds the
 * list shown by the view. Sending first checks the inputs. It then takes the signed path when the
 * DIGITAL_SIGN toggle is on, or otherwise the older sender with OperationState template setup;
 * both paths disable send while loading.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.features.correspondence.enums.ChooseAttachmentItem
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiMapper
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentReader
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentUiModel
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.correspondence.usecase.ActiveAccountsProvider
import app.chat.bank.correspondence.usecase.CorrespondenceSender
import app.chat.bank.correspondence.usecase.SignedCorrespondenceSender
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import app.chat.bank.tools.extensions.isPermissionGranted
import app.chat.bank.tools.utils.DateHelper
import app.chat.bank.ui.includes.accounts.AccountUiModelMapper
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import ru.diftechsvc.R

class CreateCorrespondencePresenter(
   private val flow: CorrespondenceFlow,
   accountsInteractor: ActiveAccountsProvider,
   private val sendMessageInteractorDeprecated: CorrespondenceSender,
   private val sendMessageInteractor: SignedCorrespondenceSender,
   private val accountMapper: SelectedAccountUiMapper,
   private val attachmentMapper: AttachmentReader,
   private val actionConfirmModel: OperationState,
   private val contentResolver: ContentResolver,
   private val resourceManager: ResourceProvider,
   private val context: Context
) : BasePresenter<CreateCorrespondenceView>() {

/**
 * Read once at construction; openAccountSelection and onAccountSelected both work from this
 * snapshot.
 */
private val accounts: List<AccountDomain> = accountsInteractor.getActiveAccounts()
/**
 * Set by takePicture and read by onCameraResult; while it is null, a successful camera result adds
 * nothing.
 */
private var pendingPhotoUri: Uri? = null
// Emits whenever the attachment list changes so the view gets refreshed
private val sendSubject = PublishSubject.create<Any>()

fun onCloseClicked() {
   flow.complete()
}

fun onAccountsClicked() {
   flow.selectDepartment()
}

fun openAttachmentPicker() {
   flow.dismiss()
}

override fun onFirstViewAttach() {
   super.onFirstViewAttach()
   // Every emission rebuilds the whole list from flow.attachments. If readAttachment throws, the
   // file error is shown and later changes still refresh the view.
   sendSubject.subscribe({
       try {
           val attachments = flow.attachments.map { attachmentMapper.readAttachment(it) }
           viewState.showRecipients(attachments)
       } catch (e: Exception) {
           viewState.showFileError()
       }
   }, {
       viewState.showFileError()
   })
      .bindUntilDestroy()
}

fun onCameraResult(success: Boolean) {
   // A failed or cancelled capture leaves the attachment list unchanged.
   if (success) pendingPhotoUri?.let { addAttachment(it) }
}

fun showSelectedAccount() {
   flow.department?.let {
       viewState.showTitle(it.departmentName)
   }
}

fun onErrorDialogResult(tag: String?) {
   // A sign error retries submission and any other error ends the flow; unknown or null tags are
   // ignored.
   when (tag) {
       TAG_ERROR_SIGN -> {
           flow.submit()
       }
       TAG_ERROR_OTHER -> flow.complete()
   }
}

fun showErrorDialog(message: String?) {
   // A null message is shown as an empty string instead of failing.
   flow.showError(TAG_ERROR_OTHER, message.orEmpty())
}

fun showTransferSuccess() {
   flow.showSuccess(resourceManager.getString(R.string.transfer_in_bank_success_message))
}

fun onBackPressed() {
   flow.complete()
}

fun onSignClicked() {
   flow.submit()
}

fun onMessageEntered(message: String) {
   flow.message = message
}

fun onAttachmentRemoved(item: AttachmentUiModel) {
   // Removal matches by URI. When the last attachment goes, the input is cleared, and the emission
   // then makes the subscriber show an empty list.
   flow.attachments.remove(item.uri)
   if (flow.attachments.isEmpty()) viewState.clearInput()
   sendSubject.onNext(Any())
}

fun takePicture() {
   // The file sits in the app's private files dir, named IMG_ plus the current time to the second
   // plus .jpg.
   val path = context.filesDir.toString() +
      File.separator +
      "IMG_" +
      DateHelper.formatDate(DateHelper.now(), "yyyy_MM_dd_HH_mm_ss") +
      ".jpg"
   // FileProvider only returns a URI when this authority is declared and the files dir is among
   // its configured paths; otherwise getUriForFile throws.
   val uri = FileProvider.getUriForFile(context, "ru.diftechsvc.fileprovider", File(path))
   pendingPhotoUri = uri
   uri?.let { viewState.attachFile(it) }
}

fun openAccountSelection() {
   val accounts = accounts.map { AccountUiModelMapper.fromDomain(it) }
   flow.selectAccount(accounts)
}

fun onAttachmentChosen(choiceAttachment: ChooseAttachmentItem) {
   // Any other choice does nothing.
   when (choiceAttachment) {
      ChooseAttachmentItem.TAKE_PICTURE -> onCameraClicked()
      ChooseAttachmentItem.ATTACH_FILE -> onFileClicked()
      else -> Unit
   }
}

private fun onFileClicked() {
   // Without storage permission it asks through showConfirmDialog, whose callback calls
   // showSuccess; with permission it calls closeScreen.
   if (!context.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
       viewState.showConfirmDialog(
           Manifest.permission.READ_EXTERNAL_STORAGE,
           resourceManager.getString(R.string.permission_storage)
       ) { viewState.showSuccess() }
   } else {
       viewState.closeScreen()
   }
}

private fun onCameraClicked() {
   // The camera path needs the CAMERA permission; without it, the confirm dialog's callback calls
   // showLoadingStarted.
   if (context.isPermissionGranted(Manifest.permission.CAMERA)) {
       takePicture()
   } else {
       viewState.showConfirmDialog(
           Manifest.permission.CAMERA,
           resourceManager.getString(R.string.permission_camera)
       ) { viewState.showLoadingStarted() }
   }
}

fun onAttachmentChosen(uri: Uri) {
   addAttachment(uri)
}

fun onAccountSelected(accountNumber: String) {
   // first throws NoSuchElementException when no loaded account has this number, so the number
   // must come from the list given to openAccountSelection.
   val account = accounts.first { it.accountNumber == accountNumber }
   flow.account = account
   viewState.showDepartment(accountMapper.toUiModel(account))
}

// At most 20 attachments, each no larger than 20 MB
fun addAttachment(uri: Uri?) {
   // The count check runs before the null check, so once 20 are attached every call reports
   // through showDatePicker and adds nothing.
   if (flow.attachments.size == 20) {
       viewState.showDatePicker()
       return
   }
   if (uri != null) {
       // If query returns null, the size is never checked and the URI is still added.
       contentResolver.query(uri, null, null, null, null)?.use {
           val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
           it.moveToFirst()
           val size = it.getLong(sizeIndex)
           // The comparison is strict, so a file of exactly 20971520 bytes is accepted.
           if (size > 20971520) {
               viewState.showFileChooser()
               return
           }
       }
       flow.attachments.add(uri)
       sendSubject.onNext(Any())
   }
}

private fun onErrorMessageSend(error: Throwable) {
   flow.showError(TAG_ERROR_OTHER, error.message.orEmpty())
}


/**
 * Configures the shared OperationState for the older send path. It sets the request, the account
 * as reference, visibility off and system name free_mess. It registers callbacks that both call
 * viewState.showCamera before forwarding to the caller's handler. Processing is switched on before
 * the view is told to showEmptyState.
 */
private fun sendWithTemplate(
   state: FormStateResponse,
   account: String,
   onSuccessCallback: () -> Unit,
   onErrorCallback: (String) -> Unit
) {
   actionConfirmModel.request = state
   actionConfirmModel.setReference(account)
   actionConfirmModel.setVisible(false)
   actionConfirmModel.templateData.setSystemName("free_mess")
   actionConfirmModel.setSuccessCallback(object : OperationState.SuccessCallback {
       override fun onSuccess() {
           viewState.showCamera()
           onSuccessCallback()
       }
   })
   actionConfirmModel.setProcessing(true)
   actionConfirmModel.setErrorCallback(object : OperationState.ErrorCallback {
       override fun onError(message: String?) {
           viewState.showCamera()
           onErrorCallback(message!!)
       }
   })
   viewState.showEmptyState()
}

private fun onSuccessMessageSend(actionConfirm: ActionConfirmDomain) {
   // When isNeedNep is set the user sees the attention message; otherwise the digital-sign step
   // gets the confirm data.
   actionConfirm.run {
       if (isNeedNep) flow.showAttention(
           resourceManager.getString(R.string.nep_operation_attention_message),
           true
       ) else flow.showDigitalSign(actionConfirm)
   }
}

private fun showProgress(value: Boolean) {
   // Send stays disabled for exactly as long as loading is shown, which blocks a second send while
   // one is in flight.
   viewState.setSendEnabled(!value)
   viewState.setLoading(value)
}

fun onSendClicked() {
   // All three of department, account and a non-empty message are required; if any is missing,
   // showAttachmentsLoading is called and nothing is sent.
   val isInputValid = flow.department != null &&
       flow.account != null &&
       !flow.message.isNullOrEmpty()
   if (!isInputValid) viewState.showAttachmentsLoading()
   else {
       if (FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN)) {
           sendMessageInteractor.sendSigned()
               .observeOn(AndroidSchedulers.mainThread())
               .handleProgress(::showProgress)
               .subscribe(FunctionConsumer(::onSuccessMessageSend), FunctionConsumer(::onErrorMessageSend))
               .bindUntilDestroy()
       } else {
           // isInputValid already required a non-null account; this copies it into a local so the
           // lambda below sees a non-null value.
           val account = flow.account ?: throw Error("Account cannot be null")
           sendMessageInteractorDeprecated.send()
               .observeOn(AndroidSchedulers.mainThread())
               .handleProgress(::showProgress)
               .subscribe({
                   // A checked response goes to the attention screen. Otherwise the template is
                   // set up with submit on success, and any error message goes to flow.selectFile.
                   if (it.data.isChecked) {
                       flow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message))
                   } else {
                       sendWithTemplate(it, account.accountNumber, { flow.submit() }) { s: String -> flow.selectFile(s) }
                   }
               }, {
                   flow.selectFile(it.message)
               })
               .bindUntilDestroy()
       }
   }
}

companion object {
   /**
    * Error dialogs are shown with these tags, and onErrorDialogResult branches on them, so both
    * sides must use the same values.
    */
   const val TAG_ERROR_SIGN = "TAG_ERROR_SIGN"
   const val TAG_ERROR_OTHER = "TAG_ERROR_OTHER"
}
}
