/*
 * Maps a processor element, reading only its optional type attribute into a field.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "processor", strict = false)
public class Processor {

    @Attribute(name = "type", required = false)
    private String type;
}
