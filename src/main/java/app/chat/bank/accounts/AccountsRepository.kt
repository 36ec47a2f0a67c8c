/*
 * Loads accounts through three list requests, merges two of them, keeps the active ones, fills in
 * sums for card accounts, and then fetches block records for blocked accounts. The result is kept
 * as the account list plus the server date, expired blocks, the selected account, an account date
 * and a sign date. Every lookup reads the stored list. That list is empty until a load reaches its
 * list stage, so lookups return null or empty results before then. Each load pushes the selected
 * account's domain form to accountsSubject.
 */
package app.chat.bank.accounts

import app.chat.bank.account.mapping.toDomain
import app.chat.bank.application.PaymentScreenState
import app.chat.bank.response.ApiResponse
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.domain.global.model.ExpiredAccountDomain
import app.chat.bank.models.account2.Account
import app.chat.bank.models.account2.AccountResponse
import app.chat.bank.tools.extensions.getServerZonedDateTimeOrNull
import app.chat.bank.tools.extensions.toDateString
import app.chat.bank.tools.extensions.fromUserString
import app.chat.bank.tools.merge.ModelMerger
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class AccountsRepository(
    private val localsHandler: PaymentScreenState,
    private val api: AccountsApi
) {

    companion object

    var date: LocalDate? = null
        private set
    var signDate: String? = null
        private set
    var accountDate: String? = null
        private set
    var selectedAccount: Account? = null
        private set
    private var accounts: List<Account> = emptyList()
    var blocks: List<ExpiredAccountDomain> = emptyList()
        private set
    val accountsSubject: BehaviorSubject<AccountDomain> = BehaviorSubject.create<AccountDomain>()

    fun findAccountByIdentifier(identifier: String?): Account? {
        if (identifier.isNullOrEmpty()) return null
        return accounts.find { it.cardCreditContractNumber == identifier }
    }

    fun findAccountByNumber(identifier: String?): Account? {
        if (identifier.isNullOrEmpty()) return null
        return accounts.find { it.account == identifier }
    }

    fun findDomainByNumber(accountNumber: String): AccountDomain? {
        return getAccountDomains().find { it.accountNumber == accountNumber }
    }

    fun getAccountsCopy(): List<Account> {
        return accounts.toList()
    }

    fun getAccountDomains(): List<AccountDomain> {
        return accounts.map { it.toDomain() }
    }

    fun hasBlocks(): Boolean {
        return !blocks.isEmpty()
    }

    /**
     * The limit is date plus totalCount days, and the result is true when any powerEndDate falls
     * before that limit. For example, with totalCount 10, an end date nine days after date counts
     * and one eleven days after does not. A null date gives false.
     */
    fun hasAccountsAfterDate(): Boolean {
        val limit = date?.plusDays(localsHandler.totalCount.toLong())
        val accountDates = getAccountDomains().mapNotNull { it.powerEndDate }
        return accountDates.isNotEmpty() && accountDates.any { limit?.isAfter(it) == true }
    }

    /**
     * Each source plays a different role. The back list only supplies the selected account. The
     * xxi list gives the timestamp and the expired blocks. The xxi and rbs lists are merged into
     * the accounts that get stored. The zip fails if any of the three requests fails.
     */
    fun loadAccounts(): Completable {
        return Singles.zip(
            api.getAccountsList("back"),
            api.getAccountsList("xxi"),
            api.getAccountsList("rbs")
        ) { listBack: AccountResponse,
            listXxi: AccountResponse,
            listRbs: AccountResponse ->
            date = listXxi.timestamp?.fromUserString("yyyy-MM-dd HH:mm:ss")
                ?: LocalDate.now()

            blocks = listXxi.data?.expiredAccounts?.mapNotNull { it?.toDomain() } ?: emptyList()

            // If the back list has no accounts, this throws and the Completable errors. The next
            // line also throws when no account number equals "oper".
            requireNotNull(listBack.data?.accounts)
            selectedAccount = listBack.data!!.accounts.first { it.account == "oper" }
            selectedAccount?.let { accountsSubject.onNext(it.toDomain()) }
            ModelMerger.mergeDocuments(listXxi, listRbs)
        }
            .map(ActiveAccountsFilter.instance)
            .toObservable()
            .flatMapIterable(AccountsToIterable.instance)
            .flatMapSingle { account: Account -> fetchAccountSum(account) }
            .toList()
            .doOnSuccess {
                // The account date comes from the first stored account that has a cfmblockDate. It
                // stays null when no account has one.
                accountDate = it.firstOrNull { acc -> acc.cfmblockDate != null }
                    ?.cfmblockDate?.getServerZonedDateTimeOrNull()
                    ?.toDateString()
                accounts = it
            }
            .flatMap { acc ->
                val accounts =
                    acc.filter { account -> account.toDomain().isSfmBlocked }
                        .map { account -> account.account }
                        .distinct()
                        .joinToString(separator = ".")
                // Block records are requested only for accounts whose domain form is sfm-blocked,
                // with duplicates removed. For accounts A and B the search is the month, then
                // ".A.B". Otherwise a response with null data is used instead, which resets
                // signDate to null.
                if (accounts.isNotBlank()) api.getCfmBlocks(
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
                        .plus(".")
                        .plus(accounts)
                ) else Single.just(
                        ApiResponse<CfmBlocks>(null,
                            "",
                            "",
                            "",
                            "",
                            "",
                            null,
                            null))
            }.doOnSuccess { signDate = it.data?.getSignDate() }
            .ignoreElement()
    }

    /**
     * Only card accounts trigger a sum request. Other accounts pass through unchanged.
     */
    private fun fetchAccountSum(account: Account): Single<Account> {
        return if (account.isCardAccount) {
            api.getCorpSum(account.account).map(SumMapper(account))
        } else {
            Single.just(account)
        }
    }

}
