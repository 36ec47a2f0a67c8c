/*
 * Gson-mapped body of a version-3 statement response. Six string fields are read but have no
 * getters. Only the options list of StatementLineV3 rows is exposed.
 */
package app.chat.bank.models.account.statement.v3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class StatementFormV3 {
    @SerializedName("fields") @Expose private String fields;
    @SerializedName("more") @Expose private String more;
    @SerializedName("add") @Expose private String add;
    @SerializedName("edit") @Expose private String edit;
    @SerializedName("order") @Expose private String order;
    @SerializedName("filter1") @Expose private String filter1;
    /**
     * Null when the JSON has no options key, so check before iterating.
     */
    @Getter @SerializedName("options") @Expose private List<StatementLineV3> options = null;
}
