/*
 * Shows a payment-limit warning built from a LimitModel argument. It formats the excess sum, the
 * remaining daily limit and the remaining monthly limit into string resources. Confirm navigates
 * through the action R.id.confirm with lockSignButton set to true, and cancel goes back.
 */
package app.chat.bank.features.payment_missions.payments.mvp.result

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ru.diftechsvc.R

class SimplePaymentWarningFragment : Fragment(R.layout.fragment_payment_order_limit_warning) {

    /**
     * The limit is parsed lazily through SimplePaymentWarningFragmentArgs.fromBundle, which throws
     * if the argument is missing or null.
     */
    private val args: SimplePaymentWarningFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is not used
        args.limit.excessLimit.ordinal

        // Each value is passed as a format argument of its string resource, so the resource's
        // placeholder decides how the number is printed.
        requireView().findViewById<TextView>(R.id.text_view_daily_limit).text = getString(
            R.string.payment_orders_warning_daily_limit,
            args.limit.excessSum
        )

        requireView().findViewById<TextView>(R.id.text_view_daily_limit_remains).text = getString(
            R.string.payment_orders_warning_daily_limit_remains,
            args.limit.dayLimit
        )

        requireView().findViewById<TextView>(R.id.text_view_monthly_limit_remains).text = getString(
            R.string.payment_orders_warning_monthly_limit_remains,
            args.limit.monthLimit
        )

        requireView().findViewById<Button>(R.id.confirm_button).setOnClickListener {
            // The bundle becomes the arguments of the destination reached by R.id.confirm and
            // carries the lockSignButton flag there.
            findNavController().navigate(
                R.id.confirm,
                bundleOf("lockSignButton" to true)
            )
        }

        requireView().findViewById<Button>(R.id.cancel_button).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    companion object
}
