/*
 * Wraps two lists from the plan payload: plan_operations binds to PlanOperation objects and has a
 * getter, while operations, typed List<?>, becomes generic maps and values.
 */
package app.chat.bank.models.plans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlanContainer {

    public List<PlanOperation> getPlanOperations()
    {
        return planOperations;
    }
    @Expose
    @SerializedName("operations")
    private List<?> operations = null;
    @Expose
    @SerializedName("plan_operations")
    private List<PlanOperation> planOperations = null;
}
