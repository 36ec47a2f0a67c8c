/*
 * Builds the XML payload for a mobile phone payment by phone number. Five caller values go into
 * fixed field elements, and the operator id, display name and the empty fields are constant. Each
 * caller value goes through escapeXml, so markup characters in the input become entities.
 */
package app.chat.bank.tools.media;

public class CyberplatXmlBuilder {

    /**
     * A null argument makes escapeXml return null, and string concatenation then writes the text
     * "null" into that field.
     */
    public static String buildPaymentXml(String MYPHONE, String ACCOUNT, String orderSum, String payCyberFrom, String cyberSum) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<operator cid=\"cyberplat_phone\">" +
                "<name>Оплата любого мобильного по номеру телефона</name>" +
                "<field id=\"undefined\" />" +
                "<field id=\"MYPHONE\">" + escapeXml(MYPHONE) + "</field>" +
                "<field id=\"ACCOUNT\">" + escapeXml(ACCOUNT) + "</field>" +
                "<field id=\"orderSum\">" + escapeXml(orderSum) + "</field>" +
                "<field id=\"ib_CTB_gorodAboBalance\" />" +
                "<field id=\"payCyberFrom\">" + escapeXml(payCyberFrom) + "</field>" +
                "<field id=\"cyberCID\">cyberplat_phone</field>" +
                "<field id=\"cyberSum\">" + escapeXml(cyberSum) + "</field>" +
                "</operator>";
    }

    // Escapes XML special characters so field values cannot alter the document structure
    private static String escapeXml(String value) {
        // Null is passed through unchanged, so the caller's concatenation decides how a missing
        // value appears.
        if (value == null) {
            return null;
        }
        // & must be replaced first: replacing it after < would turn "&lt;" into "&amp;lt;".
        return value.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

}
