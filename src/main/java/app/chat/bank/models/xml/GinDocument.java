/*
 * Middle link between Document and FORMS: parses the GIN2 element and returns its optional FORMS
 * child, or null.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "GIN2", strict = false)
public class GinDocument {

    @Element(name = "FORMS", required = false)
    private FormsContainer forms;

    public FormsContainer getForms() {
        return forms;
    }
}
