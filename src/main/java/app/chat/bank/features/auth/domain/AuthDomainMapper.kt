/*
 * Converts the profile API model into the domain UserProfile: numeric and "1"-string flags become
 * Booleans, null lists become empty lists, and each organization is paired with its restriction
 * entry by absId. Each alert gets its type from its alert name, a title ending in a period, and a
 * body chosen by buildAmlMessage.
 */
package app.chat.bank.features.auth.domain

import app.chat.bank.features.auth.data.UserAlert as UserAlertApiModel
import app.chat.bank.features.auth.data.UserProfileApiModel

/**
 * Only exactly 1.0 for isChangeLoginPwd and exactly 1 for cfmUnblock count as true.
 */
fun UserProfileApiModel.convertToDomain() = UserProfile(
    uid = uid,
    isBusiness = isBusiness,
    restrictionStatus = restrictionStatus,
    clientGroup = clientGroup,
    isChangeLoginPwd = isChangeLoginPwd == 1.0,
    organizations = inverseOrgs?.map { org ->
        val restrictDbo = restrictDbo?.find { it.absId == org.absId }?.type
        // The first restrictDbo entry with the same absId decides the restriction: type 1 gives
        // LIMITED, 2 gives DENIED, and any other type or no matching entry gives null.
        Organization(org.absId, org.name.orEmpty(), org.shortName.orEmpty(), org.inn.orEmpty(), org.flagNEP == "1", when (restrictDbo) {
            1 -> RestrictDboType.LIMITED
            2 -> RestrictDboType.DENIED
            else -> null
        })
    }.orEmpty(),
    userAlerts = alerts?.map {
        // The !! on id and absId means an alert lacking either throws NullPointerException and the
        // whole conversion fails.
        UserAlert(
            id = it.id!!.toLong(),
            absId = it.absId!!.toLong(),
            alertType = when (it.alertType) {
                UserAlert.AlertType.COMMISSION.alertName -> UserAlert.AlertType.COMMISSION
                UserAlert.AlertType.AML.alertName -> UserAlert.AlertType.AML
                else -> UserAlert.AlertType.UNKNOWN
            },
            isActive = it.active == "1",
            title = "${it.title}.",
            body = buildAmlMessage(it),
            createdAt = it.createdAt.orEmpty(),
            showedAfter = it.showedAfter.orEmpty()
        )
    }.orEmpty(),
    hasCfmUnblock = cfmUnblock == 1,
    cfmUnblockAccounts = cfmUnblockDetails?.list.orEmpty()
)

/**
 * AML alerts get a fixed Russian notice telling the client to answer the request through the web
 * version, ignoring the alert's own body. Other alerts keep their body, or an empty string if it
 * is null.
 */
private fun buildAmlMessage(userAlert: UserAlertApiModel): String {
    return if (userAlert.alertType == UserAlert.AlertType.AML.alertName) {
        "Уважаемый клиент! В Ваш адрес направлен запрос СФМ, документы по" +
            " которому, необходимо направить в соответствии с инструкцией " +
            "(переписка с банком- запрос СФМ) через WEB - версию. Направление" +
             " ответа и документов иными способами (включая направление " +
             "через ленту Чат с банком), существенно увеличивает срок рассмотрения" +
             " вашего ответа, что может отразиться на скорости обработки платежей! " +
             "Корректность способа и своевременность представления документов " +
             "по запросу – взаимовыгодны!"
    } else {
        userAlert.body.orEmpty()
    }
}
