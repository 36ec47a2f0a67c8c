/*
 * Models one choice whose name and value come from child elements rather than attributes, unlike
 * FormField; a missing child leaves its field null.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Item", strict = false)
public class ListItem {
	@Element(name = "name", required = false)
	private String name;
	@Element(name = "value", required = false)
	private String value;

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
