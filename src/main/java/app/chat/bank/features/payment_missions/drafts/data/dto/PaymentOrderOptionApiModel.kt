/*
 * Describes one row of the drafts list as Gson reads it. Short server keys such as f_sum, f_corr
 * and f_bank_stat map onto descriptive properties that are read-only once parsed.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.SerializedName

/**
 * amount, paymentPurpose, fHidSkip and corrName are declared non-null. When a key is missing, Gson
 * still builds the instance, leaving amount at 0.0 and the other three null.
 */
data class PaymentOrderOptionApiModel(
    @SerializedName("f_tim") val date: String?,
    @SerializedName("f_bank_num") val paymentNumber: String?,
    @SerializedName("f_bic_name") val bankName: String?,
    @SerializedName("f_sum") val amount: Double,
    @SerializedName("desccom") val desccom: String?,
    @SerializedName("f_desc_skip") val paymentPurpose: String,
    @SerializedName("f_com_skip") val comment: String?,
    @SerializedName("f_hid_skip") val fHidSkip: String,
    @SerializedName("f_c1_skip") val fC1Skip: String?,
    @SerializedName("f_c2_skip") val fC2Skip: String?,
    @SerializedName("f_t5_skip") val fT5Skip: String?,
    @SerializedName("f_t3_skip") val fT3Skip: String?,
    @SerializedName("f_id") val id: String?,
    @SerializedName("f_corr") val corrName: String,
    @SerializedName("f_sign_count") val signCount: String?,
    @SerializedName("f_bank_stat") val bankStatus: String?,
    @SerializedName("f_bank_date") val bankDate: String?
)
