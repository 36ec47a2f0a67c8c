/*
 * Binds an Item from "data" and an int from "type"; type lacks @Expose and, being primitive, reads
 * as 0 when absent.
 */
package app.chat.bank.models.e.notice;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Item data;
    @SerializedName("type")
    private int type;
}
