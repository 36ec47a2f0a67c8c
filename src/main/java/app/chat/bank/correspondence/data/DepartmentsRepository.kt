package app.chat.bank.correspondence.data

import app.chat.bank.application.PaymentScreenState

class DepartmentsRepository(private val localsHandler: PaymentScreenState) {

    /**
     * Returns synchronously whatever PaymentScreenState holds as details (null until loaded).
     */
    fun getDepartments(): List<Department>? = localsHandler.details
}
