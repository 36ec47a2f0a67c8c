package app.chat.bank.features.auth.mvp.support

import app.chat.bank.abstracts.mvp.BasePresenter

class SupportDialogPresenter : BasePresenter<SupportView>() {

    /**
     * User action to open web chat. The ui should redirect
     * the user to WebChatActivity
     */
    fun openChat() {
        viewState.openWebChat()
    }

    /**
     * User action to call support. The ui should redirect
     * the user to Phone application with prefilled number
     */
    fun callSupport() {
        // The number is passed as written, spaces included. The view adds the tel: scheme.
        viewState.dialPhone("8 800 000 00 00")
    }
}
