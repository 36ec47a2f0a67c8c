/*
 * Adds to BaseResponse the JSON array under data, parsed into the cards list; getCards returns
 * null, not an empty list, when that key is missing.
 */
package app.chat.bank.models.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.chat.bank.models.account.BaseResponse;

import java.util.List;

public class CardsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<CardInfo> cards = null;

    public CardsResponse() {
    }

    public List<CardInfo> getCards() {
        return cards;
    }

}
