/*
 * Turns the "data" array of a deposits reply into deposits grouped by type, after ResponseParser
 * has filled the common reply fields. Each element is deserialized through the Gson context and
 * matched against the DepositsType values by caption, and only matched deposits reach the grouped
 * map.
 */
package app.chat.bank.api.json;

import app.chat.bank.enums.DepositsType;
import app.chat.bank.models.e.deposit.Deposit;
import app.chat.bank.models.e.deposit.DepositsResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class DepositsParser extends ResponseParser<DepositsResponse> {

    @Override
    public DepositsResponse fillModel(DepositsResponse model, JsonObject parser, JsonDeserializationContext context) {
        List<Deposit> deposits = null;
        JsonElement optData = optMember(parser, "data");
        // When "data" is absent, JSON null or not an array, depositsByType is not set on the model
        // at all.
        if(optData instanceof JsonArray) {
            JsonArray array = optData.getAsJsonArray();
            int count = array.size();
            DepositsType [] depositTypes = DepositsType.values();
            for(int i = 0; i < count; i++) {
                JsonElement element = array.get(i);
                Deposit deposit = new TypedDeserializer<>(Deposit.class).fromJson(context,element);
                // Only deposits whose caption names a known type are kept
                for(DepositsType type : depositTypes){
                    // Types are tried in enum declaration order, and the first whose name appears
                    // in the caption, ignoring case, wins; the caption is then replaced by that
                    // exact name.
                    if(deposit.getProductCaption().toLowerCase().contains(type.getName().toLowerCase())){
                        deposit.setProductCaption(type.getName());
                        deposit.setDepositsType(type);
                        if(deposits == null) deposits = new ArrayList<>();
                        deposits.add(deposit);
                        break;
                    }
                }
            }
            Map<DepositsType,List<Deposit>> depositsMap = null;
            // If no deposit matched, the map stays null rather than empty; otherwise each type
            // maps to its deposits in array order.
            if(deposits != null) depositsMap = StreamSupport.stream(deposits).collect(Collectors.groupingBy(Deposit::getDepositsType));
            model.setDepositsByType(depositsMap);
        }
        return model;
    }

    @Override
    public DepositsResponse createModel() {
        return new DepositsResponse();
    }


}
