/*
 * BaseResponse subclass whose JSON "data" object Gson parses into a single ScheduleItem, read back
 * through getData.
 */
package app.chat.bank.models.loan.schedule;

import app.chat.bank.models.account.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ScheduleItem data;

    public ScheduleItem getData() {
        return data;
    }
}
