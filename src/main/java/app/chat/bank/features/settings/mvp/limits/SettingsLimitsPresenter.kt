/*
 * Renders an organization's payment limits for the settings limits screen. On first attach the
 * presenter hides the content, lists the interactor's organizations and marks the first as
 * selected, but limits are fetched only when selectOrganization is called. Each fetch replaces the
 * previous subscription, and its result is split into eight view fields. Amounts are printed in
 * digit groups, and every text is black, or dark grey for an empty or zero value.
 */
package app.chat.bank.features.settings.mvp.limits

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.auth.domain.Organization
import app.chat.bank.features.settings.flow.SettingsRouter
import app.chat.bank.settings.domain.SettingsInteractor
import app.chat.bank.tools.ResourceProvider
import app.chat.bank.tools.extensions.handleProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.diftechsvc.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class SettingsLimitsPresenter(private val settingsInteractor: SettingsInteractor, private val resourceManager: ResourceProvider,private val flow: SettingsRouter) : BasePresenter<SettingsLimitsView>() {

    /**
     * Current limits request, kept so that a new selection can cancel a response still in flight
     * for the previous organization.
     */
    private var limitsDisposable: Disposable? = null

    fun goBack() {
       flow.showProfile()
    }

    fun selectOrganization(organization: Organization){
        loadOrganizationLimits(organization)
    }

    override fun onFirstViewAttach() = with(viewState) {
        // Content starts hidden, before any limits are loaded.
        setVisible(false)
        val orgs = this@SettingsLimitsPresenter.settingsInteractor.getOrganizations()
        if (orgs.isNotEmpty()) {
            showOrganizations(orgs)
            // Only marks the first organization in the view; its limits are not requested here.
            showSelectedOrganization(orgs.first())
        } else {
            this@SettingsLimitsPresenter.flow.showError(
                this@SettingsLimitsPresenter.resourceManager.getString(
                    R.string.settings_limits_error_no_organizations
                )
            )
        }
        // Switching is enabled only with at least two organizations, so with none the error is
        // routed and the picker also stays disabled.
        setOrganizationChangeEnabled(orgs.size > 1)
    }

    private fun loadOrganizationLimits(organization: Organization) {
        // Disposing first keeps a slower response for an earlier organization from overwriting the
        // fields of the newly selected one.
        limitsDisposable?.dispose()
        // Results are handled on the main thread because they update the view. Constant and
        // remaining amounts go through bindLimitLeft, which always prints a number. Temporary
        // amounts go through bindLimitValue, where null or 0 shows the empty placeholder, and
        // temporary terms are dates.
        val disposable = settingsInteractor.getLimits(organization.organizationId)
            .observeOn(AndroidSchedulers.mainThread())
            .handleProgress(viewState::setVisible)
            .subscribe({ model ->
                bindLimitLeft(model.monthLimitConst, viewState::showMonthLimitConst)
                bindLimitLeft(model.monthLimitLeft, viewState::showMonthLimitLeft)
                bindLimitLeft(model.dayLimitConst, viewState::showDayLimitConst)
                bindLimitLeft(model.dayLimitLeft, viewState::showDayLimitLeft)
                bindLimitValue(model.monthLimitTmp, viewState::showMonthLimitTmp)
                bindLimitTerm(model.monthLimitTmpTerm, viewState::showMonthLimitTerm)
                bindLimitValue(model.dayLimitTmp, viewState::showDayLimitTmp)
                bindLimitTerm(model.dayLimitTmpTerm, viewState::showDayLimitTerm)
            }) { error ->
                CrashReporter.reportThrowable(error)
                // Errors are sent to CrashReporter and shown through the router, not the view.
                this.flow.showError(error.message ?: "")
            }
        // The subscription is held until the next selection or until the presenter is destroyed.
        limitsDisposable = disposable
        bindUntilDestroy(disposable)
    }

    private fun bindLimitValue(value: Long?, render: (Spannable) -> Unit) {
        val limit = buildLimitValue(value)
        render.invoke(limit)
    }

    private fun bindLimitTerm(value: LocalDate?, render: (Spannable) -> Unit) {
        val limit = buildLimitTerm(value)
        render.invoke(limit)
    }

    private fun bindLimitLeft(value: Long, render: (Spannable) -> Unit) {
        val limit = buildLimitLeft(value)
        render.invoke(limit)
    }

    /**
     * Null and 0 both mean there is no temporary limit and give the empty-value string in dark
     * grey. Otherwise the grouped amount is put into the limit value template in black; for
     * example, 50000 becomes "50 000".
     */
    private fun buildLimitValue(value: Long?): Spannable = when (value) {
        null, 0L -> SpannableString(
            resourceManager.getString(R.string.settings_limits_limit_value_empty)
        ).apply {
            setSpan(
                ForegroundColorSpan(resourceManager.getColor(android.R.color.darker_gray)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        else -> SpannableString(
            resourceManager.getFormattedString(R.string.settings_limits_limit_value, value.formatAmount())
        ).apply {
            setSpan(
                ForegroundColorSpan(resourceManager.getColor(android.R.color.black)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A missing date gives the same grey placeholder as a missing amount. A present date is
     * formatted with the pattern from resources in the device's default locale.
     */
    private fun buildLimitTerm(value: LocalDate?): Spannable = when (value) {
        null -> SpannableString(
            resourceManager.getString(R.string.settings_limits_limit_value_empty)
        ).apply {
            setSpan(
                ForegroundColorSpan(resourceManager.getColor(android.R.color.darker_gray)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        else -> SpannableString(
            value.format(
                DateTimeFormatter.ofPattern(
                    resourceManager.getString(R.string.settings_limits_day_limit_term_pattern),
                    Locale.getDefault()
                )
            )
        ).apply {
            setSpan(
                ForegroundColorSpan(resourceManager.getColor(android.R.color.black)),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Unlike buildLimitValue, zero is still printed as an amount, only greyed out, and every
     * non-zero value is black.
     */
    private fun buildLimitLeft(value: Long): Spannable {
        val commonAmountColor = resourceManager.getColor(android.R.color.black)
        val zeroLeftColor = resourceManager.getColor(android.R.color.darker_gray)
        return with(value) {
            val formatted = formatAmount()
            val remainedAmountColor = if (this == 0L) zeroLeftColor else commonAmountColor
            val getFormattedString = resourceManager.getFormattedString(R.string.settings_limits_limit_value, formatted)
            SpannableString(getFormattedString).apply {
                setSpan(
                    ForegroundColorSpan(remainedAmountColor),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Groups the digits in threes, separated by spaces
    private fun Long.formatAmount(): String {
        val strBuilder = StringBuilder(toString())
        var count = 0
        // Walks from the last digit toward index 1 and inserts a space before every third digit
        // counted. An insertion at i shifts only the characters to its right, so the lower indices
        // still to visit stay valid. Stopping at 1 avoids a leading space: 1234567 gets spaces at
        // 4, then at 1, giving "1 234 567", while 123456 gives "123 456".
        for (i in (strBuilder.length - 1) downTo 1) {
            count++
            if (count == 3) {
                strBuilder.insert(i, " ")
                count = 0
            }
        }
        return strBuilder.toString()
    }

}
