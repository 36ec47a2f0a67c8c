/*
 * Drives the fast-payment confirmation screen. On first attach it shows the payer and recipient
 * accounts through the mapper, and it re-checks the typed amount against the payer balance on each
 * change. The next action picks one of three send paths from feature toggles and routes the
 * outcome back through the flow. Input filters are handed to the view once and rewrite or reject
 * keystrokes so the field holds a comma-decimal amount with at most two fraction digits. The
 * amount shown to the user is formatted separately with a point.
 */
package app.chat.bank.features.fastPayments.mvp.confirm

import android.text.InputFilter
import android.text.Spanned
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.models.OperationState
import app.chat.bank.models.account2.Account
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.fastpayments.accounts.FastPaymentInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.disposeWhen
import app.chat.bank.tools.extensions.handleProgress
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.diftechsvc.R

class ConfirmPresenter(
  private val fastPayments: FastPaymentInteractor,
  private val flow: FastPaymentsFlow,
  private val mapper: ConfirmUiMapper,
  private val actionConfirmModel: OperationState,
  private val resourceManager: ResourceProvider
) : BasePresenter<ConfirmView>() {

  /**
   * Only the LOADERS send path is bound to this subject through disposeWhen, so an emission
   * cancels only that request.
   */
  private val loaderSubject = PublishSubject.create<Boolean>()
  /**
   * Android applies these filters in array order, each seeing the previous one's output, so a
   * typed "." becomes "," before the comma rules run.
   */
  private val inputFilters =
      arrayOf(DotToCommaFilter(), LeadingCommaFilter(), TwoDecimalsFilter(), SingleCommaFilter())
  /**
   * Set by onAmountChanged and copied into flow.title on next, so the legacy path reads the last
   * formatted amount.
   */
  private var formattedAmount: String? = null

  fun onConfirmClicked() {
    // Emitting here disposes the request bound with disposeWhen
    loaderSubject.onNext(true)
    viewState.showErrorState()
  }

  fun onBackClicked() {
    flow.selectPayerAccount()
  }

  fun onCancelClicked() {
    flow.selectRecipientAccount()
  }

  fun onRetryClicked() {
    flow.finish()
  }

  /**
   * Legacy sending runs when digital signing is off. Otherwise the request either reports progress
   * and can be cancelled from onConfirmClicked, or goes straight to the same success and error
   * handlers.
   */
  fun onNextTapped() {
    flow.run { title = formattedAmount }
    when {
      !FeatureToggles.isEnabled(AppFeature.DIGITAL_SIGN) ->
        fastPayments
            .sendPaymentLegacy()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ formState ->
              val payerNumber = flow.payerAccount?.account ?: throw Error("accountFrom cannot be null")
              val recipientNumber = flow.recipientAccount?.account ?: throw Error("accountTo cannot be null")
              // Null only if onAmountChanged never ran, because title was just set from
              // formattedAmount.
              val sum = flow.title ?: throw Error("transfer sum cannot be null")
              performTransfer(
                  formState,
                  payerNumber,
                  recipientNumber,
                  sum,
                  {
                    val message = resourceManager.getString(R.string.fast_payments_success_description)
                    // A template with no category counts as needing no evaluation.
                    flow.showSuccess(message, actionConfirmModel.templateData.category?.hasAppEvaluation() ?: false)
                  },
                  { flow.confirmWithComment(it) }
              )
            }, { flow.confirmWithComment() })
            .bindUntilDestroy()
      FeatureToggles.isEnabled(AppFeature.LOADERS) ->
        fastPayments.sendPayment()
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(::showLoader)
            .subscribe(::processActionConfirmSuccess, ::processActionConfirmError)
            .disposeWhen(loaderSubject)
            .bindUntilDestroy()
      else ->
        fastPayments.sendPayment()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::processActionConfirmSuccess, ::processActionConfirmError)
            .bindUntilDestroy()
    }
  }

  private fun performTransfer(
    formState: FormStateResponse,
    payerNumber: String,
    recipientNumber: String,
    sum: String,
    success: () -> Unit,
    failure: (String) -> Unit
  ) {
    // Configure the confirmation state and its callbacks
    actionConfirmModel.apply {
      request = formState
      // The key is a plain concatenation, e.g. "4070" + "4080" + "100.00" gives "40704080100.00".
      reference = payerNumber + recipientNumber + sum
      isVisible = false
      successCallback = object : OperationState.SuccessCallback {
        override fun onSuccess() {
          viewState.hideProgress()
          success.invoke()
        }
      }
      isProcessing = true
      errorCallback = object : OperationState.ErrorCallback {
        override fun onError(message: String) {
          viewState.hideProgress()
          failure.invoke(message)
        }
      }
    }
    // Progress stays shown until one of the two callbacks above hides it.
    viewState.showProgress()
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.setAmountFilters(inputFilters)
    flow.run {
      // Both sources hold a single item, so combineLatest emits exactly one pair and the
      // confirmation is drawn once.
      Observable
          .combineLatest(Observable.just(payerAccount), Observable.just(recipientAccount), AccountPairCombiner)
          .subscribe(
              { (payerAccount, recipientAccount) ->
                mapper.createUiModel(payerAccount, recipientAccount).apply(viewState::showConfirmation)
              },
              { flow.confirmWithComment() }
          )
          .bindUntilDestroy()
    }
  }

  private fun processActionConfirmSuccess(actionConfirm: ActionConfirmDomain) {
    // Operations that need this flag get an attention screen instead of the digital-sign step.
    if (actionConfirm.isNeedNep) {
      flow.showAttention(resourceManager.getString(R.string.nep_operation_attention_message), true)
    } else {
      flow.showDigitalSign(actionConfirm)
    }
  }

  private fun processActionConfirmError(t: Throwable) {
    CrashReporter.reportThrowable(t)
    // A throwable without a message still opens the comment step, with an empty string.
    flow.confirmWithComment(t.message ?: "")
  }

  fun onCommentChanged(comment: String?) {
    flow.confirmWithComment(comment ?: "")
  }

  fun showSuccessMessage(isRequiredForTemplate: Boolean) {
    val message = resourceManager.getString(R.string.fast_payments_success_description)
    flow.showSuccess(message, isRequiredForTemplate)
  }

  fun onAmountChanged(sum: String?) {
    // An empty or null field counts as zero, so the button is disabled.
    val sum = if (sum.isNullOrEmpty()) "0.00" else sum

    // Parses the comma form, e.g. "12," gives 12.0 and "12.00", "0,5" gives 0.5 and "0.50", and
    // "," alone trims to empty, then "0", so 0.0.
    val number = sum
        .trimEnd(',')
        .ifEmpty { "0" }
        .replace(',', '.')
        .toDouble()
    formattedAmount = fmt.format(number)
    val balance = flow.payerAccount?.sum ?: throw Error("payerAccount cannot be null")
    // Enabled only for a positive amount not above the balance. Throws if no payer account is
    // selected yet.
    viewState.setButtonEnabled(number > 0 && number <= balance)
  }

  /**
   * Shows the same success message as showSuccessMessage with the template flag forced to false.
   */
  fun hideSuccessMessage() = flow.showSuccess(resourceManager.getString(R.string.fast_payments_success_description), false)

  /**
   * Always a point separator, no grouping, exactly two fraction digits, e.g. 1234.5 becomes
   * "1234.50".
   */
  private val fmt = DecimalFormat().apply {
    decimalFormatSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    isGroupingUsed = false
    minimumFractionDigits = 2
    maximumFractionDigits = 2
  }

  private class DotToCommaFilter : InputFilter {
    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Only a source equal to "." is rewritten. Returning null keeps every other input unchanged.
      return if (source != null && source == ".") ","
      else null
    }
  }

  private class LeadingCommaFilter : InputFilter {
    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Turns a comma typed into an empty field into "0,", so the value never starts with a
      // separator.
      return if (dest != null && source != null && source == "," && dest.isEmpty()) "0,"
      else null
    }
  }

  private class TwoDecimalsFilter : InputFilter {
    private val pattern = ("[0-9]*" + "," + "[0-9]{2}").toRegex()

    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Once the text anywhere holds a comma plus two digits, every insertion is dropped.
      // Deletions still pass because their replacement is already empty.
      return if (dest != null && pattern.containsMatchIn(dest)) ""
      else null
    }
  }

  private class SingleCommaFilter : InputFilter {
    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Rejects a second separator, whether comma or dot, when the text already has a comma.
      return if (dest != null
          && source != null
          && dest.contains(',')
          && (source.contains(',') || source.contains('.'))
      ) ""
      else null
    }
  }

  /**
   * true maps to the content state and false to the error state.
   */
  private fun showLoader(show: Boolean) {
    if (show) viewState.showContentState() else viewState.showErrorState()
  }

  /**
   * Packs both accounts into a Pair so the subscriber can destructure them.
   */
  private object AccountPairCombiner : BiFunction<Account, Account, Pair<Account, Account>> {
    override fun apply(payerAccount: Account, recipientAccount: Account) = payerAccount to recipientAccount
  }
}
