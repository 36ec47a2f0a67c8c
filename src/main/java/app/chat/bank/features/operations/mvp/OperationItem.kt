/*
 * Rows of the operations list: section headers with a title, and operations keyed by an integer
 * id.
 */
package app.chat.bank.features.operations.mvp

sealed class OperationItem {

    data class Header(val title: String) : OperationItem()

    data class Operation(
        val id: Int,
        val iconResource: Int,
        val name: String,
        val description: String
    ) : OperationItem()
}
