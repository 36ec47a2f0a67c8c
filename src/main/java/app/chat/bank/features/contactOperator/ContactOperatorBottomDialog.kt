/*
 * Bottom sheet with a bank phone row and a bank chat row, each passing a tap to a callback that
 * the caller sets before the dialog is shown.
 */
package app.chat.bank.features.contactOperator

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.chat.bank.abstracts.BottomSheetMenuFragment
import ru.diftechsvc.R

class ContactOperatorBottomDialog : BottomSheetMenuFragment(R.layout.bottom_sheet_contact_operator) {

    /**
     * Both callbacks start as no-op lambdas, so a tap before a setter runs does nothing. They are
     * plain fields kept outside any Bundle, so a recreated dialog falls back to these defaults.
     */
    private var bankCallListener: () -> Unit = {}
    private var bankChatListener: () -> Unit = {}

    fun setOnBankCallListener(onBankCall: () -> Unit) {
        bankCallListener = onBankCall
    }

    fun setOnBankChatListener(onBankChat: () -> Unit) {
        bankChatListener = onBankChat
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.textBankPhone).setOnClickListener {
            bankCallListener.invoke()
        }
        requireView().findViewById<TextView>(R.id.textBankChat).setOnClickListener {
            bankChatListener.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
