/*
 * Holds the "status" string of a status reply's data object. It has no accessor.
 */
package app.chat.bank.models.api.sbp.status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusData {
    @Expose
    @SerializedName("status")
    private String status;
}
