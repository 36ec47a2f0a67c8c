package app.chat.bank.technicalissues.view

import app.chat.bank.di.interactor.TechnicalIssueAlert

object AlertsViewMapper {

    /**
     * Подготавливает сообщения в технических предупреждениях для корректного отображения
     * пользователю. Множественные алерты объединяются переводом строки. Все символы "↵"
     * заменяются на перевод строки.
     */
    @JvmStatic
    fun map(alerts: List<TechnicalIssueAlert>): String {
        // An empty list gives an empty string. Each message's "↵" markers become line breaks
        // before joining.
        return alerts.joinToString(separator = "\n", transform = {
            it.message.replace("↵","\n") // change separator to a line break
        })
    }
}
