/*
 * Web-view screen for the card payment step. The fragment is injected before it is created, then
 * passes the presenter's page addresses or HTML into its WebView. CardStandardBackHandler uses the
 * same fragment to reach the WebView history and the presenter.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard

import android.webkit.WebView
import androidx.annotation.StringRes
import app.chat.bank.ChatApplication
import app.chat.bank.abstracts.mvp.BaseFragment
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate
import ru.diftechsvc.R

class CardStandardFragment : BaseFragment(R.layout.fragment_card_standard), CardStandardView {

    @Inject
    lateinit var presenterProvider: Provider<CardStandardPresenter>
    internal val presenter by MoxyKtxDelegate(mvpDelegate, CardStandardPresenter::class.java.name + ".presenter") { presenterProvider.get() }

    /**
     * Injection must run here, before the presenter delegate first calls presenterProvider.get().
     */
    override fun onPreCreate() {
        ChatApplication.getInstance().appComponent.getPaymentComponent().injectCardStandardFragment(this)
    }

    override fun loadUrl2(url: String?) {
        url?.let { requireView().findViewById<WebView>(R.id.webView).loadUrl(url) }
    }

    /**
     * Nothing loads when html is null, but a null baseUrl is passed through.
     */
    override fun loadHtml(baseUrl: String?, html: String?) {
        html?.let { requireView().findViewById<WebView>(R.id.webView).loadDataWithBaseURL(baseUrl, it, "text/html", "UTF-8", null) }
    }

    override fun showMessage(@StringRes messageId: Int) {}
}
