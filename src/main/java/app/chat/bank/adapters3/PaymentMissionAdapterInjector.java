/*
 * Sets the two package-private dependencies of PaymentMissionAdapter, the search-query holder and
 * the preference store, both of which are read on every tap.
 */
package app.chat.bank.adapters3;

import app.chat.bank.models.session.TitledList;
import app.chat.bank.tools.utils.PreferencesStore;

/**
 * Внедрение зависимостей в PaymentMissionAdapter
 */
public final class PaymentMissionAdapterInjector {

    public static void setSearchQuery(PaymentMissionAdapter instance, TitledList field) {
        instance.searchQuery = field;
    }

    public static void setPreferences(PaymentMissionAdapter instance, PreferencesStore field) {
        instance.preferences = field;
    }
}
