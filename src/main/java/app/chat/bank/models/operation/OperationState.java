package app.chat.bank.models.operation;

import app.chat.bank.features.operations.domain.d.TransactionTemplate;
import java.util.List;

public class OperationState {

    /**
     * All flags start false and the operation fields start null.
     */
    private boolean complete;
    private boolean loading;
    private boolean cached;
    private TransactionTemplate operation;
    private List<TransactionTemplate>         operations;

    public OperationState() {

    }

    public TransactionTemplate getOperation() {
        return operation;
    }

    public List<TransactionTemplate> getOperations() {
        return operations;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCached() {
        return this.cached;
    }

    /**
     * The flags are set independently; marking complete does not clear loading or cached.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setOperation(TransactionTemplate operation) {
        this.operation = operation;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up here.
     */
    public void setOperations(List<TransactionTemplate> operations) {
        this.operations = operations;
    }
}
