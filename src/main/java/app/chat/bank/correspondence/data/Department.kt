/*
 * Value pairing a department id with its display name; DepartmentsRepository returns a list of
 * these.
 */
package app.chat.bank.correspondence.data

data class Department(
    val id: String,
    val departmentName: String
)
