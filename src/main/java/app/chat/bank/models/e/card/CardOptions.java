/*
 * Carries the CardOption list from the "options" key; the list starts empty, so a payload without
 * that key gives an empty list rather than null.
 */
package app.chat.bank.models.e.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardOptions {

    @SerializedName("options")
    @Expose
    private List<CardOption> options = new ArrayList<>();

    public List<CardOption> getOptions() { return options; }
}
