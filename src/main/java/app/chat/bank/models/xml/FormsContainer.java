/*
 * Maps FORMS to an optional AnsFormEvent child; other children are ignored because strict is
 * false.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "FORMS", strict = false)
public class FormsContainer {

    @Element(name = "AnsFormEvent", required = false)
    private AnswerFormEvent answerFormEvent;

    public AnswerFormEvent getAnswerFormEvent() {
        return answerFormEvent;
    }
}
