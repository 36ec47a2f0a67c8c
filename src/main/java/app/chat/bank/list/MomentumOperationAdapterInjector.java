/*
 * Assigns MomentumOperationAdapter's package-visible repository, analytics and preferences fields
 * from outside the class, for use by injection.
 */
package app.chat.bank.list;

import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.PreferencesStore;

public final class MomentumOperationAdapterInjector {
  public static void setRepository(MomentumOperationAdapter $this$repository,
      ScreenState value) {
    $this$repository.repository =  value;
  }

  /**
   * Sets the analytics field, which takes a TitledList.
   */
  public static void setAnalytics(MomentumOperationAdapter $this$analytics, TitledList value) {
    $this$analytics.analytics =  value;
  }

  public static void setPreferences(MomentumOperationAdapter $this$preferences,
      PreferencesStore value) {
    $this$preferences.preferences =  value;
  }
}
