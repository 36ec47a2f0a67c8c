/*
 * Supplies ChooseAttachmentsPresenter instances, which need no dependencies. create always returns
 * one shared factory held by a holder class that is loaded on first use, while get and newInstance
 * build a new presenter on every call.
 */
package app.chat.bank.features.correspondence.mvp.chooseAttachments;

import dagger.internal.Factory;

/**
 * Фабрика для создания объектов класса ChooseAttachmentsPresenter
 */
public final class ChooseAttachmentsPresenterFactory implements Factory<ChooseAttachmentsPresenter> {

    public static ChooseAttachmentsPresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChooseAttachmentsPresenter newInstance() {
        return new ChooseAttachmentsPresenter();
    }

    @Override
    public ChooseAttachmentsPresenter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final ChooseAttachmentsPresenterFactory INSTANCE = new ChooseAttachmentsPresenterFactory();
    }
}
