package app.chat.bank.abstracts.mvp

import io.reactivex.disposables.a
import io.reactivex.disposables.b_2
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<View: MvpView> : MvpPresenter<View>() {

    private val disposables = a()

    /**
     * Each disposable passed here is handed to e() when the presenter is destroyed.
     */
    protected fun bindUntilDestroy(disposable: b_2) {
        disposables.b(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.e()
    }
}
