/*
 * Pairs a department with whether its row shows the selected icon.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import app.chat.bank.correspondence.data.Department

data class DepartmentsUiModel(
    val department: Department,
    val selected: Boolean
)
