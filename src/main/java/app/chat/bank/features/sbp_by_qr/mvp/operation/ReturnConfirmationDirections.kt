/*
 * Builds the navigation action that opens the return confirmation destination and stores its Float
 * sum in the argument Bundle under "sum"; the class can't be constructed, so callers get the
 * action only through returnConfirmation.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.diftechsvc.R

public class ReturnConfirmationDirections private constructor() {
  private data class ReturnConfirmation(
    val sum: Float
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.returnConfirmation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putFloat("sum", this.sum)
        return result
      }
  }

  public companion object {
    public fun returnConfirmation(sum: Float): NavDirections = ReturnConfirmation(sum)
  }
}
