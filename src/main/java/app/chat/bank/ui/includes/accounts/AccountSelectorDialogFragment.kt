/*
 * Shows a full-screen list of the accounts passed in the navigation arguments and reports the
 * tapped account back to the caller as a fragment result, then navigates up. The header uses the
 * optional title argument, or a default string when it is null. A caller listens on REQUEST_KEY
 * and reads SELECTED_ACCOUNT_NUMBER; the echoed TITLE lets it tell which selector produced the
 * result.
 */
package app.chat.bank.ui.includes.accounts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.chat.bank.abstracts.FullScreenDialogFragment
import ru.diftechsvc.R

class AccountSelectorDialogFragment :
    FullScreenDialogFragment(R.layout.account_selector_dialog) {

    private val navArgs by navArgs<AccountSelectorDialogFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tv_title).text =
            navArgs.title ?: getString(R.string.account_selector_dialog_title)

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_accounts)
        // The click callback publishes the result before navigateUp, so the result is set while
        // this fragment is still on the back stack. The title is echoed back as passed, or null
        // when none was given.
        recyclerView.adapter = AccountSelectorAdapter(
            accounts = navArgs.accountList.toList(),
            orientation = AccountSelectorAdapter.Orientation.VERTICAL
        ) { account ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    TITLE to navArgs.title,
                    SELECTED_ACCOUNT_NUMBER to account.accountNumber
                )
            )
            findNavController().navigateUp()
        }
    }

    companion object {
        const val REQUEST_KEY = "REQUEST_KEY"
        const val TITLE = "FRAGMENT_TITLE"
        const val SELECTED_ACCOUNT_NUMBER = "SELECTED_ACCOUNT_NUMBER"
    }
}
