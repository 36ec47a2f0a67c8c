/*
 * Bottom sheet offering support choices: each tap goes to the presenter, which calls back into
 * this fragment to open the web chat screen or the phone dialer with a fixed number.
 */
package app.chat.bank.features.auth.mvp.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.bank.abstracts.BottomSheetMenuFragment
import app.chat.bank.auth.di.AuthComponent
import app.chat.bank.ui.activities.WebChatActivity
import core.common.di.DependencyLocator
import moxy.ktx.moxyPresenter
import ru.diftechsvc.R

class SupportDialogFragment : BottomSheetMenuFragment(R.layout.dialog_auth_support), SupportView {

    private val presenter by moxyPresenter {
        DependencyLocator.getComponent<AuthComponent>(this).supportDialogPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.open_chat).setOnClickListener {
            presenter.openChat()
        }

        requireView().findViewById<TextView>(R.id.call_support).setOnClickListener {
            presenter.callSupport()
        }
    }

    override fun openWebChat() {
        val intent = Intent(requireContext(), WebChatActivity::class.java)
        startActivity(intent)
    }

    override fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only fills the number into the dialer and the user still places the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }
}
