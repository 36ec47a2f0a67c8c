/*
 * Holds one saved template as plain strings. Only name and amount can be reassigned. The private
 * fields still take part in the generated equals, hashCode, copy and toString, because every data
 * class constructor property does.
 */
package app.chat.bank.features.operations.domain.model

data class TemplateModel(
    val transactionData: String,
    private val templateNumber: String,
    val fToNameSkip: String,
    private val fTypeSkip: String,
    var name: String,
    val accountFrom: String,
    val accountTo: String,
    val type: String,
    private val fSms: String,
    var amount: String,
    val templateId: String,
    private val folderId: String
)
