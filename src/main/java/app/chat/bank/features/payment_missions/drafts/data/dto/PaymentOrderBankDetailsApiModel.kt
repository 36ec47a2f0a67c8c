/*
 * Holds the bank-side fields of one payment order as Gson reads them from JSON, with each property
 * tied to its server key by SerializedName. DraftMapper.mapBankDetails reads this class and copies
 * some of its properties into a DraftDetailsModel; the others are kept only here. Every property
 * is a nullable String that defaults to null, so a key missing from the response leaves that
 * property null. No numbers or dates are parsed at this stage.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Property names do not always follow the keys. Some keys get descriptive names: f_101 becomes
 * payerStatus, f_104 kbk, f_t2 payerInn, f_code uin and f_ti1 purposeIdentifier. Others, such as
 * f_102 or f_t0, keep a camel-cased form of the key. A property can be renamed without breaking
 * parsing as long as its SerializedName stays, but DraftMapper refers to the Kotlin names. Values
 * such as f_sum, f_date and f_sign_count arrive as text, and whoever reads them must convert them.
 */
data class PaymentOrderBankDetailsApiModel(
    @SerializedName("f_id") val id: String? = null,
    @SerializedName("f_tim") val tim: String? = null,
    @SerializedName("f_hid") val hid: String? = null,
    @SerializedName("f_date") val date: String? = null,
    @SerializedName("f_com") val com: String? = null,
    @SerializedName("f_bank_num") val bankNum: String? = null,
    @SerializedName("f_bank_date") val bankDate: String? = null,
    @SerializedName("f_bank_doc") val bankDoc: String? = null,
    @SerializedName("f_bank_stat") val bankStat: String? = null,
    @SerializedName("f_bank_com") val bankCom: String? = null,
    @SerializedName("f_type") val type: String? = null,
    @SerializedName("f_sum") val sum: String? = null,
    @SerializedName("f_bic") val bic: String? = null,
    @SerializedName("f_bic_name") val bicName: String? = null,
    @SerializedName("f_bic_ks") val bicKs: String? = null,
    @SerializedName("f_account") val account: String? = null,
    @SerializedName("f_my_kpp") val payerKpp: String? = null,
    @SerializedName("f_my_name") val payerName: String? = null,
    @SerializedName("f_inn") val recipientInn: String? = null,
    @SerializedName("f_kpp") val recipientKpp: String? = null,
    @SerializedName("f_corr") val corr: String? = null,
    @SerializedName("f_desc") val desc: String? = null,
    @SerializedName("f_ocher") val ocher: String? = null,
    @SerializedName("f_code") val uin: String? = null,
    @SerializedName("f_nds_type") val ndsType: String? = null,
    @SerializedName("f_nds_val") val ndsVal: String? = null,
    @SerializedName("f_kvvo") val fKvvo: String? = null,
    @SerializedName("f_sign_count") val signCount: String? = null,
    @SerializedName("f_author_id") val authorId: String? = null,
    @SerializedName("f_101") val payerStatus: String? = null,
    @SerializedName("f_102") val f102: String? = null,
    @SerializedName("f_103") val f103: String? = null,
    @SerializedName("f_104") val kbk: String? = null,
    @SerializedName("f_105") val oktmo: String? = null,
    @SerializedName("f_106") val paymentBase: String? = null,
    @SerializedName("f_107") val taxPeriod: String? = null,
    @SerializedName("f_108") val documentNumber: String? = null,
    @SerializedName("f_109") val documentDate: String? = null,
    @SerializedName("f_110") val f110: String? = null,
    @SerializedName("f_folder") val folder: String? = null,
    @SerializedName("f_t0") val fT0: String? = null,
    @SerializedName("f_t1") val fT1: String? = null,
    @SerializedName("f_t2") val payerInn: String? = null,
    @SerializedName("f_t6") val fT6: String? = null,
    @SerializedName("f_t7") val fT7: String? = null,
    @SerializedName("f_t8") val fT8: String? = null,
    @SerializedName("f_t9") val fT9: String? = null,
    @SerializedName("f_c0") val fC0: String? = null,
    @SerializedName("f_c1") val fC1: String? = null,
    @SerializedName("f_c3") val fC3: String? = null,
    @SerializedName("f_ti0") val fTi0: String? = null,
    @SerializedName("f_ti1") val purposeIdentifier: String? = null,
    @SerializedName("f_ti2") val fTi2: String? = null,
    @SerializedName("f_ti3") val fTi3: String? = null,
    @SerializedName("f_ti4") val fTi4: String? = null,
    @SerializedName("f_i0") val fI0: String? = null,
    @SerializedName("f_i1") val fI1: String? = null,
    @SerializedName("f_i2") val fI2: String? = null,
    @SerializedName("f_i3") val fI3: String? = null,
    @SerializedName("f_i4") val fI4: String? = null,
    @SerializedName("f_blocked") val blocked: String? = null,
    @SerializedName("f_sea") val sea: String? = null
)
