/*
 * Holds the pattern and message attributes of a RegExp XML element; either may be absent, which
 * leaves that field null.
 */
package app.chat.bank.models.form.validation;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "RegExp", strict = false)
public class RegExpValidator {
	@Attribute(name = "pattern", required = false)
	private String pattern;
	@Attribute(name = "message", required = false)
	private String message;

	public String getMessage() {
		return message;
	}

	public String getPattern() {
		return pattern;
	}
}
