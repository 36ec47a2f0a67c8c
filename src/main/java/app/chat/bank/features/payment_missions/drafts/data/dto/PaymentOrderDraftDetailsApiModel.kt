/*
 * Carries one payment order draft as JSON, with each property bound to a fixed key through
 * @SerializedName. Most values stay as strings; only ppSum is a Double. Several properties have
 * readable names while their keys keep the server's codes: ppCode lands in uin, sPurpose in
 * purposeIdentifier, and pp101 through pp109 in payerStatus, kbk, oktmo, paymentBase, taxPeriod,
 * documentNumber and documentDate.
 */
package app.chat.bank.features.payment_missions.drafts.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves the JSON unchanged because the annotation fixes the key, but editing
 * a key string changes what is read and written. ppSum is a non-null Double, so a response without
 * that key leaves it at 0.0 rather than null.
 */
data class PaymentOrderDraftDetailsApiModel(

    @Expose
    @SerializedName("ppType") var ppType: String?,

    @Expose
    @SerializedName("ppSum") var ppSum: Double,

    @Expose
    @SerializedName("ppNum") var ppNum: String?,

    @Expose
    @SerializedName("ppBic") var ppBic: String?,

    @Expose
    @SerializedName("ppAccount") var ppAccount: String?,

    @Expose
    @SerializedName("ppMyInn") var ppMyInn: String?,

    @Expose
    @SerializedName("ppMyKpp") var ppMyKpp: String?,

    @Expose
    @SerializedName("ppMyName") var ppMyName: String?,

    @Expose
    @SerializedName("ppInn") var ppInn: String?,

    @Expose
    @SerializedName("ppKpp") var ppKpp: String?,

    @Expose
    @SerializedName("ppName") var ppName: String?,

    @Expose
    @SerializedName("ppDesc") var ppDesc: String?,

    @Expose
    @SerializedName("ppOcher") var ppOcher: String?,

    @Expose
    @SerializedName("ppCode") var uin: String?,

    @Expose
    @SerializedName("ppNdsSel") var ppNdsSel: String?,

    @Expose
    @SerializedName("ppNds") var ppNds: String?,

    @Expose
    @SerializedName("ppKvvo") var ppKvvo: String?,

    @Expose
    @SerializedName("pp101") var payerStatus: String?,

    @Expose
    @SerializedName("pp104") var kbk: String?,

    @Expose
    @SerializedName("pp105") var oktmo: String?,

    @Expose
    @SerializedName("pp106") var paymentBase: String?,

    @Expose
    @SerializedName("pp107") var taxPeriod: String?,

    @Expose
    @SerializedName("pp108") var documentNumber: String?,

    @Expose
    @SerializedName("pp109") var documentDate: String?,

    @Expose
    @SerializedName("ppNotifyPhone") var ppNotifyPhone: String?,

    @Expose
    @SerializedName("ppNotifyEmails") var ppNotifyEmails: String?,

    @Expose
    @SerializedName("ppNotifyShare") var ppNotifyShare: String?,

    @Expose
    @SerializedName("ppC0") var ppC0: String?,

    @Expose
    @SerializedName("ppFolder") var ppFolder: String?,

    @Expose
    @SerializedName("sPurpose") var purposeIdentifier: String?
)
