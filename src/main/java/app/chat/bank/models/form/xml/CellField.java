/*
 * Maps a Cell element onto the full FormField attribute set.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Root;

@Root(name = "Cell", strict = false)
public class CellField extends FormField {}
