/*
 * Commands the presenter sends to the screen: a message id, a page address, or raw HTML.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard

import androidx.annotation.StringRes
import moxy.MvpView

interface CardStandardView : MvpView {

    fun showMessage(@StringRes messageId: Int)

    fun loadUrl2(url: String?)

    fun loadHtml(baseUrl: String?, html: String?)

}
