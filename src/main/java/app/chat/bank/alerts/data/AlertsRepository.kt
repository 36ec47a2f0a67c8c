/*
 * Fetches alerts from AlertsApi, unwraps the ApiResponse envelope and maps each body through
 * AlertMapper, turning any failure into an empty list.
 */
package app.chat.bank.alerts.data

import app.chat.bank.di.interactor.TechnicalIssueAlert
import app.chat.bank.response.ApiResponse
import io.reactivex.Single

/**
 * Репозиторий для работы с оповещениями
 */
class AlertsRepository(
    private val api: AlertsApi
) {

    private fun <T> Single<ApiResponse<T>>.unwrap(): Single<T> {
        return this.map {
            // A missing data field becomes an error carrying the server message.
            it.data ?: throw Throwable(message = it.message)
        }
    }

    /**
     * Получить список оповещений
     */
    fun getAlerts(): Single<List<TechnicalIssueAlert>> {
        return api.getAlerts()
            .unwrap()
            .map { response ->
                response.options!!.map(AlertMapper::toAlert)
            }
            .onErrorReturn {
                // Network errors, missing data and null options all end here as an empty list.
                emptyList()
            }
    }
}
