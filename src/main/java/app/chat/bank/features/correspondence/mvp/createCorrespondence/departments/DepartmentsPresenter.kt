/*
 * Holds the department choice for the selection sheet. It starts from the department stored in the
 * flow. Each click updates a local choice and signals a BehaviorSubject, which rebuilds the UI
 * list with the new mark. The flow receives the choice only in confirmSelection. If the repository
 * returns null or an empty list, an error is shown through the flow instead of a list.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence.departments

import android.content.res.Resources
import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow
import app.chat.bank.correspondence.data.Department
import app.chat.bank.correspondence.data.DepartmentsRepository
import io.reactivex.subjects.BehaviorSubject
import ru.diftechsvc.R

class DepartmentsPresenter(
    private val departments: DepartmentsRepository,
    private val resources: Resources,
    private val flow: CorrespondenceFlow
) : BasePresenter<DepartmentsView>() {

    /**
     * A signal with no data, created with a value so the list is built once as soon as it is
     * subscribed.
     */
    private val selectionSubject = BehaviorSubject.createDefault(Any())

    /**
     * Clicks change only this field, so leaving without confirming keeps the flow's earlier
     * department.
     */
    private var selectedDepartment: Department? = flow.department

    fun goBack() {
        flow.back()
    }

    fun onDepartmentClicked(department: DepartmentsUiModel) {
        selectedDepartment = department.department
        selectionSubject.onNext(Any())
    }

    fun confirmSelection() {
        // Stays null if the flow had none and nothing was clicked.
        flow.department = selectedDepartment
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val departments = departments.getDepartments()

        /**
         * Заранее подготовленные данные для выбора в контроле
         */
        if (!departments.isNullOrEmpty()) {
            selectionSubject.map {
                // Equality picks the mark: with three departments and the second chosen, only the
                // second model has selected set to true.
                departments.map { DepartmentsUiModel(it, it == selectedDepartment) }
            }.subscribe(
                viewState::showDepartments,
                CrashReporter::reportThrowable
            ).bindUntilDestroy()
        } else {
            val errorMessageOfLoadingDepartmentsData = resources.getString(R.string.correspondence_error_load_department)

            flow.showError("TAG_ERROR_DEPARTMENT",errorMessageOfLoadingDepartmentsData)
        }
    }
}
