/*
 * Signs a user in against AuthApi and keeps the results in PreferencesStore and the shared
 * SessionData. Each password or SMS login first fetches settings through getSettings, then stores
 * the server reply in login. confirmSmsCode later reads that reply's ptim and first to open a
 * session, and stores the result in confirmation for saveToken. PINs are sent to the server only
 * as hashes from getEncryptedPin, which mixes in the stored USER_ID and DEVICE_ID, so those keys
 * must hold the same values when a PIN is saved and when it is checked. clearSession deletes the
 * persisted keys, so isLoggedIn, hasPin and hasFingerprintPin report false afterwards.
 */
package app.chat.bank.features.auth.data

import app.chat.bank.ChatApplication
import app.chat.bank.features.auth.domain.convertToDomain
import app.chat.bank.features.auth.domain.UserProfile
import app.chat.bank.models.confirm.ConfirmResponse
import app.chat.bank.models.e.config.ConfigResponse
import app.chat.bank.models.rebreg.RebregResponse
import app.chat.bank.models.response.token.TokenResponse
import app.chat.bank.models.session.SessionData
import app.chat.bank.response.ApiResponse
import app.chat.bank.response.ExistsResponse
import app.chat.bank.response.checkResultToCompletable
import app.chat.bank.response.checkResultToSingle
import app.chat.bank.tools.DeviceInfo
import app.chat.bank.tools.extensions.isNotOk
import app.chat.bank.tools.extensions.isOk
import app.chat.bank.tools.utils.EncryptUtils
import app.chat.bank.tools.utils.FingerprintUtils
import app.chat.bank.tools.utils.PreferencesStore
import app.chat.bank.tools.utils.RequestHeaders
import com.fenneno.android.push_lite.PushController
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.UUID
import java.util.concurrent.Callable
import javax.crypto.Cipher

class AuthRepository(
    private val authApi: AuthApi,
    private val networkUtils: RequestHeaders,
    private val sessionData: SessionData,
    private val preferenceUtils: PreferencesStore,
    private val deviceManager: DeviceInfo
) {
    /**
     * Last reply from logIn, logInWithPhone, logInEncrypted or signInTest. If none has run,
     * confirmSmsCode concatenates the string "null" in place of ptim.
     */
    private var login: RebregResponse? = null
    /**
     * Overwritten on every settings emission. logInEncrypted reads it before its own fetch, so it
     * sees the previous fetch's value.
     */
    private var loginSettings: ConfigResponse? = null
    /**
     * Set only by a successful confirmSmsCode and read by saveToken.
     */
    private var confirmation: ConfirmResponse? = null

    fun savePin(pin: String): Completable {
        // A new random namespace per save, e.g. "pincode_<uuid>", so each saved PIN lives under
        // its own key on the server.
        val namespace = StringBuilder().append("pincode_").append(UUID.randomUUID())
        return authApi.writeNsValue(
            getEncryptedPin(pin),
            namespace.toString()
        )
            .checkResultToCompletable()
            .doOnComplete(Action {
                // Runs only after the server write completes, so a failed save keeps the previous
                // namespace and flag.
                preferenceUtils.putBoolean(HAS_PIN, true)
                preferenceUtils.putString(PINCODE_NAMESPACE, namespace.toString())
            })
    }

    fun saveToken() {
        // No-op until confirmSmsCode has succeeded with a non-null token.
        confirmation?.token?.let { preferenceUtils.putString(TOKEN, it) }
    }

    /**
     * Persisted failed-attempt counter; resetAuthTry and quickLogIn put it back to zero.
     */
    var authTryCount: Int
        get() = preferenceUtils.getInt(AUTH_TRY)
        set(count) {
            preferenceUtils.putInt(AUTH_TRY, count)
        }

    fun logIn(login: String, password: String?): Observable<RebregResponse> {
        // A fresh timestamp becomes keysrc before any request, and the login call sends it
        // alongside the hash.
        sessionData.keysrc = networkUtils.timeStamp
        return getSettings()
            .flatMap(Function<ConfigResponse, ObservableSource<out RebregResponse>> {
                // A null password gives a null hash, which is passed to the API as is.
                val hashPin = hashPin(login, password)
                authApi.getInWithPin(login, hashPin, sessionData.keysrc)
            })
            .doOnNext(Consumer { this.login = it })
    }

    fun logInWithPhone(phone: String, phonePassword: String, smsCode: String?): Observable<RebregResponse> {
        sessionData.keysrc = networkUtils.timeStamp
        return getSettings()
            .flatMap(Function<ConfigResponse, ObservableSource<out RebregResponse>> {
                val str = phone
                // The SMS code goes through hashPin, and the phone password goes through
                // hashPassword with the keysrc set just above.
                val hashPin = hashPin(str, smsCode)
                val str2 = phonePassword
                authApi.getInWithPinAndPassword(phone, hashPin, sessionData.keysrc, hashPassword(str, str2))
            })
            .doOnNext(Consumer { this.login = it })
    }

    fun logInEncrypted(login: String, password: String, keysrc: String?): Observable<RebregResponse> {
        // Falls back to an empty string when the cached settings are not ok or have no data.
        // Otherwise it is SHA-512(SHA-512(password) + keysrc), using the keysrc argument, while
        // the request sends sessionData.keysrc.
        val encryptedPassword = if (!loginSettings.isOk() || loginSettings?.data == null) ""
        else EncryptUtils.encryptSHA_512(EncryptUtils.encryptSHA_512(password) + keysrc)
        return getSettings()
            .flatMap(Function<ConfigResponse, ObservableSource<out RebregResponse>> {
                authApi.getPassword(login, encryptedPassword, sessionData.keysrc)
            })
            .doOnNext(Consumer { this.login = it })
    }

    fun quickLogIn(): Observable<TokenResponse> {
        // Stored user id and token from earlier sessions; either may be null if they were never
        // saved.
        val value = preferenceUtils.getString(USER_ID)
        val value2 = preferenceUtils.getString(TOKEN)
        var value3 = preferenceUtils.getString(DEVICE_ID)
        if (value3 == null) {
            value3 = deviceManager.getDeviceId()
        }
        // The third argument proves the device: SHA-512 of device id followed by the stored token.
        return authApi.mobileLogin(value, value2, EncryptUtils.encryptSHA_512(value3 + value2))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnNext(Consumer { tokenResponse ->
                tokenResponse.data?.let {
                    // The new token is persisted, and the try counter reset, only when the reply
                    // carries one. The session fields below are still updated even when the token
                    // is null.
                    it.token?.let { token ->
                        preferenceUtils.putString(TOKEN, token)
                        resetAuthTry()
                    }
                    sessionData.nts = it.serverTime
                    sessionData.ibext = it.ibExt
                    sessionData.ibtim = it.ibTime
                    sessionData.isMobileAuth = true
                    sessionData.token = it.token
                    sessionData.setAuthToken(it.token)
                }
            })
    }

    fun signInTest(testLogin: String): Observable<RebregResponse> {
        sessionData.keysrc = networkUtils.timeStamp
        // Skips the settings fetch and any hashing, sending the raw test login with a fresh
        // keysrc.
        return authApi.getIn(testLogin, sessionData.keysrc)
            .doOnNext(Consumer { this.login = it })
    }

    fun authenticate(login: String, password: String): Completable {
        // Only delegates; no local state is read or written.
        return authApi.changeLoginPassword(login, password)
    }

    private fun checkEncryptedPin(pin: String): Completable {
        // Uses the namespace from the last successful savePin, or the fixed default when none was
        // stored.
        var string = preferenceUtils.getString(PINCODE_NAMESPACE)
        if (string == null) {
            string = DEFAULT_PIN_NAMESPACE
        }
        return authApi.checkNsValue(pin, string)
            .flatMapCompletable(PinCodeValidator)
    }

    fun verifyFingerprint(cipher: Cipher): Completable {
        return Single.fromCallable(Callable<String> {
            // The stored value is the already hashed PIN, so it is checked without running
            // getEncryptedPin again. A null decrypt result becomes an error with a fixed message.
            FingerprintUtils.decrypt(cipher, preferenceUtils.getString(FINGER_PIN))
                ?: throw Throwable("Не удалось распознать отпечаток")
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .flatMapCompletable(Function<String, CompletableSource> {
                checkEncryptedPin(it)
            })
    }

    fun checkPinCode(pin: String): Completable {
        // Hashes the typed PIN the same way savePin did before asking the server whether it
        // exists.
        return checkEncryptedPin(getEncryptedPin(pin))
    }

    fun resetAuthTry() {
        preferenceUtils.putInt(AUTH_TRY, 0)
    }

    fun confirmSmsCode(code: String): Single<ConfirmResponse> {
        // The hash is kept in the session before the request. With code "1234" and ptim "X" the
        // input is "1234X".
        val hash = EncryptUtils.encryptSHA_512(code + login?.data?.ptim)
        sessionData.ibin = hash
        val name = login?.data?.first ?: ""
        // Reuses the stored device id; otherwise asks the device. The value is persisted only
        // after the server accepts the session.
        val deviceId =
            preferenceUtils.getString(DEVICE_ID) ?: deviceManager.getDeviceId()

        val deviceAddress =
            PushController.getInstance(ChatApplication.getInstance().applicationContext).deviceAddress
        val deviceUid =
            PushController.getInstance(ChatApplication.getInstance().applicationContext).deviceUid
        val brand = deviceManager.getBrand()
        val model = deviceManager.getModel()
        val osVersion = deviceManager.osVersion

        return authApi.getSession(
            hash,
            name,
            brand,
            model,
            osVersion,
            "2.26.11",
            deviceId,
            deviceUid,
            deviceAddress ?: ""
        )
            .doOnNext(Consumer { rV ->
                if (rV.isNotOk()) {
                    sessionData.refreshCallback?.onRefresh()
                    throw Throwable(rV.message)
                }
                preferenceUtils.putString(DEVICE_ID, deviceId)
                preferenceUtils.putString(DEVICE_UID, deviceUid)
                sessionData.deviceId = deviceId
                sessionData.cookieToken = rV.data.second
                sessionData.nts = rV.data.nts
                // The session gets any non-null token, even an empty one, but only a non-empty
                // token is persisted.
                rV.token?.let {
                    sessionData.setAuthToken(it)
                    if (it.isNotEmpty()) {
                        preferenceUtils.putString(TOKEN, it)
                    }
                }
                confirmation = rV
            })
            .singleOrError()
    }

    fun saveFingerprintPin(pin: String) {
        // Stores the PIN hash wrapped by FingerprintUtils.encrypt; verifyFingerprint reverses this
        // with a Cipher.
        preferenceUtils.putString(FINGER_PIN, FingerprintUtils.encrypt(getEncryptedPin(pin)))
    }

    fun loadUserProfile(): Single<UserProfile> {
        return authApi.getUserProfile()
            .doAfterSuccess(Consumer<ApiResponse<UserProfileApiModel>> {
                preferenceUtils.putStringSet(
                    USER_RIGHTS,
                    it.user?.accessRights
                        ?.split(",")
                        ?.filter { r -> r.isNotBlank() }
                        ?.toSet() ?: emptySet()
                )
            })
            .checkResultToSingle()
            .map(UserProfileMapper)
            .doOnSuccess(Consumer {
                sessionData.setBusiness(it.isBusiness)
                preferenceUtils.putString(USER_ID, it.uid.toString())

                // Old flags are cleared first, so a user with no restriction ends with neither key
                // present rather than a stale value.
                preferenceUtils.remove(IS_SOFT_RESTRICTED_USER)
                preferenceUtils.remove(IS_HARD_RESTRICTED_USER)

                preferenceUtils.remove(CLIENT_GROUP)

                when (it.restrictionStatus) {
                    RestrictionStatus.SOFT_RESTRICTION -> preferenceUtils.putBoolean(IS_SOFT_RESTRICTED_USER, true)
                    RestrictionStatus.HARD_RESTRICTION -> preferenceUtils.putBoolean(IS_HARD_RESTRICTED_USER, true)
                    else -> {}
                }

                // A profile without a client group is stored as BUSINESS.
                if (it.clientGroup == null) {
                    preferenceUtils.putInt(CLIENT_GROUP, ClientGroup.BUSINESS.id)
                } else {
                    preferenceUtils.putInt(CLIENT_GROUP, it.clientGroup.id)
                }

                // The account set is cleared first and rewritten only when the profile has the
                // unblock flag.
                preferenceUtils.remove(SFM_UNBLOCK_ACCOUNTS)
                if (it.hasCfmUnblock) {
                    preferenceUtils.putStringSet(SFM_UNBLOCK_ACCOUNTS, it.cfmUnblockAccounts.toSet())
                }
            })
    }

    fun hasFingerprintPin(): Boolean {
        return preferenceUtils.contains(FINGER_PIN)
    }

    fun hasPin(): Boolean {
        return preferenceUtils.contains(HAS_PIN)
    }

    fun isLoggedIn(): Boolean {
        // Both a token and a user id must be stored; either alone counts as logged out.
        return preferenceUtils.contains(TOKEN) && preferenceUtils.contains(
            USER_ID
        )
    }

    /**
     * Only persisted keys are removed. The in-memory login, loginSettings and confirmation fields
     * and the SessionData values stay as they were.
     */
    fun clearSession() {
        preferenceUtils.remove(USER_ID)
        preferenceUtils.remove(TOKEN)
        preferenceUtils.remove(HAS_PIN)
        preferenceUtils.remove(FINGER_PIN)
        preferenceUtils.remove(AUTH_TRY)
        preferenceUtils.remove(DEVICE_ID)
        preferenceUtils.remove(DEVICE_UID)
        preferenceUtils.remove(PINCODE_NAMESPACE)
        preferenceUtils.remove(IS_HARD_RESTRICTED_USER)
        preferenceUtils.remove(IS_SOFT_RESTRICTED_USER)
        preferenceUtils.remove(ORGANIZATIONS)
        preferenceUtils.remove(SELECTED_ORGANIZATION)
        preferenceUtils.remove(USER_RIGHTS)
        preferenceUtils.remove(IS_AUTH)
        preferenceUtils.remove(REGION)
        preferenceUtils.remove(SFM_DECLINE_PAYMENTS_SIGN_DATE)
    }

    // Hash of the login bound to the current timestamp, combined with the hashed secret
    private fun hashPin(login: String, smsCode: String?): String? {
        if (smsCode == null) {
            return null
        }
        return EncryptUtils.encryptSHA_512(
            EncryptUtils.encryptSHA_512(EncryptUtils.encryptSHA_512(login) + networkUtils.getTimeStamp())
                    + EncryptUtils.encryptSHA_512(smsCode)
        )
    }

    /**
     * Example shape: SHA-512(phone + SHA-512(password) + keysrc), so the result changes with each
     * new keysrc.
     */
    private fun hashPassword(login: String, password: String): String {
        return EncryptUtils.encryptSHA_512(login + EncryptUtils.encryptSHA_512(password) + sessionData.keysrc)
    }

    private fun getEncryptedPin(pin: String): String {
        // A missing user id is concatenated as "null", giving a different hash than after the
        // profile is loaded.
        val uid = preferenceUtils.getString(USER_ID)
        var deviceId = preferenceUtils.getString(DEVICE_ID)
        if (deviceId == null) {
            deviceId = deviceManager.getDeviceId()
        }
        // With PIN "1111", uid "42" and device "abc", the input is "111142abc".
        return EncryptUtils.encryptSHA_512(pin + uid + deviceId)
    }

    private fun getSettings(): Observable<ConfigResponse> {
        // Caches every emission so logInEncrypted can check the last settings reply.
        return authApi.getEcfg().doOnNext(Consumer { loginSettings = it })
    }

    /**
     * Turns the server's existence check into completion or an error.
     */
    private object PinCodeValidator :
        Function<ApiResponse<ExistsResponse>, CompletableSource> {
        override fun apply(response: ApiResponse<ExistsResponse>): CompletableSource {
            // Missing data becomes an error carrying the server message; data with exists false
            // becomes the wrong-PIN error.
            val data = response.data ?: throw Throwable(response.message)
            if (!data.exists) {
                throw Throwable("Неправильный пин-код")
            }
            return Completable.complete()
        }
    }

    /**
     * Adapts convertToDomain to the Rx Function used by map in loadUserProfile.
     */
    private object UserProfileMapper :
        Function<UserProfileApiModel, UserProfile> {
        override fun apply(userProfileApiModel: UserProfileApiModel): UserProfile {
            return userProfileApiModel.convertToDomain()
        }
    }

    companion object {
        /**
         * Server namespace used when no PIN namespace has been saved locally. The other constants
         * are preference keys.
         */
        private const val DEFAULT_PIN_NAMESPACE = "pincode"
        private const val HAS_PIN = "HAS_PIN"
        private const val PINCODE_NAMESPACE = "PINCODE_NAMESPACE"
        private const val TOKEN = "TOKEN"
        private const val AUTH_TRY = "AUTH_TRY"
        private const val USER_ID = "USER_ID"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val DEVICE_UID = "DEVICE_UID"
        private const val FINGER_PIN = "FINGER_PIN"
        private const val USER_RIGHTS = "USER_RIGHTS"
        private const val IS_SOFT_RESTRICTED_USER = "IS_SOFT_RESTRICTED_USER"
        private const val IS_HARD_RESTRICTED_USER = "IS_HARD_RESTRICTED_USER"
        private const val CLIENT_GROUP = "CLIENT_GROUP"
        private const val SFM_UNBLOCK_ACCOUNTS = "SFM_UNBLOCK_ACCOUNTS"
        private const val ORGANIZATIONS = "ORGANIZATIONS"
        private const val SELECTED_ORGANIZATION = "SELECTED_ORGANIZATION"
        private const val IS_AUTH = "IS_AUTH"
        private const val REGION = "REGION"
        private const val SFM_DECLINE_PAYMENTS_SIGN_DATE = "SFM_DECLINE_PAYMENTS_SIGN_DATE"
    }
}
