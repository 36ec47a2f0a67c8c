/*
 * Fills a FormStateResponse with a FormState built from the transfer details in "data", after
 * ResponseParser has set the common reply fields. Raw values are read leniently, turned into
 * flags, a URL or cleaned text, and stored in FormState fields whose names differ from the reply
 * keys.
 */
package app.chat.bank.api.json;

import app.chat.bank.models.action.FormState;
import app.chat.bank.models.action.FormStateResponse;
import app.chat.bank.tools.utils.RegexUtils;
import app.chat.bank.tools.utils.RequestHeaders;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class TransferInfoParser extends ResponseParser<FormStateResponse> {
    /**
     * Used only to turn a non-empty "backSms" value into a full URL.
     */
    final RequestHeaders formatter;

    public TransferInfoParser(RequestHeaders formatter) {
        this.formatter = formatter;
    }

    /**
     * Absent or non-primitive members give 0, so every flag built from them defaults to false.
     */
    private int readInt(JsonObject json,String name){
        if(json.has(name)){
            JsonElement optMember = json.get(name);
            if(optMember instanceof JsonPrimitive){
                return optMember.getAsInt();
            }
        }
        return 0;
    }

    private String readString(JsonObject json,String name){
        if(json.has(name)){
            JsonElement optMember = json.get(name);
            if(optMember instanceof JsonPrimitive){
                return optMember.getAsString();
            }
        }
        return "";
    }

    private FormState parseTransfer(JsonObject json) {
        FormState transferInfo = new FormState();

        String key = readString(json,"key");
        int sms = readInt(json,"sms");
        String backSmsUrl = readString(json,"backSms");
        int pwd = readInt(json,"pwd");
        String token = readString(json,"token");
        int sf3 = readInt(json,"sf3");
        String info = readString(json,"info");
        int tokenNew = readInt(json,"tokenNew");

        // Recipient name and commission are extracted from the HTML in "info"
        String name = RegexUtils.findFirstMatch("(?<=ФИО получателя<\\/div>\\s)[А-Яа-я\\s]+", info);
        // Both patterns use a lookbehind, so a match holds only the text after the label's closing
        // div and one whitespace character; when there is no match, an empty string is stored
        // below.
        String commission = RegexUtils.findFirstMatch("(?<=Комиссия<\\/div>\\s)[0-9\\s\\.]+", info);

        transferInfo.setLabel(key);
        // Each int flag is true only for exactly 1, so 0, 2 or a missing member all give false.
        transferInfo.setHidden(sms == 1);
        // A "backSms" of "0" or an empty one gives an empty hint instead of a URL.
        transferInfo.setHint(backSmsUrl.equals("0") || backSmsUrl.isEmpty() ? "" : formatter.buildUrl(backSmsUrl));
        transferInfo.setRequired(pwd == 1);
        transferInfo.setPlaceholder(token);
        transferInfo.setReadonly(sf3 == 1);
        transferInfo.setValue(name == null ? "" : name);
        transferInfo.setError(commission == null ? "" : commission);
        // The tip keeps the full info text, with each "[r]" replaced by a ruble sign.
        transferInfo.setTip(info == null ? "" : info.replace("[r]", "₽"));
        transferInfo.setChecked(tokenNew == 1);
        
        return transferInfo;
    }

    @Override
    public FormStateResponse fillModel(FormStateResponse response, JsonObject json, JsonDeserializationContext context) {
        JsonElement optData = json.get("data");
        // A missing or non-object "data" still yields an empty FormState rather than null.
        FormState transferInfo = (optData == null || !optData.isJsonObject()) ? new FormState() : parseTransfer(optData.getAsJsonObject());

        response.setData(transferInfo);
        return response;
    }

    @Override
    public FormStateResponse createModel() {
        return new FormStateResponse();
    }
}
