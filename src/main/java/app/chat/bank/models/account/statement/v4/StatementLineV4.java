/*
 * One version-4 statement row holding inn, kpp, account, bic, bank name, description and t0
 * strings. All but t0Skip have getters.
 */
package app.chat.bank.models.account.statement.v4;

import app.chat.bank.models.account.statement.StatementBase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class StatementLineV4 extends StatementBase {
    @Getter @SerializedName("f_inn") @Expose private String inn;
    @Getter @SerializedName("f_kpp_skip") @Expose private String kppSkip;
    @Getter @SerializedName("f_account") @Expose private String account;
    @Getter @SerializedName("f_bic_skip") @Expose private String bicSkip;
    @Getter @SerializedName("f_bic_name_skip") @Expose private String bicNameSkip;
    @Getter @SerializedName("f_desc") @Expose private String desc;
    /**
     * Read from JSON but has no getter.
     */
    @SerializedName("f_t0_skip") @Expose private String t0Skip;
}
