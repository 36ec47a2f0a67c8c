/*
 * Maps a Column element onto the full FormField attribute set.
 */
package app.chat.bank.models.form.xml;

import org.simpleframework.xml.Root;

@Root(name = "Column", strict = false)
public class ColumnField extends FormField {}
