/*
 * Represents one entry of OfficesResponse's "locations" list, with id, name, address, coordinates,
 * type, nested Landmarks and OperationHours, and a list of service strings. Every field except
 * distance is read from JSON. distance has no mapping annotations and is written through
 * setDistance after parsing, so getDistance returns null until then unless Gson binds it by name.
 */
package app.chat.bank.models.e.office;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Office {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Boxed Doubles, so a location without coordinates gives null latitude or longitude, and
     * unboxing either one for a distance calculation throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    private Float distance;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("landmarks")
    @Expose
    private Landmarks landmarks;

    @SerializedName("operationHours")
    @Expose
    private OperationHours operationHours;

    /**
     * Null rather than empty when "services" is absent; check getServices before iterating.
     */
    @SerializedName("services")
    @Expose
    private List<String> services = null;


    // GETTERS/SETTERS

    public String getAddress() {
        return this.address;
    }

    public Float getDistance() {
        return distance;
    }

    public String getId() {
        return this.id;
    }

    public Landmarks getLandmarks() {
        return this.landmarks;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public OperationHours getOperationHours() {
        return this.operationHours;
    }

    public List<String> getServices() {
        return this.services;
    }

    public void setDistance(Float distance) {
        this.distance = distance;

    }


}
