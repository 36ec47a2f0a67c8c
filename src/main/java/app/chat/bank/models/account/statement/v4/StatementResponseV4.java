/*
 * Version-4 response: BaseResponse fields plus the StatementFormV4 read from the data key.
 */
package app.chat.bank.models.account.statement.v4;

import app.chat.bank.models.account.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementResponseV4 extends BaseResponse {
    @Getter @SerializedName("data") @Expose private StatementFormV4 data;
}
