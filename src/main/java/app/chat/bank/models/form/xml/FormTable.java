/*
 * Maps a named Table element that holds a Columns header list and a Rows list, each read by its
 * own class. Both are optional, so getColumns and getRows can return null.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Table", strict = false)
public class FormTable {
	@Attribute(name = "name", required = false)
	private String name;
	@Element(name = "Columns", required = false)
	private ColumnList columns;
	@Element(name = "Rows", required = false)
	private RowList rows;

	public ColumnList getColumns() {
		return columns;
	}

	public String getName() {
		return name;
	}

	public RowList getRows() {
		return rows;
	}

	public void setColumns(ColumnList columns) {
		this.columns = columns;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRows(RowList rows) {
		this.rows = rows;
	}
}
