/*
 * Collects a presenter's Rx subscriptions in one CompositeDisposable and disposes them all in
 * onDestroy.
 */
package app.chat.bank.abstracts.mvp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<View: MvpView> : MvpPresenter<View>() {

    private val disposables = CompositeDisposable()

    /**
     * Each disposable passed here is disposed when the presenter is destroyed.
     */
    protected fun bindUntilDestroy(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Both overloads would compile to the same JVM signature, so the extension gets its own JVM
     * name.
     */
    @JvmName("bindDisposableUntilDestroy")
    protected fun Disposable.bindUntilDestroy() = bindUntilDestroy(this)

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
