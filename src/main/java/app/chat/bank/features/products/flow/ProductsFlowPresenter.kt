/*
 * Subscribes once, on the first view attach, to ProductsFlow.routes and hands each route to
 * viewState.navigate. Stream errors go to CrashReporter, and the subscription lasts until the
 * presenter is destroyed.
 */
package app.chat.bank.features.products.flow

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.crash.CrashReporter
import io.reactivex.functions.Consumer

class ProductsFlowPresenter constructor(private val flow: ProductsFlow) : BasePresenter<ProductsFlowView>() {

    override fun attachView(view: ProductsFlowView) {
        super.attachView(view)

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        flow
            .routes
            .subscribe(viewState::navigate, ErrorLogger)
            .bindUntilDestroy()

    }

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            CrashReporter.reportThrowable(t)
        }
    }

}
