/*
 * The two layouts of the tax-period input, chosen from the KBK prefix.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields

enum class TaxAgeFieldType {
    TAX_AUTHORITY,
    CUSTOMS_AUTHORITY
}
