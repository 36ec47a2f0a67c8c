/*
 * Version-3 response: BaseResponse fields plus the StatementFormV3 read from the data key.
 */
package app.chat.bank.models.account.statement.v3;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementResponseV3 extends BaseResponse {
    @Getter @SerializedName("data") @Expose private StatementFormV3 data;
}
