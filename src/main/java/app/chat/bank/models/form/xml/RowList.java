package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Rows", strict = false)
public class RowList {
	/**
	 * Row entries sit directly in Rows; null when the table has no rows.
	 */
	@ElementList(entry = "Row", inline = true, required = false)
	private List<TableRow2> rows;

	public List<TableRow2> getRows() {
		return rows;
	}

	public void setRows(List<TableRow2> rows) {
		this.rows = rows;
	}
}
