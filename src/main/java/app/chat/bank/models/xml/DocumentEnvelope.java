/*
 * Root mapping for a Document element; its optional GIN2 child is parsed into a GinDocument, which
 * getGin returns.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Document", strict = false)
public class DocumentEnvelope {

    @Element(name = "GIN2", required = false)
    private GinDocument gin;

    public GinDocument getGin() {
        return gin;
    }
}
