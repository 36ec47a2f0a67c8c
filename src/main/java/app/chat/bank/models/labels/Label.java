/*
 * Holds one text string, which is set only through the constructor.
 */
package app.chat.bank.models.labels;

public class Label {
	private String text;

	public Label(String text) {
		this.text = text;
	}
}
