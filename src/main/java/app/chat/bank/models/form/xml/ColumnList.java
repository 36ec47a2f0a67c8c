/*
 * Reads the Column elements sitting directly under Columns into a list; the list may be null, and
 * setColumns replaces the reference as given.
 */
package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Columns", strict = false)
public class ColumnList {
	@ElementList(entry = "Column", inline = true, required = false)
	private List<ColumnField> columns;

	public List<ColumnField> getColumns() {
		return columns;
	}

	public void setColumns(List<ColumnField> columns) {
		this.columns = columns;
	}
}
