/*
 * One version-2 statement row. It adds eight string fields, each with a getter, to the inherited
 * id, corr and checked flag; unlike version 1 it has tim and signCount and no date fields.
 */
package app.chat.bank.models.account.statement.v2;

import app.chat.bank.models.account.statement.StatementBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementLineV2 extends StatementBase {
    @Getter @SerializedName("f_tim") @Expose private String tim;
    @Getter @SerializedName("f_bank_num") @Expose private String bankNum;
    @Getter @SerializedName("f_bic_name") @Expose private String bicName;
    @Getter @SerializedName("f_sum") @Expose private String sum; // Сумма
    @Getter @SerializedName("f_desc_skip") @Expose private String descSkip;
    @Getter @SerializedName("f_com_skip") @Expose private String comSkip;
    /**
     * The sign count is kept as a string, not an integer.
     */
    @Getter @SerializedName("f_sign_count") @Expose private String signCount;
    @Getter @SerializedName("f_hid_skip") @Expose private String hidSkip;
}
