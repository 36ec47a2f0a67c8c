/*
 * One version-1 statement row. It adds nine string fields, each read from an f_-prefixed JSON key
 * and given a getter, to the inherited id, corr and checked flag.
 */
package app.chat.bank.models.account.statement.v1;

import app.chat.bank.models.account.statement.StatementBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementLineV1 extends StatementBase {
    @Getter @SerializedName("f_bank_stat") @Expose private String bankStat;
    @Getter @SerializedName("f_bank_date") @Expose private String bankDate; // Дата
    @Getter @SerializedName("f_bank_num") @Expose private String bankNum;
    @Getter @SerializedName("f_bic_name") @Expose private String bicName;
    /**
     * The amount arrives as text, so any arithmetic needs parsing first.
     */
    @Getter @SerializedName("f_sum") @Expose private String sum;
    @Getter @SerializedName("f_desc_skip") @Expose private String descSkip;
    @Getter @SerializedName("f_com_skip") @Expose private String comSkip;
    @Getter @SerializedName("f_hid_skip") @Expose private String hidSkip;
    @Getter @SerializedName("f_t3_skip") @Expose private String t3Skip;
}
