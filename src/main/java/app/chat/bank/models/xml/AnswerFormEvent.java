/*
 * Simple XML mapping of an AnsFormEvent element with optional event and sForm children. Because
 * strict is false, unknown content is ignored, and a missing child leaves its field null.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AnsFormEvent", strict = false)
public class AnswerFormEvent {

    @Element(name = "event", required = false)
    private FormEvent event;

    @Element(name = "sForm", required = false)
    private SignedForm signedForm;

    public SignedForm getSignedForm() {
        return signedForm;
    }
}
