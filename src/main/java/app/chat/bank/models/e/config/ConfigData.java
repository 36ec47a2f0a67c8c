/*
 * Maps the keys "eCfgByPwd" and "eCfgByPhone" onto two boxed Long fields, which stay null when a
 * key is absent.
 */
package app.chat.bank.models.e.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigData {

    @SerializedName("eCfgByPwd")
    @Expose
    private Long configByPwd;
    @SerializedName("eCfgByPhone")
    @Expose
    private Long configByPhone;
}
