/*
 * Bank details attached to an account. bic and branchId have getters and setters, while city, name
 * and corrAccNum have setters only and cannot be read outside this class.
 */
package app.chat.bank.models.account2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

public class BankInfo {
    @Expose @SerializedName(value = "bic") @Getter @Setter private String bic;
    @Expose @SerializedName(value = "branchId") @Getter @Setter private String branchId;
    @Expose @Setter @SerializedName(value = "city") private String city;
    @Expose @SerializedName(value = "name") @Setter private String name;
    @Expose @Setter @SerializedName(value = "corrAccNum") private String corrAccNum;
}
