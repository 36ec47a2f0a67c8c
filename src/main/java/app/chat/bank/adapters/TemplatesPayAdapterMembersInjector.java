/*
 * Writes the injected OperationState into the adapter's package-visible templateListener field.
 */
package app.chat.bank.adapters;

import app.chat.bank.models.operation.OperationState;

public final class TemplatesPayAdapterMembersInjector {
  public static void injectListener(
      TemplatesPayAdapter instance, OperationState listener) {
    instance.templateListener = listener;
  }
}
