/*
 * Builds navigation directions to the NDS reason screen. create wraps a payment purpose in a
 * private NavDirections value that targets R.id.nds_reason.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.diftechsvc.R

/**
 * Navigation directions to the NDS reason screen.
 */
public class NdsReasonFactory private constructor() {
  private data class NdsReason(
    public val paymentPurpose: String? = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.nds_reason

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null purpose is stored as null under this key. The key must match the argument name
        // the destination reads.
        result.putString("paymentPurpose", this.paymentPurpose)
        return result
    }
  }

  public companion object {
    public fun create(paymentPurpose: String?): NavDirections =
        NdsReason(paymentPurpose)
  }
}
