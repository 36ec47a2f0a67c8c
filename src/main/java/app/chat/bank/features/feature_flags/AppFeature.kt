/*
 * Lists the app's runtime feature flags, each pairing a string key with a human-readable
 * description and exposing both through the Feature interface.
 */
package app.chat.bank.features.feature_flags

import feature.flags.runtime.api.Feature

/**
 * Both constructor properties are private, so callers read them only through the getKey and
 * getDescription overrides below.
 */
enum class AppFeature(private val key: String, private val description: String) : Feature {
    /**
     * Each of the twelve keys is its constant's name in lower case, for example SBP_BY_QR has key
     * sbp_by_qr. The key is a separate string, so renaming a constant does not change its key.
     */
    DEBUG_MENU(
        key = "debug_menu",
        description = "Включает кнопку для выбора сервера"
    ),
    EXCEPTION_CATCHER(
        key = "exception_catcher",
        description = "Включает логирование необработанной ошибки в Firebase и перезапуск приложения"
    ),
    NETWORK_LOGGING(
        key = "network_logging",
        description = "Включает логирование запросов к серверу"
    ),
    SKIP_OVERNIGHT_RESTRICTIONS(
        key = "skip_overnight_restrictions",
        description = "Позволяет продолжить процесс создания овернайта без соблюдения условий"
    ),
    SELF_REGISTRATION_SKIP_CARD_CHECK(
        key = "self_registration_skip_card_check",
        description = "Позволяет пропустить шаг проверки карты при саморегистрации"
    ),
    REDESIGNED_DEPOSIT_FROM_OTHER_BANK(
        key = "redesigned_deposit_from_other_bank",
        description = "Включает редизайн пополнения с карты другого банка"
    ),
    SBP_BY_QR(
        key = "sbp_by_qr",
        description = "Включает флоу СБП по QR"
    ),
    ORGANIZATIONS_EXPIRY(
        key = "organizations_expiry",
        description = "Включает флоу окончания срока полномочий"
    ),
    DIGITAL_SIGN(
        key = "digital_sign",
        description = "Включает редизайн цифровой подписи"
    ),
    SFM(
        key = "sfm",
        description = "Включает СФМ для отображения уведомлений о блокировках/комиссиях/АМЛ"
    ),
    LOADERS(
        key = "loaders",
        description = "Включает редизайн лоадеров"
    ),
    /**
     * The semicolon after the last entry is required by Kotlin because member functions follow the
     * entries.
     */
    TRANSACTIONS(
        key = "transactions",
        description = "Включает редизайн выписки"
    );

    /**
     * Both overrides have expression bodies, so their return types are inferred as String from the
     * private properties.
     */
    override fun getKey() = key

    override fun getDescription() = description
}
