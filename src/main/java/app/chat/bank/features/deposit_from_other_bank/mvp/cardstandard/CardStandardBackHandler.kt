package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import ru.diftechsvc.R

// Goes back inside the web view while it has history, otherwise leaves the screen.
internal class CardStandardBackHandler : (OnBackPressedCallback) -> Unit {
    /**
     * Must be assigned before the first back press, or invoke throws.
     */
    lateinit var fragment: CardStandardFragment

    override fun invoke(callback: OnBackPressedCallback) {
        // requireView throws if the fragment's view is not created.
        with(fragment.requireView().findViewById<WebView>(R.id.webView)) {
            if (canGoBack())
                goBack()
            else
                fragment.presenter.onBackPressed()
        }
    }
}
