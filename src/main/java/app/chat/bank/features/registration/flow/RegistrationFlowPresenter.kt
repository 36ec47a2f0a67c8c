/*
 * Forwards every route from RegistrationFlow to the view's navigate method. It subscribes once, on
 * the first view attach, and disposes the subscription when the presenter is destroyed.
 */
package app.chat.bank.features.registration.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import io.reactivex.functions.Consumer

class RegistrationFlowPresenter(private val flow: RegistrationFlow) : BasePresenter<RegistrationFlowView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // An error ends this subscription, and the error is only printed.
        flow.navigation()
            .subscribe({ viewState.navigate(it) }, PrintStackTraceConsumer)
            .bindUntilDestroy()
    }

    private object PrintStackTraceConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) = throwable.printStackTrace()
    }
}
