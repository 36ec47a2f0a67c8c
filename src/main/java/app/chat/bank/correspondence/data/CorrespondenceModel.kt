/*
 * Per-message value built by CorrespondenceMapper from the f_body and f_t0_skip fields.
 */
package app.chat.bank.correspondence.data

data class CorrespondenceModel(
    val message: String,
    val skipMessage: String
)
