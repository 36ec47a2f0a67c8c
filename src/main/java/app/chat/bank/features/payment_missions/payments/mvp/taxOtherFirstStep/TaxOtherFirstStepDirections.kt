/*
 * Builds the navigation actions that leave the first tax-other step: one that carries only the
 * account number, and one that also carries title and subtitle string resource ids, which default
 * to the tax-other toolbar strings. Callers can only get these through the companion functions,
 * because the constructor is private. Each private data class packs its fields into a Bundle under
 * fixed keys, which the destination must read with the same names.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.diftechsvc.R

class TaxOtherFirstStepDirections private constructor() {
  companion object {
    fun selectInn(accountNumber: String): NavDirections = SelectInn(accountNumber)

    fun nextStep(
      accountNumber: String,
      screenTitle: Int = R.string.tax_other_payment_toolbar_title,
      screenSubtitle: Int = R.string.tax_other_payment_second_step_toolbar_subtitle,
    ): NavDirections = NextStep(accountNumber, screenTitle, screenSubtitle)
  }

  private data class SelectInn(
    val accountNumber: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.selectInn

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("accountNumber", this@SelectInn.accountNumber)
      return result
    }
  }

  private data class NextStep(
    val accountNumber: String,
    val screenTitle: Int,
    val screenSubtitle: Int,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.nextStep

    /**
     * Keys must match the argument names of the nextStep destination; the two ints are resource
     * ids, not text.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("accountNumber", this@NextStep.accountNumber)
      result.putInt("screenTitle", this@NextStep.screenTitle)
      result.putInt("screenSubtitle", this@NextStep.screenSubtitle)
      return result
    }
  }
}
