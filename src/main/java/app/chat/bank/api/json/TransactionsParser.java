/*
 * Builds a transaction history from the "data" object of a reply. It deserializes the "trans"
 * array, reads "sum", then enriches the transactions in two passes: the first attaches PfmInfo
 * details from "options" and falls back to code tables matched on mcc and account, and the second
 * attaches ReferenceInfo from "transData". Both lookups use "id" plus the transaction id as the
 * key. The code tables are built in the constructor.
 */
package app.chat.bank.api.json;

import android.util.Pair;

import app.chat.bank.models.transaction.PfmInfo;
import app.chat.bank.models.transaction.ReferenceInfo;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.transaction.TransactionHistory;
import app.chat.bank.models.transaction.TransactionResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TransactionsParser extends ResponseParser<TransactionResponse> {
    /**
     * Two-character mcc prefixes paired with pfm values; every prefix is distinct and the same
     * length, so an mcc matches at most one entry.
     */
    private List<Pair<String,String>> prefixTypes = new ArrayList<>();
    /**
     * Three-character account prefixes paired with pfm values, matched with startsWith just like
     * prefixTypes.
     */
    private List<Pair<String,String>> exactTypes = new ArrayList<>();

    public TransactionsParser(){
        loadCodes();
    }

    // Entries are "prefix|pfm" pairs separated by ";\n"
    private void loadCodes(){
        // The separator is a literal backslash followed by n, not a newline, and the split below
        // quotes the same two characters; "07|1" then becomes the pair ("07", "1").
        String prefixedCodes = "07|1;\\n15|1;\\n17|4;\\n27|1;\\n28|1;\\n30|7;\\n31|7;\\n32|7;\\n33|8;\\n34|8;\\n35|7;\\n36|7;\\n37|7;\\n38|7;\\n41|8;\\n42|1;\\n44|8;\\n45|7;\\n47|7;\\n48|5;\\n50|1;\\n51|4;\\n52|4;\\n53|4;\\n54|2;\\n55|8;\\n56|3;\\n57|9;\\n58|13;\\n59|4;\\n60|10;\\n62|1;\\n63|1;\\n70|1;\\n72|1;\\n73|1;\\n75|8;\\n76|1;\\n78|9;\\n79|9;\\n80|14;\\n82|1;\\n83|1;\\n86|1;\\n87|1;\\n89|1;\\n92|1;\\n93|11;\\n94|11;\\n97|1;\\n98|1";

        String[] pfmInfos = prefixedCodes.split(Pattern.quote(";\\n"));
        for(String pfmInfo : pfmInfos){
            // The bar is quoted because an unquoted "|" is regex alternation and would split
            // between every character.
            String[] data = pfmInfo.split(Pattern.quote("|"));
            prefixTypes.add(new Pair<>(data[0],data[1]));
        }

        String additionalCodes = "706|10;\\n455|10;\\n474|10";

        String[] pfmInfos2 = additionalCodes.split(Pattern.quote(";\\n"));
        for(String pfmInfo : pfmInfos2){
            String[] data = pfmInfo.split(Pattern.quote("|"));
            exactTypes.add(new Pair<>(data[0],data[1]));
        }
    }

    private List<Transaction> attachBankInfo(JsonObject parser, List<Transaction> list, JsonDeserializationContext context) {
        if (list == null) return null;
        JsonElement options = optMember(parser, "options");
        for (int i = 0, maxSize = list.size(); i < maxSize; i++) {
            Transaction info = list.get(i);
            // Details from "options" are looked up only for transactions that have none and carry
            // an id; if "options" is missing or not an object, this step is skipped, but the code
            // tables below still apply.
            if(options instanceof  JsonObject){
                JsonObject optionsJsonObj = options.getAsJsonObject();

                if(info.getDetails() == null) {
                    if(info.getTransactionId() != null) {
                        JsonElement element = optionsJsonObj.get("id" + info.getTransactionId());
                        PfmInfo ui = new TypedDeserializer<>(PfmInfo.class).fromJson(context, element);
                        info.setDetails(ui);
                    }
                }
            }

            // A transaction with no details, or whose pfm contains "20", gets its pfm from the mcc
            // table; for example, an mcc starting with "54" gets pfm "2".
            if(info.getDetails() == null || info.getDetails() != null && info.getDetails().getPfm().contains("20")){
                if(info.getMcc() != null){
                    for(int count = 0; count < prefixTypes.size(); count++){
                        if(info.getMcc().startsWith(prefixTypes.get(count).first)){
                            PfmInfo pfmInfo = new PfmInfo();
                            pfmInfo.setPfm(prefixTypes.get(count).second);

                            info.setDetails(pfmInfo);
                        }
                    }
                }
            }

            // No pfm in the mcc table contains "20", so an mcc match skips this account step,
            // which fills only transactions still without usable details.
            if(info.getDetails() == null || info.getDetails() != null && info.getDetails().getPfm().contains("20")){
                if(info.getAccount() != null){
                    for(int count = 0; count < exactTypes.size(); count++){
                        if(info.getAccount().startsWith(exactTypes.get(count).first)){
                            PfmInfo pfmInfo = new PfmInfo();
                            pfmInfo.setPfm(exactTypes.get(count).second);

                            info.setDetails(pfmInfo);
                        }
                    }
                }
            }
        }
        return list;
    }

    private List<Transaction> parseTransactions(JsonObject parser, JsonDeserializationContext context) {
        JsonElement trans = optMember(parser, "trans");
        List<Transaction> transactionList = null;
        if (trans instanceof JsonArray) {
            JsonArray info = trans.getAsJsonArray();
            int length = info.size();
            // The list exists whenever "trans" is an array, even an empty one; otherwise null is
            // returned, and both attach passes then return null too.
            transactionList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                JsonElement member = info.get(i);
                Transaction transaction = new TypedDeserializer<>(Transaction.class).fromJson(context, member);
                // A missing or empty date is taken from sortDate up to its first space, so
                // sortDate must then be non-null.
                if(transaction.getDate() == null || transaction.getDate().length() == 0) transaction.setDate(transaction.getSortDate().split(" ")[0]);
                transactionList.add(transaction);
            }

        }
        return transactionList;
    }

    private List<Transaction> attachTransData(JsonObject parser, List<Transaction> list, JsonDeserializationContext context) {
        if (list == null) return null;
        JsonElement trans = optMember(parser, "transData");

        if(trans instanceof  JsonObject){
            JsonObject jsonObject = trans.getAsJsonObject();
            for (int i = 0, maxSize = list.size(); i < maxSize; i++) {
                Transaction info = list.get(i);
                // Each transaction with an id has its reference replaced, including when transData
                // has no entry for that id.
                if(info.getTransactionId() != null) {
                    JsonElement element = jsonObject.get("id" + info.getTransactionId());
                    ReferenceInfo ri = new TypedDeserializer<>(ReferenceInfo.class).fromJson(context, element);
                    info.setReference(ri);
                }
            }
        }
        return list;
    }

    @Override
    public TransactionResponse fillModel(TransactionResponse model, JsonObject parser, JsonDeserializationContext context) {
        JsonElement data = optMember(parser, "data");
        TransactionHistory list = null;
        if (data instanceof JsonObject) {
            JsonObject jsonObject = data.getAsJsonObject();
            List<Transaction> transactionList = parseTransactions(jsonObject, context);
            JsonElement sumElement = optMember(jsonObject, "sum");
            double sum = 0d;
            if(sumElement instanceof JsonPrimitive) sum = sumElement.getAsDouble();
            // The history is created whenever "data" is an object, even if its transaction list is
            // null.
            list = new TransactionHistory();
            // Both passes mutate the same Transaction objects in place and return the list they
            // were given.
            transactionList = attachBankInfo(jsonObject,transactionList, context);
            transactionList = attachTransData(jsonObject,transactionList,context);
            list.setTransactionList(transactionList);
            list.setSum(sum);
        }
        model.setData(list);
        return model;
    }

    @Override
    public TransactionResponse createModel() {
        return new TransactionResponse();
    }
}
