/*
 * Builds CreateCorrespondencePresenter objects from ten providers covering the flow, account,
 * sending and signed-sending use cases, a selected-account mapper, an attachment reader, operation
 * state, Android's ContentResolver and Context, and a resource provider. The constructor and
 * create only store the providers; get draws one value from each, in a fixed order, and hands them
 * to newInstance, which passes them positionally to the presenter constructor.
 */
package app.chat.bank.features.correspondence.mvp.createCorrespondence;

import android.content.ContentResolver;
import android.content.Context;

import app.chat.bank.correspondence.usecase.ActiveAccountsProvider;
import app.chat.bank.correspondence.usecase.CorrespondenceSender;
import app.chat.bank.correspondence.usecase.SignedCorrespondenceSender;
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiMapper;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentReader;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Фабрика для создания объектов класса CreateCorrespondencePresenter
 */
public final class CreateCorrespondencePresenterFactory implements Factory<CreateCorrespondencePresenter> {

    /**
     * Each field holds the type in its declaration, whatever its name says:
     * attachmentRepositoryProvider supplies ActiveAccountsProvider, fileRepositoryProvider
     * CorrespondenceSender, draftRepositoryProvider SignedCorrespondenceSender, pickerProvider
     * SelectedAccountUiMapper, fileSelectorProvider AttachmentReader, userProvider OperationState.
     */
    private final Provider<CorrespondenceFlow> flowProvider;

    private final Provider<ActiveAccountsProvider> attachmentRepositoryProvider;

    private final Provider<CorrespondenceSender> fileRepositoryProvider;

    private final Provider<SignedCorrespondenceSender> draftRepositoryProvider;

    private final Provider<SelectedAccountUiMapper> pickerProvider;

    private final Provider<AttachmentReader> fileSelectorProvider;

    private final Provider<OperationState> userProvider;

    /**
     * ContentResolver and Context are Android framework objects obtained through providers like
     * the other dependencies, so the presenter receives whatever the injection graph binds for
     * them at the moment get runs.
     */
    private final Provider<ContentResolver> contentResolverProvider;

    private final Provider<ResourceProvider> toolsProvider;

    /**
     * Context comes last, after the resource provider, matching its position in newInstance and in
     * the presenter constructor call.
     */
    private final Provider<Context> contextProvider;

    public CreateCorrespondencePresenterFactory(
            Provider<CorrespondenceFlow> flowProvider,
            Provider<ActiveAccountsProvider> attachmentRepositoryProvider,
            Provider<CorrespondenceSender> fileRepositoryProvider,
            Provider<SignedCorrespondenceSender> draftRepositoryProvider,
            Provider<SelectedAccountUiMapper> pickerProvider,
            Provider<AttachmentReader> fileSelectorProvider,
            Provider<OperationState> userProvider,
            Provider<ContentResolver> contentResolverProvider,
            Provider<ResourceProvider> toolsProvider,
            Provider<Context> contextProvider) {
        // All ten assignments are plain stores; nothing is resolved until get is called, so
        // building the factory creates no dependency.
        this.flowProvider = flowProvider;
        this.attachmentRepositoryProvider = attachmentRepositoryProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.pickerProvider = pickerProvider;
        this.fileSelectorProvider = fileSelectorProvider;
        this.userProvider = userProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.toolsProvider = toolsProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static CreateCorrespondencePresenterFactory create(
            Provider<CorrespondenceFlow> flowProvider,
            Provider<ActiveAccountsProvider> attachmentRepositoryProvider,
            Provider<CorrespondenceSender> fileRepositoryProvider,
            Provider<SignedCorrespondenceSender> draftRepositoryProvider,
            Provider<SelectedAccountUiMapper> pickerProvider,
            Provider<AttachmentReader> fileSelectorProvider,
            Provider<OperationState> userProvider,
            Provider<ContentResolver> contentResolverProvider,
            Provider<ResourceProvider> toolsProvider,
            Provider<Context> contextProvider) {
        return new CreateCorrespondencePresenterFactory(flowProvider,
                attachmentRepositoryProvider, fileRepositoryProvider, draftRepositoryProvider,
                pickerProvider, fileSelectorProvider, userProvider, contentResolverProvider,
                toolsProvider, contextProvider);
    }

    /**
     * Builds a presenter directly from ready values, for callers that already hold the
     * dependencies; each argument goes to the constructor in the same position, so the order here
     * must stay aligned with the presenter's parameter list.
     */
    public static CreateCorrespondencePresenter newInstance(CorrespondenceFlow flow,
            ActiveAccountsProvider attachmentRepository, CorrespondenceSender fileRepository,
            SignedCorrespondenceSender draftRepository, SelectedAccountUiMapper picker,
            AttachmentReader fileSelector, OperationState user, ContentResolver contentResolver,
            ResourceProvider tools, Context context) {
        return new CreateCorrespondencePresenter(flow, attachmentRepository, fileRepository,
                draftRepository, picker, fileSelector, user, contentResolver, tools, context);
    }

    @Override
    public CreateCorrespondencePresenter get() {
        // Calls every provider once per get, in declaration order, so each call yields a new
        // presenter; whether dependencies such as the flow or operation state are shared between
        // presenters depends on how their providers are bound, and a provider that throws stops
        // creation.
        return newInstance(flowProvider.get(), attachmentRepositoryProvider.get(),
                fileRepositoryProvider.get(), draftRepositoryProvider.get(), pickerProvider.get(),
                fileSelectorProvider.get(), userProvider.get(), contentResolverProvider.get(),
                toolsProvider.get(), contextProvider.get());
    }
}
