/*
 * Sets HalvaGraphAdapter's package-visible context field from outside the class, for use by
 * injection.
 */
package app.chat.bank.ui.adapters.graph;

import android.content.Context;

public final class HalvaGraphAdapterInjector {
  public static void setContext(HalvaGraphAdapter $this$context, Context value) {
    $this$context.context =  value;
  }
}
