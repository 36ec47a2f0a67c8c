/*
 * Builds a LoginUiModel from a RebregResponse's key plus the login passed in.
 */
package app.chat.bank.features.auth.flow

import app.chat.bank.models.rebreg.RebregResponse

fun RebregResponse.convertToUi(login: String): LoginUiModel =
    LoginUiModel(
        key = key,
        login = login,
    )
