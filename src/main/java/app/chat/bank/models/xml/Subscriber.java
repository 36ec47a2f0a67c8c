/*
 * Maps an Abonent element's id, fio, address and debt attributes to plain strings. Each is
 * optional and null when missing, and the setters allow building an instance by hand.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "Abonent", strict = false)
public class Subscriber {

    /**
     * Read as a string, so no number conversion takes place.
     */
    @Attribute(name = "id", required = false)
    private String id;

    /**
     * Filled from the fio attribute.
     */
    @Attribute(name = "fio", required = false)
    private String fullName;

    @Attribute(name = "address", required = false)
    private String address;

    /**
     * Stays text, so any numeric use needs parsing by the caller; a missing attribute gives null.
     */
    @Attribute(name = "debt", required = false)
    private String debt;

    public String getAddress() {
        return address;
    }

    public String getDebt() {
        return debt;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
