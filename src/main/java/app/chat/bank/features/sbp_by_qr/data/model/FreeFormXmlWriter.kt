package app.chat.bank.features.sbp_by_qr.data.model

import java.io.IOException
import java.io.StringWriter
import org.simpleframework.xml.core.Persister

internal object FreeFormXmlWriter {
    // Field descriptors sent in the form's xdfields section
    private fun buildFormFields(departmentId: String): List<SbpQrFormField> {
        // Only the first descriptor carries departmentId. The other entries are fixed, so only the
        // department varies between forms.
        return listOf(
            SbpQrFormField(
                label = "hide",
                value = "ibchat.ibFreeDep",
                fieldtype = "select",
                help = "ibchat.ibFreeMessOptions",
                reqtr = "1",
                content = departmentId,
                visible = "1",
                name = "ibFreeDep"
            ),
            SbpQrFormField(
                label = "hide",
                reqtr = "1",
                visible = "1",
                name = "id"
            ),
            SbpQrFormField(
                value = "Номер транзакции",
                reqtr = "1",
                name = "sbp_id",
                classInput = "rd-input",
                classinputRd4 = "rd-input__input",
                readonly = "1"
            ),
            SbpQrFormField(
                value = "ТСП (наименование организации)",
                reqtr = "1",
                name = "payer",
                classInput = "rd-input",
                classinputRd4 = "rd-input__input",
                readonly = "1"
            ),
            SbpQrFormField(
                value = "Номер счета и ИНН",
                reqtr = "1",
                name = "ibFreeAccount",
                classInput = "rd-input js-sbp-refund-account-field",
                classinputRd4 = "rd-input__input",
                readonly = "1"
            ),
            SbpQrFormField(
                label = "hide",
                value = "ИНН",
                reqtr = "1",
                name = "inn",
                classInput = "rd-input js-inn-field",
                classinputRd4 = "rd-input__input",
                readonly = "1"
            ),
            SbpQrFormField(
                value = "Дата и время операции",
                reqtr = "1",
                name = "created_at",
                classInput = "rd-input",
                classinputRd4 = "rd-input__input",
                readonly = "1"
            ),
            SbpQrFormField(
                value = "Сумма",
                fieldtype = "money",
                reqtr = "1",
                name = "amount",
                classInput = "rd-input",
                classinputRd4 = "rd-input__input",
                readonly = "1",
                amountCurrency = "810",
                moneyVisible = "2",
                scale = "1"
            ),
            SbpQrFormField(
                value = "Назначение платежа",
                fieldtype = "text",
                reqtr = "1",
                name = "comment",
                classInput = "rd-text",
                readonly = "1",
                style = "height: 100px"
            ),
        )
    }

    /**
     * Returns the serialized form, or an empty string if writing hits an IOException. Callers must
     * treat "" as failure. Other exceptions from Persister.write are not caught and reach the
     * caller.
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
        // Every SbpQrPaymentData argument is a String passed by position, so swapping two compiles
        // silently. The order must follow its constructor. departmentId is written both here and
        // in the field descriptors.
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

        // A new Persister and StringWriter are created on every call, so no state is shared
        // between calls.
        val persister = Persister()
        val writer = StringWriter()
        return try {
            persister.write(freeForm, writer)
            writer.toString()
        } catch (e: IOException) {
            ""
        }
    }
}
