/*
 * Assigns FullTransferOperationAdapter's package-visible lastSearch and preferences fields from
 * outside the class, for use by injection.
 */
package app.chat.bank.list;

import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.PreferencesStore;

public final class FullTransferOperationAdapterInjector {
  /**
   * Sets the field whose title is read as the search query.
   */
  public static void setLastSearch(FullTransferOperationAdapter $this$lastSearch,
      TitledList value) {
    $this$lastSearch.lastSearch =  value;
  }

  public static void setPreferences(FullTransferOperationAdapter $this$preferences,
      PreferencesStore value) {
    $this$preferences.preferences =  value;
  }
}
