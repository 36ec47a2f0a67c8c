/*
 * Collects the Item elements directly under Items as name and value pairs; the list may be null
 * and has no setter.
 */
package app.chat.bank.models.form.xml;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Items", strict = false)
public class ItemList {
	@ElementList(entry = "Item", inline = true, required = false)
	private List<ListItem> items;

	public List<ListItem> getItems() {
		return items;
	}
}
