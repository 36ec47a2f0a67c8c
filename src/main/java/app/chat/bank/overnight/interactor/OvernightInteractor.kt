/*
 * Prepares data for the overnight deposit flow. It narrows the user's accounts to those eligible
 * for a deposit, builds a list of future working days from two yearly production calendars, and
 * passes profit and submission requests straight to OvernightDepositRepository. It holds only its
 * injected dependencies.
 */
package app.chat.bank.overnight.interactor

import app.chat.bank.accounts.AccountsRepository
import app.chat.bank.domain.global.model.AccountDomain
import app.chat.bank.enums.AccountType
import app.chat.bank.enums.Currency
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.overnight.domain.model.OvernightInfo
import app.chat.bank.features.overnight.domain.model.PaymentPeriod
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.features.overnight.domain.model.ProfitInfo
import app.chat.bank.managers.OptionsManager
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.overnight.api.OvernightDepositRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.time.LocalDate
import java.util.Calendar

class OvernightInteractor(
    optionsManager: OptionsManager,
    private val accountRepository: AccountsRepository,
    private val repository: OvernightDepositRepository,
) {

    private val options = optionsManager.accountSource

    /**
     * Each call calls checkWorkingDay again, so every call is a new request.
     */
    fun checkAvailability(): Single<OvernightInfo> = repository.checkWorkingDay()

    /**
     * Recomputed on every read from getAccountDomains, so it reflects the repository's current
     * accounts.
     */
    val eligibleAccounts: List<AccountDomain>
        get() = accountRepository.getAccountDomains().filter {
            // Keeps only ruble payment accounts of legal persons that can pay, are not flagged and
            // have an absId; a zero balance still passes.
            it.isLegalPerson && it.currency == Currency.RUBLE && it.accountType == AccountType.PAYMENT &&
                    it.amount >= 0 && it.isCanPay && it.absId != null && !it.isFlagged
        }

    /**
     * Forwards its arguments unchanged to getPercent; sum and endDate are not checked here.
     */
    fun getPeriodCalculation(
        accountNumber: String,
        endDate: LocalDate,
        sum: Double,
    ): Single<ProfitInfo> {
        return repository
            .getPercent(accountNumber, endDate, sum)
    }

    fun getWorkingDays(): Single<List<ProductionCalendarDate>> {
        val currentYear = Calendar.getInstance()[Calendar.YEAR]

        // zip waits for both calendars, this year's first, and fails if either request fails.
        // Joining them covers dates up to a year ahead.
        return Singles
            .zip(
                repository.getProductionCalendar(currentYear, null),
                repository.getProductionCalendar(currentYear + 1, null)
            ) { list, nextYearList -> list + nextYearList }
            .toObservable()
            .flatMapIterable { it }
            .filter { it.isWorking }
            .filter {
                // Computed inside the filter, so today is read again for each date.
                val today = LocalDate.now()
                val finishDate = today.plusYears(1).plusDays(1)

                // Both bounds are strict. Today is excluded, and since finishDate is a year and a
                // day ahead, the last date kept falls exactly one year after today.
                it.date.isAfter(today) && it.date.isBefore(finishDate)
            }.toList()
    }

    /**
     * ownerName may be null and is forwarded as is.
     */
    fun sendDepositSignRequest(
        accountNumber: String,
        inn: String,
        absId: Long,
        ownerName: String?,
        amount: Double,
        endDate: LocalDate,
        rate: Double,
        paymentPeriod: PaymentPeriod,
    ): Single<ActionConfirmDomain> {
        return repository
            .sendOvernightRequest(
                accountNumber,
                inn,
                absId,
                ownerName,
                amount,
                endDate,
                rate,
                paymentPeriod
            )
    }

    /**
     * ownerName may be null and is forwarded as is.
     */
    fun sendDepositRequest(
        accountNumber: String,
        inn: String,
        absId: Long,
        ownerName: String?,
        amount: Double,
        endDate: LocalDate,
        rate: Double,
        paymentPeriod: PaymentPeriod,
    ): Single<FormStateResponse> {
        // Takes the same arguments as sendDepositSignRequest but calls sendConfirmRequest, so it
        // returns a form state instead of an action confirmation.
        return repository.sendConfirmRequest(
            accountNumber,
            inn,
            absId,
            ownerName,
            amount,
            endDate,
            rate,
            paymentPeriod
        )
    }
}
