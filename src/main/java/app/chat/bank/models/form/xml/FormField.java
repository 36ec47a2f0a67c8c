/*
 * Describes one form input as read from XML. Every attribute and child is optional, so a String
 * getter returns null and getDigitOnly returns 0 when its source is absent. A nested Items element
 * supplies the choices, and a nested Validators element supplies the length and pattern rules.
 * CellField and ColumnField inherit this whole mapping, so any change here also changes how table
 * cells and columns are read. dateFrom, dateTo and validators have getters but no setters, so
 * their values come only from parsing.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import app.chat.bank.models.form.validation.ValidatorSet;

@Root(name = "Field", strict = false)
public class FormField {
	/**
	 * The choice list for this field, or null when there is no Items child.
	 */
	@Element(name = "Items", required = false)
	private ItemList items;
	/**
	 * Null unless the XML has a Validators child; see getValidators.
	 */
	@Element(name = "Validators", required = false)
	private ValidatorSet validators;
	@Attribute(name = "name", required = false)
	private String name;
	@Attribute(name = "abonent", required = false)
	private String abonent;
	@Attribute(name = "caption", required = false)
	private String caption;
	@Attribute(name = "dataType", required = false)
	private String dataType;
	/**
	 * Unlike the other attributes this one is an int, so its text must parse as an integer; when
	 * the attribute is absent the field keeps its default of 0.
	 */
	@Attribute(name = "digitOnly", required = false)
	private int digitOnly;
	@Attribute(name = "hint", required = false)
	private String hint;
	@Attribute(name = "mask", required = false)
	private String mask;
	@Attribute(name = "placeHolder", required = false)
	private String placeHolder;
	@Attribute(name = "print", required = false)
	private String print;
	/**
	 * readOnly and visible stay as raw text and are not converted to booleans here, so callers
	 * must compare the strings themselves.
	 */
	@Attribute(name = "readOnly", required = false)
	private String readOnly;
	@Attribute(name = "type", required = false)
	private String type;
	@Attribute(name = "value", required = false)
	private String value;
	@Attribute(name = "visible", required = false)
	private String visible;
	@Attribute(name = "onChangeEvent", required = false)
	private String onChangeEvent;
	@Attribute(name = "pattern", required = false)
	private String pattern;
	@Attribute(name = "mode", required = false)
	private String mode;
	/**
	 * The sum limits and percent stay as text, so any numeric parsing, and what happens on a
	 * malformed value, is left to the code that reads them.
	 */
	@Attribute(name = "minSum", required = false)
	private String minSum;
	@Attribute(name = "maxSum", required = false)
	private String maxSum;
	@Attribute(name = "fixSum", required = false)
	private String fixSum;
	@Attribute(name = "percent", required = false)
	private String percent;
	@Attribute(name = "onlineTariff", required = false)
	private String onlineTariff;
	@Attribute(name = "ito", required = false)
	private String ito;
	/**
	 * The date bounds are kept as plain strings, and their format is not checked when the XML is
	 * parsed.
	 */
	@Attribute(name = "dateFrom", required = false)
	private String dateFrom;
	@Attribute(name = "dateTo", required = false)
	private String dateTo;
	@Attribute(name = "baseLength", required = false)
	private String baseLength;
	@Attribute(name = "fractionLength", required = false)
	private String fractionLength;

	public void setCaption(String value) {
		this.caption = value;
	}

	public void setDataType(String value) {
		this.dataType = value;
	}

	public void setDigitOnly(int value) {
		this.digitOnly = value;
	}

	public void setFixSum(String value) {
		this.fixSum = value;
	}

	public void setHint(String value) {
		this.hint = value;
	}

	public void setItems(ItemList value) {
		this.items = value;
	}

	public void setMask(String value) {
		this.mask = value;
	}

	public void setMaxSum(String value) {
		this.maxSum = value;
	}

	public void setMinSum(String value) {
		this.minSum = value;
	}

	public void setMode(String value) {
		this.mode = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setOnChangeEvent(String value) {
		this.onChangeEvent = value;
	}

	public void setOnlineTariff(String value) {
		this.onlineTariff = value;
	}

	public void setPattern(String value) {
		this.pattern = value;
	}

	public void setPercent(String value) {
		this.percent = value;
	}

	public void setPlaceHolder(String value) {
		this.placeHolder = value;
	}

	public void setPrint(String value) {
		this.print = value;
	}

	public void setReadOnly(String value) {
		this.readOnly = value;
	}

	public void setType(String value) {
		this.type = value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setVisible(String value) {
		this.visible = value;
	}

	public String getAbonent() {
		return abonent;
	}

	public String getCaption() {
		return caption;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public int getDigitOnly() {
		return digitOnly;
	}

	public String getFixSum() {
		return fixSum;
	}

	public String getHint() {
		return hint;
	}

	/**
	 * Null when the field has no Items child; the list inside a present ItemList may itself be
	 * null.
	 */
	public ItemList getItems() {
		return items;
	}

	public String getMask() {
		return mask;
	}

	public String getMaxSum() {
		return maxSum;
	}

	public String getMinSum() {
		return minSum;
	}

	public String getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public String getOnChangeEvent() {
		return onChangeEvent;
	}

	public String getOnlineTariff() {
		return onlineTariff;
	}

	public String getPattern() {
		return pattern;
	}

	public String getPercent() {
		return percent;
	}

	public String getPlaceHolder() {
		return placeHolder;
	}

	public String getPrint() {
		return print;
	}

	public String getReadOnly() {
		return readOnly;
	}

	public String getType() {
		return type;
	}

	/**
	 * Null when the field has no Validators child, so check this before calling getMaxLength or
	 * getRegExp.
	 */
	public ValidatorSet getValidators() {
		return validators;
	}

	public String getValue() {
		return value;
	}

	public String getVisible() {
		return visible;
	}

	public void setAbonent(String abonent) {
		this.abonent = abonent;
	}
}
