/*
 * Gson model of sign confirmation data whose property names differ from the JSON keys, e.g.
 * backSms reads "key" and backSms2 reads "backSms".
 */
package app.chat.bank.di.digitalsign.domain

import com.google.gson.annotations.SerializedName

class SignConfirmData(
    @SerializedName("key") val backSms: String,
    @SerializedName("sms") val sms: Int,
    @SerializedName("backSms") val backSms2: String,
    @SerializedName("pwd") val pwd: Int,
    @SerializedName("token") val token: String,
    @SerializedName("sf3") val sf3: Int,
    @SerializedName("info") val info: String,
    @SerializedName("tokenNew") val tokenNew: Int?
)
