/*
 * Reads the Cell elements sitting directly under Cells into a list; the list may be null, and
 * setCells replaces it wholesale.
 */
package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Cells", strict = false)
public class CellList {
	@ElementList(entry = "Cell", inline = true, required = false)
	private List<CellField> cells;

	public List<CellField> getCells() {
		return cells;
	}

	public void setCells(List<CellField> cells) {
		this.cells = cells;
	}
}
