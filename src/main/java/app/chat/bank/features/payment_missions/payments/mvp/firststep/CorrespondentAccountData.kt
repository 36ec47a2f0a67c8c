package app.chat.bank.features.payment_missions.payments.mvp.firststep

/**
 * Plain holder with no checks. Either string may be empty.
 */
data class CorrespondentAccountData(
    val correspondentAccountNumber: String, // корр сч
    val bankName: String, // наименование банка
)
