/*
 * Writes the injected OperationState into the adapter's package-visible templateListener field.
 */
package app.chat.bank.adapters;

import app.chat.bank.models.operation.OperationState;

public final class TemplatesAdapterMembersInjector {
  public static void injectListener(TemplatesAdapter instance,
      OperationState listener) {
    instance.templateListener = listener;
  }
}
