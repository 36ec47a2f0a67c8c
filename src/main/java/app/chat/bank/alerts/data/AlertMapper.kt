package app.chat.bank.alerts.data

import app.chat.bank.di.interactor.TechnicalIssueAlert

/**
 * Маппер оповещения с сервера в объект оповещение для приложения
 */
object AlertMapper {

    /**
     * Passes the body through unchanged; a missing body becomes an empty message.
     */
    fun toAlert(source: AlertBody): TechnicalIssueAlert {
        return TechnicalIssueAlert(source.body.orEmpty())
    }
}
