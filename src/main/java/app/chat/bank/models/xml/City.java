/*
 * Maps the gorod element to one optional Form child; getForm returns null when that child is
 * absent.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "gorod", strict = false)
public class City {

    @Element(name = "Form", required = false)
    private XmlForm form;

    public XmlForm getForm() {
        return form;
    }

    public void setForm(XmlForm form) {
        this.form = form;
    }
}
