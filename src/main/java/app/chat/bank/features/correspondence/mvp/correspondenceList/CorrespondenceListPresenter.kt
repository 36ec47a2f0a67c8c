/*
 * Drives the correspondence list screen. On the first view attach it either warns a demo session
 * or loads the list and maps it to rows. Clicks are passed on to the correspondence flow. All view
 * updates go through the Moxy viewState, so the view can replay them after it is recreated.
 */
package app.chat.bank.features.correspondence.mvp.correspondenceList

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow
import app.chat.bank.models.session.SessionData
import app.chat.bank.correspondence.usecase.CorrespondenceListLoader
import app.chat.bank.tools.ResourceProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.diftechsvc.R

class CorrespondenceListPresenter(
    private val flow: CorrespondenceFlow,
    private val correspondence: CorrespondenceListLoader,
    private val resourceManager: ResourceProvider,
    private val sessionData: SessionData,
) : BasePresenter<CorrespondenceListView>() {

    /**
     * This runs once per presenter, so loading is not repeated when the view is recreated.
     */
    override fun onFirstViewAttach() {
        // A demo session never loads data. It only gets the alert, and the fragment returns back
        // when that alert is dismissed.
        if (sessionData.isDemo()) {
            viewState.showAlertDialog(
                resourceManager.getString(R.string.correspondence_list_demo_alert_title),
                resourceManager.getString(R.string.correspondence_list_demo_alert_message)
            )
        } else {
            viewState.showLoading()
            // Results are observed on the main thread because the viewState calls update views.
            correspondence.getCorrespondenceList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list ->
                        val models = list.map(CorrespondenceItemMapper::map)
                        // An empty list shows the empty state, not an empty RecyclerView. For
                        // example, zero models shows the empty message, and two models show two
                        // rows.
                        when (models.isEmpty()) {
                            true -> viewState.showEmptyState()
                            false -> viewState.showCorrespondence(models)
                        }
                    },
                    {
                        // On failure a toast is shown and the empty state replaces the spinner
                        // that showLoading made visible.
                        viewState.showEmptyState()
                        viewState.showMessage(resourceManager.getString(R.string.correspondence_list_error_message))
                    }
                )
                .bindUntilDestroy()
        }
    }

    /**
     * This passes no item data to the flow. It only calls the flow's showLoading.
     */
    fun onItemClicked() {
        flow.showLoading()
    }

    fun onAddClicked() {
        flow.showCreateCorrespondence()
    }

    fun onBackClicked() {
        flow.back()
    }

}
