/*
 * Maps the event element with no fields; strict false lets its content be skipped without error.
 */
package app.chat.bank.models.xml;

import org.simpleframework.xml.Root;

@Root(name = "event", strict = false)
public class FormEvent {
}
