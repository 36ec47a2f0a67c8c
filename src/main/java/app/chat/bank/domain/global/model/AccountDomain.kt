/*
 * Models one bank account as an immutable record and derives classification flags from its fields.
 * Flags with getters are recomputed on every read, while isLegalPerson, isCard and isSpecialCard
 * are stored once at construction. Body properties are left out of the generated equals, hashCode
 * and copy, which use only constructor parameters. Nested types supply the tariff ids and the
 * element types of the arrest lists.
 */
package app.chat.bank.domain.global.model

import app.chat.bank.constants.AccountNumberPrefix
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.models.account2.BankInfo
import app.chat.bank.models.account2.CardDetails
import app.chat.bank.models.account2.CreditLimitDouble
import app.chat.bank.models.account2.DashInfoSum
import app.chat.bank.models.account2.DepositOption
import app.chat.bank.models.account2.InsuranceContract
import java.time.LocalDate

data class AccountDomain(

    val accountNumber: String,

    val accountType: AccountType,

    val accountName: String,

    val accountShortName: String?,

    val isCanPay: Boolean,

    val isCanCreate: Boolean,

    val isOwner: Boolean,

    val isRepayment: Boolean,

    val bank: BankInfo?,

    val amount: Double,

    val ownerName: String?,

    val ownerAddress: String?,

    val ownerIconUrl: String?,

    val inn: String,

    val kpp: String?,

    val kppList: List<String>?,

    val card: CardDetails?,

    val widgetType: String?,

    val cType: String?,

    val product: InsuranceContract?,

    val option: DepositOption?,

    val absId: Long?,

    val bic: String?,

    val closeWhenMigrate: Boolean,

    val reserved: Boolean,

    val currency: Currency,

    val tariffId: Long?,

    val contractDate: LocalDate?,

    val isChangeLoginAlert: Boolean,

    val isNeedChangeLogin: Boolean,

    val isNeedChangePassword: Boolean,

    val isFirstTime: Boolean,

    val arrestK1: List<Kart>?,

    val arrestK2: List<Kart>?,

    val arrest: List<Arrest>?,

    val dashInfoSum: DashInfoSum?,

    val dashInfo: String?,

    val dashInfoDate: LocalDate?,

    val dashInfoDateStr: String?,

    val powerEndDate: LocalDate?,

    val overdraft: CreditLimitDouble?,

    val isSfmBlocked: Boolean

) {

    // A physical person has an empty or "man" client type and no commercial/employer account prefix
    val isPhysicalPerson: Boolean
        get() {
            // A null client type also qualifies here; any other non-empty client type returns
            // false without the account number being checked.
            return if (cType == null || cType == "man" || cType == "") {
                !(accountNumber.startsWith(AccountNumberPrefix.COMMERCIAL_ORGANIZATIONS.prefix) ||
                        accountNumber.startsWith(AccountNumberPrefix.INDIVIDUAL_EMPLOYERS.prefix))
            } else false
        }

    /**
     * Stored once at construction as the exact negation, so a "man" account whose number starts
     * with the commercial prefix counts as legal.
     */
    val isLegalPerson = !isPhysicalPerson

    val isCard = card != null && accountType == AccountType.CARD

    /**
     * Requires isCard, meaning a non-null card on a CARD account, and then compares its BIN with a
     * fixed string.
     */
    val isSpecialCard = isCard && card?.cardBin == "553609"

    /**
     * Both conditions must hold: widget type "product" and "prod" appearing anywhere in the
     * account number.
     */
    val isProduct: Boolean
        get() = (widgetType == "product") && accountNumber.contains("prod")

    val isFlagged: Boolean
        get() = reserved || closeWhenMigrate

    /**
     * Example: an owned ruble PAYMENT account that is reserved returns false; when it is not
     * flagged, any one of the owner, pay or create rights is enough.
     */
    val isRublePayment: Boolean
        get() = (accountType == AccountType.PAYMENT && currency == Currency.RUBLE &&
                !isFlagged && (isOwner || isCanPay || isCanCreate))

    /**
     * A null product makes the safe call yield null, so this returns false.
     */
    val isConsumer: Boolean
        get() = product?.type == "potreb"

    /**
     * Unlike isCard, the card details may be null; client type "com" passes regardless of prefix,
     * otherwise the number must start with none of the three prefixes.
     */
    val isSubscribed: Boolean
        get() = accountType == AccountType.CARD &&
                (cType == "com" ||
                        (!accountNumber.startsWith(AccountNumberPrefix.IN_PAYMENTS.prefix) &&
                                !accountNumber.startsWith(AccountNumberPrefix.PHYSICAL_FACES.prefix) &&
                                !accountNumber.startsWith(AccountNumberPrefix.PHYSICAL_NON_RESIDENTS.prefix)))

    /**
     * Ids run 1 to 20 in declaration order; UNDEFINED uses -1, outside that range.
     */
    enum class TariffId(val id: Long) {
        STARTED(1),
        DISTANCE(2),
        PERSONAL(3),
        PARTNER(4),
        STARTED_PACKET(5),
        DISTANCE_PACKET(6),
        PERSONAL_PACKET(7),
        LITE(8),
        MY_CITY(9),
        PROFSOUZ(10),
        BASE(11),
        TOGETHER(12),
        DOHODNY(13),
        INDIVIDUAL(14),
        MY_CHOICE_GREEN_FRIEND(15),
        MY_CHOICE_BICYCLE(16),
        STYLE(17),
        START(18),
        MASTER(19),
        SUCCESS(20),
        UNDEFINED(-1)
    }

    data class Kart(
        val num: String?
    )

    data class Arrest(
        val dt: String?,
        val sum: Double?,
        val kv1: String?,
        val grand: String?,
        val sumtype: String?,
        val account: String?
    )
}
