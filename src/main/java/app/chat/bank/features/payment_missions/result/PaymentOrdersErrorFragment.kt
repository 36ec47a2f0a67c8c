package app.chat.bank.features.payment_missions.result

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ru.diftechsvc.R

class PaymentOrdersErrorFragment : Fragment(R.layout.fragment_payment_order_error) {

    private val args: PaymentOrdersErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val errorContentTextView: TextView = requireView().findViewById(R.id.errorContent)

        // Shows the message passed in the required errorContent navigation argument.
        errorContentTextView.text = args.errorContent

        val returnButton = requireView().findViewById<Button>(R.id.returnButton)

        // Return goes through the activity's back handling instead of navigating to a fixed
        // screen.
        returnButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
