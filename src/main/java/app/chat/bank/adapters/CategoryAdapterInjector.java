/*
 * Assigns CategoryAdapter's three injected fields from outside the class, with one static method
 * per field. These are the same fields the constructor's injection fills.
 */
package app.chat.bank.adapters;

import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.PreferencesStore;

public final class CategoryAdapterInjector {
    public static void injectPresenter(CategoryAdapter categoryAdapter, ScreenState screenState) {
        categoryAdapter.presenter = screenState;
    }

    public static void injectSearchQueryProvider(CategoryAdapter categoryAdapter, TitledList titledList) {
        categoryAdapter.searchQueryProvider = titledList;
    }

    public static void injectPreferenceStorage(CategoryAdapter categoryAdapter, PreferencesStore preferencesStore) {
        categoryAdapter.preferenceStorage = preferencesStore;
    }
}
