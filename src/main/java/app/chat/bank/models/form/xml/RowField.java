/*
 * Models one table row: the id attribute maps to rowId, and the optional Cells child holds its
 * cell fields; either getter can return null.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Row", strict = false)
public class RowField {
	@Attribute(name = "id", required = false)
	private String rowId;
	@Element(name = "Cells", required = false)
	private CellList cells;

	public CellList getCells() {
		return cells;
	}

	public String getRowId() {
		return rowId;
	}
}
