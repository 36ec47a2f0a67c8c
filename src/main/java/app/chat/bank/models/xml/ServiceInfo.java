/*
 * Maps a Service element's num, name and prvName attributes to number, serviceName and
 * providerName. Each is optional, read as a raw string, and null when missing.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Service", strict = false)
public class ServiceInfo {

    /**
     * Kept as a String, so no numeric parsing happens and leading zeros are kept.
     */
    @Attribute(name = "num", required = false)
    private String number;

    @Attribute(name = "name", required = false)
    private String serviceName;

    @Attribute(name = "prvName", required = false)
    private String providerName;

    public String getServiceName() {
        return serviceName;
    }

    public String getNumber() {
        return number;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * The setters let code build or change an instance outside XML parsing.
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
