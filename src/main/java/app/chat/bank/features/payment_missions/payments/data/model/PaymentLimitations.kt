/*
 * Gson model for payment validation rules. Each data entry groups several field checks under one
 * violation message.
 */
package app.chat.bank.features.payment_missions.payments.data.model

import com.google.gson.annotations.SerializedName

data class PaymentLimitations(
    @SerializedName("data")
    val data: List<Data>?
) {
    data class Data(
        @SerializedName("validationGroup")
        val validationGroups: List<ValidationGroup>?,
        @SerializedName("violationMessage")
        val violationMessage: String?
    ) {
        /**
         * Pairs a checked payment field with a regular expression that is kept as a raw string.
         */
        data class ValidationGroup(
            @SerializedName("limitationType")
            val limitationType: LimitationType?,
            @SerializedName("regularExpression")
            val regularExpression: String?
        ) {
            /**
             * SerializedName on each constant maps its JSON value to the enum. Gson yields null
             * for an unmatched value, so the field above is nullable.
             */
            enum class LimitationType {
                @SerializedName("sourceAccountNumber")
                PAYER_ACCOUNT_NUMBER,

                @SerializedName("beneficiaryAccountNumber")
                RECIPIENT_ACCOUNT_NUMBER,

                @SerializedName("purposeOfPayment")
                PURPOSE_OF_PAYMENT
            }
        }
    }
}
