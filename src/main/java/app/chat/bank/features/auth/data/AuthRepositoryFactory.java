/*
 * Supplies AuthRepository instances by pulling the API, request headers, session data, preferences
 * store and device info from their providers. These are passed to the constructor in that order.
 * create wraps the five providers in a factory. provide builds a repository from values the caller
 * already has. get joins the two steps by resolving every provider on each call.
 */
package app.chat.bank.features.auth.data;

import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements dagger.internal.Factory<AuthRepository> {
    private final Provider<AuthApi> remoteSource;
    /**
     * Field names do not match contents: preferences holds RequestHeaders, clientGroupMapper holds
     * SessionData, resourceProvider holds PreferencesStore and config holds DeviceInfo.
     */
    private final Provider<RequestHeaders> preferences;
    private final Provider<SessionData> clientGroupMapper;
    private final Provider<PreferencesStore> resourceProvider;
    private final Provider<DeviceInfo> config;

    public AuthRepositoryFactory(Provider<AuthApi> authApi, Provider<RequestHeaders> requestHeaders, Provider<SessionData> sessionData, Provider<PreferencesStore> preferencesStore, Provider<DeviceInfo> deviceInfo) {
        this.remoteSource = authApi;
        this.preferences = requestHeaders;
        this.clientGroupMapper = sessionData;
        this.resourceProvider = preferencesStore;
        this.config = deviceInfo;
    }

    public static AuthRepositoryFactory create(Provider<AuthApi> authApi, Provider<RequestHeaders> requestHeaders, Provider<SessionData> sessionData, Provider<PreferencesStore> preferencesStore, Provider<DeviceInfo> deviceInfo) {
        return new AuthRepositoryFactory(authApi, requestHeaders, sessionData, preferencesStore, deviceInfo);
    }

    public static AuthRepository provide(AuthApi authApi, RequestHeaders requestHeaders, SessionData sessionData, PreferencesStore preferencesStore, DeviceInfo deviceInfo) {
        return new AuthRepository(authApi, requestHeaders, sessionData, preferencesStore, deviceInfo);
    }

    @Override
    public AuthRepository get() {
        // The argument order follows provide's parameter list. Every provider is asked again on
        // each get, so any sharing of instances comes from their bindings.
        return provide(this.remoteSource.get(), this.preferences.get(), this.clientGroupMapper.get(), this.resourceProvider.get(), this.config.get());
    }
}
