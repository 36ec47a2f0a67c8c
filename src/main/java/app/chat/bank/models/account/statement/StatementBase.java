/*
 * Base class for statement rows. It holds the id and corr values read from JSON keys f_id and
 * f_corr, plus a settable checked flag.
 */
package app.chat.bank.models.account.statement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class StatementBase {
    @Getter @SerializedName("f_id") @Expose private String id;
    @Getter @SerializedName("f_corr") @Expose private String corr;

    /**
     * Has no JSON annotations and is the only field here with a setter.
     */
    @Getter @Setter private boolean checked;

}
