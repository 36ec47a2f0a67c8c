/*
 * Holds a list of Label objects; the field stays null until setLabels is called.
 */
package app.chat.bank.models.labels;

import java.util.List;

public class LabelList {
	private List<Label> labels;

	public List<Label> getLabels() {
		return labels;
	}

	public void setLabels(List<Label> labels) {
		this.labels = labels;
	}
}
