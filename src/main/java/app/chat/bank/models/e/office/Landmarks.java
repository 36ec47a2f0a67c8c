/*
 * Nested under Office's "landmarks" key, holds a list of SubwayStation objects from
 * "subway_stations" and several free-text strings: others, busStation, tradeCentres,
 * significantObjects and molls.
 */
package app.chat.bank.models.e.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Landmarks {

    /**
     * Starts null, so getSubwayStations returns null rather than an empty list when the key is
     * absent, and callers must check before iterating.
     */
    @SerializedName("subway_stations")
    @Expose
    private List<SubwayStation> subwayStations = null;

    /**
     * others and molls have no getters here, so only busStation, significantObjects and
     * tradeCentres can be read back as text.
     */
    @SerializedName("others")
    @Expose
    private String others;

    @SerializedName("busStation")
    @Expose
    private String busStation;

    @SerializedName("tradeCentres")
    @Expose
    private String tradeCentres;

    @SerializedName("significantObjects")
    @Expose
    private String significantObjects;

    @SerializedName("molls")
    @Expose
    private String molls;


    // GETTERS/SETTERS

    public String getBusStation() {
        return this.busStation;
    }

    public String getSignificantObjects() {
        return this.significantObjects;
    }

    public List<SubwayStation> getSubwayStations() {
        return this.subwayStations;
    }

    public String getTradeCentres() {
        return this.tradeCentres;
    }

}
