/*
 * Fetches three sets of remote locals in sequence and copies selected option values into the
 * shared localsHandler state. Several option contents are flat text lists, which the private
 * parsers split into entries on ";\n" and into fields on "|", turning each pair into a model
 * object. loadLocals drives the whole flow. Each request is made only after the previous one
 * succeeds, so an error at any step leaves the later steps' fields unassigned.
 */
package app.chat.bank.di.storage

import app.chat.bank.api.LocalsApi
import app.chat.bank.application.PaymentScreenState
import app.chat.bank.correspondence.data.Department
import app.chat.bank.domain.global.model.PaymentPurposeCode
import app.chat.bank.features.payment_missions.payments.domain.model.PayerStatus
import app.chat.bank.features.payment_missions.payments.domain.model.PaymentBase
import app.chat.bank.models.locals.LocalsOption
import app.chat.bank.models.locals.LocalsSettingsScheme
import com.google.gson.Gson
import io.reactivex.Completable

class LocalsRepository(
    private val localsService: LocalsApi,
    private val localsHandler: PaymentScreenState,
    private val gson: Gson,
) {

    /**
     * Each entry must contain a "|" because the second field is read by index. For example,
     * content "A|x;\nB|y" gives two statuses, ("A","x") and ("B","y"). A missing key or null
     * content gives null, not an empty list.
     */
    private fun getPayerStatuses(options: List<LocalsOption>): List<PayerStatus>? =
        options
            .find { it.key == "ab.var.ibios.pp101" }
            ?.content
            ?.split(";\n")
            ?.map { it.split("|") }
            ?.map { PayerStatus(it[0], it[1]) }
            ?.toList()

    /**
     * Parses the same way as getPayerStatuses, but for another key, and is null when the option or
     * its content is missing.
     */
    private fun getPaymentBases(options: List<LocalsOption>): List<PaymentBase>? =
        options
            .find { it.key == "ab.var.ibios.pp106" }
            ?.let { option ->
                option.content
                    ?.split(";\n")
                    ?.map { it.split("|") }
                    ?.map { PaymentBase(it[0], it[1]) }
                    ?.toList()
            }

    /**
     * Uses the same "|" pair parsing for purpose codes and is null when the key is absent.
     */
    private fun getPaymentPurposeCodes(options: List<LocalsOption>): List<PaymentPurposeCode>? =
        options
            .find { it.key == "ab.var.ibmobile.ibppPurposes" }
            ?.content
            ?.split(";\n")
            ?.map { it.split("|") }
            ?.map { PaymentPurposeCode(it[0], it[1]) }
            ?.toList()

    // Entries look like "name|email;" separated by ";\n"
    private fun getFbFreeMessageEmails(
        options: List<LocalsOption>,
        freeMessageKey: String,
    ): List<Department> =
        options
            .find { it.key == freeMessageKey }
            ?.content
            ?.split(";\n")
            ?.map { it.split("|") }
            ?.map {
                // After splitting on ";\n" only the last entry still ends in ";", so replace
                // strips it: "A|a@x;\nB|b@x;" gives ids "a@x" and "b@x". Only the id is cleaned.
                Department(
                    id = it[1].replace(";", ""),
                    departmentName = it[0],
                )
            }
            ?: emptyList()

    // True when the settings scheme's authorization section offers the password change operation
    private fun canChangePassword(options: List<LocalsOption>): Boolean =
        options
            .firstOrNull { it.key == "ab.var.ibios.settingsScheme" }
            .run {
                // The null check covers a missing option, and a missing section or operation falls
                // back to false.
                this != null && gson.fromJson(
                    this.content,
                    LocalsSettingsScheme::class.java
                )?.sections?.find { it.title == "АВТОРИЗАЦИЯ" }
                    ?.operations?.contains("ibConfChangePassword") ?: false
            }

    // Loads the Android, iOS and mobile locals one after another and passes the parsed options to localsHandler
    fun loadLocals(
        isFk: Boolean,
    ): Completable = localsService.getLocalsForAndroid()
        .doOnSuccess { locals ->
            locals.data?.options?.find { it.key == "ab.var.ibandroid.mainScreenInfoMessage" }
                ?.content
                .run {
                    // This assignment runs even when the key is absent, so footer becomes null
                    // rather than keeping an earlier value.
                    localsHandler.footer = this
                }
        }
        .flatMap {
            localsService.getLocalsForIos()
        }
        .doOnSuccess {
            it.data?.options.orEmpty().run {
                localsHandler.payerStatuses = getPayerStatuses(this)
                localsHandler.payments = getPaymentBases(this)
                localsHandler.loaded = canChangePassword(this)
                find { it.key == "ab.var.ibios.bank_signBackSmsText" }
                    ?.content
                    ?.filter { it.isDigit() }
                    .run {
                        // Keeps only the digits of the text, so "Code 12-34" becomes "1234". It is
                        // null when the key is missing.
                        localsHandler.title = this
                    }
            }
        }
        .flatMap {
            localsService.getLocalsForMobile()
        }.doOnSuccess {
            it.data?.options.orEmpty().run {
                find { it.key == "ab.var.ibmobile.accountRightsExpiry" }
                    ?.content
                    ?.toInt()
                        .run {
                            // A missing key gives 0. Content that is not a plain integer makes
                            // toInt throw, which errors the returned Completable.
                            localsHandler.totalCount = this ?: 0
                        }
                find { it.key == "ab.var.ibmobile.VIPsovcomBIN" }
                    ?.content
                        .run {
                            localsHandler.subtitle = this
                        }
                // isFk chooses which option key supplies the department list, and a missing key
                // yields an empty list.
                localsHandler.details = getFbFreeMessageEmails(
                     this,
                     freeMessageKey = if (isFk) "ab.var.ibmobile.ibFreeMessOptionsEmailsFK"
                     else "ab.var.ibmobile.ibFreeMessOptionsEmailsFBonFK"
                )
                localsHandler.purposeCodes = getPaymentPurposeCodes(this)
            }
        }.flatMapCompletable {
            // Only completion matters here, because the mobile response is dropped once its fields
            // are stored.
            Completable.complete()
        }

    companion object
}
