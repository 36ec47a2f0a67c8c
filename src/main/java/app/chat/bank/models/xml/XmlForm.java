/*
 * Maps a Form element: the version and modifyDate attributes plus optional Service, Abonent and
 * Fields children, which become ServiceInfo, Subscriber and FormFields. City and SignedForm both
 * embed it, so one mapping serves both paths. The setters let code fill an instance outside
 * parsing.
 */
package app.chat.bank.models.xml;

import app.chat.bank.models.form.xml.FormFields;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Form", strict = false)
public class XmlForm {

    @Attribute(name = "version", required = false)
    private String version;

    /**
     * Kept as the raw attribute string with no date parsing, so format checks fall to callers.
     */
    @Attribute(name = "modifyDate", required = false)
    private String modifyDate;

    @Element(name = "Service", required = false)
    private ServiceInfo service;

    @Element(name = "Abonent", required = false)
    private Subscriber subscriber;

    /**
     * A missing Fields element leaves this null, so callers of getFields must handle null.
     */
    @Element(name = "Fields", required = false)
    private FormFields fields;

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public FormFields getFields() {
        return fields;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public ServiceInfo getService() {
        return service;
    }

    public String getVersion() {
        return version;
    }

    public void setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void setFields(FormFields fields) {
        this.fields = fields;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setService(ServiceInfo service) {
        this.service = service;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
