/*
 * Connects SettingsRouter to SettingsFlowView. The fragment's factory supplies the StartScreen. On
 * the first view attach, the presenter forwards each route to showRoute until it is destroyed.
 */
package app.chat.bank.features.settings.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SettingsFlowPresenter @AssistedInject constructor(
    private val flow: SettingsRouter,
    @Assisted private val startScreen: StartScreen,
) : BasePresenter<SettingsFlowView>() {

    @AssistedInject.Factory
    interface Factory {
        fun create(startScreen: StartScreen): SettingsFlowPresenter
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        flow.getRoutes()
            .subscribe(viewState::showRoute)
            .bindUntilDestroy()
        // Called after subscribing, so routes this call triggers reach the view.
        flow.openScreen(startScreen)
    }
}
