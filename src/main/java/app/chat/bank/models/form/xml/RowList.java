/*
 * Reads the Row elements directly under Rows into a list that may be null; setRows swaps in a new
 * list reference.
 */
package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Rows", strict = false)
public class RowList {
	@ElementList(entry = "Row", inline = true, required = false)
	private List<RowField> rows;

	public List<RowField> getRows() {
		return rows;
	}

	public void setRows(List<RowField> rows) {
		this.rows = rows;
	}
}
