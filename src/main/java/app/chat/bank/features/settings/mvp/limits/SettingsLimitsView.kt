/*
 * Declares the commands SettingsLimitsPresenter sends to the limits screen: the organization list
 * and selection, whether switching is allowed, and eight pre-styled texts, four for the month and
 * four for the day.
 */
package app.chat.bank.features.settings.mvp.limits

import android.text.Spannable
import app.chat.bank.abstracts.mvp.base.VisibilityView
import app.chat.bank.features.auth.domain.Organization
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * AddToEndSingle keeps only the latest call of each command, so a re-attached view replays the
 * current state once.
 */
@AddToEndSingle
interface SettingsLimitsView : MvpView, VisibilityView {

    fun showSelectedOrganization(organization: Organization)

    fun showOrganizations(organizations: List<Organization>)

    fun setOrganizationChangeEnabled(enabled: Boolean)

    fun showMonthLimitLeft(text: Spannable)

    fun showMonthLimitTerm(text: Spannable)

    fun showMonthLimitConst(text: Spannable)

    fun showMonthLimitTmp(text: Spannable)

    fun showDayLimitLeft(text: Spannable)

    fun showDayLimitTerm(text: Spannable)

    fun showDayLimitConst(text: Spannable)

    fun showDayLimitTmp(text: Spannable)

}
