/*
 * Carries two string-resource IDs for the screen's toolbar title and subtitle. They are rebuilt
 * from a navigation Bundle, with the constructor defaults used for any missing key, and instances
 * compare by those two values.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.diftechsvc.R

class PaymentDetailsFragmentArgs(
    val screenTitle: Int = R.string.tax_self_payment_toolbar_title,
    val screenSubtitle: Int = R.string.tax_self_payment_third_step_toolbar_subtitle
) : NavArgs {

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  companion object Companion {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any key is read.
      bundle.classLoader = PaymentDetailsFragmentArgs::class.java.classLoader
      val __screenTitle : Int
      // An absent key falls back to the same default as the constructor, and a present key is read
      // as an Int.
      if (bundle.containsKey("screenTitle")) {
        __screenTitle = bundle.getInt("screenTitle")
      } else {
        __screenTitle = R.string.tax_self_payment_toolbar_title
      }
      val __screenSubtitle : Int
      if (bundle.containsKey("screenSubtitle")) {
        __screenSubtitle = bundle.getInt("screenSubtitle")
      } else {
        __screenSubtitle = R.string.tax_self_payment_third_step_toolbar_subtitle
      }
      return PaymentDetailsFragmentArgs(__screenTitle, __screenSubtitle)
    }
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as PaymentDetailsFragmentArgs

    if (this.screenTitle != other.screenTitle) return false
    if (this.screenSubtitle != other.screenSubtitle) return false

    return true
  }

  override fun hashCode(): kotlin.Int {
    // Computes 31 * title + subtitle over the same two fields that equals compares, so title 5 and
    // subtitle 7 give 162.
    var result = screenTitle
    result = 31 * result + screenSubtitle
    return result
  }

  override fun toString(): kotlin.String {
    return "PaymentDetailsFragmentArgs(screenTitle=$screenTitle, screenSubtitle=$screenSubtitle)"
  }
}
