/*
 * Turns OvernightDepositApi replies into domain models for the overnight deposit feature. The read
 * calls check whether today is a working day, load the production calendar for a year and optional
 * month, and fetch the rate for an account, amount and end date. Both send calls build the same
 * FreeForm through DepositFormBuilder, serialize it to XML and post it together with matching
 * plain fields; they differ only in how the response is handled. The class keeps no mutable state,
 * but day counts are taken from LocalDate.now() at call time, so results depend on when a method
 * runs.
 */
package app.chat.bank.overnight.api

import app.chat.bank.di.digitalsign.domain.toDomain
import app.chat.bank.overnight.model.OvernightDatesResult
import app.chat.bank.features.digital_sign.domain.ActionConfirmDomain
import app.chat.bank.features.overnight.domain.model.OvernightInfo
import app.chat.bank.features.overnight.domain.model.PaymentPeriod
import app.chat.bank.features.overnight.domain.model.ProductionCalendarDate
import app.chat.bank.features.overnight.domain.model.ProfitInfo
import app.chat.bank.models.action.FormStateResponse
import app.chat.bank.modules.overnight.api.form.field.FreeForm
import app.chat.bank.response.checkResultToSingle
import app.chat.bank.tools.extensions.formatPlain
import app.chat.bank.tools.extensions.toServerString
import app.chat.bank.tools.utils.RequestHeaders
import io.reactivex.Single
import java.io.IOException
import java.io.StringWriter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.simpleframework.xml.core.Persister

/**
 * networkUtils is used only when mapping the sendOvernightRequest reply to a domain object.
 */
class OvernightDepositRepository(
    private val api: OvernightDepositApi,
    private val networkUtils: RequestHeaders
) {


    fun checkWorkingDay(): Single<OvernightInfo> {
        // One date value is both sent and returned as endDate, so the reported end date is always
        // the day that was checked.
        val depositDate = LocalDate.now()
        return api.isWorkingDay(depositDate.toServerString())
            .checkResultToSingle()
            .map { availability ->
                // the server marks a working day with "1"
                OvernightInfo(
                    isAvailable = availability.workday == "1",
                    endDate = depositDate
                )
            }
    }

    fun getProductionCalendar(year: Int, month: Int?): Single<List<ProductionCalendarDate>> =
        api.getProductionCalendar(year, month)
            .checkResultToSingle()
            .map { result ->
                when (result) {
                    is OvernightDatesResult.Success -> {
                        // LocalDate.parse expects ISO text such as yyyy-MM-dd; a date it cannot
                        // parse throws inside map, which fails the Single.
                        result.dates.map { it.toDepositDay() }
                    }

                    is OvernightDatesResult.Error -> {
                        // An Error result from the server becomes a failed Single carrying the
                        // server's message.
                        throw Throwable(result.message)
                    }
                }
            }


    fun getPercent(accountNumber: String, endDate: LocalDate, sum: Double): Single<ProfitInfo> =
        api.getPercent(
            account = accountNumber,
            endDate = endDate.toServerString(),
            sum = sum
        )
            .map { response ->
                if (!response.isOk || response.data == null) {
                    // This call skips checkResultToSingle and checks isOk and data itself, so a
                    // missing data object fails the Single even when isOk is true.
                    throw Throwable(response.message)
                }
                // Only the rate is known here; profit stays null.
                ProfitInfo(
                    rate = response.data.percent,
                    profit = null
                )
            }

    fun sendOvernightRequest(
        accountNumber: String,
        accountInn: String,
        absId: Long,
        accountName: String?,
        depositAmount: Double,
        endDate: LocalDate,
        rate: Double,
        paymentPeriod: PaymentPeriod
    ): Single<ActionConfirmDomain> {

        // The XML body has to exist before the post, because it is sent as the ibFreeBody field.
        val requestBody = serializeRequest(
            DepositFormBuilder.buildRequest(
            departmentId = "150",
                accountNumber = accountNumber,
            accountInn = accountInn,
            amount = depositAmount.formatPlain(),
                endDate = endDate.toServerString(),
                periodInDays = LocalDate.now().until(endDate, ChronoUnit.DAYS).toString(),
                payoutPeriod = paymentPeriod.value,
                rate = rate.formatPlain() + "%",
            bank = "10",
                targetAccount = accountNumber,
                absId = absId.toString()
            )
        )

        // These plain fields repeat the values placed in the XML body, including departmentId
        // "150" and bank "10", so a change to one must be made in both.
        return api.sendOvernightRequest(
        oper = "freeMess",
        ibFreeDep = "150",
            ibFreeAccount = accountNumber,
        ibZayavkaDepToInn = accountInn,
            ibFreeAccountName = accountName.orEmpty(),
            ibZayavkaDepSum = depositAmount.formatPlain(),
            ibZayavkaDepEnd = endDate.toServerString(),
            ibZayavkaDepDay = LocalDate.now().until(endDate, ChronoUnit.DAYS).toString(),
            ibZayavkaDepCond = paymentPeriod.value,
            ibZayavkaDepRate = rate.formatPlain() + "%",
            ibZayavkaDepBank = "10",
        ibZayavkaDepToRs = accountNumber,
        absId = absId.toString(),
        ibFreeBody = requestBody
    )
        .checkResultToSingle()
        .map { data ->
            data.toDomain(networkUtils, accountNumber, commission = depositAmount)
        }
    }

    /**
     * Posts the same data as sendOvernightRequest but returns the raw FormStateResponse instead of
     * a confirmation domain object.
     */
    fun sendConfirmRequest(
            accountNumber: String,
            accountInn: String,
            absId: Long,
            accountName: String?,
            amount: Double,
            endDate: LocalDate,
            rate: Double,
            paymentPeriod: PaymentPeriod
    ): Single<FormStateResponse> {
        val requestBody =
                serializeRequest(
                        DepositFormBuilder.buildRequest(
                                departmentId = "150",
                                accountNumber = accountNumber,
                                accountInn = accountInn,
                                amount = amount.formatPlain(),
                                endDate = endDate.toServerString(),
                                periodInDays =
                                        LocalDate.now().until(endDate, ChronoUnit.DAYS).toString(),
                                payoutPeriod = paymentPeriod.value,
                                rate = rate.formatPlain() + "%",
                                bank = "10",
                                targetAccount = accountNumber,
                                absId = absId.toString()
                        )
                )

        // No checkResultToSingle is applied here; the reply is checked only by the result test in
        // the map below.
        return api.sendOvernightRequestForm(
                        oper = "freeMess",
                        ibFreeDep = "150",
                        ibFreeAccount = accountNumber,
                        ibZayavkaDepToInn = accountInn,
                        ibFreeAccountName = accountName.orEmpty(),
                        ibZayavkaDepSum = amount.formatPlain(),
                        ibZayavkaDepEnd = endDate.toServerString(),
                        ibZayavkaDepDay = LocalDate.now().until(endDate, ChronoUnit.DAYS).toString(),
                        ibZayavkaDepCond = paymentPeriod.value,
                        ibZayavkaDepRate = rate.formatPlain() + "%",
                        ibZayavkaDepBank = "10",
                        ibZayavkaDepToRs = accountNumber,
                        absId = absId.toString(),
                        ibFreeBody = requestBody
                )
                .map { response ->
                    if (response.result == "error") {
                        // Only the result "error" fails the Single. Any other result passes
                        // through unchanged.
                        throw Throwable(response.message)
                    }
                    response
                }
    }

    /**
     * A working value of "1" marks a working day; any other value marks a day off.
     */
    private fun OvernightDatesResult.Success.WorkingDate.toDepositDay(): ProductionCalendarDate =
        ProductionCalendarDate(
            date = LocalDate.parse(date),
            isWorking = working == "1"
        )

    private fun serializeRequest(request: FreeForm): String {
        // A new Persister is made for every call, so nothing is shared between requests.
        val serializer = Persister()
        val writer = StringWriter()

        // An IOException yields an empty body, and the send methods still post it. Any other
        // exception escapes and is thrown by the calling method before its Single is created.
        return try {
            serializer.write(request, writer)
            writer.toString()
        } catch (e: IOException) {
            ""
        }
    }



    companion object {
    }



}
