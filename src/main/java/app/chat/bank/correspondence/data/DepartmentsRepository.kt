package app.chat.bank.correspondence.data

import app.chat.bank.application.PaymentScreenState

class DepartmentsRepository(private val localsHandler: PaymentScreenState) {

    /**
     * Returns synchronously whatever PaymentScreenState.getDetails gives.
     */
    fun getDepartments(): List<Department> = localsHandler.getDetails()
}
