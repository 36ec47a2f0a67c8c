/*
 * Assigns CreditGraphAdapter's package-visible context and creditRepository fields from outside
 * the class, for use by injection.
 */
package app.chat.bank.ui.adapters.graph;

import android.content.Context;

import app.chat.bank.models.binding.BindingPair;

public final class CreditGraphAdapterInjector {
  public static void setContext(CreditGraphAdapter $this$context, Context value) {
    $this$context.context =  value;
  }

  /**
   * Despite the method name, this writes the creditRepository field.
   */
  public static void setRepository(CreditGraphAdapter $this$repository, BindingPair value) {
    $this$repository.creditRepository =  value;
  }
}
