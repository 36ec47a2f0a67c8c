/*
 * Holds the value and message attributes of a MaxLength XML element; an absent value leaves 0 and
 * an absent message leaves null.
 */
package app.chat.bank.models.form.validation;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "MaxLength", strict = false)
public class MaxLengthValidator {
	@Attribute(name = "value", required = false)
	private int value;
	@Attribute(name = "message", required = false)
	private String message;

	public String getMessage() {
		return message;
	}

	public int getValue() {
		return value;
	}
}
