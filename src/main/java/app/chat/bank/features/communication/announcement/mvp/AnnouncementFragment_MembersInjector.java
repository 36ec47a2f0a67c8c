/*
 * Stores the given presenter provider in the fragment's presenterProvider field without calling
 * it, so no presenter exists yet.
 */
package app.chat.bank.features.communication.announcement.mvp;

import javax.inject.Provider;

public final class AnnouncementFragment_MembersInjector {
  public static void injectPresenter(AnnouncementFragment instance,
      Provider<AnnouncementPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
