/*
 * Shows the error text passed as a navigation argument and offers two exits. The finish button
 * closes the whole activity, while the back button uses the activity's normal back handling.
 */
package app.chat.bank.features.payment_missions.payments.mvp.result

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ru.diftechsvc.R

class SimplePaymentErrorFragment : Fragment(R.layout.fragment_simple_payment_error) {

    /**
     * The args are parsed lazily from the fragment's arguments through fromBundle, so a missing
     * errorText throws when it is first read.
     */
    private val args: SimplePaymentErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.error_content).text = args.errorText

        requireView().findViewById<Button>(R.id.finish_button).setOnClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<Button>(R.id.back_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
