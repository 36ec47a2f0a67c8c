/*
 * Drives the SFM screens for one SfmData. It first steps through the restricted organizations one
 * at a time, then shows an optional NEP attention, then hands off to SfmFlow for declined payments
 * and alerts. Every screen carries a tag, and when the view reports that tag back through
 * handleTag or onContinue, the presenter picks the next step from it. Organization screens are
 * tagged with the organization's decimal index, so any tag that matches none of the fixed
 * constants is parsed as an index. onFirstViewAttach must seed the flow and subscribe to its
 * navigation before the first step emits.
 */
package app.chat.bank.features.sfm.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.di.push.LogoutInteractor
import app.chat.bank.features.auth.domain.RestrictDboType
import app.chat.bank.features.sfm.domain.SfmInteractor
import app.chat.bank.tools.ResourceProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.diftechsvc.R

class SfmFlowPresenter @AssistedInject constructor(
    @Assisted private val sfmData: SfmData,
    private val flow: SfmFlow,
    private val logoutInteractor: LogoutInteractor,
    private val resourceManager: ResourceProvider,
    private val sfmInteractor: SfmInteractor,
) : BasePresenter<SfmFlowView>() {

    @AssistedInject.Factory
    interface Factory {
        fun create(sfmData: SfmData): SfmFlowPresenter
    }

    /**
     * With no NEP organizations, this step is skipped and the flow goes straight to
     * checkAndNavigate.
     */
    private fun showNepAttention() {
        if (sfmData.nepOrganizations.isNotEmpty()) {
            // The default separator plus the newline prefix gives names "A" and "B" as "\nA, \nB".
            val names = sfmData.nepOrganizations.joinToString { "\n${it.shortName}" }
            val message = resourceManager.getFormattedString(R.string.nep_attention_message, names)
            val buttonText = resourceManager.getString(R.string.nep_attention_continue_action)
            flow.showAttention(message, buttonText, TAG_ATTENTION_NEP)
        } else {
            flow.checkAndNavigate()
        }
    }

    private fun hasLimitedOrganization(): Boolean {
        return sfmData.restrictedOrganizations.any { it.restrictDboType == RestrictDboType.LIMITED }
    }

    /**
     * A logout error is reported but the flow still finishes, so the screen closes either way.
     */
    private fun logoutAndFinish() {
        bindUntilDestroy(
            logoutInteractor.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    flow.finishFlow()
                }, { err ->
                    CrashReporter.reportThrowable(err)
                    flow.finishFlow()
                })
        )
    }

    /**
     * A null tag does nothing, and any non-null tag must be a decimal index, since parseInt throws
     * on anything else.
     */
    private fun advanceOrganization(currentTag: String?) {
        currentTag?.let {
            val currentIndex = Integer.parseInt(it)
            // After the last organization, the user is logged out when every organization is
            // restricted and none is limited; otherwise the NEP step follows. For example, 2
            // restricted out of 2 with both denied logs out, while 2 out of 3 continues.
            if (currentIndex == (sfmData.restrictedOrganizations.size - 1)) {
                if (sfmData.restrictedOrganizations.size >= sfmData.countOrganizations &&
                    !hasLimitedOrganization()
                ) {
                    logoutAndFinish()
                } else {
                    showNepAttention()
                }
                return
            }

            // The starting tag "-1" makes this 0, so the first organization is shown.
            val nextIndex = currentIndex + 1
            val nextOrganization = sfmData.restrictedOrganizations[nextIndex]
            val nextTag = nextIndex.toString()

            // Limited organizations get an attention screen, and denied ones get an error screen.
            if (nextOrganization.restrictDboType == RestrictDboType.LIMITED) {
                val message = resourceManager.getFormattedString(
                    R.string.restrict_dbo_limited_message, nextOrganization.name
                )
                val buttonText = resourceManager.getString(R.string.restrict_dbo_continue_action)
                flow.showAttention(message, buttonText, nextTag)
            } else {
                val message = resourceManager.getFormattedString(
                    R.string.restrict_dbo_denied_message, nextOrganization.name
                )
                // The close wording uses the same last-index and no-limited test as the logout
                // branch, but without the organization count.
                val buttonText = if (nextIndex == (sfmData.restrictedOrganizations.size - 1) &&
                    !hasLimitedOrganization()
                ) {
                    resourceManager.getString(R.string.restrict_dbo_close_action)
                } else {
                    resourceManager.getString(R.string.restrict_dbo_continue_action)
                }
                flow.showError(message, buttonText, nextTag)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The data is set and the subscription made before the first step, because the subject
        // does not replay earlier routes.
        flow.setSfmData(sfmData)

        bindUntilDestroy(
            flow.navigation()
                .subscribe(viewState::navigate)
        )

        if (sfmData.restrictedOrganizations.isNotEmpty()) {
            advanceOrganization(TAG_FIRST_RESTRICTED_ORGANIZATION)
        } else {
            showNepAttention()
        }
    }

    fun handleTag(tag: String?) {
        when {
            // The NEP attention was confirmed, so the flow moves on to declined payments or
            // alerts.
            tag == TAG_ATTENTION_NEP -> {
                flow.checkAndNavigate()
            }

            tag == TAG_SFM_COMMISSION -> {
                flow.proceedAfterCommission()
            }

            // The flow advances without waiting for cancelSfm; its failures are only reported.
            tag != null && tag.startsWith(TAG_SFM_AML) -> {
                val id = tag.substringAfter(TAG_SFM_AML).toLong()
                bindUntilDestroy(
                    sfmInteractor.cancelSfm(id)
                        .subscribe({}, { err ->
                            CrashReporter.reportThrowable(err)
                        })
                )
                flow.proceedAfterAml()
            }

            else -> {
                // Any other tag, including null, is treated as an organization index.
                advanceOrganization(tag)
            }
        }
    }

    /**
     * This takes the organization path directly and skips the fixed-tag matching.
     */
    fun onContinue(currentTag: String?) {
        advanceOrganization(currentTag)
    }

    companion object {
        // Index before the first organization, so the first advance shows index 0
        private const val TAG_FIRST_RESTRICTED_ORGANIZATION = "-1"
        /**
         * Public so that SfmFlow can build the commission and AML tags that come back through
         * handleTag.
         */
        const val TAG_ATTENTION_NEP = "ATTENTION_NEP_TAG"
        const val TAG_SFM_COMMISSION = "SFM_COMMISSION_TAG"
        const val TAG_SFM_AML = "SFM_AML_TAG"
    }
}
