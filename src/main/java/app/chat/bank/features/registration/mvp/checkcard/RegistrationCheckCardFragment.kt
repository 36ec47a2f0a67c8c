/*
 * Hosts the card check web page. The Moxy presenter decides which URL to load and reacts to
 * redirects, while this fragment only configures the WebView and toggles the WebView and the
 * progress bar. Every URL the page tries to open goes through shouldOverrideUrlLoading to the
 * presenter, which either takes over the load or lets the WebView proceed. Page start and finish
 * events also drive the progress bar directly, alongside the presenter's own calls.
 */
package app.chat.bank.features.registration.mvp.checkcard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.chat.bank.abstracts.mvp.BaseFragment
import app.chat.bank.data.registration.di.RegistrationPresenters
import app.chat.bank.databinding.FragmentRegistrationCheckCardBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class RegistrationCheckCardFragment : BaseFragment(R.layout.fragment_registration_check_card), RegistrationCheckCardView {
    /**
     * Using moxyPresenter keeps the presenter alive across configuration changes. The instance
     * comes from the registration presenters component that is looked up for this fragment.
     */
    private val presenter by moxyPresenter {
        DependencyLocator.getComponent(RegistrationPresenters::class.java, this@RegistrationCheckCardFragment)
            .getCheckCardPresenter()
    }

    private val binding by viewBinding<FragmentRegistrationCheckCardBinding>(CreateMethod.BIND)

    override fun setWebViewVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the WebView's layout space while it loads hidden behind
        // the progress bar.
        binding.webView.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progressBar.isVisible = visible
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setDatabaseEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = false
            // Takes the JVM's http.agent string; the fixed fallback applies only when that
            // property is unset.
            userAgentString = System.getProperty(USER_AGENT_KEY) ?: USER_AGENT_VALUE
            allowFileAccess = true
            allowContentAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
 
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true stops the WebView from loading the URL itself. The presenter
                // returns true only for the card-encrypt result, which it reloads with an extra
                // parameter.
                return presenter.handleRedirectUrl(url)
            }

            // These callbacks set the progress bar directly, so they can override a visibility the
            // presenter set earlier.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.isVisible = false
            }
        }
    }

    companion object {
        private const val USER_AGENT_KEY = "http.agent"
        private const val USER_AGENT_VALUE = "fail_user_agent"
    }
}
