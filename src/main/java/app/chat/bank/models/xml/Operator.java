/*
 * Maps an operator element with optional gorod and processor children and optional id and type
 * attributes. Any part that is missing stays null, and getCity returns the parsed gorod child.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "operator", strict = false)
public class Operator {

    @Element(name = "gorod", required = false)
    private City city;

    @Element(name = "processor", required = false)
    private Processor processor;

    @Attribute(name = "id", required = false)
    private String operatorId;

    @Attribute(name = "type", required = false)
    private String operatorType;

    public City getCity() {
        return city;
    }
}
