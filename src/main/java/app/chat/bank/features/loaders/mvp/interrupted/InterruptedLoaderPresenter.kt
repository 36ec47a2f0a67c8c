/*
 * Drives the loader's delayed close button. A per-second ticker is observed on the main thread,
 * and the view is told to show the button on one specific tick.
 */
package app.chat.bank.features.loaders.mvp.interrupted

import app.chat.bank.abstracts.mvp.BasePresenter
import app.chat.bank.interrupted.timer.TickerSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class InterruptedLoaderPresenter @Inject constructor(
    private val timer: TickerSource
) : BasePresenter<InterruptedLoaderView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        timer.tickEverySecond()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showCloseButton)
            .bindUntilDestroy()
    }

    // the close button appears on the 15th tick
    private fun showCloseButton(tick: Long) {
        if (tick == 15L) {
            viewState.showCloseButton()
        }
    }

    fun onCloseClicked() {
        // The tap only asks the view for the confirmation dialog. What happens next is decided by
        // the view's result handling.
        viewState.showInterruptedDialog()
    }
}
