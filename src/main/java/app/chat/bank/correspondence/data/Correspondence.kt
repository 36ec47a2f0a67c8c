/*
 * Gson shape of the correspondence list response: the message items sit under data.options, and
 * each carries the f_body and f_t0_skip strings.
 */
package app.chat.bank.correspondence.data

import com.google.gson.annotations.SerializedName

data class Correspondence(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("options") val correspondenceItems: List<CorrespondenceItem>
    ) {
        data class CorrespondenceItem(
            @SerializedName("f_body") val body: String,
            @SerializedName("f_t0_skip") val skip: String
        )
    }

}
