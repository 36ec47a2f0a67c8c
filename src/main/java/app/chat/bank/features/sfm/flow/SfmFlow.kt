/*
 * Keeps the current SFM data and a queue of user alerts, and turns each step of the flow into an
 * SfmRoute pushed onto a PublishSubject that the presenter forwards to the view. setSfmData has to
 * run first, because it stores the data and rebuilds the alert queue sorted by alert type.
 * checkAndNavigate chooses between a declined-payments screen and going straight to the alerts.
 * Each proceed call then pops one alert and shows it as an attention screen. Once the queue is
 * empty, it emits Completed or Pending depending on isNeedShowTariffs.
 */
package app.chat.bank.features.sfm.flow

import app.chat.bank.features.auth.domain.UserAlert
import app.chat.bank.tools.ResourceProvider
import io.reactivex.subjects.PublishSubject
import ru.diftechsvc.R

class SfmFlow(private val resourceManager: ResourceProvider) {

    /**
     * A PublishSubject does not replay, so only subscribers attached when a route is emitted
     * receive it.
     */
    private val navigationSubject: PublishSubject<SfmRoute> = PublishSubject.create()

    /**
     * Placeholder until setSfmData replaces it with the real data.
     */
    private var sfmData: SfmData =
        SfmData(false, 0, emptyList(), emptyList(), emptyList(), null, emptyList(), false, null, false)

    /**
     * Consumed front to back by showNextAlert and rebuilt on every setSfmData call.
     */
    private var alerts: MutableList<UserAlert> = mutableListOf()

    fun navigation(): PublishSubject<SfmRoute> = navigationSubject

    fun showAttention(
        message: String,
        buttonText: String,
        tag: String? = null,
        needBlueStyleButton: Boolean = false,
        subtitle: String? = null,
    ) {
        navigationSubject.onNext(
            SfmRoute.Attention(
                subtitle = subtitle,
                message = message,
                buttonText = buttonText,
                tag = tag,
                isNeedBlueStyleButton = needBlueStyleButton
            )
        )
    }

    fun showError(message: String, buttonText: String, tag: String?) {
        navigationSubject.onNext(SfmRoute.Error(message, buttonText, tag))
    }

    /**
     * Alerts of any type other than COMMISSION or AML are dropped by recursing to the next one, so
     * a run of such alerts ends in emitFinalRoute.
     */
    private fun showNextAlert() {
        if (alerts.isEmpty()) {
            emitFinalRoute()
            return
        }

        val alert = alerts.removeFirst()
        when (alert.alertType) {
            UserAlert.AlertType.COMMISSION -> showAttention(
                message = alert.body,
                buttonText = resourceManager.getString(R.string.sfm_restrictions_sign_action),
                tag = SfmFlowPresenter.TAG_SFM_COMMISSION,
                needBlueStyleButton = true,
                subtitle = alert.title
            )

            // The alert id is appended to the tag so the presenter can parse it back with
            // substringAfter and toLong; for example, id 42 gives "SFM_AML_TAG42".
            UserAlert.AlertType.AML -> showAttention(
                message = alert.body,
                buttonText = resourceManager.getString(R.string.sfm_restrictions_aml_action),
                tag = SfmFlowPresenter.TAG_SFM_AML + alert.id,
                needBlueStyleButton = true
            )

            else -> showNextAlert()
        }
    }

    private fun emitFinalRoute() {
        // The final route depends only on isNeedShowTariffs, not on which alerts were shown.
        if (sfmData.isNeedShowTariffs) {
            navigationSubject.onNext(SfmRoute.Completed)
        } else {
            navigationSubject.onNext(SfmRoute.Pending)
        }
    }

    fun finishFlow() {
        navigationSubject.onNext(SfmRoute.Finish)
    }

    /**
     * proceed, proceedAfterAml and proceedAfterCommission all just advance the alert queue by one
     * step.
     */
    fun proceed() {
        showNextAlert()
    }

    fun checkAndNavigate() {
        // Accounts without a sign date and without unblockable accounts always show the dated declined payments
        val shouldShowDeclined =
            sfmData.declinedPaymentsAccounts.isNotEmpty() &&
                    sfmData.declinedPaymentsSignDate.isNullOrEmpty() && !sfmData.hasUnblockAccounts

        // When the dated list is not forced and this is not a user action, the list is shown
        // without dates if there are unblockable accounts, and the alerts are started otherwise.
        if (!shouldShowDeclined && !sfmData.isUserAction) {
            // This branch shows the list without dates but with the unblock flag, and does not
            // advance the alerts.
            if (sfmData.declinedPaymentsAccounts.isNotEmpty() && sfmData.hasUnblockAccounts) {
                navigationSubject.onNext(
                    SfmRoute.DeclinedPayments(
                        accounts = sfmData.declinedPaymentsAccounts,
                        hasUnblockAccounts = sfmData.hasUnblockAccounts
                    )
                )
                return
            }

            proceed()
            return
        }

        // Reached when shouldShowDeclined or isUserAction is true; it carries the sign and block
        // dates, and the alert queue is not advanced here.
        navigationSubject.onNext(
            SfmRoute.DeclinedPayments(
                accounts = sfmData.declinedPaymentsAccounts,
                signDate = sfmData.declinedPaymentsSignDate,
                blockDate = sfmData.sfmBlockDate
            )
        )
    }

    fun proceedAfterAml() {
        showNextAlert()
    }

    fun proceedAfterCommission() {
        showNextAlert()
    }

    fun setSfmData(value: SfmData) {
        sfmData = value
        // sortedWith returns a new, stably sorted list, so alerts of the same type keep their
        // input order and the caller's list is left untouched.
        alerts = sfmData.alerts
            .sortedWith(AlertComparator())
            .toMutableList()
    }

    /**
     * Orders alerts by the declaration order of their AlertType enum constants.
     */
    private class AlertComparator : Comparator<UserAlert> {
        override fun compare(o1: UserAlert, o2: UserAlert): Int {
            return compareValues(o1.alertType, o2.alertType)
        }
    }
}
