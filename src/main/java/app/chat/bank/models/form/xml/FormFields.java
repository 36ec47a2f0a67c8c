/*
 * Maps the top-level Fields element of a form: the optional names of its init and validate events,
 * an error text, the Field elements listed directly beneath it, and an optional Table. Any of
 * these may be missing, so getFields and getTable can return null. The setters store exactly the
 * references they are given.
 */
package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Fields", strict = false)
public class FormFields {
	@Attribute(name = "onInitEvent", required = false)
	private String onInitEvent;
	@Attribute(name = "onValidateEvent", required = false)
	private String onValidateEvent;
	/**
	 * Because the list is inline, Field entries sit straight under Fields with no wrapping
	 * element; a Table child is read separately into table.
	 */
	@ElementList(entry = "Field", inline = true, required = false)
	private List<FormField> fields;
	@Element(name = "Table", required = false)
	private FormTable table;
	@Attribute(name = "errorText", required = false)
	private String errorText;

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public List<FormField> getFields() {
		return fields;
	}

	public String getOnInitEvent() {
		return onInitEvent;
	}

	public String getOnValidateEvent() {
		return onValidateEvent;
	}

	public FormTable getTable() {
		return table;
	}

	public void setFields(List<FormField> fields) {
		this.fields = fields;
	}

	public void setOnInitEvent(String onInitEvent) {
		this.onInitEvent = onInitEvent;
	}

	public void setOnValidateEvent(String onValidateEvent) {
		this.onValidateEvent = onValidateEvent;
	}

	public void setTable(FormTable table) {
		this.table = table;
	}
}
