/*
 * Produces the FreeForm that the repository serializes with a Simple XML Persister into the
 * ibFreeBody form field. buildRequest is the only entry point. It copies its string arguments one
 * to one into OvernightDepositRequest and wraps a freshly built field list in Fields and XDFields
 * under a constant form id. No state is kept, so each call returns new objects. No argument is
 * checked or reformatted here: amounts, dates and the rate arrive already as the strings the
 * server expects. Field ids such as ibZayavkaDep_Sum match the form field names posted alongside
 * in OvernightDepositApi.
 */
package app.chat.bank.overnight.api

import app.chat.bank.form.field.Field
import app.chat.bank.form.field.OvernightDepositRequest
import app.chat.bank.modules.overnight.api.form.field.Fields
import app.chat.bank.modules.overnight.api.form.field.FreeForm
import app.chat.bank.modules.overnight.api.form.field.XDFields

/**
 * Builds the XML description of the combined deposit form that travels as ibFreeBody. The field
 * list is serialized in list order. departmentId and bank are written twice: into the request
 * params and as the preselected value of the matching select fields, so callers should pass the
 * same values to both. The repository passes bank "10", which is the first option of the "Куда
 * перечислять" list.
 */
object DepositFormBuilder {

    // Only the values that are set are passed; all others keep the field's defaults.
    private fun buildFields(departmentId: String, bank: String) = listOf(

        Field(
            trClass = "hide",
            label = "ibchat.ibFreeDep",
            type = "select",
            options = "ibchat.ibFreeMessOptions",
            req = "1",
            value = departmentId,
            disabled = "1",
            id = "ibFreeDep"
        ),


        Field(
            label = "Расчетный счет",
            type = "select",
            req = "1",
            id = "ibFreeAccount",
            myClass = "rd-select ibFreeFormAccount",
            selectClass = "rd-select__dropdown",
            selectMyClass = "rd-select__option",
            change = "AB.ibaccOnZayavkaDepCombinedAccountChanged",
            optionsElement = "AB.ibGetAccounts({pay: '1',isOwner: '1',accType: 'rs',currency: '810'}, 'option')"
        ),


        Field(
            label = "Сумма размещения (рубли)",
            type = "money",
            req = "1",
            id = "ibZayavkaDep_Sum",
            myClass = "rd-input",
            change = "AB.ibaccOnZayavkaDepCombinedSumChanged",
            comment = "неменее 1 руб.",
            inputClass = "rd-input__input",
            focus = "",
            errorTips = "1"
        ),


        Field(
            label = "Дата окончания",
            type = "date",
            req = "1",
            id = "ibZayavkaDep_End",
            myClass = "rd-input",
            change = "AB.ibaccOnZayavkaDepCombinedEndChanged",
            inputClass = "rd-input__input",
            errorTips = "1",
            readOnly = "1"
        ),

        Field(
            trClass = "hide js-enable-weekends",
            label = "Включить выходные дни",
            type = "check",
            change = "AB.ibaccOnZayavkaDepCombinedEnableWeekendsChanged"
        ),


        Field(
            trClass = "hide js-tariff-alert",
            label = "ibacc.ibaccTariffAlert",
            type = "label2"
        ),


        Field(
            label = "Срок размещения (дни)",
            id = "ibZayavkaDep_Day",
            myClass = "rd-input",
            inputClass = "rd-input__input",
            readOnly = "1"
        ),


        Field(
            label = "Вид депозита",
            options = "overnight|Овернайт;default|Срочный",
            myClass = "rd-select",
            selectClass = "rd-select__dropdown",
            selectMyClass = "rd-select__option",
            inputClass = "js-deposit-type",
            readOnly = "1"
        ),


        Field(
            label = "Период выплаты процентов",
            type = "select",
            options = "M|Ежемесячно;K|В конце срока;",
            req = "1",
            id = "ibZayavkaDep_Cond",
            myClass = "rd-select ibFreeFormAccount",
            selectClass = "rd-select__dropdown",
            selectMyClass = "rd-select__option",
            readOnly = "1"
        ),


        Field(
            label = "Ставка (%)",
            req = "1",
            id = "ibZayavkaDep_rate",
            myClass = "rd-input",
            inputClass = "rd-input__input",
            readOnly = "1"
        ),


        Field(
            label = "Куда перечислять",
            type = "select",
            options = "10|На расчетный счет в ПАО \"Пример\";20|На расчетный счет в другом банке;",
            req = "1",
            value = bank,
            id = "ibZayavkaDep_Bank",
            myClass = "rd-select",
            selectClass = "rd-select__dropdown",
            selectMyClass = "rd-select__option",
            change = "AB.ibaccDepZayaVariant",
            readOnly = "1"
        ),


        Field(
        label = "Расчётный счёт",
        id = "ibZayavkaDep_toRS",
        myClass = "rd-input",
        inputClass = "rd-input__input",
        readOnly = "1",
        charSet = "0123456789",
        min = "20",
        max = "20"
            ),


        Field(
                trClass = "hide",
        id = "absId",
        readOnly = "1"
            ),


        Field(
                trClass = "hide",
        label = "ИНН",
        id = "ibZayavkaDep_toINN"
            ),


        Field(
                trClass = "hide",
        type = "check",
        disabled = "1",
        id = "kigs8431_8441"
            )
    )


        /**
         * Argument names differ from the request properties. The mapping is departmentId to
         * freeDeposit, accountNumber to freeAccount, accountInn to depositToInn, amount to
         * depositSum, endDate to depositEnd, periodInDays to depositDay, payoutPeriod to
         * depositCond, and targetAccount to depositToRs. The remaining nine values appear only in
         * the data params. For example, the repository passes departmentId "150" and bank "10", so
         * the hidden ibFreeDep select carries value "150" and ibZayavkaDep_Bank carries "10". The
         * rate field ibZayavkaDep_rate gets no value, and the rate string goes only to
         * depositRate.
         */
        fun buildRequest(
            departmentId: String,
            accountNumber: String,
            accountInn: String,
            amount: String,
            endDate: String,
            periodInDays: String,
            payoutPeriod: String,
            rate: String,
            bank: String,
            targetAccount: String,
            absId: String
        ): FreeForm {

            // abType is always the literal text "[]". Only fields is built from the
            // list. The same departmentId and bank reach both the params and buildFields.
            return FreeForm(
                formId = "_freeForm_ibZayavkaDepCombined",
                data = OvernightDepositRequest(
                    freeDeposit = departmentId,
                    freeAccount = accountNumber,
                    depositToInn = accountInn,
                    depositSum = amount,
                    depositEnd = endDate,
                    depositDay = periodInDays,
                    depositCond = payoutPeriod,
                    depositRate = rate,
                    depositBank = bank,
                    depositToRs = targetAccount,
                    absId = absId
                ),
                xdFields = XDFields(
                    fields = Fields(
                        abType = "[]",
                        fields = buildFields(departmentId, bank)
                    )
                )
            )
        }
}
