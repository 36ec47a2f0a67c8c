/*
 * Wraps the data-layer DraftRepository in the domain-layer DraftRepository of the same simple
 * name. The data type is written fully qualified because the unqualified name in this package
 * means the domain class. Each get resolves the data repository and creates a new domain wrapper.
 */
package app.chat.bank.features.payment_missions.drafts.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsDomainFactory implements Factory<DraftRepository> {

    private final Provider<app.chat.bank.features.payment_missions.drafts.data.DraftRepository> source;

    public DraftsDomainFactory(Provider<app.chat.bank.features.payment_missions.drafts.data.DraftRepository> source) {
        this.source = source;
    }

    @Override
    public DraftRepository get() {
        return newInstance(source.get());
    }

    public static DraftsDomainFactory create(Provider<app.chat.bank.features.payment_missions.drafts.data.DraftRepository> source) {
        return new DraftsDomainFactory(source);
    }

    public static DraftRepository newInstance(app.chat.bank.features.payment_missions.drafts.data.DraftRepository source) {
        return new DraftRepository(source);
    }
}
