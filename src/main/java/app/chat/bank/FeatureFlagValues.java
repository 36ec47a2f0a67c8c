package app.chat.bank;

/**
 * Build-time flag values. Most flags copy another one, so they form two chains. debugMenu (FALSE)
 * feeds networkLogging, redesignedDepositFromOtherBank, selfRegistrationSkipCardCheck and
 * skipOvernightRestrictions. digitalSign (TRUE) feeds exceptionCatcher, loaders,
 * organizationsExpiry, sbpByQr, sfm and transactions. Flipping a chain head flips every flag below
 * it. A field must stay below the one it reads, because these Boolean fields are not compile-time
 * constants and a qualified forward read would see null.
 */
public final class FeatureFlagValues {

    /**
     * Флаг с помощью которого включается/выключается меню разработчика
     */
    public final static Boolean debugMenu = Boolean.FALSE;

    /**
     * Флаг для включения/выключения электронной подписи
     */
    public final static Boolean digitalSign = Boolean.TRUE;

    /**
     * Флаг с помощью которого включается/выключается перехватчик исключений
     */
    public final static Boolean exceptionCatcher = FeatureFlagValues.digitalSign;

    /**
     * Флаг для включения/выключения лоадеров
     */
    public final static Boolean loaders = FeatureFlagValues.exceptionCatcher;

    /**
     * Флаг с помощью которого включается/выключется логгирование сетевых запросов
     */
    public final static Boolean networkLogging = FeatureFlagValues.debugMenu;

    /**
     * Флаг для включения/выключения срока действия организаций
     */
    public final static Boolean organizationsExpiry = FeatureFlagValues.loaders;

    /**
     * Флаг включения/выключения нового пополнения из другого банка
     */
    public final static Boolean redesignedDepositFromOtherBank = FeatureFlagValues.networkLogging;

    /**
     * Флаг для включения/выключения оплаты через СБП по QR-коду
     */
    public final static Boolean sbpByQr = FeatureFlagValues.organizationsExpiry;

    /**
     * Флаг с помощью которого включается/выключается пропуск проверки карты на этапе саморегистрации
     */
    public final static Boolean selfRegistrationSkipCardCheck = FeatureFlagValues.redesignedDepositFromOtherBank;

    /**
     * Флаг для включения/выключения интегрированности с SFM
     */
    public final static Boolean sfm = FeatureFlagValues.sbpByQr;

    /**
     * Флаг с помощью которого включается/выключается пропуск ночных ограничений
     */
    public final static Boolean skipOvernightRestrictions = FeatureFlagValues.selfRegistrationSkipCardCheck;

    /**
     * Флаг для включения/выключения транзакций
     */
    public final static Boolean transactions = FeatureFlagValues.sfm;
}
