package app.chat.bank.features.auth.data;

import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;

/**
 * Creates a new AuthRepository on each get(); all five dependencies are fetched again on every
 * call.
 */
public final class AuthRepositoryFactory implements app.chat.bank.features.accounts.requisites.mvp.Factory<AuthRepository> {
    private final e.a.a<AuthApi> remoteSource;
    private final e.a.a<RequestHeaders> preferences;
    private final e.a.a<SessionData> clientGroupMapper;
    private final e.a.a<PreferencesStore> resourceProvider;
    private final e.a.a<DeviceInfo> config;

    public AuthRepositoryFactory(e.a.a<AuthApi> authApi, e.a.a<RequestHeaders> requestHeaders, e.a.a<SessionData> sessionData, e.a.a<PreferencesStore> preferencesStore, e.a.a<DeviceInfo> deviceInfo) {
        this.remoteSource = authApi;
        this.preferences = requestHeaders;
        this.clientGroupMapper = sessionData;
        this.resourceProvider = preferencesStore;
        this.config = deviceInfo;
    }

    public static AuthRepositoryFactory create(e.a.a<AuthApi> authApi, e.a.a<RequestHeaders> requestHeaders, e.a.a<SessionData> sessionData, e.a.a<PreferencesStore> preferencesStore, e.a.a<DeviceInfo> deviceInfo) {
        return new AuthRepositoryFactory(authApi, requestHeaders, sessionData, preferencesStore, deviceInfo);
    }

    /**
     * Argument order must match the AuthRepository constructor: api, headers, session data,
     * preferences store, device info.
     */
    public static AuthRepository provide(AuthApi authApi, RequestHeaders requestHeaders, SessionData sessionData, PreferencesStore preferencesStore, DeviceInfo deviceInfo) {
        return new AuthRepository(authApi, requestHeaders, sessionData, preferencesStore, deviceInfo);
    }

    @Override
    public AuthRepository get() {
        // Order follows the constructor parameters: remoteSource, preferences, clientGroupMapper,
        // resourceProvider, config.
        return provide(this.remoteSource.get(), this.preferences.get(), this.clientGroupMapper.get(), this.resourceProvider.get(), this.config.get());
    }
}
