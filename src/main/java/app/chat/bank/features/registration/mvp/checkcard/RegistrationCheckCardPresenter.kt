/*
 * Drives the card check step. On first attach it either loads the page stored in the info holder
 * or, behind a feature toggle, skips straight to submission. The fragment's WebView hands each URL
 * it navigates to over to handleRedirectUrl, which reads the query parameters to decide whether to
 * reload the page, submit the check, or restart the step. Submission goes through the interactor
 * with the stored card data. Success moves the shared flow to Done, and failure moves it back to
 * CardCheck.
 */
package app.chat.bank.features.registration.mvp.checkcard

import android.net.Uri
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.data.registration.repository.RegistrationInteractor
import app.chat.bank.features.feature_flags.AppFeature
import app.chat.bank.features.registration.flow.RegistrationFlow
import app.chat.bank.features.registration.flow.RegistrationInfoHolder
import app.chat.bank.tools.extensions.addUriParameter
import feature.flags.runtime.api.FeatureToggles
import io.reactivex.android.schedulers.AndroidSchedulers

class RegistrationCheckCardPresenter(
    private val interactor: RegistrationInteractor,
    private val infoHolder: RegistrationInfoHolder,
    private val registrationFlow: RegistrationFlow
) : BasePresenter<RegistrationCheckCardView>() {
    /**
     * Any failure is reported and CardCheck is emitted again, which sends the user back to the
     * start of this step.
     */
    private fun logAndShowError(throwable: Throwable) {
        CrashReporter.reportThrowable(throwable)
        registrationFlow.goToCardCheck()
    }

    /**
     * Observing on the main thread makes the flow's subscribers run on the UI thread.
     */
    fun requestSmsCode(superSecretKey: String) {
        interactor.submitCardCheck(infoHolder.cardData, superSecretKey)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                registrationFlow.goToDone()
            }, this::logAndShowError)
            .bindUntilDestroy()
    }

    /**
     * Example: a query of do=csMobRedirect&success=1&ecd=42 calls requestSmsCode with 42 and
     * returns false. With do=csMobRedirect&error=x the step restarts. A null url, or a URL without
     * a do parameter, changes nothing and returns false.
     */
    fun handleRedirectUrl(url: String?): Boolean {
        url?.let { Uri.parse(it) }
            ?.also { uri ->
                when {
                    // Card-encrypt result: the same URL is loaded again with m=1 appended, and the
                    // WebView stays hidden behind the progress bar while it loads.
                    uri.queryParameterNames.contains(TYPE_QUERY_PARAM_NAME) &&
                            uri.getQueryParameter(TYPE_QUERY_PARAM_NAME) == TYPE_QUERY_PARAM_VALUE_SUCCESS -> {
                        viewState.run {
                            loadUrl(uri.addUriParameter(SUCCESS_QUERY_PARAM_NAME, SUCCESS_QUERY_PARAM_VALUE).toString())
                            setWebViewVisible(false)
                            setProgressVisible(true)
                        }
                        // true tells the WebView to drop the original URL, because loadUrl above
                        // replaces it.
                        return true
                    }

                    uri.queryParameterNames.contains(TYPE_QUERY_PARAM_NAME) &&
                            uri.getQueryParameter(TYPE_QUERY_PARAM_NAME) == TYPE_QUERY_PARAM_VALUE_REDIRECT -> {
                        when {
                            uri.queryParameterNames.contains(STATUS_QUERY_PARAM_NAME) &&
                                    uri.getQueryParameter(STATUS_QUERY_PARAM_NAME) == STATUS_QUERY_PARAM_VALUE_SUCCESS -> {
                                when {
                                    uri.queryParameterNames.contains(ERROR_CODE_QUERY_PARAM_NAME) -> {
                                        // The ecd value becomes the key passed to submitCardCheck.
                                        requestSmsCode(uri.getQueryParameter(ERROR_CODE_QUERY_PARAM_NAME)!!)
                                    }
                                    else -> {
                                        // A success flag without ecd restarts the step instead of
                                        // submitting.
                                        registrationFlow.goToCardCheck()
                                    }
                                }
                            }

                            uri.queryParameterNames.contains(ERROR_QUERY_PARAM_NAME) -> {
                                registrationFlow.goToCardCheck()
                            }
                        }
                    }
                }
            }
        // Every path except the card-encrypt result ends here, so the WebView goes on loading the
        // redirect URL itself.
        return false
    }

    override fun onFirstViewAttach() {
        // With the toggle on, no page is shown and a fixed string is submitted in place of a value
        // from the page.
        if (FeatureToggles.isEnabled(AppFeature.SELF_REGISTRATION_SKIP_CARD_CHECK)) {
            requestSmsCode("test")
        } else {
            viewState.loadUrl(infoHolder.personalData.value)
        }
    }

    companion object {
        /**
         * These names and values are matched against the page's redirect URLs. The m pair is the
         * one appended on reload.
         */
        private const val SUCCESS_QUERY_PARAM_NAME = "m"
        private const val SUCCESS_QUERY_PARAM_VALUE = "1"

        private const val TYPE_QUERY_PARAM_NAME = "do"
        private const val TYPE_QUERY_PARAM_VALUE_SUCCESS = "csCardEncryptResult"
        private const val TYPE_QUERY_PARAM_VALUE_REDIRECT = "csMobRedirect"

        private const val STATUS_QUERY_PARAM_NAME = "success"
        private const val STATUS_QUERY_PARAM_VALUE_SUCCESS = "1"
        private const val ERROR_CODE_QUERY_PARAM_NAME = "ecd"
        private const val ERROR_QUERY_PARAM_NAME = "error"
    }
}
