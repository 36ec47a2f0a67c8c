/*
 * AnswerFormEvent reads this from its sForm child; the one optional Form child becomes an XmlForm,
 * or null when absent.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SForm", strict = false)
public class SignedForm {

    @Element(name = "Form", required = false)
    private XmlForm form;

    public XmlForm getForm() {
        return form;
    }
}
