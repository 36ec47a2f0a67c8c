/*
 * Builds the XML text of a free form that carries SBP QR operation data. writeFreeForm packs its
 * string arguments into a FreeForm with a SbpQrPaymentData block and an xdfields block, whose
 * field descriptors come from buildFormFields. It then serializes the tree with a Simple XML
 * Persister. The object holds no state, so calls are independent of each other.
 */
package app.chat.bank.features.sbp_by_qr.data.model

import java.io.IOException
import java.io.StringWriter
import org.simpleframework.xml.core.Persister

internal object FreeFormXmlWriter {
    // Field descriptors sent in the form's xdfields section
    private fun buildFormFields(departmentId: String): List<SbpQrFormField> {
        // Only departmentId varies here: it becomes the value of the ibFreeDep descriptor, and
        // every other descriptor is fixed, so two calls with the same departmentId give equal
        // lists. Descriptors with trClass hide (ibFreeDep, id, inn) still set req to 1.
        return listOf(
            SbpQrFormField(
                trClass = "hide",
                label = "ibchat.ibFreeDep",
                type = "select",
                options = "ibchat.ibFreeMessOptions",
                req = "1",
                value = departmentId,
                disabled = "1",
                id = "ibFreeDep"
            ),
            SbpQrFormField(
                trClass = "hide",
                req = "1",
                disabled = "1",
                id = "id"
            ),
            SbpQrFormField(
                label = "Номер транзакции",
                req = "1",
                id = "sbp_id",
                myClass = "rd-input",
                inputClass = "rd-input__input",
                readOnly = "1"
            ),
            SbpQrFormField(
                label = "ТСП (наименование организации)",
                req = "1",
                id = "payer",
                myClass = "rd-input",
                inputClass = "rd-input__input",
                readOnly = "1"
            ),
            SbpQrFormField(
                label = "Номер счета и ИНН",
                req = "1",
                id = "ibFreeAccount",
                myClass = "rd-input js-sbp-refund-account-field",
                inputClass = "rd-input__input",
                readOnly = "1"
            ),
            SbpQrFormField(
                trClass = "hide",
                label = "ИНН",
                req = "1",
                id = "inn",
                myClass = "rd-input js-inn-field",
                inputClass = "rd-input__input",
                readOnly = "1"
            ),
            SbpQrFormField(
                label = "Дата и время операции",
                req = "1",
                id = "created_at",
                myClass = "rd-input",
                inputClass = "rd-input__input",
                readOnly = "1"
            ),
            SbpQrFormField(
                label = "Сумма",
                type = "money",
                req = "1",
                id = "amount",
                myClass = "rd-input",
                inputClass = "rd-input__input",
                readOnly = "1",
                moneyCurrencyCode = "810",
                moneyShowCurrencyIcon = "2",
                moneyDigitsAfterComma = "1"
            ),
            SbpQrFormField(
                label = "Назначение платежа",
                type = "text",
                req = "1",
                id = "comment",
                myClass = "rd-text",
                readOnly = "1",
                myStyle = "height: 100px"
            ),
        )
    }

    /**
     * Every argument is passed through unchanged. abType goes into the xdfields section rather
     * than the data block. departmentId is written twice, into the data block and as the ibFreeDep
     * descriptor value, so the two places always agree.
     */
    fun writeFreeForm(
        formId: String,
        abType: String,
        sbpId: String,
        payer: String,
        ibFreeAccount: String,
        inn: String,
        createdAt: String,
        amount: String,
        comment: String,
        departmentId: String,
        freeParent: String,
        freeBody: String,
    ): String {
        // SbpQrPaymentData and SbpQrFormFields take their arguments by position, so reordering the
        // arguments here or in those constructors silently swaps values, because all of them are
        // Strings.
        val freeForm = FreeForm(
            formId = formId,
            data = SbpQrPaymentData(
                sbpId,
                payer,
                ibFreeAccount,
                inn,
                createdAt,
                amount,
                comment,
                departmentId,
                freeParent,
                freeBody
            ),
            xdFields = XdFields(
                fields = SbpQrFormFields(
                    abType,
                    buildFormFields(departmentId = departmentId)
                )
            )
        )

        // A new Persister and StringWriter are created on each call, so calls share nothing.
        val persister = Persister()
        val writer = StringWriter()
        // If write throws an IOException, the caller gets an empty string instead of an exception;
        // any other exception from write propagates.
        return try {
            persister.write(freeForm, writer)
            writer.toString()
        } catch (e: IOException) {
            ""
        }
    }
}
