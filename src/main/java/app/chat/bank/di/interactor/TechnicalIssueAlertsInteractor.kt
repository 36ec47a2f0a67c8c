/*
 * Loads technical-issue alerts by returning the alerts repository's Single directly, with no
 * filtering or scheduler changes.
 */
package app.chat.bank.di.interactor

import app.chat.bank.alerts.data.AlertsRepository
import io.reactivex.Single

class TechnicalIssueAlertsInteractor(
    private val repository: AlertsRepository
) {
    fun loadAlerts(): Single<List<TechnicalIssueAlert>> {
        return repository.getAlerts()
    }
}
