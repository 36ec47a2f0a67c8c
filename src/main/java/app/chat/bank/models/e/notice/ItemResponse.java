package app.chat.bank.models.e.notice;

import app.chat.bank.models.account.BaseResponse2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemResponse extends BaseResponse2 {

    @SerializedName("data")
    @Expose
    private Item data;
    @SerializedName("type")
    private int type;
}
