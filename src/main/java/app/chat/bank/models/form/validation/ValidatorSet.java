/*
 * Groups the optional MaxLength and RegExp children of a Validators element; each getter returns
 * null when its element is missing, so callers check before use.
 */
package app.chat.bank.models.form.validation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Validators", strict = false)
public class ValidatorSet {
	@Element(name = "MaxLength", required = false)
	private MaxLengthValidator maxLength;
	@Element(name = "RegExp", required = false)
	private RegExpValidator regExp;

	public MaxLengthValidator getMaxLength() {
		return maxLength;
	}

	public RegExpValidator getRegExp() {
		return regExp;
	}
}
