/*
 * Sealed result of a dates request: either a Success wrapping a list of date entries, each with a
 * date and a working string, or an Error carrying a flag and a message.
 */
package app.chat.bank.overnight.model

import com.google.gson.annotations.SerializedName

sealed class OvernightDatesResult {
    data class Success(
        @SerializedName("dates")
        val dates: List<WorkingDate>,
    ) : OvernightDatesResult() {
        data class WorkingDate(
            @SerializedName("date")
            val date: String,
            @SerializedName("working")
            val working: String,
        ) {
            override fun toString() =
                "Date(date=$date, working=$working)"
        }
        override fun toString() =
            "Success(dates=$dates)"
    }

    data class Error(
        @SerializedName("error")
        val error: Boolean,
        @SerializedName("message")
        val message: String,
    ) : OvernightDatesResult() {
        /**
         * Prints the error flag as isError, not under its JSON name.
         */
        override fun toString() =
            "Error(isError=$error, message=$message)"
    }
}
