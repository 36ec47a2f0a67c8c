/*
 * confirm() sends the operation name for the current status to confirmOperation, and the reply is
 * handled on the main thread. A successful reply with no flags set signs the document at once and
 * shows a toast. A reply with flags set stores itself and a showResult callback in the shared
 * OperationState, then opens the confirm dialog. Failures go to the base presenter's handlers.
 */
package app.chat.bank.transfers.sbp.settings

import android.view.View
import app.chat.bank.api.BankApiService
import app.chat.bank.di.digitalsign.domain.ActionResponse
import app.chat.bank.models.OperationState
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.presenters.BasePresenter
import app.chat.bank.tools.utils.CryptoUtils
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusActivity.SbpStatus
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SbpSwitchStatusPresenter @AssistedInject constructor(
  @Assisted private val status: SbpStatus,
  private val restApi: BankApiService,
  private val actionConfirmModel: OperationState,
) : BasePresenter<SbpSwitchStatusView>() {

  @AssistedInject.Factory
  interface PresenterFactory {
    fun create(status: SbpStatus): SbpSwitchStatusPresenter
  }

  /**
   * ACTIVE maps to the block method and INACTIVE to saving options, so each status requests the
   * change away from itself.
   */
  private fun getMethodName(status: SbpStatus) =
    when (status) {
      SbpStatus.ACTIVE -> "SbpBlock"
      SbpStatus.INACTIVE -> "sbpSaveOptions"
    }

  /**
   * Any one flag (sms, pay password, third factor), or a reverse-SMS page, sends the form to the
   * confirm dialog.
   */
  private fun isConfirmationRequired(actionConfirm: FormStateResponse): Boolean {
    // With all three flags false and an empty hint the result is false and handleActionConfirm
    // signs directly, while any true flag or any hint text gives true.
    return actionConfirm.data.isHidden ||
      actionConfirm.data.isRequired ||
      actionConfirm.data.isReadonly ||
      actionConfirm.data.hint.isNotEmpty()
  }

  /**
   * Only a successful response goes further. Other responses stop here with the server's error message.
   */
  private fun handleActionConfirm(actionConfirm: FormStateResponse) {
    if (isSuccess(actionConfirm)) {
      if (!isConfirmationRequired(actionConfirm)) {
        // The label serves as the signing key, and a null label throws here.
        signAction(actionConfirm.data.label!!)
      } else {
        finishWithoutConfirm(actionConfirm)
      }
    } else {
      showResponseError(actionConfirm)
    }
  }

  private fun showSignResult(response: ActionResponse) {
    viewState.setProgressLayoutVisibility(View.GONE)
    if (isSuccess(response)) {
      viewState.showToastMessage("Операция успешно завершена!")
    } else {
      viewState.showToastMessage(response.message)
    }
  }

  private fun signAction(key: String) {
    // Sends the key together with the decryptDefault result for it, and observes the reply on the
    // main thread before the view state is touched.
    val signRequest = restApi.signDocuments(key, CryptoUtils.decryptDefault("" + key)).observeOn(AndroidSchedulers.mainThread())
    addDisposable(signRequest.subscribe({showSignResult(it)}, {onError(it)}))
  }

  private fun finishWithoutConfirm(actionConfirm: FormStateResponse) {
    // These fields are set before showConfirmDialog, so they are in place when the dialog opens.
    actionConfirmModel.request = actionConfirm
    actionConfirmModel.reference = ""
    actionConfirmModel.isVisible = false
    actionConfirmModel.successCallback = object : OperationState.SuccessCallback {
      override fun onSuccess() {
        viewState.showResult()
      }
    }
    viewState.showConfirmDialog()
  }

  private fun addDisposable(disposable: Disposable) {
    // compositeDisposable comes from BasePresenter, and every request subscription is kept there.
    compositeDisposable.add(disposable)
  }

  fun confirm() {
    val request = restApi.confirmOperation(getMethodName(status)).observeOn(AndroidSchedulers.mainThread())
    addDisposable(request.subscribe({handleActionConfirm(it)}, {onError(it)}))
  }
}
