/*
 * One version-3 statement row with eleven string fields on top of the inherited id, corr and
 * checked flag. Only seven of them have getters.
 */
package app.chat.bank.models.account.statement.v3;

import app.chat.bank.models.account.statement.StatementBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementLineV3 extends StatementBase {
    @Getter @SerializedName("f_tim") @Expose private String tim;
    @Getter @SerializedName("f_bank_num") @Expose private String bankNum;
    @Getter @SerializedName("f_bic_name") @Expose private String bicName;
    @Getter @SerializedName("f_sum") @Expose private String sum; // Сумма
    /**
     * Its JSON key lacks the f_ prefix used by the other keys. It has no getter, so it is not
     * readable outside the class.
     */
    @SerializedName("desccom") @Expose private String descCom;
    @Getter @SerializedName("f_desc_skip") @Expose private String descSkip;
    @Getter @SerializedName("f_com_skip") @Expose private String comSkip;
    @Getter @SerializedName("f_hid_skip") @Expose private String hidSkip;
    /**
     * This field and the two below are filled from JSON but have no getters.
     */
    @SerializedName("f_c1_skip") @Expose private String c1Skip;
    @SerializedName("f_c2_skip") @Expose private String c2Skip;
    @SerializedName("f_t5_skip") @Expose private String t5Skip;
}
