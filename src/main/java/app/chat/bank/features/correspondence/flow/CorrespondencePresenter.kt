/*
 * Starts the flow at the screen chosen in the intent and relays each flow state to the view for as
 * long as the presenter lives.
 */
package app.chat.bank.features.correspondence.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class CorrespondencePresenter @AssistedInject constructor(
    @Assisted private val startScreen: StartScreen,
    private val flow: CorrespondenceFlow
) : BasePresenter<CorrespondenceView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // start runs before the subscription, and the BehaviorSubject replays that first state, so
        // it still reaches the view.
        flow.start(startScreen)
        flow.navigation()
            .subscribe({ viewState.showScreen(it) }, {})
            .bindUntilDestroy()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(startScreen: StartScreen): CorrespondencePresenter
    }
}
