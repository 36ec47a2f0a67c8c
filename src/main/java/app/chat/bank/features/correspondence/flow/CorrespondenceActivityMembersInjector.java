package app.chat.bank.features.correspondence.flow;

/**
 * Добавляет зависимости в CorrespondenceActivity
 */
public final class CorrespondenceActivityMembersInjector {

    /**
     * Добавляет зависимости в presenterFactory для CorrespondenceActivity
     */
    public static void injectPresenter(CorrespondenceActivity instance,
                                       CorrespondencePresenter.Factory presenterFactory) {
        // Direct field write, so presenterFactory must stay visible to this package; a repeated
        // call replaces the earlier factory.
        instance.presenterFactory = presenterFactory;
    }
}
