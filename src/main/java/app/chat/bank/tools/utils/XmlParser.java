/*
 * Turns an XML string into an object of the given class with the Simple XML Persister, returning
 * null instead of throwing on missing input or a parse failure.
 */
package app.chat.bank.tools.utils;

import app.chat.bank.crash.CrashReporter;

import java.io.StringReader;

import org.simpleframework.xml.core.Persister;

public class XmlParser {

    public static <O> O fromXml(Class<O> classOfO, String xml) {
        O responseObj = null;
        if ((classOfO == null) || (xml == null) || (xml.length() == 0)) {
            return responseObj;
        }
        StringReader reader = new StringReader(xml);
        Persister serializer = new Persister();
        try {
            // Passing false turns off strict mode, so XML elements with no matching field are
            // ignored instead of causing an error.
            responseObj = serializer.read(classOfO, reader, false);
        } catch (Exception ex) {
            // Parse failures are reported to CrashReporter, and the method still returns null.
            ex.printStackTrace();
            CrashReporter.INSTANCE.reportThrowable(ex);
        }
        return responseObj;
    }
}
