/*
 * Mutable state for an operations view: the current template, a list of templates, and complete,
 * loading and cached flags. The flags start false and both template fields start null.
 */
package app.chat.bank.models.operation;

import app.chat.bank.features.operations.domain.model.TemplateModel;
import java.util.List;

public class OperationState {

    private boolean complete;
    private boolean loading;
    private boolean cached;
    private TemplateModel operation;
    private List<TemplateModel>         operations;

    public OperationState() {

    }

    public TemplateModel getOperation() {
        return operation;
    }

    public List<TemplateModel> getOperations() {
        return operations;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCached() {
        return this.cached;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setOperation(TemplateModel operation) {
        this.operation = operation;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * The list reference is stored as given, so the caller and this state share one List instance.
     */
    public void setOperations(List<TemplateModel> operations) {
        this.operations = operations;
    }
}
