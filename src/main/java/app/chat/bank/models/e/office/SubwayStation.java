/*
 * One entry of a Landmarks "subway_stations" array, holding the station name and the "line_color"
 * string.
 */
package app.chat.bank.models.e.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubwayStation {

    /*
        "subway_stations": [
            {
                "name": "station 1",
                "line_color": "#80c35a"
            },
            {
                "name": "station 2",
                "line_color": "#a5cc02"
            }
        ],
    */

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Read from "line_color" as plain text, as in "#80c35a" from the sample above; nothing here
     * parses or checks the colour, so a malformed value passes through unchanged.
     */
    @SerializedName("line_color")
    @Expose
    private String lineColor;


    // GETTERS/SETTERS

    public String getLineColor() {
        return this.lineColor;
    }

    public String getName() {
        return this.name;
    }

}
