package app.chat.bank.overnight.api

import app.chat.bank.form.field.AbFieldsXml
import app.chat.bank.form.field.FormField
import app.chat.bank.form.field.FreeFormXml
import app.chat.bank.form.field.OvernightDepositRequest
import app.chat.bank.form.field.XdFieldsXml

/**
 * Builds the XML description of the combined deposit form that travels as ibFreeBody. The field
 * list is serialized in list order. departmentId and bank are written twice: into the request
 * params and as the preselected valParam of the matching select fields, so callers should pass the
 * same values to both. The repository passes bank "10", which is the first option of the "Куда
 * перечислять" list.
 */
object DepositFormBuilder {

    // Only the values that are set are passed; all others keep the field's defaults.
    private fun buildFields(departmentId: String, bank: String) = listOf(

        FormField(
            tipo = "hide",
            labelName = "ibchat.ibFreeDep",
            type = "select",
            listParam = "ibchat.ibFreeMessOptions",
            req = "1",
            valParam = departmentId,
            jsx = "1",
            idBase = "ibFreeDep"
        ),


        FormField(
            labelName = "Расчетный счет",
            type = "select",
            req = "1",
            idBase = "ibFreeAccount",
            divClass = "rd-select ibFreeFormAccount",
            listClass = "rd-select__dropdown",
            itemClass = "rd-select__option",
            selChange = "AB.ibaccOnZayavkaDepCombinedAccountChanged",
            getList = "AB.ibGetAccounts({pay: '1',isOwner: '1',accType: 'rs',currency: '810'}, 'option')"
        ),


        FormField(
            labelName = "Сумма размещения (рубли)",
            type = "money",
            req = "1",
            idBase = "ibZayavkaDep_Sum",
            divClass = "rd-input",
            selChange = "AB.ibaccOnZayavkaDepCombinedSumChanged",
            dataParam = "неменее 1 руб.",
            isMobile = "rd-input__input",
            noCond = "",
            placeholder = "1"
        ),


        FormField(
            labelName = "Дата окончания",
            type = "date",
            req = "1",
            idBase = "ibZayavkaDep_End",
            divClass = "rd-input",
            selChange = "AB.ibaccOnZayavkaDepCombinedEndChanged",
            isMobile = "rd-input__input",
            placeholder = "1",
            inputClass = "1"
        ),

        FormField(
            tipo = "hide js-enable-weekends",
            labelName = "Включить выходные дни",
            type = "check",
            selChange = "AB.ibaccOnZayavkaDepCombinedEnableWeekendsChanged"
        ),


        FormField(
            tipo = "hide js-tariff-alert",
            labelName = "ibacc.ibaccTariffAlert",
            type = "label2"
        ),


        FormField(
            labelName = "Срок размещения (дни)",
            idBase = "ibZayavkaDep_Day",
            divClass = "rd-input",
            isMobile = "rd-input__input",
            inputClass = "1"
        ),


        FormField(
            labelName = "Вид депозита",
            listParam = "overnight|Овернайт;default|Срочный",
            divClass = "rd-select",
            listClass = "rd-select__dropdown",
            itemClass = "rd-select__option",
            isMobile = "js-deposit-type",
            inputClass = "1"
        ),


        FormField(
            labelName = "Период выплаты процентов",
            type = "select",
            listParam = "M|Ежемесячно;K|В конце срока;",
            req = "1",
            idBase = "ibZayavkaDep_Cond",
            divClass = "rd-select ibFreeFormAccount",
            listClass = "rd-select__dropdown",
            itemClass = "rd-select__option",
            inputClass = "1"
        ),


        FormField(
            labelName = "Ставка (%)",
            req = "1",
            idBase = "ibZayavkaDep_rate",
            divClass = "rd-input",
            isMobile = "rd-input__input",
            inputClass = "1"
        ),


        FormField(
            labelName = "Куда перечислять",
            type = "select",
            listParam = "10|На расчетный счет в ПАО \"Пример\";20|На расчетный счет в другом банке;",
            req = "1",
            valParam = bank,
            idBase = "ibZayavkaDep_Bank",
            divClass = "rd-select",
            listClass = "rd-select__dropdown",
            itemClass = "rd-select__option",
            selChange = "AB.ibaccDepZayaVariant",
            inputClass = "1"
        ),


        FormField(
        labelName = "Расчётный счёт",
        idBase = "ibZayavkaDep_toRS",
        divClass = "rd-input",
        isMobile = "rd-input__input",
        inputClass = "1",
        maxlen = "0123456789",
        bracketsArr = "20",
        minlen = "20"
            ),


        FormField(
                tipo = "hide",
        idBase = "absId",
        inputClass = "1"
            ),


        FormField(
                tipo = "hide",
        labelName = "ИНН",
        idBase = "ibZayavkaDep_toINN"
            ),


        FormField(
                tipo = "hide",
        type = "check",
        jsx = "1",
        idBase = "kigs8431_8441"
            )
    )


        /**
         * Every argument must already be a server-formatted string; nothing is parsed, validated
         * or converted here, so an empty or malformed value is written into the XML as is.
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
        ): FreeFormXml {

            // ibFreeFormFields is always the literal text "[]". Only fields is built from the
            // list. The same departmentId and bank reach both the params and buildFields.
            return FreeFormXml(
                form = "_freeForm_ibZayavkaDepCombined",
                params = OvernightDepositRequest(
                    ibFreeDep = departmentId,
                    ibFreeAccount = accountNumber,
                    ibFreeAccountName = accountInn,
                    ibZayavkaDepSum = amount,
                    ibZayavkaDepEnd = endDate,
                    ibZayavkaDepDay = periodInDays,
                    ibZayavkaDepCond = payoutPeriod,
                    ibZayavkaDepRate = rate,
                    ibZayavkaDepBank = bank,
                    ibZayavkaDepToRs = targetAccount,
                    absId = absId
                ),
                xdFields = XdFieldsXml(
                    abFields = AbFieldsXml(
                        ibFreeFormFields = "[]",
                        fields = buildFields(departmentId, bank)
                    )
                )
            )
        }
}
